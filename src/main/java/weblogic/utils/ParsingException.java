package weblogic.utils;

/**
 * An input could not be parsed.
 */
public class ParsingException extends Exception {

  public ParsingException(String msg) {
    super(msg);
  }
}
