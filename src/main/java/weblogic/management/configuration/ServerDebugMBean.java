package weblogic.management.configuration;

/**
 * A server's debug settings; its attributes are set by name.
 */
public interface ServerDebugMBean extends ConfigurationMBean {
}
