package weblogic.utils.compiler;

import weblogic.utils.Getopt2;

/**
 * The Java compiler settings of the tools that generate and compile code (ejbc): constructed on
 * a tool's options, it adds the compiler's options and flags to them.
 */
public class CompilerInvoker {

  public CompilerInvoker(Getopt2 opts) {
    opts.addOption("compiler", "javac", "Java compiler to use");
    opts.addOption("compilerclass", "class", "Compiler class to run in this JVM");
    opts.addOption("d", "dir", "Directory of the compiled classes");
    opts.addOption("classpath", "path", "Class path of the compiler");
    opts.addOption("J", "option", "Option passed to the compiler's JVM");
    opts.addFlag("O", "Compile with optimization");
    opts.addFlag("nowarn", "Compile without warnings");
    opts.addFlag("nowrite", "Generate no class files");
    opts.addFlag("commentary", "Print what is being done");
    opts.addFlag("keepgenerated", "Keep the generated source files");
    opts.addFlag("noexit", "Do not exit the JVM when done");
  }
}
