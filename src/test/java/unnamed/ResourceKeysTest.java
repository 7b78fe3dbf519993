/*
 * Checks that resource keys used by the code resolve. The first test gathers the keys of five
 * bundles, then pulls literal keys from each file under src/main/java in three ways: direct lookup
 * calls, literals passed to helper methods that look up a String parameter, and string arrays
 * indexed inside a lookup. It reports every key not found in the bundles. The second test walks
 * the menu bar and toolbar definitions, expanding submenus as it goes, and checks each command's
 * keys, icon file, mode states and entry in the command-method table. The source path is relative
 * to the working directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravera.ie.pssethernet.gui.actions.IPSSEthernetActionConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Every key the sources read and every key of the command chain resolves in
 * the bundles the code loads.
 */
public class ResourceKeysTest {

	/**
	 * Fails with the bundle's name when it is not on the class path. Properties.load on a stream
	 * reads the file as ISO 8859-1.
	 */
	private static Properties load(String name) throws IOException {
		Properties p = new Properties();
		InputStream in = ResourceKeysTest.class.getClassLoader().getResourceAsStream(name);
		assertTrue(name + " is on the class path", in != null);
		p.load(in);
		in.close();
		return p;
	}

	/**
	 * Adds every .java file under dir to files, recursing into subdirectories. listFiles gives
	 * null for a directory that does not exist, so a wrong working directory ends in a
	 * NullPointerException.
	 */
	private static void sources(File dir, List files) {
		File[] list = dir.listFiles();
		for (int i = 0; i < list.length; i++) {
			if (list[i].isDirectory()) {
				sources(list[i], files);
			} else if (list[i].getName().endsWith(".java")) {
				files.add(list[i]);
			}
		}
	}

	@Test
	public void literalKeysOfTheSourcesAreInTheBundles() throws IOException {
		Set all = new HashSet();
		String[] bundles = { "PilzI18NResources.properties", "PilzNonI18NResources.properties",
				"com/dravera/ie/common/resources/PilzI18NResources.properties",
				"com/dravera/ie/common/resources/PilzNonI18NResources.properties",
				"com/dravera/ie/common/resources/ThirdPartyTools.properties" };
		for (int i = 0; i < bundles.length; i++) {
			all.addAll(load(bundles[i]).keySet());
		}
		// Matches a lookup whose first argument is a quoted key, optionally inside
		// String.valueOf(, followed by a comma or closing parenthesis. Keys built at run time are
		// not matched.
		Pattern call = Pattern.compile(
				"(?:getResourceString|convertResourceToSWT|getResourceChar)\\s*\\(\\s*(?:String\\.valueOf\\()?\"([A-Za-z0-9_]+)\"\\s*[,)]");
		// Matches a method header without nested parentheses whose parameter list contains a
		// String parameter: group 1 is the method name, group 2 the parameter list.
		Pattern helper = Pattern.compile("(\\w+)\\s*\\(([^()]*\\bString\\s+\\w+[^()]*)\\)\\s*\\{");
		List files = new ArrayList();
		sources(new File("src/main/java"), files);
		List missing = new ArrayList();
		int found = 0;
		for (int i = 0; i < files.size(); i++) {
			String text = new String(Files.readAllBytes(((File) files.get(i)).toPath()), StandardCharsets.ISO_8859_1);
			List keys = new ArrayList();
			Matcher m = call.matcher(text);
			while (m.find()) {
				keys.add(m.group(1));
			}
			// helper methods that look up one of their String parameters: the literals passed there
			m = helper.matcher(text);
			while (m.find()) {
				String[] params = m.group(2).split(",");
				// Only the first 3000 characters after the header are treated as the helper's
				// body.
				String body = text.substring(m.end(), Math.min(text.length(), m.end() + 3000));
				for (int p = 0; p < params.length; p++) {
					String[] words = params[p].trim().split("\\s+");
					String param = words[words.length - 1];
					// Skips a parameter unless it is declared as "String name" and that name is
					// passed straight to getResourceString within the body.
					if (words.length < 2 || !words[words.length - 2].equals("String") || !param.matches("\\w+")
							|| !Pattern.compile("getResourceString\\(\\s*" + param + "\\s*[,)]").matcher(body).find()) {
						continue;
					}
					// Finds each call of the helper ending in ";". When the call has as many
					// comma-separated arguments as the helper has parameters, an upper-case quoted
					// literal in this position is taken as a key. For example, label(Composite c,
					// String key) called as label(shell, "OK_TEXT"); adds OK_TEXT.
					Matcher c = Pattern.compile("\\b" + m.group(1) + "\\(([^;{]*)\\)\\s*;").matcher(text);
					while (c.find()) {
						String[] args = c.group(1).split(",");
						if (args.length == params.length && args[p].trim().matches("\"[A-Z][A-Z0-9_]*\"")) {
							keys.add(args[p].trim().replace("\"", ""));
						}
					}
				}
			}
			// arrays of keys looked up by index
			m = Pattern.compile("getResourceString\\(\\s*(\\w+)\\s*\\[").matcher(text);
			while (m.find()) {
				Matcher array = Pattern.compile(m.group(1) + "\\s*=\\s*\\{([^}]*)\\}").matcher(text);
				if (array.find()) {
					Matcher a = Pattern.compile("\"([A-Z][A-Z0-9_]*)\"").matcher(array.group(1));
					while (a.find()) {
						keys.add(a.group(1));
					}
				}
			}
			// Every key found counts toward the minimum below, duplicates included.
			for (int k = 0; k < keys.size(); k++) {
				found++;
				if (!all.contains(keys.get(k))) {
					missing.add(keys.get(k) + " (" + ((File) files.get(i)).getName() + ")");
				}
			}
		}
		// More than 600 keys must be found, so patterns that silently match nothing fail the test.
		assertTrue("keys found in the sources: " + found, found > 600);
		// Each missing key is listed with its file name, so the failure message shows them all.
		assertEquals("keys missing from the bundles", new ArrayList(), missing);
	}

	@Test
	public void everyMenuAndToolbarCommandHasItsKeysAndMethod() throws IOException {
		Properties i18n = load("PilzI18NResources.properties");
		Properties non = load("PilzNonI18NResources.properties");
		Set ids = new HashSet();
		// Column 0 of each row is a command id; the check below only tests membership.
		String[][] rows = IPSSEthernetActionConstants.COMMAND_METHODS;
		for (int i = 0; i < rows.length; i++) {
			ids.add(rows[i][0]);
		}
		Set states = new HashSet();
		// Mode expressions may only name states listed in STATES.
		StringTokenizer st = new StringTokenizer(non.getProperty("STATES"));
		while (st.hasMoreTokens()) {
			states.add(st.nextToken());
		}
		List missing = new ArrayList();
		List items = new ArrayList();
		// Each top-level menu needs NAME_ text and is queued as MNU_ plus its key, for expansion
		// below.
		st = new StringTokenizer(non.getProperty("MAIN_MENUBAR"));
		while (st.hasMoreTokens()) {
			String key = st.nextToken();
			if (i18n.getProperty("NAME_" + key) == null) missing.add("NAME_" + key);
			items.add("MNU_" + key);
		}
		st = new StringTokenizer(non.getProperty("MAIN_TOOLBAR"));
		while (st.hasMoreTokens()) {
			items.add(st.nextToken());
		}
		// items grows inside this loop as submenus are appended, so size() is read again on each
		// pass and nested menus are walked too.
		for (int i = 0; i < items.size(); i++) {
			String item = (String) items.get(i);
			// "-" entries are separators and need no keys.
			if (item.equals("-")) {
				continue;
			}
			if (item.startsWith("MNU_")) {
				String menu = non.getProperty(item);
				if (menu == null) {
					missing.add(item);
					continue;
				}
				StringTokenizer mt = new StringTokenizer(menu);
				while (mt.hasMoreTokens()) {
					String sub = mt.nextToken();
					items.add(sub);
					// A submenu entry needs a CMD_NAME_ key for its text, named without the MNU_
					// prefix.
					if (sub.startsWith("MNU_") && i18n.getProperty("CMD_NAME_" + sub.substring(4)) == null) {
						missing.add("CMD_NAME_" + sub.substring(4));
					}
				}
				continue;
			}
			if (!ids.contains(item)) missing.add("method of " + item);
			// A command needs its three text keys in the translated bundle and its action, icon
			// and modes keys in the other bundle.
			String[] i18nKeys = { "CMD_NAME_", "CMD_ACCELERATOR_", "CMD_SHORT_DESCRIPTION_" };
			for (int k = 0; k < i18nKeys.length; k++) {
				if (i18n.getProperty(i18nKeys[k] + item) == null) missing.add(i18nKeys[k] + item);
			}
			String[] nonKeys = { "CMD_ACTION_", "CMD_SMALL_ICON_", "CMD_MODES_" };
			for (int k = 0; k < nonKeys.length; k++) {
				if (non.getProperty(nonKeys[k] + item) == null) missing.add(nonKeys[k] + item);
			}
			String icon = non.getProperty("CMD_SMALL_ICON_" + item, "");
			// An icon name, when given, must exist under /images on the class path.
			if (!icon.equals("") && ResourceKeysTest.class.getResource("/images/" + icon) == null) {
				missing.add("image " + icon);
			}
			// Splitting on spaces, |, !, & and parentheses leaves only the state names of a mode
			// expression; "A & !(B | C)" gives A, B and C.
			StringTokenizer modes = new StringTokenizer(non.getProperty("CMD_MODES_" + item, ""), " |!&()");
			while (modes.hasMoreTokens()) {
				String state = modes.nextToken();
				if (!states.contains(state)) missing.add("state " + state + " of " + item);
			}
		}
		assertEquals(new ArrayList(), missing);
	}
}
