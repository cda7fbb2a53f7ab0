// Stands in for the server's own http URL handler. Here the JDK's handler serves http URLs, and
// its connections are HttpURLConnections as Admin expects, so there is nothing to install.
package weblogic.net.http;

public final class Handler {

  private Handler() {
  }

  /** Makes sure http URLs have their handler: the JDK's is always there. */
  public static void init() {
  }
}
