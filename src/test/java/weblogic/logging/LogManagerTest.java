/*
 * Checks how LogManager fans entries out to its registered loggers. It covers catalogue calls made
 * through ManagementLogger's static methods, ids missing from a catalogue, a logger that throws,
 * and a catalogue call that fails outright. Each test gets its own LogManager and Recorder, since
 * JUnit creates a new test instance per method. install makes that manager the kernel's, so the
 * static calls reach it.
 */
package weblogic.logging;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.naming.NamingException;

import org.junit.Test;

import weblogic.kernel.Kernel;
import weblogic.management.internal.ManagementLogger;
import weblogic.management.logging.LogBroadcaster;
import weblogic.management.logging.WebLogicLogNotification;

public class LogManagerTest extends LoggingTestSupport {

    private LogManager lm = new LogManager(null);
    private Recorder rec = new Recorder();

    private LogManager install() {
        Kernel.setLogManager(lm);
        lm.addLogger(rec);
        return lm;
    }

    @Test
    public void catalogueMessageGivesSeveritySubsystemBodyAndTraces() throws Exception {
        install();
        final List notes = new ArrayList();
        // The broadcaster is added as one more logger and turns entries into JMX notifications,
        // where id 000201 becomes the number 201.
        LogBroadcaster broadcaster = new LogBroadcaster();
        broadcaster.addNotificationListener(new NotificationListener() {
            public void handleNotification(Notification n, Object hb) { notes.add(n); }
        }, null, null);
        lm.addLogger(broadcaster);

        Exception ex = new Exception("boom");
        // Expects severity 8, the Management subsystem, a body ending in the exception text, and
        // the exception itself as the trace.
        ManagementLogger.logDeployFailedForInternalApp("app1", ex);
        Object[] e = rec.last();
        assertEquals("000201", e[0]);
        assertEquals(Integer.valueOf(8), e[1]);
        assertEquals("Management", e[2]);
        assertEquals("The internal application app1 could not be deployed: java.lang.Exception: boom",
                     e[3]);
        assertArrayEquals(new Throwable[] {ex}, (Throwable[])e[4]);
        assertEquals(201, ((WebLogicLogNotification)notes.get(0)).getMessageId());

        // This call puts the host and port into the body, with 7001 written without grouping. It
        // gives no trace, even though a NamingException is passed.
        ManagementLogger.logManagedJNDILookupFail("ms", "host", 7001, new NamingException("gone"));
        assertTrue((String)rec.last()[3], ((String)rec.last()[3]).contains("at host:7001 was not"));
        assertEquals(0, ((Throwable[])rec.last()[4]).length);
    }

    @Test
    public void unknownIdIsLoggedAsTextNotFound() throws Exception {
        install();
        Exception ex = new Exception("boom");
        // Neither a catalogue that lacks the id nor an unknown catalogue fails. Both give severity
        // 0, subsystem Unknown and a 'not found' body, and the throwable argument still becomes
        // the trace.
        String[] catalogues = {ManagementLogger.LOCALIZER, "no.such.Catalogue"};
        for (int i = 0; i < catalogues.length; i++) {
            lm.log("999999", new Object[] {ex}, catalogues[i]);
            Object[] e = rec.last();
            assertEquals(Integer.valueOf(0), e[1]);
            assertEquals("Unknown", e[2]);
            assertTrue((String)e[3], ((String)e[3]).startsWith("Message text not found - "));
            assertArrayEquals(new Throwable[] {ex}, (Throwable[])e[4]);
        }
    }

    @Test
    public void failingLoggerIsRemovedAndItsFailureReachesTheOthers() throws Exception {
        final int[] calls = {0};
        // Added before rec, so rec shows what happens after a failure within the same call.
        lm.addLogger(new Recorder() {
            public void log(int sev, String sub, long date, String msg) throws IOException {
                calls[0]++;
                throw new IOException("disk full");
            }
        });
        lm.addLogger(rec);
        lm.log(64, "Test", "one");
        // rec still receives 'one', followed by a severity 4 report that carries the IOException
        // as its trace.
        assertEquals("one", ((Object[])rec.entries.get(0))[3]);
        Object[] report = rec.last();
        assertEquals(Integer.valueOf(4), report[1]);
        assertTrue((String)report[3], ((String)report[3]).endsWith("raised exception, shutting it down."));
        assertEquals("disk full", ((Throwable[])report[4])[0].getMessage());

        lm.log(64, "Test", "two");
        // calls staying at 1 shows the failing logger was removed after its first failure.
        assertEquals(1, calls[0]);
        assertEquals("two", rec.last()[3]);

        // the same for a catalogue message
        lm.addLogger(new Recorder() {
            public void log(String id, int sev, String sub, Date d, Object[] args, String msg,
                            Throwable[] traces) throws IOException {
                throw new IOException("gone");
            }
        });
        lm.log("000205", new Object[0], ManagementLogger.LOCALIZER);
        // The catalogue entry reaches rec and the shutdown report follows it, hence the
        // second-to-last index.
        assertEquals("000205", ((Object[])rec.entries.get(rec.entries.size() - 2))[0]);
        assertTrue((String)rec.last()[3], ((String)rec.last()[3]).endsWith("shutting it down."));

        int seen = rec.entries.size();
        lm.removeLogger(rec);
        lm.log(64, "Test", "three");
        // After removeLogger, rec receives nothing more.
        assertEquals(seen, rec.entries.size());
    }

    @Test
    public void failedCatalogueCallLeavesLoggingOn() throws Exception {
        install();
        try {
            // A null argument array with an unknown catalogue surfaces as a NullPointerException.
            // The call after it proves that entries are still delivered.
            lm.log("000205", null, "no.such.Catalogue");
            fail();
        } catch (NullPointerException expected) {
        }
        lm.log("000205", new Object[0], ManagementLogger.LOCALIZER);
        assertEquals("000205", rec.last()[0]);
    }
}
