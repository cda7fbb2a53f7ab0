package weblogic.management.runtime;

/**
 * The running domain, on its admin server.
 */
public interface DomainRuntimeMBean extends RuntimeMBean {

  /** When the domain became active (milliseconds since 1970). */
  long getActivationTime();
}
