package weblogic.xml.process;

/**
 * Thrown by a handler when an element's value is not one it accepts.
 */
public class SAXValidationException extends SAXProcessorException {

  public SAXValidationException(String msg) {
    super(msg);
  }
}
