/*
 * Shows a dialog for adding a connection (name, IP address, port) to a connection table, or for
 * editing an existing row. The add constructor prefills port 18080. The edit constructor copies
 * the chosen row's three columns into the text fields. On OK, closeFromOk runs validateInput,
 * which trims the fields into _nameEntry, _ipAddressEntry and _portNoEntry. It then either appends
 * a row and fills the supplied ConnectionEntry, or rewrites the edited row and its
 * ConnectionEntry. When an added row brings OnlineOptionsDialog's shared count to 1, it also
 * becomes the active connection in NetworkController, the main frame status bar and the
 * preferences, and is shown in bold.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.preferences.PSSEthernetPreferences;
import com.dravera.ie.pssethernet.preferences.Preferences;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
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

public class ConnectionDialog extends BaseDialog {

    /**
     * Width hint in pixels, shared by the name, IP address and port text fields.
     */
    private static final int LABEL_TEXT_WIDTH = 150;

    private Button _addButton;

    private Button _helpButton3;

    private Text _ipAddressHelpText;

    private GridLayout _layout;

    private TreeViewer _tableTreeViewer;

    /**
     * The row being edited, set only by the edit constructor; validateInput compares rows to it by
     * identity so a row is not reported as its own duplicate.
     */
    private TableItem editItem;

    /**
     * True after the add constructor and false after the edit constructor; it chooses which
     * duplicate check validateInput runs and whether closeFromOk adds a row or rewrites one.
     */
    private boolean _isAddNew;

    private Table _connectionTable;
    
    /**
     * Created in createInputPane and attached to all three text fields.
     */
    private ConnectionFocusListener _focusHandler;
    
    private Text _nameText;

    private Text _ipAddressText;

    private Text _portNoText;

    /**
     * In edit mode these three strings first hold the row's original texts, used to fill the
     * fields; validateInput then overwrites all three with the trimmed field contents, which the
     * add and edit paths write out.
     */
    private String _nameEntry;

    private String _ipAddressEntry;

    private String _portNoEntry;

    private Preferences _preferences;

    /**
     * Entry supplied by the add-mode caller; addConnection copies the validated name, IP address
     * and port into it.
     */
    private ConnectionEntry _newConnection;

    /**
     * Entry supplied by the edit-mode caller; createOkPane copies the validated values into it.
     */
    private ConnectionEntry _editedConnection;

    private ConnectionEntry[] _connectionEntries;
    
    private OnlineOptionsDialog _connectionManager;
    
    /**
     * Snapshot of OnlineOptionsDialog's count, taken once at construction and never refreshed, so
     * the value printed in closeFromOk is the count from before the add.
     */
    private int _connectionCount;
    
    private MainFrame _mainFrame;
    
    public ConnectionDialog(OnlineOptionsDialog p_connectionManager, Shell parent,
    		       				  Table p_connectionTable, ConnectionEntry[] p_connectionEntries, ConnectionEntry p_newConnection) {
        super(parent, 
              43104,
              PilzResourceManager.instance().getResourceString(
                      "ADD_CONNECTION_DIALOG_TITLE"), 
              (short) 0, true,
              PilzResourceManager.instance().getResourceString(
                      "HELPTAG_ADD_ONLINE_CONNECTION_DIALOG", false),
              PilzResourceManager.instance().getResourceString(
                      "HELPLOCATION_ADD_CONNECTION_DIALOG", false));
       
        _connectionEntries = p_connectionEntries;
        _connectionTable = p_connectionTable;
        _connectionManager = p_connectionManager;
        _connectionCount = OnlineOptionsDialog.getConnectionCount();
        
        System.out.println ("<ConfigureConnection> : Setting _isAddNew to true");
        
        // Add mode must be set before show() so that validation and the OK handling take the add
        // path.
        _isAddNew = true;
        // Prefills the default port 18080. This line relies on createInputPane having already
        // created _portNoText, because that method is the only place the field is assigned.
        _portNoEntry = Integer.toString(18080);
        _portNoText.setText(_portNoEntry);
        _preferences = PSSEthernetPreferences.getInstance().getPreferences();
        _newConnection = p_newConnection;
        _mainFrame = (MainFrame) MainFrame.getInstance();
        // show() comes last so all state above is in place before the dialog opens.
        show();
    }

    public ConnectionDialog(Shell parent,TableItem p_editItem, ConnectionEntry p_editedConnection) {
        super(parent, 43104,
                PilzResourceManager.instance().getResourceString(
                        "EDIT_CONNECTION_DIALOG_TITLE"),
                (short) 0, true,
                PilzResourceManager.instance().getResourceString(
                        "HELPTAG_EDIT_ONLINE_CONNECTION_DIALOG", false),
                PilzResourceManager.instance().getResourceString(
                        "HELPLOCATION_ADD_CONNECTION_DIALOG", false));
        
        // Columns 0, 1 and 2 are name, IP address and port, the same order in which addConnection
        // and createOkPane write them.
        _nameEntry = p_editItem.getText(0);
        System.out.println("In ConfigureConnection constructor, _nameEntry is : " + _nameEntry);
        _ipAddressEntry = p_editItem.getText(1);
        System.out.println("In ConfigureConnection constructor, _ipAddressEntry is : " + _ipAddressEntry);
        _portNoEntry = p_editItem.getText(2);
        System.out.println("In ConfigureConnection constructor, _portNoEntry is : " + _portNoEntry);
        // The table is taken from the row itself, so the edit-mode duplicate scan runs over the
        // row's own table.
        _connectionTable = p_editItem.getParent();
        editItem = p_editItem;
        _isAddNew = false;
        // Puts the three strings just read into the text fields; like the add constructor, this
        // relies on the fields already existing.
        createOkCancelApplyPane();
        _editedConnection = p_editedConnection;
        show();
    }

    /**
     * Builds a two-column grid of label/text pairs for name, IP address and port, and returns it
     * as the dialog's input area.
     */
    public Composite createInputPane() {
    	
    	_focusHandler = new ConnectionFocusListener();      
        
        Composite connectionPane = new Composite(getShell2(), SWT.NONE);
        GridLayout connectionPaneLayout = new GridLayout();
        connectionPane.setLayout(connectionPaneLayout);
        GridData theData = new GridData(GridData.FILL_BOTH);
        connectionPaneLayout.horizontalSpacing = 6;
        connectionPaneLayout.verticalSpacing = 12;
        connectionPaneLayout.numColumns = 2;
        connectionPaneLayout.marginHeight = 6;
        connectionPaneLayout.marginWidth = 6;
        theData.grabExcessHorizontalSpace = true;
        theData.grabExcessVerticalSpace = true;
        
        // The Name Label
        Label nameLabel = new Label(connectionPane, SWT.NONE);
        nameLabel.setText(PilzResourceManager.instance().getResourceString(
                "EDIT_CONNECTION_LABEL_NAME"));
        GridData nameLabelLayoutData = new GridData();
        nameLabelLayoutData.horizontalSpan = 1;
        connectionPaneLayout.horizontalSpacing = 6;
        nameLabel.setLayoutData(nameLabelLayoutData);

        // The Name Text
        _nameText = (Text) (new IpTextField(getShell2(), connectionPane,
                SWT.BORDER, "HELPTAG_EDITCONNECTION_NAME_TEXT",
                "HELPLOCATION_EDITCONNECTION_NAME_TEXT")).getControl();
        GridData nameTextLayoutData = new GridData();
        nameTextLayoutData.horizontalSpan = 1;
        connectionPaneLayout.horizontalSpacing = 6;
        nameTextLayoutData.widthHint = LABEL_TEXT_WIDTH;
        _nameText.setLayoutData(nameTextLayoutData);
        _nameText.addFocusListener(_focusHandler);
        // The name field accepts at most 15 characters.
        _nameText.setTextLimit(15);
        
        // The IPAddress Label
        Label ipAddressLabel = new Label(connectionPane, SWT.NONE);
        ipAddressLabel.setText(PilzResourceManager.instance().getResourceString(
        		"EDIT_CONNECTION_LABEL_IPADDRESS"));
        GridData ipAddressLabelLayoutData = new GridData();
        ipAddressLabelLayoutData.horizontalSpan = 1;
        connectionPaneLayout.horizontalSpacing = 6;
        ipAddressLabel.setLayoutData(ipAddressLabelLayoutData);

        // The IPAddress Text
        _ipAddressText = (Text) (new IpTextField(getShell2(), connectionPane,
                SWT.BORDER, "HELPTAG_EDITCONNECTION_IPADDRESS_TEXT",
                "HELPLOCATION_EDITCONNECTION_IPADDRESS_TEXT")).getControl();
        GridData ipAddressTextLayoutData = new GridData();
        ipAddressTextLayoutData.horizontalSpan = 1;
        connectionPaneLayout.horizontalSpacing = 6;
        ipAddressTextLayoutData.widthHint = LABEL_TEXT_WIDTH;
        _ipAddressText.setLayoutData(ipAddressTextLayoutData);
        _ipAddressText.addFocusListener(_focusHandler);
        // Fifteen characters is the length of the longest dotted IPv4 address, for example
        // 255.255.255.255.
        _ipAddressText.setTextLimit(15);
        
        // The Portno Label
        Label portNoLabel = new Label(connectionPane, SWT.NONE);
        portNoLabel.setText(PilzResourceManager.instance().getResourceString(
        		"EDIT_CONNECTION_LABEL_PORT_NO"));
        GridData portNoLabelLayoutData = new GridData();
        portNoLabelLayoutData.horizontalSpan = 1;
        connectionPaneLayout.horizontalSpacing = 6;
        ipAddressLabel.setLayoutData(portNoLabelLayoutData);

        // The  PortNo Text
        _portNoText = (Text) (new IpTextField(getShell2(), connectionPane,
                SWT.BORDER, "HELPTAG_EDITCONNECTION_IPADDRESS_TEXT",
                "HELPLOCATION_EDITCONNECTION_IPADDRESS_TEXT")).getControl();
        GridData portNoTextLayoutData = new GridData();
        portNoTextLayoutData.horizontalSpan = 1;
        connectionPaneLayout.horizontalSpacing = 6;
        portNoTextLayoutData.widthHint = LABEL_TEXT_WIDTH;
        _portNoText.setLayoutData(portNoTextLayoutData);
        _portNoText.addFocusListener(_focusHandler);
        // The port field has the same 15-character limit as the other two fields.
        _portNoText.setTextLimit(15);
            
        return connectionPane;
    }
    
    /**
     * Used only in edit mode; it loads the row's original texts into the fields before the dialog
     * is shown.
     */
    private void createOkCancelApplyPane() {
    	
        _nameText.setText(_nameEntry);
        _ipAddressText.setText(_ipAddressEntry);
        _portNoText.setText(_portNoEntry);
        
    }
    
    /**
     * Edit-mode OK step: it writes the validated strings into the edited row's columns 0 to 2 and
     * into the edited ConnectionEntry, so the table and the entry agree. It must run after
     * validateInput has set the three strings.
     */
    private void createOkPane() {
    		
    		editItem.setText(0, _nameEntry);
    		editItem.setText(1, _ipAddressEntry);
    		editItem.setText(2, _portNoEntry);
    		
    		System.out.println("<ConfigureConnection> : editItem : _nameEntry is : "+ _nameEntry);
    		System.out.println("<ConfigureConnection> : editItem : _ipAddressEntry is : "+ _ipAddressEntry);
    		System.out.println("<ConfigureConnection> : editItem : _portNoEntry is : "+ _portNoEntry);
    		
    		_editedConnection.setName(_nameEntry);
    		_editedConnection.setIPAddress(_ipAddressEntry);
			_editedConnection.setPortNo(_portNoEntry);
    }
    
    /**
     * Add-mode OK step: it appends a row with the validated name, IP address and port, copies the
     * same values into the new ConnectionEntry and selects the new row.
     */
    private void addConnection() {
    	
    	boolean isInputValid = validateInput();
    	
    	if (isInputValid) {
    		
    		TableItem newItem = new TableItem(_connectionTable, SWT.NONE);
        		
        	System.out.println("_nameEntry is : "+_nameEntry);
        	_newConnection.setName(_nameEntry);
        	newItem.setText(0, _nameEntry);
        	
        	System.out.println("_ipAddressEntry is : "+_ipAddressEntry);
        	_newConnection.setIPAddress(_ipAddressEntry);
        	newItem.setText(1, _ipAddressEntry);
        	
        	System.out.println("_portNoEntry is : "+_portNoEntry);
        	_newConnection.setPortNo(_portNoEntry);
        	newItem.setText(2, _portNoEntry);
        	
        	// Selecting the new row lets the getSelection()[0] reads below, and in
        	// createOkCancelPane, refer to the connection just added.
        	Table oldParent = newItem.getParent();
        	oldParent.setSelection(oldParent.indexOf(newItem));
        	
        	/*
        	 * If there is only one connection in the Connection Table, the current connection should be selected as the active connection.
        	 */
        	OnlineOptionsDialog.incrementConnectionCount();
        	
        	// The shared count is incremented before this test, so 1 means this is the first
        	// counted connection; for example, a count of 0 becomes 1, and the new row becomes
        	// active.
        	if (OnlineOptionsDialog.getConnectionCount() == 1 ) {
        		
        		/*
        		 *  Set the ipAddress and PortNo field in SessionSettings
        		 */
        		NetworkController.getInstance().setHost(_connectionTable.getSelection()[0].getText(1));
        		
        		System.out.println("<ConfigureConnection> : _table.getSelection()[0].getText(1) is : " 
        		+ _connectionTable.getSelection()[0].getText(1));
        		
        		_mainFrame.updateStatusBarIPAddressLabel(_connectionTable.getSelection()[0].getText(1));
        		
        		// Integer.parseInt throws NumberFormatException unless the port column is a
        		// decimal integer, so this step depends on the port check in validateInput.
        		NetworkController.getInstance().setPort(Integer.parseInt(_connectionTable.getSelection()[0].getText(2)));
            	// The preferences store the active IP address, name and port from the selected
            	// row's columns 1, 0 and 2.
            	_preferences.setActiveIPAddress(_connectionTable.getSelection()[0].getText(1));
            	_preferences.setActiveName(_connectionTable.getSelection()[0].getText(0));
            	_preferences.setActivePortNumber(_connectionTable.getSelection()[0].getText(2));
            	
            	/*
            	 * Highlight the added connection as the active one
            	 */
        		
        		createOkCancelPane(); 		
        		
        	}
        	if (oldParent.getSelectionIndex() == -1) {
        	}
        	
    	}
    }
    
    /**
     * Marks the selected row as the active connection. Every row gets an 8-point normal Tahoma
     * font and the selected row a 9-point bold font. The selection index is stored in
     * NetworkController and in the preferences, and OnlineOptionsDialog then refreshes its own
     * highlight. A row must be selected, because getSelection()[0] is read.
     */
    public void createOkCancelPane() {

    	System.out.println("<ConfigureConnection.java> : highlightActiveConnection invoked");
    	    	
    	FontData fontData = new FontData();
		fontData.setHeight(8);
		fontData.setStyle(SWT.NORMAL);
		fontData.setName("Tahoma");
		
		Font oldFont = new Font(getShell2().getDisplay(), fontData);
				
		FontData boldFontData = new FontData();
		boldFontData.setHeight(9);
		// No face name is set for the bold font, only height and style.
		boldFontData.setStyle(SWT.BOLD);
		
		Font boldFont = new Font(getShell2().getDisplay(), boldFontData);
				
    	for (int i= 0; i< _connectionTable.getItems().length;i++) {
    		_connectionTable.getItem(i).setFont(oldFont);
    	}
    	_connectionTable.getSelection()[0].setFont(boldFont);
    	System.out.println("<ConfigureConnection> : active connection index is : "+_connectionTable.getSelectionIndex());
    	
    	NetworkController.getInstance().setActiveConnectionIndex(_connectionTable.getSelectionIndex());
    	PSSEthernetPreferences.getInstance().getPreferences().setActiveIndex(_connectionTable.getSelectionIndex());
    	
    	OnlineOptionsDialog.highlightActiveConnection();
	} 
    
    /**
     * Returns true only when the IP address is valid, the port is valid and no duplicate is found,
     * checked in that order. The first failure shows an error box, selects and focuses a field,
     * and returns false. Both closeFromOk and addConnection call it, so in add mode it runs twice
     * on the same field contents.
     */
    private boolean validateInput() {

    		/*
        	 *  Trim the input values
        	 */
    		_nameEntry = _nameText.getText().trim();
    		_ipAddressEntry = _ipAddressText.getText().trim();
    		_portNoEntry = _portNoText.getText().trim();
    		
    		boolean isValidIpAddress = InputValidator.isValidIpAddress(_ipAddressEntry);
    		boolean isValidPortNo = InputValidator.isValidPort(_portNoEntry);
    		
    		if (!isValidIpAddress) {
    			
    			MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_ERROR | SWT.OK);
    			messageBox.setMessage(PilzResourceManager.instance().getResourceString(
    					"MESSAGE_IP_ADDRESS"));
    			messageBox.setText(PilzResourceManager.instance().getResourceString(
    					"MESSAGE_TITLE"));
    			messageBox.open();
    			_ipAddressText.selectAll();
    			_ipAddressText.setFocus();
    			return false;
    		}
    		else if (!isValidPortNo) {

    			MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_ERROR | SWT.OK);
    			messageBox.setMessage(PilzResourceManager.instance().getResourceString(
    					"MESSAGE_PORT_NUMBER"));
    			messageBox.setText(PilzResourceManager.instance().getResourceString(
    					"MESSAGE_TITLE"));
    			messageBox.open();
    			_portNoText.selectAll();
    			_portNoText.setFocus();
    			return false;
    		}
    		else if (_isAddNew) {
    			
    			// Add mode: any existing row whose column 1 text exactly equals the trimmed IP
    			// address is a duplicate.
    			for (int i=0; i < _connectionTable.getItemCount(); i++) {

                    TableItem item = _connectionTable.getItem(i);

                    String tableIPEntry = item.getText(1);
                    
                    if (tableIPEntry.equals(_ipAddressEntry.toString())) 
                    {
                        MessageBox mb = new MessageBox(getShell2(), SWT.ICON_ERROR | SWT.OK);

                        mb.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_ONLINE_CONNECTION_IP_ADDRESS_DUPLICATE"));
                        mb.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        mb.open();
                        _nameText.selectAll();
                        _nameText.setFocus();
                        return false;
                    }
    			}
    		}
    		/*
    		 *  When editing, check the names of all other entries in the table for duplicates.
    		 */
    		else {
    			
            	System.out.println ("_table.getItemCount is : "+_connectionTable.getItemCount());
            			
            	for (int i=0; i < _connectionTable.getItemCount(); i++) {

                    TableItem item = _connectionTable.getItem(i);

                    String tableNameEntry = item.getText(0);
                    String tableIPEntry = item.getText(1);
                    
                    if (tableNameEntry.equals(_nameEntry.toString())) 
                    {
                    	// The identity test skips the row being edited, so saving a row under its
                    	// unchanged name passes.
                    	if (_connectionTable.getItem(i) != editItem) {
                    		
	                    	MessageBox mb = new MessageBox(getShell2(), SWT.ICON_ERROR | SWT.OK);
	
	                    	mb.setMessage(PilzResourceManager.instance().getResourceString(
	                    			"MESSAGE_ONLINE_CONNECTION_IP_ADDRESS_DUPLICATE"));
	                    	mb.setText(PilzResourceManager.instance().getResourceString(
	                    			"MESSAGE_TITLE"));
	                    	mb.open();
	                    	_nameText.selectAll();
	                    	_nameText.setFocus();
	                    	return false;
                    	}
                    }
            	}
    		}
    		return true; 
	}

    /**
     * Closes the dialog without touching the table, the entries, the preferences or the connection
     * count.
     */
    public void onCancel() {

    	getShell2().dispose();

    }
    
    public void showHelp() {

		super.showHelp();
	}

    /**
     * The shell is disposed only when validation passes, so invalid input leaves the dialog open
     * with the failing field focused.
     */
    public void closeFromOk() {
        
    	boolean isInputValid = validateInput();
    	
    	if (isInputValid) {
    	
    		if (_isAddNew) {
    			System.out.println("<ConfigureConnection> : processOKAction Invoking addItem");
    			addConnection();
    			System.out.println("<ConfigureConnection> : processOKAction after invoking addItem, _connectionCount is : "+_connectionCount);

    		}
    		else {
    			System.out.println("ConfigureConnection> : processOKAction Invoking editItem");
    			createOkPane();
    		}
    		getShell2().dispose();	
    	}
        
    }
    
    /**
     * Selects a field's whole text when it gains focus, so typing replaces the old value; losing
     * focus does nothing.
     */
    private class ConnectionFocusListener implements FocusListener {
        public void focusGained(FocusEvent s) {
            Text text = (Text) s.getSource();
            text.selectAll();
        }

        public void focusLost(FocusEvent s) {
            // Do Nothing.
        }
    }

}
