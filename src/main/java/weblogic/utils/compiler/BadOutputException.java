package weblogic.utils.compiler;

/**
 * A generator cannot produce one of its outputs.
 */
public class BadOutputException extends Exception {

  public BadOutputException(String msg) {
    super(msg);
  }
}
