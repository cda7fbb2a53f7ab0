package weblogic.management.internal;

import weblogic.management.ManagementException;
import weblogic.management.runtime.DomainRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime MBean of the domain (named after it), made once by the admin server.
 */
public class DomainRuntime extends RuntimeMBeanDelegate implements DomainRuntimeMBean {

  private static DomainRuntime domainRuntime;

  private long activationTime;

  private DomainRuntime(String domain, long activationTime) throws ManagementException {
    super(domain);
    this.activationTime = activationTime;
  }

  public long getActivationTime() { return activationTime; }

  /**
   * Makes the runtime MBean of the domain, active since that time; a failure is logged.
   */
  public static synchronized void initialize(String domain, long activationTime) {
    if (domainRuntime != null) return;
    try {
      domainRuntime = new DomainRuntime(domain, activationTime);
    } catch (ManagementException e) {
      Helper.error("The runtime MBean of domain " + domain + " could not be made", e);
    }
  }
}
