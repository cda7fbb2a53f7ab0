/*
 * Runs the management startup of a server process. initialize reads system properties to decide
 * whether this process is the admin server or a managed server and builds the MBean home. On a
 * managed server it also pulls the server's own configuration over HTTP from the admin server.
 * start then links the local home to the admin home and copies this server's configuration MBeans
 * into the local MBean server, postStart binds the homes into JNDI, and finish stages and deploys
 * the internal web apps, starts domain logging and starts the application managers. All state sits
 * in static fields shared by these steps: start and finish read localServer, mbeanHome and
 * adminMBeanHome, so initialize has to run first.
 */
package weblogic.management;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.Attribute;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeMBeanException;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.kernel.Kernel;
import weblogic.management.configuration.AdminServerMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.FileRealmMBean;
import weblogic.management.configuration.PasswordPolicyMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.SecurityMBean;
import weblogic.management.configuration.ServerDebugMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.internal.AdminMBeanHomeImpl;
import weblogic.management.internal.ConfigLogger;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.DebugConfigurationListener;
import weblogic.management.internal.DomainRuntime;
import weblogic.management.internal.Helper;
import weblogic.management.internal.MBeanHomeImpl;
import weblogic.management.internal.ManagementLogger;
import weblogic.management.internal.RemoteMBeanServerImpl;
import weblogic.management.logging.DomainLogHandler;
import weblogic.management.logging.LogBroadcaster;
import weblogic.management.logging.WebLogicLogNotification;
import weblogic.management.runtime.RuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.xml.ManagedServer;
import weblogic.management.xml.ManagedServerInfoUtils;
import weblogic.net.http.Handler;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.server.Server;
import weblogic.utils.Debug;
import weblogic.utils.collections.EnumerationIterator;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * Every field and nearly every method is static; initializeAdminWebApp is the only instance
 * method.
 */
public final class Admin {

  // set to true for debugging
  private static final boolean debug = false;

  // names of property values being used ...
  public static String ADMIN_HOST_PROP          = "weblogic.management.server";
  /**
   * Read only when ADMIN_HOST_PROP is unset; when both are absent, initialize treats this process
   * as the admin server.
   */
  public static String OLD_ADMIN_HOST_PROP      = "weblogic.admin.host";
  /**
   * When this is unset, initialize falls back to OLD_SERVER_NAME_PROP and then to myserver.
   */
  public static String SERVER_NAME_PROP         = "weblogic.Name";
  public static String OLD_SERVER_NAME_PROP     = "weblogic.server.name";
  /**
   * initialzeSecurityProperties reads the three credential properties and then removes them from
   * the system properties.
   */
  public static String ADMIN_USERNAME_PROP      = "weblogic.management.username";
  public static String ADMIN_PASSWORD_PROP      = "weblogic.management.password";
  public static String ADMIN_PKPASSWORD_PROP    = "weblogic.management.pkpassword";
  /**
   * initializeDebugProperties reads these as weblogic.Debug and weblogic.DebugFilter; the bare
   * names are also in specialProperties, so configureFromJavaProperties never turns them into
   * attributes.
   */
  public static String ADMIN_DEBUGCATEGORY_PROP = "Debug";
  public static String ADMIN_DEBUGFILTER_PROP   = "DebugFilter";
  public static String JAAS_POLICY_PROP         = "security.jaas.Policy";
  public static String JAAS_CONFIGURATION_PROP  = "security.jaas.Configuration";
  /**
   * finish reads this with Boolean.getBoolean, so discovery starts only when the value is true,
   * ignoring case.
   */
  public static String ADMIN_DISCOVER_MANAGED_PROP = "weblogic.management.discover";
  public static final String WLEC_TIMEOUT_PROP     = "weblogic.CORBA.connectionPoolSoTimeout";
  /**
   * finish stages NAME.war from the classpath for these names and deploys an application under
   * each name; OAM_APPNAME is also the context path in the bootstrap servlet URL.
   */
  public static final String LOG_SEARCH_APPNAME = "wl_management_internal1";
  public static final String OAM_APPNAME        = "wl_management_internal2";

  // a list of properties that can be set as java properties but that
  // we definitely don't want to set as config properties.
  private static Set specialProperties;

  /**
   * configureFromJavaProperties compares these entries both with the full property key and with
   * the key after its prefix is stripped.
   */
  static
  {
    specialProperties = new HashSet();

    specialProperties.add(ADMIN_PKPASSWORD_PROP);
    specialProperties.add(ADMIN_PASSWORD_PROP);
    specialProperties.add(ADMIN_USERNAME_PROP);
    specialProperties.add("Domain");
    specialProperties.add(ADMIN_DEBUGCATEGORY_PROP);
    specialProperties.add(ADMIN_DEBUGFILTER_PROP);
    specialProperties.add(JAAS_POLICY_PROP);
    specialProperties.add(JAAS_CONFIGURATION_PROP);
    specialProperties.add(ADMIN_HOST_PROP);
    specialProperties.add(OLD_ADMIN_HOST_PROP);
    specialProperties.add(WLEC_TIMEOUT_PROP);
    
    // read in finish() to start the discovery of managed servers
    specialProperties.add(ADMIN_DISCOVER_MANAGED_PROP);
  }

  /**
   * initialize sets initialized on the admin server and start sets it on a managed server;
   * finished is set when finish ends, even if finish throws.
   */
  private static boolean initialized = false;
  private static boolean finished = false;

  /**
   * initialize sets this to true exactly when neither admin host property is present.
   */
  private static boolean isAdminServer ;
  /**
   * On the admin server both homes are one object. On a managed server, mbeanHome wraps a local
   * MBean server and adminMBeanHome is looked up from the admin server's JNDI tree by
   * initializeRemoteAdminHome.
   */
  private static MBeanHome mbeanHome;        // Home for running server
  private static MBeanHome adminMBeanHome;   // All server homes if admin svr
  /**
   * getDomain fills this from the admin home on first use.
   */
  private static DomainMBean domain;

  /**
   * Set once through setActiveDomain, or assigned directly by start from the DomainConfig MBean.
   */
  private static DomainMBean activeDomain;
  private static String serverName;
  private static String domainName;

  /**
   * initialize sets this to the bootstrap server MBean, and start replaces it with this server's
   * ServerConfig MBean.
   */
  private static ServerMBean localServer;    // the local server instance

  /**
   * Null means this process is the admin server. Otherwise it holds the admin address as given,
   * with or without an http, https or t3 scheme, which getAdminHttpUrl and getAdminT3Url rewrite.
   */
  private static String adminHost = null;

  /**
   * Filled from system properties in initialize and used as credentials for JNDI lookups and for
   * the bootstrap HTTP request.
   */
  private static String userName = null;
  private static String password = null;
  private static String pkpassword = null;

  private static AdminServer adminServer;

  private static DomainLogHandler domainLog = null;
  /**
   * Passed to Kernel.addExecuteQueue as the size of both extra queues in postStart.
   */
  private static int DEFAULT_QUEUE_SIZE = 2;

  // names of additional execute queues for html requests
  // and outstanding rmi requests
  private static String DEFAULT_HTML_QUEUE = "__weblogic_admin_html_queue";
  private static String DEFAULT_RMI_QUEUE = "__weblogic_admin_rmi_queue";

  /**
   * IGNORE_CLUSTER_PROPS is passed only by initialize on a managed server; every other call passes
   * DONT_IGNORE_CLUSTER_PROPS.
   */
  private static boolean IGNORE_CLUSTER_PROPS = true;
  private static boolean DONT_IGNORE_CLUSTER_PROPS = false;
    
  // we have a file in each domain directory containing info about
  // the managed servers
  private static final String  MANAGED_SERVER_CACHE_FILE = "running-managed-servers.xml";

  
  /**
   * On a managed server, binds the admin home as weblogic.management.adminhome in a
   * non-replicating context. A failed lookup is taken to mean the name is free, so an existing
   * binding is left alone. A failing bind is printed and wrapped in ConfigurationException. On the
   * admin server nothing happens, because postStart binds that name there.
   */
  public static void bindAdminHomeLocally() throws ConfigurationException {
    try {
      if (!isAdminServer) {
        Environment env = new Environment();
        env.setCreateIntermediateContexts(true);
        env.setReplicateBindings(false);

        Context ctx = env.getInitialContext();
        try {
          ctx.lookup("weblogic.management.adminhome");
        } catch (NamingException ne) {
          ctx.bind("weblogic.management.adminhome", adminMBeanHome);
        }
      }
    }
    catch (NamingException ne) {
      ne.printStackTrace();
      throw new ConfigurationException("could not bind AdminMBeanHome locally", ne);
    }
  }

  /**
   * Derives the name under which a bootstrapped configuration bean is registered. It keeps the
   * domain and key list, prefixes Name with wl_bootstrap_, and adds a ServerConfig key naming this
   * server unless the bean's type is ServerConfig. Example: type=Server,Name=s1 becomes
   * type=Server,Name=wl_bootstrap_s1,ServerConfig=<serverName>. The key list is cloned so the
   * source name stays unchanged.
   */
  private static WebLogicObjectName bootstrap(WebLogicObjectName name)  {
    Hashtable ht = (Hashtable)name.getKeyPropertyList().clone();
    ht.put("Name", "wl_bootstrap_" + name.getName());

    // this is my config, but other servers want to see themselves correctly
    if (!name.getType().equals("ServerConfig"))
      ht.put("ServerConfig", serverName); // myself

    try {
      return new WebLogicObjectName(name.getDomain(), ht);
    } catch (MalformedObjectNameException moe) {
      // shouldn't happen
      throw new weblogic.utils.AssertionError(moe);
    }
  }

  /**
   * Honors cluster properties and logs unknown ones.
   */
  private static void configureFromJavaProperties(RemoteMBeanServer server) {
    configureFromJavaProperties(server, DONT_IGNORE_CLUSTER_PROPS, true);
  }

  /**
   * Copies system properties onto writable attributes of the local server's configuration MBeans.
   * Prefixes are matched in lower case but stripped from the original key, so attribute case is
   * kept. weblogic.ssl.X sets X on the SSL MBean, weblogic.log.X on the log MBean,
   * weblogic.debug.X on the server debug MBean, weblogic.cluster.X on the cluster MBean, and any
   * other weblogic.X on the server MBean. A failure on one property is logged and the loop goes
   * on.
   */
  private static void configureFromJavaProperties(RemoteMBeanServer server, boolean ignoreClusterProps, boolean logWarnings) {
    Properties props = System.getProperties();
    Iterator iterator = new EnumerationIterator(props.propertyNames());
    while (iterator.hasNext()) {
      String key = (String)iterator.next();
      String lkey = key.toLowerCase();

      WebLogicObjectName mbeanName = null;
      String configKey = null;
      // weblogic.class.path is skipped in any letter case.
      if (!lkey.equals("weblogic.class.path")) { // Don't set ClassPath
        if (!specialProperties.contains(key)) {  // skip special properties
          if (lkey.startsWith("weblogic.debug.")) {
            configKey = key.substring("weblogic.debug.".length());
            mbeanName = localServer.getServerDebug().getObjectName();
          } else if (lkey.startsWith("weblogic.ssl.")) {
            configKey = key.substring("weblogic.ssl.".length());
            mbeanName = localServer.getSSL().getObjectName();
          } else if (lkey.startsWith("weblogic.log.")) {
            configKey = key.substring("weblogic.log.".length());
            mbeanName = localServer.getLog().getObjectName();
          } else if (lkey.startsWith("weblogic.") &&
                     !lkey.startsWith("weblogic.cluster.")) {
            configKey = key.substring("weblogic.".length());
            // weblogic.Cluster lands here rather than in the cluster branch, because its
            // lower-case form has no dot after cluster.
            if (configKey.equals("Cluster")) {
              // "Cluster" is skipped here when cluster properties are ignored
              if (ignoreClusterProps) continue;
            } 
            mbeanName = localServer.getObjectName();
          } else if (lkey.startsWith("weblogic.cluster.") && adminMBeanHome!=null) {
            // cluster properties set in Java are applied to the configured cluster, if any
            if (ignoreClusterProps) continue;
            // This branch runs only when an admin home exists. Without one, a weblogic.cluster.
            // key matches no branch, configKey stays null and the property is skipped.
            configKey = key.substring("weblogic.cluster.".length());
            // With no cluster configured, the property is dropped and logged only when logWarnings
            // is set.
            if (localServer.getCluster()==null) {
              if (logWarnings) ManagementLogger.logClusterPropertyIgnoreBecauseNoClusterConfigured(key);
              continue;
            } else mbeanName = localServer.getCluster().getObjectName();
          }

          // The second check tests the stripped key: weblogic.Debug yields Debug and
          // weblogic.Domain yields Domain, both special, so neither is written.
          if (configKey != null && !specialProperties.contains(configKey)) {
            try {
              MBeanServer mbs = mbeanHome.getMBeanServer();
              MBeanAttributeInfo ai = null;

              // Null when the target MBean has no writable attribute with this name.
              ai = Helper.getWriteAttribute(configKey, mbs.getMBeanInfo(mbeanName));

              if (ai == null) {
                if (logWarnings) {
                  Helper.warning("Unrecognized property: " + configKey);
                }
              } else {
                // Converts the raw string to the attribute's declared type, so setAttribute
                // receives a typed value.
                Object value =
                    Helper.getTypedValue(ai, (String)props.get(key),
                        getDomainName(), true);

                Attribute attr = new Attribute(configKey, value);
                mbs.setAttribute(mbeanName, attr);
              }
            } catch (Exception ex) {
              Helper.error("Error setting value for " + configKey, ex);
            }
          }
        }
      }
    }
  }

  /**
   *  Create an internal web application and target it to this server.
   */
  private static void createAndDeployInternalWebApp(String tmpDir, String appName, boolean adminServerOnly) {
    // Errors from the steps below are collected in eDep and logged once in the finally block
    // instead of being thrown, so a failed internal deployment lets finish carry on.
    ComponentMBean wacmb;
    ApplicationMBean amb = null;
    TargetMBean[] targets;
    Exception eDep = null ;
    
    //Do not deploy webapp if its admin server only and its not admin server
    if(adminServerOnly && !isAdminServer()) return;

    try {

      // create the Application element
      amb = (ApplicationMBean)
              adminMBeanHome.findOrCreateAdminMBean(appName, "Application", domainName);

      // Path and URI are set only when unset, so values already present in the configuration are
      // kept; the path points at tmpDir, where finish staged the WAR.
      if (amb.getPath() == null)
        amb.setPath(tmpDir);

      // create the WebAppComponent element
      wacmb = (ComponentMBean)
              adminMBeanHome.findOrCreateAdminMBean(appName,
                                             "WebAppComponent",
                                             domainName, amb);
      if (wacmb.getURI() == null)
        wacmb.setURI(appName + ".war");

      // Only the admin server loads the application.
      if (isAdminServer())
      amb.load(false);

      // add a server target
      targets = new TargetMBean[1];
      targets[0] = (TargetMBean) adminMBeanHome.getAdminMBean(serverName, "Server");

      // The admin server replaces the target list with itself alone; a managed server adds itself,
      // so targets added by other servers stay.
      if (isAdminServer()) { 
          wacmb.setTargets(targets);
      } else {
          wacmb.addTarget(targets[0]);
      }
    }
    catch (UndeploymentException ure) {
      eDep = ure;
    }
    catch (DeploymentException dep) {
      eDep = dep;
    }
    catch (DistributedManagementException dep) {
      eDep = dep;
    }
    catch (ManagementException me) {
      eDep = me;
    }
    catch (InvalidAttributeValueException iave) {
      eDep = iave;
    }
    catch (InstanceNotFoundException infe) {
      eDep = infe;
    }
    finally {
      if (eDep != null)
        ManagementLogger.logDeployFailedForInternalApp(appName, eDep);
    }

  }

  /**
   * Asks one managed server to reconnect. It connects over t3 to host and port with the stored
   * credentials, looks up that server's home under weblogic.management.home.<name>, takes the
   * first ServerRuntime MBean and calls reconnectToAdminServer on it. It skips this server itself
   * and returns quietly when no ServerRuntime exists; JNDI failures are logged, not thrown.
   */
  private static void discoverManagedServer(String serverName,
                                            String host,
                                            int port) {
   
    ManagementLogger.logDiscoveringManagedServer( serverName, host, port);
    
    if (serverName.equals( getServerName() )) return;
    
    try {
      Environment env = new Environment();
      env.setProviderUrl("t3://" + host + ":" + port);
      env.setSecurityPrincipal(getTimestamp1());
      env.setSecurityCredentials(getTimestamp2());

      Context ctx = env.getInitialContext();
      MBeanHome home = (MBeanHome)ctx.lookup("weblogic.management.home." + serverName);

      ServerRuntimeMBean serverRT = null;
      Iterator iter = home.getMBeansByType("ServerRuntime").iterator();
      if ( iter.hasNext() )
        serverRT = (ServerRuntimeMBean)iter.next();
      else return;
        
      serverRT.reconnectToAdminServer();
    }
    catch (NamingException ne) {
      ManagementLogger.logManagedJNDILookupFail( serverName, host, port, ne);
    }
    
  }

  /**
   * Admin-only: reads the managed-server cache file and calls discoverManagedServer for each
   * entry. A caught error is logged with the file name and ends the discovery run.
   */
  public static void discoverManagedServers() {

    if ( !isAdminServer() || adminMBeanHome == null ) {
      ManagementLogger.logDiscoverManagedServerNotAdminError();
      return;
    }

    ManagementLogger.logDiscoverManagedServerStarted();

    try {

      // ask each managed server in the cache file to reconnect
      List subServers = new ArrayList();

      // fails early if the cache file cannot be opened
      BufferedReader br = getCacheFileForReading();
      // The reader is opened and closed only so that a missing file fails early with
      // ManagementException; parsing works from the file name.
      br.close();
      Iterator iter = ManagedServerInfoUtils.loadMSDescriptor( getCacheFileName() )
          .getAllManagedServers().iterator();
      while ( iter.hasNext() ) {
        ManagedServer ms = (ManagedServer) iter.next();
        
        String listenAddress = ms.getListenAddress();
        // Listen addresses may be stored as name/address; only the part after the slash is used,
        // so h/a becomes a.
        int slash = -1;
        if ( ( slash = listenAddress.indexOf("/") ) >= 0 )
          listenAddress = listenAddress.substring(slash+1);

        discoverManagedServer(ms.getServerName(), 
                              listenAddress, 
                              Integer.parseInt(ms.getListenPort()));
      }
      return;

    }
    catch (IOException e) {
      Helper.error("Managed servers not discovered from " + getCacheFileName(), e);
    }
    catch (XMLProcessingException e) {
      Helper.error("Managed servers not discovered from " + getCacheFileName(), e);
    }
    catch (XMLParsingException e) {
      Helper.error("Managed servers not discovered from " + getCacheFileName(), e);
    }
    catch (ManagementException e) {
      Helper.error("Managed servers not discovered from " + getCacheFileName(), e);
    }

    // if we get to this point, something bombed.
    return;
  }
  

  /**
   * Last startup step, in a fixed order. It logs system properties. On the admin server it stages
   * both internal WARs and deploys the OAM app; every server then deploys the log-search app. Next
   * come DomainRuntime and the domain log handler on the admin server, then a ping to the admin
   * log handler on server processes, then optional discovery. The application managers start last.
   */
  public static void finish() throws ConfigurationException {
    logSystemProperties();

    final String SEP_CHAR = "/";

    String rootDir = localServer.getRootDirectory();
    // The tmp directory is created with mkdir, which creates only the last level, so the config
    // directory must already exist.
    String tmpDir = rootDir + SEP_CHAR + "config/tmp/";
    File tmpDirFile = new File(tmpDir);

    try {
      if (!tmpDirFile.exists())
        tmpDirFile.mkdir();
          
      if (isAdminServer) {
        stageWarFile(tmpDir, OAM_APPNAME + ".war");
        stageWarFile(tmpDir, LOG_SEARCH_APPNAME + ".war");
        createAndDeployInternalWebApp(tmpDir, OAM_APPNAME, true);
      }
      createAndDeployInternalWebApp(tmpDir, LOG_SEARCH_APPNAME, false);
    }
    catch (IOException io) {
      ManagementLogger.logDeployFailedForInternalApp( "<all-internal-apps>", io);
    }
    catch (SecurityException sec){
      ManagementLogger.logDeployFailedForInternalApp( "<all-internal-apps>", sec);
    }

    // Start the DomainRuntime
    if (isAdminServer)
        DomainRuntime.initialize(getDomainName(), System.currentTimeMillis());
    
    // Create the domain log handler
    if (isAdminServer) {
      try {
        domainLog = new DomainLogHandler();
      }
      catch (ManagementException me) {
        ManagementLogger.logErrorCreatingDomainLogHandler(me);
      }
    }

    // tell the listener that they can now send me logs
    if (Kernel.isServer()) {
      // The cast requires the JMX logger to be a LogBroadcaster. If the admin log handler cannot
      // be reached, the broadcaster is removed from the log manager so no further records go to
      // it.
      LogBroadcaster logListener = (LogBroadcaster)Kernel.getLogManager().getJMXLogger();
      try {
          logListener.pingLogHandlerOnAdminServer();
          logListener.flush();
      } catch (RemoteRuntimeException e) {
        // remove the LogListener
          Kernel.getLogManager().removeLogger(logListener);
      } catch (InstanceNotFoundException e) {
        // remove the LogListener
          Kernel.getLogManager().removeLogger(logListener);
      }
    }

    // Discovery needs both conditions: this is the admin server and the property is true.
    if (isAdminServer && Boolean.getBoolean(ADMIN_DISCOVER_MANAGED_PROP)) {
      discoverManagedServers();
    }
    
    // initialize the application manager last
    try {
      startApplicationManager();
    } catch (MBeanCreationException mbce) {
      throw new ConfigurationException("error creating application manager", mbce);
    } finally {
        finished = true;
    }
  }

  public static DomainMBean getActiveDomain() {
    return activeDomain;
  }

  public static String getAdminHttpUrl() {
    String adminHost = Admin.adminHost;
    if (adminHost == null) {
      // use local configuration
      ServerRuntimeMBean myRuntime = localServer.getServerRuntime();
      if (myRuntime == null) throw new weblogic.utils.AssertionError("calling getAdminHttp too early");
      String listener = myRuntime.getListenAddress();
      if (listener == null) throw new weblogic.utils.AssertionError( "calling getAdminHttp too early");
      int slash = listener.indexOf('/');
      if (slash>0) listener = listener.substring(0, slash);
      int port = myRuntime.getListenPort();
      adminHost = listener + ":" + port;
    }
    if (adminHost.startsWith("t3://")) adminHost = adminHost.substring(5);
    if (!adminHost.startsWith("http")) {
      //
      // Assume:
      //  <ip address>        or
      //  <ip address>:<port>
      //
      adminHost = "http://" + adminHost;
    }
    return adminHost;
  }

  public static MBeanHome getAdminMBeanHome() {
     return adminMBeanHome;
  }

  /**
   * Looks up the AdminServer MBean named Admin Server and turns a missing bean into
   * AssertionError.
   */
  public static AdminServerMBean getAdminServer() {
    try {
      return (AdminServerMBean)adminMBeanHome.getMBean("Admin Server", "AdminServer");
    } catch (InstanceNotFoundException infe) {
      // should never happen
      throw new weblogic.utils.AssertionError("Admin server not found", infe);
    }
  }

  public static String getAdminT3Url() {
    String adminHost = Admin.adminHost;
    if (adminHost == null) {
      return null;
    }
    if (!adminHost.startsWith("http") && !adminHost.startsWith("t3://")) {
      adminHost = "t3://" + adminHost;
    }
    if (adminHost.startsWith("http://")) {
      adminHost = "t3://" + adminHost.substring(7);
    }
    if (adminHost.startsWith("https://")) {
      adminHost = "t3s://" + adminHost.substring(8);
    }
    return adminHost;
  }

  /**
   * Fetches this managed server's configuration from the Bootstrap servlet under the OAM app
   * context, sending user name, password and server name as request headers. The body is a
   * serialized stream of four ConfigurationMBeanImpl objects, read in order, each registered
   * locally under its bootstrap name. The first is this server's ServerMBean, which is returned.
   * The local variable localServer shadows the static field; initialize assigns the field from the
   * return value.
   */
  private static ServerMBean getBootstrapLocalServer(String adminHost, String serverName) throws ConfigurationException, IOException {
    String userName = getTimestamp1();
    String userPw = getTimestamp2();

    URL url = null; 
    ServerMBean localServer = null; 
    ObjectInputStream in = null;
    InputStream inputStream = null;
    try {
          try {
              String httpUrl = getAdminHttpUrl();
              String oamContext = OAM_APPNAME;
              String servletContext = "Bootstrap";
              url =
                  new URL(
                      httpUrl
                          + "/"
                          + oamContext
                          + "/"
                          + servletContext
                  );

              HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
              urlConnection.setRequestProperty("username", userName);
              urlConnection.setRequestProperty("password", userPw);
              urlConnection.setRequestProperty("servername", serverName);
              urlConnection.setDoOutput(true);
              urlConnection.setDoInput(true);

              System.out.println("Connecting to " + httpUrl + "...");

              int responseCode = -1;
              try {
                  // A 404 can arrive either as the code or as FileNotFoundException, and both
                  // become "not found". A 401 reports the user name. A 500 passes on the server's
                  // response message.
                  responseCode = urlConnection.getResponseCode();
                  urlConnection.connect();
              }
              catch (FileNotFoundException fnfe) {
                  // server responds 404 for name not found
                  responseCode = java.net.HttpURLConnection.HTTP_NOT_FOUND;
              }
              if (responseCode == java.net.HttpURLConnection.HTTP_NOT_FOUND) {
                  throw new ConfigurationException(serverName + " not found");
              }
              if (responseCode == java.net.HttpURLConnection.HTTP_UNAUTHORIZED) {
                  throw new ConfigurationException("Authentication failed: " + userName);
              }
              else if (responseCode == java.net.HttpURLConnection.HTTP_INTERNAL_ERROR) {
                  throw new ConfigurationException(urlConnection.getResponseMessage());
              }

              // The filter admits only the listed class patterns, and the trailing !* rejects
              // every other class. Deserializing anything else fails with InvalidClassException,
              // which the generic catch below wraps.
              inputStream = urlConnection.getInputStream();
              in = new ObjectInputStream(new BufferedInputStream(inputStream));
              // only the classes of the configuration MBeans that the Bootstrap servlet sends
              in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                  "weblogic.management.internal.ConfigurationMBeanImpl;"
                  + "weblogic.management.WebLogicObjectName;javax.management.ObjectName;"
                  + "weblogic.management.configuration.*;java.lang.*;java.util.Hashtable;"
                  + "java.util.Properties;java.util.Map$Entry;!*"));

              ConfigurationMBeanImpl cb = null;
              // the server configuration
              cb = readConfigurationMBeanImpl(in);
              // Only the first bean has bootstrap() called on it before registration.
              cb.bootstrap();
              WebLogicObjectName on = bootstrap(cb.getObjectName());
              mbeanHome.getMBeanServer().registerMBean(cb, on);
              localServer = (ServerMBean)mbeanHome.getMBean(on);

              // The next three reads follow the stream order; an object of any other type aborts
              // the bootstrap through readConfigurationMBeanImpl.
              cb = readConfigurationMBeanImpl(in);
              on = bootstrap(cb.getObjectName());
              mbeanHome.getMBeanServer().registerMBean(cb, on);

              cb = readConfigurationMBeanImpl(in);
              on = bootstrap(cb.getObjectName());
              mbeanHome.getMBeanServer().registerMBean(cb, on);

              cb = readConfigurationMBeanImpl(in);
              on = bootstrap(cb.getObjectName());
              mbeanHome.getMBeanServer().registerMBean(cb, on);

              // register the last bean a second time as the kernel debug config
              Hashtable ht = (Hashtable)on.getKeyPropertyList().clone();
              // The fourth bean is registered again under a copy of its name with Type set to
              // KernelDebugConfig, so one object is registered under two names.
              ht.put("Type", "KernelDebugConfig");
              on = new WebLogicObjectName(on.getDomain(), ht);
              mbeanHome.getMBeanServer().registerMBean(cb, on);

              // Closed and nulled here so the finally block does not close it a second time.
              inputStream.close();
              inputStream = null;
          }
          catch (RuntimeErrorException rre) {
              // A RuntimeErrorException from registration is unwrapped and its Error is rethrown.
              throw rre.getTargetError();
          }
          catch (ConfigurationException ce) {
              // Passed through unchanged, so the generic catch below does not wrap it again.
              throw ce;
          }
          catch (Exception e) {
              // eat runtime exceptions and other stuff (wrap in cause)
              if (Admin.localServer!=null) ConfigLogger.logErrorConnectionAdminServerForBootstrap(url, userName, e);
              // The wrapped exception names the URL; the log entry just before it is written only
              // when the static localServer is already set.
              throw new ConfigurationException("connecting to " + url, e);
          }
    } finally {
        if (inputStream != null) {
            inputStream.close();
        }
    }
    return localServer;
  }
/**
 * Create and return a BufferedReader on the cache file containing managed server info.
 * 
 * @return the BufferedReader
 */
  public static BufferedReader getCacheFileForReading() throws ManagementException {

    String cacheFileName = getCacheFileName();

    FileReader r = null;
    // A missing file becomes ManagementException naming the path; discoverManagedServers relies on
    // this to stop early.
    try { r = new FileReader( cacheFileName ); }
    catch (FileNotFoundException e) {
      throw new ManagementException("Unable to open cache file for reading: " + cacheFileName, e);
    }
    catch (IOException ex) {
      throw new ManagementException("Unable to open cache file for reading: " + cacheFileName, ex);
    }
    return new BufferedReader( r );
  }

/**
 * Create and return a Writer on the cache file containing managed server info.
 *
 * @return the Writer
 */
  public static Writer getCacheFileForWriting() throws IOException {

    String cacheFileName = getCacheFileName();

    // FileWriter truncates an existing file, so opening it discards the previous contents.
    return new FileWriter( cacheFileName );
  }
  
  /**
   * Until an active domain is set, the name is relative to the working directory; after that it
   * sits in the domain's root directory, so root R gives R, the platform separator, then
   * running-managed-servers.xml.
   */
  private static String getCacheFileName() {
    DomainMBean active = getActiveDomain();
    if ( active == null )
      return MANAGED_SERVER_CACHE_FILE;
    else {
      String root = active.getRootDirectory();
      return root + File.separatorChar + MANAGED_SERVER_CACHE_FILE;
    }
  }

  /**
   * Looks up and caches the Domain MBean named after domainName on first call; any failure,
   * including a missing admin home, becomes AssertionError.
   */
  public static DomainMBean getDomain() {
    try {
      if (domain == null) {
        WebLogicObjectName name = new WebLogicObjectName(domainName, "Domain", domainName); // "type=Domain,Name=mydomain"
        domain = (DomainMBean)adminMBeanHome.getMBean(name);
      }
      return domain;
    }
    catch (Exception e) {
      throw new weblogic.utils.AssertionError(e);
    }
  }

  public static String getDomainName() { return domainName; }

  /** @return my ServerMBean instance. */
  public static ServerMBean getLocalServer() { return localServer; }

  public static MBeanHome getMBeanHome() { return mbeanHome; }

  /**
   * Looks up another server's home in the default JNDI context under the name that postStart binds
   * for each server.
   */
  public static MBeanHome getMBeanHome(String server) throws NamingException {
      Environment env = new Environment();
      Context ctx = env.getInitialContext();
      return (MBeanHome)ctx.lookup("weblogic.management.home." + server);
  }

  /**
   * Reads this server's Server admin MBean from the admin home on every call, with no caching;
   * failures become AssertionError.
   */
  public static ServerMBean getServer() {
    try {
      return (ServerMBean)adminMBeanHome.getAdminMBean(serverName, "Server", domainName);
    }
    catch (Exception e) {
      throw new weblogic.utils.AssertionError(e);
    }
  }

  public static String getServerName() { return serverName; }

  /** Returns the stored admin user name. */
  public static String getTimestamp1() { return userName; }
  /** Returns the stored admin password. */
  public static String getTimestamp2() { return password; }
  /** Returns the stored private key password. */
  public static String getTimestamp3() { return pkpassword; }

 /**
  * Bootstraps the configuration for this process.
  */
  public static void initialize()
     throws MBeanCreationException, ConfigurationException, IOException {

    // A second call returns at once only on the admin server; the managed path leaves initialized
    // false until start sets it.
    try {

      if (initialized) return;

      serverName = System.getProperty(SERVER_NAME_PROP);
      if (serverName == null) {
        // try the old name
        serverName = System.getProperty(OLD_SERVER_NAME_PROP, "myserver");
      }

      // Credentials are read and removed first, so later scans of the system properties, such as
      // logSystemProperties and configureFromJavaProperties, do not see them.
      initialzeSecurityProperties();

      // make sure the URLStreamHandler implementations are built in.
      Handler.init();
      weblogic.management.application.Handler.init();

      // if the adminHost is null, then we are the adminServer
      adminHost = System.getProperty(ADMIN_HOST_PROP);

      if (adminHost == null) {
        adminHost = System.getProperty(OLD_ADMIN_HOST_PROP);
      }

      // Admin path: creates the admin MBean server, one home used as both homes, and a Domain
      // MBean named weblogic; then AdminServer.configure returns the domain name used for the
      // local server lookup.
      if (adminHost == null) {
        isAdminServer = true;

        adminServer = new AdminServer();

        adminMBeanHome = new AdminMBeanHomeImpl(new MBeanHomeImpl(adminServer.getMBeanServer()));
        mbeanHome = adminMBeanHome;
        String domain = "weblogic";
        mbeanHome.getMBeanServer().createAdminMBean(domain, "Domain", domain, null);
        domainName = adminServer.configure();
  
        try {
          WebLogicObjectName on = new WebLogicObjectName(serverName, "Server", domainName);
          localServer = (ServerMBean)mbeanHome.getMBean(on);
        } catch (MalformedObjectNameException muone) {
          throw new ConfigurationException(muone);
        }

        // Cluster properties are honored here and unknown properties are logged.
        configureFromJavaProperties(adminMBeanHome.getMBeanServer());

        initialized = true;
      }
      else {
        isAdminServer = false;

        // Managed path: a local MBean server in domain weblogic, wrapped in a home; adminMBeanHome
        // stays unset until start.
        RemoteMBeanServerImpl ms = new RemoteMBeanServerImpl("weblogic");
        mbeanHome = new MBeanHomeImpl(ms);
        // reject an admin host that resolves to more than one address
        String hostname = "error during url creation";
        
        // The admin host name must resolve to exactly one address. More than one is logged and
        // refused; URL and resolution errors also become ConfigurationException naming the host.
        try {
          URL u = new URL( getAdminHttpUrl() );
          hostname = u.getHost();
          
          InetAddress[] all = InetAddress.getAllByName(hostname);
          if (all.length > 1) {
            ConfigLogger.logMustChooseADifferentAdminHost(hostname, serverName);
            throw new ConfigurationException("configuration problem - please choose a host different from " + hostname + " to run the admin server.");
          }
        } 
        catch (IOException uhe) {
          throw new ConfigurationException("configuration problem - can NOT have management server [" + hostname + "] ERROR during check: " + uhe);
        }
        
        // The domain part of the bootstrapped server's object name becomes domainName.
        localServer = getBootstrapLocalServer(adminHost, serverName);
        domainName = localServer.getObjectName().getDomain();

        // Cluster properties are ignored here; start applies them later with warnings turned off.
        configureFromJavaProperties(mbeanHome.getMBeanServer(), IGNORE_CLUSTER_PROPS, true);
      }

    }


    catch (MBeanCreationException mbce) {
      throw new ConfigurationException(mbce);
    }
    catch (InstanceNotFoundException infe) {
      throw new ConfigurationException(infe);
    }
  }

  // One-time initialization of Web Application Deployment
  public void initializeAdminWebApp () {
    // Finds or creates a WebAppComponent named admin and adds it to this server's deployments;
    // ConfigurationError passes through and any other failure is wrapped in one.
    try {
      WebAppComponentMBean mbean =
	(WebAppComponentMBean) mbeanHome.findOrCreateAdminMBean ("admin", "WebAppComponent");
      localServer.addDeployment (mbean);
    }
    catch (ConfigurationError e) {
      throw e;
    }
    catch (Exception ex) {
      throw new ConfigurationError (ex);
    }
  }


  /**
   * Registers DebugConfigurationListener on the server debug MBean, then applies weblogic.Debug
   * and weblogic.DebugFilter. Debug is a comma list of names, each with an optional =value that is
   * dropped: weblogic.A, weblogic.B=x, C sets A and B to true and skips C, which lacks the prefix.
   * DebugFilter entries need a value: weblogic.F = v sets F to the string v, and entries without =
   * are ignored. Each change is also reported to Debug.attributeChangeNotification under the
   * prefixed name.
   */
  private static void initializeDebugProperties() {

    // propagate values from debug system properties to the ServerDebug mbean

    MBeanServer mbs = mbeanHome.getMBeanServer();
    ServerDebugMBean mbean = localServer.getServerDebug();
    WebLogicObjectName name = mbean.getObjectName();
	
    // register Debug Configuration Listener
    mbean.addNotificationListener(new DebugConfigurationListener(), null, null);

    // set initial debugproperties
    String debugprops =
      System.getProperty("weblogic." + ADMIN_DEBUGCATEGORY_PROP);
    String debugfilters = System.getProperty("weblogic." + ADMIN_DEBUGFILTER_PROP);

    if (debugprops != null) {
      StringTokenizer st = new StringTokenizer(debugprops, ",");

      while (st.hasMoreTokens()) {
        String prop = null;
        try {
          prop = st.nextToken().trim();
          int eqidx = prop.indexOf("=");  // look for optional "=value"
          if (eqidx != -1)
            prop = prop.substring(0, eqidx).trim();
          if (prop.startsWith("weblogic.")) {
            mbs.setAttribute(name,
                new Attribute(prop.substring("weblogic.".length()),
                new Boolean(true)));
            Debug.
                attributeChangeNotification(prop, null, new Boolean(true));
          }
        }
        catch (NoSuchElementException nsee) {
          // ignored
        }
        catch (StringIndexOutOfBoundsException sioobe) {
          // ignored
        }
        catch (Exception e) {
          // Malformed tokens are skipped by the two ignored catches; any other failure is logged
          // for that token and the loop moves on.
          Helper.error("Error setting Debug category value for " + prop, e);
        }
      }
    }

    if (debugfilters != null) {
      StringTokenizer st = new StringTokenizer(debugfilters, ",");
      while (st.hasMoreTokens()) {
        String prop = null;
        String propname = null;
        String propvalue = null;
        try {
          prop = st.nextToken().trim();
          int eqidx = prop.indexOf("=");  // look for optional "=value"
          if (eqidx != -1) {
            propname = prop.substring(0, eqidx).trim();
            if (propname.startsWith("weblogic.")) {
              propvalue = prop.substring(eqidx + 1).trim();
              mbs.setAttribute(name,
                  new Attribute(propname.substring("weblogic.".length()),
                      propvalue));
              Debug.attributeChangeNotification(propname, null, propvalue);
            }
          }
        }
        catch (NoSuchElementException nsee) {
          // ignored
        }
        catch (StringIndexOutOfBoundsException sioobe) {
          // ignored
        }
        catch (Exception e) {
          Helper.error("Error setting Debug filter value for " + prop, e);
        }
      }
    }
  }

  /**
   * Gives the realm the default file realm wl_default_file_realm when it has none; creation or
   * assignment failures become ConfigurationError.
   */
  private static void initializeFileRealm(RealmMBean rmb) {
    if (rmb.getFileRealm() == null) {
      try {
        FileRealmMBean frmb = (FileRealmMBean)mbeanHome.findOrCreateAdminMBean("wl_default_file_realm", "FileRealm");
        rmb.setFileRealm(frmb);
      }
      catch (MBeanCreationException mbce) {
        throw new ConfigurationError("Error setting default Realm", mbce);
      }
      catch (InvalidAttributeValueException iave) {
        throw new ConfigurationError("Error setting default Realm", iave);
      }
    }
  }

  /**
   * Creates wl_default_password_policy in domainName when the security MBean has no policy;
   * failures become ConfigurationError.
   */
  private static void initializePasswordPolicy(SecurityMBean sm) {
    if (sm.getPasswordPolicy() == null) {
      try {
        PasswordPolicyMBean ppmb = (PasswordPolicyMBean)mbeanHome.findOrCreateAdminMBean("wl_default_password_policy", "PasswordPolicy", domainName);
        sm.setPasswordPolicy(ppmb);
      }
      catch (MBeanCreationException mbce) {
        throw new ConfigurationError("Error setting default password policy", mbce);
      }
      catch (InvalidAttributeValueException iave) {
        throw new ConfigurationError("Error setting default password policy", iave);
      }
    }
  }

  /**
   * Installs wl_default_realm when the security MBean has no realm, then checks that realm's file
   * realm in every case, so an existing realm without one also gets the default.
   */
  private static void initializeRealm(SecurityMBean sm) {
    RealmMBean realm = sm.getRealm();
    if (realm == null) {
      try {
        realm = (RealmMBean)mbeanHome.findOrCreateAdminMBean("wl_default_realm", "Realm");
        sm.setRealm(realm);
      }
      catch (MBeanCreationException mbce) {
        throw new ConfigurationError("Error setting default Realm", mbce);
      }
      catch (InvalidAttributeValueException iave) {
        throw new ConfigurationError("Error setting default Realm", iave);
      }
    }
    initializeFileRealm(realm);
  }

  /**
   * Looks up the admin home in the admin server's JNDI tree over t3 with the stored credentials.
   * Every exception, including the refusal below, is logged with the admin URL and rethrown
   * wrapped in ConfigurationException.
   */
  private static void initializeRemoteAdminHome() throws ConfigurationException {
    String adminT3URL = null;

    try {
      Environment env = new Environment();
      adminT3URL = getAdminT3Url();

      env.setProviderUrl(adminT3URL);
      env.setSecurityPrincipal(getTimestamp1());
      env.setSecurityCredentials(getTimestamp2());

      // refuse a local admin host whose port matches this server's own listen port
      if (adminHost == null ||
          adminHost.startsWith("localhost") ||
          adminHost.startsWith("LOCALHOST") ||
          adminHost.startsWith("127.0.0.1")) {

        // look for colon
        int colIndex = adminHost.indexOf(':');
        // Example: adminHost localhost:7001 on a server that itself listens on 7001 would point
        // back at this server, so it is logged and refused. A local host name without a port
        // passes.
        if (colIndex != -1) {
          String adminPort = adminHost.substring(colIndex + 1, adminHost.length()).trim();
          String listenPort = String.valueOf(Server.getConfig().getListenPort());

          if (adminPort.equals(listenPort)) {
            ConfigLogger.logErrorConnectingAdminServerBadListenAdr(adminHost, listenPort);
            throw new ConfigurationException("PLEASE REFER TO THE LOG FOR DETAILS.");
          }
        }
      }

      Context ctx = env.getInitialContext();
      adminMBeanHome = (MBeanHome)ctx.lookup("weblogic.management.adminhome");
    }
    catch (Exception ex) {
      String adminURL = "admin URL: " + adminT3URL;
      // log and also throw
      ConfigLogger.logErrorConnectingAdminServerForHome(adminURL, ex);
      throw new ConfigurationException(adminURL, ex);
    }
  }

  /**
   * Admin-only step of start: the domain must have a security MBean, and the default realm, file
   * realm and password policy are filled in where missing.
   */
  private static void initializeSecurity() {
    SecurityMBean sm = getDomain().getSecurity();
    if (sm == null) {
      throw new weblogic.utils.AssertionError("no security!");
    }
    initializeRealm(sm);
    initializePasswordPolicy(sm);
  }


  /**
   * User name and password default to guest, and pkpassword may stay null; the properties are
   * removed only after their values are copied into the static fields.
   */
  private static void initialzeSecurityProperties() {
    userName = System.getProperty(ADMIN_USERNAME_PROP, "guest");
    password = System.getProperty(ADMIN_PASSWORD_PROP, "guest");
    pkpassword = System.getProperty(ADMIN_PKPASSWORD_PROP);

    // remove the credentials from the system properties
    Hashtable environment = System.getProperties();
    environment.remove(ADMIN_USERNAME_PROP);
    environment.remove(ADMIN_PASSWORD_PROP);
    environment.remove(ADMIN_PKPASSWORD_PROP);
  }

  public static boolean isAdminServer() { return isAdminServer; }
  public static boolean isFinished() { return finished; }
  public static boolean isInitialized() { return initialized; }

  /**
   * Logs each system property key with its value; finish calls this after initialize has removed
   * the credential properties.
   */
  private static void logSystemProperties(){
      String key = null;
      for(Iterator it = System.getProperties().keySet().iterator(); it.hasNext();) {
          key = (String) it.next();
          ManagementLogger.logJavaSystemProperty(key, System.getProperty(key));
      }
  }

  /**
   * Adds two execute queues, then binds this server's home under
   * weblogic.management.home.<serverName> with replication. The admin server also binds its MBean
   * server and admin home. A managed server instead registers its home with the admin home, which
   * needs the adminMBeanHome set in start. Every server also binds its home as
   * weblogic.management.home.localhome without replication.
   */
  public static void postStart() throws ConfigurationException {
    // execute queues for handling html and rmi requests
    Kernel.addExecuteQueue(DEFAULT_HTML_QUEUE, DEFAULT_QUEUE_SIZE);
    Kernel.addExecuteQueue(DEFAULT_RMI_QUEUE, DEFAULT_QUEUE_SIZE);

    try {
      Environment env = new Environment();
      env.setReplicateBindings(true);
      env.setCreateIntermediateContexts(true);

      Context ctx = env.getInitialContext();

      ctx.bind("weblogic.management.home." + serverName, mbeanHome);
      if (isAdminServer) {
        ctx.bind("weblogic.management.server", adminMBeanHome.getMBeanServer());
        ctx.bind("weblogic.management.adminhome", adminMBeanHome);
      } else {
        registerManagedHome2AdminHome();
      }

      // home bound locally, without replication
      Environment localEnv = new Environment();
      localEnv.setReplicateBindings(false);
      localEnv.setCreateIntermediateContexts(true);
      Context localCtx = localEnv.getInitialContext();
      localCtx.bind("weblogic.management.home.localhome", mbeanHome);

      if (isAdminServer)
        registerForConfigurationBackup();
    } catch (NamingException ne) {
      throw new ConfigurationException(ne);
    }
  }

  /**
   * Reads one object and rejects any other type, null included, with a ConfigurationException that
   * shows the object.
   */
  private static ConfigurationMBeanImpl readConfigurationMBeanImpl(ObjectInputStream in) throws ConfigurationException, ClassNotFoundException, IOException {
    Object o = in.readObject();
    if (!(o instanceof ConfigurationMBeanImpl)) {
      throw new ConfigurationException("bootstrap servlet read failed: " + o);
    }
    return (ConfigurationMBeanImpl) o;

  }

  /**
   * Managed servers only; the admin server gets AssertionError. Points adminHost at the new URL,
   * looks up the admin home again, registers this server's home there and pings the admin log
   * handler, dropping the broadcaster if it cannot be reached. A ConfigurationException is logged,
   * not thrown, so the caller sees no failure.
   */
  public static void reconnectToAdminServer(String adminServerUrl) {
      if (isAdminServer()) {
          throw new weblogic.utils.AssertionError("reconnectToAdminServer(): "+
                  "This method" + "should never be called on Admin Server");
      }
      else {

          try
          {
              // reset admin host
              adminHost = adminServerUrl;

              initializeRemoteAdminHome();
              registerManagedHome2AdminHome();
              LogBroadcaster logListener = (LogBroadcaster) Kernel.getLogManager().getJMXLogger();
              try {
                  logListener.pingLogHandlerOnAdminServer();
                  logListener.flush();
              } catch (RemoteRuntimeException rre) {
                  //remove the LogListener
                  Kernel.getLogManager().removeLogger(logListener);
              }catch (InstanceNotFoundException e) {
                  //remove the LogListener
                  Kernel.getLogManager().removeLogger(logListener);
              }
            }  catch (ConfigurationException ce) {
            ManagementLogger.logManagedReconnectToAdminFail( adminServerUrl, serverName, ce);
           }
      }
  }

  /**
   * Attaches a listener to the TheLogBroadcaster runtime MBean. On the first notification that
   * passes the filter, it runs AdminServer.backupConfiguration and then removes itself, so the
   * backup runs once per registration. A missing broadcaster becomes ConfigurationError.
   */
  private static void registerForConfigurationBackup() {
      try {
          final RuntimeMBean broadcaster = mbeanHome.getRuntimeMBean("TheLogBroadcaster",
                  "LogBroadcasterRuntime");
          broadcaster.addNotificationListener(new NotificationListener(){
              MBeanServer server = null;
              public void handleNotification(Notification notice, Object object) {
                  AdminServer.backupConfiguration();
                  try {
                      broadcaster.removeNotificationListener(this);
                  } catch (ListenerNotFoundException listError) {
                      listError.printStackTrace();
                  }
              }
              public void setMBeanServer(MBeanServer server) {
                  this.server = server;
              }
          }, new NotificationFilter(){
              public boolean isNotificationEnabled(Notification not) {
                  if((not instanceof WebLogicLogNotification)) {
                      WebLogicLogNotification wlNot = (WebLogicLogNotification)not;
                      // Only WebLogic log notifications with message id 216 pass; every other
                      // notification is filtered out.
                      if(wlNot.getMessageId() == 216)
                          return true;
                      else
                          return false;
                  } else {
                   return false;
                  }
              }
          }, null);
      }catch(InstanceNotFoundException infe){
          throw new ConfigurationError(infe);
      }
  }

  /**
   * Does nothing on the admin server. Otherwise reports this server's home to the admin MBean
   * server with the runtime's name, listen address and port; while the server runtime MBean is
   * missing it sends null name and address and port 0.
   */
  public static void registerManagedHome2AdminHome()
      throws ConfigurationException {
    if (isAdminServer) return;
      
    ServerRuntimeMBean srt = localServer.getServerRuntime();
    String serverName = null;
    String listenAddr = null;
    int listenPort = 0;
    if (srt != null) {
      serverName = srt.getName();
      listenAddr = srt.getListenAddress();
      listenPort = srt.getListenPort();
    }
      
    adminMBeanHome.getMBeanServer().addManagedHome(mbeanHome, serverName, listenAddr, listenPort);
      
  }

  /**
   * Set once: a second call throws ConfigurationError. start assigns the field directly and skips
   * this check.
   */
  public static void setActiveDomain(DomainMBean dmb) {
    if (activeDomain != null) throw new ConfigurationError("domain is already set");
    activeDomain = dmb;
  }

  /**
   * initialize and start assign localServer directly, so any call after initialize has set it
   * throws.
   */
  public static void setLocalServer(ServerMBean smb) {
    if (localServer != null) throw new ConfigurationError("server is already set");
    localServer = smb;
  }


  /**
   * Copies the classpath resource /<warFile> into tmpDir. The output file is created first. If the
   * resource is missing, getResourceAsStream returns null; the NullPointerException from
   * available() is then logged and the empty file deleted. The copy buffer is sized by
   * available().
   */
  private static void stageWarFile(String tmpDir, String warFile) throws IOException {
    InputStream is = Admin.class.getResourceAsStream("/" + warFile);
    File stagedWar = new File(tmpDir + warFile);
    FileOutputStream fos = new FileOutputStream(stagedWar);
    byte fileBuffer[] = null; // a buffer for copying bytes warfiles
    int bytesRead = 0;
    try {
      fileBuffer = new byte[is.available()];
    } catch (NullPointerException npe) {
      ManagementLogger.logDeployFailedForInternalApp( warFile, npe);
      fos.close();
      stagedWar.delete();
      return;
    }
    try {
      // bytesRead starts at 0, so the first write is empty; each later pass writes what the
      // previous read returned, until read returns -1 at end of stream.
      while (bytesRead != -1) {
        fos.write(fileBuffer, 0, bytesRead);
        bytesRead = is.read(fileBuffer);
      }
    } finally {
      fos.close();
      is.close();
    }
  }

  //Adjust mains configurations and flags. Add switches here.
  public static void start() throws ConfigurationException {
    // The admin server fills in security defaults; a managed server looks up the admin home and is
    // then marked initialized. Both copy every configuration MBean the admin home lists for
    // serverName into the local MBean server unless already registered, since registering a name
    // twice throws InstanceAlreadyExistsException. Finally localServer and activeDomain are reset,
    // and debug and Java properties are applied with cluster properties honored and warnings off.
    try {
      //Admin specific initalization
      if (isAdminServer) {
        initializeSecurity();
      }
      //ManagedServer specific initialization
      else {
        initializeRemoteAdminHome();
        initialized = true;
      }
      
      //Common initialization
      MBeanServer mbs = mbeanHome.getMBeanServer();
      // now add all mbeans that the adminMBeanHome has, if they arent already present
      // in the mbeanServer. Adding twice an mbean will cause an error.
      RemoteMBeanServer remotembs = adminMBeanHome.getMBeanServer();
      // The cast below requires every bean listed for this server to be a ConfigurationMBeanImpl.
      Iterator iterator = remotembs.getMBeans(serverName).iterator();
      while (iterator.hasNext()) {
          ConfigurationMBeanImpl impl = (ConfigurationMBeanImpl) iterator.next();
          WebLogicObjectName wlObjName = impl.getObjectName();
          if(!mbs.isRegistered(wlObjName))
              mbs.registerMBean(impl, wlObjName);
      }

      //Common initialization
      WebLogicObjectName name = new WebLogicObjectName(serverName, "ServerConfig", domainName, serverName);
      // The ServerConfig bean for this server replaces the bootstrap ServerMBean that initialize
      // stored.
      localServer = (ServerMBean)mbeanHome.getMBean(name);
      activeDomain = (DomainMBean)mbeanHome.getConfigurationMBean(domainName, "DomainConfig");

      initializeDebugProperties();
      configureFromJavaProperties(mbeanHome.getMBeanServer(), DONT_IGNORE_CLUSTER_PROPS, false);
    } catch (RuntimeMBeanException rme) {
      // Failures inside an MBean become ConfigurationError carrying the MBean's own exception;
      // registration and lookup failures become ConfigurationException, and non-compliant or
      // already-registered beans become AssertionError.
      throw new ConfigurationError(rme.getTargetException());
    } catch (MalformedObjectNameException muone) {
      throw new ConfigurationError(muone);
    } catch (MBeanRegistrationException mrex) {
      throw new ConfigurationException("error setting local mbean", mrex);
    } catch (InstanceNotFoundException infe) {
      throw new ConfigurationException("error getting local mbean", infe);
    } catch (RemoteException rme) {
      throw new ConfigurationException("error getting remote mbean", rme);
    } catch (NotCompliantMBeanException ncmex) {
      throw new weblogic.utils.AssertionError(ncmex);
    } catch (InstanceAlreadyExistsException iaex) {
      throw new weblogic.utils.AssertionError(iaex);
    }
  }

  /**
   * Starts the active domain's application manager, and on the admin server also the one on the
   * Domain MBean from getDomain.
   */
  private static void startApplicationManager() throws MBeanCreationException {
    getActiveDomain().getApplicationManager().start();
    if (isAdminServer) getDomain().getApplicationManager().start();
  }

  /**
   * Clears the stored admin user name.
   */
  public static void updateTimestamp1() {
    // After this, getTimestamp1 returns null, so later JNDI connections in discoverManagedServer
    // and initializeRemoteAdminHome pass a null principal.
    userName = null;
  }

  /**
   * Clears the stored admin password.
   */
  public static void updateTimestamp2() {
    password = null;
  }

  /**
   * Clears the stored private key password.
   */
  public static void updateTimestamp3() {
    pkpassword = null;
  }

  /**
   * Replaces the stored admin password.
   */
  public static void updateTimestamp5(String newPassword) {
    // Only connections made after this call use the new value; nothing reconnects here.
    password = newPassword;
  }
}
