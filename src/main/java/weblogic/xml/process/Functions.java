package weblogic.xml.process;

/**
 * Functions that handlers apply to their processing context.
 */
public final class Functions {

  private Functions() {
  }

  /**
   * Returns the text of the context's element, trimmed; "" if it has none.
   */
  public static String value(ProcessingContext context) {
    return context.text.toString().trim();
  }
}
