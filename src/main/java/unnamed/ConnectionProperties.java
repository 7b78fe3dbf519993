/*
 * Builds a two-tab dialog for adding a connection to a job or for editing an existing one, and
 * writes the entered values into a Connection that is handed to TableTreeController. The
 * constructors set the mode through _newConnection, _jobId and _connection, then call
 * loadConnectionDetails. That method fills the widgets and enables or disables them from the
 * protocol, the job's initiation type and its parameter linkage; the dialog is then shown.
 * Choosing a protocol reruns updateProtocolFields, and text changes or remote-button clicks enable
 * Apply. OK and Apply save only after validateInput and then validateParameters both pass; a
 * failed check shows a message box, switches to the tab holding the bad field and focuses it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;

/**
 * Provides the GUI interface for entering/changing/viewing connections properties.
 * Some fields are enabled/disabled for project or read only modes
 */
public class ConnectionProperties extends BaseDialog 
{
	private Group _receiveGroup;
	private Group _sendGroup;
	private Text _receiveLength;
	private Label _receiveLengthLabel;
	private Text _sendLength;
	private Label _sendLengthLabel;
	/**
	 * Set by validateInput and read later by fillConnection, which writes the IP address into the
	 * connection only when this is true, so validation must run before filling.
	 */
	private boolean _ipValid;
	private Label _receiveDestLabel;
	private Label _receiveSourceLabel;
	private Label _sendDestLabel;
	private Label _sendSourceLabel;
	/**
	 * Tab 0 is the general tab and tab 1 holds the send and receive parameters; the validators
	 * select these indexes to bring the failing field into view.
	 */
	private TabFolder _tabFolder;
	private Text _jobNumberText;
	private Text _connectionNumberText;
	private Text _receiveDest;
	private Text _receiveSource;
	private Text _sendDest;
	private Button _remoteButton;
	private Combo _tcpModeCombo;
	private Text _timeout;
	private Combo _protocolCombo;
	private Text _sendSource;
	/**
	 * Chooses between the add path and the update path in loadConnectionDetails,
	 * createOkCancelPane and createOkCancelApplyPane.
	 */
	private boolean _newConnection = false;
	private Text _port;
	private Text _connectionName;
	private Text _ipAddress;
	/**
	 * Null when the dialog was opened for a new connection; in edit mode this object is filled in
	 * place and passed back to TableTreeController.
	 */
	private Connection _connection;
	/**
	 * Job number used to look up _job from the model; in edit mode it is copied from the
	 * connection being edited.
	 */
	private int _jobId;
	/**
	 * Assigned only by the edit constructor, so it is null for a new connection and during
	 * loading; the listeners check for null before enabling it.
	 */
	private Button _applyButtonControl;
	/**
	 * One instance of each listener is shared by every widget it is attached to; all three are
	 * created in createInputPane before any widget exists.
	 */
	private FocusListener _focusHandler;
	private SelectionListener _selectionHandler;
	private ModifyListener _modifyHandler;
	/**
	 * When true, createTabs disables all editing right after the tabs are built.
	 */
	private boolean _fieldsLocked;
	/**
	 * Owning job, looked up in loadConnectionDetails; its initiation type and parameter linkage
	 * decide which fields are enabled and which validations run, so it must be non-null before any
	 * of those methods run.
	 */
	private Job _job;
	private boolean _pssSendSourceValid;
	private boolean _pssSendDestValid;
	private boolean _pssReceiveSourceValid;
	private boolean _pssReceiveDestValid;
	private Text _modbusUnit;
	private Button _byteSwapCheck;
	private Button _keepAliveCheck;

	/**
	 * The class is used to create connection properties for a new connection
	 * @param parent
	 * @param jobId
	 */
	public ConnectionProperties(Shell parent,int jobId)
	{
		// Opens the dialog with the new-connection title and the connection dialog's help tag and
		// help location.
		super(parent,43104,PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_DIALOG_TITLE_NEW"),(short) 0,true,
				PilzResourceManager.instance().getResourceString("HELPTAG_CONNECTION_DIALOG",false),PilzResourceManager.instance().getResourceString("HELPLOCATION_CONNECTION_DIALOG",false));
		_jobId = jobId;
		// In this mode no Connection exists yet; one is created only when the user saves.
		_newConnection = true;

		// Reads and writes the input widgets and _job, so it needs the widgets to exist already
		// and must run before show(). In this mode it proposes the next free connection number and
		// a default name.
		loadConnectionDetails();
		getShell2().addDisposeListener(new ConnectionDisposeListener());
		show();
	}

	/**
	 * This dialog is used for updating details of an existing connection in an offline project.
	 * In the case of an online project, the dialog just allows users to view the details of a connecton
	 * @param parent
	 * @param connection
	 */
	public ConnectionProperties(Shell parent,Connection connection)
	{
	
		// Same base setup as the new-connection constructor, but with the edit title.
		super(parent,43104,PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_DIALOG_TITLE"),(short) 2,true,
				PilzResourceManager.instance().getResourceString("HELPTAG_CONNECTION_DIALOG",false),PilzResourceManager.instance().getResourceString("HELPLOCATION_CONNECTION_DIALOG",false));
		_connection = connection;
		_fieldsLocked = false;		
		
		// The job number stored on the connection identifies the owning job, which
		// loadConnectionDetails then fetches from the model.
		_jobId = connection.getJobNumber();
		System.out.println("<ConnectionProperties.java> : _jobId is : "+_jobId);
		_newConnection = false;
		System.out.println("<ConnectionProperies.java> : Before loadConnectionDetails");
		// Fills every widget from the stored connection before the Apply button is looked up.
		// Because _applyButtonControl is still null here, the setText calls made while loading do
		// not enable Apply through ModifyHandler.
		loadConnectionDetails();
		System.out.println("<ConnectionProperies.java> : After loadConnectionDetails"); 

		getShell2().addDisposeListener(new ConnectionDisposeListener());
		_applyButtonControl = (Button)applyButton.getControl();
		// Apply starts disabled and is re-enabled only by later edits through ModifyHandler or
		// SelectionHandler.
		_applyButtonControl.setEnabled(false);

		// Any one of these three conditions makes the dialog view-only by disabling its editable
		// fields.
		if(TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed() || FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())
		{
			disableEditing();
		}

		show();
	}

	/**
	 * Creates the input panel for the dialog
	 * @return
	 */
	public Composite createInputPane()
	{

		// The handlers must exist before createTabs, because every field registers one of them as
		// soon as it is created.
		_focusHandler = new FocusHandler();
		_selectionHandler = new SelectionHandler();
		_modifyHandler = new ModifyHandler();

		Composite inputPane = new Composite(getShell2(),SWT.NONE);
		// A single-column grid holding only the tab folder; the fill and grab settings let the
		// folder stretch with the dialog.
		inputPane.setLayout(new GridLayout());

		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		inputPane.setLayoutData(gridData);
		// Builds both tabs, which also assigns every widget field used by the rest of the class.
		createTabs(inputPane);	
		
		return inputPane;
	}

	/**
	 * Creates the tab holding the PSS send and receive parameters
	 * @param tabFolder
	 * @return
	 */
	private Composite createPssTab(TabFolder tabFolder)
	{	
		// Parameter tab: the remote checkbox on top, then a send group and a receive group, each a
		// two-column grid of label and field.
		Composite pssRemoteAddresses = new Composite(tabFolder,SWT.NONE);
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData.grabExcessHorizontalSpace = true;
		pssRemoteAddresses.setLayoutData(gridData);
		GridLayout pssLayout = new GridLayout();
		pssRemoteAddresses.setLayout(pssLayout);
		pssLayout.horizontalSpacing = 6;
		pssLayout.verticalSpacing = 12;
		pssLayout.marginHeight = 12;
		pssLayout.marginWidth = 12;

		// Two columns so that the checkbox and both groups, which span 2, each take a full row.
		pssLayout.numColumns = 2;
		// Created through ButtonWrapper, which is given the shell and help keys; getControl
		// returns the underlying SWT check button.
		_remoteButton = (Button)(new ButtonWrapper(getShell2(),pssRemoteAddresses,SWT.CHECK,"HELPTAG_CONNECTION_REMOTE_BUTTON","HELPLOCATION_CONNECTION_REMOTE_BUTTON")).getControl();
		_remoteButton.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_REMOTE"));
		GridData remoteButtonData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		remoteButtonData.grabExcessHorizontalSpace = true;
		remoteButtonData.horizontalSpan = 2;
		_remoteButton.setLayoutData(remoteButtonData);
		// A click only enables Apply; the checkbox's value is read later by fillConnection and the
		// validators.
		_remoteButton.addSelectionListener(_selectionHandler);
	    //Create controls for send parameters.
        _sendGroup = new Group(pssRemoteAddresses,SWT.NONE);
        _sendGroup.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_GROUP1_TITLE"));
        GridData gridData2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.horizontalSpan = 2;
        _sendGroup.setLayoutData(gridData2);
        GridLayout parameterLayout = new GridLayout();
        _sendGroup.setLayout(parameterLayout);
        // Within the send group each label is followed by its field, in the order source, length,
        // destination.
        parameterLayout.numColumns = 2;
        {//Construct controls for send parameter configuration
            GridData data1 = new GridData();
            parameterLayout.numColumns = 2;
            parameterLayout.horizontalSpacing = 6;
            parameterLayout.verticalSpacing = 6;
            parameterLayout.marginHeight = 12;
            parameterLayout.marginWidth = 12;
            _sendSourceLabel = new Label(_sendGroup,SWT.NONE);
            _sendSourceLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_SEND_SOURCE"));
            // Each field is built by IpTextField with its own help tag and help location, and the
            // Text control is taken from getControl.
            _sendSource = (Text)(new IpTextField(getShell2(),_sendGroup,SWT.BORDER,"HELPTAG_CONNECTION_SENDSOURCE_TEXT","HELPLOCATION_CONNECTION_SENDSOURCE_TEXT")).getControl();
            GridData sendSourceData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
            sendSourceData.grabExcessHorizontalSpace = true;
            _sendSource.setLayoutData(sendSourceData);
            // Focus selects the whole text and any edit enables Apply, as with every other text
            // field in the dialog.
            _sendSource.addFocusListener(_focusHandler);
            _sendSource.addModifyListener(_modifyHandler);
			// Address fields accept up to 20 characters.
			_sendSource.setTextLimit(20);
            _sendLengthLabel = new Label(_sendGroup,SWT.NONE);
            _sendLengthLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_SEND_LEN"));
            _sendLength = (Text)(new IpTextField(getShell2(),_sendGroup,SWT.BORDER,"HELPTAG_CONNECTION_SENDLEN_TEXT","HELPLOCATION_CONNECTION_SENDLEN_TEXT")).getControl();
            GridData sendLengthData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
            sendLengthData.grabExcessHorizontalSpace = true;
            _sendLength.setLayoutData(sendLengthData);
            _sendLength.addFocusListener(_focusHandler);
            _sendLength.addModifyListener(_modifyHandler);
			// Lengths accept at most 5 characters, so a value like 99999 is the largest that can
			// be typed.
			_sendLength.setTextLimit(5);
            _sendDestLabel = new Label(_sendGroup,SWT.NONE);
            _sendDestLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_SEND_DEST"));
            _sendDest = (Text)(new IpTextField(getShell2(),_sendGroup,SWT.BORDER,"HELPTAG_CONNECTION_SENDDEST_TEXT","HELPLOCATION_CONNECTION_SENDDEST_TEXT")).getControl();
            GridData sendDestData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
            sendDestData.grabExcessHorizontalSpace = true;
            _sendDest.setLayoutData(sendDestData);
            _sendDest.addFocusListener(_focusHandler);
            _sendDest.addModifyListener(_modifyHandler);
			_sendDest.setTextLimit(20);
        }
        // The receive group lists source, destination, then length, unlike the send group's order.
        _receiveGroup = new Group(pssRemoteAddresses,SWT.NONE);
        _receiveGroup.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_GROUP2_TITLE"));
        GridData gridData3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gridData3.grabExcessHorizontalSpace = true;
        gridData3.horizontalSpan = 2;
        _receiveGroup.setLayoutData(gridData3);
        GridLayout parameterLayout2 = new GridLayout();
        _receiveGroup.setLayout(parameterLayout2);
        parameterLayout2.numColumns = 2;
        {//Construct controls for receive parameter configuration
            GridData data1 = new GridData();
            parameterLayout2.numColumns = 2;
            // A wider column gap than the send group's 6.
            parameterLayout2.horizontalSpacing = 26;
            parameterLayout2.verticalSpacing = 6;
            parameterLayout2.marginHeight = 12;
            parameterLayout2.marginWidth = 12;
            _receiveSourceLabel = new Label(_receiveGroup,SWT.NONE);
            _receiveSourceLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_RECEIVE_SOURCE"));
            _receiveSource = (Text)(new IpTextField(getShell2(),_receiveGroup,SWT.BORDER,"HELPTAG_CONNECTION_RECSOURCE_TEXT","HELPLOCATION_CONNECTION_RECSOURCE_TEXT")).getControl();
            GridData receiveSourceData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
            receiveSourceData.grabExcessHorizontalSpace = true;
            _receiveSource.setLayoutData(receiveSourceData);
            _receiveSource.addFocusListener(_focusHandler);
            _receiveSource.addModifyListener(_modifyHandler);
			_receiveSource.setTextLimit(20);
            _receiveDestLabel = new Label(_receiveGroup,SWT.NONE);
            _receiveDestLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_RECEIVE_DEST"));
            _receiveDest = (Text)(new IpTextField(getShell2(),_receiveGroup,SWT.BORDER,"HELPTAG_CONNECTION_RECDEST_TEXT","HELPLOCATION_CONNECTION_RECDEST_TEXT")).getControl();
            GridData receiveDestData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
            receiveDestData.grabExcessHorizontalSpace = true;
            _receiveDest.setLayoutData(receiveDestData);
            _receiveDest.addFocusListener(_focusHandler);
            _receiveDest.addModifyListener(_modifyHandler);
			_receiveDest.setTextLimit(20);
            _receiveLengthLabel = new Label(_receiveGroup,SWT.NONE);
            _receiveLengthLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_RECEIVE_LEN"));
            _receiveLength = (Text)(new IpTextField(getShell2(),_receiveGroup,SWT.BORDER,"HELPTAG_CONNECTION_RECLEN_TEXT","HELPLOCATION_CONNECTION_RECLEN_TEXT")).getControl();
            GridData receiveLengthData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
            receiveLengthData.grabExcessHorizontalSpace = true;
            _receiveLength.setLayoutData(receiveLengthData);
            _receiveLength.addFocusListener(_focusHandler);
            _receiveLength.addModifyListener(_modifyHandler);
			_receiveLength.setTextLimit(5);
        }
		return pssRemoteAddresses;
	}

	/**
	 * Method to contruct the general tab of the dialog
	 * @param tabFolder
	 * @return
	 */
	private Composite createGeneralTab(TabFolder tabFolder)
	{
		// General tab: a two-column grid of label and field rows for name, numbers, address,
		// protocol, Modbus unit, port, TCP mode and timeout, followed by the two check boxes.
		Composite generalOptions = new Composite(tabFolder,SWT.NONE);
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.grabExcessHorizontalSpace = true;
		generalOptions.setLayoutData(gridData);
		GridLayout kuKaLayOut = new GridLayout();
		generalOptions.setLayout(kuKaLayOut);
		kuKaLayOut.horizontalSpacing = 6;
		kuKaLayOut.verticalSpacing = 12;
		kuKaLayOut.marginHeight = 12;
		kuKaLayOut.marginWidth = 12;
		kuKaLayOut.numColumns = 2;

		//Name
		Label kuKaLabel = new Label(generalOptions,SWT.NONE);

		kuKaLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_NAME"));
		_connectionName = (Text)(new IpTextField(getShell2(),generalOptions,SWT.BORDER,"HELPTAG_CONNECTION_NAME_TEXT","HELPLOCATION_CONNECTION_NAME_TEXT")).getControl();
		GridData connctionNameData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		connctionNameData.grabExcessHorizontalSpace = true;
		// The connection name accepts up to 68 characters.
		_connectionName.setTextLimit(68);
		_connectionName.setLayoutData(connctionNameData);
		// Gives the name field the initial focus.
		_connectionName.setFocus();
        _connectionName.addFocusListener(_focusHandler);
        _connectionName.addModifyListener(_modifyHandler);

		//Connection Number
		kuKaLabel = new Label(generalOptions,SWT.NONE);
		kuKaLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_NUMBER"));
		// Read-only and disabled, so the connection number can only be set by
		// loadConnectionDetails.
		_connectionNumberText = (Text)(new IpTextField(getShell2(),generalOptions,SWT.BORDER | SWT.READ_ONLY,"HELPTAG_CONNECTION_NUMBER_COMBO","HELPLOCATION_CONNECTION_NUMBER_COMBO")).getControl();
		GridData connctionNumberData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_connectionNumberText.setLayoutData(connctionNumberData);

		_connectionNumberText.setEnabled(false);
		_connectionNumberText.addModifyListener(_modifyHandler);

		//Job Number
		kuKaLabel = new Label(generalOptions,SWT.NONE);
		kuKaLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_JOB_NUMBER"));
		_jobNumberText = (Text)(new IpTextField(getShell2(),generalOptions,SWT.BORDER,"HELPTAG_CONNECTION_NUMBER_TEXT","HELPLOCATION_CONNECTION_NUMBER_TEXT")).getControl();
		_jobNumberText.setEnabled(false);
		GridData jobNumberData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_jobNumberText.setLayoutData(jobNumberData);
		// Provisional value; loadConnectionDetails overwrites it with the job number from the job
		// or the connection.
		_jobNumberText.setText(Integer.toString(_jobId));

		_jobNumberText.addModifyListener(_modifyHandler);

		//Internet Address
		kuKaLabel = new Label(generalOptions,SWT.NONE);
		kuKaLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_IP"));
		_ipAddress = (Text)(new IpTextField(getShell2(),generalOptions,SWT.BORDER,"HELPTAG_CONNECTION_IP_TEXT","HELPLOCATION_CONNECTION_IP_TEXT")).getControl();
		GridData ipAddressData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_ipAddress.setTextLimit(15);
		_ipAddress.setLayoutData(ipAddressData);
		_ipAddress.addFocusListener(_focusHandler);
		_ipAddress.addModifyListener(_modifyHandler);

		//Protocol Dropdown
		kuKaLabel = new Label(generalOptions,SWT.NONE);
		kuKaLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_PROTOCOL"));
		// A read-only combo, so its text is always one of the three items added below;
		// fillConnection maps them by text to protocol codes 0, 1 and 2.
		_protocolCombo = (Combo)(new ComboField(getShell2(),generalOptions,SWT.BORDER | SWT.READ_ONLY,"HELPTAG_CONNECTION_PROTOCOL_COMBO","HELPLOCATION_CONNECTION_PROTOCOL_COMBO")).getControl();
		GridData protocolComboData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		protocolComboData.widthHint = 100;
		_protocolCombo.add(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS"));
		_protocolCombo.add(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_TCP"));
		_protocolCombo.add(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_UDP"));
		// Modbus is preselected, matching the Modbus default port set further down.
		_protocolCombo.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS"));
		_protocolCombo.setLayoutData(protocolComboData);
		// Selecting a protocol calls updateProtocolFields through SelectionHandler, which resets
		// the port and the enabled fields.
		_protocolCombo.addSelectionListener(_selectionHandler);
		_protocolCombo.addModifyListener(_modifyHandler);

		//Modbus Unit
		kuKaLabel = new Label(generalOptions,SWT.NONE);
		kuKaLabel.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_LABEL_UNIT"));
		_modbusUnit = (Text)(new IpTextField(getShell2(),generalOptions,SWT.BORDER,"HELPTAG_MODBUS_MODUNIT_TEXT","HELPLOCATION_MODBUS_MODUNIT_TEXT")).getControl();
		GridData unitData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_modbusUnit.setLayoutData(unitData);
		_modbusUnit.addFocusListener(_focusHandler);
		_modbusUnit.addModifyListener(_modifyHandler);

		//Port Number
		kuKaLabel = new Label(generalOptions,SWT.NONE);
		kuKaLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_PORT"));
		_port = (Text)(new IpTextField(getShell2(),generalOptions,SWT.BORDER,"HELPTAG_CONNECTION_PORT_TEXT","HELPLOCATION_CONNECTION_PORT_TEXT")).getControl();
		// The port starts at the Modbus default from the resources; updateProtocolFields replaces
		// it whenever the protocol changes.
		_port.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_PORT_MODBUS"));
		GridData portData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_port.setLayoutData(portData);
		_port.addFocusListener(_focusHandler);
		_port.addModifyListener(_modifyHandler);

		//TCP Connection Type Dropdown
		kuKaLabel = new Label(generalOptions,SWT.NONE);
		kuKaLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_TCP"));
		// fillConnection maps these items by text to TCP connection types 0 (client), 1 (server)
		// and 2 (single); server is preselected.
		_tcpModeCombo = (Combo)(new ComboField(getShell2(),generalOptions,SWT.BORDER | SWT.READ_ONLY,"HELPTAG_CONNECTION_TCP_COMBO","HELPLOCATION_CONNECTION_TCP_COMBO")).getControl();
		_tcpModeCombo.add(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_CLIENT"));
		_tcpModeCombo.add(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SERVER"));
		_tcpModeCombo.add(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SINGLE"));
		_tcpModeCombo.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SERVER"));
		GridData tcpModeComboData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_tcpModeCombo.setLayoutData(tcpModeComboData);
		_tcpModeCombo.addModifyListener(_modifyHandler);

		//Timeout
		kuKaLabel = new Label(generalOptions,SWT.NONE);
		kuKaLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_TIMEOUT"));
		_timeout = (Text)(new IpTextField(getShell2(),generalOptions,SWT.BORDER,"HELPTAG_MODBUS_MODUNIT_TEXT","HELPLOCATION_MODBUS_MODUNIT_TEXT")).getControl();
		GridData timeoutData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_timeout.setLayoutData (timeoutData);
		_timeout.addFocusListener(_focusHandler);
		_timeout.addModifyListener(_modifyHandler);

		//Byte Swap
		_byteSwapCheck = (Button) new ButtonWrapper(getShell2(),generalOptions,SWT.CHECK,"HELPTAG_MODBUS_BYTE_TEXT","HELPLOCATION_MODBUS_BYTE_TEXT").getControl();
		_byteSwapCheck.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_CHECK_BYTE"));
		GridData byteSwapCheckData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		byteSwapCheckData.grabExcessHorizontalSpace = true;
		byteSwapCheckData.horizontalSpan = 2;
		_byteSwapCheck.setLayoutData(byteSwapCheckData);

		//TCP Keep Alive
		_keepAliveCheck = (Button) new ButtonWrapper(getShell2(),generalOptions,SWT.CHECK,"HELPTAG_MODBUS_BYTE_TEXT","HELPLOCATION_MODBUS_BYTE_TEXT").getControl();
		_keepAliveCheck.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_ENABLE_TCP_KEEP_ALIVE"));
		GridData keepAliveCheckData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_keepAliveCheck.setLayoutData(keepAliveCheckData);
		// Starts disabled; only the TCP branches of updateProtocolFields and loadConnectionDetails
		// enable it.
		_keepAliveCheck.setEnabled(false);
		
		return generalOptions;
	}

	/**
	 * Creates the tabs of the dialog
	 * @param parent
	 */
	private void createTabs(Composite parent)
	{
		// The folder spans 3 columns with a width hint of 450 pixels, and its own grid uses
		// 6-pixel margins and spacing.
		_tabFolder = new TabFolder(parent,SWT.NONE);
        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        gridData.widthHint = 450;
        gridData.horizontalSpan = 3;
        _tabFolder.setLayoutData(gridData);
        GridLayout marginLayout = new GridLayout();
        _tabFolder.setLayout(marginLayout);
        GridData data = new GridData();

        marginLayout.numColumns = 2;
        marginLayout.horizontalSpacing = 6;
        marginLayout.verticalSpacing = 6;
        marginLayout.marginHeight = 6;
        marginLayout.marginWidth = 6;

		// Index 0 has to stay the general tab and index 1 the parameter tab, because validation
		// selects tabs by these numbers.
		TabItem generalTab = new TabItem(_tabFolder,SWT.NONE,0);
		generalTab.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_TAB1_TITLE"));
		generalTab.setControl(createGeneralTab(_tabFolder));

		//add PSS parameter panel

		TabItem event = new TabItem(_tabFolder,SWT.NONE,1);
		event.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_TAB2_TITLE"));
		event.setControl(createPssTab(_tabFolder));
		// Runs after both tabs exist, since disableEditing touches widgets on both.
		if(_fieldsLocked)
			disableEditing();
	}

	/**
	 * Enables the PSS parameter fields only when the job is the initiator and parameter linkage is on
	 */
	private void updateParameterFieldsEnabled()
	{
		// The parameter widgets are enabled only when the job's initiation type and its parameter
		// linkage are both true; otherwise all of them are disabled. Enabling also turns _sendDest
		// and _receiveSource back on, which is why loadConnectionDetails disables them again
		// afterwards for TCP and UDP.
		if (_job.getIntiationType() && _job.getParameterLinkage())
		{
			_sendSourceLabel.setEnabled(true);
			_sendDestLabel.setEnabled(true);
			_receiveSourceLabel.setEnabled(true);
			_receiveDestLabel.setEnabled(true);
			_remoteButton.setEnabled(true);

			_sendSource.setEnabled(true);
			_receiveSource.setEnabled(true);
			_sendDest.setEnabled(true);
			_receiveDest.setEnabled(true);

			_receiveLengthLabel.setEnabled(true);
			_receiveLength.setEnabled(true);

			_sendLengthLabel.setEnabled(true);
			_sendLength.setEnabled(true);
			_sendGroup.setEnabled(true);
			_receiveGroup.setEnabled(true);
		}
		else
		{
			System.out.println("<ConnectionProperties> : Disabling the parameters");
			_sendSourceLabel.setEnabled(false);
			_sendDestLabel.setEnabled(false);
			_receiveSourceLabel.setEnabled(false);
			_receiveDestLabel.setEnabled(false);
			_remoteButton.setEnabled(false);

			_sendSource.setEnabled(false);
			_receiveSource.setEnabled(false);
			_sendDest.setEnabled(false);
			_receiveDest.setEnabled(false);

			_receiveLengthLabel.setEnabled(false);
			_receiveLength.setEnabled(false);

			_sendLengthLabel.setEnabled(false);
			_sendLength.setEnabled(false);
			_sendGroup.setEnabled(false);
			_receiveGroup.setEnabled(false);
		}

	}
	/**
	 * Method to insert appropriate values into the screen fields for a offline connection
	 */
	private void loadConnectionDetails()
	{
		//Get job
		_job = PSSEthernetModel.getSingleton().getJob(_jobId);
		// Edit path: copies each stored connection value into its widget.
		if (_newConnection == false)
		{
			_connectionName.setText(_connection.getConnectionName());
			_connectionNumberText.setText(Integer.toString(_connection.getConnectionNumber()));
			_jobNumberText.setText(Integer.toString(_connection.getJobNumber()));
			_ipAddress.setText(_connection.getIPAddress());

			// Protocol codes: 0 is Modbus, 1 is TCP and 2 is UDP. Any other code runs no branch,
			// so the combo keeps its Modbus default and the fields keep their initial state.
			if(_connection.getProtocolSelected() == 0)
			{
				_protocolCombo.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS"));
				_modbusUnit.setEnabled(true);
				_timeout.setEnabled(true);
				// Timeout and Modbus unit are shown only for Modbus; for TCP and UDP they are
				// blanked and disabled.
				_timeout.setText(Integer.toString(_connection.getTimeout()));
				_modbusUnit.setText(Integer.toString(_connection.getModbusUnit()));
				_keepAliveCheck.setEnabled(false);
			}
			else if(_connection.getProtocolSelected() == 1)
			{
				_protocolCombo.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_TCP"));
				_sendDest.setEnabled(false);
				_remoteButton.setEnabled(false);
				_modbusUnit.setEnabled(false);
				_timeout.setEnabled(false);
				_timeout.setText("");
				_modbusUnit.setText("");
				_keepAliveCheck.setEnabled(true);			
			}
			else if(_connection.getProtocolSelected() == 2)
			{
				_protocolCombo.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_UDP"));
				_sendDest.setEnabled(false);
				_remoteButton.setEnabled(false);
				_modbusUnit.setEnabled(false);
				_timeout.setEnabled(false);
				_timeout.setText("");
				_modbusUnit.setText("");
				_keepAliveCheck.setEnabled(false);
			}

			// The stored port is an int, turned into text for the field.
			int length = _connection.getPort();
			String portStr = length + "";
			_port.setText(portStr);

			// TCP connection type 0, 1 and 2 selects client, server or single; any other value
			// leaves the combo on server.
			if (_connection.getTCPConnectionType() == 0)
			{
				_tcpModeCombo.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_CLIENT"));
			}
			else if (_connection.getTCPConnectionType() == 1)
			{
				_tcpModeCombo.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SERVER"));
			}     
			else if (_connection.getTCPConnectionType() == 2)
			{
				_tcpModeCombo.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SINGLE"));
			}

			_byteSwapCheck.setSelection(_connection.getByteSwapping());

			// PSS addresses may be absent; a null value leaves the field empty rather than writing
			// null into it.
			if(_connection.getPSSSendSource() != null)
			{
				_sendSource.setText(_connection.getPSSSendSource());
			}
			// Remote address range 1 checks the box and 0 clears it; any other value leaves it
			// unchanged.
			if(_connection.getRemoteAddressRange() == 1)
			{
				_remoteButton.setSelection(true);
			}
			else if(_connection.getRemoteAddressRange() == 0)
			{
				_remoteButton.setSelection(false);				
			}
			if(_connection.getPSSSendDestination() != null)
			{
				_sendDest.setText(_connection.getPSSSendDestination());
			}
			if(_connection.getPSSReceiveSource() != null)
			{
				_receiveSource.setText(_connection.getPSSReceiveSource());
			}
			if(_connection.getPSSReceiveDestination() != null)
			{
				_receiveDest.setText(_connection.getPSSReceiveDestination());
			}
			// A length is shown only when both addresses of that direction exist and the stored
			// length is not 0. Because fillConnection stores 0 for an empty length field, a saved
			// empty length reloads as an empty field.
			if((_connection.getPSSSendSource() != null) && (_connection.getPSSSendDestination() != null) && (_connection.getSendLength() != 0))
			{
				_sendLength.setText(_connection.getSendLength()+"");
			}
			if(_connection.getPSSReceiveSource() != null && _connection.getPSSReceiveDestination() != null && _connection.getReceiveLength() != 0)
			{
				_receiveLength.setText(_connection.getReceiveLength()+"");
			}
			if(_connection.getProtocolSelected() == 1 || _connection.getProtocolSelected() == 2)
			{
				_sendDest.setEnabled(false);
				_remoteButton.setEnabled(false);

			}
			// Restores the keep-alive choice even when the box is disabled for a non-TCP protocol.
			_keepAliveCheck.setSelection(_connection.getEnableTCPKeepAlive());

			// If parameter linkage is on and all four address fields are still empty, this opens
			// the parameter tab and focuses the send source.
			createOkPane();
		}
		else
		{
			//set interface for when adding a connection
			updateProtocolFields(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS"));

			// Example: if the next free number is 3 and the job is named Press, the name field
			// starts as Press_3.
			int connectionNumber = ConnectionController.getNextAvailableConnectionNumber();

			_connectionNumberText.setText(Integer.toString(connectionNumber));
			String jobName = _job.getJobName();
			_connectionName.setText(jobName + "_" + _connectionNumberText.getText());
			_jobNumberText.setText(_job.getJobNumber()+"");
		}

		// Runs after the protocol-specific enabling and may override it for the parameter fields.
		updateParameterFieldsEnabled();

		// Without parameter linkage the parameter fields stay disabled, whatever the earlier steps
		// did.
		if (_job.getParameterLinkage() ==  false)
		{
			disablePssFields();
		}
		if(_newConnection == false)
		{
			// Reapplies the TCP/UDP restrictions that updateParameterFieldsEnabled may have
			// undone, and blanks the Modbus-only fields.
			if(_connection.getProtocolSelected() == 1 || _connection.getProtocolSelected() == 2)
			{
				_receiveSource.setEnabled(false);
				_sendDest.setEnabled(false);
				_sendDest.setEnabled(false);
				_remoteButton.setEnabled(false);
				_modbusUnit.setEnabled(false);
				_timeout.setEnabled(false);
				_modbusUnit.setText("");
				_timeout.setText("");
			}
		}
	}

	/**
	 * Method to repopulate the actual protocol dependent entry fields on the basis of user
	 * selection on the combo box on the dialog
	 * @param protocolName
	 */
	private void updateProtocolFields(String protocolName)
	{
		// The protocol is matched by its displayed resource text, not by combo index, so these
		// strings must equal the combo items exactly; an unmatched name changes nothing here.
		if(protocolName.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			// The port is reset to the protocol's default on every switch, replacing any port the
			// user typed.
			_port.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_PORT_MODBUS"));
			_receiveSource.setEnabled(true);
			_sendDest.setEnabled(true);
			_remoteButton.setEnabled(true);
			_keepAliveCheck.setEnabled(false);
			_modbusUnit.setEnabled(true);
			_timeout.setEnabled(true);
		}
		else if(protocolName.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_TCP")))
		{
			_port.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_PORT_TCP"));
			// TCP disables the send destination, receive source and remote checkbox but leaves
			// their text in place; keep-alive is offered only for TCP.
			_sendDest.setEnabled(false);
			_receiveSource.setEnabled(false);
			_remoteButton.setEnabled(false);
			_keepAliveCheck.setEnabled(true);
			_modbusUnit.setEnabled(false);
			_timeout.setEnabled(false);
		}
		else if (protocolName.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_UDP")))
		{
			// UDP matches TCP except that keep-alive stays disabled.
			_port.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_PORT_UDP"));
			_sendDest.setEnabled(false);
			_receiveSource.setEnabled(false);
			_remoteButton.setEnabled(false);
			_keepAliveCheck.setEnabled(false);
			_modbusUnit.setEnabled(false);
			_timeout.setEnabled(false);
		}

		// Parameter linkage being off has the last word over the protocol choices made above.
		if (_job.getParameterLinkage() ==  false)
		{
			disablePssFields();
		}
	}

	/**
	 * Disables the PSS parameter fields, used when the job has no parameter linkage
	 */
	private void disablePssFields()
	{
		// Disables the parameter fields and labels, and unchecks the remote box so that its value
		// is not saved as selected.
		_remoteButton.setEnabled(false);
		_sendLengthLabel.setEnabled(false);
		_sendDest.setEnabled(false);
		_sendLength.setEnabled(false);
		_sendSource.setEnabled(false);
		_receiveDest.setEnabled(false);
		_receiveLengthLabel.setEnabled(false);
		_receiveLength.setEnabled(false);
		_receiveSource.setEnabled(false);
		_remoteButton.setSelection(false);
		if (_connection != null)
		{
		}
	}

	/**
	 * Method to validate input fields before allowing dialog exit
	 * @return
	 */
	private boolean validateInput()
	{
		//validate that the IP_Address is valid
		_ipValid = InputValidator.isValidIpAddress(_ipAddress.getText().trim());
		//validate that there are not two connections with the same name.
		boolean isValidConnectionName = ConnectionController.isValidName(_connectionName.getText().trim());

		boolean isValidPort = InputValidator.isValidPort(_port.getText().trim());
		boolean isValidSendLength = ConnectionController.isValidConnectionNumber(_sendLength.getText().trim());
		boolean isValidReceiveLength = ConnectionController.isValidConnectionNumber(_receiveLength.getText().trim());
		boolean isValidSendSource = ConnectionController.isValidSendSource(_sendSource.getText().trim());		
		boolean isValidTimeout = false;
     	boolean isValidModbusUnit = false;		
		boolean isValidDestination = false;		
		boolean isValidReceiveSource = true;
		boolean isValidSendDestination = true;

		if(_protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			isValidReceiveSource = ConnectionController.isValidReceiveSource(_receiveSource.getText().trim());		
			isValidSendDestination = ConnectionController.isValidSendSource(_sendDest.getText().trim());		
		}
		else if (_protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_TCP")))
		{
			isValidModbusUnit = true;
			isValidTimeout = true;
		}
		else if (_protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_UDP")))
		{
			isValidModbusUnit = true;
			isValidTimeout = true;			
		}
		boolean isValidReceiveDestination = ConnectionController.isValidReceiveDestination(_receiveDest.getText().trim());		
		
		if(_job.getIntiationType() == false && _ipAddress.getText().trim().equals("0.0.0.0"))
		{
			_ipValid = true;
		}

		// Name uniqueness is checked before the IP address, so only the first problem found is
		// reported.
		if(!isValidConnectionName)
		{
			MessageBox box = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
			box.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONNECTION_NAME"));
			box.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			box.open();
			_tabFolder.setSelection(0);
			_connectionName.setFocus();
			_connectionName.selectAll();
			return false;
		}
		else if(!_ipValid)
		{
			MessageBox messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
			messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_IP_ADDRESS"));
			messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messageBox.open();
			_tabFolder.setSelection(0);
			_ipAddress.setFocus();
			_ipAddress.selectAll();
			return false;
		}
		else if (!isValidPort)
		{
			MessageBox box = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
			box.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_PORT_NUMBER"));
			box.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			box.open();
			_tabFolder.setSelection(0);
			_port.setFocus();
			_port.selectAll();
			return false;
		}
		// Modbus only: the unit has to pass isValidAddressByte and then the timeout has to pass
		// isValidDataString. These checks keep the Integer.parseInt calls in fillConnection from
		// receiving non-numeric text.
		if(_protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			isValidModbusUnit = true;
			isValidTimeout = ConnectionController.isValidDataString(_timeout.getText());
			if (!(ConnectionController.isValidAddressByte(_modbusUnit.getText())))
			{
				MessageBox box = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
				box.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_MODBUS_UNIT"));
				box.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				box.open();
				_tabFolder.setSelection(0);
				_modbusUnit.setFocus();
				_modbusUnit.selectAll();
				return false;

			}

			else if (!isValidTimeout)
			{
				MessageBox box = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
				box.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_TIMEOUT"));
				box.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				box.open();
				_tabFolder.setSelection(0);
				_timeout.setFocus();
				_timeout.selectAll();
				return false;
			} 
		}
		else if  (_protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_TCP")))
		{
			isValidDestination = true;
		}
		else if  (_protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_UDP")))
		{
			isValidDestination = true;
		}
		// TCP and UDP need no checks beyond name, address and port here; the parameter tab is
		// checked separately by validateParameters.
		return true;
	}
	
	/**
	 * Copies the PSS addresses, remote range and lengths into _connection, which must be non-null,
	 * so this works only in edit mode. Addresses are upper-cased without trimming, and the stored
	 * protocol, not the combo, decides whether the send destination and receive source are kept or
	 * set to empty strings.
	 */
	private Connection updateConnectionFromFields()
	{	
		System.out.println("<ConnectionProperties> : Invoking setConnectionProperties");
		String sendSource = _sendSource.getText().toUpperCase();
		String sendDest = _sendDest.getText().toUpperCase();
		String receiveSource = _receiveSource.getText().toUpperCase();
		String recieveDest = _receiveDest.getText().toUpperCase();

		if(_remoteButton.getSelection())
		{
			_connection.setRemoteAddressRange(1);
		}
		else
		{
			_connection.setRemoteAddressRange(0);
		}

		if (_connection.getProtocolSelected() == 0) 
		{
			_connection.setPSSSendDestination(sendDest);
			_connection.setPSSReceiveSource(receiveSource); 		
		}	
		else
		{
			_connection.setPSSSendDestination("");
			_connection.setPSSReceiveSource("");
		}

		_connection.setPSSSendSource(sendSource);

		_connection.setPSSReceiveDestination(recieveDest);
		
		//set length
		// delete the length if the field is empty, else set it
       
		if ((_receiveLength.getText().trim().equals("")))
		{
			_connection.deleteReceiveLength();
			System.out.print("<ConnectionProperties.java> : deleting the receive length : ");
			System.out.println(_connection.getReceiveLength());			
		}
		else
		{
			_connection.setReceiveLength(Integer.parseInt(_receiveLength.getText().trim()));
		}
	
		// delete the length if the field is empty, else set it
		if ((_sendLength.getText().trim().equals("")))
		{
			_connection.deleteSendLength();
			System.out.print("<ConnectionProperties.java> : deleting the send length : ");
			System.out.println(_connection.getSendLength());
		}
		else
		{
			//set length
			_connection.setSendLength(Integer.parseInt(_sendLength.getText().trim()));
		}	
		return _connection;
	}


	/**
	 * Saves the values entered in the dialog to the model, as a new connection or as an
	 * update of the existing one
	 */
	public void createOkCancelPane()
	{
		Connection newConnection = new Connection();
		//check if new or update

		if(_newConnection == true)
		{
			fillConnection(newConnection);
			_job.addConnection(newConnection);
			// The number fields hold text written from ints by loadConnectionDetails, so parsing
			// them back succeeds.
			newConnection.setConnectionNumber(Integer.parseInt(_connectionNumberText.getText()));
			newConnection.setJobNumber(Integer.parseInt(_jobNumberText.getText()));
			TableTreeController.addConnection(_job,newConnection);
		}
		else
		{
			// update connection
			fillConnection(_connection);
			System.out.println("<ConnectionProperties> _connection.getConnectionNumber() is : " + _connection.getConnectionNumber());
			System.out.println("<ConnectionProperties> _jobId is : " + _jobId);
			TableTreeController.updateConnection(_jobId,_connection);
		}
	}

	/**
	 * Saves the values entered in the dialog to the model when the OK button is pressed
	 */
	public void createOkCancelApplyPane()
	{
		Connection newConnection = new Connection();
		//check if new or update

		if(_newConnection == true)
		{
			fillConnection(newConnection);
			_job.addConnection(newConnection);
			newConnection.setConnectionNumber(Integer.parseInt(_connectionNumberText.getText()));
			newConnection.setJobNumber(Integer.parseInt(_jobNumberText.getText()));
			TableTreeController.addConnection(_job,newConnection);
		}
		else
		{
			// update connection
			fillConnection(_connection);
			TableTreeController.updateConnection(_jobId,_connection);
		}
	}

	/**
	 * Util method to populate a connection with the text from the dialog fields
	 * @param connection
	 */
	public void fillConnection(Connection connection)
	{
		//set protocol
		if(_protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			//Protocol Selected = 0 refers to modbus
			connection.setProtocolSelected(0);
			// Integer.parseInt throws on empty or non-numeric text, so validateInput must have
			// accepted the timeout and unit first.
			connection.setTimeout(Integer.parseInt(_timeout.getText()));
			connection.setModbusUnit(Integer.parseInt(_modbusUnit.getText()));
		}
		else if  (_protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_TCP")))
		{    
			//Protocol Selected = 1 refers to TCP
			connection.setProtocolSelected(1);
			connection.setTimeout(50000);
			connection.setModbusUnit(0);
		}
		else if  (_protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_UDP")))
		{    
			//Protocol Selected = 2 refers to UDP
			connection.setProtocolSelected(2);
			connection.setTimeout(50000);
			connection.setModbusUnit(0);
		}

		// A port that cannot be parsed is ignored, and the connection keeps the port it had
		// before.
		try
		{
			connection.setPort(Integer.parseInt(_port.getText().trim()));
		}
		catch(Exception e){}

		// set TCP Connection Type
		if (_tcpModeCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_CLIENT")))
		{
			connection.setTCPConnectionType(0);
		}
		else if (_tcpModeCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SERVER")))
		{
			connection.setTCPConnectionType(1);
		} 
		else if (_tcpModeCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SINGLE")))
		{
			connection.setTCPConnectionType(2);
		} 

		connection.setByteSwapping(_byteSwapCheck.getSelection());

		// The transport mechanism is always stored as 0.
		connection.setTransportMechanism(0);  


		if(_remoteButton.getSelection())
		{
			connection.setRemoteAddressRange(1);
		}
		else
		{
			connection.setRemoteAddressRange(0);
		}

		connection.setPSSSendSource(_sendSource.getText().trim().toUpperCase());
		connection.setPSSSendDestination(_sendDest.getText().trim().toUpperCase());
		connection.setPSSReceiveSource(_receiveSource.getText().trim().toUpperCase());
		connection.setPSSReceiveDestination(_receiveDest.getText().trim().toUpperCase());
		
		// set Receive Length
  
 		if ((_receiveLength.getText().trim().equals("")))
 		{
 			connection.deleteReceiveLength();
 			connection.setReceiveLength(0);
 		}
 		else
 		{
			if(ConnectionController.isValidConnectionNumber(_receiveLength.getText()))
 			{
			    connection.setReceiveLength(Integer.parseInt(_receiveLength.getText().trim()));
 		    }
			connection.setReceiveLength(Integer.parseInt(_receiveLength.getText().trim()));
 		}
 	
 		//Set Send Length
 		if ((_sendLength.getText().trim().equals("")))
 		{
 			connection.deleteSendLength();
 			connection.setSendLength(0);
 		}
 		else if(ConnectionController.isValidConnectionNumber(_sendLength.getText()))
 		{
 			connection.setSendLength(Integer.parseInt(_sendLength.getText().trim()));
 		}

		connection.setConnectionName(_connectionName.getText().trim());

		// Depends on _ipValid from the most recent validateInput; if the address was rejected, the
		// connection keeps its old address.
		if(_ipValid)
		{
			connection.setIPAddress(_ipAddress.getText());
		}

		System.out.println("<setConnectionDetails> : _enableTCPKeepAlive.getSelection() : " + _keepAliveCheck.getSelection());
		// Saved whatever the protocol; the box is enabled only for TCP, so for other protocols it
		// keeps the value loaded or left from before.
		connection.setEnableTCPKeepAlive(_keepAliveCheck.getSelection());
	}

	/**
	 * Disable fields when in read only or other mode where editing not supported
	 */
	private void disableEditing()
	{
		_connectionName.setEnabled(false);
		_ipAddress.setEnabled(false);
		_protocolCombo.setEnabled(false);
		_tcpModeCombo.setEnabled(false);
		_port.setEnabled(false);
		_receiveDest.setEnabled(false);
		_sendDest.setEnabled(false);
		_receiveSource.setEnabled(false);
		_sendSource.setEnabled(false);
		_remoteButton.setEnabled(false);
		_sendLength.setEnabled(false);
		_receiveLength.setEnabled(false);
		_modbusUnit.setEnabled(false);
		_byteSwapCheck.setEnabled(false);
		_timeout.setEnabled(false);
	}

	/**
	 * Utilty method to check connection parameters have been entered. If not, returns user to dialog
	 */
	public void createOkPane()
	{
		if(_job.getParameterLinkage() && ((_sendSource.getText().trim().equals("")) &&
				(_sendDest.getText().trim().equals("")) && (_receiveDest.getText().trim().equals("")) && (_receiveSource.getText().trim().equals(""))))
		{
			_tabFolder.setSelection(1);
			_sendSource.setFocus();
		}
	}

	/**
	 * Method invoked when user selects Cancel button
	 */
	public void onCancel()
	{
		// Closing the shell discards edits that were not saved; nothing is written to the
		// connection here.
		getShell2().dispose();
	}

	/**
	 * Invoked when help is requested by user
	 */
	public void showHelp()
	{
		super.showHelp();
	}

	/**
	 * Method to return the appropriate state for the receive parameters:
	 *  0 when all the fields are empty,
	 *  1 when all the fields are filled,
	 *  2 when some of the fields are filled while others are empty.
	 * The fields checked depend on the type of protocol selection 
	 * @return
	 */
	public int getReceiveState(String protocol)
	{
		String receiveSourceField = _receiveSource.getText();
		String receiveLengthField = _receiveLength.getText();
		String receiveDestinationField = _receiveDest.getText();

		if(protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_TCP")) ||
		   protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_UDP")))
		{
			// Both empty gives 0 and both filled gives 1; a mix falls through past the Modbus
			// block to 2.
			if(receiveLengthField.equals("") && receiveDestinationField.equals(""))
			{
				return 0;
			}
			else if (!receiveLengthField.equals("") && !receiveDestinationField.equals("")) 
			{
				return 1;			}
		}

		// Modbus needs source, length and destination all empty (0) or all filled (1); any mix
		// gives 2, as does a protocol text that matches none of the three.
		if(protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			if(receiveSourceField.equals("") && receiveLengthField.equals("") && receiveDestinationField.equals(""))
			{
				return 0;
			}
			else if (!receiveSourceField.equals("") && !receiveLengthField.equals("") && !receiveDestinationField.equals("")) 
			{
				return 1;			}
		} 
		return 2;
	}

	/**
	 * Return the send state
	 * @param protocol
	 * @return
	 */
	public int getSendState(String protocol)
	{
		String sendSourceField = _sendSource.getText();
		String sendLengthField = _sendLength.getText();
		String sendDestinationField = _sendDest.getText();

		if(protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_TCP")) ||
		   protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_UDP")))
		{
			if(sendSourceField.equals("") && sendLengthField.equals(""))
			{
				return 0;
			}
			else if (!sendSourceField.equals("") && !sendLengthField.equals("")) 
			{
				return 1;			
			}
		}

		if(protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			if(sendSourceField.equals("") && sendLengthField.equals("") && sendDestinationField.equals(""))
			{
				return 0;
			}
			else if (!sendSourceField.equals("") && !sendLengthField.equals("") && !sendDestinationField.equals("")) 
			{
				return 1;			}
		}
		return 2;
	}

	/**
	 * Validate any fields relating to a receive nature
	 * @param protocol
	 * @param remoteButton
	 * @return
	 */
	public boolean validateReceiveFields(String protocol,boolean remoteButton)
	{
		// The receive destination is checked for every protocol, upper-cased first.
		if(!ConnectionController.isValidReceiveDestinationAddress(_receiveDest.getText().toUpperCase()))
		{
			MessageBox messageBox = new MessageBox(MainFrame.getInstance().getShell(),SWT.ICON_ERROR | SWT.OK);
			messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_RECEIVE_PSS_DESTINATION_ADDRESS"));
			messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messageBox.open();
			_tabFolder.setSelection(1);
			_receiveDest.setFocus();
			return false;
		}
		// The length is checked for every protocol, with the same isValidConnectionNumber rule
		// used for send lengths.
		if(!ConnectionController.isValidConnectionNumber(_receiveLength.getText()))
		{
			MessageBox messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
			messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONNECTION_INVALID_LENGTH"));
			messageBox.open();
			_tabFolder.setSelection(1);
			_receiveLength.setFocus();
			return false;
		}
		if(protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			if(protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
			{
				// The remote box switches between Ethernet address validation and PSS address
				// validation of the receive source.
				if(_remoteButton.getSelection())
				{
					if(!AddressValidator.isValidEthernetAddress(_receiveSource.getText()))
					{
						MessageBox messageBox = new MessageBox(MainFrame.getInstance().getShell(),SWT.ICON_ERROR | SWT.OK);
						messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_RECEIVE_PSS_SOURCE_ADDRESS"));
						messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
						messageBox.open();
						_tabFolder.setSelection(1);
						_receiveSource.setFocus();
						return false;
					}
				}
				else
				{  
					if(!ConnectionController.isValidReceiveSourceAddress(_receiveSource.getText().toUpperCase()))
					{
						MessageBox messageBox = new MessageBox(MainFrame.getInstance().getShell(),SWT.ICON_ERROR | SWT.OK);
						messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_RECEIVE_PSS_SOURCE_ADDRESS"));
						messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
						messageBox.open();
						_tabFolder.setSelection(1);
						_receiveSource.setFocus();
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Validate any fields relating to a send nature
	 * @param protocol
	 * @param remoteButton
	 * @return
	 */
	public boolean validateSendFields(String protocol, boolean remoteButton)
	{
		if(!ConnectionController.isValidSendSourceAddress(_sendSource.getText().toUpperCase()))
		{
			MessageBox messageBox = new MessageBox(MainFrame.getInstance().getShell(),SWT.ICON_ERROR | SWT.OK);
			messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_SEND_PSS_SOURCE_ADDRESS"));
			messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messageBox.open();
			_tabFolder.setSelection(1);
			_sendSource.setFocus();
			return false;
		}
		if(!ConnectionController.isValidConnectionNumber(_sendLength.getText()))
		{
			MessageBox messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
			messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONNECTION_INVALID_LENGTH"));
			messageBox.open();
			_tabFolder.setSelection(1);
			_sendLength.setFocus();
			return false;
		}
		if(protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			if(protocol.equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
			{
				// With the remote box checked, the send destination must be an Ethernet address
				// rather than a PSS one.
				if(_remoteButton.getSelection())
				{
					if((!AddressValidator.isValidEthernetAddress(_sendDest.getText())))
					{
						System.out.println("<PSSParamPage> : validatePSSSendAddresses : Validating for modbus");
						MessageBox messageBox = new MessageBox(MainFrame.getInstance().getShell(),SWT.ICON_ERROR | SWT.OK);
						messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_SEND_PSS_DESTINATION_ADDRESS"));
						messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
						messageBox.open();
						_tabFolder.setSelection(1);
						_sendDest.setFocus();
						return false;
					}
				}
				else
				{  
					if(!ConnectionController.isValidSendDestinationAddress(_sendDest.getText().toUpperCase()))
					{
						MessageBox messageBox = new MessageBox(MainFrame.getInstance().getShell(),SWT.ICON_ERROR | SWT.OK);
						messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_SEND_PSS_DESTINATION_ADDRESS"));
						messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
						messageBox.open();
						_tabFolder.setSelection(1);
						_sendDest.setFocus();
						return false;
					}
				}
			}
		}
		return true;

	}
	/**
	 * Method to check that the parameter data entered is valid
	 * @return
	 */
	public boolean validateParameters()
	{
		int receiveState = 0;
		int sendState = 0;
		String protocol = _protocolCombo.getText();
		boolean remoteButton = _remoteButton.getSelection();
		boolean receiveLengthValid=false; //true when all receive parameters are entered
		boolean sendLengthValid=false; //true when all send parameters are entered


		/* Check if parameters link is enabled
		 */
		if (_job.getParameterLinkage())
		{
			//Test if sendState is set to valid
			sendState = getSendState(protocol);
			switch (sendState)
			{
			case 0:
				break;
			case 1:
				sendLengthValid = true;
				break;
			// State 2 means a partly filled send direction, which is rejected before any field is
			// validated.
			case 2:
				{
					MessageBox messageBox = new MessageBox(getShell2(),SWT.ICON_WARNING | SWT.OK);
					messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONNECTION_PARAMETERS_EMPTY"));
					messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					messageBox.open();
					_tabFolder.setSelection(1);
					_sendSource.setFocus();
					return false;
				}
			}

			//Check if receive state is correct
			receiveState=getReceiveState(protocol);
			switch (receiveState)
			{
			case 0:
				break;
			case 1:
				receiveLengthValid = true;
				break;
			case 2:
				{
					MessageBox messageBox = new MessageBox(getShell2(),SWT.ICON_WARNING | SWT.OK);
					messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONNECTION_PARAMETERS_EMPTY"));
					messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					messageBox.open();
					_tabFolder.setSelection(1);
					_sendSource.setFocus();
					return false;
				}
			}
			// Both directions empty is rejected with the same message as a partly filled one.
			if (sendLengthValid == false && receiveLengthValid == false)
			{
				MessageBox messageBox = new MessageBox(getShell2(),SWT.ICON_WARNING | SWT.OK);
				messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONNECTION_PARAMETERS_EMPTY"));
				messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				messageBox.open();
				_tabFolder.setSelection(1);
				_sendSource.setFocus();
				return false;
			}
				
			if (sendLengthValid)
			{
				if(!(validateSendFields(protocol,remoteButton)))
				{
					return false;
				}
			}
			// Receive fields are checked only after the send fields passed, so only the first
			// error is reported.
			if (receiveLengthValid)
			{
				if(!(validateReceiveFields(protocol,remoteButton)))
				{
					return false;
				}
			}
		}	  
		return true;
	}

	/**
	 * Handles OK button being pressed
	 */
	public void closeFromOk()
	{
		System.out.println("<ConnectionProperties : processOKAction> : PilzStateManager.getSoleInstance().getState(READ_ONLY).getState()" + FeatureRegistry.getInstance().findEntry("READ_ONLY").isEnabled());
		if(!(FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").isEnabled()) )
		{
			// The && order runs validateParameters only after validateInput succeeds, and
			// validateInput also sets _ipValid, which the save step reads.
			if (validateInput() && validateParameters())
			{
				createOkCancelApplyPane();
				System.out.println("<ConnectionProperties> : In processOKAction");
				((MainFrame)MainFrame.getInstance()).setSaved(false);
				System.out.println("<ConnectionProperties> : _pssSendSourceValid is : " + _pssSendSourceValid);
				System.out.println("<ConnectionProperties> : _pssSendDestValid is : " + _pssSendDestValid);
				System.out.println("<ConnectionProperties> : _pssReceiveSourceValid is : " + _pssReceiveSourceValid);
				System.out.println("<ConnectionProperties> : _pssRecieveDestValid is : " + _pssReceiveDestValid);
				getShell2().dispose();
			}
		}
		else
		{
			getShell2().dispose();
		}
	}

	/**
	 * Handles APPLY button being pressed
	 */
	public void closeFromApply()
	{
		_applyButtonControl.setEnabled(false);
		if (validateInput() && validateParameters())
		{
			// Fills _connection directly, and in edit mode createOkCancelPane then fills it again
			// before sending it to TableTreeController.
			fillConnection(_connection);
			createOkCancelPane();
		}
	}

	/**
	 * Listens for dispoal events from dialog
	 */
	private class ConnectionDisposeListener implements DisposeListener
	{
		/**
		 * Holds the enclosing dialog; widgetDisposed takes no action when the shell is disposed.
		 */
		private final ConnectionProperties dialog;

		private ConnectionDisposeListener()
		{
			this.dialog = ConnectionProperties.this;
		}

		public void widgetDisposed(DisposeEvent event)
		{
		}
	}

	/**
	 * Listenes for modify events
	 */
	private class ModifyHandler implements ModifyListener
	{
		private final ConnectionProperties dialog;

		private ModifyHandler()
		{
			this.dialog = ConnectionProperties.this;
		}

		/**
		 * Any text change in a field with this listener enables Apply, including changes made by
		 * code once _applyButtonControl is set; for example updateProtocolFields resetting the
		 * port text. The null check covers the new-connection mode and the loading phase.
		 */
		public void modifyText(ModifyEvent e)
		{
			if (dialog._applyButtonControl!= null)
				dialog._applyButtonControl.setEnabled(true);

		}
	}

	/**
	 * Listens for selection events from the remote button and the protocol combo box
	 */
	private class SelectionHandler implements SelectionListener
	{
		private final ConnectionProperties dialog;

		private SelectionHandler()
		{
			this.dialog = ConnectionProperties.this;
		}

		/**
		 * Only two sources are told apart: the remote checkbox just enables Apply, and the
		 * protocol combo updates the protocol-dependent fields. A protocol change also rewrites
		 * the port text, which then enables Apply through ModifyHandler.
		 */
		public void widgetSelected(SelectionEvent e)
		{
			if (e.getSource().equals(dialog._remoteButton))
			{
				if (dialog._applyButtonControl!= null)
					dialog._applyButtonControl.setEnabled(true);
			}
			else if (e.getSource().equals(dialog._protocolCombo))
			{
				dialog.updateProtocolFields(dialog._protocolCombo.getText());
			}
		}


		/**
		 * Default selection, such as pressing Enter, needs no handling.
		 */
		public void widgetDefaultSelected(SelectionEvent e){}
	}

	/**
	 * Listens for focus events
	 */
	private class FocusHandler implements FocusListener
	{
		private final ConnectionProperties dialog;

		private FocusHandler()
		{
			this.dialog = ConnectionProperties.this;
		}

		/**
		 * Selects the field's whole text on focus so that typing replaces it. The cast requires a
		 * Text source, and in this class the listener is attached only to Text fields.
		 */
		public void focusGained(FocusEvent e)
		{
			((Text)e.getSource()).selectAll();
		}


		/**
		 * Nothing is checked when focus leaves a field; validation happens only on OK or Apply.
		 */
		public void focusLost(FocusEvent e){}
	}
}
