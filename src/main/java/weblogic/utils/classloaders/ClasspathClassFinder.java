package weblogic.utils.classloaders;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;

/**
 * Finds classes and resources in a class path: directories and jar files separated by the
 * path separator.
 */
public class ClasspathClassFinder {

  private URLClassLoader finder;

  public ClasspathClassFinder(String classpath) {
    StringTokenizer st = new StringTokenizer(classpath, File.pathSeparator);
    URL[] urls = new URL[st.countTokens()];
    try {
      for (int i = 0; i < urls.length; i++) urls[i] = new File(st.nextToken()).toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(classpath, e);
    }
    finder = new URLClassLoader(urls, null);
  }

  /** The resource ("a/b/C.class" for a class) in this path, or null. */
  public URL getResource(String name) {
    return finder.findResource(name);
  }
}
