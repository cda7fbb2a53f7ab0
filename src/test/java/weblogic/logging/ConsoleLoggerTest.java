/*
 * Checks that ConsoleLogger filters entries by the server's stdout settings. Once initialized
 * against the server, it must announce each later change of those settings both on the console and
 * through the kernel's LogManager.
 */
package weblogic.logging;

import static org.junit.Assert.*;

import org.junit.Test;

import weblogic.kernel.Kernel;

public class ConsoleLoggerTest extends LoggingTestSupport {

    /**
     * Resets the buffer first, so each call returns only the output of its own four entries.
     */
    private String logAll(ConsoleLogger c) throws Exception {
        console.reset();
        int[] sevs = {8, 16, 32, 128};
        for (int i = 0; i < sevs.length; i++) {
            c.log(sevs[i], "Test", System.currentTimeMillis(), "entry" + sevs[i]);
        }
        return console.toString();
    }

    @Test
    public void entriesPassByStdoutSettings() throws Exception {
        configure("unused.log", "none");
        server.setStdoutEnabled(true);
        server.setStdoutSeverityLevel(16);
        captureConsole();
        ConsoleLogger c = new ConsoleLogger(server);
        c.open();
        String out = logAll(c);
        // With level 16, severities 8 and 16 are printed, with 8 labelled Error, while 32 and 128
        // are dropped.
        assertTrue(out, out.contains("<Error> <Test> <entry8>") && out.contains("entry16"));
        assertFalse(out, out.contains("entry32") || out.contains("entry128"));

        set(server, "StdoutDebugEnabled", Boolean.TRUE);
        out = logAll(c);
        // Enabling debug lets 128 through, even though 32 stays above the level.
        assertTrue(out, out.contains("entry128") && !out.contains("entry32"));

        server.setStdoutEnabled(false);
        assertEquals("", logAll(c));
    }

    @Test
    public void listenerReannouncesSeverityLevel() throws Exception {
        configure("unused.log", "none");
        server.setStdoutEnabled(true);
        server.setStdoutSeverityLevel(64);
        // Server mode and an installed LogManager let the announcement reach the Recorder as an
        // ordinary entry.
        Kernel.setIsServer(true);
        LogManager lm = new LogManager(server);
        Kernel.setLogManager(lm);
        Recorder rec = new Recorder();
        lm.addLogger(rec);
        captureConsole();
        ConsoleLogger c = new ConsoleLogger(server);
        c.open();
        c.initialize(server);
        // Level 64 is described as every severity except debug, along with a hint that names the
        // attribute.
        assertTrue(console.toString(), console.toString().contains("every severity except debug"));
        assertTrue(console.toString().contains("StdoutSeverityLevel of server"));

        console.reset();
        server.setStdoutSeverityLevel(8);
        assertTrue(console.toString(), console.toString().contains("severity Error or worse"));
        // Announcements made after a change leave out that hint.
        assertFalse(console.toString().contains("StdoutSeverityLevel of server"));
        assertEquals("The console shows entries of severity Error or worse.", rec.last()[3]);

        console.reset();
        server.setStdoutEnabled(false);
        assertTrue(console.toString(), console.toString().contains("No further entries"));

        console.reset();
        set(server, "StdoutDebugEnabled", Boolean.TRUE);
        // Turning debug on while stdout is off announces nothing.
        assertEquals("", console.toString());
    }
}
