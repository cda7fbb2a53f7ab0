package weblogic.ejb20.persistence;

/**
 * An ejb-entity-ref: an entity bean of another jar, with the JNDI name the vendor descriptor
 * gives it.
 */
public class EjbEntityRefImpl {

  private String description;
  private String ejbRefName;
  private String remoteEjbName;
  private String home;
  private String remote;
  private String ejbLink;
  private String jndiName;

  public void setDescription(String s) { description = s; }
  public String getEjbRefName() { return ejbRefName; }
  public void setEjbRefName(String s) { ejbRefName = s; }

  public String getRemoteEjbName() { return remoteEjbName; }
  public void setRemoteEjbName(String s) { remoteEjbName = s; }
  public void setHome(String s) { home = s; }
  public void setRemote(String s) { remote = s; }
  public void setEjbLink(String s) { ejbLink = s; }
  public String getJndiName() { return jndiName; }
  public void setJndiName(String s) { jndiName = s; }
}
