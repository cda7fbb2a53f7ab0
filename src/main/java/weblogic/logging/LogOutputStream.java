/*
 * Passes each message to the log manager Kernel holds, tagged with this stream's subsystem and a
 * fixed severity number: 8 for error, 16 for warning, 64 for info.
 */
package weblogic.logging;

import weblogic.kernel.Kernel;

/**
 * Logs text under one subsystem through the server's log manager.
 */
public class LogOutputStream {

    private String subsystem;

    public LogOutputStream(String subsystem) {
        this.subsystem = subsystem;
    }

    public void error(String msg) {
        // Kernel.setLogManager must have run first, because the manager is read on every call.
        Kernel.getLogManager().log(8, subsystem, msg);
    }

    public void warning(String msg) {
        Kernel.getLogManager().log(16, subsystem, msg);
    }

    public void info(String msg) {
        Kernel.getLogManager().log(64, subsystem, msg);
    }
}
