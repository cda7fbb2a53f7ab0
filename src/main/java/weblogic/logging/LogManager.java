package weblogic.logging;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.MissingResourceException;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.kernel.Kernel;
import weblogic.kernel.ResettableThreadLocal;
import weblogic.management.ManagementException;
import weblogic.management.configuration.KernelMBean;
import weblogic.management.internal.LogMgmtLogger;
import weblogic.management.logging.LogBroadcaster;
import weblogic.utils.Debug;

/**
 * The log manager is responsibly for managing the log files
 * and locale-i18n.
 */
public class LogManager
{

    /**
     * Per-thread marker showing that a thread is already inside a log call.
     */
    private static final Object BUSY = new Object();

    public static final Boolean debug =
        new Boolean(System.getProperty("weblogic.management.debug.logging","false"));

    /**
     * Replaced with a new array on every add rather than changed in place.
     */
    private Logger[] loggers = new Logger[0];

    private Logger console;

    private FileStreamLogger fileLogger;

    private KernelMBean config; 

    // An instance of weblogic.management.logging.LogBroadcaster
    private Logger jmxLogger = null;

    private ArrayList allSubsystems = new ArrayList();
   
    private ResettableThreadLocal busyFlag = new ResettableThreadLocal();
   
    /**
     * These three subsystem names exist before any catalog is loaded.
     */
    public LogManager(KernelMBean config) {
        this.config=config;
        allSubsystems.add("Unknown");
        allSubsystems.add("Logging");
        allSubsystems.add("NT Performance Pack");
    }
    


    /**
     * Add a logger to the list of all loggers.
     */
    public synchronized void addLogger(Logger l) {
        Logger[] loggers2 = new Logger[loggers.length + 1];
        System.arraycopy(loggers, 0, loggers2, 0, loggers.length);
        loggers2[loggers.length] = l;
        loggers = loggers2;

    }
    
    /**
     * prepare to register an individual subsystem.
     */
    public synchronized void addSubsystem(String s) {
        // Duplicates are ignored, so a name appears at most once.
        if ( !allSubsystems.contains(s) ) {
            allSubsystems.add(s);
        }
    }

    /**
     * Close all loggers.
     */
    public synchronized void close() throws IOException {
        // Closes loggers newest first, then empties the list; the first failure is thrown after.
        IOException failure = null;
        int i = loggers.length;
        while (--i >= 0) {
            try {
                loggers[i].close();
            } catch (IOException ioe) {
                if (failure == null) failure = ioe;
            }
        }
        loggers = new Logger[0];
        if (failure != null) throw failure;
    }

    /**
     * Flush all loggers.
     */
    public synchronized void flush() throws IOException {
        int i = loggers.length;
        while (--i >= 0) {
            loggers[i].flush();
        }
    }

    public List getAllSubsystems() {
        // Returns the live list, so callers see later additions.
        return allSubsystems;
    }
    
    public Logger getJMXLogger() {
        return jmxLogger;
    }

    /**
     * Set up the logging environment.
     */
    public synchronized void initialize(KernelMBean config){

        // Needs open() to have run, since it uses the file logger open() made, if any, and console.
        // Order is file, console, then the server-only broadcaster.
        this.config=config;

	allSubsystems.addAll(L10nLookup.getL10n().getSubSystems());
	
        try {
            if (fileLogger != null) fileLogger.initialize(this.config.getLog());
	} catch (IOException ioe) {
            // A file logger that cannot reopen is dropped, and the failure is sent to the loggers
            // that remain.
            removeLogger(fileLogger);
            log(4, "Logging", 
		"Logger: '"+fileLogger+"' raised exception, shutting it down.",ioe);
	}

        ((ConsoleLogger)console).initialize(this.config);

        if ( Kernel.isServer() ) { 
            // create the log broadcaster
            try {
                // Added last, so the loops that run from the end reach it first.
                jmxLogger = new LogBroadcaster();           
                jmxLogger.open();
                addLogger(jmxLogger);
            } catch (ManagementException me) {
                LogMgmtLogger.logErrorCreatingLogBroadcaster(me);
            } catch (IOException ex) {
                ex.printStackTrace();
            }           
        }

    }
    
    /** 
     * Writes simple message to log out stream.
     */
    public synchronized void log(int severity, String subsystem,
				 String msg){
        // The per-thread busy flag blocks recursion. A logger that logs back through here on the
        // same thread gets IllegalStateException from setInLogger, and that nested message is
        // dropped.
        try {
            setInLogger();
            
            long curTime = System.currentTimeMillis();
            int i=loggers.length;
            while(--i >= 0) {
                try {
                    loggers[i].log(severity, subsystem, curTime, msg);
                } catch (IOException ioe) {
                    // Cleared before reporting the failing logger, so that report is not rejected
                    // as re-entrant.
                    resetInLogger();
                    Logger failed = loggers[i];
                    removeLogger(failed);
                    log(4, "Logging", 
                            "Logger: '"+failed+"' raised exception, shutting it down.",ioe);
                    setInLogger();
                }
            }
        } catch ( IllegalStateException recursion ) {
            if ( debug.booleanValue() ) {
                Debug.say( "Skip recurse..." );
                Throwable me = new Throwable( );
                me.printStackTrace();
            }
        } finally {
            resetInLogger();
        }
    }
    
    
    /** 
     * Writes simple message to log out stream.
     */
    public synchronized void log(int severity, String subsystem,
				 String msg, Throwable t){
        try {
            setInLogger();

            long curTime = System.currentTimeMillis();	    

            // write the log now to all the loggers registered

            int i=loggers.length;
            while(--i >= 0) {
                try {
                    loggers[i].log(severity, subsystem, curTime, msg, t);
                } catch (IOException ex) {
                    Logger failed = loggers[i];
                    removeLogger(failed);
                    resetInLogger();
                    log(4, "Logging", 
                        "Logger: '"+failed+"' raised exception, shutting it down.",ex);
                    setInLogger();
                }
            }
        } catch ( IllegalStateException recursion ) {
            if ( debug.booleanValue() ) {
                Debug.say( "Skip recurse..." );
                Throwable me = new Throwable( );
                me.printStackTrace();
            }
        } finally {
            resetInLogger();
        }
    }
    
    /** 
     * Writes log out to logger, using log info from the message catalog.
     */
    public void log(String messageId, Object[] args, String subSystem){
        // Returns silently on re-entry. Catalog lookup runs unlocked, and only delivery to the
        // loggers holds the lock.
        try {
            setInLogger();
        } catch ( IllegalStateException recursion ) {
            return;
        }

        try {
            Localizer loc               = null;

            // At most 10 traces, since only the first 10 args are checked.
            Throwable trace[]           = new Throwable[10];
            int count                   = 0;

            String msgBody              = null;
            String ss                   = null;
            int severity                = 0;

            try {
                loc = L10nLookup.getLocalizer(TextStreamLogger.myLocale, subSystem);
                severity = loc.getSeverity(messageId);
                ss  = loc.getSubSystem();
                msgBody = loc.getBody(messageId);
                msgBody = MessageFormat.format(msgBody, args);
            } catch (MissingResourceException mrex) {
                // The messageId or the catalog was not found.
                ss = "Unknown";
                // Severity stays 0 here. If the localizer was never found, loc stays null and every
                // Throwable argument is kept as a trace.
                msgBody = "Message text not found - "+mrex.getMessage();
            }

            if (loc == null || loc.getStackTrace(messageId)) {
                //the user wants to have the StackTrace in the log messages
                for (int i = 0; i < args.length; i++) {
                    // Only allow 10 args to be logged as stack traces
                    if (i >= 10)
                        break;
                    if (args[i] instanceof Throwable) {
                        trace[count++] = (Throwable)args[i];
                    }
                }
            }

            //got to have a trace Array which is of some size to be logged.
            Throwable finalTrace[] = new Throwable[count];

            // The exact-size copy means loggers never see empty slots, and get an empty array when
            // there are no traces.
            if (count != 0) {
                System.arraycopy(trace, 0, finalTrace, 0, count);
            }

            Date d = new Date();

            synchronized(this) {
                for(int i=0; i<loggers.length; i++){
                    try {
                        loggers[i].log(messageId, severity, ss, d, args, msgBody, finalTrace);
                    } catch(IOException ioe) {
                        Logger failed = loggers[i--];
                        removeLogger(failed);
                        resetInLogger();
                        log(4, "Logging",
                                    "Logger: '"+failed+"' raised exception, shutting it down.", ioe);
                        setInLogger();
                    }
                }
            }
        } finally {
            resetInLogger();
        }
    }

    /**
     * Set up the logging environment.
     */
    public synchronized void open() throws IOException {
        // The file logger is created only when a file name is configured, and the console logger
        // after it. A failure to open either is an AssertionError. A NullPointerException is
        // printed, and open returns with whatever loggers were already added.
        try {
            if (config.getLog().getFileName() != null){
                try {
                    fileLogger = new FileStreamLogger(config.getLog());
                    fileLogger.open();
                    addLogger(fileLogger);
                } catch(IOException ioe) {
                    throw new weblogic.utils.AssertionError("Failed to open error logfile.", ioe);
                }
                // At this point only the file logger is registered, so the console does not show
                // this line.
                log(64, "Logging","FileLogger Opened.");
            }

            // open a console logger
            try {
                console = new ConsoleLogger(config);
                console.open();
                addLogger(console);
            } catch (IOException ioe) {
                // There is no sense in continuing if we're here.
                throw new weblogic.utils.AssertionError("Console log failed to open", ioe);
            }	    
        }catch(NullPointerException e){//if any of the above code fails we need to show the error trace
            e.printStackTrace();
        }
    }

    /**
     * Builds a copy of the logger list without the given logger.
     */
    public synchronized void removeLogger(Logger l) {
        Logger loggers2[] = new Logger[loggers.length-1];
        int j = loggers.length;
        while (--j >= 0) {
            if (loggers[j] == l) {
                System.arraycopy(loggers, 0, loggers2, 0, j);
                System.arraycopy(loggers, j+1, loggers2, j, loggers.length - j - 1);
                loggers = loggers2;
                break;
            }
        }
    }
    
    private void resetInLogger()
    {
        busyFlag.set(null);
    }

    /**
     * Throws when this thread already holds the flag; other threads are unaffected.
     */
    private void setInLogger() throws IllegalStateException
    {
        // Prevent re-entrant problems
        if ( busyFlag.get() == null ) {
            busyFlag.set(BUSY);
        } else {
            throw new IllegalStateException();
        }
    }

}
