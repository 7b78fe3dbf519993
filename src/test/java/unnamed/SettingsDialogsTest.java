/*
 * Drives the UDP settings dialog and the project wizard from code, and checks the MAC address rule
 * of the project options dialog. Before each test, setUp installs in the model singleton a fresh
 * project whose UDPInfo has byte swapping off, and the assertions read that model afterwards.
 * Widgets are found by walking the widget tree, and buttons are pressed by firing Selection events
 * at them. The ProjectWizardDialog constructor opens the wizard, so its steps are queued with
 * asyncExec beforehand and run when that dialog dispatches events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;
import com.dravera.ie.pssethernet.model.project.ProtocolInfo;
import com.dravera.ie.pssethernet.model.project.UDPInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The project's settings dialogs, driven without blocking.
 */
public class SettingsDialogsTest {

	/**
	 * The UDPInfo installed by setUp; tests assert on it directly after the dialog closes.
	 */
	private UDPInfo udpInfo;
	private Shell mainShell;

	/**
	 * Builds the main window's contents only if its shell has no children yet, so they are not
	 * built twice in one JVM.
	 */
	@BeforeClass
	public static void mainWindow() {
		// the contents of the main window, as MainFrame.init builds them before its event loop
		if (MainFrame.getInstance().getShell().getChildren().length == 0) {
			((MainFrame) MainFrame.getInstance()).createContents();
		}
	}

	@Before
	public void setUp() {
		mainShell = MainFrame.getInstance().getShell();
		Project project = new Project();
		project.setProjectInfo(new ProjectInfo());
		ProtocolInfo protocolInfo = new ProtocolInfo();
		udpInfo = new UDPInfo();
		udpInfo.setByteSwapping(false);
		protocolInfo.setUDPInfo(udpInfo);
		project.setProtocolInfo(protocolInfo);
		PSSEthernetModel.getSingleton().setProject(project);
	}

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
	 * Collects every descendant of parent that is an instance of type into found, depth first in
	 * child order, and returns it. The wizard steps rely on this order to tell text fields and
	 * check boxes apart.
	 */
	private static java.util.List<Control> widgets(Composite parent, Class<?> type, java.util.List<Control> found) {
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child)) {
				found.add(child);
			}
			if (child instanceof Composite) {
				widgets((Composite) child, type, found);
			}
		}
		return found;
	}

	/**
	 * Fires the first button whose text equals label exactly; throws AssertionError when none
	 * does.
	 */
	private static void pressButton(Shell shell, String label) {
		for (Control button : widgets(shell, Button.class, new java.util.ArrayList<Control>())) {
			if (label.equals(((Button) button).getText())) {
				button.notifyListeners(SWT.Selection, new Event());
				return;
			}
		}
		throw new AssertionError("no button " + label);
	}

	private static void press(ButtonWrapper button) {
		button.getControl().notifyListeners(SWT.Selection, new Event());
	}

	@Test
	public void udpSettingsOkWritesTheModelAndCancelLeavesIt() {
		UdpSettingsDialog dialog = new UdpSettingsDialog(mainShell);
		// Ticks byte swapping, then cancels: the model must keep the false set in setUp.
		findCheck(dialog.getShell2()).setSelection(true);
		press(dialog.cancelButton);
		assertTrue(dialog.getShell2().isDisposed());
		assertFalse(udpInfo.getByteSwapping());

		// A new dialog is needed because Cancel disposed the first; OK must write the ticked
		// value.
		dialog = new UdpSettingsDialog(mainShell);
		findCheck(dialog.getShell2()).setSelection(true);
		press(dialog.okButton);
		assertTrue(dialog.getShell2().isDisposed());
		assertTrue(udpInfo.getByteSwapping());
	}

	/** Types the project name and the card's address and subnet mask, leaving the wizard on its last page. */
	private static void enterNameAndAddress(ProjectWizard wizard, String name, String ipAddress) {
		// The wizard's container is cast to WizardDialog to reach the shell that holds the Next
		// and Finish buttons.
		Shell shell = ((WizardDialog) wizard.getContainer()).getShell();
		// The first Text on the intro page takes the project name.
		Composite intro = (Composite) wizard.getPage("intro").getControl();
		((Text) widgets(intro, Text.class, new java.util.ArrayList<Control>()).get(0)).setText(name);
		pressButton(shell, IDialogConstants.NEXT_LABEL);
		Composite network = (Composite) wizard.getPage("enterUserDetails").getControl();
		// On the network page, the first two Text fields in tree order take the address and the
		// subnet mask.
		java.util.List<Control> texts = widgets(network, Text.class, new java.util.ArrayList<Control>());
		((Text) texts.get(0)).setText(ipAddress);
		((Text) texts.get(1)).setText("255.255.255.0");
		// The second Next leaves the wizard on its conclusion page.
		pressButton(shell, IDialogConstants.NEXT_LABEL);
	}

	@Test
	public void projectWizardFinishingProducesTheProjectTyped() {
		final ProjectWizard wizard = new ProjectWizard();
		// Queued before the dialog opens, so it runs only once that dialog dispatches events.
		// Pressing Finish is expected to close the dialog so the constructor below returns.
		Display.getCurrent().asyncExec(new Runnable() {
			public void run() {
				Shell shell = ((WizardDialog) wizard.getContainer()).getShell();
				enterNameAndAddress(wizard, "Line 3", "192.168.1.20");
				pressButton(shell, IDialogConstants.FINISH_LABEL);
			}
		});
		new ProjectWizardDialog(mainShell, wizard);
		ProjectInfo info = PSSEthernetModel.getSingleton().getProject().getProjectInfo();
		assertEquals("Line 3", info.getName());
		assertEquals("192.168.1.20", info.getIPAddress());
		assertEquals("255.255.255.0", info.getSubnetMask());
		// No port was typed; with the conclusion page left as it is, the test expects 18080.
		assertEquals(18080, info.getPSSEthernetPortNumber());
	}

	@Test
	public void projectWizardWithoutWinproAccessKeepsThePssPortTyped() {
		final ProjectWizard wizard = new ProjectWizard();
		Display.getCurrent().asyncExec(new Runnable() {
			public void run() {
				Shell shell = ((WizardDialog) wizard.getContainer()).getShell();
				enterNameAndAddress(wizard, "Line 4", "192.168.1.21");
				Composite conclusion = (Composite) wizard.getPage("conclusion").getControl();
				// Unticks the second Button of the conclusion page, then fires a Selection event,
				// because setSelection alone does not notify listeners.
				java.util.List<Control> checks = widgets(conclusion, Button.class, new java.util.ArrayList<Control>());
				((Button) checks.get(1)).setSelection(false);
				checks.get(1).notifyListeners(SWT.Selection, new Event());
				// With that box unticked, the first port field gets 18081 and the second is
				// emptied; the model must then hold 18081.
				java.util.List<Control> ports = widgets(conclusion, Text.class, new java.util.ArrayList<Control>());
				((Text) ports.get(0)).setText("18081");
				((Text) ports.get(1)).setText("");
				pressButton(shell, IDialogConstants.FINISH_LABEL);
			}
		});
		new ProjectWizardDialog(mainShell, wizard);
		assertEquals(18081, PSSEthernetModel.getSingleton().getProject().getProjectInfo().getPSSEthernetPortNumber());
	}

	@Test
	public void macAddressRule() {
		// Both "-" and ":" separators pass, and hex digits may be either case. Mixed separators,
		// five groups and the non-hex digit G fail.
		assertTrue(ProjectOptionsDialog.isValidMacAddress("00-0A-95-9d-68-16"));
		assertTrue(ProjectOptionsDialog.isValidMacAddress("00:0A:95:9D:68:16"));
		assertFalse(ProjectOptionsDialog.isValidMacAddress("00-0A:95-9D-68-16"));
		assertFalse(ProjectOptionsDialog.isValidMacAddress("00-0A-95-9D-68"));
		assertFalse(ProjectOptionsDialog.isValidMacAddress("00-0G-95-9D-68-16"));
	}
}
