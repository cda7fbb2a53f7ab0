package weblogic.ejb20.persistence;

/**
 * The role-source of a relationship role: the bean or dependent it stands for.
 */
public class RoleSourceImpl {

  private String description;
  private String ejbName;
  private String remoteEjbName;
  private String dependentName;

  public void setDescription(String s) { description = s; }
  public void setEjbName(String s) { ejbName = s; }
  public void setRemoteEjbName(String s) { remoteEjbName = s; }
  public void setDependentName(String s) { dependentName = s; }
}
