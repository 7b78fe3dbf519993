/*
 * Shows up to 20 stored connections (name, IP address, port) in a three-column table, lets the
 * user add, edit, remove, scan for and activate them, and writes them back to the preferences on
 * OK. The list lives in static state that every method shares: the 20-slot array
 * _connectionObjects, the count _connectionCount of leading slots in use, the table viewer
 * singletonTbv and the shell dialogShell2. Table row i stands for array slot i, so a removal
 * shifts both together and an addition goes into slot _connectionCount. The constructor loads the
 * slots from the preferences, counts those with a valid IP and then rebuilds the table, which must
 * already exist by then. Button, focus and double-click events reach the static helpers through
 * the inner handler classes, and the active row is recorded in both the network controller and the
 * preferences.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.preferences.PSSEthernetPreferences;
import com.dravera.ie.pssethernet.preferences.Preferences;

import java.util.ArrayList;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Builds on BaseDialog, which supplies the shell through getShell2, the show call and showHelp.
 */
public class OnlineOptionsDialog extends BaseDialog {

    // Components of the Online Options Dialog
    private Button          m_okButton2;
    /**
     * Static so the static setEditButtonsEnabled and getRemoveButton can reach it; it starts
     * disabled and is enabled once a table row is selected.
     */
    private static Button   m_removeButton;
    /**
     * Static for the same reason as the remove button; it also stays disabled until a row is
     * selected.
     */
    private static Button   m_editButton;
    private Button          m_addButton;
    private Button          m_setActiveButton;
    private Button          m_scanButton;
    private Button          m_cancelButton2;
    private Button          m_helpButton2;
    private Button          m_reserveButton;
    private Button          m_openButton;
    private Text            m_addressText;

    private GridLayout  m_gridLayout;

    /**
     * Shared preferences object; static methods such as createOkCancelPane and saveConnections
     * fetch it lazily when it is still null, so they can run before any dialog has set it.
     */
    private static Preferences m_prefs;

    /**
     * The single table viewer shared by every static helper; it is replaced each time
     * createInputPane runs.
     */
    private static TableViewer singletonTbv;

    private SelectionHandler m_selectionListener;

    private static Object m_node;

    /**
     * Number of leading slots of _connectionObjects treated as configured; rows 0 to
     * _connectionCount-1 are built from these slots, and a new entry goes into slot
     * _connectionCount.
     */
    private static int _connectionCount;

    /**
     * Capacity of 20 slots, matching the 20 numbered connection fields in the preferences; the
     * constructor replaces the array, so the newest dialog's array is the one all static methods
     * see.
     */
    private static ConnectionEntry[] _connectionObjects= new ConnectionEntry[20];
    private ConnectionContentProvider m_contentProvier;
    /**
     * Parent shell given to the constructor; its display creates the row fonts and it parents
     * message boxes, including those opened from static methods.
     */
    private static Shell dialogShell2;
    /**
     * Last IP read by getSelectedIp.
     */
    private String m_ip;
    private int m_connectionIndex1;
    /**
     * Progress window for the current connection attempt, created by connect and closed by
     * cancelConnection or onConnectionFailed.
     */
    private ConnectTask2 m_connectionWorker;
    /**
     * Retry prompt built in onConnectionFailed and reached through the static getMessageBox.
     */
    private MessageBox m_messageBox;
    private boolean m_busy = false;

    /**
     * Active name, IP and port as read from the preferences in createOkPane; together they decide
     * which row is drawn in bold.
     */
    private static String _activeIP;
    private static String _activeName;
    private static String _activePort;
    /**
     * Comparison entry built from the three active values; a row is bold only when its name, IP
     * and port all match this entry and its index equals the stored active index.
     */
    private ConnectionEntry _activeConnection;

    private boolean m_pending;

    private static boolean m_dirty;

    /**
     * Main window whose status bar shows the active IP; set at the end of the constructor and used
     * by saveActiveConnection and highlightActiveConnection.
     */
    private static MainFrame mainFrame;

    public OnlineOptionsDialog( Shell parentShell )
    {
        // Passes the localized title, help tag and help location to the base dialog.
        super(parentShell, 39008,
                PilzResourceManager.instance().getResourceString("ONLINE_OPTIONS_DIALOG_TITLE"), (short) 0, true,
                PilzResourceManager.instance().getResourceString("HELPTAG_ONLINE_OPTIONS_DIALOG", false),
                PilzResourceManager.instance().getResourceString("HELPLOCATION_ONLINE_OPTIONS_DIALOG", false));

        System.out.println("Creating new _connectionObjects");
        // Starts from 20 fresh slots so entries held by an earlier dialog do not carry over;
        // createOkCancelPane fills every slot below.
        _connectionObjects = new ConnectionEntry[20];
        System.out.println("IPSSEthernet.MAX_CONFIGURE_CONNECTIONS : 20");

        // Kept statically so static helpers can reach the display and parent message boxes without
        // a dialog instance.
        dialogShell2 = parentShell;

        if( TableTreeController.isDataDisplayActive() ||
                TableTreeController.isConnectionFailed() ||
                FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled() )
        {
            emptyInit();
        }

        // Loaded before createOkCancelPane, so its lazy null check finds the preferences already
        // set.
        m_prefs = PSSEthernetPreferences.getInstance().getPreferences();

        System.out.println("<ConfigureConnectionsDialog> : loading the connections");

        // Order matters: the slots are loaded first, then counted, then the table is rebuilt from
        // the counted slots; running the table step earlier would build rows from an empty array
        // or an old count.
        createOkCancelPane();

        createOkCancelApplyPane();

        createOkPane();

        // Must be set before saveActiveConnection or highlightActiveConnection run, since both
        // update its status bar.
        mainFrame = (MainFrame) MainFrame.getInstance();

        // The dialog is shown only after the table already holds the loaded rows.
        show();

    }


    /**
     * Creates the pane holding the connection table.
     *
     * @return the created composite
     */
    public Composite createInputPane()
    {

        // Initialize and Define the Listeners used with the components
        m_selectionListener = new SelectionHandler();

        // Create the main composite for all of the components listed below
        Composite composite = new Composite(super.getShell2(), SWT.NONE);
        // Three grid columns, which the table below fills completely with its horizontal span of
        // 3.
        GridLayout gridLayout = new GridLayout();
        composite.setLayout(gridLayout);

        // Modify the layout behaviour of the components
        GridData gridData = new GridData(GridData.FILL_BOTH);
        gridLayout.horizontalSpacing = 6;
        gridLayout.verticalSpacing = 6;
        gridLayout.numColumns = 3;
        gridLayout.marginHeight = 6;
        gridLayout.marginWidth = 6;

        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;

        // Start building the Composite components
        singletonTbv = new TableViewer(composite, SWT.BORDER|SWT.FULL_SELECTION);

        // This provider expects a NetworkNode as viewer input; the rows of this dialog are created
        // directly as TableItems in createOkPane.
        m_contentProvier = new ConnectionContentProvider();
        singletonTbv.setContentProvider(m_contentProvier);

        // The columns hold name, IP address and port in that order, and the code everywhere reads
        // them back by index 0, 1 and 2.
        TableColumn colmnOne = new TableColumn(singletonTbv.getTable(), SWT.LEFT);
        colmnOne.setText(PilzResourceManager.instance().getResourceString("ONLINE_OPTIONS_TABLE_COLUMN_1"));
        colmnOne.setWidth(103); // Set the size of the colmn in pixels

        TableColumn colmnTwo = new TableColumn(singletonTbv.getTable(), SWT.LEFT);
        colmnTwo.setText(PilzResourceManager.instance().getResourceString("ONLINE_OPTIONS_TABLE_COLUMN_2"));
        colmnTwo.setWidth(103); // Set the size of the colmn in pixels

        TableColumn colmnThree = new TableColumn(singletonTbv.getTable(), SWT.RIGHT);
        colmnThree.setText(PilzResourceManager.instance().getResourceString("ONLINE_OPTIONS_TABLE_COLUMN_3"));
        colmnThree.setWidth(103); // Set the size of the colmn in pixels

        singletonTbv.getTable().setHeaderVisible(true); // Make the table header visible.

        if(singletonTbv.getTable().getItemCount() > 0 )
        {
            // Set the selection to the first entry in the table
            singletonTbv.getTable().setSelection(0);
        }

        // Add Listeners to the Components.
        singletonTbv.getTable().addSelectionListener(m_selectionListener);
        // Table selections go to SelectionHandler, which enables Remove, Edit and Set Active;
        // focus changes go to FocusHandler, and a double-click opens the edit dialog for the
        // selected row.
        singletonTbv.getTable().addFocusListener(new OnlineOptionsDialog.FocusHandler());
        singletonTbv.addDoubleClickListener(new OnlineOptionsDialog.DoubleClickHandler());

        GridData gridData2 = new GridData();
        gridData2.horizontalSpan = 3;
        gridData2.verticalSpan = 3;
        // Spans all three grid columns with a fixed height of 175 pixels.
        gridData2.heightHint = 175;

        singletonTbv.getTable().setLayoutData(gridData2);


        // Recreate the selection listener
        m_selectionListener = new SelectionHandler();

        return composite;
    }


    /**
     * Creates the pane holding the dialog buttons.
     *
     * @return the created composite
     */
    public Composite createButtonPane()
    {
        Composite composite = new Composite(super.getShell2(), SWT.NONE);
        // The vertical row layout stacks the buttons in creation order, 6 pixels apart, with a
        // 6-pixel right margin.
        RowLayout rowLayout = new RowLayout();
        rowLayout.type = SWT.VERTICAL;
        rowLayout.marginLeft = 0;
        rowLayout.marginRight = 6;
        rowLayout.spacing = 6;
        composite.setLayout(rowLayout);

        // Create the buttons through the factory in the order they are displayed
        m_addButton = (Button) new ButtonWrapper(super.getShell2(), composite, SWT.PUSH, "HELPTAG_MODBUS_ADD_BUTTON", "HELPLOCATION_MODBUS_ADD_BUTTON").getControl();
        m_addButton.setText(PilzResourceManager.instance().getResourceString("ONLINE_OPTIONS_BUTTON_ADD"));
        sizeButton(m_addButton);
        m_addButton.addSelectionListener(m_selectionListener);

        m_removeButton = (Button) new ButtonWrapper(super.getShell2(), composite, SWT.PUSH, "HELPTAG_MODBUS_REMOVE_BUTTON", "HELPLOCATION_MODBUS_REMOVE_BUTTON").getControl();
        m_removeButton.setText(PilzResourceManager.instance().getResourceString("ONLINE_OPTIONS_BUTTON_REMOVE"));
        sizeButton(m_removeButton);
        m_removeButton.addSelectionListener(m_selectionListener);
        // Disabled until a row is selected, since removal works on the selection index.
        m_removeButton.setEnabled(false);

        m_editButton = (Button) new ButtonWrapper(super.getShell2(), composite, SWT.PUSH, "HELPTAG_MODBUS_EDIT_BUTTON", "HELPLOCATION_MODBUS_EDIT_BUTTON").getControl();
        m_editButton.setText(PilzResourceManager.instance().getResourceString("ONLINE_OPTIONS_BUTTON_EDIT"));
        m_editButton.setFocus();
        sizeButton(m_editButton);
        m_editButton.addSelectionListener(m_selectionListener);
        // Disabled until a row is selected; the table branch of SelectionHandler turns it on.
        m_editButton.setEnabled(false);

        m_scanButton = (Button) new ButtonWrapper(super.getShell2(), composite, SWT.PUSH, "HELPTAG_MODBUS_SCAN_BUTTON", "HELPLOCATION_MODBUS_SCAN_BUTTON").getControl();
        m_scanButton.setText(PilzResourceManager.instance().getResourceString("ONLINE_OPTIONS_BUTTON_SCAN"));
        m_scanButton.setFocus();
        sizeButton(m_scanButton);
        m_scanButton.addSelectionListener(m_selectionListener);

        m_setActiveButton = (Button) new ButtonWrapper(super.getShell2(), composite, SWT.PUSH, "HELPTAG_MODBUS_OK_BUTTON", "HELPLOCATION_MODBUS_OK_BUTTON").getControl();
        // This default is replaced a few steps below by the OK button, so pressing Enter in the
        // dialog triggers OK rather than Set Active.
        super.getShell2().setDefaultButton(m_setActiveButton);
        m_setActiveButton.setText(PilzResourceManager.instance().getResourceString("ONLINE_OPTIONS_BUTTON_SET_ACTIVE"));
        sizeButton(m_setActiveButton);
        m_setActiveButton.addSelectionListener(m_selectionListener);
        // Disabled until a row is selected, because highlightActiveConnection reads the first
        // selected row and needs one.
        m_setActiveButton.setEnabled(false);

        m_okButton2 = (Button) new ButtonWrapper(super.getShell2(), composite, SWT.PUSH, "HELPTAG_MODBUS_OK_BUTTON", "HELPLOCATION_MODBUS_OK_BUTTON").getControl();
        // The later call wins, making OK the default button.
        super.getShell2().setDefaultButton(m_okButton2);
        m_okButton2.setText(PilzResourceManager.instance().getResourceString("OK"));
        sizeButton(m_okButton2);
        m_okButton2.addSelectionListener(m_selectionListener);

        m_cancelButton2 = (Button) new ButtonWrapper(super.getShell2(), composite, SWT.PUSH, "HELPTAG_MODBUS_CANCEL_BUTTON", "HELPLOCATION_MODBUS_CANCEL_BUTTON").getControl();
        m_cancelButton2.setText(PilzResourceManager.instance().getResourceString("CANCEL"));
        sizeButton(m_cancelButton2);
        m_cancelButton2.addSelectionListener(m_selectionListener);

        // Created with style SWT.NONE, unlike the other buttons, which use SWT.PUSH.
        m_helpButton2 = (Button) new ButtonWrapper(super.getShell2(), composite, SWT.NONE, "HELPTAG_MODBUS_HELP_BUTTON", "HELPLOCATION_MODBUS_HELP_BUTTON").getControl();
        m_helpButton2.setText(PilzResourceManager.instance().getResourceString("HELP"));
        sizeButton(m_helpButton2);
        m_helpButton2.addSelectionListener(m_selectionListener);

        return composite;
    }


    /**
     * Size button.
     *
     * @param a_button
     *        the button
     */
    public void sizeButton(Button a_button)
    {
        // Every button gets a height of 23 pixels and a width of at least 75 pixels: a label
        // needing 60 pixels yields 75, one needing 90 keeps 90.
        RowData rowData = new RowData();
        rowData.height = 23;
        rowData.width = Math.max(75, a_button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
        a_button.setLayoutData(rowData);
    }


    /**
     * Loads the stored connections from the preferences.
     */
    public static void createOkCancelPane() {
        // Fetched lazily so this static method also works before a dialog has set m_prefs.
        if (m_prefs == null)
        {
            m_prefs = PSSEthernetPreferences.getInstance().getPreferences();
        }

        // Slot i is built from the preference getters numbered i+1, so slot 0 comes from the first
        // stored connection and slot 19 from the twentieth; every slot is filled, which later
        // loops rely on when they dereference each slot.
        _connectionObjects[0] = new ConnectionEntry(m_prefs.getConnectionName1(), m_prefs.getConnectionIPAddress1(), m_prefs.getConnectionPortNumber1());
        _connectionObjects[1] = new ConnectionEntry(m_prefs.getConnectionName2(), m_prefs.getConnectionIPAddress2(), m_prefs.getConnectionPortNumber2());
        _connectionObjects[2] = new ConnectionEntry(m_prefs.getConnectionName3(), m_prefs.getConnectionIPAddress3(), m_prefs.getConnectionPortNumber3());
        _connectionObjects[3] = new ConnectionEntry(m_prefs.getConnectionName4(), m_prefs.getConnectionIPAddress4(), m_prefs.getConnectionPortNumber4());
        _connectionObjects[4] = new ConnectionEntry(m_prefs.getConnectionName5(), m_prefs.getConnectionIPAddress5(), m_prefs.getConnectionPortNumber5());
        _connectionObjects[5] = new ConnectionEntry(m_prefs.getConnectionName6(), m_prefs.getConnectionIPAddress6(), m_prefs.getConnectionPortNumber6());
        _connectionObjects[6] = new ConnectionEntry(m_prefs.getConnectionName7(), m_prefs.getConnectionIPAddress7(), m_prefs.getConnectionPortNumber7());
        _connectionObjects[7] = new ConnectionEntry(m_prefs.getConnectionName8(), m_prefs.getConnectionIPAddress8(), m_prefs.getConnectionPortNumber8());
        _connectionObjects[8] = new ConnectionEntry(m_prefs.getConnectionName9(), m_prefs.getConnectionIPAddress9(), m_prefs.getConnectionPortNumber9());
        _connectionObjects[9] = new ConnectionEntry(m_prefs.getConnectionName10(), m_prefs.getConnectionIPAddress10(), m_prefs.getConnectionPortNumber10());
        _connectionObjects[10] = new ConnectionEntry(m_prefs.getConnectionName11(), m_prefs.getConnectionIPAddress11(), m_prefs.getConnectionPortNumber11());
        _connectionObjects[11] = new ConnectionEntry(m_prefs.getConnectionName12(), m_prefs.getConnectionIPAddress12(), m_prefs.getConnectionPortNumber12());
        _connectionObjects[12] = new ConnectionEntry(m_prefs.getConnectionName13(), m_prefs.getConnectionIPAddress13(), m_prefs.getConnectionPortNumber13());
        _connectionObjects[13] = new ConnectionEntry(m_prefs.getConnectionName14(), m_prefs.getConnectionIPAddress14(), m_prefs.getConnectionPortNumber14());
        _connectionObjects[14] = new ConnectionEntry(m_prefs.getConnectionName15(), m_prefs.getConnectionIPAddress15(), m_prefs.getConnectionPortNumber15());
        _connectionObjects[15] = new ConnectionEntry(m_prefs.getConnectionName16(), m_prefs.getConnectionIPAddress16(), m_prefs.getConnectionPortNumber16());
        _connectionObjects[16] = new ConnectionEntry(m_prefs.getConnectionName17(), m_prefs.getConnectionIPAddress17(), m_prefs.getConnectionPortNumber17());
        _connectionObjects[17] = new ConnectionEntry(m_prefs.getConnectionName18(), m_prefs.getConnectionIPAddress18(), m_prefs.getConnectionPortNumber18());
        _connectionObjects[18] = new ConnectionEntry(m_prefs.getConnectionName19(), m_prefs.getConnectionIPAddress19(), m_prefs.getConnectionPortNumber19());
        _connectionObjects[19] = new ConnectionEntry(m_prefs.getConnectionName20(), m_prefs.getConnectionIPAddress20(), m_prefs.getConnectionPortNumber20());
    }


    /**
     * Counts the connections that have a valid IP address.
     */
    public void createOkCancelApplyPane()
    {
        // Reset first so a repeated call counts from zero instead of adding to an old total.
        _connectionCount=0;
        // Scans all 20 slots, yet the result is used as the number of leading slots; it therefore
        // matches the table only while the configured entries sit together at the front of the
        // array, which appending at _connectionCount and shifting on removal keep true.
        for(int i=0; i< _connectionObjects.length; i++)
        {
            // Each slot must be non-null here, which createOkCancelPane ensures by filling all 20.
            if(InputValidator.isValidIpAddress(
                    _connectionObjects[i].getIPAddress()))
            {
                System.out.println("<OnlineOptionsDialog> countConnections : incrementing _connectionCount : "+_connectionCount);
                _connectionCount++;
            }

        }

        System.out.println("<OnlineOptionsDialog> countConnections : _connectionCount : "+_connectionCount);
    }

    /**
     * Fills the table with the connections and marks the active one in bold.
     */
    public void createOkPane()
    {
        // Reads the stored active connection so the matching row can be drawn in bold.
        _activeIP = m_prefs.getActiveIPAddress();
        _activePort = m_prefs.getActivePortNumber();
        _activeName = m_prefs.getActiveName();

        _activeConnection = new ConnectionEntry(_activeName,_activeIP,_activePort);

        System.out.println("connectionObjects.length is : "+_connectionObjects.length);
        // Clear the Existing Table
        singletonTbv.getTable().removeAll();
        // Display the current connections to the user
        System.out.println("<OnlineOptionsDialog> : displayConnections, _connectionCount is : "+_connectionCount);
        // The table is cleared just before this loop, so each call rebuilds the whole table from
        // slots 0 to _connectionCount-1 rather than adding to it.
        for(int i=0; i<_connectionCount; i++)
        {
            System.out.println("<OnlineOptionsDialog> : _connectionObjects["+i+"].getIPAddress : "+ _connectionObjects[i].getIPAddress());
            System.out.println("<OnlineOptionsDialog> : InputValidator.isValidIpAddress(_connectionObjects[i].getIPAddress() is : "+InputValidator.isValidIpAddress(_connectionObjects[i].getIPAddress()));
            // A row is created when the IP passes the validator or is the empty string literal;
            // any other slot within the count gets no row.
            if(InputValidator.isValidIpAddress(_connectionObjects[i].getIPAddress())||_connectionObjects[i].getIPAddress()=="")
            {
                System.out.println("<OnlineOptionsDialog> : Adding a new TableItem to the Table");

                System.out.println("<OnlineOptionsDialog> : _connectionCount is : " + _connectionCount);
                System.out.println("<OnlineOptionsDialog> : i is : " + i);

                // Inserting at index i keeps row i aligned with slot i, which removal, editing and
                // saveActiveConnection rely on.
                TableItem item = new TableItem(singletonTbv.getTable(), SWT.NONE, i);


                System.out.println("<OnlineOptionsDialog> : displayConnections NetworkController.getInstance().getActiveConnectionIndex() is : " +NetworkController.getInstance().getActiveConnectionIndex());
                System.out.println("<OnlineOptionsDialog> : _activeIP is : " + _activeIP);
                System.out.println("<OnlineOptionsDialog> : _activePort is : " + _activePort);
                System.out.println("<OnlineOptionsDialog> : _activeName is : " + _activeName);
                System.out.println("<OnlineOptionsDialog> : _connectionObjects["+i+"].getIPAddress() is : "+_connectionObjects[i].getIPAddress());
                System.out.println("<OnlineOptionsDialog> : _connectionObjects["+i+"].getPortNo() is : "+_connectionObjects[i].getPortNo());
                System.out.println("<OnlineOptionsDialog> : _connectionObjects["+i+"].getName() is : "+_connectionObjects[i].getName());
                // All three fields must match the stored active values before the row index is
                // compared at all.
                if(_activeConnection.getIPAddress().equals(_connectionObjects[i].getIPAddress())&&
                        _activeConnection.getName().equals(_connectionObjects[i].getName())&&
                        _activeConnection.getPortNo().equals(_connectionObjects[i].getPortNo()) ) {
                    System.out.println("PSSEthernetPreferences.getInstance().getPreferences().getActiveIndex() : "+PSSEthernetPreferences.getInstance().getPreferences().getActiveIndex());

                    // Bold is used only when the matching entry also sits at the stored active
                    // index, so an identical entry elsewhere in the list stays normal; the index
                    // is then written back to both the network controller and the preferences.
                    if (i == PSSEthernetPreferences.getInstance().getPreferences().getActiveIndex()) {
                        // Each row gets its own new 9-point font created on the shell's display.
                        FontData fontD = new FontData();
                        fontD.setStyle(SWT.BOLD);
                        fontD.setHeight(9);
                        Font font = new Font(dialogShell2.getDisplay(), fontD);
                        System.out.println("bold font" + font.getFontData()[0].getHeight());
                        NetworkController.getInstance().setActiveConnectionIndex(i);
                        PSSEthernetPreferences.getInstance().getPreferences().setActiveIndex(i);
                        item.setFont(font);
                    } else {
                        FontData fontD = new FontData();
                        fontD.setStyle(SWT.NORMAL);
                        fontD.setHeight(9);
                        Font font = new Font(dialogShell2.getDisplay(), fontD);
                        System.out.println("normal font" + font.getFontData()[0].getHeight());
                        item.setFont(font);
                    }
                }else {
                    FontData fontD = new FontData();
                    fontD.setStyle(SWT.NORMAL);
                    fontD.setHeight(9);
                    Font font = new Font(dialogShell2.getDisplay(), fontD);
                    System.out.println("normal font" + font.getFontData()[0].getHeight());
                    item.setFont(font);
                }
                // With exactly one connection, that row is made bold and active whatever the
                // stored values say; a list holding only slot 0 thus ends with active index 0 in
                // both the network controller and the preferences.
                if(_connectionCount==1){
                    FontData fontD = new FontData();
                    fontD.setStyle(SWT.BOLD);
                    fontD.setHeight(9);
                    Font font = new Font(dialogShell2.getDisplay(), fontD);
                    System.out.println("bold font" + font.getFontData()[0].getHeight());
                    NetworkController.getInstance().setActiveConnectionIndex(i);
                    PSSEthernetPreferences.getInstance().getPreferences().setActiveIndex(i);
                    item.setFont(font);

                }

                System.out.println("_connectionObjects[_connectionCount].getName() : " +_connectionObjects[i].getName());
                System.out.println("_connectionObjects[_connectionCount].getIPAddress() : "+_connectionObjects[i].getIPAddress());
                System.out.println("_connectionObjects[_connectionCount].getPortNo() : "+_connectionObjects[i].getPortNo());

                // Column 0 takes the name, column 1 the IP address and column 2 the port;
                // saveActiveConnection and highlightActiveConnection read them back by these
                // indices.
                item.setText(0, _connectionObjects[i].getName());
                item.setText(1, _connectionObjects[i].getIPAddress());
                item.setText(2, _connectionObjects[i].getPortNo());
            }
        }
    }


    /**
     * Closes the progress window opened by connect; connect must have run first, since
     * m_connectionWorker is only assigned there.
     */
    public void cancelConnection()
    {
        m_connectionWorker.closeShell();
    }



    /**
     * Called when a connection attempt fails: the progress window is closed at once and the error
     * prompt is deferred to the user-interface thread.
     */
    public void onConnectionFailed()
    {
        m_connectionWorker.closeShell();
        // asyncExec queues the prompt on the display's user-interface thread, so this method may
        // be called from another thread.
        dialogShell2.getDisplay().asyncExec(new Runnable()
        {
            public void run()
            {
                // The connection failed, so ask the user whether to retry it.
                setMessageBox(OnlineOptionsDialog.this, new MessageBox(getShell(), SWT.ICON_ERROR | SWT.RETRY | SWT.CANCEL | SWT.PRIMARY_MODAL));
                // MessageBox with warning title and messages
                getMessageBox(OnlineOptionsDialog.this).setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
                getMessageBox(OnlineOptionsDialog.this).setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                // Choosing Retry calls connect again, which validates the selected IP and starts a
                // new attempt; Cancel or closing the box leaves everything as it is.
                switch (getMessageBox(OnlineOptionsDialog.this).open())
                {
                    case SWT.RETRY :
                    {
                        // Needs a selected row, since connect reads the IP through getSelectedIp.
                        connect();
                        break;
                    }

                }

            }

        }
        );
    }


    /**
     * Save all connection details to the preferences.
     */
    public static void saveConnections()
    {
        int index = 0;

        // Lazy fetch as in createOkCancelPane, so this static method can run before any dialog
        // exists.
        if (m_prefs == null)
        {
            m_prefs = PSSEthernetPreferences.getInstance().getPreferences();
        }

        System.out.println("<saveConnections> : _connectionObjects[0] is : "+_connectionObjects[0]);
        System.out.println("_prefs.setConnectionName1(_connectionObjects[0].getName() : "+_connectionObjects[0].getName());


        // Mirror of createOkCancelPane: slot i is written through the preference setters numbered
        // i+1, so slot 0 goes to the first stored connection; each of the 20 slots is dereferenced
        // and must be non-null here.
        m_prefs.setConnectionName1(_connectionObjects[0].getName());
        m_prefs.setConnectionIPAddress1(_connectionObjects[0].getIPAddress());
        m_prefs.setConnectionPortNumber1(_connectionObjects[0].getPortNo());

        m_prefs.setConnectionName2(_connectionObjects[1].getName());
        m_prefs.setConnectionIPAddress2(_connectionObjects[1].getIPAddress());
        m_prefs.setConnectionPortNumber2(_connectionObjects[1].getPortNo());

        m_prefs.setConnectionName3(_connectionObjects[2].getName());
        m_prefs.setConnectionIPAddress3(_connectionObjects[2].getIPAddress());
        m_prefs.setConnectionPortNumber3(_connectionObjects[2].getPortNo());

        m_prefs.setConnectionName4(_connectionObjects[3].getName());
        m_prefs.setConnectionIPAddress4(_connectionObjects[3].getIPAddress());
        m_prefs.setConnectionPortNumber4(_connectionObjects[3].getPortNo());

        m_prefs.setConnectionName5(_connectionObjects[4].getName());
        m_prefs.setConnectionIPAddress5(_connectionObjects[4].getIPAddress());
        m_prefs.setConnectionPortNumber5(_connectionObjects[4].getPortNo());

        m_prefs.setConnectionName6(_connectionObjects[5].getName());
        m_prefs.setConnectionIPAddress6(_connectionObjects[5].getIPAddress());
        m_prefs.setConnectionPortNumber6(_connectionObjects[5].getPortNo());

        m_prefs.setConnectionName7(_connectionObjects[6].getName());
        m_prefs.setConnectionIPAddress7(_connectionObjects[6].getIPAddress());
        m_prefs.setConnectionPortNumber7(_connectionObjects[6].getPortNo());

        m_prefs.setConnectionName8(_connectionObjects[7].getName());
        m_prefs.setConnectionIPAddress8(_connectionObjects[7].getIPAddress());
        m_prefs.setConnectionPortNumber8(_connectionObjects[7].getPortNo());

        m_prefs.setConnectionName9(_connectionObjects[8].getName());
        m_prefs.setConnectionIPAddress9(_connectionObjects[8].getIPAddress());
        m_prefs.setConnectionPortNumber9(_connectionObjects[8].getPortNo());

        m_prefs.setConnectionName10(_connectionObjects[9].getName());
        m_prefs.setConnectionIPAddress10(_connectionObjects[9].getIPAddress());
        m_prefs.setConnectionPortNumber10(_connectionObjects[9].getPortNo());

        m_prefs.setConnectionName11(_connectionObjects[10].getName());
        m_prefs.setConnectionIPAddress11(_connectionObjects[10].getIPAddress());
        m_prefs.setConnectionPortNumber11(_connectionObjects[10].getPortNo());

        m_prefs.setConnectionName12(_connectionObjects[11].getName());
        m_prefs.setConnectionIPAddress12(_connectionObjects[11].getIPAddress());
        m_prefs.setConnectionPortNumber12(_connectionObjects[11].getPortNo());

        m_prefs.setConnectionName13(_connectionObjects[12].getName());
        m_prefs.setConnectionIPAddress13(_connectionObjects[12].getIPAddress());
        m_prefs.setConnectionPortNumber13(_connectionObjects[12].getPortNo());

        m_prefs.setConnectionName14(_connectionObjects[13].getName());
        m_prefs.setConnectionIPAddress14(_connectionObjects[13].getIPAddress());
        m_prefs.setConnectionPortNumber14(_connectionObjects[13].getPortNo());

        m_prefs.setConnectionName15(_connectionObjects[14].getName());
        m_prefs.setConnectionIPAddress15(_connectionObjects[14].getIPAddress());
        m_prefs.setConnectionPortNumber15(_connectionObjects[14].getPortNo());

        m_prefs.setConnectionName16(_connectionObjects[15].getName());
        m_prefs.setConnectionIPAddress16(_connectionObjects[15].getIPAddress());
        m_prefs.setConnectionPortNumber16(_connectionObjects[15].getPortNo());

        m_prefs.setConnectionName17(_connectionObjects[16].getName());
        m_prefs.setConnectionIPAddress17(_connectionObjects[16].getIPAddress());
        m_prefs.setConnectionPortNumber17(_connectionObjects[16].getPortNo());

        m_prefs.setConnectionName18(_connectionObjects[17].getName());
        m_prefs.setConnectionIPAddress18(_connectionObjects[17].getIPAddress());
        m_prefs.setConnectionPortNumber18(_connectionObjects[17].getPortNo());

        m_prefs.setConnectionName19(_connectionObjects[18].getName());
        m_prefs.setConnectionIPAddress19(_connectionObjects[18].getIPAddress());
        m_prefs.setConnectionPortNumber19(_connectionObjects[18].getPortNo());

        m_prefs.setConnectionName20(_connectionObjects[19].getName());
        m_prefs.setConnectionIPAddress20(_connectionObjects[19].getIPAddress());
        m_prefs.setConnectionPortNumber20(_connectionObjects[19].getPortNo());


        index++;


    }


    /**
     * Stores the active connection of the table in the network controller and the preferences.
     */

    public void saveActiveConnection()
    {
        // The stored active index doubles as a table row index, so it must be below the row count;
        // the OK handler calls this only when the table has rows.
        int index = PSSEthernetPreferences.getInstance().getPreferences().getActiveIndex();
        System.out.println("<saveActiveConnectionIndexFromTable> : NetworkController.getInstance().getActiveConnectionIndex() : "+NetworkController.getInstance().getActiveConnectionIndex());
        if(index >=0){


            // The host comes from column 1 of the active row, the same text then shown in the
            // status bar.
            NetworkController
                    .getInstance()
                    .setHost(
                            singletonTbv
                                    .getTable()
                                    .getItem(index)
                                    .getText(1));

            mainFrame.updateStatusBarIPAddressLabel(singletonTbv.getTable()
                    .getItem(index)
                    .getText(1));
            // The port comes from column 2; text that is not a whole number, such as an empty
            // cell, sets port 0, while the text 18080 sets 18080.
            try{
                NetworkController.getInstance()
                        .setPort(
                                Integer.parseInt(singletonTbv.getTable()
                                        .getItem(index)
                                        .getText(2)));
            }
            catch(Exception MULTIIPAddressConnectionFormatException){
                NetworkController.getInstance()
                        .setPort(0);

            }




            // Name, IP and port of the active row are written to the preferences as text, followed
            // by its index.
            m_prefs.setActiveIPAddress(
                    singletonTbv
                            .getTable()
                            .getItem(index)
                            .getText(1));

            m_prefs.setActiveName(
                    singletonTbv
                            .getTable()
                            .getItem(index)
                            .getText(0));

            m_prefs.setActivePortNumber(
                    singletonTbv
                            .getTable()
                            .getItem(index)
                            .getText(2));

            m_prefs.setActiveIndex(index);

        }
        else{
            // Without an active row the stored active name, IP and port are cleared to empty
            // strings, while the stored active index is left as it is.
            m_prefs.setActiveIPAddress("");
            m_prefs.setActiveName("");
            m_prefs.setActivePortNumber("");

        }

    }



    /**
     * Has no body; the OK handler runs it through invokeEmptyHook before saving.
     */
    private void emptyHook()
    {

    }


    /**
     * Removes the selected connection after the user confirmed it.
     */
    private void removeSelectedConnection()
    {
        // -1 means no row is selected, and then nothing happens.
        int index = singletonTbv.getTable().getSelectionIndex();
        if (index != -1) // only when a row is selected
        {
            MessageBox deleteConfirmBox = new MessageBox(super.getShell2(), SWT.ICON_WARNING | SWT.YES | SWT.NO );
            deleteConfirmBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONFIRM_ONLINEOPT_DELET_MESSAGE"));
            deleteConfirmBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));

            // Nothing is removed unless the user answers Yes.
            if(deleteConfirmBox.open() == SWT.YES)
            {
                // Remove the current table row
                singletonTbv.getTable().remove(index);

                // After removal the row that followed the removed one takes its index, so
                // selecting the same index moves the selection to that next row.
                singletonTbv.getTable().setSelection(index);

                // Remove the individual component of the _connectionObjects array.
                System.out.println("removeTableRow : index is : "+index);

                // The slot is cleared and then overwritten by the shift below.
                _connectionObjects[index] = null;
                //Shift all of the remaining connections down the list accordingly
                System.out.println("ConfigureConnectionDialog> : Removing Connection "+(index));
                // Moves slots index+1 to 19 down by one so slot i keeps matching row i: removing
                // index 2 moves slot 3 into 2, slot 4 into 3 and so on, while slot 19 keeps its
                // previous reference.
                for(int i=index; i<19; i++)
                {
                    System.out.println("Assigning Connection index "+i+ "a new index "+(i+1));
                    _connectionObjects[i] = _connectionObjects[i+1];
                }

                // Removing the last row leaves the selection at an index that no longer exists, so
                // the new last row is selected instead: with three rows, removing index 2 selects
                // index 1.
                if(singletonTbv.getTable().getSelectionIndex()==-1)
                {
                    singletonTbv.getTable().setSelection(singletonTbv.getTable().getItemCount() - 1);
                }

                //if the removed connection was active, make the active index -1
                if(index == NetworkController.getInstance().getActiveConnectionIndex())
                {
                    // Removing the active row leaves no active connection; the next branch moves
                    // the index down when an earlier row goes, so active 4 becomes 3 when row 2 is
                    // removed, and removing row 5 leaves it at 4.
                    NetworkController.getInstance().setActiveConnectionIndex(-1);
                }
                //if the removed connection is above the active one, reduce the active index by 1
                else if(index<NetworkController.getInstance().getActiveConnectionIndex())
                {
                    NetworkController.getInstance().setActiveConnectionIndex(NetworkController.getInstance().getActiveConnectionIndex()-1);
                }
                //keep the stored active index in line with the table rows
                int prefActiveIndex = PSSEthernetPreferences.getInstance().getPreferences().getActiveIndex();
                // The stored active index in the preferences gets the same adjustment, so both
                // copies keep pointing at the same row.
                if(index == prefActiveIndex)
                {
                    PSSEthernetPreferences.getInstance().getPreferences().setActiveIndex(-1);
                }
                else if(index < prefActiveIndex)
                {
                    PSSEthernetPreferences.getInstance().getPreferences().setActiveIndex(prefActiveIndex - 1);
                }
                // The count never goes below zero.
                if(_connectionCount > 0 )
                {
                    _connectionCount--;
                }
                //if only one connection is left on the list, highlight the selected connection as active
                if(_connectionCount==1)
                {
                    // With one row left, that row is made active and bold; this needs a selected
                    // row, which the selection steps above provide.
                    highlightActiveConnection();
                }
            }
        }
    }


    /**
     * Opens the edit dialog for the connection at the given index.
     */
    private void editConnection(int index)
    {
        System.out.println("<editSelectedItem> : index is : "+index);
        // -1, as from a double-click with nothing selected, opens nothing.
        if(index != -1)
        {
            TableItem dataSelected = singletonTbv.getTable().getItem(index);
            // ConnectionDialog receives both the table row and the array slot at the same index,
            // since row i and slot i describe the same connection.
            ConnectionDialog dlg = new ConnectionDialog(super.getShell2(), dataSelected,_connectionObjects[index]);
        }
    }


    /**
     * This method enables or disables the edit and remove buttons
     */
    public static void setEditButtonsEnabled(boolean state)
    {
        // Only Edit and Remove change; Set Active keeps its state. Both static buttons must
        // already exist, so createButtonPane must have run.
        m_editButton.setEnabled(state);
        m_removeButton.setEnabled(state);
    }


    /*
     * This method is invoked to highlight the active connection in bold.
     */
    public static void highlightActiveConnection()
    {
        System.out.println("<OnlineOptionsDialog> : highlightActiveConnection invoked");

        // Two new 9-point fonts are made from the shell's display, one normal and one bold.
        FontData fontD = new FontData();
        fontD.setHeight(9);
        fontD.setStyle(SWT.NORMAL);
        Font normalFont = new Font(dialogShell2.getDisplay(), fontD);

        FontData fontD2 = new FontData();
        fontD2.setHeight(9);
        fontD2.setStyle(SWT.BOLD);
        Font boldFont = new Font(dialogShell2.getDisplay(), fontD2);



        System.out.println("<OnlineOptionsDialog> : About to start for loop");

        // Every row is reset to normal first, so exactly one row ends up bold.
        for(int i=0; i<singletonTbv.getTable().getItems().length; i++ )
        {
            singletonTbv.getTable().getItem(i).setFont(normalFont);
        }
        // The first selected row becomes bold; with no selection this indexing fails, so callers
        // need a selected row.
        singletonTbv.getTable().getSelection()[0].setFont(boldFont);
        System.out.println("<OnlineOptionsDialog.java> About to set active connection index");
        // The selection index is stored as active in both the network controller and the
        // preferences, the same pair that removeSelectedConnection adjusts.
        NetworkController.getInstance().setActiveConnectionIndex(
                singletonTbv.getTable().getSelectionIndex());
        PSSEthernetPreferences.getInstance().getPreferences().setActiveIndex(singletonTbv.getTable().getSelectionIndex());




        System.out.println("<OnlineOptionsDialog.java> _tbv.getTable().getSelection()[0].getText(1) is : "+singletonTbv.getTable().getSelection()[0].getText(1));
        // The host and the status bar take the IP from column 1; the port is not changed here and
        // is set from column 2 only in saveActiveConnection.
        NetworkController.getInstance().setHost(
                singletonTbv.getTable().getSelection()[0].getText(1));

        mainFrame.updateStatusBarIPAddressLabel(singletonTbv.getTable().getSelection()[0].getText(1));



    }

    /**
     * create empty hooks
     */
    private  void emptyInit() {
    }


    /**
     * Starts the network scan for connections.
     *
     * @param parent the parent shell
     */
    public void showConnectionSelector(Shell parent)
    {
        // Hands the parent shell and this dialog to the network controller, which builds the scan
        // dialog.
        NetworkController networkController = NetworkController.getInstance();
        networkController.createScanNetworkDialogFromOnline( parent, this);
    }


    /**
     * Adds a connection with the default port to the connection list.
     */
    public static void addConnection(String name, String ipAddress, String portNumber)

    {
        // Every entry added here gets port 18080, stored as the text 18080.
        int physicalPort = 18080;
        String connectionName = name;
        String portNo =String.valueOf(physicalPort);

        // Slots are limited to 20; the new entry goes into the first slot after the configured
        // ones, so with 3 connections it fills slot 3 and the count becomes 4. Only the array and
        // the count change; no table row is created here.
        if(_connectionCount < 20)
        {

            _connectionObjects[_connectionCount] = new ConnectionEntry(connectionName,ipAddress,portNo);
            _connectionObjects[_connectionCount].setName (connectionName);
            _connectionObjects[_connectionCount].setIPAddress (ipAddress);
            _connectionObjects[_connectionCount].setPortNo (portNo);
            // Increment the connection count for the next run of the method.

            _connectionCount++;

            if(_connectionCount==1)
            {
            }
        }

        else
        {
            // All connection slots are in use
            MessageBox messageBox = new MessageBox(dialogShell2.getShell(), SWT.ICON_WARNING | SWT.OK);
            // When all 20 slots are taken, the user is warned and nothing is stored.
            messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_MAX_CONFIGURE_CONNECTIONS_LIMIT_REACHED"));
            messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
            messageBox.open();

        }


    }

    public String getSelectedIp()
    {
        // Column 1 of the first selected row; with no selection this indexing fails, so a row must
        // be selected.
        m_ip =  singletonTbv.getTable().getSelection()[0].getText(1);

        return m_ip;
    }

    /**
     * Connects to the selected IP address.
     */
    public void connect()
    {

        // Connect only if valid ip is selected
        if(InputValidator.isValidIpAddress(getSelectedIp()))
        {
            // Only a validated IP starts an attempt; anything else shows an error box.
            try
            {
                // A fresh progress window is made for each attempt, so cancelConnection and
                // onConnectionFailed close the current one.
                m_connectionWorker = new ConnectTask2();

                // asyncExec only queues the opening, so when connect runs on the user-interface
                // thread the window opens after connect has already passed the worker to the
                // network controller.
                dialogShell2.getDisplay().asyncExec(new Runnable()
                {
                    public void run()
                    {
                        getConnectionWorker(OnlineOptionsDialog.this).open();
                    }
                    }
                );
                NetworkController networkController = NetworkController.getInstance();
                networkController.createSessionWithOnline(m_connectionWorker, this );
            }
            catch (Exception exception)
            {
                // Any exception while starting is printed and the dialog stays open.
                exception.printStackTrace();
            }
        }

        // A valid IP was not selected so inform the user.
        else
        {
            // Error box parented on the shared shell, shown when the selected IP fails validation.
            MessageBox messageBox = new MessageBox (dialogShell2,SWT.ICON_ERROR | SWT.OK | SWT.PRIMARY_MODAL );
            messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_IP_ADDRESS"));
            messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
            messageBox.open();
        }

    }

    public static void incrementConnectionCount(){
        // No limit is checked here; the 20-slot bound is enforced by addConnection and the Add
        // handler.
        _connectionCount++;

    }

    public OnlineOptionsDialog getDialog()
    {
        // Lets inner classes pass the outer dialog, as the Add handler does when it opens
        // ConnectionDialog.
        return this;
    }


    /**
     * @return the _connectionCount
     */
    public static int getConnectionCount() {
        // Same value as getConnectionTotal.
        return _connectionCount;
    }


    /**
     * @param m_messageBox the m_messageBox to set
     */
    public static MessageBox setMessageBox(OnlineOptionsDialog VcommentDialog,MessageBox m_messageBox) {
        // Stores the box in the given dialog and returns the same box.
        VcommentDialog.m_messageBox = m_messageBox;
        return m_messageBox;
    }


    /**
     * @return the dialogShell2
     */
    public static Shell getShell() {
        // Returns the shared parent shell of the newest dialog.
        return dialogShell2;
    }


    /**
     * @return the m_messageBox
     */
    public static MessageBox getMessageBox(OnlineOptionsDialog VcommentDialog) {
        return VcommentDialog.m_messageBox;
    }


    /**
     * @return the m_connectionWorker
     */
    public static ConnectTask2 getConnectionWorker(
            OnlineOptionsDialog VcommentDialog) {
        // Lets the queued Runnable in connect reach the worker of the dialog that created it.
        return VcommentDialog.m_connectionWorker;
    }


    /**
     * @return the m_okButton2
     */
    public static Button getOkButton(OnlineOptionsDialog VcommentDilog) {
        // Used by SelectionHandler to recognize OK as the event source.
        return VcommentDilog.m_okButton2;
    }


    public static void invokeEmptyHook(OnlineOptionsDialog VcommentDialog) {
        // Runs the empty hook of the given dialog; the OK handler calls it before saving.
        VcommentDialog.emptyHook();

    }


    /**
     * @return the shell of the given dialog
     */
    public static Shell getParentShell(OnlineOptionsDialog vcommentDilog) {
        // getParentShell, getFrameShell, getAddShell, getEditShell and getOkShell all return the
        // same shell from getShell2.
        return vcommentDilog.getShell2();
    }


    /**
     * @return the m_addButton
     */
    public static Button getAddButton(OnlineOptionsDialog vdialog) {
        // Used by SelectionHandler to recognize Add as the event source.
        return vdialog.m_addButton;

    }


    public static Shell getFrameShell(OnlineOptionsDialog vdialog) {
        return vdialog.getShell2();
    }


    public static Shell getAddShell(OnlineOptionsDialog vdialog) {
        return vdialog.getShell2();
    }


    /**
     * @return the m_removeButton
     */
    public static Button getRemoveButton() {
        // Reads the static button, so no dialog instance is needed.
        return m_removeButton;
    }


    public static void invokeRemoveSelected(OnlineOptionsDialog vdialog) {
        // Lets the inner handler run the private remove routine of the given dialog.
        vdialog.removeSelectedConnection();

    }


    /**
     * @return this m_editButton
     */
    public static Button getEditButton()
    {
        // Reads the static button, so no dialog instance is needed.
        return m_editButton;
    }


    /**
     * @return the m_setActiveButton
     */
    public static Button getSetActiveButton(OnlineOptionsDialog vdialog)
    {
        // Used by the handlers both to recognize Set Active and to toggle its state.
        return vdialog.m_setActiveButton;
    }


    /**
     * @return the m_scanButton
     */
    public static Button getScanButton(OnlineOptionsDialog vdialog)
    {
        return vdialog.m_scanButton;
    }


    public static Shell getEditShell(OnlineOptionsDialog vdialog)
    {
        return vdialog.getShell2();
    }


    /**
     * @return the m_cancelButton2
     */
    public static Button getCancelButton(OnlineOptionsDialog vdialog)
    {
        return vdialog.m_cancelButton2;
    }


    public static Shell getOkShell(OnlineOptionsDialog vdialog)
    {
        return vdialog.getShell2();
    }


    /**
     * @return the m_helpButton2
     */
    public static Button getHelpButton(OnlineOptionsDialog vdialog)
    {
        return vdialog.m_helpButton2;
    }


    public static void editConnectionFromDialog(OnlineOptionsDialog vdialog,
                                                 int index) {

        // Routes to the private edit routine; an index of -1 is ignored there.
        vdialog.editConnection(index);
    }


    /**
     * @return the m_addressText
     */
    public static Text getAddressText(OnlineOptionsDialog vdialog) {
        return vdialog.m_addressText;
    }


    /**
     * @return the _connectionCount
     */
    public static int getConnectionTotal() {

        // Same value as getConnectionCount.
        return _connectionCount;
    }


    /**
     * @return the connectionTbv
     */
    public static TableViewer getConnectionTable() {
        // The live shared viewer, replaced whenever a new input pane is built.
        return singletonTbv;
    }


    /**
     * @return the _connectionObjects
     */
    public static ConnectionEntry[] getConnectionObjects() {
        // Returns the array itself, so anything a caller writes into it changes the dialog's slots
        // directly.
        return _connectionObjects;
    }



    /**
     * Content provider that expects the viewer input to be a NetworkNode and lists that node's
     * children as rows.
     */
    private class ConnectionContentProvider implements IStructuredContentProvider
    {

        private final OnlineOptionsDialog dialog;

        /**
         * Creates a new ConnectionContentProvider object.
         */
        public ConnectionContentProvider()
        {
            dialog = OnlineOptionsDialog.this;
        }


        /**
         * @see org.eclipse.jface.viewers.IStructuredContentProvider#dispose()
         */
        public void dispose()
        {
            // Do nothing
        }


        /**
         * @see org.eclipse.jface.viewers.IStructuredContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
         */
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
        {
        }


        /**
         * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
         */
        public Object[] getElements(Object parent)
        {
            // Any other input type throws ClassCastException.
            NetworkNode node = (NetworkNode)parent;
            // Copies the children into a new list before converting, so the returned array is
            // separate from the node's own collection.
            ArrayList children = new ArrayList();
            children.addAll(node.getChildren());
            // A node without children yields an empty array.
            if (children.size() == 0)
            {
                return new Object[]{};
            }

            return children.toArray();
        }
    }


    /**
     * Private class that handles all of the selection events of this dialog.
     *
     */
    private class SelectionHandler implements SelectionListener
    {
        /**
         * Enclosing dialog, captured so the handler can pass it to the static helpers.
         */
        private final OnlineOptionsDialog dialog;

        /**
         * Creates a new SelectionHandler object.
         */
        private SelectionHandler()
        {
            dialog = OnlineOptionsDialog.this;
        }


        /**
         * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
         */
        public void widgetDefaultSelected(SelectionEvent event)
        {
            // Default selection, such as pressing Enter on the table, enables Remove, Edit and Set
            // Active whenever the table has rows.
            if( getConnectionTable().getTable().getItemCount() != 0 )
            {
                getRemoveButton().setEnabled(true);
                getEditButton().setEnabled(true);
                getSetActiveButton(dialog).setEnabled(true);
            }
        }


        /**
         * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
         */
        public void widgetSelected(SelectionEvent event)
        {
            // This event will be performed when m_okButton2 receives a "selected" event
            if(event.getSource().equals(getOkButton(dialog)))
            {
                // OK runs the empty hook, writes all 20 slots to the preferences, stores the
                // active row when any rows exist and then disposes the shell; saveActiveConnection
                // is skipped for an empty table because it reads a table row by index.
                invokeEmptyHook(dialog);
                saveConnections();

                if (getConnectionTable().getTable().getItemCount() > 0 )
                {
                    saveActiveConnection();
                }

                getParentShell(dialog).dispose();
            }

            // This event will be performed when Add Button of the components receives a "selected" event
            else if(event.getSource().equals(getAddButton(dialog)))
            {
                System.out.println("_connectionCount is : "+getConnectionTotal());
                // Opens the edit dialog only while fewer than 20 slots are in use; at 20 the same
                // warning as in addConnection is shown.
                if( getConnectionTotal()< 20)
                {
                    // The slot at index _connectionCount is the one right after the last
                    // configured entry, which keeps row i paired with slot i for a new connection.
                    new ConnectionDialog(dialog.getDialog(),getFrameShell(dialog), getConnectionTable().getTable(),getConnectionObjects(),getConnectionObjects()[getConnectionTotal()]);

                    // Checked right after the ConnectionDialog constructor returns; Edit and
                    // Remove are enabled once the table has rows.
                    if( getConnectionTable().getTable().getItemCount() != 0)
                    {
                        setEditButtonsEnabled(true);
                    }
                }

                else
                {
                    MessageBox messageBox = new MessageBox(getAddShell(dialog), SWT.ICON_WARNING | SWT.OK);
                    messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_MAX_CONFIGURE_CONNECTIONS_LIMIT_REACHED"));
                    messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                    messageBox.open();
                }
            }

            // This event will be performed when Remove Button of the components recieves a "selected" event
            else if (event.getSource().equals(getRemoveButton()))
            {
                // An empty table after removal disables Remove, Edit and Set Active, since each
                // needs a row.
                invokeRemoveSelected(dialog);
                if( getConnectionTable().getTable().getItemCount() == 0 )
                {
                    getRemoveButton().setEnabled(false);
                    getEditButton().setEnabled(false);
                    getSetActiveButton(dialog).setEnabled(false);
                }
            }

            // This event will be performed when Network Scan Button is selected
            else if (event.getSource().equals(getScanButton(dialog)))
            {
                // Starts the network scan with the dialog's shell as parent.
                dialog.showConnectionSelector(getEditShell(dialog));
            }

            // This event will be performed when the Cancel Button is selected
            else if (event.getSource().equals(getCancelButton(dialog)))
            {
                // Cancel disposes the shell without calling saveConnections, though edits made
                // through the Edit button were already saved there.
                getOkShell(dialog).dispose();
            }

            // This event will be performed when Help Button is clicked
            else if(event.getSource().equals(getHelpButton(dialog)))
            {
                // Opens the help for this dialog through the base dialog.
                dialog.showHelp();
            }

            // This event will be performed when Edit Button is clicked
            else if(event.getSource().equals(getEditButton()))
            {
                // Edits the selected row and then writes all slots to the preferences at once, so
                // these changes persist even if the dialog is later cancelled.
                editConnectionFromDialog(dialog,getConnectionTable().getTable().getSelectionIndex());
                saveConnections();
            }

            // This event will be performed when Set Active Button is clicked
            else if(event.getSource().equals(getSetActiveButton(dialog)))
            {
                String active = PilzResourceManager.instance().getResourceString("HTTP_START");
                String myActiveIP = getConnectionTable().getTable().getSelection()[0].getText(1);
                active += myActiveIP;
                active += PilzResourceManager.instance().getResourceString("COLON");
                String myActivePort = getConnectionTable().getTable().getSelection()[0].getText(2);
                active += myActivePort;

                // Marks the selected row as active and bold; it needs a selected row.
                highlightActiveConnection();
            }

            else if(event.getSource().equals(getConnectionTable().getTable()))
            {
                // Selection index
                int index = getConnectionTable().getTable().getSelectionIndex();

                // A selection enables Remove, Edit and Set Active; a lost selection disables all
                // three.
                if(index >= 0)
                {
                    getRemoveButton().setEnabled(true);
                    getEditButton().setEnabled(true);
                    getSetActiveButton(dialog).setEnabled(true);
                }
                else
                {
                    getRemoveButton().setEnabled(false);
                    getEditButton().setEnabled(false);
                    getSetActiveButton(dialog).setEnabled(false);
                }

                // the active connection cannot be set active again
                if (index == NetworkController.getInstance().getActiveConnectionIndex())
                {
                    // Set Active stays off for the row that is already active: with active index
                    // 2, selecting row 2 enables Remove and Edit but not Set Active.
                    getSetActiveButton(dialog).setEnabled(false);
                }
            }
        }
    }


    /**
     * Private class that handles all of the focus events (focus gained,lost) for this dialog
     */
    private class FocusHandler implements FocusListener
    {

        private final OnlineOptionsDialog dialog;

        /**
         * Creates a new FocusHandler object.
         */
        private FocusHandler()
        {
            dialog = OnlineOptionsDialog.this;
        }


        /**
         * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
         */
        public void focusGained(FocusEvent event)
        {
            // Focus on the table while a row is selected enables Remove, Edit and Set Active
            // again.
            if( event.getSource().equals(getConnectionTable().getTable()))
            {
                if( getConnectionTable().getTable().getSelectionCount() != 0 )
                {
                    getRemoveButton().setEnabled(true);
                    getEditButton().setEnabled(true);
                    getSetActiveButton(dialog).setEnabled(true);
                }
            }
            else if(event.getSource().equals(getAddressText(dialog)))
            {
                getAddressText(dialog).selectAll();
            }
        }


        /**
         * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
         */
        public void focusLost(FocusEvent event)
        {
            // nothing to do

        }
    }

    /**
     * Private class that handles all of the double clicking events of this dialog.
     *
     */
    private class DoubleClickHandler implements IDoubleClickListener
    {
        private final OnlineOptionsDialog dialog;

        /**
         * Creates a new DoubleClickHandler object.
         */
        private DoubleClickHandler()
        {
            dialog = OnlineOptionsDialog.this;
        }


        /**
         * @see org.eclipse.jface.viewers.IDoubleClickListener#doubleClick(org.eclipse.jface.viewers.DoubleClickEvent)
         */
        public void doubleClick(DoubleClickEvent event)
        {
            // Opens the edit dialog for the selected index; this path writes nothing to the
            // preferences itself, so saving happens through OK or the Edit button.
            editConnectionFromDialog(dialog, getConnectionTable().getTable().getSelectionIndex());
        }
    }
 }
