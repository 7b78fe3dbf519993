/*
 * Keeps licence and user details in static fields shared by the whole application, with no
 * instance state. Sentinels mark absent values: a null key means unlicensed, a negative typeNumber
 * means no type number, and a negative daysLeft means the licence is not timed.
 */
package unnamed;

/**
 * Holds the details of the installed licence and of its user, as the
 * licence wizard pages and the licence icon show them.
 */
public class LicenseData {

	private static String key;
	private static String company;
	private static String location;
	private static String toolName;
	private static String modelName;
	private static String modelCode;
	private static String typeName;
	/**
	 * -1 is the absent marker tested by hasTypeNumber; 0 counts as a real type number.
	 */
	private static short typeNumber = -1;
	/**
	 * -1 marks a licence that is not timed; 0 days left still counts as timed in isTimed.
	 */
	private static int daysLeft = -1;
	private static String detail1;
	private static String detail2;
	private static String detail3;
	private static String detail4;
	private static String userName;
	private static String address1;
	private static String address2;
	private static String address3;

	public static boolean isLicensed() {
		return key != null;
	}

	public static String getKey() {
		return key;
	}

	public static String getCompany() {
		return company;
	}

	/**
	 * The company as one line: a company name over several lines is joined.
	 */
	public static String formatCompany(String company) {
		// Null gives an empty string, never null.
		if (company == null) {
			return "";
		}
		// CRLF pairs are replaced first, so each Windows line break becomes one space, not two.
		// For example " A\r\nB\n" becomes " A B " and then "A B" after trim.
		return company.replace("\r\n", " ").replace('\n', ' ').trim();
	}

	public static String getLocation() {
		return location;
	}

	public static String getToolName() {
		return toolName;
	}

	/**
	 * Returns the same field as getToolName.
	 */
	public static String getTool() {
		return toolName;
	}

	public static String getModelName() {
		return modelName;
	}

	public static String getModelNumber() {
		return modelName;
	}

	public static String getModelCode() {
		return modelCode;
	}

	public static String getTypeName() {
		return typeName;
	}

	public static boolean hasTypeNumber() {
		return typeNumber >= 0;
	}

	public static short getTypeNumber() {
		return typeNumber;
	}

	/**
	 * A timed licence is one with a number of days left.
	 */
	public static boolean isTimed() {
		return daysLeft >= 0;
	}

	public static int getDaysLeft() {
		return daysLeft;
	}

	public static String getDetail1() {
		return detail1;
	}

	public static String getDetail2() {
		return detail2;
	}

	public static String getDetail3() {
		return detail3;
	}

	public static String getDetail4() {
		return detail4;
	}

	public static String getUserName() {
		return userName;
	}

	/**
	 * The user and address setters only store values; the address fields have no getters here.
	 */
	public static void setUserName(String userName) {
		LicenseData.userName = userName;
	}

	public static void setAddress1(String address1) {
		LicenseData.address1 = address1;
	}

	public static void setAddress2(String address2) {
		LicenseData.address2 = address2;
	}

	public static void setAddress3(String address3) {
		LicenseData.address3 = address3;
	}
}
