package weblogic.jdbc.common;

import java.security.Principal;
import java.util.Properties;

/**
 * The JDBC services of a server, bound in its naming tree as "weblogic.jdbc.JdbcServices":
 * connection pools created from properties, looked up and tested by name.
 */
public interface JdbcServices {

  /**
   * Creates a pool from its properties (poolName, aclName, props, url, driver and the optional
   * sizes and tests) for the current user; returns its status line.
   */
  String createPool(Properties props) throws Exception;

  /** As createPool(Properties); the permission is still checked for the current user. */
  String createPool(Properties props, Principal user) throws Exception;

  /** The pool of that name; a ResourceException when there is none. */
  Pool getPool(String name) throws Exception;

  boolean poolExists(String name) throws Exception;

  boolean poolExists(String name, Principal user) throws Exception;
}
