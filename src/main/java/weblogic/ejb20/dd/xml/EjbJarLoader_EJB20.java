/*
 * Builds descriptor objects on the inherited dd field from an EJB 2.0 ejb-jar deployment
 * descriptor, which is parsed by a ProcessorDriver given this loader, a public identifier and a
 * local DTD resource. A static map turns each dotted element path into a number from 1 to 196, and
 * preProc and postProc switch on that number to call __pre_N or __post_N. Pre-handlers bind new
 * objects into the ProcessingContext under short names such as "eb", "sb" or "md", and leaf
 * post-handlers check element text and store it on those objects. Container post-handlers then
 * attach finished children to their parents and to dd, so an element's pre-handler must run before
 * the post-handlers of elements nested in it.
 */
package weblogic.ejb20.dd.xml;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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

public final class EjbJarLoader_EJB20
    extends weblogic.ejb20.dd.xml.DDLoader
    implements XMLProcessor, InProcessor
{
    private static final boolean debug=true;
    private static final boolean verbose=true;

    /**
     * Keys are element paths with a leading and a trailing dot, in the form compared with
     * ProcessingContext.getPath(). Values are the handler numbers that both switches use. Each
     * number from 1 to 196 is put here once, and a path missing from the table gets no handling at
     * all. The table is static, so it is filled once when the class loads and every loader
     * instance shares it.
     */
    private static final Map paths = new HashMap();

    /**
     * Does the parsing for this loader, and all three process overloads delegate to it. The driver
     * is given this object, which is how parsing reaches preProc and postProc. publicId and
     * localDTDResourceName are static, so they are already set when this instance field
     * initializer runs, even though they are declared further down.
     */
    private ProcessorDriver driver = new ProcessorDriver(
	this, publicId, localDTDResourceName
    );

    /**
     * Public identifier of the EJB 2.0 ejb-jar DTD. The driver receives it together with
     * localDTDResourceName, a resource path to a DTD bundled under this package.
     */
    private static final String publicId =
	"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN"
    ;

    private static final String localDTDResourceName =
	"/weblogic/ejb20/dd/xml/ejb20-jar.dtd";
    ;

    static {
        // For example, ".ejb-jar.ejb-client-jar." gets number 1, so preProc calls the empty
        // __pre_1 and postProc calls __post_1, which stores the element text as the client jar
        // name. The numbers are only labels: what matters is that each key here matches a case in
        // both switches.
        paths.put(".ejb-jar.ejb-client-jar.", new Integer( 1));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.trans-attribute.", new Integer( 2));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.method-params.", new Integer( 3));
        paths.put(".ejb-jar.relationships.ejb-entity-ref.ejb-ref-name.", new Integer( 4));
        paths.put(".ejb-jar.enterprise-beans.message-driven.resource-ref.", new Integer( 5));
        paths.put(".ejb-jar.enterprise-beans.session.home.", new Integer( 6));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-name.", new Integer( 7));
        paths.put(".ejb-jar.enterprise-beans.entity.security-role-ref.role-link.", new Integer( 8));
        paths.put(".ejb-jar.enterprise-beans.message-driven.ejb-name.", new Integer( 9));
        paths.put(".ejb-jar.enterprise-beans.message-driven.security-identity.run-as-specified-identity.role-name.", new Integer( 10));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.", new Integer( 11));
        paths.put(".ejb-jar.enterprise-beans.message-driven.transaction-type.", new Integer( 12));
        paths.put(".ejb-jar.enterprise-beans.message-driven.description.", new Integer( 13));
        paths.put(".ejb-jar.enterprise-beans.message-driven.message-driven-destination.subscription-durability.", new Integer( 14));
        paths.put(".ejb-jar.enterprise-beans.message-driven.security-identity.description.", new Integer( 15));
        paths.put(".ejb-jar.enterprise-beans.entity.security-role-ref.description.", new Integer( 16));
        paths.put(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-auth.", new Integer( 17));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.description.", new Integer( 18));
        paths.put(".ejb-jar.enterprise-beans.message-driven.security-identity.", new Integer( 19));
        paths.put(".ejb-jar.enterprise-beans.message-driven.small-icon.", new Integer( 20));
        // Number 21 is the message-driven element itself. __pre_21 binds a new MessageDrivenBean
        // as "mdb", the longer message-driven paths fill it in, and __post_21 hands it to dd.
        paths.put(".ejb-jar.enterprise-beans.message-driven.", new Integer( 21));
        paths.put(".ejb-jar.relationships.ejb-relation.", new Integer( 22));
        paths.put(".ejb-jar.enterprise-beans.entity.small-icon.", new Integer( 23));
        paths.put(".ejb-jar.enterprise-beans.message-driven.env-entry.", new Integer( 24));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.res-type.", new Integer( 25));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relation-name.", new Integer( 26));
        paths.put(".ejb-jar.dependents.dependent.", new Integer( 27));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.res-ref-name.", new Integer( 28));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-value.", new Integer( 29));
        paths.put(".ejb-jar.display-name.", new Integer( 30));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.home.", new Integer( 31));
        paths.put(".ejb-jar.enterprise-beans.entity.security-identity.run-as-specified-identity.description.", new Integer( 32));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.description.", new Integer( 33));
        paths.put(".ejb-jar.enterprise-beans.session.large-icon.", new Integer( 34));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.remote-ejb-name.", new Integer( 35));
        paths.put(".ejb-jar.enterprise-beans.entity.query.query-method.method-params.method-param.", new Integer( 36));
        paths.put(".ejb-jar.enterprise-beans.entity.description.", new Integer( 37));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.home.", new Integer( 38));
        paths.put(".ejb-jar.enterprise-beans.entity.transaction-scope.", new Integer( 39));
        paths.put(".ejb-jar.enterprise-beans.session.security-role-ref.description.", new Integer( 40));
        paths.put(".ejb-jar.enterprise-beans.entity.cmp-field.field-name.", new Integer( 41));
        // Number 42 is the relationships element. __pre_42 binds the RelationshipsImpl "rd" that
        // every relation and entity-ref handler below it reads.
        paths.put(".ejb-jar.relationships.", new Integer( 42));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.res-type.", new Integer( 43));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.ejb-name.", new Integer( 44));
        paths.put(".ejb-jar.dependents.dependent.pk-field.", new Integer( 45));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-class.", new Integer( 46));
        paths.put(".ejb-jar.enterprise-beans.entity.cmp-field.description.", new Integer( 47));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.", new Integer( 48));
        paths.put(".ejb-jar.relationships.ejb-entity-ref.", new Integer( 49));
        paths.put(".ejb-jar.enterprise-beans.session.transaction-type.", new Integer( 50));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.", new Integer( 51));
        paths.put(".ejb-jar.enterprise-beans.session.transaction-scope.", new Integer( 52));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.", new Integer( 53));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.", new Integer( 54));
        paths.put(".ejb-jar.enterprise-beans.message-driven.security-identity.run-as-specified-identity.description.", new Integer( 55));
        paths.put(".ejb-jar.description.", new Integer( 56));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.", new Integer( 57));
        paths.put(".ejb-jar.dependents.dependent.cmp-field.field-name.", new Integer( 58));
        paths.put(".ejb-jar.enterprise-beans.entity.query.ejb-ql.", new Integer( 59));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.method-params.method-param.", new Integer( 60));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.description.", new Integer( 61));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-env-ref.resource-env-ref-type.", new Integer( 62));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.method-intf.", new Integer( 63));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.ejb-relationship-role-name.", new Integer( 64));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-env-ref.resource-env-ref-name.", new Integer( 65));
        paths.put(".ejb-jar.relationships.ejb-entity-ref.ejb-link.", new Integer( 66));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.description.", new Integer( 67));
        paths.put(".ejb-jar.enterprise-beans.message-driven.resource-env-ref.resource-env-ref-type.", new Integer( 68));
        paths.put(".ejb-jar.enterprise-beans.message-driven.env-entry.description.", new Integer( 69));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.", new Integer( 70));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.res-auth.", new Integer( 71));
        paths.put(".ejb-jar.enterprise-beans.message-driven.resource-env-ref.resource-env-ref-name.", new Integer( 72));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.description.", new Integer( 73));
        paths.put(".ejb-jar.dependents.dependent.description.", new Integer( 74));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.env-entry-type.", new Integer( 75));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.method-intf.", new Integer( 76));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.env-entry-name.", new Integer( 77));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.", new Integer( 78));
        paths.put(".ejb-jar.assembly-descriptor.security-role.role-name.", new Integer( 79));
        paths.put(".ejb-jar.enterprise-beans.message-driven.ejb-ref.ejb-link.", new Integer( 80));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.method-params.method-param.", new Integer( 81));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.res-auth.", new Integer( 82));
        paths.put(".ejb-jar.enterprise-beans.message-driven.resource-env-ref.description.", new Integer( 83));
        paths.put(".ejb-jar.large-icon.", new Integer( 84));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.", new Integer( 85));
        paths.put(".ejb-jar.enterprise-beans.entity.primkey-field.", new Integer( 86));
        // Number 87 is the dependents element. Its pre-handler binds "deps" and its post-handler
        // passes the collected dependents to dd.
        paths.put(".ejb-jar.dependents.", new Integer( 87));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.role-name.", new Integer( 88));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.ejb-name.", new Integer( 89));
        paths.put(".ejb-jar.enterprise-beans.message-driven.transaction-scope.", new Integer( 90));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.method-params.", new Integer( 91));
        paths.put(".ejb-jar.dependents.dependent.dependent-name.", new Integer( 92));
        paths.put(".ejb-jar.enterprise-beans.message-driven.display-name.", new Integer( 93));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-type.", new Integer( 94));
        paths.put(".ejb-jar.enterprise-beans.session.resource-env-ref.description.", new Integer( 95));
        paths.put(".ejb-jar.enterprise-beans.entity.abstract-schema-name.", new Integer( 96));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.ejb-name.", new Integer( 97));
        paths.put(".ejb-jar.enterprise-beans.message-driven.ejb-ref.remote.", new Integer( 98));
        paths.put(".ejb-jar.enterprise-beans.message-driven.resource-env-ref.", new Integer( 99));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-name.", new Integer( 100));
        paths.put(".ejb-jar.enterprise-beans.message-driven.large-icon.", new Integer( 101));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.cmr-field-type.", new Integer( 102));
        paths.put(".ejb-jar.relationships.ejb-entity-ref.description.", new Integer( 103));
        paths.put(".ejb-jar.enterprise-beans.session.security-role-ref.role-name.", new Integer( 104));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.cmr-field-name.", new Integer( 105));
        paths.put(".ejb-jar.enterprise-beans.entity.large-icon.", new Integer( 106));
        paths.put(".ejb-jar.enterprise-beans.session.description.", new Integer( 107));
        paths.put(".ejb-jar.enterprise-beans.session.security-identity.run-as-specified-identity.description.", new Integer( 108));
        paths.put(".ejb-jar.assembly-descriptor.security-role.description.", new Integer( 109));
        paths.put(".ejb-jar.relationships.ejb-relation.description.", new Integer( 110));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.description.", new Integer( 111));
        paths.put(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-ref-name.", new Integer( 112));
        paths.put(".ejb-jar.enterprise-beans.entity.prim-key-class.", new Integer( 113));
        paths.put(".ejb-jar.enterprise-beans.entity.security-identity.description.", new Integer( 114));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.res-ref-name.", new Integer( 115));
        paths.put(".ejb-jar.enterprise-beans.session.session-type.", new Integer( 116));
        paths.put(".ejb-jar.enterprise-beans.session.remote.", new Integer( 117));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-link.", new Integer( 118));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.", new Integer( 119));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-class.", new Integer( 120));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.multiplicity.", new Integer( 121));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-link.", new Integer( 122));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.description.", new Integer( 123));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.description.", new Integer( 124));
        paths.put(".ejb-jar.enterprise-beans.entity.security-identity.run-as-specified-identity.role-name.", new Integer( 125));
        paths.put(".ejb-jar.enterprise-beans.session.security-identity.description.", new Integer( 126));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-type.", new Integer( 127));
        paths.put(".ejb-jar.enterprise-beans.entity.cmp-version.", new Integer( 128));
        paths.put(".ejb-jar.enterprise-beans.message-driven.env-entry.env-entry-value.", new Integer( 129));
        paths.put(".ejb-jar.enterprise-beans.entity.query.", new Integer( 130));
        paths.put(".ejb-jar.enterprise-beans.entity.security-role-ref.", new Integer( 131));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-ref-type.", new Integer( 132));
        paths.put(".ejb-jar.enterprise-beans.entity.persistence-type.", new Integer( 133));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.remote.", new Integer( 134));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.description.", new Integer( 135));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-name.", new Integer( 136));
        paths.put(".ejb-jar.enterprise-beans.session.security-identity.run-as-specified-identity.role-name.", new Integer( 137));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-ref-name.", new Integer( 138));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.env-entry-value.", new Integer( 139));
        paths.put(".ejb-jar.enterprise-beans.message-driven.resource-ref.description.", new Integer( 140));
        paths.put(".ejb-jar.enterprise-beans.entity.security-role-ref.role-name.", new Integer( 141));
        // The bare root path maps to 142, and __post_142 records descriptor version "2.0" whatever
        // the document holds.
        paths.put(".ejb-jar.", new Integer( 142));
        paths.put(".ejb-jar.relationships.description.", new Integer( 143));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.method-name.", new Integer( 144));
        paths.put(".ejb-jar.relationships.ejb-entity-ref.remote.", new Integer( 145));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-env-ref.description.", new Integer( 146));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.", new Integer( 147));
        paths.put(".ejb-jar.enterprise-beans.message-driven.ejb-class.", new Integer( 148));
        paths.put(".ejb-jar.enterprise-beans.entity.query.query-method.method-name.", new Integer( 149));
        paths.put(".ejb-jar.enterprise-beans.session.security-role-ref.", new Integer( 150));
        paths.put(".ejb-jar.enterprise-beans.message-driven.message-selector.", new Integer( 151));
        paths.put(".ejb-jar.enterprise-beans.session.resource-env-ref.", new Integer( 152));
        paths.put(".ejb-jar.enterprise-beans.entity.security-identity.", new Integer( 153));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.description.", new Integer( 154));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.remote.", new Integer( 155));
        paths.put(".ejb-jar.enterprise-beans.session.small-icon.", new Integer( 156));
        paths.put(".ejb-jar.enterprise-beans.message-driven.jms-acknowledge-mode.", new Integer( 157));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.description.", new Integer( 158));
        paths.put(".ejb-jar.enterprise-beans.message-driven.message-driven-destination.jms-destination-type.", new Integer( 159));
        paths.put(".ejb-jar.enterprise-beans.message-driven.ejb-ref.home.", new Integer( 160));
        paths.put(".ejb-jar.enterprise-beans.entity.remote.", new Integer( 161));
        // Number 162 is the entity element. Its pre-handler binds both "eb" and "cmp", and every
        // entity path beneath it reads one or both of them.
        paths.put(".ejb-jar.enterprise-beans.entity.", new Integer( 162));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.", new Integer( 163));
        paths.put(".ejb-jar.enterprise-beans.message-driven.env-entry.env-entry-type.", new Integer( 164));
        paths.put(".ejb-jar.enterprise-beans.message-driven.ejb-ref.description.", new Integer( 165));
        paths.put(".ejb-jar.enterprise-beans.session.resource-env-ref.resource-env-ref-type.", new Integer( 166));
        paths.put(".ejb-jar.relationships.ejb-entity-ref.remote-ejb-name.", new Integer( 167));
        paths.put(".ejb-jar.enterprise-beans.message-driven.env-entry.env-entry-name.", new Integer( 168));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.method-name.", new Integer( 169));
        paths.put(".ejb-jar.enterprise-beans.session.security-identity.", new Integer( 170));
        paths.put(".ejb-jar.enterprise-beans.session.resource-env-ref.resource-env-ref-name.", new Integer( 171));
        paths.put(".ejb-jar.relationships.ejb-entity-ref.home.", new Integer( 172));
        paths.put(".ejb-jar.enterprise-beans.entity.query.description.", new Integer( 173));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-env-ref.", new Integer( 174));
        paths.put(".ejb-jar.enterprise-beans.entity.display-name.", new Integer( 175));
        paths.put(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.dependent-name.", new Integer( 176));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.description.", new Integer( 177));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.description.", new Integer( 178));
        paths.put(".ejb-jar.enterprise-beans.message-driven.ejb-ref.", new Integer( 179));
        paths.put(".ejb-jar.enterprise-beans.entity.query.query-method.method-params.", new Integer( 180));
        paths.put(".ejb-jar.enterprise-beans.session.security-role-ref.role-link.", new Integer( 181));
        paths.put(".ejb-jar.dependents.dependent.dependent-class.", new Integer( 182));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.", new Integer( 183));
        paths.put(".ejb-jar.enterprise-beans.entity.home.", new Integer( 184));
        // Number 185 is the session element. __pre_185 binds "sb" and __post_185 adds it to dd.
        paths.put(".ejb-jar.enterprise-beans.session.", new Integer( 185));
        paths.put(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-type.", new Integer( 186));
        paths.put(".ejb-jar.enterprise-beans.entity.cmp-field.", new Integer( 187));
        paths.put(".ejb-jar.dependents.description.", new Integer( 188));
        paths.put(".ejb-jar.enterprise-beans.session.display-name.", new Integer( 189));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-name.", new Integer( 190));
        paths.put(".ejb-jar.assembly-descriptor.security-role.", new Integer( 191));
        paths.put(".ejb-jar.small-icon.", new Integer( 192));
        paths.put(".ejb-jar.enterprise-beans.entity.reentrant.", new Integer( 193));
        paths.put(".ejb-jar.enterprise-beans.message-driven.ejb-ref.ejb-ref-type.", new Integer( 194));
        paths.put(".ejb-jar.enterprise-beans.entity.query.query-method.", new Integer( 195));
        paths.put(".ejb-jar.enterprise-beans.message-driven.ejb-ref.ejb-ref-name.", new Integer( 196));
    }

    /**
     * Stores the ejb-client-jar text on dd without a check, so an empty element passes its empty
     * string straight through.
     */
    private void __post_1
       (ProcessingContext context)
       throws SAXProcessorException {
        String value = Functions.value(context);
        dd.setClientJarName( value );
    }

    /**
     * Handles ID 10, the role-name under the run-as-specified-identity of a message-driven bean's
     * security-identity. The value becomes the run-as role name of the SecurityIdentity bound as
     * "secid".
     */
    private void __post_10
       (ProcessingContext context)
       throws SAXProcessorException {
        String value = Functions.value(context);
        SecurityIdentity secid = (SecurityIdentity)context.getBoundObject("secid");
        MessageDrivenBean mdb = (MessageDrivenBean)context.getBoundObject("mdb");
        secid.setRunAsIdentityRoleName( value );
    }

    /**
     * Names an entity bean's EJB reference, the "er" bound by __pre_51. There is no empty-value
     * check here, unlike the home, remote and ejb-link handlers for the same reference, so an
     * empty ejb-ref-name reaches setName.
     */
    private void __post_100
       (ProcessingContext context)
       throws SAXProcessorException {
        String value = Functions.value(context);
        EJBReference er = (EJBReference)context.getBoundObject("er");
        EntityBean eb = (EntityBean)context.getBoundObject("eb");
        CMPDescriptor j2ee_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        er.setName( value );
    }

    /**
     * Large icon of the message-driven bean bound as "mdb". Any text is accepted, including an
     * empty string.
     */
    private void __post_101
       (ProcessingContext context)
       throws SAXProcessorException {
        String value = Functions.value(context);
        MessageDrivenBean mdb = (MessageDrivenBean)context.getBoundObject("mdb");
        mdb.setLargeIconFileName( value );
    }

    /**
     * Checks the cmr-field-type of a relationship role's CMR field, then stores it on the "cfd"
     * bound by __pre_54. The comparison uses equals and is case-sensitive: "java.util.Set" passes,
     * while "Set" or "java.util.List" raises SAXValidationException with the path in the message.
     */
    private void __post_102(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        CmrFieldImpl cfd = (CmrFieldImpl) ctx.getBoundObject("cfd");
        EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) ctx.getBoundObject("errd");
        EjbRelationImpl erd = (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        // The empty test comes first, so an empty element gets the non-empty message rather than
        // the allowed-values one. Every enumerated handler below uses the same order.
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.cmr-field-type. must be a non-empty string");
        }
        if (!"java.util.Set".equals(__value) && !"java.util.Collection".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.cmr-field.cmr-field-type. must be one of the values: java.util.Set,java.util.Collection");
        }

        cfd.setCmrFieldType(__value);
    }

    /**
     * Description of an ejb-entity-ref, stored on the "eerd" from __pre_49 without any check.
     */
    private void __post_103(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EjbEntityRefImpl eerd = (EjbEntityRefImpl) ctx.getBoundObject("eerd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        eerd.setDescription(__value);
    }

    /**
     * Handles role-name inside a session bean's security-role-ref, the "srr" bound by __pre_150.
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

        // The name goes into both the role name and the referenced role. A role-link handled
        // afterwards by __post_181 replaces only the referenced role. For example, role-name
        // "admin" with role-link "Administrator" ends as roleName "admin" and referencedRole
        // "Administrator", and with no role-link both stay "admin".
        srr.setRoleName(__value);
        srr.setReferencedRole(__value);
    }

    /**
     * Sets the CMR field name on "cfd". Only an empty name is rejected: no format check and no
     * check for a name repeated across roles.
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
     * The local is declared as EJBean but the value is cast to EntityBean, so an object of another
     * type bound as "eb" would fail with ClassCastException before the icon is set.
     */
    private void __post_106(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EJBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        eb.setLargeIconFileName(__value);
    }

    /**
     * Session bean description, stored without a check on the "sb" from __pre_185.
     */
    private void __post_107(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        sb.setDescription(__value);
    }

    /**
     * Run-as description for a session bean's security identity. Here "secid" is the object bound
     * by __pre_170, which __post_170 later gives to the bean.
     */
    private void __post_108(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        secid.setRunAsIdentityDescription(__value);
    }

    /**
     * Here "rd" is the RoleDescriptor bound by __pre_191 for a security-role. Under the
     * relationships element the same name holds a RelationshipsImpl, so this cast depends on the
     * handler being reached only from the security-role path.
     */
    private void __post_109(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        RoleDescriptor rd = (RoleDescriptor) ctx.getBoundObject("rd");
        rd.setDescription(__value);
    }

    /**
     * Attaches a finished entity env-entry to its bean. The EnvironmentEntry was bound as "env" by
     * __pre_11 and filled by __post_136, __post_127, __post_29 and __post_154 for the elements
     * nested in it.
     */
    private void __post_11(ProcessingContext ctx) throws SAXProcessorException
    {
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        EJBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        eb.addEnvironmentEntry(env);
    }

    /**
     * Relation description on the "erd" from __pre_22, stored without a check.
     */
    private void __post_110(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EjbRelationImpl erd = (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        erd.setDescription(__value);
    }

    /**
     * Description of an entity resource-ref on the "rr" bound by __pre_85.
     */
    private void __post_111(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        ResourceReference rr = (ResourceReference) ctx.getBoundObject("rr");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        rr.setDescription(__value);
    }

    /**
     * Resource reference name for a message-driven bean. "rr" is the object from __pre_5, and
     * __post_5 later attaches it to the bean.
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
     * Only emptiness is checked. The class name is stored as text and is not loaded or resolved
     * here.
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

    /**
     * Description of the entity security identity that __pre_153 bound as "secid".
     */
    private void __post_114(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        secid.setDescription(__value);
    }

    /**
     * Session bean resource-ref name. "rr" comes from __pre_78, and __post_78 adds it to the bean.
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
     * Turns session-type into the bean's stateful flag.
     */
    private void __post_116(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException
    {
        String __value = Functions.value(ctx);
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        if (__value.length() == 0)
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.session-type. must be a non-empty string");
        }
        if (!"Stateful".equals(__value) && !"Stateless".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.session-type. must be one of the values: Stateful,Stateless");
        }

        // Only the exact text "Stateful" gives true and "Stateless" gives false. Every other
        // value, including "stateful" in lower case, was already rejected above.
        sb.setStateful("Stateful".equals(__value));
    }

    /**
     * Remote interface name of a session bean. Only emptiness is checked, and the name is not
     * resolved to a class.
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
     * Entity bean ejb-link. The target name is stored on "er" as given, and this handler does not
     * check that a bean with that name exists in the descriptor.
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
     * Attaches a session env-entry from __pre_119 to "sb" after __post_77, __post_75, __post_139
     * and __post_135 have filled it.
     */
    private void __post_119(ProcessingContext ctx) throws SAXProcessorException
    {
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        sb.addEnvironmentEntry(env);
    }

    /**
     * Turns a message-driven bean's transaction-type into its bean-managed-transaction flag.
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

        // "Bean" sets bean-managed transactions to true and "Container" sets it to false. The
        // check above guarantees the value is one of the two.
        mdb.setUseBeanManagedTx("Bean".equals(__value));
    }

    /**
     * Bean class of an entity. Only emptiness is checked before the name is stored on "eb".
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
     * Relationship-role multiplicity is kept as the checked string, not turned into a flag. Only
     * lower-case "one" and "many" pass, so "One" or "Many" is rejected.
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
        if (!"one".equals(__value) && !"many".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.multiplicity. must be one of the values: one,many");
        }

        errd.setMultiplicity(__value);
    }

    /**
     * Session ejb-link, with the same rule as the entity form in __post_118: non-empty and stored
     * as given.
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

    /**
     * Description of a session bean's EJB reference, stored without a check.
     */
    private void __post_123(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EJBReference er = (EJBReference) ctx.getBoundObject("er");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        er.setDescription(__value);
    }

    /**
     * Description of a relationship role on the "errd" from __pre_53.
     */
    private void __post_124(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) ctx.getBoundObject("errd");
        EjbRelationImpl erd = (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd = (RelationshipsImpl) ctx.getBoundObject("rd");
        errd.setDescription(__value);
    }

    /**
     * Run-as role name for an entity bean. There is no empty check, so an empty role name is
     * passed to the SecurityIdentity.
     */
    private void __post_125(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        secid.setRunAsIdentityRoleName(__value);
    }

    /**
     * Description of a session bean's security identity on the "secid" from __pre_170.
     */
    private void __post_126(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        secid.setDescription(__value);
    }

    /**
     * Limits an entity env-entry type to eight fully qualified names: String and seven java.lang
     * wrapper classes. For example, "java.lang.Integer" passes, but "int" and "Integer" are
     * rejected. The matching value is checked separately by __post_29, and only for being
     * non-empty, not against this type.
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
        if (!"java.lang.String".equals(__value) && !"java.lang.Integer".equals(__value) && !"java.lang.Double".equals(__value) && !"java.lang.Byte".equals(__value) && !"java.lang.Short".equals(__value) && !"java.lang.Long".equals(__value) && !"java.lang.Float".equals(__value) && !"java.lang.Boolean".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-type. must be one of the values: java.lang.String,java.lang.Integer,java.lang.Double,java.lang.Byte,java.lang.Short,java.lang.Long,java.lang.Float,java.lang.Boolean");
        }

        env.setType(__value);
    }

    /**
     * Stores cmp-version on the CMPDescriptor "cmp", not on the bean. __post_162 attaches that
     * descriptor only for container-managed persistence, so a version given on a bean-managed
     * entity is checked here but never reaches the bean.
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
        if (!"1.x".equals(__value) && !"2.x".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.cmp-version. must be one of the values: 1.x,2.x");
        }

        cmp.setCMPVersion(__value);
    }

    /**
     * Message-driven env-entry value. It must be non-empty and is stored as text, without parsing
     * it against the entry's type.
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

    /**
     * Message-driven bean description, stored without a check.
     */
    private void __post_13(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        MessageDrivenBean mdb = (MessageDrivenBean) ctx.getBoundObject("mdb");
        mdb.setDescription(__value);
    }

    /**
     * Adds a finished query to the CMPDescriptor. By now __post_195 has given it a method
     * signature and __post_59 its EJB QL text, because both come from elements nested in the
     * query.
     */
    private void __post_130(ProcessingContext ctx) throws SAXProcessorException
    {
        QueryDescriptor qd = (QueryDescriptor) ctx.getBoundObject("qd");
        EntityBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        cmp.addQuery(qd);
    }

    /**
     * Adds the entity security-role-ref bound by __pre_131 to the bean, with its role name and any
     * role-link already applied.
     */
    private void __post_131(ProcessingContext ctx) throws SAXProcessorException
    {
        SecurityRoleReference srr = (SecurityRoleReference) ctx.getBoundObject("srr");
        EJBean eb = (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp = (CMPDescriptor) ctx.getBoundObject("cmp");
        eb.addSecurityRoleReference(srr);
    }

    /**
     * Session ejb-ref-type. It accepts exactly "Entity" or "Session" and stores the string itself.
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
        if (!"Entity".equals(__value) && !"Session".equals(__value))
        {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-ref-type. must be one of the values: Entity,Session");
        }

        er.setRefType(__value);
    }

    /**
     * Reads persistence-type into the entity's bean-managed-persistence flag.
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

        // The flag is true only for "Bean". __post_162 reads it when the entity closes to decide
        // whether the CMPDescriptor is attached.
        eb.setBeanManagedPersistence(__value.equals("Bean"));
    }

    /**
     * Remote interface name of a session bean's EJB reference. Empty values are rejected.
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

    /**
     * Description of a session env-entry, stored without a check.
     */
    private void __post_135(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EnvironmentEntry env = (EnvironmentEntry) ctx.getBoundObject("env");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        env.setDescription(__value);
    }

    /**
     * Entity env-entry name. An empty name is rejected, but a name repeated across entries of the
     * same bean is not checked here.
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

    /**
     * Session run-as role name, stored without an empty check.
     */
    private void __post_137(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        SecurityIdentity secid = (SecurityIdentity) ctx.getBoundObject("secid");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        secid.setRunAsIdentityRoleName(__value);
    }

    /**
     * Session ejb-ref name. Like __post_100, it has no empty check.
     */
    private void __post_138(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        EJBReference er = (EJBReference) ctx.getBoundObject("er");
        SessionBean sb = (SessionBean) ctx.getBoundObject("sb");
        er.setName(__value);
    }

    /**
     * Session env-entry value. It must be non-empty and is stored as text.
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
     * Turns subscription-durability into the message-driven bean's durable-destination flag.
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

        // "durable" gives true and "nondurable" gives false. Both spellings are checked exactly,
        // so "Durable" was rejected above.
        mdb.setIsDurableDestination("durable".equals(__value));
    }

    /**
     * Description of a message-driven resource-ref, stored without a check.
     */
    private void __post_140(ProcessingContext ctx) throws SAXProcessorException
    {
        String __value = Functions.value(ctx);
        ResourceReference rr = (ResourceReference) ctx.getBoundObject("rr");
        MessageDrivenBean mdb = (MessageDrivenBean) ctx.getBoundObject("mdb");
        rr.setDescription(__value);
    }

  /**
   * Entity form of __post_104. role-name fills both the role name and the referenced role, and
   * __post_8 may later replace the referenced role with a role-link.
   */
  private void __post_141(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    SecurityRoleReference srr = (SecurityRoleReference)
      context.getBoundObject("srr");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.security-role-ref.role-name. must be a non-empty string");
      srr.setRoleName(value);

srr.setReferencedRole(value);
  }
  
  /**
   * Runs for the root element path, so every document handled by this loader is recorded as
   * version "2.0". The version is a literal and is not read from the document.
   */
  private void __post_142(ProcessingContext context)
    throws SAXProcessorException {
    dd.setEjbVersion("2.0");
  }
  
  /**
   * Relationships-level description, set on the RelationshipsImpl bound as "rd" by __pre_42.
   */
  private void __post_143(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    ((RelationshipsImpl)
      context.getBoundObject("rd")).setDescription((value));
  }
  
  /**
   * Stores the method name in the "sig" from __pre_147. The MethodDescriptor "md" is not touched
   * until __post_147 joins the name with the parameter list.
   */
  private void __post_144(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MethodDescriptor md = (MethodDescriptor)
      context.getBoundObject("md");
    MethodSig sig = (MethodSig)
      context.getBoundObject("sig");
    ContainerTransaction ct = (ContainerTransaction)
      context.getBoundObject("ct");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.method-name. must be a non-empty string");
      sig.methodName = value;
  }
  
  /**
   * Remote interface of an ejb-entity-ref. Empty values are rejected.
   */
  private void __post_145(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EjbEntityRefImpl eerd = (EjbEntityRefImpl)
      context.getBoundObject("eerd");
    RelationshipsImpl rd = (RelationshipsImpl)
      context.getBoundObject("rd");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.relationships.ejb-entity-ref.remote. must be a non-empty string");
      eerd.setRemote(value);
  }
  
  /**
   * Description of an entity resource-env-ref on the "rer" from __pre_174.
   */
  private void __post_146(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    ResourceEnvironmentReference rer = (ResourceEnvironmentReference)
      context.getBoundObject("rer");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
        rer.setDescription((value));
  }
  
  /**
   * Ends a container-transaction method: it turns the collected name and parameters into the
   * descriptor's signature and adds the descriptor to the "ct" from __pre_57.
   */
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
      params = (String[]) sig.methodParams.toArray( new String[0] );
    }
    // A null array and an empty one stay distinct here. Null is passed only when no parameter list
    // was ever started on sig. An empty list, such as the one made by __post_91, becomes a
    // zero-length array instead.
    md.setMethodSignature( sig.methodName, params );
    
    // One descriptor is added per method element, so a container-transaction with three method
    // elements ends with three descriptors on "ct".
    ct.addMethodDescriptor(md);
  }
  
  /**
   * Bean class of a message-driven bean. Only emptiness is checked.
   */
  private void __post_148(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-class. must be a non-empty string");
      mdb.setBeanClassName(value);
  }
  
  /**
   * Method name of a query-method, held in the "sig" that __pre_195 binds. __post_195 later copies
   * it into the QueryDescriptor.
   */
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
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.query.query-method.method-name. must be a non-empty string");
      sig.methodName = value;
  }
  
  /**
   * Description of a message-driven bean's security identity on the "secid" from __pre_19.
   */
  private void __post_15(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    SecurityIdentity secid = (SecurityIdentity)
      context.getBoundObject("secid");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
        secid.setDescription((value));
  }
  
  /**
   * Adds the session security-role-ref from __pre_150 to the bean bound as "sb".
   */
  private void __post_150(ProcessingContext context)
    throws SAXProcessorException {
    SecurityRoleReference srr = (SecurityRoleReference)
      context.getBoundObject("srr");
    
    ((SessionBean)
      context.getBoundObject("sb")).addSecurityRoleReference(srr);
  }
  
  /**
   * The message selector is stored as given. Only emptiness is checked, and the selector syntax is
   * not parsed here.
   */
  private void __post_151(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.message-selector. must be a non-empty string");
      mdb.setMessageSelector(value);
  }
  
  /**
   * Adds the session resource-env-ref from __pre_152, named and typed by __post_171 and
   * __post_166, to the bean.
   */
  private void __post_152(ProcessingContext context)
    throws SAXProcessorException {
    ResourceEnvironmentReference rer = (ResourceEnvironmentReference)
      context.getBoundObject("rer");
    
    ((SessionBean)
      context.getBoundObject("sb")).addResourceEnvironmentReference(rer);
  }
  
  /**
   * Gives the entity the SecurityIdentity that __pre_153 bound and that __post_114, __post_125 and
   * __post_32 filled.
   */
  private void __post_153(ProcessingContext context)
    throws SAXProcessorException {
    SecurityIdentity secid = (SecurityIdentity)
      context.getBoundObject("secid");
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
        eb.setSecurityIdentity((secid));
  }
  
  /**
   * Description of an entity env-entry, stored without a check.
   */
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
  
  /**
   * Remote interface of an entity bean's EJB reference. Empty values are rejected.
   */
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
  
  /**
   * Small icon of the session bean, stored as given.
   */
  private void __post_156(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    ((SessionBean)
      context.getBoundObject("sb")).setSmallIconFileName(value);
  }
  
  /**
   * The acknowledgement mode must match one of four exact strings. Two of them use hyphens and two
   * use underscores, so "auto_acknowledge" is rejected while "no_acknowledge" passes.
   */
  private void __post_157(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.jms-acknowledge-mode. must be a non-empty string");
    else if (!("auto-acknowledge".equals(value)||"dups-ok-acknowledge".equals(value)||"no_acknowledge".equals(value)||"multicast_no_acknowledge".equals(value))) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.jms-acknowledge-mode. must be one of the values: auto-acknowledge,dups-ok-acknowledge,no_acknowledge,multicast_no_acknowledge");
      mdb.setAcknowledgementSemantics(value);
  }
  
  /**
   * Description of a container-transaction method, set directly on "md" rather than held in "sig".
   */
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
  
  /**
   * The destination type must be exactly "javax.jms.Queue" or "javax.jms.Topic". It is stored as a
   * string and not resolved to a class.
   */
  private void __post_159(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.message-driven-destination.jms-destination-type. must be a non-empty string");
    else if (!("javax.jms.Queue".equals(value)||"javax.jms.Topic".equals(value))) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.message-driven-destination.jms-destination-type. must be one of the values: javax.jms.Queue,javax.jms.Topic");
      mdb.setDestinationType(value);
  }
  
  /**
   * Description of an entity security-role-ref, stored without a check.
   */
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
  
  /**
   * Home interface of a message-driven bean's EJB reference. Empty values are rejected.
   */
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
  
  /**
   * Remote interface of an entity bean, stored through the EJBean type after the EntityBean cast.
   */
  private void __post_161(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EJBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.remote. must be a non-empty string");
      eb.setRemoteInterfaceName(value);
  }
  
  /**
   * Finishes an entity bean and hands it to dd.
   */
  private void __post_162(ProcessingContext context)
    throws SAXProcessorException {
    EntityBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    
      // The CMPDescriptor bound next to "eb" by __pre_162 is attached only for container-managed
      // persistence. With persistence-type "Bean", the cmp-field, query, primkey-field,
      // abstract-schema-name and cmp-version data collected on "cmp" stay unattached.
      if (!eb.isBeanManagedPersistence()) {
          eb.setCMPDescriptor(cmp);
      }
    
    dd.addBean(eb);
  }
  
  /**
   * Adds the method-permission from __pre_163 to dd. Its role names come from __post_88 and its
   * methods from __post_70.
   */
  private void __post_163(ProcessingContext context)
    throws SAXProcessorException {
    MethodPermission mp = (MethodPermission)
      context.getBoundObject("mp");
    
    dd.addMethodPermission(mp);
  }
  
  /**
   * Message-driven env-entry type, limited to the same eight java.lang names as __post_127.
   */
  private void __post_164(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EnvironmentEntry env = (EnvironmentEntry)
      context.getBoundObject("env");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.env-entry.env-entry-type. must be a non-empty string");
    else if (!("java.lang.String".equals(value)||"java.lang.Integer".equals(value)||"java.lang.Double".equals(value)||"java.lang.Byte".equals(value)||"java.lang.Short".equals(value)||"java.lang.Long".equals(value)||"java.lang.Float".equals(value)||"java.lang.Boolean".equals(value))) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.env-entry.env-entry-type. must be one of the values: java.lang.String,java.lang.Integer,java.lang.Double,java.lang.Byte,java.lang.Short,java.lang.Long,java.lang.Float,java.lang.Boolean");
      env.setType(value);
  }
  
  /**
   * Description of a message-driven bean's EJB reference, stored without a check.
   */
  private void __post_165(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    EJBReference er = (EJBReference)
      context.getBoundObject("er");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
        er.setDescription((value));
  }
  
  /**
   * Session resource-env-ref type. Only emptiness is checked here, unlike resource-ref res-type,
   * which is limited to five names.
   */
  private void __post_166(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    ResourceEnvironmentReference rer = (ResourceEnvironmentReference)
      context.getBoundObject("rer");
    SessionBean sb = (SessionBean)
      context.getBoundObject("sb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-env-ref.resource-env-ref-type. must be a non-empty string");
      rer.setResourceEnvironmentRefType(value);
  }
  
  /**
   * remote-ejb-name of an ejb-entity-ref. __post_49 later uses this value as the key for its
   * duplicate check.
   */
  private void __post_167(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    EjbEntityRefImpl eerd = (EjbEntityRefImpl)
      context.getBoundObject("eerd");
    RelationshipsImpl rd = (RelationshipsImpl)
      context.getBoundObject("rd");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.relationships.ejb-entity-ref.remote-ejb-name. must be a non-empty string");
      eerd.setRemoteEjbName(value);
  }
  
  /**
   * Message-driven env-entry name. An empty name is rejected.
   */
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
  
  /**
   * Method name for a method-permission method. It is held in the "sig" from __pre_70 until
   * __post_70 builds the signature.
   */
  private void __post_169(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    MethodDescriptor md = (MethodDescriptor)
      context.getBoundObject("md");
    MethodSig sig = (MethodSig)
      context.getBoundObject("sig");
    MethodPermission mp = (MethodPermission)
      context.getBoundObject("mp");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.method.method-name. must be a non-empty string");
      sig.methodName = value;
  }
  
  /**
   * Message-driven res-auth accepts exactly "Application" or "Container" and stores the string.
   */
  private void __post_17(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
    String value = Functions.value(context);

    ResourceReference rr = (ResourceReference)
      context.getBoundObject("rr");
    MessageDrivenBean mdb = (MessageDrivenBean)
      context.getBoundObject("mdb");
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-auth. must be a non-empty string");
    else if (!(("Application".equals(value))||("Container".equals(value)))) throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-auth. must be one of the values: Application,Container");
      rr.setResourceAuthMode(value);
  }
  
  /**
   * Gives the session bean its SecurityIdentity from __pre_170, after its nested description and
   * run-as fields are set.
   */
  private void __post_170(ProcessingContext context)
    throws SAXProcessorException {
    SecurityIdentity secid = (SecurityIdentity)
      context.getBoundObject("secid");
    
    
    ((SessionBean)
      context.getBoundObject("sb")).setSecurityIdentity((secid));
  }
  
  /**
   * Session resource-env-ref name. An empty name is rejected.
   */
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
  
  /**
   * Home interface of an ejb-entity-ref. Empty values are rejected.
   */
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
  
  /**
   * Description of an entity query on the "qd" from __pre_130.
   */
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
  
  /**
   * Adds the entity resource-env-ref from __pre_174 to the bean.
   */
  private void __post_174(ProcessingContext context)
    throws SAXProcessorException {
    ResourceEnvironmentReference rer = (ResourceEnvironmentReference)
      context.getBoundObject("rer");
    EJBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    eb.addResourceEnvironmentReference(rer);
  }
  
  /**
   * Display name of an entity bean, stored as given.
   */
  private void __post_175(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    EJBean eb = (EntityBean)
      context.getBoundObject("eb");
    CMPDescriptor cmp = (CMPDescriptor)
      context.getBoundObject("cmp");
    eb.setDisplayName(value);
  }
  
  /**
   * Dependent-name form of a role source. The "rsd" from __pre_48 can also receive an ejb-name
   * from __post_97 or a remote-ejb-name from __post_35, and this handler does not check which of
   * them has been set.
   */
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
    if (value.length() == 0) throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.dependent-name. must be a non-empty string");
      rsd.setDependentName(value);
  }
  
  /**
   * Description of a method-permission method, set directly on "md".
   */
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
  
  /**
   * Description of the whole method-permission on "mp".
   */
  private void __post_178(ProcessingContext context)
    throws SAXProcessorException {
    String value = Functions.value(context);

    ((MethodPermission)
      context.getBoundObject("mp")).setDescription((value));
  }
  
  /**
   * Adds the message-driven EJB reference from __pre_179 to the bean.
   */
  private void __post_179(ProcessingContext context)
    throws SAXProcessorException {
    EJBReference er = (EJBReference)
      context.getBoundObject("er");
    
    ((MessageDrivenBean)
      context.getBoundObject("mdb")).addEJBReference(er);
  }
  
  /**
   * Description of a relationship role source on "rsd".
   */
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
  
  /**
   * Makes the query-method parameter list non-null whenever a method-params element is present,
   * even if it has no method-param children. __post_195 converts the list without a null check, so
   * a query with an empty method-params element gets a zero-length array through this step.
   */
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
    if (sig.methodParams == null) sig.methodParams = new ArrayList();
  }

    /**
     * Session role-link. It replaces the referenced role that __post_104 first set from role-name
     * and leaves the role name itself unchanged.
     */
    private void __post_181(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        SecurityRoleReference srr =
          (SecurityRoleReference) ctx.getBoundObject("srr");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.security-role-ref.role-link. must be a non-empty string");

        srr.setReferencedRole(value);
    }

    /**
     * Class name of a dependent. Only emptiness is checked.
     */
    private void __post_182(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        DependentImpl dep =
          (DependentImpl) ctx.getBoundObject("dep");
        DependentsImpl deps =
          (DependentsImpl) ctx.getBoundObject("deps");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.dependents.dependent.dependent-class. must be a non-empty string");

        dep.setDependentClassName(value);
    }

    /**
     * Adds the session EJB reference from __pre_183 to the bean.
     */
    private void __post_183(ProcessingContext ctx) throws SAXProcessorException {

        EJBReference er =
          (EJBReference) ctx.getBoundObject("er");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        sb.addEJBReference(er);
    }

    /**
     * Home interface of an entity bean. Empty values are rejected.
     */
    private void __post_184(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.home. must be a non-empty string");

        eb.setHomeInterfaceName(value);
    }

    /**
     * Hands the finished session bean to dd. Its fields and child references were set by the
     * handlers for paths nested under the session element.
     */
    private void __post_185(ProcessingContext ctx) throws SAXProcessorException {

        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        dd.addBean(sb);
    }

    /**
     * Message-driven res-type is limited to five exact class names. For example,
     * "javax.sql.DataSource" passes, but "javax.jms.ConnectionFactory" is rejected because it is
     * not in the list.
     */
    private void __post_186(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        ResourceReference rr =
          (ResourceReference) ctx.getBoundObject("rr");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-type. must be a non-empty string");
        if (!("javax.sql.DataSource".equals(value)
          || "javax.jms.QueueConnectionFactory".equals(value)
          || "javax.jms.TopicConnectionFactory".equals(value)
          || "java.net.URL".equals(value)
          || "javax.mail.Session".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-ref.res-type. must be one of the values: javax.sql.DataSource,javax.jms.QueueConnectionFactory,javax.jms.TopicConnectionFactory,java.net.URL,javax.mail.Session");

        rr.setResourceType(value);
    }

    /**
     * Adds the cmp-field from __pre_187, named by __post_41, to the CMPDescriptor. For a
     * bean-managed entity, __post_162 later leaves that descriptor off the bean.
     */
    private void __post_187(ProcessingContext ctx) throws SAXProcessorException {

        FieldDescriptor f =
          (FieldDescriptor) ctx.getBoundObject("f");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        cmp.addContainerManagedField(f);
    }

    /**
     * Description of the dependents element on "deps".
     */
    private void __post_188(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        DependentsImpl deps =
          (DependentsImpl) ctx.getBoundObject("deps");

        deps.setDescription(value);
    }

    /**
     * Display name of a session bean, stored as given.
     */
    private void __post_189(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        sb.setDisplayName(value);
    }

    /**
     * Gives the message-driven bean the SecurityIdentity bound by __pre_19.
     */
    private void __post_19(ProcessingContext ctx) throws SAXProcessorException {

        SecurityIdentity secid =
          (SecurityIdentity) ctx.getBoundObject("secid");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        mdb.setSecurityIdentity(secid);
    }

    /**
     * Session bean ejb-name. An empty name is rejected.
     */
    private void __post_190(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-name. must be a non-empty string");

        ((SessionBean) sb).setEJBName(value);
    }

    /**
     * Adds the security role to dd. "rd" here is the RoleDescriptor from __pre_191, not the
     * RelationshipsImpl bound under relationships.
     */
    private void __post_191(ProcessingContext ctx) throws SAXProcessorException {

        RoleDescriptor rd =
          (RoleDescriptor) ctx.getBoundObject("rd");

        dd.addRoleDescriptor(rd);
    }

    /**
     * Small icon for the whole descriptor, stored on dd as given.
     */
    private void __post_192(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        dd.setSmallIconFileName(value);
    }

    /**
     * Turns reentrant into the entity's reentrant flag.
     */
    private void __post_193(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.reentrant. must be a non-empty string");
        // Only "True" and "False" with a capital first letter pass, so "true" is rejected.
        if (!("True".equals(value)
          || "False".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.reentrant. must be one of the values: True,False");

        // "True" gives reentrant true and "False" gives false.
        eb.setReentrant(value.equals("True"));
    }

    /**
     * Message-driven ejb-ref-type accepts exactly "Entity" or "Session".
     */
    private void __post_194(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBReference er =
          (EJBReference) ctx.getBoundObject("er");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-ref.ejb-ref-type. must be a non-empty string");
        if (!("Entity".equals(value)
          || "Session".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-ref.ejb-ref-type. must be one of the values: Entity,Session");

        er.setRefType(value);
    }

    /**
     * Copies the query-method name and parameter types into the QueryDescriptor. The list is
     * converted without a null check, so it expects __post_180 or __post_36 to have created it.
     * For example, method-param values "java.lang.String" and "int" give a two-element array in
     * that order.
     */
    private void __post_195(ProcessingContext ctx) throws SAXProcessorException {

        MethodSig sig =
          (MethodSig) ctx.getBoundObject("sig");
        QueryDescriptor qd =
          (QueryDescriptor) ctx.getBoundObject("qd");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        String[] methodParam = (String[]) sig.methodParams.toArray(new String[0]);
        qd.setMethodSignature(sig.methodName, methodParam);
    }

    /**
     * Message-driven ejb-ref name, stored without an empty check.
     */
    private void __post_196(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        EJBReference er =
          (EJBReference) ctx.getBoundObject("er");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        er.setName(value);
    }

    /**
     * Container-transaction attribute. Six exact names are accepted, so "RequiresNew" passes but
     * "Requires_New" or "required" fails.
     */
    private void __post_2(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        ContainerTransaction ct =
          (ContainerTransaction) ctx.getBoundObject("ct");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.trans-attribute. must be a non-empty string");
        if (!("NotSupported".equals(value)
          || "Supports".equals(value)
          || "Required".equals(value)
          || "RequiresNew".equals(value)
          || "Mandatory".equals(value)
          || "Never".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.trans-attribute. must be one of the values: NotSupported,Supports,Required,RequiresNew,Mandatory,Never");

        ct.setTransactionAttribute(value);
    }

    /**
     * Small icon of a message-driven bean, stored as given.
     */
    private void __post_20(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        mdb.setSmallIconFileName(value);
    }

    /**
     * Hands the finished message-driven bean to dd.
     */
    private void __post_21(ProcessingContext ctx) throws SAXProcessorException {

        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        dd.addBean(mdb);
    }

    /**
     * Rejects a relation whose name is already registered on "rd", and otherwise registers it.
     */
    private void __post_22(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {

        EjbRelationImpl erd =
          (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd =
          (RelationshipsImpl) ctx.getBoundObject("rd");

        // For example, with two ejb-relation elements both named "Order-Items", the first is added
        // and the second raises SAXValidationException. The key is the name that __post_26 set
        // from the nested ejb-relation-name.
        if (rd.getAllEjbRelations().containsKey(erd.getEjbRelationName()))
            throw new SAXValidationException("Duplicate relation name '" + erd.getEjbRelationName() + "' found while processing ejb-jar deployment descriptor.");
        rd.addEjbRelation(erd);
    }

    /**
     * Small icon of an entity bean, stored as given.
     */
    private void __post_23(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        EJBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        eb.setSmallIconFileName(value);
    }

    /**
     * Adds the message-driven env-entry from __pre_24 to the bean.
     */
    private void __post_24(ProcessingContext ctx) throws SAXProcessorException {

        EnvironmentEntry env =
          (EnvironmentEntry) ctx.getBoundObject("env");
        MessageDrivenBean mdb =
          (MessageDrivenBean) ctx.getBoundObject("mdb");

        mdb.addEnvironmentEntry(env);
    }

    /**
     * Session res-type, limited to the same five class names as __post_186.
     */
    private void __post_25(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        ResourceReference rr =
          (ResourceReference) ctx.getBoundObject("rr");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-type. must be a non-empty string");
        if (!("javax.sql.DataSource".equals(value)
          || "javax.jms.QueueConnectionFactory".equals(value)
          || "javax.jms.TopicConnectionFactory".equals(value)
          || "java.net.URL".equals(value)
          || "javax.mail.Session".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-type. must be one of the values: javax.sql.DataSource,javax.jms.QueueConnectionFactory,javax.jms.TopicConnectionFactory,java.net.URL,javax.mail.Session");

        rr.setResourceType(value);
    }

    /**
     * Relation name. It is the key that __post_22 checks for duplicates.
     */
    private void __post_26(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EjbRelationImpl erd =
          (EjbRelationImpl) ctx.getBoundObject("erd");
        RelationshipsImpl rd =
          (RelationshipsImpl) ctx.getBoundObject("rd");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relation-name. must be a non-empty string");

        erd.setEjbRelationName(value);
    }

    /**
     * Registers a finished dependent on "deps".
     */
    private void __post_27(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {

        DependentImpl dep =
          (DependentImpl) ctx.getBoundObject("dep");
        DependentsImpl deps =
          (DependentsImpl) ctx.getBoundObject("deps");

        // Dependents are keyed by name. A repeated dependent-name inside the same dependents
        // element raises SAXValidationException instead of replacing the first dependent.
        if (deps.getDependentMap().containsKey(dep.getName()))
            throw new SAXValidationException("Duplicate dependent name '" + dep.getName() + "' found in ejb-jar deployment descriptor.");
        deps.addDependent(dep);
    }

    /**
     * Entity resource-ref name. An empty name is rejected.
     */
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

        rr.setName(value);
    }

    /**
     * Entity env-entry value. It must be non-empty, so an empty string value cannot be expressed.
     */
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

        env.setValue(value);
    }

    /**
     * Makes the method-permission parameter list non-null whenever a method-params element is
     * present, even with no method-param inside. __post_70 then passes a zero-length array instead
     * of null.
     */
    private void __post_3(ProcessingContext ctx) throws SAXProcessorException {

        MethodDescriptor md =
          (MethodDescriptor) ctx.getBoundObject("md");
        MethodSig sig =
          (MethodSig) ctx.getBoundObject("sig");
        MethodPermission mp =
          (MethodPermission) ctx.getBoundObject("mp");

        if (sig.methodParams == null)
            sig.methodParams = new ArrayList<>();
    }

    /**
     * Display name for the whole descriptor, stored on dd.
     */
    private void __post_30(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        dd.setDisplayName(value);
    }

    /**
     * Home interface of a session bean's EJB reference. Empty values are rejected.
     */
    private void __post_31(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBReference er =
          (EJBReference) ctx.getBoundObject("er");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.home. must be a non-empty string");

        er.setHomeInterfaceName(value);
    }

    /**
     * Run-as description for an entity security identity.
     */
    private void __post_32(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        SecurityIdentity secid =
          (SecurityIdentity) ctx.getBoundObject("secid");
        EntityBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        secid.setRunAsIdentityDescription(value);
    }

    /**
     * Description of a container-transaction, stored on "ct".
     */
    private void __post_33(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        ContainerTransaction ct =
          (ContainerTransaction) ctx.getBoundObject("ct");

        ct.setDescription(value);
    }

    /**
     * Large icon of a session bean, stored as given.
     */
    private void __post_34(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        sb.setLargeIconFileName(value);
    }

    /**
     * Remote-ejb-name form of a role source. An empty value is rejected.
     */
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

        rsd.setRemoteEjbName(value);
    }

    /**
     * Appends one query-method parameter type, creating the list if __post_180 has not already
     * done so. Parameters keep document order.
     */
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

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.query.query-method.method-params.method-param. must be a non-empty string");

        if (sig.methodParams == null)
            sig.methodParams = new ArrayList<>();
        sig.methodParams.add(value);
    }

    /**
     * Description of an entity bean.
     */
    private void __post_37(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        EJBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        eb.setDescription(value);
    }

    /**
     * Home interface of an entity bean's EJB reference. Empty values are rejected.
     */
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

        er.setHomeInterfaceName(value);
    }

    /**
     * Turns an entity transaction-scope into its distributed-transaction flag.
     */
    private void __post_39(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EJBean eb =
          (EntityBean) ctx.getBoundObject("eb");
        CMPDescriptor cmp =
          (CMPDescriptor) ctx.getBoundObject("cmp");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.transaction-scope. must be a non-empty string");
        if (!("Local".equals(value)
          || "Distributed".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.transaction-scope. must be one of the values: Local,Distributed");

        // "Distributed" gives true and "Local" gives false.
        eb.setUseDistributedTx("Distributed".equals(value));
    }

    /**
     * ejb-ref-name of an ejb-entity-ref. An empty name is rejected.
     */
    private void __post_4(ProcessingContext ctx) throws SAXProcessorException, SAXValidationException {
        String value = Functions.value(ctx);

        EjbEntityRefImpl eerd =
          (EjbEntityRefImpl) ctx.getBoundObject("eerd");
        RelationshipsImpl rd =
          (RelationshipsImpl) ctx.getBoundObject("rd");

        if (value.length() == 0)
            throw new SAXValidationException(".ejb-jar.relationships.ejb-entity-ref.ejb-ref-name. must be a non-empty string");

        eerd.setEjbRefName(value);
    }

    /**
     * Description of a session security-role-ref.
     */
    private void __post_40(ProcessingContext ctx) throws SAXProcessorException {
        String value = Functions.value(ctx);

        SecurityRoleReference srr =
          (SecurityRoleReference) ctx.getBoundObject("srr");
        SessionBean sb =
          (SessionBean) ctx.getBoundObject("sb");

        srr.setDescription(value);
    }

    /**
     * Field name of an entity cmp-field on the "f" from __pre_187. Empty names are rejected.
     */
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

        f.setName(value);
    }

    /**
     * Hands the RelationshipsImpl to dd after its relations and entity refs have been added by
     * __post_22 and __post_49.
     */
    private void __post_42(ProcessingContext ctx) throws SAXProcessorException {

        RelationshipsImpl rd =
          (RelationshipsImpl) ctx.getBoundObject("rd");

        dd.setRelationships(rd);
    }

    /**
     * Entity res-type, limited to the same five class names as __post_186.
     */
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
        if (!("javax.sql.DataSource".equals(value)
          || "javax.jms.QueueConnectionFactory".equals(value)
          || "javax.jms.TopicConnectionFactory".equals(value)
          || "java.net.URL".equals(value)
          || "javax.mail.Session".equals(value)
          ))
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-type. must be one of the values: javax.sql.DataSource,javax.jms.QueueConnectionFactory,javax.jms.TopicConnectionFactory,java.net.URL,javax.mail.Session");

        rr.setResourceType(value);
    }


   //**************************************************************************
   //Post Processor methods
   private void __post_44(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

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
      // The ejb name goes directly onto "md", unlike the method name, which waits in "sig" until
      // __post_70.
      md.setEjbName(ejbName);
   }

   private void __post_45(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Adds one primary-key field name to the dependent for each pk-field element. Empty names
      // are rejected.
      String fieldname = Functions.value(context);
      DependentImpl dep = (DependentImpl) context.getBoundObject("dep");
      DependentsImpl deps = (DependentsImpl)
         context.getBoundObject("deps");
      if (fieldname.length() == 0) {
         throw new SAXValidationException(".ejb-jar.dependents.dependent.pk-field. must be a non-empty string");
         }
      dep.addPrimaryKeyFieldName(fieldname);
   }

   private void __post_46(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Session bean class name. Only emptiness is checked.
      String className = Functions.value(context);
      EJBean sb = (SessionBean) context.getBoundObject("sb");
      if (className.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-class. must be a non-empty string");
         }
      sb.setBeanClassName(className);
   }

   private void __post_47(ProcessingContext context) throws
      SAXProcessorException{

      // Description of an entity cmp-field on "f".
      String description = Functions.value(context);
      FieldDescriptor f = (FieldDescriptor)
         context.getBoundObject("f");
      EntityBean eb = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      f.setDescription(description);
   }

   private void __post_48(ProcessingContext context) throws
      SAXProcessorException{

      // Links the role source from __pre_48, filled by __post_97, __post_35 or __post_176, to its
      // relationship role.
      RoleSourceImpl rs = (RoleSourceImpl )
         context.getBoundObject("rsd");
      EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) context.getBoundObject("errd");
      EjbRelationImpl erd = (EjbRelationImpl) context.getBoundObject("erd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      errd.setRoleSource(rs);
   }

   private void __post_49(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      EjbEntityRefImpl eerd = (EjbEntityRefImpl) context.getBoundObject("eerd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      // Entity refs are keyed by remote-ejb-name, so two ejb-entity-ref elements with the same
      // remote-ejb-name are rejected. The check and the add both use that value.
      if(rd.getAllEjbEntityRefs().containsKey(eerd.getRemoteEjbName())) {
        throw new SAXValidationException(
          "Duplicate remote-ejb-name '" + eerd.getRemoteEjbName() +
          "' found while processing ejb-entity-ref."
        );
      }
      rd.addEjbEntityRef(eerd);
   }

   private void __post_5(ProcessingContext context) throws
      SAXProcessorException{

      // Adds the message-driven resource-ref from __pre_5 to the bean.
      ResourceReference rr = (ResourceReference)
         context.getBoundObject("rr");
      MessageDrivenBean mdb = (MessageDrivenBean)
         context.getBoundObject("mdb");
      mdb.addResourceReference(rr);
   }

   private void __post_50(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Reads a session transaction-type into the bean-managed-transaction flag.
      String type = Functions.value(context);
      SessionBean sb = (SessionBean) context.getBoundObject("sb");
      if (type.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-type. must be a non-empty string");
         }
      if (!"Bean".equals(type) &&
         !"Container".equals(type)){
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-type. must be one of the values: Bean,Container");
         }
      // "Bean" gives true and "Container" gives false.
      sb.setUseBeanManagedTx("Bean".equals(type));
   }

   private void __post_51(ProcessingContext context) throws
      SAXProcessorException{

      // Adds the entity EJB reference from __pre_51, with its name, type, interfaces and link
      // already set, to the bean.
      EJBReference er = (EJBReference)
         context.getBoundObject("er");
      EJBean eb = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      eb.addEJBReference(er);
   }

   private void __post_52(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Reads a session transaction-scope into the distributed-transaction flag.
      String type = Functions.value(context);
      EJBean sb = (SessionBean) context.getBoundObject("sb");
      if (type.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-scope. must be a non-empty string");
         }
      if (!"Local".equals(type) &&
         !"Distributed".equals(type)){
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-scope. must be one of the values: Local,Distributed");
         }
      // "Distributed" gives true and "Local" gives false.
      sb.setUseDistributedTx("Distributed".equals(type));
   }

   private void __post_53(ProcessingContext context) throws
      SAXProcessorException{

      // Adds the finished relationship role to its relation. A relation with two role elements
      // gets two calls.
      EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) context.getBoundObject("errd");
      EjbRelationImpl erd = (EjbRelationImpl) context.getBoundObject("erd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      erd.addEjbRelationshipRole(errd);
   }

   private void __post_54(ProcessingContext context) throws
      SAXProcessorException{

      // Attaches the CMR field from __pre_54, named and typed by __post_105 and __post_102, to the
      // relationship role.
      CmrFieldImpl cfd = (CmrFieldImpl)
         context.getBoundObject("cfd");
      EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) context.getBoundObject("errd");
      EjbRelationImpl erd = (EjbRelationImpl) context.getBoundObject("erd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      errd.setCmrField(cfd);
   }

   private void __post_55(ProcessingContext context) throws
      SAXProcessorException{

      // Run-as description for a message-driven security identity.
      String description = Functions.value(context);
      SecurityIdentity si = (SecurityIdentity)
         context.getBoundObject("secid");
      MessageDrivenBean mdb = (MessageDrivenBean)
         context.getBoundObject("mdb");
      si.setRunAsIdentityDescription(description);
   }

   private void __post_56(ProcessingContext context) throws
      SAXProcessorException{

      // Description of the whole descriptor, stored on dd.
      String description = Functions.value(context);
      dd.setDescription(description);
   }

   private void __post_57(ProcessingContext context) throws
      SAXProcessorException{

      // Adds the container-transaction to dd after its methods and trans-attribute have been set
      // by the nested handlers.
      ContainerTransaction ct = (ContainerTransaction)
         context.getBoundObject("ct");
      dd.addContainerTransaction(ct);
   }

   private void __post_58(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Dependent cmp-field names go directly onto "dep". The enclosing cmp-field element has no
      // entry in paths, so it has no handler of its own.
      String fieldname = Functions.value(context);
      DependentImpl dep = (DependentImpl) context.getBoundObject("dep");
      DependentsImpl deps = (DependentsImpl)
         context.getBoundObject("deps");
      if (fieldname.length() == 0) {
         throw new SAXValidationException(".ejb-jar.dependents.dependent.cmp-field.field-name. must be a non-empty string");
         }
      dep.addCMFieldName(fieldname);
   }

   private void __post_59(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Query text is stored as given. Only emptiness is checked, and the EJB QL is not parsed
      // here.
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

   private void __post_6(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Home interface of a session bean. Empty values are rejected.
      String home = Functions.value(context);
      EJBean sb = (SessionBean) context.getBoundObject("sb");
      if (home.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.home. must be a non-empty string");
         }
      sb.setHomeInterfaceName(home);
   }

   /**
    * Runs once for each method-param element. The list is created on the first parameter only, so
    * a method with no method-params element keeps a null list. Parameters are appended in document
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
      // Leaving the list null when there are no parameters matters because __post_147 then passes
      // null as the parameter array instead of an empty one.
      if (sig.methodParams == null) {
         sig.methodParams = new ArrayList();
         }
      sig.methodParams.add(param);
   }

   private void __post_61(ProcessingContext context) throws
      SAXProcessorException{

      // Description of a session resource-ref.
      String description = Functions.value(context);
      ResourceReference rr = (ResourceReference)
         context.getBoundObject("rr");
      SessionBean sb = (SessionBean) context.getBoundObject("sb");
      rr.setDescription(description);
   }

   private void __post_62(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Entity resource-env-ref type. Only emptiness is checked.
      String type = Functions.value(context);
      ResourceEnvironmentReference rer = (ResourceEnvironmentReference) context.getBoundObject("rer");
      EntityBean eb = (EntityBean) context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)context.getBoundObject("cmp");
      if (type.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-env-ref.resource-env-ref-type. must be a non-empty string");
         }
      rer.setResourceEnvironmentRefType(type);
   }

   private void __post_63(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // A container-transaction method-intf accepts only "Home" or "Remote", so values such as
      // "Local" and "LocalHome" are rejected.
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

   private void __post_64(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Relationship role name on "errd". An empty name is rejected.
      String name = Functions.value(context);
      EjbRelationshipRoleImpl errd = (EjbRelationshipRoleImpl) context.getBoundObject("errd");
      EjbRelationImpl erd = (EjbRelationImpl) context.getBoundObject("erd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      if (name.length() == 0) {
         throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.ejb-relationship-role-name. must be a non-empty string");
         }
      errd.setEjbRelationshipRoleName(name);
   }

   private void __post_65(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Entity resource-env-ref name. An empty name is rejected.
      String name = Functions.value(context);
      ResourceEnvironmentReference rer = (ResourceEnvironmentReference) context.getBoundObject("rer");
      EntityBean eb = (EntityBean) context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)context.getBoundObject("cmp");
      if (name.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-env-ref.resource-env-ref-name. must be a non-empty string");
         }
      rer.setResourceEnvironmentRefName(name);
   }

   private void __post_66(ProcessingContext context) throws
      SAXProcessorException{

      // ejb-link of an ejb-entity-ref. There is no empty check here, unlike the other ejb-link
      // handlers.
      String link = Functions.value(context);
      EjbEntityRefImpl eerd = (EjbEntityRefImpl) context.getBoundObject("eerd");
      RelationshipsImpl rd = (RelationshipsImpl) context.getBoundObject("rd");
      eerd.setEjbLink(link);
   }

   private void __post_67(ProcessingContext context) throws
      SAXProcessorException{

      // Description of an entity bean's EJB reference.
      String desc = Functions.value(context);
      EJBReference er = (EJBReference)
         context.getBoundObject("er");
      EntityBean eb = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      er.setDescription(desc);
   }

   private void __post_68(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Message-driven resource-env-ref type. Only emptiness is checked.
      String type = Functions.value(context);
      ResourceEnvironmentReference rer = (ResourceEnvironmentReference) context.getBoundObject("rer");
      MessageDrivenBean mdb = (MessageDrivenBean)context.getBoundObject("mdb");
      if (type.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-env-ref.resource-env-ref-type. must be a non-empty string");
         }
      rer.setResourceEnvironmentRefType(type);
   }

   private void __post_69(ProcessingContext context) throws
      SAXProcessorException{

      // Description of a message-driven env-entry.
      String description = Functions.value(context);
      EnvironmentEntry env = (EnvironmentEntry)
         context.getBoundObject("env");
      MessageDrivenBean mdb = (MessageDrivenBean)
         context.getBoundObject("mdb");
      env.setDescription(description);
   }

   private void __post_7(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Entity ejb-name. An empty name is rejected.
      String name = Functions.value(context);
      EJBean eb = (EntityBean)
         context.getBoundObject("eb");
      CMPDescriptor cmp = (CMPDescriptor)
         context.getBoundObject("cmp");
      if (name.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-name. must be a non-empty string");
         }
      eb.setEJBName(name);
   }

   private void __post_70(ProcessingContext context) throws
      SAXProcessorException{

      MethodDescriptor md = (MethodDescriptor)
         context.getBoundObject("md");
      MethodSig sig = (MethodSig)
         context.getBoundObject("sig");
      MethodPermission mp = (MethodPermission)
         context.getBoundObject("mp");
      // For example, method-param values "int" and "java.lang.String" give a two-element array in
      // that order. No method-params element gives null.
      String [] params = null;
      if (sig.methodParams != null) {
         params = (String []) sig.methodParams.toArray(new String[0]);
      }
      md.setMethodSignature(sig.methodName, params);
      // One descriptor is added per method element, so a permission naming three methods holds
      // three descriptors.
      mp.addMethodDescriptor(md);
   }

   private void __post_71(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Session res-auth accepts exactly "Application" or "Container".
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

   private void __post_72(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Message-driven resource-env-ref name. An empty name is rejected.
      String name = Functions.value(context);
      ResourceEnvironmentReference rer = (ResourceEnvironmentReference) context.getBoundObject("rer");
      MessageDrivenBean mdb = (MessageDrivenBean)context.getBoundObject("mdb");
      if (name.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.resource-env-ref.resource-env-ref-name. must be a non-empty string");
         }
      rer.setResourceEnvironmentRefName(name);
   }

   private void __post_73(ProcessingContext context) throws
      SAXProcessorException{

      // Description of a CMR field.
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

      // Description of a dependent on "dep".
      String description = Functions.value(context);
      DependentImpl dep = (DependentImpl) context.getBoundObject("dep");
      DependentsImpl deps = (DependentsImpl)
         context.getBoundObject("deps");
      dep.setDescription(description);
   }

   private void __post_75(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Session env-entry type, limited to the same eight java.lang names as __post_127.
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
    * Does the same Home/Remote check as __post_63, but for a method-permission method.
    */
   private void __post_76(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      String methodintf = Functions.value(context);
      MethodDescriptor md = (MethodDescriptor )
         context.getBoundObject("md");
      MethodSig sig = (MethodSig)
         context.getBoundObject("sig");
      MethodPermission mp = (MethodPermission)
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

   private void __post_77(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Session env-entry name. An empty name is rejected.
      String name = Functions.value(context);
      EnvironmentEntry env = (EnvironmentEntry)
         context.getBoundObject("env");
      SessionBean sb = (SessionBean)context.getBoundObject("sb");
      if (name.length() == 0) {
         throw new SAXValidationException(".ejb-jar.enterprise-beans.session.env-entry.env-entry-name. must be a non-empty string");
         }
      env.setName(name);
   }

   private void __post_78(ProcessingContext context) throws
      SAXProcessorException{

      // Adds the session resource-ref from __pre_78 to the bean.
      ResourceReference rr = (ResourceReference)
         context.getBoundObject("rr");
      SessionBean sb = (SessionBean)context.getBoundObject("sb");
      sb.addResourceReference(rr);
   }

   private void __post_79(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Security role name on the RoleDescriptor from __pre_191. An empty name is rejected.
      String role = Functions.value(context);
      RoleDescriptor rd = (RoleDescriptor)
         context.getBoundObject("rd");
      if (role.length() == 0) {
         throw new SAXValidationException(".ejb-jar.assembly-descriptor.security-role.role-name. must be a non-empty string");
         }
      rd.setName(role);
   }

   private void __post_8(ProcessingContext context) throws
      SAXProcessorException,
      SAXValidationException {

      // Entity role-link. It replaces the referenced role that __post_141 set from role-name.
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

  /**
   * Empty pre-handlers like this one keep a case in preProc for every number in paths. Elements
   * whose text is read only at their end need no setup.
   */
  private void __pre_1(ProcessingContext context)
  {
  }

  /**
   * Message-driven ejb-name. An empty name is rejected.
   */
  private void __post_9(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    MessageDrivenBean bean = (MessageDrivenBean)context.getBoundObject("mdb");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-name. must be a non-empty string");
    bean.setEJBName(value);
  }

  private void __pre_10(ProcessingContext context)
  {
  }

  /**
   * Binds a new EnvironmentEntry as "env" for an entity env-entry. The name is rebound for every
   * env-entry, so each entry gets its own object.
   */
  private void __pre_11(ProcessingContext context)
  {
    context.addBoundObject(new EnvironmentEntry(), "env");
  }

  private void __pre_12(ProcessingContext context)
  {
  }

  private void __pre_13(ProcessingContext context)
  {
  }

  private void __pre_14(ProcessingContext context)
  {
  }

  private void __pre_15(ProcessingContext context)
  {
  }

  private void __pre_16(ProcessingContext context)
  {
  }

  private void __pre_17(ProcessingContext context)
  {
  }

  private void __pre_18(ProcessingContext context)
  {
  }

  /**
   * Binds a new SecurityIdentity as "secid" for a message-driven bean, which __post_19 later gives
   * to "mdb".
   */
  private void __pre_19(ProcessingContext context)
  {
    context.addBoundObject(new SecurityIdentity(), "secid");
  }

  private void __pre_2(ProcessingContext context)
  {
  }

  private void __pre_20(ProcessingContext context)
  {
  }

  /**
   * Binds a new MessageDrivenBean as "mdb". Every message-driven path handler reads it until
   * __post_21 hands it to dd.
   */
  private void __pre_21(ProcessingContext context)
  {
    context.addBoundObject(new MessageDrivenBean(), "mdb");
  }

  /**
   * Binds a new EjbRelationImpl as "erd" for one ejb-relation, so roles from separate relations
   * never share an object.
   */
  private void __pre_22(ProcessingContext context)
  {
    context.addBoundObject(new EjbRelationImpl(), "erd");
  }

  private void __pre_23(ProcessingContext context)
  {
  }

  /**
   * Binds a new EnvironmentEntry as "env" for a message-driven env-entry.
   */
  private void __pre_24(ProcessingContext context)
  {
    context.addBoundObject(new EnvironmentEntry(), "env");
  }

  private void __pre_25(ProcessingContext context)
  {
  }

  private void __pre_26(ProcessingContext context)
  {
  }

  /**
   * Binds a new DependentImpl as "dep" for each dependent element.
   */
  private void __pre_27(ProcessingContext context)
  {
    context.addBoundObject(new DependentImpl(), "dep");
  }

  private void __pre_28(ProcessingContext context)
  {
  }

  private void __pre_29(ProcessingContext context)
  {
  }

  private void __pre_30(ProcessingContext context)
  {
  }

  private void __pre_31(ProcessingContext context)
  {
  }

  private void __pre_32(ProcessingContext context)
  {
  }

  private void __pre_33(ProcessingContext context)
  {
  }

  private void __pre_34(ProcessingContext context)
  {
  }

  private void __pre_35(ProcessingContext context)
  {
  }

  private void __pre_36(ProcessingContext context)
  {
  }

  private void __pre_37(ProcessingContext context)
  {
  }

  private void __pre_38(ProcessingContext context)
  {
  }

  private void __pre_39(ProcessingContext context)
  {
  }

  private void __pre_4(ProcessingContext context)
  {
  }

  private void __pre_40(ProcessingContext context)
  {
  }

  private void __pre_41(ProcessingContext context)
  {
  }

  /**
   * Binds the RelationshipsImpl as "rd" that relation and entity-ref handlers fill and __post_42
   * passes to dd.
   */
  private void __pre_42(ProcessingContext context)
  {
    context.addBoundObject(new RelationshipsImpl(), "rd");
  }

  private void __pre_43(ProcessingContext context)
  {
  }

  private void __pre_44(ProcessingContext context)
  {
  }

  private void __pre_45(ProcessingContext context)
  {
  }

  private void __pre_46(ProcessingContext context)
  {
  }

  private void __pre_47(ProcessingContext context)
  {
  }

  /**
   * Binds a new RoleSourceImpl as "rsd" for each role-source element.
   */
  private void __pre_48(ProcessingContext context)
  {
    context.addBoundObject(new RoleSourceImpl(), "rsd");
  }

  /**
   * Binds a new EjbEntityRefImpl as "eerd" for each ejb-entity-ref element.
   */
  private void __pre_49(ProcessingContext context)
  {
    context.addBoundObject(new EjbEntityRefImpl(), "eerd");
  }

  private void __pre_50(ProcessingContext context)
  {
  }

  /**
   * Binds a new EJBReference as "er" for an entity bean's ejb-ref.
   */
  private void __pre_51(ProcessingContext context)
  {
    context.addBoundObject(new EJBReference(), "er");
  }

  private void __pre_52(ProcessingContext context)
  {
  }

  /**
   * Binds a new EjbRelationshipRoleImpl as "errd" for each relationship role.
   */
  private void __pre_53(ProcessingContext context)
  {
    context.addBoundObject(new EjbRelationshipRoleImpl(), "errd");
  }

  /**
   * Binds a new CmrFieldImpl as "cfd" for each cmr-field element.
   */
  private void __pre_54(ProcessingContext context)
  {
    context.addBoundObject(new CmrFieldImpl(), "cfd");
  }

  private void __pre_55(ProcessingContext context)
  {
  }

  private void __pre_56(ProcessingContext context)
  {
  }

  /**
   * Binds a new ContainerTransaction as "ct" for each container-transaction element.
   */
  private void __pre_57(ProcessingContext context)
  {
    context.addBoundObject(new ContainerTransaction(), "ct");
  }

  private void __pre_58(ProcessingContext context)
  {
  }

  private void __pre_59(ProcessingContext context)
  {
  }

  private void __pre_60(ProcessingContext context)
  {
  }

  private void __pre_61(ProcessingContext context)
  {
  }

  private void __pre_62(ProcessingContext context)
  {
  }

  private void __pre_63(ProcessingContext context)
  {
  }

  private void __pre_64(ProcessingContext context)
  {
  }

  private void __pre_65(ProcessingContext context)
  {
  }

  private void __pre_66(ProcessingContext context)
  {
  }

  private void __pre_67(ProcessingContext context)
  {
  }

  private void __pre_68(ProcessingContext context)
  {
  }

  private void __pre_69(ProcessingContext context)
  {
  }

  /**
   * Binds a fresh MethodDescriptor and MethodSig for each method element of a method-permission,
   * so values from one method never carry over into the next.
   */
  private void __pre_70(ProcessingContext context)
  {
    context.addBoundObject(new MethodDescriptor(), "md");
    // A method descriptor and its signature are bound as a pair. __post_44 writes the ejb name
    // into the "md" object, and __post_81 adds parameters to the "sig" object.
    context.addBoundObject(new DDLoader.MethodSig(), "sig");
  }

  /**
   * Message-driven ejb-link. An empty value is rejected.
   */
  private void __post_80(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    EJBReference ejbRef = (EJBReference)context.getBoundObject("er");
    MessageDrivenBean bean = (MessageDrivenBean)context.getBoundObject("mdb");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-ref.ejb-link. must be a non-empty string");
    ejbRef.setLinkedEjbName(value);
  }

  /**
   * Appends a method-permission parameter type and creates the list on first use. Together with
   * __post_3, this decides whether __post_70 passes null or an array.
   */
  private void __post_81(ProcessingContext context)
    throws SAXProcessorException
  {
    String value = Functions.value(context);
    MethodDescriptor methodDescriptor = (MethodDescriptor)context.getBoundObject("md");
    DDLoader.MethodSig methodSig = (DDLoader.MethodSig)context.getBoundObject("sig");
    MethodPermission methodPermission = (MethodPermission)context.getBoundObject("mp");
    if (methodSig.methodParams == null)
      methodSig.methodParams = new ArrayList();
    methodSig.methodParams.add(value);
  }

  /**
   * Entity res-auth accepts exactly "Application" or "Container".
   */
  private void __post_82(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    ResourceReference resourceRef = (ResourceReference)context.getBoundObject("rr");
    EntityBean bean = (EntityBean)context.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)context.getBoundObject("cmp");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-auth. must be a non-empty string");
    if ((!"Application".equals(value)) && (!"Container".equals(value)))
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-auth. must be one of the values: Application,Container");
    resourceRef.setResourceAuthMode(value);
  }

  /**
   * Description of a message-driven resource-env-ref.
   */
  private void __post_83(ProcessingContext context)
    throws SAXProcessorException
  {
    String value = Functions.value(context);
    ResourceEnvironmentReference resourceEnvRef = (ResourceEnvironmentReference)context.getBoundObject("rer");
    MessageDrivenBean bean = (MessageDrivenBean)context.getBoundObject("mdb");
    resourceEnvRef.setDescription(value);
  }

  /**
   * Large icon for the whole descriptor, stored on dd.
   */
  private void __post_84(ProcessingContext context)
    throws SAXProcessorException
  {
    String value = Functions.value(context);
    this.dd.setLargeIconFileName(value);
  }

  private void __post_85(ProcessingContext context)
    throws SAXProcessorException
  {
    // The reference bound under "rr" by __pre_85 is added to the bean under "eb". Fields that
    // __post_82 set on "rr" live on this same object.
    ResourceReference resourceRef = (ResourceReference)context.getBoundObject("rr");
    EJBean bean = (EntityBean)context.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)context.getBoundObject("cmp");
    bean.addResourceReference(resourceRef);
  }

  /**
   * Primary-key field name of an entity, stored on "cmp". It reaches the bean only if __post_162
   * keeps the CMPDescriptor.
   */
  private void __post_86(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    EntityBean bean = (EntityBean)context.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)context.getBoundObject("cmp");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.primkey-field. must be a non-empty string");
    cmpDescriptor.setCMPrimaryKeyFieldName(value);
  }

  /**
   * Hands the DependentsImpl from __pre_87, holding every dependent added by __post_27, to dd.
   */
  private void __post_87(ProcessingContext context)
    throws SAXProcessorException
  {
    DependentsImpl dependents = (DependentsImpl)context.getBoundObject("deps");
    this.dd.setDependents(dependents);
  }

  /**
   * Each role-name adds one role to the permission, so two role-name elements give two roles.
   */
  private void __post_88(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    MethodPermission methodPermission = (MethodPermission)context.getBoundObject("mp");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.role-name. must be a non-empty string");
    methodPermission.addRoleName(value);
  }

  /**
   * ejb-name of a container-transaction method, set directly on "md".
   */
  private void __post_89(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    MethodDescriptor methodDescriptor = (MethodDescriptor)context.getBoundObject("md");
    DDLoader.MethodSig methodSig = (DDLoader.MethodSig)context.getBoundObject("sig");
    ContainerTransaction containerTransaction = (ContainerTransaction)context.getBoundObject("ct");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.ejb-name. must be a non-empty string");
    methodDescriptor.setEjbName(value);
  }

  /**
   * Reads a message-driven transaction-scope into the distributed-transaction flag: "Distributed"
   * gives true and "Local" gives false.
   */
  private void __post_90(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    MessageDrivenBean bean = (MessageDrivenBean)context.getBoundObject("mdb");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.transaction-scope. must be a non-empty string");
    if ((!"Local".equals(value)) && (!"Distributed".equals(value)))
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.transaction-scope. must be one of the values: Local,Distributed");
    bean.setUseDistributedTx("Distributed".equals(value));
  }

  /**
   * Makes methodParams non-null even when __post_60 never added a parameter. A method with zero
   * parameters therefore ends with an empty list of size 0, not null.
   */
  private void __post_91(ProcessingContext context)
    throws SAXProcessorException
  {
    MethodDescriptor methodDescriptor = (MethodDescriptor)context.getBoundObject("md");
    DDLoader.MethodSig methodSig = (DDLoader.MethodSig)context.getBoundObject("sig");
    ContainerTransaction containerTransaction = (ContainerTransaction)context.getBoundObject("ct");
    if (methodSig.methodParams == null)
      methodSig.methodParams = new ArrayList();
  }

  /**
   * Dependent name. It later becomes the key of the duplicate check in __post_27.
   */
  private void __post_92(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    DependentImpl dependent = (DependentImpl)context.getBoundObject("dep");
    DependentsImpl dependents = (DependentsImpl)context.getBoundObject("deps");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.dependents.dependent.dependent-name. must be a non-empty string");
    dependent.setName(value);
  }

  /**
   * Display name of a message-driven bean.
   */
  private void __post_93(ProcessingContext context)
    throws SAXProcessorException
  {
    String value = Functions.value(context);
    MessageDrivenBean bean = (MessageDrivenBean)context.getBoundObject("mdb");
    bean.setDisplayName(value);
  }

  /**
   * Entity ejb-ref-type accepts exactly "Entity" or "Session".
   */
  private void __post_94(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    EJBReference ejbRef = (EJBReference)context.getBoundObject("er");
    EntityBean bean = (EntityBean)context.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)context.getBoundObject("cmp");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-type. must be a non-empty string");
    if ((!"Entity".equals(value)) && (!"Session".equals(value)))
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-type. must be one of the values: Entity,Session");
    ejbRef.setRefType(value);
  }

  /**
   * Description of a session resource-env-ref.
   */
  private void __post_95(ProcessingContext context)
    throws SAXProcessorException
  {
    String value = Functions.value(context);
    ResourceEnvironmentReference resourceEnvRef = (ResourceEnvironmentReference)context.getBoundObject("rer");
    SessionBean bean = (SessionBean)context.getBoundObject("sb");
    resourceEnvRef.setDescription(value);
  }

  /**
   * Abstract schema name, stored on "cmp". Like the other CMP data, it reaches the bean only for
   * container-managed persistence.
   */
  private void __post_96(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    EntityBean bean = (EntityBean)context.getBoundObject("eb");
    CMPDescriptor cmpDescriptor = (CMPDescriptor)context.getBoundObject("cmp");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.abstract-schema-name. must be a non-empty string");
    cmpDescriptor.setAbstractSchemaName(value);
  }

  /**
   * ejb-name form of a role source. An empty value is rejected.
   */
  private void __post_97(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    RoleSourceImpl roleSource = (RoleSourceImpl)context.getBoundObject("rsd");
    EjbRelationshipRoleImpl relationshipRole = (EjbRelationshipRoleImpl)context.getBoundObject("errd");
    EjbRelationImpl relation = (EjbRelationImpl)context.getBoundObject("erd");
    RelationshipsImpl relationships = (RelationshipsImpl)context.getBoundObject("rd");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.relationships.ejb-relation.ejb-relationship-role.role-source.ejb-name. must be a non-empty string");
    roleSource.setEjbName(value);
  }

  /**
   * Remote interface of a message-driven bean's EJB reference. Empty values are rejected.
   */
  private void __post_98(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException
  {
    String value = Functions.value(context);
    EJBReference ejbRef = (EJBReference)context.getBoundObject("er");
    MessageDrivenBean bean = (MessageDrivenBean)context.getBoundObject("mdb");
    if (value.length() == 0)
      throw new SAXValidationException(".ejb-jar.enterprise-beans.message-driven.ejb-ref.remote. must be a non-empty string");
    ejbRef.setRemoteInterfaceName(value);
  }

  /**
   * Adds the message-driven resource-env-ref from __pre_99 to the bean.
   */
  private void __post_99(ProcessingContext context)
    throws SAXProcessorException
  {
    ResourceEnvironmentReference resourceEnvRef = (ResourceEnvironmentReference)context.getBoundObject("rer");
    MessageDrivenBean bean = (MessageDrivenBean)context.getBoundObject("mdb");
    bean.addResourceEnvironmentReference(resourceEnvRef);
  }

  private void __pre_100(ProcessingContext context)
  {
  }

  private void __pre_101(ProcessingContext context)
  {
  }

  private void __pre_102(ProcessingContext context)
  {
  }

  private void __pre_103(ProcessingContext context)
  {
  }

  private void __pre_104(ProcessingContext context)
  {
  }

  private void __pre_105(ProcessingContext context)
  {
  }

  private void __pre_106(ProcessingContext context)
  {
  }

  private void __pre_107(ProcessingContext context)
  {
  }

  private void __pre_108(ProcessingContext context)
  {
  }

  private void __pre_109(ProcessingContext context)
  {
  }

  private void __pre_110(ProcessingContext context)
  {
  }

  private void __pre_111(ProcessingContext context)
  {
  }

  private void __pre_112(ProcessingContext context)
  {
  }

  private void __pre_113(ProcessingContext context)
  {
  }

  private void __pre_114(ProcessingContext context)
  {
  }

  private void __pre_115(ProcessingContext context)
  {
  }

  private void __pre_116(ProcessingContext context)
  {
  }

  private void __pre_117(ProcessingContext context)
  {
  }

  private void __pre_118(ProcessingContext context)
  {
  }

  /**
   * Binds a new EnvironmentEntry as "env" for a session env-entry.
   */
  private void __pre_119(ProcessingContext context)
  {
    context.addBoundObject(new EnvironmentEntry(), "env");
  }

  private void __pre_120(ProcessingContext context)
  {
  }

  private void __pre_121(ProcessingContext context)
  {
  }

  private void __pre_122(ProcessingContext context)
  {
  }

  private void __pre_123(ProcessingContext context)
  {
  }

  private void __pre_124(ProcessingContext context)
  {
  }

  private void __pre_125(ProcessingContext context)
  {
  }

  private void __pre_126(ProcessingContext context)
  {
  }

  private void __pre_127(ProcessingContext context)
  {
  }

  private void __pre_128(ProcessingContext context)
  {
  }

  private void __pre_129(ProcessingContext context)
  {
  }

  /**
   * Binds a new QueryDescriptor as "qd" for each query, which __post_130 adds to "cmp".
   */
  private void __pre_130(ProcessingContext context)
  {
    context.addBoundObject(new QueryDescriptor(), "qd");
  }

  /**
   * Binds a new SecurityRoleReference as "srr" for an entity security-role-ref.
   */
  private void __pre_131(ProcessingContext context)
  {
    context.addBoundObject(new SecurityRoleReference(), "srr");
  }

  private void __pre_132(ProcessingContext context)
  {
  }

  private void __pre_133(ProcessingContext context)
  {
  }

  private void __pre_134(ProcessingContext context)
  {
  }

  private void __pre_135(ProcessingContext context)
  {
  }

  private void __pre_136(ProcessingContext context)
  {
  }

  private void __pre_137(ProcessingContext context)
  {
  }

  private void __pre_138(ProcessingContext context)
  {
  }

  private void __pre_139(ProcessingContext context)
  {
  }

  private void __pre_140(ProcessingContext context)
  {
  }

  private void __pre_141(ProcessingContext context)
  {
  }

  private void __pre_142(ProcessingContext context)
  {
  }

  private void __pre_143(ProcessingContext context)
  {
  }

  private void __pre_144(ProcessingContext context)
  {
  }

  private void __pre_145(ProcessingContext context)
  {
  }

  private void __pre_146(ProcessingContext context)
  {
  }

  /**
   * Binds a fresh MethodDescriptor and MethodSig for each container-transaction method, the pair
   * that __post_147 later combines.
   */
  private void __pre_147(ProcessingContext context)
  {
    context.addBoundObject(new MethodDescriptor(), "md");
    context.addBoundObject(new DDLoader.MethodSig(), "sig");
  }

  private void __pre_148(ProcessingContext context)
  {
  }

  private void __pre_149(ProcessingContext context)
  {
  }

  /**
   * Binds a new SecurityRoleReference as "srr" for a session security-role-ref.
   */
  private void __pre_150(ProcessingContext context)
  {
    context.addBoundObject(new SecurityRoleReference(), "srr");
  }

  private void __pre_151(ProcessingContext context)
  {
  }

  /**
   * Binds a new ResourceEnvironmentReference as "rer" for a session resource-env-ref.
   */
  private void __pre_152(ProcessingContext context)
  {
    context.addBoundObject(new ResourceEnvironmentReference(), "rer");
  }

  /**
   * Binds a new SecurityIdentity as "secid" for an entity bean.
   */
  private void __pre_153(ProcessingContext context)
  {
    context.addBoundObject(new SecurityIdentity(), "secid");
  }

  private void __pre_154(ProcessingContext context)
  {
  }

  private void __pre_155(ProcessingContext context)
  {
  }

  private void __pre_156(ProcessingContext context)
  {
  }

  private void __pre_157(ProcessingContext context)
  {
  }

  private void __pre_158(ProcessingContext context)
  {
  }

  private void __pre_159(ProcessingContext context)
  {
  }

  private void __pre_160(ProcessingContext context)
  {
  }

  private void __pre_161(ProcessingContext context)
  {
  }

  /**
   * Binds an EntityBean and a CMPDescriptor together for each entity. CMP data goes to "cmp" even
   * before persistence-type is known, and __post_162 decides at the end whether to attach it.
   */
  private void __pre_162(ProcessingContext context)
  {
    context.addBoundObject(new EntityBean(), "eb");
    context.addBoundObject(new CMPDescriptor(), "cmp");
  }

  /**
   * Binds a new MethodPermission as "mp" for each method-permission element.
   */
  private void __pre_163(ProcessingContext context)
  {
    context.addBoundObject(new MethodPermission(), "mp");
  }

  private void __pre_164(ProcessingContext context)
  {
  }

  private void __pre_165(ProcessingContext context)
  {
  }

  private void __pre_166(ProcessingContext context)
  {
  }

  private void __pre_167(ProcessingContext context)
  {
  }

  private void __pre_168(ProcessingContext context)
  {
  }

  private void __pre_169(ProcessingContext context)
  {
  }

  /**
   * Binds a new SecurityIdentity as "secid" for a session bean.
   */
  private void __pre_170(ProcessingContext context)
  {
    context.addBoundObject(new SecurityIdentity(), "secid");
  }

  private void __pre_171(ProcessingContext context)
  {
  }

  private void __pre_172(ProcessingContext context)
  {
  }

  private void __pre_173(ProcessingContext context)
  {
  }

  /**
   * Binds a new ResourceEnvironmentReference as "rer" for an entity resource-env-ref.
   */
  private void __pre_174(ProcessingContext context)
  {
    context.addBoundObject(new ResourceEnvironmentReference(), "rer");
  }

  private void __pre_175(ProcessingContext context)
  {
  }

  private void __pre_176(ProcessingContext context)
  {
  }

  private void __pre_177(ProcessingContext context)
  {
  }

  private void __pre_178(ProcessingContext context)
  {
  }

  /**
   * Binds a new EJBReference as "er" for a message-driven ejb-ref.
   */
  private void __pre_179(ProcessingContext context)
  {
    context.addBoundObject(new EJBReference(), "er");
  }

  private void __pre_180(ProcessingContext context)
  {
  }

  private void __pre_181(ProcessingContext context)
  {
  }

  private void __pre_182(ProcessingContext context)
  {
  }

  /**
   * Binds a new EJBReference as "er" for a session ejb-ref.
   */
  private void __pre_183(ProcessingContext context)
  {
    context.addBoundObject(new EJBReference(), "er");
  }

  private void __pre_184(ProcessingContext context)
  {
  }

  /**
   * Binds a new SessionBean as "sb" for each session element.
   */
  private void __pre_185(ProcessingContext context)
  {
    context.addBoundObject(new SessionBean(), "sb");
  }

  private void __pre_186(ProcessingContext context)
  {
  }

  /**
   * Binds a new FieldDescriptor as "f" for each entity cmp-field.
   */
  private void __pre_187(ProcessingContext context)
  {
    context.addBoundObject(new FieldDescriptor(), "f");
  }

  private void __pre_188(ProcessingContext context)
  {
  }

  private void __pre_189(ProcessingContext context)
  {
  }

  private void __pre_190(ProcessingContext context)
  {
  }

  /**
   * Binds a new RoleDescriptor under "rd", the same name the relationships subtree uses for a
   * RelationshipsImpl. The handlers for security-role paths cast it to RoleDescriptor.
   */
  private void __pre_191(ProcessingContext context)
  {
    context.addBoundObject(new RoleDescriptor(), "rd");
  }

  private void __pre_192(ProcessingContext context)
  {
  }

  private void __pre_193(ProcessingContext context)
  {
  }

  private void __pre_194(ProcessingContext context)
  {
  }

  /**
   * Binds only a MethodSig for a query-method. There is no MethodDescriptor here, because
   * __post_195 writes the signature into the QueryDescriptor "qd".
   */
  private void __pre_195(ProcessingContext context)
  {
    context.addBoundObject(new DDLoader.MethodSig(), "sig");
  }

  private void __pre_196(ProcessingContext context)
  {
  }

  private void __pre_3(ProcessingContext context)
  {
  }

  /**
   * Binds a new ResourceReference as "rr" for a message-driven resource-ref.
   */
  private void __pre_5(ProcessingContext context)
  {
    context.addBoundObject(new ResourceReference(), "rr");
  }

  private void __pre_6(ProcessingContext context)
  {
  }

  private void __pre_7(ProcessingContext context)
  {
  }


  
  private void __pre_71(ProcessingContext dpc)
  {
  }
  private void __pre_72(ProcessingContext dpc)
  {
  }
  private void __pre_73(ProcessingContext dpc)
  {
  }
  private void __pre_74(ProcessingContext dpc)
  {
  }
  private void __pre_75(ProcessingContext dpc)
  {
  }
  private void __pre_76(ProcessingContext dpc)
  {
  }
  private void __pre_77(ProcessingContext dpc)
  {
  }
  /**
   * Binds a new ResourceReference as "rr" for a session resource-ref.
   */
  private void __pre_78(ProcessingContext dpc)
  {
    dpc.addBoundObject(new ResourceReference(), "rr");
  }
  private void __pre_79(ProcessingContext dpc)
  {
  }
  private void __pre_8(ProcessingContext dpc)
  {
  }
  private void __pre_80(ProcessingContext dpc)
  {
  }
  private void __pre_81(ProcessingContext dpc)
  {
  }
  private void __pre_82(ProcessingContext dpc)
  {
  }
  private void __pre_83(ProcessingContext dpc)
  {
  }
  private void __pre_84(ProcessingContext dpc)
  {
  }
  /**
   * Binds a new ResourceReference as "rr" for an entity resource-ref.
   */
  private void __pre_85(ProcessingContext dpc)
  {
    dpc.addBoundObject(new ResourceReference(), "rr");
  }
  private void __pre_86(ProcessingContext dpc)
  {
  }
  /**
   * Binds the DependentsImpl as "deps" that each dependent is added to.
   */
  private void __pre_87(ProcessingContext dpc)
  {
    dpc.addBoundObject(new DependentsImpl(), "deps");
  }
  private void __pre_88(ProcessingContext dpc)
  {
  }
  private void __pre_89(ProcessingContext dpc)
  {
  }
  private void __pre_9(ProcessingContext dpc)
  {
  }
  private void __pre_90(ProcessingContext dpc)
  {
  }
  private void __pre_91(ProcessingContext dpc)
  {
  }
  private void __pre_92(ProcessingContext dpc)
  {
  }
  private void __pre_93(ProcessingContext dpc)
  {
  }
  private void __pre_94(ProcessingContext dpc)
  {
  }
  private void __pre_95(ProcessingContext dpc)
  {
  }
  private void __pre_96(ProcessingContext dpc)
  {
  }
  private void __pre_97(ProcessingContext dpc)
  {
  }
  private void __pre_98(ProcessingContext dpc)
  {
  }
  /**
   * Binds a new ResourceEnvironmentReference as "rer" for a message-driven resource-env-ref.
   */
  private void __pre_99(ProcessingContext dpc)
  {
    dpc.addBoundObject(new ResourceEnvironmentReference(), "rer");
  }

  /**
   * Calls the post-handler registered for the current parse path.
   * @param dpc XML content handler context.
   * @exception SAXProcessorException Thrown by the handler.
   * */
  public void postProc ( final ProcessingContext dpc )
    throws SAXProcessorException
  {
    Debug.assert_( dpc != null );
    final String path = dpc.getPath();
    Debug.assert_( path != null );
    // Every value in paths is an Integer, so the cast holds. A path with no key gives null, which
    // the next line handles.
    final Integer index = (Integer) this.paths.get ( path );
    // Elements with no entry return here without doing anything, for example
    // ".ejb-jar.enterprise-beans." and ".ejb-jar.assembly-descriptor.".
    if ( null == index ) return;

     // For example, path ".ejb-jar.enterprise-beans.entity." gives 162, which is case 0x00a2, so
     // __post_162 runs. The cases 0x0001 through 0x00c4 cover 1 to 196, every number the static
     // block stores.
     switch ( index.intValue() ) {
      case 0x0001: {
        __post_1 ( dpc );
      } break;
      case 0x0002: {
        __post_2 ( dpc );
      } break;
      case 0x0003: {
        __post_3 ( dpc );
      } break;
      case 0x0004: {
        __post_4 ( dpc );
      } break;
      case 0x0005: {
        __post_5 ( dpc );
      } break;
      case 0x0006: {
        __post_6 ( dpc );
      } break;
      case 0x0007: {
        __post_7 ( dpc );
      } break;
      case 0x0008: {
        __post_8 ( dpc );
      } break;
      case 0x0009: {
        __post_9 ( dpc );
      } break;
      case 0x000a: {
        __post_10 ( dpc );
      } break;
      case 0x000b: {
        __post_11 ( dpc );
      } break;
      case 0x000c: {
        __post_12 ( dpc );
      } break;
      case 0x000d: {
        __post_13 ( dpc );
      } break;
      case 0x000e: {
        __post_14 ( dpc );
      } break;
      case 0x000f: {
        __post_15 ( dpc );
      } break;
      case 0x0010: {
        __post_16 ( dpc );
      } break;
      case 0x0011: {
        __post_17 ( dpc );
      } break;
      case 0x0012: {
        __post_18 ( dpc );
      } break;
      case 0x0013: {
        __post_19 ( dpc );
      } break;
      case 0x0014: {
        __post_20 ( dpc );
      } break;
      case 0x0015: {
        __post_21 ( dpc );
      } break;
      case 0x0016: {
        __post_22 ( dpc );
      } break;
      case 0x0017: {
        __post_23 ( dpc );
      } break;
      case 0x0018: {
        __post_24 ( dpc );
      } break;
      case 0x0019: {
        __post_25 ( dpc );
      } break;
      case 0x001a: {
        __post_26 ( dpc );
      } break;
      case 0x001b: {
        __post_27 ( dpc );
      } break;
      case 0x001c: {
        __post_28 ( dpc );
      } break;
      case 0x001d: {
        __post_29 ( dpc );
      } break;
      case 0x001e: {
        __post_30 ( dpc );
      } break;
      case 0x001f: {
        __post_31 ( dpc );
      } break;
      case 0x0020: {
        __post_32 ( dpc );
      } break;
      case 0x0021: {
        __post_33 ( dpc );
      } break;
      case 0x0022: {
        __post_34 ( dpc );
      } break;
      case 0x0023: {
        __post_35 ( dpc );
      } break;
      case 0x0024: {
        __post_36 ( dpc );
      } break;
      case 0x0025: {
        __post_37 ( dpc );
      } break;
      case 0x0026: {
        __post_38 ( dpc );
      } break;
      case 0x0027: {
        __post_39 ( dpc );
      } break;
      case 0x0028: {
        __post_40 ( dpc );
      } break;
      case 0x0029: {
        __post_41 ( dpc );
      } break;
      case 0x002a: {
        __post_42 ( dpc );
      } break;
      case 0x002b: {
        __post_43 ( dpc );
      } break;
      case 0x002c: {
        __post_44 ( dpc );
      } break;
      case 0x002d: {
        __post_45 ( dpc );
      } break;
      case 0x002e: {
        __post_46 ( dpc );
      } break;
      case 0x002f: {
        __post_47 ( dpc );
      } break;
      case 0x0030: {
        __post_48 ( dpc );
      } break;
      case 0x0031: {
        __post_49 ( dpc );
      } break;
      case 0x0032: {
        __post_50 ( dpc );
      } break;
      case 0x0033: {
        __post_51 ( dpc );
      } break;
      case 0x0034: {
        __post_52 ( dpc );
      } break;
      case 0x0035: {
        __post_53 ( dpc );
      } break;
      case 0x0036: {
        __post_54 ( dpc );
      } break;
      case 0x0037: {
        __post_55 ( dpc );
      } break;
      case 0x0038: {
        __post_56 ( dpc );
      } break;
      case 0x0039: {
        __post_57 ( dpc );
      } break;
      case 0x003a: {
        __post_58 ( dpc );
      } break;
      case 0x003b: {
        __post_59 ( dpc );
      } break;
      case 0x003c: {
        __post_60 ( dpc );
      } break;
      case 0x003d: {
        __post_61 ( dpc );
      } break;
      case 0x003e: {
        __post_62 ( dpc );
      } break;
      case 0x003f: {
        __post_63 ( dpc );
      } break;
      case 0x0040: {
        __post_64 ( dpc );
      } break;
      case 0x0041: {
        __post_65 ( dpc );
      } break;
      case 0x0042: {
        __post_66 ( dpc );
      } break;
      case 0x0043: {
        __post_67 ( dpc );
      } break;
      case 0x0044: {
        __post_68 ( dpc );
      } break;
      case 0x0045: {
        __post_69 ( dpc );
      } break;
      case 0x0046: {
        __post_70 ( dpc );
      } break;
      case 0x0047: {
        __post_71 ( dpc );
      } break;
      case 0x0048: {
        __post_72 ( dpc );
      } break;
      case 0x0049: {
        __post_73 ( dpc );
      } break;
      case 0x004a: {
        __post_74 ( dpc );
      } break;
      case 0x004b: {
        __post_75 ( dpc );
      } break;
      case 0x004c: {
        __post_76 ( dpc );
      } break;
      case 0x004d: {
        __post_77 ( dpc );
      } break;
      case 0x004e: {
        __post_78 ( dpc );
      } break;
      case 0x004f: {
        __post_79 ( dpc );
      } break;
      case 0x0050: {
        __post_80 ( dpc );
      } break;
      case 0x0051: {
        __post_81 ( dpc );
      } break;
      case 0x0052: {
        __post_82 ( dpc );
      } break;
      case 0x0053: {
        __post_83 ( dpc );
      } break;
      case 0x0054: {
        __post_84 ( dpc );
      } break;
      case 0x0055: {
        __post_85 ( dpc );
      } break;
      case 0x0056: {
        __post_86 ( dpc );
      } break;
      case 0x0057: {
        __post_87 ( dpc );
      } break;
      case 0x0058: {
        __post_88 ( dpc );
      } break;
      case 0x0059: {
        __post_89 ( dpc );
      } break;
      case 0x005a: {
        __post_90 ( dpc );
      } break;
      case 0x005b: {
        __post_91 ( dpc );
      } break;
      case 0x005c: {
        __post_92 ( dpc );
      } break;
      case 0x005d: {
        __post_93 ( dpc );
      } break;
      case 0x005e: {
        __post_94 ( dpc );
      } break;
      case 0x005f: {
        __post_95 ( dpc );
      } break;
      case 0x0060: {
        __post_96 ( dpc );
      } break;
      case 0x0061: {
        __post_97 ( dpc );
      } break;
      case 0x0062: {
        __post_98 ( dpc );
      } break;
      case 0x0063: {
        __post_99 ( dpc );
      } break;
      case 0x0064: {
        __post_100 ( dpc );
      } break;
      case 0x0065: {
        __post_101 ( dpc );
      } break;
      case 0x0066: {
        __post_102 ( dpc );
      } break;
      case 0x0067: {
        __post_103 ( dpc );
      } break;
      case 0x0068: {
        __post_104 ( dpc );
      } break;
      case 0x0069: {
        __post_105 ( dpc );
      } break;
      case 0x006a: {
        __post_106 ( dpc );
      } break;
      case 0x006b: {
        __post_107 ( dpc );
      } break;
      case 0x006c: {
        __post_108 ( dpc );
      } break;
      case 0x006d: {
        __post_109 ( dpc );
      } break;
      case 0x006e: {
        __post_110 ( dpc );
      } break;
      case 0x006f: {
        __post_111 ( dpc );
      } break;
      case 0x0070: {
        __post_112 ( dpc );
      } break;
      case 0x0071: {
        __post_113 ( dpc );
      } break;
      case 0x0072: {
        __post_114 ( dpc );
      } break;
      case 0x0073: {
        __post_115 ( dpc );
      } break;
      case 0x0074: {
        __post_116 ( dpc );
      } break;
      case 0x0075: {
        __post_117 ( dpc );
      } break;
      case 0x0076: {
        __post_118 ( dpc );
      } break;
      case 0x0077: {
        __post_119 ( dpc );
      } break;
      case 0x0078: {
        __post_120 ( dpc );
      } break;
      case 0x0079: {
        __post_121 ( dpc );
      } break;
      case 0x007a: {
        __post_122 ( dpc );
      } break;
      case 0x007b: {
        __post_123 ( dpc );
      } break;
      case 0x007c: {
        __post_124 ( dpc );
      } break;
      case 0x007d: {
        __post_125 ( dpc );
      } break;
      case 0x007e: {
        __post_126 ( dpc );
      } break;
      case 0x007f: {
        __post_127 ( dpc );
      } break;
      case 0x0080: {
        __post_128 ( dpc );
      } break;
      case 0x0081: {
        __post_129 ( dpc );
      } break;
      case 0x0082: {
        __post_130 ( dpc );
      } break;
      case 0x0083: {
        __post_131 ( dpc );
      } break;
      case 0x0084: {
        __post_132 ( dpc );
      } break;
      case 0x0085: {
        __post_133 ( dpc );
      } break;
      case 0x0086: {
        __post_134 ( dpc );
      } break;
      case 0x0087: {
        __post_135 ( dpc );
      } break;
      case 0x0088: {
        __post_136 ( dpc );
      } break;
      case 0x0089: {
        __post_137 ( dpc );
      } break;
      case 0x008a: {
        __post_138 ( dpc );
      } break;
      case 0x008b: {
        __post_139 ( dpc );
      } break;
      case 0x008c: {
        __post_140 ( dpc );
      } break;
      case 0x008d: {
        __post_141 ( dpc );
      } break;
      case 0x008e: {
        __post_142 ( dpc );
      } break;
      case 0x008f: {
        __post_143 ( dpc );
      } break;
      case 0x0090: {
        __post_144 ( dpc );
      } break;
      case 0x0091: {
        __post_145 ( dpc );
      } break;
      case 0x0092: {
        __post_146 ( dpc );
      } break;
      case 0x0093: {
        __post_147 ( dpc );
      } break;
      case 0x0094: {
        __post_148 ( dpc );
      } break;
      case 0x0095: {
        __post_149 ( dpc );
      } break;
      case 0x0096: {
        __post_150 ( dpc );
      } break;
      case 0x0097: {
        __post_151 ( dpc );
      } break;
      case 0x0098: {
        __post_152 ( dpc );
      } break;
      case 0x0099: {
        __post_153 ( dpc );
      } break;
      case 0x009a: {
        __post_154 ( dpc );
      } break;
      case 0x009b: {
        __post_155 ( dpc );
      } break;
      case 0x009c: {
        __post_156 ( dpc );
      } break;
      case 0x009d: {
        __post_157 ( dpc );
      } break;
      case 0x009e: {
        __post_158 ( dpc );
      } break;
      case 0x009f: {
        __post_159 ( dpc );
      } break;
      case 0x00a0: {
        __post_160 ( dpc );
      } break;
      case 0x00a1: {
        __post_161 ( dpc );
      } break;
      case 0x00a2: {
        __post_162 ( dpc );
      } break;
      case 0x00a3: {
        __post_163 ( dpc );
      } break;
      case 0x00a4: {
        __post_164 ( dpc );
      } break;
      case 0x00a5: {
        __post_165 ( dpc );
      } break;
      case 0x00a6: {
        __post_166 ( dpc );
      } break;
      case 0x00a7: {
        __post_167 ( dpc );
      } break;
      case 0x00a8: {
        __post_168 ( dpc );
      } break;
      case 0x00a9: {
        __post_169 ( dpc );
      } break;
      case 0x00aa: {
        __post_170 ( dpc );
      } break;
      case 0x00ab: {
        __post_171 ( dpc );
      } break;
      case 0x00ac: {
        __post_172 ( dpc );
      } break;
      case 0x00ad: {
        __post_173 ( dpc );
      } break;
      case 0x00ae: {
        __post_174 ( dpc );
      } break;
      case 0x00af: {
        __post_175 ( dpc );
      } break;
      case 0x00b0: {
        __post_176 ( dpc );
      } break;
      case 0x00b1: {
        __post_177 ( dpc );
      } break;
      case 0x00b2: {
        __post_178 ( dpc );
      } break;
      case 0x00b3: {
        __post_179 ( dpc );
      } break;
      case 0x00b4: {
        __post_180 ( dpc );
      } break;
      case 0x00b5: {
        __post_181 ( dpc );
      } break;
      case 0x00b6: {
        __post_182 ( dpc );
      } break;
      case 0x00b7: {
        __post_183 ( dpc );
      } break;
      case 0x00b8: {
        __post_184 ( dpc );
      } break;
      case 0x00b9: {
        __post_185 ( dpc );
      } break;
      case 0x00ba: {
        __post_186 ( dpc );
      } break;
      case 0x00bb: {
        __post_187 ( dpc );
      } break;
      case 0x00bc: {
        __post_188 ( dpc );
      } break;
      case 0x00bd: {
        __post_189 ( dpc );
      } break;
      case 0x00be: {
        __post_190 ( dpc );
      } break;
      case 0x00bf: {
        __post_191 ( dpc );
      } break;
      case 0x00c0: {
        __post_192 ( dpc );
      } break;
      case 0x00c1: {
        __post_193 ( dpc );
      } break;
      case 0x00c2: {
        __post_194 ( dpc );
      } break;
      case 0x00c3: {
        __post_195 ( dpc );
      } break;
      case 0x00c4: {
        __post_196 ( dpc );
      } break;
      // Reached only if paths holds a number with no case here. The number is reported in the
      // AssertionError.
      default: {
        throw new weblogic.utils.AssertionError( index.toString() );
      }
    } // switch
  } // postProc

  /**
   * Calls the pre-handler registered for the current parse path.
   * @param dpc XML content handler context.
   * @exception SAXProcessorException Thrown by the handler.
   * */
  public void preProc ( final ProcessingContext dpc )
    throws SAXProcessorException
  {
    Debug.assert_( dpc != null );
    final String path = dpc.getPath();
    Debug.assert_( path != null );
    // Uses the same table and numbers as postProc, so a path's pre-handler and post-handler always
    // share the same number.
    final Integer index = (Integer) this.paths.get ( path );
    if ( null == index ) return;

    // For example, path ".ejb-jar.enterprise-beans.session." gives 185, which is case 0x00b9, so
    // __pre_185 binds a new SessionBean.
    switch ( index.intValue() ) {
      case 0x0001: {
        __pre_1 ( dpc );
      } break;
      case 0x0002: {
        __pre_2 ( dpc );
      } break;
      case 0x0003: {
        __pre_3 ( dpc );
      } break;
      case 0x0004: {
        __pre_4 ( dpc );
      } break;
      case 0x0005: {
        __pre_5 ( dpc );
      } break;
      case 0x0006: {
        __pre_6 ( dpc );
      } break;
      case 0x0007: {
        __pre_7 ( dpc );
      } break;
      case 0x0008: {
        __pre_8 ( dpc );
      } break;
      case 0x0009: {
        __pre_9 ( dpc );
      } break;
      case 0x000a: {
        __pre_10 ( dpc );
      } break;
      case 0x000b: {
        __pre_11 ( dpc );
      } break;
      case 0x000c: {
        __pre_12 ( dpc );
      } break;
      case 0x000d: {
        __pre_13 ( dpc );
      } break;
      case 0x000e: {
        __pre_14 ( dpc );
      } break;
      case 0x000f: {
        __pre_15 ( dpc );
      } break;
      case 0x0010: {
        __pre_16 ( dpc );
      } break;
      case 0x0011: {
        __pre_17 ( dpc );
      } break;
      case 0x0012: {
        __pre_18 ( dpc );
      } break;
      case 0x0013: {
        __pre_19 ( dpc );
      } break;
      case 0x0014: {
        __pre_20 ( dpc );
      } break;
      case 0x0015: {
        __pre_21 ( dpc );
      } break;
      case 0x0016: {
        __pre_22 ( dpc );
      } break;
      case 0x0017: {
        __pre_23 ( dpc );
      } break;
      case 0x0018: {
        __pre_24 ( dpc );
      } break;
      case 0x0019: {
        __pre_25 ( dpc );
      } break;
      case 0x001a: {
        __pre_26 ( dpc );
      } break;
      case 0x001b: {
        __pre_27 ( dpc );
      } break;
      case 0x001c: {
        __pre_28 ( dpc );
      } break;
      case 0x001d: {
        __pre_29 ( dpc );
      } break;
      case 0x001e: {
        __pre_30 ( dpc );
      } break;
      case 0x001f: {
        __pre_31 ( dpc );
      } break;
      case 0x0020: {
        __pre_32 ( dpc );
      } break;
      case 0x0021: {
        __pre_33 ( dpc );
      } break;
      case 0x0022: {
        __pre_34 ( dpc );
      } break;
      case 0x0023: {
        __pre_35 ( dpc );
      } break;
      case 0x0024: {
        __pre_36 ( dpc );
      } break;
      case 0x0025: {
        __pre_37 ( dpc );
      } break;
      case 0x0026: {
        __pre_38 ( dpc );
      } break;
      case 0x0027: {
        __pre_39 ( dpc );
      } break;
      case 0x0028: {
        __pre_40 ( dpc );
      } break;
      case 0x0029: {
        __pre_41 ( dpc );
      } break;
      case 0x002a: {
        __pre_42 ( dpc );
      } break;
      case 0x002b: {
        __pre_43 ( dpc );
      } break;
      case 0x002c: {
        __pre_44 ( dpc );
      } break;
      case 0x002d: {
        __pre_45 ( dpc );
      } break;
      case 0x002e: {
        __pre_46 ( dpc );
      } break;
      case 0x002f: {
        __pre_47 ( dpc );
      } break;
      case 0x0030: {
        __pre_48 ( dpc );
      } break;
      case 0x0031: {
        __pre_49 ( dpc );
      } break;
      case 0x0032: {
        __pre_50 ( dpc );
      } break;
      case 0x0033: {
        __pre_51 ( dpc );
      } break;
      case 0x0034: {
        __pre_52 ( dpc );
      } break;
      case 0x0035: {
        __pre_53 ( dpc );
      } break;
      case 0x0036: {
        __pre_54 ( dpc );
      } break;
      case 0x0037: {
        __pre_55 ( dpc );
      } break;
      case 0x0038: {
        __pre_56 ( dpc );
      } break;
      case 0x0039: {
        __pre_57 ( dpc );
      } break;
      case 0x003a: {
        __pre_58 ( dpc );
      } break;
      case 0x003b: {
        __pre_59 ( dpc );
      } break;
      case 0x003c: {
        __pre_60 ( dpc );
      } break;
      case 0x003d: {
        __pre_61 ( dpc );
      } break;
      case 0x003e: {
        __pre_62 ( dpc );
      } break;
      case 0x003f: {
        __pre_63 ( dpc );
      } break;
      case 0x0040: {
        __pre_64 ( dpc );
      } break;
      case 0x0041: {
        __pre_65 ( dpc );
      } break;
      case 0x0042: {
        __pre_66 ( dpc );
      } break;
      case 0x0043: {
        __pre_67 ( dpc );
      } break;
      case 0x0044: {
        __pre_68 ( dpc );
      } break;
      case 0x0045: {
        __pre_69 ( dpc );
      } break;
      case 0x0046: {
        __pre_70 ( dpc );
      } break;
      case 0x0047: {
        __pre_71 ( dpc );
      } break;
      case 0x0048: {
        __pre_72 ( dpc );
      } break;
      case 0x0049: {
        __pre_73 ( dpc );
      } break;
      case 0x004a: {
        __pre_74 ( dpc );
      } break;
      case 0x004b: {
        __pre_75 ( dpc );
      } break;
      case 0x004c: {
        __pre_76 ( dpc );
      } break;
      case 0x004d: {
        __pre_77 ( dpc );
      } break;
      case 0x004e: {
        __pre_78 ( dpc );
      } break;
      case 0x004f: {
        __pre_79 ( dpc );
      } break;
      case 0x0050: {
        __pre_80 ( dpc );
      } break;
      case 0x0051: {
        __pre_81 ( dpc );
      } break;
      case 0x0052: {
        __pre_82 ( dpc );
      } break;
      case 0x0053: {
        __pre_83 ( dpc );
      } break;
      case 0x0054: {
        __pre_84 ( dpc );
      } break;
      case 0x0055: {
        __pre_85 ( dpc );
      } break;
      case 0x0056: {
        __pre_86 ( dpc );
      } break;
      case 0x0057: {
        __pre_87 ( dpc );
      } break;
      case 0x0058: {
        __pre_88 ( dpc );
      } break;
      case 0x0059: {
        __pre_89 ( dpc );
      } break;
      case 0x005a: {
        __pre_90 ( dpc );
      } break;
      case 0x005b: {
        __pre_91 ( dpc );
      } break;
      case 0x005c: {
        __pre_92 ( dpc );
      } break;
      case 0x005d: {
        __pre_93 ( dpc );
      } break;
      case 0x005e: {
        __pre_94 ( dpc );
      } break;
      case 0x005f: {
        __pre_95 ( dpc );
      } break;
      case 0x0060: {
        __pre_96 ( dpc );
      } break;
      case 0x0061: {
        __pre_97 ( dpc );
      } break;
      case 0x0062: {
        __pre_98 ( dpc );
      } break;
      case 0x0063: {
        __pre_99 ( dpc );
      } break;
      case 0x0064: {
        __pre_100 ( dpc );
      } break;
      case 0x0065: {
        __pre_101 ( dpc );
      } break;
      case 0x0066: {
        __pre_102 ( dpc );
      } break;
      case 0x0067: {
        __pre_103 ( dpc );
      } break;
      case 0x0068: {
        __pre_104 ( dpc );
      } break;
      case 0x0069: {
        __pre_105 ( dpc );
      } break;
      case 0x006a: {
        __pre_106 ( dpc );
      } break;
      case 0x006b: {
        __pre_107 ( dpc );
      } break;
      case 0x006c: {
        __pre_108 ( dpc );
      } break;
      case 0x006d: {
        __pre_109 ( dpc );
      } break;
      case 0x006e: {
        __pre_110 ( dpc );
      } break;
      case 0x006f: {
        __pre_111 ( dpc );
      } break;
      case 0x0070: {
        __pre_112 ( dpc );
      } break;
      case 0x0071: {
        __pre_113 ( dpc );
      } break;
      case 0x0072: {
        __pre_114 ( dpc );
      } break;
      case 0x0073: {
        __pre_115 ( dpc );
      } break;
      case 0x0074: {
        __pre_116 ( dpc );
      } break;
      case 0x0075: {
        __pre_117 ( dpc );
      } break;
      case 0x0076: {
        __pre_118 ( dpc );
      } break;
      case 0x0077: {
        __pre_119 ( dpc );
      } break;
      case 0x0078: {
        __pre_120 ( dpc );
      } break;
      case 0x0079: {
        __pre_121 ( dpc );
      } break;
      case 0x007a: {
        __pre_122 ( dpc );
      } break;
      case 0x007b: {
        __pre_123 ( dpc );
      } break;
      case 0x007c: {
        __pre_124 ( dpc );
      } break;
      case 0x007d: {
        __pre_125 ( dpc );
      } break;
      case 0x007e: {
        __pre_126 ( dpc );
      } break;
      case 0x007f: {
        __pre_127 ( dpc );
      } break;
      case 0x0080: {
        __pre_128 ( dpc );
      } break;
      case 0x0081: {
        __pre_129 ( dpc );
      } break;
      case 0x0082: {
        __pre_130 ( dpc );
      } break;
      case 0x0083: {
        __pre_131 ( dpc );
      } break;
      case 0x0084: {
        __pre_132 ( dpc );
      } break;
      case 0x0085: {
        __pre_133 ( dpc );
      } break;
      case 0x0086: {
        __pre_134 ( dpc );
      } break;
      case 0x0087: {
        __pre_135 ( dpc );
      } break;
      case 0x0088: {
        __pre_136 ( dpc );
      } break;
      case 0x0089: {
        __pre_137 ( dpc );
      } break;
      case 0x008a: {
        __pre_138 ( dpc );
      } break;
      case 0x008b: {
        __pre_139 ( dpc );
      } break;
      case 0x008c: {
        __pre_140 ( dpc );
      } break;
      case 0x008d: {
        __pre_141 ( dpc );
      } break;
      case 0x008e: {
        __pre_142 ( dpc );
      } break;
      case 0x008f: {
        __pre_143 ( dpc );
      } break;
      case 0x0090: {
        __pre_144 ( dpc );
      } break;
      case 0x0091: {
        __pre_145 ( dpc );
      } break;
      case 0x0092: {
        __pre_146 ( dpc );
      } break;
      case 0x0093: {
        __pre_147 ( dpc );
      } break;
      case 0x0094: {
        __pre_148 ( dpc );
      } break;
      case 0x0095: {
        __pre_149 ( dpc );
      } break;
      case 0x0096: {
        __pre_150 ( dpc );
      } break;
      case 0x0097: {
        __pre_151 ( dpc );
      } break;
      case 0x0098: {
        __pre_152 ( dpc );
      } break;
      case 0x0099: {
        __pre_153 ( dpc );
      } break;
      case 0x009a: {
        __pre_154 ( dpc );
      } break;
      case 0x009b: {
        __pre_155 ( dpc );
      } break;
      case 0x009c: {
        __pre_156 ( dpc );
      } break;
      case 0x009d: {
        __pre_157 ( dpc );
      } break;
      case 0x009e: {
        __pre_158 ( dpc );
      } break;
      case 0x009f: {
        __pre_159 ( dpc );
      } break;
      case 0x00a0: {
        __pre_160 ( dpc );
      } break;
      case 0x00a1: {
        __pre_161 ( dpc );
      } break;
      case 0x00a2: {
        __pre_162 ( dpc );
      } break;
      case 0x00a3: {
        __pre_163 ( dpc );
      } break;
      case 0x00a4: {
        __pre_164 ( dpc );
      } break;
      case 0x00a5: {
        __pre_165 ( dpc );
      } break;
      case 0x00a6: {
        __pre_166 ( dpc );
      } break;
      case 0x00a7: {
        __pre_167 ( dpc );
      } break;
      case 0x00a8: {
        __pre_168 ( dpc );
      } break;
      case 0x00a9: {
        __pre_169 ( dpc );
      } break;
      case 0x00aa: {
        __pre_170 ( dpc );
      } break;
      case 0x00ab: {
        __pre_171 ( dpc );
      } break;
      case 0x00ac: {
        __pre_172 ( dpc );
      } break;
      case 0x00ad: {
        __pre_173 ( dpc );
      } break;
      case 0x00ae: {
        __pre_174 ( dpc );
      } break;
      case 0x00af: {
        __pre_175 ( dpc );
      } break;
      case 0x00b0: {
        __pre_176 ( dpc );
      } break;
      case 0x00b1: {
        __pre_177 ( dpc );
      } break;
      case 0x00b2: {
        __pre_178 ( dpc );
      } break;
      case 0x00b3: {
        __pre_179 ( dpc );
      } break;
      case 0x00b4: {
        __pre_180 ( dpc );
      } break;
      case 0x00b5: {
        __pre_181 ( dpc );
      } break;
      case 0x00b6: {
        __pre_182 ( dpc );
      } break;
      case 0x00b7: {
        __pre_183 ( dpc );
      } break;
      case 0x00b8: {
        __pre_184 ( dpc );
      } break;
      case 0x00b9: {
        __pre_185 ( dpc );
      } break;
      case 0x00ba: {
        __pre_186 ( dpc );
      } break;
      case 0x00bb: {
        __pre_187 ( dpc );
      } break;
      case 0x00bc: {
        __pre_188 ( dpc );
      } break;
      case 0x00bd: {
        __pre_189 ( dpc );
      } break;
      case 0x00be: {
        __pre_190 ( dpc );
      } break;
      case 0x00bf: {
        __pre_191 ( dpc );
      } break;
      case 0x00c0: {
        __pre_192 ( dpc );
      } break;
      case 0x00c1: {
        __pre_193 ( dpc );
      } break;
      case 0x00c2: {
        __pre_194 ( dpc );
      } break;
      case 0x00c3: {
        __pre_195 ( dpc );
      } break;
      case 0x00c4: {
        __pre_196 ( dpc );
      } break;
      // As in postProc, this is reached only if paths holds a number with no case.
      default: {
        throw new weblogic.utils.AssertionError( index.toString() );
      }
    } // switch
  } // preProc

  /* ***********************************************************************
   * ************************* XMLProcessor Methods **********************
   */

  public void process ( File f )
    throws IOException, XMLParsingException, XMLProcessingException
  {
    // All three overloads hand their input to the one driver that was given this loader, so the
    // same preProc and postProc dispatch applies to each input form.
    this.driver.process( f );
  } // process

  public void process ( Reader r )
    throws IOException, XMLParsingException, XMLProcessingException
  {
    this.driver.process( r );
  } // process

  public void process ( String s )
    throws IOException, XMLParsingException, XMLProcessingException
  {
    this.driver.process( s );
  } // process
}
