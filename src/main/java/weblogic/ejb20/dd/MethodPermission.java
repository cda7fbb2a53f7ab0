/*
 * Holds one method-permission: the methods it covers and the security role names allowed to call
 * them, both kept in insertion order.
 */
package weblogic.ejb20.dd;

import java.util.ArrayList;
import java.util.List;

/**
 * A method-permission: the security roles allowed to call some methods.
 */
public class MethodPermission {

  private final List methodDescriptors = new ArrayList();
  /**
   * Plain strings appended in order with no duplicate check; the getter returns the live list.
   */
  private final List roleNames = new ArrayList();
  private String description;

  public void addMethodDescriptor(MethodDescriptor md) { methodDescriptors.add(md); }
  public List getMethodDescriptors() { return methodDescriptors; }

  public void addRoleName(String s) { roleNames.add(s); }
  public List getRoleNames() { return roleNames; }

  public void setDescription(String s) { description = s; }
}
