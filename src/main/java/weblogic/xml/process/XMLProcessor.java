package weblogic.xml.process;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

/**
 * Processes an XML document given as a file, a reader or a file name.
 */
public interface XMLProcessor {

  void process(File f) throws IOException, XMLParsingException, XMLProcessingException;

  void process(Reader r) throws IOException, XMLParsingException, XMLProcessingException;

  void process(String s) throws IOException, XMLParsingException, XMLProcessingException;
}
