// $ANTLR 2.7.7 (20060906): "address.g" -> "AddressLexer.java"$

package unnamed;

/**
 * Token type codes shared by both lexers; ONEDIGITNUMBER to FIVEDIGITNUMBER must stay consecutive,
 * since AddressLexer2.mNUMBER computes the type from the digit count.
 */
public interface AddressParserTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int ADDRESS = 4;
	int ONEDIGITNUMBER = 5;
	int TWODIGITNUMBER = 6;
	int THREEDIGITNUMBER = 7;
	int FOURDIGITNUMBER = 8;
	int FIVEDIGITNUMBER = 9;
	int DECIMAL = 10;
	int NONVALIDLETTERS = 11;
	int NONVALIDCHARS = 12;
	int OPERAND = 13;
	int NUMBER = 14;
	int BYTEOFFSET = 15;
}
