package unnamed;

import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.EthernetIPConnection;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the EtherNet/IP connections (the counterpart of ConnectionController):
 * connection numbers, the input checks of the EtherNet/IP connection dialog and its dialogs.
 */
public class ConnectionController2 {

	// the tokens of the last configuration data parsed that are no byte values
	private static ArrayList invalidTokens = new ArrayList();

	public static void openNewConnectionDialog() {
		Shell shell = MainFrame.getInstance().getShell();
		EthIPConnectionDialog dialog = new EthIPConnectionDialog(shell);
	}

	public static void openConnectionDialog(EthernetIPConnection ethIPConnection) {
		Shell shell = MainFrame.getInstance().getShell();
		EthIPConnectionDialog dialog = new EthIPConnectionDialog(shell, ethIPConnection);
	}

	/**
	 * Opens the online data of an EtherNet/IP connection item.
	 */
	public static void openConnectionEditor(TreeNode ethIPConnectionItem) {
		Shell shell = MainFrame.getInstance().getShell();
		OnlineEthIpConnectionDialog dialog = new OnlineEthIpConnectionDialog(shell, ethIPConnectionItem);
	}

	public static void openConnectionEditor(EthernetIPConnection ethIPConnection) {
		openConnectionDialog(ethIPConnection);
	}

	public static void openFilterCapture(TreeNode ethIPConnectionItem) {
		Shell shell = MainFrame.getInstance().getShell();
		FilterCaptureDialog dialog = new FilterCaptureDialog(shell, ethIPConnectionItem);
	}

	/**
	 * This method will return the lowest EtherNet/IP connection number not used in the project.
	 */
	public static int getNextAvailableConnectionNumber() {
		// Numbering starts at 1 and stops at the first gap: with 1, 2 and 4 used, the result is 3.
		// With no project open, the result is 1.
		int nextAvailableConnectionNumber = 1;
		while (isConnectionNumberUsed(nextAvailableConnectionNumber)) {
			nextAvailableConnectionNumber++;
		}
		return nextAvailableConnectionNumber;
	}

	/**
	 * @return true if an EtherNet/IP connection of the project has this number
	 */
	public static boolean isConnectionNumberUsed(int connectionNumber) {
		// With no project open, no number counts as used.
		if (PSSEthernetModel.getSingleton().getProject() == null) {
			return false;
		}
		EthernetIPConnection[] connections = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnection();
		for (int i = 0; i < connections.length; i++) {
			if (connections[i].getEthernetIPConnectionNumber() == connectionNumber) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks that a connection name is neither empty nor longer than 68 characters.
	 */
	public static boolean isValidLength(String name) {
		return ConnectionController.isValidName(name);
	}

	/**
	 * Configuration assembly instance: 0 - 255.
	 */
	public static boolean isValidNumber(String value) {
		return isInRange(value, 0, 255);
	}

	/**
	 * A selection must have been made in a combo.
	 */
	public static boolean isAnyText(String value) {
		// null and "" fail. A string of blanks passes.
		return value != null && value.length() > 0;
	}

	public static boolean isAnyValid(String value) {
		return isAnyText(value);
	}

	/**
	 * Data size: 0 - 255.
	 */
	public static boolean isValidNumericId(String value) {
		return isInRange(value, 0, 255);
	}

	/**
	 * Assembly object instance: 1 - 65535.
	 */
	public static boolean isValidNumericCount(String value) {
		return isInRange(value, 1, 65535);
	}

	/**
	 * Data block number: 0 - 65535.
	 */
	public static boolean isValidNumericValue(String value) {
		return isInRange(value, 0, 65535);
	}

	/**
	 * Packet rate: at least 8.
	 */
	public static boolean isValidMinValue8(String value) {
		// Integer.MAX_VALUE as the upper limit leaves only the nine-digit cap in isInRange as the
		// real bound.
		return isInRange(value, 8, Integer.MAX_VALUE);
	}

	/**
	 * Data word offset: 0 - 1023.
	 */
	public static boolean isValidRange0To1023(String value) {
		return isInRange(value, 0, 1023);
	}

	/**
	 * Production inhibit time: 8 - 255.
	 */
	public static boolean isValidRange8To255(String value) {
		return isInRange(value, 8, 255);
	}

	private static boolean isInRange(String value, int min, int max) {
		// Values longer than 9 characters are rejected before parsing, so Integer.parseInt cannot
		// overflow. The largest value that can pass is 999999999.
		if (value == null || value.equals("") || !InputValidator.isDigitsOnly(value) || value.length() > 9) {
			return false;
		}
		int number = Integer.parseInt(value);
		return number >= min && number <= max;
	}

	/**
	 * Parses the configuration data: byte values in hexadecimal (one or two digits)
	 * separated by blanks, commas or line ends. The tokens that are no byte values
	 * are kept for getInvalidTokens().
	 * 
	 * @return true if every token is a byte value
	 */
	public static boolean parseTokens(String configData) {
		// A new list on every call, so getInvalidTokens reports only the last parse.
		invalidTokens = new ArrayList();
		// Delimiters are blank, comma, semicolon, tab, CR and LF. A run of delimiters yields no
		// empty token, so an empty or delimiter-only string returns true. A null configData throws
		// NullPointerException.
		StringTokenizer tokenizer = new StringTokenizer(configData, " ,;\t\r\n");
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			String digits = token;
			// The 0x or 0X prefix is optional. "0x" alone leaves no digits and fails. For example,
			// "0x1F", "A" and "ff" pass, while "100" and "0xG1" fail.
			if (digits.startsWith("0x") || digits.startsWith("0X")) {
				digits = digits.substring(2);
			}
			boolean valid = digits.length() >= 1 && digits.length() <= 2;
			for (int i = 0; valid && i < digits.length(); i++) {
				// Character.digit with radix 16 returns -1 for anything that is not a hex digit,
				// so that token fails.
				valid = Character.digit(digits.charAt(i), 16) >= 0;
			}
			if (!valid) {
				invalidTokens.add(token);
			}
		}
		return invalidTokens.isEmpty();
	}

	/**
	 * Returns the list itself, not a copy. The next parseTokens call replaces it.
	 */
	public static ArrayList getInvalidTokens() {
		return invalidTokens;
	}
}
