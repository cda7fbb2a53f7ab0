package weblogic.management.configuration;

/**
 * A registry of XML parsers and entities.
 */
public interface XMLRegistryMBean extends ConfigurationMBean {
}
