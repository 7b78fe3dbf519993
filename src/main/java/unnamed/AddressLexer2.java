// $ANTLR 2.7.7 (20060906): "address2.g" -> "AddressLexer2.java"$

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
 * Splits an address string into runs instead of validating it. Uppercase runs become ADDRESS,
 * lowercase runs NONVALIDLETTERS, each dot a DECIMAL, and digit runs a type chosen by their
 * length. A character of _tokenSet_0 becomes a single NONVALIDCHARS token. No rule throws with a
 * custom message, so judging the token sequence is left to the caller. Every digit run is also
 * recorded in order and can be read with getNumbers() after scanning.
 */
public class AddressLexer2 extends antlr.CharScanner implements AddressParserTokenTypes, TokenStream
 {

	/**
	 * Starts with three slots, and unfilled slots stay null: after scanning E1.2, getNumbers()
	 * returns 1, 2 and null.
	 */
	private String[] numbers = new String[3];

	/**
	 * Count of recorded numbers, and also the index of the next free slot.
	 */
	private int numberCount;

	/**
	 * Returns the internal array itself, trailing null slots included, so its length is not the
	 * count of numbers found.
	 */
	public String[] getNumbers() {
		return numbers;
	}

	/**
	 * Grows the array by one slot when it is full, so a fourth number turns length 3 into 4, and
	 * each later number copies the array again.
	 */
	private void addNumber(String number) {
		if (numberCount == numbers.length) {
			String[] larger = new String[numbers.length + 1];
			System.arraycopy(numbers, 0, larger, 0, numbers.length);
			numbers = larger;
		}
		numbers[numberCount++] = number;
	}
public AddressLexer2(InputStream in) {
	this(new ByteBuffer(in));
}
public AddressLexer2(Reader in) {
	this(new CharBuffer(in));
}
public AddressLexer2(InputBuffer ib) {
	this(new LexerSharedInputState(ib));
}
public AddressLexer2(LexerSharedInputState state) {
	super(state);
	caseSensitiveLiterals = true;
	setCaseSensitive(true);
	literals = new Hashtable();
}

public Token nextToken() throws TokenStreamException {
	Token theRetToken=null;
tryAgain:
	for (;;) {
		Token _token = null;
		int _ttype = Token.INVALID_TYPE;
		resetText();
		try {   // for char stream error handling
			try {   // for lexical error handling
				// Unlike AddressLexer, every uppercase letter starts an ADDRESS, and dots and
				// digits are tokens of their own.
				switch ( LA(1)) {
				case 'A':  case 'B':  case 'C':  case 'D':
				case 'E':  case 'F':  case 'G':  case 'H':
				case 'I':  case 'J':  case 'K':  case 'L':
				case 'M':  case 'N':  case 'O':  case 'P':
				case 'Q':  case 'R':  case 'S':  case 'T':
				case 'U':  case 'V':  case 'W':  case 'X':
				case 'Y':  case 'Z':
				{
					mADDRESS(true);
					theRetToken=_returnToken;
					break;
				}
				case 'a':  case 'b':  case 'c':  case 'd':
				case 'e':  case 'f':  case 'g':  case 'h':
				case 'i':  case 'j':  case 'k':  case 'l':
				case 'm':  case 'n':  case 'o':  case 'p':
				case 'q':  case 'r':  case 's':  case 't':
				case 'u':  case 'v':  case 'w':  case 'x':
				case 'y':  case 'z':
				{
					mNONVALIDLETTERS(true);
					theRetToken=_returnToken;
					break;
				}
				case '.':
				{
					mDECIMAL(true);
					theRetToken=_returnToken;
					break;
				}
				case '0':  case '1':  case '2':  case '3':
				case '4':  case '5':  case '6':  case '7':
				case '8':  case '9':
				{
					mNUMBER(true);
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

	public final void mADDRESS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = ADDRESS;
		int _saveIndex;
		
		{
		int _cnt3=0;
		_loop3:
		do {
			// Takes one or more uppercase letters greedily, so ST.DB gives ST, a DECIMAL, then DB.
			if (((LA(1) >= 'A' && LA(1) <= 'Z'))) {
				matchRange('A','Z');
			}
			else {
				if ( _cnt3>=1 ) { break _loop3; } else {throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());}
			}
			
			_cnt3++;
		} while (true);
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	public final void mNONVALIDLETTERS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = NONVALIDLETTERS;
		int _saveIndex;
		
		{
		int _cnt6=0;
		_loop6:
		do {
			if (((LA(1) >= 'a' && LA(1) <= 'z'))) {
				matchRange('a','z');
			}
			else {
				if ( _cnt6>=1 ) { break _loop6; } else {throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());}
			}
			
			_cnt6++;
		} while (true);
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	public final void mDECIMAL(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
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
	
	public final void mNUMBER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = NUMBER;
		int _saveIndex;
		
		{
		int _cnt10=0;
		_loop10:
		do {
			if (((LA(1) >= '0' && LA(1) <= '9'))) {
				matchRange('0','9');
			}
			else {
				if ( _cnt10>=1 ) { break _loop10; } else {throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());}
			}
			
			_cnt10++;
		} while (true);
		}
		
					// The run is recorded before its type is fixed, so even an overlong run
					// appears in getNumbers().
					String digits = new String(text.getBuffer(),_begin,text.length()-_begin);
					addNumber(digits);
					int type = NONVALIDCHARS;
					// The types ONEDIGITNUMBER through FIVEDIGITNUMBER are consecutive, so 12
					// gives 5 + 2 - 1 = 6, TWODIGITNUMBER; a run of six or more digits, such as
					// 123456, keeps NONVALIDCHARS.
					if (digits.length() <= 5) {
						type = ONEDIGITNUMBER + digits.length() - 1;
					}
					_ttype = type;
				
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * Unlike AddressLexer's rule, this one returns the token instead of throwing.
	 */
	public final void mNONVALIDCHARS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = NONVALIDCHARS;
		int _saveIndex;
		
		{
		match(_tokenSet_0);
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	
	private static final long[] mk_tokenSet_0() {
		long[] data = new long[8];
		data[0]=-288019269919178753L;
		data[1]=-576460743847706623L;
		for (int i = 2; i<=3; i++) { data[i]=-1L; }
		return data;
	}
	/**
	 * Tested only after the letter, dot and digit cases; a character in none of them raises
	 * NoViableAltForCharException from nextToken.
	 */
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	
	}
