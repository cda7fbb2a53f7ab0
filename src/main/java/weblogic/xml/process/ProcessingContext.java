package weblogic.xml.process;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of one element while it is processed: its dotted path from the root, its text, and
 * the objects bound to names. An object bound here is seen by this element and its descendants
 * and is dropped when this element ends.
 */
public final class ProcessingContext {

  private final ProcessingContext parent;
  private final String path;
  private final Map bound = new HashMap();
  final StringBuffer text = new StringBuffer();

  ProcessingContext(ProcessingContext parent, String path) {
    this.parent = parent;
    this.path = path;
  }

  ProcessingContext getParent() {
    return parent;
  }

  /**
   * Returns the element's path, such as ".ejb-jar.enterprise-beans.session.".
   */
  public String getPath() {
    return path;
  }

  /**
   * Returns the object bound to name by this element or the nearest ancestor that bound one, or
   * null.
   */
  public Object getBoundObject(String name) {
    for (ProcessingContext c = this; c != null; c = c.parent) {
      if (c.bound.containsKey(name)) return c.bound.get(name);
    }
    return null;
  }

  /**
   * Binds value to name for this element and its descendants.
   */
  public void addBoundObject(Object value, String name) {
    bound.put(name, value);
  }
}
