/*
 * Tests the cdg tool by running it in a separate JVM whose -d output directory is a temporary
 * folder. The first test generates config.dtd from src/main/java, checks it and validates the
 * example domain's config.xml against it. The second test checks that a broken template, a missing
 * template file or the wrong working directory each end with status 1 and a matching message on
 * stderr. run builds and starts the command, stores the child's stderr in err and returns its exit
 * status. cdg requires status 0 and reads the generated file back, and validate parses a document
 * against a DTD.
 */
package weblogic.management.tools.docs;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class cdgTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Stderr text of the most recent run; assertions pass it as their message, so it must be read
   * only after run has set it.
   */
  private String err;

  /** Runs cdg -d tmp with those arguments from src/main/java; returns that output's text. */
  private String cdg(String output, String... args) throws Exception {
    // err is the failure message, so a nonzero status shows what the tool printed.
    assertEquals(err, 0, run(new File("src/main/java"), args));
    return new String(Files.readAllBytes(new File(tmp.getRoot(), output).toPath()));
  }

  /** Runs cdg -d tmp with those arguments from that directory; returns its exit status. */
  private int run(File dir, String... args) throws Exception {
    // The directory or jar that loaded cdg in this JVM becomes the child's classpath, so the child
    // runs the classes under test.
    String classes = new File(cdg.class.getProtectionDomain().getCodeSource().getLocation()
                              .toURI()).getPath();
    String[] cmd = {System.getProperty("java.home") + "/bin/java", "-cp", classes,
                    "weblogic.management.tools.docs.cdg", "-d", tmp.getRoot().getPath()};
    String[] all = new String[cmd.length + args.length];
    System.arraycopy(cmd, 0, all, 0, cmd.length);
    System.arraycopy(args, 0, all, cmd.length, args.length);
    // Stdout goes to out.txt in the temporary folder, so stderr is the only pipe the test has to
    // drain.
    Process p = new ProcessBuilder(all).directory(dir)
      .redirectOutput(new File(tmp.getRoot(), "out.txt")).start();
    // Stderr is read to its end before waitFor, so the child can never block on a full stderr pipe
    // while the test waits for it to exit.
    err = new String(p.getErrorStream().readAllBytes());
    return p.waitFor();
  }

  /** Parses the document with the JDK's validating parser against the DTD; throws on error. */
  private void validate(String xml, File dtd) throws Exception {
    // The optional group matches an XML declaration if there is one, so the DOCTYPE lands right
    // after it; otherwise $1 is empty and the DOCTYPE goes at the very start, e.g. "<Domain>"
    // becomes "<!DOCTYPE Domain SYSTEM \"file:/.../config.dtd\"><Domain>".
    xml = xml.replaceFirst("^(<\\?xml[^>]*>)?", "$1<!DOCTYPE Domain SYSTEM \""
                           + dtd.toURI() + "\">");
    SAXParserFactory f = SAXParserFactory.newInstance();
    f.setValidating(true);
    f.newSAXParser().parse(new InputSource(new StringReader(xml)), new DefaultHandler() {
      // DefaultHandler ignores validity errors, so rethrowing them here makes any DTD violation
      // fail the test.
      public void error(SAXParseException e) throws SAXParseException { throw e; }
    });
  }

  @Test
  public void writesTheDtdOfConfigXml() throws Exception {
    String dtd = cdg("config.dtd");
    assertTrue(err, err.isEmpty());
    assertTrue(dtd, dtd.contains("\n<!ELEMENT Domain (#PCDATA|Security|Server|Cluster|"));
    // (?s) lets .* cross newlines; the attribute line must be indented by exactly two spaces and
    // default to 'none'.
    assertTrue(dtd, dtd.matches("(?s).*\n  RotationType +\\(none\\|bySize\\|byTime\\) 'none'>\n.*"));
    // the example domain's config.xml is valid against it
    validate(new String(Files.readAllBytes(new File("examples/domain/config.xml").toPath())),
             new File(tmp.getRoot(), "config.dtd"));
  }

  @Test
  public void failedGenerationEndsWithAnErrorStatus() throws Exception {
    File template = tmp.newFile("bad.dtd.template");
    String text = new String(Files.readAllBytes(
      new File("src/main/java/weblogic/management/tools/docs/config.dtd.template").toPath()));
    // Dropping the line "@rule padding" makes the template refer to a rule that no longer exists.
    Files.write(template.toPath(), text.replace("@rule padding\n", "").getBytes());
    File src = new File("src/main/java");
    assertEquals(1, run(src, template.getPath()));
    assertTrue(err, err.contains("Could not find rule 'padding'"));
    // A template path that does not exist relative to src/main/java.
    assertEquals(1, run(src, "no/such.dtd.template"));
    assertTrue(err, err.contains("FileNotFoundException: no/such.dtd.template"));
    // from a directory holding neither the templates nor the MBean sources
    assertEquals(1, run(tmp.getRoot()));
    assertTrue(err, err.contains("no folder weblogic/management/tools/docs here"));
    // This time a template is given, so the run gets past the template check and fails on the
    // missing MBean sources instead.
    assertEquals(1, run(tmp.getRoot(), template.getPath()));
    assertTrue(err, err.contains("No MBean sources in weblogic/management/configuration"));
  }
}
