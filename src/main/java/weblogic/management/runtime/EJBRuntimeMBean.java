package weblogic.management.runtime;

/**
 * A deployed bean.
 */
public interface EJBRuntimeMBean extends RuntimeMBean {
}
