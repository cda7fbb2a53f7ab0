package weblogic.management.internal;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.utils.Debug;

/**
 * Passes each change of a server's debug settings (an attribute of its ServerDebug MBean) on to
 * the debug settings of this process (weblogic.utils.Debug).
 */
public class DebugConfigurationListener implements NotificationListener {

  public void handleNotification(Notification notification, Object handback) {
    if (notification instanceof AttributeChangeNotification) {
      AttributeChangeNotification change = (AttributeChangeNotification)notification;
      Debug.attributeChangeNotification("weblogic." + change.getAttributeName(),
                                        change.getOldValue(), change.getNewValue());
    }
  }
}
