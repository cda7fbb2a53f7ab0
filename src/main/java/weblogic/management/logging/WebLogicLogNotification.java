package weblogic.management.logging;

import javax.management.Notification;

/**
 * A log entry sent as a notification: its message is the entry's text, and it carries the
 * entry's numeric message id (0 for entries from no catalogue), severity and subsystem.
 */
public class WebLogicLogNotification extends Notification {

  private static final long serialVersionUID = 1L;

  /** The notification type of log entries. */
  public static final String TYPE = "weblogic.log.entry";

  private int messageId;
  private int severity;
  private String subsystem;

  public WebLogicLogNotification(Object source, long sequence, long time, int messageId,
                                 int severity, String subsystem, String msg) {
    super(TYPE, source, sequence, time, msg);
    this.messageId = messageId;
    this.severity = severity;
    this.subsystem = subsystem;
  }

  public int getMessageId() { return messageId; }

  public int getSeverity() { return severity; }

  public String getSubsystem() { return subsystem; }
}
