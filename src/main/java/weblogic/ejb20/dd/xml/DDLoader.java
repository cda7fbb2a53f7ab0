package weblogic.ejb20.dd.xml;

import java.util.List;

import weblogic.ejb20.dd.DD;
import weblogic.ejb20.dd.EJBReference;
import weblogic.ejb20.dd.EJBean;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.dd.MessageDrivenBean;
import weblogic.ejb20.dd.ResourceEnvironmentReference;
import weblogic.ejb20.dd.ResourceReference;
import weblogic.ejb20.dd.RoleDescriptor;
import weblogic.ejb20.dd.SessionBean;
import weblogic.xml.process.SAXValidationException;

/**
 * What the descriptor loaders share: the descriptor they fill, value checks, and the holders
 * their handlers bind in the processing context.
 */
public abstract class DDLoader {

    /** The descriptor to fill; set before processing. */
    protected DD dd;

    /**
     * Throws an exception unless s is a whole number that is not negative.
     */
    protected void validatePositiveInteger(String s) throws Exception {
        if (Integer.parseInt(s) < 0) {
            throw new Exception("\"" + s + "\" must not be negative");
        }
    }

    /**
     * Throws unless the holder's bean is an entity bean; element names the setting.
     */
    protected void isAEntityBean(EJBeanHolder holder, String element)
      throws SAXValidationException
    {
        if (!(holder.bean instanceof EntityBean)) notA(holder, element, "an entity");
    }

    /**
     * Throws unless the holder's bean is a session bean.
     */
    protected void isASessionBean(EJBeanHolder holder, String element)
      throws SAXValidationException
    {
        if (!(holder.bean instanceof SessionBean)) notA(holder, element, "a session");
    }

    /**
     * Throws unless the holder's bean is a message-driven bean.
     */
    protected void isAMessageDrivenBean(EJBeanHolder holder, String element)
      throws SAXValidationException
    {
        if (!(holder.bean instanceof MessageDrivenBean)) notA(holder, element, "a message-driven");
    }

    private void notA(EJBeanHolder holder, String element, String kind)
      throws SAXValidationException
    {
        throw new SAXValidationException(element + " is set for bean "
          + holder.bean.getEJBName() + ", which is not " + kind + " bean");
    }

    /** A method name and its parameter types while a method element is read. */
    public static class MethodSig {
        public String methodName;
        public List methodParams;
    }

    /** The bean a weblogic-enterprise-bean element configures. */
    public static class EJBeanHolder {
        public EJBean bean;
    }

    /** The security role a security-role-assignment names. */
    public static class RoleHolder {
        public RoleDescriptor role;
    }

    /** The ejb-ref an ejb-reference-description names. */
    public static class EJBReferenceHolder {
        public EJBReference ref;
    }

    /** The resource-ref a resource-description names. */
    public static class ResourceReferenceHolder {
        public ResourceReference ref;
    }

    /** The resource-env-ref a resource-env-description names. */
    public static class ResourceEnvReferenceHolder {
        public ResourceEnvironmentReference ref;
    }

    /** The ejb-entity-ref an ejb-entity-ref-description names. */
    public static class EJBEntityRefHolder {
        public Object eref;
    }
}
