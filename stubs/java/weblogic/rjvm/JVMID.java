// Stands in for the identity of a JVM among the servers: here only this JVM, on the local host.
package weblogic.rjvm;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class JVMID {

  private static final JVMID local = new JVMID();

  private JVMID() {
  }

  public static JVMID localID() {
    return local;
  }

  /** The local host, or the loopback address when it has no address. */
  public InetAddress address() {
    try {
      return InetAddress.getLocalHost();
    } catch (UnknownHostException e) {
      return InetAddress.getLoopbackAddress();
    }
  }
}
