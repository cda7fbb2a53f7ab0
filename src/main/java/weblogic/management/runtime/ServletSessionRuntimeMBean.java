package weblogic.management.runtime;

/**
 * A session that a web application of this server keeps in memory.
 */
public interface ServletSessionRuntimeMBean extends RuntimeMBean {
}
