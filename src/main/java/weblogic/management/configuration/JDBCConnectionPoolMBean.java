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

  int getLoginDelaySeconds();

  void setLoginDelaySeconds(int secs) throws InvalidAttributeValueException;

  int getInitialCapacity();

  void setInitialCapacity(int capacity) throws InvalidAttributeValueException;

  int getMaxCapacity();

  void setMaxCapacity(int capacity) throws InvalidAttributeValueException;

  int getCapacityIncrement();

  void setCapacityIncrement(int increment) throws InvalidAttributeValueException;

  boolean isShrinkingEnabled();

  void setShrinkingEnabled(boolean enabled) throws InvalidAttributeValueException;

  int getShrinkPeriodMinutes();

  void setShrinkPeriodMinutes(int minutes) throws InvalidAttributeValueException;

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
