package weblogic.xml.process;

/**
 * Thrown by an in-processor's handler that refuses an element. The driver reports it as an
 * XMLProcessingException naming the element's path.
 */
public class SAXProcessorException extends Exception {

  public SAXProcessorException(String msg) {
    super(msg);
  }
}
