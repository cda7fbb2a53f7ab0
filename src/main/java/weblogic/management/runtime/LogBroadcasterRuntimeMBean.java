package weblogic.management.runtime;

/**
 * The server's log broadcaster: it sends each log entry as a WebLogicLogNotification.
 */
public interface LogBroadcasterRuntimeMBean extends RuntimeMBean {
}
