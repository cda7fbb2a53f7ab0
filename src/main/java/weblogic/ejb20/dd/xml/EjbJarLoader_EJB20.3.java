package weblogic.ejb20.dd.xml;
import java.util.ArrayList;

import weblogic.ejb20.dd.CMPDescriptor;
import weblogic.ejb20.dd.ContainerTransaction;
import weblogic.ejb20.dd.EJBReference;
import weblogic.ejb20.dd.EJBean;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.dd.EnvironmentEntry;
import weblogic.ejb20.dd.MessageDrivenBean;
import weblogic.ejb20.dd.MethodDescriptor;
import weblogic.ejb20.dd.MethodPermission;
import weblogic.ejb20.dd.QueryDescriptor;
import weblogic.ejb20.dd.ResourceEnvironmentReference;
import weblogic.ejb20.dd.ResourceReference;
import weblogic.ejb20.dd.SecurityIdentity;
import weblogic.ejb20.dd.SecurityRoleReference;
import weblogic.ejb20.dd.SessionBean;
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

/**
 * <p>This class is a SAX parser for the EJB deployment
 * descriptors (ejb-jar.xml).</p>
 *
 * <p>The __post_N methods run after an element has been read and
 * copy its value into the descriptor objects bound in the
 * processing context.</p>
 */
public final class EjbJarLoader_EJB20 extends DDLoader
        implements XMLProcessor, InProcessor
{
  private void __post_141(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    // Each lookup is cast as it is fetched. An object of the wrong type under any of these keys
    // throws ClassCastException before the text is checked.
    SecurityRoleReference srr = (SecurityRoleReference)
      context.getBoundObject("srr");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    // Empty text is rejected before either setter runs, so the role name is never set to "".
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.security-role-ref.role-name. must be a non-empty string");
      srr.setRoleName(value);

// The referenced role receives the same text as the role name, so the two start out equal for an
// entity role reference.
srr.setReferencedRole(value);
  }
  
  private void __post_142(ProcessingContext context)
    throws SAXProcessorException {
    // The version is fixed at "2.0" whatever the element holds. The element text is never read
    // here.
    dd.setEjbVersion("2.0");
  }
  
  private void __post_143(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    ((RelationshipsImpl)
      context.getBoundObject("rd")).setDescription((value));
  }
  
  private void __post_144(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MethodDescriptor md = (MethodDescriptor)
      context.getBoundObject("md");
    MethodSig sig = (MethodSig)
      context.getBoundObject("sig");
    ContainerTransaction ct = (ContainerTransaction)
      context.getBoundObject("ct");
    // Only sig is written here. md gets the name when __post_147 builds its signature.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.method-name. must be a non-empty string");
      sig.methodName = value;
  }
  
  private void __post_145(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EjbEntityRefImpl eerd = (EjbEntityRefImpl)
      context.getBoundObject("eerd");
    RelationshipsImpl rd = (RelationshipsImpl)
      context.getBoundObject("rd");
    // The remote interface name must be non-empty. Any other text is stored unchanged.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.relationships.ejb-entity-ref.remote. must be a non-empty string");
      eerd.setRemote(value);
  }
  
  private void __post_146(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    ResourceEnvironmentReference rer = (ResourceEnvironmentReference)
      context.getBoundObject("rer");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
        // Descriptions are stored without the emptiness check applied to names and class fields,
        // so "" is kept.
        rer.setDescription((value));
  }
  
  private void __post_147(ProcessingContext context)
    throws SAXProcessorException {
    MethodDescriptor md = (MethodDescriptor)
      context.getBoundObject("md");
    MethodSig sig = (MethodSig)
      context.getBoundObject("sig");
    ContainerTransaction ct = (ContainerTransaction)
      context.getBoundObject("ct");
    
    String[] params = null;
    if (sig.methodParams != null) {
      // toArray with a typed zero-length array returns a String[] sized to the list. For example,
      // a list holding "int" and "java.lang.String" gives a two-element array in that order.
      params = (String[]) sig.methodParams.toArray( new String[0] );
    }
    // A null array and an empty one stay distinct here. Null is passed only when no parameter list
    // was ever started on sig. An empty list, such as the one made by __post_180, becomes a
    // zero-length array instead.
    md.setMethodSignature( sig.methodName, params );
    
    // The signature is set on md before md is added to ct, so ct receives a descriptor that
    // already carries its method name and parameters.
    ct.addMethodDescriptor(md);
  }
  
  private void __post_148(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    // The bean class name is required to be non-empty. Its form is not checked here.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-class. must be a non-empty string");
      mdb.setBeanClassName(value);
  }
  
  private void __post_149(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MethodSig sig = (MethodSig)
      context.getBoundObject("sig");
    QueryDescriptor qd = (QueryDescriptor)
      context.getBoundObject("qd");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    // The query method name goes into sig and not into qd. Like container-transaction methods, it
    // is kept in the shared "sig" object.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.query.query-method.method-name. must be a non-empty string");
      sig.methodName = value;
  }
  
  private void __post_15(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    SecurityIdentity secid = (SecurityIdentity)
      context.getBoundObject("secid");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
        secid.setDescription((value));
  }
  
  private void __post_150(ProcessingContext context)
    throws SAXProcessorException {
    // The reference bound as "srr" is added to the session bean bound as "sb". Both must be bound
    // when this runs.
    SecurityRoleReference srr = (SecurityRoleReference)
      context.getBoundObject("srr");
    
    ((SessionBean)
      context.getBoundObject("sb")).addSecurityRoleReference(srr);
  }
  
  private void __post_151(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    // An empty selector is rejected, so a message-driven bean either has no selector set here or
    // has a non-empty one.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.message-selector. must be a non-empty string");
      mdb.setMessageSelector(value);
  }
  
  private void __post_152(ProcessingContext context)
    throws SAXProcessorException {
    // The reference bound as "rer" is attached to the session bean under "sb", after its name and
    // type elements were read.
    ResourceEnvironmentReference rer = (ResourceEnvironmentReference)
      context.getBoundObject("rer");
    
    ((SessionBean)
      context.getBoundObject("sb")).addResourceEnvironmentReference(rer);
  }
  
  private void __post_153(ProcessingContext context)
    throws SAXProcessorException {
    SecurityIdentity secid = (SecurityIdentity)
      context.getBoundObject("secid");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
        // The identity object bound as "secid" becomes the entity bean's security identity. A
        // second call replaces it rather than adding to it.
        eb.setSecurityIdentity((secid));
  }
  
  private void __post_154(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    EnvironmentEntry env = (EnvironmentEntry)
      context.getBoundObject("env");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
        env.setDescription((value));
  }
  
  private void __post_155(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EJBReference er = (EJBReference)
      context.getBoundObject("er");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.remote. must be a non-empty string");
      er.setRemoteInterfaceName(value);
  }
  
  private void __post_156(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    ((SessionBean)
      context.getBoundObject("sb")).setSmallIconFileName(value);
  }
  
  private void __post_157(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    // Values are matched exactly and case-sensitively with String.equals. "Auto-acknowledge", or a
    // value with surrounding spaces, fails. Two hyphenated and two underscored forms are accepted,
    // each only as spelled.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.jms-acknowledge-mode. must be a non-empty string");
    else if (!("auto-acknowledge".equals(value)||"dups-ok-acknowledge".equals(value)||"no_acknowledge".equals(value)||"multicast_no_acknowledge".equals(value))) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.jms-acknowledge-mode. must be one of the values: auto-acknowledge,dups-ok-acknowledge,no_acknowledge,multicast_no_acknowledge");
      mdb.setAcknowledgementSemantics(value);
  }
  
  private void __post_158(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    MethodDescriptor md = (MethodDescriptor)
      context.getBoundObject("md");
    MethodSig sig = (MethodSig)
      context.getBoundObject("sig");
    ContainerTransaction ct = (ContainerTransaction)
      context.getBoundObject("ct");
      md.setDescription((value));
  }
  
  private void __post_159(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    // Only the two fully qualified JMS interface names pass. "Queue" on its own is rejected.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.message-driven-destination.jms-destination-type. must be a non-empty string");
    else if (!("javax.jms.Queue".equals(value)||"javax.jms.Topic".equals(value))) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.message-driven-destination.jms-destination-type. must be one of the values: javax.jms.Queue,javax.jms.Topic");
      mdb.setDestinationType(value);
  }
  
  private void __post_16(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    SecurityRoleReference srr = (SecurityRoleReference)
      context.getBoundObject("srr");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
      srr.setDescription((value));
  }
  
  private void __post_160(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EJBReference er = (EJBReference)
      context.getBoundObject("er");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-ref.home. must be a non-empty string");
      er.setHomeInterfaceName(value);
  }
  
  private void __post_161(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    // The variable is declared as EJBean but the object is cast to EntityBean. A bound "eb" of
    // another bean type therefore throws ClassCastException here.
    EJBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.remote. must be a non-empty string");
      eb.setRemoteInterfaceName(value);
  }
  
  private void __post_162(ProcessingContext context)
    throws SAXProcessorException {
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    
      // The CMP descriptor is attached only to container-managed beans. A bean-managed entity is
      // added without it, even when a "cmp" object is bound.
      if (!eb.isBeanManagedPersistence()) {
          eb.setCMPDescriptor(cmp);
      }
    
    // The bean is registered after the CMP choice above, so dd always receives it with that
    // decision already applied.
    dd.addBean(eb);
  }
  
  private void __post_163(ProcessingContext context)
    throws SAXProcessorException {
    MethodPermission mp = (MethodPermission)
      context.getBoundObject("mp");
    
    // The permission is added to dd as a whole once its element has been read, after its methods
    // and description were recorded.
    dd.addMethodPermission(mp);
  }
  
  private void __post_164(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EnvironmentEntry env = (EnvironmentEntry)
      context.getBoundObject("env");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    // Only the eight listed wrapper class names are accepted, and they must be fully qualified.
    // "int" or "String" fails validation.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.env-entry.env-entry-type. must be a non-empty string");
    else if (!("java.lang.String".equals(value)||"java.lang.Integer".equals(value)||"java.lang.Double".equals(value)||"java.lang.Byte".equals(value)||"java.lang.Short".equals(value)||"java.lang.Long".equals(value)||"java.lang.Float".equals(value)||"java.lang.Boolean".equals(value))) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.env-entry.env-entry-type. must be one of the values: java.lang.String,java.lang.Integer,java.lang.Double,java.lang.Byte,java.lang.Short,java.lang.Long,java.lang.Float,java.lang.Boolean");
      env.setType(value);
  }
  
  private void __post_165(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    EJBReference er = (EJBReference)
      context.getBoundObject("er");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
        er.setDescription((value));
  }
  
  private void __post_166(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    ResourceEnvironmentReference rer = (ResourceEnvironmentReference)
      context.getBoundObject("rer");
    SessionBean sb = (SessionBean)
      context.getBoundObject("sb");
    // The type is only checked for emptiness. Unlike env-entry-type, no list of allowed values
    // applies.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-env-ref.resource-env-ref-type. must be a non-empty string");
      rer.setResourceEnvironmentRefType(value);
  }
  
  private void __post_167(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EjbEntityRefImpl eerd = (EjbEntityRefImpl)
      context.getBoundObject("eerd");
    RelationshipsImpl rd = (RelationshipsImpl)
      context.getBoundObject("rd");
    // The remote EJB name must be non-empty. Whether the named bean exists is not checked here.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.relationships.ejb-entity-ref.remote-ejb-name. must be a non-empty string");
      eerd.setRemoteEjbName(value);
  }
  
  private void __post_168(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EnvironmentEntry env = (EnvironmentEntry)
      context.getBoundObject("env");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.env-entry.env-entry-name. must be a non-empty string");
      env.setName(value);
  }
  
  private void __post_169(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MethodDescriptor md = (MethodDescriptor)
      context.getBoundObject("md");
    MethodSig sig = (MethodSig)
      context.getBoundObject("sig");
    MethodPermission mp = (MethodPermission)
      context.getBoundObject("mp");
    // For method permissions the name is likewise held in sig, not written to md.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.method.method-name. must be a non-empty string");
      sig.methodName = value;
  }
  
  private void __post_17(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    ResourceReference rr = (ResourceReference)
      context.getBoundObject("rr");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    // res-auth must be exactly "Application" or "Container", with that capitalisation.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-auth. must be a non-empty string");
    else if (!(("Application".equals(value))||("Container".equals(value)))) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-auth. must be one of the values: Application,Container");
      rr.setResourceAuthMode(value);
  }
  
  private void __post_170(ProcessingContext context)
    throws SAXProcessorException {
    // The same identity handling applies to session beans. The identity is set on the bean under
    // "sb".
    SecurityIdentity secid = (SecurityIdentity)
      context.getBoundObject("secid");
    
    
    ((SessionBean)
      context.getBoundObject("sb")).setSecurityIdentity((secid));
  }
  
  private void __post_171(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    ResourceEnvironmentReference rer = (ResourceEnvironmentReference)
      context.getBoundObject("rer");
    SessionBean sb = (SessionBean)
      context.getBoundObject("sb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-env-ref.resource-env-ref-name. must be a non-empty string");
      rer.setResourceEnvironmentRefName(value);
  }
  
  private void __post_172(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EjbEntityRefImpl eerd = (EjbEntityRefImpl)
      context.getBoundObject("eerd");
    RelationshipsImpl rd = (RelationshipsImpl)
      context.getBoundObject("rd");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.relationships.ejb-entity-ref.home. must be a non-empty string");
      eerd.setHome(value);
  }
  
  private void __post_173(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    QueryDescriptor qd = (QueryDescriptor)
      context.getBoundObject("qd");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
      qd.setDescription((value));
  }
  
  private void __post_174(ProcessingContext context)
    throws SAXProcessorException {
    ResourceEnvironmentReference rer = (ResourceEnvironmentReference)
      context.getBoundObject("rer");
    // The cast to EntityBean means this path accepts only entity beans under "eb". The reference
    // is added through the EJBean type.
    EJBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    eb.addResourceEnvironmentReference(rer);
  }
  
  private void __post_175(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    // Display names have no emptiness check, so "" is stored as given.
    EJBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    eb.setDisplayName(value);
  }
  
  private void __post_176(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    RoleSourceImpl rsd = (RoleSourceImpl)
      context.getBoundObject("rsd");
    EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl)
      context.getBoundObject("errd");
    EjbRelationImpl erd = (EjbRelationImpl)
      context.getBoundObject("erd");
    RelationshipsImpl rd = (RelationshipsImpl)
      context.getBoundObject("rd");
    // The dependent name must be non-empty. Rejection stops the value before it reaches rsd.
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.dependent-name. must be a non-empty string");
      rsd.setDependentName(value);
  }
  
  private void __post_177(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    MethodDescriptor md = (MethodDescriptor)
      context.getBoundObject("md");
    MethodSig sig = (MethodSig)
      context.getBoundObject("sig");
    MethodPermission mp = (MethodPermission)
      context.getBoundObject("mp");
      md.setDescription((value));
  }
  
  private void __post_178(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    ((MethodPermission)
      context.getBoundObject("mp")).setDescription((value));
  }
  
  private void __post_179(ProcessingContext context)
    throws SAXProcessorException {
    // The EJB reference bound as "er" is attached to the message-driven bean under "mdb".
    EJBReference er = (EJBReference)
      context.getBoundObject("er");
    
    ((MessageDrivenBean)
      context.getBoundObject("mdb")).addEJBReference(er);
  }
  
  private void __post_18(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    RoleSourceImpl rsd = (RoleSourceImpl)
      context.getBoundObject("rsd");
    EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl)
      context.getBoundObject("errd");
    EjbRelationImpl erd = (EjbRelationImpl)
      context.getBoundObject("erd");
    RelationshipsImpl rd = (RelationshipsImpl)
      context.getBoundObject("rd");
      rsd.setDescription((value));
  }
  
  private void __post_180(ProcessingContext context)
    throws SAXProcessorException {
    MethodSig sig = (MethodSig)
      context.getBoundObject("sig");
    QueryDescriptor qd = (QueryDescriptor)
      context.getBoundObject("qd");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    // The list is created only when it is absent, so parameters already collected into sig are
    // kept. After this step sig.methodParams is not null, and a query method with no parameters
    // has an empty list rather than null.
    if (sig.methodParams == null) sig.methodParams = new ArrayList();
  }
  
}
