/*
 * Tests the in-memory session context, which keeps the SessionData objects themselves, so lookups
 * return the same instances. The tests cover id lookup with and without the "!" suffix, runtime
 * MBeans, the open-session counters, expiry of idle sessions and shutdown.
 */
package weblogic.servlet.internal.session;

import static org.junit.Assert.*;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.junit.Test;

import weblogic.servlet.internal.WebAppServletContext;

public class MemorySessionContextTest {

  private MemorySessionContext newContext() {
    return (MemorySessionContext)new WebAppServletContext("/mem", "memory", null, 60, false, 16)
      .getSessionContext();
  }

  @Test
  public void sessionsFoundByIdWithOrWithoutSuffixCountedAndListedAsRuntimeMBeans() {
    MemorySessionContext ctx = newContext();
    HttpSession a = ctx.getNewSession(null);
    HttpSession b = ctx.getNewSession(null);
    assertSame(a, ctx.getSessionInternal(a.getId()));
    // The "!" plus JVM id suffix is stripped before the lookup.
    assertSame(a, ctx.getSessionInternal(a.getId() + "!" + ctx.getJVMID()));
    assertTrue(a.isNew());
    assertEquals(60, a.getMaxInactiveInterval());
    assertEquals(2, ctx.getServletSessionRuntimeMBeans().length);
    assertSame(((SessionData)b).runtime, ctx.getServletSessionRuntimeMBean(b.getId()));

    b.invalidate();
    assertNull(ctx.getSessionInternal(b.getId()));
    try {
      b.getAttribute("x");
      fail("attribute of an invalid session");
    } catch (IllegalStateException e) {
    }
    // a and b were open; after b is invalidated, one session is still current.
    assertEquals(1, ctx.getCurrOpenSessionsCount());
    assertEquals(1, ctx.getServletSessionRuntimeMBeans().length);
    // Only the part before the first "!" is kept as the id, so "given!1!2!3!4" is stored as
    // "given".
    ctx.getNewSession("given!1!2!3!4");
    assertNotNull(ctx.getSessionInternal("given"));
    ctx.getNewSession(null);
    // Trace: a and b give current 2 and total 2; invalidating b gives current 1; "given" and one
    // more give current 3, a maximum of 3 and a total of 4.
    assertEquals(3, ctx.getCurrOpenSessionsCount());
    assertEquals(3, ctx.getMaxOpenSessionsCount());
    assertEquals(4, ctx.getTotalOpenSessionsCount());
  }

  @Test
  public void idleSessionsExpireFreshAndNeverExpiringStayShutdownDropsAll() {
    MemorySessionContext ctx = newContext();
    long now = System.currentTimeMillis();
    SessionData idle = (SessionData)ctx.getNewSession(null);
    SessionData fresh = (SessionData)ctx.getNewSession(null);
    SessionData never = (SessionData)ctx.getNewSession(null);
    final boolean[] unbound = new boolean[1];
    idle.setAttribute("listener", new HttpSessionBindingListener() {
      public void valueBound(HttpSessionBindingEvent e) {
      }

      public void valueUnbound(HttpSessionBindingEvent e) {
        unbound[0] = true;
      }
    });
    // 61 s ago is past the 60 s interval set for the context.
    idle.setLastAccessedTime(now - 61000);
    // An interval of -1 never expires, even though the last access time is set to 0.
    never.setMaxInactiveInterval(-1);
    never.setLastAccessedTime(0);

    ctx.invalidateIdleSessions();
    assertNull(ctx.getSessionInternal(idle.getId()));
    assertFalse(idle.isValid());
    // Expiry unbinds attributes, so the listener's valueUnbound has to have run.
    assertTrue(unbound[0]);
    assertSame(fresh, ctx.getSessionInternal(fresh.getId()));
    assertSame(never, ctx.getSessionInternal(never.getId()));

    // Back to 60 s, yet shutdown still drops this session along with fresh, leaving the count at
    // 0.
    never.setMaxInactiveInterval(60);
    ctx.shutdown();
    assertEquals(0, ctx.getCurrOpenSessionsCount());
    assertFalse(fresh.isValid());
  }
}
