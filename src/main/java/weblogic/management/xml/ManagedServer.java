package weblogic.management.xml;

/**
 * A managed server listed in the cache file of the running managed servers.
 */
public class ManagedServer {

  private String serverName;
  private String listenAddress;
  private String listenPort;

  ManagedServer(String serverName, String listenAddress, String listenPort) {
    this.serverName = serverName;
    this.listenAddress = listenAddress;
    this.listenPort = listenPort;
  }

  public String getServerName() { return serverName; }

  /** The address the server listens on, as host/address. */
  public String getListenAddress() { return listenAddress; }

  public String getListenPort() { return listenPort; }
}
