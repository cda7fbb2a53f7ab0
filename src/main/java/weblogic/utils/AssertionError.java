package weblogic.utils;

/**
 * Thrown when an internal consistency check fails. It is unchecked, so callers throw it without
 * declaring it.
 */
public class AssertionError extends RuntimeException {

  public AssertionError(String msg) {
    super(msg);
  }

  public AssertionError(Throwable cause) {
    super(cause);
  }

  public AssertionError(String msg, Throwable cause) {
    super(msg, cause);
  }
}
