package weblogic.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;

import javax.management.InvalidAttributeValueException;
import javax.transaction.xa.Xid;

import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.configuration.LogMBean;
import weblogic.management.internal.LogMgmtLogger;
import weblogic.security.acl.Security;
import weblogic.transaction.Transaction;
import weblogic.transaction.TxHelper;
import weblogic.utils.RootDirectory;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.StringUtils;

/**
 * <code>FileStreamLogger</code> provides basic file-related logging services
 * for logging.
 *
 */
public class FileStreamLogger extends TextStreamLogger 
{
    public static final String BEGIN_MARKER      = "####";
    /**
     * The name is built from the server name property, falling back to "myserver".
     */
    public static final String STARTUP_FILENAME = 
        System.getProperty(Admin.SERVER_NAME_PROP, "myserver") + "-startup.log";

    /**
     * Width of the rotation suffix: "99999" has 5 digits, so rotated files end in 00001 to 99999.
     */
    static final int NUM_OF_DIGITS_IN_SUFFIX = 
        String.valueOf(99999).length();

    /**
     * True only when the property equals "true", ignoring case.
     */
    static public final Boolean debug =
        new Boolean(System.getProperty("weblogic.management.debug.logging"));

    public static final String DEFAULT_LOG_NAME = "weblogic.log";

    private String serverName = "";
    private String machineName = "";
    private String filename;
    private File logfile;
    private long fileCreationTime;
    private int curNumFiles;
    private LogMBean log;
    private String rotationType = "none";
    
    /**
     * Construct a FileStreamLogger.
     *
     * @param config supplies the base name of the log file names.  A suffix
     * sequence with an invariant number of numeric digits gets added
     * onto the end of the file name when the logfile is rotated.
     */
    public FileStreamLogger(LogMBean config) {
	// During boot, before Admin is initialized, entries go to the startup file and never rotate.
	// Otherwise the configured name is used; an empty one becomes weblogic.log and is written back
	// to the config.
	this.log = config;	

    	try {
            // --------------------------------------------------
            // Selects the correct LOG file name, depending on whether or not we are booting the server
            // --------------------------------------------------
            if ( Kernel.isServer() && ! Admin.isInitialized() ){
                logfile=RootDirectory.apply(STARTUP_FILENAME);
		rotationType = "none";
            } else {
                String fName = config.getFileName();
                if (fName == null || fName.length() == 0) {
                    fName = DEFAULT_LOG_NAME;
                    config.setFileName(DEFAULT_LOG_NAME);
                }
                logfile=RootDirectory.apply(fName);
		rotationType = config.getRotationType();
             }
        } catch (InvalidAttributeValueException iex ) {
            // On an invalid name the error is only printed and logfile is left unset.
            debug( StackTraceUtils.throwable2StackTrace(iex) );
        }
        if ( Kernel.isServer() ) {
            serverName = System.getProperty(Admin.SERVER_NAME_PROP, "unknown");
        }

        try {
            // The host name fills the machine field of every entry.
            machineName = InetAddress.getLocalHost().getHostName();
        } catch(UnknownHostException unkhex) {
            machineName = "unknown";
        }
    }

    void debug(String msg) {
        System.out.println(msg);
    }

    /**
     * Finds the most recently modified numbered file and returns a file number 1 greater.
     */
    private final int getNextFileNumber(File dir, final String filename) {

	// Initialze the returnable
	long mostRecentlyModifiedTime = 0;
	// Stays 1 when no rotated file exists. Also records in curNumFiles how many rotated files
	// rotateLog counts against the limit.
	int returnNumber = 1;
	String lastmodifiedFileName = null;

        String filenames[] = dir.list(new WeblogicLogfileFilter(filename));
        // save the number of files in directory
	curNumFiles = filenames.length;

        if( curNumFiles > 0 ) {
            // Starts from the first entry and replaces it only on a strictly newer time, so ties
            // keep the earlier file.
            mostRecentlyModifiedTime = (new File(dir, filenames[0])).lastModified();
            lastmodifiedFileName = filenames[0];

        //find the lastModfiedFile
            for ( int i=0; i < filenames.length; i++) {
                if( (new File(dir, filenames[i])).lastModified() > mostRecentlyModifiedTime ){
		    lastmodifiedFileName = filenames[i];
                    mostRecentlyModifiedTime = (new File(dir, filenames[i])).lastModified();

                }
            }

            // The number is read from the last 5 characters and wraps after 99999: newest 00042
            // gives 43, newest 99999 gives 1.
            int latestFileNumber = new Integer(lastmodifiedFileName.substring(lastmodifiedFileName.length()-NUM_OF_DIGITS_IN_SUFFIX)).intValue();
            if (latestFileNumber==99999) {
                returnNumber=1;
            } else {
                returnNumber=latestFileNumber+1;
            }
        } else {
            curNumFiles=0;
            returnNumber=1; 
        }

    	return returnNumber;
    }


    public void initialize(LogMBean config) throws IOException {
        // save old filename 
        String oldfn = filename; 
        // Switches from the current file, the startup file during boot, to the configured one. The
        // old stream is closed first and close failures are ignored, so reconfiguration still goes
        // on.
        LogMgmtLogger.logCloseStartupFile();

        try {
            out.close();
        } catch (Exception ex) {}

	//get the server name to construct the filename
	//The user did not specify a filename, we change the fileName to servername.log 
       
        if( config.getFileName().equals(DEFAULT_LOG_NAME)) {
            // "wl_bootstrap_" is 13 characters, so "wl_bootstrap_a1" becomes "a1" and the file
            // "a1.log".
            String svrName = Admin.getServerName();
            if ( svrName.startsWith("wl_bootstrap_") )
                svrName = svrName.substring( 13 );
            try {
                config.setFileName(svrName + ".log");         
            } catch(InvalidAttributeValueException iavex) {
                debug( StackTraceUtils.throwable2StackTrace(iavex) );
            } catch(NullPointerException npex) {
                debug( StackTraceUtils.throwable2StackTrace(npex) );
            }
        }
  
	// Shares the lock with the entry writer, so no entry is written while logfile, rotationType
	// and the stream are swapped.
	synchronized(this){
	    try{
		logfile=RootDirectory.apply(config.getFileName());
		debug("log file: "+logfile.getAbsolutePath());
	    }catch(InvalidAttributeValueException iavex){
                debug( StackTraceUtils.throwable2StackTrace(iavex) );
		// LogManager.initialize catches this and drops this logger.
		throw new IOException("Invalid file name specified for log file: "+config.getFileName());
	    }

	    this.log = config;
	    rotationType = log.getRotationType();

	    if ( Kernel.isServer() ) {
		serverName = Admin.getServerName();
	    }

	    // open should throw IOException itself if it can't
	    open( );
	}
        // log the fact that a new FileLogger is initialized

        LogMgmtLogger.logFileLoggerInitialized(oldfn);
    }

    /**
     * @see weblogic.logging.Logger#log(int, java.lang.String, long, java.lang.String)
     */
    public void log(int sev, String subSystem, long date, String message) 
	throws IOException {	
	log(sev, subSystem, date, message, null);
    }

    /**
     * @see weblogic.logging.Logger#log(int, java.lang.String, long, java.lang.String, java.lang.Throwable)
     */
    public void log(int sev, String subSystem, long date, String message, Throwable ex)
	throws IOException {
	// Wraps the single throwable in a zero- or one-element array. "000000" stands as the id of
	// messages not taken from a catalog.
	Throwable[] trace = new Throwable[ex == null ? 0 : 1];
	if ( ex != null ) trace[0] = ex;

        log("000000", sev, subSystem, new Date(date), new Object[0], message, trace);  
    }

    /**
     * @see weblogic.logging.Logger#log(java.lang.String, int, java.lang.String, java.util.Date, java.lang.Object[], java.lang.String, java.lang.Throwable[])
     */
    public void log(final String messageId, final int severity, final String subSystem, 
		    final Date date, final Object[] methodArgs, final String msg, 
		    final Throwable[] trace) throws IOException {

	String userId = "";
	String transactionId = "";
	Xid xid = null;
        
	// The xid can be null.
	Transaction wltx = TxHelper.getTransaction();
	if (wltx != null ) {
	    xid = wltx.getXID();
	}

	if (xid != null ) {
	    transactionId = xid.toString();
	}

        final String user  = Security.getThreadCurrentUserName();
        if(user != null) {
            userId = user;
        }
        // The thread argument is passed empty; server lines take the current thread's name
        // instead.
        log(messageId, severity, subSystem, date, methodArgs, msg, trace, 
	    machineName, serverName, "", userId, transactionId);
    }   

    /**
     * Writes one log entry, rotating the log file first if required.
     */
    public synchronized void log(final String messageId, final int severity, final String subSystem, 
		    final Date date, final Object[] methodArgs, final String msg, 
		    final Throwable[] trace,
		    final String machine, final String server, final String thread, 
		    final String user, final String transaction) throws IOException {
        int fileTimeSpan =log.getFileTimeSpan();
    	if( !rotationType.equalsIgnoreCase("none") ){
            // bySize compares whole kilobytes, so 1023 bytes counts as 0. Rotation runs before the
            // write, so this entry starts the new file.
            if ( rotationType.equalsIgnoreCase("bySize") && logfile.length()/1024 >= log.getFileMinSize() ) {
                rotateLog();
            }
            // byTime counts whole hours, using the entry's date, since this file was opened. For
            // example, 1h59m counts as 1. Both checks match rotationType ignoring case.
            if ( rotationType.equalsIgnoreCase("byTime") && (date.getTime()-fileCreationTime)/(1000 * 60 * 60) >= fileTimeSpan ) {
            	rotateLog();
            }
        }
        
        String logLine = null;

	// Server lines add server and thread fields: 10 fields after the marker, against 8 otherwise.
	if ( Kernel.isServer() ) {
	    logLine = BEGIN_MARKER + 
		FIELD_PREFIX + this.formatDate(date)                    + FIELD_SUFFIX +  
		FIELD_PREFIX + getHeader(severity)                      + FIELD_SUFFIX +
		FIELD_PREFIX + subSystem                                + FIELD_SUFFIX +
		FIELD_PREFIX + machine                                  + FIELD_SUFFIX +
		FIELD_PREFIX + server                                   + FIELD_SUFFIX +
		FIELD_PREFIX + Thread.currentThread().getName()         + FIELD_SUFFIX +
		FIELD_PREFIX + user                                     + FIELD_SUFFIX +
		FIELD_PREFIX + transaction                              + FIELD_SUFFIX +
		FIELD_PREFIX + messageId                                + FIELD_SUFFIX +
		FIELD_PREFIX + msg                                      + FIELD_SUFFIX;
	} else {
	    logLine = BEGIN_MARKER + 
		FIELD_PREFIX + this.formatDate(date)                    + FIELD_SUFFIX +  
		FIELD_PREFIX + getHeader(severity)                      + FIELD_SUFFIX +
		FIELD_PREFIX + subSystem                                + FIELD_SUFFIX +
		FIELD_PREFIX + machine                                  + FIELD_SUFFIX +
		FIELD_PREFIX + user                                     + FIELD_SUFFIX +
		FIELD_PREFIX + transaction                              + FIELD_SUFFIX +
		FIELD_PREFIX + messageId                                + FIELD_SUFFIX +
		FIELD_PREFIX + msg                                      + FIELD_SUFFIX;

	}
        
        // Every entry starts with BEGIN_MARKER and its stack traces follow on the next lines, so
        // entries can be split on the marker.
        out.println( logLine );
            for (int i = 0; i < trace.length; i++) {
                out.print( StackTraceUtils.throwable2StackTrace( trace[i] ) );
            }
		
        out.flush();
    }

    /**
     * <code>open</code> opens a file stream in append mode if the logfile
     * already exists. If the file does not exist, a new file is created to stream
     * to and write is performed on the new stream.

     */
     
    public void open() throws IOException {

        // get the path to the file
        filename = logfile.getCanonicalPath();

        // Append mode keeps existing content. fileCreationTime counts from this open, so a restart
        // or rotation begins a new byTime span.
        FileOutputStream fos = new FileOutputStream(filename, true);
        out = new PrintWriter(fos, true);


	fileCreationTime = (new Date()).getTime(); 
    }

     /**
      * Closes the file, renames it to the name plus a 5-digit suffix, drops files over the limit,
      * then reopens a fresh file under the plain name.
      */
     private final void rotateLog() throws IOException {
 	int newNumber = 0;

        boolean isNumOfFilesLimited = log.isNumberOfFilesLimited();
        int maxNumOfFiles =log.getFileCount();
 		
    	String parent = logfile.getParent();
    	String name = logfile.getName();

    	if (parent == null) {
    	    // A bare file name has no parent, so the working directory is searched, as that is
    	    // where it resolves.
    	    parent = System.getProperty("user.dir");
    	}
 		
    	int nextNumber = getNextFileNumber(new File(parent), name);
    	String newnumberStr = StringUtils.padNumberWidth(nextNumber, NUM_OF_DIGITS_IN_SUFFIX);

        // The stream is closed before the file under it is renamed.
        close(); 
        
        boolean filerenamed =
               logfile.renameTo(new File(parent, name+newnumberStr));

        // if filerenamed update curNumFiles and take over the new number; else the newest is the
        // one before it
        if (filerenamed) {
            curNumFiles++;
            newNumber = nextNumber;
        } else {
            newNumber = nextNumber - 1;
        }

        // delete the files over the limit if the user said so
        if( isNumOfFilesLimited && (curNumFiles > maxNumOfFiles )) {
            // Deletes the numbers just before the kept window, counting back from newNumber.
            // With new 10, limit 3 and 5 files, it deletes 6 and 7 and keeps 8 to 10. Results of 0
            // or below wrap: new 2, limit 3 deletes 99998.
            for(int i = curNumFiles - maxNumOfFiles -1; i>=0; i-- ) {
                int tbrnum = newNumber -  (maxNumOfFiles +i );
                
                // check if tbrnum is 0 or -ve
                if( tbrnum <= 0 )
                    tbrnum = tbrnum+99999;
                String tbrnumberStr = StringUtils.padNumberWidth(tbrnum,NUM_OF_DIGITS_IN_SUFFIX);
                File tbrfile =  new File(parent, name+tbrnumberStr);

                boolean filedeleted = tbrfile.delete();
                // Deletion stops at the first file that cannot be removed.
                if( !filedeleted)
                    break;
        }
        } 
        open();
    }
     
}
