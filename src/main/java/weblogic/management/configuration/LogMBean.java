package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * A server's log file settings.
 */
public interface LogMBean extends ConfigurationMBean {

  String getFileName();

  void setFileName(String fileName) throws InvalidAttributeValueException;

  /** none, bySize or byTime, in any case. */
  String getRotationType();

  /** Hours a byTime file is kept open. */
  int getFileTimeSpan();

  /** Rotated files kept when their number is limited. */
  int getFileCount();

  /** Size in KB at which a bySize file rotates. */
  int getFileMinSize();

  boolean isNumberOfFilesLimited();
}
