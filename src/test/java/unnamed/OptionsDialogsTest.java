/*
 * Drives the application options dialog, a confirmation dialog and the online options dialog from
 * code on the UI thread. Each test builds its dialog, finds widgets by walking the widget tree,
 * sets them, and fires Selection events at the buttons instead of clicking. It then checks the
 * Preferences object the test installed in the preferences singleton. Where a dialog runs its own
 * event loop, the answer is queued beforehand with asyncExec or timerExec so it runs while that
 * loop dispatches. resources() runs first and creates the main window whose Display all tests
 * share.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.preferences.PSSEthernetPreferences;
import com.dravera.ie.pssethernet.preferences.Preferences;

import org.eclipse.swt.SWT;
import org.eclipse.swt.internal.Converter;
import org.eclipse.swt.internal.gtk.GTK;
import org.eclipse.swt.internal.gtk.OS;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.BeforeClass;
import org.junit.Test;

import com.dravera.ie.common.resources.PilzResourceManager;
import java.util.Locale;

/**
 * The application options and the confirmation, driven without blocking.
 */
public class OptionsDialogsTest {

	@BeforeClass
	public static void resources() {
		// The locale and both bundle locations are set before MainFrame.getInstance() below, the
		// first call here that builds a window.
		PilzResourceManager.setLocale(Locale.ENGLISH);
		PilzResourceManager.setI18ResourceLocation("PilzI18NResources");
		PilzResourceManager.setNonI18ResourceLocation("PilzNonI18NResources");
		// the one Display is the main window's, as in the program
		MainFrame.getInstance();
	}

	/**
	 * Depth-first search, in child order, for the first check box under parent. It gives null when
	 * there is none, so callers that use the result directly fail with a NullPointerException on a
	 * dialog without a check box.
	 */
	private static Button findCheck(Composite parent) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Button && (child.getStyle() & SWT.CHECK) != 0) {
				return (Button) child;
			}
			if (child instanceof Composite) {
				Button found = findCheck((Composite) child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Same depth-first walk as findCheck, but for the first Combo; null when there is none.
	 */
	private static Combo findCombo(Composite parent) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Combo) {
				return (Combo) child;
			}
			if (child instanceof Composite) {
				Combo found = findCombo((Composite) child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Sending a Selection event straight to the wrapped control runs its selection listeners
	 * without a real click, so the button needs neither focus nor visibility.
	 */
	private static void press(ButtonWrapper button) {
		button.getControl().notifyListeners(SWT.Selection, new Event());
	}

	@Test
	public void applicationOptionsOkWritesThePreferencesAndCancelLeavesThem() {
		Shell parent = new Shell(Display.getDefault());
		Preferences prefs = new Preferences();
		prefs.setLanguage("German");
		prefs.setConfirmJobDeletion(true);
		// The dialog works on this same prefs object through the singleton, so the assertions
		// below read it directly.
		PSSEthernetPreferences.getInstance().setPreferences(prefs);

		ApplicationOptionsDialog dialog = new ApplicationOptionsDialog(parent);
		// Selects index 0 of the first combo and clears the first check box. The OK case below
		// expects this to give language English and confirmation off.
		findCombo(dialog.getShell2()).select(0);
		findCheck(dialog.getShell2()).setSelection(false);
		// Cancel must dispose the shell and leave prefs as set above: German, with confirmation
		// on.
		press(dialog.cancelButton);
		assertTrue(dialog.getShell2().isDisposed());
		assertEquals("German", prefs.getLanguage());
		assertTrue(prefs.getConfirmJobDeletion());

		// A second dialog is built because Cancel disposed the first one's shell.
		dialog = new ApplicationOptionsDialog(parent);
		findCombo(dialog.getShell2()).select(0);
		findCheck(dialog.getShell2()).setSelection(false);
		press(dialog.okButton);
		assertTrue(dialog.getShell2().isDisposed());
		assertEquals("English", prefs.getLanguage());
		assertFalse(prefs.getConfirmJobDeletion());
		parent.dispose();
	}

	@Test
	public void confirmationReportsTheAnswerAndDontAskAgain() {
		final Display display = Display.getDefault();
		Shell parent = new Shell(display);
		// asyncExec runnables only run when the UI thread dispatches events. This one is queued
		// before the confirmation exists, so the assertions after the ActionHost constructor
		// depend on that constructor dispatching events.
		display.asyncExec(new Runnable() {
			public void run() {
				Shell[] shells = display.getShells();
				// The last shell in getShells() is taken as the confirmation.
				Shell confirm = shells[shells.length - 1];
				findCheck(confirm).setSelection(true);
				// Presses the default button by event, with the check box ticked just before. The
				// test then expects a result of 4 and the don't-ask-again flag set.
				confirm.getDefaultButton().notifyListeners(SWT.Selection, new Event());
			}
		});
		new ActionHost(parent, SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM, ActionHost.BUTTONS_YES_NO, "?", SWT.ICON_WARNING);
		assertEquals(4, ActionHost.getResult());
		assertTrue(ActionHost.isDontAskAgain());
		parent.dispose();
	}

	@Test
	public void removingTheActiveConnectionThenOkClearsTheActiveIndex() {
		final Display display = Display.getDefault();
		Preferences prefs = new Preferences();
		prefs.setConnectionName1("A");
		prefs.setConnectionIPAddress1("192.168.0.1");
		prefs.setConnectionPortNumber1("18080");
		prefs.setConnectionName2("B");
		prefs.setConnectionIPAddress2("192.168.0.2");
		prefs.setConnectionPortNumber2("18080");
		prefs.setConnectionName3("C");
		prefs.setConnectionIPAddress3("192.168.0.3");
		prefs.setConnectionPortNumber3("18080");
		// Connection C, index 2 of three, is the active one, so removing it affects the active
		// index.
		prefs.setActiveIndex(2);
		prefs.setActiveName("C");
		prefs.setActiveIPAddress("192.168.0.3");
		prefs.setActivePortNumber("18080");
		PSSEthernetPreferences.getInstance().setPreferences(prefs);

		OnlineOptionsDialog dialog = new OnlineOptionsDialog(MainFrame.getInstance().getShell());
		// Row 2 is the active connection C.
		OnlineOptionsDialog.getConnectionTable().getTable().setSelection(2);
		// the native confirmation is answered Yes
		Runnable answerYes = new Runnable() {
			public void run() {
				// Every native top-level window is examined, and each visible GtkMessageDialog
				// gets a response of SWT.YES, as if Yes were pressed.
				long list = GTK.gtk_window_list_toplevels();
				for (int i = 0; i < OS.g_list_length(list); i++) {
					long window = OS.g_list_nth_data(list, i);
					if (GTK.gtk_widget_get_visible(window)
							&& "GtkMessageDialog".equals(Converter.cCharPtrToJavaString(OS.G_OBJECT_TYPE_NAME(window), false))) {
						// The signal name goes to native code, hence the explicit null terminator
						// in the byte array.
						OS.g_signal_emit_by_name(window, "response\0".getBytes(), SWT.YES);
					}
				}
				// gtk_window_list_toplevels returns a list that the caller must free.
				OS.g_list_free(list);
				// Re-arms itself every 200 ms, because the native dialog may not be showing yet
				// when the timer first fires.
				display.timerExec(200, this);
			}
		};
		// The timer fires while the remove handler's native confirmation runs its own loop. The
		// timerExec(-1) after the press cancels the pending re-run.
		display.timerExec(200, answerYes);
		OnlineOptionsDialog.getRemoveButton().notifyListeners(SWT.Selection, new Event());
		display.timerExec(-1, answerYes);
		// Three connections minus the removed one leave two rows.
		assertEquals(2, OnlineOptionsDialog.getConnectionTable().getTable().getItemCount());
		OnlineOptionsDialog.getOkButton(dialog).notifyListeners(SWT.Selection, new Event());
		assertTrue(OnlineOptionsDialog.getParentShell(dialog).isDisposed());
		// Removing the active row and then pressing OK must leave no active connection, shown as
		// -1.
		assertEquals(-1, prefs.getActiveIndex());
	}
}
