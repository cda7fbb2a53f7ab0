/*
 * Adds to the client-driven bean info what entity beans need: the persistence mode, the primary
 * key class and the ejb-entity-refs from the DD's relationships. It overrides newHome, so the
 * inherited deploy creates an EntityEJBHome. For container-managed persistence the info serves as
 * its own CMPInfo.
 */
package weblogic.ejb20.deployer;

import java.util.Collection;
import java.util.Collections;

import javax.naming.Context;
import javax.naming.InvalidNameException;

import weblogic.ejb20.dd.DD;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.interfaces.CMPInfo;
import weblogic.ejb20.interfaces.EntityBeanInfo;
import weblogic.ejb20.internal.BaseEJBHome;
import weblogic.ejb20.internal.EntityEJBHome;
import weblogic.ejb20.persistence.RelationshipsImpl;
import weblogic.management.ManagementException;

/**
 * An entity bean; for container-managed persistence it is its own CMPInfo.
 */
class EntityBeanInfoImpl extends ClientDrivenBeanInfoImpl implements EntityBeanInfo, CMPInfo {

	private EntityBean eb;
	private RelationshipsImpl relationships;

	EntityBeanInfoImpl(DD dd, EntityBean eb, ClassLoader cl)
	  throws ClassNotFoundException, InvalidNameException {
		super(eb, cl);
		this.eb = eb;
		// The cast requires getRelationships to return a RelationshipsImpl or null; null means the
		// DD has no relationships.
		relationships = (RelationshipsImpl)dd.getRelationships();
	}

	public String getEJBName() { return eb.getEJBName(); }

	public boolean getIsBeanManagedPersistence() { return eb.isBeanManagedPersistence(); }

	/**
	 * Returns null for bean-managed persistence, so callers must check before using the CMP view.
	 */
	public CMPInfo getCMPInfo() { return eb.isBeanManagedPersistence() ? null : this; }

	public String getPrimaryKeyClassName() { return eb.getPrimaryKeyClassName(); }

	/**
	 * Null until deploy has run newHome.
	 */
	public Object getEjbHome() { return home; }

	/**
	 * Any version other than "1.x", including null, counts as 2.0; the CMP descriptor must be set,
	 * or this call throws.
	 */
	public boolean uses20CMP() { return !"1.x".equals(eb.getCMPDescriptor().getCMPVersion()); }

	public Collection getAllEJBEntityReferences() {
		// With no relationships an empty list is returned, so EnvironmentBuilder binds no
		// ejb-entity-refs; otherwise every ejb-entity-ref in the DD is returned, not only this
		// bean's.
		return relationships == null ? Collections.EMPTY_LIST
		  : relationships.getAllEjbEntityRefs().values();
	}

	/**
	 * Called by the inherited deploy, which then deploys the EntityEJBHome into the naming
	 * context.
	 */
	BaseEJBHome newHome(Context env) throws ManagementException {
		return new EntityEJBHome(this, env);
	}
}
