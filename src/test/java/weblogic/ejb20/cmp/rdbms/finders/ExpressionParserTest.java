/*
 * Checks ExpressionParser through the string form of the tree it returns. It covers a query with
 * every clause, inputs that must fail with an EJBCException quoting the query, and cases where
 * grouping, NOT BETWEEN and unary minus decide the tree's shape.
 */
package weblogic.ejb20.cmp.rdbms.finders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import weblogic.ejb20.ejbc.EJBCException;

public class ExpressionParserTest {

  private static String parse(String query) throws EJBCException {
    // String.valueOf renders the tree as nested parenthesised nodes with lists in brackets, so
    // each expected tree is matched as one string; a null tree would read "null" and fail the
    // match.
    return String.valueOf(new ExpressionParser().parse(query));
  }

  /** A finder query with every clause parses into the expected tree. */
  @Test
  public void parsesFinderQuery() throws Exception {
    assertEquals("(33 (34 (51) (17 o))"
        + " (27 (27) [(39 (17 Order) (17 o)), (39 (17 Customer) (17 c))])"
        + " (26 (0 (1 (0 (9 (17 o.total) (19 10)) (8 (17 o.total) (20 20.5)))"
        + " (13 (17 o.state) [(18 'open'), (25 ?2)]))"
        + " (2 (0 (7 (57 (17 o.name)) (25 ?1)) (11 (17 c.name) (18 'a!_%') (18 '!'))))))"
        + " (36 (36) [(17 o.total), (17 o.id)]))",
        parse("SELECT DISTINCT o FROM Order AS o, Customer c"
            + " WHERE (o.total BETWEEN 10 AND 20.5 OR o.state IN ('open', ?2))"
            + " AND NOT (LENGTH(o.name) > ?1 AND c.name LIKE 'a!_%' ESCAPE '!')"
            + " ORDERBY o.total, o.id"));
  }

  /** Bad syntax, a stray character, an open string and a wrong-case keyword all fail. */
  @Test
  public void unparsableQueriesThrow() {
    // Each entry must throw: a SELECT with nothing selected, an unknown character, an unclosed
    // string, a keyword in mixed case (treeRules accepts an all-lower-case where), and a
    // comparison with no right operand.
    String[] bad = {"SELECT FROM Order o", "WHERE o.a # 1", "WHERE o.a = 'x", "Select o",
                    "WHERE o.a ="};
    for (int i = 0; i < bad.length; i++) {
      try {
        parse(bad[i]);
        fail(bad[i]);
      } catch (EJBCException e) {
        // The message must contain the whole query in single quotes.
        assertTrue(e.getMessage(), e.getMessage().contains("'" + bad[i] + "'"));
      }
    }
  }

  /** Precedence and associativity, NOT BETWEEN and unary minus shape the tree. */
  @Test
  public void treeRules() throws Exception {
    // In the expected tree, 2 * 3 is nested deepest and the subtractions nest leftmost first, so
    // the sum groups as ((1 + 2 * 3) - 4) - 5; the AND pair sits under the OR node.
    assertEquals("(33 (26 (1 (5 (17 o.a) (21 (21 (22 (19 1) (23 (19 2) (19 3))) (19 4)) (19 5)))"
        + " (0 (10 (17 o.b) (19 1)) (4 (17 o.c))))))",
        parse("where o.a = 1 + 2 * 3 - 4 - 5 or o.b <> 1 and o.c is not null"));
    // NOT BETWEEN gives no negation node: two comparisons of o.a, one against 1 and one against 5,
    // joined under one node.
    assertEquals("(33 (26 (1 (6 (17 o.a) (19 1)) (7 (17 o.a) (19 5)))))",
        parse("WHERE o.a NOT BETWEEN 1 AND 5"));
    // Each minus sign becomes a node of the same kind as the one for 2 * 3 above, with -1 as its
    // left operand, so - -2.5 nests two of them around the literal 2.5.
    assertEquals("(33 (26 (8 (17 o.a) (23 (19 -1) (23 (19 -1) (20 2.5))))))",
        parse("WHERE o.a <= - -2.5"));
  }
}
