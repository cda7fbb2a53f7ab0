/*
 * Exercises FileStreamLogger against files in a temporary folder. It covers the layout of an entry
 * line, rotation by size with numbered files and a file-count limit, and rotation by time. It also
 * checks, through LogManager in server mode, the move from the startup file to the configured
 * server log. The open helper configures and opens the logger, and tests can still change Log
 * attributes afterwards and see them applied.
 */
package weblogic.logging;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.kernel.Kernel;

public class FileStreamLoggerTest extends LoggingTestSupport {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file;

    private FileStreamLogger open(String rotation) throws Exception {
        file = new File(tmp.getRoot(), "x.log");
        configure(file.getPath(), rotation);
        FileStreamLogger fsl = new FileStreamLogger(log);
        fsl.open();
        return fsl;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    /**
     * Sorted so the listing compares as one fixed string.
     */
    private String files() {
        String[] names = tmp.getRoot().list();
        Arrays.sort(names);
        return Arrays.toString(names);
    }

    @Test
    public void entryLineFormat() throws Exception {
        FileStreamLogger fsl = open("none");
        fsl.log("000123", 32, "Sub", new Date(), new Object[0], "hello",
                new Throwable[] {new Exception("boom")});
        List lines = Files.readAllLines(file.toPath());
        String line = (String)lines.get(0);
        // The fields in order are the date, severity 32 as Notice, the subsystem, one free field,
        // two empty ones, the id and the message. The trace follows on its own line.
        assertTrue(line, line.matches("####<[^>]+> <Notice> <Sub> <[^>]*> <> <> <000123> <hello> "));
        assertEquals("java.lang.Exception: boom", lines.get(1));
    }

    @Test
    public void bySizeRotatesToTheNextNumberAndDropsTheOldest() throws Exception {
        FileStreamLogger fsl = open("bySize");
        set(log, "FileMinSize", Integer.valueOf(1));
        set(log, "NumberOfFilesLimited", Boolean.TRUE);
        set(log, "FileCount", Integer.valueOf(3));
        long now = System.currentTimeMillis();
        // Rotated files x.log00040 to x.log00049 already exist, each one a second newer than the
        // one before.
        for (int n = 40; n < 50; n++) {
            File rotated = new File(tmp.getRoot(), "x.log000" + n);
            rotated.createNewFile();
            rotated.setLastModified(now - 100000 + n * 1000);
        }
        // The 1100-character first entry makes the second entry trigger a rotation.
        char[] big = new char[1100];
        Arrays.fill(big, 'a');
        fsl.log(64, "Test", now, "first" + new String(big));
        fsl.log(64, "Test", now, "second");
        // The rotated file takes the next number after the highest, 49 + 1 = 50. With FileCount 3,
        // only 48, 49 and 50 are kept, so 40 to 47 are deleted.
        assertEquals("[x.log, x.log00048, x.log00049, x.log00050]", files());
        assertTrue(read(new File(tmp.getRoot(), "x.log00050")).contains("first"));
        assertTrue(read(file).contains("second") && !read(file).contains("first"));
    }

    @Test
    public void byTimeRotatesAfterTheTimeSpan() throws Exception {
        FileStreamLogger fsl = open("ByTime");
        set(log, "FileTimeSpan", Integer.valueOf(1));
        long now = System.currentTimeMillis();
        // Entry times drive the rotation: an entry 59 minutes ahead stays within a span of 1. An
        // entry 120 minutes ahead rotates the file to x.log00001, the first number when no rotated
        // file exists.
        fsl.log(64, "Test", now + 59 * 60000L, "early");
        assertEquals("[x.log]", files());
        fsl.log(64, "Test", now + 120 * 60000L, "late");
        assertEquals("[x.log, x.log00001]", files());
        assertTrue(read(new File(tmp.getRoot(), "x.log00001")).contains("early"));
        assertTrue(read(file).contains("late") && !read(file).contains("early"));
    }

    @Test
    public void initializeSwitchesFromTheStartupFileToTheConfiguredFile() throws Exception {
        file = new File(tmp.getRoot(), "server.log");
        configure(file.getPath(), "none");
        // Made canonical so its path equals the one the main file quotes, and deleted first so old
        // contents cannot satisfy the checks.
        File startup = new File(FileStreamLogger.STARTUP_FILENAME).getCanonicalFile();
        startup.delete();
        Kernel.setIsServer(true);
        captureConsole();
        LogManager lm = new LogManager(server);
        Kernel.setLogManager(lm);
        try {
            // Entries logged before initialize go to the startup file. Initialize closes that file
            // with a notice and opens server.log with a pointer back to it.
            lm.open();
            lm.log(64, "Test", "during boot");
            lm.initialize(server);
            lm.log(64, "Test", "after boot");
            String boot = read(startup);
            String main = read(file);
            assertTrue(boot, boot.contains("during boot") && boot.contains("This log file is closed"));
            assertTrue(main, main.contains("the earlier entries are in " + startup.getPath()));
            assertTrue(main.contains("after boot") && !main.contains("during boot"));
            String last = main.substring(main.lastIndexOf("####"));
            // The final entry must split into 10 pieces on '> <', the full field count of a server
            // entry.
            assertEquals(last, 10, last.split("> <").length);
        } finally {
            startup.delete();
        }
    }
}
