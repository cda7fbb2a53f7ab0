package weblogic.utils.classloaders;

import java.net.URL;
import java.util.LinkedList;

/**
 * Finds classes and resources in several class paths, searched in order.
 */
public class MultiClassFinder {

  private LinkedList finders = new LinkedList();

  /** Searches that class path before the others. */
  public void addFinderFirst(ClasspathClassFinder finder) {
    finders.addFirst(finder);
  }

  /** The resource from the first class path that has it, or null. */
  public URL getResource(String name) {
    for (int i = 0; i < finders.size(); i++) {
      URL url = ((ClasspathClassFinder)finders.get(i)).getResource(name);
      if (url != null) return url;
    }
    return null;
  }
}
