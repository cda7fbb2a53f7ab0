/*
 * Holds one env-entry: its name, its type as a class name, its value as text, and a description.
 * EnvironmentBuilder converts the value to the type and binds it.
 */
package weblogic.ejb20.dd;

/**
 * An env-entry of a bean.
 */
public class EnvironmentEntry {

  private String name;
  /**
   * The value's class name; EnvironmentBuilder builds java.lang.Character from the first char of
   * the value and any other type through its String constructor.
   */
  private String type;
  private String value;
  private String description;

  public String getName() { return name; }
  public void setName(String s) { name = s; }

  public String getType() { return type; }
  public void setType(String s) { type = s; }

  public String getValue() { return value; }
  public void setValue(String s) { value = s; }
  public void setDescription(String s) { description = s; }
}
