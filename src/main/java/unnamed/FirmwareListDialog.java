/*
 * Shows a list of firmware strings in a one-column table inside a modal child shell. The
 * constructor fills one row per array element, in array order, and then runs its own event loop.
 * It therefore does not return until the user closes the shell.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;

public class FirmwareListDialog {
	public Shell parent;

	public FirmwareListDialog(Shell parentShell, String[] firmware) {
		parent = parentShell;
		Shell shell = new Shell(parent, 
		        SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM);
		shell.setLayout(new GridLayout());	
		shell.setText(PilzResourceManager.instance().getResourceString(
		"MESSAGE_TITLE"));
		Label label = new Label(shell,SWT.NONE);
		
		label.setText(PilzResourceManager.instance().getResourceString("VIEW_FIRMWARE_LABEL"));
		TableViewer table = new TableViewer(shell,SWT.BORDER);
		
		GridData layoutData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		layoutData.grabExcessHorizontalSpace = true;
		layoutData.horizontalSpan = 1;
		layoutData.verticalSpan = 6;
		layoutData.heightHint = 100;
		layoutData.widthHint  = 200;
		table.getTable().setLayoutData(layoutData);
		
		// Each row is inserted at index i, so row order matches the array; an empty array gives an
		// empty table, and a null array throws.
		for (int i=0; i< firmware.length; i++){
			
			TableItem item = new TableItem(table.getTable(),SWT.NONE,i);
			System.out.println(firmware[i]);
			item.setText(firmware[i]);
		}

		shell.pack();
		shell.open();

		// This loop blocks the caller until the user closes the shell.
		while (!shell.isDisposed()) {
			if (!shell.getDisplay().readAndDispatch()) {
				shell.getDisplay().sleep();
			}
		}
		if (!shell.isDisposed()) {
			shell.getDisplay().dispose();
		}		
	}

}
