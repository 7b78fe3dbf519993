/*
 * Parses boolean expressions over identifiers into an ANTLR AST by recursive descent, one method
 * per precedence level: parseStart calls parseOr, which chains parseAnd operands, which chain
 * parsePrimary operands, which either descend into parseNot or recurse into parseOr for a
 * parenthesized group. NOT binds tightest, then AND, then OR. Each method builds its subtree in a
 * local ASTPair and passes it to the caller through the inherited returnAST field, so the caller
 * must read returnAST right after the call. Recognition errors are reported and recovered from
 * inside each method by skipping tokens up to a follow set.
 */
package unnamed;

import antlr.ASTFactory;
import antlr.ASTPair;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

public class BoolExprParser extends antlr.LLkParser       implements ExpressionTokenTypes
 {

/**
 * The class map is cleared before the factory is built, so the factory receives no per-token-type
 * node class mapping; the same order is kept in every constructor.
 */
public BoolExprParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  clearAstClassMap(); astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public BoolExprParser(TokenBuffer tokenBuf) {
  // Defaults to two tokens of lookahead, though each rule here only ever tests LA(1).
  this(tokenBuf,2);
}

public BoolExprParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  clearAstClassMap(); astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public BoolExprParser(TokenStream lexer) {
  this(lexer,2);
}

public BoolExprParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
  clearAstClassMap(); astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

	/**
	 * Requires the expression to end with a semicolon, an end-of-line or end of input; for a SEMI
	 * b, only a is parsed and b is left unread.
	 */
	public final void  parseStart() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST parseStart_AST = null;
		
		try {      // for error handling
			parseOr();
			astFactory.addASTChild(currentAST, returnAST);
			switch ( LA(1)) {
			case SEMI:
			{
				match(SEMI);
				break;
			}
			case EOL:
			{
				match(EOL);
				break;
			}
			case EOF:
			{
				match(EOF);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			parseStart_AST = currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(FOLLOW_START);
		}
		returnAST = parseStart_AST;
	}
	
	public final void  parseOr() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST parseOr_AST = null;
		
		try {      // for error handling
			parseAnd();
			astFactory.addASTChild(currentAST, returnAST);
			{
			operandLoop:
			do {
				if ((LA(1)==LOR)) {
					AST operatorNode = null;
					operatorNode = astFactory.create(LT(1));
					// makeASTRoot makes the operator the new root with the tree so far as its
					// first child, so a LOR b LOR c becomes (LOR (LOR a b) c), grouping left to
					// right.
					astFactory.makeASTRoot(currentAST, operatorNode);
					match(LOR);
					parseAnd();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break operandLoop;
				}
				
			} while (true);
			}
			parseOr_AST = currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(FOLLOW_OR);
		}
		returnAST = parseOr_AST;
	}
	
	public final void  parseAnd() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST parseAnd_AST = null;
		
		try {      // for error handling
			parsePrimary();
			astFactory.addASTChild(currentAST, returnAST);
			{
			operandLoop:
			do {
				if ((LA(1)==LAND)) {
					AST operatorNode = null;
					operatorNode = astFactory.create(LT(1));
					// Groups left to right like parseOr; because parseOr calls this for each
					// operand, a LOR b LAND c becomes (LOR a (LAND b c)).
					astFactory.makeASTRoot(currentAST, operatorNode);
					match(LAND);
					parsePrimary();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break operandLoop;
				}
				
			} while (true);
			}
			parseAnd_AST = currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(FOLLOW_AND);
		}
		returnAST = parseAnd_AST;
	}
	
	public final void  parsePrimary() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST parsePrimary_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case LNOT:
			{
				parseNot();
				astFactory.addASTChild(currentAST, returnAST);
				parsePrimary_AST = currentAST.root;
				break;
			}
			case IDENT:
			{
				AST identNode = null;
				identNode = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, identNode);
				match(IDENT);
				parsePrimary_AST = currentAST.root;
				break;
			}
			case LPAREN:
			{
				// Parentheses only group: neither LPAREN nor RPAREN gets a node, so the result is
				// the inner OR subtree itself.
				match(LPAREN);
				parseOr();
				astFactory.addASTChild(currentAST, returnAST);
				match(RPAREN);
				parsePrimary_AST = currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// parsePrimary and parseNot share FOLLOW_UNARY as their resynchronization set.
			consumeUntil(FOLLOW_UNARY);
		}
		returnAST = parsePrimary_AST;
	}
	
	public final void  parseNot() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST parseNot_AST = null;
		
		try {      // for error handling
			AST notNode = null;
			notNode = astFactory.create(LT(1));
			// The NOT token becomes the root and its operand the only child; since the operand is
			// another primary, LNOT LNOT a nests as (LNOT (LNOT a)).
			astFactory.makeASTRoot(currentAST, notNode);
			match(LNOT);
			parsePrimary();
			astFactory.addASTChild(currentAST, returnAST);
			parseNot_AST = currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(FOLLOW_UNARY);
		}
		returnAST = parseNot_AST;
	}
	
	
	/**
	 * Display names indexed by token type number, used by the inherited error reporting.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"SEMI",
		"EOL",
		"LAND",
		"LOR",
		"LNOT",
		"IDENT",
		"LPAREN",
		"RPAREN",
		"WS",
		"DIGIT",
		"INT"
	};
	
	public void clearAstClassMap() {
		tokenTypeToASTClassMap=null;
	}
	
	
	/**
	 * Each follow set is a bitset over token types marking where a rule may legally end; the
	 * matching rule's error recovery discards tokens until one of them appears.
	 */
	private static final long[] followStartBits() {
		long[] data = { 2L, 0L};
		return data;
	}
	public static final BitSet FOLLOW_START = new BitSet(followStartBits());
	private static final long[] followOrBits() {
		long[] data = { 2098L, 0L};
		return data;
	}
	public static final BitSet FOLLOW_OR = new BitSet(followOrBits());
	private static final long[] followAndBits() {
		long[] data = { 2226L, 0L};
		return data;
	}
	public static final BitSet FOLLOW_AND = new BitSet(followAndBits());
	private static final long[] followUnaryBits() {
		long[] data = { 2290L, 0L};
		return data;
	}
	public static final BitSet FOLLOW_UNARY = new BitSet(followUnaryBits());
	
	}
