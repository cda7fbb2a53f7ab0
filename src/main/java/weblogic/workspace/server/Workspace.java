package weblogic.workspace.server;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A named table of objects stored by name.
 */
public class Workspace {

  private Hashtable table = new Hashtable();

  /** An empty table; the name only labels it for the reader. */
  public Workspace(String name) {
  }

  public void store(String key, Object value) { table.put(key, value); }

  /** The object stored under the key, or null. */
  public Object fetch(String key) { return table.get(key); }

  public void remove(String key) { table.remove(key); }

  public Enumeration keys() { return table.keys(); }

  public int size() { return table.size(); }
}
