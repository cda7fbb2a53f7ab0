package weblogic.management.configuration;

import weblogic.management.application.ApplicationManager;

/**
 * The domain.
 */
public interface DomainMBean extends ConfigurationMBean {

  /**
   * The directory the domain lives in.
   */
  String getRootDirectory();

  SecurityMBean getSecurity();

  /**
   * The application manager of the domain, which deploys the components targeted at this server.
   * @exclude
   */
  ApplicationManager getApplicationManager();
}
