package weblogic.management.configuration;

/**
 * A security realm of UNIX users.
 */
public interface UnixRealmMBean extends ConfigurationMBean {
}
