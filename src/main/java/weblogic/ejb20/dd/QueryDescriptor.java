package weblogic.ejb20.dd;

/**
 * A query of an entity bean: a finder or select method and its EJB QL text.
 */
public class QueryDescriptor {

  private String description;
  private String queryText;
  private String methodName;
  private String[] methodParams;

  public void setDescription(String s) { description = s; }

  public String getQueryText() { return queryText; }
  public void setQueryText(String s) { queryText = s; }

  public String getMethodName() { return methodName; }

  public void setMethodSignature(String name, String[] params) {
    methodName = name;
    methodParams = params;
  }
}
