package unnamed;

import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.Project;

public class InputUtils {
	private static boolean active = false;

	/**
	 * Determines if the given text string holds only digits and
	 * represents an integer between 1 and 100.
	 * @param text the text to process
	 * @return true if the text is such an integer.
	 */
	public static boolean isValidOctet(String text) {
		// A long digit string such as "99999999999" passes the digit check but fails parseInt, and
		// returns false. The accepted range is 1 to 100, so "0" and "101" fail.
		if (!InputValidator.isDigitsOnly(text)) {
			return false;
		} else if (text.trim().length() == 0) {
			return false;
		} else {
			int octet;
			try {
				octet = Integer.parseInt(text);
			} catch (Exception ex) {
				return false;
			}
			if (octet > 0 && octet <= 100) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Determines if the given text string holds more than whitespace.
	 * @param text the text to process
	 * @return true if the trimmed text is not empty.
	 */
	public static boolean hasText(String text) {
		// Throws NullPointerException on null. Gives the same result as hasNonBlankText.
		return text.trim().length() != 0;
	}

	public static boolean hasNonBlankText(String text) {
		if (text.trim().length() != 0) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean getActive() {
		return active;
	}

	public static void setActive(boolean active) {
		InputUtils.active = active;
	}

	public static boolean isAvailable() {
		return isSupported();
	}

	public static boolean isReady() {
		return true;
	}

	private static boolean isSupported() {
		return true;
	}

	/**
	 * Returns false if the given text is blank.
	 */
	public static boolean isNonEmpty(String str) {
		if (str.trim().equals("")) {
			return false;
		}
		return true;
	}

	public static String removeLeadingZeros(String str) {
		if (!str.trim().equals("")) {
			int firstDot =-1;
			
			String firstStr = "";
			
			int secondDot = -1;
			
			String secondStr = "";
			
			int thirdDot = -1;
			
			String thirdStr = "";
			//get rid of sveral 0s
			if (str.indexOf("0") == 0) {
				str = str.substring(1);
			}
			firstDot = str.indexOf(".");
			String strZero = str.substring(firstDot + 1, firstDot + 2);
			if (strZero.equals("0") && str.length() > firstDot + 2
					&& str.charAt(firstDot + 2) != '.') {
				firstStr = str.substring(0, firstDot+1);
				secondStr = str.substring(firstDot + 2, str.length());
				str = firstStr + secondStr;
			}

			//get rid of sveral 0s
			secondDot = str.indexOf(".", firstDot + 1);
			strZero = str.substring(secondDot + 1, secondDot + 2);
			if (strZero.equals("0") && str.length() > secondDot + 2
					&& str.charAt(secondDot + 2) != '.') {
				firstStr = str.substring(0, secondDot+1);
				secondStr = str.substring(secondDot + 2, str.length());
				str = firstStr + secondStr;
			}

			//get rid of sveral 0s
			thirdDot = str.indexOf(".", secondDot + 1);
			strZero = str.substring(thirdDot + 1, thirdDot + 2);
			if (strZero.equals("0") && str.length() > thirdDot + 2
					&& str.charAt(thirdDot + 2) != '.') {
				firstStr = str.substring(0, thirdDot+1);
				secondStr = str.substring(thirdDot + 2, str.length());
				str = firstStr + secondStr;
			}
			// Every non-blank call prints its result to standard output.
			System.out.println(
				"JSmith - ProjectController.java - removeLeadingZeros: new dns is  "
					+ str);

		}
		return str;
	}

	/**
	 * Determines if any connection of the current project's jobs has
	 * protocol 0 selected.
	 * 
	 */
	public static boolean hasDefaultProtocolConnection(Project currentProject) {
		Job[] job = currentProject.getProjectInfo().getJob();
		// Loops to getJobCount(), not to job.length, so the array must hold at least that many
		// jobs.
		for (int i = 0; i < currentProject.getProjectInfo().getJobCount(); i++) {
			Connection[] connection = job[i].getConnection();
			for (int j = 0; j < connection.length; j++) {
				if (connection[j].getProtocolSelected() == 0) {
					return true;
				}
			}
		}
		return false;
	}
}
