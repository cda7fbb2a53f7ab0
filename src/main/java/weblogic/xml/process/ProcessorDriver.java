package weblogic.xml.process;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses a document with SAX, validating it against the DTD of one public id, which is read from
 * a classpath resource and never from the network. Once the whole document is valid, each element
 * start is passed to the in-processor's preProc and each element end to its postProc, with the
 * element's context.
 */
public class ProcessorDriver {

  private final InProcessor processor;
  private final String publicId;
  private final String dtdResource;

  public ProcessorDriver(InProcessor processor, String publicId, String dtdResource) {
    this.processor = processor;
    this.publicId = publicId;
    this.dtdResource = dtdResource;
  }

  public void process(File f)
    throws IOException, XMLParsingException, XMLProcessingException
  {
    InputStream in = new FileInputStream(f);
    try {
      InputSource src = new InputSource(in);
      src.setSystemId(f.toURI().toString());
      process(src);
    } finally {
      in.close();
    }
  }

  public void process(Reader r)
    throws IOException, XMLParsingException, XMLProcessingException
  {
    process(new InputSource(r));
  }

  /**
   * Processes the file named s.
   */
  public void process(String s)
    throws IOException, XMLParsingException, XMLProcessingException
  {
    process(new File(s));
  }

  private void process(InputSource src)
    throws IOException, XMLParsingException, XMLProcessingException
  {
    Handler h = new Handler();
    try {
      SAXParserFactory f = SAXParserFactory.newInstance();
      f.setValidating(true);
      f.newSAXParser().parse(src, h);
    } catch (ParserConfigurationException e) {
      throw new XMLParsingException(e.getMessage(), e);
    } catch (SAXParseException e) {
      throw new XMLParsingException("Line " + e.getLineNumber() + ", column "
        + e.getColumnNumber() + ": " + e.getMessage(), e);
    } catch (SAXException e) {
      throw new XMLParsingException(e.getMessage(), e);
    }
    // The document is valid: now each element's context goes to preProc at its start and to
    // postProc at its end.
    ProcessingContext open = null;
    for (Iterator i = h.events.iterator(); i.hasNext(); ) {
      ProcessingContext c = (ProcessingContext) i.next();
      try {
        if (c == open) {
          processor.postProc(c);
          open = c.getParent();
        } else {
          open = c;
          processor.preProc(c);
        }
      } catch (SAXProcessorException | RuntimeException e) {
        throw new XMLProcessingException("Error processing " + c.getPath() + ": "
          + e.getMessage(), e);
      }
    }
  }

  /**
   * The SAX handler: it records each element's context once at its start and again at its end.
   */
  private class Handler extends DefaultHandler {

    private final List events = new ArrayList();
    private ProcessingContext current;

    public InputSource resolveEntity(String pubId, String systemId) throws SAXException {
      if (!publicId.equals(pubId)) {
        throw new SAXException("Unknown DTD public id \"" + pubId + "\"; expected \""
          + publicId + "\"");
      }
      InputStream dtd = ProcessorDriver.class.getResourceAsStream(dtdResource);
      if (dtd == null) throw new SAXException("DTD resource " + dtdResource + " not found");
      InputSource src = new InputSource(dtd);
      src.setPublicId(pubId);
      src.setSystemId(systemId);
      return src;
    }

    public void startElement(String uri, String localName, String qName, Attributes atts) {
      String parentPath = current == null ? "." : current.getPath();
      current = new ProcessingContext(current, parentPath + qName + ".");
      events.add(current);
    }

    public void characters(char[] ch, int start, int length) {
      current.text.append(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) {
      events.add(current);
      current = current.getParent();
    }

    public void error(SAXParseException e) throws SAXException {
      throw e;
    }
  }
}
