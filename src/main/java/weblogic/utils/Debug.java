package weblogic.utils;

import java.util.Hashtable;

/**
 * Debug output, assertions and the table of debug settings that the ServerDebug configuration
 * feeds.
 */
public final class Debug {

  private static final Hashtable attributes = new Hashtable();

  private Debug() {
  }

  /**
   * Prints a debug line on standard output.
   */
  public static void say(String msg) {
    System.out.println("<Debug> " + msg);
  }

  /**
   * Throws AssertionError unless the condition holds.
   */
  public static void assert_(boolean condition) {
    if (!condition) throw new AssertionError("Assertion violated");
  }

  /**
   * Records the new value of a debug setting ("weblogic.X" or "X"). A null new value clears it.
   */
  public static void attributeChangeNotification(String name, Object oldValue,
                                                 Object newValue) {
    if (name.startsWith("weblogic.")) name = name.substring("weblogic.".length());
    if (newValue == null) attributes.remove(name);
    else attributes.put(name, newValue);
  }

}
