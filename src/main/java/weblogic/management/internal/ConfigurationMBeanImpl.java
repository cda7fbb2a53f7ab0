package weblogic.management.internal;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationEmitter;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.management.ManagementException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.application.ApplicationManager;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.info.ExtendedAttributeInfo;

/**
 * Holds the attributes of any configuration MBean; it is itself the registered MBean. Its type
 * (the Type key of the name it was made with) selects its interface and so its MBean info.
 * MBean-valued attributes are kept as object names and read back as typed views (a name is
 * resolved when read, so it may refer to an MBean registered later); every set sends
 * an AttributeChangeNotification. Operations addX(v) and removeX(v) change the array attribute
 * named by the plural of X; an application's load(update) checks that its Path is a directory.
 * Attributes outside the interface (such as Parent, or debug flags) are kept as given. A
 * domain's ApplicationManager is the application manager of its domain.
 */
public class ConfigurationMBeanImpl
  implements DynamicMBean, NotificationEmitter, MBeanRegistration, Serializable {

  private static final long serialVersionUID = 1L;

  private WebLogicObjectName name;
  private Class mbeanInterface;
  private Hashtable attributes = new Hashtable();
  private String bootstrapServer;
  private long sequence;
  private transient MBeanServer server;
  private transient NotificationBroadcasterSupport broadcaster;

  public ConfigurationMBeanImpl(WebLogicObjectName name) throws ConfigurationException {
    this.name = name;
    mbeanInterface = Helper.mbeanInterface(name.getType());
    if (mbeanInterface == null) {
      throw new ConfigurationException("no MBean interface for type " + name.getType());
    }
  }

  /** The name this MBean was last registered under (at first, the name it was made with). */
  public WebLogicObjectName getObjectName() { return name; }

  /**
   * Marks this MBean (a server's configuration sent to a managed server) as bootstrapped: the
   * MBeans it refers to are then read under their bootstrap names, Name "wl_bootstrap_" + Name
   * and, unless of type ServerConfig, the key ServerConfig = this MBean's Name.
   */
  public void bootstrap() {
    bootstrapServer = name.getName();
  }

  public MBeanInfo getMBeanInfo() {
    try {
      return Helper.getMBeanInfo(mbeanInterface);
    } catch (ConfigurationException e) {
      throw new ConfigurationError(e);
    }
  }

  private ExtendedAttributeInfo attributeInfo(String attr) {
    MBeanAttributeInfo[] atts = getMBeanInfo().getAttributes();
    for (int i = 0; i < atts.length; i++) {
      if (atts[i].getName().equals(attr)) return (ExtendedAttributeInfo)atts[i];
    }
    return null;
  }

  /**
   * Name and ObjectName come from the object name. An attribute never set reads as its default:
   * the info's default value, else zero or false for primitives, an empty array for arrays, null
   * otherwise.
   */
  public Object getAttribute(String attr) throws AttributeNotFoundException {
    if (attr.equals("Name")) return name.getName();
    if (attr.equals("ObjectName")) return name;
    if (attr.equals("ApplicationManager")) {
      return ApplicationManager.getApplicationManager(name.getDomain());
    }
    ExtendedAttributeInfo info = attributeInfo(attr);
    Object value = attributes.get(attr);
    if (value == null && info == null) throw new AttributeNotFoundException(attr);
    if (value == null && info.getDefaultValue() != null) return info.getDefaultValue();
    if (value == null) {
      Class type = info.getTypeClass();
      if (type.isPrimitive()) return Array.get(Array.newInstance(type, 1), 0);
      if (type.isArray()) return Array.newInstance(type.getComponentType(), 0);
      return null;
    }
    Class type = info == null ? WebLogicMBean.class : info.getTypeClass();
    if (value instanceof ObjectName) return Helper.getMBean(server, resolve((ObjectName)value, type));
    if (value instanceof ObjectName[]) {
      ObjectName[] names = (ObjectName[])value;
      if (type.isArray()) type = type.getComponentType();
      Object array = Array.newInstance(type, names.length);
      for (int i = 0; i < names.length; i++) {
        Array.set(array, i, Helper.getMBean(server, resolve(names[i], type)));
      }
      return array;
    }
    return value;
  }

  /**
   * The registered name a reference stands for: its bootstrap name once bootstrapped; a name
   * that is not registered (as the references converted from strings name the attribute's type)
   * stands for the MBean of that Name, domain and Location whose type has an interface of the
   * attribute's type.
   */
  private ObjectName resolve(ObjectName on, Class type) {
    on = bootstrapName(on);
    if (server.isRegistered(on)) return on;
    Iterator it = server.queryNames(null, null).iterator();
    while (it.hasNext()) {
      ObjectName n = (ObjectName)it.next();
      Class c = Helper.mbeanInterface(n.getKeyProperty("Type"));
      if (c != null && type.isAssignableFrom(c) && n.getDomain().equals(on.getDomain())
          && on.getKeyProperty("Name").equals(n.getKeyProperty("Name"))
          && String.valueOf(on.getKeyProperty("Location"))
             .equals(String.valueOf(n.getKeyProperty("Location")))) {
        return n;
      }
    }
    return on;
  }

  private ObjectName bootstrapName(ObjectName on) {
    if (bootstrapServer == null) return on;
    Hashtable ht = (Hashtable)on.getKeyPropertyList().clone();
    ht.put("Name", "wl_bootstrap_" + on.getKeyProperty("Name"));
    if (!"ServerConfig".equals(on.getKeyProperty("Type"))) ht.put("ServerConfig", bootstrapServer);
    try {
      return new ObjectName(on.getDomain(), ht);
    } catch (Exception e) {
      throw new ConfigurationError(e);
    }
  }

  /**
   * Typed views and arrays of them are stored as object names. A value of the wrong type for an
   * attribute of the interface is refused, as is one outside its legal values (strings compared
   * ignoring case); null clears the attribute unless null is not legal.
   */
  public void setAttribute(Attribute attribute) throws InvalidAttributeValueException {
    String attr = attribute.getName();
    Object value = attribute.getValue();
    if (value instanceof WebLogicMBean) value = ((WebLogicMBean)value).getObjectName();
    if (value instanceof WebLogicMBean[]) {
      WebLogicMBean[] mbeans = (WebLogicMBean[])value;
      ObjectName[] names = new ObjectName[mbeans.length];
      for (int i = 0; i < mbeans.length; i++) names[i] = mbeans[i].getObjectName();
      value = names;
    }
    ExtendedAttributeInfo info = attributeInfo(attr);
    if (info != null && value != null) {
      Class type = info.getTypeClass();
      boolean mbean = WebLogicMBean.class.isAssignableFrom(type);
      boolean mbeans = type.isArray() && WebLogicMBean.class.isAssignableFrom(type.getComponentType());
      if (mbean ? !(value instanceof ObjectName)
          : mbeans ? !(value instanceof ObjectName[]) : !Helper.wrapper(type).isInstance(value)) {
        throw new InvalidAttributeValueException(attr + " of " + name + " cannot be " + value);
      }
      if (info.getLegalValues() != null && !isLegal(value, info.getLegalValues())) {
        throw new InvalidAttributeValueException(attr + " of " + name + " cannot be " + value
          + ", only one of " + Arrays.asList(info.getLegalValues()));
      }
    }
    if (info != null && value == null && !info.getLegalNull()) {
      throw new InvalidAttributeValueException(attr + " of " + name + " cannot be null");
    }
    Object old = attributes.get(attr);
    if (value == null) attributes.remove(attr);
    else attributes.put(attr, value);
    broadcaster().sendNotification(new AttributeChangeNotification(
      this, ++sequence, System.currentTimeMillis(), attr + " changed", attr,
      info == null ? "java.lang.Object" : info.getType(), old, value));
  }

  private static boolean isLegal(Object value, Object[] legal) {
    for (int i = 0; i < legal.length; i++) {
      if (legal[i].equals(value)) return true;
      if (value instanceof String && ((String)value).equalsIgnoreCase(legal[i].toString())) {
        return true;
      }
    }
    return false;
  }

  public AttributeList getAttributes(String[] attrs) {
    AttributeList list = new AttributeList();
    for (int i = 0; i < attrs.length; i++) {
      try {
        list.add(new Attribute(attrs[i], getAttribute(attrs[i])));
      } catch (AttributeNotFoundException e) {
      }
    }
    return list;
  }

  public AttributeList setAttributes(AttributeList attrs) {
    AttributeList list = new AttributeList();
    for (int i = 0; i < attrs.size(); i++) {
      try {
        setAttribute((Attribute)attrs.get(i));
        list.add(attrs.get(i));
      } catch (InvalidAttributeValueException e) {
      }
    }
    return list;
  }

  public Object invoke(String op, Object[] params, String[] signature)
    throws MBeanException, ReflectionException {
    if (op.equals("load") && ApplicationMBean.class.isAssignableFrom(mbeanInterface)) {
      Object path = attributes.get("Path");
      if (path == null || !new File((String)path).isDirectory()) {
        throw new MBeanException(new ManagementException(
          "application " + name.getName() + ": its path " + path + " is no directory"));
      }
      return null;
    }
    boolean add = op.startsWith("add");
    if ((add || op.startsWith("remove")) && params != null && params.length == 1) {
      String attr = Helper.makePlural(op.substring(add ? 3 : 6));
      ExtendedAttributeInfo info = attributeInfo(attr);
      if (info != null && info.getTypeClass().isArray()) {
        Object item = params[0];
        Class comp = info.getTypeClass().getComponentType();
        if (item instanceof WebLogicMBean) item = ((WebLogicMBean)item).getObjectName();
        if (WebLogicMBean.class.isAssignableFrom(comp)) comp = ObjectName.class;
        ArrayList list = new ArrayList();
        Object current = attributes.get(attr);
        if (current != null) list.addAll(Arrays.asList((Object[])current));
        if (add) list.add(item);
        else list.remove(item);
        try {
          setAttribute(new Attribute(attr, list.toArray((Object[])Array.newInstance(comp, 0))));
        } catch (InvalidAttributeValueException e) {
          throw new MBeanException(e);
        }
        return null;
      }
    }
    throw new ReflectionException(new NoSuchMethodException(op), op + " of " + name);
  }

  public ObjectName preRegister(MBeanServer server, ObjectName on) throws Exception {
    this.server = server;
    if (on != null) name = new WebLogicObjectName(on.getDomain(), on.getKeyPropertyList());
    return name;
  }

  public void postRegister(Boolean done) {
  }

  public void preDeregister() {
  }

  public void postDeregister() {
  }

  private synchronized NotificationBroadcasterSupport broadcaster() {
    if (broadcaster == null) broadcaster = new NotificationBroadcasterSupport();
    return broadcaster;
  }

  public void addNotificationListener(NotificationListener l, NotificationFilter f, Object hb) {
    broadcaster().addNotificationListener(l, f, hb);
  }

  public void removeNotificationListener(NotificationListener l) throws ListenerNotFoundException {
    broadcaster().removeNotificationListener(l);
  }

  public void removeNotificationListener(NotificationListener l, NotificationFilter f, Object hb)
    throws ListenerNotFoundException {
    broadcaster().removeNotificationListener(l, f, hb);
  }

  public MBeanNotificationInfo[] getNotificationInfo() {
    return new MBeanNotificationInfo[0];
  }
}
