// Stands in for the web container's HTTP server of this JVM (the server object a web
// application's context returns): it deploys the web-application components the application
// manager hands it, each with its session store, and gives this JVM's id as session cookies carry
// it (the local host's IPv4 address, else 127.0.0.1). No session is replicated to another server
// here, so unregister has nothing to drop.
package weblogic.servlet.internal;

import java.net.InetAddress;

import weblogic.management.Admin;
import weblogic.management.configuration.WebAppComponentMBean;

public class HttpServer {

  private static final HttpServer server = new HttpServer();

  private String jvmId;

  public static HttpServer getServer() { return server; }

  /**
   * Makes the context of the component, at context path "/" + its name, with the session
   * settings of the component; its session store lives as long as the server.
   */
  public void deploy(WebAppComponentMBean component) {
    String path = "/" + component.getName();
    new WebAppServletContext(path, component.getSessionStoreType(),
      component.getSessionPoolName(), component.getSessionTimeoutSecs(),
      component.isSessionDebuggable(), component.getSessionCacheEntries());
  }

  /** Forgets the session of that id of a web application: there is nothing to forget here. */
  public void unregister(String id, String contextPath) {
  }

  /**
   * pid!address!port!sslPort: this process's id, the local host's address packed into an int,
   * the server's listen port (-1 outside a server) and its SSL port (-1: none).
   */
  public synchronized String getJVMID() {
    if (jvmId == null) {
      byte[] a = {127, 0, 0, 1};
      try {
        byte[] local = InetAddress.getLocalHost().getAddress();
        if (local.length == 4) a = local;
      } catch (java.net.UnknownHostException e) {
      }
      int packed = (a[0] & 0xFF) << 24 | (a[1] & 0xFF) << 16 | (a[2] & 0xFF) << 8 | (a[3] & 0xFF);
      int port = Admin.getLocalServer() == null ? -1 : Admin.getLocalServer().getListenPort();
      jvmId = ProcessHandle.current().pid() + "!" + packed + "!" + port + "!-1";
    }
    return jvmId;
  }
}
