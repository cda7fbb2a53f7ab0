/*
 * Each public method logs one message of the management catalogue by its fixed id, passing its
 * arguments as an Object array in the order of its parameters, with any exception last. The
 * kernel's log manager formats the message with the localizer that LOCALIZER names.
 */
package weblogic.management.internal;

import weblogic.kernel.Kernel;

/**
 * Logs the messages of the management catalogue (ManagementLogLocalizer).
 */
public class ManagementLogger {

  public static final String LOCALIZER = "weblogic.management.internal.ManagementLogLocalizer";

  public static void logClusterPropertyIgnoreBecauseNoClusterConfigured(String property) {
    log("000200", new Object[] {property});
  }

  public static void logDeployFailedForInternalApp(String app, Exception e) {
    log("000201", new Object[] {app, e});
  }

  public static void logDiscoveringManagedServer(String server, String host, int port) {
    // The port is boxed with Integer.valueOf because the argument array holds only objects.
    log("000202", new Object[] {server, host, Integer.valueOf(port)});
  }

  public static void logManagedJNDILookupFail(String server, String host, int port, Exception e) {
    log("000203", new Object[] {server, host, Integer.valueOf(port), e});
  }

  public static void logDiscoverManagedServerNotAdminError() {
    log("000204", new Object[] {});
  }

  public static void logDiscoverManagedServerStarted() {
    log("000205", new Object[] {});
  }

  public static void logErrorCreatingDomainLogHandler(Exception e) {
    log("000206", new Object[] {e});
  }

  public static void logJavaSystemProperty(String key, String value) {
    log("000207", new Object[] {key, value});
  }

  public static void logManagedReconnectToAdminFail(String url, String server, Exception e) {
    log("000208", new Object[] {url, server, e});
  }

  public static void logServerStarted(String server) {
    log("000216", new Object[] {server});
  }

  /**
   * Every message goes through this one call to the kernel's log manager.
   */
  private static void log(String id, Object[] args) {
    Kernel.getLogManager().log(id, args, LOCALIZER);
  }
}
