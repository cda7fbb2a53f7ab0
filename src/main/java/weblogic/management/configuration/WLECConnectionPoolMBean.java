package weblogic.management.configuration;

/**
 * A pool of connections to an enterprise transaction domain.
 */
public interface WLECConnectionPoolMBean extends ConfigurationMBean {
}
