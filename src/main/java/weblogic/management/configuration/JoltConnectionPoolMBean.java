package weblogic.management.configuration;

/**
 * A pool of connections to a remote transaction service.
 */
public interface JoltConnectionPoolMBean extends ConfigurationMBean {
}
