package unnamed;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Shell;

public class OpenScanDialogListener extends SelectionAdapter
{
	// The parent shell of this listener
	private Shell parent;

	// Constructor
	public OpenScanDialogListener(Shell parent) 
    {
        this.parent = parent;
	}

	// Method that is run once the button has been pressed
	public void widgetSelected(SelectionEvent event) 
    {
        // A new dialog is built on every press, so nothing carries over from an earlier opening.
        PageSetupDialog pageSetupDialog = new PageSetupDialog(parent, true);
		((Window) pageSetupDialog).open();
	}
}
