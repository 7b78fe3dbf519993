/*
 * Shows a dialog for adding or editing one table row. The row's column 0 is a row number; columns
 * 1 to 4 hold an assembly object number, a PSS address, an element number and a run/idle header
 * flag stored as "true" or "false". The add constructor checks the checkbox and leaves the text
 * fields empty; the edit constructor loads columns 1 to 4 of the given row. On OK, closeFromOk
 * calls createOkPane, which reads the controls into the public string fields and validates them.
 * If they pass, add mode appends a row through createOkCancelApplyPane and edit mode rewrites the
 * row through createOkCancelPane, and the shell is then disposed.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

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

public class NetworkToPssDialog extends BaseDialog {

    private Table _connectionTable;

    /**
     * The row being edited, set only in edit mode; the duplicate check in createOkPane skips it by
     * identity.
     */
    private TableItem editItem;

    /**
     * True after the add constructor and false after the edit constructor; it chooses the
     * duplicate-check variant and whether OK appends a row or rewrites one.
     */
    private boolean _isAddNew;

    private ModbusFocusListener _focusHandler;

    public Text modNumberText;

    public Text pssAddressText;

    public Text elementNumberText;

    public Button runIdleHeaderButton;

    /**
     * These four strings hold the row's values after the edit constructor, and the field contents
     * after each createOkPane call; they are what gets written into columns 1 to 4.
     */
    public String assemblyObjectNumber;

    public String pssAddress;

    public String elementNumber;

    public String runIdleHeader;

    public NetworkToPssDialog(Shell parent, Table p_connectionTable) {
        super(parent, 43104,
				PilzResourceManager.instance().getResourceString("EDIT_MODBUS_DIALOG_TITLE_ADD"),
				(short) 0, 
				true, 
				PilzResourceManager.instance().getResourceString("HELPTAG_EDIT_NETWORK_TO_PSS_ENTRY", false),
				PilzResourceManager.instance().getResourceString("HELPLOCATION_EDIT_NETWORK_TO_PSS_ENTRY", false)
        		);
        
        _connectionTable = p_connectionTable;
        _isAddNew = true;
        // New rows start with the checkbox checked. Like the field accesses in the edit
        // constructor, this relies on createInputPane having already created the control.
        runIdleHeaderButton.setSelection(true);
        show();
    }

    public NetworkToPssDialog(Shell parent, TableItem item) {
        super(parent, 43104,
                PilzResourceManager.instance().getResourceString(
                        "EDIT_MODBUS_DIALOG_TITLE"),
                (short) 0, true, PilzResourceManager.instance().getResourceString(
                        "HELPTAG_EDIT_NETWORK_TO_PSS_ENTRY", false),
                        PilzResourceManager.instance().getResourceString(
                                "HELPLOCATION_EDIT_NETWORK_TO_PSS_ENTRY", false));

        // Columns 1 to 4 go to object number, PSS address, element number and the checkbox, the
        // same order createOkCancelPane writes back.
        modNumberText.setText(item.getText(1));
        pssAddressText.setText(item.getText(2));
        elementNumberText.setText(item.getText(3));
        System.out.println("item.getText(4)" + item.getText(4));
        System.out.println("Boolean.getBoolean(item.getText(4))" + Boolean.valueOf(item.getText(4))
                .booleanValue());
        // Boolean.valueOf gives true only for "true" in any letter case; any other text, including
        // empty, leaves the box unchecked.
        runIdleHeaderButton.setSelection(Boolean.valueOf(item.getText(4)));
        // The string fields are preset from the row, so they hold its current values until
        // createOkPane reads the controls again.
        assemblyObjectNumber = modNumberText.getText();
        pssAddress = pssAddressText.getText();
        elementNumber = elementNumberText.getText();
        System.out.println("_networkToPSSRunIdleHeader.getSelection()"
                + String.valueOf(runIdleHeaderButton.getSelection()));
        runIdleHeader = String.valueOf(runIdleHeaderButton.getSelection());
        editItem = item;
        _connectionTable = item.getParent();
        _isAddNew = false;
        show();
    }

    /**
     * Builds a two-column grid of three label/text pairs, followed by the run/idle header
     * checkbox.
     */
    public Composite createInputPane() {

        _focusHandler = new ModbusFocusListener();

        Composite modbusParamPane = new Composite(getShell2(), SWT.NONE);
        GridLayout modbusParamPaneLayout = new GridLayout();
        modbusParamPane.setLayout(modbusParamPaneLayout);
        GridData theData = new GridData(GridData.FILL_BOTH);
        modbusParamPaneLayout.horizontalSpacing = 6;
        modbusParamPaneLayout.verticalSpacing = 12;
        modbusParamPaneLayout.numColumns = 2;
        modbusParamPaneLayout.marginHeight = 6;
        modbusParamPaneLayout.marginWidth = 6;
        theData.grabExcessHorizontalSpace = true;
        theData.grabExcessVerticalSpace = true;

        // The MODnumber Label
        Label modNumberLabel = new Label(modbusParamPane, SWT.NONE);
        modNumberLabel.setText(PilzResourceManager.instance().getResourceString(
                "EDIT_ASSEMBLY_OBJECT_NUMBER"));
        GridData modNumberLabelLayoutData = new GridData();
        modNumberLabelLayoutData.horizontalSpan = 1;
        modbusParamPaneLayout.horizontalSpacing = 6;
        modNumberLabel.setLayoutData(modNumberLabelLayoutData);

        // The modNumberText
        modNumberText = (Text) (new IpTextField(getShell2(),
                modbusParamPane,
                SWT.BORDER,
                "HELPTAG_EDITMOD_MOD_TEXT",
                "HELPLOCATION_EDITMOD_MOD_TEXT")).getControl();
        GridData modNumberTextLayoutData = new GridData();
        modNumberTextLayoutData.horizontalSpan = 1;
        modbusParamPaneLayout.horizontalSpacing = 6;
        modNumberTextLayoutData.widthHint = 150;
        modNumberText.setLayoutData(modNumberTextLayoutData);

        // The PSSAddress Label
        Label pssAddressLabel = new Label(modbusParamPane, SWT.NONE);
        pssAddressLabel.setText(PilzResourceManager.instance().getResourceString(
                "EDIT_PSS_ADDRESS"));
        GridData pssAddressLabelLayoutData = new GridData();
        pssAddressLabelLayoutData.horizontalSpan = 1;
        modbusParamPaneLayout.horizontalSpacing = 6;
        pssAddressLabel.setLayoutData(pssAddressLabelLayoutData);

        // The pssAddressText
        pssAddressText = (Text) (new IpTextField(getShell2(),
                modbusParamPane,
                SWT.BORDER,
                "HELPTAG_EDITMOD_LENGTH_TEXT",
                "HELPLOCATION_EDITMOD_LENGTH_TEXT")).getControl();
        GridData pssAddressTextLayoutData = new GridData();
        pssAddressTextLayoutData.horizontalSpan = 1;
        modbusParamPaneLayout.horizontalSpacing = 6;
        pssAddressTextLayoutData.widthHint = 150;
        pssAddressText.setLayoutData(pssAddressTextLayoutData);

        // The element_number Label
        Label elementNumberLabel = new Label(modbusParamPane, SWT.NONE);
        elementNumberLabel.setText(PilzResourceManager.instance().getResourceString(
                "EDIT_ELEMENT_NUMBER"));
        GridData elementNumberLabelLayoutData = new GridData();
        elementNumberLabelLayoutData.horizontalSpan = 1;
        modbusParamPaneLayout.horizontalSpacing = 6;
        elementNumberLabel.setLayoutData(elementNumberLabelLayoutData);

        // The elementNumberText
        elementNumberText = (Text) (new IpTextField(getShell2(),
                modbusParamPane,
                SWT.BORDER,
                "HELPTAG_EDITMOD_PSS_TEXT",
                "HELPLOCATION_EDITMOD_PSS_TEXT")).getControl();
        GridData elementNumberTextLayoutData = new GridData();
        elementNumberTextLayoutData.horizontalSpan = 1;
        modbusParamPaneLayout.horizontalSpacing = 6;
        elementNumberTextLayoutData.widthHint = 150;
        elementNumberText.setLayoutData(elementNumberTextLayoutData);

        //The RunIdleHeader Button
        runIdleHeaderButton = new Button(modbusParamPane, SWT.CHECK);
        runIdleHeaderButton.setText(PilzResourceManager.instance().getResourceString(
                "EDIT_REMOVE_RUN_IDLE_HEADER"));
        GridData runIdleHeaderButtonLayoutData = new GridData();
        // Spanning both columns puts the checkbox on its own line below the pairs.
        runIdleHeaderButtonLayoutData.horizontalSpan = 2;
        modbusParamPaneLayout.horizontalSpacing = 6;
        runIdleHeaderButtonLayoutData.widthHint = 300;
        runIdleHeaderButton.setLayoutData(runIdleHeaderButtonLayoutData);

        return modbusParamPane;
    }

    public void onCancel() {

        getShell2().dispose();
    }

    public void showHelp() {

        super.showHelp();
    }

    /**
     * In add mode createOkPane runs twice, here and inside createOkCancelApplyPane. Both calls
     * read the same control contents against the same table, because the new row is appended only
     * after the second check.
     */
    public void closeFromOk() {

        boolean nonAborting = createOkPane();

        if (nonAborting) {
        	
            if (_isAddNew) {

                createOkCancelApplyPane();
            }
                
            else{
                  
                  createOkCancelPane();

            }
            getShell2().dispose();
        }
    }

    /**
     * Edit-mode write-back of the four strings into columns 1 to 4 of the edited row; column 0,
     * the row number, is left as it was.
     */
    private void createOkCancelPane() {

        editItem.setText(1, assemblyObjectNumber);
        editItem.setText(2, pssAddress);
        editItem.setText(3, elementNumber);
        editItem.setText(4, runIdleHeader);
    }

    /**
     * Add-mode path: it validates again, then appends a row with a row number and the four values.
     */
    private void createOkCancelApplyPane() {

        boolean nonAborting = createOkPane();

        if (nonAborting) {

            // Append a new row to the table
            TableItem item = new TableItem(_connectionTable, SWT.NONE);

            // The first column holds the row count
            item.setText(0, String.valueOf(_connectionTable.getItemCount()));
            item.setText(1, assemblyObjectNumber);
            item.setText(2, pssAddress);
            item.setText(3, elementNumber);
            item.setText(4, runIdleHeader);

            // Nothing is selected in the table
            if (item.getParent().getSelectionIndex() == -1) {

                // The setter is called only when no row is selected; when a row is selected, the
                // button state is left unchanged.
                EthernetIPSettings.setTab1ButtonsEnabled(false);
            }
        }
    }

    /**
     * Returns true at the first row whose column 1 parses to objNum, and false for an empty table.
     * The comparison is numeric, so "07" matches 7. Integer.parseInt throws NumberFormatException
     * if any row's column 1 it reaches is not a decimal integer.
     */
    public boolean containsObjectNumber(int objNum) {

        int tableSize = _connectionTable.getItemCount();

        for (int rowIdx = 0; rowIdx < tableSize; rowIdx++) {

        	int tableObjNum =Integer.parseInt(_connectionTable.getItem(rowIdx).getText(1));

            if (tableObjNum==(objNum)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads all four controls into the string fields and checks, in order: object number format,
     * duplicate object number, PSS address, then a non-empty element number. The first failure
     * shows a message, selects and focuses that field, and returns false. The string fields keep
     * the values just read whether or not the check passes.
     */
    private boolean createOkPane() {

        assemblyObjectNumber = modNumberText.getText();
        // The PSS address is upper-cased before it is validated and stored, so lowercase letters
        // typed by the user are checked and saved in upper case.
        pssAddress = pssAddressText.getText().toUpperCase();
        elementNumber = elementNumberText.getText();
        runIdleHeader = String.valueOf(runIdleHeaderButton.getSelection());
        // All three validity flags are computed up front, but their messages appear one at a time
        // in the order of the branches below.
        boolean isValidNetToPssAssemblyObjectNum = PssAddressUtil.isValidInputSlot(assemblyObjectNumber);
        boolean isValidPssAddress = PssAddressUtil.isValidAddress(pssAddress); 
        boolean isValidElementNumber = PssAddressUtil.isNonEmptyText(elementNumber);

        if (!isValidNetToPssAssemblyObjectNum) {

            MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
            		"MESSAGE_INVALID_NET_TO_PSS_ASSEMBLY_OBJECT_NUM"));
            messageBox.setText(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_TITLE"));
            messageBox.open();
            modNumberText.selectAll();
            modNumberText.setFocus();
            return false;
        }

        else if (_isAddNew) {
            // Add mode: any row whose column 1 text equals the entered number as an exact,
            // untrimmed string is a duplicate.
            String selectedObjectNum = "";

            for (int i = 0; i < _connectionTable.getItemCount(); i++) {
                selectedObjectNum = _connectionTable.getItem(i).getText(1);

                if (selectedObjectNum.equals(assemblyObjectNumber)) {
                    MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_ERROR | SWT.OK);

                    // The message is built from the first resource string, the clashing number, a
                    // space, and then the second resource string.
                    messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_DUPLICATE_ASSEMBLY_OBJECT_NUM") + selectedObjectNum + " " + PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_DUPLICATE_ASSEMBLY_OBJECT_NUM2"));
                    messageBox.setText(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_TITLE"));
                    messageBox.open();
                    modNumberText.selectAll();
                    modNumberText.setFocus();
                    return false;
                }
            }
        }
        else {

            String selectedObjectNum = "";

            for (int i = 0; i < _connectionTable.getItemCount(); i++) {
                selectedObjectNum = _connectionTable.getItem(i).getText(1);

                // Edit mode skips the edited row by identity, so keeping a row's own object number
                // passes.
                if (selectedObjectNum.equals(assemblyObjectNumber) &&
                    _connectionTable.getItem(i) != editItem) {

                    MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);

                    messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_DUPLICATE_ASSEMBLY_OBJECT_NUM") + selectedObjectNum + " " + PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_DUPLICATE_ASSEMBLY_OBJECT_NUM2"));
                    messageBox.setText(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_TITLE"));
                    messageBox.open();
                    modNumberText.selectAll();
                    modNumberText.setFocus();
                    return false;
                }
            }
        }

        if (!isValidPssAddress) {
            
        	MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
            		"MESSAGE_INVALID_PSSADDRESS"));
            messageBox.setText(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_TITLE"));
            messageBox.open();
            pssAddressText.selectAll();
            pssAddressText.setFocus();
            return false;
        }
        
        else if (!isValidElementNumber) {
        	
            MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
            		"MESSAGE_INVALID_ELEMENT_NUMBER"));
            messageBox.setText(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_TITLE"));
            messageBox.open();
            elementNumberText.selectAll();
            elementNumberText.setFocus();
            return false;
        }
        return true;
    }

    /**
     * Selects a field's whole text when it gains focus; losing focus does nothing.
     */
    private class ModbusFocusListener implements FocusListener {

        public void focusGained(FocusEvent s) {

            Text text = (Text) s.getSource();
            text.selectAll();
        }

        public void focusLost(FocusEvent s) {

            // Do Nothing.
        }
    }
}
