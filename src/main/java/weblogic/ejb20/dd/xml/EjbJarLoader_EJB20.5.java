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
import weblogic.ejb20.dd.ResourceEnvironmentReference;
import weblogic.ejb20.dd.ResourceReference;
import weblogic.ejb20.dd.RoleDescriptor;
import weblogic.ejb20.dd.SecurityIdentity;
import weblogic.ejb20.dd.SecurityRoleReference;
import weblogic.ejb20.dd.SessionBean;
import weblogic.ejb20.persistence.CmrFieldImpl;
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

/**
 * Loads the elements of an ejb-jar XML deployment descriptor into the
 * descriptor bean model.
 */
public final class EjbJarLoader_EJB20 extends DDLoader implements XMLProcessor, InProcessor {

   //**************************************************************************
   //Post Processor methods
   private void __post_44(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Sets the ejb-name of a method-permission method on the descriptor bound as "md". An empty
      // name is rejected before anything is set.
      String ejbName = Functions.value(context);
      MethodDescriptor md = (MethodDescriptor )
         context.getBoundObject("md");
      MethodSig sig = (MethodSig)
         context.getBoundObject("sig");
      MethodPermission mp = (MethodPermission)
         context.getBoundObject("mp");
      if (ejbName.length() == 0) {
         throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.method.ejb-name. must be a non-empty string");
         }
      md.setEjbName(ejbName);
   }

   /**
    * Called once per pk-field element, so a dependent with several pk-field elements passes each
    * name through here in document order. An empty name is rejected.
    */
   private void __post_45(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String fieldname = Functions.value(context);
      DependentImpl dep = (DependentImpl) context.getBoundObject("dep");
      DependentsImpl deps = (DependentsImpl)
         context.getBoundObject("deps");
      if (fieldname.length() == 0) {
         throw new SAXValidationException(".ejb-jar.dependents.dependent.pk-field. must be a non-empty string");
         }
      dep.addPrimaryKeyFieldName(fieldname);
   }

   /**
    * Stores the session ejb-class as the bean class name. An empty value fails validation.
    */
   private void __post_46(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String className = Functions.value(context);
      EJBean sb = (SessionBean) context.getBoundObject("sb");
      if (className.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-class. must be a non-empty string");
         }
      sb.setBeanClassName(className);
   }

   /**
    * Descriptions are copied as given. No handler here checks them for emptiness.
    */
   private void __post_47(ProcessingContext context) throws
      SAXProcessorException{

      String description = Functions.value(context);
      FieldDescriptor f = (FieldDescriptor)
         context.getBoundObject("f");
      EntityBean eb = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      f.setDescription(description);
   }

   /**
    * Attaches the role source bound as "rsd" to the relationship role bound as "errd".
    */
   private void __post_48(ProcessingContext context) throws
      SAXProcessorException{

      RoleSourceImpl rs = (RoleSourceImpl )
         context.getBoundObject("rsd");
      EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) context.getBoundObject("errd");
      EjbRelationImpl erd = (EjbRelationImpl) context.getBoundObject("erd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      errd.setRoleSource(rs);
   }

   /**
    * The duplicate check has to run before addEjbEntityRef. It is keyed on the remote ejb name, so
    * a second ejb-entity-ref with the same remote-ejb-name fails validation and never reaches the
    * relationships.
    */
   private void __post_49(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      EjbEntityRefImpl eerd = (EjbEntityRefImpl) context.getBoundObject("eerd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      if(rd.getAllEjbEntityRefs().containsKey(eerd.getRemoteEjbName())) {
        throw new SAXValidationException(
          "Duplicate remote-ejb-name '" + eerd.getRemoteEjbName() +
          "' found while processing ejb-entity-ref."
        );
      }
      rd.addEjbEntityRef(eerd);
   }

   /**
    * Adds the resource-ref to the message-driven bean.
    */
   private void __post_5(ProcessingContext context) throws
      SAXProcessorException{

      ResourceReference rr = (ResourceReference)
         context.getBoundObject("rr");
      MessageDrivenBean mdb = (MessageDrivenBean)
         context.getBoundObject("mdb");
      mdb.addResourceReference(rr);
   }

   /**
    * Handles the session transaction-type. An empty value gets its own message before the value
    * check. Only the exact, case-sensitive strings "Bean" and "Container" pass.
    */
   private void __post_50(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String type = Functions.value(context);
      SessionBean sb = (SessionBean) context.getBoundObject("sb");
      if (type.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-type. must be a non-empty string");
         }
      if (!"Bean".equals(type) &&
         !"Container".equals(type)){
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-type. must be one of the values: Bean,Container");
         }
      // Bean-managed transactions are switched on only for "Bean". "Container" sets false.
      sb.setUseBeanManagedTx("Bean".equals(type));
   }

   /**
    * Adds the ejb-ref to the entity bean.
    */
   private void __post_51(ProcessingContext context) throws
      SAXProcessorException{

      EJBReference er = (EJBReference)
         context.getBoundObject("er");
      EJBean eb = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      eb.addEJBReference(er);
   }

   /**
    * Handles the session transaction-scope. Only the exact strings "Local" and "Distributed" are
    * accepted, and only "Distributed" turns on distributed transactions.
    */
   private void __post_52(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String type = Functions.value(context);
      EJBean sb = (SessionBean) context.getBoundObject("sb");
      if (type.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-scope. must be a non-empty string");
         }
      if (!"Local".equals(type) &&
         !"Distributed".equals(type)){
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-scope. must be one of the values: Local,Distributed");
         }
      sb.setUseDistributedTx("Distributed".equals(type));
   }

   /**
    * Adds the completed relationship role to its ejb-relation.
    */
   private void __post_53(ProcessingContext context) throws
      SAXProcessorException{

      EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) context.getBoundObject("errd");
      EjbRelationImpl erd = (EjbRelationImpl) context.getBoundObject("erd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      erd.addEjbRelationshipRole(errd);
   }

   /**
    * Attaches the cmr-field bound as "cfd" to its relationship role.
    */
   private void __post_54(ProcessingContext context) throws
      SAXProcessorException{

      CmrFieldImpl cfd = (CmrFieldImpl)
         context.getBoundObject("cfd");
      EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) context.getBoundObject("errd");
      EjbRelationImpl erd = (EjbRelationImpl) context.getBoundObject("erd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      errd.setCmrField(cfd);
   }

   /**
    * The text is stored as the run-as identity description of the bound security identity. It is
    * not validated.
    */
   private void __post_55(ProcessingContext context) throws
      SAXProcessorException{

      String role = Functions.value(context);
      SecurityIdentity si = (SecurityIdentity)
         context.getBoundObject("secid");
      MessageDrivenBean mdb = (MessageDrivenBean)
         context.getBoundObject("mdb");
      si.setRunAsIdentityDescription(role);
   }

   /**
    * The top-level description goes on the descriptor this loader fills, not on any bean.
    */
   private void __post_56(ProcessingContext context) throws
      SAXProcessorException{

      String description = Functions.value(context);
      dd.setDescription(description);
   }

   /**
    * Adds the container-transaction to the descriptor this loader fills.
    */
   private void __post_57(ProcessingContext context) throws
      SAXProcessorException{

      ContainerTransaction ct = (ContainerTransaction)
         context.getBoundObject("ct");
      dd.addContainerTransaction(ct);
   }

   /**
    * Handles a dependent's cmp-field field-name. Each name is passed on one at a time, and an
    * empty name is rejected.
    */
   private void __post_58(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String fieldname = Functions.value(context);
      DependentImpl dep = (DependentImpl) context.getBoundObject("dep");
      DependentsImpl deps = (DependentsImpl)
         context.getBoundObject("deps");
      if (fieldname.length() == 0) {
         throw new SAXValidationException(".ejb-jar.dependents.dependent.cmp-field.field-name. must be a non-empty string");
         }
      dep.addCMFieldName(fieldname);
   }

   /**
    * Stores the ejb-ql text on the query. An empty query fails validation.
    */
   private void __post_59(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String ql = Functions.value(context);
      QueryDescriptor qd = (QueryDescriptor)
         context.getBoundObject("qd");
      EntityBean eb = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      if (ql.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.query.ejb-ql. must be a non-empty string");
         }
      qd.setQueryText(ql);
   }

   /**
    * Stores the session home interface name. An empty value fails validation.
    */
   private void __post_6(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String home = Functions.value(context);
      EJBean sb = (SessionBean) context.getBoundObject("sb");
      if (home.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.home. must be a non-empty string");
         }
      sb.setHomeInterfaceName(home);
   }

   /**
    * Runs once for each method-param element. The list is created on the first parameter only, so
    * a method with no method-param elements keeps a null list. Parameters are appended in document
    * order.
    */
   private void __post_60(ProcessingContext context) throws
      SAXProcessorException{

      String param = Functions.value(context);
      MethodDescriptor md = (MethodDescriptor )
         context.getBoundObject("md");
      MethodSig sig = (MethodSig)
         context.getBoundObject("sig");
      ContainerTransaction ct = (ContainerTransaction)
         context.getBoundObject("ct");
      // Leaving the list null when there are no parameters matters because __post_70 then passes
      // null as the parameter array instead of an empty one.
      if (sig.methodParams == null) {
         sig.methodParams = new ArrayList();
         }
      sig.methodParams.add(param);
   }

   private void __post_61(ProcessingContext context) throws
      SAXProcessorException{

      String description = Functions.value(context);
      ResourceReference rr = (ResourceReference)
         context.getBoundObject("rr");
      SessionBean sb = (SessionBean) context.getBoundObject("sb");
      rr.setDescription(description);
   }

   /**
    * Handles resource-env-ref-type for an entity bean. An empty value fails validation.
    */
   private void __post_62(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String type = Functions.value(context);
      ResourceEnvironmentReference rr = (ResourceEnvironmentReference) context.getBoundObject("rer");
      EntityBean eb = (EntityBean) context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)context.getBoundObject("cmp");
      if (type.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-env-ref.resource-env-ref-type. must be a non-empty string");
         }
      rr.setResourceEnvironmentRefType(type);
   }

   /**
    * Handles method-intf for a container-transaction method. Only "Home" or "Remote" pass,
    * compared case-sensitively, so "home" is rejected. The accepted string is stored as given.
    */
   private void __post_63(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String methodintf = Functions.value(context);
      MethodDescriptor md = (MethodDescriptor )
         context.getBoundObject("md");
      MethodSig sig = (MethodSig)
         context.getBoundObject("sig");
      ContainerTransaction ct = (ContainerTransaction)
         context.getBoundObject("ct");
      if (methodintf.length() == 0) {
         throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.method-intf. must be a non-empty string");
         }
      if (!"Home".equals(methodintf) &&
         !"Remote".equals(methodintf)){
         throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.method-intf. must be one of the values: Home,Remote");
         }
      md.setMethodIntf(methodintf);
   }

   /**
    * Sets the relationship role name. An empty name is rejected.
    */
   private void __post_64(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String name = Functions.value(context);
      EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) context.getBoundObject("errd");
      EjbRelationImpl erd = (EjbRelationImpl) context.getBoundObject("erd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      if (name.length() == 0) {
         throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.ejb-relationship-role-name. must be a non-empty string");
         }
      errd.setEjbRelationshipRoleName(name);
   }

   /**
    * Handles resource-env-ref-name for an entity bean. An empty value fails validation.
    */
   private void __post_65(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String name = Functions.value(context);
      ResourceEnvironmentReference rr = (ResourceEnvironmentReference) context.getBoundObject("rer");
      EntityBean eb = (EntityBean) context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)context.getBoundObject("cmp");
      if (name.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-env-ref.resource-env-ref-name. must be a non-empty string");
         }
      rr.setResourceEnvironmentRefName(name);
   }

   /**
    * Copies the ejb-link text onto the ejb-entity-ref. Unlike most handlers here, an empty value
    * is not rejected.
    */
   private void __post_66(ProcessingContext context) throws
      SAXProcessorException{

      String link = Functions.value(context);
      EjbEntityRefImpl eerd = (EjbEntityRefImpl) context.getBoundObject("eerd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      eerd.setEjbLink(link);
   }

   private void __post_67(ProcessingContext context) throws
      SAXProcessorException{

      String desc = Functions.value(context);
      EJBReference er = (EJBReference)
         context.getBoundObject("er");
      EntityBean eb = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      er.setDescription(desc);
   }

   /**
    * Handles resource-env-ref-type for a message-driven bean. An empty value fails validation.
    */
   private void __post_68(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String type = Functions.value(context);
      ResourceEnvironmentReference rr = (ResourceEnvironmentReference) context.getBoundObject("rer");
      MessageDrivenBean mdb = (MessageDrivenBean)context.getBoundObject("mdb");
      if (type.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-env-ref.resource-env-ref-type. must be a non-empty string");
         }
      rr.setResourceEnvironmentRefType(type);
   }

   private void __post_69(ProcessingContext context) throws
      SAXProcessorException{

      String description = Functions.value(context);
      EnvironmentEntry env = (EnvironmentEntry)
         context.getBoundObject("env");
      MessageDrivenBean mdb = (MessageDrivenBean)
         context.getBoundObject("mdb");
      env.setDescription(description);
   }

   /**
    * Sets the entity bean's ejb-name. An empty value fails validation before the bean is touched.
    */
   private void __post_7(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String eb = Functions.value(context);
      EJBean e = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      if (eb.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-name. must be a non-empty string");
         }
      e.setEJBName(eb);
   }

   /**
    * Finishes a method-permission method. The name and any parameters collected in the bound
    * MethodSig are turned into the descriptor's signature before the descriptor is added to the
    * permission.
    */
   private void __post_70(ProcessingContext context) throws
      SAXProcessorException{

      MethodDescriptor md = (MethodDescriptor)
         context.getBoundObject("md");
      MethodSig sig = (MethodSig)
         context.getBoundObject("sig");
      MethodPermission mp = (MethodPermission)
         context.getBoundObject("mp");
      // For example, method-param values "int" and "java.lang.String" give a two-element array in
      // that order. No method-param elements give null.
      String [] params = null;
      if (sig.methodParams != null) {
         params = (String []) sig.methodParams.toArray(new String[0]);
      }
      md.setMethodSignature(sig.methodName, params);
      mp.addMethodDescriptor(md);
   }

   /**
    * Handles res-auth on a session resource-ref. Only "Application" or "Container" pass, and the
    * accepted string is stored unchanged as the auth mode.
    */
   private void __post_71(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String resAuth = Functions.value(context);
      ResourceReference rr = (ResourceReference)
         context.getBoundObject("rr");
      SessionBean sb = (SessionBean) context.getBoundObject("sb");
      if (resAuth.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-auth. must be a non-empty string");
         }
      if (!"Application".equals(resAuth) &&
         !"Container".equals(resAuth)){
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-auth. must be one of the values: Application,Container");
         }
      rr.setResourceAuthMode(resAuth);
   }

   /**
    * Handles resource-env-ref-name for a message-driven bean. An empty value fails validation.
    */
   private void __post_72(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String name = Functions.value(context);
      ResourceEnvironmentReference rr = (ResourceEnvironmentReference) context.getBoundObject("rer");
      MessageDrivenBean mdb = (MessageDrivenBean)context.getBoundObject("mdb");
      if (name.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-env-ref.resource-env-ref-name. must be a non-empty string");
         }
      rr.setResourceEnvironmentRefName(name);
   }

   private void __post_73(ProcessingContext context) throws
      SAXProcessorException{

      String description = Functions.value(context);
      CmrFieldImpl cfd = (CmrFieldImpl)
         context.getBoundObject("cfd");
      EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) context.getBoundObject("errd");
      EjbRelationImpl erd = (EjbRelationImpl) context.getBoundObject("erd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      cfd.setDescription(description);
   }

   private void __post_74(ProcessingContext context) throws
      SAXProcessorException{

      String description = Functions.value(context);
      DependentImpl dep = (DependentImpl) context.getBoundObject("dep");
      DependentsImpl deps = (DependentsImpl)
         context.getBoundObject("deps");
      dep.setDescription(description);
   }

   /**
    * Handles env-entry-type for a session env-entry. Only the eight fully qualified wrapper names
    * listed pass, so a short name such as "Integer" or a primitive such as "int" is rejected.
    */
   private void __post_75(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String type = Functions.value(context);
      EnvironmentEntry ene = (EnvironmentEntry)context.getBoundObject("env");
      SessionBean sb = (SessionBean)context.getBoundObject("sb");
      if (type.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.env-entry.env-entry-type. must be a non-empty string");
         }
      if (!"java.lang.String".equals(type) &&
         !"java.lang.Integer".equals(type) &&
         !"java.lang.Double".equals(type) &&
         !"java.lang.Byte".equals(type) &&
         !"java.lang.Short".equals(type) &&
         !"java.lang.Long".equals(type) &&
         !"java.lang.Float".equals(type) &&
         !"java.lang.Boolean".equals(type)){
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.env-entry.env-entry-type. must be one of the values: java.lang.String,java.lang.Integer,java.lang.Double,java.lang.Byte,java.lang.Short,java.lang.Long,java.lang.Float,java.lang.Boolean");
         }
      ene.setType(type);
   }

   /**
    * Does the same Home/Remote check as __post_63, but for a method-permission method. The
    * permission is bound as "mp" even though the local is named ct.
    */
   private void __post_76(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String methodintf = Functions.value(context);
      MethodDescriptor md = (MethodDescriptor )
         context.getBoundObject("md");
      MethodSig sig = (MethodSig)
         context.getBoundObject("sig");
      MethodPermission ct = (MethodPermission)
         context.getBoundObject("mp");
      if (methodintf.length() == 0) {
         throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.method.method-intf. must be a non-empty string");
         }
      if (!"Home".equals(methodintf) &&
         !"Remote".equals(methodintf)){
         throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.method.method-intf. must be one of the values: Home,Remote");
         }
      md.setMethodIntf(methodintf);
   }

   /**
    * Sets a session env-entry name. An empty name is rejected.
    */
   private void __post_77(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String name = Functions.value(context);
      EnvironmentEntry env = (EnvironmentEntry)
         context.getBoundObject("env");
      SessionBean sb = (SessionBean)context.getBoundObject("sb");
      if (name.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.env-entry.env-entry-name. must be a non-empty string");
         }
      env.setName(name);
   }

   /**
    * Adds the resource-ref to the session bean.
    */
   private void __post_78(ProcessingContext context) throws
      SAXProcessorException{

      ResourceReference rr = (ResourceReference)
         context.getBoundObject("rr");
      SessionBean sb = (SessionBean)context.getBoundObject("sb");
      sb.addResourceReference(rr);
   }

   /**
    * Sets a security-role name. An empty name is rejected.
    */
   private void __post_79(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String role = Functions.value(context);
      RoleDescriptor rd = (RoleDescriptor)
         context.getBoundObject("rd");
      if (role.length() == 0) {
         throw new SAXValidationException(".ejb-jar.assembly-descriptor.security-role.role-name. must be a non-empty string");
         }
      rd.setName(role);
   }

   /**
    * Sets an entity security-role-ref role-link. An empty link is rejected.
    */
   private void __post_8(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String link = Functions.value(context);
      SecurityRoleReference srr = (SecurityRoleReference)
         context.getBoundObject("srr");
      EntityBean eb = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      if (link.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.security-role-ref.role-link. must be a non-empty string");
         }
      srr.setReferencedRole(link);
   }

}
