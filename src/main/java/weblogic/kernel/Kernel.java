package weblogic.kernel;

import java.util.Hashtable;
import java.util.concurrent.Executors;

import weblogic.logging.LogManager;

/**
 * Process-wide state of the server kernel: whether this process is a server, its log manager and
 * its execute queues.
 */
public final class Kernel {

    private static boolean server;
    private static LogManager logManager;
    private static Hashtable queues = new Hashtable();

    private Kernel() {
    }

    /** True in a server process (set by the server's start-up). */
    public static boolean isServer() {
        return server;
    }

    public static void setIsServer(boolean isServer) {
        server = isServer;
    }

    public static LogManager getLogManager() {
        return logManager;
    }

    public static void setLogManager(LogManager manager) {
        logManager = manager;
    }

    /**
     * Adds a named execute queue of size threads; a queue of that name is kept as it is.
     */
    public static synchronized void addExecuteQueue(String name, int size) {
        if (!queues.containsKey(name)) queues.put(name, Executors.newFixedThreadPool(size));
    }
}
