package weblogic.ejb20.dd.xml;

import weblogic.ejb20.dd.CMPDescriptor;
import weblogic.ejb20.dd.EJBReference;
import weblogic.ejb20.dd.EJBean;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.dd.EnvironmentEntry;
import weblogic.ejb20.dd.MessageDrivenBean;
import weblogic.ejb20.dd.QueryDescriptor;
import weblogic.ejb20.dd.ResourceReference;
import weblogic.ejb20.dd.RoleDescriptor;
import weblogic.ejb20.dd.SecurityIdentity;
import weblogic.ejb20.dd.SecurityRoleReference;
import weblogic.ejb20.dd.SessionBean;
import weblogic.ejb20.persistence.CmrFieldImpl;
import weblogic.ejb20.persistence.EjbEntityRefImpl;
import weblogic.ejb20.persistence.EjbRelationImpl;
import weblogic.ejb20.persistence.EjbRelationshipRoleImpl;
import weblogic.ejb20.persistence.RelationshipsImpl;
import weblogic.xml.process.Functions;
import weblogic.xml.process.InProcessor;
import weblogic.xml.process.ProcessingContext;
import weblogic.xml.process.SAXProcessorException;
import weblogic.xml.process.SAXValidationException;
import weblogic.xml.process.XMLProcessor;

/**
 * Loader for EJB 2.0 deployment descriptors. Its post-processing handlers
 * take a parsed element value, check it against the allowed values, and
 * store it on the bound descriptor object.
 */
public final class EjbJarLoader_EJB20 extends DDLoader implements XMLProcessor, InProcessor
{
    /**
     * Handles cmr-field-type inside a relationship role. It rejects empty or unrecognised values,
     * then stores the value on the bound CMR field.
     */
    private void __post_102(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        CmrFieldImpl cfd = (CmrFieldImpl) ctx.getBoundObject("cfd");
        EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) ctx.getBoundObject("errd");
        EjbRelationImpl erd = (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.cmr-field-type. must be a non-empty string");
        }
        // Only fully qualified names pass. "Set" or "java.util.List" fails here, and the accepted
        // name is stored as written.
        if (!"java.util.Set".equals(__value) && !"java.util.Collection".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.cmr-field-type. must be one of the values: java.util.Set,java.util.Collection");
        }

        cfd.setCmrFieldType(__value);
    }

    /**
     * Stores the ejb-entity-ref description as given. An empty value is kept, not rejected.
     */
    private void __post_103(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EjbEntityRefImpl eerd = (EjbEntityRefImpl) ctx.getBoundObject("eerd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        eerd.setDescription(__value);
    }

    /**
     * Handles role-name in a session bean's security-role-ref. An empty name is rejected before
     * anything is stored.
     */
    private void __post_104(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        SecurityRoleReference srr = (SecurityRoleReference) ctx.getBoundObject("srr");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.security-role-ref.role-name. must be a non-empty string");
        }

        // The same text is stored both as the role name and as the referenced role, so the two
        // start out equal.
        srr.setRoleName(__value);
        srr.setReferencedRole(__value);
    }

    /**
     * Handles cmr-field-name. An empty name is rejected, and no other form check is made on it.
     */
    private void __post_105(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        CmrFieldImpl cfd = (CmrFieldImpl) ctx.getBoundObject("cfd");
        EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) ctx.getBoundObject("errd");
        EjbRelationImpl erd = (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.cmr-field-name. must be a non-empty string");
        }

        cfd.setCmrFieldName(__value);
    }

    /**
     * Stores the entity bean's large-icon file name. Any text is accepted, including an empty
     * string.
     */
    private void __post_106(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EJBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        eb.setLargeIconFileName(__value);
    }

    private void __post_107(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        // Description handlers like this one store any text, empty included, with no validation.
        sb.setDescription(__value);
    }

    private void __post_108(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        secid.setRunAsIdentityDescription(__value);
    }

    private void __post_109(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        RoleDescriptor rd = (RoleDescriptor) ctx.getBoundObject("rd");
        rd.setDescription(__value);
    }

    /**
     * Attaches the bound env-entry to the entity bean. This handler reads no element text, so only
     * the entry object matters.
     */
    private void __post_11(ProcessingContext ctx) throws SAXProcessorException
    {
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        EJBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        eb.addEnvironmentEntry(env);
    }

    private void __post_110(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EjbRelationImpl erd = (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        erd.setDescription(__value);
    }

    private void __post_111(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        ResourceReference rr = (ResourceReference) ctx.getBoundObject("rr");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        rr.setDescription(__value);
    }

    /**
     * Handles res-ref-name for a message-driven bean's resource-ref. It must be non-empty.
     */
    private void __post_112(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        ResourceReference rr = (ResourceReference) ctx.getBoundObject("rr");
        MessageDrivenBean mdb = (MessageDrivenBean) ctx.getBoundObject("mdb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-ref-name. must be a non-empty string");
        }

        rr.setName(__value);
    }

    /**
     * Only emptiness is checked for prim-key-class. The name is stored as text and not resolved to
     * a class here.
     */
    private void __post_113(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.prim-key-class. must be a non-empty string");
        }

        eb.setPrimaryKeyClassName(__value);
    }

    private void __post_114(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        secid.setDescription(__value);
    }

    /**
     * Handles res-ref-name for a session bean's resource-ref. The same non-empty rule applies as
     * for message-driven beans.
     */
    private void __post_115(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        ResourceReference rr = (ResourceReference) ctx.getBoundObject("rr");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-ref-name. must be a non-empty string");
        }

        rr.setName(__value);
    }

    /**
     * Handles session-type. The text is turned into a stateful flag, so only the two allowed words
     * are accepted.
     */
    private void __post_116(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.session-type. must be a non-empty string");
        }
        // This runs after the emptiness test, so an empty value gets the non-empty message rather
        // than the list of allowed values. The match is case-sensitive.
        if (!"Stateful".equals(__value) && !"Stateless".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.session-type. must be one of the values: Stateful,Stateless");
        }

        // Only the exact string "Stateful" yields true. "Stateless" yields false. Any other
        // casing, such as "stateful", was already rejected above, so it never reaches this line.
        sb.setStateful("Stateful".equals(__value));
    }

    /**
     * The session bean's remote interface name is stored as text once it is known to be non-empty.
     */
    private void __post_117(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EJBean sb = (SessionBean) ctx.getBoundObject("sb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.remote. must be a non-empty string");
        }

        sb.setRemoteInterfaceName(__value);
    }

    /**
     * Handles ejb-link under an entity bean's ejb-ref. The linked bean is named by string only and
     * must be non-empty.
     */
    private void __post_118(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EJBReference er = (EJBReference) ctx.getBoundObject("er");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-link. must be a non-empty string");
        }

        er.setLinkedEjbName(__value);
    }

    /**
     * Attaches the bound env-entry to the session bean. Like the entity case, it reads no element
     * text.
     */
    private void __post_119(ProcessingContext ctx) throws SAXProcessorException
    {
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        sb.addEnvironmentEntry(env);
    }

    /**
     * Handles transaction-type for a message-driven bean. It is stored as a bean-managed flag.
     */
    private void __post_12(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        MessageDrivenBean mdb = (MessageDrivenBean) ctx.getBoundObject("mdb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.transaction-type. must be a non-empty string");
        }
        if (!"Bean".equals(__value) && !"Container".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.transaction-type. must be one of the values: Bean,Container");
        }

        // "Bean" maps to true and "Container" to false. The check above guarantees the value is
        // one of the two.
        mdb.setUseBeanManagedTx("Bean".equals(__value));
    }

    /**
     * The entity bean's class name must be non-empty. It is stored as text.
     */
    private void __post_120(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EJBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-class. must be a non-empty string");
        }

        eb.setBeanClassName(__value);
    }

    /**
     * Handles multiplicity of a relationship role.
     */
    private void __post_121(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) ctx.getBoundObject("errd");
        EjbRelationImpl erd = (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.multiplicity. must be a non-empty string");
        }
        // Only lowercase is accepted. "One" or "Many" fails, and the accepted word is stored as
        // written rather than converted to a flag.
        if (!"one".equals(__value) && !"many".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.multiplicity. must be one of the values: one,many");
        }

        errd.setMultiplicity(__value);
    }

    /**
     * Handles ejb-link under a session bean's ejb-ref. The same non-empty rule applies as for
     * entity beans.
     */
    private void __post_122(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EJBReference er = (EJBReference) ctx.getBoundObject("er");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-link. must be a non-empty string");
        }

        er.setLinkedEjbName(__value);
    }

    private void __post_123(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EJBReference er = (EJBReference) ctx.getBoundObject("er");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        er.setDescription(__value);
    }

    private void __post_124(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) ctx.getBoundObject("errd");
        EjbRelationImpl erd = (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        errd.setDescription(__value);
    }

    private void __post_125(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        secid.setRunAsIdentityRoleName(__value);
    }

    private void __post_126(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        secid.setDescription(__value);
    }

    /**
     * Handles env-entry-type for entity beans. The allowed types are the eight names listed below.
     */
    private void __post_127(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-type. must be a non-empty string");
        }
        // Only these eight fully qualified names pass. A primitive name such as "int" or a short
        // form such as "String" is rejected.
        if (!"java.lang.String".equals(__value) && !"java.lang.Integer".equals(__value) && !"java.lang.Double".equals(__value) && !"java.lang.Byte".equals(__value) && !"java.lang.Short".equals(__value) && !"java.lang.Long".equals(__value) && !"java.lang.Float".equals(__value) && !"java.lang.Boolean".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-type. must be one of the values: java.lang.String,java.lang.Integer,java.lang.Double,java.lang.Byte,java.lang.Short,java.lang.Long,java.lang.Float,java.lang.Boolean");
        }

        env.setType(__value);
    }

    /**
     * Handles cmp-version. It is stored on the CMP descriptor, not on the bean.
     */
    private void __post_128(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.cmp-version. must be a non-empty string");
        }
        // The version is stored as the literal "1.x" or "2.x". A value like "2.0" is rejected.
        if (!"1.x".equals(__value) && !"2.x".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.cmp-version. must be one of the values: 1.x,2.x");
        }

        cmp.setCMPVersion(__value);
    }

    /**
     * An env-entry-value for a message-driven bean must be non-empty. It is stored as a string and
     * not converted to the declared type here.
     */
    private void __post_129(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        MessageDrivenBean mdb = (MessageDrivenBean) ctx.getBoundObject("mdb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.env-entry.env-entry-value. must be a non-empty string");
        }

        env.setValue(__value);
    }

    private void __post_13(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        MessageDrivenBean mdb = (MessageDrivenBean) ctx.getBoundObject("mdb");
        mdb.setDescription(__value);
    }

    /**
     * Adds the bound query descriptor to the CMP descriptor, not to the entity bean.
     */
    private void __post_130(ProcessingContext ctx) throws SAXProcessorException
    {
        QueryDescriptor qd = (QueryDescriptor) ctx.getBoundObject("qd");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        cmp.addQuery(qd);
    }

    /**
     * Adds the bound security-role-ref to the entity bean.
     */
    private void __post_131(ProcessingContext ctx) throws SAXProcessorException
    {
        SecurityRoleReference srr = (SecurityRoleReference) ctx.getBoundObject("srr");
        EJBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        eb.addSecurityRoleReference(srr);
    }

    /**
     * Handles ejb-ref-type for a session bean's ejb-ref.
     */
    private void __post_132(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EJBReference er = (EJBReference) ctx.getBoundObject("er");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-ref-type. must be a non-empty string");
        }
        // Only "Entity" or "Session" pass, in this exact case. The string itself is stored, not a
        // flag.
        if (!"Entity".equals(__value) && !"Session".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-ref-type. must be one of the values: Entity,Session");
        }

        er.setRefType(__value);
    }

    /**
     * Handles persistence-type. It is stored as a bean-managed-persistence flag.
     */
    private void __post_133(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.persistence-type. must be a non-empty string");
        }
        if (!"Bean".equals(__value) && !"Container".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.persistence-type. must be one of the values: Bean,Container");
        }

        // This is true only for "Bean". The value is already known to be one of the two allowed
        // words here, so "Container" gives false.
        eb.setBeanManagedPersistence(__value.equals("Bean"));
    }

    /**
     * The remote interface name of a session bean's ejb-ref must be non-empty.
     */
    private void __post_134(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EJBReference er = (EJBReference) ctx.getBoundObject("er");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.remote. must be a non-empty string");
        }

        er.setRemoteInterfaceName(__value);
    }

    private void __post_135(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        env.setDescription(__value);
    }

    /**
     * Handles env-entry-name for entity beans. An empty name is rejected.
     */
    private void __post_136(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-name. must be a non-empty string");
        }

        env.setName(__value);
    }

    private void __post_137(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        secid.setRunAsIdentity(__value);
    }

    /**
     * The ejb-ref-name is stored without an emptiness check, unlike the resource-ref and env-entry
     * names in this class.
     */
    private void __post_138(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EJBReference er = (EJBReference) ctx.getBoundObject("er");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        er.setName(__value);
    }

    /**
     * An env-entry-value for a session bean must be non-empty. It is kept as a string.
     */
    private void __post_139(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.env-entry.env-entry-value. must be a non-empty string");
        }

        env.setValue(__value);
    }

    /**
     * Handles subscription-durability of a message-driven destination. It is stored as a durable
     * flag.
     */
    private void __post_14(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        MessageDrivenBean mdb = (MessageDrivenBean) ctx.getBoundObject("mdb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.message-driven-destination.subscription-durability. must be a non-empty string");
        }
        if (!"durable".equals(__value) && !"nondurable".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.message-driven-destination.subscription-durability. must be one of the values: durable,nondurable");
        }

        // "durable" gives true and "nondurable" gives false. Any other spelling was rejected
        // above.
        mdb.setIsDurableDestination("durable".equals(__value));
    }

    private void __post_140(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        ResourceReference rr = (ResourceReference) ctx.getBoundObject("rr");
        MessageDrivenBean mdb = (MessageDrivenBean) ctx.getBoundObject("mdb");
        rr.setDescription(__value);
    }

}
