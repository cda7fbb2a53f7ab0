package weblogic.management.runtime;

/**
 * The running server.
 */
public interface ServerRuntimeMBean extends RuntimeMBean {

  /** The address the server listens on, as host/address. */
  String getListenAddress();

  int getListenPort();

  /** Makes a managed server reconnect to its admin server. */
  void reconnectToAdminServer();
}
