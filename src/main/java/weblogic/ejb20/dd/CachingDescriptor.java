/*
 * Holds a bean's free-pool and cache settings, filled in by setters. Only the pool maximum, the
 * cache maximum and the concurrency strategy can be read back.
 */
package weblogic.ejb20.dd;

/**
 * A bean's pool and cache settings from the vendor descriptor.
 */
public class CachingDescriptor {

  /**
   * The ints stay 0 and the strings stay null until their setters run.
   */
  private int maxBeansInFreePool;
  private int initialBeansInFreePool;
  private int idleTimeoutSeconds;
  private int readTimeoutSeconds;
  private int maxBeansInCache;
  private String passivationStrategy;
  private String concurrencyStrategy;

  public int getMaxBeansInFreePool() { return maxBeansInFreePool; }
  public void setMaxBeansInFreePool(int i) { maxBeansInFreePool = i; }
  public void setInitialBeansInFreePool(int i) { initialBeansInFreePool = i; }
  public void setIdleTimeoutSeconds(int i) { idleTimeoutSeconds = i; }
  public void setReadTimeoutSeconds(int i) { readTimeoutSeconds = i; }

  public int getMaxBeansInCache() { return maxBeansInCache; }
  public void setMaxBeansInCache(int i) { maxBeansInCache = i; }
  public void setPassivationStrategy(String s) { passivationStrategy = s; }

  public String getConcurrencyStrategy() { return concurrencyStrategy; }
  public void setConcurrencyStrategy(String s) { concurrencyStrategy = s; }
}
