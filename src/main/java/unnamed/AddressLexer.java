// $ANTLR 2.7.7 (20060906): "address.g" -> "AddressLexer.java"$

package unnamed;

import java.io.InputStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.ANTLRException;
import java.io.Reader;
import java.util.Hashtable;
import antlr.CharScanner;
import antlr.InputBuffer;
import antlr.ByteBuffer;
import antlr.CharBuffer;
import antlr.Token;
import antlr.CommonToken;
import antlr.RecognitionException;
import antlr.NoViableAltForCharException;
import antlr.MismatchedCharException;
import antlr.TokenStream;
import antlr.ANTLRHashString;
import antlr.LexerSharedInputState;
import antlr.collections.impl.BitSet;
import antlr.SemanticException;

import java.io.InputStream;

/**
 * Checks one operand string and either returns it whole as a single ADDRESS token or ends the scan
 * with a TokenStreamException carrying the caller's message. Accepted forms are a bare operand
 * such as E12.3, AB4.16 or MW10.8, or an ST. or FS. prefix followed by an operand, by T or Z and a
 * number, by DB number.number with an optional .number, or by XW number with an optional .number.
 * Each number is one to five digits.
 */
public class AddressLexer extends antlr.CharScanner implements AddressParserTokenTypes, TokenStream
 {

	/**
	 * Message of every exception raised by reject(); it stays null when one of the constructors
	 * without a message is used.
	 */
	private String errorMessage;

	/**
	 * The message is assigned after this(in) has built the input state, so it is in place before
	 * nextToken is first called.
	 */
	public AddressLexer(InputStream in, String errorMessage) {
		this(in);
		this.errorMessage = errorMessage;
	}

	// an operand that is not a PSS address ends the scan with the caller's message
	private void reject() throws TokenStreamException {
		throw new TokenStreamException(errorMessage);
	}
public AddressLexer(InputStream in) {
	this(new ByteBuffer(in));
}
public AddressLexer(Reader in) {
	this(new CharBuffer(in));
}
public AddressLexer(InputBuffer ib) {
	this(new LexerSharedInputState(ib));
}
public AddressLexer(LexerSharedInputState state) {
	super(state);
	caseSensitiveLiterals = true;
	setCaseSensitive(true);
	literals = new Hashtable();
}

/**
 * Dispatches on the first character. A, E, F, M and S can start an address. Any other letter, and
 * any character of _tokenSet_0, goes to a rule that rejects the input. End of input gives an EOF
 * token. Any other character raises NoViableAltForCharException, which leaves wrapped in a
 * TokenStreamRecognitionException rather than with the caller's message.
 */
public Token nextToken() throws TokenStreamException {
	Token theRetToken=null;
tryAgain:
	for (;;) {
		Token _token = null;
		int _ttype = Token.INVALID_TYPE;
		// Empties the text buffer, so each token's text starts at its index 0.
		resetText();
		try {   // for char stream error handling
			try {   // for lexical error handling
				switch ( LA(1)) {
				case 'A':  case 'E':  case 'F':  case 'M':
				case 'S':
				{
					mADDRESS(true);
					theRetToken=_returnToken;
					break;
				}
				case 'B':  case 'C':  case 'D':  case 'G':
				case 'H':  case 'I':  case 'J':  case 'K':
				case 'L':  case 'N':  case 'O':  case 'P':
				case 'Q':  case 'R':  case 'T':  case 'U':
				case 'V':  case 'W':  case 'X':  case 'Y':
				case 'Z':  case 'a':  case 'b':  case 'c':
				case 'd':  case 'e':  case 'f':  case 'g':
				case 'h':  case 'i':  case 'j':  case 'k':
				case 'l':  case 'm':  case 'n':  case 'o':
				case 'p':  case 'q':  case 'r':  case 's':
				case 't':  case 'u':  case 'v':  case 'w':
				case 'x':  case 'y':  case 'z':
				{
					mNONVALIDLETTERS(true);
					theRetToken=_returnToken;
					break;
				}
				default:
					if ((_tokenSet_0.member(LA(1)))) {
						mNONVALIDCHARS(true);
						theRetToken=_returnToken;
					}
				else {
					if (LA(1)==EOF_CHAR) {uponEOF(); _returnToken = makeToken(Token.EOF_TYPE);}
				else {throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());}
				}
				}
				if ( _returnToken==null ) continue tryAgain; // found SKIP token
				_ttype = _returnToken.getType();
				_returnToken.setType(_ttype);
				return _returnToken;
			}
			catch (RecognitionException e) {
				throw new TokenStreamRecognitionException(e);
			}
		}
		catch (CharStreamException cse) {
			if ( cse instanceof CharStreamIOException ) {
				throw new TokenStreamIOException(((CharStreamIOException)cse).io);
			}
			else {
				throw new TokenStreamException(cse.getMessage());
			}
		}
	}
}

	/**
	 * Matches the whole operand in one pass. The nested rules are called with false, so they only
	 * append to the shared text buffer, and the one ADDRESS token spans everything from _begin.
	 * Example: ST.DB1.2.3 takes S and T, the dot, D and B, 1, a dot, 2, then the optional dot and
	 * 3.
	 */
	public final void mADDRESS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = ADDRESS;
		int _saveIndex;
		
		try {      // for error handling
			switch ( LA(1)) {
			case 'F':  case 'S':
			{
				{
				switch ( LA(1)) {
				case 'S':
				{
					match('S');
					match('T');
					mDECIMAL(false);
					break;
				}
				case 'F':
				{
					match('F');
					match('S');
					mDECIMAL(false);
					break;
				}
				default:
				{
					throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
				}
				}
				}
				{
				// After the prefix and its dot, the next letter picks the form: A, E or M an
				// operand, T or Z a number, D a DB block, X an XW entry.
				switch ( LA(1)) {
				case 'A':  case 'E':  case 'M':
				{
					mOPERAND(false);
					break;
				}
				case 'T':  case 'Z':
				{
					{
					switch ( LA(1)) {
					case 'T':
					{
						match('T');
						break;
					}
					case 'Z':
					{
						match('Z');
						break;
					}
					default:
					{
						throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
					}
					}
					}
					mNUMBER(false);
					break;
				}
				case 'D':
				{
					match('D');
					match('B');
					mNUMBER(false);
					mDECIMAL(false);
					mNUMBER(false);
					{
					// The second .number is optional, so ST.DB1.2 ends here and ST.DB1.2.3 takes
					// one more number.
					if ((LA(1)=='.')) {
						mDECIMAL(false);
						mNUMBER(false);
					}
					else {
					}
					
					}
					break;
				}
				case 'X':
				{
					match('X');
					match('W');
					mNUMBER(false);
					{
					if ((LA(1)=='.')) {
						mDECIMAL(false);
						mNUMBER(false);
					}
					else {
					}
					
					}
					break;
				}
				default:
				{
					throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
				}
				}
				}
				break;
			}
			// Without a prefix only an operand is accepted; input starting with another letter,
			// such as B1.2, never reaches this rule because nextToken rejects it first.
			case 'A':  case 'E':  case 'M':
			{
				mOPERAND(false);
				break;
			}
			default:
			{
				throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
			}
			}
		}
		catch (RecognitionException ex) {
			
					// Every mismatch inside the address becomes the caller's message instead of a
					// recognition error. For E123456.1 the number stops after 12345, DECIMAL then
					// meets 6 and fails, and the scan ends here.
					reject();
				
		}
		// A token is built only when nextToken calls with true; its text is the part of the buffer
		// added since _begin.
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mDECIMAL(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = DECIMAL;
		int _saveIndex;
		
		match('.');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * The character after the letter chooses the branch. A digit selects number.number, as in
	 * E12.3. B or W selects number.offset, with the offset limited to mBYTEOFFSET's values.
	 * Anything else fails and is turned into the caller's message by mADDRESS.
	 */
	protected final void mOPERAND(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = OPERAND;
		int _saveIndex;
		
		{
		switch ( LA(1)) {
		case 'E':
		{
			match('E');
			break;
		}
		case 'A':
		{
			match('A');
			break;
		}
		case 'M':
		{
			match('M');
			break;
		}
		default:
		{
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
		}
		}
		{
		switch ( LA(1)) {
		case '0':  case '1':  case '2':  case '3':
		case '4':  case '5':  case '6':  case '7':
		case '8':  case '9':
		{
			mNUMBER(false);
			mDECIMAL(false);
			mNUMBER(false);
			break;
		}
		case 'B':  case 'W':
		{
			{
			switch ( LA(1)) {
			case 'B':
			{
				match('B');
				break;
			}
			case 'W':
			{
				match('W');
				break;
			}
			default:
			{
				throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
			}
			}
			}
			mNUMBER(false);
			mDECIMAL(false);
			mBYTEOFFSET(false);
			break;
		}
		default:
		{
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
		}
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * Greedy: takes one digit, then up to four more while digits follow, so a number has at most
	 * five digits and any further digit is left for the next rule to meet. Leading zeros are
	 * accepted, e.g. 007.
	 */
	protected final void mNUMBER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = NUMBER;
		int _saveIndex;
		
		mONEDIGITNUMBER(false);
		{
		if (((LA(1) >= '0' && LA(1) <= '9'))) {
			mONEDIGITNUMBER(false);
			{
			if (((LA(1) >= '0' && LA(1) <= '9'))) {
				mONEDIGITNUMBER(false);
				{
				if (((LA(1) >= '0' && LA(1) <= '9'))) {
					mONEDIGITNUMBER(false);
					{
					if (((LA(1) >= '0' && LA(1) <= '9'))) {
						mONEDIGITNUMBER(false);
					}
					else {
					}
					
					}
				}
				else {
				}
				
				}
			}
			else {
			}
			
			}
		}
		else {
		}
		
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mONEDIGITNUMBER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = ONEDIGITNUMBER;
		int _saveIndex;
		
		matchRange('0','9');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mTWODIGITNUMBER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = TWODIGITNUMBER;
		int _saveIndex;
		
		mONEDIGITNUMBER(false);
		mONEDIGITNUMBER(false);
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mTHREEDIGITNUMBER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = THREEDIGITNUMBER;
		int _saveIndex;
		
		mTWODIGITNUMBER(false);
		mONEDIGITNUMBER(false);
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mFOURDIGITNUMBER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = FOURDIGITNUMBER;
		int _saveIndex;
		
		mTHREEDIGITNUMBER(false);
		mONEDIGITNUMBER(false);
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mFIVEDIGITNUMBER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = FIVEDIGITNUMBER;
		int _saveIndex;
		
		mFOURDIGITNUMBER(false);
		mONEDIGITNUMBER(false);
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * Letters that cannot begin an address land here; the uppercase ranges leave out A, E, F, M
	 * and S. One letter is consumed, then reject() throws with the caller's message, so no token
	 * comes back.
	 */
	public final void mNONVALIDLETTERS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = NONVALIDLETTERS;
		int _saveIndex;
		
		{
		switch ( LA(1)) {
		case 'a':  case 'b':  case 'c':  case 'd':
		case 'e':  case 'f':  case 'g':  case 'h':
		case 'i':  case 'j':  case 'k':  case 'l':
		case 'm':  case 'n':  case 'o':  case 'p':
		case 'q':  case 'r':  case 's':  case 't':
		case 'u':  case 'v':  case 'w':  case 'x':
		case 'y':  case 'z':
		{
			matchRange('a','z');
			break;
		}
		case 'B':  case 'C':  case 'D':
		{
			matchRange('B','D');
			break;
		}
		case 'G':  case 'H':  case 'I':  case 'J':
		case 'K':  case 'L':
		{
			matchRange('G','L');
			break;
		}
		case 'N':  case 'O':  case 'P':  case 'Q':
		case 'R':
		{
			matchRange('N','R');
			break;
		}
		case 'T':  case 'U':  case 'V':  case 'W':
		case 'X':  case 'Y':  case 'Z':
		{
			matchRange('T','Z');
			break;
		}
		default:
		{
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
		}
		}
		reject();
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * A character of _tokenSet_0 is consumed, and reject() then ends the scan with the caller's
	 * message in the same way.
	 */
	public final void mNONVALIDCHARS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = NONVALIDCHARS;
		int _saveIndex;
		
		{
		match(_tokenSet_0);
		}
		reject();
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * Accepts exactly 0, 8, 16 or 24: a 1 must be followed by 6 and a 2 by 4. AB3.12 therefore
	 * fails on the 2 and is rejected through mADDRESS. In AB3.80 the 0 is not consumed and is not
	 * part of the ADDRESS token.
	 */
	protected final void mBYTEOFFSET(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = BYTEOFFSET;
		int _saveIndex;
		
		switch ( LA(1)) {
		case '0':
		{
			match('0');
			break;
		}
		case '8':
		{
			match('8');
			break;
		}
		case '1':
		{
			match('1');
			match('6');
			break;
		}
		case '2':
		{
			match('2');
			match('4');
			break;
		}
		default:
		{
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	
	private static final long[] mk_tokenSet_0() {
		long[] data = new long[8];
		data[0]=-1L;
		data[1]=-576460743847706623L;
		for (int i = 2; i<=3; i++) { data[i]=-1L; }
		return data;
	}
	/**
	 * Consulted by nextToken only when none of the letter cases applies; mNONVALIDCHARS matches
	 * one character of the same set.
	 */
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	
	}
