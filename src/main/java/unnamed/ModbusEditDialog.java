/*
 * Dialog for adding or editing one Modbus mapping row, whose three table columns hold the PSS
 * address, the Modbus register address and the length. One constructor opens it in add mode for a
 * table. The other, for edit mode, copies the row's three values into fields and the text boxes
 * before showing. On OK the three inputs are trimmed and validated; only if all three pass is a
 * new row appended or the edited row overwritten with uppercased addresses, after which the shell
 * is disposed. Cancel disposes the shell without changes.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.modbus.view.ModbusSettings;

import org.eclipse.jface.viewers.TableViewer;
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

public class ModbusEditDialog extends BaseDialog 
{
	private SelectAllOnFocus focusListener;
	private GridLayout gridLayout;
	private Button cancelButton;
	private Button okButton6;
	/**
	 * Register address from column 1 of the edited row; null in add mode.
	 */
	private String initialRegisterAddress;
	private String initialPssAddress;
	private Text modbusAddressText;
	private Text pssAddressText;
	private String modbusAddress;
	private Text lengthText;
    private Label lengthLabel;
	/**
	 * Starts as column 2 of the edited row and is later replaced by the trimmed input in
	 * validateInput.
	 */
	private String length;
	/**
	 * Trimmed PSS address input in its original case; it is uppercased only when written to the
	 * table.
	 */
	private String pssAddress;
	private Table table;
	private TableViewer tableViewer;
	/**
	 * True when opened with a table to append to, false when editing an existing row; closeFromOk
	 * branches on it.
	 */
	private boolean adding;
   	/**
   	 * The row being edited; it stays null in add mode, so createOkPane may run only when adding is
   	 * false.
   	 */
   	private TableItem tableItem;

	public ModbusEditDialog(Shell shell, Table table)
	{
		super(shell, 43104, PilzResourceManager.instance().getResourceString("EDIT_MODBUS_DIALOG_TITLE_ADD"), (short) 0, true, PilzResourceManager.instance().getResourceString("HELPTAG_EDITMODBUS_DIALOG", false), PilzResourceManager.instance().getResourceString("HELPLOCATION_EDITMODBUS_DIALOG", false));		
		this.table = table;
		adding = true;
		show();
	}

	/**
	 * Takes the table from the item so that table is set in both modes. createOkCancelPane relies
	 * on the text boxes from createInputPane already existing when this body runs.
	 */
	public ModbusEditDialog(Shell shell, TableItem tableItem)
	{
		super(shell, 43104, PilzResourceManager.instance().getResourceString("EDIT_MODBUS_DIALOG_TITLE"), (short) 0, true, PilzResourceManager.instance().getResourceString("HELPTAG_EDITMODBUS_DIALOG", false), PilzResourceManager.instance().getResourceString("HELPLOCATION_EDITMODBUS_DIALOG", false));
		initialPssAddress = tableItem.getText(0);
		initialRegisterAddress = tableItem.getText(1);
		length = tableItem.getText(2);
		this.tableItem = tableItem;	
		table = tableItem.getParent(); 
		adding = false;	 
		createOkCancelPane();
		show();
	}	
	
	/**
	 * Lays out three label and input pairs in a two-column grid: register address limited to 20
	 * characters, length to 5 and PSS address to 20. Each input comes from an IpTextField whose
	 * control is cast to Text.
	 */
	public Composite createInputPane()
	{	
		focusListener = new SelectAllOnFocus();		
		Composite composite = new Composite(getShell2(), SWT.NONE);

		GridLayout gl = new GridLayout();
		composite.setLayout(gl);
		GridData gridData1 = new GridData(GridData.FILL_BOTH);

		gl.horizontalSpacing = 6;
		gl.verticalSpacing = 12;
		gl.numColumns = 2;
		gl.marginHeight = 6;
		gl.marginWidth = 6;
		gridData1.grabExcessHorizontalSpace = true;
		gridData1.grabExcessVerticalSpace = true;	

		Label range = new Label(composite, SWT.NONE);
		range.setText(PilzResourceManager.instance().getResourceString("EDIT_MODBUS_LABEL_RANGE"));
		GridData modbusLabelGridData = new GridData();
		modbusLabelGridData.horizontalSpan = 1;		
		gl.horizontalSpacing = 6;
		range.setLayoutData(modbusLabelGridData);

		IpTextField modbusAddressInput = new IpTextField(getShell2(), composite, SWT.BORDER, "HELPTAG_EDITMOD_MOD_TEXT", "HELPLOCATION_EDITMOD_MOD_TEXT");
		modbusAddressText = (Text)(modbusAddressInput.getControl());
		GridData modbusTextGridData = new GridData();
		modbusTextGridData.horizontalSpan = 1;
		gl.horizontalSpacing = 6;
		modbusTextGridData. widthHint = 150;
		modbusAddressText.setLayoutData(modbusTextGridData);		
		modbusAddressText.setTextLimit(20);
		
		
		
		
		lengthLabel = new Label(composite, SWT.NONE);
		lengthLabel.setText(PilzResourceManager.instance().getResourceString("EDIT_MODBUS_LABEL_LENGTH"));
		GridData lengthLabelGridData = new GridData();
		lengthLabelGridData.horizontalSpan = 1;		
		gl.horizontalSpacing = 6;
		lengthLabel.setLayoutData(lengthLabelGridData);
		
		IpTextField lengthInput = new IpTextField(getShell2(), composite, SWT.BORDER, "HELPTAG_EDITMOD_LENGTH_TEXT", "HELPLOCATION_EDITMOD_LENGTH_TEXT");
		lengthText = (Text)(lengthInput.getControl());
		GridData lengthTextGridData = new GridData();
		lengthTextGridData.horizontalSpan = 1;
		gl.horizontalSpacing = 6;
		lengthTextGridData. widthHint = 150;
		lengthText.setLayoutData(lengthTextGridData);	
		lengthText.setTextLimit(5);
		
		Label pssAddress = new Label(composite, SWT.NONE);
		pssAddress.setText(PilzResourceManager.instance().getResourceString("EDIT_MODBUS_PSS_ADDRESS"));
		GridData pssLabelGridData = new GridData();
		pssLabelGridData.horizontalSpan = 1;		
		gl.horizontalSpacing = 6;
		pssAddress.setLayoutData(pssLabelGridData);
		
		IpTextField pssAddressInput = new IpTextField(getShell2(), composite, SWT.BORDER, "HELPTAG_EDITMOD_PSS_TEXT", "HELPLOCATION_EDITMOD_PSS_TEXT");
		pssAddressText = (Text)(pssAddressInput.getControl());
		GridData pssTextGridData = new GridData();
		pssTextGridData.horizontalSpan = 1;
		gl.horizontalSpacing = 6;
		pssTextGridData. widthHint = 150;
		pssAddressText.setLayoutData(pssTextGridData);	
		pssAddressText.setTextLimit(20);
		return composite;
	}
		
	
	/**
	 * The register address goes to the Modbus box and the PSS address to the PSS box, matching
	 * columns 1 and 0 of the row.
	 */
	private void createOkCancelPane()
	{
		modbusAddressText.setText(initialRegisterAddress);			
		lengthText.setText(length);
		pssAddressText.setText(initialPssAddress);
	}
	
	/**
	 * Picks the length label from the first character of the register address: 0 or 1 selects bits
	 * and 3 or 4 selects words, so 40001 gives words; anything else leaves the label unchanged. It
	 * needs initialRegisterAddress, which only edit mode sets.
	 */
	private void createOkCancelApplyPane()
	{
		if (initialRegisterAddress.startsWith("0") || initialRegisterAddress.startsWith("1") )
			lengthLabel.setText(PilzResourceManager.instance().getResourceString("EDIT_MODBUS_LABEL_LENGTH_BITS"));
		else if (initialRegisterAddress.startsWith("3") || initialRegisterAddress.startsWith("4"))
			lengthLabel.setText(PilzResourceManager.instance().getResourceString("EDIT_MODBUS_LABEL_LENGTH_WORDS"));		
	}

	/**
	 * Overwrites the edited row from the values stored by validateInput, so it must run after a
	 * successful validation.
	 */
	private void createOkPane()
	{
	tableItem.setText(0, pssAddress.toUpperCase());
	tableItem.setText(1, modbusAddress.toUpperCase());	
	tableItem.setText(2, length);	
	}

	/**
	 * Validates again before appending the row to the end of the table; when nothing in the table
	 * is selected, it calls ModbusSettings.refreshButtons(false).
	 */
	private void addRow()
	{
		if( validateInput() )
		{
			TableItem tItem = new TableItem(table, SWT.NONE);
			tItem.setText(0, pssAddress.toUpperCase());
			tItem.setText(1, modbusAddress.toUpperCase());	
			tItem.setText(2, length);
			if (((tItem.getParent()).getSelectionIndex()) == -1)
			ModbusSettings.refreshButtons(false);
		}
	}

	
	/**
	 * Uppercases once per character, which gives the same result as a single toUpperCase, and logs
	 * on each pass. For "ab" it logs twice and returns "AB"; an empty string is returned unchanged
	 * with no log.
	 */
	public String toUpperCaseWithLog(String s)
	{
		for (int i=0; i < s.length(); i++)
		{
			System.out.println("string before being converted to uppercase is : " + s);	
			s = s.toUpperCase();
			System.out.println("string after being converted to uppercase is : " + s);
		}
		return s;	
	}
	
	
	
	/**
	 * Reads and trims all three inputs into the fields that addRow and createOkPane use later. The
	 * PSS check runs on an uppercased copy, so lowercase input can pass while pssAddress keeps its
	 * case.
	 */
	private boolean validateInput()
	{
  		modbusAddress =  modbusAddressText.getText();
  		modbusAddress=modbusAddress.trim();    		
    		pssAddress =  pssAddressText.getText();
    		pssAddress = pssAddress.trim();
  		length = lengthText.getText();
  		length = length.trim();  		  

  		final boolean validMod = AddressValidator.isValidEthernetAddress(modbusAddress);
  		final boolean validIntSrc = AddressValidator.isValidPssSource(toUpperCaseWithLog(pssAddress));
  		final boolean validlen = AddressValidator.isValidPositiveNumber(length);

		// Failures are reported in the order Modbus address, length, PSS address. Only the first
		// is shown, and its box is selected and focused so the user can retype.
		if (!validMod)
		{
			MessageBox box = new MessageBox (getShell2(), SWT.ICON_WARNING | SWT.OK);
			box.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_MODBUS"));
			box.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			box.open();
			modbusAddressText.selectAll();
			modbusAddressText.setFocus();
			return false;
		}
		
		else if (!validlen)
		{
			MessageBox box = new MessageBox (getShell2(), SWT.ICON_WARNING | SWT.OK);
			box.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_MODBUS_INVALID_LENGTH"));
			box.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			box.open();
			lengthText.selectAll();
			lengthText.setFocus();			
			return false;
		}
		else if (!validIntSrc)
		{
			MessageBox box = new MessageBox (getShell2(), SWT.ICON_WARNING | SWT.OK);
			box.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_PSS"));
			box.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			box.open();
			pssAddressText.selectAll();
			pssAddressText.setFocus();
			return false;
		}			
		else return true;
	}

	public void onCancel()
	{
		getShell2().dispose();
	}
	

	public void showHelp()
	{
		super.showHelp();		
	}	

		
	/**
	 * Invalid input leaves the dialog open with the warning shown. On success
	 * AddressValidator.setEnabled(true) is called before the shell is disposed.
	 */
	public void closeFromOk() 
	{
 		if (validateInput())
 		{
			if (adding)
				addRow();
			else
 				createOkPane();
 			AddressValidator.setEnabled(true);
 			getShell2().dispose();
  		}
	}
		
	/**
	 * Selects the whole content of a Text when it gains focus; the cast means it must be
	 * registered only on Text controls.
	 */
	private class SelectAllOnFocus implements FocusListener
	{
		public void focusGained(FocusEvent e)
		{
			Text text = (Text) e.getSource();
			text.selectAll();
		}
		
		public void focusLost(FocusEvent e)
		{
		}
	}
}
