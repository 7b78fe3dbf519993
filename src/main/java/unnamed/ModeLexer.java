/*
 * Splits a character stream into ANTLR tokens one at a time. Operators, parentheses, semicolons
 * and line ends each become a single token, runs of digits become INT, and runs starting with a
 * letter or underscore become IDENT. A one-character lookahead cached in la lets each scan stop
 * without consuming the character that follows.
 */
package unnamed;

import antlr.CommonToken;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;

import java.io.IOException;
import java.io.Reader;

/**
 * Lexer of the enablement expressions of the commands (CMD_MODES_ entries):
 * state names joined with & | ! and parentheses, ended by ; or a new line.
 */
public class ModeLexer implements TokenStream, ExpressionTokenTypes {

	private Reader input;
	/**
	 * -2 means no character is buffered; it must differ from -1, which the reader returns at end
	 * of stream.
	 */
	private int la = -2;

	public ModeLexer(Reader input) {
		this.input = input;
	}

	private int peek() throws IOException {
		if (la == -2) {
			la = input.read();
		}
		return la;
	}

	private int next() throws IOException {
		int c = peek();
		la = -2;
		return c;
	}

	public Token nextToken() throws TokenStreamException {
		try {
			int c = peek();
			while (c == ' ' || c == '\t' || c == '\f') {
				next();
				c = peek();
			}
			if (c == -1) {
				return new CommonToken(Token.EOF_TYPE, "");
			}
			next();
			switch (c) {
			case ';':
				return new CommonToken(SEMI, ";");
			// A CR LF pair yields one EOL token, and so does a lone CR.
			case '\r':
				if (peek() == '\n') {
					next();
				}
				return new CommonToken(EOL, "\n");
			case '\n':
				return new CommonToken(EOL, "\n");
			case '&':
				return new CommonToken(LAND, "&");
			case '|':
				return new CommonToken(LOR, "|");
			case '!':
				return new CommonToken(LNOT, "!");
			case '(':
				return new CommonToken(LPAREN, "(");
			case ')':
				return new CommonToken(RPAREN, ")");
			default:
				break;
			}
			StringBuffer text = new StringBuffer();
			text.append((char) c);
			// A digit always starts an INT, so "3a" lexes as INT "3" followed by IDENT "a". Any
			// character outside these classes, such as '#', reaches the exception below.
			if (Character.isDigit((char) c)) {
				while (peek() != -1 && Character.isDigit((char) peek())) {
					text.append((char) next());
				}
				return new CommonToken(INT, text.toString());
			}
			if (Character.isLetter((char) c) || c == '_') {
				while (peek() != -1 && (Character.isLetterOrDigit((char) peek()) || peek() == '_')) {
					text.append((char) next());
				}
				return new CommonToken(IDENT, text.toString());
			}
			throw new TokenStreamException("unexpected char: '" + (char) c + "'");
		} catch (IOException e) {
			throw new TokenStreamIOException(e);
		}
	}
}
