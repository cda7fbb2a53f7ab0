/*
 * Creates one bean info per bean of a DD, in the order dd.getBeans() yields them. The constructor
 * picks the type of each info from the bean's class, and the caller then reads and deploys the
 * infos through getBeanInfos.
 */
package weblogic.ejb20.deployer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.naming.InvalidNameException;

import weblogic.ejb20.dd.DD;
import weblogic.ejb20.dd.EJBean;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.dd.MessageDrivenBean;
import weblogic.ejb20.interfaces.DeploymentInfo;

/**
 * The beans of a jar, read from its deployment descriptor, their classes loaded by its class
 * loader.
 */
public class DeploymentInfoImpl implements DeploymentInfo {

	private ArrayList beanInfos = new ArrayList();

	public DeploymentInfoImpl(DD dd, ClassLoader cl)
	  throws ClassNotFoundException, InvalidNameException {
		for (Iterator i = dd.getBeans().iterator(); i.hasNext(); ) {
			EJBean bean = (EJBean)i.next();
			// Entity beans are tested first because their info needs the whole dd to reach its
			// relationships; the other kinds need only the bean.
			if (bean instanceof EntityBean) {
				beanInfos.add(new EntityBeanInfoImpl(dd, (EntityBean)bean, cl));
			} else if (bean instanceof MessageDrivenBean) {
				beanInfos.add(new MessageDrivenBeanInfoImpl((MessageDrivenBean)bean, cl));
			} else {
				// Any class-loading or name error from a bean aborts the whole constructor, so no
				// partial DeploymentInfoImpl is returned.
				beanInfos.add(new ClientDrivenBeanInfoImpl(bean, cl));
			}
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public Collection getBeanInfos() {
		return beanInfos;
	}
}
