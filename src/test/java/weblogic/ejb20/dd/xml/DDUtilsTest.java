/*
 * Builds a jar in a temporary folder from two descriptor texts, loads it through
 * DDUtils.loadDeploymentDescriptor and checks the result. The texts are classpath resources beside
 * this class, read once into constants. Each test makes variants by string replacement, so the
 * replaced literals must occur in the resources exactly as written. Values that a handler refuses
 * must surface as XMLProcessingException naming the element's dotted path. A wrong doctype, or a
 * document that breaks its DTD, must surface as XMLParsingException.
 */
package weblogic.ejb20.dd.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.ejb20.dd.CMPDescriptor;
import weblogic.ejb20.dd.ContainerTransaction;
import weblogic.ejb20.dd.DD;
import weblogic.ejb20.dd.EntityBean;
import weblogic.ejb20.dd.FieldDescriptor;
import weblogic.ejb20.dd.IsolationLevel;
import weblogic.ejb20.dd.MessageDrivenBean;
import weblogic.ejb20.dd.MethodDescriptor;
import weblogic.ejb20.dd.MethodPermission;
import weblogic.ejb20.dd.QueryDescriptor;
import weblogic.ejb20.dd.SessionBean;
import weblogic.ejb20.persistence.RelationshipsImpl;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * Loads the descriptors of jars made here through DDUtils, as the deployer does.
 */
public class DDUtilsTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * If either resource is missing, getResourceAsStream gives null and readAllBytes throws. The
   * RuntimeException then fails class initialisation, and with it every test.
   */
  private static final String EJB_JAR = read("ejb-jar.xml");
  private static final String WL_JAR = read("weblogic-ejb-jar.xml");

  private static String read(String name) {
    try (InputStream in = DDUtilsTest.class.getResourceAsStream(name)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private DD load(String ejbJar, String wlJar) throws Exception {
    // Each call writes a fresh temporary file, so tests never share a jar. Both descriptors go
    // under META-INF, ejb-jar.xml first.
    File f = tmp.newFile();
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
      out.putNextEntry(new JarEntry("META-INF/ejb-jar.xml"));
      out.write(ejbJar.getBytes(StandardCharsets.UTF_8));
      out.putNextEntry(new JarEntry("META-INF/weblogic-ejb-jar.xml"));
      out.write(wlJar.getBytes(StandardCharsets.UTF_8));
    }
    // The JarFile is closed as soon as loading returns; the assertions use only the returned DD.
    try (JarFile jar = new JarFile(f)) {
      return DDUtils.loadDeploymentDescriptor(jar);
    }
  }

  @Test
  public void loadsBeansAndSettingsFromBothDescriptors() throws Exception {
    DD dd = load(EJB_JAR, WL_JAR);
    assertEquals("2.0", dd.getEjbVersion());
    assertEquals("6.0.0", dd.getWeblogicVersion());
    // The three beans are the session Cart, the entity Account and the message-driven Orders, each
    // checked below against settings from both descriptors.
    assertEquals(3, dd.getBeans().size());

    SessionBean cart = (SessionBean) dd.getBean("Cart");
    assertTrue(cart.isStateful());
    assertEquals("shop.CartHome", cart.getJNDIName());
    assertEquals(100, cart.getCachingDescriptor().getMaxBeansInCache());
    assertTrue(cart.getClusteringDescriptor().getHomeIsClusterable());
    assertEquals("RoundRobin", cart.getClusteringDescriptor().getHomeLoadAlgorithm());
    assertEquals("InMemory", cart.getReplicationType());
    assertEquals("shop.AccountHome", cart.getEJBReference("ejb/Account").getJNDIName());
    assertEquals("ShopPool", cart.getResourceReference("jdbc/Shop").getJNDIName());
    assertEquals("clerk", cart.getSecurityIdentity().getRunAsIdentityRoleName());
    assertEquals("joe", cart.getSecurityIdentity().getRunAsIdentity());

    EntityBean account = (EntityBean) dd.getBean("Account");
    assertFalse(account.isBeanManagedPersistence());
    assertEquals("java.lang.String", account.getPrimaryKeyClassName());
    assertEquals("Database", account.getCachingDescriptor().getConcurrencyStrategy());
    CMPDescriptor cmp = account.getCMPDescriptor();
    assertEquals("2.x", cmp.getCMPVersion());
    // Index 1: balance must be the second container-managed field in the resource's order.
    assertEquals("balance", ((FieldDescriptor) cmp.getContainerManagedFields().get(1)).getName());
    QueryDescriptor q = (QueryDescriptor) cmp.getQueries().get(0);
    assertEquals("findRich", q.getMethodName());
    // Only the end of the query text is checked.
    assertTrue(q.getQueryText().endsWith("a.balance > ?1"));
    RelationshipsImpl rel = (RelationshipsImpl) dd.getRelationships();
    assertTrue(rel.getAllEjbRelations().containsKey("Account-Cart"));

    MessageDrivenBean orders = (MessageDrivenBean) dd.getBean("Orders");
    assertEquals("javax.jms.Queue", orders.getDestinationType());
    assertEquals("shop.OrderQueue", orders.getDestinationName());
    assertEquals(5, orders.getCachingDescriptor().getMaxBeansInFreePool());

    ContainerTransaction ct = (ContainerTransaction) dd.getContainerTransactions().get(0);
    assertEquals("Required", ct.getTransactionAttribute());
    MethodDescriptor md = (MethodDescriptor) ct.getMethodDescriptors().get(0);
    assertEquals("Account", md.getEjbName());
    // A method descriptor with no method-params element gives null. The isolation-level one below
    // gives an array of one type name.
    assertEquals(null, md.getMethodParams());
    MethodPermission mp = (MethodPermission) dd.getMethodPermissions().get(0);
    assertEquals("clerk", mp.getRoleNames().get(0));
    assertEquals("joe", dd.getRoleDescriptor("clerk").getSecurityPrincipals().get(0));
    IsolationLevel iso = (IsolationLevel) dd.getIsolationLevels().get(0);
    assertEquals("TRANSACTION_SERIALIZABLE", iso.getIsolationLevel());
    md = (MethodDescriptor) iso.getMethodDescriptors().get(0);
    assertEquals("setBalance", md.getMethodName());
    assertArrayEquals(new String[] {"double"}, md.getMethodParams());
  }

  /**
   * ProcessorDriver builds such messages from "Error processing" and the refusing element's path,
   * so the contains check pins which element refused. Any other exception type propagates and
   * fails the test.
   */
  private void assertRefused(String ejbJar, String wlJar, String path) throws Exception {
    try {
      load(ejbJar, wlJar);
      fail("loaded although " + path + " is wrong");
    } catch (XMLProcessingException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(path));
    }
  }

  @Test
  public void refusedValueFailsNamingItsPath() throws Exception {
    // An ejb-name of one space must be refused at the session's ejb-name element.
    assertRefused(EJB_JAR.replace("<ejb-name>Cart</ejb-name>", "<ejb-name> </ejb-name>"), WL_JAR,
      ".ejb-jar.enterprise-beans.session.ejb-name.");
    // replace changes every >5<. The only one expected is Orders' free-pool size, asserted as 5
    // above, and the non-number must be refused at that element.
    assertRefused(EJB_JAR, WL_JAR.replace(">5<", ">five<"),
      ".weblogic-ejb-jar.weblogic-enterprise-bean.message-driven-descriptor.pool.max-beans-in-free-pool.");
    // An entity-descriptor with db-is-shared set to True takes the place of Cart's jndi-name. The
    // refusal must name the db-is-shared element.
    assertRefused(EJB_JAR, WL_JAR.replace("<jndi-name>shop.CartHome</jndi-name>",
        "<entity-descriptor><persistence>"
        + "<db-is-shared>True</db-is-shared></persistence></entity-descriptor>"),
      ".weblogic-ejb-jar.weblogic-enterprise-bean.entity-descriptor.persistence.db-is-shared.");
    // A weblogic-enterprise-bean naming a bean that ejb-jar.xml does not define must be refused at
    // its ejb-name.
    assertRefused(EJB_JAR, WL_JAR.replace("<ejb-name>Orders</ejb-name>", "<ejb-name>Ordrs</ejb-name>"),
      ".weblogic-ejb-jar.weblogic-enterprise-bean.ejb-name.");
  }

  /**
   * Only XMLParsingException is swallowed. A processing refusal or any other exception propagates,
   * which keeps parse failures apart from handler refusals.
   */
  private void assertUnparsable(String ejbJar, String wlJar) throws Exception {
    try {
      load(ejbJar, wlJar);
      fail("parsed");
    } catch (XMLParsingException expected) {
    }
  }

  @Test
  public void wrongDoctypeOrMalformedXmlFailsToParse() throws Exception {
    // A changed version in the public id makes resolveEntity in ProcessorDriver reject the DTD,
    // because it accepts only its own public id.
    assertUnparsable(EJB_JAR.replace("JavaBeans 2.0", "JavaBeans 1.1"), WL_JAR);
    // A mismatched end tag makes the document malformed.
    assertUnparsable(EJB_JAR, WL_JAR.replace("</weblogic-ejb-jar>", "</weblogic-ejb>"));
    // out of the DTD's order: the principal before its role
    assertUnparsable(EJB_JAR, WL_JAR.replace("<role-name>clerk</role-name>\n    <principal-name>joe",
      "<principal-name>joe</principal-name>\n    <role-name>clerk</role-name><principal-name>joe"));
  }
}
