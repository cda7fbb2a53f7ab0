package weblogic.management;

import java.rmi.RemoteException;
import java.util.Set;

import javax.management.MBeanServer;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * The MBean server of a server, with the few operations the management core adds.
 */
public interface RemoteMBeanServer extends MBeanServer {

  /**
   * Creates and registers a configuration MBean (Name=name, Type=type in the domain) and returns
   * its typed view. A non-null parent is stored as the new MBean's Parent attribute.
   */
  ConfigurationMBean createAdminMBean(String name, String type, String domain,
                                      ConfigurationMBean parent)
    throws MBeanCreationException;

  /**
   * Records the MBean home of a managed server that joined this (admin) server, also in the
   * cache file of the running managed servers.
   */
  void addManagedHome(MBeanHome home, String serverName, String listenAddress, int listenPort);

  /**
   * The configuration MBeans (ConfigurationMBeanImpl) the server runs with: the admin MBeans and
   * those whose Location is the server.
   */
  Set getMBeans(String serverName) throws RemoteException;
}
