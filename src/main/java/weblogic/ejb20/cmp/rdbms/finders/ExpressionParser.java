/*
 * Turns EJB-QL query text into a tree of Expression nodes by recursive descent over lexer tokens,
 * looking at most two tokens ahead. parse() lexes the statement's UTF-8 bytes, installs the
 * resulting token buffer on the parser and calls rootExpression. rootExpression gathers the
 * optional SELECT, FROM, WHERE and ORDERBY clauses, in that fixed order, into one node. Conditions
 * descend through OR, AND, NOT, relational, additive, multiplicative, prefix, primary and value,
 * so each level binds tighter than the one above it and binary operators fold to the left. Each
 * rule peeks with LA/LT, consumes with match and throws NoViableAltException on an unexpected
 * token, while identifier checks go through reportError.
 */
package weblogic.ejb20.cmp.rdbms.finders;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import weblogic.ejb20.ejbc.EJBCException;

/**
 * Implementing ExpressionParserTokenTypes brings named token constants such as STRING, COMMA and
 * LPAREN into scope without qualification for the case labels below. Keyword tokens appear as
 * their numeric types instead.
 */
public class ExpressionParser extends LLkParser implements ExpressionParserTokenTypes
 {

public ExpressionParser() {
  // The lookahead depth of 2 matches the other constructors. No token source is attached here, so
  // parse() installs one through setTokenBuffer before any rule reads a token.
  super(2);
}

protected ExpressionParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  // With the name table set, the library's error messages can print token names such as "WHERE"
  // instead of bare type numbers.
  tokenNames = _tokenNames;
}

public ExpressionParser(TokenBuffer tokenBuf) {
  // Two tokens of lookahead are needed because orderByExpression tests LA(2) to tell an order-by
  // clause apart from what may follow it.
  this(tokenBuf,2);
}

protected ExpressionParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public ExpressionParser(TokenStream lexer) {
  this(lexer,2);
}

/**
 * Shares input state with other parsers reading the same token stream, with the same fixed
 * lookahead of 2.
 */
public ExpressionParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
}

	/**
	 * Chooses the literal or function rule from the next token alone. Types 70 to 73 are the TRUE
	 * and FALSE keywords in both cases, and 75 to 86 are the CONCAT, SUBSTRING, LENGTH, LOCATE,
	 * ABS and SQRT keywords. A parenthesis, a sign or NULL is rejected here; primaryExpression and
	 * prefixExpression deal with those before they delegate to this rule.
	 */
	public final Expression  value() throws RecognitionException, TokenStreamException {
		Expression e;
		
		switch ( LA(1)) {
		case FINDERSTRING_OR_ID:
		{
			e=id();
			break;
		}
		case VARIABLE:
		{
			e=variable();
			break;
		}
		case STRING:
		{
			e=string();
			break;
		}
		case 70:
		case 71:
		case 72:
		case 73:
		{
			e=bool();
			break;
		}
		case NUMBER:
		{
			e=number();
			break;
		}
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		{
			e=function();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * Wraps a STRING token's text, as the lexer produced it, in an Expression with code 18. in_rhs
	 * builds the same code for the quoted class name of a new argument.
	 */
	public final Expression  string() throws RecognitionException, TokenStreamException {
		Expression e;
		
		// The token is read before match consumes it, because afterwards LT(1) refers to the
		// following token. Every rule here that keeps token text follows this pattern.
		Token t = LT(1);
		match(STRING);
		e = new Expression(18,t.getText());
		return e;
	}
	
	/**
	 * Wraps a VARIABLE token's text in an Expression with code 25. As in string(), the text is
	 * stored unchanged.
	 */
	public final Expression  variable() throws RecognitionException, TokenStreamException {
		Expression e;
		
		Token t = LT(1);
		match(VARIABLE);
		e = new Expression(25,t.getText());
		return e;
	}
	
	/**
	 * Accepts one FINDERSTRING_OR_ID token that Expression.finderStringOrId must classify as 17,
	 * the code whose absence is reported as "expected an ID".
	 */
	public final Expression  id() throws RecognitionException, TokenStreamException {
		Expression e;
		
		Token t = LT(1);
		match(FINDERSTRING_OR_ID);
		
					// The lexer uses one token type for both finder strings and identifiers, so
					// the distinction is made here from the text. A mismatch is only reported:
					// parsing continues and the node is still built with code 17.
					if(Expression.finderStringOrId(t.getText())!=17)
					reportError(" Error expected an ID, but instead got: "+t.getText());
		
					e = new Expression(17,t.getText());
				
		return e;
	}
	
	/**
	 * Maps TRUE or true (70, 71) to Expression(14) and FALSE or false (72, 73) to Expression(15).
	 * The token text is not kept in either node.
	 */
	public final Expression  bool() throws RecognitionException, TokenStreamException {
		Expression e;
		
		switch ( LA(1)) {
		case 70:
		case 71:
		{
			{
			// This inner switch only consumes whichever spelling is present; the outer switch has
			// already decided which node is built.
			switch ( LA(1)) {
			case 70:
			{
				match(70);
				break;
			}
			case 71:
			{
				match(71);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			e = new Expression(14);
			break;
		}
		case 72:
		case 73:
		{
			{
			switch ( LA(1)) {
			case 72:
			{
				match(72);
				break;
			}
			case 73:
			{
				match(73);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			e = new Expression(15);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * Routes CONCAT and SUBSTRING (75 to 78) to string_function, and LENGTH, LOCATE, ABS and SQRT
	 * (79 to 86) to arith_function. These ranges must match the ones listed in value() and
	 * prefixExpression, or a function keyword would be rejected before it reaches this rule.
	 */
	public final Expression  function() throws RecognitionException, TokenStreamException {
		Expression e;
		
		switch ( LA(1)) {
		case 75:
		case 76:
		case 77:
		case 78:
		{
			e=string_function();
			break;
		}
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		{
			e=arith_function();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * Reads one or more identifiers separated by commas, each checked by id(), into a Vector in
	 * source order; for example "a, b" yields [id a, id b]. At least one identifier is required,
	 * and a trailing comma makes the next id() call fail on whatever token follows.
	 */
	public final Vector  ident_list() throws RecognitionException, TokenStreamException {
		Vector v;
		
		v = new Vector();
			
		v.addElement(id());
		while (LA(1)==COMMA) {
			match(COMMA);
			v.addElement(id());
		}
		return v;
	}
	
	/**
	 * The node code is not fixed: Expression.numType picks it from the literal text, and the text
	 * itself is stored alongside it.
	 */
	public final Expression  number() throws RecognitionException, TokenStreamException {
		Expression e;
		
		Token t = LT(1);
		match(NUMBER);
		
					 int type = Expression.numType(t.getText());
					 e = new Expression(type,t.getText());
					 
		return e;
	}
	
	/**
	 * Parses AND expressions joined by OR or or (39, 40), folding to the left, so "a OR b OR c"
	 * becomes Expression(1, Expression(1, a, b), c). Because each operand is a full AND
	 * expression, AND binds tighter than OR.
	 */
	public final Expression  logicalOrExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		Expression right;
		
		e=logicalAndExpression();
		while (LA(1)==39||LA(1)==40) {
			{
			switch ( LA(1)) {
			case 39:
			{
				match(39);
				break;
			}
			case 40:
			{
				match(40);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			right=logicalAndExpression();
			e = new Expression(1, e, right);
		}
		return e;
	}
	
	/**
	 * Strips any number of leading signs before a primary expression. The case list holds the
	 * tokens that can start a primary expression (identifier, parenthesis, NULL, literals and
	 * functions) plus PLUS and MINUS.
	 */
	public final Expression  prefixExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		
		switch ( LA(1)) {
		case FINDERSTRING_OR_ID:
		case LPAREN:
		case 53:
		case 54:
		case VARIABLE:
		case STRING:
		case 70:
		case 71:
		case 72:
		case 73:
		case NUMBER:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		{
			e=primaryExpression();
			break;
		}
		case PLUS:
		{
			// A unary plus is consumed and leaves no node, so "+x" parses exactly like x.
			match(PLUS);
			e=prefixExpression();
			break;
		}
		case MINUS:
		{
			match(MINUS);
			e=prefixExpression();
			// unary minus is multiplication by -1
			Expression minusOne = new Expression(19,"-1");
				// Code 23 is the one multiplicativeExpression gives TIMES, so "-x" becomes
				// Expression(23, Expression(19, "-1"), x). The recursion above turns "--x" into
				// two nested products.
				e = new Expression(23,minusOne,e);
				
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * Packs the clauses found by getExpressions into one Expression(33, ...) with one to four
	 * children, ordered SELECT, FROM, WHERE, ORDERBY among those present. A child's position does
	 * not tell which clause it is: "WHERE a = 1" alone yields Expression(33, where), while a full
	 * query yields Expression(33, select, from, where, orderBy). Each clause node carries its own
	 * code (34, 27, 26, 36).
	 */
	public final Expression  rootExpression() throws RecognitionException, TokenStreamException {
		Expression e = null;
		
		Vector v = null;
		
		v = getExpressions();
		
					int size = v.size();
					Enumeration elements = v.elements();
					if(size==4)
						e = new Expression(33,(Expression)elements.nextElement(),
							(Expression)elements.nextElement(),
							(Expression)elements.nextElement(),
							(Expression)elements.nextElement());
					else if(size==3)
						e = new Expression(33,(Expression)elements.nextElement(),
							(Expression)elements.nextElement(),
							(Expression)elements.nextElement());
					else if(size==2)
						e = new Expression(33,(Expression)elements.nextElement(),
							(Expression)elements.nextElement());
					else if(size==1)
						e = new Expression(33,(Expression)elements.nextElement());
					else {
						// With no clause at all, as in an empty statement, the error is reported
						// and e stays null, so null is returned. Sizes above four cannot arise,
						// because getExpressions adds at most one node per clause.
						reportError("Expected 1-4 EJB-QL Elements: {SELECT, " +
							"FROM, WHERE, WL_ORDER_BY} instead got: " + size);
						}
					
		return e;
	}
	
	/**
	 * Tries each clause rule once, in a fixed order. Each rule returns null when its keyword is
	 * absent, so clauses may be left out but must appear in this order.
	 */
	public final Vector  getExpressions() throws RecognitionException, TokenStreamException {
		Vector v = null;
		
		Expression select = null;
		Expression from = null;
		Expression where = null;
		Expression orderBy = null;
		
		v = new Vector();
		
		/* First is optional select expression */
		select = selectExpression();
							
		// Null results are skipped so that the Vector holds only the clauses that are present,
		// which is what rootExpression counts.
		if(select!=null) {
			v.addElement(select);
			}
							
						/* Second is optional from expression */
			from = fromExpression();
				
			if(from!=null) {
				v.addElement(from);
				}
							
						/* Third is optional where statement */
			where = whereExpression();
			
			if(where!=null)	{
					v.addElement(where);
				}
										
					/* Fourth is optional orderby statement */
			orderBy = orderByExpression();
			
			if(orderBy!=null) {
					v.addElement(orderBy);
				}
			
		return v;
	}
	
	   /**
	    * After SELECT or select (4, 5), accepts one target in three forms. DISTINCT_USING_SQL (6,
	    * 7) then a target gives Expression(34, Expression(52), target); a bare target gives
	    * Expression(34, target); DISTINCT (9, 10) then a target gives Expression(34,
	    * Expression(51), target). Aggregates such as COUNT(...) are accepted only in subquery
	    * selects, in conditionalExpression. When the next token starts a later clause or ends the
	    * input, null is returned and nothing is consumed.
	    */
	   public final Expression  selectExpression() throws RecognitionException, TokenStreamException 
		{
			Expression e;
		
			switch ( LA(1)) {
			case 4:
			case 5:
			{
				{
				switch ( LA(1)) {
				case 4:
				{
					match(4);
					break;
				}
				case 5:
				{
					match(5);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				switch ( LA(1)) {
				case 6:
				case 7:
				{
					switch ( LA(1)) {
					case 6:
					{
						match(6);
						break;
					}
					case 7:
					{
						match(7);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					// The marker node is built first and then nested as the first child of the
					// select node below.
					e = new Expression(52);
					
								Token t;
								int type;
								t = LT(1);
								match(FINDERSTRING_OR_ID);
							        // A target classified as 40 becomes a cast node built from
							        // Expression.getSelectCast(text). Anything else is kept as an
							        // identifier, after any type other than 17 or 40 has been
							        // reported.
							        type = Expression.finderStringOrId(t.getText());
								if(type!=17 && type!=40)
									reportError(" Error SELECT expected an ID or '@@'" +
									", but instead got: " + t.getText());
							    if(type==40) {
							          String s = Expression.getSelectCast(t.getText());
							          e = new Expression(34, e, new Expression(40,s));
							          }   
						        else
								e = new Expression(34, e, new Expression(17,t.getText()));
							
					break;
				}
				// With no modifier keyword, the identifier itself is the target and the select
				// node gets a single child.
				case FINDERSTRING_OR_ID:
				{
								Token t;
								int type;
								t = LT(1);
								match(FINDERSTRING_OR_ID);
							        type = Expression.finderStringOrId(t.getText());
								if(type!=17 && type!=40)
									reportError(" Error SELECT expected an ID or '@@'" +
									", but instead got: " + t.getText());
							    if(type==40) {
							          String s = Expression.getSelectCast(t.getText());
							          e = new Expression(34, new Expression(40,s));
							          }   
						        else
								e = new Expression(34, new Expression(17,t.getText()));
							
					break;
				}
				case 9:
				case 10:
				{
					switch ( LA(1)) {
					case 9:
					{
						match(9);
						break;
					}
					case 10:
					{
						match(10);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					// Handled exactly like the DISTINCT_USING_SQL branch, except that the marker
					// code is 51 instead of 52.
					e = new Expression(51);
							
								Token t;
								int type;
							
								t = LT(1);
								match(FINDERSTRING_OR_ID);
							    type = Expression.finderStringOrId(t.getText());
							    if(type!=17 && type!=40)
							    	reportError(" Error SELECT expected an ID or '@@'" +
								", but instead got: " + t.getText());
							    if(type==40) {
							            String s = Expression.getSelectCast(t.getText());
							            e = new Expression(34, e, new Expression(40,s));
							            }   
						        else
							    	e = new Expression(34, e, new Expression(17,t.getText()));
							       
							
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				break;
			}
			// These tokens may start a FROM, WHERE or ORDERBY clause, or mark the end of input.
			// Seeing one means the statement has no SELECT, and nothing is consumed.
			case EOF:
			case 11:
			case 12:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			{
				e = null;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			return e;
		}

	/**
	 * After FROM or from (11, 12), reads one or more comma-separated declarations, each a name
	 * followed by an alias, a FOR name, an IN name or an AS alias. Returns Expression(27,
	 * Expression(27), v), with one pair node per declaration in source order; for "FROM Emp e,
	 * Dept AS d", v is [Expression(39, Emp, e), Expression(39, Dept, d)]. At WHERE, ORDERBY, a
	 * closing parenthesis or the end of input it returns null without consuming anything.
	 */
	public final Expression  fromExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		
		// Collects the declaration nodes, both for the first declaration and for each
		// comma-separated one read in the loop below.
		Vector v = new Vector();
		
		
		switch ( LA(1)) {
		case 11:
		case 12:
		{
			{
			switch ( LA(1)) {
			case 11:
			{
				match(11);
				break;
			}
			case 12:
			{
				match(12);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
			// The declared name must classify as 17; any other type is reported and parsing
			// continues.
			Token t = LT(1);
			match(FINDERSTRING_OR_ID);
			int type = Expression.finderStringOrId(t.getText());
			if(type!=17)
					reportError(" Error FOR expected an ID" +
						", but instead got: " + t.getText());
			{
			switch ( LA(1)) {
			case FINDERSTRING_OR_ID:
			{
				// In the bare-alias form only a finder string (type 35) is reported, whereas the
				// keyword forms below require type 17.
				Token tmp = LT(1);
				match(FINDERSTRING_OR_ID);
				type = Expression.finderStringOrId(tmp.getText());	
				if(type==35)
					reportError(" Error FOR expected an ID" +
						", but instead got: " + tmp.getText());
					// A bare alias and the AS form (17, 18) build the same code 39, so "Emp e" and
					// "Emp AS e" produce identical nodes.
					v.addElement(new Expression(39, 
						new Expression(17,t.getText()), 
									new Expression(17,tmp.getText())));
								
				break;
			}
			case 13:
			case 14:
			{
				{
				switch ( LA(1)) {
				case 13:
				{
					match(13);
					break;
				}
				case 14:
				{
					match(14);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				Token tmp = LT(1);
				match(FINDERSTRING_OR_ID);
				type = Expression.finderStringOrId(tmp.getText());
				if(type!=17)
					reportError(" Error FOR expected an ID" +
						", but instead got: " + tmp.getText());
					// FOR or for (13, 14) yields code 29, with the declared name first and the
					// following identifier second.
					v.addElement(new Expression(29, 
						new Expression(17,t.getText()), 
									new Expression(17,tmp.getText())));
								
				break;
			}
			case 15:
			case 16:
			{
				{
				switch ( LA(1)) {
				case 15:
				{
					match(15);
					break;
				}
				case 16:
				{
					match(16);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				Token tmp = LT(1);
				match(FINDERSTRING_OR_ID);
				type = Expression.finderStringOrId(tmp.getText());
				if(type!=17)
					reportError(" Error FOR expected an ID" +
						", but instead got: " + tmp.getText());
					// IN or in (15, 16) yields code 28, with the same name-then-identifier order.
					v.addElement(new Expression(28, 
						new Expression(17,t.getText()), 
									new Expression(17,tmp.getText())));
								
				break;
			}
			case 17:
			case 18:
			{
				{
				switch ( LA(1)) {
				case 17:
				{
					match(17);
					break;
				}
				case 18:
				{
					match(18);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				Token tmp = LT(1);
				match(FINDERSTRING_OR_ID);
				type = Expression.finderStringOrId(tmp.getText());
				if(type!=17)
					reportError(" Error FOR expected an ID" +
						", but instead got: " + tmp.getText());
					v.addElement(new Expression(39, 
						new Expression(17,t.getText()), 
									new Expression(17,tmp.getText())));
								
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			// Each COMMA starts another declaration, allowing the same four forms. The loop exits
			// at the first token that is not a comma, so a trailing comma fails at
			// match(FINDERSTRING_OR_ID).
			_loop25:
			do {
				if ((LA(1)==COMMA)) {
					match(COMMA);
					
					Token t2 = LT(1);
					match(FINDERSTRING_OR_ID);
					type = Expression.finderStringOrId(t2.getText());
					if(type!=17)
						reportError(" Error FOR expected an ID" +
								", but instead got: " + t2.getText());
					{
					switch ( LA(1)) {
					case FINDERSTRING_OR_ID:
					{
						Token tmp = LT(1);
						match(FINDERSTRING_OR_ID);
						type = Expression.finderStringOrId(tmp.getText());	
						if(type==35)
							reportError(" Error FOR expected an ID" +
								", but instead got: " + tmp.getText());
								v.addElement(new Expression(39, 
									new Expression(17,t2.getText()), 
									new Expression(17,tmp.getText())));
												
						break;
					}
					case 13:
					case 14:
					{
						{
						switch ( LA(1)) {
						case 13:
						{
							match(13);
							break;
						}
						case 14:
						{
							match(14);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
						}
						Token tmp = LT(1);
						match(FINDERSTRING_OR_ID);
						type = Expression.finderStringOrId(tmp.getText());
						if(type!=17)
							reportError(" Error FOR expected an ID" +
									", but instead got: " + tmp.getText());
								v.addElement(new Expression(29, 
									new Expression(17,t2.getText()), 
									new Expression(17,tmp.getText())));
								
						break;
					}
					case 15:
					case 16:
					{
						{
						switch ( LA(1)) {
						case 15:
						{
							match(15);
							break;
						}
						case 16:
						{
							match(16);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
						}
						Token tmp = LT(1);
						match(FINDERSTRING_OR_ID);
						type = Expression.finderStringOrId(tmp.getText());
						if(type!=17)
							reportError(" Error FOR expected an ID" +
								", but instead got: " + tmp.getText());
								v.addElement(new Expression(28, 
									new Expression(17,t2.getText()), 
									new Expression(17,tmp.getText())));
								
						break;
					}
					case 17:
					case 18:
					{
						{
						switch ( LA(1)) {
						case 17:
						{
							match(17);
							break;
						}
						case 18:
						{
							match(18);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
						}
						Token tmp = LT(1);
						match(FINDERSTRING_OR_ID);
						type = Expression.finderStringOrId(tmp.getText());
						if(type!=17)
							reportError(" Error FOR expected an ID" +
								", but instead got: " + tmp.getText());
								v.addElement(new Expression(39, 
									new Expression(17,t2.getText()), 
									new Expression(17,tmp.getText())));
								
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
				}
				else {
					break _loop25;
				}
				
			} while (true);
			}
									
						// The empty Expression(27) is the first child and the Vector of
						// declarations is the second.
						e = new Expression(27, new Expression(27), v);
						
					
			break;
		}
		// RPAREN is listed so that a subquery without FROM can end at its closing parenthesis.
		case EOF:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case RPAREN:
		{
			e = null;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * At ORDERBY, a closing parenthesis or the end of input, returns null without consuming
	 * anything. After WHERE or where (20, 21) it parses a conditionalExpression and wraps it as
	 * Expression(26, condition). Because that condition may itself start with SELECT, a subquery
	 * is accepted directly after WHERE.
	 */
	public final Expression  whereExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		
		switch ( LA(1)) {
		case EOF:
		case 22:
		case 23:
		case 24:
		case RPAREN:
		{
			e = null;
			break;
		}
		case 20:
		case 21:
		{
			{
			switch ( LA(1)) {
			case 20:
			{
				match(20);
				break;
			}
			case 21:
			{
				match(21);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			e=conditionalExpression();
			e = new Expression(26, e);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * An ORDERBY keyword in any of its three spellings (22 to 24) followed by an identifier starts
	 * the clause. The result is Expression(36, Expression(36), v), with v taken from ident_list;
	 * "ORDERBY a, b" gives v = [id a, id b]. Without that pair, null is returned only if the first
	 * two tokens fall in _tokenSet_0 and _tokenSet_1; any other pair throws. This is the only rule
	 * that looks two tokens ahead.
	 */
	public final Expression  orderByExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		
		if ( (LA(1)>=22 && LA(1)<=24) && (LA(2)==FINDERSTRING_OR_ID)) {
			{
			switch ( LA(1)) {
			case 22:
			{
				match(22);
				break;
			}
			case 23:
			{
				match(23);
				break;
			}
			case 24:
			{
				match(24);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			Vector v = ident_list();
			e = new Expression(36);
			e = new Expression(36,e,v);
		}
		else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_1.member(LA(2)))) {
			e = null;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		return e;
	}
	
	/**
	 * Reads one or more value() items separated by commas into a Vector in source order. At least
	 * one item is required, and only literals, identifiers, variables and function calls qualify,
	 * not arithmetic.
	 */
	public final Vector  value_list() throws RecognitionException, TokenStreamException {
		Vector v;
		
		v = new Vector();
			
		v.addElement(value());
		while (LA(1)==COMMA) {
			match(COMMA);
			v.addElement(value());
		}
		return v;
	}
	
	/**
	 * Completes "e1 [NOT] LIKE pattern [ESCAPE escape]" for the left operand that
	 * relationalExpression has already parsed. The pattern comes from like_value, so it must be a
	 * variable, a string or a function call, and the escape may be null. The result is
	 * Expression(11, e1, pattern, escape), wrapped in Expression(2, ...) when not is set, which is
	 * the same code logicalNotExpression uses for a prefix NOT.
	 */
	public final Expression  likeExpression(
		Expression e1,
		boolean not
	) throws RecognitionException, TokenStreamException {
		Expression e;
		
		Expression e2;  Expression e3;
		
		
		{
		switch ( LA(1)) {
		case 59:
		{
			match(59);
			break;
		}
		case 60:
		{
			match(60);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		e2=like_value();
		e3=escapeExpression();
		e = new Expression(11, e1, e2, e3);
		if(not)
			e = new Expression(2,e);
			
		return e;
	}
	
	/**
	 * Reads comma-separated in_value items, so only variables and string literals may appear in a
	 * literal IN list; a number there fails in in_value.
	 */
	public final Vector  in_list() throws RecognitionException, TokenStreamException {
		Vector v;
		
		v = new Vector();
			
		v.addElement(in_value());
		while (LA(1)==COMMA) {
			match(COMMA);
			v.addElement(in_value());
		}
		return v;
	}
	
	/**
	 * After ESCAPE or escape (61, 62), returns the escape value read by like_value. Otherwise it
	 * returns null without consuming anything, but only when the next token can follow a LIKE: end
	 * of input, IN, ORDERBY, a closing parenthesis, OR, AND, NOT, a comparison, IS, BETWEEN or
	 * LIKE. Any other token throws.
	 */
	public final Expression  escapeExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		
		switch ( LA(1)) {
		case 61:
		case 62:
		{
			{
			switch ( LA(1)) {
			case 61:
			{
				match(61);
				break;
			}
			case 62:
			{
				match(62);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			e=like_value();
			break;
		}
		case EOF:
		case 15:
		case 16:
		case 22:
		case 23:
		case 24:
		case RPAREN:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case NTEQ:
		case EQ:
		case LT:
		case GT:
		case LTEQ:
		case GTEQ:
		case 51:
		case 52:
		case 57:
		case 58:
		case 59:
		case 60:
		{
			e = null;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * Allows at most one leading NOT or not (43, 44) before a relational expression and wraps the
	 * result in Expression(2, ...). NOT binds looser than comparisons, so "NOT a = b" gives
	 * Expression(2, Expression(5, a, b)). A second NOT fails, because none of the rules below it
	 * starts with NOT.
	 */
	public final Expression  logicalNotExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		
		boolean not = false;
		
		
		switch ( LA(1)) {
		// These tokens can start a relational expression; for them nothing is consumed and not
		// stays false.
		case FINDERSTRING_OR_ID:
		case LPAREN:
		case 53:
		case 54:
		case PLUS:
		case MINUS:
		case VARIABLE:
		case STRING:
		case 70:
		case 71:
		case 72:
		case 73:
		case NUMBER:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		{
			break;
		}
		case 43:
		case 44:
		{
			{
			switch ( LA(1)) {
			case 43:
			{
				match(43);
				break;
			}
			case 44:
			{
				match(44);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			not = true;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		e=relationalExpression();
		if(not) e = new Expression(2, e);
		return e;
	}
	
	/**
	 * Parses NOT expressions joined by AND or and (41, 42), folding to the left into Expression(0,
	 * left, right); "a AND b AND c" becomes Expression(0, Expression(0, a, b), c).
	 */
	public final Expression  logicalAndExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		Expression right;
		
		e=logicalNotExpression();
		while (LA(1)==41||LA(1)==42) {
			{
			switch ( LA(1)) {
			case 41:
			{
				match(41);
				break;
			}
			case 42:
			{
				match(42);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			right=logicalNotExpression();
			e = new Expression(0, e, right);
		}
		return e;
	}
	
	/**
	 * Parses products joined by PLUS (code 22) or MINUS (code 21), folding to the left so that "a
	 * - b - c" becomes Expression(21, Expression(21, a, b), c), which is (a - b) - c.
	 */
	public final Expression  additiveExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		Expression right;
		
		// Each case sets type before it is used, and the default branch throws, so type is never
		// read unset.
		int type;
		
		e=multiplicativeExpression();
		while (LA(1)==PLUS||LA(1)==MINUS) {
			{
			switch ( LA(1)) {
			case PLUS:
			{
				match(PLUS);
				type = 22;
				break;
			}
			case MINUS:
			{
				match(MINUS);
				type = 21;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			right=multiplicativeExpression();
				e = new Expression(type, e, right);	
		}
		return e;
	}
	
	/**
	 * Parses signed primaries joined by TIMES (code 23) or DIV (code 24), folding to the left so
	 * that "a / b * c" becomes Expression(23, Expression(24, a, b), c). Because products are the
	 * operands of additiveExpression, they bind tighter than sums.
	 */
	public final Expression  multiplicativeExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		Expression right;
		
		int type;
		
		e=prefixExpression();
		while (LA(1)==TIMES||LA(1)==DIV) {
			{
			switch ( LA(1)) {
			case TIMES:
			{
				match(TIMES);
				type = 23;
				break;
			}
			case DIV:
			{
				match(DIV);
				type = 24;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			right=prefixExpression();
				e = new Expression(type, e, right);	
		}
		return e;
	}
	
	/**
	 * Parses an additive expression, then keeps applying postfix tests to it: [NOT] IN, [NOT]
	 * BETWEEN, [NOT] LIKE, a binary comparison, or IS [NOT] NULL or EMPTY. Each step takes the
	 * previous result as its left operand, so "a = b = c" becomes Expression(5, Expression(5, a,
	 * b), c). When the next token starts none of these tests, the expression built so far is
	 * returned.
	 */
	public final Expression  relationalExpression() throws RecognitionException, TokenStreamException {
		Expression e;
		Expression right;
		
		boolean not = false; int type = 0;
		
		e=additiveExpression();
		while (true) {
			switch ( LA(1)) {
			case 15:
			case 16:
			case 43:
			case 44:
			case 57:
			case 58:
			case 59:
			case 60:
			{
				{
				switch ( LA(1)) {
				case 15:
				case 16:
				case 57:
				case 58:
				case 59:
				case 60:
				{
					break;
				}
				// This NOT is the infix form in "x NOT LIKE y". It only sets the flag, and the
				// keyword that follows picks the rule.
				case 43:
				case 44:
				{
					{
					switch ( LA(1)) {
					case 43:
					{
						match(43);
						break;
					}
					case 44:
					{
						match(44);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					not = true;
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				// Each of these rules receives the current expression and the flag, and returns
				// the node that replaces it.
				switch ( LA(1)) {
				case 15:
				case 16:
				{
					e=inExpression(e, not);
					break;
				}
				case 57:
				case 58:
				{
					e=betweenExpression(e, not);
					break;
				}
				case 59:
				case 60:
				{
					e=likeExpression(e, not);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				break;
			}
			case NTEQ:
			case EQ:
			case LT:
			case GT:
			case LTEQ:
			case GTEQ:
			{
				{
				// The comparison codes are NTEQ 10, EQ 5, LT 6, GT 7, LTEQ 8 and GTEQ 9;
				// betweenExpression reuses 6 to 9 for its bounds.
				switch ( LA(1)) {
				case NTEQ:
				{
					match(NTEQ);
					type = 10;
					break;
				}
				case EQ:
				{
					match(EQ);
					type = 5;
					break;
				}
				case LT:
				{
					match(LT);
					type = 6;
					break;
				}
				case GT:
				{
					match(GT);
					type = 7;
					break;
				}
				case LTEQ:
				{
					match(LTEQ);
					type = 8;
					break;
				}
				case GTEQ:
				{
					match(GTEQ);
					type = 9;
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				// The right side is a full additive expression, so "a = b + 1" compares a with the
				// sum rather than grouping as (a = b) + 1.
				right=additiveExpression();
				
											e = new Expression(type,e,right);
										
				break;
			}
			// IS or is (51, 52) takes an optional NOT and then NULL or EMPTY, producing a
			// one-child node with no right operand.
			case 51:
			case 52:
			{
				{
				switch ( LA(1)) {
				case 51:
				{
					match(51);
					break;
				}
				case 52:
				{
					match(52);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case 43:
				case 44:
				{
					{
					switch ( LA(1)) {
					case 43:
					{
						match(43);
						break;
					}
					case 44:
					{
						match(44);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					not = true;
					break;
				}
				case 53:
				case 54:
				case 55:
				case 56:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case 53:
				case 54:
				{
					{
					switch ( LA(1)) {
					case 53:
					{
						match(53);
						break;
					}
					case 54:
					{
						match(54);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					// NULL or null (53, 54) gives code 3, or 4 when NOT was given.
					type = not ? 4 : 3;
								e = new Expression(type,e);
				
					break;
				}
				case 55:
				case 56:
				{
					{
					switch ( LA(1)) {
					case 55:
					{
						match(55);
						break;
					}
					case 56:
					{
						match(56);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					// EMPTY or empty (55, 56) gives code 41, or 42 when NOT was given.
					type = not ? 42 : 41;
								e = new Expression(type,e);
				
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				break;
			}
			default:
			{
				return e;
			}
			}
		}
	}
	
	/**
	 * When the next token is SELECT or select (4, 5), parses a subquery; otherwise parses a full
	 * OR expression. A subquery's select target is an identifier or cast, or MIN, MAX, AVG, SUM or
	 * COUNT around an identifier with optional DISTINCT and ANY keywords. Its FROM, WHERE and
	 * ORDERBY clauses reuse the top-level rules, and the parts are wrapped in Expression(43, ...)
	 * instead of the 33 that rootExpression uses. This rule is reached from whereExpression and
	 * from a parenthesis in primaryExpression, where the closing RPAREN makes the clause rules
	 * return null.
	 */
	public final Expression  conditionalExpression() throws RecognitionException, TokenStreamException {
		Expression e = null;
		
		switch ( LA(1)) {
		case 4:
		case 5:
		{
			{
			switch ( LA(1)) {
			case 4:
			{
				match(4);
				break;
			}
			case 5:
			{
				match(5);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
			// All select forms share these locals. modifier stays null and modified stays false
			// unless a DISTINCT or ANY keyword is read.
			Expression modifier = null;
			Vector v = new Vector();
			boolean modified = false;
			Expression select;
			
			switch ( LA(1)) {
			case FINDERSTRING_OR_ID:
			{
				// A plain target is checked and converted exactly as in selectExpression, and no
				// marker child is added.
				Token t = LT(1);
				match(FINDERSTRING_OR_ID);
				int type = Expression.finderStringOrId(t.getText());
				if(type!=17 && type!=40)
					reportError(" Error SELECT expected an ID or '@@'" +
							", but instead got: " + t.getText());
				if(type==40) {
					  String s = Expression.getSelectCast(t.getText());
				          select = new Expression(34, new Expression(40,s));
					 }
				else
					select = new Expression(34, new Expression(17,t.getText()));
				
				break;
			}
			// For MIN or min (25, 26), after the parenthesis, DISTINCT (9, 10) sets the modifier
			// to Expression(51) and ANY (28, 29) sets it to Expression(49); id() then reads the
			// single argument.
			case 25:
			case 26:
			{
				{
				switch ( LA(1)) {
				case 25:
				{
					match(25);
					break;
				}
				case 26:
				{
					match(26);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				match(LPAREN);
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				case 28:
				case 29:
				{
					break;
				}
				case 9:
				case 10:
				{
					{
					switch ( LA(1)) {
					case 9:
					{
						match(9);
						break;
					}
					case 10:
					{
						match(10);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(51);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				{
					break;
				}
				case 28:
				case 29:
				{
					{
					switch ( LA(1)) {
					case 28:
					{
						match(28);
						break;
					}
					case 29:
					{
						match(29);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(49);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				Expression target = id();
				match(RPAREN);
				// The aggregate node has the target first and, when one was read, the modifier
				// second. MIN uses code 44, and the branches below repeat this shape with their
				// own codes.
				if(modified)
					select = new Expression(34, new Expression(44, target, modifier));
				else
					select = new Expression(34, new Expression(44, target));
				break;
			}
			// MAX or max (31, 32) accepts the same optional keywords as MIN and builds code 45.
			case 31:
			case 32:
			{
				{
				switch ( LA(1)) {
				case 31:
				{
					match(31);
					break;
				}
				case 32:
				{
					match(32);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				match(LPAREN);
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				case 28:
				case 29:
				{
					break;
				}
				case 9:
				case 10:
				{
					{
					switch ( LA(1)) {
					case 9:
					{
						match(9);
						break;
					}
					case 10:
					{
						match(10);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(51);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				{
					break;
				}
				case 28:
				case 29:
				{
					{
					switch ( LA(1)) {
					case 28:
					{
						match(28);
						break;
					}
					case 29:
					{
						match(29);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(49);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				Expression target = id();
				match(RPAREN);
				if(modified)
					select = new Expression(34, new Expression(45, target, modifier));
				else
					select = new Expression(34, new Expression(45, target));
				break;
			}
			// AVG or avg (33, 34) accepts the same optional keywords and builds code 46.
			case 33:
			case 34:
			{
				{
				switch ( LA(1)) {
				case 33:
				{
					match(33);
					break;
				}
				case 34:
				{
					match(34);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				match(LPAREN);
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				case 28:
				case 29:
				{
					break;
				}
				case 9:
				case 10:
				{
					{
					switch ( LA(1)) {
					case 9:
					{
						match(9);
						break;
					}
					case 10:
					{
						match(10);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(51);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				{
					break;
				}
				case 28:
				case 29:
				{
					{
					switch ( LA(1)) {
					case 28:
					{
						match(28);
						break;
					}
					case 29:
					{
						match(29);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(49);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				Expression target = id();
				match(RPAREN);
				if(modified)
					select = new Expression(34, new Expression(46, target, modifier));
				else
					select = new Expression(34, new Expression(46, target));
				break;
			}
			// SUM or sum (35, 36) accepts the same optional keywords and builds code 47.
			case 35:
			case 36:
			{
				{
				switch ( LA(1)) {
				case 35:
				{
					match(35);
					break;
				}
				case 36:
				{
					match(36);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				match(LPAREN);
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				case 28:
				case 29:
				{
					break;
				}
				case 9:
				case 10:
				{
					{
					switch ( LA(1)) {
					case 9:
					{
						match(9);
						break;
					}
					case 10:
					{
						match(10);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(51);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				{
					break;
				}
				case 28:
				case 29:
				{
					{
					switch ( LA(1)) {
					case 28:
					{
						match(28);
						break;
					}
					case 29:
					{
						match(29);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(49);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				Expression target = id();
				match(RPAREN);
				if(modified)
					select = new Expression(34, new Expression(47, target, modifier));
				else
					select = new Expression(34, new Expression(47, target));
				break;
			}
			// COUNT or count (37, 38) accepts the same optional keywords and builds code 48.
			case 37:
			case 38:
			{
				{
				switch ( LA(1)) {
				case 37:
				{
					match(37);
					break;
				}
				case 38:
				{
					match(38);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				match(LPAREN);
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				case 28:
				case 29:
				{
					break;
				}
				case 9:
				case 10:
				{
					{
					switch ( LA(1)) {
					case 9:
					{
						match(9);
						break;
					}
					case 10:
					{
						match(10);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(51);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case FINDERSTRING_OR_ID:
				{
					break;
				}
				case 28:
				case 29:
				{
					{
					switch ( LA(1)) {
					case 28:
					{
						match(28);
						break;
					}
					case 29:
					{
						match(29);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					modified = true;
					modifier = new Expression(49);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				Expression target = id();
				match(RPAREN);
				if(modified)
					select = new Expression(34, new Expression(48, target, modifier));
				else
					select = new Expression(34, new Expression(48, target));
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			
			// Every branch above either assigns select or throws, so the select node is always
			// first and the count below is between one and four. For example, "SELECT
			// COUNT(DISTINCT x) FROM Emp x" gives v = [Expression(34, Expression(48, id x,
			// Expression(51))), from] and then Expression(43, select, from).
			v.addElement(select);
			
			// The clause rules run in the same fixed order as in getExpressions. Inside
			// parentheses each returns null at the closing RPAREN, which primaryExpression then
			// matches.
			Expression from = fromExpression();
			if(from != null)
				v.addElement(from);
			Expression where = whereExpression();
			if(where != null)
				v.addElement(where);
			Expression orderBy = orderByExpression();
			if(orderBy != null)
				v.addElement(orderBy);
			
			int size = v.size();
			Enumeration elements = v.elements();
			if(size==4)
				e = new Expression(43,
				(Expression)elements.nextElement(),
				(Expression)elements.nextElement(),
				(Expression)elements.nextElement(),
				(Expression)elements.nextElement());
			else if(size==3)
				e = new Expression(43,
				(Expression)elements.nextElement(),
				(Expression)elements.nextElement(),
				(Expression)elements.nextElement());
			else if(size==2)
				e = new Expression(43,
				(Expression)elements.nextElement(),
				(Expression)elements.nextElement());
			else if(size==1)
				e = new Expression(43,
				(Expression)elements.nextElement());
			else {
				reportError("Expected 1-4 EJB-QL SubQuery Elements: {SELECT, FROM, WHERE, " +
					"WL_ORDER_BY} instead got: " + size);
				}
			
			break;
		}
		// These are the tokens that can start an OR expression, including a prefix NOT and a unary
		// sign.
		case FINDERSTRING_OR_ID:
		case LPAREN:
		case 43:
		case 44:
		case 53:
		case 54:
		case PLUS:
		case MINUS:
		case VARIABLE:
		case STRING:
		case 70:
		case 71:
		case 72:
		case 73:
		case NUMBER:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		{
			e=logicalOrExpression();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * Completes "e1 [NOT] IN ( ... )". After the keyword and the opening parenthesis, in_rhs
	 * returns either a literal list or a single finder node. The result is Expression(13, e1, v),
	 * with the Vector itself as the second child, wrapped in Expression(2, ...) when not is set.
	 */
	public final Expression  inExpression(
		Expression e1, boolean not
	) throws RecognitionException, TokenStreamException {
		Expression e;
		
		Vector v;
		
		
		{
		switch ( LA(1)) {
		case 15:
		{
			match(15);
			break;
		}
		case 16:
		{
			match(16);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		match(LPAREN);
		v=in_rhs();
		match(RPAREN);
		e = new Expression(13,e1,v);
		if(not) e = new Expression(2, e);
		return e;
	}
	
	/**
	 * Rewrites a range test as two comparisons using relationalExpression's codes. "x BETWEEN lo
	 * AND hi" becomes Expression(0, Expression(9, x, lo), Expression(8, x, hi)), that is x >= lo
	 * AND x <= hi. With NOT it becomes Expression(1, Expression(6, x, lo), Expression(7, x, hi)),
	 * that is x < lo OR x > hi. The same e1 reference is passed to both comparisons.
	 */
	public final Expression  betweenExpression(
		Expression e1, boolean not
	) throws RecognitionException, TokenStreamException {
		Expression e;
		
		Expression e2; Expression e3;
		
		
		{
		switch ( LA(1)) {
		case 57:
		{
			match(57);
			break;
		}
		case 58:
		{
			match(58);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		// The bounds are additive expressions, which stop at AND. So the AND or and (41, 42) here
		// belongs to BETWEEN and is consumed directly, without reaching logicalAndExpression.
		e2=additiveExpression();
		{
		switch ( LA(1)) {
		case 41:
		{
			match(41);
			break;
		}
		case 42:
		{
			match(42);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		e3=additiveExpression();
		{
		if (not) {
		Expression tmpExpr1, tmpExpr2;
		tmpExpr1 = new Expression(6,e1,e2);
		tmpExpr2 = new Expression(7,e1,e3);
		e = new Expression(1, tmpExpr1, tmpExpr2);
		}
		else {
			// Do the GTEQ  and the LTEQ rather than the GT and LT
			Expression tmpExpr1, tmpExpr2;
			tmpExpr1 = new Expression(9,e1,e2);
			tmpExpr2 = new Expression(8,e1,e3);
			e = new Expression(0, tmpExpr1, tmpExpr2);
		}
		}
		return e;
	}
	
	/**
	 * Returns a value(), a parenthesised conditionalExpression (which may be a subquery), or, for
	 * a bare NULL or null (53, 54), an Expression(16) with no text. The parentheses leave no node
	 * of their own; grouping survives only in the shape of the tree.
	 */
	public final Expression  primaryExpression() throws RecognitionException, TokenStreamException {
		Expression p;
		
		
		switch ( LA(1)) {
		case FINDERSTRING_OR_ID:
		case VARIABLE:
		case STRING:
		case 70:
		case 71:
		case 72:
		case 73:
		case NUMBER:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		{
			p=value();
			break;
		}
		case LPAREN:
		{
			match(LPAREN);
			p=conditionalExpression();
			match(RPAREN);
			break;
		}
		case 53:
		case 54:
		{
			{
			switch ( LA(1)) {
			case 53:
			{
				match(53);
				break;
			}
			case 54:
			{
				match(54);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			p = new Expression(16);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return p;
	}
	
	/**
	 * Accepts only a VARIABLE or a STRING; any other token, including a number or a boolean,
	 * throws.
	 */
	public final Expression  in_value() throws RecognitionException, TokenStreamException {
		Expression e;
		
		switch ( LA(1)) {
		case VARIABLE:
		{
			e=variable();
			break;
		}
		case STRING:
		{
			e=string();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * Returns a Vector for inExpression in one of two shapes. A STRING or VARIABLE starts a plain
	 * list read by in_list. A FINDERSTRING_OR_ID starts a finder call: the finder string, an
	 * identifier naming the method and a parenthesised argument list, collected as vec and
	 * returned as a one-element Vector holding Expression(38, Expression(37), vec).
	 */
	public final Vector  in_rhs() throws RecognitionException, TokenStreamException {
		Vector v;
		
		v = new Vector();
		
		
		switch ( LA(1)) {
		case FINDERSTRING_OR_ID:
		{
			Token finder = LT(1);
			match(FINDERSTRING_OR_ID);
			
					int type = Expression.finderStringOrId(finder.getText());
					// The first token must classify as 35; otherwise the mismatch is reported and
					// parsing continues with whatever getEjbNameFromFinderString returns.
					if(type!=35)
					reportError(" Error IN expected a FINDERSTRING, but instead got: " +
					finder.getText());
					String ejb = Expression.getEjbNameFromFinderString(finder.getText());
					Vector vec = new Vector();
					vec.add(new Expression(17,ejb));
					Token t = LT(1);
					match(FINDERSTRING_OR_ID);
					// The method name gets the prefix "find", so an identifier ByName becomes
					// findByName. At this point vec is [ejb name, method name].
					vec.add(new Expression(17,"find" + t.getText()));
					match(LPAREN);
					{
					_loop118:
					do {
						// Arguments may be variables, strings, booleans or numbers, and are
						// appended in source order after the two name nodes.
						switch ( LA(1)) {
						case VARIABLE:
						{
							vec.add(variable());
							break;
						}
						case STRING:
						{
							vec.add(string());
							break;
						}
						case 70:
						case 71:
						case 72:
						case 73:
						{
							vec.add(bool());
							break;
						}
						case NUMBER:
						{
							vec.add(number());
							break;
						}
						// new (63) introduces a constructed argument "new Type(value)". The type
						// name is wrapped in double quotes as a string node and paired with the
						// value as Expression(53, quoted, value).
						case 63:
						{
							match(63);
							t = LT(1);
							match(FINDERSTRING_OR_ID);
							match(LPAREN);
							Expression d = value();
							match(RPAREN);
							Expression quoted = new Expression(18,"\"" +
											t.getText() + "\"");
							vec.add(new Expression(53,quoted,d));
							break;
						}
						// Commas are consumed wherever they occur and are not required between
						// arguments.
						case COMMA:
						{
							match(COMMA);
							break;
						}
						default:
						{
							// The loop ends at the first token that is none of the above. That
							// token must be the closing parenthesis matched below, or match
							// throws.
							break _loop118;
						}
						}
					} while (true);
					}
					match(RPAREN);
					
					v.addElement(new Expression(38,
								new Expression(37),vec));
							
			break;
		}
		case VARIABLE:
		case STRING:
		{
			v=in_list();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return v;
	}
	
	/**
	 * Accepts a variable, a string literal or a function call as a LIKE pattern or escape; a
	 * number, identifier or boolean throws.
	 */
	public final Expression  like_value() throws RecognitionException, TokenStreamException {
		Expression e;
		
		switch ( LA(1)) {
		case VARIABLE:
		{
			e=variable();
			break;
		}
		case STRING:
		{
			e=string();
			break;
		}
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		{
			e=function();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}
	
	/**
	 * CONCAT or concat (75, 76) takes two value() arguments and yields Expression(54, first,
	 * second). SUBSTRING or substring (77, 78) takes a value() and two additive expressions, as in
	 * SUBSTRING(name, 1, n + 1), and yields Expression(55, first, second, third). The first
	 * argument of each is a single value, so arithmetic is accepted only in the position
	 * arguments.
	 */
	public final Expression  string_function() throws RecognitionException, TokenStreamException {
		Expression e;
		
		Expression first; Expression second; Expression third;
		
		
		switch ( LA(1)) {
		case 75:
		case 76:
		{
			{
			switch ( LA(1)) {
			case 75:
			{
				match(75);
				break;
			}
			case 76:
			{
				match(76);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(LPAREN);
			first=value();
			match(COMMA);
			second=value();
			match(RPAREN);
			e = new Expression(54,first,second);
			break;
		}
		case 77:
		case 78:
		{
			{
			switch ( LA(1)) {
			case 77:
			{
				match(77);
				break;
			}
			case 78:
			{
				match(78);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(LPAREN);
			first=value();
			match(COMMA);
			second=additiveExpression();
			match(COMMA);
			third=additiveExpression();
			match(RPAREN);
			e = new Expression(55,first,second,third);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}

	/**
	 * LENGTH(value) gives Expression(57, arg), and LOCATE(value, value [, start]) gives
	 * Expression(56, first, second, third). ABS(expr) gives Expression(58, arg) and SQRT(expr)
	 * gives Expression(59, arg). ABS and SQRT take full additive expressions, while LENGTH takes
	 * only a single value.
	 */
	public final Expression  arith_function() throws RecognitionException, TokenStreamException {
		Expression e;
		
		// third starts as null so that a two-argument LOCATE passes null as its third child.
		Expression first; Expression second; Expression third = null;
		
		
		switch ( LA(1)) {
		case 79:
		case 80:
		{
			{
			switch ( LA(1)) {
			case 79:
			{
				match(79);
				break;
			}
			case 80:
			{
				match(80);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(LPAREN);
			first=value();
			match(RPAREN);
			e = new Expression(57,first);
			break;
		}
		case 81:
		case 82:
		{
			{
			switch ( LA(1)) {
			case 81:
			{
				match(81);
				break;
			}
			case 82:
			{
				match(82);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(LPAREN);
			first=value();
			match(COMMA);
			second=value();
			{
			// optional third argument
			switch ( LA(1)) {
			// A third LOCATE argument is an additive expression, as in LOCATE(a, b, n + 1); a
			// closing parenthesis instead means there is none.
			case COMMA:
			{
				match(COMMA);
				third=additiveExpression();
				break;
			}
			case RPAREN:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(RPAREN);
			e = new Expression(56,first,second,third);
			break;
		}
		case 83:
		case 84:
		{
			{
			switch ( LA(1)) {
			case 83:
			{
				match(83);
				break;
			}
			case 84:
			{
				match(84);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(LPAREN);
			first=additiveExpression();
			match(RPAREN);
			e = new Expression(58,first);
			break;
		}
		case 85:
		case 86:
		{
			{
			switch ( LA(1)) {
			case 85:
			{
				match(85);
				break;
			}
			case 86:
			{
				match(86);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(LPAREN);
			first=additiveExpression();
			match(RPAREN);
			e = new Expression(59,first);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return e;
	}

	/**
	 * Parses one complete statement into the tree built by rootExpression. Each call builds a new
	 * lexer and TokenBuffer and installs it on this parser, so successive calls can reuse one
	 * instance but calls must not overlap. Any exception, whether a recognition error, a lexer
	 * failure or a null statement, is replaced by an EJBCException naming the statement, and the
	 * original exception is not attached.
	 */
	public Expression parse(String statement) throws EJBCException
	{
		try {
			// The lexer reads a byte stream, so the text is first encoded as UTF-8; "UTF8" is a
			// charset name Java accepts.
			byte[] b = statement.getBytes("UTF8");
			ByteArrayInputStream in = new ByteArrayInputStream(b);
			ExpressionLexer lex = new ExpressionLexer(in);
			TokenBuffer tb = new TokenBuffer(lex);
			setTokenBuffer(tb);
			// Identifier checks made through reportError do not by themselves raise an exception
			// here, so a statement with reported mistakes can still yield a tree.
			return rootExpression();
		}
		catch(Exception e) {
			throw new EJBCException("Couldn't parse '"+statement+"' into Expression. ");
		}
	}
	
/**
 * Indexed by token type. Each token type written as a number in this class is a keyword's
 * position in this array; the other token types are named in ExpressionParserTokenTypes. Upper-
 * and lower-case keywords are separate types, which is why most numeric cases come in pairs.
 */
public static final String[] _tokenNames = {
	"<0>",
	"EOF",
	"<2>",
	"NULL_TREE_LOOKAHEAD",
	"\"SELECT\"",
	"\"select\"",
	"\"DISTINCT_USING_SQL\"",
	"\"distinct_using_sql\"",
	"FINDERSTRING_OR_ID",
	"\"DISTINCT\"",
	"\"distinct\"",
	"\"FROM\"",
	"\"from\"",
	"\"FOR\"",
	"\"for\"",
	"\"IN\"",
	"\"in\"",
	"\"AS\"",
	"\"as\"",
	"COMMA",
	"\"WHERE\"",
	"\"where\"",
	"\"ORDERBY\"",
	"\"orderby\"",
	"\"orderBy\"",
	"\"MIN\"",
	"\"min\"",
	"LPAREN",
	"\"ANY\"",
	"\"any\"",
	"RPAREN",
	"\"MAX\"",
	"\"max\"",
	"\"AVG\"",
	"\"avg\"",
	"\"SUM\"",
	"\"sum\"",
	"\"COUNT\"",
	"\"count\"",
	"\"OR\"",
	"\"or\"",
	"\"AND\"",
	"\"and\"",
	"\"NOT\"",
	"\"not\"",
	"NTEQ",
	"EQ",
	"LT",
	"GT",
	"LTEQ",
	"GTEQ",
	"\"IS\"",
	"\"is\"",
	"\"NULL\"",
	"\"null\"",
	"\"EMPTY\"",
	"\"empty\"",
	"\"BETWEEN\"",
	"\"between\"",
	"\"LIKE\"",
	"\"like\"",
	"\"ESCAPE\"",
	"\"escape\"",
	"\"new\"",
	"PLUS",
	"MINUS",
	"TIMES",
	"DIV",
	"VARIABLE",
	"STRING",
	"\"TRUE\"",
	"\"true\"",
	"\"FALSE\"",
	"\"false\"",
	"NUMBER",
	"\"CONCAT\"",
	"\"concat\"",
	"\"SUBSTRING\"",
	"\"substring\"",
	"\"LENGTH\"",
	"\"length\"",
	"\"LOCATE\"",
	"\"locate\"",
	"\"ABS\"",
	"\"abs\"",
	"\"SQRT\"",
	"\"sqrt\"",
	"DIGIT",
	"LETTER",
	"DOT",
	"AT",
	"REMOTE_INTERFACE_REF",
	"ID",
	"FINDERSTRING",
	"INT",
	"REAL",
	"E",
	"WS"
};

/**
 * These are lookahead sets for orderByExpression's no-clause test: _tokenSet_0 is checked against
 * LA(1) and _tokenSet_1 against LA(2). Each long holds 64 token-type bits.
 */
private static final long _tokenSet_0_data_[] = { 1103101954L, 0L };
public static final BitSet _tokenSet_0 = new BitSet(_tokenSet_0_data_);
private static final long _tokenSet_1_data_[] = { 2170734471740489986L, 15L, 0L, 0L };
public static final BitSet _tokenSet_1 = new BitSet(_tokenSet_1_data_);

}
