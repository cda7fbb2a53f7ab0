package weblogic.management.configuration;

/**
 * An entry of an XML registry.
 */
public interface XMLRegistryEntryMBean extends ConfigurationMBean {
}
