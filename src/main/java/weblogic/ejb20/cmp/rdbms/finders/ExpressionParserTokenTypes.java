package weblogic.ejb20.cmp.rdbms.finders;

/**
 * The token types ExpressionLexer makes besides keywords. Each equals the token's index in
 * ExpressionParser._tokenNames; keywords are looked up there by their quoted spelling.
 */
public interface ExpressionParserTokenTypes {
	int EOF = 1;
	int FINDERSTRING_OR_ID = 8;
	int COMMA = 19;
	int LPAREN = 27;
	int RPAREN = 30;
	int NTEQ = 45;
	int EQ = 46;
	int LT = 47;
	int GT = 48;
	int LTEQ = 49;
	int GTEQ = 50;
	int PLUS = 64;
	int MINUS = 65;
	int TIMES = 66;
	int DIV = 67;
	int VARIABLE = 68;
	int STRING = 69;
	int NUMBER = 74;
}
