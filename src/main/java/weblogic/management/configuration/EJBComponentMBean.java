package weblogic.management.configuration;

/**
 * An EJB jar component.
 */
public interface EJBComponentMBean extends ComponentMBean {

  /** The Java compiler of ejbc; none for the server's. */
  String getJavaCompiler();

  /** What ejbc's compiler class path starts with; none for the server's. */
  String getJavaCompilerPreClassPath();

  /** What ejbc's compiler class path ends with; none for the server's. */
  String getJavaCompilerPostClassPath();

  /**
   * Whether ejbc keeps the sources it generates.
   * @default true
   */
  boolean getKeepGenerated();

  /**
   * Where generated files are kept: the start of a directory name, to which the deployer adds
   * the host name and listen port.
   * @default tmp_ejb
   */
  String getTmpPath();
}
