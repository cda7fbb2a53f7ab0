/*
 * Holds one security-role-ref: the role name the bean code uses, the role it refers to, and a
 * description.
 */
package weblogic.ejb20.dd;

/**
 * A security-role-ref of a bean.
 */
public class SecurityRoleReference {

  private String roleName;
  private String referencedRole;
  private String description;

  public void setRoleName(String s) { roleName = s; }
  public void setReferencedRole(String s) { referencedRole = s; }
  public void setDescription(String s) { description = s; }
}
