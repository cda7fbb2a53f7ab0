package weblogic.utils;

/**
 * Carries a checked exception through code that may not declare it.
 */
public class NestedRuntimeException extends RuntimeException {

  public NestedRuntimeException(String msg) {
    super(msg);
  }

  public NestedRuntimeException(Throwable nested) {
    super(nested);
  }

  public NestedRuntimeException(String msg, Throwable nested) {
    super(msg, nested);
  }

}
