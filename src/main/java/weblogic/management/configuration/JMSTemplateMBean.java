package weblogic.management.configuration;

/**
 * A template of JMS destinations.
 */
public interface JMSTemplateMBean extends ConfigurationMBean {
}
