/*
 * Drives a pool that gives out a single connection, reached by its name through ConnectionPool's
 * static calls, through the three ways a reserve can meet an exhausted pool. A no-wait reserve
 * fails at once, a timed reserve fails after its wait, and a timed reserve gets the connection
 * that another thread releases. The pool's wait statistics are then checked, and the pool is shut
 * down hard.
 */
package weblogic.jdbc.common.internal;

import static org.junit.Assert.*;

import java.security.Principal;
import java.util.Properties;

import org.junit.Test;

import com.sun.security.auth.UserPrincipal;

import weblogic.common.ResourceException;
import weblogic.common.internal.ResourceAllocator;

public class ConnectionPoolTest {

  @Test
  public void exhaustedPoolFailsAtOnceGivesUpAfterTheWaitOrGetsAReleasedConnection() throws Exception {
    Properties props = new Properties();
    props.setProperty("user", "sa");
    String url = "jdbc:h2:mem:exhausted";
    ResourceAllocator pool = new ResourceAllocator(
      1, 0, 1, "exhausted", null, false, 0, 0, null, false, false, props,
      new ConnectionEnvFactory("exhausted", "org.h2.Driver", url, 0, props), url, "org.h2.Driver");
    try {
      Principal user = new UserPrincipal("tester");
      final ConnectionEnv held = ConnectionPool.reserve(user, "exhausted");
      long start = System.currentTimeMillis();
      try {
        ConnectionPool.reserveNoWait(user, "exhausted");
        fail("reserved from an exhausted pool");
      } catch (ResourceException e) {
      }
      // Under 500 ms shows the no-wait call did not block.
      assertTrue(System.currentTimeMillis() - start < 500);
      start = System.currentTimeMillis();
      try {
        ConnectionPool.reserveWaitSecs(user, "exhausted", 1);
        fail("reserved from an exhausted pool");
      } catch (ResourceException e) {
      }
      // The full second must pass before the timed reserve gives up.
      assertTrue(System.currentTimeMillis() - start >= 1000);
      // The thread sleeps 300 ms first, so the two-second reserve below is already waiting when
      // held comes back; assertSame then shows that the waiter receives that same connection.
      new Thread() {
        public void run() {
          try {
            Thread.sleep(300);
            ConnectionPool.release(held);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }.start();
      assertSame(held, ConnectionPool.reserveWaitSecs(user, "exhausted", 2));
      // The failed one-second reserve is the longest wait. Only one caller ever waited at a time,
      // none is waiting now, and held is active again.
      assertEquals(1, pool.getLongestWaitSeconds());
      assertEquals(1, pool.getHighWaterWaitingForConnection());
      assertEquals(0, pool.getCurrentWaitingForConnection());
      assertEquals(1, pool.getCurrentActiveConnections());
    } finally {
      pool.shutdownHard();
    }
  }
}
