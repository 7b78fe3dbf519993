/*
 * Checks PLC-style address text. toUpperCaseAddress turns lowercase letters into uppercase, and
 * validateAddress chooses a branch by the address prefix. Each branch checks one to three numbers,
 * already split into the caller's string array, against that prefix's ranges. The outcome is both
 * returned and kept in the public valid field, and an address whose prefix matches no branch is
 * accepted.
 */
package unnamed;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class PssAddressChecker {

	private String address;

	private String modeName;

	private String channelName;

	private String pageName;

	private String slotName;

	private String bitName;

	private String labelName;

	private int firstNumber;

	private int secondNumber;

	private int thirdNumber;

	/**
	 * Result of the latest validateAddress call on this instance, reset to true at the start of
	 * each call.
	 */
	public boolean valid;

	/**
	 * Only the DB and XW prefix strings below are read, in the last three branches of
	 * validateAddress.
	 */
	private String stDbPrefix = "ST.DB";

	private String fsDbPrefix = "FS.DB";

	private String stXwPrefix = "ST.XW";

	private String fsXwPrefix = "FS.XW";

	private String zwPrefix = "ZW";

	private String fsPrefix = "FS";

	private String stPrefix = "ST";

	private String timerPrefix = "Timer";

	private static Display display;

	private static Shell shell;

	private static Text textField;

	/**
	 * Returns a new string; the argument is not changed. A null address throws
	 * NullPointerException at the length check after the first message is printed.
	 */
	public String toUpperCaseAddress(String address) {

		// Convert the address to "UPPERCASE"
		System.out
				.println("<convertAddressToUpperCase> : Value of address passed in is : "
						+ address);

		// String.replace keeps the length the same, so the index stays in step with the string as
		// it changes.
		for (int i = 0; i < address.length(); i++) {

			if ((Character.isLetter(address.charAt(i)))
					&& (Character.isLowerCase(address.charAt(i)))) {

				System.out.println("Converting character ("
						+ address.charAt(i) + ") to uppercase ("
						+ Character.toUpperCase(address.charAt(i)) + ")");

				// Replaces every occurrence of this character, not just the one at i, so later
				// copies are already uppercase when the loop reaches them; for example, "st.st1"
				// becomes "ST.ST1" after converting 's' and 't' once each.
				address = address.replace(address.charAt(i), Character
						.toUpperCase(address.charAt(i)));

			}

		}

		return address;
	}

	// Checks the numeric parts of an address against the ranges allowed for
	// its prefix; unknown prefixes are accepted
	public boolean validateAddress(String address, String[] LADList) {

		// startsWith is case-sensitive, so lowercase input matches no branch and comes back true;
		// run such text through toUpperCaseAddress first.
		valid = true;

		// Longer prefixes must be tested before their one-letter stems: "AB" and "AW" before "A",
		// "EB" and "EW" before "E", "MB" and "MW" before "M". Moving "A" up would send "AB12" to
		// the wrong ranges.
		if (address.startsWith("AB")) {

			// Integer.parseInt throws NumberFormatException for null or non-numeric text, and a
			// short array throws ArrayIndexOutOfBoundsException; neither is caught here. Negative
			// numbers parse but fail every range.
			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			// The second number must be exactly 0, 8, 16 or 24; 12 fails even though it lies
			// inside 0 to 24.
			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("AW")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// With a second number of 24 the first is capped at 254 rather than 255; for example,
			// (255, 24) is rejected while (255, 16) is accepted.
			if (number2 == 24) {

				if ((number1 >= 0) && (number1 <= 254)) {

				} else {

					valid = false;
				}

			}

			if ((number1 >= 0) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("A")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// Unlike AB, the second number here is any value from 0 to 31; for example, (196, 0)
			// fails on the first number and (10, 31) passes.
			if ((number1 >= 0) && (number1 <= 195)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 31)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("EB")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// The second number may be any value from 0 to 24, so (10, 5) passes here, whereas AB
			// would reject 5.
			if ((number1 >= 0) && (number1 <= 195)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("EW")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 195)) {

			} else {

				valid = false;
			}

			// EW allows any second number up to 16 and has no cap tied to 24.
			if ((number2 >= 0) && (number2 <= 16)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("E")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 195)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 31)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("MB")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// MB and MW allow first numbers up to 255, higher than the 195 limit of the A and E
			// branches.
			if ((number1 >= 0) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("MW")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 16)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("M")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 31)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("ST.MB")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// The ST.M group limits the first number to 0 to 63.
			if ((number1 >= 0) && (number1 <= 63)) {

			} else {

				valid = false;
			}

			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("ST.MW")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// Same cap-at-24 rule as AW, one below this branch's maximum: (63, 24) is rejected and
			// (62, 24) accepted.
			if (number2 == 24) {

				if ((number1 >= 0) && (number1 <= 62)) {

				} else {

					valid = false;
				}

			}

			if ((number1 >= 0) && (number1 <= 63)) {

			} else {

				valid = false;
			}

			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("ST.M")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 63)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 31)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("ST.EB")
				|| (address.startsWith("ST.AB"))) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// ST.EB and ST.AB share one rule: first number 0 to 31, and second number 0, 8, 16 or
			// 24.
			if ((number1 >= 0) && (number1 <= 31)) {

			} else {

				valid = false;
			}
			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("ST.EW")
				|| (address.startsWith("ST.AW"))) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// Caps the first number at 30 when the second is 24, one below the usual 31.
			if (number2 == 24) {

				if ((number1 >= 0) && (number1 <= 30)) {

				} else {

					valid = false;
				}

			}

			if ((number1 >= 0) && (number1 <= 31)) {

			} else {

				valid = false;
			}

			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("ST.E") || (address.startsWith("ST.A"))) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 31)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 31)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("FS.MB")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// Combined with the 64 to 255 range below, a second number of 24 rejects only 255:
			// (255, 24) fails, (64, 24) passes, and (63, 0) fails on the lower bound.
			if (number2 == 24) {

				if ((number1 >= 0) && (number1 <= 254)) {

				} else {

					valid = false;
				}

			}

			if ((number1 >= 64) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("FS.MW")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// FS.MW has no cap tied to 24, so (255, 24) passes here though FS.MB rejects it.
			if ((number1 >= 64) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("FS.M")) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 64) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 31)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("FS.EB")
				|| (address.startsWith("FS.AB"))) {

			// The FS.E and FS.A group allows first numbers from 0 to 255, unlike the 64 lower
			// bound of FS.M.
			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 255)) {

			} else {

				valid = false;
			}
			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("FS.EW")
				|| (address.startsWith("FS.AW"))) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			// Caps the first number at 254 when the second is 24; for example, (255, 24) fails.
			if (number2 == 24) {

				if ((number1 >= 0) && (number1 <= 254)) {

				} else {

					valid = false;
				}

			}

			if ((number1 >= 0) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 == 0) || (number2 == 8) || (number2 == 16)
					|| (number2 == 24)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("FS.E") || (address.startsWith("FS.A"))) {

			int number1 = Integer.parseInt(LADList[0]);

			int number2 = Integer.parseInt(LADList[1]);

			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 31)) {

			} else {
				valid = false;
			}

		} else if (address.startsWith("ST.T") || (address.startsWith("ST.Z"))) {

			// Only the first entry is read; anything in LADList[1] is ignored for ST.T and ST.Z.
			int number1 = Integer.parseInt(LADList[0]);

			if ((number1 >= 0) && (number1 <= 63)) {

			} else {

				valid = false;
			}

		} else if (address.startsWith("FS.T") || (address.startsWith("FS.Z"))) {

			int number1 = Integer.parseInt(LADList[0]);

			// FS.T and FS.Z use 64 to 127, the next block after the 0 to 63 of ST.T and ST.Z.
			if ((number1 >= 64) && (number1 <= 127)) {

			} else {

				valid = false;
			}

		} else if ((address.startsWith(stDbPrefix))
				|| (address.startsWith(fsDbPrefix))) {

			// First number: range [0-255]

			int number1 = Integer.parseInt(LADList[0]);

			// Second number: range [0-1023]

			int number2 = Integer.parseInt(LADList[1]);

			// Reached only after every ST. and FS. branch above fails, which none does for "ST.DB"
			// or "FS.DB", so both share these ranges.
			System.out.println("number1 is : " + number1);

			System.out.println("number2 is : " + number2);

			if ((number1 >= 0) && (number1 <= 255)) {

			} else {

				valid = false;
			}

			if ((number2 >= 0) && (number2 <= 1023)) {

			} else {

				valid = false;
			}

			// Optional bit: range [0-15]

			if (LADList[2] != null) {

				// Reading LADList[2] needs an array of at least three entries; a null there skips
				// the optional third check, so (5, 1000, null) passes.
				int number3 = Integer.parseInt(LADList[2]);

				if ((number3 >= 0) && (number3 <= 15)) {

				} else {

					valid = false;
				}

			}

		} else if (address.startsWith(stXwPrefix)) {

			// First number: range [0-16383]

			int number1 = Integer.parseInt(LADList[0]);

			// The ST.XW first number may be any value from 0 to 16383.
			System.out.println("number1 is : " + number1);

			if ((number1 >= 0) && (number1 <= 16383)) {

			} else {

				valid = false;
			}

			// A null second entry skips this check, but the array must still have at least two
			// entries.
			if (LADList[1] != null) {

				// Optional bit: range [0-15]

				int number2 = Integer.parseInt(LADList[1]);

				if ((number2 >= 0) && (number2 <= 15)) {

				} else {

					valid = false;
				}

			}

		} else if (address.startsWith(fsXwPrefix)) {

			// First number: range [0-761]

			int number1 = Integer.parseInt(LADList[0]);

			System.out.println("number1 is : " + number1);

			// FS.XW uses a smaller first-number range than ST.XW, 0 to 761, with the same optional
			// second value from 0 to 15.
			if ((number1 >= 0) && (number1 <= 761)) {

			} else {

				valid = false;
			}

			if (LADList[1] != null) {

				// Optional bit: range [0-15]

				int number2 = Integer.parseInt(LADList[1]);

				if ((number2 >= 0) && (number2 <= 15)) {

				} else {

					valid = false;
				}

			}

		}

		// An unmatched prefix such as "Q5" returns true, because no check ever cleared valid.
		return valid;

	}

}
