package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/** A dialog to add or edit an assembly object entry of a table. */
public class AssemblyObjectEntryDialog extends BaseDialog {
    /** The table to which this Modbus entry will be added. */
    private Table table;

    /** The table entry being edited. */
    private TableItem editedItem;

    /** Are we trying to add a new entry? */
    private boolean isNewEntry;

    /** This widget displays the assembly object number. */
    public Text objectNumberText;

    /** This widget displays the PSS address of the input. */
    public Text addressText;

    /** This widget displays the element number of the input. */
    public Text elementText;

    /** The assembly object number. */
    public String objectNumber;

    /** The PSS address of this input. */
    public String address;

    /** The element number of this input. */
    public String element;

    /** Listener that selects the contents of a Text widget when it gains
     *  the focus.
     */
    private FocusSelectListener focusListener;

    /** The constructor creates the dialogs for a new Modbus entry.
     *
     *  @param parent An SWT object that is the parent of this SWT object.
     *  @param table The graphical table to which this Modbus entry will be added.
     */
    public AssemblyObjectEntryDialog(Shell parent, Table table) {
        // Adding uses the ADD title resource. The help tag and help location are the same as in
        // the edit constructor.
        super(parent, 43104,
              PilzResourceManager.instance().
              getResourceString("EDIT_MODBUS_DIALOG_TITLE_ADD"),
              (short) 0, true,
              PilzResourceManager.instance().
              getResourceString("HELPTAG_EDIT_PSS_TO_NETWORK_ENTRY", false),
              PilzResourceManager.instance().
              getResourceString("HELPLOCATION_EDIT_PSS_TO_NETWORK_ENTRY", 
                                false));
        
        // Both fields are set before show(), because closeFromOk reads isNewEntry to choose
        // between adding a row and updating one.
        this.table = table;
        this.isNewEntry = true;
        show();
    }

    /** The constructor creates the dialogs for an existing Modbus entry.
     *
     *  @param parent An SWT object that is the parent of this SWT object.
     *  @param tableItem The table item being edited.
     */
    public AssemblyObjectEntryDialog(Shell parent, TableItem tableItem) {
        super(parent, 43104,
              PilzResourceManager.instance().
              getResourceString("EDIT_MODBUS_DIALOG_TITLE"),
              (short) 0, true,
              PilzResourceManager.instance().
              getResourceString("HELPTAG_EDIT_PSS_TO_NETWORK_ENTRY", false),
              PilzResourceManager.instance().
              getResourceString("HELPLOCATION_EDIT_PSS_TO_NETWORK_ENTRY", 
                                false));

        // The text widgets are used right after super(), so they must already exist by then.
        // Columns 1 to 3 hold object number, PSS address and element number. Column 0 holds the
        // row number.
        objectNumberText.setText(tableItem.getText(1));
        addressText.setText(tableItem.getText(2));
        elementText.setText(tableItem.getText(3));
        // The fields start equal to the item's current texts, so they are valid before the first
        // validation overwrites them.
        objectNumber = objectNumberText.getText();
        address = addressText.getText();
        element = elementText.getText(); 
        editedItem = tableItem;
        // The table is taken from the item, so the duplicate check in createOkPane can scan every
        // row, including this one.
        table = editedItem.getParent();
        // Selects the duplicate-check branch that lets the edited row keep its own object number.
        isNewEntry = false;

        show();
    }

    /** Build the GUI components on the shell.
     *  
     *  @return the composite on which the GUI components are placed.
     */
    public Composite createInputPane() {
        // Create the focusListener
        focusListener = new FocusSelectListener();

        // Create the main pane (to put all the components on)
        Composite inputComposite = 
            new Composite(getShell2(), SWT.NONE);
        // Two columns give one row per value, with the label on the left and the text field on the
        // right.
        GridLayout gridLayout = new GridLayout();
        inputComposite.setLayout(gridLayout);
        GridData gridData = new GridData(GridData.FILL_BOTH);
        gridLayout.horizontalSpacing = 6;
        gridLayout.verticalSpacing = 12;
        gridLayout.numColumns = 2;
        gridLayout.marginHeight = 6;
        gridLayout.marginWidth = 6;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;

        // Add the PSS object number label to the composite
        Label label = new Label(inputComposite, SWT.NONE);
        label.setText(PilzResourceManager.instance().
                      getResourceString("EDIT_ASSEMBLY_OBJECT_NUMBER"));
        GridData labelData = new GridData();
        labelData.horizontalSpan = 1;
        gridLayout.horizontalSpacing = 6;
        label.setLayoutData(labelData);

        // Add the objectNumber text field to the composite
        objectNumberText = (Text) (new IpTextField
                                  (getShell2(), inputComposite, SWT.BORDER,
             "HELPTAG_EDITMOD_MOD_TEXT", "HELPLOCATION_EDITMOD_MOD_TEXT")).
                                  getControl();
        GridData textData = new GridData();
        textData.horizontalSpan = 1;
        gridLayout.horizontalSpacing = 6;
        // The field has a fixed width of 150 pixels and does not grow with the dialog.
        textData.widthHint = 150;
        objectNumberText.setLayoutData(textData);
        
        // Add the PSS address label to the composite
        Label label2 = new Label(inputComposite, SWT.NONE);
        label2.setText(PilzResourceManager.instance().
                       getResourceString("EDIT_PSS_ADDRESS"));
        GridData labelData2 = new GridData();
        labelData2.horizontalSpan = 1;
        gridLayout.horizontalSpacing = 6;
        label2.setLayoutData(labelData2);
        
        // Add the address text field to the composite
        addressText = (Text) (new IpTextField
                              (getShell2(), inputComposite, SWT.BORDER, 
            "HELPTAG_EDITMOD_LENGTH_TEXT", "HELPLOCATION_EDITMOD_LENGTH_TEXT")).
                              getControl();
        GridData textData2 = new GridData();
        textData2.horizontalSpan = 1;
        gridLayout.horizontalSpacing = 6;
        textData2.widthHint = 150;
        addressText.setLayoutData(textData2);

        // Add the element number label to the composite
        Label label3 = new Label(inputComposite, SWT.NONE);
        label3.setText(PilzResourceManager.instance().
                       getResourceString("EDIT_ELEMENT_NUMBER"));
        GridData labelData3 = new GridData();
        labelData3.horizontalSpan = 1;
        gridLayout.horizontalSpacing = 6;
        label3.setLayoutData(labelData3);
        
        // Add the element number text field to the composite
        elementText = (Text) (new IpTextField
                              (getShell2(), inputComposite, SWT.BORDER, 
         "HELPTAG_EDITMOD_PSS_TEXT", "HELPLOCATION_EDITMOD_PSS_TEXT")).
                              getControl();
        GridData textData3 = new GridData();
        textData3.horizontalSpan = 1;
        gridLayout.horizontalSpacing = 6;
        textData3.widthHint = 150;
        elementText.setLayoutData(textData3);

        return inputComposite;
    }

    /** Close if the user clicks the Cancel button. */
    public void onCancel(){
        // Cancel writes nothing back, so the table is left exactly as it was.
        getShell2().dispose();
    }

    /** Display help.  */
    public void showHelp() {
        super.showHelp();
    }

    /** Validates the input, adds or updates the table entry and closes this
     *  dialog.
     */
    public void closeFromOk() {
        // Validation runs first. On failure the dialog stays open with focus on the offending
        // field. The shell is disposed only after the row has been written.
        if (createOkPane()) {
            if (isNewEntry) {
                createOkCancelApplyPane();
            } else {
                createOkCancelPane();
            }
            getShell2().dispose();
        }
    }

    /** Writes the entered values into the edited table entry. */
    private void createOkCancelPane() {
        // Modify an existing entry
        editedItem.setText(1, objectNumber);
        // Column 0, the row number, is kept as it is when editing.
        editedItem.setText(2, address);
        editedItem.setText(3, element);
    }

    /** Adds the entered values as a new entry to the table if they are
     *  valid.
     */
    private void createOkCancelApplyPane() {
        if (createOkPane()) {
            // Add a new entry
            TableItem tableItem = new TableItem(table, SWT.NULL);
            // The item already counts itself here, so numbering starts at 1. A table with 3 rows
            // gives the new row "4".
            tableItem.setText(0, String.valueOf(table.getItemCount()));
            tableItem.setText(1, objectNumber);
            tableItem.setText(2, address);
            tableItem.setText(3, element);
            // Returns -1 when no row is selected. In that case the tab 2 buttons are turned off.
            int index = tableItem.getParent().getSelectionIndex();
            if (index == -1) {
                EthernetIPSettings.setTab2ButtonsEnabled(false);
            }
        }
    }

    /** Return whether or not the user specified object number is already
     *  present in the table.
     *
     *  @param num the user-specified object number
     *  @return whether or not the user specified object number is already
     *  present in the table.
     */
    public boolean hasObjectNumber(int num) {
        // Every row's column 1 must parse as an int, or Integer.parseInt throws
        // NumberFormatException. The comparison is numeric, so a row holding "07" matches num 7.
        for (int i = 0; i < table.getItemCount(); i++) {
            int numFromTable = Integer.parseInt(table.getItem(i).getText(1));
            if (numFromTable == num) {
                return true;
            }
        }
        return false;
    }

    /** This method validates the input.
     *
     *  @return True if the input is valid.
     */
    private boolean createOkPane() {
        objectNumber = objectNumberText.getText();
        // Only the address is upper-cased, and it is validated and stored in that form.
        address = addressText.getText().toUpperCase();
        element = elementText.getText();
        // All three checks run up front. The failures are reported one at a time, in this order:
        // object number, duplicate, address, element. Only the first failure is shown.
        boolean isOutputSlotValid = 
            PssAddressUtil.isValidOutputSlot(objectNumber);
        boolean isAddressValid = PssAddressUtil.isValidAddress(address);
        boolean isElementValid = PssAddressUtil.isNonEmptyText(element);
        MessageBox mbox;

        // Make sure they entered a valid object number.
        if (!isOutputSlotValid) {
            mbox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
            mbox.setMessage(PilzResourceManager.instance().
                            getResourceString("MESSAGE_INVALID_PSS_TO_NET_ASSEMBLY_OBJECT_NUM"));
            mbox.setText(PilzResourceManager.instance().
                         getResourceString("MESSAGE_TITLE"));
            mbox.open();
            // The wrong text is selected and focused so the user can type straight over it.
            objectNumberText.selectAll();
            objectNumberText.setFocus();
            return false;
        } else if (isNewEntry) {
            // Make sure they are not adding a duplicate object number.
            for (int i = 0; i < table.getItemCount(); i++) {
                String num = table.getItem(i).getText(1);
                // This is an exact string match on column 1. Leading zeros or spaces make two
                // numbers count as different.
                if (num.equals(objectNumber)) {
                    mbox = new MessageBox(getShell2(), SWT.ICON_ERROR | SWT.OK);
                    mbox.setMessage
                        (PilzResourceManager.instance().
                         getResourceString("MESSAGE_DUPLICATE_ASSEMBLY_OBJECT_NUM") + num + " " +
                          PilzResourceManager.instance().
                         getResourceString("MESSAGE_DUPLICATE_ASSEMBLY_OBJECT_NUM2"));
                    mbox.setText(PilzResourceManager.instance().
                                 getResourceString("MESSAGE_TITLE"));
                    mbox.open();
                    objectNumberText.selectAll();
                    objectNumberText.setFocus();
                    return false;
                }
            }
        } else {
            // Make sure they are not changing the object number to an existing
            // one in the table.
            for (int i = 0; i < table.getItemCount(); i++) {
                String num = table.getItem(i).getText(1);
                if (num.equals(objectNumber)) {
                    // The identity check skips the row being edited, so keeping its own number is
                    // not a duplicate.
                    if (table.getItem(i) != editedItem) {
                        mbox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
                        mbox.setMessage
                            (PilzResourceManager.instance().
                             getResourceString("MESSAGE_DUPLICATE_ASSEMBLY_OBJECT_NUM") + num + " " +
                              PilzResourceManager.instance().
                             getResourceString("MESSAGE_DUPLICATE_ASSEMBLY_OBJECT_NUM2"));
                        mbox.setText(PilzResourceManager.instance().
                                     getResourceString("MESSAGE_TITLE"));
                        mbox.open();
                        objectNumberText.selectAll();
                        objectNumberText.setFocus();
                        return false;
                    }
                }
            }
        }

        // Make sure they entered a valid address.
        if (!isAddressValid) {
            mbox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
            mbox.setMessage(PilzResourceManager.instance().
                            getResourceString("MESSAGE_INVALID_PSSADDRESS"));
            mbox.setText(PilzResourceManager.instance().
                         getResourceString("MESSAGE_TITLE"));
            mbox.open();
            addressText.selectAll();
            addressText.setFocus();
            return false;
        }
        
        // Make sure they entered a valid element number.
        if (!isElementValid) {
            mbox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
            mbox.setMessage(PilzResourceManager.instance().
                            getResourceString("MESSAGE_INVALID_ELEMENT_NUMBER"));
            mbox.setText(PilzResourceManager.instance().
                         getResourceString("MESSAGE_TITLE"));
            mbox.open();
            elementText.selectAll();
            elementText.setFocus();
            return false;
        }

        return true;
    }

    /** This inner class listens for FocusEvents and selects the content of the
     *  Text widget when it receives focus.
     */
    private class FocusSelectListener implements FocusListener {
        /** The parent dialog of this inner class.*/
        private final AssemblyObjectEntryDialog owner = 
            AssemblyObjectEntryDialog.this;
        
        /** Select all the text in the Text widget when it gets focus.
         *
         *  @param e The FocusEvent that caused this method to be called.
         */
        public void focusGained(FocusEvent e) {
            // The cast requires that this listener is added only to Text widgets. Any other source
            // throws ClassCastException.
            Text text;
            text = (Text) (e.getSource());
            text.selectAll();
        }

        /** This method is not implemented, but it needs to be defined here.
         *
         *  @param e The FocusEvent that caused this method to be called.
         */
        public void focusLost(FocusEvent e) { /* do nothing */ }
    }
}
