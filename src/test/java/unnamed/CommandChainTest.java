/*
 * Checks the path from the resource bundles to a handler method: command lookup, the enablement
 * expression over feature states, and the menu bar and toolbar built from bundle keys. setUp
 * points the resource manager at the bundles, installs a TestFrame as the shared frame singleton,
 * and replaces the command registry so each id of COMMAND_METHODS calls TestFrame.handleTest.
 * Every test then reads that shared static state, and tearDown clears it. Tests that switch
 * feature states on turn them off again, so later tests see every state off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.gui.actions.IPSSEthernetActionConstants;
import com.dravera.ie.swt.SWTApplicationFrame;

import java.io.StringReader;
import java.util.StringTokenizer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The chain from the bundles to a handler: Command, its enablement
 * expression, the menu bar and the toolbar.
 */
public class CommandChainTest {

	/** Stands in for the MainFrame singleton the commands run on. */
	public static class TestFrame extends SWTApplicationFrame {
		/**
		 * Shared by every command, so tests compare against a value read just before execute
		 * rather than against zero.
		 */
		public int runs;

		public TestFrame() {
			super(SDI_SHELL, "test");
		}

		public void handleTest() {
			runs++;
		}
	}

	private static TestFrame frame;

	@BeforeClass
	public static void setUp() {
		// Set before anything reads a resource string, since command text, menu names and tooltips
		// are all compared with these bundles.
		PilzResourceManager.setI18ResourceLocation("PilzI18NResources");
		PilzResourceManager.setNonI18ResourceLocation("PilzNonI18NResources");
		frame = new TestFrame();
		SWTApplicationFrame._unique = frame;
		// every command id runs TestFrame.handleTest
		String[][] rows = IPSSEthernetActionConstants.COMMAND_METHODS;
		// Column 0 of each row keeps its command id, and the method and class columns are
		// replaced, so every id maps to handleTest on TestFrame.
		String[][] test = new String[rows.length][];
		for (int i = 0; i < rows.length; i++) {
			test[i] = new String[] { rows[i][0], "handleTest", TestFrame.class.getName() };
		}
		// Must be installed before any test calls CommandRegistry.getInstance, or the real handler
		// table would be used.
		CommandRegistry.instance = new CommandRegistry(test);
	}

	@AfterClass
	public static void tearDown() {
		CommandRegistry.instance = null;
		SWTApplicationFrame._unique = null;
		// Disposing the display also frees the shell and the menus and toolbars the tests built on
		// it.
		frame.getShell().getDisplay().dispose();
	}

	@Test
	public void commandRunsItsHandlerOnTheFrame() {
		Command command = CommandRegistry.getInstance().findHandler("NEW");
		assertEquals("NEW_ACTION", command.getActionName());
		assertEquals("&New...\tCtrl+N", command.getText());
		// The accelerator matches the "Ctrl+N" shown after the tab in the text.
		assertEquals(SWT.CTRL | 'N', command.getAccelerator());
		int before = frame.runs;
		command.execute();
		assertEquals(before + 1, frame.runs);
	}

	@Test
	public void enablementFollowsTheStates() {
		// (JOBSELECTED | CONNECTIONSELECTED | ETHERNETIP_SCANNER_CONNECTION_SELECTED)
		//   & !ONLINE_PROJECT_TAB_SELECTED & !DYNAMIC_DATA_DISPLAY
		Command cut = CommandRegistry.getInstance().findHandler("CUT");
		FeatureRegistry states = FeatureRegistry.getInstance();
		// Relies on every state starting off. With JOBSELECTED on the OR part is true;
		// DYNAMIC_DATA_DISPLAY then falsifies its "& !" term.
		assertFalse(cut.isEnabled());
		states.findEntry("JOBSELECTED").setEnabled(true);
		assertTrue(cut.isEnabled());
		states.findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(true);
		assertFalse(cut.isEnabled());
		states.findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(false);
		states.findEntry("JOBSELECTED").setEnabled(false);
		states.findEntry("CONNECTIONSELECTED").setEnabled(true);
		assertTrue(cut.isEnabled());
		states.findEntry("ONLINE_PROJECT_TAB_SELECTED").setEnabled(true);
		assertFalse(cut.isEnabled());
		states.findEntry("ONLINE_PROJECT_TAB_SELECTED").setEnabled(false);
		states.findEntry("CONNECTIONSELECTED").setEnabled(false);
		// Back to all off, which also leaves the states clean for other tests.
		assertFalse(cut.isEnabled());
	}

	@Test
	public void andBindsTighterThanOrInAModesExpression() throws Exception {
		// parsed and evaluated as Command.initModes and Command.isEnabled do
		BoolExprParser parser = new BoolExprParser(new ModeLexer(
				new StringReader("JOBSELECTED | CONNECTIONSELECTED & DYNAMIC_DATA_DISPLAY")));
		// Must run before getAST, which returns the tree this parse built.
		parser.parseStart();
		FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(true);
		try {
			// With only JOBSELECTED on, AND-first gives JOBSELECTED | (false & false) = true,
			// while OR-first gives (true | false) & false = false, so true shows the precedence.
			assertTrue(new BoolExprTreeWalker().evaluate(parser.getAST()));
		} finally {
			FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
		}
	}

	@Test
	public void menuBarHasTheItemsAndSeparatorsOfTheBundle() {
		Menu bar = new MenuBuilder(frame.getShell(), "Menu Bar", "MAIN_MENUBAR", SWT.BAR).getMenu();
		StringTokenizer menus = new StringTokenizer(
				PilzResourceManager.instance().getResourceString("MAIN_MENUBAR", false));
		assertEquals(menus.countTokens(), bar.getItemCount());
		for (int i = 0; menus.hasMoreTokens(); i++) {
			String key = menus.nextToken();
			assertEquals(PilzResourceManager.instance().getResourceString("NAME_" + key), bar.getItem(i).getText());
			checkMenu(bar.getItem(i).getMenu(), "MNU_" + key);
		}
		// MainFrame.updateProjectMenu appends Exit and the file history after item 11, a separator
		Menu file = bar.getItem(0).getMenu();
		// Twelve items, the last of them (index 11) a separator.
		assertEquals(12, file.getItemCount());
		assertTrue((file.getItem(11).getStyle() & SWT.SEPARATOR) != 0);
	}

	/**
	 * Walks one menu against its bundle list: "-" must be a separator, an MNU_ key recurses into
	 * its submenu, and anything else is a command id whose text the item must show.
	 */
	private void checkMenu(Menu menu, String key) {
		StringTokenizer items = new StringTokenizer(PilzResourceManager.instance().getResourceString(key, false));
		// Uses the key as the message so a failure names the menu that differs.
		assertEquals(key, items.countTokens(), menu.getItemCount());
		for (int i = 0; items.hasMoreTokens(); i++) {
			String item = items.nextToken();
			MenuItem menuItem = menu.getItem(i);
			if (item.equals("-")) {
				assertTrue(key + " " + i, (menuItem.getStyle() & SWT.SEPARATOR) != 0);
			} else if (item.startsWith("MNU_")) {
				checkMenu(menuItem.getMenu(), item);
			} else {
				assertEquals(CommandRegistry.getInstance().findHandler(item).getText(), menuItem.getText());
			}
		}
	}

	@Test
	public void toolbarHasTheItemsWhoseTooltipsMainFrameSets() {
		ToolBar toolBar = new ToolBarBuilder(frame.getShell(), "MAIN_TOOLBAR").getToolBar();
		// the indexes and ids of MainFrame.createToolTips
		String[] ids = { "NEW", "OPEN", "SAVE", null, "PRINT", "PRINT_PREVIEW", null, "UNDO", "REDO", null, "CUT",
				"COPY", "PASTE", null, "DELETE", null, "CREATE_JOB", "CREATE_CONNECTION", null, "DOWNLOAD", null,
				"UPLOAD", null, "START_DYNAMIC_DATA", null, "STOP_DYNAMIC_DATA" };
		// A null entry marks a separator, so 26 entries means 26 toolbar items, separators
		// included.
		assertEquals(ids.length, toolBar.getItemCount());
		for (int i = 0; i < ids.length; i++) {
			if (ids[i] == null) {
				assertTrue((toolBar.getItem(i).getStyle() & SWT.SEPARATOR) != 0);
			} else {
				assertEquals(PilzResourceManager.instance().getResourceString("CMD_SHORT_DESCRIPTION_" + ids[i]),
						toolBar.getItem(i).getToolTipText());
			}
		}
	}

	@Test
	public void missingKeyIsReportedNotThrown() {
		// A missing key yields null from both overloads instead of an exception.
		assertNull(PilzResourceManager.instance().getResourceString("NO_SUCH_KEY"));
		assertNull(PilzResourceManager.instance().getResourceString("NO_SUCH_KEY", false));
	}
}
