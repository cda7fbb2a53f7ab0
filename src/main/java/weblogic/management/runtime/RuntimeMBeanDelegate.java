package weblogic.management.runtime;

import java.util.ArrayList;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.NotificationBroadcasterSupport;
import javax.management.StandardEmitterMBean;

import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.Helper;

/**
 * Base of runtime MBean implementations. It registers itself, under its name and the type of the
 * most specific *RuntimeMBean interface it implements (JDBCConnectionPoolRuntimeMBean gives Type
 * JDBCConnectionPoolRuntime), in the MBean server of this process, if there is one, and sends
 * notifications to the listeners added to it.
 */
public class RuntimeMBeanDelegate extends NotificationBroadcasterSupport implements RuntimeMBean {

  private String name;
  private WebLogicObjectName objectName;
  private MBeanServer server;

  public RuntimeMBeanDelegate(String name) throws ManagementException {
    this.name = name;
    Class iface = runtimeInterface(getClass());
    String type = Helper.mbeanType(iface.getName());
    ArrayList servers = MBeanServerFactory.findMBeanServer(null);
    if (!servers.isEmpty()) server = (MBeanServer)servers.get(0);
    String domain = Admin.getDomainName();
    if (domain == null) domain = server == null ? "weblogic" : server.getDefaultDomain();
    try {
      objectName = new WebLogicObjectName(name, type, domain);
      if (server != null) server.registerMBean(new StandardEmitterMBean(this, iface, this), objectName);
    } catch (Exception e) {
      throw new ManagementException("cannot register runtime MBean " + name, e);
    }
  }

  private static Class runtimeInterface(Class c) {
    Class found = RuntimeMBean.class;
    for (; c != null; c = c.getSuperclass()) {
      Class[] ifs = c.getInterfaces();
      for (int i = 0; i < ifs.length; i++) {
        if (ifs[i].getName().endsWith("RuntimeMBean") && found.isAssignableFrom(ifs[i])) {
          found = ifs[i];
        }
      }
    }
    return found;
  }

  public String getName() { return name; }

  public WebLogicObjectName getObjectName() { return objectName; }

  /**
   * Removes this MBean from the MBean server.
   */
  public void unregister() throws ManagementException {
    if (server == null) return;
    try {
      server.unregisterMBean(objectName);
      server = null;
    } catch (Exception e) {
      throw new ManagementException("cannot unregister runtime MBean " + name, e);
    }
  }
}
