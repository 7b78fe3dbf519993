/*
 * Shows the project's Modbus address mappings in a three-column table (PSS address, Modbus
 * address, length) and lets the user add, edit and remove rows and set whether multiple frames are
 * allowed. OK writes the rows back into the project's protocol info and marks the project unsaved;
 * Cancel just closes the shell. Import and export of .mbt files go through a SavedModbusSettings
 * object: import unmarshals a file and redraws the table from it, while export copies the rows
 * into that object and marshals it, asking before overwriting through a confirmation posted to the
 * UI queue. One listener class dispatches every button by comparing the event source with the
 * fields. Edit/remove availability is switched in several places from the row count and from the
 * SERVICE and ONLINE_PROJECT_TAB_SELECTED feature flags.
 */
package com.dravera.ie.pssethernet.modbus.view;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.modbus.SavedModbusSettings;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.MappedAddresses;
import com.dravera.ie.pssethernet.model.project.ModbusInfo;
import com.dravera.ie.pssethernet.model.project.ModbusInfoType;
import com.dravera.ie.pssethernet.model.project.ProtocolInfo;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

import unnamed.BaseDialog;
import unnamed.AddressValidator;
import unnamed.AppController;
import unnamed.ButtonWrapper;
import unnamed.ModbusEditDialog;
import unnamed.ModbusEntry;
import unnamed.FeatureRegistry;
import unnamed.TableTreeController;

public class ModbusSettings
    extends BaseDialog {

  private Button _okBtn;
  /**
   * Static, unlike most buttons, so the static refreshButtons can reach it without an instance; if
   * several dialogs are built, it refers to the one created last.
   */
  private static Button _editBtn;
  private Button _addBtn;
  /**
   * Static for the same reason as _editBtn, and shared the same way across instances.
   */
  private static Button _removeBtn;
  private Button _importBtn;
  private Button _exportBtn;
  private Button _cancelBtn;
  private Button _multiple;
  private Button _helpBtn;
  private GridLayout _layout;
  private TableViewer _tbv;
  private SettingsButtonListener _selectionListener;
  private static Object _unique;
  /**
   * Object that is marshalled on export and unmarshalled on import; a successful import replaces
   * it, and copyTableToSettings refills it from the table before each export.
   */
  private SavedModbusSettings _savedModbusSettings;
  private static boolean modbusSettingsLoaded = false;

  /**
   * Static and overwritten by every import or export; FileDialog.open leaves it null when the user
   * cancels, which both handlers test before doing anything.
   */
  private static String _filePath;
  /**
   * File last named by loadSettingsFile or exportToFile; writeSettingsFile and
   * handleOverwriteAnswer write to whatever this holds when they run, not to a path passed in.
   */
  private File _file;

  /**
   * Builds the dialog through the base constructor, fills the table from the project model, locks
   * the controls when editing is not allowed, then calls show.
   */
  public ModbusSettings(Shell shell) {
    super(shell, 39008,
          PilzResourceManager.instance().getResourceString(
              "MODBUS_SETTINGS_DIALOG_TITLE"), (short) 0, true,
          PilzResourceManager.instance().getResourceString(
              "HELPTAG_MODBUS_DIALOG", false),
          PilzResourceManager.instance().getResourceString(
              "HELPLOCATION_MODBUS_DIALOG", false));

    System.out.println("modbusSettingsLoaded is : " + modbusSettingsLoaded);
    // displayData dereferences _tbv, _editBtn, _removeBtn and _multiple, so the input and button
    // panes must already exist when the base constructor returns.
    displayData();

    // set dialog to readOnly, when data display is active or online creation failed
    if (TableTreeController.isDataDisplayActive()
        || TableTreeController.isConnectionFailed()
        ||FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
      setReadOnly();
    }

    System.out.println(
        "<ModbusSettings> : Creating a new SavedModbusSettings object");
    // Starts empty; it is only filled by an import or by copyTableToSettings, so the table, not
    // this object, holds the rows until an export.
    _savedModbusSettings = new SavedModbusSettings();
    show();

  }

  @Override
  public Composite createInputPane() {
    // The table registers this instance below, so it has to exist before the first
    // addSelectionListener call.
    _selectionListener = new SettingsButtonListener();
    Composite inputPanel = new Composite(getShell2(), SWT.NONE);
    GridLayout layout = new GridLayout();
    inputPanel.setLayout(layout);
    GridData d = new GridData(GridData.FILL_BOTH);

    layout.horizontalSpacing = 6;
    layout.verticalSpacing = 6;
    layout.numColumns = 3;
    layout.marginHeight = 6;
    layout.marginWidth = 6;
    d.grabExcessHorizontalSpace = true;
    d.grabExcessVerticalSpace = true;

    // Column order is fixed: index 0 is the PSS address, 1 the Modbus address and 2 the length,
    // and displayData, updateModel, copyTableToSettings and displayModbusSettings all read or
    // write by these indices.
    _tbv = new TableViewer(inputPanel, SWT.FULL_SELECTION | SWT.BORDER);
    // first column
    TableColumn col = new TableColumn(_tbv.getTable(), SWT.LEFT);
    col.setText(PilzResourceManager.instance().getResourceString(
        "MODBUS_SETTINGS_TABLE_COL1"));
    col.setWidth(130);
    // second column
    col = new TableColumn(_tbv.getTable(), SWT.LEFT);
    col.setText(PilzResourceManager.instance().getResourceString(
        "MODBUS_SETTINGS_TABLE_COL2"));
    col.setWidth(130);
    // third column
    col = new TableColumn(_tbv.getTable(), SWT.RIGHT);
    col.setText(PilzResourceManager.instance().getResourceString(
        "MODBUS_SETTINGS_TABLE_COL3"));
    col.setWidth(70);

    _tbv.getTable().setHeaderVisible(true);
    if (_tbv.getTable().getItemCount() > 0) {
      _tbv.getTable().setSelection(0);

    }
    _tbv.getTable().addSelectionListener(_selectionListener);
    _tbv.getTable().addFocusListener(new TableFocusListener());
    _tbv.addDoubleClickListener(new TableDoubleClickListener());

    GridData data = new GridData();
    // Spans all three columns of the grid with a fixed height hint of 175 pixels, so the table
    // keeps its size whatever the row count.
    data.horizontalSpan = 3;
    data.verticalSpan = 3;
    data.heightHint = 175;
    _tbv.getTable().setLayoutData(data);

    // Replaces the instance the table got above; the buttons registered later use this second one,
    // and since the listener's only own field is never read, both instances act on the same dialog
    // fields.
    _selectionListener = new SettingsButtonListener();
    _multiple = (Button) new ButtonWrapper(getShell2(),inputPanel,
                                    SWT.CHECK,
                                   "HELPTAG_MODBUS_MULTIPLE_TEXT",
                                   "HELPLOCATION_MODBUS_MULTIPLE_TEXT").
        getControl();
    _multiple.setText(PilzResourceManager.instance().getResourceString(
        "MODBUS_SETTINGS_CHECK_MULTIPLE"));
    GridData data1 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    data1.grabExcessHorizontalSpace = true;
    // Two of the three grid columns, placing the checkbox under the table.
    data1.horizontalSpan = 2;
    _multiple.setLayoutData(data1);

    return inputPanel;
  }

  @Override
  public Composite createButtonPane() {
    Composite p = new Composite(getShell2(), SWT.NONE);

    // Buttons are stacked vertically with 6 pixels between them and sized one by one through
    // setButtonLayoutData.
    RowLayout layout = new RowLayout();
    layout.type = SWT.VERTICAL;
    layout.marginLeft = 0;
    layout.marginRight = 6;
    layout.spacing = 6;
    p.setLayout(layout);

    _addBtn = (Button) new ButtonWrapper(getShell2(),p,SWT.PUSH,
                    "HELPTAG_MODBUS_ADD_BUTTON",
                    "HELPLOCATION_MODBUS_ADD_BUTTON").getControl();
    _addBtn.setText(PilzResourceManager.instance().getResourceString(
        "MODBUS_SETTINGS_BUTTON_ADD"));
    setButtonLayoutData(_addBtn);
    _addBtn.addSelectionListener(_selectionListener);

    _removeBtn = (Button) new ButtonWrapper(getShell2(),p,SWT.PUSH,
                    "HELPTAG_MODBUS_REMOVE_BUTTON",
                    "HELPLOCATION_MODBUS_REMOVE_BUTTON").getControl();
    _removeBtn.setText(PilzResourceManager.instance().getResourceString(
        "MODBUS_SETTINGS_BUTTON_REMOVE"));
    setButtonLayoutData(_removeBtn);
    _removeBtn.addSelectionListener(_selectionListener);

    _editBtn = (Button) new ButtonWrapper(getShell2(),p,SWT.PUSH,
                    "HELPTAG_MODBUS_EDIT_BUTTON",
                    "HELPLOCATION_MODBUS_EDIT_BUTTON").getControl();
    _editBtn.setText(PilzResourceManager.instance().getResourceString(
        "MODBUS_SETTINGS_BUTTON_EDIT"));

    _editBtn.setFocus();
    setButtonLayoutData(_editBtn);
    _editBtn.addSelectionListener(_selectionListener);

    _importBtn = (Button) new ButtonWrapper(getShell2(),p,SWT.PUSH,
                    "HELPTAG_MODBUS_IMPORT_BUTTON",
                    "HELPLOCATION_MODBUS_IMPORT_BUTTON").getControl();
    _importBtn.setText(PilzResourceManager.instance().getResourceString(
        "MODBUS_SETTINGS_BUTTON_IMPORT"));

    _importBtn.setFocus();
    setButtonLayoutData(_importBtn);
    _importBtn.addSelectionListener(_selectionListener);

    _exportBtn = (Button) new ButtonWrapper(getShell2(),p,SWT.PUSH,
                    "HELPTAG_MODBUS_EXPORT_BUTTON",
                    "HELPLOCATION_MODBUS_EXPORT_BUTTON").getControl();
    _exportBtn.setText(PilzResourceManager.instance().getResourceString(
        "MODBUS_SETTINGS_BUTTON_EXPORT"));

    _exportBtn.setFocus();
    setButtonLayoutData(_exportBtn);
    _exportBtn.addSelectionListener(_selectionListener);

    _okBtn = (Button) new ButtonWrapper(getShell2(),p,SWT.PUSH,
                    "HELPTAG_MODBUS_OK_BUTTON",
                    "HELPLOCATION_MODBUS_OK_BUTTON").getControl();
    // As the shell's default button, OK receives the selection when Enter is pressed, which runs
    // the OK branch of the listener.
    getShell2().setDefaultButton(_okBtn);
    _okBtn.setText(PilzResourceManager.instance().getResourceString("OK"));
    setButtonLayoutData(_okBtn);
    _okBtn.addSelectionListener(_selectionListener);

    _cancelBtn = (Button) new ButtonWrapper(getShell2(),p,SWT.PUSH,
                    "HELPTAG_MODBUS_CANCEL_BUTTON",
                    "HELPLOCATION_MODBUS_CANCEL_BUTTON").getControl();
    _cancelBtn.setText(PilzResourceManager.instance().getResourceString(
        "CANCEL"));
    setButtonLayoutData(_cancelBtn);
    _cancelBtn.addSelectionListener(_selectionListener);

    // Created with SWT.NONE instead of SWT.PUSH; a Button with no type style is still a push
    // button.
    _helpBtn = (Button) new ButtonWrapper(getShell2(),p,SWT.NONE,
                    "HELPTAG_MODBUS_HELP_BUTTON",
                    "HELPLOCATION_MODBUS_HELP_BUTTON").getControl();
    _helpBtn.setText(PilzResourceManager.instance().getResourceString("HELP"));
    setButtonLayoutData(_helpBtn);

    _helpBtn.addSelectionListener(_selectionListener);

    // the dialog is read only while the service feature is active
    if (FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
      setReadOnly();
    }

    return p;
  }

  /**
   * Gives each button a height of 23 and a width of at least 75 pixels: a label whose preferred
   * width is 60 gets 75, while one of 110 keeps 110, so short labels still give equal-width
   * buttons.
   */
  public void setButtonLayoutData(Button button) {
    RowData rowData = new RowData();
    rowData.height = 23;
    rowData.width = Math.max(75, button.computeSize(SWT.DEFAULT,
        SWT.DEFAULT, true).x);
    button.setLayoutData(rowData);
  }

  /**
   * Fills the table from the project's modbus info.
   */
  private void displayData() {
    System.out.println(
        "PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getModbusInfo is : " +
        PSSEthernetModel.getSingleton().getProject().getProtocolInfo().
        getModbusInfo());
    // With no Modbus info in the project, the table stays empty and neither the buttons nor the
    // checkbox are changed.
    if (PSSEthernetModel.getSingleton().getProject().getProtocolInfo().
        getModbusInfo() != null) {
      ModbusInfoType modbus = PSSEthernetModel.getSingleton().getProject().
          getProtocolInfo().getModbusInfo();
      MappedAddresses[] mappedAddresses = modbus.getMappedAddresses();

      System.out.println("modbus.getMappedAddressesCount() is" + modbus.
                         getMappedAddressesCount());
      TableItem tabitms;
      // Rows are added without clearing the table first, so this fill is only meant for the
      // freshly built dialog; the array is indexed up to getMappedAddressesCount, which must not
      // exceed its length.
      for (int row = 0; row < modbus.getMappedAddressesCount(); row++) {
        tabitms = new TableItem(_tbv.getTable(), SWT.NONE);
        tabitms.setText(0, mappedAddresses[row].getPSSAddress().toString());
        tabitms.setText(1, mappedAddresses[row].getModbusAddress().toString());
        tabitms.setText(2, mappedAddresses[row].getLength() + "");
      }

      // With rows present the first is preselected so edit and remove have a target; with none,
      // those two buttons are disabled since they need a selection.
      if (modbus.getMappedAddressesCount() > 0) {
        _tbv.getTable().setSelection(0);
        AddressValidator.setEnabled(true);
      }
      else {
        _editBtn.setEnabled(false);
        _removeBtn.setEnabled(false);
        AddressValidator.setEnabled(false);
      }
      _multiple.setSelection(modbus.getMultipleFrames());
    }
  }

  /**
   * Writes the table contents back into the project's protocol info.
   */
  private void updateModel() {
    // A new ModbusInfo is built on each OK, so rows deleted in the table are dropped from the
    // model rather than merged.
    ModbusInfo modbus = new ModbusInfo();
    ProtocolInfo protocol = PSSEthernetModel.getSingleton().getProject().
        getProtocolInfo();
    for (int i = 0; i < _tbv.getTable().getItemCount(); i++) {
      MappedAddresses mappedAddresses = new MappedAddresses();
      mappedAddresses.setPSSAddress(_tbv.getTable().getItem(i).getText(0));
      mappedAddresses.setModbusAddress(_tbv.getTable().getItem(i).getText(1));
      // A length cell that is not a whole number, such as an empty string, makes parseInt throw
      // here, which stops the OK handler before the shell is disposed.
      mappedAddresses.setLength(Integer.parseInt(_tbv.getTable().getItem(i).
          getText(2)));
      modbus.addMappedAddresses(i, mappedAddresses);
    }
    // unit id and byte swapping are fixed values
    modbus.setModbusUnit(0);
    modbus.setByteSwapping(false);
    modbus.setMultipleFrames(_multiple.getSelection());

    // The new Modbus info replaces the old one inside the existing protocol object, which is then
    // set back on the project.
    protocol.setModbusInfo(modbus);

    PSSEthernetModel.getSingleton().getProject().setProtocolInfo(protocol);
  }

  /**
   * Removes the selected row after confirmation and selects a neighbouring row.
   */
  private void removeTableRow() {
    //if something is selected
    int selectionindex = _tbv.getTable().getSelectionIndex();
    // Nothing happens when no row is selected, so remove with an empty selection is a no-op.
    if (selectionindex != -1) {
      MessageBox msgBox = new MessageBox(getShell2(), SWT.ICON_WARNING |
                                            SWT.YES | SWT.NO);
      msgBox.setMessage(PilzResourceManager.instance().getResourceString(
          "MESSAGE_DELETE_MODBUS"));
      msgBox.setText(PilzResourceManager.instance().getResourceString(
          "MESSAGE_TITLE"));
      if (msgBox.open() == SWT.YES) {
        _tbv.getTable().remove(selectionindex);

        // Reselects the same index, which is now the row after the deleted one; if the last row
        // was deleted, that index is out of range, selection is empty, and the new last row is
        // chosen instead. Example: with 3 rows and index 2 removed, index 2 does not exist, cnt is
        // 2, so row 1 is selected; removing the only row leaves cnt - 1 = -1 and nothing selected.
        _tbv.getTable().setSelection(selectionindex);
        if (_tbv.getTable().getSelectionIndex() == -1) {
          int cnt = _tbv.getTable().getItemCount();
          _tbv.getTable().setSelection(cnt - 1);
        }
      }
    }
  }

  /**
   * Opens the edit dialog for the given row.
   *
   * @param row int
   */
  private void editSelectedItem(int row) {
    // A selection index of -1 means no row, and then no dialog is created.
    if (row != -1) {
      TableItem tbi = _tbv.getTable().getItem(row);
      // The edit dialog receives the row's TableItem itself; the reference is not kept after
      // construction.
      ModbusEditDialog edit = new ModbusEditDialog(getShell2(), tbi);
    }
  }

  private class TableDoubleClickListener
      implements IDoubleClickListener {
    public void doubleClick(DoubleClickEvent arg0) {
      // Double-click edits only when rows exist and the online project tab flag is off; the two
      // empty branches are the cases where nothing happens.
      if (_tbv.getTable().getItemCount() == 0) {

      }
      else if (FeatureRegistry.getInstance().findEntry(
          "ONLINE_PROJECT_TAB_SELECTED").isEnabled()) {
      }

      else {
        editSelectedItem(_tbv.getTable().getSelectionIndex());
      }
    }
  }

  private class TableFocusListener implements FocusListener {
    public void focusGained(FocusEvent e) {

      Object source =
          (Object) e.getSource();

      // Gaining focus re-enables remove and edit under the same rule as double-click: rows present
      // and the online tab flag off.
      if (source.equals(_tbv.getTable())) {
        if (_tbv.getTable().getItemCount() == 0) {

        }
        else
        if (FeatureRegistry.getInstance().findEntry(
            "ONLINE_PROJECT_TAB_SELECTED").isEnabled()) {
        }
      else {
          _removeBtn.setEnabled(true);
          _editBtn.setEnabled(true);
        }
      }
    }

    public void focusLost(FocusEvent e) {
    }
  }

  private class SettingsButtonListener
      implements SelectionListener {

    private Button lastButton;

    /**
     * Each branch below is chosen by identity of the event source with one of the dialog's
     * controls; the table itself is the last case.
     */
    public void widgetSelected(SelectionEvent event) {

      Object source =
          (Object) event.getSource();

      if (source.equals(_okBtn)) {
        // The model is updated before the shell is disposed because updateModel reads the table
        // and checkbox, which disposal destroys.
        updateModel();
        //set project as modified
        ( (MainFrame) MainFrame.getInstance()).setSaved(false);
        getShell2().dispose();

      }
      else if (source.equals(_addBtn)) {
        // After the add dialog is created, a non-empty table enables edit and remove through
        // refreshButtons, which works on the static button fields.
        new ModbusEditDialog(getShell2(), _tbv.getTable());
        System.out.println(
            "add button clicked _tbv.getTable().getItemCount() is : " +
            _tbv.getTable().getItemCount());
        if (_tbv.getTable().getItemCount() != 0) {
          // Enable the edit and remove buttons
          refreshButtons(true);
          System.out.println(
              "About to invoke ModbusSettingsController.setModbusSettings(true)");
        }
      }
      else if (source.equals(_removeBtn)) {
        removeTableRow();
        // Once the last row is gone, edit and remove are disabled and the address validator is
        // switched off, matching what displayData does for an empty table.
        if (_tbv.getTable().getItemCount() == 0) {
          System.out.println(
              "TSample - ModbusSettings.java - widgetSelected:" +
              "disable ");

          _removeBtn.setEnabled(false);  // Disable the remove button
          _editBtn.setEnabled(false);
          AddressValidator.setEnabled(false);
        }

      }
      else if (source.equals(_cancelBtn)) {
        getShell2().dispose();
      }
      else if (source.equals(_helpBtn)) {
         showHelp();
      }
      else if (source.equals(_editBtn)) {
        // Edit acts on the current selection; with none selected the index is -1 and
        // editSelectedItem does nothing.
        int row = _tbv.getTable().getSelectionIndex();
        editSelectedItem(row);
      }
      else if (source.equals(_importBtn)) {
        FileDialog dlg = new FileDialog(getShell2(), SWT.NONE);
        String projName = PSSEthernetModel.getSingleton().getProject().
            getProjectInfo().getName();
        dlg.setText(PilzResourceManager.instance().getResourceString(
            "IMPORT_MODBUS_DIALOG_TITLE"));
        dlg.setFilterNames(new String[] {
                           "Modbus Table(*.mbt)"});
        dlg.setFilterExtensions(new String[] {
                                "*.mbt"});

        _filePath = dlg.open();
        if (_filePath != null) {
          System.out.println("<ModbusSettings> : filePath is : " + _filePath);
          try {
            // A null result means the file was missing, empty or unreadable; the table is then
            // left as it was.
            SavedModbusSettings loaded = loadSettingsFile(_filePath);
            // update settings for ModbusSettingsDialog
            if (loaded != null) {
              _savedModbusSettings = loaded;
              displayModbusSettings();
            }

            // The validator follows the row count after the import, whether or not the table was
            // redrawn.
            if (_tbv.getTable().getItemCount() > 0) {
              AddressValidator.setEnabled(true);

            }
            else {
              AddressValidator.setEnabled(false);
            }

          }
          catch (Exception e) {
            // Any failure while reading or unmarshalling the file ends here, with an error box on
            // the main frame's shell instead of this dialog's.
            e.printStackTrace();
            MessageBox msg = new MessageBox(MainFrame.getInstance().getShell(),
                                            SWT.ICON_ERROR | SWT.OK);
            msg.setMessage(PilzResourceManager.instance().getResourceString(
                "MESSAGE_INVALID_MODBUS_SETTINGS_FILE"));
            msg.setText(PilzResourceManager.instance().getResourceString(
                "MESSAGE_TITLE"));
            msg.open();
          }
        }
      }
      else if (source.equals(_exportBtn)) {
        FileDialog dlg = new FileDialog(getShell2().getShell(),
                                        SWT.SAVE);
        String projName = PSSEthernetModel.getSingleton().getProject().
            getProjectInfo().getName();
        dlg.setText(PilzResourceManager.instance().getResourceString(
            "EXPORT_MODBUS_DIALOG_TITLE"));
        dlg.setFilterNames(new String[] {
                           "Modbus Table(*.mbt)"});
        dlg.setFilterExtensions(new String[] {
                                "*.mbt"});

        _filePath = dlg.open();
        //if a target file was chosen
        if (_filePath != null) {
          System.out.println("<ModbusSettings.java> : filePath is : " +
                             _filePath);
          // Copy the table into the saved settings
          copyTableToSettings();
          exportToFile(_filePath);
        }
      }
      else if (source.equals(_tbv.getTable())) {
        // A plain click on the table re-enables edit and remove under the same rule as the focus
        // listener.
        if (_tbv.getTable().getItemCount() == 0) {

        }
        else
          if (FeatureRegistry.getInstance().findEntry(
            "ONLINE_PROJECT_TAB_SELECTED").isEnabled()) {
        }
      else {
          _removeBtn.setEnabled(true);
          _editBtn.setEnabled(true);
        }
      }
    }

    /**
     * Mirrors updateModel but targets the export object: the three parallel lists are emptied
     * first so rows from an earlier export or import do not remain, then refilled in table order.
     */
    public void copyTableToSettings() {
      _savedModbusSettings.removeAllPSSDataSource();
      _savedModbusSettings.removeAllModbusRegister();
      _savedModbusSettings.removeAllLength();
      System.out.println(
          "<ModbusSettings> : saveModbusSettings : _tbv.getTable().getItemCount() is : " +
          _tbv.getTable().getItemCount());
      for (int i = 0; i < _tbv.getTable().getItemCount(); i++) {

        _savedModbusSettings.addPSSDataSource(i,
                                             _tbv.getTable().getItem(i).getText(0));
        _savedModbusSettings.addModbusRegister(i,
                                              _tbv.getTable().getItem(i).
                                              getText(1));

        _savedModbusSettings.addLength(i,Integer.parseInt(_tbv.getTable().getItem(i).getText(2)));

      }
      // Unit ID and byte swapping are written as the same fixed values updateModel uses, so an
      // exported file matches what OK would store.
      _savedModbusSettings.setModbusUnitID(0);
      _savedModbusSettings.setAllowMultipleModbusFramesinTCPTelegram(_multiple.
          getSelection());
      _savedModbusSettings.setSwapBytes(false);
    }

    /**
     * Returns the unmarshalled object or null; as a side effect it sets _file to the opened path
     * and already replaces the dialog's _savedModbusSettings, so the caller's assignment stores
     * the same object again.
     */
    public SavedModbusSettings loadSettingsFile(String path) throws Exception {
      try {
        // Unmarshal the Modbus table file
        if (path != "") {
          if (path.charAt(path.length() - 1) != '/') {
            path = path + "/";
          }
        }
        _file = new File(path);

        // A missing file and a zero-length file both return null before any reader is opened, so
        // an empty .mbt file is treated like no file.
        if (!_file.exists())
          return null;
        if (_file.length() == 0)
          return null;
        // An existing but unreadable file is reported through the application controller rather
        // than thrown, and also returns null.
        if (_file.exists() && !_file.canRead()) {
          AppController.getInstance().reportError(PilzResourceManager.instance().
              getResourceString("PREFERENCES_READ_ONLY"));
          return null;
        }
        else {
          try {
            // Unmarshall the Modbus Table to an Instance (SavedModbusSettings)
            FileReader reader = new FileReader(_file);
            System.out.println(
                "<ImportExportModbusSettings> : About to unmarshall the file");
            System.out.println(
                "<ImportExportModbusSettings> : reader is : " + reader);

            // The unmarshalled result replaces the dialog's settings object only when unmarshal
            // succeeds; on an exception the previous object is kept.
            _savedModbusSettings = (SavedModbusSettings) SavedModbusSettings.
                unmarshal(reader);

            System.out.println(
                "<ImportExportModbusSettings> : _savedModbusSettings.getLengthCount() is : " +
                _savedModbusSettings.getLengthCount());

          }
          catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown after printing so the import handler's catch can show the
            // invalid-file message.
            throw e;
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();

        throw e;
      }

      return _savedModbusSettings;
    }

    private void writeSettingsFile() {
      // With no settings object there is nothing to marshal, and _file is left untouched.
      if (_savedModbusSettings == null) // nothing to Save.
      return;

      try {
        System.out.println(
            "<ImportExportModbusSettings> : About to marshal file");
        // FileWriter truncates an existing file, which is what makes the overwrite path in
        // handleOverwriteAnswer replace the old content.
        FileWriter writer = new FileWriter(_file);
        _savedModbusSettings.marshal(writer);

        writer.flush();
        writer.close();

      }
      catch (Exception e) {
        // Write failures are only printed; no message box is shown for them.
        e.printStackTrace();
      }
    }

    public void exportToFile(String path) {
      System.out.println(
          "<ImportExportModbusSettings> : saveModbusSettings : path is : " +
          path);
      // _file is set here so the later, asynchronous overwrite answer writes to this path.
      _file = new File(path);
      // If file exists

      if (_file.exists()) {

        // If file is write protected.
        if (!_file.canWrite()) {
          AppController.getInstance().reportError(PilzResourceManager.instance().
              getResourceString("PREFERENCES_READ_ONLY"));
          return;
        }
        // Confirm overwrite.
        try {
          // confirmOverwrite only posts the question and returns at once, so exportToFile finishes
          // before the file is written.
          confirmOverwrite();
        }
        catch (Exception e) {
          e.printStackTrace();
        }

        // Otherwise create a new file.
      }
      else {
        System.out.println("_savedModbusSettings is : " + _savedModbusSettings +
                           "_file is : " + _file);
        // New files are created and written right away, with no confirmation; an IOException from
        // createNewFile or the write setup is shown as the drive-full message.
        if (_savedModbusSettings != null) {
          try {
            _file.createNewFile();
            writeSettingsFile();
          }
          catch (IOException e) {
            e.printStackTrace();
            MessageBox msg = new MessageBox(shell.getShell(),
                                            SWT.ICON_ERROR | SWT.OK);
            msg.setMessage(PilzResourceManager.instance().getResourceString(
                "MESSAGE_DRIVE_FULL"));
            msg.setText(PilzResourceManager.instance().getResourceString(
                "MESSAGE_TITLE"));
            msg.open();
          }
        }
      }
    }

    public void confirmOverwrite() {
      // The message box runs inside a Runnable so it can be posted to the display's event queue
      // instead of opening inside the current selection handler.
      Runnable runnable = new Runnable() {
        public void run() {
          MessageBox msgBox = new MessageBox(getShell2(),
                                             SWT.PRIMARY_MODAL | SWT.YES |
                                             SWT.NO | SWT.ICON_WARNING);
          msgBox.setMessage(PilzResourceManager.instance().getResourceString(
              "CONFIRM_FILE_OVERWRITE_MESSAGE"));

          msgBox.setText(PilzResourceManager.instance().getResourceString(
              "MESSAGE_TITLE"));
          int reply = msgBox.open();
          handleOverwriteAnswer(reply);
        }
      };

      // asyncExec runs the runnable later on the UI thread, after this handler returns; the answer
      // is then handled by handleOverwriteAnswer.
      getShell2().getDisplay().asyncExec(runnable);

    }

    /**
     * Only YES and NO are acted on; any other return value from the message box does nothing.
     */
    public void handleOverwriteAnswer(int answer) {
      switch (answer) {

        case (SWT.YES): {

          try {
            // createNewFile just returns false when the file already exists, so for an overwrite
            // it throws nothing and writeSettingsFile truncates and rewrites the file.
            _file.createNewFile();
            writeSettingsFile();
          }
          catch (IOException e) {
            e.printStackTrace();
            MessageBox msg = new MessageBox(shell.getShell(),
                                            SWT.ICON_ERROR | SWT.OK);
            msg.setMessage(PilzResourceManager.instance().getResourceString(
                "MESSAGE_DRIVE_FULL"));
            msg.setText(PilzResourceManager.instance().getResourceString(
                "MESSAGE_TITLE"));
            msg.open();
          }
          break;
        }

        case (SWT.NO): {

          // Declining the overwrite leaves the file as it was and only resets the shell's cursor.
          shell.setCursor(null);
          break;
        }
      }
    }

    public boolean hasItems() {
      if (_tbv.getTable().getItemCount() > 0) {
        return true;
      }
      return false;
    }

    /**
     * Enter or double-click on the table re-enables edit and remove under the same rule as a plain
     * click; only a non-empty table with the online tab flag off reaches the final branch.
     */
    public void widgetDefaultSelected(SelectionEvent e) {
      if (_tbv.getTable().getItemCount() == 0) {

      }
      else if (_tbv.getTable().getItemCount() == 0) {

      }
      else if (FeatureRegistry.getInstance().findEntry(
          "ONLINE_PROJECT_TAB_SELECTED").isEnabled()) {

      }

      else {
        _removeBtn.setEnabled(true);
        _editBtn.setEnabled(true);
      }
    }
  }

  /**
   * Static so the add branch can call it directly; it acts on the static button fields, that is,
   * on the dialog created last.
   */
  public static void refreshButtons(boolean state) {
    _editBtn.setEnabled(state);
    _removeBtn.setEnabled(state);
  }

  /**
   * sets ModbusSettingsDialog to readOnly mode
   */
  private void setReadOnly() {
    // Every editing control is disabled while Cancel stays enabled, so the dialog can still be
    // closed; the help button is not touched.
    _addBtn.setEnabled(false);
    _editBtn.setEnabled(false);
    _importBtn.setEnabled(false);
    _exportBtn.setEnabled(false);
    _okBtn.setEnabled(false);
    _cancelBtn.setEnabled(true);
    _multiple.setEnabled(false);
    _removeBtn.setEnabled(false);
    // The vertical scrollbar stays enabled so the rows remain viewable in read-only mode.
    _tbv.getTable().getVerticalBar().setEnabled(true);

  }

  /**
   * Fills the table from the saved modbus settings.
   */
  public void displayModbusSettings() {
    // The table is cleared first, so an import replaces all current rows instead of appending to
    // them.
    _tbv.getTable().removeAll();

    System.out.println(
        "_savedModbusSettings is : " + _savedModbusSettings);
    System.out.println(
        "<ModbusSettings> : loadModbusSettings : _savedModbusSettings.getLengthCount() is : " +
        _savedModbusSettings.getLengthCount());
    // The loop runs to getLengthCount and reads the other two lists at the same index, so the
    // three lists must have equal length; each TableItem is inserted at index i, which in this
    // ascending loop appends it.
    for (int i = 0; i < _savedModbusSettings.getLengthCount(); i++) {
      // Create Modbus Entry
      ModbusEntry modbusEntry = new ModbusEntry(_savedModbusSettings.getPSSDataSource(i),
                                                _savedModbusSettings.
                                                getModbusRegister(i),
                                                _savedModbusSettings.
                                                getLength(i));

      // Display Entry
      TableItem row = new TableItem(_tbv.getTable(), i);
      row.setText(0, modbusEntry.getPssAddress());
      row.setText(1, modbusEntry.getModbusAddress());
      row.setText(2, String.valueOf(modbusEntry.getLength()));
    }

    // The checkbox takes the imported value, so OK after an import stores the file's
    // multiple-frames setting.
    _multiple.setSelection(_savedModbusSettings.
                            getAllowMultipleModbusFramesinTCPTelegram());
  }

}
