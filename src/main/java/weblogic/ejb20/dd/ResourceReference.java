package weblogic.ejb20.dd;

/**
 * A resource-ref of a bean, with the JNDI name the vendor descriptor gives it.
 */
public class ResourceReference {

  private String name;
  private String description;
  private String resourceAuthMode;
  private String resourceType;
  private String jndiName;

  public String getName() { return name; }
  public void setName(String s) { name = s; }
  public void setDescription(String s) { description = s; }
  public void setResourceAuthMode(String s) { resourceAuthMode = s; }
  public void setResourceType(String s) { resourceType = s; }

  public String getJNDIName() { return jndiName; }
  public void setJNDIName(String s) { jndiName = s; }
}
