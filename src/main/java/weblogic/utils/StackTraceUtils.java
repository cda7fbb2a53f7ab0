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
    if (t == null) {
      new Exception("null Throwable").printStackTrace(pw);
    } else {
      t.printStackTrace(pw);
    }
    pw.flush();
    return sw.toString();
  }
}
