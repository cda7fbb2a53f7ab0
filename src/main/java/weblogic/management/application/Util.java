package weblogic.management.application;

import weblogic.management.Admin;

/**
 * Helpers of the application management.
 */
public final class Util {

  private Util() {
  }

  /** The name of this server. */
  public static String getLocalServerName() {
    return Admin.getServerName();
  }
}
