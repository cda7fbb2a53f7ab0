package weblogic.management.configuration;

/**
 * The admin server's own configuration.
 */
public interface AdminServerMBean extends ConfigurationMBean {
}
