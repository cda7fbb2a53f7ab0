package weblogic.ejb20.dd;

/**
 * A resource-env-ref of a bean, with the JNDI name the vendor descriptor gives it.
 */
public class ResourceEnvironmentReference {

  private String description;
  private String resourceEnvironmentRefName;
  private String resourceEnvironmentRefType;
  private String jndiName;

  public void setDescription(String s) { description = s; }

  public String getResourceEnvironmentRefName() { return resourceEnvironmentRefName; }
  public void setResourceEnvironmentRefName(String s) { resourceEnvironmentRefName = s; }
  public void setResourceEnvironmentRefType(String s) { resourceEnvironmentRefType = s; }
  public void setJNDIName(String s) { jndiName = s; }
}
