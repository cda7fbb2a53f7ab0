/*
 * Base of the deployer's bean infos. The constructor loads the bean class with the given class
 * loader and fixes the bean's JNDI name. The getters then expose the bean's environment entries,
 * resource-refs and ejb-refs as the live lists of its EJBean.
 */
package weblogic.ejb20.deployer;

import java.util.Collection;

import javax.naming.CompositeName;
import javax.naming.InvalidNameException;
import javax.naming.Name;

import weblogic.ejb20.dd.EJBean;
import weblogic.ejb20.interfaces.BeanInfo;

/**
 * What every kind of bean info reads from the bean's descriptor.
 */
abstract class BeanInfoImpl implements BeanInfo {

	EJBean bean;
	private Class beanClass;
	private Name jndiName;

	/** Loads the bean's class. */
	BeanInfoImpl(EJBean bean, ClassLoader cl) throws ClassNotFoundException, InvalidNameException {
		this.bean = bean;
		// A class the loader cannot find throws ClassNotFoundException, so no bean info is created
		// for that bean.
		beanClass = cl.loadClass(bean.getBeanClassName());
		String name = bean.getJNDIName();
		// CompositeName splits on "/", so "ejb/Account" has two components; a bean without a JNDI
		// name uses its EJB name instead.
		jndiName = new CompositeName(name != null ? name : bean.getEJBName());
	}

	public Class getBeanClass() { return beanClass; }

	public Collection getAllEnvironmentEntries() { return bean.getEnvironmentEntries(); }

	public Collection getAllResourceReferences() { return bean.getResourceReferences(); }

	public Collection getAllEJBReferences() { return bean.getEJBReferences(); }

	public Name getJNDIName() { return jndiName; }
}
