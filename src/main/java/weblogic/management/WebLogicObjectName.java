package weblogic.management;

import java.util.Hashtable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * An object name with the keys Name and Type and, for the per-server copy of a configuration
 * MBean, Location (the server it belongs to).
 */
public class WebLogicObjectName extends ObjectName {

  public WebLogicObjectName(String domain, Hashtable table) throws MalformedObjectNameException {
    super(domain, table);
  }

  public WebLogicObjectName(String name, String type, String domain)
    throws MalformedObjectNameException {
    this(domain, keys(name, type, null));
  }

  public WebLogicObjectName(String name, String type, String domain, String location)
    throws MalformedObjectNameException {
    this(domain, keys(name, type, location));
  }

  private static Hashtable keys(String name, String type, String location) {
    Hashtable ht = new Hashtable();
    ht.put("Name", name);
    ht.put("Type", type);
    if (location != null) ht.put("Location", location);
    return ht;
  }

  /** The Name key. */
  public String getName() { return getKeyProperty("Name"); }

  /** The Type key. */
  public String getType() { return getKeyProperty("Type"); }
}
