package weblogic.utils.compiler;

import weblogic.utils.Getopt2;

/**
 * Base of the command-line tools: run() lets the tool register its options on opts (prepare),
 * reads the arguments with them, then does the work (runBody).
 */
public abstract class Tool {

  protected Getopt2 opts = new Getopt2();
  private String[] args;

  public Tool(String[] args) {
    this.args = args;
  }

  /** Registers the tool's options on opts. */
  public abstract void prepare() throws Exception;

  /** Does the tool's work, once the arguments are read. */
  public abstract void runBody() throws Exception;

  public void run() throws Exception {
    prepare();
    opts.grok(args);
    runBody();
  }
}
