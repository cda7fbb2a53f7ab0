package weblogic.ejb20.deployer;

import java.util.jar.JarFile;

import javax.naming.Context;
import javax.naming.InvalidNameException;

import weblogic.ejb20.dd.EJBean;
import weblogic.ejb20.interfaces.ClientDrivenBeanInfo;
import weblogic.ejb20.interfaces.DeploymentInfo;
import weblogic.ejb20.internal.BaseEJBHome;
import weblogic.management.ManagementException;
import weblogic.management.runtime.EJBComponentRuntimeMBean;

/**
 * A session bean, and what entity beans share with it: a home the container deploys.
 */
class ClientDrivenBeanInfoImpl extends BeanInfoImpl implements ClientDrivenBeanInfo {

	BaseEJBHome home;

	ClientDrivenBeanInfoImpl(EJBean bean, ClassLoader cl)
	  throws ClassNotFoundException, InvalidNameException {
		super(bean, cl);
	}

	public String getRemoteInterfaceName() { return bean.getRemoteInterfaceName(); }

	public String getHomeInterfaceName() { return bean.getHomeInterfaceName(); }

	/** Makes the bean's home with env as its environment and deploys it into ictx. */
	public void deploy(Context ictx, Context env, JarFile jar, DeploymentInfo di,
	                   EJBComponentRuntimeMBean cmbean) throws Exception {
		home = newHome(env);
		home.deploy(ictx, cmbean);
	}

	BaseEJBHome newHome(Context env) throws ManagementException {
		return new BaseEJBHome(this, env);
	}
}
