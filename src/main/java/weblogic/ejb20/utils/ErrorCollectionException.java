package weblogic.ejb20.utils;

/**
 * The errors ejbc or the compliance checker found in a jar, listed in its message.
 */
public class ErrorCollectionException extends Exception {

  public ErrorCollectionException(String msg) {
    super(msg);
  }
}
