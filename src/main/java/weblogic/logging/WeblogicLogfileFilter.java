package weblogic.logging;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the rotated files of a log: the log's file name followed by 5 digits.
 */
public class WeblogicLogfileFilter implements FilenameFilter {

    private String baseName;

    public WeblogicLogfileFilter(String baseName) {
        this.baseName = baseName;
    }

    public boolean accept(File dir, String name) {
        if (!name.startsWith(baseName)
            || name.length() != baseName.length() + FileStreamLogger.NUM_OF_DIGITS_IN_SUFFIX) {
            return false;
        }
        for (int i = baseName.length(); i < name.length(); i++) {
            if (!Character.isDigit(name.charAt(i))) return false;
        }
        return true;
    }
}
