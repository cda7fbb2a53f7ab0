package weblogic;

/**
 * The server's product and version, as the licence check and ejbc's generated-file markers name
 * them.
 */
public final class version {

  private static final String PRODUCT = "AppServer";
  private static final String RELEASE = "6.0";

  private version() {
  }

  /** The product line: {product, release}. */
  public static String[] getPLInfo() {
    return new String[] {PRODUCT, RELEASE};
  }

  /** The version string of this build. */
  public static String getVersions() {
    return PRODUCT + " " + RELEASE;
  }
}
