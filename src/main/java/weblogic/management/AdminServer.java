package weblogic.management;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.ObjectName;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.Helper;
import weblogic.management.internal.RemoteMBeanServerImpl;

/**
 * The admin server's configuration: config.xml in the domain directory (the working directory),
 * read into configuration MBeans. Its root element is &lt;Domain Name="..."&gt;; every element is
 * an MBean of the element's type, named by its Name attribute (a nested element without one takes
 * its parent's), whose other XML attributes are its attributes in string form; a nested element
 * has the enclosing MBean as its Parent and, where that MBean has an attribute named after the
 * element's type, is that attribute (a memberbean, such as a server's Log).
 */
public class AdminServer {

  private static final String[] SERVER_MEMBERS = {"Log", "SSL", "ServerDebug"};

  private static File configFile = new File("config.xml").getAbsoluteFile();

  private RemoteMBeanServerImpl server = new RemoteMBeanServerImpl("weblogic");
  private String domainName;
  // the attributes set on each MBean, as the per-server copies take them
  private Hashtable settings = new Hashtable();

  public RemoteMBeanServer getMBeanServer() { return server; }

  /**
   * Reads config.xml, adds what the servers and the domain need and config.xml leaves out (a
   * server's Log, SSL and ServerDebug, the domain's Security, each one's RootDirectory: the domain
   * directory), makes the per-server copies of this server (Admin.getServerName()) and of the
   * domain (types ServerConfig and DomainConfig, with this server as Location) and returns the
   * domain name. A config.xml that is missing, malformed, or does not configure this server is
   * refused.
   */
  public String configure() throws ConfigurationException {
    if (!configFile.isFile()) {
      throw new ConfigurationException("No config.xml in " + configFile.getParent());
    }
    try {
      SAXParserFactory.newInstance().newSAXParser().parse(configFile, new DefaultHandler() {
        Stack open = new Stack();

        public void startElement(String uri, String local, String type, Attributes atts)
          throws SAXException {
          try {
            open.push(element(type, atts, open.isEmpty() ? null : (ObjectName)open.peek()));
          } catch (Exception e) {
            throw new SAXException(e);
          }
        }

        public void endElement(String uri, String local, String type) {
          open.pop();
        }
      });
      String root = configFile.getParent();
      ObjectName domain = new WebLogicObjectName(domainName, "Domain", domainName);
      member(domain, "Security", domainName);
      if (server.getAttribute(domain, "RootDirectory") == null) set(domain, "RootDirectory", root);
      Iterator it = server.queryNames(new ObjectName(domainName + ":Type=Server,*"), null).iterator();
      while (it.hasNext()) {
        ObjectName s = (ObjectName)it.next();
        for (int i = 0; i < SERVER_MEMBERS.length; i++) {
          member(s, SERVER_MEMBERS[i], s.getKeyProperty("Name"));
        }
        if (server.getAttribute(s, "RootDirectory") == null) set(s, "RootDirectory", root);
      }
      String serverName = Admin.getServerName();
      ObjectName local = new WebLogicObjectName(serverName, "Server", domainName);
      if (!server.isRegistered(local)) {
        throw new ConfigurationException("Server " + serverName + " is not configured in "
                                         + configFile);
      }
      copy(local, new WebLogicObjectName(serverName, "ServerConfig", domainName, serverName));
      copy(domain, new WebLogicObjectName(domainName, "DomainConfig", domainName, serverName));
    } catch (ConfigurationException e) {
      throw e;
    } catch (SAXException e) {
      Exception cause = e.getException() == null ? e : e.getException();
      if (cause instanceof ConfigurationException) throw (ConfigurationException)cause;
      throw new ConfigurationException(configFile + ": " + cause.getMessage(), cause);
    } catch (Exception e) {
      throw new ConfigurationException(configFile + ": " + e, e);
    }
    return domainName;
  }

  /** Creates the MBean of an element and sets its attributes. */
  private ObjectName element(String type, Attributes atts, ObjectName parent) throws Exception {
    String name = atts.getValue("Name");
    if (parent == null) {
      if (!type.equals("Domain") || name == null) {
        throw new ConfigurationException(configFile + ": the root element must be <Domain Name=...>");
      }
      domainName = name;
    }
    if (name == null) name = parent.getKeyProperty("Name");
    ObjectName on = create(name, type, parent);
    for (int i = 0; i < atts.getLength(); i++) {
      if (!atts.getQName(i).equals("Name")) set(on, atts.getQName(i), atts.getValue(i));
    }
    MBeanAttributeInfo member = parent == null ? null : info(parent, type);
    if (member != null && !member.getType().startsWith("[")) set(parent, type, on);
    return on;
  }

  private ObjectName create(String name, String type, ObjectName parent) throws Exception {
    WebLogicObjectName on = new WebLogicObjectName(name, type, domainName);
    if (!server.isRegistered(on)) {
      server.registerMBean(new ConfigurationMBeanImpl(on), on);
      if (parent != null) set(on, "Parent", parent);
    }
    return on;
  }

  /** Creates the memberbean of that type (and name) of an MBean when it has none. */
  private void member(ObjectName owner, String type, String name) throws Exception {
    if (server.getAttribute(owner, type) == null) set(owner, type, create(name, type, owner));
  }

  private MBeanAttributeInfo info(ObjectName on, String attr) throws Exception {
    MBeanAttributeInfo[] atts = server.getMBeanInfo(on).getAttributes();
    for (int i = 0; i < atts.length; i++) {
      if (atts[i].getName().equals(attr)) return atts[i];
    }
    return null;
  }

  /**
   * Sets an attribute, a string converted to the attribute's type; an attribute the MBean's
   * interface lacks is refused (Parent excepted).
   */
  private void set(ObjectName on, String attr, Object value) throws Exception {
    if (!attr.equals("Parent")) {
      MBeanAttributeInfo info = info(on, attr);
      if (info == null) {
        throw new ConfigurationException(configFile + ": " + on.getKeyProperty("Type") + " "
                                         + on.getKeyProperty("Name") + " has no attribute " + attr);
      }
      if (value instanceof String) value = Helper.getTypedValue(info, (String)value, domainName, true);
    }
    Attribute attribute = new Attribute(attr, value);
    server.setAttribute(on, attribute);
    AttributeList list = (AttributeList)settings.get(on);
    if (list == null) settings.put(on, list = new AttributeList());
    list.add(attribute);
  }

  /** Makes a per-server copy: an MBean of that name with the attributes set on the original. */
  private void copy(ObjectName from, WebLogicObjectName to) throws Exception {
    server.registerMBean(new ConfigurationMBeanImpl(to), to);
    server.setAttributes(to, (AttributeList)settings.get(from));
  }

  /**
   * Saves config.xml as config.xml.booted, the configuration the server last started with.
   */
  public static void backupConfiguration() {
    File booted = new File(configFile.getPath() + ".booted");
    try {
      Files.copy(configFile.toPath(), booted.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      Helper.error("The configuration could not be saved as " + booted, e);
    }
  }
}
