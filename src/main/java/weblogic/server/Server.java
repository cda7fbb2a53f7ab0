package weblogic.server;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

import com.sun.net.httpserver.HttpServer;

import weblogic.jdbc.common.internal.ConnectionPool;
import weblogic.jndi.internal.RemoteNaming;
import weblogic.kernel.Kernel;
import weblogic.logging.FileStreamLogger;
import weblogic.logging.LogManager;
import weblogic.management.Admin;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.KernelMBean;
import weblogic.management.configuration.SecurityMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.internal.BootstrapServlet;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.Helper;
import weblogic.management.internal.ManagementLogger;

/**
 * The server program. Run in a domain directory holding config.xml, it starts the server that
 * -Dweblogic.Name names (default myserver) and runs until stopped; a start that fails ends the
 * program with exit code 1.
 */
public final class Server {

  private static HttpServer httpServer;

  private Server() {
  }

  public static void main(String[] args) {
    Runtime.getRuntime().addShutdownHook(new Thread() {
      public void run() {
        stop();
      }
    });
    try {
      start();
    } catch (Throwable t) {
      System.err.println("The server did not start: " + t);
      t.printStackTrace();
      System.exit(1);
    }
    // run until stopped
    try {
      synchronized (Server.class) {
        while (true) Server.class.wait();
      }
    } catch (InterruptedException e) {
    }
  }

  /**
   * Starts the server: the log manager, opened on the startup file before Admin is initialized
   * and moved to the local server's configuration after it; Admin's start; this server's JDBC
   * pools; Admin's finish (its application manager deploys the components last); HTTP on the
   * server's ListenPort (remote naming and calls; on the admin server also the managed servers'
   * Bootstrap); then the "server started" message (216).
   */
  static void start() throws Exception {
    Kernel.setIsServer(true);
    LogManager logManager = new LogManager(bootConfig());
    Kernel.setLogManager(logManager);
    logManager.open();
    Admin.initialize();
    logManager.initialize(Admin.getLocalServer());
    Admin.start();

    ServerMBean config = getConfig();
    String address = config.getListenAddress();
    boolean any = address == null || address.length() == 0;
    InetAddress inet = any ? InetAddress.getLocalHost() : InetAddress.getByName(address);
    ServerRuntime runtime = new ServerRuntime(Admin.getServerName(), inet, config.getListenPort());
    Admin.getMBeanHome().getMBeanServer()
      .setAttribute(config.getObjectName(), new Attribute("ServerRuntime", runtime));

    // the listener is bound here, as remote references name it, and serves after Admin.finish()
    httpServer = HttpServer.create(any ? new InetSocketAddress(config.getListenPort())
                                   : new InetSocketAddress(inet, config.getListenPort()), 0);
    RemoteNaming.serve(httpServer, "http://" + inet.getHostAddress() + ":" + config.getListenPort());
    if (Admin.isAdminServer()) {
      httpServer.createContext("/" + Admin.OAM_APPNAME + "/Bootstrap", new BootstrapServlet());
    }
    Admin.postStart();
    // this server's JDBC connection pools start here
    new ConnectionPool();
    String[] poolTypes = {"JDBCConnectionPool", "JDBCMultiPool"};
    for (int t = 0; t < poolTypes.length; t++) {
      Iterator pools = Admin.getMBeanHome().getMBeansByType(poolTypes[t]).iterator();
      while (pools.hasNext()) {
        DeploymentMBean pool = (DeploymentMBean)pools.next();
        TargetMBean[] targets = pool.getTargets();
        for (int i = 0; i < targets.length; i++) {
          if (!targets[i].getName().equals(Admin.getServerName())) continue;
          try {
            String status = ConnectionPool.startup(pool);
            if (status != null) ConnectionPool.log.info(status);
          } catch (Exception e) {
            ConnectionPool.log.error("Connection pool " + pool.getName() + " did not start: " + e);
          }
        }
      }
    }
    Admin.finish();
    httpServer.start();
    ManagementLogger.logServerStarted(Admin.getServerName());
  }

  /**
   * The kernel configuration that logs the start until config.xml is read: its log is the
   * startup file, every other setting its default.
   */
  private static KernelMBean bootConfig() throws Exception {
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    String name = System.getProperty(Admin.SERVER_NAME_PROP, "myserver");
    WebLogicObjectName kernel = new WebLogicObjectName(name, "Kernel", "weblogic");
    WebLogicObjectName log = new WebLogicObjectName(name, "Log", "weblogic");
    mbs.registerMBean(new ConfigurationMBeanImpl(kernel), kernel);
    mbs.registerMBean(new ConfigurationMBeanImpl(log), log);
    mbs.setAttribute(kernel, new Attribute("Log", log));
    mbs.setAttribute(log, new Attribute("FileName", FileStreamLogger.STARTUP_FILENAME));
    return (KernelMBean)Helper.getMBean(mbs, kernel);
  }

  /**
   * Stops serving HTTP and closes the log manager.
   */
  static void stop() {
    if (httpServer != null) httpServer.stop(0);
    LogManager logManager = Kernel.getLogManager();
    try {
      if (logManager != null) logManager.close();
    } catch (java.io.IOException e) {
    }
  }

  /** The configuration of this server. */
  public static ServerMBean getConfig() {
    return Admin.getLocalServer();
  }

  /** The security configuration of the domain. */
  public static SecurityMBean getSecurityConfig() {
    return Admin.getActiveDomain().getSecurity();
  }
}
