/*
 * Dialog to add or edit one router address in column 0 of a table. The constructor taking a Table
 * works in add mode; the one taking a TableItem works in edit mode and prefills the field with
 * that item's text. On OK, closeFromOk checks the text as an IP address and against the other
 * rows. It then either appends and selects a new row or rewrites the edited item, and disposes the
 * dialog. A failed check shows an error box and keeps the dialog open.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class RouterEditDialog extends BaseDialog  {
	private Button okButton;
	private Button cancelButton; 
	private Text addressField;
	private GridLayout inputLayout;
	private TreeViewer viewer;
	private TableItem editedItem;
	private boolean addMode;
	private Table routerTable;
	private RouterFocusListener focusHandler;
	private Text routerText;
	private String routerAddress;

	public RouterEditDialog(Shell parent, Table inTable) {
		super(parent, 
			43104,
			PilzResourceManager.instance().getResourceString("ADD_ROUTER_DIALOG_TITLE"), 
			(short) 0, 
			true, 
			PilzResourceManager.instance().getResourceString("HELPTAG_EDITROUTER_DIALOG",false), 
			PilzResourceManager.instance().getResourceString("HELPLOCATION_EDITROUTER_DIALOG",false));
		this.routerTable = inTable;
		this.addMode = true;
		show();
		
}
	
	public RouterEditDialog(Shell parent, TableItem inItem) {
		super(parent, 
			43104,
			PilzResourceManager.instance().getResourceString("EDIT_ROUTER_DIALOG_TITLE"), 
			(short) 0, 
			true, 
			PilzResourceManager.instance().getResourceString("HELPTAG_EDITROUTER_DIALOG",false), 
			PilzResourceManager.instance().getResourceString("HELPLOCATION_EDITROUTER_DIALOG",false));
		this.routerAddress = inItem.getText(0);
		this.routerTable = inItem.getParent();
		this.editedItem = inItem;
		this.addMode = false;
		// Writes routerAddress into routerText, so the text field must already exist at this
		// point.
		this.createOkCancelPane();
		show();
		
	}

	public Composite createInputPane() {
		focusHandler = new RouterFocusListener();
		Composite inputPane = new Composite(this.getShell2(), SWT.NONE);
		GridLayout inputLayout = new GridLayout();
		inputPane.setLayout(inputLayout);
			
		GridData data = new GridData(GridData.FILL_BOTH);
		inputLayout.horizontalSpacing = 6;
		inputLayout.verticalSpacing = 12;
		inputLayout.numColumns = 2;
		inputLayout.marginHeight = 6;
		inputLayout.marginWidth = 6;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		
		Label modelInfoLabel = new Label(inputPane, SWT.NONE);
		modelInfoLabel.setText(PilzResourceManager.instance().getResourceString("EDIT_ROUTER_LABEL_ROUTER"));
		GridData labelData = new GridData();
		labelData.horizontalSpan = 1;
		inputLayout.horizontalSpacing = 6;
		modelInfoLabel.setLayoutData(labelData);
		
		IpTextField ipText = new IpTextField(this.getShell2(), inputPane, SWT.BORDER, "HELPTAG_EDITROUTER_ROUTER_TEXT", "HELPLOCATION_EDITROUTER_ROUTER_TEXT");
		// From here on the IpTextField's control is handled as a plain Text; all reads, limits and
		// listeners go through routerText.
		this.routerText  =(Text) ipText.getControl();
		
		GridData routerTextData = new GridData();
		routerTextData.horizontalSpan = 1;
		inputLayout.horizontalSpacing = 6;
		routerTextData.widthHint = 150;
		this.routerText.setLayoutData(routerTextData);
		this.routerText.addFocusListener(this.focusHandler);
		// 15 characters is the length of the longest dotted IPv4 form, 255.255.255.255.
		this.routerText.setTextLimit(15);
					
		return inputPane;
	}
	
	/**
	 * Fills the text field with the address being edited.
	 */
	private void createOkCancelPane() {
		this.routerText.setText(this.routerAddress);
	}
	
	/**
	 * Writes the address back into the edited item.
	 */
	private void createOkCancelApplyPane() {
			// routerAddress holds the trimmed text stored by the last validateInput call.
			this.editedItem.setText(0, this.routerAddress);
	}
	

	
	/**
	 * Adds a new row for the address and selects it.
	 */
	private void createOkPane() {
		// Runs after closeFromOk has already validated; with the field and table unchanged this
		// second pass gives the same result and shows no box.
		if(validateInput()) {
			TableItem newChildItem = new TableItem(routerTable, SWT.NONE);
			newChildItem.setText(0, this.routerAddress);

			Table parentTree = newChildItem.getParent();
			parentTree.setSelection(parentTree.indexOf(newChildItem));
			int selIndex = parentTree.getSelectionIndex();
			if(selIndex != -1) {
			}
		}
	}
	
	private boolean validateInput() {
		
		//Validate the address
		this.routerAddress = routerText.getText().trim();
		if(InputValidator.isValidIpAddress(this.routerAddress) == false) {
			MessageBox warningBox = new MessageBox(this.getShell2(),  SWT.OK | SWT.ICON_ERROR);
			warningBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_ROUTER_ADDRESS"));
			warningBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			warningBox.open();
			this.routerText.selectAll();
			this.routerText.setFocus();
			return false;	
		} 
		
		//Check for duplication
		if(this.addMode) {
			int itemCount = routerTable.getItemCount();
			for(int i = 0; i < itemCount; i++) {
				// equals is an exact string match; the address is not normalized before comparing.
				if(routerTable.getItem(i).getText(0).equals(this.routerAddress.toString())) {
					MessageBox warningBox = new MessageBox(this.getShell2(), SWT.OK | SWT.ICON_ERROR);
					warningBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_ROUTERS_ADDRESS_DUPLICATE"));
					warningBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					warningBox.open();
					this.routerText.selectAll();
					this.routerText.setFocus();
					return false;	
				}
			}
		} else {
			int itemCount = routerTable.getItemCount();
			for(int i = 0; i < itemCount; i++) {
				if(routerTable.getItem(i).getText(0).equals(this.routerAddress.toString()) 
						&& routerTable.getItem(i) != editedItem) {
					MessageBox warningBox = new MessageBox(this.getShell2(), SWT.OK | SWT.ICON_ERROR);
					warningBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_ROUTERS_ADDRESS_DUPLICATE"));
					warningBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					warningBox.open();
					this.routerText.selectAll();
					this.routerText.setFocus();
					return false;	
				}
			}
		}
		
		return true; 
	}
	

	
	public void onCancel() {
			// Closes without touching the table.
			this.getShell2().dispose();
			
	}

	public void showHelp() {
		super.showHelp();
	}
	
	public void closeFromOk() {
		//Validate input
		if(validateInput()) {
			if(this.addMode) {
				createOkPane();
			} else {
				createOkCancelApplyPane();
			}
			// Disposed only after a successful check, so invalid input leaves the dialog open for
			// correction.
			this.getShell2().dispose();
		}
	}
	
	/**
	 * Selects the whole text when the field gains focus.
	 */
	private class RouterFocusListener implements FocusListener {

		public void focusGained(FocusEvent fevent) {
			((Text)fevent.getSource()).selectAll();
			
		}

		public void focusLost(FocusEvent fevent) {
			
		}
		
	}

}
