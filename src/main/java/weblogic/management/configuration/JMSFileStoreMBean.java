package weblogic.management.configuration;

/**
 * A JMS store in files.
 */
public interface JMSFileStoreMBean extends ConfigurationMBean {
}
