package weblogic.ejb20.dd;

import java.util.ArrayList;
import java.util.List;

/**
 * A transaction-isolation of the vendor descriptor: the isolation level of some methods.
 */
public class IsolationLevel {

  private final List methodDescriptors = new ArrayList();
  private String isolationLevel;

  public void addMethodDescriptor(MethodDescriptor md) { methodDescriptors.add(md); }
  public List getMethodDescriptors() { return methodDescriptors; }

  public String getIsolationLevel() { return isolationLevel; }
  public void setIsolationLevel(String s) { isolationLevel = s; }
}
