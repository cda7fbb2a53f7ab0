package weblogic.management.xml;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * Reads the cache file of the managed servers that were running (running-managed-servers.xml in
 * the domain directory):
 * <pre>
 * &lt;managed-servers&gt;
 *   &lt;managed-server name="ms1" listen-address="host/10.0.0.2" listen-port="7002"/&gt;
 * &lt;/managed-servers&gt;
 * </pre>
 * A loaded file is an instance of this class.
 */
public class ManagedServerInfoUtils {

  private List servers = new ArrayList();

  private ManagedServerInfoUtils() {
  }

  /**
   * Loads the file: malformed XML gives XMLParsingException, a managed-server element without
   * its three attributes XMLProcessingException.
   */
  public static ManagedServerInfoUtils loadMSDescriptor(String fileName)
    throws IOException, XMLParsingException, XMLProcessingException {
    final ManagedServerInfoUtils info = new ManagedServerInfoUtils();
    try {
      SAXParserFactory.newInstance().newSAXParser().parse(new File(fileName), new DefaultHandler() {
        public void startElement(String uri, String local, String qName, Attributes atts)
          throws SAXException {
          if (!qName.equals("managed-server")) return;
          String name = atts.getValue("name");
          String address = atts.getValue("listen-address");
          String port = atts.getValue("listen-port");
          if (name == null || address == null || port == null) {
            throw new SAXException("managed-server needs name, listen-address and listen-port");
          }
          info.servers.add(new ManagedServer(name, address, port));
        }
      });
    } catch (SAXParseException e) {
      throw new XMLParsingException(fileName + ": " + e.getMessage(), e);
    } catch (SAXException e) {
      throw new XMLProcessingException(fileName + ": " + e.getMessage(), e);
    } catch (ParserConfigurationException e) {
      throw new XMLProcessingException(fileName + ": " + e.getMessage(), e);
    }
    return info;
  }

  /** The managed servers of the file (ManagedServer), in its order. */
  public List getAllManagedServers() {
    return servers;
  }
}
