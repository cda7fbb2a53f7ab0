package weblogic.kernel;

/**
 * A per-thread value, null on each thread until set there.
 */
public class ResettableThreadLocal extends ThreadLocal {
}
