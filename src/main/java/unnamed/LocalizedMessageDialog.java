/*
 * Shows JFace message dialogs whose button labels come from the application's resource manager.
 * openWarning is the exception and uses JFace's own OK label. Each static method builds a label
 * array, creates a dialog with the matching icon and the first button as default, and opens it,
 * blocking until the user closes it. The two boolean methods compare the returned button index
 * with Window.OK, which is 0, so true means the first button was pressed. createButtonBar replaces
 * the inherited bar layout with a centred grid that gains one column per button.
 */
package unnamed;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * This class extends the eclipse MessageDialog box class to provide message boxes whose
 * button labels come from the application's resources.
 */
public class LocalizedMessageDialog extends MessageDialog {

	/**
	 * Passes every argument straight to MessageDialog; the order of aButtonNames fixes both the
	 * labels and the indices that open returns, and defaultIndex picks the default button.
	 */
	public LocalizedMessageDialog(Shell parentShell,
			String dialogTitle, 
			Image title, 
			String dialogMessage,  
			int aImageID, 
		   String[] aButtonNames, 
			int defaultIndex) {	
			
		super(parentShell, dialogTitle, title, dialogMessage, aImageID, aButtonNames, defaultIndex);
	}
	
	/**
	 * Returns true only when index 0, the OK button, is pressed; Cancel gives 1 and closing the
	 * window gives another non-zero code, so both yield false. The warning icon is used.
	 */
	public static boolean openConfirm(final Shell parent, String title, String message)	{
		
		String okString = ResourceManager.getInstance().getResourceString("OK", true);
		String cancelString = ResourceManager.getInstance().getResourceString("CANCEL", true);
		String[] buttons = new String[] { okString, cancelString }; 
		
		LocalizedMessageDialog dialog = new LocalizedMessageDialog( parent, title, null, message, WARNING, buttons, 0 );
		return dialog.open() == OK;
	}
	
	/**
	 * Shows the error icon with a single localized OK button; the result of open is discarded, so
	 * the call only blocks until the user dismisses the box.
	 */
	public static void openError( Shell parent, String title, String message ) {
		String okString  = ResourceManager.getInstance().getResourceString("OK", true);
		String [] buttons = new String[] { okString };

		LocalizedMessageDialog dialog = new LocalizedMessageDialog( parent, title, null, message, ERROR, buttons, 0 );
		dialog.open();	
	}
	
	/**
	 * Same single-button pattern as openError, but with the information icon.
	 */
	public static void openInformation(Shell shell, String title, String message) {
		String okString  = ResourceManager.getInstance().getResourceString("OK", true);
		String [] buttons = new String[] { okString };

		LocalizedMessageDialog dialog = new LocalizedMessageDialog( shell, title, null, message, INFORMATION, buttons, 0 );
		dialog.open();
	}	

	/**
	 * The buttons are labelled Yes and No; as in openConfirm, true means index 0, the Yes button.
	 */
	public static boolean openQuestion(final Shell parent, String title, String message) {

		String yesString = ResourceManager.getInstance().getResourceString("YES", true);
		String noString = ResourceManager.getInstance().getResourceString("NO", true);
		String[] buttons = new String[] { yesString, noString}; 

		LocalizedMessageDialog dialog = new LocalizedMessageDialog( parent, title, null, message, WARNING, buttons, 0 );
		return dialog.open() == OK;
	}
	
	/**
	 * The only label is IDialogConstants.OK_LABEL, JFace's own string, not a resource lookup.
	 */
	public static void openWarning(Shell parent, String title, String message) {
		
		String [] buttons = new String[] { IDialogConstants.OK_LABEL };

		LocalizedMessageDialog dialog = new LocalizedMessageDialog( parent, title, null, message, WARNING, buttons, 0 );
		dialog.open();
	}

	/**
	 * Returns the raw button index, which follows the array order: 0 Yes, 1 No, 2 Cancel.
	 */
	public static int openYesNoCancel(final Shell parent, String title, String message) {

		String yesString = ResourceManager.getInstance().getResourceString("YES", true);
		String noString = ResourceManager.getInstance().getResourceString("NO", true);
		String cancelString = ResourceManager.getInstance().getResourceString("CANCEL", true);
		String[] buttons = new String[] { yesString, noString, cancelString}; 
		
		LocalizedMessageDialog dialog = new LocalizedMessageDialog( parent, title, null, message, WARNING, buttons, 0 );
		return dialog.open();
	}

	public Control createButtonBar(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// create a layout with spacing and margins appropriate for the font
		// size.
		GridLayout layout = new GridLayout();
		// Starts at zero because Dialog.createButton adds a column for each button it creates, so
		// three labels give a three-column row and makeColumnsEqualWidth gives the buttons equal
		// widths.
		layout.numColumns = 0; // this is incremented by createButton
		layout.makeColumnsEqualWidth = true;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(4);
		layout.verticalSpacing = convertVerticalDLUsToPixels(4);
		composite.setLayout(layout);

		// Centred and spanning two columns of the parent's grid, so the bar sits in the middle of
		// the dialog.
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_CENTER | GridData.VERTICAL_ALIGN_CENTER);
		data.horizontalSpan = 2;
		composite.setLayoutData(data);
		composite.setFont(parent.getFont());

		// The baseclass creates the buttons for us.
		createButtonsForButtonBar(composite);
		// By this point the composite holds the buttons that the inherited
		// createButtonsForButtonBar created, one for each label in array order.
		return composite;
	}
}
