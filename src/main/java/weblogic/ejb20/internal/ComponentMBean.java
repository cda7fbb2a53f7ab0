package weblogic.ejb20.internal;

import java.util.ArrayList;

import weblogic.management.ManagementException;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.EJBHomeRuntimeMBean;
import weblogic.management.runtime.EJBRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime MBean of a deployed EJB jar, named after the deployment; the container adds the
 * runtime MBeans of the beans and homes it deploys.
 */
public class ComponentMBean extends RuntimeMBeanDelegate implements EJBComponentRuntimeMBean {

  private EJBComponentMBean component;
  private String deploymentName;
  private ArrayList beans = new ArrayList();
  private ArrayList homes = new ArrayList();

  /**
   * Registers the MBean; type is its runtime type (EJBComponentRuntime), which its interface
   * gives it.
   */
  public ComponentMBean(String name, String type) throws ManagementException {
    super(name);
  }

  public void setEJBComponent(EJBComponentMBean component) { this.component = component; }

  public void setDeploymentName(String name) { deploymentName = name; }

  public synchronized EJBRuntimeMBean[] getBeans() {
    return (EJBRuntimeMBean[])beans.toArray(new EJBRuntimeMBean[beans.size()]);
  }

  public synchronized EJBHomeRuntimeMBean[] getEJBHomes() {
    return (EJBHomeRuntimeMBean[])homes.toArray(new EJBHomeRuntimeMBean[homes.size()]);
  }

  public synchronized void addBean(EJBRuntimeMBean bean) { beans.add(bean); }

  public synchronized void addEJBHome(EJBHomeRuntimeMBean home) { homes.add(home); }
}
