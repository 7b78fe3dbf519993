/*
 * Evaluates a tree from the boolean expression parser to a single boolean by recursing over LAND,
 * LOR, LNOT and IDENT nodes, where each identifier's value is
 * FeatureRegistry.getInstance().isEnabled for its text.
 */
package unnamed;

import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.collections.AST;

public class BoolExprTreeWalker extends antlr.TreeParser       implements ExpressionTokenTypes
 {
public BoolExprTreeWalker() {
	tokenNames = _tokenNames;
}

	/**
	 * After each call, _retTree points at the sibling following the evaluated subtree, which is
	 * how a binary node reaches its second operand. Both operands are always evaluated, with no
	 * short-circuit. An unexpected node type is reported and yields the initial true.
	 */
	public final boolean  evaluate(AST node) throws RecognitionException {
		boolean result;
		
		AST inputNode = (node == ASTNULL) ? null : (AST)node;
		boolean a,b;
		 result = true;
		
		
		try {      // for error handling
			if (node==null) node=ASTNULL;
			switch ( node.getType()) {
			case LAND:
			{
				AST savedNode = node;
				AST landNode = (AST)node;
				match(node,LAND);
				node = node.getFirstChild();
				a=evaluate(node);
				node = _retTree;
				b=evaluate(node);
				node = _retTree;
				// Restoring the saved node before stepping to its sibling makes _retTree skip the
				// whole subtree for the caller.
				node = savedNode;
				node = node.getNextSibling();
				 result = a & b;
				break;
			}
			case LOR:
			{
				AST savedNode = node;
				AST lorNode = (AST)node;
				match(node,LOR);
				node = node.getFirstChild();
				a=evaluate(node);
				node = _retTree;
				b=evaluate(node);
				node = _retTree;
				node = savedNode;
				node = node.getNextSibling();
				 result = a | b;
				break;
			}
			case LNOT:
			{
				AST savedNode = node;
				AST lnotNode = (AST)node;
				match(node,LNOT);
				node = node.getFirstChild();
				a=evaluate(node);
				node = _retTree;
				node = savedNode;
				node = node.getNextSibling();
				 result = !a;
				break;
			}
			case IDENT:
			{
				AST identNode = (AST)node;
				match(node,IDENT);
				node = node.getNextSibling();
				 result = FeatureRegistry.getInstance().isEnabled(identNode.getText());
				break;
			}
			default:
			{
				throw new NoViableAltException(node);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = node.getNextSibling();}
		}
		_retTree = node;
		return result;
	}
	
	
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
	
	}
