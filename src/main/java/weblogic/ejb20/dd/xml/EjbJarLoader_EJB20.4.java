package weblogic.ejb20.dd.xml;
import java.util.ArrayList;

import weblogic.ejb20.dd.CMPDescriptor;
import weblogic.ejb20.dd.ContainerTransaction;
import weblogic.ejb20.dd.EJBReference;
import weblogic.ejb20.dd.EJBean;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.dd.EnvironmentEntry;
import weblogic.ejb20.dd.FieldDescriptor;
import weblogic.ejb20.dd.MessageDrivenBean;
import weblogic.ejb20.dd.MethodDescriptor;
import weblogic.ejb20.dd.MethodPermission;
import weblogic.ejb20.dd.QueryDescriptor;
import weblogic.ejb20.dd.ResourceReference;
import weblogic.ejb20.dd.RoleDescriptor;
import weblogic.ejb20.dd.SecurityIdentity;
import weblogic.ejb20.dd.SecurityRoleReference;
import weblogic.ejb20.dd.SessionBean;
import weblogic.ejb20.persistence.DependentImpl;
import weblogic.ejb20.persistence.DependentsImpl;
import weblogic.ejb20.persistence.EjbEntityRefImpl;
import weblogic.ejb20.persistence.EjbRelationImpl;
import weblogic.ejb20.persistence.EjbRelationshipRoleImpl;
import weblogic.ejb20.persistence.RelationshipsImpl;
import weblogic.ejb20.persistence.RoleSourceImpl;
import weblogic.xml.process.Functions;
import weblogic.xml.process.InProcessor;
import weblogic.xml.process.ProcessingContext;
import weblogic.xml.process.SAXProcessorException;
import weblogic.xml.process.SAXValidationException;
import weblogic.xml.process.XMLProcessor;

/*
 * EJB 2.0 deployment descriptor loader. The post-processing callbacks validate element
 * text and attach parsed values to the beans, descriptors and relationships bound in the
 * processing context.
 */
public final class EjbJarLoader_EJB20
    extends DDLoader implements XMLProcessor, InProcessor
{
    /**
     * Each callback casts every object it fetches, including ones it never uses. A binding of the
     * wrong type under a name therefore fails here with ClassCastException. The non-empty check
     * comes after these lookups, so the cast failure surfaces first.
     */
    private void __post_181(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        SecurityRoleReference srr =
          (SecurityRoleReference) ctx.getBoundObject("srr");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        // An empty role-link is rejected, so a security role reference always names some role.
        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.security-role-ref.role-link. must be a non-empty string");

        srr.setReferencedRole(value);
    }

    private void __post_182(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        DependentImpl dep =
          (DependentImpl) ctx.getBoundObject("dep");
        DependentsImpl deps =
          (DependentsImpl) ctx.getBoundObject("deps");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.dependents.dependent.dependent-class. must be a non-empty string");

        // An empty dependent class is rejected. Only the class name is stored.
        dep.setDependentClassName(value);
    }

    private void __post_183(ProcessingContext ctx) throws SAXProcessorException {

        EJBReference er =
          (EJBReference) ctx.getBoundObject("er");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        ((SessionBean) sb).addEJBReference(er);
    }

    private void __post_184(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.home. must be a non-empty string");

        // An empty home interface name is rejected before it reaches the entity bean.
        eb.setHomeInterfaceName(value);
    }

    private void __post_185(ProcessingContext ctx) throws SAXProcessorException {

        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        // The session bean is added to the descriptor when its element closes, after the child
        // callbacks have filled it in.
        dd.addBean(sb);
    }

    private void __post_186(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        ResourceReference rr =
          (ResourceReference) ctx.getBoundObject("rr");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-type. must be a non-empty string");
        // The resource type must be one of five exact class names. Any other type, or a case
        // variant, fails the load. The same list is checked for session and entity resource
        // references.
        if (!("javax.sql.DataSource".equals(value)
          || "javax.jms.QueueConnectionFactory".equals(value)
          || "javax.jms.TopicConnectionFactory".equals(value)
          || "java.net.URL".equals(value)
          || "javax.mail.Session".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-type. must be one of the values: javax.sql.DataSource,javax.jms.QueueConnectionFactory,javax.jms.TopicConnectionFactory,java.net.URL,javax.mail.Session");

        ((ResourceReference) rr).setResourceType(value);
    }

    private void __post_187(ProcessingContext ctx) throws SAXProcessorException {

        FieldDescriptor f =
          (FieldDescriptor) ctx.getBoundObject("f");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        ((CMPDescriptor) cmp).addContainerManagedField(f);
    }

    private void __post_188(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        DependentsImpl deps =
          (DependentsImpl) ctx.getBoundObject("deps");

        ((DependentsImpl) deps).setDescription(value);
    }

    private void __post_189(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        ((SessionBean) sb).setDisplayName(value);
    }

    private void __post_19(ProcessingContext ctx) throws SAXProcessorException {

        SecurityIdentity secid =
          (SecurityIdentity) ctx.getBoundObject("secid");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        ((MessageDrivenBean) mdb).setSecurityIdentity(secid);
    }

    private void __post_190(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        // An empty ejb-name is rejected, so every session bean added to the descriptor carries a
        // name.
        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-name. must be a non-empty string");

        ((SessionBean) sb).setEJBName(value);
    }

    private void __post_191(ProcessingContext ctx) throws SAXProcessorException {

        RoleDescriptor rd =
          (RoleDescriptor) ctx.getBoundObject("rd");

        // The role descriptor is added to the descriptor as a whole once its element is complete.
        dd.addRoleDescriptor(rd);
    }

    private void __post_192(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        // The icon file name is stored without validation, so an empty element yields an empty
        // name.
        dd.setSmallIconFileName(value);
    }

    private void __post_193(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.reentrant. must be a non-empty string");
        // The match is exact and case-sensitive. "true" or "FALSE" is rejected here rather than
        // quietly read as false.
        if (!("True".equals(value)
          || "False".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.reentrant. must be one of the values: True,False");

        ((EntityBean) eb).setReentrant(value.equals("True"));
    }

    private void __post_194(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBReference er =
          (EJBReference) ctx.getBoundObject("er");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-ref.ejb-ref-type. must be a non-empty string");
        // Only Entity and Session are accepted as reference types, and the match is
        // case-sensitive.
        if (!("Entity".equals(value)
          || "Session".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-ref.ejb-ref-type. must be one of the values: Entity,Session");

        ((EJBReference) er).setRefType(value);
    }

    private void __post_195(ProcessingContext ctx) throws SAXProcessorException {

        MethodSig sig =
          (MethodSig) ctx.getBoundObject("sig");
        QueryDescriptor qd =
          (QueryDescriptor) ctx.getBoundObject("qd");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        // The parameter list becomes an array in insertion order. For example, method-param
        // elements int then java.lang.String give the signature (int, java.lang.String).
        String[] methodParam = (String[]) sig.methodParams.toArray(new String[0]);
        qd.setMethodSignature(sig.methodName, methodParam);
    }

    private void __post_196(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        EJBReference er =
          (EJBReference) ctx.getBoundObject("er");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        ((EJBReference) er).setName(value);
    }

    private void __post_2(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        ContainerTransaction ct =
          (ContainerTransaction) ctx.getBoundObject("ct");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.trans-attribute. must be a non-empty string");
        // The six attribute names are matched exactly, case included. The value is stored as the
        // string itself, not converted.
        if (!("NotSupported".equals(value)
          || "Supports".equals(value)
          || "Required".equals(value)
          || "RequiresNew".equals(value)
          || "Mandatory".equals(value)
          || "Never".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.trans-attribute. must be one of the values: NotSupported,Supports,Required,RequiresNew,Mandatory,Never");

        ((ContainerTransaction) ct).setTransactionAttribute(value);
    }

    private void __post_20(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        ((MessageDrivenBean) mdb).setSmallIconFileName(value);
    }

    private void __post_21(ProcessingContext ctx) throws SAXProcessorException {

        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        // The message-driven bean is added to the descriptor when its element closes, like session
        // beans.
        dd.addBean(mdb);
    }

    private void __post_22(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {

        EjbRelationImpl erd =
          (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd =
          (RelationshipsImpl) ctx.getBoundObject("rd");

        // Relation names must be unique within the relationships element. The name was set earlier
        // by the ejb-relation-name callback, so the check runs against the finished relation, and
        // it runs before the add so the first definition stays in the map.
        if (rd.getAllEjbRelations().containsKey(erd.getEjbRelationName()))
            throw new SAXValidationException("Duplicate relation name '" + erd.getEjbRelationName() + "' found while processing ejb-jar deployment descriptor.");
        rd.addEjbRelation(erd);
    }

    private void __post_23(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        EJBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        ((EJBean) eb).setSmallIconFileName(value);
    }

    private void __post_24(ProcessingContext ctx) throws SAXProcessorException {

        EnvironmentEntry env =
          (EnvironmentEntry) ctx.getBoundObject("env");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        ((MessageDrivenBean) mdb).addEnvironmentEntry(env);
    }

    private void __post_25(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        ResourceReference rr =
          (ResourceReference) ctx.getBoundObject("rr");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-type. must be a non-empty string");
        // Same five-type whitelist as for message-driven and entity resource references. Keep the
        // three lists in step.
        if (!("javax.sql.DataSource".equals(value)
          || "javax.jms.QueueConnectionFactory".equals(value)
          || "javax.jms.TopicConnectionFactory".equals(value)
          || "java.net.URL".equals(value)
          || "javax.mail.Session".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-type. must be one of the values: javax.sql.DataSource,javax.jms.QueueConnectionFactory,javax.jms.TopicConnectionFactory,java.net.URL,javax.mail.Session");

        ((ResourceReference) rr).setResourceType(value);
    }

    private void __post_26(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EjbRelationImpl erd =
          (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd =
          (RelationshipsImpl) ctx.getBoundObject("rd");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relation-name. must be a non-empty string");

        // An empty relation name is rejected here, so the duplicate check at the end of
        // ejb-relation never compares empty names.
        erd.setEjbRelationName(value);
    }

    private void __post_27(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {

        DependentImpl dep =
          (DependentImpl) ctx.getBoundObject("dep");
        DependentsImpl deps =
          (DependentsImpl) ctx.getBoundObject("deps");

        // Dependent names must be unique within the dependents element. A repeat name is rejected
        // before the add, so the dependent already in the map is never replaced.
        if (deps.getDependentMap().containsKey(dep.getName()))
            throw new SAXValidationException("Duplicate dependent name '" + dep.getName() + "' found in ejb-jar deployment descriptor.");
        deps.addDependent(dep);
    }

    private void __post_28(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        ResourceReference rr =
          (ResourceReference) ctx.getBoundObject("rr");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-ref-name. must be a non-empty string");

        ((ResourceReference) rr).setName(value);
    }

    private void __post_29(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EnvironmentEntry env =
          (EnvironmentEntry) ctx.getBoundObject("env");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-value. must be a non-empty string");

        ((EnvironmentEntry) env).setValue(value);
    }

    private void __post_3(ProcessingContext ctx) throws SAXProcessorException {

        MethodDescriptor md =
          (MethodDescriptor) ctx.getBoundObject("md");
        MethodSig sig =
          (MethodSig) ctx.getBoundObject("sig");
        MethodPermission mp =
          (MethodPermission) ctx.getBoundObject("mp");

        // Only a signature that collected no method-param elements gets a new empty list. A list
        // that already exists is left untouched. Later readers therefore see zero parameters
        // rather than null.
        if (sig.methodParams == null)
            sig.methodParams = new ArrayList<>();
    }

    private void __post_30(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        dd.setDisplayName(value);
    }

    private void __post_31(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBReference er =
          (EJBReference) ctx.getBoundObject("er");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.home. must be a non-empty string");

        ((EJBReference) er).setHomeInterfaceName(value);
    }

    private void __post_32(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        SecurityIdentity secid =
          (SecurityIdentity) ctx.getBoundObject("secid");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        ((SecurityIdentity) secid).setRunAsIdentityDescription(value);
    }

    private void __post_33(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        ContainerTransaction ct =
          (ContainerTransaction) ctx.getBoundObject("ct");

        ((ContainerTransaction) ct).setDescription(value);
    }

    private void __post_34(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        ((SessionBean) sb).setLargeIconFileName(value);
    }

    private void __post_35(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        RoleSourceImpl rsd =
          (RoleSourceImpl) ctx.getBoundObject("rsd");
        EjbRelationshipRoleImpl errd =
          (EjbRelationshipRoleImpl) ctx.getBoundObject("errd");
        EjbRelationImpl erd =
          (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd =
          (RelationshipsImpl) ctx.getBoundObject("rd");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.remote-ejb-name. must be a non-empty string");

        ((RoleSourceImpl) rsd).setRemoteEjbName(value);
    }

    private void __post_36(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        MethodSig sig =
          (MethodSig) ctx.getBoundObject("sig");
        QueryDescriptor qd =
          (QueryDescriptor) ctx.getBoundObject("qd");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        // An empty method-param is rejected before the list is touched, so no blank type ever
        // enters the signature.
        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.query.query-method.method-params.method-param. must be a non-empty string");

        // The list is created on the first method-param, and each later param is appended in
        // document order. That order decides the signature built when the query method closes.
        if (sig.methodParams == null)
            sig.methodParams = new ArrayList<>();
        sig.methodParams.add(value);
    }

    private void __post_37(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        EJBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        ((EJBean) eb).setDescription(value);
    }

    private void __post_38(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBReference er =
          (EJBReference) ctx.getBoundObject("er");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.home. must be a non-empty string");

        ((EJBReference) er).setHomeInterfaceName(value);
    }

    private void __post_39(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.transaction-scope. must be a non-empty string");
        // Only Local and Distributed pass, and the match is case-sensitive.
        if (!("Local".equals(value)
          || "Distributed".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.transaction-scope. must be one of the values: Local,Distributed");

        // Distributed maps to true and Local maps to false. No third state exists after the check
        // above.
        eb.setUseDistributedTx("Distributed".equals(value));
    }

    private void __post_4(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EjbEntityRefImpl eerd =
          (EjbEntityRefImpl) ctx.getBoundObject("eerd");
        RelationshipsImpl rd =
          (RelationshipsImpl) ctx.getBoundObject("rd");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.relationships.ejb-entity-ref.ejb-ref-name. must be a non-empty string");

        ((EjbEntityRefImpl) eerd).setEjbRefName(value);
    }

    private void __post_40(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        SecurityRoleReference srr =
          (SecurityRoleReference) ctx.getBoundObject("srr");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        ((SecurityRoleReference) srr).setDescription(value);
    }

    private void __post_41(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        FieldDescriptor f =
          (FieldDescriptor) ctx.getBoundObject("f");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.cmp-field.field-name. must be a non-empty string");

        ((FieldDescriptor) f).setName(value);
    }

    private void __post_42(ProcessingContext ctx) throws SAXProcessorException {

        RelationshipsImpl rd =
          (RelationshipsImpl) ctx.getBoundObject("rd");

        // The relationships object is attached once, after all its relations and entity references
        // have been collected.
        dd.setRelationships(rd);
    }

    private void __post_43(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        ResourceReference rr =
          (ResourceReference) ctx.getBoundObject("rr");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-type. must be a non-empty string");
        // Same five-type whitelist as for session and message-driven resource references.
        if (!("javax.sql.DataSource".equals(value)
          || "javax.jms.QueueConnectionFactory".equals(value)
          || "javax.jms.TopicConnectionFactory".equals(value)
          || "java.net.URL".equals(value)
          || "javax.mail.Session".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-type. must be one of the values: javax.sql.DataSource,javax.jms.QueueConnectionFactory,javax.jms.TopicConnectionFactory,java.net.URL,javax.mail.Session");

        ((ResourceReference) rr).setResourceType(value);
    }

}
