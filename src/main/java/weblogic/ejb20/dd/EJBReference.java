/*
 * Holds one ejb-ref read from a bean's deployment descriptor: its name, description, home and
 * remote interface names, linked bean name and type, plus the JNDI name it is bound to.
 */
package weblogic.ejb20.dd;

/**
 * An ejb-ref of a bean, with the JNDI name the vendor descriptor gives it.
 */
public class EJBReference {

  private String name;
  private String description;
  private String homeInterfaceName;
  private String remoteInterfaceName;
  private String linkedEjbName;
  private String refType;
  /**
   * Null until setJNDIName is called; EnvironmentBuilder refuses to link an ejb-ref whose JNDI
   * name is still null.
   */
  private String jndiName;

  public String getName() { return name; }
  public void setName(String s) { name = s; }
  public void setDescription(String s) { description = s; }
  public void setHomeInterfaceName(String s) { homeInterfaceName = s; }
  public void setRemoteInterfaceName(String s) { remoteInterfaceName = s; }
  public void setLinkedEjbName(String s) { linkedEjbName = s; }
  public void setRefType(String s) { refType = s; }

  public String getJNDIName() { return jndiName; }
  public void setJNDIName(String s) { jndiName = s; }
}
