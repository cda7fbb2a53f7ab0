package weblogic.ejb20.deployer;

import java.util.Collection;
import java.util.Iterator;

import javax.naming.Context;
import javax.naming.LinkRef;
import javax.naming.NamingException;

import weblogic.deployment.EnvironmentException;
import weblogic.ejb20.dd.EJBReference;
import weblogic.ejb20.dd.EnvironmentEntry;
import weblogic.ejb20.dd.ResourceReference;
import weblogic.ejb20.persistence.EjbEntityRefImpl;

/**
 * Builds a bean's environment in its naming node (its java:comp context): each env-entry's value
 * and a link to the JNDI name of each reference under env/, and UserTransaction.
 */
public class EnvironmentBuilder {

	private Context ctx;

	public EnvironmentBuilder(Context ctx) {
		this.ctx = ctx;
	}

	public Context getContext() {
		return ctx;
	}

	/**
	 * Binds each entry's value, converted to its env-entry-type, under env/ and its name; a value
	 * that is not of its type is refused.
	 */
	public void addEnvironmentEntries(Collection entries)
	  throws NamingException, EnvironmentException {
		for (Iterator i = entries.iterator(); i.hasNext(); ) {
			EnvironmentEntry e = (EnvironmentEntry)i.next();
			Object value;
			try {
				if ("java.lang.Character".equals(e.getType())) {
					value = Character.valueOf(e.getValue().charAt(0));
				} else {
					value = Class.forName(e.getType()).getConstructor(String.class).newInstance(e.getValue());
				}
			} catch (Exception ex) {
				throw new EnvironmentException("env-entry " + e.getName() + ": '" + e.getValue()
				                               + "' is not a " + e.getType(), ex);
			}
			ctx.bind("env/" + e.getName(), value);
		}
	}

	public void addResourceReferences(Collection refs) throws NamingException, EnvironmentException {
		for (Iterator i = refs.iterator(); i.hasNext(); ) {
			ResourceReference r = (ResourceReference)i.next();
			link("resource-ref", r.getName(), r.getJNDIName());
		}
	}

	public void addEJBReferences(Collection refs) throws NamingException, EnvironmentException {
		for (Iterator i = refs.iterator(); i.hasNext(); ) {
			EJBReference r = (EJBReference)i.next();
			link("ejb-ref", r.getName(), r.getJNDIName());
		}
	}

	public void addEJBEntityRefs(Collection refs) throws NamingException, EnvironmentException {
		for (Iterator i = refs.iterator(); i.hasNext(); ) {
			EjbEntityRefImpl r = (EjbEntityRefImpl)i.next();
			link("ejb-entity-ref", r.getEjbRefName(), r.getJndiName());
		}
	}

	/** Links UserTransaction to the name the transaction service binds it under. */
	public void addUserTransaction() throws NamingException {
		ctx.bind("UserTransaction", new LinkRef("javax.transaction.UserTransaction"));
	}

	/** Binds a link to the reference's JNDI name; a reference without one is refused. */
	private void link(String kind, String name, String jndiName)
	  throws NamingException, EnvironmentException {
		if (jndiName == null) throw new EnvironmentException(kind + " " + name + " has no JNDI name");
		ctx.bind("env/" + name, new LinkRef(jndiName));
	}
}
