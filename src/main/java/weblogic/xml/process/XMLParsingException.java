package weblogic.xml.process;

/**
 * The XML text could not be parsed: it is malformed, or it does not match its DTD.
 */
public class XMLParsingException extends Exception {

  public XMLParsingException(String msg) {
    super(msg);
  }

  public XMLParsingException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
