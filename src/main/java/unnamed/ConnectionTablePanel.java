/*
 * Builds and drives the scanner connection table: a JFace TableViewer filled by JobContentProvider
 * and labelled by ConnectionLabelProvider, with ten columns of which only the name column is
 * visible at first. packColumns and hideColumns reveal or collapse the other nine, and the context
 * menu built at construction is switched between read-only, disabled and editable states.
 * addSelectionListeners ties the table to the other viewers passed in: selecting or
 * double-clicking a row records the chosen node and its connection, clears the other viewers'
 * selection flags and updates shared FeatureRegistry entries. The static accessors that take the
 * panel as an argument read and write the same fields as the instance ones.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.EthernetIPConnection;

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

public class ConnectionTablePanel 
{
	/**
	 * Set to true by mouse down, selection change and double-click; only setSelectionLocked can
	 * set it back to false.
	 */
	private boolean selectionLocked;
	private Composite parent;
	/**
	 * Last TreeNode taken from a selection; when several rows are selected it ends up as the last
	 * one iterated.
	 */
	private TreeNode selectedEntry;
	private Object selectedItem;
	private TableColumn nameColumn;
	private TableColumn numberColumn;
	private TableColumn dataStatusColumn;
	private TableColumn netStatusColumn;
	private TableColumn sentBytesColumn;
	private TableColumn receivedBytesColumn;
	private TableColumn protocolColumn;
	private TableColumn ownPortColumn;
	private TableColumn ipAddressColumn;
	private TableColumn partnerPortColumn;
	private TableColumn extraColumn;
	private TableViewer tableViewer;
	private JobContentProvider contentProvider;
	private ConnectionLabelProvider labelProvider;
	/**
	 * Connection of the last selected node, as returned by its getEthIPConnection.
	 */
	private EthernetIPConnection ethernetConnection;
	private TableTreeController state;
	private TableTreeContextMenu contextMenus;
	
    /**
     * Creates no widgets, so table, column and menu methods need an instance built with the
     * Composite constructor.
     */
    public ConnectionTablePanel()
    {

    }
        
	public ConnectionTablePanel(Composite parent)
	{
		this.parent = parent;
		// FULL_SELECTION highlights the whole row; hash lookup lets the viewer find an element's
		// table item without a linear scan and relies on the elements' equals and hashCode.
		tableViewer = 
			new TableViewer(parent, SWT.FULL_SELECTION | SWT.BORDER);
		tableViewer.getTable().setLayoutData(new FormData());
		tableViewer.setUseHashlookup(true);
		
		FormLayout layout = new FormLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		FormData data = new FormData();
		// The four attachments pin each edge of the table to its parent at 0% and 100%, so the
		// table fills the parent when the parent uses a FormLayout.
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.bottom = new FormAttachment(100, 0);
		
		tableViewer.getTable().setLayout(layout);
		tableViewer.getTable().setLayoutData(data);	
		
		// The order in which the columns are created below must match the indices handled by
		// ConnectionLabelProvider.getColumnText.
		contentProvider = new JobContentProvider();
		tableViewer.setContentProvider(contentProvider);
		labelProvider = new ConnectionLabelProvider();
		tableViewer.setLabelProvider(labelProvider);
		
		nameColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		nameColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_NAME_TABLE_COLUMN"));
		// Only the name column gets a width; the other nine start at width 0 and not resizable, so
		// the user can't drag them open until packColumns runs.
		nameColumn.setWidth(150);
				
		numberColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		numberColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_NUMBER_TABLE_COLUMN"));
		numberColumn.setWidth(0);
		numberColumn.setResizable(false);
		
		dataStatusColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		dataStatusColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_DATASTATUS_TABLE_COLUMN"));
		dataStatusColumn.setWidth(0);
		dataStatusColumn.setResizable(false);
		
		netStatusColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		netStatusColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_NETSTATUS_TABLE_COLUMN"));
		netStatusColumn.setWidth(0);
		netStatusColumn.setResizable(false);
		
		sentBytesColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		sentBytesColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_NOOFSENTBYTES_TABLE_COLUMN"));
		sentBytesColumn.setWidth(0);
		sentBytesColumn.setResizable(false);
		
		receivedBytesColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		receivedBytesColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_NOOFRECEIVEDBYTES_TABLE_COLUMN"));
		receivedBytesColumn.setWidth(0);
		receivedBytesColumn.setResizable(false);
		
		protocolColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		protocolColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_USED_PROTOCOL_TABLE_COLUMN"));
		protocolColumn.setWidth(0);
		protocolColumn.setResizable(false);
		
		ownPortColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		ownPortColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_OWN_PORT_TABLE_COLUMN"));
		ownPortColumn.setWidth(0);
		ownPortColumn.setResizable(false);
		
		ipAddressColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		ipAddressColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_IPADDRESS_TABLE_COLUMN"));
		ipAddressColumn.setWidth(0);
		ipAddressColumn.setResizable(false);
		
		partnerPortColumn = new TableColumn(tableViewer.getTable(), SWT.LEFT); 
		partnerPortColumn.setText(PilzResourceManager.instance().getResourceString("ETH_IP_CONN_PARTNER_PORT_TABLE_COLUMN"));
		partnerPortColumn.setWidth(0);
		partnerPortColumn.setResizable(false);
	  	
		tableViewer.getTable().setHeaderVisible(true);
		
  		MenuManager manager = new MenuManager();
		// Must run after tableViewer exists, since it attaches the menu to the table.
		setupContextMenu();
    }
	
	/**
	 * Initialise and setup the context menu system.
	 */
	public void setupContextMenu()
	{
		// A new menu object is built on each call, so action states set through the enable and
		// disable methods are replaced if this runs again; actions are initialised and the receive
		// menu built before the menu is attached.
		contextMenus = new TableTreeContextMenu();
		contextMenus.initActions();
		
		contextMenus.buildReceiveMenu();
		tableViewer.getTable().setMenu(
				contextMenus.getScannerConnectionMenu().createContextMenu(tableViewer.getTable()));
	}
	
	/**
	 * Switch on the read only flags on the context menu actions.
	 */
	public void setHardwareContextMenu()
	{
		contextMenus.setReadOnlyConnectionContextMenu();
	}
	
	public void setRouterContextMenu()
	{
		contextMenus.disableAllConnectionActions();
	}

	/**
	* Enables the rename action of the context menu.
	*/
	public void showDiagnosticsMenu()
	{
		contextMenus.enablePasteAction();
	}
	
	/**
	* Disables the rename action of the context menu.
	*/
	public void updateMenuState()
	{
		contextMenus.disablePasteAction();
	}
	
	public void packColumns()
	{
		// pack sizes each column to fit its header and cells, and resizing is turned back on so
		// the user can adjust them; the name column is left untouched.
		numberColumn.pack();
		numberColumn.setResizable(true);
		dataStatusColumn.pack();
		dataStatusColumn.setResizable(true);
		netStatusColumn.pack();
		netStatusColumn.setResizable(true);
		sentBytesColumn.pack();
		sentBytesColumn.setResizable(true);
		receivedBytesColumn.pack();
		receivedBytesColumn.setResizable(true);
		protocolColumn.pack();
		protocolColumn.setResizable(true);
		ownPortColumn.pack();
		ownPortColumn.setResizable(true);
		ipAddressColumn.pack();
		ipAddressColumn.setResizable(true);
		partnerPortColumn.pack();
		partnerPortColumn.setResizable(true);
	}
	
	public void hideColumns()
	{
		// Returns the same nine columns to the hidden state the constructor gives them; the name
		// column stays visible.
		numberColumn.setWidth(0);
		numberColumn.setResizable(false);
		dataStatusColumn.setWidth(0);
		dataStatusColumn.setResizable(false);
		netStatusColumn.setWidth(0);
		netStatusColumn.setResizable(false);
		sentBytesColumn.setWidth(0);
		sentBytesColumn.setResizable(false);
		receivedBytesColumn.setWidth(0);
		receivedBytesColumn.setResizable(false);
		protocolColumn.setWidth(0);
		protocolColumn.setResizable(false);
		ownPortColumn.setWidth(0);
		ownPortColumn.setResizable(false);
		ipAddressColumn.setWidth(0);
		ipAddressColumn.setResizable(false);
		partnerPortColumn.setWidth(0);
		partnerPortColumn.setResizable(false);
	}
	
	public TableViewer getTableViewer()
	{
		return tableViewer;
	}	

	/**
	 * Each call registers another set of listeners, so a second call runs every handler twice per
	 * event; none of the four viewers may be null, since the handlers call all of them.
	 */
	public void addSelectionListeners(
		final JobTreeViewer jobTreeViewer, final JobTable jobTable, 
		final ConnectionTableViewer connectionTableViewer, final EthernetIPConnectionTableViewer ethernetIPConnectionTableViewer)
	{	
		/**
		 * Listen for mouse double-click actions on the connection table.
		 */
		tableViewer.addDoubleClickListener(
     		new IDoubleClickListener() 
     		{
     			public void doubleClick(DoubleClickEvent event)
     			{
     				System.out.println("<ConnectionTableViewer> : doubleClick detected");
     				// Double-click claims the selection for this table: the other views' flags are
     				// cleared and the registry marks a single scanner connection as the selected
     				// kind.
     				setSelectionLocked(ConnectionTablePanel.this, true);
     				jobTreeViewer.setSelectionSuppressed(false);
     				jobTable.setSuppressSelection(false);
					connectionTableViewer.setSelectionFlag(false);
     				ethernetIPConnectionTableViewer.setSelectionFlag(false);
     				TableTreeController.setSelectedIndex(17);
     				// findEntry's result is used without a null check, so every key named here
     				// must already be registered.
     				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(true);
     				FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
     				FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
     				// Unlike the selection handler, which turns CONNECTIONSELECTED on,
     				// double-click turns it off.
     				FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
     				FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
     				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);

     				IStructuredSelection ss = (IStructuredSelection)event.getSelection();
     				// An empty selection only withdraws the scanner connection entry enabled just
     				// above.
     				if(ss.size() == 0)
     				{
     					FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
     				}
     				else
     				{
     					int count = 0;
     					Iterator it = ss.iterator();
     					while(it.hasNext())
     					{
     						// Each selected node replaces the stored entry and connection and
     						// opens a dialog for its connection, so a multi-row selection opens
     						// one dialog per row and leaves the last row stored; every element
     						// must be a TreeNode or the cast throws.
     						setSelectedEntry(ConnectionTablePanel.this, (TreeNode)it.next());
     						setEthernetConnection(ConnectionTablePanel.this, getSelectedEntry(ConnectionTablePanel.this).getEthIPConnection());
							ConnectionController2.openConnectionDialog(getEthernetConnection(ConnectionTablePanel.this));
     						if(count == 0)
     						{
     							TreeNode firstItem = (TreeNode)getSelectedItem(ConnectionTablePanel.this);
     						}
     						count++;
     					}
     				}
     			}
     		}
     	);
		
		/**
		 * Listen for selection changes on the connection table.
		 */
		tableViewer.addSelectionChangedListener(
			new ISelectionChangedListener() 
			{			
				public void selectionChanged(SelectionChangedEvent event) 
				{
		    		// Does the same flag and registry work as the double-click handler, using the
		    		// same selected index of 17, but enables CONNECTIONSELECTED and opens no
		    		// dialog.
		    		int count = 0;
					setSelectionLocked(ConnectionTablePanel.this, true);
					jobTreeViewer.setSelectionSuppressed(false);
					jobTable.setSuppressSelection(false);
					connectionTableViewer.setSelectionFlag(false);
					ethernetIPConnectionTableViewer.setSelectionFlag(false);
     				TableTreeController.setSelectedIndex(17);
     				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(true);
     				FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);
     				FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
     				FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(true);
     				FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);
     				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
     			
		    		// An empty selection skips the loop and keeps the previously stored entry and
		    		// connection.
		    		Iterator it = ((IStructuredSelection)event.getSelection()).iterator();
		    		while(it.hasNext())
				    {
						setSelectedEntry(ConnectionTablePanel.this, (TreeNode)it.next());
						setEthernetConnection(ConnectionTablePanel.this, getSelectedEntry(ConnectionTablePanel.this).getEthIPConnection());
						if(count == 0)
						{
							System.out.println("Selection detected on the eth ip conn table viewer");
							TreeNode firstItem = (TreeNode)getSelectedItem(ConnectionTablePanel.this);
						}
						count++;
				    }
					
					// While data display is active or the connection has failed, the menu goes
					// read-only; otherwise copy and cut are enabled, paste disabled and the
					// scanner connection menu attached to the table again.
					if (TableTreeController.isDataDisplayActive() || 
						TableTreeController.isConnectionFailed())
					{
						System.out.println("About to setHardwareContextMenu for Connection Table");
						setHardwareContextMenu();
					}
					else
					{
						getContextMenus(ConnectionTablePanel.this).enableCopyAction();
						getContextMenus(ConnectionTablePanel.this).enableCutAction();
						getContextMenus(ConnectionTablePanel.this).disablePasteAction();
						
						getTableViewer(ConnectionTablePanel.this).getTable().setMenu(
								getContextMenus(ConnectionTablePanel.this).getScannerConnectionMenu().createContextMenu(getTableViewer(ConnectionTablePanel.this).getTable()));
					}
					// Checked apart from the branch above, so even in the read-only state the data
					// display action follows the DYNAMIC_DATA_DISPLAY entry; apply-as-filter is
					// enabled here but never disabled.
					if(FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled())
					{
						getContextMenus(ConnectionTablePanel.this).enableApplyAsFilterAction();
						getContextMenus(ConnectionTablePanel.this).enableEthIPDataDisplayAction();
					}
					else
					{
						getContextMenus(ConnectionTablePanel.this).disableEthIPDataDisplayAction();
					}
				}
			}
		);
				
		/**
		 * Listen for mouse actions on the connection table.
		 */
		tableViewer.getTable().addMouseListener(
			new MouseListener() 
			{
				public void mouseDoubleClick(MouseEvent e) 
				{
				}
	
				public void mouseDown(MouseEvent e) 
				{	
					// Any mouse button pressed on the table sets the lock, even when the press
					// lands on no row.
					setSelectionLocked(ConnectionTablePanel.this, true);
					System.out.println("Mouse down detected on scanner connection table");
				}
	
				public void mouseUp(MouseEvent e) 
				{
				}
			}
		);
	}
	
	public void setSelectionLocked(boolean selectionLocked)	
	{
		this.selectionLocked = selectionLocked;
	}	

	public boolean isSelectionLocked() 
	{
		return selectionLocked;
	}
	
	public void setEthernetConnection(EthernetIPConnection ethernetConnection) 
	{
		this.ethernetConnection = ethernetConnection;
	}

	public EthernetIPConnection getEthernetConnection() 
	{
		return ethernetConnection;
	}	
  	
	public void setSelectedEntry(TreeNode selectedEntry) 
	{
		this.selectedEntry = selectedEntry;
	}

	public TreeNode getSelectedEntry() 
	{
		return selectedEntry;
	}
	
	/**
	 * The static forms take the panel explicitly and return the value just assigned; the anonymous
	 * listeners call them with ConnectionTablePanel.this.
	 */
	public static boolean setSelectionLocked(ConnectionTablePanel self, boolean selectionLocked)
	{
		return self.selectionLocked = selectionLocked;
	}

	public static TreeNode setSelectedEntry(ConnectionTablePanel self, TreeNode selectedEntry)
	{
		return self.selectedEntry = selectedEntry;
	}

	public static EthernetIPConnection setEthernetConnection(ConnectionTablePanel self, EthernetIPConnection ethernetConnection)
	{
		return self.ethernetConnection = ethernetConnection;
	}

	public static TreeNode getSelectedEntry(ConnectionTablePanel self)
	{
		return self.selectedEntry;
	}

	public static EthernetIPConnection getEthernetConnection(ConnectionTablePanel self)
	{
		return self.ethernetConnection;
	}

	public static Object getSelectedItem(ConnectionTablePanel self)
	{
		return self.selectedItem;
	}
	
	public static TableTreeContextMenu getContextMenus(ConnectionTablePanel self)
	{
		return self.contextMenus;
	}

	public static TableViewer getTableViewer(ConnectionTablePanel self)
	{
		return self.tableViewer;
	}
}
