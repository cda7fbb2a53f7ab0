package weblogic.server;

import java.net.InetAddress;

import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * The runtime MBean of this server (named after it): where it listens.
 */
public class ServerRuntime extends RuntimeMBeanDelegate implements ServerRuntimeMBean {

  private String listenAddress;
  private int listenPort;

  public ServerRuntime(String name, InetAddress address, int port) throws ManagementException {
    super(name);
    listenAddress = address.getHostName() + "/" + address.getHostAddress();
    listenPort = port;
  }

  public String getListenAddress() { return listenAddress; }

  public int getListenPort() { return listenPort; }

  /**
   * Makes this managed server connect to its admin server again.
   */
  public void reconnectToAdminServer() {
    Admin.reconnectToAdminServer(Admin.getAdminHttpUrl());
  }
}
