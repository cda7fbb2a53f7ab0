package weblogic.utils.compiler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Hashtable;

import weblogic.utils.Getopt2;
import weblogic.utils.ParsingException;

/**
 * Base of the template-driven generators. A template is text in which "@name" (name ending at
 * one of the generator's delimiters) stands for the result of the generator's public no-argument
 * String method of that name. A line "@rule name" starts a rule: the lines up to the next such
 * line or the end of the template are the rule's body, which the generator expands when one of
 * its methods asks for it. The text before the first rule is the output's body.
 */
public abstract class CodeGenerator {

  private static final String RULE = "@rule ";

  private Getopt2 opts;

  /** Registers the -d option (the directory the outputs are written to) on opts. */
  public CodeGenerator(Getopt2 opts) {
    this.opts = opts;
    opts.addOption("d", "dir", "Target (top-level) directory for compilation.");
  }

  /** Reads the generator's own options, once the arguments are read. */
  protected abstract void extractOptionValues(Getopt2 opts);

  /** The outputs to generate from the inputs. */
  protected abstract Enumeration outputs(Object[] inputs) throws IOException, ParsingException;

  /** Called before each output is generated. */
  protected abstract void prepare(Output output) throws BadOutputException;

  /** Expands "@name" tokens of s with the generator's delimiters (see parse(String, String)). */
  public abstract String parse(String s) throws CodeGenerationException;

  /**
   * Generates each output of the inputs: its template's body, expanded, written to the output
   * file under the -d directory (the working directory without one).
   */
  public void generate(Object[] inputs)
    throws IOException, ParsingException, BadOutputException, CodeGenerationException {
    extractOptionValues(opts);
    for (Enumeration e = outputs(inputs); e.hasMoreElements(); ) {
      Output output = (Output)e.nextElement();
      prepare(output);
      String text = parse(processTemplate(new Hashtable(), output.getTemplate()));
      File f = new File(opts.getOption("d"), output.getOutputFile());
      if (f.getParentFile() != null) f.getParentFile().mkdirs();
      Files.write(f.toPath(), text.getBytes("UTF-8"));
    }
  }

  /**
   * Reads the template (a classpath resource of that absolute name, else a file) into rules,
   * name to body, and returns its body.
   */
  protected String processTemplate(Hashtable rules, String template) throws IOException {
    InputStream in = getClass().getResourceAsStream(template);
    if (in == null) in = new FileInputStream(template);
    String text;
    try {
      text = new String(in.readAllBytes(), "UTF-8");
    } finally {
      in.close();
    }
    String[] parts = ("\n" + text).split("(?<=\n)(?=" + RULE + ")");
    for (int i = 1; i < parts.length; i++) {
      String p = parts[i];
      int eol = p.indexOf('\n') < 0 ? p.length() : p.indexOf('\n');
      rules.put(p.substring(RULE.length(), eol).trim(), p.substring(Math.min(eol + 1, p.length())));
    }
    return parts[0].substring(1);
  }

  /**
   * Replaces each "@name" in s by the result of this generator's public no-argument String
   * method of that name; the name ends at the first character of delimiters. An '@' not
   * followed by a name stays. An unknown name or a failing method throws.
   */
  public String parse(String s, String delimiters) throws CodeGenerationException {
    StringBuffer sb = new StringBuffer();
    int i = 0;
    for (int at = s.indexOf('@'); at >= 0; at = s.indexOf('@', i)) {
      int end = at + 1;
      while (end < s.length() && delimiters.indexOf(s.charAt(end)) < 0) end++;
      sb.append(s, i, at);
      i = end;
      if (end == at + 1) {
        sb.append('@');
        continue;
      }
      String name = s.substring(at + 1, end);
      try {
        Method m = getClass().getMethod(name, new Class[0]);
        if (m.getReturnType() != String.class) throw new NoSuchMethodException(name);
        sb.append((String)m.invoke(this, new Object[0]));
      } catch (InvocationTargetException e) {
        throw new CodeGenerationException("@" + name + " failed", e.getTargetException());
      } catch (Exception e) {
        throw new CodeGenerationException("no method for @" + name, e);
      }
    }
    sb.append(s.substring(i));
    return sb.toString();
  }

  /** One output: the file to write, the template it comes from and its package. */
  public static class Output {

    private String outputFile;
    private String template;
    private String pkg;

    public Output(String outputFile, String template, String pkg) {
      this.outputFile = outputFile;
      this.template = template;
      this.pkg = pkg;
    }

    public String getOutputFile() { return outputFile; }

    public String getTemplate() { return template; }
  }
}
