/*
 * Builds and runs a three-tab SWT dialog for creating or editing an EtherNet/IP connection. The
 * tabs hold the connection settings, the originator-to-target data and the target-to-originator
 * data. Each constructor gives BaseDialog its title and help keys, fills the widgets through
 * loadConnectionDetails and then shows the dialog. On OK or Apply, validateInput checks the fields
 * in a fixed order and stops at the first bad one. Only after that does copyToConnection parse the
 * text back into an EthernetIPConnection, and saveChanges hands it to TableTreeController. Shared
 * handlers select text on focus, enable Apply on edits, import a hex file, and recompute the
 * inhibit fields when a tab is shown.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.EthernetIPConnection;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;

/**
 * Implements the properties dialog of a EthernetIPConnection.
 * */
public class EthIPConnectionDialog extends BaseDialog
{
	/**
	 * Result of the most recent IP address check; it is written and read only inside
	 * validateInput.
	 */
	private boolean ipAddressValid;
	/**
	 * Chooses the branch taken in loadConnectionDetails and saveChanges. Only the one-argument
	 * constructor sets it to true, and that constructor also creates a fresh EthernetIPConnection.
	 */
	private boolean newConnection = false;
	/**
	 * Holds the three pages. validateInput switches it to the page that owns the first bad field,
	 * and TabSelectionHandler reads its current selection.
	 */
	private TabFolder tabFolder;
	/**
	 * Unlike the other combos this one is editable, so the user can type any value. validateInput
	 * checks the typed text and copyToConnection parses it with Integer.parseInt.
	 */
	private Combo timeoutMultiplierCombo ;
	
	private Text configAssemblyText;
	/**
	 * Multi-line configuration data, typed by the user or loaded by loadHexFile. It is checked
	 * token by token through ConnectionController2.parseTokens.
	 */
	private Text configDataText;		
	/**
	 * Shows the connection number. Both branches of loadConnectionDetails fill it and then disable
	 * it, so the user can never edit it.
	 */
	private Text connectionNumberText;	
	private Text nameText;
	private Text ipAddressText;
	/**
	 * Originator-to-target inhibit interval. It is emptied and made read-only while the trigger is
	 * cyclic, and it is range-checked only when the trigger is change of state.
	 */
	private Text otInhibitIntervalText;
	private Text toInhibitIntervalText;
	/**
	 * Read-only combo whose display text is compared with resource strings to decide whether the
	 * inhibit intervals apply. It is built on the first tab, so it exists before the later pages
	 * call the update methods.
	 */
	private Combo transportTriggerCombo;
	
	//originator to target
	private Text connectionTypeText;
	private Text inDataSizeText;
	private Button runIdleHeaderButton;
	private Text otPacketRateText;
	private Text targetInAssemblyText;
	/**
	 * Read-only. Holds the first output data block, taken from PssAddressUtil when the page is
	 * built or from the project model in loadConnectionDetails.
	 */
	private Text dataBlockOutText;
	private Text inDataBlockOffsetText;
	private Combo otPriorityCombo;
	
	//target to originator
	private Combo toConnectionTypeCombo;
	private Text toDataSizeText;
	private Button unusedButton;
	private Text toPacketRateText;
	private Text toAssemblyText;
	private Text dataBlockInText;
	private Text outDataBlockOffsetText;
	private Combo toPriorityCombo;
	
	/**
	 * The connection being edited, or a fresh object for a new connection.
	 * applyToCurrentConnection writes into it directly, while saveChanges for a new connection
	 * copies into yet another object.
	 */
	private EthernetIPConnection ethIPConnection;
	private int unusedCounter;
	
	//controls
	private Button applyButton3;
	
	
	/**
	 * Single handler instances shared by many widgets. createInputPane creates them before any
	 * page attaches them.
	 */
	private FocusSelectAllHandler focusHandler;
	private ImportSelectionHandler selectionHandler;
	private ModifyHandler modifyHandler;
	
	/**
	 * Read by createTabFolder to disable every field as soon as the pages exist. The editing
	 * constructor sets it to false.
	 */
	private boolean readOnly;
	
	/**
	 * One-element arrays, because TabFolder.setSelection takes a TabItem array. validateInput
	 * passes the whole array, and TabSelectionHandler compares element 0 with the current
	 * selection.
	 */
	private TabItem [] tabItemsPage1;
	private TabItem [] tabItemsPage2;
	private TabItem [] tabItemsPage3;
	private Button importButton;
	/**
	 * The file most recently handed to loadHexFile.
	 */
	private File hexFile;
	private String filePath;
	private ArrayList unusedList;
	
   /**
   * Public Constructor use to create a new EthernetIP Connection.
   * 
   *  Used to creat a dialog.  This will be called from a shell.
   * 
   *  @param shell the parent Shell to call this dialog from.
   * 
   */
    public EthIPConnectionDialog(Shell shell)
    {
        // Passes the new-connection title and help keys to BaseDialog. The numeric arguments are
        // handed over unchanged.
        super(
        shell,
        43104,
        PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_DIALOG_TITLE_NEW"),
        (short) 0,
        true,
        PilzResourceManager.instance().getResourceString("HELPTAG_NEW_ETHERNETIP_CONNECTION",false),
        PilzResourceManager.instance().getResourceString("HELPLOCATION_NEW_ETHERNETIP_CONNECTION",false));
        
		// Set before loadConnectionDetails runs, so that method takes the new-connection branch
		// and asks ConnectionController2 for the next free number.
		newConnection = true;
		ethIPConnection = new EthernetIPConnection();
		
		// Writes into the widgets built by createInputPane, so those widgets must already exist
		// here. Any modify events fired by these setText calls find applyButton3 still null.
		loadConnectionDetails();
		
        // Shows the dialog only after the fields are filled, so the user never sees the bare
        // defaults replaced.
        super.show();
    }
        
    /**
     * Public Constructor use to modify an existing EthernetIP Connection.
     * @param shell the parent Shell to call this dialog from.
     * * @see EthernetIPConnection.
     */
    public EthIPConnectionDialog(Shell shell, EthernetIPConnection ethIPConn)
	{
    	
		super(shell,
			43104,
			PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_DIALOG_TITLE"),
			(short) 2,
			true,
			PilzResourceManager.instance().getResourceString("HELPTAG_ETHIP_CONNECTION",false),
			PilzResourceManager.instance().getResourceString("HELPLOCATION_ETHIP_CONNECTION",false));

	    // The connection passed in is edited in place by Apply and by OK; it is not copied.
	    ethIPConnection = ethIPConn;
		
		readOnly = false;
		
		newConnection = false;
		
		System.out.println("<ConnectionProperties.java> : Before loadConnectionDetails");
		
		loadConnectionDetails();
		System.out.println("<ConnectionProperties.java> : After loadConnectionDetails");
		
		// Assigned after loadConnectionDetails, so the modify events fired while the fields were
		// being filled are ignored. Apply then starts disabled and is enabled only when the user
		// changes a field that has modifyHandler attached.
		applyButton3 = (Button) applyButton.getControl();
		applyButton3.setEnabled(false);
			
		
		// Any one of these three conditions switches the dialog to view-only: an active data
		// display, a failed connection, or an enabled SERVICE feature.
		if(TableTreeController.isDataDisplayActive() ||  TableTreeController.isConnectionFailed() || ( FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())) 
		{
		
			// Must come after applyButton3 is assigned, because disableFields disables that button
			// as well.
			disableFields();
			
		}//if dialog is in read only mode - LiveData or ServiceMode
		
		super.show();
	}
 
    /**
	 * Creates and returns a container for the dialog's inputs (text boxes, lists, etc)
	 * 
	 * Calls the createTabFolder method
	 *  @return the container composite for the dialog's inputs.
	 *  
	 */
    public Composite createInputPane()
	{
		// The handlers must exist before createTabFolder builds the pages, because every page
		// attaches these same instances.
		focusHandler = new FocusSelectAllHandler();
		selectionHandler = new ImportSelectionHandler();
		modifyHandler = new ModifyHandler();
		
		// Main composite
		Composite page = new Composite(getShell2(), SWT.NULL);
		page.setLayout(new GridLayout());
		
		// Fills in both directions and grabs the extra space, so the tab folder grows with the
		// dialog shell.
		GridData d1 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		d1.grabExcessHorizontalSpace = true;
		d1.grabExcessVerticalSpace = true;
		page.setLayoutData(d1);
	
		//create tabFolder
		createTabFolder(page);
		
		return page;

	
	}
    /**
     * Creates the layout Composite for the import button next to the Configuration Data.
     * @param parent the Group that the import pane is added to.
     * @return the Composite for the import pane.
     */
    public Composite createImportPane(Group parent)
	{
		
		Composite buttonPane = new Composite(parent, SWT.NULL);
		// Stacks the import pane's contents vertically beside the configuration text, with no left
		// margin, a 6-pixel right margin and 6-pixel spacing.
		RowLayout _rowLayout = new RowLayout();
		_rowLayout.type=SWT.VERTICAL;
		_rowLayout.marginLeft=0;
		_rowLayout.marginRight=6;
		_rowLayout.spacing = 6;
		buttonPane.setLayout(_rowLayout);
		
		
		importButton = (Button)new ButtonWrapper(
				getShell2(), buttonPane, SWT.PUSH, "HELPTAG_MODBUS_IMPORT_BUTTON", "HELPLOCATION_MODBUS_IMPORT_BUTTON").getControl();
			importButton.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_IMPORT"));
				
			// This focus does not last: createTabFolder later calls nameText.setFocus after all
			// pages are built.
			importButton.setFocus();
			
		sizeButton(importButton);
		// The same ImportSelectionHandler is also attached to both data-block fields. Its
		// widgetSelected acts only when the event source is importButton.
		importButton.addSelectionListener(selectionHandler);
		if (FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
				
		}
			

		return buttonPane;
	}
    /**
     * Sizes a Button based on its text.
     * @param button the button to resize
    */
	public void sizeButton(Button button)
	{
		RowData _rowData = new RowData();
		
		_rowData.height = 23;
		// The width is the button's preferred width, but at least 75. For example, a preferred
		// width of 60 gives 75 and one of 110 gives 110; the height is fixed at 23.
		_rowData.width = Math.max(75, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		
		button.setLayoutData(_rowData);
		
	}
    /**
     * Sets up the first Tab, Connection parameters.
     * @param parent the TabFolder that this Page is added to.
     * @return the Composite for this Tab.
     */
    private Composite createConnectionPage(TabFolder parent)
	{
		Composite connectionPage= new Composite(parent, SWT.NULL);
		
		GridData d5 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d5.grabExcessHorizontalSpace = true;
		connectionPage.setLayoutData(d5);
		
		GridLayout _gridLayout = new GridLayout();
		connectionPage.setLayout(_gridLayout);
		_gridLayout.horizontalSpacing = 6;
		_gridLayout.verticalSpacing = 12;
		_gridLayout.marginHeight = 12;
		_gridLayout.marginWidth = 12;
		// Two columns, so each label and its control share a row in the order they are created.
		_gridLayout.numColumns = 2;

		
		
		//Connection Number
		Label connectionNumberLabel = new Label(connectionPage, SWT.NULL);
		connectionNumberLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_NUMBER"));
	
		connectionNumberText = (Text)new IpTextField(
							getShell2(), connectionPage, SWT.BORDER, "HELPTAG_CONNECTION_NUMBER_TEXT", "HELPLOCATION_CONNECTION_NUMBER_TEXT").getControl();
			
		GridData d6 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d6.grabExcessHorizontalSpace = true;
		
		connectionNumberText.setLayoutData(d6); 
		
		//Name
		Label nameLabel = new Label(connectionPage, SWT.NULL);
		nameLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_NAME"));
		
		nameText =
			(Text)new IpTextField(getShell2(), connectionPage, SWT.BORDER, "HELPTAG_CONNECTION_NAME_TEXT", "HELPLOCATION_CONNECTION_NAME_TEXT").getControl();
		    
		GridData d10 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d10.grabExcessHorizontalSpace = true;
		
		nameText.setLayoutData(d10);
		
		//IP Address
		Label ipAddressLabel = new Label(connectionPage, SWT.NULL);
		ipAddressLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TARGET_IP"));
		
		ipAddressText =
			(Text)new IpTextField(getShell2(), connectionPage, SWT.BORDER, "HELPTAG_CONNECTION_NUMBER_COMBO", "HELPLOCATION_CONNECTION_NUMBER_COMBO").getControl();
			
		GridData d11 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		ipAddressText.setLayoutData(d11);
		ipAddressText.addModifyListener(modifyHandler);
		
		// Defaults to the project's own IP address. loadConnectionDetails overwrites it when an
		// existing connection is edited.
		ipAddressText.setText(
				PSSEthernetModel.getSingleton().getProject().getProjectInfo().getIPAddress());
		
		
		//Transport Trigger
		Label transportTriggerLabel = new Label(connectionPage, SWT.NULL);
		transportTriggerLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TRANSPORT_TRIGGER"));
		
		transportTriggerCombo = (Combo)new ComboField(
											getShell2(), connectionPage, SWT.BORDER|SWT.READ_ONLY, "HELPTAG_CONNECTION_NUMBER_TEXT", "HELPLOCATION_CONNECTION_NUMBER_TEXT").getControl();
		// Only two triggers are offered. Cyclic is the default, and it is the text the update
		// methods compare against.
		transportTriggerCombo.setItems(new String[] {
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TRANSPORT_TRIGGER_CYCLIC"),
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TRANSPORT_TRIGGER_CHANGE_OF_STATE")}); 
		transportTriggerCombo.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TRANSPORT_TRIGGER_CYCLIC"));
		
		GridData d12 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		transportTriggerCombo.setLayoutData(d12);
		// Changing the trigger only enables Apply. The inhibit fields are recomputed when the
		// second or third tab is selected.
		transportTriggerCombo.addModifyListener(modifyHandler);
		
		//Timeout Multiplier
		Label timeoutMultiplierLabel = new Label(connectionPage, SWT.NULL);
		timeoutMultiplierLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TIMEOUT_MULTIPLIER"));

		timeoutMultiplierCombo = (Combo)new ComboField(
													getShell2(), connectionPage, SWT.BORDER, "HELPTAG_CONNECTION_NUMBER_TEXT", "HELPLOCATION_CONNECTION_NUMBER_TEXT").getControl();
		// Powers of two from 4 to 512, with 16 as the default. The combo is not read-only, so
		// other typed values reach validation and parsing.
		timeoutMultiplierCombo.setItems(new String[] {String.valueOf(4),
													  String.valueOf(8),
													  String.valueOf(16), 
													  String.valueOf(32), 
													  String.valueOf(64), 
													  String.valueOf(128), 
													  String.valueOf(256), 
													  String.valueOf(512)}); 
		timeoutMultiplierCombo.setText(String.valueOf(16));
		
		GridData d13 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		timeoutMultiplierCombo.setLayoutData(d13);
		timeoutMultiplierCombo.addModifyListener(modifyHandler);

		//configuration connection instance
		Label configAssemblyLabel = new Label(connectionPage, SWT.NULL);
		 configAssemblyLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONFIGURE_CONNECTION"));
		
		 configAssemblyText = (Text)new IpTextField(
				 getShell2(), connectionPage, SWT.BORDER, "HELPTAG_CONNECTION_IP_TEXT", "HELPLOCATION_CONNECTION_IP_TEXT").getControl();
			
		GridData d14 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// The configuration assembly field accepts at most 15 characters; copyToConnection must be
		// able to parse its trimmed text as an int.
		configAssemblyText.setTextLimit(15);
			 configAssemblyText.setLayoutData(d14);
		configAssemblyText.addFocusListener(focusHandler);
		configAssemblyText.addModifyListener(modifyHandler);
		
		//config data
		// Configuration Data pane
		Composite configPane = new Composite(connectionPage, SWT.NULL);
		GridData d15 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d15.horizontalSpan = 2;
		d15.grabExcessHorizontalSpace = true;
		configPane.setLayoutData(d15);
		
		GridLayout _gridLayout2 = new GridLayout();
		_gridLayout2.horizontalSpacing = 6;
		_gridLayout2.verticalSpacing = 12;
		configPane.setLayout(_gridLayout2);
		
		// Configuration Data group box		
		Group configGroup = new Group(configPane, SWT.NULL);
		GridLayout _gridLayout3 = new GridLayout();
		_gridLayout3.horizontalSpacing = 6;
		_gridLayout3.verticalSpacing = 12;
		// Four columns: the configuration text spans three of them and the import pane takes the
		// fourth.
		_gridLayout3.numColumns = 4;
		
		configGroup.setLayout(_gridLayout3);
		configGroup.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONFIG_DATA"));
		
		GridData d21 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d21.grabExcessHorizontalSpace = true;
		
		configGroup.setLayoutData(d21);
		
		
			
		IpTextField configDataTextWrapper = new IpTextField(
				getShell2(), configGroup, SWT.MULTI | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, "HELPTAG_CONNECTION_PORT_TEXT", "HELPLOCATION_CONNECTION_PORT_TEXT");
			
		GridData d22 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		d22.grabExcessHorizontalSpace = true;
		d22.horizontalSpan = 3;
		// A vertical span of 14 and a height hint of 65 give the multi-line text a fixed tall area
		// with scroll bars, instead of letting it grow with its content.
		d22.verticalSpan = 14;
		d22.heightHint = 65;
			
		configDataText = (Text)configDataTextWrapper.getControl();
		
		configDataText.setLayoutData(d22);
		configDataText.addFocusListener(focusHandler);
		configDataText.addModifyListener(modifyHandler);

			
		//import button
		createImportPane(configGroup);

		GridData d23 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d23.grabExcessHorizontalSpace = true;
			
		return connectionPage;
	}
    /**
     * Sets up Data Paramaters controls
     * @param parent the TabFolder that this Page is added to.
     * @return the Composite for this Tab.
     */
    private Composite createDataPage(TabFolder parent)
	{
		
		Composite dataPage= new Composite(parent, SWT.NULL);
		
		GridData d5 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d5.grabExcessHorizontalSpace = true;
		dataPage.setLayoutData(d5);
		
		GridLayout _gridLayout = new GridLayout();
		dataPage.setLayout(_gridLayout);
		_gridLayout.horizontalSpacing = 6;
		_gridLayout.verticalSpacing = 12;
		_gridLayout.marginHeight = 12;
		_gridLayout.marginWidth = 12;
		_gridLayout.numColumns = 2;

		//Connection Type
		Label connectionTypeLabel = new Label(dataPage, SWT.NULL);
		connectionTypeLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_TYPE"));
	
		connectionTypeText = (Text)new IpTextField(
							getShell2(), dataPage, SWT.BORDER, "HELPTAG_CONNECTION_NAME_TEXT", "HELPLOCATION_CONNECTION_NAME_TEXT").getControl();
		// The originator-to-target connection type is fixed. It is shown as read-only
		// point-to-point text, and copyToConnection stores that text as it is.
		connectionTypeText.setEditable(false);
		connectionTypeText.setText(
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_TYPE_POINT_TO_POINT"));
		GridData d6 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d6.grabExcessHorizontalSpace = true;
		
		connectionTypeText.setLayoutData(d6); 
		
		//Data Size
		Label dataSizeLabel = new Label(dataPage, SWT.NULL);
		dataSizeLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_DATA_SIZE"));
	
		inDataSizeText = (Text)new IpTextField(
							getShell2(), dataPage, SWT.BORDER, "HELPTAG_CONNECTION_NUMBER_COMBO", "HELPLOCATION_CONNECTION_NUMBER_COMBO").getControl();
		GridData d7 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		 inDataSizeText.setLayoutData(d7);
			
		inDataSizeText.addModifyListener(modifyHandler);
		// Defaults for a new connection on this page: data size 0, packet rate 100, assembly 0 and
		// data word offset 0. The editing branch of loadConnectionDetails replaces them.
		inDataSizeText.setText("0");
			
		//Packet Rate
		Label packetRateLabel = new Label(dataPage, SWT.NULL);
			packetRateLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_PACKET_RATE"));
		
		otPacketRateText =
				(Text)new IpTextField(getShell2(), dataPage, SWT.BORDER, "HELPTAG_CONNECTION_NUMBER_TEXT", "HELPLOCATION_CONNECTION_NUMBER_TEXT").getControl();
			    
			GridData d8 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			
			otPacketRateText.setLayoutData(d8);
			
			otPacketRateText.addModifyListener(modifyHandler);
			otPacketRateText.setText("100");			
			
			//Timeout
			Label timeoutLabel = new Label(dataPage, SWT.NULL);
			timeoutLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TIMEOUT"));
			
			otInhibitIntervalText =(Text)new IpTextField(
										   getShell2(), dataPage, SWT.BORDER, "HELPTAG_CONNECTION_NUMBER_TEXT", "HELPLOCATION_CONNECTION_NUMBER_TEXT").getControl();
			    
			GridData d81 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			
			otInhibitIntervalText.setLayoutData(d81);
			otInhibitIntervalText.addModifyListener(modifyHandler);
			// Relies on transportTriggerCombo from the first page, which createTabFolder builds
			// first. With the default cyclic trigger this leaves the field empty and read-only.
			updateOtInhibitState();
			
			//Assembly Object
			Label assemblyObjectLabel = new Label(dataPage, SWT.NULL);
			assemblyObjectLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_ASSEMBLY_OBJECT"));
			
			targetInAssemblyText = (Text)new IpTextField(
					getShell2(), dataPage, SWT.BORDER, "HELPTAG_CONNECTION_IP_TEXT", "HELPLOCATION_CONNECTION_IP_TEXT").getControl();
				
			GridData d9 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			targetInAssemblyText.setTextLimit(15);
			targetInAssemblyText.setLayoutData(d9);
			targetInAssemblyText.addFocusListener(focusHandler);
			targetInAssemblyText.addModifyListener(modifyHandler);
			targetInAssemblyText.setText("0");
			
			//Data Block
			Label dataBlockLabel = new Label(dataPage, SWT.NULL);
			dataBlockLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_DATA_BLOCK"));
			
			dataBlockOutText =
				(Text)new IpTextField(getShell2(), dataPage, SWT.BORDER, "HELPTAG_CONNECTION_PROTOCOL_COMBO", "HELPLOCATION_CONNECTION_PROTOCOL_COMBO").getControl();
				
			GridData d14 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			d14.widthHint = 100;
			dataBlockOutText.setLayoutData(d14);
			dataBlockOutText.addSelectionListener(selectionHandler);
			dataBlockOutText.addModifyListener(modifyHandler);
			
			//set to readOnly
			dataBlockOutText.setEditable(false);
			
			//if it exists
			if(PssAddressUtil.getTargetAddress() != null)	
			{
			  //get data block from EthernetIPSettings
			  dataBlockOutText.setText(PssAddressUtil.getTargetAddress());
			}
			
			
			//data word
			Label dataWordLabel = new Label(dataPage, SWT.NULL);
			 dataWordLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_DATA_WORD"));
			
			 inDataBlockOffsetText = (Text)new IpTextField(
					 getShell2(), dataPage, SWT.BORDER, "HELPTAG_CONNECTION_PORT_TEXT", "HELPLOCATION_CONNECTION_PORT_TEXT").getControl();
				
			GridData d15 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
				 inDataBlockOffsetText.setLayoutData(d15);			
			 inDataBlockOffsetText.addFocusListener(focusHandler);
			 inDataBlockOffsetText.addModifyListener(modifyHandler);
			 inDataBlockOffsetText.setText("0");
			
			//Priority
			Label priorityLabel = new Label(dataPage, SWT.NULL);
			priorityLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_PRIORITY"));
			
			otPriorityCombo = (Combo)new ComboField(
													getShell2(), dataPage, SWT.BORDER|SWT.READ_ONLY, "HELPTAG_CONNECTION_PROTOCOL_COMBO", "HELPLOCATION_CONNECTION_PROTOCOL_COMBO").getControl();
			// Four priority strings with scheduled as the default. copyToConnection stores the
			// chosen display text, not an index.
			otPriorityCombo.setItems(new String[] {
					PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_LOW"),
					PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_SCHEDULED"),
					PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_HIGH"),
					PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_URGENT")}); 
			
			otPriorityCombo.setText(
					PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_SCHEDULED"));
			
			GridData d17 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			otPriorityCombo.setLayoutData(d17);			
			
			//run/idle
			GridData d18 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			// Makes the run/idle checkbox span both columns, so it sits on its own row below the
			// label and field pairs.
			d18.horizontalSpan = 2;
			
			//Run Idle Header
			runIdleHeaderButton = new Button(dataPage, SWT.CHECK);
			runIdleHeaderButton.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_RUN_IDLE_HEADER"));
			runIdleHeaderButton.setLayoutData(d18);
			
		return dataPage;
	}
    /**
     * Called when the transport trigger is selected.  
     * If the Change of State type is selected then 
     * the timeout text should be enabled.
     * If Cyclic then timeout should be empty and read-only.
     */
    public void updateOtInhibitState()
	{
		// Compares display text, so the result depends on the combo showing exactly the cyclic
		// resource string. Any other text, including change of state, makes the field editable.
		if(transportTriggerCombo.getText().equals(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TRANSPORT_TRIGGER_CYCLIC")))
		{
			// Clearing first means that an interval loaded from an existing connection is dropped
			// whenever the trigger is cyclic and this method runs.
			otInhibitIntervalText.setText(""); 
			otInhibitIntervalText.setEditable(false);
		}
		else
		{
			// Only makes the field editable and leaves its text as it was, so a field cleared
			// earlier stays empty until the user types a value.
			otInhibitIntervalText.setEditable(true);
		}
	}
    /**
     * Sets up Target to Data Parameters - controls
     * @param parent the TabFolder that this Page is added to.
     * @return the Composite for this Tab.
     */
    private Composite createTargetPage(TabFolder parent)
	{
		Composite targetPage= new Composite(parent, SWT.NULL);
		
		GridData d5 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d5.grabExcessHorizontalSpace = true;
		targetPage.setLayoutData(d5);
		
		GridLayout _gridLayout = new GridLayout();
		targetPage.setLayout(_gridLayout);
		_gridLayout.horizontalSpacing = 6;
		_gridLayout.verticalSpacing = 12;
		_gridLayout.marginHeight = 12;
		_gridLayout.marginWidth = 12;
		_gridLayout.numColumns = 2;

		//Connection Type
		Label connectionTypeLabel = new Label(targetPage, SWT.NULL);
		connectionTypeLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_TYPE"));
		
		toConnectionTypeCombo = (Combo)new ComboField(
											getShell2(), targetPage, SWT.BORDER|SWT.READ_ONLY, "HELPTAG_CONNECTION_PROTOCOL_COMBO", "HELPLOCATION_CONNECTION_PROTOCOL_COMBO").getControl();
		// The target-to-originator side offers multicast as well as point-to-point. Point-to-point
		// is preselected just below.
		toConnectionTypeCombo.setItems(new String[] {
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_TYPE_POINT_TO_POINT"),
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_TYPE_MULTICAST")}); 
		toConnectionTypeCombo.setText(
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_TYPE_POINT_TO_POINT"));
		
		GridData d6 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d6.grabExcessHorizontalSpace = true;
		toConnectionTypeCombo.setLayoutData(d6);

		//Data Size
		Label dataSizeLabel = new Label(targetPage, SWT.NULL);
		dataSizeLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_DATA_SIZE"));
		
		toDataSizeText = (Text)new IpTextField(
				getShell2(), targetPage, SWT.BORDER, "HELPTAG_CONNECTION_NUMBER_COMBO", "HELPLOCATION_CONNECTION_NUMBER_COMBO").getControl();
										
		GridData d1 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		toDataSizeText.setLayoutData(d1);

		toDataSizeText.addModifyListener(modifyHandler);
		// Same defaults as on the originator-to-target page: size 0, rate 100, assembly 0 and
		// offset 0.
		toDataSizeText.setText("0");
						
		//Packet Rate
		Label packetRateLabel = new Label(targetPage, SWT.NULL);
		packetRateLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_PACKET_RATE"));
						
		toPacketRateText =
			(Text)new IpTextField(getShell2(), targetPage, SWT.BORDER, "HELPTAG_CONNECTION_NUMBER_TEXT", "HELPLOCATION_CONNECTION_NUMBER_TEXT").getControl();
				    
		GridData d2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		toPacketRateText.setLayoutData(d2);
		toPacketRateText.addModifyListener(modifyHandler);
		toPacketRateText.setText("100");			
		
		//Timeout
		Label timeoutLabel = new Label(targetPage, SWT.NULL);
		timeoutLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TIMEOUT"));
						
		toInhibitIntervalText =(Text)new IpTextField(
									   getShell2(), targetPage, SWT.BORDER, "HELPTAG_CONNECTION_NUMBER_TEXT", "HELPLOCATION_CONNECTION_NUMBER_TEXT").getControl();
		
				    
		GridData d3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		toInhibitIntervalText.setLayoutData(d3);
		toInhibitIntervalText.addModifyListener(modifyHandler);
		// Same order dependency as on the data page: the trigger combo from the first tab must
		// already exist.
		updateToInhibitState();
						
		//Assembly Object
		Label assemblyObjectLabel = new Label(targetPage, SWT.NULL);
		assemblyObjectLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_ASSEMBLY_OBJECT"));
						
		toAssemblyText = (Text)new IpTextField(
									getShell2(), targetPage, SWT.BORDER, "HELPTAG_CONNECTION_IP_TEXT", "HELPLOCATION_CONNECTION_IP_TEXT").getControl();
			
		GridData d4 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		toAssemblyText.setTextLimit(15);
		toAssemblyText.setLayoutData(d4);
		toAssemblyText.addFocusListener(focusHandler);
		toAssemblyText.addModifyListener(modifyHandler);
		toAssemblyText.setText("0");
						
		//Data Block
		Label dataBlockLabel = new Label(targetPage, SWT.NULL);
		dataBlockLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_DATA_BLOCK"));
						
		dataBlockInText =
			(Text)new IpTextField(getShell2(), targetPage, SWT.BORDER, "HELPTAG_CONNECTION_PROTOCOL_COMBO", "HELPLOCATION_CONNECTION_PROTOCOL_COMBO").getControl();
			
		GridData d8 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		d8.widthHint = 100;
		dataBlockInText.setLayoutData(d8);
		
		dataBlockInText.addSelectionListener(selectionHandler);
		dataBlockInText.addModifyListener(modifyHandler);
		
		//set to readOnly
		dataBlockInText.setEditable(false);
		
		//if it exists
		if(PssAddressUtil.getSourceAddress() != null)	
		{
		  //get data block from EthernetIPSettings
		  dataBlockInText.setText(PssAddressUtil.getSourceAddress());
		}
						
							
		//data word
		Label dataWordLabel = new Label(targetPage, SWT.NULL);
		dataWordLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_DATA_WORD"));
						
		outDataBlockOffsetText = (Text)new IpTextField(
				 getShell2(), targetPage, SWT.BORDER, "HELPTAG_CONNECTION_PORT_TEXT", "HELPLOCATION_CONNECTION_PORT_TEXT").getControl();
								
		GridData d9 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		outDataBlockOffsetText.setLayoutData(d9);						
		outDataBlockOffsetText.addFocusListener(focusHandler);
		outDataBlockOffsetText.addModifyListener(modifyHandler);
		outDataBlockOffsetText.setText("0");
						
		//Priority
		Label priorityLabel = new Label(targetPage, SWT.NULL);
		priorityLabel.setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_PRIORITY"));
						
		toPriorityCombo = (Combo)new ComboField(
										getShell2(), targetPage, SWT.BORDER|SWT.READ_ONLY, "HELPTAG_CONNECTION_PROTOCOL_COMBO", "HELPLOCATION_CONNECTION_PROTOCOL_COMBO").getControl();
		toPriorityCombo.setItems(new String[] {
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_LOW"),
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_SCHEDULED"),
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_HIGH"),
				PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_URGENT")}); 
						
		toPriorityCombo.setText(
			PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_CONN_PRIORITY_SCHEDULED"));
		GridData d7 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		toPriorityCombo.setLayoutData(d7);
						
		return targetPage;
	}
    /**
     * Called when the transport trigger is selected.  
     * If the Change of State type is selected then 
     * the timeout text should be enabled.
     * If Cyclic then timeout should be empty and read-only.
     */
    public void updateToInhibitState()
	{
		// Mirrors updateOtInhibitState for the target-to-originator interval. Both methods read
		// the one trigger combo on the first tab.
		if(transportTriggerCombo.getText().equals(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TRANSPORT_TRIGGER_CYCLIC")))
		{
			toInhibitIntervalText.setText(""); 
			toInhibitIntervalText.setEditable(false);
		}
		else
		{
			toInhibitIntervalText.setEditable(true);
		}
	}
    /**
     * Sets up the Tabs.  The table folder.
     * Creates each tabbed page (Configuration Parameters, Originator to target data, Target to originator data).
     * The TabSelectionHandler added here calls updateOtInhibitState() or updateToInhibitState() when a tab is selected.
     * @param parent the Composite the tab folder is created on.
     */
    private void createTabFolder(Composite parent)
	{
		tabFolder = new TabFolder(parent, SWT.NULL);
		
		tabItemsPage1 = new TabItem[1];
		tabItemsPage2 = new TabItem[1];
		tabItemsPage3 = new TabItem[1];
		
		GridData d2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		d2.grabExcessHorizontalSpace = true;
		d2.grabExcessVerticalSpace = true;
		d2.widthHint = 450;
		d2.horizontalSpan = 3;
		tabFolder.setLayoutData(d2);
		
		// The inhibit fields are recomputed each time the second or third tab is shown, because
		// changing the trigger does not update them directly.
		tabFolder.addSelectionListener(new TabSelectionHandler());
		
		GridLayout _gridLayout = new GridLayout();
		_gridLayout.numColumns = 3;
		_gridLayout.horizontalSpacing = 6;
		_gridLayout.verticalSpacing = 6;
		_gridLayout.marginHeight = 6;
		_gridLayout.marginWidth = 6;
		tabFolder.setLayout(_gridLayout);
	 
		//tab 1
		tabItemsPage1[0] = new TabItem(tabFolder, SWT.NULL, 0);
		tabItemsPage1[0].setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TAB1_TITLE"));
	    Composite configPage = createConnectionPage(tabFolder);
	    tabItemsPage1[0].setControl(configPage); 
		
	    //tab2
	    tabItemsPage2[0] = new TabItem(tabFolder, SWT.NULL, 1);
	    tabItemsPage2[0].setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TAB2_TITLE"));
	    Composite responsePage = createDataPage(tabFolder);
	    tabItemsPage2[0].setControl(responsePage);
	   
	    //tab3
	    tabItemsPage3[0] = new TabItem(tabFolder, SWT.NULL, 2);
	    tabItemsPage3[0].setText(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TAB3_TITLE"));
	    Composite targetPage = createTargetPage(tabFolder);
	    tabItemsPage3[0].setControl(targetPage);
		
		// Puts the final focus on the name field after every page exists, which overrides the
		// focus the import button took earlier.
		nameText.setFocus();
		
		// When readOnly is set, disables every field as soon as all pages exist.
		if(readOnly) disableFields();

	}
    private void initialize() {
    
    }
    /**
     * Fills the fields from the edited connection, or prepares them
     * for a new connection.
     */
    private void loadConnectionDetails() 
	{
        // The editing branch copies every stored property into its widget. The new-connection
        // branch sets only the number and the data blocks, and keeps the defaults set while the
        // pages were built.
        if(!newConnection)
        {
            connectionNumberText.setText(String.valueOf(ethIPConnection.getEthernetIPConnectionNumber()));
            connectionNumberText.setEnabled(false);
			nameText.setText(ethIPConnection.getName());
			ipAddressText.setText(ethIPConnection.getIPAddress());
			transportTriggerCombo.setText(ethIPConnection.getTransportTrigger());
			timeoutMultiplierCombo.setText(String.valueOf(ethIPConnection.getTimeOutMultiplier()));
			configAssemblyText.setText(String.valueOf(ethIPConnection.getTargetConfigAssembly()));
			configDataText.setText(ethIPConnection.getConfigData());
			
			connectionTypeText.setText(ethIPConnection.getOTConnectionType());
			inDataSizeText.setText(String.valueOf(ethIPConnection.getTargetInDataSize()));
			runIdleHeaderButton.setSelection(ethIPConnection.getTargetInRunIdleHeader());
			otPacketRateText.setText(String.valueOf(ethIPConnection.getOTDataRate()));
			otInhibitIntervalText.setText(String.valueOf(ethIPConnection.getOTInhibitInterval()));
			
			targetInAssemblyText.setText(String.valueOf(ethIPConnection.getTargetInAssembly()));
				
			// The data block fields come from the project's first originator data blocks, not from
			// the connection. They replace the PssAddressUtil value set while the page was built.
			dataBlockOutText.setText(PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getOriginatorDataBlocks().getFirstDBDataOUT());
				
			inDataBlockOffsetText.setText(String.valueOf(ethIPConnection.getInDataBlockOffset()));
			
			// Priority and connection type are stored as text, so the combo shows the saved string
			// directly.
			otPriorityCombo.setText(String.valueOf(ethIPConnection.getOTPriority()));
			
			runIdleHeaderButton.setSelection(ethIPConnection.getTargetInRunIdleHeader());
			
			toConnectionTypeCombo.setText(String.valueOf(ethIPConnection.getTOConnectionType()));
			
			toDataSizeText.setText(String.valueOf(ethIPConnection.getTargetOutDataSize()));			
			toPacketRateText.setText(String.valueOf(ethIPConnection.getTODataRate()));
			toInhibitIntervalText.setText(String.valueOf(ethIPConnection.getTOInhibitInterval()));
			toAssemblyText.setText(String.valueOf(ethIPConnection.getTargetOutAssembly()));
			dataBlockInText.setText(PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getOriginatorDataBlocks().getFirstDBDataIN());
				
			outDataBlockOffsetText.setText(String.valueOf(ethIPConnection.getOutDataBlockOffset()));
			toPriorityCombo.setText(String.valueOf(ethIPConnection.getTOPriority()));
			
		}//editing an existing connection
		else
		{
			// The number fetched here is only shown. saveChanges asks for the next available
			// number again when it builds the connection it actually adds.
			int connectionNumber =  ConnectionController2.getNextAvailableConnectionNumber();
			System.out.println("<loadConnectionDetails> : New EthernetIP Connection ethIPConn is : "+connectionNumber);
			ethIPConnection.setEthernetIPConnectionNumber(connectionNumber);
			
			
			connectionNumberText.setText(String.valueOf(ethIPConnection.getEthernetIPConnectionNumber()));		
			connectionNumberText.setEnabled(false);
			
			//originator to target data block
			if(PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo() != null)
			  dataBlockOutText.setText(PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getOriginatorDataBlocks().getFirstDBDataOUT());
			
					
			//target to originator data block
			if(PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo()!= null)
			  dataBlockInText.setText(PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getOriginatorDataBlocks().getFirstDBDataIN());
			
		}
	}
	private void onFileLoaded(String filePath){

	}
	
	private void reset() 
	{

	}
	/**
	 * Validates the dialog inputs - Checks for valid input parameter values - number only, string, etc.
	 * Moves the focus to the first field whose parameter is not valid.
	 * @return boolean true if everything is good.
	 */
	private boolean validateInput() 
	{
	  
	  // Starts true; whichever branch below finds a bad field sets it to false.
	  boolean  valid = true;
	  // All checks are computed first, but the else-if chain below reports only the first failure,
	  // in page order: tab 1 fields, then tab 2, then tab 3. Only one message appears per call.
	  boolean nameValid = ConnectionController2.isValidLength(nameText.getText().trim());
	  this.ipAddressValid = InputValidator.isValidIpAddress(ipAddressText.getText().trim());
	  boolean configAssemblyValid = ConnectionController2.isValidNumber(configAssemblyText.getText().trim());
	  boolean timeoutMultiplierValid = ConnectionController2.isValidNumericValue(timeoutMultiplierCombo.getText());
	  
	  //originator to target
	  boolean inDataSizeValid = ConnectionController2.isValidNumericId(inDataSizeText.getText().trim());
	  
	  boolean otPacketRateValid = ConnectionController2.isValidMinValue8(otPacketRateText.getText().trim());
	  boolean targetInAssemblyValid = ConnectionController2.isValidNumericCount(targetInAssemblyText.getText().trim());
	  
	  boolean dataBlockOutValid = ConnectionController2.isValidNumericValue(dataBlockOutText.getText().trim());
	  boolean inDataBlockOffsetValid = ConnectionController2.isValidRange0To1023(inDataBlockOffsetText.getText().trim());
	  boolean otPriorityValid = ConnectionController2.isAnyValid(otPriorityCombo.getText().trim());
	  
	  //target to originator
	  boolean toDataSize = ConnectionController2.isValidNumericId(toDataSizeText.getText().trim());
	  boolean toPacketRateValid = ConnectionController2.isValidMinValue8(toPacketRateText.getText().trim());
	  boolean toAssemblyValid = ConnectionController2.isValidNumericCount(toAssemblyText.getText().trim());
	  boolean dataBlockInValid = ConnectionController2.isValidNumericValue(dataBlockInText.getText().trim());
	  boolean outDataBlockOffsetValid = ConnectionController2.isValidRange0To1023(outDataBlockOffsetText.getText().trim());
	  boolean toPriorityValid = ConnectionController2.isAnyValid(toPriorityCombo.getText().trim());
	  
	  //timeout - first set to true for checking
	  boolean otTimeoutValid = true;
	  boolean toTimeoutValid = true;
	  // parseTokens also records the rejected tokens that getInvalidTokens returns in the
	  // configuration-data branch, so that branch depends on this call coming first.
	  boolean configDataValid = ConnectionController2.parseTokens(configDataText.getText());
	  
	  System.out.println("_transportTrigger.getText() : "+transportTriggerCombo.getText());
	  System.out.println("PilzResourceManager.instance().getResourceString()"+PilzResourceManager.instance().getResourceString("ETHIP_TRANSPORT_TRIGGER_CHANGE_OF_STATE"));
	
	  //if the timeout settings are active - if COS check timeout
	  if(transportTriggerCombo.getText().equals(PilzResourceManager.instance().getResourceString("ETHIP_CONNECTION_PROPERTIES_TRANSPORT_TRIGGER_CHANGE_OF_STATE")))		
	  {
	 	otTimeoutValid = ConnectionController2.isValidRange8To255(otInhibitIntervalText.getText().trim());
	 	toTimeoutValid = ConnectionController2.isValidRange8To255(toInhibitIntervalText.getText().trim());
	  }
	 
	  MessageBox messageBox;
	  System.out.println("<EthIPConnectionProperties.java> : updateChanges");
	  
	  // Every failure branch follows the same pattern: a warning box, a switch to the tab that
	  // owns the field, then selecting the field's text and focusing it, so the user lands on the
	  // problem.
	  if (!nameValid)
	  {
		 messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		 messageBox.setMessage(
			 PilzResourceManager.instance().getResourceString("MESSAGE_ETHIP_CONN_NAME"));
		 messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		 messageBox.open();
		 	
		 // setSelection takes the one-element array directly.
		 tabFolder.setSelection(tabItemsPage1);
		 
		 nameText.selectAll();
		 nameText.setFocus();
		 
		 valid = false;
		  
	  }//if not valid name
	  else if (!this.ipAddressValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			 PilzResourceManager.instance().getResourceString("MESSAGE_IP_ADDRESS"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
								
		tabFolder.setSelection(tabItemsPage1);
				
		ipAddressText.selectAll();
		ipAddressText.setFocus();
				
		valid = false;		
	  }
	  else if (!ConnectionController2.isValidNumber(configAssemblyText.getText()))
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
		PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_CONFIG_CONN_INSTANCE"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
								
		tabFolder.setSelection(tabItemsPage1);
				
		configAssemblyText.selectAll();
		configAssemblyText.setFocus();
					
		valid = false;
		
	  }
	  else if (!timeoutMultiplierValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_TIMEOUT"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
		tabFolder.setSelection(tabItemsPage1);
		timeoutMultiplierCombo.setFocus();
		valid = false;
	  }
	  else if (!configDataValid)
	  {
		String invalidText = "";
		ArrayList invalidList = ConnectionController2.getInvalidTokens();
		
		// Joins the rejected tokens with a comma after every element except the last. For example,
		// the tokens a, b and c give "a, b, c", and the message then appends "." and the prompt
		// text.
		for(int i =0; i < invalidList.size(); i++)
		{
			invalidText += invalidList.get(i);
			
			//if not last text add commas
			if(i < invalidList.size()-1)
				invalidText+= ", ";
		}
		
				
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_CONFIG_DATA") +invalidText+"."+
					 PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_CONFIG_DATA_PROMPT"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
								
		tabFolder.setSelection(tabItemsPage1);
				
		configDataText.selectAll();
		configDataText.setFocus();
				
					
		valid = false;
		
	  }
	  else if (!inDataSizeValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_DATA_SIZE"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
										
		tabFolder.setSelection(tabItemsPage2);
										
		inDataSizeText.selectAll();
		inDataSizeText.setFocus();
										  						
		valid = false;
						  
	  }
	  else if (!otPacketRateValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_PACKET_RATE"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
												
		tabFolder.setSelection(tabItemsPage2);
												
		otPacketRateText.selectAll();
		otPacketRateText.setFocus();
												  						
		valid = false;
								  
	  }//packet rate
	  else if(!otTimeoutValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
		PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_PROD_INHIBIT_TIMEOUT"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
												
		tabFolder.setSelection(tabItemsPage2);
														    
		// Makes the interval editable even if updateOtInhibitState had locked it, so the user can
		// correct the value right away.
		otInhibitIntervalText.setEditable(true);										    
		otInhibitIntervalText.selectAll();
		otInhibitIntervalText.setFocus();
												  						
		valid = false;
		
	  }
	  //target in assembly object
	  else if(!targetInAssemblyValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_ASSEMBLY_OBJECT"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
		
		tabFolder.setSelection(tabItemsPage2);
		
		targetInAssemblyText.selectAll();
		targetInAssemblyText.setFocus();
		
		valid = false;
									  
	  } //check source data block
	  else if(!dataBlockOutValid)
	  {
		// A YES/NO box instead of OK, because the user can choose to open the data block settings
		// from here.
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING|SWT.YES|SWT.NO);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_DATA_BLOCK_OUT"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		int buttonId = messageBox.open();
		
		tabFolder.setSelection(tabItemsPage2);
		
		dataBlockOutText.selectAll();
		dataBlockOutText.setFocus();
		
		//if the user agrees, add the data block
		switch(buttonId)
		{
		  // YES opens EthernetIPSettings focused on the output block. Either answer still returns
		  // false, so the dialog stays open and OK or Apply must be pressed again.
		  case SWT.YES:
		    (new EthernetIPSettings(getShell2())).focusDataOut(dataBlockOutText, dataBlockInText);
		    break;
		  case SWT.NO:
		    break;
		  default:
		;
		}
		
		
		valid = false;
		  
	  }
	  else if(!inDataBlockOffsetValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_DATA_WORD"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
		
		tabFolder.setSelection(tabItemsPage2);
		
		inDataBlockOffsetText.selectAll();
		inDataBlockOffsetText.setFocus();
		
		valid = false;
		  
	  }
	
      //target to originator
	  
	  else if(!toDataSize)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_DATA_SIZE"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
						
		tabFolder.setSelection(tabItemsPage3);
						
		toDataSizeText.selectAll();
		toDataSizeText.setFocus();
						  						
		valid = false;
									  
	  }
	  else if(!toPacketRateValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_PACKET_RATE"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
			
		tabFolder.setSelection(tabItemsPage3);
						
		toPacketRateText.selectAll();
		toPacketRateText.setFocus();
						  						
		valid = false;
		  
	  }
	  else if(!toTimeoutValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_PROD_INHIBIT_TIMEOUT"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
								
		tabFolder.setSelection(tabItemsPage3);
														    
		// As on the second tab, the target-to-originator interval is unlocked so the user can
		// correct it.
		toInhibitIntervalText.setEditable(true);										    
		toInhibitIntervalText.selectAll();
		toInhibitIntervalText.setFocus();
												  						
		valid = false;
		  
	  }
	  else if(!toAssemblyValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_ASSEMBLY_OBJECT"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
		
		tabFolder.setSelection(tabItemsPage3);
		
		toAssemblyText.selectAll();
		toAssemblyText.setFocus();
		
		valid = false;
									  
	  } //check data block
	  else if(!dataBlockInValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING|SWT.YES|SWT.NO);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_DATA_BLOCK_IN"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		int buttonId = messageBox.open();
		
		tabFolder.setSelection(tabItemsPage3);
		
		dataBlockInText.selectAll();
		dataBlockInText.setFocus();
		
		//if the user agrees, add the data block
		switch(buttonId)
		{
		  // YES opens EthernetIPSettings focused on the input block; validation still fails for
		  // this call.
		  case SWT.YES:
		    (new EthernetIPSettings(getShell2())).focusDataIn(dataBlockInText, dataBlockOutText);
		    break;
		  case SWT.NO:
		    break;
		  default:
		;
		}
		
		valid = false;
		  
	  }
	  else if(!outDataBlockOffsetValid)
	  {
		messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
		messageBox.setMessage(
			PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_DATA_WORD"));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
		
		tabFolder.setSelection(tabItemsPage3);
		
		outDataBlockOffsetText.selectAll();
		outDataBlockOffsetText.setFocus();
		
		valid = false;
		  
	  }
	
	// True only when no branch above fired.
	return valid;
	  
	}//validateInput 
    /**
     * Loads the hex file into the Config Data field.
     * @param filePath
     * @return the stored file path
     * @throws Exception IO problems reading, writing, path exists, etc.
     */
    public String loadHexFile(String filePath) throws Exception
	{
		try
		{
			if (filePath != ""  && filePath.charAt(filePath.length()-1) != '/')
			{
				filePath += "/";
			}
		    hexFile = new File(filePath); 
			
			// A missing or zero-length file returns null and leaves configDataText unchanged.
			if(!hexFile.exists())
			{		
				return (String) null;
			}			
			//if file is empty
			else if (hexFile.length() == 0)
			{
				return (String) null;
			}
			else if (hexFile.exists() && !hexFile.canRead()) {
							AppController.getInstance().reportError(PilzResourceManager.instance().getResourceString("PREFERENCES_READ_ONLY"));
			
			}
			else
			{
			   try
			   {	
				 // Reads one character at a time through FileReader, which uses the platform
				 // default charset, and appends each character to a String.
				 FileReader txtFile = new FileReader(hexFile);
			     int ch;
				 String str = "";
				 while((ch=txtFile.read())!=-1)
				    str+=(char)ch+"";
			    
				 txtFile.close(); 
				
				 // Replaces the whole configuration data text. This fires modifyHandler, which can
				 // enable Apply.
				 configDataText.setText(str);				 
			    }
			    catch (Exception ex)
			    {
			      ex.printStackTrace();
				  
				  // Rethrown so that ImportSelectionHandler can show its error box. The outer
				  // catch receives it as well, prints it and rethrows it again.
				  throw ex;
			    }
				
			}//file exists	  
		}//try
		catch (Exception ioexception)
		{
			ioexception.printStackTrace();
			
			throw ioexception;
		}		
		return this.filePath; 
	}
	
	/**
	 * Applies the changes but does not close the dialog.
	 */
    public void applyToCurrentConnection()
	{
		// Writes the fields into the edited connection in place. Unlike saveChanges, it does not
		// call TableTreeController.
		copyToConnection(ethIPConnection);
	}
    /**
     * Copies the fields to the passed connection that will be used to create and
     * refresh the connection tree.
     * @param ethernetIPConnection EthernetIPConnection to copy the fields into.
     */
    public void copyToConnection(EthernetIPConnection ethernetIPConnection) 
	{

		System.out.println("<EthIPConnectionProperties> : ethernetIPConnection.getEthIPConnection is : "+ethernetIPConnection);
		
		
		// Integer.parseInt on the trimmed text throws NumberFormatException for non-numeric input,
		// so callers run validateInput first.
		ethernetIPConnection.setTargetConfigAssembly(Integer.parseInt(configAssemblyText.getText().trim()));
		ethernetIPConnection.setName(nameText.getText());
			
		ethernetIPConnection.setTargetInAssembly(Integer.parseInt(targetInAssemblyText.getText().trim()));
		ethernetIPConnection.setOTConnectionType(connectionTypeText.getText());
		
		System.out.println(
			"EthernetIPSettingsController.getTargetToOrigDataBlockValue() : "+PssAddressUtil.getSourceAddress());
		
		// The data blocks come from the project's first originator IN and OUT strings, not from
		// the dialog's text fields, and are skipped when that string is empty. For example, the
		// string "5" sets data block 5.
		if(!PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getOriginatorDataBlocks().getFirstDBDataIN().equals(""))
			ethernetIPConnection.setInDataBlock(Integer.parseInt(PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getOriginatorDataBlocks().getFirstDBDataIN()));
		
		ethernetIPConnection.setTargetInDataSize(Integer.parseInt(inDataSizeText.getText().trim()));
		
		ethernetIPConnection.setInDataBlockOffset(Integer.parseInt(inDataBlockOffsetText.getText().trim()));
		
		ethernetIPConnection.setOTDataRate(Integer.parseInt(otPacketRateText.getText().trim()));
		ethernetIPConnection.setOTPriority(otPriorityCombo.getText());
		// The inhibit intervals are stored as raw text, which is empty while the trigger is
		// cyclic.
		ethernetIPConnection.setOTInhibitInterval(otInhibitIntervalText.getText());
		ethernetIPConnection.setIPAddress(ipAddressText.getText());
		
		ethernetIPConnection.setTargetOutAssembly(Integer.parseInt(toAssemblyText.getText().trim()));
		ethernetIPConnection.setTOConnectionType(toConnectionTypeCombo.getText());
		System.out.println(
			"EthernetIPSettingsController.getOrigToTargetDataBlockValue() : "+PssAddressUtil.getTargetAddress());
			
		if(!PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getOriginatorDataBlocks().getFirstDBDataOUT().equals(""))
			ethernetIPConnection.setOutDataBlock(Integer.parseInt(PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getOriginatorDataBlocks().getFirstDBDataOUT()));		
		ethernetIPConnection.setTargetOutDataSize(Integer.parseInt(toDataSizeText.getText().trim()));
		
		ethernetIPConnection.setOutDataBlockOffset(Integer.parseInt(outDataBlockOffsetText.getText().trim()));
		ethernetIPConnection.setTODataRate(Integer.parseInt(toPacketRateText.getText().trim()));
		ethernetIPConnection.setTOPriority(toPriorityCombo.getText());
		ethernetIPConnection.setTOInhibitInterval(toInhibitIntervalText.getText());
		// Parsed without trimming, so the combo text must contain digits only.
		ethernetIPConnection.setTimeOutMultiplier(Integer.parseInt(timeoutMultiplierCombo.getText()));
		ethernetIPConnection.setTransportTrigger(transportTriggerCombo.getText());
		ethernetIPConnection.setTargetInRunIdleHeader(runIdleHeaderButton.getSelection());
		// The target output run/idle header is always written as false; only the input side has a
		// checkbox.
		ethernetIPConnection.setTargetOutRunIdleHeader(false);
		ethernetIPConnection.setConfigData(configDataText.getText());
		
	}
    /**
     * Saves the current settings into a new or the edited connection
     * and passes it to the TableTreeController.
     */
    public void saveChanges() 
	{
		//EthernetIPConnection
		EthernetIPConnection _newEthIPConnection; 
		
		//new connection
		if(newConnection)
		{
			// A new connection is copied into a second, fresh object. That object gets its own
			// next-available number and is the one added to the tree.
			_newEthIPConnection = new EthernetIPConnection();
			
			copyToConnection(_newEthIPConnection);
			//force creation of a new connection by resetting the NumberProperty
			_newEthIPConnection.setEthernetIPConnectionNumber(ConnectionController2.getNextAvailableConnectionNumber());
			//add to _table
			TableTreeController.addEthIpConnection(_newEthIPConnection);
		}
		else //existing connection
		{
			//copies to the same connection - 
			copyToConnection(ethIPConnection);
			// An existing connection is updated in place and then passed to TableTreeController.
			TableTreeController.updateEthIpConnection(ethIPConnection);
		}
	}

    /**
     * Disables fields and buttons based on flags.
     */
    private void disableFields() 
	{
		// Disables every input field on all three tabs, plus the apply and import buttons, for
		// view-only use.
		nameText.setEnabled(false);
		transportTriggerCombo.setEnabled(false);
		ipAddressText.setEnabled(false);
		timeoutMultiplierCombo .setEnabled(false);
		configAssemblyText.setEnabled(false);
		configDataText.setEnabled(false);
		connectionTypeText.setEnabled(false);
		inDataSizeText.setEnabled(false);
		otPacketRateText.setEnabled(false);
		otInhibitIntervalText.setEnabled(false);
		targetInAssemblyText.setEnabled(false);
		dataBlockOutText.setEnabled(false);
		inDataBlockOffsetText.setEnabled(false);
		otPriorityCombo.setEnabled(false);
		runIdleHeaderButton.setEnabled(false);
		toConnectionTypeCombo.setEnabled(false);
		toDataSizeText.setEnabled(false);
		toPacketRateText.setEnabled(false);
		toInhibitIntervalText.setEnabled(false);
		toAssemblyText.setEnabled(false);
		dataBlockInText.setEnabled(false);
		outDataBlockOffsetText.setEnabled(false);
		toPriorityCombo.setEnabled(false);

		// Uses applyButton3, so it needs the assignment made in the editing constructor.
		applyButton3.setEnabled(false);
		importButton.setEnabled(false);
		
	}

    public void refresh()
	{
	}

    /**
     * Closes the dialog without saving.
     */
    public void onCancel()
	{
		// Disposes the shell directly, without validating or saving anything.
		getShell2().dispose();
	}

    public void close()
	{
		// Delegates closing to BaseDialog.closeFromCancel.
		super.closeFromCancel();
	}

    public boolean canClose()
	{
		// No condition ever blocks closing.
		return true;
	}

    /**
     * Validates and saves the changes, then closes the dialog.
     * Only closes the dialog while the online project tab is selected.
     */
    public void closeFromOk()
	{
		// If the ONLINE_PROJECT_TAB_SELECTED feature is enabled, OK just closes the dialog without
		// validating or saving. Otherwise a failed validation keeps the dialog open.
		if(!FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").isEnabled())
		{
			if(validateInput())
			{
				saveChanges();
				((MainFrame) MainFrame.getInstance()).setSaved(false);
				getShell2().dispose();
			}
		}
		else
		{
			getShell2().dispose();
		}
	}

    /**
     * Validates and applies the changes without closing the dialog.
     */
    public void closeFromApply()
	{
		// Apply is disabled before validating. If validation fails it stays off until a field with
		// modifyHandler changes again.
		applyButton3.setEnabled(false);
		if(validateInput())
		{
			applyToCurrentConnection();
		}
	}

    public void onWidgetSelected(SelectionEvent selectionEvent)
	{
	}

    public void onWidgetDefaultSelected(SelectionEvent selectionEvent)
	{
	}

    /**
     * Focus listener that selects the field contents when the field gains focus.
     */
    private class FocusSelectAllHandler implements FocusListener
	{
		

		/**
		 * Selects the whole text of the focused field.
		 * @param focusEvent the focus event.
		 * 
		 */
		public void focusGained(FocusEvent focusEvent)
		{
			((Text)focusEvent.getSource()).selectAll();
		}

		
		/**
		 * Handles losing the focus.
		 * 
		 * @param focusEvent the focus event.
		 * 
		 */
		public void focusLost(FocusEvent focusEvent)
		{
			//do nothing for now
		}
	}
    /**
     * Handles the import button: lets the user pick a hex file
     * and loads it into the configuration data.
     * @see org.eclipse.swt.events.SelectionListener
     */
    private class ImportSelectionHandler implements SelectionListener 
	{
		/**
		 * Path chosen in the file dialog; this field hides the outer class's filePath field inside
		 * this handler.
		 */
		private String filePath;
		
		public void widgetSelected(SelectionEvent selectionEvent)
		{
			
			// The handler is also attached to the two data-block fields, so events from those
			// fields fall through without action.
			if(selectionEvent.getSource().equals(importButton))
			{
			    System.out.println("<EthIPConnectionProperties.java> : import button selected");
				Shell shell = getShell2();
				FileDialog fileDialog = new FileDialog(shell, SWT.NULL);
				fileDialog.setText(PilzResourceManager.instance().getResourceString(
										 "ETHIP_CONNECTION_PROPERTIES_IMPORT_HEX_FILE"));
		
				fileDialog.setFilterNames(new String[] {"Hex Files(*.hex)"});
				// Shows only files ending in .hex.
				fileDialog.setFilterExtensions(new String[]{"*.hex"});
		
				fileDialog.setText(PilzResourceManager.instance().getResourceString(
										 "ETHIP_CONNECTION_PROPERTIES_IMPORT_HEX_FILE"));
				// open returns null when the user cancels, and in that case nothing is loaded.
				this.filePath = fileDialog.open();
		
				if (this.filePath != null)
				{
					System.out.println("<EthIPConnectionProperties.java> : filePath is : "+filePath);
					try
					{
						// The return value is ignored, so a missing or empty file leaves the
						// configuration text unchanged without any message.
						loadHexFile(filePath);
					}
					catch (Exception ioexception)
					{
						ioexception.printStackTrace();
				
						// The error box is parented to the main frame's shell, not to this dialog.
						MessageBox messageBox = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR | SWT.OK);
						messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_MODBUS_SETTINGS_FILE"));
						messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				
						messageBox.open();
					}
			    }//filePath != null
				
				
			}
		}// method widgetSelected ends
		
		
	    /**
	     * Handles default selection method for the listener interface.
	     * 
	     * Stubbed out here because it is not needed.
	     * 
	     * @param selectionEvent the selection event to handle.
	     */
	    public void widgetDefaultSelected(SelectionEvent selectionEvent)
	    {

	    }
		
	}

    /**
     * Enables Apply whenever a field that has this handler changes, unless SERVICE is enabled. The
     * null check covers new-connection dialogs and the period before applyButton3 is assigned.
     */
    private class ModifyHandler implements ModifyListener
	{
	    /* (non-Javadoc)
	     * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
	     */
		public void modifyText(ModifyEvent modifyEvent)
		{


		    // Enable Apply button once the selection is changed
		    if(applyButton3 != null && !FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())
		        applyButton3.setEnabled(true);

		}

	}
    
	
	/**
	 * Recomputes the inhibit fields on the tab being shown, because they depend on the trigger
	 * chosen on the first tab.
	 */
	private class TabSelectionHandler implements SelectionListener
	{
	    /* (non-Javadoc)
	     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	     */
		public void widgetSelected(SelectionEvent selectionEvent)
		{

		   
			// Takes the first selected item and compares it with element 0 of each one-element tab
			// array.
			if(tabFolder.getSelection()[0].equals(tabItemsPage1[0]))
			{
			   // nothing to do for the connection tab
			}
			else if(tabFolder.getSelection()[0].equals(tabItemsPage2[0]))
			{
			  System.out.println("<EthIPConnectionProperties.java> : _originatorToTarget tab selected");
				  
			  // When tab 2 is shown with a cyclic trigger, the originator-to-target interval is
			  // cleared, even if it was loaded from the connection.
			  updateOtInhibitState();
			}
			else if(tabFolder.getSelection()[0].equals(tabItemsPage3[0]))
			{
			  System.out.println("<EthIPConnectionProperties.java> : _targetToOriginator tab selected");
			  				  
			  // The same recomputation for tab 3 and the target-to-originator interval.
			  updateToInhibitState();
			}
			
		}

	    /* (non-Javadoc)
	     * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	     */
		public void widgetDefaultSelected(SelectionEvent selectionEvent)
		{
			// Nothing to do so far

		}

	}
	
}
