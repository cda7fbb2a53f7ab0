package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stack trace helpers.
 */
public final class StackTraceUtils {

  private StackTraceUtils() {
  }

  /**
   * Returns the stack trace of t, as printStackTrace would print it.
   */
  public static String throwable2StackTrace(Throwable t) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    t.printStackTrace(pw);
    pw.flush();
    return sw.toString();
  }
}
