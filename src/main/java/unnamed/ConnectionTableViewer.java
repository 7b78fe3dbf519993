/*
 * Builds a bordered, full-row-selection JFace table of connection nodes that fills its parent
 * form. It has a 150-pixel name column and nine further columns kept hidden at width 0 until
 * packColumns sizes them and hideColumns collapses them again. After construction, addListeners is
 * needed with the neighbouring views: a selection change or double click clears their selection
 * flags, stores index 7 on TableTreeController and switches the registry's selection entries to
 * the connection case. A selection change also updates the context menu, and a double click opens
 * a dialog for each selected connection. The chosen node and connection stay in fields read
 * through getters.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.Connection;

import java.util.Iterator;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;

public class ConnectionTableViewer {

	/**
	 * Raised by every mouse press, selection change and double click on this table;
	 * EthernetIPConnectionTableViewer lowers it through setSelectionFlag(false) on its own double
	 * click.
	 */
	private boolean selectionFlag;

	private Composite parent;
	/**
	 * Node reached last while iterating the latest selection, so with several rows selected it
	 * holds the last one, not the first.
	 */
	private TreeNode selectedItem;	
	private Object selectedObject;
 
	private TableColumn connectionNameColumn;
	private TableColumn connectionNumberColumn;
	private TableColumn dataStatusColumn;
	private TableColumn netStatusColumn;
	private TableColumn sentBytesColumn;
	private TableColumn receivedBytesColumn;
	private TableColumn usedProtocolColumn;
	private TableColumn ownPortColumn;
	private TableColumn ipAddressColumn;
	private TableColumn partnerPortColumn;
	private TableColumn extraColumn; 

	private TableViewer viewer;

	private JobContentProvider contentProvider;
	private ConnectionLabelProvider2 labelProvider;

	/**
	 * Connection of selectedItem as of the latest event, also replaceable through setConnection.
	 */
	private Connection connection;

	private TableTreeController viewState;
	/**
	 * Created in createContextMenu2; the menu methods below use it directly, so they need the
	 * constructor that takes a parent.
	 */
	private TableTreeContextMenu contextMenuManager;
	

	/**
	 * Creates no viewer, columns or menu; only the constructor taking a parent yields a working
	 * table.
	 */
	public ConnectionTableViewer(){
	}
	
	public ConnectionTableViewer(Composite parent){
		this.parent = parent;
		viewer = new TableViewer(parent, SWT.FULL_SELECTION | SWT.BORDER);
		FormData data = new FormData ();
		viewer.getTable().setLayoutData(data);
		// With hash lookup the viewer finds the table item for an element by hash, so row elements
		// need consistent equals and hashCode.
		viewer.setUseHashlookup(true);

		FormLayout layout = new FormLayout ();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		// Replaces the empty FormData set above: all four sides attach to the parent's edges at 0
		// and 100 percent, so the table stretches with the parent.
		FormData fdata = new FormData();
		fdata.top = new FormAttachment(0,0);
		fdata.left = new FormAttachment(0,0);
		fdata.right = new FormAttachment(100,0);
		fdata.bottom = new FormAttachment(100,0);
		viewer.getTable().setLayout(layout);
		viewer.getTable().setLayoutData(fdata);

		contentProvider = new JobContentProvider();
		viewer.setContentProvider(contentProvider);		                        
		labelProvider = new ConnectionLabelProvider2();
		viewer.setLabelProvider(labelProvider);
		
		// Columns are added in the order the label provider numbers them, from name at index 0 to
		// partner port at index 9, so inserting or reordering one means changing getColumnText
		// too.
		connectionNameColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		connectionNameColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_NAME_TABLE_COLUMN"));
		connectionNameColumn.setWidth(150);

		connectionNumberColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		connectionNumberColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_NUMBER_TABLE_COLUMN"));
		// Width 0 with resizing off keeps the column out of sight and impossible to drag open
		// until packColumns runs.
		connectionNumberColumn.setWidth(0);
		connectionNumberColumn.setResizable(false);

		dataStatusColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		dataStatusColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_DATASTATUS_TABLE_COLUMN"));
		dataStatusColumn.setWidth(0);
		dataStatusColumn.setResizable(false);

		netStatusColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		netStatusColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_NETSTATUS_TABLE_COLUMN"));
		netStatusColumn.setWidth(0);
		netStatusColumn.setResizable(false);
		
		sentBytesColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		sentBytesColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_NOOFSENTBYTES_TABLE_COLUMN"));
		sentBytesColumn.setWidth(0);
		sentBytesColumn.setResizable(false);

		receivedBytesColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		receivedBytesColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_NOOFRECEIVEDBYTES_TABLE_COLUMN"));
		receivedBytesColumn.setWidth(0);
		receivedBytesColumn.setResizable(false);
		
		usedProtocolColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		usedProtocolColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_USED_PROTOCOL_TABLE_COLUMN"));
		usedProtocolColumn.setWidth(0);
		usedProtocolColumn.setResizable(false);

		ownPortColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		ownPortColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_OWN_PORT_TABLE_COLUMN"));
		ownPortColumn.setWidth(0);
		ownPortColumn.setResizable(false);

		ipAddressColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		ipAddressColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_IPADDRESS_TABLE_COLUMN"));
		ipAddressColumn.setWidth(0);
		ipAddressColumn.setResizable(false);

		partnerPortColumn= new TableColumn (viewer.getTable(), SWT.LEFT);
		partnerPortColumn.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PARTNER_PORT_TABLE_COLUMN"));
		partnerPortColumn.setWidth(0);
		partnerPortColumn.setResizable(false);

		viewer.getTable().setHeaderVisible(true);

		MenuManager menuManager = new MenuManager();
		// Needs the viewer from above, since the menu is created for and attached to its table.
		createContextMenu2();
	}

	/**
	 * Makes a new context menu object, prepares its actions, builds the connection menu and
	 * installs a newly created SWT menu on the table, replacing whatever menu the table had.
	 */
	public void createContextMenu2() {
		contextMenuManager = new TableTreeContextMenu();
		contextMenuManager.initActions();
		contextMenuManager.buildConnectionContextMenu();

		viewer.getTable().setMenu(contextMenuManager.getConnectionMenu().createContextMenu(viewer.getTable()));
	}

	/**
	 * Called by the selection listener while data display is active or a connection failed.
	 */
	public void hideHardwareMenu() {
		contextMenuManager.setReadOnlyConnectionContextMenu();
	}
	
	public void showJobMenu() {
		contextMenuManager.disableAllConnectionActions();
	}	
	
	public void refreshMenu() {
		contextMenuManager.enablePasteAction();
	}
	
	public void showMenuItems() {
		contextMenuManager.updateTableTreeMenu();
	}
	
	/**
	 * Sizes each of the nine hidden columns to its header and cell contents and lets the user
	 * resize it; the name column keeps its width.
	 */
	public void packColumns() {
		connectionNumberColumn.pack();
		connectionNumberColumn.setResizable(true);
		dataStatusColumn.pack();
		dataStatusColumn.setResizable(true);
		netStatusColumn.pack();
		netStatusColumn.setResizable(true);
		sentBytesColumn.pack();
		sentBytesColumn.setResizable(true);
		receivedBytesColumn.pack();
		receivedBytesColumn.setResizable(true);
		usedProtocolColumn.pack();
		usedProtocolColumn.setResizable(true);
		ownPortColumn.pack();
		ownPortColumn.setResizable(true);
		ipAddressColumn.pack();
		ipAddressColumn.setResizable(true);
		partnerPortColumn.pack();
		partnerPortColumn.setResizable(true);
	}
	
	/**
	 * Reverses packColumns for the same nine columns, leaving only the name column visible.
	 */
	public void hideColumns() {
		connectionNumberColumn.setWidth(0);
		connectionNumberColumn.setResizable(false);
		dataStatusColumn.setWidth(0);
		dataStatusColumn.setResizable(false);
		netStatusColumn.setWidth(0);
		netStatusColumn.setResizable(false);
		sentBytesColumn.setWidth(0);
		sentBytesColumn.setResizable(false);
		receivedBytesColumn.setWidth(0);
		receivedBytesColumn.setResizable(false);
		usedProtocolColumn.setWidth(0);
		usedProtocolColumn.setResizable(false);
		ownPortColumn.setWidth(0);
		ownPortColumn.setResizable(false);
		ipAddressColumn.setWidth(0);
		ipAddressColumn.setResizable(false);
		partnerPortColumn.setWidth(0);
		partnerPortColumn.setResizable(false);
	}

	public TableViewer getViewer() {
		return viewer;
	}

	/**
	 * Registers the double-click, selection and mouse handlers, which keep the four passed views
	 * for clearing their flags; calling it twice would make every event run its handlers twice.
	 */
	public void addListeners(final JobTreeViewer jobTreeViewer, final JobTable jobTable, final EthernetIPConnectionTableViewer ethIPTableViewer, final ConnectionTablePanel connectionTablePanel) {
		// add listeners
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				TreeNode treeNode = null;
				Object ob = null;
				selectionFlag = true;
				jobTreeViewer.setSelectionSuppressed(false);
				jobTable.setSuppressSelection(false);
				ethIPTableViewer.setSelectionFlag(false);
				connectionTablePanel.setSelectionLocked(false);
				
				// The value 7 is passed on as is; nothing here interprets it.
				TableTreeController.setSelectedIndex(7);
				
				// Of these six entries only the connection entry stays enabled, unless the
				// selection turns out to be empty below.
				FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(true);
				FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);					
				
				IStructuredSelection ss = (IStructuredSelection)event.getSelection();
				System.out.println("<ConnectionTableViewer> : doubleClick detected");
				if(ss.size() == 0) {	// a selectionEvent occurred on the table but no item is selected
					FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
				}
				else {
					// Opens one dialog per selected node in selection order; afterwards
					// selectedItem and connection refer to the last node.
					int i = 0;
					Iterator iterator = ss.iterator();
					while(iterator.hasNext()) {
						selectedItem = (TreeNode)iterator.next();
						connection = ((TreeNode)selectedItem).getConnection();
						ConnectionController.openConnectionDialog(connection);
						if(i == 0) {
							treeNode = (TreeNode)selectedObject;
						}
						++i;
					}
				} //end else (selectionSize > 0)
			}
		});

		// Performs the same flag, index and registry steps as the double click but opens no
		// dialog, and it leaves the connection entry enabled even for an empty selection.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				Object ob = null;
				TreeNode treeNode = null;
				selectionFlag = true;
				jobTreeViewer.setSelectionSuppressed(false);
				jobTable.setSuppressSelection(false);
				ethIPTableViewer.setSelectionFlag(false);
				connectionTablePanel.setSelectionLocked(false);

				TableTreeController.setSelectedIndex(7);
				
				FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(true);
				FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
				
				IStructuredSelection ss = (IStructuredSelection)event.getSelection();
				System.out.println("<ConnectionTableViewer : selectionChanged detected");
				int i = 0;
				Iterator iterator = ss.iterator();
				// On an empty selection the loop body never runs, so selectedItem and connection
				// keep their earlier values.
				while(iterator.hasNext()) {
					selectedItem = (TreeNode)iterator.next();
					connection = ((TreeNode)selectedItem).getConnection();
					if(i == 0) {
						treeNode = (TreeNode)selectedObject;
					}
					++i;
				}
				
				// Read-only menu while data display is active or a connection failed; otherwise
				// copy and cut are enabled and a fresh SWT menu is built and installed so the
				// change shows.
				if (TableTreeController.isDataDisplayActive()||TableTreeController.isConnectionFailed()) {
					System.out.println("About to setHardwareContextMenu for Connection Table");					
					hideHardwareMenu();
				}
				else {
					contextMenuManager.enableCopyAction();
					contextMenuManager.enableCutAction();
					contextMenuManager.updateTableTreeMenu();
					viewer.getTable().setMenu(contextMenuManager.getConnectionMenu().createContextMenu(viewer.getTable()));
				}
				// Runs after both branches above, so the dynamic data display entry decides the
				// filter and data display actions in either menu state.
				if (FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled()) {
					contextMenuManager.enableApplyAsFilterAction();
					contextMenuManager.enableConnectionDataDisplayAction();
				}
				else {
					contextMenuManager.disableConnectionDataDisplayAction();
				}
			}
		});
		
		viewer.getTable().addMouseListener(new MouseListener(){
			public void mouseDoubleClick(MouseEvent arg0) {
			}

			public void mouseDown(MouseEvent arg0) {
				// Raised on every press, even one that leaves the selection unchanged and so fires
				// no selection event.
				selectionFlag = true;
			}

			public void mouseUp(MouseEvent arg0) {
			}
		});	
	}

	/**
	 * EthernetIPConnectionTableViewer passes false here on its double click.
	 */
	public void setSelectionFlag(boolean b) {
		selectionFlag = b;		
	}
	public boolean isSelectionFlag() {
		return selectionFlag;	
	}
	
	public void setConnection(Connection connection) {
		this.connection = connection;		
	}
	public Connection getConnection() {
		return connection;	
	}
	
	/**
	 * Overwritten by the next selection change or double click on this table.
	 */
	public void setSelectedItem(TreeNode treeNode) {
		this.selectedItem = treeNode;		
	}
	public TreeNode getSelectedItem() {
		return selectedItem;	
	}
}
