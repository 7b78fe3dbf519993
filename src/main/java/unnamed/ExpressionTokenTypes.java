package unnamed;

/**
 * Token types of the enablement expressions (CMD_MODES_ entries) read by
 * ModeLexer, BoolExprParser and BoolExprTreeWalker.
 */
public interface ExpressionTokenTypes {
	/**
	 * The values 0 and 2 are not assigned. Token types are compared by value, so each value must
	 * stay unique.
	 */
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int SEMI = 4;
	int EOL = 5;
	int LAND = 6;
	int LOR = 7;
	int LNOT = 8;
	int IDENT = 9;
	int LPAREN = 10;
	int RPAREN = 11;
	int WS = 12;
	int DIGIT = 13;
	int INT = 14;
}
