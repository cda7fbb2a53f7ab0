/*
 * Writes log entries to standard output, passing on only those that the kernel configuration's
 * stdout settings allow. The severity filter is isLog, which all three log overloads apply before
 * handing off to TextStreamLogger. initialize stores the config and builds a formatter on a server
 * only. It then registers a ConsoleLoggerListener and announces the current console severity
 * setting. informUsersOfSeverityLevel prints that announcement straight to stdout, then sends a
 * copy through the kernel log manager with internalNoLogToConsole raised, so this logger does not
 * print it a second time.
 */
package weblogic.logging;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.application.Util;
import weblogic.management.configuration.KernelMBean;

public class ConsoleLogger extends TextStreamLogger {

    private KernelMBean kernelMBean;
    private LoggingTextFormatter formatter;
    /**
     * While true, isLog rejects every severity, so a message already printed by printSimilarToLog
     * is not echoed when the log manager routes it back here.
     */
    private boolean internalNoLogToConsole=false;

    public ConsoleLogger(KernelMBean config ){
	this.kernelMBean=config;
    }

    public void close() {
	flush();
    }

    void informUsersOfSeverityLevel(boolean startingup) {
        // The formatter exists only after initialize ran on a server, so otherwise nothing is
        // announced.
        if (formatter==null) {
            return;
        }

	String consoleHint=null;
	
	// The hint is built only at startup; change notifications pass false, leaving the note null
	// and omitted.
	if ( startingup ) {
	    String domainName = Admin.getDomainName();
	    String serverName = Util.getLocalServerName(); 
	    consoleHint = formatter.consoleSeverityControlHint( domainName, serverName);
	}

	if (kernelMBean.isStdoutEnabled()) {
	    int sev=kernelMBean.getStdoutSeverityLevel();
	    // Levels below 64 get the texts naming the configured level, and 64 or above get the
	    // "every" texts.
	    if (sev < 64) {
		String sevName = SeverityI18N.severityNumToString(sev, TextStreamLogger.myLocale);
		// first send message to the console
		printSimilarToLog( formatter.someConsoleSeverity2Console(sevName), consoleHint );
		String msg= formatter.someConsoleSeverity2Log(sevName);
                // now log it without echoing it to the console
                internalNoLogToConsole = true;
		Kernel.getLogManager().log(64, "Logging", msg);
                internalNoLogToConsole = false;
	    } else {
		printSimilarToLog( formatter.everyConsoleSeverity2Console(), consoleHint );
		String msg = formatter.everyConsoleSeverity2Log();
                // now log it without echoing it to the console
                internalNoLogToConsole = true;
		Kernel.getLogManager().log(64, "Logging", msg);
                internalNoLogToConsole = false;
	    }
	} else {
	    printSimilarToLog( formatter.noConsoleSeverity2Console(), consoleHint );
	    String msg = formatter.noConsoleSeverity2Log();
            // now log it without echoing it to the console
            internalNoLogToConsole = true;
	    Kernel.getLogManager().log(64, "Logging", msg);
            internalNoLogToConsole = false;
	}
    }

    public void initialize(KernelMBean config) {
	this.kernelMBean=config;
	if ( Kernel.isServer() ) {
	    formatter = new LoggingTextFormatter();
	}
	// The listener calls informUsersOfSeverityLevel(false) when the stdout level or enabled flag
	// changes.
	kernelMBean.addNotificationListener(new ConsoleLoggerListener(this), null, null);
	informUsersOfSeverityLevel(true);
    }

    private final boolean isLog(int sev){
	if ( kernelMBean.isStdoutEnabled()) {
            if (internalNoLogToConsole)
                return false;

	    // Severity 128 ignores the level and passes only with stdout debug enabled. For example,
	    // with level 32, severity 16 passes and 64 does not.
	    if (sev != 128 && sev<=kernelMBean.getStdoutSeverityLevel() )
		return true;
	    else if (sev==128 && kernelMBean.isStdoutDebugEnabled())
		return true;
	}

	return false;
    }
    
    public void log(int sev, String subSystem, long date, 
		    String message) 
	throws IOException  {
	if ( isLog(sev) ){
	    super.log(sev, subSystem, date, message);
	}
    }

    public void log(int sev, String subSystem, long date, 
		    String message, Throwable ex) throws IOException {

	if ( isLog(sev) ){
	    super.log(sev, subSystem, date, message,ex);
	}
    }


    public void log(String messageId, int severity, String subSystem, 
		    Date date, Object[] methodArgs, String msg,
		    Throwable[] trace) throws IOException {

	if (isLog(severity))
	    super.log(messageId, severity, subSystem, date, methodArgs, msg, trace);
    }

    public void open() {
        out = new PrintWriter(System.out, true);
    }


    /**
     * This builds a line laid out like the logged fields, with a timestamp, the name of severity
     * 64 and "Logging". The note is appended inside the last field, and the line is printed
     * directly, bypassing isLog.
     */
    private void printSimilarToLog(String msg, String note) {
	String timeStamp = formatDate(new Date());

	StringBuffer serverLog = new StringBuffer(FIELD_PREFIX+timeStamp+FIELD_SUFFIX);
	serverLog.append(FIELD_PREFIX+SeverityI18N.severityNumToString(64, TextStreamLogger.myLocale)+FIELD_SUFFIX);
	serverLog.append(FIELD_PREFIX+ "Logging" + FIELD_SUFFIX );
	serverLog.append(FIELD_PREFIX+msg );
	if ( note != null ) {
	    serverLog.append(" " + note );
	}
	serverLog.append(FIELD_SUFFIX);

	System.out.println(serverLog.toString());
    }
  



}
