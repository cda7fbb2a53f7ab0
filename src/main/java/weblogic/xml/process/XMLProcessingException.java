package weblogic.xml.process;

/**
 * The XML was parsed, but a handler refused its content.
 */
public class XMLProcessingException extends Exception {

  public XMLProcessingException(String msg) {
    super(msg);
  }

  public XMLProcessingException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
