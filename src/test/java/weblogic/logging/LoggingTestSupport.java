/*
 * Provides the fixture the logging tests share. configure registers a Server and a Log MBean on an
 * MBean server and makes that Log the server's log. set changes any attribute by name through the
 * MBean server, and captureConsole redirects System.out into a buffer. Because these changes touch
 * process-wide state, the @After method restores System.out, the kernel's server flag and its log
 * manager. It also releases every MBean server the factory holds.
 */
package weblogic.logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

import org.junit.After;

import weblogic.kernel.Kernel;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.LogMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.RemoteMBeanServerImpl;

/**
 * A server configuration (ServerMBean with its Log) on a fresh MBean server, a recording logger,
 * console capture, and the process state reset after each test.
 */
public abstract class LoggingTestSupport {

    protected RemoteMBeanServerImpl mbs = new RemoteMBeanServerImpl("test");
    protected ServerMBean server;
    protected LogMBean log;
    /**
     * Captured when the test instance is built, before any redirect, so reset can restore it.
     */
    private PrintStream stdout = System.out;
    protected ByteArrayOutputStream console = new ByteArrayOutputStream();

    protected void configure(String fileName, String rotation) throws Exception {
        // Both are named myserver in domain test and differ only by type.
        server = (ServerMBean)mbs.createAdminMBean("myserver", "Server", "test", null);
        log = (LogMBean)mbs.createAdminMBean("myserver", "Log", "test", null);
        set(server, "Log", log);
        set(log, "FileName", fileName);
        set(log, "RotationType", rotation);
    }

    protected void set(WebLogicMBean mbean, String attr, Object value) throws Exception {
        mbs.setAttribute(mbean.getObjectName(), new Attribute(attr, value));
    }

    protected void captureConsole() {
        // Autoflush is on, so printed text is in the buffer before a test reads it.
        System.setOut(new PrintStream(console, true));
    }

    @After
    public void reset() {
        System.setOut(stdout);
        Kernel.setIsServer(false);
        Kernel.setLogManager(null);
        List servers = MBeanServerFactory.findMBeanServer(null);
        for (int i = 0; i < servers.size(); i++) {
            MBeanServerFactory.releaseMBeanServer((MBeanServer)servers.get(i));
        }
    }

    /** Records each entry as {id, severity, subsystem, message, traces}. */
    static class Recorder implements Logger {
        List entries = new ArrayList();

        public void open() {}
        public void close() {}
        public void flush() {}

        public void log(int sev, String sub, long date, String msg) throws IOException {
            // A null throwable becomes an empty trace array rather than null, so tests can take
            // its length.
            log(sev, sub, date, msg, null);
        }

        public void log(int sev, String sub, long date, String msg, Throwable t)
            throws IOException {
            // Entries without an id get 000000.
            log("000000", sev, sub, new Date(date), null, msg,
                t == null ? new Throwable[0] : new Throwable[] {t});
        }

        public void log(String id, int sev, String sub, Date d, Object[] args, String msg,
                        Throwable[] traces) throws IOException {
            // The date and the arguments are not kept.
            entries.add(new Object[] {id, Integer.valueOf(sev), sub, msg, traces});
        }

        Object[] last() {
            // Throws when nothing has been recorded yet.
            return (Object[])entries.get(entries.size() - 1);
        }
    }
}
