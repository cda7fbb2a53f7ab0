package weblogic.management.tools.docs;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the templates of a directory: the names ending in ".template".
 */
public class TemplateFilter implements FilenameFilter {

  public boolean accept(File dir, String name) {
    return name.endsWith(".template");
  }
}
