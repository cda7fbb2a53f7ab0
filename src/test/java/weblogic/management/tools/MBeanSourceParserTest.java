/*
 * Runs the mbeanp tool in a separate JVM over a generated MBean interface and checks the result.
 * The tags in the getter's Javadoc must come back through Helper.getMBeanInfo as the description,
 * default, legal values and old property name. A tag that cannot be read must make the tool exit
 * with 1 and report the file, line and cause on stderr.
 */
package weblogic.management.tools;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.internal.Helper;

public class MBeanSourceParserTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Stderr of the last run, used as the assertion message.
   */
  private String err;

  /** Writes and compiles t/WidgetMBean.java with that getter comment, then runs mbeanp on t. */
  private int mbeanp(String doc) throws Exception {
    // newFolder fails if t already exists, so mbeanp runs at most once per test.
    File dir = tmp.newFolder("t");
    File src = new File(dir, "WidgetMBean.java");
    Files.write(src.toPath(), ("package t;\n\n/** A widget. */\npublic interface WidgetMBean"
      + " extends weblogic.management.configuration.ConfigurationMBean {\n\n  /**\n" + doc
      + "   */\n  int getSpeed();\n\n  void setSpeed(int speed);\n}\n").getBytes());
    // The location holding mbeanp serves as the classpath both for compiling the interface and for
    // running the tool.
    String classes = new File(mbeanp.class.getProtectionDomain().getCodeSource().getLocation()
                              .toURI()).getPath();
    String out = tmp.getRoot().getPath();
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(
      null, null, null, "-cp", classes, "-d", out, src.getPath()));
    // A separate process makes the exit code observable. Stdout goes to a file, and only stderr is
    // read.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
      classes + File.pathSeparator + out, "weblogic.management.tools.mbeanp", "-d", out,
      dir.getPath()).redirectOutput(new File(out, "out.txt")).start();
    // Stderr is read to its end before waitFor, so a full pipe cannot block the child process.
    err = new String(p.getErrorStream().readAllBytes());
    return p.waitFor();
  }

  @Test
  public void savedInfoReadsBackWithTheTags() throws Exception {
    assertEquals(err, 0, mbeanp("   * How fast it turns.\n   * @default 3\n"
      + "   * @legalValues 1, 3,5\n   * @oldProp weblogic.widget.speed\n"));
    // Loaded from the output folder, which holds both the compiled interface and mbeanp's output.
    Class c = new URLClassLoader(new java.net.URL[] {tmp.getRoot().toURI().toURL()})
      .loadClass("t.WidgetMBean");
    ExtendedInfo info = Helper.getMBeanInfo(c);
    assertEquals("A widget.", info.getDescription());
    ExtendedAttributeInfo speed = (ExtendedAttributeInfo)Helper.getWriteAttribute("Speed", info);
    assertEquals("How fast it turns.", speed.getDescription());
    assertEquals(Integer.valueOf(3), speed.getDefaultValue());
    // '1, 3,5' reads back as 1, 3 and 5 whatever the spacing.
    assertEquals(Arrays.asList(1, 3, 5), Arrays.asList(speed.getLegalValues()));
    assertEquals("weblogic.widget.speed", speed.getOldProp());
    assertTrue(speed.getLegalNull());
  }

  @Test
  public void unreadableTagExitsWithTheCause() throws Exception {
    assertEquals(err, 1, mbeanp("   * How fast.\n   * @default fast\n"));
    assertTrue(err, err.contains("WidgetMBean.java:8: cannot read @default 'fast' of Speed"));
    // The cause follows a --- separator line and names the exception and the attribute.
    String nested = err.substring(err.indexOf("\n---\n"));
    assertTrue(err, nested.contains("InvalidAttributeValueException: Speed"));
  }
}
