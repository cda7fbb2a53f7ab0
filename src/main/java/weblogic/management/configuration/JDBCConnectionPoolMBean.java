package weblogic.management.configuration;

import java.util.Properties;

import javax.management.InvalidAttributeValueException;

/**
 * A JDBC connection pool.
 */
public interface JDBCConnectionPoolMBean extends DeploymentMBean {

  String getACLName();

  void setACLName(String name) throws InvalidAttributeValueException;

  String getURL();

  void setURL(String url) throws InvalidAttributeValueException;

  String getDriverName();

  void setDriverName(String name) throws InvalidAttributeValueException;

  /** The driver's connection properties. */
  Properties getProperties();

  void setProperties(Properties props) throws InvalidAttributeValueException;

  /**
   * The seconds to wait before opening each connection.
   * @default 0
   */
  int getLoginDelaySeconds();

  void setLoginDelaySeconds(int secs) throws InvalidAttributeValueException;

  /**
   * The connections opened when the pool starts; a pool that does not shrink opens all of them.
   * @default 0
   */
  int getInitialCapacity();

  void setInitialCapacity(int capacity) throws InvalidAttributeValueException;

  /**
   * The most connections the pool holds.
   * @default 1
   */
  int getMaxCapacity();

  void setMaxCapacity(int capacity) throws InvalidAttributeValueException;

  /**
   * The connections opened at a time when the pool grows.
   * @default 0
   */
  int getCapacityIncrement();

  void setCapacityIncrement(int increment) throws InvalidAttributeValueException;

  /**
   * Whether the pool closes the idle connections above its initial capacity.
   * @default false
   */
  boolean isShrinkingEnabled();

  void setShrinkingEnabled(boolean enabled) throws InvalidAttributeValueException;

  /**
   * The minutes between shrinks.
   * @default 15
   */
  int getShrinkPeriodMinutes();

  void setShrinkPeriodMinutes(int minutes) throws InvalidAttributeValueException;

  /**
   * The minutes between tests of the idle connections (0: none).
   * @default 0
   */
  int getRefreshMinutes();

  void setRefreshMinutes(int minutes) throws InvalidAttributeValueException;

  String getTestTableName();

  void setTestTableName(String table) throws InvalidAttributeValueException;

  boolean getTestConnectionsOnReserve();

  void setTestConnectionsOnReserve(boolean test) throws InvalidAttributeValueException;

  boolean getTestConnectionsOnRelease();

  void setTestConnectionsOnRelease(boolean test) throws InvalidAttributeValueException;

  int getJDBCXADebugLevel();
}
