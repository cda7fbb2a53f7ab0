/*
 * Pairs one transaction attribute with the methods it covers. The method list only grows and is
 * read back as the same list.
 */
package weblogic.ejb20.dd;

import java.util.ArrayList;
import java.util.List;

/**
 * A container-transaction: the transaction attribute of some methods.
 */
public class ContainerTransaction {

  /**
   * This list is final and never null, and it keeps the order in which methods were added.
   */
  private final List methodDescriptors = new ArrayList();
  private String description;
  private String transactionAttribute;

  public void addMethodDescriptor(MethodDescriptor md) { methodDescriptors.add(md); }
  public List getMethodDescriptors() { return methodDescriptors; }

  public void setDescription(String s) { description = s; }

  public String getTransactionAttribute() { return transactionAttribute; }
  public void setTransactionAttribute(String s) { transactionAttribute = s; }
}
