// Stands in for the security realm's access to the current user. No user is attached to threads
// here yet, so there is no current user name.
package weblogic.security.acl;

public final class Security {

  private Security() {
  }

  /** The name of the user the current thread acts for, or null. */
  public static String getThreadCurrentUserName() {
    return null;
  }
}
