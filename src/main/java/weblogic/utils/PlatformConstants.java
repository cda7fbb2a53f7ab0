package weblogic.utils;

/**
 * Constants of the platform the server runs on.
 */
public interface PlatformConstants {

  /** The line separator. */
  String EOL = System.getProperty("line.separator");
}
