package weblogic.management.configuration;

/**
 * A web application component of an application.
 */
public interface WebAppComponentMBean extends ComponentMBean {

  /**
   * Where the web application keeps its sessions: in memory, or in the wl_servlet_sessions
   * table of the connection pool SessionPoolName.
   * @default memory
   * @legalValues memory,jdbc
   */
  String getSessionStoreType();

  /** The connection pool of the jdbc session store. */
  String getSessionPoolName();

  /**
   * Seconds a session may stay idle before it is invalidated; negative for never.
   * @default 3600
   */
  int getSessionTimeoutSecs();

  /**
   * Logs each session invalidated for being idle.
   * @default false
   */
  boolean isSessionDebuggable();

  /**
   * The initial capacity of the memory session store.
   * @default 1024
   */
  int getSessionCacheEntries();
}
