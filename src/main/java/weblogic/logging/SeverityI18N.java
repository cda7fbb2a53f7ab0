package weblogic.logging;

import java.util.Locale;

/**
 * Names of the severities: 4 critical, 8 error, 16 warning, 32 notice, 64 info, 128 debug.
 */
public final class SeverityI18N {

    private SeverityI18N() {
    }

    /**
     * The name of a severity number; "Unknown" for any other number. Names exist in English
     * only, so the locale is not used.
     */
    public static String severityNumToString(int severity, Locale locale) {
        switch (severity) {
        case 4: return "Critical";
        case 8: return "Error";
        case 16: return "Warning";
        case 32: return "Notice";
        case 64: return "Info";
        case 128: return "Debug";
        default: return "Unknown";
        }
    }
}
