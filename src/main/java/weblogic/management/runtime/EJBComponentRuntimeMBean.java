package weblogic.management.runtime;

import weblogic.management.configuration.EJBComponentMBean;

/**
 * A deployed EJB jar: its beans' and homes' runtime MBeans.
 */
public interface EJBComponentRuntimeMBean extends RuntimeMBean {

  /** The configuration of the jar. */
  void setEJBComponent(EJBComponentMBean component);

  /** The name the jar was deployed under. */
  void setDeploymentName(String name);

  /** The runtime MBeans of the jar's beans. */
  EJBRuntimeMBean[] getBeans();

  /** The runtime MBeans of the jar's homes. */
  EJBHomeRuntimeMBean[] getEJBHomes();
}
