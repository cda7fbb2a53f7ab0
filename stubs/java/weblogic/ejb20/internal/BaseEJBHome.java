// Stands in for the EJB container's bean homes and their deployment (what BeanInfo.deploy does
// for a session or entity bean). A home here holds the bean's environment and is bound under the
// bean's JNDI name, as its own runtime MBean; it creates no beans.
package weblogic.ejb20.internal;

import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.ejb20.interfaces.BeanInfo;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.management.ManagementException;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.EJBHomeRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class BaseEJBHome extends RuntimeMBeanDelegate implements EJBHomeRuntimeMBean, RemoteHome {

  private BeanInfo info;
  private Context env;

  public BaseEJBHome(BeanInfo info, Context env) throws ManagementException {
    super(info.getJNDIName().toString());
    this.info = info;
    this.env = env;
  }

  /** The bean's environment (its java:comp context); null once undeployed. */
  public Context getEnvironment() {
    return env;
  }

  /** Adds this home to the jar's runtime MBean and binds it under the bean's JNDI name. */
  public void deploy(Context ictx, EJBComponentRuntimeMBean cmbean) throws NamingException {
    ((ComponentMBean)cmbean).addEJBHome(this);
    ictx.bind(info.getJNDIName(), this);
  }

  /** Takes the home out of service: it drops the bean's environment. */
  public void undeploy() {
    env = null;
  }
}
