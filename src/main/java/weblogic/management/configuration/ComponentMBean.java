package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * A component (archive) of an application.
 */
public interface ComponentMBean extends DeploymentMBean {

  /** The component's archive, relative to its application's path. */
  String getURI();

  void setURI(String uri) throws InvalidAttributeValueException;
}
