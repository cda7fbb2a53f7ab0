/*
 * Forwards JMX attribute-change notifications to a ConsoleLogger. Only a change to
 * StdoutSeverityLevel or StdoutEnabled re-announces the console severity setting, without the
 * startup hint.
 */
package weblogic.logging;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;

import weblogic.management.RemoteNotificationListener;

public class ConsoleLoggerListener implements RemoteNotificationListener {

    private ConsoleLogger logger;

    ConsoleLoggerListener(ConsoleLogger log) {
        logger = log;
    }

    public void  handleNotification(Notification notification, Object handback) {
        // Other notification types and attribute names are ignored.
        if ( notification instanceof AttributeChangeNotification ) {
            AttributeChangeNotification acn = (AttributeChangeNotification)notification;
            if ("StdoutSeverityLevel".equals( acn.getAttributeName() ) ||
                "StdoutEnabled".equals( acn.getAttributeName() ) ) {
                logger.informUsersOfSeverityLevel(false);
            }
            
        }
    }
    
    
}
