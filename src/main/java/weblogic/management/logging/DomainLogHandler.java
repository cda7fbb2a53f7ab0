package weblogic.management.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.logging.TextStreamLogger;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.runtime.DomainLogHandlerRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.utils.StringUtils;

/**
 * The domain log of the admin server: runtime MBean TheDomainLogHandler, which writes each log
 * entry that the servers' log broadcasters send (as WebLogicLogNotifications) to domain.log in
 * the domain's root directory. A server's broadcaster pings it before sending.
 */
public class DomainLogHandler extends RuntimeMBeanDelegate
  implements DomainLogHandlerRuntimeMBean, NotificationListener {

  /** The file name of the domain log. */
  public static final String FILE_NAME = "domain.log";

  private TextStreamLogger domainLog;

  public DomainLogHandler() throws ManagementException {
    super("TheDomainLogHandler");
    final File file = new File(Admin.getActiveDomain().getRootDirectory(), FILE_NAME);
    try {
      domainLog = new TextStreamLogger() {
        public void open() throws IOException {
          out = new PrintWriter(new FileWriter(file, true));
        }
      };
      domainLog.open();
      Admin.getMBeanHome().getRuntimeMBean("TheLogBroadcaster", "LogBroadcasterRuntime")
        .addNotificationListener(this, null, null);
    } catch (Exception e) {
      unregister();
      throw new ManagementException("The domain log " + file + " could not be opened", e);
    }
  }

  public void handleNotification(Notification notification, Object handback) {
    if (!(notification instanceof WebLogicLogNotification)) return;
    WebLogicLogNotification entry = (WebLogicLogNotification)notification;
    try {
      domainLog.log(StringUtils.padNumberWidth(entry.getMessageId(), 6), entry.getSeverity(),
                    entry.getSubsystem(), new Date(entry.getTimeStamp()), new Object[0],
                    entry.getMessage(), new Throwable[0]);
    } catch (IOException e) {
      // TextStreamLogger writes to a PrintWriter, which does not throw
    }
  }
}
