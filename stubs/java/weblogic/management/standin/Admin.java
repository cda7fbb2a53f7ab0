// Stands in, for now, for the management bootstrap src/main/java/weblogic/management/Admin.java,
// which is excluded from the build until the admin-server issue brings it in; that issue deletes
// this file. It holds only the members the logging files and the management core read, with the
// values the real class has before Admin.initialize() runs. It lies in standin/ so that the build's
// exclusion of weblogic/management/Admin.java does not drop it as well.
package weblogic.management;

public class Admin {

  public static String SERVER_NAME_PROP = "weblogic.Name";

  private static boolean initialized = false;
  private static String serverName;
  private static String domainName;

  public static String getDomainName() { return domainName; }

  public static String getServerName() { return serverName; }

  public static boolean isInitialized() { return initialized; }
}
