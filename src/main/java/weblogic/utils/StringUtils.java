package weblogic.utils;

import java.util.ArrayList;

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

  /**
   * Splits the string at the separator into at most max parts, the last holding the rest:
   * ("a!b!c", "!", 2) gives "a", "b!c".
   */
  public static String[] splitPartially(String s, String sep, int max) {
    ArrayList parts = new ArrayList();
    int start = 0;
    int i;
    while (parts.size() < max - 1 && (i = s.indexOf(sep, start)) != -1) {
      parts.add(s.substring(start, i));
      start = i + sep.length();
    }
    parts.add(s.substring(start));
    return (String[])parts.toArray(new String[parts.size()]);
  }
}
