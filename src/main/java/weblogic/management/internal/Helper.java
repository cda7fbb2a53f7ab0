package weblogic.management.internal;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.InvalidAttributeValueException;
import javax.management.JMX;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import weblogic.kernel.Kernel;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;

/**
 * Static helpers of the management core: MBean info, type names, string conversion of attribute
 * values, typed views, and warnings and errors for the log.
 */
public final class Helper {

  private static final String[] PACKAGES = {
    "weblogic.management.configuration.", "weblogic.management.runtime."
  };

  private static Hashtable infos = new Hashtable();

  private Helper() {
  }

  /**
   * The MBean info of an MBean interface, as mbeanp saved it beside the interface's class: the
   * resource XMBean.info (a serialized ExtendedInfo) in the interface's package.
   */
  public static ExtendedInfo getMBeanInfo(Class c) throws ConfigurationException {
    ExtendedInfo info = (ExtendedInfo)infos.get(c);
    if (info != null) return info;
    InputStream in = c.getResourceAsStream(c.getName().substring(c.getName().lastIndexOf('.') + 1)
                                           + ".info");
    if (in == null) throw new ConfigurationException("no MBean info for " + c.getName());
    try {
      ObjectInputStream ois = new ObjectInputStream(in);
      info = (ExtendedInfo)ois.readObject();
      ois.close();
    } catch (Exception e) {
      throw new ConfigurationException("cannot read the MBean info of " + c.getName(), e);
    }
    infos.put(c, info);
    return info;
  }

  /**
   * The writable attribute of that name, or null.
   */
  public static MBeanAttributeInfo getWriteAttribute(String name, MBeanInfo info) {
    MBeanAttributeInfo[] atts = info.getAttributes();
    for (int i = 0; i < atts.length; i++) {
      if (atts[i].getName().equals(name) && atts[i].isWritable()) return atts[i];
    }
    return null;
  }

  /**
   * Converts the string form of a value to the attribute's type: primitives and classes with a
   * String constructor ("true"/"false" only for booleans), Properties as key=value pairs split on
   * ';', MBeans as the object name of that Name and the attribute's type in the domain, arrays as
   * comma-separated elements. With trim, blanks around the value and each element are dropped.
   */
  public static Object getTypedValue(MBeanAttributeInfo info, String value, String domain,
                                     boolean trim)
    throws InvalidAttributeValueException {
    Class type = ((ExtendedAttributeInfo)info).getTypeClass();
    if (trim) value = value.trim();
    try {
      if (!type.isArray()) return convert(type, value, domain);
      Class comp = type.getComponentType();
      StringTokenizer st = new StringTokenizer(value, ",");
      Object array = Array.newInstance(WebLogicMBean.class.isAssignableFrom(comp)
                                       ? ObjectName.class : comp, st.countTokens());
      for (int i = 0; st.hasMoreTokens(); i++) {
        String s = st.nextToken();
        Array.set(array, i, convert(comp, trim ? s.trim() : s, domain));
      }
      return array;
    } catch (Exception e) {
      InvalidAttributeValueException iave = new InvalidAttributeValueException(
        info.getName() + ": cannot convert '" + value + "' to " + type.getName());
      iave.initCause(e);
      throw iave;
    }
  }

  private static Object convert(Class type, String value, String domain) throws Exception {
    if (WebLogicMBean.class.isAssignableFrom(type)) {
      return new WebLogicObjectName(value, mbeanType(type.getName()), domain);
    }
    if (type == Properties.class) {
      Properties props = new Properties();
      StringTokenizer st = new StringTokenizer(value, ";");
      while (st.hasMoreTokens()) {
        String pair = st.nextToken();
        int eq = pair.indexOf('=');
        if (eq < 0) props.setProperty(pair, "");
        else props.setProperty(pair.substring(0, eq), pair.substring(eq + 1));
      }
      return props;
    }
    type = wrapper(type);
    if (type == Boolean.class && !value.equalsIgnoreCase("true")
        && !value.equalsIgnoreCase("false")) {
      throw new IllegalArgumentException("not a boolean: " + value);
    }
    return type.getConstructor(new Class[] {String.class}).newInstance(new Object[] {value});
  }

  /**
   * The wrapper class of a primitive type; any other type itself.
   */
  static Class wrapper(Class type) {
    return MethodType.methodType(type).wrap().returnType();
  }

  /**
   * The MBean type of an interface or class name: "weblogic.management.configuration.ServerMBean"
   * gives "Server".
   */
  public static String mbeanType(String className) {
    String t = className.substring(className.lastIndexOf('.') + 1);
    return t.endsWith("MBean") ? t.substring(0, t.length() - "MBean".length()) : t;
  }

  /**
   * The English plural of an attribute name: Target gives Targets, Policy gives Policies, Address
   * gives Addresses.
   */
  public static String makePlural(String s) {
    if (s.endsWith("y") && s.length() > 1 && "aeiou".indexOf(s.charAt(s.length() - 2)) < 0) {
      return s.substring(0, s.length() - 1) + "ies";
    }
    if (s.endsWith("s") || s.endsWith("x") || s.endsWith("ch") || s.endsWith("sh")) {
      return s + "es";
    }
    return s + "s";
  }

  /**
   * The MBean interface of a type: "X" and its per-server copy "XConfig" give
   * weblogic.management.configuration.XMBean, runtime types weblogic.management.runtime.XMBean;
   * null when there is none.
   */
  public static Class mbeanInterface(String type) {
    if (type == null) return null;
    if (type.endsWith("Config")) type = type.substring(0, type.length() - "Config".length());
    for (int i = 0; i < PACKAGES.length; i++) {
      try {
        return Class.forName(PACKAGES[i] + type + "MBean");
      } catch (ClassNotFoundException e) {
      }
    }
    return null;
  }

  /**
   * The typed view of the MBean of that name: a proxy of the interface its Type names.
   */
  public static WebLogicMBean getMBean(MBeanServerConnection server, ObjectName name) {
    Class c = mbeanInterface(name.getKeyProperty("Type"));
    return (WebLogicMBean)JMX.newMBeanProxy(server, name, c == null ? WebLogicMBean.class : c,
                                            true);
  }

  /**
   * Logs a management warning.
   */
  public static void warning(String msg) {
    Kernel.getLogManager().log(16, "Management", msg);
  }

  /**
   * Logs a management error with its cause.
   */
  public static void error(String msg, Exception e) {
    Kernel.getLogManager().log(8, "Management", msg, e);
  }
}
