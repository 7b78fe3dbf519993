/*
 * Static helpers for checking address and slot text. isValidAddress runs the text through a lexer
 * and parser and returns the parsed address's own validate() result. The slot and non-empty checks
 * first require the text to pass InputValidator.isDigitsOnly and to be non-empty, then compare the
 * parsed number to a range. Source and target addresses are kept in static fields shared by all
 * callers.
 */
package unnamed;

import antlr.RecognitionException;
import antlr.TokenStreamException;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.DataInputStream;
import java.io.StringBufferInputStream;

public class PssAddressUtil {

	private static String sourceAddress;

	private static String targetAddress;

	// Valid input slots are 110 - 119, valid output slots are 140 - 149

	// Valid slot numbers are 1 - 255
	
	public static boolean isValidAddress(String address) {

		try {
			// StringBufferInputStream passes on only the low eight bits of each character, so text
			// outside that range reaches the lexer altered.
			StringBufferInputStream input = new StringBufferInputStream(address);
			/*
			 * Instantiate the AddressLexer
			 */
			AddressLexer lexer = new AddressLexer(new DataInputStream(input),
					PilzResourceManager.instance().getResourceString(
							"MESSAGE_INVALID_SEND_PSS_SOURCE_ADDRESS"));
			System.out.println("Lexer created");
			/*
			 * Instantiate the AddressParser
			 */
			AddressParser parser = new AddressParser(lexer,
					PilzResourceManager.instance().getResourceString(
							"MESSAGE_INVALID_SEND_PSS_SOURCE_ADDRESS"));
			System.out
					.println("About to invoke the start rule for the parser");
			// Syntax errors come out as RecognitionException or TokenStreamException and are
			// turned into false below.
			parser.parseAddress();
			System.out.println("After invoking the start rule for the parser");

			// No address parsed means false; otherwise the parsed address's own validate() decides
			// the result.
			if (parser.getLastAddress() == null)
				return false;
			else if (parser.getLastAddress().validate() == true)
				return true;
			else
				return false;
		} catch (RecognitionException e) {
			System.out
					.println("<EthernetIPSettingsController> : RecognitionException caught");
			return false;
		} catch (TokenStreamException e) {
			System.out
					.println("<EthernetIPSettingsController> : TokenStreamException caught");
			return false;
		} catch (Exception e) {
			// Any other exception during lexing, parsing or validation is also reported as false,
			// not passed on.
			System.out
					.println("<EthernetIPSettingsController> : Exception caught");
			return false;
		}

	}

	public static boolean isValidInputSlot(String address) {

		// The digit check comes first and the empty check second, so parseInt sees only non-empty
		// strings that passed the digit check. A digit string beyond int range would still throw
		// NumberFormatException to the caller.
		if (!InputValidator.isDigitsOnly(address)) {
			return false;
		}

		if ("".equals(address)) {
			return false;
		}

		// Accepts 110 to 119 inclusive; for example, "115" gives true and "120" gives false.
		if ((Integer.parseInt(address) >= 110)
				&& (Integer.parseInt(address) <= 119)) {
			return true;
		}

		return false;

	}

	public static boolean isValidOutputSlot(String address) {

		if (!InputValidator.isDigitsOnly(address)) {
			return false;
		}

		if ("".equals(address)) {
			return false;
		}

		// Accepts 140 to 149 inclusive; "139" and "150" give false.
		if ((Integer.parseInt(address) >= 140)
				&& (Integer.parseInt(address) <= 149)) {
			return true;
		}

		return false;

	}

	public static boolean isValidSlotNumber(String address) {

		if (!InputValidator.isDigitsOnly(address)) {
			return false;
		}

		if ("".equals(address)) {
			return false;
		}

		// Accepts 1 to 255 inclusive; "0" gives false and "255" gives true.
		if ((Integer.parseInt(address) >= 1)
				&& (Integer.parseInt(address) <= 255)) {
			return true;
		}

		return false;

	}

	public static void setTargetAddress(String address) {

		// Static storage: the last value set is what every caller of getTargetAddress sees.
		PssAddressUtil.targetAddress = address;
	}

	public static void setSourceAddress(String address) {

		PssAddressUtil.sourceAddress = address;
	}

	public static String getTargetAddress() {
		return PssAddressUtil.targetAddress;
	}

	public static String getSourceAddress() {
		return PssAddressUtil.sourceAddress;
	}

	public static boolean isNonEmptyValue(String address) {

		// True only for non-empty text that passes the digit check, so "abc" gives false even
		// though it is non-empty.
		if (!InputValidator.isDigitsOnly(address)) {
			return false;
		}

		if ("".equals(address)) {
			return false;
		}

		return true;

	}

	public static boolean isNonEmptyText(String address) {

		// Same two checks as isNonEmptyValue, so both methods return the same result for any
		// input.
		if (!InputValidator.isDigitsOnly(address)) {
			return false;
		}

		if ("".equals(address)) {
			return false;
		}

		return true;

	}

}
