package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.ManagementException;

/**
 * An application: a directory holding components.
 */
public interface ApplicationMBean extends ConfigurationMBean {

  String getPath();

  void setPath(String path) throws InvalidAttributeValueException;

  /** Loads the application's components. */
  void load(boolean update) throws ManagementException;
}
