package weblogic.ejb20.dd.xml;
import java.util.HashMap;
import java.util.Map;

import weblogic.ejb20.dd.CMPDescriptor;
import weblogic.ejb20.dd.EJBReference;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.dd.MessageDrivenBean;
import weblogic.ejb20.dd.SecurityIdentity;
import weblogic.xml.process.Functions;
import weblogic.xml.process.InProcessor;
import weblogic.xml.process.ProcessingContext;
import weblogic.xml.process.ProcessorDriver;
import weblogic.xml.process.SAXProcessorException;
import weblogic.xml.process.XMLProcessor;

/**
 * Loader for EJB 2.0 ejb-jar descriptors. It serves as both the XML processor and the in-processor
 * passed to its own driver, and writes each element's text into the descriptor objects that
 * surrounding elements have bound in the processing context.
 */
public final class EjbJarLoader_EJB20
    extends weblogic.ejb20.dd.xml.DDLoader
    implements XMLProcessor, InProcessor
{
    private static final boolean debug=true;
    private static final boolean verbose=true;

    /**
     * Maps an element's full path from the document root to the integer ID of its handler. A key
     * starts and ends with a dot, and names every ancestor in order, so
     * ".ejb-jar.enterprise-beans.session." is the session element. A lookup must build the path in
     * exactly this form, or it finds nothing. Because the whole path is the key, a shared element
     * name gets a separate ID under each parent. For example, description is 107 under session, 37
     * under entity and 13 under message-driven. IDs run from 1 to 196 with no repeats, and the
     * root ".ejb-jar." is 142.
     */
    private static final Map paths = new HashMap();

    /**
     * The driver receives this instance, the DTD public identifier and the classpath resource name
     * of a local DTD copy. Those two constants are declared further down, but they are static.
     * Class initialization finishes before any instance initializer runs, so both are already set
     * here.
     */
    private ProcessorDriver driver = new ProcessorDriver(
	this, publicId, localDTDResourceName
    );

    /**
     * Public identifier of the EJB 2.0 ejb-jar DTD. It has to match the identifier in a
     * descriptor's DOCTYPE character for character.
     */
    private static final String publicId =
	"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN"
    ;

    /**
     * Resource path of the bundled DTD. The leading slash makes it absolute from the classpath
     * root rather than relative to this class's package.
     */
    private static final String localDTDResourceName =
	"/weblogic/ejb20/dd/xml/ejb20-jar.dtd";
    ;

    static {
        // Each entry pairs a path with its ID. Adding an element means picking an unused number
        // and writing a __post_ method with that number as its suffix. Reusing a number, or
        // repeating a key, replaces the earlier entry without any error, because put overwrites.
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
     * Handles ID 1, ".ejb-jar.ejb-client-jar.". The number in each __post_ method's name is the
     * paths value of the element whose text it stores.
     */
    private void __post_1
       (ProcessingContext context)
       throws SAXProcessorException {
        // Functions.value gives the text of the element that just closed. This handler takes no
        // other context objects, so it works even though no parent handler binds anything first.
        String value = Functions.value(context);
        dd.setClientJarName( value );
    }

    /**
     * Handles ID 10, the role-name under the run-as-specified-identity of a message-driven bean's
     * security-identity. The value becomes the run-as identity of the SecurityIdentity bound as
     * "secid".
     */
    private void __post_10
       (ProcessingContext context)
       throws SAXProcessorException {
        String value = Functions.value(context);
        // "secid" has to be bound by the time this element closes. If it is missing, the setter
        // call below throws NullPointerException. If something of another type was bound under
        // that name, the cast throws ClassCastException.
        SecurityIdentity secid = (SecurityIdentity)context.getBoundObject("secid");
        MessageDrivenBean mdb = (MessageDrivenBean)context.getBoundObject("mdb");
        secid.setRunAsIdentity( value );
    }

    /**
     * Handles ID 100, the ejb-ref-name inside an entity bean's ejb-ref. The text becomes the name
     * of the EJBReference bound as "er".
     */
    private void __post_100
       (ProcessingContext context)
       throws SAXProcessorException {
        String value = Functions.value(context);
        // "er" must hold the EJBReference of the ejb-ref element that encloses this one. Without
        // it, the setName call fails with NullPointerException. A binding of another type fails at
        // the cast.
        EJBReference er = (EJBReference)context.getBoundObject("er");
        // The casts of "eb" and "cmp" also run on every call. If either name holds an object of a
        // different type, this handler throws ClassCastException even though it only writes to
        // "er".
        EntityBean eb = (EntityBean)context.getBoundObject("eb");
        CMPDescriptor j2ee_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        er.setName( value );
    }

    /**
     * Handles ID 101, a message-driven bean's large-icon. The text is stored as the bean's large
     * icon file name.
     */
    private void __post_101
       (ProcessingContext context)
       throws SAXProcessorException {
        String value = Functions.value(context);
        // "mdb" must be the MessageDrivenBean bound for the enclosing message-driven element. If
        // no such object is bound, the setter call throws NullPointerException.
        MessageDrivenBean mdb = (MessageDrivenBean)context.getBoundObject("mdb");
        mdb.setLargeIconFileName( value );
    }

}
