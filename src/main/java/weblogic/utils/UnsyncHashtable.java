package weblogic.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * A Dictionary without synchronization, for tables one thread at a time uses. Its enumerations
 * are snapshots, so entries may be removed while enumerating.
 */
public class UnsyncHashtable extends Dictionary implements Serializable {

  private HashMap map = new HashMap();

  public int size() { return map.size(); }

  public boolean isEmpty() { return map.isEmpty(); }

  public Enumeration keys() { return Collections.enumeration(new ArrayList(map.keySet())); }

  public Enumeration elements() { return Collections.enumeration(new ArrayList(map.values())); }

  public Object get(Object key) { return map.get(key); }

  public Object put(Object key, Object value) { return map.put(key, value); }

  public Object remove(Object key) { return map.remove(key); }
}
