// Grammar of the PSS operand addresses (ANTLR 2.7.7).
// AddressLexer in src/main/java/unnamed is generated from it:
//   java -cp antlr-2.7.7.jar antlr.Tool -o src/main/java/unnamed src/main/antlr/address.g
// and so is the vocabulary interface the parser uses, AddressParserTokenTypes.

header {
package unnamed;
}

{
import java.io.InputStream;
}

// Recognises one whole PSS operand as a single ADDRESS token:
//   E/A/M n1.n2                       bits
//   EB AB MB EW AW MW n1.{0,8,16,24}  bytes and words
//   ST. or FS. before the above, or before T n1, Z n1, DB n1.n2(.n3), XW n1(.n2)
// Anything else is rejected with the error message of the caller.
class AddressLexer extends Lexer;

options {
	k = 2;
	exportVocab = AddressParser;
	charVocabulary = '\u0000'..'\u00FF';
	testLiterals = false;
}

{
	private String errorMessage;

	public AddressLexer(InputStream in, String errorMessage) {
		this(in);
		this.errorMessage = errorMessage;
	}

	// an operand that is not a PSS address ends the scan with the caller's message
	private void reject() throws TokenStreamException {
		throw new TokenStreamException(errorMessage);
	}
}

ADDRESS
	:	( 'S' 'T' DECIMAL | 'F' 'S' DECIMAL )
		(	OPERAND
		|	( 'T' | 'Z' ) NUMBER
		|	'D' 'B' NUMBER DECIMAL NUMBER ( DECIMAL NUMBER )?
		|	'X' 'W' NUMBER ( DECIMAL NUMBER )?
		)
	|	OPERAND
	;
	exception
	catch [RecognitionException ex] {
		reject();
	}

protected ONEDIGITNUMBER
	:	'0'..'9'
	;

protected TWODIGITNUMBER
	:	ONEDIGITNUMBER ONEDIGITNUMBER
	;

protected THREEDIGITNUMBER
	:	TWODIGITNUMBER ONEDIGITNUMBER
	;

protected FOURDIGITNUMBER
	:	THREEDIGITNUMBER ONEDIGITNUMBER
	;

protected FIVEDIGITNUMBER
	:	FOURDIGITNUMBER ONEDIGITNUMBER
	;

protected DECIMAL
	:	'.'
	;

NONVALIDLETTERS
	:	( 'a'..'z' | 'B'..'D' | 'G'..'L' | 'N'..'R' | 'T'..'Z' )
		{ reject(); }
	;

NONVALIDCHARS
	:	~( 'A'..'Z' | 'a'..'z' )
		{ reject(); }
	;

// bit, byte or word of the inputs (E), outputs (A) or markers (M)
protected OPERAND
	:	( 'E' | 'A' | 'M' )
		(	NUMBER DECIMAL NUMBER
		|	( 'B' | 'W' ) NUMBER DECIMAL BYTEOFFSET
		)
	;

// one to five digits
protected NUMBER
	:	ONEDIGITNUMBER
		( options { greedy = true; } :
			ONEDIGITNUMBER
			( options { greedy = true; } :
				ONEDIGITNUMBER
				( options { greedy = true; } :
					ONEDIGITNUMBER
					( options { greedy = true; } : ONEDIGITNUMBER )?
				)?
			)?
		)?
	;

protected BYTEOFFSET
	:	'0' | '8' | '1' '6' | '2' '4'
	;
