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
   * Makes this managed server connect to its admin server again, at the admin's URL, on a thread
   * of its own: the admin server asks for it while it starts and answers once it serves.
   */
  public void reconnectToAdminServer() {
    final String url = Admin.getAdminHttpUrl();
    new Thread("reconnect to " + url) {
      public void run() {
        Admin.reconnectToAdminServer(url);
      }
    }.start();
  }
}
