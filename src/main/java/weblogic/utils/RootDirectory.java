package weblogic.utils;

import java.io.File;

import javax.management.InvalidAttributeValueException;

/**
 * The server's root directory, the directory it runs in: file names are resolved against it.
 */
public final class RootDirectory {

  private RootDirectory() {
  }

  /**
   * The file of that name; a relative name is taken in the root directory. A null or empty name
   * is refused.
   */
  public static File apply(String name) throws InvalidAttributeValueException {
    if (name == null || name.length() == 0) {
      throw new InvalidAttributeValueException("no file name given");
    }
    return new File(name).getAbsoluteFile();
  }
}
