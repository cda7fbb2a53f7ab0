package weblogic.ejb20.deployer;

import java.util.jar.JarFile;

import javax.naming.Context;
import javax.naming.InvalidNameException;

import weblogic.ejb20.dd.MessageDrivenBean;
import weblogic.ejb20.interfaces.DeploymentInfo;
import weblogic.ejb20.interfaces.MessageDrivenBeanInfo;
import weblogic.ejb20.internal.MDListener;
import weblogic.management.runtime.EJBComponentRuntimeMBean;

/**
 * A message-driven bean: the container deploys a listener on its destination.
 */
class MessageDrivenBeanInfoImpl extends BeanInfoImpl implements MessageDrivenBeanInfo {

	private MessageDrivenBean mdb;

	MessageDrivenBeanInfoImpl(MessageDrivenBean mdb, ClassLoader cl)
	  throws ClassNotFoundException, InvalidNameException {
		super(mdb, cl);
		this.mdb = mdb;
	}

	/** Deploys the bean's listener, named after the bean's JNDI name. */
	public void deploy(Context ictx, Context env, JarFile jar, DeploymentInfo di,
	                   EJBComponentRuntimeMBean cmbean) throws Exception {
		new MDListener(getJNDIName().toString(), mdb.getDestinationName(),
		               "javax.jms.Topic".equals(mdb.getDestinationType())).deploy(cmbean);
	}
}
