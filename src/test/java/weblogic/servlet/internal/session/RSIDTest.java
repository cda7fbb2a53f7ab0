/*
 * Checks how RSID splits a session cookie at "!" into the session id and the primary and secondary
 * server ids, and how each server id yields its address and port. A cookie with no server ids, or
 * NONE as secondary, yields nulls.
 */
package weblogic.servlet.internal.session;

import static org.junit.Assert.*;

import org.junit.Test;

public class RSIDTest {

  @Test
  public void cookiesParsedIntoIdAndServerAddresses() {
    // -1062731775 is 192.168.0.1 packed, 2130706433 is 127.0.0.1
    RSID full = new RSID("abc!1!-1062731775!7001!-1!2!2130706433!7003!-1");
    assertEquals("abc", full.id);
    assertEquals("1!-1062731775!7001!-1", full.primaryID);
    assertArrayEquals(new String[] {"192.168.0.1", "7001"}, full.getPrimaryURL());
    assertArrayEquals(new String[] {"127.0.0.1", "7003"}, full.getSecondaryURL());
    assertEquals("abc", RSID.getID("abc!1!-1062731775!7001!-1"));

    RSID plain = new RSID("abc");
    assertEquals("abc", plain.id);
    assertNull(plain.primaryID);
    assertNull(plain.getPrimaryURL());
    assertNull(plain.getSecondaryURL());

    // A NONE secondary gives a null secondary URL, while the primary still decodes.
    RSID none = new RSID("abc!1!host!7001!-1!NONE");
    assertArrayEquals(new String[] {"host", "7001"}, none.getPrimaryURL());
    assertNull(none.getSecondaryURL());

    // A secondary server id cut short after its address must raise IllegalArgumentException.
    try {
      new RSID("abc!1!host!7001!-1!2!host2").getSecondaryURL();
      fail("secondary server id of two parts accepted");
    } catch (IllegalArgumentException e) {
    }
  }
}
