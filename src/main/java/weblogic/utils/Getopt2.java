package weblogic.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Command-line options of a tool: flags (-name) and options with an argument (-name value) are
 * registered, then grok reads them from the front of the arguments; the rest are its args().
 */
public class Getopt2 {

  private LinkedHashMap known = new LinkedHashMap();
  private HashSet hidden = new HashSet();
  private Hashtable given = new Hashtable();
  private String usageArgs = "";
  private String[] args = new String[0];

  public Getopt2() {
  }

  /** Registers an option that takes an argument. */
  public void addOption(String name, String argName, String desc) {
    known.put(name, new String[] {argName, desc});
  }

  /** Registers a flag, an option without argument. */
  public void addFlag(String name, String desc) {
    known.put(name, new String[] {null, desc});
  }

  /** Leaves the flag or option out of the usage. */
  public void markPrivate(String name) {
    hidden.add(name);
  }

  /** Gives an option its argument, as grok would; null unsets it. */
  public void setOption(String name, String value) throws BadOptionException {
    String[] opt = (String[])known.get(name);
    if (opt == null || opt[0] == null) throw new BadOptionException("not an option: " + name);
    if (value == null) given.remove(name);
    else given.put(name, value);
  }

  /** Sets or clears a flag, as grok would. */
  public void setFlag(String name, boolean on) throws BadOptionException {
    String[] opt = (String[])known.get(name);
    if (opt == null || opt[0] != null) throw new BadOptionException("not a flag: " + name);
    if (on) given.put(name, "");
    else given.remove(name);
  }

  /** What follows the options in the usage line. */
  public void setUsageArgs(String usageArgs) {
    this.usageArgs = usageArgs;
  }

  /**
   * Reads the options up to the first argument that does not start with '-' (or after "--");
   * the arguments from there on are args(). An unknown option or a missing option argument
   * throws IllegalArgumentException with the usage.
   */
  public void grok(String[] argv) {
    int i = 0;
    for (; i < argv.length && argv[i].startsWith("-"); i++) {
      if (argv[i].equals("--")) {
        i++;
        break;
      }
      String name = argv[i].substring(1);
      String[] opt = (String[])known.get(name);
      if (opt == null) throw new IllegalArgumentException("unknown option " + argv[i] + "\n" + usage());
      if (opt[0] == null) {
        given.put(name, "");
      } else if (++i < argv.length) {
        given.put(name, argv[i]);
      } else {
        throw new IllegalArgumentException("-" + name + " needs " + opt[0] + "\n" + usage());
      }
    }
    args = new String[argv.length - i];
    System.arraycopy(argv, i, args, 0, args.length);
  }

  /** The arguments after the options. */
  public String[] args() {
    return args;
  }

  /** Whether the flag or option was given. */
  public boolean hasOption(String name) {
    return given.containsKey(name);
  }

  /** The argument of the option, or null when it was not given. */
  public String getOption(String name) {
    return hasOption(name) ? (String)given.get(name) : null;
  }

  private String usage() {
    StringBuffer sb = new StringBuffer("usage: [options] " + usageArgs + "\noptions:");
    Iterator it = known.keySet().iterator();
    while (it.hasNext()) {
      String name = (String)it.next();
      if (hidden.contains(name)) continue;
      String[] opt = (String[])known.get(name);
      sb.append("\n  -" + name + (opt[0] == null ? "" : " <" + opt[0] + ">") + "  " + opt[1]);
    }
    return sb.toString();
  }
}
