package weblogic.ejb20.dd;

import java.util.ArrayList;
import java.util.List;

/**
 * A security-role and the principals the vendor descriptor assigns to it.
 */
public class RoleDescriptor {

  private String name;
  private String description;
  private final List securityPrincipals = new ArrayList();

  public String getName() { return name; }
  public void setName(String s) { name = s; }
  public void setDescription(String s) { description = s; }
  public void addSecurityPrincipal(String s) { securityPrincipals.add(s); }
  public List getSecurityPrincipals() { return securityPrincipals; }
}
