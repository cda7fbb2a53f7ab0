package weblogic.common.internal;

import java.security.Principal;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import weblogic.common.ResourceException;
import weblogic.common.T3ResourceDef;
import weblogic.common.T3ResourceFactory;
import weblogic.jdbc.common.Pool;
import weblogic.jdbc.common.internal.ConnectionEnv;
import weblogic.jdbc.common.internal.ConnectionPoolRuntimeMBeanImpl;
import weblogic.management.ManagementException;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.security.acl.Security;
import weblogic.server.Server;

/**
 * A connection pool: the ConnectionEnvs its factory makes, registered by name (getPool) with its
 * runtime MBean from construction until shutdownHard. It opens its initial connections at once;
 * a reserve that finds none free opens the increment (at least one) more, up to the maximum, or
 * else waits for a release. The connections are tested on the test table on reserve and on
 * release when asked; every refresh period the idle ones are tested and those that fail replaced;
 * with shrinking on, every shrink period the idle ones above the initial capacity are closed.
 * Periods are in minutes. With an ACL, reserving takes its "reserve" permission (the system user
 * excepted).
 */
public class ResourceAllocator implements Pool, T3ResourceDef {

  private static Hashtable pools = new Hashtable();
  private static Timer timer = new Timer("Connection pool maintenance", true);

  private int max;
  private int increment;
  private int initial;
  private String name;
  private String acl;
  private String testTable;
  private boolean testOnRelease;
  private boolean testOnReserve;
  private String driver;
  private T3ResourceFactory factory;
  private JDBCConnectionPoolMBean config;
  private ConnectionPoolRuntimeMBeanImpl runtime;
  private TimerTask refreshTask;
  private TimerTask shrinkTask;

  private Vector all = new Vector();            // every open connection
  private LinkedList free = new LinkedList();   // the idle ones, last released first
  private boolean dead;

  private int active;
  private int activeHigh;
  private int total;
  private int waiting;
  private int waitingHigh;
  private int longestWait;

  /**
   * Opens the initial connections and registers the pool and its runtime MBean; a connection
   * that cannot be opened fails the pool.
   */
  public ResourceAllocator(int max, int increment, int initial, String name, String acl,
                           boolean shrink, int shrinkPeriod, int refreshMins, String testTable,
                           boolean testOnRelease, boolean testOnReserve, Properties props,
                           T3ResourceFactory factory, String url, String driver)
    throws ResourceException {
    this.max = max;
    this.increment = increment;
    this.initial = initial;
    this.name = name;
    this.acl = acl;
    this.testTable = testTable;
    this.testOnRelease = testOnRelease;
    this.testOnReserve = testOnReserve;
    this.factory = factory;
    this.driver = driver;
    try {
      grow(initial);
    } catch (ResourceException e) {
      closeAll();
      throw e;
    }
    pools.put(name, this);
    try {
      runtime = new ConnectionPoolRuntimeMBeanImpl(this);
    } catch (ManagementException e) {
      shutdownHard();
      throw new ResourceException(e.getMessage());
    }
    if (refreshMins > 0 && testTable != null) {
      timer.schedule(refreshTask = new TimerTask() {
        public void run() { refresh(); }
      }, refreshMins * 60000L, refreshMins * 60000L);
    }
    if (shrink && shrinkPeriod > 0) {
      timer.schedule(shrinkTask = new TimerTask() {
        public void run() { shrink(); }
      }, shrinkPeriod * 60000L, shrinkPeriod * 60000L);
    }
  }

  /** The pool of that name, or null. */
  public static ResourceAllocator getPool(String name) {
    return (ResourceAllocator)pools.get(name);
  }

  /** Reserves a connection, waiting as long as it takes. */
  public Object reserve(Principal user) throws ResourceException {
    return reserve(user, -1);
  }

  /** Reserves a connection, waiting at most that many seconds. */
  public Object reserveWaitSecs(Principal user, int secs) throws ResourceException {
    return reserve(user, secs * 1000L);
  }

  /** Reserves a connection if one can be had at once. */
  public Object reserveNoWait(Principal user) throws ResourceException {
    return reserve(user, 0);
  }

  private synchronized Object reserve(Principal user, long waitMillis) throws ResourceException {
    if (acl != null && !user.getName().equals(Server.getSecurityConfig().getSystemUser())) {
      Security.checkPermission("ConnectionPool", user, acl, Security.getRealm().getPermission("reserve"), '.');
    }
    long start = System.currentTimeMillis();
    boolean waited = false;
    try {
      while (true) {
        if (dead) throw new ResourceException("Connection pool " + name + " is shut down");
        ConnectionEnv env = take();
        if (env != null) {
          if (++active > activeHigh) activeHigh = active;
          return env;
        }
        long left = waitMillis - (System.currentTimeMillis() - start);
        if (waitMillis == 0 || (waitMillis > 0 && left <= 0)) {
          throw new ResourceException("No connection of pool " + name + " is free");
        }
        waited = true;
        if (++waiting > waitingHigh) waitingHigh = waiting;
        try {
          wait(waitMillis < 0 ? 0 : left);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          throw new ResourceException("Interrupted while waiting for pool " + name);
        } finally {
          waiting--;
        }
      }
    } finally {
      int secs = (int)((System.currentTimeMillis() - start) / 1000);
      if (waited && secs > longestWait) longestWait = secs;
    }
  }

  /** A free connection that passes the test, else a new one below the maximum, else null. */
  private ConnectionEnv take() throws ResourceException {
    while (!free.isEmpty()) {
      ConnectionEnv env = (ConnectionEnv)free.removeFirst();
      if (!testOnReserve || env.test(testTable)) return env;
      drop(env);
    }
    if (all.size() >= max) return null;
    grow(Math.min(Math.max(increment, 1), max - all.size()));
    return (ConnectionEnv)free.removeFirst();
  }

  private void grow(int n) throws ResourceException {
    for (int i = 0; i < n; i++) {
      ConnectionEnv env = (ConnectionEnv)factory.newResource();
      all.add(env);
      free.addLast(env);
      total++;
    }
  }

  private void drop(ConnectionEnv env) {
    all.remove(env);
    env.destroy();
  }

  /**
   * Takes back a reserved connection; one that fails the release test is closed.
   */
  public synchronized void release(Object resource) throws ResourceException {
    ConnectionEnv env = (ConnectionEnv)resource;
    active--;
    if (testOnRelease && !env.test(testTable)) drop(env);
    else free.addFirst(env);
    notifyAll();
  }

  private synchronized void refresh() {
    Object[] idle = free.toArray();
    for (int i = 0; i < idle.length; i++) {
      ConnectionEnv env = (ConnectionEnv)idle[i];
      if (free.contains(env) && !env.test(testTable)) {
        free.remove(env);
        drop(env);
        try {
          grow(1);
        } catch (ResourceException e) {
        }
      }
    }
  }

  private synchronized void shrink() {
    while (all.size() > initial && !free.isEmpty()) drop((ConnectionEnv)free.removeLast());
  }

  private synchronized void closeAll() {
    for (int i = 0; i < all.size(); i++) ((ConnectionEnv)all.get(i)).destroy();
    all.clear();
    free.clear();
  }

  /**
   * Closes every connection of the pool, the reserved ones too, and unregisters the pool and its
   * runtime MBean; waiting reserves fail.
   */
  public void shutdownHard() {
    if (pools.get(name) == this) pools.remove(name);
    if (refreshTask != null) refreshTask.cancel();
    if (shrinkTask != null) shrinkTask.cancel();
    synchronized (this) {
      dead = true;
      closeAll();
      notifyAll();
    }
    try {
      if (runtime != null) runtime.unregister();
    } catch (ManagementException e) {
    }
  }

  /** The configuration MBean createPool made for this pool. */
  public void setConfigurationMBean(JDBCConnectionPoolMBean config) {
    this.config = config;
  }

  public String getResourceName() { return name; }

  /** The driver as the pool was given it (startup adds its major and minor version). */
  public String getDriverVersion() { return driver; }

  public int getCurrentActiveConnections() { return active; }

  public int getHighWaterActiveConnections() { return activeHigh; }

  /** The connections opened since the pool started. */
  public int getTotalConnections() { return total; }

  public int getMaxCapacity() { return max; }

  public int getLongestWaitSeconds() { return longestWait; }

  public int getCurrentWaitingForConnection() { return waiting; }

  public int getHighWaterWaitingForConnection() { return waitingHigh; }
}
