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
 * Handlers for the ejb-jar descriptor. Each __pre_ method binds fresh objects in the
 * ProcessingContext under short keys, and each __post_ method reads the element text with
 * Functions.value and writes it into objects already bound. Every getBoundObject result is cast,
 * so the object bound under a key must have the type the handler casts to, or a ClassCastException
 * is thrown.
 */
public final class EjbJarLoader_EJB20 extends DDLoader
  implements XMLProcessor, InProcessor
{
  private void __pre_1(ProcessingContext paramProcessingContext)
  {
  }

  private void __post_9(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    MessageDrivenBean bean = (MessageDrivenBean)paramProcessingContext.getBoundObject("mdb");
    // An ejb-name of zero length is rejected with a SAXValidationException naming the element
    // path. Only length zero is tested here.
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-name. must be a non-empty string");
    ((EJBean)bean).setEJBName((String)value);
  }

  private void __pre_10(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_11(ProcessingContext paramProcessingContext)
  {
    // Binds a new EnvironmentEntry under "env". __pre_24 and __pre_119 bind a new one under the
    // same key.
    paramProcessingContext.addBoundObject(new EnvironmentEntry(), "env");
  }

  private void __pre_12(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_13(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_14(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_15(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_16(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_17(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_18(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_19(ProcessingContext paramProcessingContext)
  {
    // Binds a new SecurityIdentity under "secid". __pre_153 and __pre_170 bind under the same key.
    paramProcessingContext.addBoundObject(new SecurityIdentity(), "secid");
  }

  private void __pre_2(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_20(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_21(ProcessingContext paramProcessingContext)
  {
    // Binds a new MessageDrivenBean under "mdb". __post_9, __post_90, __post_93 and __post_99 read
    // it under that key.
    paramProcessingContext.addBoundObject(new MessageDrivenBean(), "mdb");
  }

  private void __pre_22(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new EjbRelationImpl(), "erd");
  }

  private void __pre_23(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_24(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new EnvironmentEntry(), "env");
  }

  private void __pre_25(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_26(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_27(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new DependentImpl(), "dep");
  }

  private void __pre_28(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_29(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_30(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_31(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_32(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_33(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_34(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_35(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_36(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_37(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_38(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_39(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_4(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_40(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_41(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_42(ProcessingContext paramProcessingContext)
  {
    // This shares the "rd" key with the RoleDescriptor bound in __pre_191. __post_97 casts "rd" to
    // RelationshipsImpl, so it depends on this binding.
    paramProcessingContext.addBoundObject(new RelationshipsImpl(), "rd");
  }

  private void __pre_43(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_44(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_45(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_46(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_47(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_48(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new RoleSourceImpl(), "rsd");
  }

  private void __pre_49(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new EjbEntityRefImpl(), "eerd");
  }

  private void __pre_50(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_51(ProcessingContext paramProcessingContext)
  {
    // Binds a new EJBReference under "er". __pre_179 and __pre_183 bind under the same key, and
    // __post_80, __post_94 and __post_98 cast "er" to EJBReference.
    paramProcessingContext.addBoundObject(new EJBReference(), "er");
  }

  private void __pre_52(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_53(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new EjbRelationshipRoleImpl(), "errd");
  }

  private void __pre_54(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new CmrFieldImpl(), "cfd");
  }

  private void __pre_55(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_56(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_57(ProcessingContext paramProcessingContext)
  {
    // Binds a new ContainerTransaction under "ct". __post_89 and __post_91 cast "ct" to
    // ContainerTransaction.
    paramProcessingContext.addBoundObject(new ContainerTransaction(), "ct");
  }

  private void __pre_58(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_59(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_60(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_61(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_62(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_63(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_64(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_65(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_66(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_67(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_68(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_69(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_70(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new MethodDescriptor(), "md");
    // A method descriptor and its signature are bound as a pair. __post_89 writes the ejb name
    // into the "md" object, and __post_81 adds parameters to the "sig" object.
    paramProcessingContext.addBoundObject(new DDLoader.MethodSig(), "sig");
  }

  private void __post_80(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    EJBReference ejbRef = (EJBReference)paramProcessingContext.getBoundObject("er");
    MessageDrivenBean bean = (MessageDrivenBean)paramProcessingContext.getBoundObject("mdb");
    // An ejb-link must be non-empty. It becomes the linked bean name on the reference under "er".
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-ref.ejb-link. must be a non-empty string");
    ((EJBReference)ejbRef).setLinkedEjbName((String)value);
  }

  private void __post_81(ProcessingContext paramProcessingContext)
    throws SAXProcessorException
  {
    String value = Functions.value(paramProcessingContext);
    MethodDescriptor methodDescriptor = (MethodDescriptor)paramProcessingContext.getBoundObject("md");
    DDLoader.MethodSig methodSig = (DDLoader.MethodSig)paramProcessingContext.getBoundObject("sig");
    MethodPermission methodPermission = (MethodPermission)paramProcessingContext.getBoundObject("mp");
    // The list is created on the first parameter and appended to afterwards, so parameters keep
    // document order. For example, int then String gives [int, String]. Values are added as
    // written, with no emptiness check.
    if (methodSig.methodParams == null)
      methodSig.methodParams = new ArrayList();
    methodSig.methodParams.add(value);
  }

  private void __post_82(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    ResourceReference resourceRef = (ResourceReference)paramProcessingContext.getBoundObject("rr");
    EntityBean bean = (EntityBean)paramProcessingContext.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)paramProcessingContext.getBoundObject("cmp");
    // Empty text is tested before the allowed-value list, so an empty res-auth gets the non-empty
    // message rather than the one listing the allowed values.
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-auth. must be a non-empty string");
    // Only exactly Application or Container passes, case-sensitively. The checked string is stored
    // unchanged.
    if ((!"Application".equals(value)) && (!"Container".equals(value)))
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-auth. must be one of the values: Application,Container");
    ((ResourceReference)resourceRef).setResourceAuthMode((String)value);
  }

  /**
   * No emptiness check here, so empty description text is stored as is.
   */
  private void __post_83(ProcessingContext paramProcessingContext)
    throws SAXProcessorException
  {
    String value = Functions.value(paramProcessingContext);
    ResourceEnvironmentReference resourceEnvRef = (ResourceEnvironmentReference)paramProcessingContext.getBoundObject("rer");
    MessageDrivenBean bean = (MessageDrivenBean)paramProcessingContext.getBoundObject("mdb");
    ((ResourceEnvironmentReference)resourceEnvRef).setDescription((String)value);
  }

  private void __post_84(ProcessingContext paramProcessingContext)
    throws SAXProcessorException
  {
    String value = Functions.value(paramProcessingContext);
    // No emptiness check here, so an empty icon file name is stored as is.
    this.dd.setLargeIconFileName((String)value);
  }

  private void __post_85(ProcessingContext paramProcessingContext)
    throws SAXProcessorException
  {
    // The reference bound under "rr" by __pre_5 is added to the bean under "eb". Fields that
    // __post_82 set on "rr" live on this same object.
    ResourceReference resourceRef = (ResourceReference)paramProcessingContext.getBoundObject("rr");
    EJBean bean = (EntityBean)paramProcessingContext.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)paramProcessingContext.getBoundObject("cmp");
    ((EJBean)bean).addResourceReference((ResourceReference)resourceRef);
  }

  private void __post_86(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    EntityBean bean = (EntityBean)paramProcessingContext.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)paramProcessingContext.getBoundObject("cmp");
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.primkey-field. must be a non-empty string");
    // The primary-key field name goes to the CMP descriptor bound alongside the entity bean, not
    // to the bean itself.
    cmpDescriptor.setCMPrimaryKeyFieldName((String)value);
  }

  private void __post_87(ProcessingContext paramProcessingContext)
    throws SAXProcessorException
  {
    DependentsImpl dependents = (DependentsImpl)paramProcessingContext.getBoundObject("deps");
    // Hands the DependentsImpl bound under "deps" to the descriptor held in dd.
    this.dd.setDependents((DependentsImpl)dependents);
  }

  private void __post_88(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    MethodPermission methodPermission = (MethodPermission)paramProcessingContext.getBoundObject("mp");
    // Each role-name element adds one role to the permission, so repeated elements accumulate.
    // Duplicates are passed to addRoleName as they arrive.
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.role-name. must be a non-empty string");
    ((MethodPermission)methodPermission).addRoleName((String)value);
  }

  private void __post_89(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    MethodDescriptor methodDescriptor = (MethodDescriptor)paramProcessingContext.getBoundObject("md");
    DDLoader.MethodSig methodSig = (DDLoader.MethodSig)paramProcessingContext.getBoundObject("sig");
    ContainerTransaction containerTransaction = (ContainerTransaction)paramProcessingContext.getBoundObject("ct");
    // The ejb name goes to the MethodDescriptor under "md", not to the container transaction under
    // "ct".
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.ejb-name. must be a non-empty string");
    ((MethodDescriptor)methodDescriptor).setEjbName((String)value);
  }

  private void __post_90(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    MessageDrivenBean bean = (MessageDrivenBean)paramProcessingContext.getBoundObject("mdb");
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.transaction-scope. must be a non-empty string");
    // Both values are matched case-sensitively, so "local" or "DISTRIBUTED" is rejected. Only
    // "Distributed" passes true to setUseDistributedTx; "Local" passes false.
    if ((!"Local".equals(value)) && (!"Distributed".equals(value)))
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.transaction-scope. must be one of the values: Local,Distributed");
    ((EJBean)bean).setUseDistributedTx("Distributed".equals(value));
  }

  /**
   * Makes methodParams non-null even when __post_81 never added a parameter. A method with zero
   * parameters therefore ends with an empty list of size 0, not null.
   */
  private void __post_91(ProcessingContext paramProcessingContext)
    throws SAXProcessorException
  {
    MethodDescriptor methodDescriptor = (MethodDescriptor)paramProcessingContext.getBoundObject("md");
    DDLoader.MethodSig methodSig = (DDLoader.MethodSig)paramProcessingContext.getBoundObject("sig");
    ContainerTransaction containerTransaction = (ContainerTransaction)paramProcessingContext.getBoundObject("ct");
    if (methodSig.methodParams == null)
      methodSig.methodParams = new ArrayList();
  }

  private void __post_92(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    DependentImpl dependent = (DependentImpl)paramProcessingContext.getBoundObject("dep");
    DependentsImpl dependents = (DependentsImpl)paramProcessingContext.getBoundObject("deps");
    // A dependent name must be non-empty. It is set on the DependentImpl bound under "dep" by
    // __pre_27.
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.dependents.dependent.dependent-name. must be a non-empty string");
    ((DependentImpl)dependent).setName((String)value);
  }

  private void __post_93(ProcessingContext paramProcessingContext)
    throws SAXProcessorException
  {
    String value = Functions.value(paramProcessingContext);
    MessageDrivenBean bean = (MessageDrivenBean)paramProcessingContext.getBoundObject("mdb");
    // No emptiness check here, so an empty display name is stored as is.
    bean.setDisplayName((String)value);
  }

  private void __post_94(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    EJBReference ejbRef = (EJBReference)paramProcessingContext.getBoundObject("er");
    EntityBean bean = (EntityBean)paramProcessingContext.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)paramProcessingContext.getBoundObject("cmp");
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-type. must be a non-empty string");
    // Only Entity or Session passes, case-sensitively. The checked string goes to setRefType
    // unchanged.
    if ((!"Entity".equals(value)) && (!"Session".equals(value)))
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-type. must be one of the values: Entity,Session");
    ((EJBReference)ejbRef).setRefType((String)value);
  }

  /**
   * No emptiness check here, so empty description text is stored as is.
   */
  private void __post_95(ProcessingContext paramProcessingContext)
    throws SAXProcessorException
  {
    String value = Functions.value(paramProcessingContext);
    ResourceEnvironmentReference resourceEnvRef = (ResourceEnvironmentReference)paramProcessingContext.getBoundObject("rer");
    SessionBean bean = (SessionBean)paramProcessingContext.getBoundObject("sb");
    ((ResourceEnvironmentReference)resourceEnvRef).setDescription((String)value);
  }

  private void __post_96(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    EntityBean bean = (EntityBean)paramProcessingContext.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)paramProcessingContext.getBoundObject("cmp");
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.abstract-schema-name. must be a non-empty string");
    // The abstract schema name is also stored on the CMP descriptor, not on the bean.
    cmpDescriptor.setAbstractSchemaName((String)value);
  }

  private void __post_97(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    RoleSourceImpl roleSource = (RoleSourceImpl)paramProcessingContext.getBoundObject("rsd");
    EjbRelationshipRoleImpl relationshipRole = (EjbRelationshipRoleImpl)paramProcessingContext.getBoundObject("errd");
    EjbRelationImpl relation = (EjbRelationImpl)paramProcessingContext.getBoundObject("erd");
    RelationshipsImpl relationships = (RelationshipsImpl)paramProcessingContext.getBoundObject("rd");
    // The role source ejb-name must be non-empty. It is stored on the RoleSourceImpl bound under
    // "rsd" by __pre_48.
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.ejb-name. must be a non-empty string");
    ((RoleSourceImpl)roleSource).setEjbName((String)value);
  }

  private void __post_98(ProcessingContext paramProcessingContext)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(paramProcessingContext);
    EJBReference ejbRef = (EJBReference)paramProcessingContext.getBoundObject("er");
    MessageDrivenBean bean = (MessageDrivenBean)paramProcessingContext.getBoundObject("mdb");
    // A remote interface name must be non-empty. It is stored on the reference under "er".
    if (((String)value).length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-ref.remote. must be a non-empty string");
    ((EJBReference)ejbRef).setRemoteInterfaceName((String)value);
  }

  private void __post_99(ProcessingContext paramProcessingContext)
    throws SAXProcessorException
  {
    ResourceEnvironmentReference resourceEnvRef = (ResourceEnvironmentReference)paramProcessingContext.getBoundObject("rer");
    MessageDrivenBean bean = (MessageDrivenBean)paramProcessingContext.getBoundObject("mdb");
    // Adds the reference bound under "rer" to the bean under "mdb". Both __pre_152 and __pre_174
    // bind a new object under "rer".
    bean.addResourceEnvironmentReference((ResourceEnvironmentReference)resourceEnvRef);
  }

  private void __pre_100(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_101(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_102(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_103(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_104(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_105(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_106(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_107(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_108(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_109(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_110(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_111(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_112(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_113(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_114(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_115(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_116(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_117(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_118(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_119(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new EnvironmentEntry(), "env");
  }

  private void __pre_120(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_121(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_122(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_123(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_124(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_125(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_126(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_127(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_128(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_129(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_130(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new QueryDescriptor(), "qd");
  }

  private void __pre_131(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new SecurityRoleReference(), "srr");
  }

  private void __pre_132(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_133(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_134(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_135(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_136(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_137(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_138(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_139(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_140(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_141(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_142(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_143(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_144(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_145(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_146(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_147(ProcessingContext paramProcessingContext)
  {
    // This binds the same pair of keys as __pre_70: a new MethodDescriptor under "md" and a new
    // signature under "sig".
    paramProcessingContext.addBoundObject(new MethodDescriptor(), "md");
    paramProcessingContext.addBoundObject(new DDLoader.MethodSig(), "sig");
  }

  private void __pre_148(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_149(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_150(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new SecurityRoleReference(), "srr");
  }

  private void __pre_151(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_152(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new ResourceEnvironmentReference(), "rer");
  }

  private void __pre_153(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new SecurityIdentity(), "secid");
  }

  private void __pre_154(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_155(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_156(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_157(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_158(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_159(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_160(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_161(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_162(ProcessingContext paramProcessingContext)
  {
    // The entity bean and its CMPDescriptor are bound together. primkey-field and
    // abstract-schema-name are written to the descriptor under "cmp", not to the bean.
    paramProcessingContext.addBoundObject(new EntityBean(), "eb");
    paramProcessingContext.addBoundObject(new CMPDescriptor(), "cmp");
  }

  private void __pre_163(ProcessingContext paramProcessingContext)
  {
    // Binds a new MethodPermission under "mp". __post_88 adds role names to this object.
    paramProcessingContext.addBoundObject(new MethodPermission(), "mp");
  }

  private void __pre_164(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_165(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_166(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_167(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_168(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_169(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_170(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new SecurityIdentity(), "secid");
  }

  private void __pre_171(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_172(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_173(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_174(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new ResourceEnvironmentReference(), "rer");
  }

  private void __pre_175(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_176(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_177(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_178(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_179(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new EJBReference(), "er");
  }

  private void __pre_180(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_181(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_182(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_183(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new EJBReference(), "er");
  }

  private void __pre_184(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_185(ProcessingContext paramProcessingContext)
  {
    // Binds a new SessionBean under "sb". __post_95 casts "sb" to SessionBean.
    paramProcessingContext.addBoundObject(new SessionBean(), "sb");
  }

  private void __pre_186(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_187(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new FieldDescriptor(), "f");
  }

  private void __pre_188(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_189(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_190(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_191(ProcessingContext paramProcessingContext)
  {
    // The key "rd" is also bound to a RelationshipsImpl by __pre_42. Which of the two a
    // getBoundObject("rd") call returns depends on which pre handler bound it. __post_97 casts
    // "rd" to RelationshipsImpl, so it relies on the other binding, not this one.
    paramProcessingContext.addBoundObject(new RoleDescriptor(), "rd");
  }

  private void __pre_192(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_193(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_194(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_195(ProcessingContext paramProcessingContext)
  {
    // This binds a new signature alone. Unlike __pre_70 and __pre_147, no MethodDescriptor is
    // bound with it.
    paramProcessingContext.addBoundObject(new DDLoader.MethodSig(), "sig");
  }

  private void __pre_196(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_3(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_5(ProcessingContext paramProcessingContext)
  {
    paramProcessingContext.addBoundObject(new ResourceReference(), "rr");
  }

  private void __pre_6(ProcessingContext paramProcessingContext)
  {
  }

  private void __pre_7(ProcessingContext paramProcessingContext)
  {
  }
}
