/*
 * Answers MBeanHome lookups by scanning every name in the wrapped RemoteMBeanServer and returning
 * a typed proxy from Helper.getMBean, whose interface comes from the Type key. All lookups by name
 * and type go through find, which returns the first match and throws InstanceNotFoundException on
 * a miss. findOrCreateAdminMBean catches that miss and asks the server to create the MBean.
 */
package weblogic.management.internal;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.runtime.RuntimeMBean;

/**
 * The MBean home of this server over its MBean server. Lookups by name and type match the Name
 * and Type keys; admin MBeans are those without a Location key. This home's domain is the
 * server's domain (Admin.getDomainName()), or the MBean server's default domain before there is
 * one.
 */
public class MBeanHomeImpl implements MBeanHome {

  private RemoteMBeanServer server;

  public MBeanHomeImpl(RemoteMBeanServer server) {
    this.server = server;
  }

  public RemoteMBeanServer getMBeanServer() { return server; }

  public WebLogicMBean getMBean(ObjectName name) throws InstanceNotFoundException {
    // The check comes first because making a proxy does not check that the name exists; without
    // it, a bad name would only fail on the proxy's first call.
    if (!server.isRegistered(name)) throw new InstanceNotFoundException(name.toString());
    return Helper.getMBean(server, name);
  }

  public WebLogicMBean getMBean(String name, String type) throws InstanceNotFoundException {
    return find(name, type, null, false);
  }

  public Set getMBeansByType(String type) {
    Set set = new HashSet();
    // This scans every registered name in every domain and keeps only exact Type matches, so
    // "Server" does not match "ServerConfig"; no match gives an empty set.
    Iterator it = server.queryNames(null, null).iterator();
    while (it.hasNext()) {
      ObjectName on = (ObjectName)it.next();
      if (type.equals(on.getKeyProperty("Type"))) set.add(Helper.getMBean(server, on));
    }
    return set;
  }

  public WebLogicMBean getAdminMBean(String name, String type) throws InstanceNotFoundException {
    return find(name, type, null, true);
  }

  public WebLogicMBean getAdminMBean(String name, String type, String domain)
    throws InstanceNotFoundException {
    return find(name, type, domain, true);
  }

  public ConfigurationMBean getConfigurationMBean(String name, String type)
    throws InstanceNotFoundException {
    return (ConfigurationMBean)find(name, type, null, false);
  }

  public RuntimeMBean getRuntimeMBean(String name, String type) throws InstanceNotFoundException {
    return (RuntimeMBean)find(name, type, null, false);
  }

  public DomainMBean getActiveDomain() {
    try {
      // This looks up the per-server domain copy: type DomainConfig, named after the domain, in
      // any domain. Helper maps DomainConfig to DomainMBean, so the cast holds; a server without
      // that copy gets null.
      return (DomainMBean)getConfigurationMBean(domain(), "DomainConfig");
    } catch (InstanceNotFoundException e) {
      return null;
    }
  }

  public ConfigurationMBean createAdminMBean(String name, String type, String domain,
                                             DomainMBean parent)
    throws MBeanCreationException {
    return server.createAdminMBean(name, type, domain, parent);
  }

  public ConfigurationMBean findOrCreateAdminMBean(String name, String type)
    throws MBeanCreationException {
    return findOrCreateAdminMBean(name, type, domain(), null);
  }

  public ConfigurationMBean findOrCreateAdminMBean(String name, String type, String domain)
    throws MBeanCreationException {
    return findOrCreateAdminMBean(name, type, domain, null);
  }

  public ConfigurationMBean findOrCreateAdminMBean(String name, String type, String domain,
                                                   ConfigurationMBean parent)
    throws MBeanCreationException {
    try {
      // An existing admin MBean is returned unchanged. Only on a miss is one created, and parent,
      // which may be null, is passed on only then.
      return (ConfigurationMBean)find(name, type, domain, true);
    } catch (InstanceNotFoundException e) {
      return server.createAdminMBean(name, type, domain, parent);
    }
  }

  /**
   * While Admin reports no domain name, this falls back to the MBean server's default domain.
   */
  private String domain() {
    String domain = Admin.getDomainName();
    return domain == null ? server.getDefaultDomain() : domain;
  }

  private WebLogicMBean find(String name, String type, String domain, boolean admin)
    throws InstanceNotFoundException {
    // Each call is a linear scan over all names. The set has no defined order, so with a null
    // domain and matches in several domains, the one returned is arbitrary. Example: find("ms1",
    // "Server", null, true) skips a name with Location=ms1 and returns one that has no Location
    // key.
    Iterator it = server.queryNames(null, null).iterator();
    while (it.hasNext()) {
      ObjectName on = (ObjectName)it.next();
      if (name.equals(on.getKeyProperty("Name")) && type.equals(on.getKeyProperty("Type"))
          && (domain == null || domain.equals(on.getDomain()))
          && (!admin || on.getKeyProperty("Location") == null)) {
        return Helper.getMBean(server, on);
      }
    }
    throw new InstanceNotFoundException(type + " " + name + (domain == null ? "" : " in " + domain));
  }
}
