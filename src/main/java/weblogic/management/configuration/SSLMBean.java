package weblogic.management.configuration;

/**
 * A server's SSL settings.
 */
public interface SSLMBean extends ConfigurationMBean {
}
