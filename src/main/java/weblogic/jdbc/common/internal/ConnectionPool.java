/*
 * Builds and looks up named JDBC connection pools, kept as shared static state. The constructor
 * binds this object into JNDI as "weblogic.jdbc.JdbcServices". createPool validates and defaults a
 * Properties map, builds a ResourceAllocator and mirrors the result into a new JDBCConnectionPool
 * admin MBean. startup builds either a MultiPool or a plain pool from a deployment MBean and
 * stores plain pools in the static workspace. reserve and release find pools by name through
 * ResourceAllocator.getPool, and reserve tries a MultiPool of that name first; permission checks
 * are skipped whenever the current user is the configured system user.
 */
package weblogic.jdbc.common.internal;

import java.rmi.Remote;
import java.security.Principal;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.management.InvalidAttributeValueException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.common.ResourceException;
import weblogic.common.T3ResourceDef;
import weblogic.common.T3ResourceFactory;
import weblogic.common.internal.ResourceAllocator;
import weblogic.jdbc.common.JdbcServices;
import weblogic.jdbc.common.Pool;
import weblogic.jndi.Environment;
import weblogic.logging.LogOutputStream;
import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.JDBCMultiPoolMBean;
import weblogic.security.acl.Security;
import weblogic.server.Server;
import weblogic.utils.TypeConversionUtils;
import weblogic.workspace.server.Workspace;

public class ConnectionPool implements Remote, JdbcServices {

  /**
   * Static workspace mapping pool name to the ResourceAllocator that startup stores;
   * dropPoolFromWorkspace, getCPs, getNumberCPs and startup's duplicate-name check all read or
   * change this one shared map.
   */
  private static Workspace ws = new Workspace("JDBC Connection Pool");
  public static LogOutputStream           log = new LogOutputStream("JDBC Connection Pool");

  /**
   * Set once by the constructor and handed out by getContext.
   */
  private Context  ctx = null;
  /**
   * Stays null until setObjectName is called; getObjectName just returns it.
   */
  private ObjectName      objName = null;

  /**
   * The environment creates missing intermediate contexts and does not replicate the binding; bind
   * throws NamingException if the name is already bound, so constructing a second instance against
   * the same context fails.
   */
  public ConnectionPool() throws NamingException {

    Environment env = new Environment();
    env.setCreateIntermediateContexts(true);
    env.setReplicateBindings(false);
    ctx = env.getInitialContext();
    ctx.bind("weblogic.jdbc.JdbcServices",this);
  }

  public String createPool(Properties props) throws Exception {
    // Passes the current user, though the two-argument form bases its permission check on the
    // current user anyway.
    return createPool(props,Security.getCurrentUser());
  }

  /**
   * The system user skips the check. Everyone else needs "admin" permission on
   * "weblogic.jdbc.connectionPoolcreate". Both the skip and the check are for the current user,
   * whatever user is given.
   */
  public String createPool(Properties props, Principal user) throws Exception {

    if ( !Security.getCurrentUser().getName().equals(Server.getSecurityConfig().getSystemUser()) ) {
      Security.checkPermission("ConnectionPool", "weblogic.jdbc.connectionPoolcreate", Security.getRealm().getPermission("admin"), '.');
    }

    return dynaStartup(props);
  }
    
  /**
   * Any exception from the removal is swallowed, so callers can call this unconditionally.
   */
  public static void dropPoolFromWorkspace(String name) {
    try { ws.remove(name); }
    catch (Exception e) {
    }
  }

  /**
   * Reads keys in a fixed order (name, ACL, driver props, sizes, shrinking, url, driver, testing,
   * login delay) and throws ResourceException at the first missing or bad value; a non-numeric
   * size surfaces as Integer.parseInt's NumberFormatException, not wrapped. Being static
   * synchronized, runtime creations run one at a time.
   */
  private static synchronized String dynaStartup(Properties props) throws ResourceException {

    String name          = null;
    String aclname       = null;
    String propstring    = null;
    String driver        = null;
    String url           = null;
    String table         = null;
    String refresh       = null;
    String loginDelaySecs= null;

    if ((name = props.getProperty(poolstr)) == null)
      throw new ResourceException("Missing pool name for JDBC Connection Pool");

    // The duplicate check uses the ResourceAllocator registry, not the workspace that startup
    // checks.
    if (ResourceAllocator.getPool(name) != null)
        throw new ResourceException("Connection pool "+name+" already exists");

    if ((aclname = props.getProperty(aclstr)) == null)
      throw new ResourceException("Missing startup value \""+aclstr+
                                    "\" in JDBC Connection Pool "+name);

    if ((propstring = props.getProperty(propstr)) == null)
      throw new ResourceException("Missing startup value \""+propstr+
                               "\" in JDBC Connection Pool "+name);

    Properties driverProps = new Properties();
    // Splits the "props" value on ";" into driverProps. The result is used both as the factory's driver
    // properties and as the MBean's Properties.
    TypeConversionUtils.stringToDictionary(propstring,driverProps,";");
    // Defaults: maximum 1, initial 0, both used when their keys are absent.
    int maxsize     = 1;
    int curinitsize = 0;

    if (props.getProperty(sizestr) != null) {
      maxsize = Integer.parseInt(props.getProperty(sizestr));
      
      if (maxsize < 1) {
        throw new ResourceException("Connection pool "+name+": maximum size is less than 1");
      }
    } // else default

    if (props.getProperty(initialstr) != null) {
      curinitsize = Integer.parseInt(props.getProperty(initialstr));

      if (curinitsize < 0) {
        throw new ResourceException("Connection pool "+name+": initial size ("+
                                    curinitsize+") is less than 0");
      }

      if (curinitsize > maxsize) {
        throw new ResourceException("Connection pool "+name+": initial size ("+
                                    curinitsize+") is greater than maximum size ("+maxsize+")");
      }
    } // else default

    int  curinc         = 0; // no increase by default
    
    if (props.getProperty(incstr) != null) {
      curinc = Integer.parseInt(props.getProperty(incstr));
      
      // maxsize is parsed before this point, so the comparison uses the final maximum; only the
      // upper bound is checked here.
      if (curinc > maxsize) {
          throw new ResourceException("Connection pool "+name+": increment size ("+
                                      curinc+") is greater than maximum size ("+maxsize+")");
      }
    } // else default

    // shrinking is only enabled when allowShrinking is set to something other than "false"
    boolean curallowshrink = true;
    // Shrinking ends up on only when allowShrinking is present and not "false" in any case;
    // "FALSE" turns it off, "no" turns it on.
    int  curshrinkperiod   = 0;

    // are we shrinking connections?
    if (props.getProperty(allowshrinkstr) == null) {
      curallowshrink = false;
    }
    else {
      if (props.getProperty(allowshrinkstr).equalsIgnoreCase("false")) {
        curallowshrink = false;
      }
    }

    // The period is validated even when shrinking is off, so shrinkPeriodMins=0 fails either way.
    if (props.getProperty(shrinkperiodstr) != null) {
      curshrinkperiod = Integer.parseInt(props.getProperty(shrinkperiodstr));
      if (curshrinkperiod < 1) {
        throw new ResourceException("Connection pool "+name+": shrink period is less than 1 minute");
      }
    } 

    // Shrinking with no period given defaults to 15; with shrinking off the period stays at
    // whatever was parsed, 0 if absent.
    if (curallowshrink) {
      if (curshrinkperiod == 0)
        curshrinkperiod = 15;
    }
    
    // If we are not shrinking the pool, start out with all the connections.
    if ((curinc == 0) && !curallowshrink) {
        // Example: maxCapacity=10, no capacityIncrement, no allowShrinking gives initial 10,
        // overriding any initialCapacity given.
        curinitsize = maxsize;
    }

    // A shrinking pool with no increment grows one connection at a time; maxCapacity=5 with
    // allowShrinking=true gives increment 1 and initial 0 unless initialCapacity is set.
    if (curallowshrink && (curinc == 0)) {
      curinc = 1;
    }

    // The check below is a substring match, so any driver name containing this text is rejected.
    String xaDriverName = "weblogic.jdbc.oci.xa.XADataSource";

    if ((url = props.getProperty(urlstr)) == null)
      throw new ResourceException("Missing startup value \""+urlstr+
                               "\" in JDBC Connection Pool "+name);

    if ((driver = props.getProperty(driverstr)) == null)
      throw new ResourceException("Missing startup value \""+driverstr+
                               "\" in JDBC Connection Pool "+name);

    // XA drivers cannot be used through the JdbcServices interface
    if (driver.indexOf(xaDriverName) != -1)
      throw new ResourceException(driver + ": cannot use XA drivers with JdbcServices interface");

    boolean curconres = false;
    boolean curconrel = false;
    int     refreshmins = 0;
    
    // Presence alone turns testing on; the value itself is never read, so "false" still enables
    // it.
    if (props.getProperty(connresstr) != null)
        curconres = true;

    if (props.getProperty(connrelstr) != null)
        curconrel = true;

    // With either test flag set, testTableName and refreshPeriod become required and refreshPeriod
    // must parse to at least 1; otherwise table stays null and refreshmins stays 0.
    if ((curconres) || (curconrel)) {
      if ((table = props.getProperty(tablestr)) == null)
        throw new ResourceException("Missing startup value \""+tablestr+
                                    "\" in JDBC Connection Pool "+name);

      if ((refresh = props.getProperty(refreshstr)) == null)
        throw new ResourceException("Missing startup value \""+refreshstr+
                                    "\" in JDBC Connection Pool "+name);

      else 
        refreshmins = Integer.parseInt(refresh);
        if (refreshmins < 0) {
            throw new ResourceException("Connection pool "+name+" : refreshMinutes must be positive");
        }
        else if (refreshmins == 0) {
            throw new ResourceException("Connection pool "+name+": refreshMinutes must be greater than zero");
        }
    }

    // optional login delay
    int loginDelay = 0;
    // loginDelaySecs defaults to 0 when absent.
    if ((loginDelaySecs=props.getProperty(delaystr)) != null)
      loginDelay = Integer.parseInt(loginDelaySecs);
        if (loginDelay < 0) {
            throw new ResourceException("Connection pool "+name+" : loginDelaySecs must be positive");
        }

    ConnectionEnvFactory resourceFactory = null;
    // Any factory failure is rethrown as ResourceException carrying only the original message.
    try {
	resourceFactory = new ConnectionEnvFactory(name, driver, url, loginDelay, driverProps);
    } catch (Exception ex) {
	throw new ResourceException(ex.getMessage());
    }
    
    // The allocator exists before any MBean work, so each failure path below calls shutdownHard on
    // it, ignores errors from that call, and rethrows as ResourceException.
    ResourceAllocator pool = new ResourceAllocator(maxsize, 
                                                   curinc, 
                                                   curinitsize, 
                                                   name, 
                                                   aclname,
                                                   curallowshrink,
                                                   curshrinkperiod, 
                                                   refreshmins, 
                                                   table, 
                                                   curconrel, 
                                                   curconres,
                                                   props, 
                                                   resourceFactory, 
                                                   url, 
                                                   driver);
    
    MBeanHome home = null; 
    DomainMBean domain = null;
    ObjectName objectName = null;

    // The active domain supplies both the parent and the domain name for the new MBean.
    home = Admin.getMBeanHome();
    domain = home.getActiveDomain();

    JDBCConnectionPoolMBean configMBean = null;
    
    try {
        objectName = new WebLogicObjectName(
                                            "weblogic", "Domain", "weblogic");
    } catch (MalformedObjectNameException ex) {
        logError("The pool '" + name + " was created successfully. " +
                 "But it must be killed because of: " +
                 ex.getMessage());
        try {
            pool.shutdownHard();
        } catch (Exception ignore) {
        }
        throw new ResourceException(ex.getMessage());
    }


     // register the mbean
    try {
	// The admin MBean is named after the pool and typed "JDBCConnectionPool".
	configMBean = (JDBCConnectionPoolMBean)home.createAdminMBean(name, "JDBCConnectionPool", 
                                                            domain.getName(),domain ); 
    } catch (MBeanCreationException ex) {
        logError("The pool '" + name + " was created successfully. " +
                 "But it must be killed because of: " +
                 ex.getMessage());
        try {
            pool.shutdownHard();
        } catch (Exception ignore) {
        }
        throw new ResourceException(ex.getMessage());
    }


    // Set the mbean parameters.
    try {
        // The MBean receives the values after defaulting, not the raw properties; for example an
        // absent allowShrinking is recorded as ShrinkingEnabled false.
        configMBean.setACLName(aclname);
        configMBean.setURL(url);
        configMBean.setDriverName(driver);

        configMBean.setProperties(driverProps);
        configMBean.setLoginDelaySeconds(loginDelay);

        configMBean.setInitialCapacity(curinitsize);
        configMBean.setMaxCapacity(maxsize);
        configMBean.setCapacityIncrement(curinc);

        configMBean.setShrinkingEnabled(curallowshrink);
        configMBean.setShrinkPeriodMinutes(curshrinkperiod);

        configMBean.setRefreshMinutes(refreshmins);
        configMBean.setTestTableName(table);
        configMBean.setTestConnectionsOnReserve(curconres);
        configMBean.setTestConnectionsOnRelease(curconrel);
    }
    catch (InvalidAttributeValueException ex) {
        logError("The pool '" + name + " was created successfully. " +
                 "But it must be killed because of: " +
                 ex.getMessage());
        try {
            pool.shutdownHard();
        } catch (Exception ignore) {
        }
        // The MBean was created in the previous step, so this path also unregisters it before
        // rethrowing.
        try {
            home.getMBeanServer().unregisterMBean(configMBean.getObjectName());
        } catch (Exception ignore) {
        }
        throw new ResourceException(ex.getMessage());
    }

    // Reached only once the pool and its MBean are both fully set up.
    pool.setConfigurationMBean(configMBean);

    String status = null;
    // Example: initial 3 of max 10 gives "name created with 3 initial connections."; initial equal
    // to max reports the max.
    if (curinitsize == 0) status = name + " created, initially empty.";
    else if (curinitsize < maxsize) status = name + " created with "+curinitsize+" initial connections.";
    else status = name + " created with "+maxsize+" connections.";

    return status;
  }

  /**
   * Copies the workspace into a new Hashtable and returns an enumeration of its values, so the
   * caller gets the pool objects without their names and iterates over this copy.
   */
  public static Enumeration getCPs() throws Exception {
    Hashtable list = new Hashtable();
    Enumeration cps = ws.keys();

    while (cps.hasMoreElements()) {
      String key = (String)cps.nextElement();
      list.put(key,ws.fetch(key));
    }

    return list.elements();
  }

  Context getContext() { return ctx; }

  public static int getNumberCPs() { return ws.size(); }

  public ObjectName getObjectName() { return objName; }

  /**
   * Throws ResourceException for an unknown name instead of returning null.
   */
  public Pool getPool(String poolname) throws Exception {

    ResourceAllocator pool = ResourceAllocator.getPool(poolname);

    if (pool == null) { 
      throw new ResourceException("Connection pool "+poolname+" does not exists");
    }

    return pool;
  }

  /**
   * Returns the string stored under key and throws a plain Exception naming both the key and the
   * pool when it is absent.
   */
  private static String getPoolValue(String key, String name, Hashtable htable) throws Exception {

    String val = (String) htable.get(key);

    if (val == null)
        throw new Exception("Missing startup value \""+key+
                        "\" in JDBC Connection Pool "+name);

    return val;
  }
  /**
   * Picks the XA factory when DataSourceUtil identifies the driver as an XA data source; only that
   * branch uses the XA debug level.
   */
  private static T3ResourceFactory getResourceFactory(String name, 
                                                     String driver, 
                                                     String url, 
                                                     int    loginDelay,
                                                     int    JDBCXADebugLevel, 
                                                     Properties pooloptions) throws Exception {

      if (!DataSourceUtil.isXADataSource(driver))
        return new ConnectionEnvFactory(name, driver, url, loginDelay, pooloptions);
      else
        return new XAConnectionEnvFactory(name, driver, url, loginDelay, JDBCXADebugLevel, pooloptions);
  }

    public String getRuntimeName() {
        return "JDBC Connection Pool Manager";
    }


  /**
   * Property keys that dynaStartup reads from the caller's Properties.
   */
  static final String poolstr   = "poolName";
  static final String aclstr    = "aclName";
  static final String propstr   = "props";
  static final String sizestr   = "maxCapacity";
  static final String initialstr = "initialCapacity";
  static final String incstr    = "capacityIncrement";
  static final String allowshrinkstr    = "allowShrinking";
  static final String shrinkperiodstr    = "shrinkPeriodMins";
  static final String driverstr = "driver";
  static final String urlstr    = "url";
  static final String refreshstr = "refreshPeriod";
  static final String connresstr = "testConnOnReserve";
  static final String connrelstr = "testConnOnRelease";
  static final String tablestr   = "testTableName";
  static final String delaystr   = "loginDelaySecs";

  private static void logError(String msg) {log.error(msg);}
  private static void logInfo(String msg) {log.info(msg);}
  private static void logWarning(String msg) {log.warning(msg);}

  public boolean poolExists(String pool) throws Exception {
    return poolExists(pool, Security.getCurrentUser());
  }

  /**
   * Uses the same permission check as createPool; the user argument appears only in the log
   * message.
   */
  public boolean poolExists(String pool, Principal user) throws Exception {

    if ( !Security.getCurrentUser().getName().equals(Server.getSecurityConfig().getSystemUser()) ) {
      Security.checkPermission("ConnectionPool", "weblogic.jdbc.connectionPoolcreate", Security.getRealm().getPermission("admin"), '.');
    }

    logInfo("checking existence of connection pool "+pool+" requested by user "+user);
    return (ResourceAllocator.getPool(pool) != null);
  }

  /**
   * Cleans up the connection before looking up its pool; if the pool is gone, this logs a warning
   * and returns without throwing.
   */
  public static void release(ConnectionEnv env) throws Exception {
    // cleanup is always called, even if the pool no longer exists
    env.cleanup();

    T3ResourceDef pool = ResourceAllocator.getPool(env.getPoolName());

    if (pool != null) {
      pool.release(env);
    }
    else {
      logWarning("Attempt to release a connection which belongs to a non-existing pool. Check that the pool <"+
                 env.getPoolName()+"> has been destroyed by intent.");
    }

  }

  /**
   * Blocks with no time limit: waitforit true and waitsecs 0.
   */
  public static ConnectionEnv reserve(Principal user, String name) throws Exception  {
    return reserve(user,name,true,0);
  }

  /**
   * A MultiPool of the given name takes precedence over a plain pool and receives waitsecs and
   * waitforit unchanged. For a plain pool, waitforit false calls reserveNoWait and ignores
   * waitsecs, waitsecs 0 calls reserve, and anything else calls reserveWaitSecs. An unknown name
   * throws SQLException here, unlike getPool's ResourceException.
   */
  private static ConnectionEnv reserve(Principal user, String name, boolean waitforit, int waitsecs) throws Exception {

    ConnectionEnv conenv = null;
    ResourceAllocator pool = null;
    MultiPool mpool = MultiPool.getMultiPool(name);

    if (mpool != null) {
        conenv = mpool.findPool(user, waitsecs, waitforit);
    }
    else {

        pool = ResourceAllocator.getPool(name);
        
        if (pool == null) {
            throw new SQLException("Connection Pool "+name+" does not exist.");
        }
        
        if (waitforit) {
            if (waitsecs == 0)
                conenv = (ConnectionEnv)pool.reserve(user);
            else
                conenv = (ConnectionEnv)pool.reserveWaitSecs(user, waitsecs);            
        }
        else {
            conenv = (ConnectionEnv)pool.reserveNoWait(user);
        }
    }
    
    return conenv;
  }

  public static ConnectionEnv reserveNoWait(Principal user, String name) throws Exception {
      return reserve(user, name, false, 0);
  }
  
  public static ConnectionEnv reserveWaitSecs(Principal user, String name, int waitSecs) throws Exception {
    return reserve(user, name, true, waitSecs);
  }  

  public void setObjectName(ObjectName objectname) { objName = objectname; }

  /**
   * For a MultiPool, checks "reserve" permission on its ACL and builds it, returning null. For a
   * plain pool, it validates, builds a ResourceAllocator, stores it in the workspace and returns a
   * status string. Non-system users are checked only when the ACL name is non-null.
   */
  public static String startup(DeploymentMBean mbean) throws Exception {

    String rval = null;
    JDBCMultiPoolMBean mp = null;
    JDBCConnectionPoolMBean cp = null;

    if (mbean instanceof JDBCMultiPoolMBean) {
      mp = (weblogic.management.configuration.JDBCMultiPoolMBean)mbean;

      String aclName = mp.getACLName();

      if ( !Security.getCurrentUser().getName().equals(Server.getSecurityConfig().getSystemUser()) ) {
        if (aclName != null)
            Security.checkPermission("MultiPool", aclName, Security.getRealm().getPermission("reserve"), '.');
      }
      
        // The new MultiPool is not kept or stored in the workspace here.
        new MultiPool(mp);
    }
    else {
      cp = (weblogic.management.configuration.JDBCConnectionPoolMBean)mbean;

      String aclName = cp.getACLName();

      if ( !Security.getCurrentUser().getName().equals(Server.getSecurityConfig().getSystemUser()) ) {
          if (aclName != null)
              Security.checkPermission("ConnectionPool", aclName, Security.getRealm().getPermission("reserve"), '.');
      }

        String name = cp.getName();

        if (name == null)
            throw new ResourceException("No connection pool name specified.");
        // Duplicates are detected against the workspace only.
        if (ws.fetch(name) != null)
            throw new ResourceException("Connection pool "+name+" already exists");
        Properties properties = cp.getProperties();
        if (properties == null)
            throw new ResourceException("No connection pool properties specified for "+name);
        String driver = cp.getDriverName();
        if (driver == null)
            throw new ResourceException("No JDBC Driver name specified for "+name);
        String url = cp.getURL();

        // If it's an XA driver, url will be null.  otherwise, no url is an error.
        if (url == null && !DataSourceUtil.isXADataSource(driver))
            throw new ResourceException("No JDBC Driver URL specified for "+name);

        int size = cp.getMaxCapacity();

        int inc = cp.getCapacityIncrement();

        int initialsize = cp.getInitialCapacity();

        boolean allowshrinking = cp.isShrinkingEnabled();
        
        // The configured minutes are multiplied by 12 before reaching the allocator; 15 becomes
        // 180.
        int shrinkperiod = cp.getShrinkPeriodMinutes() * 12;

        // If we are not shrinking the pool, start out with all the connections.
        if ((!allowshrinking)) {
            // With shrinking off, initial is forced to max, so the initial-greater-than-max check
            // below can only fail when shrinking is on.
            inc = 0;
            initialsize = size;
        }

        if (initialsize > size) {
            throw new ResourceException("Connection pool "+name+": initial size ("
                                        +initialsize+") is greater than maximum size ("
                                        +size+")");
        }


        // The factory is built from the plain driver class name, before the version text is
        // appended below.
        T3ResourceFactory resourceFactory = getResourceFactory(name, 
                                                               driver,
                                                               url,
                                                               cp.getLoginDelaySeconds(),
                                                               cp.getJDBCXADebugLevel(),
                                                               properties);
        try {
            // Loads the driver class by reflection; on any failure, such as a missing class or a
            // class that is not a Driver, the name stays unchanged. Otherwise the allocator gets,
            // e.g., "x.Driver major:2, minor:0".
            Driver JDBCDriver = (Driver) Class.forName(driver).newInstance();
            
            // append the driver's major and minor version to the driver name
            driver = driver + " major:" + JDBCDriver.getMajorVersion() + ", minor:" + JDBCDriver.getMinorVersion();
        }
        catch (Exception ignore) {
        }
        
        int refreshminutes = cp.getRefreshMinutes();
        String table = cp.getTestTableName();
        boolean testonrel = cp.getTestConnectionsOnRelease();
        boolean testonres = cp.getTestConnectionsOnReserve();
        
        // Unlike dynaStartup, a positive refresh period alone also requires a test table.
        if ((testonrel || testonres || (refreshminutes > 0)) && table == null) {
            throw new ResourceException("Test table must be specifed for "+name+" with 'test connection on reserve' or 'test connection on release' or 'refresh minutes' set higher than 0.");
        }
        
	ResourceAllocator pool = new ResourceAllocator(size, 
                                                       inc, 
                                                       initialsize,
                                                       name,
                                                       aclName,
                                                       allowshrinking,
                                                       shrinkperiod,
                                                       refreshminutes,
                                                       table,
                                                       testonrel,
                                                       testonres,
                                                       properties, 
                                                       resourceFactory,
                                                       url,
                                                       driver);

	// The pool enters the workspace only after the allocator is built without error.
	ws.store(name, pool);

        if (initialsize == 0) rval = name+" created, initially empty.";
        else if (initialsize < size) rval = name+" created with "+initialsize+" initial connections.";
        else rval = name + " created with "+size+" connections.";
    }

      return rval;
  }

  /**
   * Hands out the shared workspace itself, so changes made through it affect every static method
   * here.
   */
  public static Workspace ws() { return ws; }


}
