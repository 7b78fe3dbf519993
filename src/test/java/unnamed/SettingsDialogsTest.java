package unnamed;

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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Before;
import org.junit.Test;

/**
 * The project's settings dialogs, driven without blocking.
 */
public class SettingsDialogsTest {

	private UDPInfo udpInfo;
	private Shell mainShell;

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

	private static void press(ButtonWrapper button) {
		button.getControl().notifyListeners(SWT.Selection, new Event());
	}

	@Test
	public void udpSettingsOkWritesTheModelAndCancelLeavesIt() {
		UdpSettingsDialog dialog = new UdpSettingsDialog(mainShell);
		findCheck(dialog.getShell2()).setSelection(true);
		press(dialog.cancelButton);
		assertTrue(dialog.getShell2().isDisposed());
		assertFalse(udpInfo.getByteSwapping());

		dialog = new UdpSettingsDialog(mainShell);
		findCheck(dialog.getShell2()).setSelection(true);
		press(dialog.okButton);
		assertTrue(dialog.getShell2().isDisposed());
		assertTrue(udpInfo.getByteSwapping());
	}

	@Test
	public void macAddressRule() {
		assertTrue(ProjectOptionsDialog.isValidMacAddress("00-0A-95-9d-68-16"));
		assertTrue(ProjectOptionsDialog.isValidMacAddress("00:0A:95:9D:68:16"));
		assertFalse(ProjectOptionsDialog.isValidMacAddress("00-0A:95-9D-68-16"));
		assertFalse(ProjectOptionsDialog.isValidMacAddress("00-0A-95-9D-68"));
		assertFalse(ProjectOptionsDialog.isValidMacAddress("00-0G-95-9D-68-16"));
	}
}
