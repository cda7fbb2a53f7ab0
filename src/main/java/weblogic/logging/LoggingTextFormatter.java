/*
 * Builds fixed English notices of which severities the console shows, each in a console form and a
 * log form; callers pass the severity name and the domain and server names, which are joined in
 * unchanged.
 */
package weblogic.logging;

/**
 * Texts of the notices that tell which severities the console shows.
 */
public class LoggingTextFormatter {

    /**
     * A null domain or server name is joined as the text null.
     */
    public String consoleSeverityControlHint(String domain, String server) {
        return "(The StdoutSeverityLevel of server " + server + " in domain " + domain
            + " sets this threshold.)";
    }

    public String someConsoleSeverity2Console(String severity) {
        return "Only entries of severity " + severity + " or worse are shown on this console.";
    }

    public String someConsoleSeverity2Log(String severity) {
        return "The console shows entries of severity " + severity + " or worse.";
    }

    public String everyConsoleSeverity2Console() {
        return "Entries of every severity except debug are shown on this console.";
    }

    public String everyConsoleSeverity2Log() {
        return "The console shows entries of every severity except debug.";
    }

    /**
     * The console form sends readers to the log file instead.
     */
    public String noConsoleSeverity2Console() {
        return "No further entries are shown on this console; see the log file.";
    }

    public String noConsoleSeverity2Log() {
        return "The console shows no entries.";
    }
}
