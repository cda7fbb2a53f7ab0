/*
 * Loads classes from a MultiClassFinder: the ClassLoader delegation asks the parent first and
 * calls findClass only on a miss, which reads the class file's bytes from the finder and defines
 * the class.
 */
package weblogic.utils.classloaders;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A class loader whose classes and resources come from its class finder, after its parent's.
 */
public class GenericClassLoader extends ClassLoader {

  private MultiClassFinder finder;

  public GenericClassLoader(MultiClassFinder finder, ClassLoader parent) {
    super(parent);
    this.finder = finder;
  }

  public MultiClassFinder getClassFinder() {
    return finder;
  }

  protected Class findClass(String name) throws ClassNotFoundException {
    // A class a.b.C is looked up as the resource a/b/C.class.
    URL url = finder.getResource(name.replace('.', '/') + ".class");
    if (url == null) throw new ClassNotFoundException(name);
    try {
      InputStream in = url.openStream();
      try {
        byte[] b = in.readAllBytes();
        return defineClass(name, b, 0, b.length);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      // A read failure is reported as the class not being found, with the I/O error as its cause.
      throw new ClassNotFoundException(name, e);
    }
  }

  protected URL findResource(String name) {
    return finder.getResource(name);
  }
}
