package weblogic.ejb20.dd;

/**
 * A method element: a bean's method by name and, optionally, parameter types.
 */
public class MethodDescriptor {

  private String ejbName;
  private String description;
  private String methodIntf;
  private String methodName;
  private String[] methodParams;

  public String getEjbName() { return ejbName; }
  public void setEjbName(String s) { ejbName = s; }
  public void setDescription(String s) { description = s; }
  public void setMethodIntf(String s) { methodIntf = s; }

  public String getMethodName() { return methodName; }

  /** Returns the parameter types, or null when the method element gives none. */
  public String[] getMethodParams() { return methodParams; }

  public void setMethodSignature(String name, String[] params) {
    methodName = name;
    methodParams = params;
  }
}
