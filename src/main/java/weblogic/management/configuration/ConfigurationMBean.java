package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.WebLogicMBean;

/**
 * A configuration MBean: its attributes are the configuration of one element of the domain.
 */
public interface ConfigurationMBean extends WebLogicMBean {

  void setName(String name) throws InvalidAttributeValueException;
}
