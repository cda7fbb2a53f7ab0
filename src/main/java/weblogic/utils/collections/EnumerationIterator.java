/*
 * Adapts an Enumeration to Iterator by passing each call straight through; it shares the
 * enumeration's position, so both advance together.
 */
package weblogic.utils.collections;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * An Iterator over an Enumeration.
 */
public class EnumerationIterator implements Iterator {

  private Enumeration e;

  public EnumerationIterator(Enumeration e) {
    this.e = e;
  }

  public boolean hasNext() {
    return e.hasMoreElements();
  }

  public Object next() {
    return e.nextElement();
  }
}
