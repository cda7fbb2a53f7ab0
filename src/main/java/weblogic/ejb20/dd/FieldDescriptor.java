package weblogic.ejb20.dd;

/**
 * A container-managed field of an entity bean.
 */
public class FieldDescriptor {

  private String name;
  private String description;

  public String getName() { return name; }
  public void setName(String s) { name = s; }
  public void setDescription(String s) { description = s; }
}
