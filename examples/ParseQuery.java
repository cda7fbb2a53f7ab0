import weblogic.ejb20.cmp.rdbms.finders.ExpressionParser;
import weblogic.ejb20.ejbc.EJBCException;

/**
 * Parses the finder query given on the command line and prints its Expression tree.
 */
public class ParseQuery {

  public static void main(String[] args) {
    try {
      System.out.println(new ExpressionParser().parse(String.join(" ", args)));
    } catch (EJBCException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }
}
