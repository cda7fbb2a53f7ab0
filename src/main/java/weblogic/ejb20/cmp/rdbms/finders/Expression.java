package weblogic.ejb20.cmp.rdbms.finders;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A node of a parsed finder query: a code, the token text for leaves, up to four child nodes
 * and, for FROM, IN and ORDERBY, a list. Codes as ExpressionParser builds them:
 * 0 AND, 1 OR, 2 NOT, 3/4 IS [NOT] NULL, 5-10 = &lt; &gt; &lt;= &gt;= &lt;&gt;, 11 LIKE,
 * 13 IN, 14 TRUE, 15 FALSE, 16 NULL, 17 id, 18 string, 19 integer, 20 decimal, 21-24 - + * /,
 * 25 variable, 26 WHERE, 27 FROM, 28/29/39 declarations (IN, FOR, plain or AS), 33 query,
 * 34 SELECT, 35 finder string, 36 ORDERBY, 37/38 finder call, 40 remote interface reference,
 * 41/42 IS [NOT] EMPTY, 43 subquery, 44-48 MIN MAX AVG SUM COUNT, 49 ANY, 51 DISTINCT,
 * 52 DISTINCT_USING_SQL, 53 new T(v), 54-59 CONCAT SUBSTRING LOCATE LENGTH ABS SQRT.
 */
public class Expression {

	private int type;
	private String text;
	private Vector terms = new Vector();
	private Vector list;

	public Expression(int type) {
		this.type = type;
	}

	public Expression(int type, String text) {
		this(type);
		this.text = text;
	}

	public Expression(int type, Expression e1) {
		this(type);
		terms.addElement(e1);
	}

	public Expression(int type, Expression e1, Expression e2) {
		this(type, e1);
		terms.addElement(e2);
	}

	/** e3 may be null (LIKE without ESCAPE, LOCATE without a start). */
	public Expression(int type, Expression e1, Expression e2, Expression e3) {
		this(type, e1, e2);
		terms.addElement(e3);
	}

	public Expression(int type, Expression e1, Expression e2, Expression e3, Expression e4) {
		this(type, e1, e2, e3);
		terms.addElement(e4);
	}

	public Expression(int type, Expression e1, Vector list) {
		this(type, e1);
		this.list = list;
	}

	/** 40 for the remote interface reference @@name, 35 for a finder string @EjbName, else 17. */
	public static int finderStringOrId(String s) {
		return s.startsWith("@@") ? 40 : s.startsWith("@") ? 35 : 17;
	}

	/** The name an @@ reference selects. */
	public static String getSelectCast(String s) {
		return s.substring(s.lastIndexOf('@') + 1);
	}

	/** The EJB name a finder string @EjbName names. */
	public static String getEjbNameFromFinderString(String s) {
		return s.substring(s.lastIndexOf('@') + 1);
	}

	/** 20 for a number with a fraction or exponent, else 19. */
	public static int numType(String s) {
		return s.indexOf('.') >= 0 || s.indexOf('e') >= 0 || s.indexOf('E') >= 0 ? 20 : 19;
	}

	/** The tree as (code text children [list]), e.g. (5 (17 o.id) (25 ?1)). */
	public String toString() {
		StringBuffer sb = new StringBuffer("(").append(type);
		if (text != null) sb.append(' ').append(text);
		for (Enumeration e = terms.elements(); e.hasMoreElements(); )
		  sb.append(' ').append(e.nextElement());
		if (list != null) sb.append(' ').append(list);
		return sb.append(')').toString();
	}
}
