package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * A server's log file settings.
 */
public interface LogMBean extends ConfigurationMBean {

  /**
   * The log file; the default name is replaced by the server's name with ".log".
   * @default weblogic.log
   */
  String getFileName();

  void setFileName(String fileName) throws InvalidAttributeValueException;

  /**
   * none, bySize or byTime, in any case.
   * @default none
   */
  String getRotationType();

  /**
   * Hours a byTime file is kept open.
   * @default 24
   */
  int getFileTimeSpan();

  /**
   * Rotated files kept when their number is limited.
   * @default 7
   */
  int getFileCount();

  /**
   * Size in KB at which a bySize file rotates.
   * @default 500
   */
  int getFileMinSize();

  boolean isNumberOfFilesLimited();
}
