import java.io.InputStream;
import java.sql.Connection;
import java.util.Properties;

import javax.servlet.http.HttpSession;

import weblogic.common.internal.ResourceAllocator;
import weblogic.jdbc.common.internal.ConnectionEnvFactory;
import weblogic.jdbc.pool.Driver;
import weblogic.servlet.internal.WebAppServletContext;
import weblogic.servlet.internal.session.SessionContext;

/**
 * Drives both session stores of a web application, memory and jdbc (a pool on an H2 database in
 * memory holding the session table): creates a session, sets an attribute, finds the session again
 * by its cookie value and lets it expire after its one-second timeout.
 */
public class SessionStores {

  public static void main(String[] args) throws Exception {
    Properties props = new Properties();
    props.setProperty("user", "sa");
    String url = "jdbc:h2:mem:sessions;DB_CLOSE_DELAY=-1";
    new ResourceAllocator(2, 0, 2, "sessionPool", null, false, 0, 0, null, false, false, props,
      new ConnectionEnvFactory("sessionPool", "org.h2.Driver", url, 0, props), url,
      "org.h2.Driver");
    Properties pool = new Properties();
    pool.setProperty("connectionPoolID", "sessionPool");
    try (Connection c = new Driver().connect("jdbc:weblogic:pool", pool);
         InputStream ddl = SessionContext.class.getResourceAsStream("/wl_servlet_sessions.sql")) {
      c.createStatement().execute(new String(ddl.readAllBytes(), "UTF-8"));
    }

    String[] stores = {"memory", "jdbc"};
    for (int i = 0; i < stores.length; i++) {
      SessionContext sessions = new WebAppServletContext("/shop", stores[i], "sessionPool", 1,
        false, 16).getSessionContext();
      HttpSession s = sessions.getNewSession(null);
      s.setAttribute("cart", "3 books");
      String cookie = s.getId() + "!" + sessions.getJVMID();
      HttpSession found = sessions.getSessionInternal(cookie);
      System.out.println(stores[i] + ": session " + cookie + " found again with cart "
        + found.getAttribute("cart"));
      Thread.sleep(1100);
      sessions.invalidateIdleSessions();
      System.out.println(stores[i] + ": after 1.1 s idle it is "
        + sessions.getSessionInternal(cookie) + ", sessions left: "
        + sessions.getIdsInternal().hasMoreElements());
    }
  }
}
