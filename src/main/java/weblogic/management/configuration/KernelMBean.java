package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * Settings of the server kernel: the log and the console (stdout) output.
 */
public interface KernelMBean extends ConfigurationMBean {

  LogMBean getLog();

  /**
   * Whether entries are shown on the console.
   * @default true
   */
  boolean isStdoutEnabled();

  void setStdoutEnabled(boolean enabled) throws InvalidAttributeValueException;

  /**
   * The highest severity number shown on the console (4 critical ... 64 info).
   * @default 32
   */
  int getStdoutSeverityLevel();

  void setStdoutSeverityLevel(int level) throws InvalidAttributeValueException;

  /** Whether debug (128) entries are shown on the console. */
  boolean isStdoutDebugEnabled();
}
