// Grammar of the PSS operand addresses (ANTLR 2.7.7).
// AddressLexer2 in src/main/java/unnamed is generated from it (after address.g):
//   java -cp antlr-2.7.7.jar antlr.Tool -o src/main/java/unnamed src/main/antlr/address2.g
// It reads the vocabulary address.g exports.

header {
package unnamed;
}

{
import java.io.InputStream;
}

// Splits an address into its parts and keeps its numbers in order
// (getNumbers: at least three entries, null for the parts the address lacks).
class AddressLexer2 extends Lexer;

options {
	k = 1;
	importVocab = AddressParser;
	charVocabulary = '\u0000'..'\u00FF';
	testLiterals = false;
}

{
	private String[] numbers = new String[3];

	private int numberCount;

	public String[] getNumbers() {
		return numbers;
	}

	private void addNumber(String number) {
		if (numberCount == numbers.length) {
			String[] larger = new String[numbers.length + 1];
			System.arraycopy(numbers, 0, larger, 0, numbers.length);
			numbers = larger;
		}
		numbers[numberCount++] = number;
	}
}

ADDRESS
	:	( 'A'..'Z' )+
	;

NONVALIDLETTERS
	:	( 'a'..'z' )+
	;

DECIMAL
	:	'.'
	;

NUMBER
	:	( '0'..'9' )+
		{
			String digits = $getText;
			addNumber(digits);
			int type = NONVALIDCHARS;
			if (digits.length() <= 5) {
				type = ONEDIGITNUMBER + digits.length() - 1;
			}
			$setType(type);
		}
	;

NONVALIDCHARS
	:	~( 'A'..'Z' | 'a'..'z' | '0'..'9' | '.' )
	;
