package weblogic.management.logging;

import java.util.Date;

import javax.management.InstanceNotFoundException;
import javax.management.NotificationListener;

import weblogic.logging.Logger;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.runtime.LogBroadcasterRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.rmi.extensions.RemoteRuntimeException;

/**
 * The logger of a server that sends each log entry, as a WebLogicLogNotification, to the
 * listeners of runtime MBean TheLogBroadcaster (type LogBroadcasterRuntime). On a managed server
 * it also forwards each entry to the admin server's domain log handler, once pinged.
 */
public class LogBroadcaster extends RuntimeMBeanDelegate
  implements Logger, LogBroadcasterRuntimeMBean {

  private long sequence;
  private NotificationListener adminHandler;

  public LogBroadcaster() throws ManagementException {
    super("TheLogBroadcaster");
  }

  /**
   * Makes sure the admin server's domain log handler (runtime MBean TheDomainLogHandler) is
   * there to write this server's entries to the domain log. On the admin server the handler
   * listens to this broadcaster; a managed server forwards its entries to it from now on.
   */
  public void pingLogHandlerOnAdminServer() throws InstanceNotFoundException {
    NotificationListener handler = (NotificationListener)Admin.getAdminMBeanHome()
      .getRuntimeMBean("TheDomainLogHandler", "DomainLogHandlerRuntime");
    if (!Admin.isAdminServer()) adminHandler = handler;
  }

  public void open() {
  }

  public void close() {
  }

  public void flush() {
  }

  public void log(int severity, String subSystem, long date, String message) {
    log(severity, subSystem, date, message, null);
  }

  public void log(int severity, String subSystem, long date, String message, Throwable ex) {
    log("000000", severity, subSystem, new Date(date), null, message, null);
  }

  public synchronized void log(String messageId, int severity, String subSystem, Date date,
                               Object[] methodArgs, String msg, Throwable[] trace) {
    WebLogicLogNotification entry = new WebLogicLogNotification(getObjectName(), ++sequence,
      date.getTime(), Integer.parseInt(messageId), severity, subSystem, msg);
    sendNotification(entry);
    if (adminHandler == null) return;
    try {
      adminHandler.handleNotification(entry, null);
    } catch (RemoteRuntimeException e) {
      // the admin server is gone; forwarding starts again with the next ping
      adminHandler = null;
    }
  }
}
