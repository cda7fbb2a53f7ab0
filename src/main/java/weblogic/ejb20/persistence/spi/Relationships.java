package weblogic.ejb20.persistence.spi;

/**
 * The relationships section of a deployment descriptor, as its readers see it.
 */
public interface Relationships {

  /** Returns the ejb-entity-ref of this remote-ejb-name, or null. */
  Object getEjbEntityRef(String remoteEjbName);
}
