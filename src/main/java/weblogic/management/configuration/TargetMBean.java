package weblogic.management.configuration;

/**
 * Something deployments are targeted at.
 */
public interface TargetMBean extends ConfigurationMBean {
}
