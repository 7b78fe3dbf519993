/*
 * Builds a child shell only to parent an information box that shows the hardware version text,
 * padded with spaces on both sides. The constructor returns once the user dismisses the box.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class HardwareVersionDialog {
	public Shell parent;

	public HardwareVersionDialog(Shell parentShell, String hardware) {
		parent = parentShell;
		Shell shell = new Shell(parent, 
		        SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM);

		MessageBox messageBox = new MessageBox(shell,SWT.OK | SWT.ICON_INFORMATION );
		
		messageBox.setMessage("          " + PilzResourceManager.instance().getResourceString("MESSAGE_HARDWARE_VERSION") +hardware+"              ");
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));

		// open blocks until OK is pressed.
		messageBox.open();
	}
	

}
