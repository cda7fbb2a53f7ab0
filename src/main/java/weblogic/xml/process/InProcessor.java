package weblogic.xml.process;

/**
 * Receives the elements of a document from a ProcessorDriver: preProc when an element starts,
 * postProc when it ends, both with the context of that element.
 */
public interface InProcessor {

  void preProc(ProcessingContext context) throws SAXProcessorException;

  void postProc(ProcessingContext context) throws SAXProcessorException;
}
