/*
 * Logs configuration-management messages by catalogue id through the kernel's log manager, naming
 * the localizer class so the text for each id is found there.
 */
package weblogic.management.internal;

import java.net.URL;
import weblogic.kernel.Kernel;

/**
 * Logs the messages of the configuration management catalogue (ConfigLogLocalizer).
 */
public class ConfigLogger {

  /**
   * Passed with every message; the log manager looks the id's text up in this class.
   */
  public static final String LOCALIZER = "weblogic.management.internal.ConfigLogLocalizer";

  public static void logErrorConnectionAdminServerForBootstrap(URL url, String user, Exception e) {
    log("000220", new Object[] {url, user, e});
  }

  public static void logMustChooseADifferentAdminHost(String host, String server) {
    log("000221", new Object[] {host, server});
  }

  public static void logErrorConnectingAdminServerBadListenAdr(String adminHost, String port) {
    log("000222", new Object[] {adminHost, port});
  }

  public static void logErrorConnectingAdminServerForHome(String url, Exception e) {
    log("000223", new Object[] {url, e});
  }

  /**
   * Each public method comes here with its own fixed id and its arguments in parameter order.
   */
  private static void log(String id, Object[] args) {
    Kernel.getLogManager().log(id, args, LOCALIZER);
  }
}
