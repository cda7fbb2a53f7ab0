/*
 * Wraps a JDK MBean server and forwards the JMX calls to it. On the side it keeps a table of the
 * ConfigurationMBeanImpl objects registered through registerMBean, which unregisterMBean clears
 * again. createAdminMBean builds and registers such an MBean and returns a typed proxy. getMBeans
 * reads the table to give a server its configuration, making serialized copies for a server that
 * has none of its own. addManagedHome records each joining managed server and rewrites the cache
 * file of all of them on every call.
 */
package weblogic.management.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Writer;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.NotCompliantMBeanException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.OperationsException;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.loading.ClassLoaderRepository;

import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationMBean;

/**
 * A server's MBean server: it delegates to a JDK MBean server made by MBeanServerFactory with
 * the given default domain, and keeps the configuration MBeans registered through it and, on the
 * admin server, the managed servers that joined it.
 */
public class RemoteMBeanServerImpl implements RemoteMBeanServer {

  /**
   * Every JMX call ends up in this server, including the registrations recorded below.
   */
  private MBeanServer server;
  /**
   * Maps the registered ObjectName to the very ConfigurationMBeanImpl object passed to
   * registerMBean; getMBeans and getConfigurationMBeanImpl read it.
   */
  private Hashtable configMBeans = new Hashtable();
  /**
   * Keyed by managed server name; a re-joining server replaces its entry.
   */
  private Hashtable managedHomes = new Hashtable();
  /**
   * Maps a managed server name to its ready-made XML element line for the cache file.
   */
  private Hashtable managedServers = new Hashtable();

  public RemoteMBeanServerImpl(String domain) {
    // The domain given here becomes the default domain, which getDefaultDomain returns and
    // MBeanHomeImpl uses while Admin has no domain name.
    server = MBeanServerFactory.createMBeanServer(domain);
  }

  public ConfigurationMBean createAdminMBean(String name, String type, String domain,
                                             ConfigurationMBean parent)
    throws MBeanCreationException {
    try {
      // A duplicate name, a bad Parent value or a registration failure all surface as
      // MBeanCreationException, with the original exception as its cause.
      WebLogicObjectName on = new WebLogicObjectName(name, type, domain);
      ConfigurationMBeanImpl impl = new ConfigurationMBeanImpl(on);
      // Parent is set on the object before it is registered, so it is already in place once the
      // MBean is visible in the server.
      if (parent != null) impl.setAttribute(new Attribute("Parent", parent));
      // This goes through this class's registerMBean rather than the JDK server directly, so the
      // new MBean enters configMBeans and getMBeans sees it.
      registerMBean(impl, on);
      // The caller gets a proxy whose interface comes from the type, for example
      // ConfigurationMBean for "Server" via Helper.mbeanInterface.
      return (ConfigurationMBean)Helper.getMBean(this, on);
    } catch (Exception e) {
      throw new MBeanCreationException("cannot create " + type + " " + name + " in " + domain, e);
    }
  }

  /**
   * Records the MBean home of a managed server that joined this admin server, and writes the
   * managed servers recorded so far to the cache file of the running managed servers
   * (Admin.getCacheFileForWriting(), in the format ManagedServerInfoUtils reads).
   */
  public synchronized void addManagedHome(MBeanHome home, String serverName, String listenAddress,
                                          int listenPort) {
    managedHomes.put(serverName, home);
    // Example: ("ms1", "host1", 7002) stores the element with name="ms1" listen-address="host1"
    // listen-port="7002". The values are inserted as given.
    managedServers.put(serverName, "  <managed-server name=\"" + serverName + "\" listen-address=\""
                       + listenAddress + "\" listen-port=\"" + listenPort + "\"/>\n");
    try {
      // The whole file is rewritten from managedServers on each call, so it lists every server
      // joined so far, in Hashtable order rather than join order.
      Writer w = Admin.getCacheFileForWriting();
      try {
        w.write("<managed-servers>\n");
        Iterator it = managedServers.values().iterator();
        while (it.hasNext()) w.write((String)it.next());
        w.write("</managed-servers>\n");
      } finally {
        // The writer is closed even when a write fails.
        w.close();
      }
    } catch (IOException e) {
      // A write failure is only logged; the home and the server entry stay recorded in memory.
      Helper.error("The running managed servers could not be recorded", e);
    }
  }

  /**
   * The configuration MBeans a server runs with: the admin MBeans (without Location) and the
   * server's per-server copies (Location = the server). A server configured here that has no
   * copies (a managed server) gets new ones, not registered here: of its Server as ServerConfig
   * and of its domain as DomainConfig.
   */
  public Set getMBeans(String serverName) throws RemoteException {
    Set set = new HashSet();
    boolean copies = false;
    Iterator it = configMBeans.values().iterator();
    while (it.hasNext()) {
      ConfigurationMBeanImpl impl = (ConfigurationMBeanImpl)it.next();
      // Example for "ms1": a MBean with no Location is added; one with Location=ms1 is added and
      // sets copies; one with Location=ms2 is skipped.
      String location = impl.getObjectName().getKeyProperty("Location");
      if (location == null || location.equals(serverName)) set.add(impl);
      // serverName goes on the left of equals because location may be null for admin MBeans.
      if (serverName.equals(location)) copies = true;
    }
    try {
      String domain = Admin.getDomainName();
      WebLogicObjectName server = new WebLogicObjectName(serverName, "Server", domain);
      // Copies are made only when the table holds no Location=serverName MBean and the Server
      // MBean is registered. The copies are not put in configMBeans, so every later call for that
      // server makes fresh copies.
      if (!copies && configMBeans.containsKey(server)) {
        set.add(copy(server, new WebLogicObjectName(serverName, "ServerConfig", domain, serverName)));
        set.add(copy(new WebLogicObjectName(domain, "Domain", domain),
                     new WebLogicObjectName(domain, "DomainConfig", domain, serverName)));
      }
    } catch (Exception e) {
      // Any failure while naming or copying reaches the remote caller as RemoteException, with the
      // cause kept.
      throw new RemoteException("cannot copy the configuration of " + serverName, e);
    }
    return set;
  }

  /** A copy of a configuration MBean (its state serialized and read back) under another name. */
  private ConfigurationMBeanImpl copy(ObjectName from, WebLogicObjectName to) throws Exception {
    // Serializing and reading back gives a deep copy, so changes to the copy never reach the
    // registered original.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(configMBeans.get(from));
    out.close();
    ConfigurationMBeanImpl impl = (ConfigurationMBeanImpl)
      new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    // preRegister is called with no MBean server and the new name, as registration would do, but
    // the copy is never registered anywhere.
    impl.preRegister(null, to);
    return impl;
  }

  /** The configuration MBean registered under the name, or null. */
  ConfigurationMBeanImpl getConfigurationMBeanImpl(ObjectName name) {
    return (ConfigurationMBeanImpl)configMBeans.get(name);
  }

  public ObjectInstance registerMBean(Object o, ObjectName name)
    throws InstanceAlreadyExistsException, MBeanRegistrationException, NotCompliantMBeanException {
    ObjectInstance oi = server.registerMBean(o, name);
    // The key is the name the server actually registered, taken from the returned ObjectInstance,
    // which may differ from the name passed in. Only ConfigurationMBeanImpl objects are recorded.
    if (o instanceof ConfigurationMBeanImpl) configMBeans.put(oi.getObjectName(), o);
    return oi;
  }

  public void unregisterMBean(ObjectName name)
    throws InstanceNotFoundException, MBeanRegistrationException {
    server.unregisterMBean(name);
    // This runs only if the JDK server unregistered the name; an unknown name throws before the
    // table is touched.
    configMBeans.remove(name);
  }

  // The rest delegates to the JDK MBean server.

  public ObjectInstance createMBean(String c, ObjectName n) throws ReflectionException,
    InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException,
    NotCompliantMBeanException {
    // MBeans made by the createMBean methods skip registerMBean, so configMBeans never holds them
    // and getMBeans never returns them.
    return server.createMBean(c, n);
  }

  public ObjectInstance createMBean(String c, ObjectName n, ObjectName l)
    throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
    MBeanException, NotCompliantMBeanException, InstanceNotFoundException {
    return server.createMBean(c, n, l);
  }

  public ObjectInstance createMBean(String c, ObjectName n, Object[] p, String[] s)
    throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
    MBeanException, NotCompliantMBeanException {
    return server.createMBean(c, n, p, s);
  }

  public ObjectInstance createMBean(String c, ObjectName n, ObjectName l, Object[] p, String[] s)
    throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
    MBeanException, NotCompliantMBeanException, InstanceNotFoundException {
    return server.createMBean(c, n, l, p, s);
  }

  public ObjectInstance getObjectInstance(ObjectName n) throws InstanceNotFoundException {
    return server.getObjectInstance(n);
  }

  public Set queryMBeans(ObjectName n, QueryExp q) { return server.queryMBeans(n, q); }

  /**
   * MBeanHomeImpl calls this with two nulls for each lookup, which returns every registered name
   * in every domain.
   */
  public Set queryNames(ObjectName n, QueryExp q) { return server.queryNames(n, q); }

  public boolean isRegistered(ObjectName n) { return server.isRegistered(n); }

  public Integer getMBeanCount() { return server.getMBeanCount(); }

  public Object getAttribute(ObjectName n, String a) throws MBeanException,
    AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
    return server.getAttribute(n, a);
  }

  public AttributeList getAttributes(ObjectName n, String[] a)
    throws InstanceNotFoundException, ReflectionException {
    return server.getAttributes(n, a);
  }

  public void setAttribute(ObjectName n, Attribute a) throws InstanceNotFoundException,
    AttributeNotFoundException, InvalidAttributeValueException, MBeanException,
    ReflectionException {
    server.setAttribute(n, a);
  }

  public AttributeList setAttributes(ObjectName n, AttributeList a)
    throws InstanceNotFoundException, ReflectionException {
    return server.setAttributes(n, a);
  }

  public Object invoke(ObjectName n, String o, Object[] p, String[] s)
    throws InstanceNotFoundException, MBeanException, ReflectionException {
    return server.invoke(n, o, p, s);
  }

  /**
   * This is the domain given to the constructor.
   */
  public String getDefaultDomain() { return server.getDefaultDomain(); }

  public String[] getDomains() { return server.getDomains(); }

  public void addNotificationListener(ObjectName n, NotificationListener l, NotificationFilter f,
                                      Object h) throws InstanceNotFoundException {
    server.addNotificationListener(n, l, f, h);
  }

  public void addNotificationListener(ObjectName n, ObjectName l, NotificationFilter f, Object h)
    throws InstanceNotFoundException {
    server.addNotificationListener(n, l, f, h);
  }

  public void removeNotificationListener(ObjectName n, ObjectName l)
    throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(n, l);
  }

  public void removeNotificationListener(ObjectName n, ObjectName l, NotificationFilter f,
                                         Object h)
    throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(n, l, f, h);
  }

  public void removeNotificationListener(ObjectName n, NotificationListener l)
    throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(n, l);
  }

  public void removeNotificationListener(ObjectName n, NotificationListener l,
                                         NotificationFilter f, Object h)
    throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(n, l, f, h);
  }

  public MBeanInfo getMBeanInfo(ObjectName n)
    throws InstanceNotFoundException, IntrospectionException, ReflectionException {
    return server.getMBeanInfo(n);
  }

  public boolean isInstanceOf(ObjectName n, String c) throws InstanceNotFoundException {
    return server.isInstanceOf(n, c);
  }

  public Object instantiate(String c) throws ReflectionException, MBeanException {
    return server.instantiate(c);
  }

  public Object instantiate(String c, ObjectName l)
    throws ReflectionException, MBeanException, InstanceNotFoundException {
    return server.instantiate(c, l);
  }

  public Object instantiate(String c, Object[] p, String[] s)
    throws ReflectionException, MBeanException {
    return server.instantiate(c, p, s);
  }

  public Object instantiate(String c, ObjectName l, Object[] p, String[] s)
    throws ReflectionException, MBeanException, InstanceNotFoundException {
    return server.instantiate(c, l, p, s);
  }

  public ObjectInputStream deserialize(ObjectName n, byte[] d)
    throws InstanceNotFoundException, OperationsException {
    return server.deserialize(n, d);
  }

  public ObjectInputStream deserialize(String c, byte[] d)
    throws OperationsException, ReflectionException {
    return server.deserialize(c, d);
  }

  public ObjectInputStream deserialize(String c, ObjectName l, byte[] d)
    throws InstanceNotFoundException, OperationsException, ReflectionException {
    return server.deserialize(c, l, d);
  }

  public ClassLoader getClassLoaderFor(ObjectName n) throws InstanceNotFoundException {
    return server.getClassLoaderFor(n);
  }

  public ClassLoader getClassLoader(ObjectName n) throws InstanceNotFoundException {
    return server.getClassLoader(n);
  }

  /**
   * Returns the JDK server's repository unchanged, so class loading for deserialize and
   * instantiate follows the JDK server's rules.
   */
  public ClassLoaderRepository getClassLoaderRepository() {
    return server.getClassLoaderRepository();
  }
}
