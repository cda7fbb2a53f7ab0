/*
 * Reads a WebLogic 6.0 EJB deployment descriptor and applies each element's settings to the beans
 * that dd.getBean returns for an ejb-name. A ProcessorDriver built with this object does the
 * parsing, and preProc and postProc receive a ProcessingContext for the start and the end of each
 * element. Both methods look up the element's dot-separated path in the static paths table and
 * call the matching __pre_N or __post_N handler. Pre handlers bind fresh holder objects on the
 * context under fixed names such as currBean, clus, iso, md and sig; post handlers of nested
 * elements fetch them by the same name, fill them from the element text and attach them to the
 * bean. Most post handlers that read text throw SAXValidationException for empty text or for a
 * value outside a fixed list. Several of them need a naming child, such as ejb-name, role-name or
 * ejb-ref-name, to be handled before its siblings.
 */
package weblogic.ejb20.dd.xml;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import weblogic.ejb20.dd.CMPDescriptor;
import weblogic.ejb20.dd.CachingDescriptor;
import weblogic.ejb20.dd.ClusteringDescriptor;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.dd.IsolationLevel;
import weblogic.ejb20.dd.MessageDrivenBean;
import weblogic.ejb20.dd.MethodDescriptor;
import weblogic.ejb20.dd.SecurityIdentity;
import weblogic.ejb20.dd.SessionBean;
import weblogic.ejb20.persistence.EjbEntityRefImpl;
import weblogic.ejb20.persistence.spi.Relationships;
import weblogic.utils.Debug;
import weblogic.xml.process.Functions;
import weblogic.xml.process.InProcessor;
import weblogic.xml.process.ProcessingContext;
import weblogic.xml.process.ProcessorDriver;
import weblogic.xml.process.SAXProcessorException;
import weblogic.xml.process.SAXValidationException;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;
import weblogic.xml.process.XMLProcessor;

/**
 * Implements XMLProcessor for the three process entry points and InProcessor for the preProc and
 * postProc callbacks. The dd field and the isAEntityBean, isASessionBean, isAMessageDrivenBean and
 * validatePositiveInteger helpers called below are not declared in this class, so they come from
 * DDLoader or a type above it.
 */
public final class WebLogicEjbJarLoader_WLS600
        extends weblogic.ejb20.dd.xml.DDLoader
        implements XMLProcessor, InProcessor
{
    private static final boolean debug = true;
    private static final boolean verbose = true;
    

    //////////////////////////// Data ////////////////////////////
    private static final Map paths = new HashMap();
    /**
     * Set once in the constructor and never reassigned. Each process overload only forwards to it,
     * so all parsing by a loader goes through this one driver.
     */
    private ProcessorDriver driver;

    // used to validate with this version of the WebLogic EJB dtd.
    private static final String publicId = 
        "-//BEA Systems, Inc.//DTD WebLogic 6.0.0 EJB//EN";
    /**
     * Classpath-style resource path of the DTD file. The constructor passes it to the driver
     * together with publicId, so each instance of this loader is bound to this one DTD.
     */
    private static final String localDTDResourceName =
        "/weblogic/ejb20/dd/xml/weblogic600-ejb-jar.dtd";


    //////////////////////////// Static ////////////////////////////
    // maps each element path to the number of its __pre_/__post_ handler
    static
    {
        // Each key is a full element path with a leading and a trailing dot, and context.getPath()
        // has to produce exactly that form for a lookup to hit. The 80 keys carry the distinct
        // numbers 1 to 80, and the same number picks both handlers, so a new element needs a table
        // entry plus a case in both switches. Paths that are left out, such as the
        // reference-descriptor element itself, make preProc and postProc return without doing
        // anything.
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.jndi-name.",
                  new Integer(1));
        // The root element has number 2. __post_2 runs when the root ends, after the handlers of
        // every nested element have already run.
        paths.put(".weblogic-ejb-jar.",
                  new Integer(2));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.",
                  new Integer(3));
        paths.put(".weblogic-ejb-jar.transaction-isolation.method.",
                  new Integer(4));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.ejb-name.",
                  new Integer(5));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.db-is-shared.",
                  new Integer(6));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-is-clusterable.",
                  new Integer(7));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.",
                  new Integer(8));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.is-modified-method-name.",
                  new Integer(9));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.pool.max-beans-in-free-pool.",
                  new Integer(10));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.lifecycle.passivation-strategy.",
                  new Integer(11));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.type-identifier.",
                  new Integer(12));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.",
                  new Integer(13));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.type-version.",
                  new Integer(14));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.pool.initial-beans-in-free-pool.",
                  new Integer(15));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-identifier.",
                  new Integer(16));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.",
                  new Integer(17));
        paths.put(".weblogic-ejb-jar.transaction-isolation.method.method-params.method-param.",
                  new Integer(18));
        paths.put(".weblogic-ejb-jar.security-role-assignment.principal-name.",
                  new Integer(19));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.destination-jndi-name.",
                  new Integer(20));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-load-algorithm.",
                  new Integer(21));
        paths.put(".weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.remote-ejb-name.",
                  new Integer(22));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-is-clusterable.",
                  new Integer(23));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.jndi-name.",
                  new Integer(24));
        // Entries 25, 39 and 54 cover the stateful, entity and stateless clustering elements. All
        // three pre handlers bind their new ClusteringDescriptor under the same name, clus, so the
        // child handlers of each section share one set of setters.
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.",
                  new Integer(25));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.jndi-name.",
                  new Integer(26));
        // Number 27 marks the scope of a single bean. __pre_27 binds a new EJBeanHolder as
        // currBean for every weblogic-enterprise-bean element, so a second bean element in the
        // file does not see the first bean's holder.
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.",
                  new Integer(27));
        paths.put(".weblogic-ejb-jar.transaction-isolation.method.description.",
                  new Integer(28));
        paths.put(".weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.jndi-name.",
                  new Integer(29));
        paths.put(".weblogic-ejb-jar.security-role-assignment.role-name.",
                  new Integer(30));
        // Number 31 opens one transaction-isolation block. Its IsolationLevel gathers the
        // descriptors of every method element inside the block before __post_31 hands it on.
        paths.put(".weblogic-ejb-jar.transaction-isolation.",
                  new Integer(31));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-call-router-class-name.",
                  new Integer(32));
        paths.put(".weblogic-ejb-jar.transaction-isolation.isolation-level.",
                  new Integer(33));
        paths.put(".weblogic-ejb-jar.description.",
                  new Integer(34));
        paths.put(".weblogic-ejb-jar.transaction-isolation.method.method-params.",
                  new Integer(35));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.initial-context-factory.",
                  new Integer(36));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-is-clusterable.",
                  new Integer(37));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.finders-load-bean.",
                  new Integer(38));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.",
                  new Integer(39));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-load-algorithm.",
                  new Integer(40));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-version.",
                  new Integer(41));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-methods-are-idempotent.",
                  new Integer(42));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.",
                  new Integer(43));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.persistent-store-dir.",
                  new Integer(44));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.",
                  new Integer(45));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.idle-timeout-seconds.",
                  new Integer(46));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-load-algorithm.",
                  new Integer(47));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-storage.",
                  new Integer(48));
        paths.put(".weblogic-ejb-jar.transaction-isolation.method.ejb-name.",
                  new Integer(49));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.read-timeout-seconds.",
                  new Integer(50));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.allow-concurrent-calls.",
                  new Integer(51));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.idle-timeout-seconds.",
                  new Integer(52));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.enable-call-by-reference.",
                  new Integer(53));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.",
                  new Integer(54));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.jndi-name.",
                  new Integer(55));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.ejb-ref-name.",
                  new Integer(56));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.",
                  new Integer(57));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.read-timeout-seconds.",
                  new Integer(58));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.res-env-ref-name.",
                  new Integer(59));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.transaction-descriptor.trans-timeout-seconds.",
                  new Integer(60));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.pool.max-beans-in-free-pool.",
                  new Integer(61));
        // Number 62 opens one security-role-assignment. Its RoleHolder stays empty until role-name
        // is handled, so principal-name entries must follow role-name.
        paths.put(".weblogic-ejb-jar.security-role-assignment.",
                  new Integer(62));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.run-as-identity-principal.",
                  new Integer(63));
        paths.put(".weblogic-ejb-jar.transaction-isolation.method.method-intf.",
                  new Integer(64));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.lifecycle.passivation-strategy.",
                  new Integer(65));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.",
                  new Integer(66));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-call-router-class-name.",
                  new Integer(67));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.pool.initial-beans-in-free-pool.",
                  new Integer(68));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.res-ref-name.",
                  new Integer(69));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.delay-updates-until-end-of-tx.",
                  new Integer(70));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.concurrency-strategy.",
                  new Integer(71));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.max-beans-in-cache.",
                  new Integer(72));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.connection-factory-jndi-name.",
                  new Integer(73));
        paths.put(".weblogic-ejb-jar.transaction-isolation.method.method-name.",
                  new Integer(74));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-call-router-class-name.",
                  new Integer(75));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.",
                  new Integer(76));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.max-beans-in-cache.",
                  new Integer(77));
        // Number 78 opens one ejb-entity-ref-description. The holder bound here gets its eref from
        // remote-ejb-name, and jndi-name writes through that eref afterwards.
        paths.put(".weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.",
                  new Integer(78));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.replication-type.",
                  new Integer(79));
        paths.put(".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.provider-url.",
                  new Integer(80));
    }


    //////////////////////////// Constructors ////////////////////////////
    public WebLogicEjbJarLoader_WLS600() {
        // The driver receives this object as its processor along with the public id and the local
        // DTD path. Parsing through the driver therefore reaches preProc and postProc on this same
        // instance.
        driver = new ProcessorDriver(this, publicId, localDTDResourceName);
    }


    //////////////////////////// Codegen Methods ////////////////////////////
    private void __pre_1
                (ProcessingContext context)
    {
    }
    /**
     * Like most pre handlers here, this one does nothing. The switch in preProc still calls a
     * __pre_N for every number in the table, so each number needs a method even when all of its
     * work is done in the matching __post_N.
     */
    private void __pre_2
                (ProcessingContext context)
    {
    }
    /**
     * Each persistence-type element gets its own PersistenceTypeInfo, bound as pt. type-identifier
     * (16), type-version (41) and type-storage (48) fill it, and __post_3 adds it as an annotation
     * when the element ends. Two persistence-type elements in one bean therefore add two separate
     * annotations.
     */
    private void __pre_3
                (ProcessingContext context)
    {
        CMPDescriptor.PersistenceTypeInfo pTypeInfo;

        pTypeInfo = new CMPDescriptor.PersistenceTypeInfo();
        context.addBoundObject(pTypeInfo, "pt");
    }
    /**
     * Binds a new MethodDescriptor as md and a new MethodSig as sig for each method element inside
     * transaction-isolation. The child handlers fill them, and __post_4 joins the signature into
     * the descriptor. Because both objects are new for every method element, the name and
     * parameters of one method never carry over into the next.
     */
    private void __pre_4
                (ProcessingContext context)
    {
        context.addBoundObject(new MethodDescriptor(), "md");
        context.addBoundObject(new MethodSig(), "sig");
    }
    private void __pre_5
                (ProcessingContext context)
    {
    }
    private void __pre_6
                (ProcessingContext context)
    {
    }
    private void __pre_7
                (ProcessingContext context)
    {
    }
    private void __pre_8
                (ProcessingContext context)
    {
    }
    private void __pre_9
                (ProcessingContext context)
    {
    }
    private void __pre_10
                (ProcessingContext context)
    {
    }
    private void __pre_11
                (ProcessingContext context)
    {
    }
    private void __pre_12
                (ProcessingContext context)
    {
    }
    private void __pre_13
                (ProcessingContext context)
    {
    }
    private void __pre_14
                (ProcessingContext context)
    {
    }
    private void __pre_15
                (ProcessingContext context)
    {
    }
    private void __pre_16
                (ProcessingContext context)
    {
    }
    /**
     * A new ResourceEnvReferenceHolder is bound as currResEnvRef with no reference in it yet.
     * __post_59 fills its ref from res-env-ref-name, and __post_1 then writes the JNDI name
     * through that ref.
     */
    private void __pre_17
                (ProcessingContext context)
    {
        ResourceEnvReferenceHolder envHolder;

        envHolder = new ResourceEnvReferenceHolder();
        context.addBoundObject(envHolder, "currResEnvRef");
    }
    private void __pre_18
                (ProcessingContext context)
    {
    }
    private void __pre_19
                (ProcessingContext context)
    {
    }
    private void __pre_20
                (ProcessingContext context)
    {
    }
    private void __pre_21
                (ProcessingContext context)
    {
    }
    private void __pre_22
                (ProcessingContext context)
    {
    }
    private void __pre_23
                (ProcessingContext context)
    {
    }
    private void __pre_24
                (ProcessingContext context)
    {
    }
    /**
     * New ClusteringDescriptor for a stateful-session-clustering element, bound as clus. Children
     * 7, 21 and 32 set fields on it, and __post_25 attaches it to the bean when the element ends.
     */
    private void __pre_25
                (ProcessingContext context)
    {
        ClusteringDescriptor clusDesc;

        clusDesc = new ClusteringDescriptor();
        context.addBoundObject(clusDesc, "clus");
    }
    private void __pre_26
                (ProcessingContext context)
    {
    }
    /**
     * The EJBeanHolder starts without a bean. __post_5 sets holder.bean from ejb-name, and every
     * bean-level handler that dereferences holder.bean needs that to have happened first within
     * the same bean element.
     */
    private void __pre_27
                (ProcessingContext context)
    {
        EJBeanHolder holder;

        holder = new EJBeanHolder();
        context.addBoundObject(holder, "currBean");
    }
    private void __pre_28
                (ProcessingContext context)
    {
    }
    private void __pre_29
                (ProcessingContext context)
    {
    }
    private void __pre_30
                (ProcessingContext context)
    {
    }
    /**
     * One IsolationLevel per transaction-isolation element, bound as iso. isolation-level (33)
     * sets its level, each method element adds a descriptor through __post_4, and __post_31 passes
     * the finished object to dd.
     */
    private void __pre_31
                (ProcessingContext context)
    {
        IsolationLevel iso;

        iso = new IsolationLevel();
        context.addBoundObject(iso, "iso");
    }
    private void __pre_32
                (ProcessingContext context)
    {
    }
    private void __pre_33
                (ProcessingContext context)
    {
    }
    private void __pre_34
                (ProcessingContext context)
    {
    }
    private void __pre_35
                (ProcessingContext context)
    {
    }
    private void __pre_36
                (ProcessingContext context)
    {
    }
    private void __pre_37
                (ProcessingContext context)
    {
    }
    private void __pre_38
                (ProcessingContext context)
    {
    }
    /**
     * Entity clustering uses the same clus binding name as the stateful and stateless sections, so
     * children 23, 40 and 67 reach this descriptor through a lookup by that name. __post_39
     * attaches it to the bean.
     */
    private void __pre_39
                (ProcessingContext context)
    {
        ClusteringDescriptor clusDesc;

        clusDesc = new ClusteringDescriptor();
        context.addBoundObject(clusDesc, "clus");
    }
    private void __pre_40
                (ProcessingContext context)
    {
    }
    private void __pre_41
                (ProcessingContext context)
    {
    }
    private void __pre_42
                (ProcessingContext context)
    {
    }
    /**
     * New PersistenceTypeUse bound as pu. type-identifier (12) and type-version (14) fill it, and
     * __post_43 stores it on the entity bean's CMP descriptor.
     */
    private void __pre_43
                (ProcessingContext context)
    {
        CMPDescriptor.PersistenceTypeUse pTypeUse;

        pTypeUse = new CMPDescriptor.PersistenceTypeUse();
        context.addBoundObject(pTypeUse, "pu");
    }
    private void __pre_44
                (ProcessingContext context)
    {
    }
    private void __pre_45
                (ProcessingContext context)
    {
    }
    private void __pre_46
                (ProcessingContext context)
    {
    }
    private void __pre_47
                (ProcessingContext context)
    {
    }
    private void __pre_48
                (ProcessingContext context)
    {
    }
    private void __pre_49
                (ProcessingContext context)
    {
    }
    private void __pre_50
                (ProcessingContext context)
    {
    }
    private void __pre_51
                (ProcessingContext context)
    {
    }
    private void __pre_52
                (ProcessingContext context)
    {
    }
    private void __pre_53
                (ProcessingContext context)
    {
    }
    /**
     * Stateless clustering descriptor bound as clus. Children 37, 42, 47 and 75 set its stateless
     * fields, and __post_54 attaches it to the bean.
     */
    private void __pre_54
                (ProcessingContext context)
    {
        ClusteringDescriptor clusDesc;

        clusDesc = new ClusteringDescriptor();
        context.addBoundObject(clusDesc, "clus");
    }
    private void __pre_55
                (ProcessingContext context)
    {
    }
    private void __pre_56
                (ProcessingContext context)
    {
    }
    private void __pre_57
                (ProcessingContext context)
    {
    }
    private void __pre_58
                (ProcessingContext context)
    {
    }
    private void __pre_59
                (ProcessingContext context)
    {
    }
    private void __pre_60
                (ProcessingContext context)
    {
    }
    private void __pre_61
                (ProcessingContext context)
    {
    }
    /**
     * New RoleHolder bound as currRole for each security-role-assignment. Its role field is filled
     * by __post_30 and then used by every __post_19 for the principals of the same assignment.
     */
    private void __pre_62
                (ProcessingContext context)
    {
        RoleHolder role;

        role = new RoleHolder();
        context.addBoundObject(role, "currRole");
        
    }
    private void __pre_63
                (ProcessingContext context)
    {
    }
    private void __pre_64
                (ProcessingContext context)
    {
    }
    private void __pre_65
                (ProcessingContext context)
    {
    }
    /**
     * New EJBReferenceHolder for each ejb-reference-description, bound as currEJBRef. ejb-ref-name
     * (56) sets its ref, and jndi-name (26) writes through that ref.
     */
    private void __pre_66
                (ProcessingContext context)
    {
        EJBReferenceHolder holder;

        holder = new EJBReferenceHolder();
        context.addBoundObject(holder, "currEJBRef");
    }
    private void __pre_67
                (ProcessingContext context)
    {
    }
    private void __pre_68
                (ProcessingContext context)
    {
    }
    private void __pre_69
                (ProcessingContext context)
    {
    }
    private void __pre_70
                (ProcessingContext context)
    {
    }
    private void __pre_71
                (ProcessingContext context)
    {
    }
    private void __pre_72
                (ProcessingContext context)
    {
    }
    private void __pre_73
                (ProcessingContext context)
    {
    }
    private void __pre_74
                (ProcessingContext context)
    {
    }
    private void __pre_75
                (ProcessingContext context)
    {
    }
    /**
     * New ResourceReferenceHolder for each resource-description, bound as currResRef. res-ref-name
     * (69) sets its ref, and jndi-name (24) then calls setJNDIName on it.
     */
    private void __pre_76
                (ProcessingContext context)
    {
        ResourceReferenceHolder resHolder;

        resHolder = new ResourceReferenceHolder();
        context.addBoundObject(resHolder, "currResRef");
    }
    private void __pre_77
                (ProcessingContext context)
    {
    }
    /**
     * New EJBEntityRefHolder bound as currEntityRef. remote-ejb-name (22) sets its eref, and
     * jndi-name (29) casts that eref to EjbEntityRefImpl to store the name.
     */
    private void __pre_78
                (ProcessingContext context)
    {
        EJBEntityRefHolder holder;

        holder = new EJBEntityRefHolder();
        context.addBoundObject(holder, "currEntityRef");
    }
    private void __pre_79
                (ProcessingContext context)
    {
    }
    private void __pre_80
                (ProcessingContext context)
    {
    }
    /**
     * Writes the JNDI name into the reference that __post_59 found for res-env-ref-name. If
     * jndi-name came first in the element, envHolder.ref would not have been set yet, so the
     * naming child must come before it.
     */
    private void __post_1
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ResourceEnvReferenceHolder envHolder;
        final EJBeanHolder holder;

        envHolder = (ResourceEnvReferenceHolder) 
            context.getBoundObject("currResEnvRef");

        holder = (EJBeanHolder) context.getBoundObject("currBean");

        // An empty element is rejected with its full path in the message. For example, an empty
        // jndi-name here gives the path above followed by " must be a non-empty string". The same
        // pattern repeats in most handlers below.
        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.jndi-name." +
                    " must be a non-empty string"
                    );
        }

        envHolder.ref.setJNDIName(val);

    }
    /**
     * Runs when the root element ends and records the descriptor version as the literal "6.0.0",
     * whatever the document contains.
     */
    private void __post_2
                (ProcessingContext context)
                throws SAXProcessorException
    {
        dd.setWeblogicVersion( "6.0.0" );
    }
    /**
     * Attaches the PersistenceTypeInfo that the children of this persistence-type filled. The call
     * needs holder.bean to be set already, so ejb-name must come before entity-descriptor in the
     * bean element.
     */
    private void __post_3
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final CMPDescriptor.PersistenceTypeInfo pt = (CMPDescriptor.PersistenceTypeInfo)
            context.getBoundObject("pt");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        // The kind check runs with the element name before the cast on the next statement, so the
        // bean is checked before it is cast to EntityBean.
        isAEntityBean(holder, "persistence-type");

        ( (EntityBean) holder.bean).getCMPDescriptor().
            addPersistenceTypeAnnotation(pt);
    }
    /**
     * Combines what the children of one method element collected. For example, a method-name of
     * "foo" with two method-param values "int" and "java.lang.String" becomes the signature foo
     * with a two-element array. With no method-params element, methodParams stays null and null is
     * passed. With an empty method-params element, __post_35 has already made an empty list, so a
     * zero-length array is passed.
     */
    private void __post_4
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final MethodDescriptor md = (MethodDescriptor) 
            context.getBoundObject("md");
        final MethodSig sig = (MethodSig) context.getBoundObject("sig");
        final IsolationLevel iso = (IsolationLevel) 
            context.getBoundObject("iso");

        String[] params = 
            (sig.methodParams == null) ? 
             null : 
            (String[]) sig.methodParams.toArray( new String[0]);

        // The signature is set only now, when the method element ends, because method-name and
        // method-param arrive as separate child elements and sig only holds them until this point.
        md.setMethodSignature(sig.methodName, params);
        // Adds the descriptor to the IsolationLevel of the enclosing transaction-isolation block.
        // That IsolationLevel is handed on only later, in __post_31.
        iso.addMethodDescriptor(md);
    }
    /**
     * Ties the current bean element to a bean that dd.getBean returns for the given name. Nearly
     * every other bean-level handler depends on this one having run first.
     */
    private void __post_5
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.ejb-name." +
                    " must be a non-empty string"
                    );
        }

        // The lookup is by exact ejb-name text. A name that gives null here is rejected just
        // below, so later handlers in this bean element can dereference holder.bean.
        holder.bean = dd.getBean( val );

        if (holder.bean == null) {
            throw new SAXValidationException(
                "Could not locate bean with ejb-name \"" + val
                + "\" in ejb-jar.xml"
                    );
        }
        // A CachingDescriptor is created only when the bean has none, so one that already exists
        // is kept. The pool, cache, timeout and passivation handlers call getCachingDescriptor()
        // without a null check and rely on this step.
        if (holder.bean.getCachingDescriptor() == null) {
            holder.bean.setCachingDescriptor(new CachingDescriptor());
        }

    }
    /**
     * Accepts only the spellings true, True, false and False. Since the check uses exact
     * comparison, "TRUE" is rejected even though equalsIgnoreCase would match it. "True" and
     * "true" set the flag to true, while "False" and "false" set it to false.
     */
    private void __post_6
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.db-is-shared." +
                    " must be a non-empty string"
                    );
        }
        if (!"true".equals(val) && !"True".equals(val)
            && !"false".equals(val) && !"False".equals(val) )
        {
            throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.db-is-shared. must be one of the values: true,True,false,False");
        }

        isAEntityBean(holder, "db-is-shared");

        ((EntityBean) holder.bean).setDbIsShared("True".equalsIgnoreCase(val));

    }
    /**
     * Sets home-is-clusterable on the stateful clustering descriptor bound as clus. The value is
     * checked against the four allowed spellings, and then "True".equalsIgnoreCase turns it into a
     * boolean.
     */
    private void __post_7
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-is-clusterable." +
                    " must be a non-empty string"
                    );
        }
        if (!"true".equals(val) && !"True".equals(val)
            && !"false".equals(val) && !"False".equals(val) )
        {
            throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-is-clusterable. must be one of the values: true,True,false,False");
        }
        clusDesc.setHomeIsClusterable( "True".equalsIgnoreCase(val) );

    }
    /**
     * Runs at the end of entity-descriptor, after the handlers of its children. It throws when the
     * bean found by ejb-name is not an EntityBean.
     */
    private void __post_8
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (!(holder.bean instanceof EntityBean)) {
            throw new SAXValidationException(
                    "bean " + holder.bean.getEJBName() 
                    + " is not an entity bean"
                    );
        }

    }
    /**
     * Stores the name as given, with no check beyond non-emptiness, after the entity-bean check on
     * the next statements.
     */
    private void __post_9
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.is-modified-method-name." +
                    " must be a non-empty string"
                    );
        }

        isAEntityBean(holder, "is-modified-method-name");

        ((EntityBean) holder.bean).setIsModifiedMethodName(val);

    }
    /**
     * Validates the text with validatePositiveInteger and rethrows any exception it raises as a
     * SAXValidationException prefixed with "Path " and the element path. For example, "20" gets
     * past the check, parses to 20 and becomes the free-pool maximum on the bean's caching
     * descriptor.
     */
    private void __post_10
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.pool.max-beans-in-free-pool." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        // Integer.parseInt runs only after validatePositiveInteger has returned without an
        // exception.
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setMaxBeansInFreePool( i );

    }
    /**
     * Stateful passivation strategy. The value must be one of four exact spellings and is stored
     * unchanged, so "Transaction" and "transaction" reach the caching descriptor in different
     * forms. No normalization is done here, unlike for the load algorithms.
     */
    private void __post_11
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.lifecycle.passivation-strategy." +
                    " must be a non-empty string"
                    );
        }
        if ("default".equals( val ) ||
            "Default".equals( val ) ||
            "transaction".equals( val ) ||
            "Transaction".equals( val )) {
        } else throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.lifecycle.passivation-strategy. must be one of the values: default,Default,transaction,Transaction");

        holder.bean.getCachingDescriptor().setPassivationStrategy(val);

    }
    /**
     * Sets the identifier on the PersistenceTypeUse bound by __pre_43. That object reaches the
     * bean only when persistence-use ends.
     */
    private void __post_12
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final CMPDescriptor.PersistenceTypeUse pu = (CMPDescriptor.PersistenceTypeUse) 
            context.getBoundObject("pu");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.type-identifier." +
                    " must be a non-empty string"
                    );
        }

        pu.setIdentifier(val);

    }
    /**
     * Runs at the end of message-driven-descriptor and throws unless the bean is a
     * MessageDrivenBean.
     */
    private void __post_13
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (!(holder.bean instanceof MessageDrivenBean)) {
            throw new SAXValidationException(
                    "bean " + holder.bean.getEJBName() 
                    + " is not a message-driven bean"
                    );
        }

    }
    /**
     * Sets the version on the same PersistenceTypeUse. __post_43 stores the object whole, so
     * identifier and version may appear in either order inside persistence-use.
     */
    private void __post_14
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final CMPDescriptor.PersistenceTypeUse pu = (CMPDescriptor.PersistenceTypeUse) 
            context.getBoundObject("pu");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.type-version." +
                    " must be a non-empty string"
                    );
        }

        pu.setVersion(val);

    }
    /**
     * Stateless pool start size. It is handled like max-beans-in-free-pool: the positive-integer
     * check comes first, then the parsed int goes to the caching descriptor.
     */
    private void __post_15
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.pool.initial-beans-in-free-pool." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setInitialBeansInFreePool( i );

    }
    /**
     * Identifier for the PersistenceTypeInfo bound as pt. The object becomes part of the CMP
     * descriptor only when persistence-type ends, in __post_3.
     */
    private void __post_16
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final CMPDescriptor.PersistenceTypeInfo pt = (CMPDescriptor.PersistenceTypeInfo) 
            context.getBoundObject("pt");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-identifier." +
                    " must be a non-empty string"
                    );
        }

        pt.setIdentifier(val);

    }
    /**
     * Nothing is attached when resource-env-description ends. __post_59 and __post_1 have already
     * written directly into the reference looked up on the bean.
     */
    private void __post_17
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final ResourceEnvReferenceHolder envHolder;
        final EJBeanHolder holder;

        envHolder = (ResourceEnvReferenceHolder) 
            context.getBoundObject("currResEnvRef");

        holder = (EJBeanHolder) context.getBoundObject("currBean");

    }
    /**
     * Appends each method-param in document order, and creates the list on first use. Empty text
     * is not rejected here, so an empty parameter is stored as "". __post_35 makes the same null
     * check, so it makes no difference which of the two handlers creates the list first.
     */
    private void __post_18
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final String val = Functions.value(context);
        final MethodDescriptor md = (MethodDescriptor) 
            context.getBoundObject("md");
        final MethodSig sig = (MethodSig) context.getBoundObject("sig");
        final IsolationLevel iso = (IsolationLevel) 
            context.getBoundObject("iso");

        if (sig.methodParams == null) sig.methodParams = new ArrayList();

        sig.methodParams.add( val );

    }
    /**
     * Adds one principal to the role that __post_30 looked up. Each principal-name in the
     * assignment adds another principal, and role-name has to come first because roleHolder.role
     * starts out unset.
     */
    private void __post_19
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final RoleHolder roleHolder = (RoleHolder) 
            context.getBoundObject("currRole");
        final String val = Functions.value(context);

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.security-role-assignment.principal-name." +
                    " must be a non-empty string"
                    );
        }

        roleHolder.role.addSecurityPrincipal(val);

    }
    /**
     * Sets the destination name on a message-driven bean. The kind check with the element name
     * comes before the cast.
     */
    private void __post_20
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.destination-jndi-name." +
                    " must be a non-empty string"
                    );
        }
        isAMessageDrivenBean(holder, "destination-jndi-name");
        ( (MessageDrivenBean) holder.bean).setDestinationName(val);

    }
    /**
     * Accepts eight exact spellings of three algorithms and then normalizes only the hyphenated
     * ones before storing. Mixed spellings such as "Round-Robin" fail the first check even though
     * equalsIgnoreCase would accept them later.
     */
    private void __post_21
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-load-algorithm." +
                    " must be a non-empty string"
                    );
        }
        if ("roundrobin".equals( val ) ||
            "RoundRobin".equals( val ) ||
            "round-robin".equals( val ) ||
            "random".equals( val ) ||
            "Random".equals( val ) ||
            "weightbased".equals( val ) ||
            "WeightBased".equals( val ) ||
            "weight-based".equals( val )) {
        } else throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-load-algorithm. must be one of the values: roundrobin,RoundRobin,round-robin,random,Random,weightbased,WeightBased,weight-based");

        // process values to make the legal
        if ("round-robin".equalsIgnoreCase(val)) {
            // For example, "round-robin" is stored as "RoundRobin" and "weight-based" as
            // "WeightBased". "roundrobin", "random" and the other accepted values pass through in
            // their own spelling.
            clusDesc.setHomeLoadAlgorithm( "RoundRobin" );
        } else if ("weight-based".equalsIgnoreCase(val)) {
            clusDesc.setHomeLoadAlgorithm( "WeightBased" );
        } else {
            clusDesc.setHomeLoadAlgorithm( val );
        }

    }
    /**
     * Finds the ejb-entity-ref by name in dd.getRelationships(). When there are no relationships
     * at all, and when the name is not among them, the handler throws with the same message.
     */
    private void __post_22
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBEntityRefHolder holder = (EJBEntityRefHolder) 
            context.getBoundObject("currEntityRef");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.remote-ejb-name." +
                    " must be a non-empty string"
                    );
        }

        Relationships rel = dd.getRelationships();
        if (rel == null)
            throw new SAXValidationException("Could not find matching ejb-entity-ref " +
                                            "for ejb-entity-ref-description " +
                                            "with name '" + val + "'.");
        holder.eref = rel.getEjbEntityRef(val);

        if (holder.eref == null)
            throw new SAXValidationException("Could not find matching ejb-entity-ref " +
                                            "for ejb-entity-ref-description " +
                                            "with name '" + val + "'.");

    }
    /**
     * Entity variant of home-is-clusterable. It goes to the entity clustering descriptor that
     * __pre_39 bound as clus.
     */
    private void __post_23
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-is-clusterable." +
                    " must be a non-empty string"
                    );
        }
        if (!"true".equals(val) && !"True".equals(val)
            && !"false".equals(val) && !"False".equals(val) )
        {
            throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-is-clusterable. must be one of the values: true,True,false,False");
        }
        clusDesc.setHomeIsClusterable( "True".equalsIgnoreCase(val) );

    }
    /**
     * Sets the JNDI name on the resource reference that __post_69 found, so res-ref-name must come
     * before jndi-name in resource-description.
     */
    private void __post_24
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ResourceReferenceHolder resHolder;
        final EJBeanHolder holder;

        resHolder = (ResourceReferenceHolder) context.getBoundObject("currResRef");

        holder = (EJBeanHolder) context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.jndi-name." +
                    " must be a non-empty string"
                    );
        }

        resHolder.ref.setJNDIName(val);

    }
    /**
     * Attaches the stateful clustering descriptor, with whatever home settings its children set,
     * to the bean once the element ends. It replaces any clustering descriptor the bean already
     * had through setClusteringDescriptor.
     */
    private void __post_25
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        holder.bean.setClusteringDescriptor(clusDesc);

    }
    /**
     * Writes the JNDI name into the EJB reference that __post_56 found for ejb-ref-name, which has
     * to come first in ejb-reference-description.
     */
    private void __post_26
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBReferenceHolder holder;
        final EJBeanHolder bean;

        holder = (EJBReferenceHolder) context.getBoundObject("currEJBRef");

        bean = (EJBeanHolder) context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.jndi-name." +
                    " must be a non-empty string"
                    );
        }

        holder.ref.setJNDIName( val );

    }
    /**
     * Nothing is done when the bean element ends. Each setting has already been written to
     * holder.bean by the handler for its element.
     */
    private void __post_27
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");
    }
    /**
     * Stores the method's description. Empty text is allowed here, unlike most elements.
     */
    private void __post_28
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final String val = Functions.value(context);
        final MethodDescriptor md = (MethodDescriptor) 
            context.getBoundObject("md");
        final MethodSig sig = (MethodSig) context.getBoundObject("sig");
        final IsolationLevel iso = (IsolationLevel) 
            context.getBoundObject("iso");

        md.setDescription( val );

    }
    /**
     * Writes the JNDI name by casting the eref from __post_22 to EjbEntityRefImpl, so
     * remote-ejb-name must be handled first and must resolve to an object of that type.
     */
    private void __post_29
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBEntityRefHolder holder = (EJBEntityRefHolder) 
            context.getBoundObject("currEntityRef");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.jndi-name." +
                    " must be a non-empty string"
                    );
        }

        ((EjbEntityRefImpl) holder.eref).setJndiName(val);

    }
    /**
     * Looks up the security role by name with dd.getRoleDescriptor. A name with no match gives
     * null and is rejected, so principal-name handlers later in the same assignment always find a
     * role.
     */
    private void __post_30
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final RoleHolder roleHolder = (RoleHolder) 
            context.getBoundObject("currRole");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.security-role-assignment.role-name." +
                    " must be a non-empty string"
                    );
        }

        roleHolder.role = dd.getRoleDescriptor(val);

        if (roleHolder.role == null) {

            throw new SAXValidationException(

                 "Could not locate security-role with role-name \"" + val
                + "\" in the assembly-descriptor of ejb-jar.xml"

                    );
        }

    }
    /**
     * Hands the IsolationLevel of this block, with every method descriptor added by __post_4, to
     * dd.addIsolationLevel. Each transaction-isolation element adds its own object.
     */
    private void __post_31
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final IsolationLevel iso = (IsolationLevel) 
            context.getBoundObject("iso");

        dd.addIsolationLevel(iso);

    }
    /**
     * Stores the home call router class name for stateful clustering as given. Only the
     * non-emptiness is checked.
     */
    private void __post_32
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-call-router-class-name." +
                    " must be a non-empty string"
                    );
        }

        clusDesc.setHomeCallRouterClassName( val );

    }
    /**
     * Accepts only the five upper-case constant names, compared exactly. For example,
     * "TRANSACTION_SERIALIZABLE" is stored as is, while "transaction_serializable" is rejected.
     */
    private void __post_33
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final IsolationLevel iso = (IsolationLevel) 
            context.getBoundObject("iso");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.transaction-isolation.isolation-level." +
                    " must be a non-empty string"
                    );
        }
        if ("TRANSACTION_SERIALIZABLE".equals(val) ||
            "TRANSACTION_READ_COMMITTED".equals(val) ||
            "TRANSACTION_READ_COMMITTED_FOR_UPDATE".equals(val) ||
            "TRANSACTION_READ_UNCOMMITTED".equals(val) ||
            "TRANSACTION_REPEATABLE_READ".equals(val)) {
        } else throw new SAXValidationException(".weblogic-ejb-jar.transaction-isolation.isolation-level. must be one of the values: TRANSACTION_SERIALIZABLE,TRANSACTION_READ_COMMITTED,TRANSACTION_READ_COMMITTED_FOR_UPDATE,TRANSACTION_READ_UNCOMMITTED,TRANSACTION_REPEATABLE_READ");

        iso.setIsolationLevel( val );

    }
    /**
     * Sets the top-level description with no empty check, so an empty description element stores
     * an empty string.
     */
    private void __post_34
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final String val = Functions.value(context);

       dd.setWLDescription( val );

    }
    /**
     * Makes sure that an empty method-params element still leaves a non-null list. __post_4 can
     * then tell "no parameters" (empty array) from "no method-params element" (null).
     */
    private void __post_35
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final MethodDescriptor md = (MethodDescriptor) 
            context.getBoundObject("md");
        final MethodSig sig = (MethodSig) context.getBoundObject("sig");
        final IsolationLevel iso = (IsolationLevel) 
            context.getBoundObject("iso");

        if( sig.methodParams == null ) sig.methodParams = new ArrayList();

    }
    /**
     * Initial context factory for a message-driven bean. It is stored after the non-empty check
     * and the kind check.
     */
    private void __post_36
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.initial-context-factory." +
                    " must be a non-empty string"
                    );
        }
        isAMessageDrivenBean(holder, "initial-context-factory");
        ( (MessageDrivenBean) holder.bean).setInitialContextFactory(val);

    }
    /**
     * Sets whether the stateless bean is clusterable on the descriptor bound by __pre_54. The same
     * four boolean spellings are allowed as elsewhere.
     */
    private void __post_37
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-is-clusterable." +
                    " must be a non-empty string"
                    );
        }
        if (!"true".equals(val) && !"True".equals(val)
            && !"false".equals(val) && !"False".equals(val) )
        {
            throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-is-clusterable. must be one of the values: true,True,false,False");
        }
        clusDesc.setStatelessBeanIsClusterable( "True".equalsIgnoreCase(val) );

    }
    /**
     * Boolean finders-load-bean, written to the entity bean's CMP descriptor. The kind check runs
     * only after the value has passed validation.
     */
    private void __post_38
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.finders-load-bean." +
                    " must be a non-empty string"
                    );
        }
        if (!"true".equals(val) && !"True".equals(val)
            && !"false".equals(val) && !"False".equals(val) )
        {
            throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.finders-load-bean. must be one of the values: true,True,false,False");
        }
        isAEntityBean(holder, "finders-load-bean");
        ( (EntityBean) holder.bean).getCMPDescriptor().
            setFindersLoadBean( "True".equalsIgnoreCase(val) );

    }
    /**
     * Attaches the entity clustering descriptor that children 23, 40 and 67 filled to the bean.
     */
    private void __post_39
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        holder.bean.setClusteringDescriptor( clusDesc );

    }
    /**
     * Entity home load algorithm. It follows the same accepted spellings and hyphen normalization
     * as __post_21 and writes into the entity clustering descriptor.
     */
    private void __post_40
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-load-algorithm." +
                    " must be a non-empty string"
                    );
        }
        if ("roundrobin".equals( val ) ||
            "RoundRobin".equals( val ) ||
            "round-robin".equals( val ) ||
            "random".equals( val ) ||
            "Random".equals( val ) ||
            "weightbased".equals( val ) ||
            "WeightBased".equals( val ) ||
            "weight-based".equals( val )) {
        } else throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-load-algorithm. must be one of the values: roundrobin,RoundRobin,round-robin,random,Random,weightbased,WeightBased,weight-based");

        // process values to make the legal
        if ("round-robin".equalsIgnoreCase(val)) {
            clusDesc.setHomeLoadAlgorithm( "RoundRobin" );
        } else if ("weight-based".equalsIgnoreCase(val)) {
            clusDesc.setHomeLoadAlgorithm( "WeightBased" );
        } else {
            clusDesc.setHomeLoadAlgorithm( val );
        }

    }
    /**
     * Version for the PersistenceTypeInfo bound as pt. It is stored as text with no format check.
     */
    private void __post_41
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final CMPDescriptor.PersistenceTypeInfo pt = (CMPDescriptor.PersistenceTypeInfo) 
            context.getBoundObject("pt");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-version." +
                    " must be a non-empty string"
                    );
        }

        pt.setVersion(val);

    }
    /**
     * Stores whether the stateless bean's methods are idempotent as a boolean, using the same
     * check and conversion as the other boolean elements.
     */
    private void __post_42
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-methods-are-idempotent." +
                    " must be a non-empty string"
                    );
        }
        if (!"true".equals(val) && !"True".equals(val)
            && !"false".equals(val) && !"False".equals(val) )
        {
            throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-methods-are-idempotent. must be one of the values: true,True,false,False");
        }
        clusDesc.setStatelessBeanMethodsAreIdempotent( "True".equalsIgnoreCase(val) );

    }
    /**
     * Stores the filled PersistenceTypeUse on the entity bean's CMP descriptor. Unlike
     * persistence-type, which adds an annotation each time, this sets a single value, so a later
     * persistence-use would replace an earlier one.
     */
    private void __post_43
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final CMPDescriptor.PersistenceTypeUse pu = (CMPDescriptor.PersistenceTypeUse) 
            context.getBoundObject("pu");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        isAEntityBean(holder, "persistence-use");

        ( (EntityBean) holder.bean).getCMPDescriptor().setPersistenceUse( pu );

    }
    /**
     * Stateful persistent store directory. It is kept as given after the non-empty check and the
     * session-bean check.
     */
    private void __post_44
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.persistent-store-dir." +
                    " must be a non-empty string"
                    );
        }
        isASessionBean(holder, "persistent-store-dir");
        ( (SessionBean) holder.bean).setStatefulSessionPersistentStoreDir(val);

    }
    /**
     * Runs at the end of stateful-session-descriptor. It throws when the bean is not a
     * SessionBean, or when it is one but isStateful() returns false.
     */
    private void __post_45
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (!(holder.bean instanceof SessionBean) ||
            !((SessionBean) holder.bean).isStateful()) {
            throw new SAXValidationException(
                    "bean " + holder.bean.getEJBName() 
                    + " is not an stateful session bean"
                    );
        }

    }
    /**
     * Stateful cache idle timeout in seconds. This is the same setIdleTimeoutSeconds call that the
     * entity-cache element (52) uses.
     */
    private void __post_46
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.idle-timeout-seconds." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setIdleTimeoutSeconds( i );

    }
    /**
     * Stateless bean load algorithm. It uses the same accepted values and hyphen normalization as
     * the home load algorithms, but calls setStatelessBeanLoadAlgorithm.
     */
    private void __post_47
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-load-algorithm." +
                    " must be a non-empty string"
                    );
        }
        if ("roundrobin".equals( val ) ||
            "RoundRobin".equals( val ) ||
            "round-robin".equals( val ) ||
            "random".equals( val ) ||
            "Random".equals( val ) ||
            "weightbased".equals( val ) ||
            "WeightBased".equals( val ) ||
            "weight-based".equals( val )) {
        } else throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-load-algorithm. must be one of the values: roundrobin,RoundRobin,round-robin,random,Random,weightbased,WeightBased,weight-based");

        // process values to make the legal
        if ("round-robin".equalsIgnoreCase(val)) {
            clusDesc.setStatelessBeanLoadAlgorithm( "RoundRobin" );
        } else if ("weight-based".equalsIgnoreCase(val)) {
            clusDesc.setStatelessBeanLoadAlgorithm( "WeightBased" );
        } else {
            clusDesc.setStatelessBeanLoadAlgorithm( val );
        }

    }
    /**
     * The type-storage text goes to setFileName on the PersistenceTypeInfo.
     */
    private void __post_48
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final CMPDescriptor.PersistenceTypeInfo pt = (CMPDescriptor.PersistenceTypeInfo) 
            context.getBoundObject("pt");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-storage." +
                    " must be a non-empty string"
                    );
        }

        pt.setFileName(val);

    }
    /**
     * Records which bean the method descriptor refers to. The name is not checked against the
     * beans in dd here.
     */
    private void __post_49
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final MethodDescriptor md = (MethodDescriptor) 
            context.getBoundObject("md");
        final MethodSig sig = (MethodSig) context.getBoundObject("sig");
        final IsolationLevel iso = (IsolationLevel) 
            context.getBoundObject("iso");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.transaction-isolation.method.ejb-name." +
                    " must be a non-empty string"
                    );
        }

        md.setEjbName(val);

    }
    /**
     * Entity cache read timeout. This is the same setReadTimeoutSeconds call that the stateful
     * cache element (58) uses.
     */
    private void __post_50
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.read-timeout-seconds." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setReadTimeoutSeconds( i );

    }
    /**
     * Boolean allow-concurrent-calls, set on the bean after the session-bean check.
     */
    private void __post_51
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.allow-concurrent-calls." +
                    " must be a non-empty string"
                    );
        }
        // Only these four exact spellings get past this check, as for the other booleans.
        if (!"true".equals(val) && !"True".equals(val)
            && !"false".equals(val) && !"False".equals(val) )
        {
            throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.allow-concurrent-calls. must be one of the values: true,True,false,False");
        }
        isASessionBean(holder, "allow-concurrent-calls");
        ( (SessionBean) holder.bean).setAllowConcurrentCalls("True".equalsIgnoreCase(val));

    }
    /**
     * Entity cache idle timeout. The value is parsed and written the same way as in __post_46.
     */
    private void __post_52
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.idle-timeout-seconds." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setIdleTimeoutSeconds( i );

    }
    /**
     * Bean-level boolean for call by reference. It is set on any kind of bean, with no kind check.
     */
    private void __post_53
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.enable-call-by-reference." +
                    " must be a non-empty string"
                    );
        }
        if (!"true".equals(val) && !"True".equals(val)
            && !"false".equals(val) && !"False".equals(val) )
        {
            throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.enable-call-by-reference. must be one of the values: true,True,false,False");
        }
        holder.bean.setUseCallByReference( "True".equalsIgnoreCase(val) );

    }
    /**
     * Attaches the stateless clustering descriptor filled by children 37, 42, 47 and 75 to the
     * bean.
     */
    private void __post_54
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        holder.bean.setClusteringDescriptor(clusDesc);

    }
    /**
     * Sets the bean's JNDI name from the text. It needs holder.bean, so ejb-name must come first
     * in the bean element.
     */
    private void __post_55
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.jndi-name." +
                    " must be a non-empty string"
                    );
        }

        holder.bean.setJNDIName( val );

    }
    /**
     * Finds the EJB reference by name on the current bean. A null result throws with both the
     * reference name and the bean's ejb-name, so __post_26 later in the element always has a
     * reference to write into.
     */
    private void __post_56
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBReferenceHolder holder;
        final EJBeanHolder bean;

        holder = (EJBReferenceHolder) context.getBoundObject("currEJBRef");

        bean = (EJBeanHolder) context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.ejb-ref-name." +
                    " must be a non-empty string"
                    );
        }

        holder.ref = bean.bean.getEJBReference(val);

        if (holder.ref == null ) {
            throw new SAXValidationException(
                "Could not locate EJB reference with name \"" + val
                + "\" for bean \"" + bean.bean.getEJBName() + "\""
                    );
        }

    }
    /**
     * Runs at the end of stateless-session-descriptor. It throws unless the bean is a SessionBean
     * whose isStateful() returns false.
     */
    private void __post_57
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (!(holder.bean instanceof SessionBean) ||
            ((SessionBean) holder.bean).isStateful()) {
            throw new SAXValidationException(
                    "bean " + holder.bean.getEJBName() 
                    + " is not an stateless session bean"
                    );
        }

    }
    /**
     * Stateful cache read timeout. It is parsed after the positive-integer check and stored on the
     * caching descriptor.
     */
    private void __post_58
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.read-timeout-seconds." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setReadTimeoutSeconds( i );

    }
    /**
     * Finds the resource environment reference by name on the current bean. When none matches, it
     * throws with both names in the message.
     */
    private void __post_59
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ResourceEnvReferenceHolder envHolder;
        final EJBeanHolder holder;

        envHolder = (ResourceEnvReferenceHolder) 
            context.getBoundObject("currResEnvRef");

        holder = (EJBeanHolder) context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.res-env-ref-name." +
                    " must be a non-empty string"
                    );
        }

        envHolder.ref = holder.bean.getResourceEnvironmentReference(val);

        if (envHolder.ref == null) {
            throw new SAXValidationException(
                "Could not locate resource envirionment reference with name" +
                " \"" + val + "\" for bean \"" + holder.bean.getEJBName() +
                 "\""
                    );
        }

    }
    /**
     * Transaction timeout in seconds. It goes to the bean itself rather than to its caching
     * descriptor.
     */
    private void __post_60
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.transaction-descriptor.trans-timeout-seconds." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.setTransactionTimeoutSeconds( i );

    }
    /**
     * Stateless pool maximum. It uses the same setter as the message-driven pool maximum in
     * __post_10.
     */
    private void __post_61
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.pool.max-beans-in-free-pool." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setMaxBeansInFreePool( i );

    }
    /**
     * Nothing is done when the assignment ends. role-name and principal-name have already written
     * into the role found by __post_30.
     */
    private void __post_62
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final RoleHolder roleHolder = (RoleHolder) 
            context.getBoundObject("currRole");
    }
    /**
     * Sets the run-as identity only when the bean already has a SecurityIdentity. When it has
     * none, the non-empty value is dropped without an error.
     */
    private void __post_63
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.run-as-identity-principal." +
                    " must be a non-empty string"
                    );
        }
        SecurityIdentity ident = holder.bean.getSecurityIdentity();
        if (ident != null)
            ident.setRunAsIdentity(val);

    }
    /**
     * Method interface: only home, Home, remote and Remote are accepted, and the value is stored
     * in the spelling given.
     */
    private void __post_64
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final MethodDescriptor md = (MethodDescriptor) 
            context.getBoundObject("md");
        final MethodSig sig = (MethodSig) context.getBoundObject("sig");
        final IsolationLevel iso = (IsolationLevel) 
            context.getBoundObject("iso");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.transaction-isolation.method.method-intf." +
                    " must be a non-empty string"
                    );
        }
        if ("home".equals( val ) ||
            "Home".equals( val ) ||
            "remote".equals( val ) ||
            "Remote".equals( val )) {
        } else throw new SAXValidationException(".weblogic-ejb-jar.transaction-isolation.method.method-intf. must be one of the values: home,Home,remote,Remote");

        md.setMethodIntf( val );

    }
    /**
     * Entity passivation strategy. It allows the same four spellings as the stateful one and
     * stores them unchanged.
     */
    private void __post_65
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.lifecycle.passivation-strategy." +
                    " must be a non-empty string"
                    );
        }
        if ("default".equals( val ) ||
            "Default".equals( val ) ||
            "transaction".equals( val ) ||
            "Transaction".equals( val )) {
        } else throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.lifecycle.passivation-strategy. must be one of the values: default,Default,transaction,Transaction");

        holder.bean.getCachingDescriptor().setPassivationStrategy(val);

    }
    /**
     * Nothing is done when ejb-reference-description ends. Its children already wrote into the
     * reference found on the bean.
     */
    private void __post_66
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final EJBReferenceHolder holder;
        final EJBeanHolder bean;

        holder = (EJBReferenceHolder) context.getBoundObject("currEJBRef");

        bean = (EJBeanHolder) context.getBoundObject("currBean");

    }
    /**
     * Sets the home call router class name on the entity clustering descriptor.
     */
    private void __post_67
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-call-router-class-name." +
                    " must be a non-empty string"
                    );
        }

        clusDesc.setHomeCallRouterClassName( val );

    }
    /**
     * Initial pool size for a message-driven bean. It uses the same setter as the stateless
     * element in __post_15.
     */
    private void __post_68
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.pool.initial-beans-in-free-pool." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setInitialBeansInFreePool( i );

    }
    /**
     * Finds the resource reference by name on the current bean. When none matches, it throws with
     * both names, so __post_24 can write the JNDI name into a reference that exists.
     */
    private void __post_69
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ResourceReferenceHolder resHolder;
        final EJBeanHolder holder;

        resHolder = (ResourceReferenceHolder) 
            context.getBoundObject("currResRef");

        holder = (EJBeanHolder) context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.res-ref-name." +
                    " must be a non-empty string"
                    );
        }

        resHolder.ref = holder.bean.getResourceReference(val);

        if (resHolder.ref == null) {
            throw new SAXValidationException(
                "Could not locate resource reference with name" +
                " \"" + val + "\" for bean \"" + holder.bean.getEJBName() +
                 "\""
                    );
        }

    }
    /**
     * Boolean delay-updates-until-end-of-tx for an entity bean. The value is checked first, then
     * the bean kind, then it is converted with equalsIgnoreCase.
     */
    private void __post_70
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.delay-updates-until-end-of-tx." +
                    " must be a non-empty string"
                    );
        }
        if (!"true".equals(val) && !"True".equals(val)
            && !"false".equals(val) && !"False".equals(val) )
        {
            throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.delay-updates-until-end-of-tx. must be one of the values: true,True,false,False");
        }
        isAEntityBean(holder, "delay-updates-until-end-of-tx");
        ( (EntityBean) holder.bean).setDelayUpdatesUntilEndOfTx("True".equalsIgnoreCase(val));

    }
    /**
     * Concurrency strategy: only the six listed spellings are accepted, and the value is stored as
     * given, so "ReadOnly" and "readonly" reach the caching descriptor differently.
     */
    private void __post_71
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.concurrency-strategy." +
                    " must be a non-empty string"
                    );
        }
        if ("readonly".equals( val ) ||
            "ReadOnly".equals( val ) ||
            "exclusive".equals( val ) ||
            "Exclusive".equals( val ) ||
            "database".equals( val ) ||
            "Database".equals( val )) {
        } else throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.concurrency-strategy. must be one of the values: readonly,ReadOnly,exclusive,Exclusive,database,Database");

        holder.bean.getCachingDescriptor().setConcurrencyStrategy( val );

    }
    /**
     * Stateful cache size limit, passed to setMaxBeansInCache after the positive-integer check.
     */
    private void __post_72
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.max-beans-in-cache." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setMaxBeansInCache( i );

    }
    /**
     * Connection factory JNDI name for a message-driven bean, set after the kind check.
     */
    private void __post_73
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.connection-factory-jndi-name." +
                    " must be a non-empty string"
                    );
        }
        isAMessageDrivenBean(holder, "connection-factory-jndi-name");
        ( (MessageDrivenBean) holder.bean).setConnectionFactoryJNDIName(val);

    }
    /**
     * Keeps the method name in sig until the method element ends. __post_4 then copies it into md
     * together with the parameters.
     */
    private void __post_74
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final MethodDescriptor md = (MethodDescriptor) 
            context.getBoundObject("md");
        final MethodSig sig = (MethodSig) context.getBoundObject("sig");
        final IsolationLevel iso = (IsolationLevel) 
            context.getBoundObject("iso");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.transaction-isolation.method.method-name." +
                    " must be a non-empty string"
                    );
        }

        sig.methodName = val;

    }
    /**
     * Stateless call router class name, set on the descriptor bound by __pre_54.
     */
    private void __post_75
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-call-router-class-name." +
                    " must be a non-empty string"
                    );
        }

        clusDesc.setStatelessBeanCallRouterClassName( val );

    }
    /**
     * Nothing is done when resource-description ends. __post_69 and __post_24 have already worked
     * on the reference found on the bean.
     */
    private void __post_76
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final ResourceReferenceHolder resHolder;
        final EJBeanHolder holder;

        resHolder = (ResourceReferenceHolder) 
            context.getBoundObject("currResRef");

        holder = (EJBeanHolder) context.getBoundObject("currBean");

    }
    /**
     * Entity cache size limit. It uses the same setMaxBeansInCache call as the stateful element in
     * __post_72.
     */
    private void __post_77
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.max-beans-in-cache." +
                    " must be a non-empty string"
                    );
        }

        try {
            validatePositiveInteger( val );
        } catch (Exception e) {
            throw new SAXValidationException("Path " + context.getPath() + ": "
                        + e.getMessage());
        }
        final int i = Integer.parseInt( val );
        holder.bean.getCachingDescriptor().setMaxBeansInCache( i );

    }
    /**
     * Nothing is done when ejb-entity-ref-description ends. Its children already wrote into the
     * entity ref found in the relationships.
     */
    private void __post_78
                (ProcessingContext context)
                throws SAXProcessorException
    {
        final EJBEntityRefHolder holder;

        holder = (EJBEntityRefHolder) context.getBoundObject("currEntityRef");

    }
    /**
     * Replication type: only none, None, inmemory and InMemory are accepted. The value is set on
     * the session bean itself, not on the clustering descriptor bound as clus.
     */
    private void __post_79
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final ClusteringDescriptor clusDesc = (ClusteringDescriptor) 
            context.getBoundObject("clus");
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.replication-type." +
                    " must be a non-empty string"
                    );
        }
        if ("none".equals( val ) ||
            "None".equals( val ) ||
            "inmemory".equals( val ) ||
            "InMemory".equals( val )) {
        } else throw new SAXValidationException(".weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.replication-type. must be one of the values: none,None,inmemory,InMemory");
        isASessionBean(holder, "replication-type");
        ( (SessionBean) holder.bean).setReplicationType( val );

    }
    /**
     * Provider URL for a message-driven bean, stored after the non-empty check and the kind check.
     */
    private void __post_80
                (ProcessingContext context)
                throws SAXProcessorException, SAXValidationException
    {
        final String val = Functions.value(context);
        final EJBeanHolder holder = (EJBeanHolder) 
            context.getBoundObject("currBean");

        if (val.length() == 0) {
            throw new SAXValidationException(
                    ".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.provider-url." +
                    " must be a non-empty string"
                    );
        }
        isAMessageDrivenBean(holder, "url-provider");
        ( (MessageDrivenBean) holder.bean).setProviderURL(val);

    }


//////////////////////////// Process Methods ////////////////////////////
    public void preProc (ProcessingContext context)
                throws SAXProcessorException
    {
        Debug.assert_(context != null);
        final String path = context.getPath();
        Debug.assert_(path != null);
        // The lookup uses the exact path string, so a path without the trailing dot, or with
        // different case, finds nothing.
        final Integer opc = (Integer) paths.get(path);
        // Elements that are not in the table, such as reference-descriptor or pool, are passed
        // over here, and their children are still looked up under their own paths.
        if (opc == null)
            return;

        // Each case calls only the __pre_N with the same number as the table entry. The comment in
        // each case names the path that maps to that number.
        switch(opc.intValue())
        {
case 1:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.jndi-name.
    __pre_1(context);
    break;
case 2:
    // pre .weblogic-ejb-jar.
    __pre_2(context);
    break;
case 3:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.
    __pre_3(context);
    break;
case 4:
    // pre .weblogic-ejb-jar.transaction-isolation.method.
    __pre_4(context);
    break;
case 5:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.ejb-name.
    __pre_5(context);
    break;
case 6:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.db-is-shared.
    __pre_6(context);
    break;
case 7:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-is-clusterable.
    __pre_7(context);
    break;
case 8:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.
    __pre_8(context);
    break;
case 9:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.is-modified-method-name.
    __pre_9(context);
    break;
case 10:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.pool.max-beans-in-free-pool.
    __pre_10(context);
    break;
case 11:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.lifecycle.passivation-strategy.
    __pre_11(context);
    break;
case 12:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.type-identifier.
    __pre_12(context);
    break;
case 13:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.
    __pre_13(context);
    break;
case 14:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.type-version.
    __pre_14(context);
    break;
case 15:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.pool.initial-beans-in-free-pool.
    __pre_15(context);
    break;
case 16:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-identifier.
    __pre_16(context);
    break;
case 17:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.
    __pre_17(context);
    break;
case 18:
    // pre .weblogic-ejb-jar.transaction-isolation.method.method-params.method-param.
    __pre_18(context);
    break;
case 19:
    // pre .weblogic-ejb-jar.security-role-assignment.principal-name.
    __pre_19(context);
    break;
case 20:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.destination-jndi-name.
    __pre_20(context);
    break;
case 21:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-load-algorithm.
    __pre_21(context);
    break;
case 22:
    // pre .weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.remote-ejb-name.
    __pre_22(context);
    break;
case 23:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-is-clusterable.
    __pre_23(context);
    break;
case 24:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.jndi-name.
    __pre_24(context);
    break;
case 25:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.
    __pre_25(context);
    break;
case 26:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.jndi-name.
    __pre_26(context);
    break;
case 27:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.
    __pre_27(context);
    break;
case 28:
    // pre .weblogic-ejb-jar.transaction-isolation.method.description.
    __pre_28(context);
    break;
case 29:
    // pre .weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.jndi-name.
    __pre_29(context);
    break;
case 30:
    // pre .weblogic-ejb-jar.security-role-assignment.role-name.
    __pre_30(context);
    break;
case 31:
    // pre .weblogic-ejb-jar.transaction-isolation.
    __pre_31(context);
    break;
case 32:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-call-router-class-name.
    __pre_32(context);
    break;
case 33:
    // pre .weblogic-ejb-jar.transaction-isolation.isolation-level.
    __pre_33(context);
    break;
case 34:
    // pre .weblogic-ejb-jar.description.
    __pre_34(context);
    break;
case 35:
    // pre .weblogic-ejb-jar.transaction-isolation.method.method-params.
    __pre_35(context);
    break;
case 36:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.initial-context-factory.
    __pre_36(context);
    break;
case 37:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-is-clusterable.
    __pre_37(context);
    break;
case 38:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.finders-load-bean.
    __pre_38(context);
    break;
case 39:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.
    __pre_39(context);
    break;
case 40:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-load-algorithm.
    __pre_40(context);
    break;
case 41:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-version.
    __pre_41(context);
    break;
case 42:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-methods-are-idempotent.
    __pre_42(context);
    break;
case 43:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.
    __pre_43(context);
    break;
case 44:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.persistent-store-dir.
    __pre_44(context);
    break;
case 45:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.
    __pre_45(context);
    break;
case 46:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.idle-timeout-seconds.
    __pre_46(context);
    break;
case 47:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-load-algorithm.
    __pre_47(context);
    break;
case 48:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-storage.
    __pre_48(context);
    break;
case 49:
    // pre .weblogic-ejb-jar.transaction-isolation.method.ejb-name.
    __pre_49(context);
    break;
case 50:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.read-timeout-seconds.
    __pre_50(context);
    break;
case 51:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.allow-concurrent-calls.
    __pre_51(context);
    break;
case 52:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.idle-timeout-seconds.
    __pre_52(context);
    break;
case 53:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.enable-call-by-reference.
    __pre_53(context);
    break;
case 54:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.
    __pre_54(context);
    break;
case 55:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.jndi-name.
    __pre_55(context);
    break;
case 56:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.ejb-ref-name.
    __pre_56(context);
    break;
case 57:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.
    __pre_57(context);
    break;
case 58:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.read-timeout-seconds.
    __pre_58(context);
    break;
case 59:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.res-env-ref-name.
    __pre_59(context);
    break;
case 60:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.transaction-descriptor.trans-timeout-seconds.
    __pre_60(context);
    break;
case 61:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.pool.max-beans-in-free-pool.
    __pre_61(context);
    break;
case 62:
    // pre .weblogic-ejb-jar.security-role-assignment.
    __pre_62(context);
    break;
case 63:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.run-as-identity-principal.
    __pre_63(context);
    break;
case 64:
    // pre .weblogic-ejb-jar.transaction-isolation.method.method-intf.
    __pre_64(context);
    break;
case 65:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.lifecycle.passivation-strategy.
    __pre_65(context);
    break;
case 66:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.
    __pre_66(context);
    break;
case 67:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-call-router-class-name.
    __pre_67(context);
    break;
case 68:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.pool.initial-beans-in-free-pool.
    __pre_68(context);
    break;
case 69:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.res-ref-name.
    __pre_69(context);
    break;
case 70:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.delay-updates-until-end-of-tx.
    __pre_70(context);
    break;
case 71:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.concurrency-strategy.
    __pre_71(context);
    break;
case 72:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.max-beans-in-cache.
    __pre_72(context);
    break;
case 73:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.connection-factory-jndi-name.
    __pre_73(context);
    break;
case 74:
    // pre .weblogic-ejb-jar.transaction-isolation.method.method-name.
    __pre_74(context);
    break;
case 75:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-call-router-class-name.
    __pre_75(context);
    break;
case 76:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.
    __pre_76(context);
    break;
case 77:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.max-beans-in-cache.
    __pre_77(context);
    break;
case 78:
    // pre .weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.
    __pre_78(context);
    break;
case 79:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.replication-type.
    __pre_79(context);
    break;
case 80:
    // pre .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.provider-url.
    __pre_80(context);
    break;
default:
    // This is reached only if paths holds a number with no case above. It throws an AssertionError
    // carrying that number.
    throw new weblogic.utils.AssertionError(opc.toString());
        }
    }

    /**
     * Mirrors preProc with the same table and numbers, but calls the __post_N handlers, which do
     * the validating and storing. Any SAXValidationException they throw passes on to the caller.
     */
    public void postProc(ProcessingContext context)
                throws SAXProcessorException
    {
        Debug.assert_(context != null);
        final String path = context.getPath();
        Debug.assert_(path != null);
        // Same lookup as in preProc: a path found there is found here too, so each matched element
        // gets both handlers with the same number.
        final Integer opc = (Integer) paths.get(path);
        if (opc == null)
            return;

        switch(opc.intValue())
        {
case 1:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.jndi-name.
    __post_1(context);
    break;
case 2:
    // post .weblogic-ejb-jar.
    __post_2(context);
    break;
case 3:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.
    __post_3(context);
    break;
case 4:
    // post .weblogic-ejb-jar.transaction-isolation.method.
    __post_4(context);
    break;
case 5:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.ejb-name.
    __post_5(context);
    break;
case 6:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.db-is-shared.
    __post_6(context);
    break;
case 7:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-is-clusterable.
    __post_7(context);
    break;
case 8:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.
    __post_8(context);
    break;
case 9:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.is-modified-method-name.
    __post_9(context);
    break;
case 10:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.pool.max-beans-in-free-pool.
    __post_10(context);
    break;
case 11:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.lifecycle.passivation-strategy.
    __post_11(context);
    break;
case 12:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.type-identifier.
    __post_12(context);
    break;
case 13:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.
    __post_13(context);
    break;
case 14:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.type-version.
    __post_14(context);
    break;
case 15:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.pool.initial-beans-in-free-pool.
    __post_15(context);
    break;
case 16:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-identifier.
    __post_16(context);
    break;
case 17:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.
    __post_17(context);
    break;
case 18:
    // post .weblogic-ejb-jar.transaction-isolation.method.method-params.method-param.
    __post_18(context);
    break;
case 19:
    // post .weblogic-ejb-jar.security-role-assignment.principal-name.
    __post_19(context);
    break;
case 20:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.destination-jndi-name.
    __post_20(context);
    break;
case 21:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-load-algorithm.
    __post_21(context);
    break;
case 22:
    // post .weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.remote-ejb-name.
    __post_22(context);
    break;
case 23:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-is-clusterable.
    __post_23(context);
    break;
case 24:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.jndi-name.
    __post_24(context);
    break;
case 25:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.
    __post_25(context);
    break;
case 26:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.jndi-name.
    __post_26(context);
    break;
case 27:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.
    __post_27(context);
    break;
case 28:
    // post .weblogic-ejb-jar.transaction-isolation.method.description.
    __post_28(context);
    break;
case 29:
    // post .weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.jndi-name.
    __post_29(context);
    break;
case 30:
    // post .weblogic-ejb-jar.security-role-assignment.role-name.
    __post_30(context);
    break;
case 31:
    // post .weblogic-ejb-jar.transaction-isolation.
    __post_31(context);
    break;
case 32:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.home-call-router-class-name.
    __post_32(context);
    break;
case 33:
    // post .weblogic-ejb-jar.transaction-isolation.isolation-level.
    __post_33(context);
    break;
case 34:
    // post .weblogic-ejb-jar.description.
    __post_34(context);
    break;
case 35:
    // post .weblogic-ejb-jar.transaction-isolation.method.method-params.
    __post_35(context);
    break;
case 36:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.initial-context-factory.
    __post_36(context);
    break;
case 37:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-is-clusterable.
    __post_37(context);
    break;
case 38:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.finders-load-bean.
    __post_38(context);
    break;
case 39:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.
    __post_39(context);
    break;
case 40:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-load-algorithm.
    __post_40(context);
    break;
case 41:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-version.
    __post_41(context);
    break;
case 42:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-methods-are-idempotent.
    __post_42(context);
    break;
case 43:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-use.
    __post_43(context);
    break;
case 44:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.persistent-store-dir.
    __post_44(context);
    break;
case 45:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.
    __post_45(context);
    break;
case 46:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.idle-timeout-seconds.
    __post_46(context);
    break;
case 47:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-load-algorithm.
    __post_47(context);
    break;
case 48:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.persistence-type.type-storage.
    __post_48(context);
    break;
case 49:
    // post .weblogic-ejb-jar.transaction-isolation.method.ejb-name.
    __post_49(context);
    break;
case 50:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.read-timeout-seconds.
    __post_50(context);
    break;
case 51:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.allow-concurrent-calls.
    __post_51(context);
    break;
case 52:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.idle-timeout-seconds.
    __post_52(context);
    break;
case 53:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.enable-call-by-reference.
    __post_53(context);
    break;
case 54:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.
    __post_54(context);
    break;
case 55:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.jndi-name.
    __post_55(context);
    break;
case 56:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.ejb-ref-name.
    __post_56(context);
    break;
case 57:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.
    __post_57(context);
    break;
case 58:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.read-timeout-seconds.
    __post_58(context);
    break;
case 59:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-env-description.res-env-ref-name.
    __post_59(context);
    break;
case 60:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.transaction-descriptor.trans-timeout-seconds.
    __post_60(context);
    break;
case 61:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.pool.max-beans-in-free-pool.
    __post_61(context);
    break;
case 62:
    // post .weblogic-ejb-jar.security-role-assignment.
    __post_62(context);
    break;
case 63:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.run-as-identity-principal.
    __post_63(context);
    break;
case 64:
    // post .weblogic-ejb-jar.transaction-isolation.method.method-intf.
    __post_64(context);
    break;
case 65:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.lifecycle.passivation-strategy.
    __post_65(context);
    break;
case 66:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.ejb-reference-description.
    __post_66(context);
    break;
case 67:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-clustering.home-call-router-class-name.
    __post_67(context);
    break;
case 68:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.pool.initial-beans-in-free-pool.
    __post_68(context);
    break;
case 69:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.res-ref-name.
    __post_69(context);
    break;
case 70:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.delay-updates-until-end-of-tx.
    __post_70(context);
    break;
case 71:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.concurrency-strategy.
    __post_71(context);
    break;
case 72:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-cache.max-beans-in-cache.
    __post_72(context);
    break;
case 73:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.connection-factory-jndi-name.
    __post_73(context);
    break;
case 74:
    // post .weblogic-ejb-jar.transaction-isolation.method.method-name.
    __post_74(context);
    break;
case 75:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateless-session-descriptor.stateless-clustering.stateless-bean-call-router-class-name.
    __post_75(context);
    break;
case 76:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.reference-descriptor.resource-description.
    __post_76(context);
    break;
case 77:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.entity-cache.max-beans-in-cache.
    __post_77(context);
    break;
case 78:
    // post .weblogic-ejb-jar.relationship-descriptor.ejb-entity-ref-description.
    __post_78(context);
    break;
case 79:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.stateful-session-descriptor.stateful-session-clustering.replication-type.
    __post_79(context);
    break;
case 80:
    // post .weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.provider-url.
    __post_80(context);
    break;
default:
    // This case cannot be reached from the current table, whose numbers all have a case. It
    // catches a number that is added to the table without a matching case here.
    throw new weblogic.utils.AssertionError(opc.toString());
        }
    }


//////////////////////////// XMLProcessor Methods ////////////////////////////
    public void process ( File f )
	  throws IOException, XMLParsingException, XMLProcessingException 
    {
        // Parses a descriptor file. The driver does the work and calls back into preProc and
        // postProc.
        driver.process(f);
    }

    /**
     * Same as the File overload, but reads the descriptor from a character stream.
     */
    public void process (java.io.Reader in)
		  throws IOException, XMLParsingException, XMLProcessingException {
		driver.process(in);
	}

	  /**
	   * Same as the other overloads, with the string passed straight to driver.process(String).
	   */
	  public void process(String in) 
				throws IOException, XMLParsingException,
                XMLProcessingException {
		driver.process(in);
		}
}
