package weblogic.ejb20.cmp.rdbms.finders;

import antlr.CommonToken;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Splits a finder query (UTF-8 bytes) into the tokens ExpressionParser reads. A word spelled
 * exactly as one of the parser's quoted literals is that keyword; any other word, dotted path,
 * finder string (@EjbName) or remote interface reference (@@name) is FINDERSTRING_OR_ID.
 * ?n is a VARIABLE, a quoted text ('..' or "..", the quote doubled inside) a STRING kept with
 * its quotes, 12, 1.5 or 2e3 a NUMBER. Whitespace is skipped; at the end every call gives EOF.
 */
public class ExpressionLexer implements TokenStream, ExpressionParserTokenTypes {

	private static final Hashtable literals = new Hashtable();
	static {
		String[] names = ExpressionParser._tokenNames;
		for (int i = 0; i < names.length; i++)
		  if (names[i].startsWith("\""))
		    literals.put(names[i].substring(1, names[i].length() - 1), Integer.valueOf(i));
	}

	private final String s;
	private int pos;

	public ExpressionLexer(InputStream in) throws IOException {
		s = new String(in.readAllBytes(), "UTF-8");
	}

	public Token nextToken() throws TokenStreamException {
		while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
		if (pos == s.length()) return new CommonToken(EOF, "<EOF>");
		int start = pos;
		char c = s.charAt(pos++);
		int type;
		if (c == '@' || Character.isJavaIdentifierStart(c)) {
			if (c == '@' && at('@')) pos++;
			while (pos < s.length()
			       && (Character.isJavaIdentifierPart(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
			Integer literal = (Integer) literals.get(s.substring(start, pos));
			type = literal != null ? literal.intValue() : FINDERSTRING_OR_ID;
		} else if (Character.isDigit(c)) {
			digits();
			if (at('.')) { pos++; digits(); }
			if (at('e') || at('E')) {
				pos++;
				if (at('+') || at('-')) pos++;
				digits();
			}
			type = NUMBER;
		} else if (c == '?') {
			digits();
			type = VARIABLE;
		} else if (c == '\'' || c == '"') {
			for (;;) {
				if (pos == s.length()) throw new TokenStreamException("Unterminated string at " + start);
				if (s.charAt(pos++) == c) {
					if (!at(c)) break;
					pos++;
				}
			}
			type = STRING;
		} else {
			switch (c) {
			case ',': type = COMMA; break;
			case '(': type = LPAREN; break;
			case ')': type = RPAREN; break;
			case '=': type = EQ; break;
			case '<': type = at('>') ? NTEQ : at('=') ? LTEQ : LT; break;
			case '>': type = at('=') ? GTEQ : GT; break;
			case '+': type = PLUS; break;
			case '-': type = MINUS; break;
			case '*': type = TIMES; break;
			case '/': type = DIV; break;
			default: throw new TokenStreamException("Unexpected '" + c + "' at " + start);
			}
			if (type == NTEQ || type == LTEQ || type == GTEQ) pos++;
		}
		return new CommonToken(type, s.substring(start, pos));
	}

	private boolean at(char c) {
		return pos < s.length() && s.charAt(pos) == c;
	}

	private void digits() {
		while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
	}
}
