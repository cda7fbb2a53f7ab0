package weblogic.logging;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import weblogic.utils.StackTraceUtils;

/**
 * A logger writing text lines to a stream: each entry is one line of fields, date, severity,
 * subsystem and message, each between FIELD_PREFIX and FIELD_SUFFIX, followed by its stack
 * traces. Subclasses open the stream.
 */
public abstract class TextStreamLogger implements Logger {

    public static final String FIELD_PREFIX = "<";
    public static final String FIELD_SUFFIX = "> ";

    /** The locale of dates and severity names. */
    static Locale myLocale = Locale.getDefault();

    protected PrintWriter out;

    String formatDate(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, myLocale)
            .format(date);
    }

    String getHeader(int severity) {
        return SeverityI18N.severityNumToString(severity, myLocale);
    }

    public void close() {
        out.close();
    }

    public void flush() {
        if (out != null) out.flush();
    }

    public void log(int severity, String subSystem, long date, String message)
        throws IOException {
        log(severity, subSystem, date, message, null);
    }

    public void log(int severity, String subSystem, long date, String message, Throwable ex)
        throws IOException {
        log("000000", severity, subSystem, new Date(date), new Object[0], message,
            ex == null ? new Throwable[0] : new Throwable[] {ex});
    }

    public void log(String messageId, int severity, String subSystem, Date date,
                    Object[] methodArgs, String msg, Throwable[] trace) throws IOException {
        out.println(FIELD_PREFIX + formatDate(date) + FIELD_SUFFIX
                    + FIELD_PREFIX + getHeader(severity) + FIELD_SUFFIX
                    + FIELD_PREFIX + subSystem + FIELD_SUFFIX
                    + FIELD_PREFIX + msg + FIELD_SUFFIX);
        for (int i = 0; i < trace.length; i++) {
            out.print(StackTraceUtils.throwable2StackTrace(trace[i]));
        }
        out.flush();
    }
}
