package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.common.util.Util;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * The class represents the dialog for scanning over the local network to find PSSEthernet units.
 */
public class ScanNetworkDialog extends BaseDialog
{
   private Button startButton;
   private GridLayout gridLayout;
   private Display display;
   private Shell parentShell;
   private ProgressDialog scanOptions;
   private ScanningDialog scanner;  
   private ScanThread scanHandle;
   
   private Vector results;
   private TableItem[] items; 
   
   private TableViewer nodeViewer;
   private NetworkNode selectedNode;
   
   private NodeContentProvider contentProvider;
   private NodeLabelProvider labelProvider;
   private NetworkNode rootNode;
   
   //Targets depending on which dialog opened this one
   private UploadDialog networkTarget; 
   private ConnectDialog pssTarget;

   //Entries made in this dialog 
   private String _selectedName;   
   private String _selectedIp;     
   private String _selectedPort;   
   
   //Flags for determining which object made the reference
   private boolean _fromPi;  
   private boolean _fromEp;
   private boolean _fromAz;     
       
   // make a field if used by multiple event handlers
   private ButtonWrapper okBtn;     
   private Button okButton;

   private String subnetAddress;
   private Label scanLabel;
   private IpTextField addressInput;
   private Text addressText;

   private OnlineOptionsDialog resultSink; 

   /**
    * Standard constructor for dialog with reference to the window showing.
    * 
    * @param parent    the <code>Shell</code> showing.
    */
   public ScanNetworkDialog(Shell parent)
   {
      // This constructor sets no target and no parentShell, so OK and double-click only close the
      // dialog. It is the only constructor that creates rootNode up front. The others get it from
      // createOkCancelApplyPane when a scan starts, before any host can be added.
      super(parent, 39008, PilzResourceManager.instance().getResourceString("SCAN_DIALOG_TITLE"),
               (short)0,
               true,
               PilzResourceManager.instance().getResourceString("HELPTAG_SCAN_DIALOG", false),
                PilzResourceManager.instance().getResourceString("HELPLOCATION_SCAN_DIALOG", false));
      this.display = parent.getDisplay();      
      rootNode = new NetworkNode(null, null, null, null);
      show();   
   }

   /** 
    * Constructor for use from the upload dialog, which receives the IP address of the selected host.
    * 
    * @param parent - the <code>Shell</code> showing.
    * @param uploadDialog  - the <code>UploadDialog</code> dialog showing.
    */
   
   public ScanNetworkDialog(Shell parent,UploadDialog uploadDialog)
   {
      super(parent, 39008,
               PilzResourceManager.instance().getResourceString("SCAN_DIALOG_TITLE"),
               (short)0,
               true,
               PilzResourceManager.instance().getResourceString("HELPTAG_SCAN_DIALOG", false),
               PilzResourceManager.instance().getResourceString("HELPLOCATION_SCAN_DIALOG", false));               
      this.display = parent.getDisplay();
      this.parentShell = parent;      
      networkTarget = uploadDialog;    
      
      // These constructors each set exactly one of _fromPi, _fromEp and _fromAz. The OK and
      // double-click handlers test them in that order and act on the first that is true.
      _fromPi = true;
      autoScan = false;
      _fromEp = false;        
      _fromAz = false;
      // show() comes last so the target and flags are in place before the dialog is displayed.
      show();
   }
   
   /** 
    * Constructor for use from the connect dialog, which receives the IP address of the selected host.
    * 
    * @param parent - the <code>Shell</code> showing.
    * @param pssDialog  - the <code>ConnectDialog</code> dialog showing.
    */
   
   public ScanNetworkDialog(Shell parent,ConnectDialog pssDialog)
   {
      super(parent, 39008,
               PilzResourceManager.instance().getResourceString("SCAN_DIALOG_TITLE"),
               (short)0,
               true,
               PilzResourceManager.instance().getResourceString("HELPTAG_SCAN_DIALOG", false),
                PilzResourceManager.instance().getResourceString("HELPLOCATION_SCAN_DIALOG", false));
      this.display = parent.getDisplay();
      this.parentShell = parent;      
      pssTarget = pssDialog;	           

      _fromPi = false;
      autoScan = false;
      _fromEp = true;       
      _fromAz = false;         
      show();
   }

   /** 
    * Constructor for use from the online options dialog, to which the selected host is added as a connection.
    * 
    * @param parent - the <code>Shell</code> showing.
    * @param onlineDialog  - the <code>OnlineOptionsDialog</code> dialog showing.
    */
   
   public ScanNetworkDialog(Shell parent,OnlineOptionsDialog onlineDialog)
   {
      super(parent, 39008,
               PilzResourceManager.instance().getResourceString("SCAN_DIALOG_TITLE"),
               (short)0,
               true,
               PilzResourceManager.instance().getResourceString("HELPTAG_SCAN_DIALOG", false),
                PilzResourceManager.instance().getResourceString("HELPLOCATION_SCAN_DIALOG", false));
      this.display = parent.getDisplay();
      this.parentShell = parent;      
      resultSink = onlineDialog;
      
      _fromPi = false;
      autoScan = false;
      _fromEp = false;       
      _fromAz = true;         
      show();
   }   
  
   /**
    * Creates the input pane for the dialog, consisting of the input fields.
    * 
    * @return - a Composite object with the input fields.
    */
   public Composite createInputPane()
   {
      Composite parentPane = new Composite(getShell2(),SWT.NONE);            
      GridLayout gridLayout = new GridLayout();      
      parentPane.setLayout(gridLayout);      
      GridData gridData = new GridData(GridData.FILL_BOTH);
      gridLayout.horizontalSpacing = 6;      
      gridLayout.verticalSpacing = 12;
      gridLayout.numColumns = 3;
      gridLayout.marginHeight = 6;
      gridLayout.marginWidth  = 6; 
             
      gridData.grabExcessHorizontalSpace = true;
      gridData.grabExcessVerticalSpace = true; 
      
      //send top pane (parentPane) to create the input fields
      createInputFields(parentPane);
      
      //add the listeners to the table
      createOkCancelPane();
      return parentPane;                  
   }
   
   /** 
    * Creates the table for the scanned hosts and the subnet address field.
    */
   
   private void createInputFields(Composite parentPane)
   {  
      //create table viewer for displaying the hosts that will be found
      nodeViewer = new TableViewer(parentPane, SWT.FULL_SELECTION | SWT.BORDER);
      
      //set the contentProvider and labelProvider for nodeViewer
      contentProvider = new NodeContentProvider();
      nodeViewer.setContentProvider(contentProvider);
      labelProvider = new NodeLabelProvider();
      nodeViewer.setLabelProvider(labelProvider);
           
      //create the columns for the TableViewer
      final TableColumn column1 = new TableColumn(nodeViewer.getTable(), SWT.LEFT);
      column1.setText(PilzResourceManager.instance().getResourceString("SCAN_TABLE_COL1_NAME"));
      column1.setWidth(110);
      
      final TableColumn column2 = new TableColumn(nodeViewer.getTable(), SWT.LEFT);
      column2.setText(PilzResourceManager.instance().getResourceString("SCAN_TABLE_COL2_NAME"));
      column2.setWidth(110);            
      
      final TableColumn column3 = new TableColumn(nodeViewer.getTable(), SWT.LEFT);
      column3.setText(PilzResourceManager.instance().getResourceString("SCAN_TABLE_COL3_NAME"));
      column3.setWidth(110);
      
      //set the headerVisible property for TableViewer and layoutData
      nodeViewer.getTable().setHeaderVisible(true);
      GridData gridData = new GridData();
      // The table spans all three grid columns and three rows, with a fixed height hint of 175
      // pixels. The label and address field follow below it.
      gridData.horizontalSpan = 3;
      gridData.verticalSpan = 3;
      gridData.heightHint=175; 
      nodeViewer.getTable().setLayoutData(gridData);

      //create the scan label
      scanLabel = new Label(parentPane,SWT.NULL);
      scanLabel.setText(PilzResourceManager.instance().getResourceString("SCAN_DIALOG_LABEL"));        

      //create the IpTextField
      addressInput = new IpTextField(getShell2(),parentPane,SWT.BORDER,"","");
      //get the local ip prefix
      subnetAddress = CommunicationsController.getInstance().getLocalIpPrefix();             
      // The field starts with the local IP prefix. The scan uses whatever the field holds when
      // Start is pressed.
      addressInput.setText(subnetAddress);
      addressText = (Text)addressInput.getControl();
      GridData gridData2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL); 
      gridData2.widthHint = 100;
      addressText.setLayoutData(gridData2);                               
   }

   /**
    * Adds the double-click and selection listeners to the table.
    * A double click passes the selected host on to the dialog that opened this one.
    */
   
   public void createOkCancelPane()
   {
	   //add Listener to 'nodeViewer'
      nodeViewer.addDoubleClickListener(new IDoubleClickListener()
      {
         public void doubleClick(DoubleClickEvent evt)
         {
            int count = 0;
            System.out.println("<ScanNetwork> : Double click detected");
            IStructuredSelection selection = 
               (IStructuredSelection) evt.getSelection();
            // The table has no SWT.MULTI style, so at most one node is selected and the last one
            // wins. With an empty selection, the values stored by an earlier selection are used.
            for (Iterator iterator = selection.iterator(); iterator.hasNext();)
            {
               setSelectedNode(ScanNetworkDialog.this, (NetworkNode)iterator.next());
               setSelectedName(ScanNetworkDialog.this, getSelectedNode(ScanNetworkDialog.this).getName()); 
               setSelectedIp(ScanNetworkDialog.this, getSelectedNode(ScanNetworkDialog.this).getIpAddress());
               // the default port is used
               setSelectedPort(ScanNetworkDialog.this, String.valueOf(18080));                            
               count++;
            }
            //initiate the uploadDialog
            if (isFromPi(ScanNetworkDialog.this)) 
            {
               // The upload dialog receives the IP address through setFilePath.
               getNetworkTarget(ScanNetworkDialog.this).setFilePath(getSelectedIp(ScanNetworkDialog.this)); // i.e fromPi = true			
            }
            // initiate the connectDialog
            else if (isFromEp(ScanNetworkDialog.this)) 
            {
               getPssTarget(ScanNetworkDialog.this).setIpAddress(getSelectedIp(ScanNetworkDialog.this));
            }
            // initiate an addition to the online connections table
            else if (isFromAz(ScanNetworkDialog.this)) 
            {
               // addConnection is static, so the address goes in before createOkPane is called on
               // the opening dialog.
               OnlineOptionsDialog.addConnection(getSelectedName(ScanNetworkDialog.this),getSelectedIp(ScanNetworkDialog.this),getSelectedPort(ScanNetworkDialog.this));
               getResultSink(ScanNetworkDialog.this).createOkPane();               
            }
            // The dialog closes after a double click even when no target flag is set.
            getDialogShell(ScanNetworkDialog.this).dispose();
         }
      });         
      
      //add SelectionChangedListener to 'nodeViewer'
      nodeViewer.addSelectionChangedListener(new ISelectionChangedListener()
      {
         public void selectionChanged(SelectionChangedEvent evt)
         {
            int count = 0;
            System.out.println("<ScanNetwork> : Selection detected");
            // Any selection change enables OK, and nothing in this dialog disables it again.
            getOkButton(ScanNetworkDialog.this).setEnabled(true);
        
            IStructuredSelection selection = 
               (IStructuredSelection) evt.getSelection();
            for (Iterator iterator = selection.iterator(); iterator.hasNext();)
            {
               setSelectedNode(ScanNetworkDialog.this, (NetworkNode)iterator.next()); 
               setSelectedName(ScanNetworkDialog.this, getSelectedNode(ScanNetworkDialog.this).getName()); 
               setSelectedIp(ScanNetworkDialog.this, getSelectedNode(ScanNetworkDialog.this).getIpAddress());
               // the default port is used
               setSelectedPort(ScanNetworkDialog.this, String.valueOf(18080));                 
               count++;
            }
         }
      });
   }

   /**
    * Creates only the 4 default buttons for the dialog: Start Scan, OK, Cancel and Help buttons.
    *
    * @return - a Composite object with the default buttons.
    */
   
   public Composite createButtonPane()
   {
      Composite parentPane = new Composite(getShell2(),SWT.NONE);
      RowLayout rowLayout = new RowLayout();
      rowLayout.type = SWT.VERTICAL;
      rowLayout.marginLeft = 0;        
      rowLayout.marginRight = 6;        
      rowLayout.marginTop = 12;        
      rowLayout.marginBottom = 12;
      rowLayout.spacing = 6;      
      
      RowData rowData = new RowData();
      rowData.width  = 75;
      rowData.height = 23;
               
      parentPane.setLayout(rowLayout);
      
      // construct the start button
      startButton = (Button)new ButtonWrapper(getShell2(),parentPane, SWT.PUSH, "HELPTAG_SCAN_START_BUTTON","HELPLOCATION_SCAN_START_BUTTON").getControl();
      startButton.setText(PilzResourceManager.instance().getResourceString("SCAN_BUTTON_START"));
      setButtonLayout(startButton);
          
      
      startButton.addSelectionListener(new SelectionAdapter()
      {
         public void widgetSelected(SelectionEvent evt)
         {
            // The entered text is stored in subnetAddress before validation, so an invalid value
            // stays there until the next Start.
            String ipAddr = getAddressInput(ScanNetworkDialog.this).getText();
            setSubnetAddress(ScanNetworkDialog.this, ipAddr); // get the subnet address from the IP address field
            boolean valid = InputValidator.isValidShortIpAddress(getSubnetAddress(ScanNetworkDialog.this)); // validate form of IP Address	   	            
            if (valid == false) 
            {
               MessageBox mb = new MessageBox(getMessageShell(ScanNetworkDialog.this),SWT.ICON_ERROR | SWT.OK | SWT.PRIMARY_MODAL);
               mb.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_SUBNET_ADDRESS"));
               mb.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
               // After the error box is closed with OK, focus returns to the address field with
               // its text selected.
               handleKeyPress(mb.open()); // see handleKeyPress() to see what a call to open() does
            }
            else 
            {
		            	// This starts the scan. NetworkController is enabled only after a valid
		            	// address.
		            	createOkCancelApplyPane();
		            	NetworkController.getInstance().setEnabled(true);		            
		         }
         }
      });                   
      
      // construct the ok button
      okBtn = new ButtonWrapper(getShell2(),parentPane, SWT.PUSH, "HELPTAG_SCAN_OK_BUTTON","HELPLOCATION_SCAN_OK_BUTTON");
      okButton = (Button)okBtn.getControl();
      // OK is the default button, so Enter activates it, but it starts disabled until a row is
      // selected.
      getShell2().setDefaultButton(okButton);
      okButton.setText(PilzResourceManager.instance().getResourceString("OK"));
      setButtonLayout(okButton);
      okButton.setEnabled(false);
      okButton.addSelectionListener(new SelectionAdapter()
      {
         public void widgetSelected(SelectionEvent event)
         {            
             // initiate the uploadDialog
            if (isFromPi(ScanNetworkDialog.this)) 
            {
               getNetworkTarget(ScanNetworkDialog.this).setFilePath(getSelectedIp(ScanNetworkDialog.this)); // i.e fromPi = true
            }
            // initiate the connectDialog
            else if (isFromEp(ScanNetworkDialog.this)) 
            { // true only if connecting to a card
               getPssTarget(ScanNetworkDialog.this).setIpAddress(getSelectedIp(ScanNetworkDialog.this));               
            }
            // initiate an addition to the online connections table
            else if (isFromAz(ScanNetworkDialog.this)) 
            { // true only if connecting to another & or adding a new connection
               System.out.println("<ScanNetwork> : OK pressed : _selectedName is : " + getSelectedName(ScanNetworkDialog.this));              
		         System.out.println("<ScanNetwork> : OK pressed : _selectedIPAddress is : " + getSelectedIp(ScanNetworkDialog.this));
               System.out.println("<ScanNetwork> : OK pressed : _selectedPortNumber is : " + getSelectedPort(ScanNetworkDialog.this));
               OnlineOptionsDialog.addConnection(getSelectedName(ScanNetworkDialog.this),getSelectedIp(ScanNetworkDialog.this),getSelectedPort(ScanNetworkDialog.this));
               
		         getResultSink(ScanNetworkDialog.this).createOkPane();
            }                                    
            // The dialog closes even when no target flag is set.
            getOkShell(ScanNetworkDialog.this).dispose();
         }
      });      
      
      // construct the cancel button
      ButtonWrapper cancelBtn = new ButtonWrapper(getShell2(),parentPane, SWT.PUSH, "HELPTAG_SCAN_CANCEL_BUTTON","HELPLOCATION_SCAN_CANCEL_BUTTON");        
      Button cancelButton = (Button)cancelBtn.getControl();
      cancelButton.setText(PilzResourceManager.instance().getResourceString("CANCEL"));
      setButtonLayout(cancelButton);
      cancelButton.addSelectionListener(new SelectionAdapter()
      {
         public void widgetSelected(SelectionEvent event)
         {
            getCancelShell(ScanNetworkDialog.this).dispose();
         }
      });

      // construct the help button
      ButtonWrapper helpBtn = new ButtonWrapper(getShell2(),parentPane, SWT.NONE, "HELPTAG_SCAN_HELP_BUTTON","HELPLOCATION_SCAN_HELP_BUTTON");
      Button helpButton = (Button)helpBtn.getControl(); 
      helpButton.setText(PilzResourceManager.instance().getResourceString("HELP"));
      setButtonLayout(helpButton);
      helpButton.addSelectionListener(new SelectionAdapter()
      {
         public void widgetSelected(SelectionEvent event)
         {
            showHelp();
         }
      });            
      return parentPane;
   }

   /**
    * Only SWT.OK, the one button of the error box, moves focus. Other codes are ignored.
    */
   public void handleKeyPress(int button) {
		switch(button)
		{
			case SWT.OK:
				addressText.setFocus(); // put focus on text field on pressing OK
				addressText.selectAll(); // select all text
				break; // break movement for other options
			default:
				break;
		}		       
   }
   
   
	/**
	 * Sets the layout info for the specified Button 
	 * @param button Button
	 */
	public void setButtonLayout(Button button)
	{
		// set button properties
		RowData rowData = new RowData();
		rowData.height = 23;		                  	
		// The width is at least 75 pixels, or wider when the label needs it: a preferred width of
		// 90 gives 90, and one of 40 gives 75.
		rowData.width = Math.max(75,button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);		
		button.setLayoutData(rowData);		
	}
	
	/**
	 * Clears the table and starts scanning the entered subnet address.
	 */
	public void createOkCancelApplyPane()
	{      	     		    					            
		// A new empty root for each scan clears the previous results from the table.
		rootNode = new NetworkNode(null, null, null, null);
		nodeViewer.setInput(rootNode);		  	
		scanner = new ScanningDialog();
		       
		//update the widgets on the UI thread
		display.asyncExec(new Runnable()
		{
			public void run()
			{
				// This runs on the UI thread via asyncExec. The start button stays disabled until
				// createOkPane re-enables it.
				getStartButton(ScanNetworkDialog.this).setEnabled(false);				  						
				getScanner(ScanNetworkDialog.this).showDialog();
			}
		});
				
		// use the field 'subnetAddress' to store the ip address returned 
		// and use that everywhere subsequently
		subnetAddress=addressInput.getText(); 	

		// start up the Scan Thread to search for online hosts
		scanHandle  = NetworkController.getInstance().createScanThread(scanner,subnetAddress);			  					          	
		return;          	
	}
   
   public void createOkPane()
   {
      // This may be called from any thread. The work is posted to the UI thread, and the disposal
      // check covers a post that runs after the dialog has closed.
      System.out.println("<ScanNetwork.java> : enableStartBtn invoked");		      
      //Enable the start button
      display.asyncExec(new Runnable()
      {
         public void run()
         {
		      System.out.println("<ScanNetwork.java> : In the run method of enableStartButton");

		      //Enable the start button...
            if (!getEnableShell(ScanNetworkDialog.this).isDisposed())
		      { 
			      System.out.println("<ScanNetwork.java> : About to enable the start button"); 
			      getStartButton(ScanNetworkDialog.this).setEnabled(true);                                      
		         System.out.println("<ScanNetwork.java> : After enabling the start button");
		      }
         }
      });
   }
   
   // Adds a found host with its IP address and MAC address to the table.
   public void addScannedHost(String ipAddress) {
      String macAddress = "";
      // The OS name is lowercased so the match ignores case. On other systems the MAC address
      // stays empty.
      String os = System.getProperty("os.name").toLowerCase();      
       
      // the MAC address is only looked up on Windows 2000 and XP
      if ((os.indexOf("windows 2000") > -1) || (os.indexOf("windows xp")> -1)) {                                       
            // The lookup runs on the calling thread; only the table update is posted to the UI
            // thread.
            macAddress = Util.GetMacAddress(ipAddress);
      }     
      display.asyncExec(new HostAdder(ipAddress,macAddress));
   }
   
   //Shows the address that is currently being scanned
   public void startSubnetScan(String temp)
   {
      // scanner is set by createOkCancelApplyPane, so this is valid only once a scan has started.
      scanner.setCurrentAddress(temp);
   }
   
   /**
    * Although it extends Thread, it is handed to asyncExec, so run executes on the UI thread
    * rather than as its own thread.
    */
   class HostAdder extends Thread {      
      	public String ipAddress;
   	   public String macAddress;
   	   
   	   public HostAdder(String ipAddress, String macAddress) {
   	      super();
   	      this.ipAddress = ipAddress;
   	      this.macAddress = macAddress;   	       
      	}
   	
      	public void run() { 
   		   // Hosts reported after the dialog has closed are dropped.
   		   if (!getRunShell(ScanNetworkDialog.this).isDisposed())
   		   { 		      
   		      // Every node is named PSS, and the MAC address goes into the port slot. The
   		      // selection listeners never read the port back.
   		      NetworkNode child1 = new NetworkNode("PSS", ipAddress, macAddress, getRootNode(ScanNetworkDialog.this));
               
		         getRootNode(ScanNetworkDialog.this).addChild(child1);
               // Calling setInput with the same root and then refresh makes the table re-read all
               // children, including the new one.
               getNodeViewer(ScanNetworkDialog.this).setInput(getRootNode(ScanNetworkDialog.this));
               getNodeViewer(ScanNetworkDialog.this).refresh();       
   		   }	
   		}    		
   }
   
   // accessors used by the listeners and the inner class
   public static NetworkNode setSelectedNode(ScanNetworkDialog thisObj, NetworkNode tempObj) { return thisObj.selectedNode = tempObj; }
   /**
    * The static accessors take the dialog explicitly, and each setter returns the value it stored.
    */
   public static String setSelectedName(ScanNetworkDialog thisObj, String tempObj) { return thisObj._selectedName = tempObj; }
   public static NetworkNode getSelectedNode(ScanNetworkDialog thisObj) { return thisObj.selectedNode; }
   public static String setSelectedIp(ScanNetworkDialog thisObj, String tempObj) { return thisObj._selectedIp = tempObj; }
   public static String setSelectedPort(ScanNetworkDialog thisObj, String tempObj) { return thisObj._selectedPort = tempObj; }
   public static boolean isFromPi(ScanNetworkDialog thisObj) { return thisObj._fromPi; }
   public static String getSelectedIp(ScanNetworkDialog thisObj) { return thisObj._selectedIp; }
   public static UploadDialog getNetworkTarget(ScanNetworkDialog thisObj) { return thisObj.networkTarget; }
   public static boolean isFromEp(ScanNetworkDialog thisObj) { return thisObj._fromEp; }
   public static ConnectDialog getPssTarget(ScanNetworkDialog thisObj) { return thisObj.pssTarget; }
   public static boolean isFromAz(ScanNetworkDialog thisObj) { return thisObj._fromAz; }
   public static String getSelectedName(ScanNetworkDialog thisObj) { return thisObj._selectedName; }	
   public static String getSelectedPort(ScanNetworkDialog thisObj) { return thisObj._selectedPort; }      
   public static OnlineOptionsDialog getResultSink(ScanNetworkDialog thisObj) { return thisObj.resultSink; }
   /**
    * All the shell getters return the same getShell2() shell.
    */
   public static Shell getDialogShell(ScanNetworkDialog thisObj) { return thisObj.getShell2(); }
   public static String setSubnetAddress(ScanNetworkDialog thisObj, String tempObj) { return thisObj.subnetAddress = tempObj; }
   public static IpTextField getAddressInput(ScanNetworkDialog thisObj) { return thisObj.addressInput; }
   public static String getSubnetAddress(ScanNetworkDialog thisObj) { return thisObj.subnetAddress; }
   public static Shell getMessageShell(ScanNetworkDialog thisObj) { return thisObj.getShell2(); }
   public static Shell getOkShell(ScanNetworkDialog thisObj) { return thisObj.getShell2(); }
   public static Shell getCancelShell(ScanNetworkDialog thisObj) { return thisObj.getShell2(); }
   public static Button getStartButton(ScanNetworkDialog thisObj) { return thisObj.startButton; } 
   
   private boolean autoScan;
   public static ScanningDialog getScanner(ScanNetworkDialog thisObj) { return thisObj.scanner; }
   public static Shell getEnableShell(ScanNetworkDialog thisObj) { return thisObj.getShell2(); }
   public static Shell getRunShell(ScanNetworkDialog thisObj) { return thisObj.getShell2(); }
   public static NetworkNode getRootNode(ScanNetworkDialog thisObj) { return thisObj.rootNode; }
   public static TableViewer getNodeViewer(ScanNetworkDialog thisObj) { return thisObj.nodeViewer; }
   public static Button getOkButton(ScanNetworkDialog thisObj) { return thisObj.okButton; }
}
