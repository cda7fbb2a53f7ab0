package weblogic.management;

import javax.management.NotificationListener;

/**
 * A notification listener that may be registered on an MBean of another server.
 */
public interface RemoteNotificationListener extends NotificationListener {
}
