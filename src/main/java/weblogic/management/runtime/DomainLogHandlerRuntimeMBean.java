package weblogic.management.runtime;

import javax.management.NotificationListener;

/**
 * The admin server's domain log handler: it writes the log entries the servers send to the
 * domain log; a managed server's broadcaster hands them to handleNotification.
 */
public interface DomainLogHandlerRuntimeMBean extends RuntimeMBean, NotificationListener {
}
