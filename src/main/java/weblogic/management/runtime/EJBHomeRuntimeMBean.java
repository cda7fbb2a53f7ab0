package weblogic.management.runtime;

/**
 * A deployed bean home, named after its JNDI name.
 */
public interface EJBHomeRuntimeMBean extends RuntimeMBean {
}
