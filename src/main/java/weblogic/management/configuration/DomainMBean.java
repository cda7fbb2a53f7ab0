package weblogic.management.configuration;

/**
 * The domain.
 */
public interface DomainMBean extends ConfigurationMBean {

  /** The directory the domain lives in. */
  String getRootDirectory();

  SecurityMBean getSecurity();
}
