package weblogic.management.configuration;

/**
 * A file system made available to clients.
 */
public interface FileT3MBean extends ConfigurationMBean {
}
