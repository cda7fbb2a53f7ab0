/*
 * Adds to the shared bean data the session-only settings: the stateful flag, transaction and
 * concurrency flags, persistent store directory and replication type.
 */
package weblogic.ejb20.dd;

/**
 * A session bean of a deployment descriptor.
 */
public class SessionBean extends EJBean {

  /**
   * Defaults to false, so a session bean is stateless unless a loader sets it.
   */
  private boolean stateful;
  private boolean useBeanManagedTx;
  private boolean allowConcurrentCalls;
  private String statefulSessionPersistentStoreDir;
  private String replicationType;

  public boolean isStateful() { return stateful; }
  public void setStateful(boolean b) { stateful = b; }
  public void setUseBeanManagedTx(boolean b) { useBeanManagedTx = b; }
  public void setAllowConcurrentCalls(boolean b) { allowConcurrentCalls = b; }
  public void setStatefulSessionPersistentStoreDir(String s) { statefulSessionPersistentStoreDir = s; }

  public String getReplicationType() { return replicationType; }
  public void setReplicationType(String s) { replicationType = s; }
}
