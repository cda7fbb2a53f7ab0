// Stands in for the security realm: its users and ACLs are held in memory, read from
// realm.properties in the domain directory, and each thread acts for the user logged in on it.
package weblogic.security.acl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.BasicPermission;
import java.security.Permission;
import java.security.Principal;
import java.util.Properties;

import com.sun.security.auth.UserPrincipal;

import weblogic.management.Admin;
import weblogic.management.configuration.DomainMBean;
import weblogic.server.Server;

/**
 * The security realm of the server and the user each thread acts for.
 * <ul>
 * <li>getCurrentUser(): the user logged in on this thread, else the system user
 * (Server.getSecurityConfig().getSystemUser(); "system" when no server runs in this process);
 * never null. getThreadCurrentUserName(): the name of the user logged in on this thread, or null.
 * <li>login(user, password): checks the password in the realm and makes the user the thread's
 * current user, else throws SecurityException; weblogic.jndi.Environment logs in the principal
 * and credentials set on it. logout(): the thread goes back to the system user.
 * <li>getRealm().getPermission(name): the permission of that name ("reserve", "admin", ...).
 * <li>checkPermission(kind, user, acl, permission, sep) throws SecurityException unless the ACL
 * grants the permission to the user. An ACL without an entry for that permission stands for its
 * parent, named by its part before the last sep ("a.b.c", then "a.b", then "a"); none grants
 * nothing. checkPermission(kind, acl, permission, sep) checks the current user. Kind only names
 * what is checked in the message.
 * </ul>
 * The realm is read on first use from realm.properties in the domain directory (the working
 * directory when no server runs), lines <code>user.&lt;name&gt;=&lt;password&gt;</code> and
 * <code>acl.&lt;acl name&gt;.&lt;permission&gt;=&lt;user&gt;,&lt;user&gt;,...</code>; without the
 * file the realm has no users and no ACLs.
 */
public final class Security {

  private static ThreadLocal current = new ThreadLocal();
  private static Realm realm;

  private Security() {
  }

  public static Principal getCurrentUser() {
    Principal user = (Principal)current.get();
    if (user != null) return user;
    return new UserPrincipal(Admin.getActiveDomain() == null ? "system"
                             : Server.getSecurityConfig().getSystemUser());
  }

  public static String getThreadCurrentUserName() {
    Principal user = (Principal)current.get();
    return user == null ? null : user.getName();
  }

  public static Principal login(String user, String password) {
    String known = getRealm().props.getProperty("user." + user);
    if (known == null || !known.equals(password)) {
      throw new SecurityException("Wrong user name or password for " + user);
    }
    Principal principal = new UserPrincipal(user);
    current.set(principal);
    return principal;
  }

  public static void logout() {
    current.remove();
  }

  public static synchronized Realm getRealm() {
    if (realm == null) {
      DomainMBean domain = Admin.getActiveDomain();
      realm = new Realm(new File(domain == null ? "." : domain.getRootDirectory(), "realm.properties"));
    }
    return realm;
  }

  public static void checkPermission(String kind, Principal user, String acl, Permission perm,
                                     char sep) {
    String name = acl;
    while (true) {
      String users = getRealm().props.getProperty("acl." + name + "." + perm.getName());
      if (users != null) {
        if (("," + users.replace(" ", "") + ",").indexOf("," + user.getName() + ",") >= 0) return;
        break;
      }
      if (name.lastIndexOf(sep) < 0) break;
      name = name.substring(0, name.lastIndexOf(sep));
    }
    throw new SecurityException("User " + user.getName() + " has no " + perm.getName()
                                + " permission on " + kind + " ACL " + acl);
  }

  public static void checkPermission(String kind, String acl, Permission perm, char sep) {
    checkPermission(kind, getCurrentUser(), acl, perm, sep);
  }

  /** The users and ACLs of the domain. */
  public static final class Realm {

    private Properties props = new Properties();

    Realm(File file) {
      if (!file.isFile()) return;
      try {
        FileInputStream in = new FileInputStream(file);
        try {
          props.load(in);
        } finally {
          in.close();
        }
      } catch (IOException e) {
        throw new SecurityException("Cannot read " + file + ": " + e.getMessage());
      }
    }

    public Permission getPermission(String name) {
      return new AclPermission(name);
    }
  }

  private static final class AclPermission extends BasicPermission {
    AclPermission(String name) {
      super(name);
    }
  }
}
