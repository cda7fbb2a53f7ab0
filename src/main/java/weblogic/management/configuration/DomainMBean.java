package weblogic.management.configuration;

/**
 * The domain.
 */
public interface DomainMBean extends ConfigurationMBean {

  /**
   * The directory the domain lives in.
   * @default .
   */
  String getRootDirectory();

  SecurityMBean getSecurity();
}
