// Stands in for the URL handler of the application management, which this core does not contain
// (nothing here opens its URLs), so there is nothing to install.
package weblogic.management.application;

public final class Handler {

  private Handler() {
  }

  /** Makes sure the application URL handler is installed: here there is none to install. */
  public static void init() {
  }
}
