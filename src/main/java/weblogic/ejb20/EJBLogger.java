/*
 * Each public method logs one fixed message id, 010000 to 010007, from the EJB catalogue. It
 * passes its arguments in order to the kernel's log manager, together with the catalogue's class
 * name.
 */
package weblogic.ejb20;

import weblogic.kernel.Kernel;

/**
 * Logs the messages of the EJB catalogue (EJBLogLocalizer).
 */
public class EJBLogger {

  /**
   * This class name is sent with every message.
   */
  public static final String LOCALIZER = "weblogic.ejb20.EJBLogLocalizer";

  public static void logDeploying(String uri) {
    log("010000", new Object[] {uri});
  }

  public static void logErrorSavingTimestamps(Exception e) {
    log("010001", new Object[] {e});
  }

  public static void logDeployedWithJNDIName(String name) {
    log("010002", new Object[] {name});
  }

  public static void logLicenseValidation(String component) {
    log("010003", new Object[] {component});
  }

  public static void logExceptionLoadingTimestamp(Exception e) {
    log("010004", new Object[] {e});
  }

  public static void logCompiledDifferentVersion(String name) {
    log("010005", new Object[] {name});
  }

  public static void logErrorGeneratedFiles(String name, Exception e) {
    log("010006", new Object[] {name, e});
  }

  public static void logErrorUndeploying(String name, Exception e) {
    log("010007", new Object[] {name, e});
  }

  private static void log(String id, Object[] args) {
    // Every message goes through this call, with its id and arguments handed on unchanged.
    Kernel.getLogManager().log(id, args, LOCALIZER);
  }
}
