package weblogic.management.configuration;

/**
 * A JMS connection factory.
 */
public interface JMSConnectionFactoryMBean extends ConfigurationMBean {
}
