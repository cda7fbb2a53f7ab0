package weblogic.common;

/**
 * A pool of resources: what is reserved from it goes back through release.
 */
public interface T3ResourceDef {

  /** Takes back a resource reserved from this pool. */
  void release(Object resource) throws ResourceException;
}
