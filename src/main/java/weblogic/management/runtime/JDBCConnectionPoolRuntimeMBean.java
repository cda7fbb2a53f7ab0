package weblogic.management.runtime;

/**
 * The live counts of a JDBC connection pool.
 */
public interface JDBCConnectionPoolRuntimeMBean extends RuntimeMBean {

  /** The connections reserved now. */
  int getActiveConnectionsCurrentCount();

  /** The most connections reserved at once. */
  int getActiveConnectionsHighCount();

  /** The connections the pool has opened since it started. */
  int getConnectionsTotalCount();

  /** The most connections the pool holds. */
  int getMaxCapacity();

  /** The JDBC driver: its class and, when it could be read, its version. */
  String getVersionJDBCDriver();

  /** The longest wait for a connection, in seconds. */
  int getWaitSecondsHighCount();

  /** The reserves waiting for a connection now. */
  int getWaitingForConnectionCurrentCount();

  /** The most reserves waiting at once. */
  int getWaitingForConnectionHighCount();
}
