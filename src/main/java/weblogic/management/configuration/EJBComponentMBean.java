package weblogic.management.configuration;

/**
 * An EJB jar component.
 */
public interface EJBComponentMBean extends ComponentMBean {

  String getJavaCompiler();

  String getJavaCompilerPreClassPath();

  String getJavaCompilerPostClassPath();

  boolean getKeepGenerated();

  /** Where generated files are kept. */
  String getTmpPath();
}
