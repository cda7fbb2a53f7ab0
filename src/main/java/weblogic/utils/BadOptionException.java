package weblogic.utils;

/**
 * An option was set that Getopt2 does not know, or set in the wrong form.
 */
public class BadOptionException extends Exception {

  public BadOptionException(String msg) {
    super(msg);
  }
}
