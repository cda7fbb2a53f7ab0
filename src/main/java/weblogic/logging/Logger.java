package weblogic.logging;

import java.io.IOException;
import java.util.Date;

/**
 * One sink of log entries. LogManager drops a logger whose method throws IOException.
 */
public interface Logger {

    void open() throws IOException;

    void close() throws IOException;

    void flush() throws IOException;

    /**
     * Logs a message that comes from no catalogue.
     */
    void log(int severity, String subSystem, long date, String message) throws IOException;

    void log(int severity, String subSystem, long date, String message, Throwable ex)
        throws IOException;

    /**
     * Logs a catalogue message; "000000" is the id of messages from no catalogue, and trace is
     * never null.
     */
    void log(String messageId, int severity, String subSystem, Date date, Object[] methodArgs,
             String msg, Throwable[] trace) throws IOException;
}
