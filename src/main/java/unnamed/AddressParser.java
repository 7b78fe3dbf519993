/*
 * Parses a token stream that must hold exactly one ADDRESS token followed by end of input. It
 * prints the token text and wraps it in an AddressValidator2 stored in a static field. On a
 * recognition error it reports it, skips ahead to EOF and rethrows.
 */
package unnamed;

import antlr.LLkParser;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

public class AddressParser extends LLkParser       implements AddressParserTokenTypes
{

    /**
     * Static, so every parser instance shares it and each successful parse overwrites it; null
     * until one succeeds.
     */
    public static AddressValidator2 lastAddress;
    public String addressText;
    
public static final String[] _tokenNames = new String[] {
	"<0>",
	"EOF",
	"<2>",
	"NULL_TREE_LOOKAHEAD",
	"ADDRESS",
	"ONEDIGITNUMBER",
	"TWODIGITNUMBER",
	"THREEDIGITNUMBER",
	"FOURDIGITNUMBER",
	"FIVEDIGITNUMBER",
	"DECIMAL",
	"NONVALIDLETTERS",
	"NONVALIDCHARS"
};

public AddressParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

public AddressParser(TokenBuffer tokenBuf) {
  this(tokenBuf,1);
}

public AddressParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public AddressParser(TokenStream lexer) {
  this(lexer,1);
}

public AddressParser(TokenStream lexer, String addressText) {
  this(lexer,1);
  this.addressText = addressText;
}

public AddressParser(ParserSharedInputState state) {
  super(state,1);
  tokenNames = _tokenNames;
}

	public final void parseAddress() throws RecognitionException, TokenStreamException {
		
		Token  t = null;
		
		try {      // for error handling
			// Keeps the lookahead token before match consumes it, so its text stays readable
			// afterwards.
			t = LT(1);
			// ADDRESS token
			match(4);
			// Anything after the address makes this match fail with a RecognitionException.
			match(Token.EOF_TYPE);
			System.out.println("Address found : " +t.getText());
			
			lastAddress = new AddressValidator2(t.getText());
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
			System.out.println("<P.java> : Throwing the exception from the parser");
			throw ex;
		}
	}
	
public AddressValidator2 getLastAddress()
{
  return lastAddress;
}

	private static final long[] mk_tokenSet_0() {
		// The value 2 sets bit 1, the EOF token type, so the recovery set holds only EOF.
		long[] data = { 2L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	}
