package weblogic.utils;

/**
 * String helpers.
 */
public final class StringUtils {

  private StringUtils() {
  }

  /**
   * The number in decimal, padded with leading zeros to the width: (42, 5) gives "00042".
   */
  public static String padNumberWidth(int number, int width) {
    StringBuffer sb = new StringBuffer(String.valueOf(number));
    while (sb.length() < width) sb.insert(0, '0');
    return sb.toString();
  }
}
