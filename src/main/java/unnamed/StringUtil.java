package unnamed;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * StringUtil. Splits strings into arrays of strings and removes quotes.
 */
public class StringUtil {

    /*
     * method splits the string into the Array of strings at whitespace
     * characters.
     */
    public static String[] split(String str) {
        Vector words = new Vector();
        // Splits on space, tab, newline, carriage return and form feed. Runs of these count as
        // one, and blank input gives an empty array. A null string throws.
        StringTokenizer st = new StringTokenizer(str);
        while (st.hasMoreTokens()) {
            words.addElement(st.nextToken());
        }
        String[] result = new String[words.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (String) words.elementAt(i);
        }
        return result;
    }

    /*
     * method splits the string into the Array of strings at the characters
     * contained in the second parameter.
     */
    public static String[] split(String str, String delimiters) {
        Vector words = new Vector();
        // Each character of delimiters is a separate delimiter, not a substring to match.
        StringTokenizer st = new StringTokenizer(str, delimiters);
        while (st.hasMoreTokens()) {
            words.addElement(st.nextToken());
        }
        String[] result = new String[words.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (String) words.elementAt(i);
        }
        return result;
    }

    // the method removes a quote both at start and at end of the string
    public static String unquote(String arg) {
        String retVal = null;
        if (arg != null) {
            // Strings of two characters or fewer are returned unchanged, so a pair of quotes stays
            // as is. A leading or trailing quote is removed on its own.
            if (arg.length() > 2) {
                retVal = arg;
                if (arg.charAt(0) == '\"') {
                    retVal = arg.substring(1);
                }
                if (arg.charAt(arg.length() - 1) == '\"') {
                    // Works on retVal, so both removals combine: "\"ab\"" becomes "ab".
                    retVal = retVal.substring(0, retVal.length() - 1);
                }
            } else {
                retVal = arg;
            }
        }

        return retVal;
    }

    //method used for unquoting test
    public static void printDemo(String[] args) {
        String test = "\"MPNOZ Configurator\"";
        System.out.print("<StringUtil.java> : <args> : ");
        System.out.println(unquote(test));

        test = "MPNOZ Configurator";
        System.out.print("<StringUtil.java> : <args> : ");
        System.out.println(unquote(test));
    }
}
