package weblogic.management.logging;

import java.util.Date;

import javax.management.InstanceNotFoundException;

import weblogic.logging.Logger;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.runtime.LogBroadcasterRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The logger of a server that sends each log entry, as a WebLogicLogNotification, to the
 * listeners of runtime MBean TheLogBroadcaster (type LogBroadcasterRuntime).
 */
public class LogBroadcaster extends RuntimeMBeanDelegate
  implements Logger, LogBroadcasterRuntimeMBean {

  private long sequence;

  public LogBroadcaster() throws ManagementException {
    super("TheLogBroadcaster");
  }

  /**
   * Makes sure the admin server's domain log handler (runtime MBean TheDomainLogHandler) is
   * there to write this server's entries to the domain log.
   */
  public void pingLogHandlerOnAdminServer() throws InstanceNotFoundException {
    Admin.getAdminMBeanHome().getRuntimeMBean("TheDomainLogHandler", "DomainLogHandlerRuntime");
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
    sendNotification(new WebLogicLogNotification(this, ++sequence, date.getTime(),
                                                 Integer.parseInt(messageId), severity,
                                                 subSystem, msg));
  }
}
