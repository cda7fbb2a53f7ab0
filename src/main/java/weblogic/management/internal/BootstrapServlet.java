package weblogic.management.internal;

import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.management.ObjectName;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import weblogic.management.Admin;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ServerMBean;

/**
 * The Bootstrap servlet of the internal application wl_management_internal2, which the admin
 * server serves at /wl_management_internal2/Bootstrap as a handler of its HTTP listener (no
 * servlet container runs here). A managed server asks it for its configuration with the request
 * headers username, password and servername. They must match the admin server's own user name and
 * password (Admin.getTimestamp1/2), else the answer is 401; a server the domain
 * does not hold gives 404; otherwise the body is the configuration MBean of the server (type
 * Server) and those of its Log, SSL and ServerDebug, each a serialized ConfigurationMBeanImpl.
 */
public class BootstrapServlet implements HttpHandler {

  public void handle(HttpExchange exchange) throws IOException {
    try {
      Headers headers = exchange.getRequestHeaders();
      if (!String.valueOf(Admin.getTimestamp1()).equals(headers.getFirst("username"))
          || !String.valueOf(Admin.getTimestamp2()).equals(headers.getFirst("password"))) {
        exchange.sendResponseHeaders(401, -1);
        return;
      }
      RemoteMBeanServerImpl mbs = (RemoteMBeanServerImpl)Admin.getAdminMBeanHome().getMBeanServer();
      String server = headers.getFirst("servername");
      ObjectName on = new WebLogicObjectName(String.valueOf(server), "Server", Admin.getDomainName());
      if (server == null || !mbs.isRegistered(on)) {
        exchange.sendResponseHeaders(404, -1);
        return;
      }
      ServerMBean config = (ServerMBean)Helper.getMBean(mbs, on);
      ObjectName[] names = {on, config.getLog().getObjectName(), config.getSSL().getObjectName(),
                            config.getServerDebug().getObjectName()};
      exchange.sendResponseHeaders(200, 0);
      ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody());
      for (int i = 0; i < names.length; i++) out.writeObject(mbs.getConfigurationMBeanImpl(names[i]));
      out.close();
    } catch (Exception e) {
      Helper.error("The bootstrap request failed", e);
      exchange.sendResponseHeaders(500, -1);
    } finally {
      exchange.close();
    }
  }
}
