/*
 * Shows the current project's settings from the model's ProjectInfo in a four-tab dialog, lets the
 * user edit them and writes them back. The tabs hold general and IP settings, a router list, five
 * DNS servers and two port settings. Values flow in through loadProperties and loadDnsAndRouters,
 * are checked by validateInput, and flow out through saveProperties, which the OK and Apply
 * handlers drive. All widgets are fields shared by the builders, the loaders, the validator and
 * three shared listener objects. Any edit turns the Apply button on, and the load steps depend on
 * the order in which createTabs builds the tabs.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import java.util.Vector;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Every widget is a field so that the builders, loaders, validator, saver and inner listeners can
 * all reach it. A single SelectionHandler, FocusSelectListener and ModifyTextListener instance is
 * attached to many widgets, and each one works out which widget fired by comparing the event
 * source.
 */
public class ProjectPropertiesDialog extends BaseDialog
{
	private TableViewer routerTable;
	private Button routerAddButton;
	private Button routerRemoveButton;
	private Button routerEditButton;		
	private Shell shell3;
	private GridLayout pageLayout;
	private Text nameText;
	private Button dhcpButton;
	private Text ipAddressText;
	private Label subnetLabel;
	private Label addressLabel;
	private Text subnetText;
	private Button routerButton;
	private Button applyButtonControl;
	private Button dnsButton;
	private Button allowPgButton;
	private Text portText;
	private Text pssPortText;
	private TabItem dnsTab;
	private TabItem routerTab;
	/**
	 * The model's project info, edited in place. It is fetched in createInputPane before any tab
	 * is built, because loadProperties reads it while the tabs are still being created.
	 */
	private ProjectInfo projectInfo;
	private TabFolder tabFolder;
	/**
	 * The three shared listeners are created at the start of createInputPane, before createTabs,
	 * because the tab builders attach them to widgets as they create them.
	 */
	private SelectionHandler selectionHandler;
	private FocusSelectListener focusSelectHandler;
	private ModifyTextListener modifyHandler;
	private Label dns1Label, dns2Label, dns3Label, dns4Label, dns5Label, portLabel, pssPortLabel;
	private Text dns1Text, dns2Text, dns3Text, dns4Text, dns5Text;	
	private Button tertiaryButton;
	private Button secondaryButton2;
	private Button acceptPssIpButton;
	private Text fileNameText;
	private Text filePathText;
	private Text commentText;
	/**
	 * Passes the localized title and help keys to the base dialog, keeps the parent shell, then
	 * takes the Apply button's SWT control and disables it before show() opens the dialog.
	 */
	public ProjectPropertiesDialog(Shell theParent)
	{
		super(theParent,
			43104,
			PilzResourceManager.instance().getResourceString("PROJECT_PROPERTIES_DIALOG_TITLE"),
			(short) 2, true,
			PilzResourceManager.instance().getResourceString("HELPTAG_PROJECT_DIALOG", false),
			PilzResourceManager.instance().getResourceString("HELPLOCATION_PROJECT_DIALOG", false));
		this.shell3 = theParent;
		
		// Apply starts disabled, so the dialog opens with nothing to apply. The listeners enable
		// it again as soon as the user changes a field, toggles a check box or edits the router
		// list.
		this.applyButtonControl = (Button) super.applyButton.getControl();
		this.applyButtonControl.setEnabled(false);
		this.show();
	}
	/**
	 * Builds the content pane. The listeners are created first, then the project info is fetched,
	 * then all tabs are built and loaded. If a data display is active, the connection has failed
	 * or the SERVICE feature is enabled, every editing control is then disabled.
	 */
	public Composite createInputPane()
	{	

		selectionHandler = new SelectionHandler();
		focusSelectHandler = new FocusSelectListener();
		modifyHandler = new ModifyTextListener();
				
		projectInfo = PSSEthernetModel.getSingleton().getProject().getProjectInfo();
				
		Composite myPane = new Composite(super.shell, SWT.NONE);
		GridLayout pageLayout = new GridLayout();
		myPane.setLayout(pageLayout);
		
		this.createTabs(myPane); 
		// This runs after createTabs, so it overrides the enablement that createTabs set from the
		// check boxes and the DHCP state.
		if (TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed() || FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())
			setReadOnly();		
		return myPane;
	}	
	/**
	 * Sets a RowData of height 23 and width max(75, natural width). A natural width of 60 gives
	 * 75, and 90 stays 90. In createRouterTab each call is followed by setLayoutData with a
	 * GridData, which replaces this RowData on the button.
	 */
	public void setButtonSize (Button theButton) 
	{
		RowData myButtonData = new RowData();
		myButtonData.height = 23;
		myButtonData.width = Math.max(75, theButton.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		theButton.setLayoutData(myButtonData);
	}
	
	/**
	 * General tab in a two-column grid of label and field rows: project name, read-only file name
	 * and path, a multi-line comment, the DHCP box, IP address, subnet, and the router and DNS
	 * check boxes. Each text or button is created through a wrapper that carries help keys, and
	 * the SWT control is taken from getControl().
	 */
	private Composite createGeneralTab(TabFolder tabFolder1) 
	{
		
		Composite comp = new Composite(tabFolder1, SWT.NONE);
			GridData myGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
			myGridData.grabExcessHorizontalSpace = true;
			comp.setLayoutData(myGridData);
			GridLayout layout = new GridLayout();
			comp.setLayout(layout);
			layout.horizontalSpacing = 6;
			layout.verticalSpacing = 12;
			layout.marginHeight = 12;
			layout.marginWidth = 12;
			layout.numColumns = 2;
			
			Label myNameLabel = new Label(comp, SWT.NONE);
			myNameLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE1_NAME"));
			
			// IpTextField wraps every text field here, including non-address ones such as the
			// name. The cast assumes getControl() returns a Text.
			nameText= (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
								"HELPTAG_PROJECT_NAME_TEXT",
								"HELPLOCATION_PROJECT_NAME_TEXT")
								.getControl();
			GridData myGridData1 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData1.grabExcessHorizontalSpace = true;			
			nameText.setLayoutData (myGridData1);			
			// Focus is requested while the pane is still being built. Later setFocus calls on
			// other widgets in this file can take it away before the dialog is shown.
			nameText.setFocus();
			nameText.addFocusListener(focusSelectHandler);
			nameText.addModifyListener(modifyHandler);
			// Names longer than 64 characters cannot be typed. validateInput only checks that the
			// trimmed name is not empty.
			nameText.setTextLimit(64);
			
			Label myFileLabel = new Label(comp, SWT.NONE);
			myFileLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_PROPS_FILE_NAME"));		
			fileNameText = (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
								"HELPTAG_PROJECT_FILE_TEXT",
								"HELPLOCATION_PROJECT_FILE_TEXT")
								.getControl();
	
			GridData myGridData2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData2.grabExcessHorizontalSpace = true;
			fileNameText.setLayoutData (myGridData2);
			// The file name and file path are display-only. loadProperties fills them from the
			// main frame, and setReadOnly blanks them.
			fileNameText.setEditable(false);	
			
			Label myFileLabel1 = new Label(comp, SWT.NONE);
			myFileLabel1.setText(PilzResourceManager.instance().getResourceString("PROJECT_PROPS_FILE_PATH"));
			
			filePathText = (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
								"HELPTAG_PROJECT_PATH_TEXT",
								"HELPLOCATION_PROJECT_PATH_TEXT")
								.getControl();
							
			GridData myGridData3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData3.grabExcessHorizontalSpace = true;
			filePathText.setLayoutData (myGridData3);
			filePathText.setEditable(false);
			
			Label myCommentLabel = new Label(comp, SWT.NONE);
			myCommentLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_PROPERTIES_COMMENT"));
			
			
			commentText= (Text)new IpTextField(getShell2(), comp, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP| SWT.MULTI,
								"HELPTAG_PROJECT_COMMENT_TEXT",
								"HELPLOCATION_PROJECT_COMMENT_TEXT")
								.getControl();
			// The comment box spans 6 grid rows with a 65-pixel height hint so that several
			// wrapped lines are visible. Input is capped at 255 characters.
			GridData myGridData7 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
			myGridData7.grabExcessHorizontalSpace = true;
			myGridData7.horizontalSpan = 1;
			myGridData7.verticalSpan = 6;
			myGridData7.heightHint = 65;
			commentText.setTextLimit(255);
			commentText.setLayoutData (myGridData7);
			commentText.addFocusListener(focusSelectHandler);
			commentText.addModifyListener(modifyHandler);
									
			
			// Check box spanning both columns. Its state decides, in updateEnablement and
			// loadDnsAndRouters, whether the address and subnet rows are enabled, and in
			// validateInput whether those rows are checked.
			dhcpButton= (Button)new ButtonWrapper(getShell2(), comp, SWT.CHECK,
								"HELPTAG_PROJECTWIZARD_ENABLE_BUTTON",
								"HELPLOCATION_PROJECTWIZARD_ENABLE_BUTTON")
								.getControl();			
			dhcpButton.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_DHCP"));
			GridData myGridData4 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData4.horizontalSpan = 2;
			dhcpButton.setLayoutData (myGridData4);
			dhcpButton.addSelectionListener(selectionHandler);
			
			addressLabel = new Label(comp, SWT.NONE);
			addressLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_ADDRESS"));
			addressLabel.setFocus();
			ipAddressText  = (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
						"HELPTAG_PROJECTWIZARD_IP_TEXT",
						"HELPLOCATION_PROJECTWIZARD_IP_TEXT")
						.getControl();
			GridData myGridData5 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
			myGridData5.grabExcessHorizontalSpace = true;
			// 15 characters fits the longest dotted-quad address, for example 255.255.255.255.
			ipAddressText.setTextLimit(15);
			ipAddressText.setLayoutData (myGridData5);			
			ipAddressText.addFocusListener(focusSelectHandler);
			ipAddressText.addModifyListener(modifyHandler);
			
			subnetLabel = new Label(comp, SWT.NONE); 
			subnetLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_PROPERTIES_SUBNET"));
			
			subnetText = (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
						"HELPTAG_PROJECTWIZARD_SUBNET_TEXT",
						"HELPLOCATION_PROJECTWIZARD_SUBNET_TEXT")
						.getControl();
			
			GridData myGridData6 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData6.grabExcessHorizontalSpace = true;			
			subnetText.setLayoutData (myGridData6);
			subnetText.addFocusListener(focusSelectHandler);
			subnetText.addModifyListener(modifyHandler);
			
			
			// Toggling this box enables or disables the whole Router tab through SelectionHandler,
			// and validateInput then requires at least one router row.
			routerButton= (Button)new ButtonWrapper(getShell2(), comp, SWT.CHECK,
								"HELPTAG_PROJECTWIZARD_ROUTER_BUTTON",
								"HELPLOCATION_PROJECTWIZARD_ROUTER_BUTTON")
								.getControl();
			routerButton.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_ROUTER"));			
			GridData myGridData8 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData8.horizontalSpan = 2;
			routerButton.setLayoutData (myGridData8);
			routerButton.addSelectionListener(selectionHandler);
			
			// Toggling this box enables or disables the five DNS fields. While it is selected,
			// validateInput requires at least one valid, non-duplicate DNS entry.
			dnsButton= (Button)new ButtonWrapper(getShell2(), comp, SWT.CHECK,
								"HELPTAG_PROJECTWIZARD_DNS_BUTTON",
								"HELPLOCATION_PROJECTWIZARD_DNS_BUTTON")
								.getControl();
			dnsButton.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_DNS"));			
			GridData myGridData9 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData9.horizontalSpan = 2;
			dnsButton.setLayoutData (myGridData9);
			dnsButton.addSelectionListener(selectionHandler);
			
		
		return comp;
	}
	/**
	 * Router tab in a four-column grid. The table takes three columns and six rows on the left,
	 * and the Add, Remove and Edit buttons stack in the fourth column. Rows are added later by
	 * loadDnsAndRouters and by the router edit dialog.
	 */
	private Composite createRouterTab(TabFolder tabFolder1) 
	{

		Composite comp = new Composite(tabFolder1, SWT.NONE);
			GridData myGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData.grabExcessHorizontalSpace = true;
			comp.setLayoutData(myGridData);
			GridLayout pageLayout4 = new GridLayout();
			comp.setLayout(pageLayout4);
			pageLayout4.horizontalSpacing = 6;
			pageLayout4.verticalSpacing = 6;
			pageLayout4.marginHeight = 12;
			pageLayout4.marginWidth = 12;
			pageLayout4.numColumns = 4;						
				
			GridData fillGridData = new GridData(GridData.FILL_BOTH);
			fillGridData.grabExcessHorizontalSpace = true;
			fillGridData.grabExcessVerticalSpace = true;	
			
			// saveProperties reads each row's text at index 0 as the router address and at index 1
			// as its subnet, and loadDnsAndRouters writes them the same way.
			routerTable = new TableViewer(comp, SWT.BORDER | SWT.FULL_SELECTION);
			TableColumn routerCol1 = new TableColumn(routerTable.getTable(), SWT.LEFT);		
			routerCol1.setText(PilzResourceManager.instance().getResourceString("ROUTER_TABLE_COL1"));
			
			
			routerCol1.setWidth(206);
			routerTable.getTable().setHeaderVisible(true);
			// At this point the table has no rows, because loadDnsAndRouters fills it later in
			// createTabs and selects row 0 itself.
			if (routerTable.getTable().getItemCount() > 0)
			{
				routerTable.getTable().setSelection(0);
			}
			// Table selection events go to the shared handler. No branch there matches the table
			// as source, so a row click changes nothing else.
			routerTable.getTable().addSelectionListener(selectionHandler);
			routerTable.addDoubleClickListener(new RouterDoubleClickListener());
			GridData routerTableData = new GridData();
			routerTableData.horizontalSpan = 3;
			routerTableData.verticalSpan = 6;
			routerTableData.heightHint = 150; 
			routerTable.getTable().setLayoutData(routerTableData);
						
			routerAddButton = (Button)new ButtonWrapper(getShell2(), comp, SWT.PUSH,
						"HELPTAG_MODBUS_ADD_BUTTON",
						"HELPLOCATION_MODBUS_ADD_BUTTON")
						.getControl();
			routerAddButton.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_ADD"));
			setButtonSize(routerAddButton);
			routerAddButton.addSelectionListener(selectionHandler);
			// When Add gains focus and the table has rows, Edit and Remove are turned back on. The
			// remove branch turns them off once the table becomes empty.
			routerAddButton.addFocusListener(new AddButtonFocusListener());
			GridData myButtonGridData = new GridData();
			myButtonGridData.horizontalSpan = 1;
			myButtonGridData.verticalSpan = 1;
			myButtonGridData.heightHint = 23;
			myButtonGridData.widthHint = 75;
			routerAddButton.setLayoutData(myButtonGridData);
			
			routerRemoveButton = (Button)new ButtonWrapper(getShell2(), comp, SWT.PUSH,
									"HELPTAG_MODBUS_REMOVE_BUTTON",
									"HELPLOCATION_MODBUS_REMOVE_BUTTON")
									.getControl();
			routerRemoveButton.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_REMOVE"));
			setButtonSize(routerRemoveButton);
			routerRemoveButton.addSelectionListener(selectionHandler);
			
			routerRemoveButton.setLayoutData(myButtonGridData);
			GridData removeButtonData = new GridData();
			removeButtonData.horizontalSpan = 1;
			removeButtonData.verticalSpan = 1;
			removeButtonData.heightHint = 23;
			removeButtonData.widthHint = 75;
			routerRemoveButton.setLayoutData(removeButtonData);
			System.out.println("JSmith - ProjectProperties.java - createRouterPage: created the table buttons");
			
			routerEditButton = (Button)new ButtonWrapper(getShell2(), comp, SWT.PUSH,
									"HELPTAG_MODBUS_EDIT_BUTTON",
									"HELPLOCATION_MODBUS_EDIT_BUTTON")
									.getControl();
			routerEditButton.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_EDIT"));
			routerEditButton.setFocus();
			setButtonSize(routerEditButton);
			routerEditButton.addSelectionListener(selectionHandler);			
			GridData editButtonData = new GridData();
			editButtonData.horizontalSpan = 1;
			editButtonData.verticalSpan = 1;
			editButtonData.heightHint = 23;
			editButtonData.widthHint = 75;
			routerEditButton.setLayoutData(editButtonData);
			return comp;		
		
	}
	/**
	 * DNS tab: five label and text rows in a two-column grid. Each text gets the select-all focus
	 * listener and the Apply-enabling modify listener. Their contents come from loadDnsAndRouters,
	 * and their enablement follows the DNS check box.
	 */
	private Composite createDnsTab(TabFolder tabFolder1)
	{

		Composite comp = new Composite(tabFolder1, SWT.NONE);
			GridData myGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData.grabExcessHorizontalSpace = true;
			comp.setLayoutData(myGridData);
			GridLayout pageLayout5 = new GridLayout();
			comp.setLayout(pageLayout5);
			pageLayout5.horizontalSpacing = 6;
			pageLayout5.verticalSpacing = 12;
			pageLayout5.marginHeight = 12;
			pageLayout5.marginWidth = 12;
			pageLayout5.numColumns = 2;	
			
				dns1Label = new Label(comp, SWT.NONE);	
				dns1Label.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS1"));
			
				dns1Text = (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
									"HELPTAG_PROJECTWIZARD_DNS1_TEXT",
									"HELPLOCATION_PROJECTWIZARD_DNS1_TEXT")
									.getControl();
				GridData dnsGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
				dnsGridData.grabExcessHorizontalSpace = true;
				dns1Text.setLayoutData (dnsGridData);	
				dns1Text.addFocusListener(focusSelectHandler);
				dns1Text.addModifyListener(modifyHandler);
				dns2Label = new Label(comp, SWT.NONE);
				dns2Label.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS2"));
				
				dns2Text = (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
									"HELPTAG_PROJECTWIZARD_DNS2_TEXT",
									"HELPLOCATION_PROJECTWIZARD_DNS2_TEXT")
									.getControl();
				GridData dnsGridData2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
				dnsGridData2.grabExcessHorizontalSpace = true;
				dns2Text.setLayoutData (dnsGridData2);
				dns2Text.addFocusListener(focusSelectHandler);
				dns2Text.addModifyListener(modifyHandler);
				dns3Label = new Label(comp, SWT.NONE);
				dns3Label.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS3"));
				
				dns3Text = (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
									"HELPTAG_PROJECTWIZARD_DNS3_TEXT",
									"HELPLOCATION_PROJECTWIZARD_DNS3_TEXT")
									.getControl();
				GridData dnsGridData3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
				dnsGridData3.grabExcessHorizontalSpace = true;
				dns3Text.setLayoutData (dnsGridData3);
				dns3Text.addFocusListener(focusSelectHandler);
				dns3Text.addModifyListener(modifyHandler);
				dns4Label = new Label(comp, SWT.NONE);
				dns4Label.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS4"));
				
				dns4Text = (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
									"HELPTAG_PROJECTWIZARD_DNS4_TEXT",
									"HELPLOCATION_PROJECTWIZARD_DNS4_TEXT")
									.getControl();
				GridData dnsGridData4 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
				dnsGridData4.grabExcessHorizontalSpace = true;
				dns4Text.setLayoutData (dnsGridData4);
				dns4Text.addFocusListener(focusSelectHandler);
				dns4Text.addModifyListener(modifyHandler);
				dns5Label = new Label(comp, SWT.NONE);
				dns5Label.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS5"));
				
				dns5Text = (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
									"HELPTAG_PROJECTWIZARD_DNS5_TEXT",
									"HELPLOCATION_PROJECTWIZARD_DNS5_TEXT")
									.getControl();
				GridData dnsGridData5 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
				dnsGridData5.grabExcessHorizontalSpace = true;
				dns5Text.setLayoutData (dnsGridData5);	
				dns5Text.addFocusListener(focusSelectHandler);
				dns5Text.addModifyListener(modifyHandler);
		
		return comp;
	}
	/**
	 * Port tab: the PSS Ethernet port row, the accept-PSS-IP box, and an allow box that controls
	 * the indented port row beneath it. portText starts disabled. loadDnsAndRouters and
	 * SelectionHandler then set it to match the allow box.
	 */
	private Composite createPortTab(TabFolder tabFolder1) 
	{
	
	Composite comp = new Composite(tabFolder1, SWT.NONE);
		GridData myGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		myGridData.grabExcessHorizontalSpace = true;
			comp.setLayoutData(myGridData);
			GridLayout pageLayout6 = new GridLayout();
			comp.setLayout(pageLayout6);
			pageLayout6.horizontalSpacing = 6;
			pageLayout6.verticalSpacing = 12;
			pageLayout6.marginHeight = 12;
			pageLayout6.marginWidth = 12;
			pageLayout6.numColumns = 2;	
		
			pssPortLabel = new Label(comp, SWT.NONE);
			pssPortLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_PSSETHERNET_PORT"));
			GridData myGridData10 = new GridData();
			pssPortLabel.setLayoutData (myGridData10);
			
			pssPortText= (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
								"HELPTAG_PROJECTWIZARD_PSSETHERNET_PORT_TEXT",
								"HELPLOCATION_PROJECTWIZARD_PSSETHERNET_PORT_TEXT")
								.getControl();
			
			GridData myGridData11 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			pssPortText.setLayoutData (myGridData11);	
			pssPortText.addFocusListener(focusSelectHandler);
			pssPortText.addModifyListener(modifyHandler);
								
			acceptPssIpButton= (Button)new ButtonWrapper(getShell2(), comp, SWT.CHECK,
								"HELPTAG_PROJECTWIZARD_ENABLE_BUTTON",
								"HELPLOCATION_PROJECTWIZARD_ENABLE_BUTTON")
								.getControl();
			acceptPssIpButton.setText(PilzResourceManager.instance().getResourceString("PROJECT_PROPERTIES_ACCEPT"));
			
			GridData myGridData12 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData12.horizontalSpan = 2;
			acceptPssIpButton.setLayoutData (myGridData12);
			acceptPssIpButton.addSelectionListener(selectionHandler);
			allowPgButton= (Button)new ButtonWrapper(getShell2(), comp, SWT.CHECK,
								"HELPTAG_PROJECTWIZARD_ALLOW_BUTTON",
								"HELPLOCATION_PROJECTWIZARD_ALLOW_BUTTON")
								.getControl();
			
			allowPgButton.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_ALLOW"));
			GridData myGridData13 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			myGridData13.horizontalSpan = 2;
			allowPgButton.setLayoutData (myGridData13);
			allowPgButton.addSelectionListener(selectionHandler);
			portLabel = new Label(comp, SWT.NONE);
			portLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_PORT"));
			GridData myGridData14 = new GridData();
			// An 18-pixel indent sets the port label under the allow check box it depends on.
			myGridData14.horizontalIndent = 18;
			portLabel.setLayoutData (myGridData14);
			
			portText= (Text)new IpTextField(getShell2(), comp, SWT.BORDER,
								"HELPTAG_PROJECTWIZARD_PORT_TEXT",
								"HELPLOCATION_PROJECTWIZARD_PORT_TEXT")
								.getControl();
			// Both this text and portLabel are re-enabled only while allowPgButton is selected,
			// through loadDnsAndRouters or the allow branch of SelectionHandler.
			portText.setEnabled(false);
			GridData myGridData15 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			
			portText.setLayoutData (myGridData15);
			
			portText.addFocusListener(focusSelectHandler);
			portText.addModifyListener(modifyHandler);
				
		return comp;
	
	}
		
	/**
	 * Builds the four tabs and loads them, and the order of steps matters. loadProperties runs
	 * right after the General tab because it fills that tab and sets the router and DNS boxes that
	 * are read further down. The remaining tabs are then built, enablement is applied from the
	 * boxes, and loadDnsAndRouters runs last because it fills widgets on every tab.
	 */
	private void createTabs(Composite pane) 
	{
	
		tabFolder = new TabFolder(pane,SWT.NONE);
		GridData tabFolderData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		tabFolderData.grabExcessHorizontalSpace = true;
		tabFolderData.grabExcessVerticalSpace = true;
		// Size hints of 330 by 338 pixels fix the dialog's initial content size. The folder grabs
		// extra space in both directions when the dialog is resized.
		tabFolderData.widthHint = 330;
		tabFolderData.heightHint = 338;
		tabFolderData.horizontalSpan = 3;
		tabFolder.setLayoutData(tabFolderData);
	
		GridLayout tabFolderLayout = new GridLayout();
		tabFolder.setLayout(tabFolderLayout);
		GridData tabFolderGD = new GridData();
		tabFolderLayout.numColumns = 2;
		tabFolderLayout.horizontalSpacing = 6;
	    tabFolderLayout.verticalSpacing =6; 
	    tabFolderLayout.marginHeight = 6;
	    tabFolderLayout.marginWidth = 6;
		// The tab indices are fixed: 0 General, 1 Routers, 2 DNS, 3 Ports. validateInput and
		// canAddRouter pass these numbers to setSelection to jump to the tab of a failing field.
		TabItem tab1 = new TabItem(tabFolder, SWT.NONE,0);
		tab1.setText(PilzResourceManager.instance().getResourceString("PROJECT_PROPERTIES_TAB1_TITLE"));
		Composite tab1Page = this.createGeneralTab(tabFolder);
		tab1.setControl(tab1Page);
		// Must run before the routerButton and dnsButton reads below. Those boxes only carry the
		// project's stored state once this has set them.
		loadProperties();
				
		this.routerTab = new TabItem(tabFolder, SWT.NONE,1);
		this.routerTab.setText(PilzResourceManager.instance().getResourceString("PROJECT_PROPERTIES_TAB2_TITLE"));
		Composite routerTabComposite = this.createRouterTab(tabFolder);
		this.routerTab.setControl(routerTabComposite);	
		
		this.dnsTab = new TabItem(tabFolder, SWT.NONE,2);
		this.dnsTab.setText(PilzResourceManager.instance().getResourceString("PROJECT_PROPERTIES_TAB3_TITLE"));		
		Composite dnsTabcomposite = this.createDnsTab(tabFolder);	
		
		this.dnsTab.setControl(dnsTabcomposite);		
		TabItem portTab = new TabItem(tabFolder, SWT.NONE,3);
		portTab.setText(PilzResourceManager.instance().getResourceString("PROJECT_PROPERTIES_TAB4_TITLE"));		
		Composite portCompo = this.createPortTab(tabFolder);
			
		portTab.setControl(portCompo);		
		// The router and DNS tabs start enabled or disabled to match the check box states just
		// loaded from projectInfo.
		if (routerButton.getSelection()) 
		{
			this.enableRouterFields();
		}
		else
		{
			this.disableRouterFields();
		}
		if (this.dnsButton.getSelection()) 
		{
			this.enableDnsFields();
		}
		else
		{
			this.disableDnsFields();		
		}		
		updateEnablement();
		// Runs after every tab exists because it writes to the DNS texts, the router table and
		// both port fields. Each setText also fires the modify listener.
		loadDnsAndRouters();
	
		
    
	}	
	/**
	 * With DHCP selected, the address and subnet rows are disabled; otherwise they are enabled.
	 * Both branches also enable Apply. The whole body is skipped while applyButtonControl is still
	 * null, which is why loadDnsAndRouters repeats the DHCP-based enablement itself.
	 */
	private void updateEnablement() 
	{
		if(dhcpButton.getSelection())
		{
			if (applyButtonControl != null) 
			{
				applyButtonControl.setEnabled(true);
				subnetText.setEnabled(false);
				subnetLabel.setEnabled(false);
				ipAddressText.setEnabled(false);
				addressLabel.setEnabled(false);
			}
		}
		else
		{
			if (applyButtonControl != null) 
			{
				applyButtonControl.setEnabled(true);
				subnetText.setEnabled(true);
				subnetLabel.setEnabled(true);
				ipAddressText.setEnabled(true);
				addressLabel.setEnabled(true);
			}
		}		
	} 
	/**
	 * Checks the form in a fixed order. At the first failure it shows an error MessageBox,
	 * switches to the offending tab, focuses the field, selects its text where applicable, and
	 * returns false. The order is: name; IP and subnet when DHCP is off; PG port when allowed; a
	 * non-empty router list when routers are on; DNS duplicates, all-blank and per-entry format
	 * when DNS is on; and the PSS port always. On success it saves into projectInfo and returns
	 * true.
	 */
	private boolean validateInput()
	{
		String tempIp = null;
		String subnet = null;
		boolean validIp = false;
		boolean validSubnet =false;
		boolean validName = false;
		boolean validPort = false;
		boolean validPSSPort = false;
		MessageBox messageBox;
		// Every validity flag is computed up front. The checks below use only those whose
		// governing check box makes them apply.
		tempIp = ipAddressText.getText().trim();		
		validIp = InputValidator.isValidIpAddress(tempIp);
		subnet = subnetText.getText().trim();		
		validSubnet = InputValidator.isValidIpAddress(subnet);
		// A name consisting only of spaces fails because the text is trimmed before the test.
		validName = InputUtils.hasText(nameText.getText().trim());
		validPort = InputValidator.isValidPort(portText.getText().trim());
		validPSSPort = InputValidator.isValidPort(pssPortText.getText().trim());
		if (!validName)
		{
			messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
			messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_PROJECT_NAME"));
			messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messageBox.open();
			tabFolder.setSelection(0);
			nameText.setFocus();
			nameText.selectAll();
			return false;
		}
		// With DHCP selected, the address and subnet are not checked at all, even if they hold
		// text that is not an address.
		if (!dhcpButton.getSelection())
		{
			if (!validIp)
			{
				messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
				messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_IP_ADDRESS"));
				messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				messageBox.open();
				tabFolder.setSelection(0);
				ipAddressText.setFocus();
				ipAddressText.selectAll();
				return false;
			}
			if (!validSubnet)
			{
				messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
				messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_SUBNET_MASK"));
				messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				messageBox.open();
				tabFolder.setSelection(0);
				subnetText.setFocus();
				subnetText.selectAll();
				return false;		
			}		
		}
		// The PG port is checked only while the allow box is selected. Otherwise any text in
		// portText passes.
		if (allowPgButton.getSelection()&&!validPort)
		{	
			messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
			messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_PORT_NUMBER"));
			messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messageBox.open();
			tabFolder.setSelection(3);
			portText.setFocus();
			portText.selectAll();
			return false;		
		}		
		for(int i= 0;i<routerTable.getTable().getItemCount();i++)			
		{
		}
		// When routers are enabled, at least one row is required. Focus goes to Add on the Routers
		// tab, since there is no row to select.
		if (routerButton.getSelection()&&routerTable.getTable().getItemCount() == 0)
		{
				messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
				messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_ROUTER_EMPTY"));
				messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				messageBox.open();
				tabFolder.setSelection(1);
				routerAddButton.setFocus();
				return false;		
		}
		
		if (dnsButton.getSelection())
		{
			// The five entries are collected after InputUtils.removeLeadingZeros, so two entries
			// that differ only in what that call strips compare as equal in the duplicate scan.
			Vector dnsVector = new Vector<>(5);
	
	
			String dnsTemp = null;
			String dnsTemp2 = null;
			String dnsTemp3 = null;
			String dnsTemp4 = null;
			String dnsTemp5 = null;
	
			dnsTemp = dns1Text.getText().trim();
			dnsTemp2 = dns2Text.getText().trim();
			dnsTemp3 = dns3Text.getText().trim();
			dnsTemp4 = dns4Text.getText().trim();
			dnsTemp5 = dns5Text.getText().trim();
			dnsVector.add (InputUtils.removeLeadingZeros(dnsTemp));
			dnsVector.add (InputUtils.removeLeadingZeros(dnsTemp2));
			dnsVector.add (InputUtils.removeLeadingZeros(dnsTemp3));
			dnsVector.add (InputUtils.removeLeadingZeros(dnsTemp4));
			dnsVector.add (InputUtils.removeLeadingZeros(dnsTemp5));
			
			// reject a DNS entry that repeats another one; empty entries are allowed more than once
			for (int x = 0; x < dnsVector.size(); x++)
			{
				// x is the smallest index that has a non-empty duplicate, so its partner y is
				// always greater than x. With entries 2 and 4 equal (indices 1 and 3), the scan
				// stops at x=1, y=3 and focuses dns4Text. This is also why no branch below handles
				// y == 0.
				for (int y=0; y < dnsVector.size(); y++)
				{
					if (dnsVector.elementAt(x).toString().equals (dnsVector.elementAt(y).toString()))
					{
						if (x != y)
						{
							if ((!dnsVector.elementAt(y).toString().equals("")))
							{
								messageBox = new MessageBox(getShell2(), SWT.ICON_ERROR | SWT.OK);
								messageBox.setMessage (PilzResourceManager.instance().getResourceString ("MESSAGE_DNS_ADDRESS_DUPLICATE"));
								messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
								messageBox.open();
								tabFolder.setSelection(2);
								if (y == 1) 
								{
									dns2Text.setFocus();
									dns2Text.selectAll();
								}
								if (y == 2) 
								{
									dns3Text.setFocus();
									dns3Text.selectAll();
								}
								if (y == 3) 
								{
									dns4Text.setFocus();
									dns4Text.selectAll();
								}
								if (y == 4)
								{
									dns5Text.setFocus();
									dns5Text.selectAll();
								}
								return false;
							}
						}
					}
				}
			}
			// When DNS is enabled and all five entries are blank, the input is rejected, so at
			// least one server must be given.
			if ((dnsVector.elementAt(0).equals(""))&&(dnsVector.elementAt(1).equals(""))&&(dnsVector.elementAt(2).equals(""))&&(dnsVector.elementAt(3).equals(""))&&(dnsVector.elementAt(4).equals("")))
			{
				messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
				messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_DNS_EMPTY"));
				messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				messageBox.open();
				tabFolder.setSelection(2);
				dns1Text.setFocus();
				return false;
			}
			else
			{	
				// Each DNS field may be blank. Otherwise its text must pass isValidIpAddress, and
				// the first field that fails gets the focus.
				if((InputValidator.isValidIpAddress(dns1Text.getText())==false)&&(!dns1Text.getText().trim().equals("")))
				{
					messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
					messageBox.setMessage (PilzResourceManager.instance().getResourceString ("MESSAGE_DNS_ADDRESS"));
					messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					messageBox.open();
					tabFolder.setSelection(2);
					dns1Text.setFocus();
					dns1Text.selectAll();
					return false;
				}
				if((InputValidator.isValidIpAddress(dns2Text.getText())==false)&&(!dns2Text.getText().trim().equals("")))
				{
					messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
					messageBox.setMessage (PilzResourceManager.instance().getResourceString ("MESSAGE_DNS_ADDRESS"));
					messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					messageBox.open();
					tabFolder.setSelection(2);
					dns2Text.setFocus();
					dns2Text.selectAll();
					return false;
				}
				if((InputValidator.isValidIpAddress(dns3Text.getText())==false)&&(!dns3Text.getText().trim().equals("")))
				{
					messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
					messageBox.setMessage (PilzResourceManager.instance().getResourceString ("MESSAGE_DNS_ADDRESS"));
					messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					messageBox.open();
					tabFolder.setSelection(2);
					dns3Text.setFocus();
					dns3Text.selectAll();
					return false;
				}
				if((InputValidator.isValidIpAddress(dns4Text.getText())==false)&&(!dns4Text.getText().trim().equals("")))
				{
					messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
					messageBox.setMessage (PilzResourceManager.instance().getResourceString ("MESSAGE_DNS_ADDRESS"));
					messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					messageBox.open();
					tabFolder.setSelection(2);
					dns4Text.setFocus();
					dns4Text.selectAll();
					return false;
				}			
				if((InputValidator.isValidIpAddress(dns5Text.getText())==false)&&(!dns5Text.getText().trim().equals("")))
				{
					messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
					messageBox.setMessage (PilzResourceManager.instance().getResourceString ("MESSAGE_DNS_ADDRESS"));
					messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					messageBox.open();
					tabFolder.setSelection(2);
					dns5Text.setFocus();
					dns5Text.selectAll();
					return false;
				}
				
		
			}	
			
		}
		// The PSS Ethernet port is checked on every validation, whatever the check boxes say.
		if (!validPSSPort)
		{	
				messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
				messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_PORT_NUMBER"));
				messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				messageBox.open();
				tabFolder.setSelection(3);
				pssPortText.setFocus();
				pssPortText.selectAll();
				return false;		
		}		
		// On success projectInfo is already updated when this returns true, before the caller
		// closes or applies.
		saveProperties();
		return true;	
	}

	/**
	 * Copies the widgets into projectInfo, and several fields guard themselves. The address and
	 * subnet are written only when both are valid. The router list is rebuilt from the table rows.
	 * The DNS flag and list are written only when all five entries are valid or blank. Each port
	 * is written only when its text is valid and its field is enabled. The project is then renamed
	 * in the tree, and the main frame is marked unsaved while Apply is enabled.
	 */
	private void saveProperties()
	{
		projectInfo.setName(nameText.getText().trim());
		projectInfo.setComment(commentText.getText().trim());
		projectInfo.setEnableDHCP(dhcpButton.getSelection());
		// If either value is not an address, for example while DHCP is on and the fields hold
		// other text, the stored address and subnet are left unchanged.
		if( InputValidator.isValidIpAddress(ipAddressText.getText().trim()) && InputValidator.isValidIpAddress(subnetText.getText().trim()))
		{
			projectInfo.setIPAddress (ipAddressText.getText().trim());
			projectInfo.setSubnetMask(subnetText.getText().trim());
			
		}		
		projectInfo.setAcceptRouterAddress(routerButton.getSelection());
		// Both lists are cleared first so that rows removed in the dialog disappear. Index i keeps
		// the table order, so row 0 becomes router 0.
		projectInfo.removeAllRouterIPAddress();
		projectInfo.removeAllRouterSubnet();
		for(int i= 0;i<routerTable.getTable().getItemCount();i++)			
		{
			projectInfo.addRouterIPAddress(i,routerTable.getTable().getItem(i).getText(0));
			projectInfo.addRouterSubnet(i,routerTable.getTable().getItem(i).getText(1));
		}
		
		if((InputValidator.isValidIpAddress(dns1Text.getText())||(dns1Text.getText().trim()).equals(""))&&
			(InputValidator.isValidIpAddress(dns2Text.getText())||(dns2Text.getText().trim()).equals(""))&&
			(InputValidator.isValidIpAddress(dns3Text.getText())|| (dns3Text.getText().trim()).equals(""))&&
			(InputValidator.isValidIpAddress(dns4Text.getText())|| (dns4Text.getText().trim()).equals(""))&&
			(InputValidator.isValidIpAddress(dns5Text.getText())||(dns5Text.getText().trim()).equals("")))
		{			
			// The DNS check box state is saved inside the same guard, so when any entry is invalid
			// neither the flag nor the server list changes.
			projectInfo.setAcceptDNSServer(dnsButton.getSelection());
			projectInfo.removeAllDNSServer();		
			projectInfo.addDNSServer(0,(dns1Text.getText().trim()));
			projectInfo.addDNSServer(1,(dns2Text.getText().trim()));		
			projectInfo.addDNSServer(2,(dns3Text.getText().trim()));
			projectInfo.addDNSServer(3,(dns4Text.getText().trim()));
			projectInfo.addDNSServer(4,(dns5Text.getText().trim()));			
		}	
		try 
		{		
				// The cycle time is set to 0 on every save, whatever value it held before.
				projectInfo.setCycleTimeForCommunication(0);
	
				if (InputValidator.isValidPort(portText.getText().trim())&& portText.getEnabled())
				{		
					// An exception anywhere in this try is swallowed. Any step after the failing
					// one inside the try is then skipped, while the flags set after the try are
					// still written.
					int portTextNumber = Integer.parseInt(portText.getText().trim());
					projectInfo.setPortNumber(portTextNumber);
					if (allowPgButton.getSelection())
					{
						projectInfo.setEnablePGFunctionality(true);
					}
					else
					{
						projectInfo.setEnablePGFunctionality(false);
					}			
				}
				// A disabled PSS port field is not saved, as happens after setReadOnly. A valid,
				// enabled value such as "1234" is parsed to 1234 and stored.
				if (InputValidator.isValidPort(pssPortText.getText().trim())&& pssPortText.getEnabled())
				{		
					int pssPortTextNumber = Integer.parseInt(pssPortText.getText().trim());
					projectInfo.setPSSEthernetPortNumber(pssPortTextNumber);
					
				}
			} 
			catch (Exception e)
			{
			
			}
			if (acceptPssIpButton.getSelection())
				projectInfo.setAcceptPSSIPAddress(true);
				
			else
				projectInfo.setAcceptPSSIPAddress(false);
			// This repeats the flag set inside the try, so the PG setting is saved even when the
			// port text is invalid or the port field is disabled.
			if (allowPgButton.getSelection())
			{
				projectInfo.setEnablePGFunctionality(true);
				
			}
			else
			{
				projectInfo.setEnablePGFunctionality(false);
			}			
			// The tree node is renamed to the name just stored.
			TableTreeController.renameLocalProject(projectInfo.getName ());
			// An enabled Apply means the dialog holds edits not yet applied, so the main document
			// is flagged as unsaved.
			if (applyButtonControl.getEnabled ())
			{
				((MainFrame)MainFrame.getInstance()).setSaved(false);				
				
			}		
		

	}
	
	/**
	 * Fills the General tab from projectInfo and sets the router and DNS check boxes, then shows
	 * the file name, path and full-path tooltip taken from the main frame. Address and subnet are
	 * filled only when a stored address exists, so a null address leaves both fields empty.
	 */
	private void loadProperties()
	{
		nameText.setText(projectInfo.getName());
		commentText.setText(projectInfo.getComment());
		if (projectInfo.getIPAddress() != null)
		{
			ipAddressText.setText(projectInfo.getIPAddress());
			subnetText.setText(projectInfo.getSubnetMask());
		}		
		dhcpButton.setSelection(projectInfo.getEnableDHCP());
		
		if (projectInfo.getAcceptRouterAddress())
		{
			routerButton.setSelection(true);
		}
		else
		{
			 routerButton.setSelection(false);
		}
		if (projectInfo.getAcceptDNSServer())
		{
			dnsButton.setSelection(true);
		}
		else
		{
			dnsButton.setSelection(false);
		}		
		// A null path or name from the main frame leaves the matching field empty.
		String path = ((MainFrame)MainFrame.getInstance()).getFilePath();
		String name = ((MainFrame)MainFrame.getInstance()).getFileName();
		String tooltip = ((MainFrame)MainFrame.getInstance()).getFullPath();
		if (path != null)
		{
			filePathText.setText(path);
			if (tooltip != "")
				filePathText.setToolTipText(tooltip);
		}
		if (name != null)
		{
			fileNameText.setText(name);
		}
		
	}
	/**
	 * Fills the DNS texts from server indices 0 to 4. If any getDNSServer call throws, the fields
	 * from that index on stay empty. It then appends one table row per stored router, with the
	 * address in column 0 and the subnet in column 1, and selects row 0 when any exist. Finally it
	 * fills the ports and applies the DHCP and allow-box enablement.
	 */
	private void loadDnsAndRouters()
	{
		try
		{
			dns1Text.setText(projectInfo.getDNSServer(0));
			dns2Text.setText(projectInfo.getDNSServer(1));
			dns3Text.setText(projectInfo.getDNSServer(2));
			dns4Text.setText(projectInfo.getDNSServer(3));
			dns5Text.setText(projectInfo.getDNSServer(4));
		} 
		catch (Exception e)
		{
	
		}
		for (int i = 0; i <projectInfo.getRouterIPAddressCount();i++)
		{
						
		
			System.out.println("JSmith - ProjectProperties.java - showProperties: The router address count is "+projectInfo.getRouterIPAddressCount());		
			TableItem tItem = new TableItem (routerTable.getTable(), SWT.NONE);
			tItem.setText(0, projectInfo.getRouterIPAddress(i));
			tItem.setText(1, projectInfo.getRouterSubnet(i));
		
		}
		if (projectInfo.getRouterIPAddressCount()!=0)
			routerTable.getTable().select(0);
		// A stored PG port of 0 is shown as an empty field rather than "0", while a stored 1234 is
		// shown as "1234". The PSS port is always shown as its number.
		portText.setText(Integer.toString(projectInfo.getPortNumber()));
		pssPortText.setText(Integer.toString(projectInfo.getPSSEthernetPortNumber()));
		if (projectInfo.getPortNumber ()==0)
			portText.setText("");
			
		acceptPssIpButton.setSelection(projectInfo.getAcceptPSSIPAddress());
		allowPgButton.setSelection(projectInfo.getEnablePGFunctionality());
		// Repeats updateEnablement's DHCP rule without the applyButtonControl guard, so the rows
		// match DHCP even while that field is still null.
		if (dhcpButton.getSelection ())
		{
			addressLabel.setEnabled (false);
			ipAddressText.setEnabled (false);
			subnetLabel.setEnabled (false);
			subnetText.setEnabled (false);
		}
		else
		{
			addressLabel.setEnabled (true);
			ipAddressText.setEnabled (true);
			subnetLabel.setEnabled (true);
			subnetText.setEnabled (true);
		}			
		// The port row is usable only while the allow box is selected, the same rule that
		// SelectionHandler applies on each toggle.
		portText.setEnabled(allowPgButton.getSelection());
		portLabel.setEnabled(allowPgButton.getSelection());
	}

	/**
	 * Allows at most 15 router rows: with 14 rows it returns true, and with 15 it shows the limit
	 * error, selects the Routers tab, focuses the table and returns false. The limit is checked
	 * before the add dialog opens.
	 */
	private boolean canAddRouter()
	{
		System.out.println("JSmith - ProjectProperties.java - addEntry: The count is " + routerTable.getTable().getItemCount());
		if (routerTable.getTable().getItemCount() < 15)
		{
			return true;					
		}
		else
		{
			MessageBox messageBox = new MessageBox(getShell2(),SWT.ICON_ERROR | SWT.OK);
			messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_MAX_ROUTERS"));
			messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messageBox.open();
			tabFolder.setSelection(1);
			routerTable.getTable().setFocus();
			return false;				
		}		
	}		
	/**
	 * Turns the router table and all three buttons off together. The rows stay in the table and
	 * are still saved by saveProperties.
	 */
	private void disableRouterFields()
	{
		routerTable.getTable().setEnabled(false);
		routerAddButton.setEnabled(false);
		routerRemoveButton.setEnabled(false);
		routerEditButton.setEnabled(false);
			
	}
	/**
	 * A selectedIndex of -1 means no row is selected, and the call then does nothing. Otherwise
	 * the selected TableItem is handed to RouterEditDialog, and saveProperties later reads the
	 * row's two texts from that same item.
	 */
	private void editRouter(int selectedIndex)	
	{
		System.out.println("JSmith - ProjectProperties.java - editSelectedItem: Show the router dialog"+selectedIndex);						
		if (selectedIndex !=-1)
		{
			TableItem tItem = routerTable.getTable().getItem(selectedIndex);	
			new RouterEditDialog (getShell2 (), tItem);			
		}
	}
	/**
	 * After removing row i, selects the row that moved into position i. If i was the last row, no
	 * row is selected, so the new last row is selected instead. For example, with three rows,
	 * removing index 2 selects index 1.
	 */
	private void removeRouter()
	{
		int currentIndex = routerTable.getTable().getSelectionIndex();					
		if (currentIndex !=-1)
		{
			routerTable.getTable().remove(currentIndex);
			routerTable.getTable().setSelection(currentIndex);
			if (routerTable.getTable().getSelectionIndex () == -1)  
			{
				routerTable.getTable().setSelection(routerTable.getTable().getItemCount()-1);
			}
		}		
	}
	/**
	 * The counterpart of disableRouterFields. It is used when the router box is selected at load
	 * time or by the user.
	 */
	private void enableRouterFields()
	{
		routerTable.getTable().setEnabled(true);
		routerAddButton.setEnabled(true);
		routerRemoveButton.setEnabled(true);
		routerEditButton.setEnabled(true);
			
	}
	/**
	 * The labels are disabled along with the texts so the whole DNS tab looks inactive while DNS
	 * is off.
	 */
	private void disableDnsFields()
	{
		dns1Text.setEnabled(false);
		dns2Text.setEnabled(false);
		dns3Text.setEnabled(false);
		dns4Text.setEnabled(false);
		dns5Text.setEnabled(false);
		dns1Label.setEnabled(false);
		dns2Label.setEnabled(false);
		dns3Label.setEnabled(false);
		dns4Label.setEnabled(false);
		dns5Label.setEnabled(false);
	}
	private void enableDnsFields()
	{
		dns1Text.setEnabled(true);
		dns2Text.setEnabled(true);
		dns3Text.setEnabled(true);
		dns4Text.setEnabled(true);
		dns5Text.setEnabled(true);
		dns1Label.setEnabled(true);
		dns2Label.setEnabled(true);
		dns3Label.setEnabled(true);
		dns4Label.setEnabled(true);
		dns5Label.setEnabled(true);		
	}
	/**
	 * Disables every editing control on all four tabs and blanks the file name and path. The tab
	 * folder stays usable, so the settings can still be viewed. Disabled widgets raise no user
	 * events, so Apply stays off unless something else enables it.
	 */
	private void setReadOnly()
	{
		System.out.println ("JSmith - ProjectProperties.java - setReadOnly: ");
		routerAddButton.setEnabled(false);
		allowPgButton.setEnabled(false);
		commentText.setEnabled(false);
		dns1Text.setEnabled(false);
		dns2Text.setEnabled(false);
		dns3Text.setEnabled(false);
		dns4Text.setEnabled(false);
		dns5Text.setEnabled(false);
		routerEditButton.setEnabled(false);
		acceptPssIpButton.setEnabled(false);
		dhcpButton.setEnabled(false);
		ipAddressText.setEnabled(false);
		nameText.setEnabled(false);
		portText.setEnabled(false);
		routerButton.setEnabled(false);
		dnsButton.setEnabled(false);
		subnetText.setEnabled(false);
		routerTable.getTable().setEnabled(false);		
		routerRemoveButton.setEnabled(false);
		fileNameText.setText("");
		fileNameText.setEnabled(false);
		filePathText.setText("");
		filePathText.setEnabled(false);
		pssPortText.setEnabled(false);		
	}
	
	/**
	 * Closes without calling saveProperties. Anything already written by an earlier Apply stays in
	 * projectInfo.
	 */
	public void onCancel() 
	{
		getShell2().dispose();
	}
	public void showHelp() 
	{			
		super.showHelp();
	}

	/**
	 * If validation fails, the dialog stays open with focus on the failing field. On success
	 * validateInput has already saved, and saveProperties writes the same widget state again
	 * before the shell is disposed.
	 */
	public void closeFromOk()
	{
		if ((validateInput())== true)
		{ 
			saveProperties();			
			getShell2().dispose();
		}
	}
	
	/**
	 * Saves whatever validateInput returns. saveProperties' own guards keep invalid address, DNS
	 * and port values out of the model. Apply is then disabled until the next edit.
	 */
	public void closeFromApply() 
	{
		validateInput();
		saveProperties();	
		applyButtonControl.setEnabled(false);
	}

	
	/**
	 * A double-click on a row opens the edit dialog for the selected row and enables Apply. When
	 * no row is selected, editRouter does nothing but Apply is still enabled.
	 */
	private class RouterDoubleClickListener implements IDoubleClickListener
	{
		public void doubleClick (DoubleClickEvent theEvent)
		{
			editRouter (routerTable.getTable().getSelectionIndex ());
			applyButtonControl.setEnabled(true);
		}
	}
	
	/**
	 * Any text change in a field carrying this listener enables Apply. The null check covers calls
	 * made while applyButtonControl is still unset.
	 */
	private class  ModifyTextListener implements ModifyListener
	{

		public void modifyText(ModifyEvent event) 
		{
			if (applyButtonControl != null) 
			{
				applyButtonControl.setEnabled(true);
			}
		}
		
	}
	/**
	 * Restores Edit and Remove when focus reaches Add and the table has rows. Focus loss needs no
	 * action.
	 */
	private class AddButtonFocusListener implements FocusListener
	{
	
		public void focusGained(FocusEvent theEvent) 
		{
			
			if (theEvent.getSource().equals(routerAddButton))
			{
				if (routerTable.getTable().getItemCount() > 0)
				{
					routerEditButton.setEnabled(true);
					routerRemoveButton.setEnabled(true);
				}								
			}
		}
	
		public void focusLost(FocusEvent event) 
		{
			
		
		}
		
	}
	
	/**
	 * Selects all of a field's text on focus and clears the selection on focus loss. The cast
	 * requires that this listener be attached only to Text widgets, which holds for every use in
	 * this file.
	 */
	private class FocusSelectListener implements FocusListener
	{

		public void focusGained(FocusEvent event) 
		{			
			((Text) event.getSource()).selectAll();
		}

		public void focusLost(FocusEvent event) 
		{
			((Text) event.getSource()).setSelection(0);
		}
		
	}
	/**
	 * One handler for every check box, the router buttons and the router table. It dispatches by
	 * comparing the event source with each field. Every matched branch enables Apply, except Add
	 * when the 15-row limit is reached.
	 */
	private class SelectionHandler implements SelectionListener
	{
	
		public void widgetSelected(SelectionEvent theEvent) 
		{
			// The allow box also switches the dependent port label and text on or off.
			if (theEvent.getSource().equals(allowPgButton))
			{
				applyButtonControl.setEnabled(true);
				if (allowPgButton.getSelection())
				{
					portText.setEnabled(true);
					portLabel.setEnabled(true);
				}
				else
				{
					portText.setEnabled(false);
					portLabel.setEnabled(false);
				}
			}
			else if (theEvent.getSource().equals(acceptPssIpButton))
			{
				applyButtonControl.setEnabled(true);
			}			
			else if (theEvent.getSource().equals(routerButton))
			{
				if (routerButton.getSelection())
				{
					applyButtonControl.setEnabled(true);
					enableRouterFields();
				}
				else 
				{
					applyButtonControl.setEnabled(true);
					disableRouterFields();
				}			
			}
			else if (theEvent.getSource().equals(dnsButton))
			{
				if (dnsButton.getSelection())
				{
					applyButtonControl.setEnabled(true);
					enableDnsFields();
				}
				else 
				{
					applyButtonControl.setEnabled(true);
					disableDnsFields();
				}
			}
			else if (theEvent.getSource().equals(dhcpButton))
			{
				applyButtonControl.setEnabled(true);
				updateEnablement();
			}			
			else if(theEvent.getSource().equals(routerAddButton))
			{		
				// The add dialog opens only when fewer than 15 rows exist, and it receives the
				// table itself, not a row.
				if (canAddRouter())
				{
					new RouterEditDialog (getShell2 (), routerTable.getTable());	
					applyButtonControl.setEnabled(true);
					if (routerTable.getTable().getItemCount() != 0) 
					{
					
					}	
				}	
			}
			else if(theEvent.getSource().equals(routerEditButton))
			{
				int currentIndex = routerTable.getTable().getSelectionIndex();									
				editRouter (currentIndex);
				applyButtonControl.setEnabled(true);
			}
			else if(theEvent.getSource().equals(routerRemoveButton))
			{
				// When the last row is removed, Edit and Remove are turned off.
				// AddButtonFocusListener turns them back on once rows exist again.
				removeRouter ();		
				applyButtonControl.setEnabled(true);
				if (routerTable.getTable().getItemCount() == 0)
				{	
					routerRemoveButton.setEnabled(false);
					routerEditButton.setEnabled(false);				
				}
			}					
		}
	
		/**
		 * Default selection, such as a double-click on a table row, is not handled here.
		 * RouterDoubleClickListener handles double-clicks.
		 */
		public void widgetDefaultSelected(SelectionEvent event) 
		{
			
		}
	
	}	
}
