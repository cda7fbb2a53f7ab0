package weblogic.management.configuration;

/**
 * A security realm of a custom class.
 */
public interface CustomRealmMBean extends ConfigurationMBean {
}
