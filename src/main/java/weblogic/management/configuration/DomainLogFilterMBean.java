package weblogic.management.configuration;

/**
 * A filter of the messages sent to the domain log.
 */
public interface DomainLogFilterMBean extends ConfigurationMBean {
}
