package weblogic.ejb20.dd;

/**
 * The security-identity of a bean: the role it runs as, and the principal of that role that the
 * vendor descriptor names.
 */
public class SecurityIdentity {

  private String description;
  private String runAsIdentity;
  private String runAsIdentityRoleName;
  private String runAsIdentityDescription;

  public void setDescription(String s) { description = s; }

  /** Returns the run-as principal. */
  public String getRunAsIdentity() { return runAsIdentity; }
  public void setRunAsIdentity(String s) { runAsIdentity = s; }

  /** Returns the run-as role name. */
  public String getRunAsIdentityRoleName() { return runAsIdentityRoleName; }
  public void setRunAsIdentityRoleName(String s) { runAsIdentityRoleName = s; }
  public void setRunAsIdentityDescription(String s) { runAsIdentityDescription = s; }
}
