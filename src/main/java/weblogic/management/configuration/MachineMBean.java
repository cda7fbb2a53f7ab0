package weblogic.management.configuration;

/**
 * A machine that servers run on.
 */
public interface MachineMBean extends ConfigurationMBean {
}
