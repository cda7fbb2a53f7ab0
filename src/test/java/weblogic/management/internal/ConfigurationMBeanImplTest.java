/*
 * Checks the configuration MBeans through two routes: typed views from MBeanHomeImpl, whose
 * getters and setters act on the registered MBean, and raw JMX setAttribute calls on the
 * RemoteMBeanServerImpl. It covers MBean-valued attributes coming back as typed views, Helper's
 * conversion of strings to each attribute type, change notifications and default values. It also
 * covers the refusals for bad values, for duplicate or unknown creations and for missing names.
 * After each test, every MBean server the factory holds is released, so registered names do not
 * carry over.
 */
package weblogic.management.internal;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.junit.After;
import org.junit.Test;

import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.LogMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.SecurityMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;

public class ConfigurationMBeanImplTest {

  private RemoteMBeanServerImpl mbs = new RemoteMBeanServerImpl("test");
  private MBeanHome home = new MBeanHomeImpl(mbs);

  @After
  public void release() {
    List servers = MBeanServerFactory.findMBeanServer(null);
    for (int i = 0; i < servers.size(); i++) {
      MBeanServerFactory.releaseMBeanServer((MBeanServer)servers.get(i));
    }
  }

  @Test
  public void typedViewSetterAndGetterRoundTrip() throws Exception {
    LogMBean log = (LogMBean)home.createAdminMBean("log", "Log", "test", null);
    log.setFileName("a.log");
    assertEquals("a.log", log.getFileName());
    // A second view fetched by name reads the value set through the first, so both act on one
    // registered MBean.
    assertEquals("a.log", ((LogMBean)home.getMBean("log", "Log")).getFileName());

    ComponentMBean c = (ComponentMBean)home.findOrCreateAdminMBean("web", "WebAppComponent", "test");
    TargetMBean s = (TargetMBean)home.createAdminMBean("s1", "Server", "test", null);
    c.addTarget(s);
    assertEquals("s1", c.getTargets()[0].getName());
    // The target comes back as a typed view of the Server MBean.
    assertTrue(c.getTargets()[0] instanceof ServerMBean);
  }

  @Test
  public void mbeanValuedAttributeComesBackTyped() throws Exception {
    ServerMBean server = (ServerMBean)home.createAdminMBean("s1", "Server", "test", null);
    LogMBean log = (LogMBean)home.createAdminMBean("log", "Log", "test", null);
    log.setFileName("s1.log");
    // An MBean-valued attribute can be set with a view object on the raw server, and getLog then
    // returns a typed view of it.
    mbs.setAttribute(server.getObjectName(), new Attribute("Log", log));
    assertEquals("s1.log", server.getLog().getFileName());

    SecurityMBean sec = (SecurityMBean)home.createAdminMBean("sec", "Security", "test", null);
    RealmMBean realm = (RealmMBean)home.findOrCreateAdminMBean("realm", "Realm");
    sec.setRealm(realm);
    // Compared by object name, since the returned view may be a different object from realm.
    assertEquals(realm.getObjectName(), sec.getRealm().getObjectName());
  }

  @Test
  public void stringConvertsToEachAttributeType() throws Exception {
    JDBCConnectionPoolMBean pool =
      (JDBCConnectionPoolMBean)home.createAdminMBean("pool", "JDBCConnectionPool", "test", null);
    home.createAdminMBean("s1", "Server", "test", null);
    MBeanInfo info = mbs.getMBeanInfo(pool.getObjectName());
    // Each pair is converted by Helper and then set. ' 12 ' with spaces becomes 12, 'TRUE' becomes
    // true, 'user=sa;password=' becomes Properties with an empty password, and 's1' becomes a
    // reference to the server s1 created above.
    String[][] values = {
      {"MaxCapacity", " 12 "}, {"ShrinkingEnabled", "TRUE"}, {"URL", "jdbc:h2:mem:x"},
      {"Properties", "user=sa;password="}, {"Targets", "s1"},
    };
    for (int i = 0; i < values.length; i++) {
      Object v = Helper.getTypedValue(Helper.getWriteAttribute(values[i][0], info), values[i][1],
                                      "test", true);
      mbs.setAttribute(pool.getObjectName(), new Attribute(values[i][0], v));
    }
    assertEquals(12, pool.getMaxCapacity());
    assertTrue(pool.isShrinkingEnabled());
    assertEquals("jdbc:h2:mem:x", pool.getURL());
    Properties props = pool.getProperties();
    assertEquals("sa", props.getProperty("user"));
    assertEquals("", props.getProperty("password"));
    // The reference is the ObjectName built from the domain given to getTypedValue, which is test,
    // together with the name and the type.
    assertEquals(new ObjectName("test:Name=s1,Type=Server"), pool.getTargets()[0].getObjectName());

    SecurityMBean sec = (SecurityMBean)home.createAdminMBean("sec", "Security", "test", null);
    // No Realm named r exists, yet conversion with domain d still yields its ObjectName.
    Object realm = Helper.getTypedValue(
      Helper.getWriteAttribute("Realm", mbs.getMBeanInfo(sec.getObjectName())), "r", "d", false);
    assertEquals(new ObjectName("d:Name=r,Type=Realm"), realm);
  }

  @Test
  public void setterSendsAttributeChangeNotification() throws Exception {
    ServerMBean server = (ServerMBean)home.createAdminMBean("s1", "Server", "test", null);
    final List got = new ArrayList();
    server.addNotificationListener(new NotificationListener() {
      public void handleNotification(Notification n, Object hb) { got.add(n); }
    }, null, null);
    // A typed setter sends an AttributeChangeNotification carrying the attribute name and the
    // boxed new value.
    server.setStdoutSeverityLevel(16);
    AttributeChangeNotification acn = (AttributeChangeNotification)got.get(0);
    assertEquals("StdoutSeverityLevel", acn.getAttributeName());
    assertEquals(Integer.valueOf(16), acn.getNewValue());
    assertEquals(16, server.getStdoutSeverityLevel());
  }

  @Test
  public void refusalsAndDefaults() throws Exception {
    ServerMBean server = (ServerMBean)home.createAdminMBean("s1", "Server", "test", null);
    assertEquals(7001, server.getListenPort());
    assertTrue(server.isStdoutEnabled());
    LogMBean log = (LogMBean)home.createAdminMBean("log", "Log", "test", null);
    assertEquals("none", log.getRotationType());
    // These are refused: a non-boolean string for a boolean, a value outside the legal rotation
    // types, and null.
    Object[][] refused = {
      {server, "StdoutEnabled", "yes"}, {log, "RotationType", "sometimes"}, {log, "RotationType", null},
    };
    for (int i = 0; i < refused.length; i++) {
      try {
        mbs.setAttribute(((WebLogicMBean)refused[i][0]).getObjectName(),
                         new Attribute((String)refused[i][1], refused[i][2]));
        fail(refused[i][1] + " set to " + refused[i][2]);
      } catch (InvalidAttributeValueException expected) {
      }
    }
    // BYSIZE is accepted, so legal values are matched regardless of case.
    mbs.setAttribute(log.getObjectName(), new Attribute("RotationType", "BYSIZE"));
    MBeanInfo info = mbs.getMBeanInfo(server.getObjectName());
    try {
      // A string that does not parse as the attribute's int type fails conversion with the same
      // exception as a refused set.
      Helper.getTypedValue(Helper.getWriteAttribute("StdoutSeverityLevel", info), "high", "test", true);
      fail("high converted");
    } catch (InvalidAttributeValueException expected) {
    }
    // When there is no writable attribute of that name, the result is null rather than an
    // exception.
    assertNull(Helper.getWriteAttribute("RootDirectory", info));
    // Reusing the name s1 for a Server and naming an unknown type both make creation fail.
    String[][] creations = {{"s1", "Server"}, {"x", "NoSuchThing"}};
    for (int i = 0; i < creations.length; i++) {
      try {
        home.createAdminMBean(creations[i][0], creations[i][1], "test", null);
        fail(creations[i][1] + " " + creations[i][0] + " created");
      } catch (MBeanCreationException expected) {
      }
    }
    try {
      home.getMBean("s2", "Server");
      fail("found a server never created");
    } catch (InstanceNotFoundException expected) {
    }
  }
}
