package weblogic.utils.compiler;

/**
 * Code or data could not be generated; the nested exception says why.
 */
public class CodeGenerationException extends Exception {

  public CodeGenerationException(String msg, Throwable nested) {
    super(msg, nested);
  }

  /** The cause of the failure. */
  public Throwable getNestedException() {
    return getCause();
  }
}
