/*
 * Lists a JMS server's destinations and adds them one at a time.
 */
package weblogic.management.configuration;

/**
 * A JMS server.
 */
public interface JMSServerMBean extends ConfigurationMBean {

  JMSDestinationMBean[] getDestinations();

  void addDestination(JMSDestinationMBean destination);
}
