package weblogic.ejb20.persistence;

import java.util.HashMap;
import java.util.Map;

/**
 * The dependents section of ejb-jar.xml: dependent objects by dependent-name.
 */
public class DependentsImpl {

  private String description;
  private final Map dependents = new HashMap();

  public void setDescription(String s) { description = s; }
  public void addDependent(DependentImpl d) { dependents.put(d.getName(), d); }
  public Map getDependentMap() { return dependents; }
}
