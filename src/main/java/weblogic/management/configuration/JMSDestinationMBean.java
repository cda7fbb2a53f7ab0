package weblogic.management.configuration;

/**
 * A JMS destination of a JMS server.
 */
public interface JMSDestinationMBean extends ConfigurationMBean {
}
