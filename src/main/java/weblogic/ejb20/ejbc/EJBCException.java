package weblogic.ejb20.ejbc;

/**
 * A bean's descriptor or query text could not be compiled, e.g. a finder query that does not
 * parse.
 */
public class EJBCException extends Exception {

  public EJBCException(String msg) {
    super(msg);
  }
}
