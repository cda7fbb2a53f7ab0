package weblogic.utils;

import java.util.Dictionary;
import java.util.StringTokenizer;

/**
 * Conversions of configuration text.
 */
public final class TypeConversionUtils {

  private TypeConversionUtils() {
  }

  /**
   * Puts the key=value entries of the text, separated by any of the separator characters, into
   * the dictionary; keys and values are trimmed, an entry without '=' has the empty value and
   * empty entries are skipped: ("user=sa; password=", d, ";") puts user=sa and password="".
   */
  public static void stringToDictionary(String text, Dictionary dict, String sep) {
    StringTokenizer st = new StringTokenizer(text, sep);
    while (st.hasMoreTokens()) {
      String entry = st.nextToken().trim();
      if (entry.length() == 0) continue;
      int eq = entry.indexOf('=');
      if (eq < 0) dict.put(entry, "");
      else dict.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
    }
  }
}
