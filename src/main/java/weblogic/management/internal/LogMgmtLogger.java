/*
 * Each public method logs one message of the log management catalogue by its id, handing its
 * arguments as an Object array to the kernel's log manager together with the localizer named by
 * LOCALIZER.
 */
package weblogic.management.internal;

import weblogic.kernel.Kernel;
import weblogic.management.ManagementException;

/**
 * Logs the messages of the log management catalogue (LogMgmtLogLocalizer).
 */
public class LogMgmtLogger {

  public static final String LOCALIZER = "weblogic.management.internal.LogMgmtLogLocalizer";

  public static void logErrorCreatingLogBroadcaster(ManagementException e) {
    log("000100", new Object[] {e});
  }

  public static void logCloseStartupFile() {
    log("000101", new Object[] {});
  }

  public static void logFileLoggerInitialized(String oldName) {
    log("000102", new Object[] {oldName});
  }

  /**
   * All three messages share this one path, so the localizer is named in one place.
   */
  private static void log(String id, Object[] args) {
    Kernel.getLogManager().log(id, args, LOCALIZER);
  }
}
