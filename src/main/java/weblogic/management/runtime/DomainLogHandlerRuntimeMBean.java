package weblogic.management.runtime;

/**
 * The admin server's domain log handler: it writes the log entries the servers send to the
 * domain log.
 */
public interface DomainLogHandlerRuntimeMBean extends RuntimeMBean {
}
