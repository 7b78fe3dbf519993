package unnamed;

import com.dravera.ie.common.communications.ws.ConnectionStatus;
import com.dravera.ie.common.communications.ws.JobAndConnectionStatus;
import com.dravera.ie.common.communications.ws.JobStatus;
import com.dravera.ie.common.communications.ws.Status;
import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.modbus.view.ModbusSettings;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.EthernetIPConnection;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.swt.SWTApplicationFrame;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Holds the widgets, the category nodes and the node arrays of both trees, plus the selection
 * state that the listeners write and the getters read; the widgets themselves live in composites
 * owned by the main frame.
 */
public class JobTreeViewer {

	/**
	 * Local and online tables come in pairs built by the constructor; the tree listeners toggle
	 * their visibility in the main frame's shared table composite so that the table matching the
	 * selected node is the one shown.
	 */
	private ConnectionTableViewer localConnectionTable;
	private EthernetIPConnectionTableViewer localEthIPConnectionTable;
	private EthernetIPConnectionTableViewer onlineEthIPConnectionTable;
	private JobTable onlineJobTable;
	/**
	 * Selection fields written by the tree listeners and read by getSelectedItem,
	 * getSelectedConnectionItem and getSelectedEthIPConnection; they keep their last value when
	 * the selection moves to a different kind of node.
	 */
	private TreeNode selectedJobItem;
	private TreeNode selectedConnectionItem;
	private TreeNode selectedEthIPConnectionItem;
	/**
	 * Node that should receive the selection after a delete: the next sibling of the removed node,
	 * or its parent category when the removed node was the last child. It is only assigned in this
	 * class, not applied to a viewer here.
	 */
	private TreeNode queueSelection;
	private TreeViewer localTreeViewer;
	private TreeViewer onlineTreeViewer;
	private PSSEthernetModel model;
	/**
	 * Scanner connections category of the local tree; local EtherNet/IP connection nodes are added
	 * to and removed from this node, while localEthIPConnsNode only holds this category.
	 */
	private TreeNode localEthIPConnections;
	private TreeNode localEthIPConnsNode;
	private TreeNode onlineEthIPConnsNode;
	private TreeNode onlineScannerConnsNode;
	/**
	 * Adapter connections category of the online tree; refreshViews clears and rebuilds its
	 * children from adapterItems.
	 */
	private TreeNode onlineAdapterConnsNode;
	/**
	 * Projects behind the two tabs; the tab folder listener makes one or the other the model
	 * singleton's current project.
	 */
	private Project localProject;
	private Project onlineProject;
	/**
	 * One content provider and one label provider instance serve both viewers, so anything they
	 * keep is shared by the two trees.
	 */
	private TreeContentProvider treeContentProvider;
	private TreeLabelProvider treeLabelProvider;
	private TableTreeContextMenu tableTreeContextMenu;
	private Tree localTree;
	private Tree onlineTree;
	private JobTable localJobTable;
	private ConnectionTableViewer onlineConnectionTable;
	private ConnectionTablePanel localScannerTable;
	private ConnectionTablePanel onlineScannerTable;
	private ConnectedClientsTableViewer hardwareConnectionTable;
	private Composite parentComposite;
	private MainFrame mainFrame;
	private TabFolder projectTabFolder;
	private TabFolder errorTabFolder;
	/**
	 * One-element arrays because TabFolder.setSelection takes an array of items; the tab listener
	 * compares the folder's selection against element 0.
	 */
	private TabItem[] localTabItems=new TabItem[1]; 
	private TabItem[] onlineTabItems=new TabItem[1]; 
	private TabItem[] errorListTabItems=new TabItem[1];
	private TabItem[] errorStackTabItems=new TabItem[1];
	/**
	 * Invisible root handed to setInput; its single child is the local project node.
	 */
	private TreeNode localRootNode;
	private TreeNode initialSelection;
	private TreeNode localProjectNode;
	private TreeNode localProtocolNode;
	private TreeNode localRawNode;
	private TreeNode localUdpNode;
	private TreeNode localModbusNode;
	private TreeNode localEthIPNode;
	private TreeNode localJobs;
	private TreeNode onlineJobs;
	private TreeNode spareNode;
	/**
	 * Node arrays filled by the load methods; updateProjectStatus, refreshViews and refreshTrees
	 * index into the online ones, so those methods rely on loadOnlineProject having sized them.
	 */
	private TreeNode[] localJobItems;
	private TreeNode[] onlineJobItems;
	private TreeNode[] localConnectionItems;
	private TreeNode[] onlineConnectionItems;
	private TreeNode[] onlineEthIPItems;
	private TreeNode[] localEthIPItems;
	/**
	 * Adapter connection nodes built by updateProjectStatus from status records; refreshViews
	 * moves the non-null ones under onlineAdapterConnsNode.
	 */
	private TreeNode[] adapterItems;
	private EthernetIPAdapterConnectionsViewer adapterTable;
	/**
	 * Maps the decimal text of each online connection number to its node, filled by
	 * loadOnlineProject; a repeated connection number replaces the earlier node under that key.
	 */
	private HashMap connectionNodes;
	/**
	 * Running index given to connection nodes created by addJob; it grows by one per connection
	 * and is not reset in this class. loadOnlineProject declares a local of the same name, which
	 * leaves this field untouched.
	 */
	private int connectionIndex=0;
	/**
	 * Serves as the loop counter of loadNewProject, so after a local load it equals the number of
	 * local jobs; loadOnlineProject uses a local of the same name instead.
	 */
	private int jobIndex=0;
	private ErrorListTable errorListViewer;
	/**
	 * Last array passed to setErrorListInfo; its elements receive their localized descriptions in
	 * place.
	 */
	private ErrorInfo[] errorListInfo;
	/**
	 * Shared by the error list and error stack code: setErrorListInfo loads the ErrorList bundle
	 * into it and loadErrorStackResources the ErrorStack bundle, so setErrorStack resolves keys
	 * against whichever bundle was loaded last.
	 */
	private ResourceBundle resourceBundle;
	private ErrorStackTable errorStackViewer;
	/**
	 * Written by updateProjectStatus; statusList is also overwritten by the refreshTrees runnable
	 * with the controller's current list.
	 */
	private JobAndConnectionStatus jobAndConnectionStatus;
	private Status[] statusList;
	private JobStatus jobStatus;
	private ConnectionStatus[] connectionStatuses;
	/**
	 * setErrorStack appends every decoded entry here and the vector keeps them across calls;
	 * clearErrorStack only empties the viewer. visibleErrorStack holds the latest 32 when there
	 * are more.
	 */
	public Vector errorStackEntries = new Vector();
	public Vector visibleErrorStack;
	/**
	 * Entry created most recently by setErrorStack.
	 */
	public ErrorStackEntry currentErrorEntry;
	private Image projectImage;
	private Image jobImage;
	private Image jobErrorImage;
	private Image sysParamsImage;
	private Image tcpImage;
	private Image udpImage;
	private Image modbusImage;
	private Image ethernetIPImage;
	private Image connectionImage;
	private Image connectionErrorImage;
	private Image warningZoneImage;
	private Image openJobImage;
	private Image placeholderImage;
	private Image onlineImage;
	private Display display;
	private Shell shell;
	/**
	 * Last element of the most recent tree selection, while initialSelection holds the first; with
	 * several nodes selected, the branch is chosen by the first node but table inputs receive the
	 * last.
	 */
	private Object selectedObject;
	private Job selectedJob;
	private Connection selectedConnection;
	private EthernetIPConnection selectedEthIPConnection;
	/**
	 * Set to true by every tree selection, double-click and mouse-down event in this class, and
	 * set back only through setSelectionSuppressed; while true, getSelectedConnectionItem answers
	 * from the tree instead of the connection tables.
	 */
	private boolean selectionSuppressed = false;
	/**
	 * Class whose resources hold the tree icons, resolved once by loadImages through classForName
	 * and shared by all instances.
	 */
	public static Class imageGetterClass;
	
	/**
	 * Creates no widgets and loads no images; every field stays at its default, so methods that
	 * touch viewers, tables or nodes dereference null fields on such an instance.
	 */
	public JobTreeViewer() {
		
	}

	/**
	 * Builds the widgets in a fixed order: tabs and trees in the parent, then the paired local and
	 * online tables in the main frame's table composite, then the cross-listeners that need every
	 * table to exist, then the error views, and last the images and the connection map. The main
	 * frame singleton must already have its shell and composites, since all of them are read here.
	 */
	public JobTreeViewer(Composite parent) {
		
		// The frame is cast to the SWT frame type to reach its shell; the display taken from that
		// shell is later used for images, colors and asyncExec.
		mainFrame = (MainFrame) MainFrame.getInstance();
		display = ((SWTApplicationFrame)mainFrame).getShell().getDisplay();
		shell = ((SWTApplicationFrame)mainFrame).getShell();
		// getLocalJobs returns this same field, so on a new instance it is still null here and
		// stays null until loadNewProject builds the Jobs node.
		localJobs = getLocalJobs();
		parentComposite = parent;
		
		// Local project tab is inserted at index 0 and the online tab at index 1; the tab listener
		// tells them apart by item identity, not by index.
		projectTabFolder = new TabFolder(parentComposite, SWT.BOTTOM);
		
		localTabItems[0] = new TabItem(projectTabFolder, SWT.NONE, 0);
		localTabItems[0].setText(PilzResourceManager.instance().getResourceString("LOCAL_PROJECT_TAB_TITLE"));

		onlineTabItems[0] = new TabItem(projectTabFolder, SWT.NONE, 1);
		onlineTabItems[0].setText(PilzResourceManager.instance().getResourceString("HARDWARE_PROJECT_TAB_TITLE"));

		// getParent of a tab item is the tab folder itself, so both tree controls are children of
		// the folder; setControl below then attaches each tree to its tab.
		localTreeViewer = new TreeViewer(localTabItems[0].getParent(), SWT.BORDER);
		onlineTreeViewer = new TreeViewer(onlineTabItems[0].getParent(), SWT.BORDER);
		
		localTree = localTreeViewer.getTree();
		onlineTree = onlineTreeViewer.getTree();
		// Online widgets get the system gray background; the same color is applied to each online
		// table further down.
		onlineTree.setBackground(display.getSystemColor(SWT.COLOR_GRAY));
					
		localTabItems[0].setControl(localTreeViewer.getTree());
		onlineTabItems[0].setControl(onlineTreeViewer.getTree());
		
		treeContentProvider = new TreeContentProvider();
		treeLabelProvider = new TreeLabelProvider();
		
		localTreeViewer.setContentProvider(treeContentProvider);
		localTreeViewer.setLabelProvider(treeLabelProvider);
		// Hash lookup makes JFace map elements to tree items through a hash table, which relies on
		// the nodes' equals and hashCode staying stable while they are shown.
		localTreeViewer.setUseHashlookup(true);
		
		onlineTreeViewer.setContentProvider(treeContentProvider);
		onlineTreeViewer.setLabelProvider(treeLabelProvider);
		onlineTreeViewer.setUseHashlookup(true);
		
		TreeItem[] treeItems = new TreeItem[localTreeViewer.getTree().getItems().length];
		treeItems = localTreeViewer.getTree().getItems();
		
		TreeContentProvider contentProvider = (TreeContentProvider) localTreeViewer.getContentProvider();
		
		// initActions runs before any menu is built; updateTableTreeMenu calls it again later
		// without rebuilding the menus.
		tableTreeContextMenu = new TableTreeContextMenu();
		tableTreeContextMenu.initActions();
		tableTreeContextMenu.buildTableMenu();
		tableTreeContextMenu.buildRootMenu();
		tableTreeContextMenu.buildConnectionContextMenu();
		tableTreeContextMenu.buildSendMenu();
		tableTreeContextMenu.buildReceiveMenu();
		tableTreeContextMenu.buildReceiveSubMenu();
		tableTreeContextMenu.buildJobExtraMenu();
		tableTreeContextMenu.addSendDestinationMenu();
		tableTreeContextMenu.addSendSourceMenu();
		tableTreeContextMenu.addReceiveSourceMenu();
		tableTreeContextMenu.addReceiveDestinationMenu();
		
		// Job tables receive the Jobs node known at this moment, still null for the local one;
		// loadNewProject and loadOnlineProject set the real inputs later.
		localJobTable = new JobTable(mainFrame.getTableComposite(), getLocalJobs());
		localJobTable.initContextMenu();
		
		onlineJobTable = new JobTable(mainFrame.getTableComposite(), getOnlineJobs());
		onlineJobTable.getViewer().getTable().setBackground(display.getSystemColor(SWT.COLOR_GRAY));
		
		localConnectionTable = new ConnectionTableViewer(mainFrame.getTableComposite());
		localConnectionTable.createContextMenu2();

		onlineConnectionTable = new ConnectionTableViewer(mainFrame.getTableComposite());
		onlineConnectionTable.getViewer().getTable().setBackground(display.getSystemColor(SWT.COLOR_GRAY));

		localEthIPConnectionTable = new EthernetIPConnectionTableViewer(mainFrame.getTableComposite()); 
		localEthIPConnectionTable.createContextMenu();

		onlineEthIPConnectionTable = new EthernetIPConnectionTableViewer(mainFrame.getTableComposite()); 
		onlineEthIPConnectionTable.createContextMenu();

		localScannerTable = new ConnectionTablePanel(mainFrame.getTableComposite());
		localScannerTable.setupContextMenu();
		
		onlineScannerTable = new ConnectionTablePanel(mainFrame.getTableComposite());
		onlineScannerTable.setupContextMenu();
		onlineScannerTable.getTableViewer().getTable().setBackground(display.getSystemColor(SWT.COLOR_GRAY));
		
		hardwareConnectionTable = new ConnectedClientsTableViewer(mainFrame.getTableComposite());
		hardwareConnectionTable.getViewer().getTable().setBackground(display.getSystemColor(SWT.COLOR_GRAY));
		
		adapterTable = new EthernetIPAdapterConnectionsViewer(mainFrame.getTableComposite());
		adapterTable.initMenu();
		adapterTable.getViewer().getTable().setBackground(display.getSystemColor(SWT.COLOR_GRAY));
		
		// Listeners are added only after every table exists, because each table is handed
		// references to its sibling tables on the same side: local tables see local siblings,
		// online tables see online ones, and the adapter table sees the online job, connection and
		// EtherNet/IP tables.
		addLocalViewerListeners(localJobTable, localConnectionTable, localScannerTable);
		addOnlineViewerListeners(onlineJobTable, onlineConnectionTable, onlineScannerTable, hardwareConnectionTable);
		
		localEthIPConnectionTable.addListeners(this, localJobTable, localConnectionTable, localScannerTable);
		onlineEthIPConnectionTable.addListeners(this, onlineJobTable, onlineConnectionTable, onlineScannerTable);
		
		localScannerTable.addSelectionListeners(this, localJobTable, localConnectionTable, localEthIPConnectionTable);
		onlineScannerTable.addSelectionListeners(this, onlineJobTable, onlineConnectionTable, onlineEthIPConnectionTable);
		
		localJobTable.addListeners(this, localConnectionTable, localEthIPConnectionTable, localScannerTable);
		onlineJobTable.addListeners(this, onlineConnectionTable, onlineEthIPConnectionTable, onlineScannerTable);
		
		localConnectionTable.addListeners(this, localJobTable, localEthIPConnectionTable, localScannerTable);
		onlineConnectionTable.addListeners(this, onlineJobTable, onlineEthIPConnectionTable, onlineScannerTable);
		
		adapterTable.addListeners(this, onlineJobTable, onlineConnectionTable, onlineEthIPConnectionTable);
		
		// Starts with the local job table shown and the local connection table hidden; the other
		// tables keep the visibility their own constructors leave.
		localJobTable.getViewer().getTable().setVisible(true);
		localConnectionTable.getViewer().getTable().setVisible(false);
		
		// Error views sit in their own tab folder in the main frame's error composite, with the
		// list tab at index 0 and the stack tab at index 1; the error methods select them by item
		// array.
		errorTabFolder = new TabFolder(mainFrame.getErrorViewComposite(), SWT.BOTTOM);

		errorListTabItems[0] = new TabItem(errorTabFolder, SWT.NONE, 0);
		errorListTabItems[0].setText(PilzResourceManager.instance().getResourceString("ERROR_LIST_TAB_TITLE"));

		// Registered before the error viewers exist; the listeners only read fields when an event
		// arrives, by which time construction has finished.
		addTabFolderListeners();
		
		// Each error viewer is created inside the error tab folder and only afterwards attached to
		// its tab with setControl.
		errorListViewer = new ErrorListTable(errorListTabItems[0].getParent());
		ErrorListContentProvider errorListContentProvider = new ErrorListContentProvider();
		errorListViewer.getViewer().setContentProvider(errorListContentProvider);
		ErrorListLabelProvider errorListLabelProvider = new ErrorListLabelProvider();
		errorListViewer.getViewer().setLabelProvider(errorListLabelProvider);
		
		errorStackTabItems[0] = new TabItem(errorTabFolder, SWT.NONE, 1);
		errorStackTabItems[0].setText(PilzResourceManager.instance().getResourceString("ERROR_STACK_TAB_TITLE"));
		
		errorStackViewer = new ErrorStackTable(errorStackTabItems[0].getParent());
		ErrorStackContentProvider errorStackContentProvider = new ErrorStackContentProvider();
		errorStackViewer.getViewer().setContentProvider(errorStackContentProvider);
		ErrorStackLabelProvider errorStackLabelProvider = new ErrorStackLabelProvider();
		errorStackViewer.getViewer().setLabelProvider(errorStackLabelProvider);
		errorStackViewer.getViewer().getTable().setHeaderVisible(true);
		errorStackViewer.getViewer().getTable().setLinesVisible(true);
		
		errorStackTabItems[0].setControl(errorStackViewer.getViewer().getTable());
		
		errorListTabItems[0].setControl(errorListViewer.getViewer().getTable());
		
		// Lays out the three main frame composites so the controls just created get sizes inside
		// them.
		mainFrame.getTreeComposite().layout();
		mainFrame.getTableComposite().layout();
		mainFrame.getErrorViewComposite().layout();
		// Images load after the widgets; nodes built by the load methods take these images, so
		// those methods must run after construction has finished.
		loadImages();
		// Initial capacity of 64 entries; the map grows as loadOnlineProject adds connection
		// numbers.
		connectionNodes = new HashMap(64);
	}
	
	public void setLocalJobTable(JobTable localJobTable) {
		this.localJobTable = localJobTable;
	}
	
	public JobTable getLocalJobTable() {
		return localJobTable;
	}

	public void setLocalConnectionTable(ConnectionTableViewer localConnectionTable) {
		this.localConnectionTable = localConnectionTable;
	}
	
	public ConnectionTableViewer getLocalConnectionTable() {
		return localConnectionTable;
	}
	
	public void setOnlineJobTable(JobTable onlineJobTable) {
		this.onlineJobTable = onlineJobTable;
	}
	
	public JobTable getOnlineJobTable() {
		return onlineJobTable;
	}
	
	public void setOnlineConnectionTable(ConnectionTableViewer onlineConnectionTable) {
		this.onlineConnectionTable = onlineConnectionTable;
	}
	
	public ConnectionTableViewer getOnlineConnectionTable() {
		return onlineConnectionTable;
	}
	
	/**
	 * Loads every tree icon as a class-path resource next to the image getter class and decodes it
	 * for this viewer's display. The conditional in each statement resolves that class on first
	 * use and caches it in the static field, so later statements and later calls reuse it. When a
	 * resource is missing, getResourceAsStream returns null and the SWT Image constructor rejects
	 * the null stream with an exception, ending the method at that icon.
	 */
	public void loadImages() {
		InputStream inputStream = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("Project.gif");
		projectImage = new Image(display, inputStream);
		InputStream inputStream11 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("TCP.gif");
		tcpImage=new Image(display,inputStream11);	
		InputStream inputStream12 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("MOD.gif");
		modbusImage=new Image(display,inputStream12);
		InputStream inputStream13 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("UDP.gif");
		udpImage=new Image(display,inputStream13);
		InputStream inputStream14 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("Ethernet_IP2.gif");
		ethernetIPImage=new Image(display,inputStream14);
		InputStream inputStream15 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("WarningZoneSet.gif");
		warningZoneImage=new Image(display,inputStream15);
		InputStream inputStream2 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("SysParams.gif");
		sysParamsImage=new Image(display,inputStream2);
		InputStream inputStream3 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("Job.gif");
		jobImage=new Image(display,inputStream3);
		InputStream inputStream4 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("Connection.gif");
		connectionImage=new Image(display,inputStream4);
		InputStream inputStream5 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("Job_open.gif");
		openJobImage=new Image(display,inputStream5);	
		InputStream inputStream6 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("ConnectionError.gif");
		connectionErrorImage=new Image(display,inputStream6);
		InputStream inputStream7 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("JobError.gif");
		jobErrorImage=new Image(display,inputStream7);
		InputStream inputStream8 = (imageGetterClass == null ? (imageGetterClass = classForName("images.ImageGetter")) : imageGetterClass).getResourceAsStream("Online.gif");
		// The online project node uses this icon, while the local project node uses the project
		// icon loaded first.
		onlineImage=new Image(display,inputStream8);
	}
	
	/**
	 * Copies a status snapshot into the online tree nodes without touching any widget;
	 * refreshViews or refreshTrees has to run afterwards to show it. It needs the node arrays and
	 * onlineProject that loadOnlineProject sets, and a null status only records the null in
	 * jobAndConnectionStatus. Job records go to matching job nodes first; then, for each entry of
	 * the status list, connection records are routed to plain connection nodes, server client
	 * lists, scanner connection nodes or newly built adapter nodes.
	 */
	public void updateProjectStatus(JobAndConnectionStatus status)
	{
		
		jobAndConnectionStatus =status;
		if(jobAndConnectionStatus != null)
		{	
			statusList = jobAndConnectionStatus.getStatusList();
			
			if(statusList != null)
			{
				System.out.println("<JobTreeViewer.java> : updateProject : _statusList.length is : " + statusList.length);
				// First pass: each job record updates every online job node whose job number
				// equals its own; a record with no matching node is dropped.
				for(int i = 0; i < statusList.length;i++)
				{
					jobStatus = statusList[i].getJobStatus();
					 
					for(int n = 0; n < onlineJobItems.length;n++)
					{
						if(onlineJobItems[n].getJob().getJobNumber() == jobStatus.getJobNumber())
						{  
							onlineJobItems[n].setJobNumber(jobStatus.getJobNumber());
							onlineJobItems[n].setConnectionCount(jobStatus.getNoOfConnections());
							onlineJobItems[n].setDataStatus(jobStatus.getDatastatus());
							onlineJobItems[n].setNetStatus(jobStatus.getNetstatus());
							onlineJobItems[n].setSentBytes(jobStatus.getNoOfSentBytes());
							onlineJobItems[n].setReceivedBytes(jobStatus.getNoOfReceivedBytes());
						}
					}	
				}			
				
				// Second pass over the same list, this time for connection records; the counters
				// and indices below start over for each list entry.
				for(int i = 0; i < statusList.length;i++)
				{
					
					connectionStatuses = statusList[i].getConnectionStatus();
					int noOfEthIPConnections = 0;
					int noOfAdapterConnections = 0;
					int adapterIndex = 0;
					// Not reset between records; it is only read when found is set, and in that
					// case it was assigned for the current record.
					int ethIPIndex = -1;
				
					// Counting pass: records whose job number equals the online project's next
					// available job number are handled as EtherNet/IP records, and among them
					// those numbered 32 or more as adapter records. For example records numbered
					// 2, 33 and 40, all carrying that job number, give 3 EtherNet/IP records and 2
					// adapter records.
					for(int j=0; j<connectionStatuses.length;j++)
					{
						System.out.println("conStatus.length is : " + connectionStatuses.length);
						System.out.println("conStatus[" + j + "].getJobNo() is : " + connectionStatuses[j].getJobNo());
						System.out.println("conStatus[" + j + "].getConnectionNo() is : " + connectionStatuses[j].getConnectionNo());
						
						if(connectionStatuses[j].getJobNo() == onlineProject.getProjectInfo().getNextAvailableJobNo())
						{
							noOfEthIPConnections++;
							
							if(connectionStatuses[j].getConnectionNo() >= 32)
							{
								noOfAdapterConnections++;
							}
						}
					}
					
					// Sized from the count above so the adapter branch further down can fill it by
					// adapterIndex. The array is replaced for every status list entry, so after
					// the loop it holds the adapter nodes from the last entry.
					adapterItems = new TreeNode[noOfAdapterConnections];
					
					System.out.println("conStatus.length is : " + connectionStatuses.length);
				
					for(int j=0; j<connectionStatuses.length;j++)
					{
						// Null records are skipped by all of the routing below.
						if(connectionStatuses[j] != null)
						{
							for(int k=0; k<onlineConnectionItems.length;k++)
							{
								// A plain connection node takes the record when the connection
								// numbers match and the protocol code is below 3, the codes
								// getTreeNodeLabel maps to the Modbus, raw and UDP labels; code 3,
								// the EtherNet/IP label, never reaches this branch.
								if(onlineConnectionItems[k].getConnection().getConnectionNumber() == connectionStatuses[j].getConnectionNo()
										&& connectionStatuses[j].getUsedProtocoll() < 3)
								{
									System.out.println("Populating _hardwareconnectionitems");
									// The node's own connection number is overwritten with the
									// record's instance number; the match above reads the wrapped
									// connection's number, so later updates still find the node.
									onlineConnectionItems[k].setConnectionNumber(connectionStatuses[j].getInstanceNo());
									onlineConnectionItems[k].setJobNumber(connectionStatuses[j].getJobNo());
									onlineConnectionItems[k].setDataStatus(connectionStatuses[j].getDatastatus());
									onlineConnectionItems[k].setNetStatus(connectionStatuses[j].getNetstatus());
									onlineConnectionItems[k].setSentBytes(connectionStatuses[j].getNoOfSentBytes());
									onlineConnectionItems[k].setReceivedBytes(connectionStatuses[j].getNoOfReceivedBytes());
									// The numeric protocol code is stored as its localized label
									// text.
									onlineConnectionItems[k].setProtocol(getTreeNodeLabel(connectionStatuses[j].getUsedProtocoll()));
									onlineConnectionItems[k].setIpAddress(connectionStatuses[j].getConnectedIpAddress());
									onlineConnectionItems[k].setOwnPort(connectionStatuses[j].getOwnPort());
									onlineConnectionItems[k].setPartnerPort(connectionStatuses[j].getPartnerPort());
									
									// The client list is recreated on every update and sized to
									// the whole record array of this status entry.
									onlineConnectionItems[k].childArray = new TreeNode[connectionStatuses.length];
									
									// server connections list their connected clients
									if(onlineConnectionItems[k].getConnection().getTCPConnectionType() == 1)
									{
										// One client node per record of the array, filled from
										// record l2 rather than record j; it gets the record's
										// status fields, connection number 0 and an empty name
										// that refreshViews later replaces with a display name.
										for(int l2 = 0; l2 < connectionStatuses.length; l2++)
										{
											System.out.println("Populating _clientConnections");
											Connection connInfo = new Connection();
											onlineConnectionItems[k].childArray[l2] = new TreeNode();
											onlineConnectionItems[k].childArray[l2] = new TreeNode(connInfo, connectionImage, onlineConnectionItems[k]);
											onlineConnectionItems[k].childArray[l2].setName("");
											onlineConnectionItems[k].childArray[l2].setConnectionNumber(0);
											onlineConnectionItems[k].childArray[l2].setDataStatus(connectionStatuses[l2].getDatastatus());
											onlineConnectionItems[k].childArray[l2].setNetStatus(connectionStatuses[l2].getNetstatus());
											onlineConnectionItems[k].childArray[l2].setSentBytes(connectionStatuses[l2].getNoOfSentBytes());
											onlineConnectionItems[k].childArray[l2].setReceivedBytes(connectionStatuses[l2].getNoOfReceivedBytes());
											onlineConnectionItems[k].childArray[l2].setProtocol(getTreeNodeLabel(connectionStatuses[l2].getUsedProtocoll()));
											onlineConnectionItems[k].childArray[l2].setIpAddress(connectionStatuses[l2].getConnectedIpAddress());
											onlineConnectionItems[k].childArray[l2].setOwnPort(connectionStatuses[l2].getOwnPort());
											onlineConnectionItems[k].childArray[l2].setPartnerPort(connectionStatuses[l2].getPartnerPort());
										}
									}
								}
							}
							System.out.println("<JobTreeViewer> : No of ethernet ip connections in SOAP call : " + noOfEthIPConnections);
							System.out.println("<JobTreeViewer> : _onlineProject.getProjectInfo().getNextAvailableJobNo() : " + onlineProject.getProjectInfo().getNextAvailableJobNo());
							
							// EtherNet/IP handling uses the same next-available-job-number test as
							// the counting pass, so the adapter nodes created below never
							// outnumber the slots sized there.
							if((connectionStatuses[j].getJobNo()) == onlineProject.getProjectInfo().getNextAvailableJobNo())
							{
								int found = 0;
								// Searches all scanner nodes without stopping, so with duplicate
								// connection numbers the last matching node is the one updated.
								for(int m = 0; m < onlineEthIPItems.length; m++)
								{
									if(connectionStatuses[j].getConnectionNo() == onlineEthIPItems[m].getEthIPConnection().getEthernetIPConnectionNumber())
									{
										ethIPIndex = m;
										found = 1;
									}
								}
								
								// Known scanner connection: its node takes the instance number,
								// live counters, protocol label, address and ports of the record.
								if(found != 0)
								{
									System.out.println("conStatus[p].getInstanceNo() == _hardwareEthIPConnectionItems[p].getEthernetIPConnection().getEthernetIPConnectionNumber()");
									onlineEthIPItems[ethIPIndex].setInstanceNumber(connectionStatuses[j].getInstanceNo());
									onlineEthIPItems[ethIPIndex].setDataStatus(connectionStatuses[j].getDatastatus());
									onlineEthIPItems[ethIPIndex].setNetStatus(connectionStatuses[j].getNetstatus());
									onlineEthIPItems[ethIPIndex].setSentBytes(connectionStatuses[j].getNoOfSentBytes());
									onlineEthIPItems[ethIPIndex].setReceivedBytes(connectionStatuses[j].getNoOfReceivedBytes());
									onlineEthIPItems[ethIPIndex].setProtocol(getTreeNodeLabel(connectionStatuses[j].getUsedProtocoll()));
									onlineEthIPItems[ethIPIndex].setIpAddress(connectionStatuses[j].getConnectedIpAddress());
									onlineEthIPItems[ethIPIndex].setOwnPort(connectionStatuses[j].getOwnPort());
									onlineEthIPItems[ethIPIndex].setPartnerPort(connectionStatuses[j].getPartnerPort());
								}
								else if(connectionStatuses[j].getConnectionNo() >= 32)
								{
									// unknown connection numbers from 32 upwards are adapter connections
									System.out.println("conStatus[p].getInstanceNo() + else");
									EthernetIPConnection connInfo = new EthernetIPConnection();
									connInfo.setConfigData("");
									connInfo.setEthernetIPConnectionNumber(connectionStatuses[j].getConnectionNo());
									connInfo.setInDataBlock(0);
									connInfo.setInDataBlockOffset(0);
									connInfo.setIPAddress("0.0.0.0");
									connInfo.setName("EtherNet/IP Conn "+ j);
									connInfo.setOTConnectionType("0");
									connInfo.setOTDataRate(0);
									connInfo.setOTInhibitInterval("0");
									connInfo.setOTPriority("0");
									connInfo.setOutDataBlock(0);
									connInfo.setOutDataBlockOffset(0);
									connInfo.setTargetConfigAssembly(0);
									connInfo.setTargetInAssembly(0);
									connInfo.setTargetInDataSize(0);
									connInfo.setTargetInRunIdleHeader(false);
									connInfo.setTargetOutAssembly(0);
									connInfo.setTargetOutDataSize(0);
									connInfo.setTargetOutRunIdleHeader(false);
									connInfo.setTimeOutMultiplier(0);
									connInfo.setTOConnectionType("0");
									connInfo.setTODataRate(0);
									connInfo.setTOPriority("0");
									connInfo.setTransportTrigger("0");
									
									// Type 19 marks adapter connection nodes, which the online
									// tree listeners open in the EtherNet/IP editor or give the
									// adapter connection menu. The node names the adapter category
									// as parent, but it only becomes a child there when
									// refreshViews adds it.
									adapterItems[adapterIndex] = new TreeNode(adapterIndex, connInfo, connectionImage, 19, onlineAdapterConnsNode);	
									// The node keeps the record's connection number and,
									// separately, its instance number, unlike plain connection
									// nodes, whose connection number is replaced by the instance
									// number.
									adapterItems[adapterIndex].setConnectionNumber(connectionStatuses[j].getConnectionNo());
									adapterItems[adapterIndex].setInstanceNumber(connectionStatuses[j].getInstanceNo());
									adapterItems[adapterIndex].setDataStatus(connectionStatuses[j].getDatastatus());
									adapterItems[adapterIndex].setNetStatus(connectionStatuses[j].getNetstatus());
									adapterItems[adapterIndex].setSentBytes(connectionStatuses[j].getNoOfSentBytes());
									adapterItems[adapterIndex].setReceivedBytes(connectionStatuses[j].getNoOfReceivedBytes());
									adapterItems[adapterIndex].setProtocol(getTreeNodeLabel(connectionStatuses[j].getUsedProtocoll()));
									adapterItems[adapterIndex].setIpAddress(connectionStatuses[j].getConnectedIpAddress());
									adapterItems[adapterIndex].setOwnPort(connectionStatuses[j].getOwnPort());
									adapterItems[adapterIndex].setPartnerPort(connectionStatuses[j].getPartnerPort());
									
									adapterIndex++;
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Pushes the data prepared by updateProjectStatus into the widgets. While the controller
	 * reports busy, it refreshes the online tree and tables and rebuilds the client children of
	 * server connections; the adapter category is rebuilt on every call, which needs
	 * onlineAdapterConnsNode from loadOnlineProject.
	 */
	public void refreshViews()
	{
		if(TableTreeController.isBusy())
		{	
			onlineTreeViewer.refresh();
			onlineJobTable.getViewer().refresh();
			onlineConnectionTable.getViewer().refresh();
			hardwareConnectionTable.getViewer().refresh();
			onlineScannerTable.getTableViewer().refresh();
			
			// Only server connections, TCP connection type 1, get their children rebuilt; their
			// old children are cleared first so repeated calls do not stack duplicates.
			for(int j=0; j<onlineConnectionItems.length;j++)
			{
				if(onlineConnectionItems[j].getConnection().getTCPConnectionType() == 1)
				{
					onlineConnectionItems[j].getSubCategories().clear();
					
					if(onlineConnectionItems[j] != null && onlineConnectionItems[j].childArray != null)
					{
						for(int k = 0; k < onlineConnectionItems[j].childArray.length;k++)
						{
							System.out.println("<JobTreeViewer> : _hardwareconnectionItems[i]._clientConnections[j] is : " + onlineConnectionItems[j].childArray[k]);
							if(onlineConnectionItems[j].childArray[k] != null)
							{
								// A client whose name is identical to the empty literal set by
								// updateProjectStatus gets a name from its position: the third
								// client becomes Connected Client 2.
								if(onlineConnectionItems[j].childArray[k].getName() == "")
								{
									onlineConnectionItems[j].childArray[k].setName("Connected Client " +k);
								}
								
								// Copies the stored client values into a new node of type 13, the
								// type for which the online selection listener turns on
								// SERVER_CONNECTION_SELECTED, and adds it as a child of the server
								// connection.
								TreeNode tempNode = new TreeNode(onlineConnectionItems[j].childArray[k].getName(),
										connectionImage, selectedConnectionItem, 13);
								tempNode.setName(onlineConnectionItems[j].childArray[k].getName());
								tempNode.setInstanceNumber(onlineConnectionItems[j].childArray[k].getInstanceNumber());
								tempNode.setNetStatus(onlineConnectionItems[j].childArray[k].getNetStatus());
								tempNode.setDataStatus(onlineConnectionItems[j].childArray[k].getDataStatus());
								tempNode.setSentBytes(onlineConnectionItems[j].childArray[k].getSentBytes());
								tempNode.setReceivedBytes(onlineConnectionItems[j].childArray[k].getReceivedBytes());
								tempNode.setProtocol( onlineConnectionItems[j].childArray[k].getProtocol());
								tempNode.setOwnPort(onlineConnectionItems[j].childArray[k].getOwnPort());
								tempNode.setIpAddress(onlineConnectionItems[j].childArray[k].getIpAddress());
								tempNode.setPartnerPort(onlineConnectionItems[j].childArray[k].getPartnerPort());
								onlineConnectionItems[j].addSubCategory(tempNode);
							}
						}
					}
					
					// Each server connection in turn becomes the connected clients table's input,
					// so when several exist the last one in the array remains.
					hardwareConnectionTable.getViewer().setInput(onlineConnectionItems[j]);
				}
			}
		}
		
		// Adapter category children are rebuilt from adapterItems on every call, whether the
		// controller is busy or not; null slots are skipped.
		onlineAdapterConnsNode.getSubCategories().clear();
		
		if(adapterItems != null)
		{
			for(int x = 0; x < adapterItems.length;x++)
			{
				if(adapterItems[x] != null)
				{
					onlineAdapterConnsNode.addSubCategory(adapterItems[x]);
				}	
			}	
		}
		
		// The adapter table is refreshed only while its table widget is not disposed.
		if(!adapterTable.getViewer().getTable().isDisposed())
		{
			adapterTable.getViewer().refresh();
		} 

	}
	
	/**
	 * Turns a protocol code from a status record into a label: 0 Modbus, 1 raw, 2 UDP and 3
	 * EtherNet/IP, using the same resource keys as the protocol nodes of the trees. Any other code
	 * gives the literal UNKNOWN, which is not localized.
	 */
	public String getTreeNodeLabel(int numDescription)
	{
		if(numDescription == 0)
		{
			return PilzResourceManager.instance().getResourceString(String.valueOf("MODBUS_TREE_NODE"));
		}
		else if(numDescription == 1)
		{
			return PilzResourceManager.instance().getResourceString(String.valueOf("RAW_TREE_NODE"));
		}
		else if(numDescription == 2)
		{
			return PilzResourceManager.instance().getResourceString(String.valueOf("UDP_TREE_NODE"));
		}
		else if(numDescription == 3)
		{
			return PilzResourceManager.instance().getResourceString(String.valueOf("ETHERNET_IP_TREE_NODE"));
		}
		else
		{
			return "UNKNOWN";
		}
		
	}
	
	/**
	 * Queues a refresh of the online tree and tables on the UI thread with asyncExec; the method
	 * returns at once and the runnable reads the fields as they are when it runs.
	 */
	public void refreshTrees()
	{
		
		display.asyncExec(new Runnable()
				{
		    		public int counter = 0;
		    		public void run()
		    		{
		    			// Replaces the shared statusList field with the controller's current list,
		    			// or null when the controller has no status.
		    			statusList = TableTreeController.getJobAndConnectionStatus() == null ? null : TableTreeController.getJobAndConnectionStatus().getStatusList();
		    			
		    			if(statusList != null)
		    			{
		    				// With a status list present, each online job node is set back to the
		    				// normal job icon.
		    				for(int i = 0; i < onlineJobItems.length;i++)
		    				{
		    					onlineJobItems[i].setIcon(jobImage);

		    					System.out.println("_hardwareconnectionItems.length : " + onlineConnectionItems.length);

		    					for(int m = 0; m < onlineJobItems[i].getConnectionCount(); m++ )
		    					{
		    						counter++;
		    					}
		    				}
		    			}
		    			
		    			// The refreshes run whether or not a status list was available.
		    			onlineTreeViewer.refresh();
		    			onlineJobTable.getViewer().refresh();
		    			onlineConnectionTable.getViewer().refresh();
		    			onlineScannerTable.getTableViewer().refresh();
		    			hardwareConnectionTable.getViewer().refresh();
		        	}
		        });
	}
	
	/**
	 * Adds a new job at the end of the local tree and of the model project, with one child node
	 * per connection of the job, and records a command with the undo manager. The new node's index
	 * is the model job count read before the model's addJob, which is the position the job takes:
	 * with 3 jobs it gets 3, and the count becomes 4 afterwards.
	 */
	public void addJob(Job job) {

		TreeNode job1 = new TreeNode(PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount(), job,jobImage, localJobs);
		
		JobExecuteCommand command = new JobExecuteCommand(job1);
		UndoManager undoManager = UndoManager.getInstance();
		undoManager.addAction(command);
		
		localJobs.addSubCategory(job1);
		
		for (int i = 0;  i < job.getConnection().length; i++) {
			// Connection nodes take the class-wide connectionIndex, which keeps growing across
			// calls, rather than a position within this job.
			TreeNode connection1 = new TreeNode(PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount(), connectionIndex,job.getConnection(i), connectionImage, job1);
			job1.addSubCategory(connection1);
			connectionIndex++;
		}
		
		// Refresh with updateLabels false: the new children appear, but labels of existing nodes
		// are not re-read.
		localTreeViewer.refresh(localJobs, false);
		localJobTable.getViewer().refresh();

		mainFrame.updateStatusBar();
		// The model is updated after the tree refresh, and the status bar is updated once before
		// and once after, so the second update runs with the job already in the model.
		PSSEthernetModel.getSingleton().getProject().getProjectInfo().addJob(job);

		mainFrame.updateStatusBar();

	}
	
	/**
	 * Removes the node from the tree and its job from the model without renumbering the remaining
	 * jobs.
	 */
	public void undoAddJob(TreeNode jobInfo) {
		removeJobItem(jobInfo);
	}
	
	/**
	 * Puts the node back at the end of the Jobs node and the model, not at its former position.
	 */
	public void undoDeleteJob(TreeNode jobInfo) {
		insertJobItem(jobInfo);
	}
		
	/**
	 * Appends an existing node, with whatever connection children it holds, to the Jobs node and
	 * its job to the model project; job numbers are left as they are.
	 */
	public void insertJobItem(TreeNode jobInfo) {
		
		localJobs.addSubCategory(jobInfo);
		localTreeViewer.refresh(localJobs, false);
		localJobTable.getViewer().refresh();

		PSSEthernetModel.getSingleton().getProject().getProjectInfo().addJob(jobInfo.getJob());
			
		mainFrame.updateStatusBar();
	}
	
	/**
	 * Removes the node from the Jobs node and asks the model singleton to delete its job; unlike
	 * deleteJobItem it neither renumbers later jobs nor sets queueSelection.
	 */
	public void removeJobItem(TreeNode jobInfo) {
	
		localJobs.removeSubCategory(jobInfo);
		localTreeViewer.refresh(localJobs, false);
		localJobTable.getViewer().refresh();
		
		PSSEthernetModel.getSingleton().deleteJob(jobInfo.getJob());
			
		mainFrame.updateStatusBar();
	}

	/**
	 * Deletes a job from the local tree and the model and renumbers the jobs after it so node job
	 * numbers stay dense. It relies on the children of localJobs being in the same order and
	 * number as the model's jobs, since one index i addresses both.
	 */
	public void deleteJobItem(TreeNode jobInfo) {

		// Read before any removal; the loop and the renumbering bound both see the old count
		// because the model deletion happens last.
		int oldJobCount = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount();

		for (int i = 0; i < oldJobCount; i++) {
			if (localJobs.getSubCategory(i).getJob().getJobNumber() == jobInfo.getJob().getJobNumber())
			{
					// Deleting the last job leaves no next sibling, so the Jobs node becomes the
					// selection target and the job table is shown; otherwise the following job is
					// the target.
					if(i == oldJobCount - 1)
					{
						queueSelection = localJobs;
						localJobTable.getViewer().getTable().setVisible(true);
						localConnectionTable.getViewer().getTable().setVisible(false);
					}
					else
					{
						queueSelection = localJobs.getSubCategory(i+1);
					}
					
					// the following jobs and their connections move up by one
					for(int j = i+1; j < PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount(); j++)
					{
						localJobs.getSubCategory(j).setJobNumber((localJobs.getSubCategory(j)).getJobNumber() - 1);
					
						for(int l = 0; l < localJobs.getSubCategory(j).getSubCategories().size(); l++)
						{
							localJobs.getSubCategory(j).getSubCategory(l).setJobNumber((localJobs.getSubCategory(j).getSubCategory(l)).getJobNumber() - 1);
						}
					}
			}
		}

		// Removal from the tree comes only after renumbering, because the loop above addresses
		// later jobs by their old positions.
		localJobs.removeSubCategory(jobInfo);
		localTreeViewer.refresh(localJobs, false);
		localJobTable.getViewer().refresh(localJobs, false);
		// The connection table may still show the deleted job's connections, so its input is
		// cleared and the job-selected flag turned off.
		localConnectionTable.getViewer().setInput(null);		
		FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
		PSSEthernetModel.getSingleton().deleteJob(jobInfo.getJob());
			
		mainFrame.updateStatusBar();
	}

	/**
	 * Replaces the job whose number matches at the same position in the model and in its tree
	 * node, renames the node and refreshes that node in the tree and the job table. Every
	 * connection of the new job then receives the job's number, so its connections carry the
	 * number of the job they belong to.
	 */
	public void updateJob(Job job) {

		for (int i = 0; i < PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount(); i++) {
			if (localJobs.getSubCategory(i).getJob().getJobNumber() == job.getJobNumber())
			{
				PSSEthernetModel.getSingleton().getProject().getProjectInfo().setJob(i, job);
				localJobs.getSubCategory(i).setJob(job);
				localJobs.getSubCategory(i).setName(job.getJobName());
				localTreeViewer.refresh(localJobs.getSubCategory(i));
				localJobTable.getViewer().refresh(localJobs.getSubCategory(i));
				
				System.out.println("_localJobs.getSubCategory(i).getJob().getConnectionCount() is : " + localJobs.getSubCategory(i).getJob().getConnectionCount() );
				
				for(int j = 0; j < localJobs.getSubCategory(i).getJob().getConnectionCount(); j++ )
				{
					localJobs.getSubCategory(i).getJob().getConnection(j)
					.setJobNumber(job.getJobNumber());  
				}
				
			}
		}
	}

	/**
	 * Adds a node for a connection under the local job with the same number and registers an undo
	 * command; the model is not changed here. The node index is the job's connection count minus
	 * one, which equals the new connection's position only when it is already in the model job: a
	 * job holding 3 connections, the new one included, gives index 2.
	 */
	public void addConnectionToJob(Job job, Connection connection) {

		for (int i = 0; i < PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount(); i++) {
			if (localJobs.getSubCategory(i).getJob().getJobNumber() == job.getJobNumber())
			{	
				TreeNode  connection1 = new  TreeNode(localJobs.getSubCategory(i).getJobNumber(), (localJobs.getSubCategory(i).getJob().getConnectionCount() - 1), connection, connectionImage, localJobs.getSubCategory(i));
				
				JobPauseCommand command = new JobPauseCommand(connection1);
				UndoManager undoManager = UndoManager.getInstance();
				undoManager.addAction(command);
				
				localJobs.getSubCategory(i).addSubCategory(connection1);

				// Both the tree and the connection table are refreshed at the job node, without
				// relabelling existing items.
				localTreeViewer.refresh(localJobs.getSubCategory(i), false);
				localConnectionTable.getViewer().refresh(localJobs.getSubCategory(i), false);
			}
		}

		TreeItem[] treeItems = new TreeItem[localTreeViewer.getTree().getItems().length];
		treeItems = localTreeViewer.getTree().getItems();
		
		TreeContentProvider contentProvider = (TreeContentProvider) localTreeViewer.getContentProvider();
		Object[] jobElements = contentProvider.getElements(localJobs);
				
		for(int m = 0; m < jobElements.length; m++)
		{
			TreeNode jobNode = (TreeNode)jobElements[m];
			Object[] connectionElements = contentProvider.getElements(jobElements[m]);
			
			for(int j = 0; j < connectionElements.length; j++)
			{
				TreeNode connectionNode = (TreeNode)connectionElements[j];
			}
		}
		
		mainFrame.updateStatusBar();
	}

	/**
	 * Like addConnectionToJob, but it stamps the target job's number on the connection and appends
	 * the connection to the model job after the tree has been updated.
	 */
	public void pasteConnection(Job job, Connection connection) {

		System.out.println("<JobTreeViewer> : pasteConnection : PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount() : " + PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount());
		
		for (int i = 0; i < PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount(); i++) {
			if (localJobs.getSubCategory(i).getJob().getJobNumber() == job.getJobNumber())
			{	
				System.out.println("<JobTreeViewer> : pasteConnection : _connectionIndex is : " + connectionIndex);
				System.out.println("(_localJobs.getSubCategory(i).getJob().getConnectionCount() - 1) is : " + (localJobs.getSubCategory(i).getJob().getConnectionCount() - 1));
				TreeNode  connection1 = new  TreeNode(localJobs.getSubCategory(i).getJobNumber(), (localJobs.getSubCategory(i).getJob().getConnectionCount() - 1), connection, connectionImage, localJobs.getSubCategory(i));
				// A connection copied from another job still carries that job's number;
				// overwriting it lets deleteConnection and the other lookups by job number find
				// this job.
				connection1.getConnection().setJobNumber(job.getJobNumber());
				System.out.println("Assigning the pasted connection a new job number of " + job.getJobNumber());
				
				JobPauseCommand command = new JobPauseCommand(connection1);
				UndoManager undoManager = UndoManager.getInstance();
				undoManager.addAction(command);
				
				localJobs.getSubCategory(i).addSubCategory(connection1);

				localTreeViewer.refresh(localJobs.getSubCategory(i), false);
				localConnectionTable.getViewer().refresh(localJobs.getSubCategory(i), false);
				PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob(i).addConnection(connection);
			}
		}

		TreeItem[] treeItems = new TreeItem[localTreeViewer.getTree().getItems().length];
		treeItems = localTreeViewer.getTree().getItems();
		
		TreeContentProvider contentProvider = (TreeContentProvider) localTreeViewer.getContentProvider();
		Object[] jobElements = contentProvider.getElements(localJobs);
				
		for(int m = 0; m < jobElements.length; m++)
		{
			TreeNode jobNode = (TreeNode)jobElements[m];
			Object[] connectionElements = contentProvider.getElements(jobElements[m]);
			
			for(int j = 0; j < connectionElements.length; j++)
			{
				TreeNode connectionNode = (TreeNode)connectionElements[j];
			}
		}

		mainFrame.updateStatusBar();
	}

	/**
	 * Swaps in an edited connection: the job is found by the connection's job number and the slot
	 * by its connection number, and the model job and the job node's child list both get the new
	 * object at the same index. Both trees are fully refreshed because the new node is a different
	 * object from the one the viewer held.
	 */
	public void replaceConnection(int row, Connection connection) {

		for (int i = 0; i < PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount(); i++) {
			if (localJobs.getSubCategory(i).getJob().getJobNumber() == connection.getJobNumber()) {
				
				TreeNode connItem = new TreeNode(localJobs.getSubCategory(i).getJobNumber(), localJobs.getSubCategory(i).getConnectionNumber(), connection, connectionImage, localJobs.getSubCategory(i));
				
				for(int j = 0; j < localJobs.getSubCategory(i).getSubCategories().size(); j++) {
					localJobs.getSubCategory(i).getSubCategory(j);
					if (localJobs.getSubCategory(i).getSubCategory(j).getConnection().getConnectionNumber() == connection.getConnectionNumber())
					{
						PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob(i).setConnection(j, connection);
						localJobs.getSubCategory(i).getSubCategories().set(j, connItem);
						localTreeViewer.refresh();
						onlineTreeViewer.refresh();
						localConnectionTable.getViewer().refresh();
					}
				}
			}
		}
	}

	/**
	 * Deletes a connection from its job in the local tree and the model and renumbers the
	 * connections after it. The job is found by the connection's job number, which is also used at
	 * the end to fetch the model job.
	 */
	public void deleteConnection(TreeNode connectionInfo) {

		int oldJobCount = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount();
		int currentJobNumber = 0;
		int currentConnectionNumber = 0;
		// Holds the connection's job number, which is passed to the model's getJob for the final
		// delete.
		int selectedConnectionIndex = connectionInfo.getConnection().getJobNumber();
		
		for (int i = 0; i < oldJobCount; i++) {
			if (localJobs.getSubCategory(i).getJob().getJobNumber() == connectionInfo.getConnection().getJobNumber())
			{
				int oldConnectionCount = localJobs.getSubCategory(i).getJob().getConnectionCount();
				
				for(int j = 0; j < oldConnectionCount; j++)
				{
					if (localJobs.getSubCategory(i).getSubCategory(j).getConnection().getConnectionNumber() == connectionInfo.getConnection().getConnectionNumber())
					{
							// The last connection has no next sibling, so its parent job node
							// becomes the selection target; otherwise the next connection is.
							if(j == oldConnectionCount - 1)
							{
								queueSelection = localJobs.getSubCategory(i).getSubCategory(j).getParent();
							}
							else
							{
								queueSelection = localJobs.getSubCategory(i).getSubCategory(j+1);
							}
							
							currentConnectionNumber = j;
							
							// the following connections of the job move up by one
							for(int k = j+1; k < localJobs.getSubCategory(i).getSubCategories().size(); k++)
							{
								localJobs.getSubCategory(i).getSubCategory(k).setConnectionNumber((localJobs.getSubCategory(i).getSubCategory(k)).getConnectionNumber() - 1);
							}
					}
				}

				// The node is removed by the position j recorded above, after renumbering, so the
				// later nodes were renumbered while still at their old positions.
				localJobs.getSubCategory(i).removeSubCategory(localJobs.getSubCategory(i).getSubCategory(currentConnectionNumber));
				localTreeViewer.refresh(localJobs.getSubCategory(i), false);
				localConnectionTable.getViewer().refresh(localJobs.getSubCategory(i), false);
				FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
			}
		}

		PSSEthernetModel.getSingleton().deleteConnection(PSSEthernetModel.getSingleton().getJob(selectedConnectionIndex), connectionInfo.getConnection());
		mainFrame.updateStatusBar();
		
	}
	
	public void ignoreConnectionChange(TreeNode connectionInfo) {
	}

	/**
	 * Appends an existing connection node to the job with the matching number, in the tree and in
	 * the model, at the end of the job rather than at its former position.
	 */
	public void restoreConnection(TreeNode connectionInfo) {

		for (int i = 0; i < PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount(); i++) 
		{
			if (localJobs.getSubCategory(i).getJob().getJobNumber() == connectionInfo.getConnection().getJobNumber())
			{	
				localJobs.getSubCategory(i).addSubCategory(connectionInfo);
				localTreeViewer.refresh(localJobs.getSubCategory(i), false);
				localConnectionTable.getViewer().refresh(localJobs.getSubCategory(i), false);
				PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob(i).addConnection(connectionInfo.getConnection());
			}
		}

		mainFrame.updateStatusBar();
	}
	
	/**
	 * Same steps as restoreConnection: the node goes back at the end of its job in the tree and
	 * the model, with the job numbers logged first.
	 */
	public void undoDeleteConnection(TreeNode connectionInfo) {

		for (int i = 0; i < PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount(); i++) 
		{
			System.out.println("<JobTreeViewer> : undoDeleteConnection : _localJobs.getSubCategory(i).getJob().getJobNumber() : " + localJobs.getSubCategory(i).getJob().getJobNumber());
			System.out.println("<JobTreeViewer> : undoDeleteConnection : connectionInfo.getConnection().getJobNumber()" + connectionInfo.getConnection().getJobNumber());
			
			if (localJobs.getSubCategory(i).getJob().getJobNumber() == connectionInfo.getConnection().getJobNumber())
			{	
				localJobs.getSubCategory(i).addSubCategory(connectionInfo);
				localTreeViewer.refresh(localJobs.getSubCategory(i), false);
				localConnectionTable.getViewer().refresh(localJobs.getSubCategory(i), false);
				PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob(i).addConnection(connectionInfo.getConnection());
			}
		}

		mainFrame.updateStatusBar();
	}
	
	public void ignoreConnectionUpdate(TreeNode connectionInfo) {
	}
	
	/**
	 * Adds a scanner connection node of type 17 under the local scanner category and the
	 * connection to the model, then records a command for undo. The node is created with index 0
	 * in every case, and the scanner table is refreshed at the category node;
	 * localEthIPConnections must exist, so loadNewProject has to have run.
	 */
	public void addEthIPConnection(EthernetIPConnection ethernetIPConnection) {
		
		TreeNode ethIPConnInfo = new TreeNode(0, ethernetIPConnection, connectionImage, 17,localEthIPConnections);
		localEthIPConnections.addSubCategory(ethIPConnInfo);
		localTreeViewer.refresh(localEthIPConnections, false);
		localScannerTable.getTableViewer().refresh(localEthIPConnections, false);
		
		PSSEthernetModel.getSingleton().getProject().getProjectInfo().addEthernetIPConnection(ethernetIPConnection);

		JobCancelCommand command = new JobCancelCommand(ethIPConnInfo);
		UndoManager undoManager = UndoManager.getInstance();
		undoManager.addAction(command);
		mainFrame.updateStatusBar();
	}
	
	/**
	 * Finds the local scanner node whose connection number matches and replaces the model entry
	 * and the tree child at that index with a new type 17 node. The order of localEthIPConnections
	 * must match the model's EtherNet/IP connection list, since the same index is used for both.
	 */
	public void updateEthIPConnection(EthernetIPConnection ethernetIPConnection) {
		for (int i = 0; i < PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnectionCount(); i++) 
		{
			System.out.println("_localEthernetIPConnections.getSubCategory(i).getEthernetIPConnection().getEthernetIPConnectionNumber() : " + localEthIPConnections.getSubCategory(i).getEthIPConnection().getEthernetIPConnectionNumber());
			System.out.println("ethernetIPConnection.getEthernetIPConnectionNumber() : " + ethernetIPConnection.getEthernetIPConnectionNumber());
			if (localEthIPConnections.getSubCategory(i).getEthIPConnection().getEthernetIPConnectionNumber() == ethernetIPConnection.getEthernetIPConnectionNumber())
			{
				System.out.println("<JobtreeViewer> : updateEthernetIPConnection : match found");
				TreeNode connection1 = new  TreeNode(localEthIPConnections.getEthIPConnectionNumber(), ethernetIPConnection, connectionImage, 17, localEthIPConnections.getSubCategory(i));
				PSSEthernetModel.getSingleton().getProject().getProjectInfo().setEthernetIPConnection(i, ethernetIPConnection);
				localEthIPConnections.getSubCategories().set(i, connection1);		
				localTreeViewer.refresh();
				localScannerTable.getTableViewer().refresh(localEthIPConnections, false);
			}
		}
	}
	
	/**
	 * Removes a scanner connection node and its model entry and picks the next sibling as
	 * selection target, or the category itself with the scanner table shown when the node was
	 * last. No renumbering happens here, unlike the job and connection deletes.
	 */
	public void deleteEthIPConnectionItem(TreeNode ethIPConnInfo) {

		int oldEthIPConnectionCount = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnectionCount();
		
		for (int i = 0; i < oldEthIPConnectionCount; i++) 
		{
			if (localEthIPConnections.getSubCategory(i).getEthIPConnection().getEthernetIPConnectionNumber() == ethIPConnInfo.getEthIPConnection().getEthernetIPConnectionNumber())
			{
					if(i == oldEthIPConnectionCount - 1)
					{
						queueSelection = localEthIPConnections;
						localScannerTable.getTableViewer().getTable().setVisible(true);
						localJobTable.getViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
					}
					else
					{
						queueSelection = localEthIPConnections.getSubCategory(i+1);
					}
			}
		}

		localEthIPConnections.removeSubCategory(ethIPConnInfo);
		localTreeViewer.refresh(localEthIPConnections, false);
		localScannerTable.getTableViewer().refresh(localEthIPConnections, false);

		FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
		PSSEthernetModel.getSingleton().deleteEthIPConnection(ethIPConnInfo.getEthIPConnection());
			
		mainFrame.updateStatusBar();
	}

	/**
	 * Reverses an add by removing the node through the same path as a redone delete.
	 */
	public void undoAddEthIPConnection(TreeNode ethIPConnInfo) {
		
		redoDeleteEthIPConnection(ethIPConnInfo);
		
	}
	
	/**
	 * Re-inserts the same node object through insertEthIPConnectionItem.
	 */
	public void redoAddEthIPConnection(TreeNode ethIPConnInfo) {
		
		System.out.println("<JobTreeViewer> : redoAddEthIPConnection invoked, adding ethIPConnInfo.getEthernetIPConnection().getEthernetIPConnectionNumber() : " + ethIPConnInfo.getEthIPConnection().getEthernetIPConnectionNumber());
		insertEthIPConnectionItem(ethIPConnInfo);
		
	}
	
	/**
	 * Appends an existing scanner node at the end of the category and its connection at the end of
	 * the model list.
	 */
	public void insertEthIPConnectionItem(TreeNode ethIPConnInfo) {
		
		localEthIPConnections.addSubCategory(ethIPConnInfo);
		localTreeViewer.refresh(localEthIPConnections, false);
		localScannerTable.getTableViewer().refresh();
		
		PSSEthernetModel.getSingleton().getProject().getProjectInfo().addEthernetIPConnection(ethIPConnInfo.getEthIPConnection());
			
		mainFrame.updateStatusBar();
	}
	
	/**
	 * Removes the node and its connection without choosing a selection target;
	 * deleteEthIPConnectionItem is the variant that sets queueSelection.
	 */
	public void redoDeleteEthIPConnection(TreeNode ethIPConnInfo) {
		
		System.out.println("<JobTreeViewer> : redoDeleteEthIPConnection, ethIPConnInfo.getName() : " + ethIPConnInfo.getName());
		localEthIPConnections.removeSubCategory(ethIPConnInfo);
		localTreeViewer.refresh(localEthIPConnections, false);
		
		localScannerTable.getTableViewer().refresh();
		
		PSSEthernetModel.getSingleton().deleteEthIPConnection(ethIPConnInfo.getEthIPConnection());
			
		mainFrame.updateStatusBar();
	}
	
	public TreeViewer getLocalTreeViewer() {
		return localTreeViewer;
	}
	
	/**
	 * Replaces the Jobs node used by the local editing methods; the viewer input and the job table
	 * input are not changed.
	 */
	public void setLocalJobs(TreeNode localJobs) {
		this.localJobs = localJobs;
	}

	public TreeNode getLocalJobs() {
		return localJobs;
	}

	public void setOnlineJobs(TreeNode onlineJobs) {
		this.onlineJobs = onlineJobs;
	}

	public TreeNode getOnlineJobs() {
		return onlineJobs;
	}

	public TreeNode getLocalEthIPConnections() {
		return localEthIPConnections;
	}
	
	/**
	 * Attaches the three listeners of the local tree. Double-click opens editors or settings
	 * dialogs and toggles expansion, selection change picks the visible table, the context menu
	 * and the feature flags, and mouse-down adjusts which context menu actions are enabled. The
	 * parameters are captured by some branches, while others reach the same tables through fields.
	 */
	public void addLocalViewerListeners(final JobTable localJobTableViewer, final ConnectionTableViewer localConnectionTableViewer, final ConnectionTablePanel scannerConnTable) {

		localTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
			
			public void doubleClick(DoubleClickEvent event) {
				
				// Each double-click and selection event first clears the selection state of all
				// tables, local and online, and sets selectionSuppressed, so the getters answer
				// from the tree until a table takes the selection again.
				int counter = 0;
				selectedObject = null;
				selectionSuppressed = true;
				localJobTable.setSuppressSelection(false);
				localConnectionTable.setSelectionFlag(false);
				localEthIPConnectionTable.setSelectionFlag(false);
				localScannerTable.setSelectionLocked(false);
				onlineJobTable.setSuppressSelection(false);
				onlineConnectionTable.setSelectionFlag(false);
				onlineEthIPConnectionTable.setSelectionFlag(false);
				onlineScannerTable.setSelectionLocked(false);
				adapterTable.setUpdating(false);
				
				// An empty double-click selection does nothing beyond the reset above.
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				if (selection.size() > 0) 
				{	
					// initialSelection becomes the first element and selectedObject ends as the
					// last; with jobs A and B selected in that order, the branch is chosen by A's
					// type while a table input set below would be B.
					Iterator selectionIterator = selection.iterator();
									
					while (selectionIterator.hasNext()) {
						selectedObject = (TreeNode) selectionIterator.next();
						
						if(counter == 0)
						{
							initialSelection = (TreeNode)selectedObject;
						}
						
						counter++;
					}
				
					// Branches dispatch on the type numbers that loadNewProject assigns; types 6
					// and 7 are the nodes whose job and whose connection the branches read.
					if(initialSelection.getType() == 1)
					{
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					if(initialSelection.getType() == 3)
					{	
						// Protocol nodes open their settings dialogs with the main shell as
						// parent; feature flags are left as they were.
						new RawSettingsDialog(((SWTApplicationFrame)mainFrame).getShell());
					}
					else
					if(initialSelection.getType() == 4)
					{
						new ModbusSettings(((SWTApplicationFrame)mainFrame).getShell());
					}
					else
					if(initialSelection.getType() == 12)
					{	
						new UdpSettingsDialog(((SWTApplicationFrame)mainFrame).getShell());
					}
					else
					if(initialSelection.getType() == 14)
					{
						new EthernetIPSettings(((SWTApplicationFrame)mainFrame).getShell());
					}
					else
					if(initialSelection.getType() == 5)
					{
						// Jobs node: JOBS_SELECTED is the one selection flag turned on, only the
						// local job table is shown, and the node's expansion is toggled.
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						localJobTable.getViewer().getTable().setVisible(true);
						localConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);

						if (localTreeViewer.getExpandedState(localJobs))
							localTreeViewer.setExpandedState(localJobs, false);
						else
						{
							localTreeViewer.setExpandedState(localJobs, true);
						}
						// For a single selection the input is the Jobs node itself.
						localJobTableViewer.getViewer().setInput(selectedObject);
					}
					else
					if(initialSelection.getType() == 6)
					{
						// Job node: records the selected index, shows the local connection table
						// for the job, toggles its expansion and opens the job editor.
						TableTreeController.setSelectedIndex(6);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);

						localConnectionTable.getViewer().getTable().setVisible(true);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						selectedJobItem = (TreeNode)selectedObject;
						selectedJob = selectedJobItem.getJob();
						if (localTreeViewer.getExpandedState(selectedJobItem))
							localTreeViewer.setExpandedState(selectedJobItem, false);
						else
							localTreeViewer.setExpandedState(selectedJobItem, true);
						JobController.openJobEditor(selectedJob);
						localConnectionTableViewer.getViewer().setInput(selectedObject);
					}
					else
					if(initialSelection.getType() == 7)
					{
						// Connection node: opens the connection dialog; unlike the job branch,
						// table visibility is not changed.
						TableTreeController.setSelectedIndex(7);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						selectedConnectionItem = (TreeNode) selectedObject;
						selectedConnection = selectedConnectionItem.getConnection();
						ConnectionController.openConnectionDialog(selectedConnection);
					}
					else
					if(initialSelection.getType() == 15)
					{
						// EtherNet/IP connections category: shows the local EtherNet/IP table with
						// this node as input.
						TableTreeController.setSelectedIndex(15);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						localScannerTable.getTableViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(true);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().setInput(selectedObject);
					}
					else
					if(initialSelection.getType() == 16)
					{
						// Scanner connections category: shows the local scanner table with the
						// category node as input; the controller's selected index is not changed
						// here.
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						localScannerTable.getTableViewer().getTable().setVisible(true);
						localConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().setInput(selectedObject);
					}
					else
					if(initialSelection.getType() == 17)
					{
						// Single scanner connection: opens the EtherNet/IP connection editor on
						// the wrapped connection.
						TableTreeController.setSelectedIndex(17);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						selectedEthIPConnectionItem = (TreeNode) selectedObject;
						selectedEthIPConnection = selectedEthIPConnectionItem.getEthIPConnection();
						ConnectionController2.openConnectionEditor(selectedEthIPConnection);
						System.out.println("<JobTreeViewer> : _ethIPConnection.getEthernetIPConnectionNumber() of ethIPConnection selected is : " + selectedEthIPConnection.getEthernetIPConnectionNumber());
					}
					else
					if(initialSelection.getType() == 2)
					{
						// Protocol category: toggles expansion and clears all selection flags.
						if (localTreeViewer.getExpandedState(selectedObject))
							localTreeViewer.setExpandedState(selectedObject, false);
						else
						{
							localTreeViewer.setExpandedState(selectedObject, true);
						}
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					{
						// Any other type clears all selection flags.
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
				}
			}
		});
		
		localTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			// Runs on every selection change of the local tree, including changes made through the
			// viewer's setSelection. It resets the tables as the double-click handler does,
			// returns on an empty selection, and then sets flags, table visibility, table input
			// and the tree's context menu for the type of the first selected node.
			public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {

				int counter = 0;
				selectedObject = null;
				selectionSuppressed = true;
				localJobTable.setSuppressSelection(false);
				localConnectionTable.setSelectionFlag(false);
				localEthIPConnectionTable.setSelectionFlag(false);
				localScannerTable.setSelectionLocked(false);
				onlineJobTable.setSuppressSelection(false);
				onlineConnectionTable.setSelectionFlag(false);
				onlineEthIPConnectionTable.setSelectionFlag(false);
				onlineScannerTable.setSelectionLocked(false);
				adapterTable.setUpdating(false);
				IStructuredSelection selection = (IStructuredSelection)selectionChangedEvent.getSelection();
				// The reset above runs before this check, so clearing the tree selection still
				// unlocks all tables.
				if (selectionChangedEvent.getSelection().isEmpty()) {
					return;
				}
				if (selectionChangedEvent.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selectionIter = (IStructuredSelection)selectionChangedEvent.getSelection();
					StringBuffer buffer = new StringBuffer();
					
					Iterator objIter = selectionIter.iterator();

					while (objIter.hasNext()) {	

						selectedObject = (TreeNode) objIter.next();
						
						if(counter == 0)
						{
							initialSelection = (TreeNode)selectedObject;
						}		
						counter++;					
					}
					
					if(initialSelection.getType() == 1)
					{
						// Each branch installs the menu that the matching menu manager creates for
						// this tree; branches that pass null leave the tree without a context
						// menu.
						localTreeViewer.getTree().setMenu(tableTreeContextMenu.getProjectMenu().createContextMenu(localTreeViewer.getTree()));
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					if(initialSelection.getType() == 5)
					{
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						localJobTable.getViewer().getTable().setVisible(true);
						localConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						
						localJobTableViewer.getViewer().setInput(selectedObject);
						
						// The New Job action stays off in read-only and service modes.
						if(!FeatureRegistry.getInstance().findEntry("READ_ONLY").isEnabled() && !FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())
						{
							tableTreeContextMenu.enableNewJobAction();
						}
						else
						{
							tableTreeContextMenu.disableNewJobAction();
						}
						
						tableTreeContextMenu.disableCopyAction();
						tableTreeContextMenu.disableCutAction();
						
						// Paste is offered on the Jobs node only when the clipboard holds a job,
						// clipboard item type 6, and the controller reports no failed connection;
						// ITEMINCLIPBOARD mirrors whether the clipboard type fits this node.
						if(TableTreeController.getClipboardItemType() == 6)
						{
							System.out.println("<JobTreeViewer> : selectionChangedEvent detected in JOBS - Setting ITEMINCLIPBOARD to true");
							System.out.println("<JobTreeViewer> : _localJobTableViewer.getSelectedJob : " + localJobTable.getSelected());
							FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(true);

							if(!TableTreeController.isConnectionFailed())
							{
								tableTreeContextMenu.enablePasteAction();
							}
							else
							{
								tableTreeContextMenu.disablePasteAction();
							}
							
							localTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobsMenu().createContextMenu(localTreeViewer.getTree()));
							
							System.out.println("<JobTreeViewer> : AFTER _localJobTableViewer.getSelectedJob : " + localJobTable.getSelected());
						}
						else
						{
							System.out.println("selectionChangedEvent detected in JOBS - Setting ITEMINCLIPBOARD to false");
							FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(false);
							
							tableTreeContextMenu.disablePasteAction();
							
							localTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobsMenu().createContextMenu(localTreeViewer.getTree()));
						}
					
					}
					else
					if(initialSelection.getType() == 6)
					{
						System.out.println("<JobTreeViewer> : Job selected on the tree");
						TableTreeController.setSelectedIndex(6);
						
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						localConnectionTable.getViewer().getTable().setVisible(true);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						
						selectedJobItem = initialSelection;
						selectedJob = selectedJobItem.getJob();
						
						localConnectionTableViewer.getViewer().setInput(selectedObject);

						// With a failed connection the job menu offers no new connection, copy,
						// paste or delete, while cut keeps its previous state.
						if(TableTreeController.isConnectionFailed())
						{
							tableTreeContextMenu.disableNewConnectionAction();
							tableTreeContextMenu.disableCopyAction();
							tableTreeContextMenu.disablePasteAction();
							tableTreeContextMenu.disableDeleteAction();
						}
						else
						{
							tableTreeContextMenu.enableNewConnectionAction();
							tableTreeContextMenu.enableCopyAction();
							tableTreeContextMenu.enableCutAction();
							tableTreeContextMenu.enableDeleteAction();
						}
						
						tableTreeContextMenu.enableEditJobAction();
						
						// Paste onto a job needs a connection in the clipboard, type 7.
						if(TableTreeController.getClipboardItemType() == 7)
						{
							FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(true);
							
							if(!TableTreeController.isConnectionFailed())
							{
								tableTreeContextMenu.enablePasteAction();
							}
							else
							{
								tableTreeContextMenu.disablePasteAction();
							}
							
							localTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobMenu().createContextMenu(localTreeViewer.getTree()));
						}
						else
						{
							FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(false);
							
							tableTreeContextMenu.disablePasteAction();
						
							localTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobMenu().createContextMenu(localTreeViewer.getTree()));
						}
					}
					else
					if(initialSelection.getType() == 7)
					{
						// Connection node: cut, copy and delete follow the connection state, paste
						// is turned off, and the connection menu is installed.
						TableTreeController.setSelectedIndex(7);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						selectedConnectionItem = initialSelection;
						selectedConnection = selectedConnectionItem.getConnection();
						System.out.println("selectionChangedEvent detected CONNECTION - Calling _tableTreeContextMenu.setLocalJobContextMenuNoPaste() - Setting ITEMINCLIPBOARD to false");
						
						if(TableTreeController.isConnectionFailed())
						{
							tableTreeContextMenu.disableCutAction();
							tableTreeContextMenu.disableCopyAction();
							tableTreeContextMenu.disableDeleteAction();
						}
						else
						{
							tableTreeContextMenu.enableCopyAction();
							tableTreeContextMenu.enableCutAction();
							tableTreeContextMenu.enableDeleteAction();
						}
						
						tableTreeContextMenu.disablePasteAction();
						
						localTreeViewer.getTree().setMenu(tableTreeContextMenu.getConnectionMenu().createContextMenu(localTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 15)
					{
						TableTreeController.setSelectedIndex(15);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						localScannerTable.getTableViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(true);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						
						localEthIPConnectionTable.getViewer().setInput(selectedObject);
						
						// The EtherNet/IP connections category gets no context menu.
						localTreeViewer.getTree().setMenu(null);
					}
					else
					if(initialSelection.getType() == 16)
					{
						// Scanner category: turns on both the EtherNet/IP connections and scanner
						// connections flags. Paste is first set from the connection state and then
						// decided again by the clipboard check below, which leaves it on only for
						// a scanner connection, type 17, in the clipboard.
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						localScannerTable.getTableViewer().getTable().setVisible(true);
						localConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						
						if(!TableTreeController.isConnectionFailed())
						{
							tableTreeContextMenu.enablePasteAction();
						}
						else
						{
							tableTreeContextMenu.disablePasteAction();
						}
						
						localTreeViewer.getTree().setMenu(tableTreeContextMenu.getScannerConnectionsMenu().createContextMenu(localTreeViewer.getTree()));
						
						if(TableTreeController.getClipboardItemType() == 17)
						{
							FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(true);
							
							if(!TableTreeController.isConnectionFailed())
							{
								tableTreeContextMenu.enablePasteAction();
							}
							else
							{
								tableTreeContextMenu.disablePasteAction();
							}
							
							tableTreeContextMenu.enableNewEthIPConnectionAction();
							localTreeViewer.getTree().setMenu(tableTreeContextMenu.getScannerConnectionsMenu().createContextMenu(localTreeViewer.getTree()));
						}
						else
						{
							FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(false);
							tableTreeContextMenu.disablePasteAction();
							tableTreeContextMenu.enableNewEthIPConnectionAction();
							localTreeViewer.getTree().setMenu(tableTreeContextMenu.getScannerConnectionsMenu().createContextMenu(localTreeViewer.getTree()));
						}
						
						localScannerTable.getTableViewer().setInput(selectedObject);
					}
					else
					if(initialSelection.getType() == 17)
					{
						// Scanner connection: turns on the EtherNet/IP connections flag as well as
						// the scanner connection flag.
						TableTreeController.setSelectedIndex(17);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						selectedEthIPConnectionItem = initialSelection;
						System.out.println("<JobTreeViewer> : _selectedEthIPConnection name is : " + selectedEthIPConnectionItem.getEthIPConnection().getName());
						selectedEthIPConnection = selectedEthIPConnectionItem.getEthIPConnection();
						System.out.println("<JobTreeViewer> : ethIPConnection selected _ethIPConnection.getEthernetIPConnectionNumber() is : " + selectedEthIPConnection.getEthernetIPConnectionNumber());
						
						if(TableTreeController.isConnectionFailed())
						{
							tableTreeContextMenu.disableCutAction();
							tableTreeContextMenu.disableCopyAction();
							tableTreeContextMenu.disableDeleteAction();
						}
						else
						{
							tableTreeContextMenu.enableCopyAction();
							tableTreeContextMenu.enableCutAction();
							tableTreeContextMenu.enableDeleteAction();
						}
						
						tableTreeContextMenu.disablePasteAction();
						localTreeViewer.getTree().setMenu(tableTreeContextMenu.getScannerConnectionMenu().createContextMenu(localTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 2)
					{
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						localTreeViewer.getTree().setMenu(null);
					}
					else
					if(initialSelection.getType() == 3)
					{
						// Raw, Modbus, UDP and EtherNet/IP protocol nodes each get their own
						// protocol menu.
						localTreeViewer.getTree().setMenu(tableTreeContextMenu.getRawMenu().createContextMenu(localTreeViewer.getTree()));
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					if(initialSelection.getType() == 4)
					{
						localTreeViewer.getTree().setMenu(tableTreeContextMenu.getModbusMenu().createContextMenu(localTreeViewer.getTree()));
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					if(initialSelection.getType() == 12)
					{
						localTreeViewer.getTree().setMenu(tableTreeContextMenu.getUdpMenu().createContextMenu(localTreeViewer.getTree()));
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					if(initialSelection.getType() == 14)
					{
						// The EtherNet/IP protocol branch leaves SERVER_CONNECTION_SELECTED
						// unchanged, unlike the other protocol branches.
						localTreeViewer.getTree().setMenu(tableTreeContextMenu.getEthernetIPMenu().createContextMenu(localTreeViewer.getTree()));
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					{
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
				}
			}
		});
		
		localTreeViewer.getTree().addMouseListener(new MouseListener(){
			
			// Adjusts enabled actions from the tree's current selection when a mouse button goes
			// down, recognising nodes by the text of their tree items and of their parents. Those
			// checks compare against the English words Jobs and EtherNet/IP Scanner Connections,
			// so they match only when the resource strings render these exact labels.
			public void mouseDown(MouseEvent event) {
				
				selectionSuppressed = true;
				
				TreeItem[] treeItems = localTreeViewer.getTree().getSelection();
					if(treeItems.length > 0)
					{	
						// Top-level items have no parent item and skip straight to the
						// selected-index update below.
						if(treeItems[0].getParentItem() != null)
						{
							// Jobs category: paste depends on a job in the clipboard, and New Job
							// on service mode being off and the connection not having failed.
							if(treeItems[0].getText().equals("Jobs"))
							{
								if(TableTreeController.getClipboardItemType() == 6)
								{
									tableTreeContextMenu.enablePasteAction();
								}
								else
								{
									tableTreeContextMenu.disablePasteAction();
								}
								
								if(!FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled() && !TableTreeController.isConnectionFailed())
								{
									tableTreeContextMenu.enableNewJobAction();
								}
								else
								{
									tableTreeContextMenu.disableNewJobAction();
								}
								
								tableTreeContextMenu.disableCopyAction();
								tableTreeContextMenu.disableCutAction();
								
								if(TableTreeController.getClipboardItemType() == 6)
								{
									FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(true);
									
									if(!TableTreeController.isConnectionFailed())
									{
										tableTreeContextMenu.enablePasteAction();
									}
									else
									{
										tableTreeContextMenu.disablePasteAction();
									}
									
									localTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobsMenu().createContextMenu(localTreeViewer.getTree()));
								}
								else
								{
									FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(false);
									tableTreeContextMenu.disablePasteAction();
									localTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobsMenu().createContextMenu(localTreeViewer.getTree()));
								}
							}
							else
							if(treeItems[0].getParentItem().getText().equals("Jobs"))
							{
								if(TableTreeController.getClipboardItemType() == 7)
								{
									tableTreeContextMenu.enablePasteAction();
								}
								else
								{
									tableTreeContextMenu.disablePasteAction();
								}
								
								if(TableTreeController.isConnectionFailed())
								{
									tableTreeContextMenu.disableNewConnectionAction();
									tableTreeContextMenu.disableCopyAction();
									tableTreeContextMenu.disablePasteAction();
									tableTreeContextMenu.disableDeleteAction();
								}
								else
								{
									tableTreeContextMenu.enableNewConnectionAction();
									tableTreeContextMenu.enableCopyAction();
									tableTreeContextMenu.enableCutAction();
									tableTreeContextMenu.enableDeleteAction();
									tableTreeContextMenu.enablePasteAction();
								}
								
								tableTreeContextMenu.enableEditJobAction();
								
								if(TableTreeController.getClipboardItemType() == 7)
								{
									FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(true);
									
									if(!TableTreeController.isConnectionFailed())
									{
										tableTreeContextMenu.enablePasteAction();
									}
									else
									{
										tableTreeContextMenu.disablePasteAction();
									}
									
									localTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobMenu().createContextMenu(localTreeViewer.getTree()));
								}
								else
								{
									System.out.println("selectionChangedEvent detected in JOB - Setting ITEMINCLIPBOARD to false");
									FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(false);
									tableTreeContextMenu.disablePasteAction();
									localTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobMenu().createContextMenu(localTreeViewer.getTree()));
								}
								
								tableTreeContextMenu.disableJobDataDisplayAction();
							}
							else
							if(treeItems[0].getText().equals("EtherNet/IP Scanner Connections"))
							{
								tableTreeContextMenu.enableNewEthIPConnectionAction();
							}
							else
							if(treeItems[0].getParentItem().getText().equals("EtherNet/IP Scanner Connections"))
							{
								if(TableTreeController.getClipboardItemType() == 17)
								{
									tableTreeContextMenu.enablePasteAction();
								}
								else
								{
									tableTreeContextMenu.disablePasteAction();
								}
								
								if(TableTreeController.isConnectionFailed())
								{
									tableTreeContextMenu.disableNewEthIPConnectionAction();
									tableTreeContextMenu.disableCopyAction();
									tableTreeContextMenu.disablePasteAction();
									tableTreeContextMenu.disableDeleteAction();
								}
								else
								{
									tableTreeContextMenu.enableNewEthIPConnectionAction();
									tableTreeContextMenu.enableCopyAction();
									tableTreeContextMenu.enableCutAction();
									tableTreeContextMenu.enableDeleteAction();
									tableTreeContextMenu.enablePasteAction();
								}
								
								tableTreeContextMenu.enableEthIPDataDisplayAction();
								
								if(TableTreeController.getClipboardItemType() == 17)
								{
									FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(true);
									
									if(!TableTreeController.isConnectionFailed())
									{
										tableTreeContextMenu.enablePasteAction();
									}
									else
									{
										tableTreeContextMenu.disablePasteAction();
									}
									
									localTreeViewer.getTree().setMenu(tableTreeContextMenu.getScannerConnectionMenu().createContextMenu(localTreeViewer.getTree()));
								}
								else
								{
									FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(false);
									tableTreeContextMenu.disablePasteAction();
									localTreeViewer.getTree().setMenu(tableTreeContextMenu.getScannerConnectionMenu().createContextMenu(localTreeViewer.getTree()));
								}
								
								tableTreeContextMenu.disableEthIPDataDisplayAction();
							}
							else
							if(treeItems[0].getParentItem().getParentItem() != null)
							{
								if(treeItems[0].getParentItem().getParentItem().getText().equals("Jobs"))
								{
									if(TableTreeController.isConnectionFailed())
									{
										tableTreeContextMenu.disableCutAction();
										tableTreeContextMenu.disableCopyAction();
										tableTreeContextMenu.disableDeleteAction();
									}
									else
									{
										tableTreeContextMenu.enableCopyAction();
										tableTreeContextMenu.enableCutAction();
										tableTreeContextMenu.enableDeleteAction();
									}
									
									tableTreeContextMenu.disablePasteAction();
								}
								
								tableTreeContextMenu.disableConnectionDataDisplayAction();
							}
						}
	
						// initialSelection is whatever the latest selection or double-click event
						// left, so the controller's index follows that event rather than the item
						// read here.
						if(initialSelection != null)
						{
							TableTreeController.setSelectedIndex(initialSelection.getType());
						}
					}
			}

			public void mouseUp(MouseEvent arg0) {
				
			}
			
			public void mouseDoubleClick(MouseEvent event) {
				
			}
			
		});		
	}
	
	/**
	 * Mirror of the local listeners for the online tree, whose branches show the online tables and
	 * mostly choose read-only menus and data display actions. It adds type 13 for client nodes
	 * under server connections, 18 for the adapter connections category and 19 for adapter
	 * connections, and shows the connected clients of a server connection when dynamic data
	 * display is on.
	 */
	public void addOnlineViewerListeners(final JobTable onlineJobTableViewer, final ConnectionTableViewer onlineConnectionTableViewer, final ConnectionTablePanel scannerTable, final ConnectedClientsTableViewer hardwareConnectionTableViewer) {
		
		onlineTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
			
			public void doubleClick(DoubleClickEvent event) {
				
				int counter = 0;
				selectedObject = null;
				selectionSuppressed = true;
				localJobTable.setSuppressSelection(false);
				localConnectionTable.setSelectionFlag(false);
				localEthIPConnectionTable.setSelectionFlag(false);
				localScannerTable.setSelectionLocked(false);
				onlineJobTable.setSuppressSelection(false);
				onlineConnectionTable.setSelectionFlag(false);
				onlineEthIPConnectionTable.setSelectionFlag(false);
				onlineScannerTable.setSelectionLocked(false);
				adapterTable.setUpdating(false);
				
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				if (selection.size() > 0) 
				{	
					Iterator selectionIterator = selection.iterator();
									
					while (selectionIterator.hasNext()) {
						selectedObject = (TreeNode) selectionIterator.next();
						
						if(counter == 0)
						{
							initialSelection = (TreeNode)selectedObject;
							System.out.println("Double click detected on online tree viewer, _initialSelection.getType() : " + initialSelection.getType());
						}
						
						counter++;
					}
				
					if(initialSelection.getType() == 1)
					{
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					if(initialSelection.getType() == 3)
					{	
						new RawSettingsDialog(((SWTApplicationFrame)mainFrame).getShell());
					}
					else
					if(initialSelection.getType() == 4)
					{
						new ModbusSettings(((SWTApplicationFrame)mainFrame).getShell());
					}
					else
					if(initialSelection.getType() == 12)
					{	
						new UdpSettingsDialog(((SWTApplicationFrame)mainFrame).getShell());
					}
					else
					if(initialSelection.getType() == 14)
					{	
						new EthernetIPSettings(((SWTApplicationFrame)mainFrame).getShell());
					}
					else
					if(initialSelection.getType() == 5)
					{
						// Online Jobs node: shows the online job table and toggles the expansion
						// of onlineJobs.
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						onlineJobTable.getViewer().getTable().setVisible(true);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);

						if (onlineTreeViewer.getExpandedState(onlineJobs))
							onlineTreeViewer.setExpandedState(onlineJobs, false);
						else
						{
							onlineTreeViewer.setExpandedState(onlineJobs, true);
						}
						onlineJobTableViewer.getViewer().setInput(selectedObject);
					}
					else
					if(initialSelection.getType() == 6)
					{
						// Online job: opens the same job editor as the local tree and shows the
						// online connection table for the job.
						TableTreeController.setSelectedIndex(6);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);

						onlineConnectionTable.getViewer().getTable().setVisible(true);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						
						selectedJobItem = (TreeNode)selectedObject;
						selectedJob = selectedJobItem.getJob();
						
						if (onlineTreeViewer.getExpandedState(selectedJobItem))
							onlineTreeViewer.setExpandedState(selectedJobItem, false);
						else
							onlineTreeViewer.setExpandedState(selectedJobItem, true);
						JobController.openJobEditor(selectedJob);
						TreeNode treeNode = (TreeNode)selectedObject;
						onlineConnectionTableViewer.getViewer().setInput(selectedObject);
					}
					else
					if(initialSelection.getType() == 7)
					{
						TableTreeController.setSelectedIndex(7);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);

						selectedConnectionItem = (TreeNode) selectedObject;
						selectedConnection = selectedConnectionItem.getConnection();
						ConnectionController.openConnectionDialog(selectedConnection);
					}
					else
					if(initialSelection.getType() == 15)
					{
						TableTreeController.setSelectedIndex(15);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						localScannerTable.getTableViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(true);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().setInput(selectedObject);
					}
					else
					if(initialSelection.getType() == 16)
					{
						// Online scanner category: shows the online scanner table with the
						// category node as input.
						TableTreeController.setSelectedIndex(16);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);

						onlineScannerTable.getTableViewer().getTable().setVisible(true);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);

						if (onlineTreeViewer.getExpandedState(onlineEthIPItems))
							onlineTreeViewer.setExpandedState(onlineEthIPItems, false);
						else
						{
							onlineTreeViewer.setExpandedState(onlineEthIPItems, true);
						}
						onlineScannerTable.getTableViewer().setInput(selectedObject);
					}
					else
					if(initialSelection.getType() == 17)
					{
						TableTreeController.setSelectedIndex(17);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);

						selectedEthIPConnectionItem = (TreeNode) selectedObject;
						selectedEthIPConnection = selectedEthIPConnectionItem.getEthIPConnection();
						ConnectionController2.openConnectionEditor(selectedEthIPConnection);
						System.out.println("<JobTreeViewer> : _ethIPConnection.getEthernetIPConnectionNumber() of ethIPConnection selected is : " + selectedEthIPConnection.getEthernetIPConnectionNumber());
					}
					else
					if(initialSelection.getType() == 19)
					{
						// Adapter connections built by updateProjectStatus open in the same
						// EtherNet/IP connection editor as scanner connections, on the placeholder
						// connection they wrap.
						System.out.println("Adapter Connection double clicked");
						TableTreeController.setSelectedIndex(19);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);

						selectedEthIPConnectionItem = (TreeNode) selectedObject;
						selectedEthIPConnection = selectedEthIPConnectionItem.getEthIPConnection();
						ConnectionController2.openConnectionEditor(selectedEthIPConnection);
						System.out.println("<JobTreeViewer> : _ethIPConnection.getEthernetIPConnectionNumber() of ethIPConnection selected is : " + selectedEthIPConnection.getEthernetIPConnectionNumber());
					}
					else
					if(initialSelection.getType() == 2)
					{
						if (onlineTreeViewer.getExpandedState(selectedObject))
							onlineTreeViewer.setExpandedState(selectedObject, false);
						else
						{
							onlineTreeViewer.setExpandedState(selectedObject, true);
						}
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					{
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
				}
			}
		});
		
		onlineTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			// Same reset and early return as the local selection listener; the branches then use
			// the online tables and the online action sets of the context menu.
			public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {

				int counter = 0;
				selectedObject = null;
				selectionSuppressed = true;
				localJobTable.setSuppressSelection(false);
				localConnectionTable.setSelectionFlag(false);
				localEthIPConnectionTable.setSelectionFlag(false);
				localScannerTable.setSelectionLocked(false);
				onlineJobTable.setSuppressSelection(false);
				onlineConnectionTable.setSelectionFlag(false);
				onlineEthIPConnectionTable.setSelectionFlag(false);
				onlineScannerTable.setSelectionLocked(false);
				adapterTable.setUpdating(false);

				IStructuredSelection selection = (IStructuredSelection)selectionChangedEvent.getSelection();
				if (selectionChangedEvent.getSelection().isEmpty()) {
					return;
				}
				if (selectionChangedEvent.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selectionIter = (IStructuredSelection)selectionChangedEvent.getSelection();
					StringBuffer buffer = new StringBuffer();
					
					Iterator objIter = selectionIter.iterator();

					while (objIter.hasNext()) {	

						selectedObject = (TreeNode) objIter.next();
						
						if(counter == 0)
						{
							initialSelection = (TreeNode)selectedObject;
						}		
						counter++;					
					}
					
					if(initialSelection.getType() == 1)
					{
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getProjectMenu().createContextMenu(onlineTreeViewer.getTree()));
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
					else
					if(initialSelection.getType() == 5)
					{
						// Online Jobs node: unlike the local listener, this branch also records
						// selected index 5 and sets the online job actions before the menu is
						// installed.
						TableTreeController.setSelectedIndex(5);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						onlineJobTable.getViewer().getTable().setVisible(true);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						onlineJobTableViewer.getViewer().setInput(selectedObject);
						tableTreeContextMenu.setOnlineJobsActions();
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobsMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 6)
					{
						System.out.println("<JobTreeViewer.java> : Job selected in the online job tree viewer");	
						TableTreeController.setSelectedIndex(6);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);

						onlineConnectionTable.getViewer().getTable().setVisible(true);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						
						selectedJobItem = initialSelection;
						System.out.println("<JobTreeViewer> : _selectedJob is : " + selectedJobItem.getJob().getJobName());
						selectedJob = selectedJobItem.getJob();
						
						System.out.println("<JobTreeViewer.java> : _selectedJob._clientConnections.length : " + selectedJobItem.getJob());
						
						// With dynamic data display on, the visibility settings above are applied
						// a second time; in both cases the online connection table gets the
						// selected job as input.
						if(FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled()) {
							onlineConnectionTable.getViewer().getTable().setVisible(true);
							onlineJobTable.getViewer().getTable().setVisible(false);
							localJobTable.getViewer().getTable().setVisible(false);
							localConnectionTable.getViewer().getTable().setVisible(false);
							hardwareConnectionTable.getViewer().getTable().setVisible(false);
							localEthIPConnectionTable.getViewer().getTable().setVisible(false);
							onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
							localScannerTable.getTableViewer().getTable().setVisible(false);
							onlineScannerTable.getTableViewer().getTable().setVisible(false);
							onlineConnectionTableViewer.getViewer().setInput(selectedObject);
						} else {
							onlineConnectionTableViewer.getViewer().setInput(selectedObject);
						}
										
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						tableTreeContextMenu.setOnlineJobActions();
						
						// The job data display action is offered only while dynamic data display
						// is on.
						if(FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled())
						{
							tableTreeContextMenu.enableJobDataDisplayAction();
						}
						else
						{
							tableTreeContextMenu.disableJobDataDisplayAction();
						}
						
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getJobMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 13)
					{
						// Client nodes under a server connection turn on
						// SERVER_CONNECTION_SELECTED and leave the tree without a context menu.
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						onlineTreeViewer.getTree().setMenu(null);
					}
					else
					if(initialSelection.getType() == 7)
					{
						TableTreeController.setSelectedIndex(7);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						selectedConnectionItem = initialSelection;
						System.out.println("<JobTreeViewer> : _selectedConnection.getType is : " + selectedConnectionItem.getType());
						selectedConnection = selectedConnectionItem.getConnection();
						// Online connections get the read-only connection actions.
						tableTreeContextMenu.setReadOnlyConnectionContextMenu();
						tableTreeContextMenu.setReadOnlyContextMenu();
						
						if(FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled())
						{
							tableTreeContextMenu.enableConnectionDataDisplayAction();
						}
						else
						{
							tableTreeContextMenu.disableConnectionDataDisplayAction();
						}
						
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getConnectionMenu().createContextMenu(onlineTreeViewer.getTree()));
						
						// A server connection, TCP connection type 1, with dynamic data display
						// on, switches the view to the connected clients table with this
						// connection as input and sets the controller's index to 13, the type of
						// its client nodes, in place of 7.
						if(selectedConnection.getTCPConnectionType() == 1 && FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled())
						{
							System.out.println("Server Connection selected");
							TableTreeController.setSelectedIndex(13);
							hardwareConnectionTable.getViewer().getTable().setVisible(true);
							onlineConnectionTable.getViewer().getTable().setVisible(false);
							onlineJobTable.getViewer().getTable().setVisible(false);
							localJobTable.getViewer().getTable().setVisible(false);
							localConnectionTable.getViewer().getTable().setVisible(false);
							localEthIPConnectionTable.getViewer().getTable().setVisible(false);
							onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
							localScannerTable.getTableViewer().getTable().setVisible(false);
							onlineScannerTable.getTableViewer().getTable().setVisible(false);
							hardwareConnectionTable.getViewer().setInput(selectedObject);
						}
					}
					else
					if(initialSelection.getType() == 15)
					{
						TableTreeController.setSelectedIndex(15);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						localScannerTable.getTableViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						// Online EtherNet/IP category: shows the online EtherNet/IP table, gray
						// like the other online tables, and removes the context menu.
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(true);
						onlineEthIPConnectionTable.getViewer().getTable().setBackground(display.getSystemColor(SWT.COLOR_GRAY));
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().setInput(selectedObject);
						onlineTreeViewer.getTree().setMenu(null);
					}
					else
					if(initialSelection.getType() == 16)
					{
						// Online scanner category: both the scanner and the adapter category flags
						// are turned on, and the online scanner actions are set before the menu is
						// installed.
						TableTreeController.setSelectedIndex(16);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						onlineScannerTable.getTableViewer().getTable().setVisible(true);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineScannerTable.getTableViewer().setInput(selectedObject);
						tableTreeContextMenu.setOnlineScannerConnectionsActions();
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getScannerConnectionsMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 18)
					{
						// Adapter category: shows the adapter table with the category node as
						// input, whose children are the adapter nodes refreshViews attached.
						TableTreeController.setSelectedIndex(18);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						adapterTable.getViewer().getTable().setVisible(true);
						onlineScannerTable.getTableViewer().getTable().setVisible(false);
						hardwareConnectionTable.getViewer().getTable().setVisible(false);
						onlineConnectionTable.getViewer().getTable().setVisible(false);
						onlineJobTable.getViewer().getTable().setVisible(false);
						localJobTable.getViewer().getTable().setVisible(false);
						localConnectionTable.getViewer().getTable().setVisible(false);
						localScannerTable.getTableViewer().getTable().setVisible(false);
						localEthIPConnectionTable.getViewer().getTable().setVisible(false);
						onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
						adapterTable.getViewer().setInput(selectedObject);
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getAdapterConnectionsMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 17)
					{
						// Online scanner connection: the context menu actions are reset for no
						// selection before the scanner connection menu is installed.
						System.out.println("<JobTreeViewer> : Scanner connection selected");
						TableTreeController.setSelectedIndex(17);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						selectedEthIPConnectionItem = initialSelection;
						System.out.println("<JobTreeViewer> : Scanner EtherNet/IP connection selected : " + selectedEthIPConnectionItem.getEthIPConnection().getName());
						selectedEthIPConnection = selectedEthIPConnectionItem.getEthIPConnection();
						tableTreeContextMenu.resetForNoSelection();
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getScannerConnectionMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 19)
					{
						// Adapter connection: enables the EtherNet/IP data display action and
						// installs the adapter connection menu.
						System.out.println("<JobTreeViewer> : Adapter connection selected");
						TableTreeController.setSelectedIndex(19);
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(true);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						
						selectedEthIPConnectionItem = initialSelection;
						System.out.println("<JobTreeViewer> : Adapter EtherNet/IP connection selected : " + selectedEthIPConnectionItem.getEthIPConnection().getName());
						selectedEthIPConnection = selectedEthIPConnectionItem.getEthIPConnection();
						tableTreeContextMenu.enableEthIPDataDisplayAction();
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getAdapterConnectionMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 2)
					{
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
						onlineTreeViewer.getTree().setMenu(null);
					}
					else
					if(initialSelection.getType() == 3)
					{
						// Protocol nodes on the online tree only change the context menu; the
						// feature flags keep their previous state.
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getRawMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 12)
					{
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getUdpMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 4)
					{
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getModbusMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					if(initialSelection.getType() == 14)
					{
						onlineTreeViewer.getTree().setMenu(tableTreeContextMenu.getEthernetIPMenu().createContextMenu(onlineTreeViewer.getTree()));
					}
					else
					{
						FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
						FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);
					}
				}
			}
		});
		
		onlineTreeViewer.getTree().addMouseListener(new MouseListener(){
			
			// Same label-based detection as the local mouse-down handler, with the same English
			// labels. Besides choosing online or read-only action sets, it stores the job, scanner
			// connection or connection behind the item, taken from the tree item's data, which
			// JFace sets to the element the item shows.
			public void mouseDown(MouseEvent event) {
				
				selectionSuppressed = true;
				
				TreeItem[] treeItems = onlineTreeViewer.getTree().getSelection();
					if(treeItems.length > 0)
					{	
						if(treeItems[0].getParentItem() != null)
						{
							if(treeItems[0].getText().equals("Jobs"))
							{
								tableTreeContextMenu.setOnlineJobsActions();
							}
							else
							if(treeItems[0].getParentItem().getText().equals("Jobs"))
							{
								tableTreeContextMenu.setOnlineJobActions();
								
								if(FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled())
								{
									tableTreeContextMenu.enableJobDataDisplayAction();
								}
								else
								{
									tableTreeContextMenu.disableJobDataDisplayAction();
								}
								
								// The item's data is the job node it displays.
								selectedJobItem = (TreeNode) treeItems[0].getData();
								selectedJob = selectedJobItem.getJob();
							}
							else
							if(treeItems[0].getText().equals("EtherNet/IP Scanner Connections"))
							{
								tableTreeContextMenu.setOnlineScannerConnectionsActions();
							}
							else
							if(treeItems[0].getParentItem().getText().equals("EtherNet/IP Scanner Connections"))
							{
								tableTreeContextMenu.setReadOnlyContextMenu();
								
								if(FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled())
								{
									tableTreeContextMenu.enableEthIPDataDisplayAction();
								}
								else
								{
									tableTreeContextMenu.disableEthIPDataDisplayAction();
								}
								
								selectedEthIPConnectionItem = (TreeNode) treeItems[0].getData();
								selectedEthIPConnection = selectedEthIPConnectionItem.getEthIPConnection();
							}
							else
							if(treeItems[0].getParentItem().getParentItem() != null)
							{
								tableTreeContextMenu.setReadOnlyConnectionContextMenu();
								tableTreeContextMenu.setReadOnlyContextMenu();
								
								if(FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled())
								{
									tableTreeContextMenu.enableConnectionDataDisplayAction();
								}
								else
								{
									tableTreeContextMenu.disableConnectionDataDisplayAction();
								}
								
								selectedConnectionItem = (TreeNode) treeItems[0].getData();
								selectedConnection = selectedConnectionItem.getConnection();
							}
						}

						// As in the local handler, the index comes from initialSelection as the
						// latest selection event left it.
						if(initialSelection != null)
						{
							TableTreeController.setSelectedIndex(initialSelection.getType());
						}
					}
			}

			public void mouseUp(MouseEvent arg0) {
				
			}
			
			public void mouseDoubleClick(MouseEvent event) {
				
			}
			
		});		
	}
	
	/**
	 * Switching tabs swaps the model singleton's current project between the local and the online
	 * project, so model reads elsewhere follow the visible tab. The local tab turns the data
	 * display and the selection flags off; the online tab turns the data display on and sets
	 * ONLINE_PROJECT_TAB_SELECTED.
	 */
	public void addTabFolderListeners() {

		projectTabFolder.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent arg0) {

				// The selected tab is compared by identity with the stored items; element 0 of the
				// folder's selection is read without a length check.
				if(projectTabFolder.getSelection()[0].equals(localTabItems[0]))
				{
					PSSEthernetModel.getSingleton().setProject(localProject);
					System.out.println("<JobTreeViewer> : local project tab item selected");
					((SWTApplicationFrame)mainFrame).getShell().setText(PSSEthernetModel.getSingleton().getProject().getProjectInfo().getName() + PilzResourceManager.instance().getResourceString("APP_NAME2"));
				    TableTreeController.setDataDisplayActive(false);
					FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("CONNECTED_CLIENT_SELECTED").setEnabled(false);

					localJobTable.getViewer().getTable().setVisible(true);
					onlineJobTable.getViewer().getTable().setVisible(false);
					localConnectionTable.getViewer().getTable().setVisible(false);
					onlineConnectionTable.getViewer().getTable().setVisible(false);
					hardwareConnectionTable.getViewer().getTable().setVisible(false);
					localEthIPConnectionTable.getViewer().getTable().setVisible(false);
					onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
					localScannerTable.getTableViewer().getTable().setVisible(false);
					onlineScannerTable.getTableViewer().getTable().setVisible(false);
				}
				else if(projectTabFolder.getSelection()[0].equals(onlineTabItems[0]))
				{
					PSSEthernetModel.getSingleton().setProject(onlineProject);
					
					// The window title shows the online project's name only while
					// VIEWING_ONLINE_PROJECT is on; otherwise the earlier title stays.
					if(FeatureRegistry.getInstance().findEntry("VIEWING_ONLINE_PROJECT").isEnabled())
					{
						((SWTApplicationFrame)mainFrame).getShell().setText(onlineProject.getProjectInfo().getName() + PilzResourceManager.instance().getResourceString("APP_NAME2"));
					}
					
				    FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").setEnabled(true);
					TableTreeController.setDataDisplayActive(true);
					onlineJobTable.getViewer().getTable().setVisible(true);
					localJobTable.getViewer().getTable().setVisible(false);
					onlineConnectionTable.getViewer().getTable().setVisible(false);
					localConnectionTable.getViewer().getTable().setVisible(false);
					hardwareConnectionTable.getViewer().getTable().setVisible(false);
					localEthIPConnectionTable.getViewer().getTable().setVisible(false);
					onlineEthIPConnectionTable.getViewer().getTable().setVisible(false);
					localScannerTable.getTableViewer().getTable().setVisible(false);
					onlineScannerTable.getTableViewer().getTable().setVisible(false);
				}
				
			}

			public void widgetDefaultSelected(SelectionEvent arg0) {

			}
		});
		
		errorTabFolder.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent arg0) {

			}

			public void widgetDefaultSelected(SelectionEvent arg0) {

			}
		});
	}
	
	public boolean isSelectionSuppressed() {
		
		return selectionSuppressed;
	}
	
	/**
	 * Passing false makes getSelectedConnectionItem answer from the connection tables again.
	 */
	public void setSelectionSuppressed(boolean suppressed)
	{
		selectionSuppressed = suppressed;
	}
	
	public void setSelectedConnection(Connection selConn) {
		
		selectedConnection = selConn;
	}
	
	public Connection getSelectedConnection()
	{
		return selectedConnection;
	}
	
	public void setSelectedJob(Job job) {
		
		selectedJob = job;
	}

	public Job getSelectedJob() {
		
		return selectedJob;
	}
	
	public void setSelectedJobItem(TreeNode jobItem) {
		
		selectedJobItem = jobItem;
	}
	
	/**
	 * Answers the job node to act on, preferring a job table whose suppress flag is set, then
	 * falling back to the tree's last job node. The tree listeners clear both tables' flags, so
	 * right after a tree event the tree's job node wins; a flagged table with no selected row also
	 * yields the tree's node.
	 */
	public TreeNode getSelectedItem() {
		System.out.println("<JobTreeViewer> : getSelectedJob invoked");
		if(localJobTable.isSuppressSelection())
		{
			if(localJobTable.getSelected() != null)
			{	
				return localJobTable.getSelected();
			}
			else
			{
				return selectedJobItem;
			}
		}
		else if(onlineJobTable.isSuppressSelection())
		{
			if(onlineJobTable.getSelected() != null)
			{	
				return onlineJobTable.getSelected();
			}
			else
			{
				return selectedJobItem;
			}
		}
		else		
		{
			return selectedJobItem;
		}
	}
	
	public void setSelectedConnectionItem(TreeNode selConnItem) {
		
		selectedConnectionItem = selConnItem;
	}

	/**
	 * Answers from the tree while selectionSuppressed is set; otherwise the local connection table
	 * is asked unless the controller reports the data display as paused, in which case the online
	 * connection table is.
	 */
	public TreeNode getSelectedConnectionItem() {
			
		if(isSelectionSuppressed())
		{
			return selectedConnectionItem;
		}
		else	
		{
			if(!TableTreeController.isDataDisplayPaused())
			{
				return localConnectionTable.getSelectedItem();
			}
			else
			{
				return onlineConnectionTable.getSelectedItem();
			}
		}
	}
	
	/**
	 * Checks the sources in a fixed order: the local scanner table if its selection is locked,
	 * then the online scanner table, then the adapter table while it is updating, and falls back
	 * to the tree's last scanner or adapter node. The tree listeners clear all three flags, so a
	 * tree event makes the tree the answer.
	 */
	public TreeNode getSelectedEthIPConnection() {
		
		System.out.println("<JobTreeViewer> : getSelectedEthIPConnection invoked");
		if(localScannerTable.isSelectionLocked())
		{
			System.out.println("<JobTreeViewer> : Getting the Ethernet IP Conneciton from the local scanner connection table viewer");
			return localScannerTable.getSelectedEntry();
		}
		else
		if(onlineScannerTable.isSelectionLocked())
		{
			System.out.println("<JobTreeViewer> : Getting the Ethernet IP Conneciton from the online scanner connection table viewer");
			return onlineScannerTable.getSelectedEntry();
		}
		else
		if(adapterTable.isUpdating())
		{
			System.out.println("<JobTreeViewer> : Getting the Ethernet IP Conneciton from the adapter table viewer");
			return adapterTable.getSelectedClient();
		}
		else
		{
			System.out.println("<JobTreeViewer> : Getting the Ethernet IP Connection from the tree viewer");
			return selectedEthIPConnectionItem;
		}
	}
	
	/**
	 * Sums the connection counts of all jobs by counting one per connection; jobs with 2, 0 and 4
	 * connections give 6. loadOnlineProject uses the sum to size its flat connection node array.
	 */
	public int countConnections(Project project)
	{
		int count = 0;
		
		for(int i = 0; i < project.getProjectInfo().getJobCount(); i++)
		{
			for(int k = 0; k < (project.getProjectInfo().getJob(i).getConnectionCount()); k++)
			{
				count++;
			}
		}
		
		return count;
		
	}
	
	/**
	 * Rebuilds the local tree from scratch and makes it the viewer input, then resets the local
	 * tables and clears the undo history so commands recorded against the old nodes cannot be
	 * replayed. Only the name of the project argument is read while building; jobs and EtherNet/IP
	 * connections come from the model singleton's current project, which must already be the new
	 * project for the tree to match it.
	 */
	public void loadNewProject(Project project) {
		
		int connectionItemIndex = 0;
		this.localProject = project;
		projectTabFolder.setSelection(localTabItems);
		System.out.println("<loadNewProject> : Number of connections is : " + PSSEthernetModel.getSingleton().getTotalNumberOfConnections());
				
		// Types set here are the ones the listeners dispatch on: 0 root, 1 project, 2 protocol
		// category, 3 raw, 12 UDP, 4 Modbus, 14 EtherNet/IP, 5 Jobs, 15 EtherNet/IP connections,
		// 16 scanner connections and, further down, 17 for each scanner connection.
		localRootNode = new TreeNode(PilzResourceManager.instance().getResourceString("ROOT_TREE_NODE"), null, null, 0);
		localProjectNode = new TreeNode(project.getProjectInfo().getName(), projectImage, localRootNode, 1);
		localProtocolNode  = new TreeNode(PilzResourceManager.instance().getResourceString("PROTOCOL_TREE_NODE"), sysParamsImage, localRootNode, 2);
		localRawNode = new TreeNode(PilzResourceManager.instance().getResourceString("RAW_TREE_NODE"), tcpImage,localProtocolNode, 3);
		localUdpNode = new TreeNode(PilzResourceManager.instance().getResourceString("UDP_TREE_NODE"), udpImage,localProtocolNode, 12);
		localModbusNode = new TreeNode(PilzResourceManager.instance().getResourceString("MODBUS_TREE_NODE"), modbusImage,localProtocolNode, 4);
		localEthIPNode = new TreeNode(PilzResourceManager.instance().getResourceString("ETHERNET_IP_TREE_NODE"), ethernetIPImage,localProtocolNode, 14);
	
		// The Jobs and EtherNet/IP category nodes are created with a null parent and attached to
		// the project node further down.
		localJobs = new TreeNode(PilzResourceManager.instance().getResourceString("JOBS_TREE_NODE"), jobImage, null, 5);
		localEthIPConnsNode = new TreeNode(PilzResourceManager.instance().getResourceString("ETHERNET_IP_CONNS_TREE_NODE"), jobImage, null, 15);
		localEthIPConnections = new TreeNode(PilzResourceManager.instance().getResourceString("ETHERNET_IP_CONNS_SCANNER_CONNS_TREE_NODE"), jobImage, localEthIPConnsNode, 16);
		localEthIPConnsNode.addSubCategory(localEthIPConnections);

		localProtocolNode.addSubCategory(localRawNode);	
		localProtocolNode.addSubCategory(localUdpNode);	
		localProtocolNode.addSubCategory(localModbusNode);
		localProtocolNode.addSubCategory(localEthIPNode);
		
		// Node arrays are sized from the model singleton's current project.
		localJobItems = new TreeNode[PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount()];
		localConnectionItems = new TreeNode[PSSEthernetModel.getSingleton().getTotalNumberOfConnections()];
		
		int jobs = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount();
		
		// The loop counter is the jobIndex field, so it is left at the job count afterwards; each
		// job node gets its connection nodes before it is attached under Jobs.
		for (jobIndex = 0; jobIndex < jobs; jobIndex++) {
			Job job = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob(jobIndex);
			localJobItems[jobIndex] = new TreeNode(jobIndex,job,jobImage, localJobs);
			
			int conn = job.getConnectionCount();
			
			for (int connectionCount = 0; connectionCount < conn; connectionCount++) {
				Connection connectionM = job.getConnection(connectionCount);
				localConnectionItems[connectionCount] = new TreeNode(jobIndex, connectionCount, connectionM, connectionImage, localJobItems[jobIndex]);
				localJobItems[jobIndex].addSubCategory(localConnectionItems[connectionCount]);
				connectionItemIndex++;
			}
			
			localJobs.addSubCategory(localJobItems[jobIndex]);
		}
		
		localEthIPItems = new TreeNode[PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnectionCount()];
		int ethernetIPs = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnectionCount();
		
		for (int connectionCount2 = 0; connectionCount2 < ethernetIPs; connectionCount2++) {
			EthernetIPConnection ethernetIPConnection = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnection(connectionCount2);	
			localEthIPItems[connectionCount2] = new TreeNode(connectionCount2, ethernetIPConnection, connectionImage, 17, localEthIPConnections);
			localEthIPConnections.addSubCategory(localEthIPItems[connectionCount2]);
		}
					
		localProjectNode.addSubCategory(localProtocolNode);
		localProjectNode.addSubCategory(localJobs);
		localProjectNode.addSubCategory(localEthIPConnsNode);
		
		localRootNode.addSubCategory(localProjectNode);
	
		// Expanding two levels below the input shows the project node and its categories.
		localTreeViewer.setInput(localRootNode);
		localTreeViewer.expandToLevel(2);
		// The job table starts on the Jobs node, and the connection and connected clients tables
		// are emptied because no job is selected yet.
		localJobTable.getViewer().setInput(localJobs);
		onlineJobTable.getViewer().getTable().setVisible(false);
		localJobTable.getViewer().getTable().setVisible(true);
		localConnectionTable.getViewer().setInput(null);
		onlineConnectionTable.getViewer().getTable().setVisible(false);
		localConnectionTable.getViewer().getTable().setVisible(false);
		hardwareConnectionTable.getViewer().setInput(null);
		hardwareConnectionTable.getViewer().getTable().setVisible(false);

		UndoManager undoManager = UndoManager.getInstance();
		undoManager.clear();

		// Undo and Redo entries are turned off to match the emptied history.
		FeatureRegistry.getInstance().findEntry("UNDO").setEnabled(false);
		FeatureRegistry.getInstance().findEntry("REDO").setEnabled(false);
	}
	
	/**
	 * Builds the online tree from the given project, stores that project for the tab listener and
	 * updateProjectStatus, switches to the online tab and turns the data display on. Unlike the
	 * local loader it adds an adapter connections category, fills connectionNodes and numbers
	 * connection nodes across all jobs.
	 */
	public void loadOnlineProject(Project onlineProject) {
		
		// Local counter shadowing the field of the same name; it gives every online connection
		// node its slot in the flat array.
		int connectionIndex = 0;
		this.onlineProject = onlineProject;
		projectTabFolder.setSelection(onlineTabItems);
		
		TableTreeController.setDataDisplayActive(true);
		
		TreeNode rootNode = new TreeNode(PilzResourceManager.instance().getResourceString("ROOT_TREE_NODE"), null, null, 0);
		TreeNode projectNode = new TreeNode(onlineProject.getProjectInfo().getName(), onlineImage, localRootNode, 1);
		TreeNode protocolNode  = new TreeNode(PilzResourceManager.instance().getResourceString("PROTOCOL_TREE_NODE"), sysParamsImage, localRootNode, 2);
		TreeNode rawNode = new TreeNode(PilzResourceManager.instance().getResourceString("RAW_TREE_NODE"), tcpImage,localProtocolNode, 3);
		TreeNode udpNode = new TreeNode(PilzResourceManager.instance().getResourceString("UDP_TREE_NODE"), udpImage,protocolNode, 12);
		TreeNode modbusNode = new TreeNode(PilzResourceManager.instance().getResourceString("MODBUS_TREE_NODE"), modbusImage,localProtocolNode, 4);
		TreeNode ethIPNode = new TreeNode(PilzResourceManager.instance().getResourceString("ETHERNET_IP_TREE_NODE"), ethernetIPImage,localProtocolNode, 14);
	
		onlineJobs = new TreeNode(PilzResourceManager.instance().getResourceString("JOBS_TREE_NODE"), jobImage, null, 5);
		onlineEthIPConnsNode = new TreeNode(PilzResourceManager.instance().getResourceString("ETHERNET_IP_CONNS_TREE_NODE"), jobImage, null, 15);
		onlineScannerConnsNode = new TreeNode(PilzResourceManager.instance().getResourceString("ETHERNET_IP_CONNS_SCANNER_CONNS_TREE_NODE"), jobImage, onlineEthIPConnsNode, 16);
		
		onlineEthIPConnsNode.addSubCategory(onlineScannerConnsNode);
		
		// Adapter category of type 18 starts empty; refreshViews fills it from status records.
		onlineAdapterConnsNode = new TreeNode(PilzResourceManager.instance().getResourceString("ETHERNET_IP_CONNS_ADAPTER_CONNS_TREE_NODE"), jobImage, onlineEthIPConnsNode, 18);
		onlineEthIPConnsNode.addSubCategory(onlineAdapterConnsNode);
		
		protocolNode.addSubCategory(rawNode);	
		protocolNode.addSubCategory(udpNode);
		protocolNode.addSubCategory(modbusNode);
		protocolNode.addSubCategory(ethIPNode);
		
		int totalConnectionCount = countConnections(this.onlineProject);
				
		System.out.println("<JobTreeViewer> : totalConnectionCount is : " + totalConnectionCount);
		
		// These arrays are what updateProjectStatus, refreshViews and refreshTrees walk, so they
		// are replaced together here.
		onlineJobItems = new TreeNode[this.onlineProject.getProjectInfo().getJobCount()];
		onlineConnectionItems = new TreeNode[totalConnectionCount];
		onlineEthIPItems = new TreeNode[this.onlineProject.getProjectInfo().getEthernetIPConnectionCount()];
		
		int jobs = this.onlineProject.getProjectInfo().getJobCount();
		
		for (int jobIndex = 0; jobIndex < jobs; jobIndex++) {
			Job job = this.onlineProject.getProjectInfo().getJob(jobIndex);
			onlineJobItems[jobIndex] = new TreeNode(jobIndex,job,jobImage, onlineJobs);
			
			int conn = job.getConnectionCount();
			
			for (int connectionCount = 0; connectionCount < conn; connectionCount++) {
				Connection connectionM = job.getConnection(connectionCount);
				// Example: jobs with 2 and 3 connections give nodes 0 and 1 for the first job and
				// 2, 3 and 4 for the second.
				onlineConnectionItems[connectionIndex] = new TreeNode(jobIndex, connectionIndex, connectionM, connectionImage, onlineJobItems[jobIndex]);
				// Keys are the decimal text of the connection number; a number seen before
				// replaces the earlier node, and entries from earlier loads remain in the map.
				connectionNodes.put(String.valueOf(connectionM.getConnectionNumber()),onlineConnectionItems[connectionIndex]);
				onlineJobItems[jobIndex].addSubCategory(onlineConnectionItems[connectionIndex]);
				connectionIndex++;
			}
			
			onlineJobs.addSubCategory(onlineJobItems[jobIndex]);
		}
		
		int ethernetIPs = this.onlineProject.getProjectInfo().getEthernetIPConnectionCount();
		
		for (int connectionCount2 = 0; connectionCount2 < ethernetIPs; connectionCount2++) {
			EthernetIPConnection ethernetIPConnection = this.onlineProject.getProjectInfo().getEthernetIPConnection(connectionCount2);	
			onlineEthIPItems[connectionCount2] = new TreeNode(connectionCount2, ethernetIPConnection, connectionImage, 17, onlineScannerConnsNode);
			onlineScannerConnsNode.addSubCategory(onlineEthIPItems[connectionCount2]);
		}
		
		projectNode.addSubCategory(protocolNode);
		projectNode.addSubCategory(onlineJobs);
		projectNode.addSubCategory(onlineEthIPConnsNode);

		rootNode.addSubCategory(projectNode);
	
		onlineTreeViewer.setInput(rootNode);
		onlineTreeViewer.expandToLevel(2);
		// The online job table starts on the online Jobs node while the local job table is hidden.
		onlineJobTable.getViewer().setInput(onlineJobs);
		localJobTable.getViewer().getTable().setVisible(false);
		onlineJobTable.getViewer().getTable().setVisible(true);
		onlineConnectionTable.getViewer().setInput(null);
		localConnectionTable.getViewer().getTable().setVisible(false);
		onlineConnectionTable.getViewer().getTable().setVisible(false);
		hardwareConnectionTable.getViewer().setInput(null);
		hardwareConnectionTable.getViewer().getTable().setVisible(false);
	}
	
	/**
	 * Refresh with updateLabels true so the project node's label is re-read and the new name
	 * appears.
	 */
	public void renameLocalProject(String newName)
	{
		localProjectNode.setName(newName);
		localTreeViewer.refresh(localProjectNode, true);	
	}

	/**
	 * Re-runs action setup only; the menus built in the constructor are not rebuilt.
	 */
	public void updateTableTreeMenu() {
		tableTreeContextMenu.initActions();
	}
	
	/**
	 * Fills each error's description from the ErrorList bundle of the current locale and then
	 * shows the list on the UI thread. The array is kept and changed in place, and the bundle
	 * replaces any ErrorStack bundle held in resourceBundle.
	 */
	public void setErrorListInfo(ErrorInfo[] errorListInfo) {
		
		this.errorListInfo = errorListInfo;
			
		// Locales are compared by identity with the frame's English and German constants; any
		// other locale object, even an equal one, takes the last branch, which passes it to
		// getBundle unchanged.
		if(mainFrame.getCurrentLocale() == mainFrame._englishLocale)
		{
			resourceBundle = ResourceBundle.getBundle("ErrorList",Locale.ENGLISH);				
		}
		else if(mainFrame.getCurrentLocale() == mainFrame._germanLocale)
		{
			resourceBundle = ResourceBundle.getBundle("ErrorList",Locale.GERMAN);
		}
		else
		{
			resourceBundle = ResourceBundle.getBundle("ErrorList",mainFrame.getCurrentLocale());
		}
		
		for(int i = 0; i < this.errorListInfo.length;i++)
		{
			System.out.println("<JobTreeViewer> : _errorListInfo[i].isError() : " + this.errorListInfo[i].hasErrorList());
			
			int errorNumber;
			// The key is the error number when the entry has an error list and the error code
			// otherwise; a value of 1234 becomes the key "1234".
			if(this.errorListInfo[i].hasErrorList())
			{
				errorNumber = this.errorListInfo[i].getErrorNumber();
			}
			else
			{
				errorNumber = this.errorListInfo[i].getErrorCode();
			}
			
			String szErrorNumber = new Integer(errorNumber).toString();
			
			System.out.println("<JobTreeViewer> : _errorListInfo[i].isError() : " + szErrorNumber);
			
			String theErrorString;
			try
			{	
				theErrorString = resourceBundle.getString(szErrorNumber);
			}
			catch(MissingResourceException ex)
			{
				theErrorString = resourceBundle.getString("UNKNOWN") + " " + szErrorNumber;
			}
			
			this.errorListInfo[i].setDescription(theErrorString);
		}

		// asyncExec queues the update on the UI thread, so this method returns before the list
		// shows the errors; the runnable reads the errorListInfo field when it runs.
		display.asyncExec(new Runnable()
		{
    		public void run()
    		{
    			errorTabFolder.setSelection(errorListTabItems);
    			
    			errorListViewer.getViewer().setInput(errorListInfo);
        	}
        });
	}
	
	/**
	 * Selects the error list tab and empties it on the UI thread; the stored errorListInfo array
	 * is left as it is.
	 */
	public void clearErrorList()
	{
		
		display.asyncExec(new Runnable()
		{
    		public void run()
    		{
    			errorTabFolder.setSelection(errorListTabItems);
    			
    			errorListViewer.getViewer().setInput(null);
        	}
        });
		
	}
	
	public ErrorListTable getErrorList()
	{
		return errorListViewer;
	}
	
	/**
	 * Loads the ErrorStack bundle into the shared resourceBundle field and queues selection of the
	 * error stack tab. setErrorStack looks up its messages in that field, so this call has to come
	 * before it, with no setErrorListInfo call in between.
	 */
	public void loadErrorStackResources() {
			
		if(mainFrame.getCurrentLocale() == mainFrame._englishLocale)
		{
			resourceBundle = ResourceBundle.getBundle("ErrorStack",Locale.ENGLISH);
		}
		else if(mainFrame.getCurrentLocale() == mainFrame._germanLocale)
		{
			resourceBundle = ResourceBundle.getBundle("ErrorStack",Locale.GERMAN);
		}
		else
		{
			resourceBundle = ResourceBundle.getBundle("ErrorStack",mainFrame.getCurrentLocale());
		}

		display.asyncExec(new Runnable()
		{
    		public void run()
    		{
    			errorTabFolder.setSelection(errorStackTabItems);
        	}
        });
		
	}
	
	/**
	 * Decodes a flat array of error stack values in blocks of 24 into entries with localized
	 * messages, appends them to errorStackEntries and shows at most the latest 32 on the UI
	 * thread.
	 */
	public void setErrorStack(int[] errorStack) {
		
		int errorpos = 0;
		int stamp = 0;
		int errorNumber = 0;
		int noOfParameters = 0;
		int[] errorParams = new int[3];
		
		System.out.println("<JobTreeViewer> : errorStack.length() is : " + errorStack.length);
		
		// each error stack entry occupies 24 values
		for(int i = 0; i <= errorStack.length; i++)
		{
			if( i > 0 && i % 24 == 0)
			{
				System.out.println("<JobTreeViewer> : In (i > 0 && (i % 24 == 0) i is : " + i);
				
				for(int k = 0; k < 24; k++)
				{
					// Within a block, offset 0 is read as the position, 1 as the stamp, 5 as the
					// error number, 6 as the parameter count and 7 to 9 as up to three parameters;
					// offsets 2 to 4 and 10 to 23 are not read.
					errorpos = errorStack[i - 24];
					stamp = errorStack[i - 24 + 1];
					errorNumber = errorStack[i - 24 + 5];
					noOfParameters = errorStack[i - 24 + 6];
					
					if(noOfParameters == 3)
					{
						errorParams[0] = errorStack[i - 24 + 7];
						errorParams[1] = errorStack[i - 24 + 8];
						errorParams[2] = errorStack[i - 24 + 9];
					}
					else if(noOfParameters == 2)
					{
						errorParams[0] = errorStack[i - 24 + 7];
						errorParams[1] = errorStack[i - 24 + 8];
					}
					else if(noOfParameters == 1)
					{
						errorParams[0] = errorStack[i - 24 + 7];
					}
				}
				
				// Keys are built from the error number: with 3 parameters the message joins key_1,
				// parameter 0, key_2, parameter 1, key_3 and parameter 2, the last two without a
				// space, so error 7 uses "7_1", "7_2" and "7_3"; with 2 parameters only the first
				// two parts; with 1 the plain key "7" and its parameter.
				String szKey = new Integer(errorNumber).toString();
				System.out.println("<JobTreeViewer> : About to go to try");
				// With a parameter count other than 1, 2 or 3 the message stays empty and no key
				// is looked up.
				String errorMessage = "";

				try
				{
					System.out.println("<JobTreeViewer> : noofParameters are : " + noOfParameters);
					System.out.println("<JobTreeViewer> : szKey is : " + szKey);
					
					if(noOfParameters == 3)
					{
						String szKey1 = szKey + "_1";
						String szKey2 = szKey + "_2";
						String szKey3 = szKey + "_3";
						
						System.out.println("<JobTreeViewer> : szKey1 is : " + szKey1);
						System.out.println("<JobTreeViewer> : szKey2 is : " + szKey2);
						System.out.println("<JobTreeViewer> : szKey3 is : " + szKey3);
						
						errorMessage = resourceBundle.getString(szKey1) + " " + String.valueOf(errorParams[0]) + " " + resourceBundle.getString(szKey2) + " "
							+ String.valueOf(errorParams[1]) + " " + resourceBundle.getString(szKey3) + String.valueOf(errorParams[2]);
					}
		    		else
		    		if(noOfParameters == 2)
		    		{		    			
		    			String szKey1 = szKey + "_1";
		    			String szKey2 = szKey + "_2";
		    			
		    			errorMessage = resourceBundle.getString(szKey1) + " " + String.valueOf(errorParams[0]) + " " + resourceBundle.getString(szKey2) + " "
		    				+ String.valueOf(errorParams[1]);
					}
					else if(noOfParameters == 1)
					{
						errorMessage = resourceBundle.getString(szKey) + " " +  String.valueOf(errorParams[0]);
					}
					System.out.println("<JobTreeViewer> : errorMessage is : " + errorMessage);
					currentErrorEntry = new ErrorStackEntry(errorpos, stamp, errorNumber, noOfParameters, errorParams, errorMessage);
					errorStackEntries.add(currentErrorEntry);
				}
				catch(MissingResourceException ex)
				{
					System.out.println("<JobTreeViewer> : MissingResourceException");
					String unknownMessage = resourceBundle.getString("UNKNOWN") + " " + szKey;
					currentErrorEntry = new ErrorStackEntry(errorpos, stamp, errorNumber, noOfParameters, errorParams, unknownMessage);
					errorStackEntries.add(currentErrorEntry);
				}	
			}		
		}
			
		// only the latest 32 entries are shown
		if(errorStackEntries.size() > 32)
		{
			// A fresh vector holds the last 32 in order: with 40 entries it takes positions 8 to
			// 39.
			visibleErrorStack = new Vector();
			
			for(int i = 0; i < 32; i++)
			{
				visibleErrorStack.add(errorStackEntries.get(errorStackEntries.size() - 32 + i));
			}
			
			display.asyncExec(new Runnable()
			{
	    		public void run()
	    		{
	    			errorStackViewer.getViewer().setInput(visibleErrorStack);	
	        	}
	        });
		}
		else
		{
			// With 32 entries or fewer, the accumulated vector itself becomes the viewer input.
			display.asyncExec(new Runnable()
			{
	    		public void run()
	    		{
	    			errorStackViewer.getViewer().setInput(errorStackEntries);	
	        	}
	        });
		}
	}
	
	/**
	 * Selects the stack tab and empties its viewer on the UI thread; errorStackEntries keeps its
	 * entries, so the next setErrorStack appends to them.
	 */
	public void clearErrorStack()
	{
		
		display.asyncExec(new Runnable()
		{
    		public void run()
    		{
    			System.out.println("<JobTreeViewer> : Setting input for the error stack to null");
    			errorTabFolder.setSelection(errorStackTabItems);
    			errorStackViewer.getViewer().setInput(null);
        	}
        });
		
	}
	
	/**
	 * Hides the columns of the online tables rather than clearing their inputs; showOnlineViews
	 * brings them back by resizing or packing the columns.
	 */
	public void clearOnlineViews()
	{
		onlineJobTable.hideColumns();
		onlineConnectionTable.hideColumns();
		onlineScannerTable.hideColumns();
		adapterTable.hideColumns();
	}
	
	/**
	 * Removes the children of every online connection node and refreshes the tree; while the array
	 * is null, before any online project is loaded, the loop does nothing and only the refresh
	 * runs.
	 */
	public void clearOnlineConnectionItems()
	{
		for(int j=0; onlineConnectionItems != null && j<onlineConnectionItems.length;j++)
		{
			onlineConnectionItems[j].getSubCategories().clear();
		}
		
		onlineTreeViewer.refresh();
	}
	
	/**
	 * Restores the online table columns and shows the online job table; the other online tables
	 * keep their visibility.
	 */
	public void showOnlineViews()
	{
		onlineJobTable.resizeColumns();
		onlineConnectionTable.packColumns();
		onlineScannerTable.packColumns();
		onlineJobTable.getViewer().getTable().setVisible(true);
		adapterTable.packColumns();
	}
	
	/**
	 * Switches to the local tab and shows the local job table; tables not listed here, such as the
	 * local scanner table, keep their visibility.
	 */
	public void showLocalViews()
	{
		projectTabFolder.setSelection(localTabItems);
	    localJobTable.getViewer().getTable().setVisible(true);
		onlineJobTable.getViewer().getTable().setVisible(false);
	    localConnectionTable.getViewer().getTable().setVisible(false);
	    onlineConnectionTable.getViewer().getTable().setVisible(false);
	    onlineScannerTable.getTableViewer().getTable().setVisible(false);
	}

	    /**
	     * Loads a class by name and lets any failure escape unchecked: a missing class becomes a
	     * NoClassDefFoundError with the lookup failure as cause, and rethrow passes that or any
	     * other throwable on without wrapping it.
	     */
	    public static Class classForName(String cl)
	    {
	        try
	        {
	            try{
	                return Class.forName(cl);
	            }
	            catch (ClassNotFoundException e) {
	                throw new NoClassDefFoundError().initCause(e);
	            }
	        }
	        catch(Throwable error)
	        {
	            throw rethrow(error);
	        }
	    }

	    /**
	     * The cast to T is unchecked, so the throwable leaves as its own type without being
	     * declared; the RuntimeException return type only lets callers write throw rethrow(...),
	     * which ends their control flow there.
	     */
	    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T
	    {
	        throw (T)error;
	    }
	
}
