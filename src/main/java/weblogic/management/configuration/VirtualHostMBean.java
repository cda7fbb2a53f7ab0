package weblogic.management.configuration;

/**
 * A virtual host of the web servers.
 */
public interface VirtualHostMBean extends ConfigurationMBean {
}
