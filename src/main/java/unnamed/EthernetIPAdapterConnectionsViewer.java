/*
 * Builds and drives a table of EthernetIP adapter-connection TreeNodes that reuses the
 * connected-client content and label providers, so its ten columns follow the same index order.
 * Only the name column is visible at first; packColumns reveals the rest and hideColumns collapses
 * them again. The constructor installs a context menu through initMenu. addListeners then adds
 * handlers that clear selection flags on four other views, pass index 19, enable only the
 * adapter-connection registry entry, record the selected client and its EthernetIP connection, and
 * rebuild the menu. Static helpers expose the private fields.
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

public class EthernetIPAdapterConnectionsViewer 
{
	private boolean			updating = false;
	private Composite		parent	 = null;
	private TreeNode	selectedClient = null;
	private Object			lastItem = null;
	private TableColumn		nameColumn = null; 
	private TableColumn		numberColumn = null;
	private TableColumn		dataStatusColumn = null;
	private TableColumn		netStatusColumn = null;
	private TableColumn		sentBytesColumn = null;
	private TableColumn		receivedBytesColumn = null;
	private TableColumn		protocolColumn = null;
	private TableColumn		ownPortColumn = null;
	private TableColumn		ipAddressColumn = null;
	private TableColumn		partnerPortColumn = null;
	private TableColumn		spareColumn = null;
	private TableViewer		viewer = null;
	private ConnectedClientsContentProvider contentProvider = null;
	private ConnectedClientsLabelProvider	labelProvider = null;
	private EthernetIPConnection		connection = null;
	private TableTreeController statusHolder = null;
	/**
	 * Replaced by a fresh instance on every initMenu call, so a reference obtained earlier through
	 * menuControllerOf may no longer be the one attached to the table.
	 */
	private ConnectionContextMenu menuController = null;
	
    /**
     * Leaves the viewer and menu controller null, so the column, menu and listener methods need
     * the Composite constructor instead.
     */
    public EthernetIPAdapterConnectionsViewer( ) 
    {
        super();
    }

    public EthernetIPAdapterConnectionsViewer( Composite parent )
    {
    	super();
    	this.parent = parent;
		// Same setup as the connected-clients table: full-row selection, hash lookup by element,
		// and FormData attaching the table to all four edges of its parent.
		viewer = new TableViewer( parent, SWT.BORDER|SWT.FULL_SELECTION );
		viewer.getTable().setLayoutData( new FormData() );
		viewer.setUseHashlookup( true );
		
		FormLayout layout = new FormLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		
		FormData data = new FormData();
		data.top = new FormAttachment( 0, 0 );
		data.left = new FormAttachment( 0, 0 );
		data.right = new FormAttachment( 100, 0 );
		data.bottom = new FormAttachment( 100, 0 );
    		
		viewer.getTable().setLayout( layout );
		viewer.getTable().setLayoutData( data );
    		
		contentProvider = new ConnectedClientsContentProvider( );
        viewer.setContentProvider( contentProvider );
        
        labelProvider = new ConnectedClientsLabelProvider( );
		viewer.setLabelProvider( labelProvider );
		
		// Only the name column starts at 150 pixels; the other nine start at width 0 and locked,
		// so a new table shows just the names until packColumns runs. The creation order must
		// match the label provider's indexes 0 to 9.
		nameColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		nameColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_NAME_TABLE_COLUMN" ) );
		nameColumn.setWidth( 150 );		
		
		numberColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		numberColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_NUMBER_TABLE_COLUMN" ) );
		numberColumn.setWidth( 0 );
		numberColumn.setResizable( false );
		
		dataStatusColumn = new TableColumn( viewer.getTable(), SWT.LEFT );
		dataStatusColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_DATASTATUS_TABLE_COLUMN" ) );
		dataStatusColumn.setWidth( 0 );
		dataStatusColumn.setResizable( false );
		
		netStatusColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		netStatusColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_NETSTATUS_TABLE_COLUMN" ) );
		netStatusColumn.setWidth( 0 );
		netStatusColumn.setResizable( false );
		
		sentBytesColumn = new TableColumn( viewer.getTable(), SWT.LEFT );
		sentBytesColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_NOOFSENTBYTES_TABLE_COLUMN" ) );
		sentBytesColumn.setWidth( 0 );
		sentBytesColumn.setResizable( false );
		
		receivedBytesColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		receivedBytesColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_NOOFRECEIVEDBYTES_TABLE_COLUMN" ) );
		receivedBytesColumn.setWidth( 0 );
		receivedBytesColumn.setResizable( false );
		
		protocolColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		protocolColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_USED_PROTOCOL_TABLE_COLUMN" ) );
		protocolColumn.setWidth( 0 );
		protocolColumn.setResizable( false );
		
		ownPortColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		ownPortColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_OWN_PORT_TABLE_COLUMN" ) );
		ownPortColumn.setWidth( 0 );
		ownPortColumn.setResizable( false );
		
		ipAddressColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		ipAddressColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_IPADDRESS_TABLE_COLUMN" ) );
		ipAddressColumn.setWidth( 0 );
		ipAddressColumn.setResizable( false );
		
		partnerPortColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		partnerPortColumn.setText( PilzResourceManager.instance().getResourceString( "ETH_IP_CONN_PARTNER_PORT_TABLE_COLUMN" ) );
		partnerPortColumn.setWidth( 0 );
		partnerPortColumn.setResizable( false );
    		
		viewer.getTable().setHeaderVisible( true );
		
		MenuManager menuManager = new MenuManager();
		// Runs last in the constructor because initMenu attaches the menu to the table created
		// above.
		initMenu();
    }
    
    /**
     * Creates a new menu controller, builds its actions, adds the adapter actions, refreshes the
     * dynamic-data actions and attaches the adapter menu as the table's context menu. It is called
     * from the constructor and again by the selection listener whenever data display is active or
     * a connection has failed, and each call discards the previous controller.
     */
    public void initMenu()
    {   
    	menuController = new ConnectionContextMenu();
    	menuController.createActions();
    	menuController.addAdapterActions();
    	menuController.updateDynamicDataActions();
		viewer.getTable().setMenu(menuController.getAdapterMenuManager().createContextMenu(viewer.getTable()));

    }
    
    /**
     * Both state methods delegate to whichever controller initMenu installed last, so they can be
     * called only on an instance built with a Composite.
     */
    public void clearMenuState()
    {
    	menuController.clearState();
    }
    
    public void refreshMenuState()
    {
    	menuController.refreshState();
    }
    
    /**
     * Fits each non-name column to its header and cell contents and unlocks it; this is what first
     * makes the columns that start at width 0 visible.
     */
    public void packColumns( )
    {
    	numberColumn.pack();
    	numberColumn.setResizable( true );
    	
    	dataStatusColumn.pack();
    	dataStatusColumn.setResizable( true );
    	
    	netStatusColumn.pack();
    	netStatusColumn.setResizable( true );
    	
    	sentBytesColumn.pack();
    	sentBytesColumn.setResizable( true );
    	
    	receivedBytesColumn.pack();
    	receivedBytesColumn.setResizable( true );
    	
    	protocolColumn.pack();
    	protocolColumn.setResizable( true );
    	
    	ownPortColumn.pack();
    	ownPortColumn.setResizable( true );
    	
    	ipAddressColumn.pack();
    	ipAddressColumn.setResizable( true );
    	
    	partnerPortColumn.pack();
    	partnerPortColumn.setResizable( true );
    }
    
    /**
     * Returns the table to its initial look: every column but the name at width 0 and locked
     * against dragging.
     */
    public void hideColumns( )
    {
    	numberColumn.setWidth( 0 );
    	numberColumn.setResizable( false );
    	
    	dataStatusColumn.setWidth( 0 );
    	dataStatusColumn.setResizable( false );
    	
    	netStatusColumn.setWidth( 0 );
    	netStatusColumn.setResizable( false );
    	
    	sentBytesColumn.setWidth( 0 );
    	sentBytesColumn.setResizable( false );
    	
    	receivedBytesColumn.setWidth( 0 );
    	receivedBytesColumn.setResizable( false );
    	
    	protocolColumn.setWidth( 0 );
    	protocolColumn.setResizable( false );
    	
    	ownPortColumn.setWidth( 0 );
    	ownPortColumn.setResizable( false );
    	
    	ipAddressColumn.setWidth( 0 );
    	ipAddressColumn.setResizable( false );
    	
    	partnerPortColumn.setWidth( 0 );
    	partnerPortColumn.setResizable( false );
    }
    
    public TableViewer getViewer( )
    {
    	return viewer;
    }
    
	/**
	 * Call after the Composite constructor, since every call registers another set of the three
	 * listeners. On each double-click or selection event, the job tree, the job table, the
	 * connection table and the EthernetIP connection table all have their suppression or selection
	 * flag cleared before this table records its selection.
	 */
	public void addListeners( final JobTreeViewer handler,
			 						          		  final JobTable state,
			 						          		  final ConnectionTableViewer connectionViewer,
			 						          		  final EthernetIPConnectionTableViewer adapterState )
    {
		viewer.addDoubleClickListener( new IDoubleClickListener( ) 
    	{
    		public void doubleClick( DoubleClickEvent event )
    		{
    			TreeNode _selectedClient = null;
				updating = true;
				
				handler.setSelectionSuppressed( false );
				state.setSuppressSelection( false );
				connectionViewer.setSelectionFlag( false );
				adapterState.setSelectionFlag( false );
				
				// Index 19 is passed to the controller for this table, and
				// ETHERNETIP_ADAPTER_CONNECTION_SELECTED is the only registry entry enabled; the
				// job, connection, server, scanner and connected-client entries are all disabled.
				TableTreeController.setSelectedIndex( 19 );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "JOBS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "JOBSELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "CONNECTIONSELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "SERVER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTIONS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_ADAPTER_CONNECTION_SELECTED" ).setEnabled( true );
				FeatureRegistry.getInstance().findEntry( "CONNECTED_CLIENT_SELECTED" ).setEnabled( false );
				
    			IStructuredSelection selection = (IStructuredSelection)event.getSelection();
  					
				System.out.println("<ConnectionTableViewer> : doubleClick detected");
    			
	    		// With an empty selection, the adapter-connection entry enabled just above is
	    		// switched off again.
	    		if( selection.size() == 0 )
	    		{
	    			FeatureRegistry.getInstance().findEntry( "ETHERNETIP_ADAPTER_CONNECTION_SELECTED" ).setEnabled( false );
	    		}
	    		else
	    		{
	    			// One connection dialog opens per selected row, in selection order; the fields
	    			// end up holding the last row and its EthernetIP connection. For example, rows
	    			// A and B open two dialogs and leave B in selectedClient.
	    			Iterator iterator = selection.iterator( );
	    			int i=0;
	    			while ( iterator.hasNext() )
	    			{
	    				selectedClient = (TreeNode)iterator.next( );
	    				connection = selectedClient.getEthIPConnection( );
	    				
						ConnectionController2.openConnectionDialog( connection );
	    				
	    				if ( i == 0 )
	    				{
	    					_selectedClient = (TreeNode)lastItem;
	    				}
	    				
	    				i++;
	    			}
	    		}
	    	}
    	});
    	
    	viewer.addSelectionChangedListener( new ISelectionChangedListener( ) 
    	{
    		// Unlike the double-click handler there is no empty-selection check; an empty
    		// selection leaves selectedClient and connection unchanged, though the registry
    		// entries and menu are still updated.
    		public void selectionChanged( SelectionChangedEvent event ) 
    		{
    			TreeNode _selectedClient =null;
    			System.out.println("<_ethIPAdapterConnsTableViewer> : selectionChanged detected");
    			updating =true;
    			
				handler.setSelectionSuppressed( false );
				state.setSuppressSelection( false );
				connectionViewer.setSelectionFlag( false );
				adapterState.setSelectionFlag( false );
				
				TableTreeController.setSelectedIndex( 19 );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "JOBS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "JOBSELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "CONNECTIONSELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "SERVER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTIONS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_ADAPTER_CONNECTION_SELECTED" ).setEnabled( true );
				FeatureRegistry.getInstance().findEntry( "CONNECTED_CLIENT_SELECTED" ).setEnabled( false );
				
				IStructuredSelection selection = (IStructuredSelection)event.getSelection( );
				
				Iterator iterator = selection.iterator( );
				int i=0;
				while ( iterator.hasNext( ) )
				{
					selectedClient = (TreeNode)iterator.next( );
		    		connection = selectedClient.getEthIPConnection( );
		    		
		    		if ( i == 0 )
					{
			    		_selectedClient = (TreeNode)lastItem;
			    	}
					
					i++;
				}
				
				// In normal operation the existing controller is emptied and refilled with common
				// and connection actions, and the adapter menu manager's menu is reattached. While
				// data display is active or a connection has failed, initMenu instead replaces the
				// controller with one holding the adapter actions.
				if(!TableTreeController.isDataDisplayActive() && !TableTreeController.isConnectionFailed())
				{
					menuController.removeAllActions();
					menuController.addCommonActions();
					menuController.addConnectionActions();
					viewer.getTable().setMenu( menuController.getAdapterMenuManager().createContextMenu( viewer.getTable() ) );
				}
				else
				{
					System.out.println("About to setHardwareContextMenu for Connection Table");
					initMenu();
				}
				
				// This check runs after the menu rebuild so the dynamic-data actions are enabled
				// or disabled on the controller now attached, which initMenu may just have
				// replaced.
				if(FeatureRegistry.getInstance().findEntry( "DYNAMIC_DATA_DISPLAY" ).isEnabled())
				{							
					menuController.enableDynamicDataActions();
					menuController.updateDynamicDataActions();
				}
				else
				{
					menuController.disableDynamicDataActions();
				}
			}
    	
    	});
    	
    	// A mouse press anywhere on the table raises the updating flag even when the selection
    	// does not change; up and double-click events are left to the viewer listeners.
    	viewer.getTable().addMouseListener( new MouseListener( )
		{
			public void mouseDown( MouseEvent e )
			{     
				updating = true;
				System.out.println( "Mouse down detected on the adapter table" );	
			}
    
			public void mouseUp( MouseEvent e )
			{
			}
    
			public void mouseDoubleClick( MouseEvent e)
			{
			}
		});
    }
    
   	/**
   	 * updating is set true by every listener and cleared only through this setter or
   	 * assignUpdating.
   	 */
   	public void setUpdating( boolean updating )
   	{
   		this.updating = updating;
   	}
   	
   	public boolean isUpdating( )
   	{
   		return updating;
   	}
   	
   	/**
   	 * Values set here last only until the next selection or double-click event overwrites them.
   	 */
   	public void setConnection( EthernetIPConnection connection )
   	{
   		this.connection = connection;
   	}
   
   	public EthernetIPConnection getConnection( )
   	{
   		return connection;
   	}

   	public void setSelectedClient( TreeNode client )
   	{
   		this.selectedClient = client;
   	}
   
   	public TreeNode getSelectedClient( )
   	{
   		return selectedClient;
   	}
    
   	/**
   	 * The static assign helpers set a private field of the given viewer and return the same value
   	 * for use inside an expression; for example, assignSelectedClient(v, null) clears the
   	 * selection and yields null.
   	 */
   	public static boolean assignUpdating( EthernetIPAdapterConnectionsViewer theViewer, boolean val ) 
   	{
   		theViewer.updating = val;
   		return val;
   	}
   	
   	public static TreeNode assignSelectedClient( EthernetIPAdapterConnectionsViewer theViewer, TreeNode val ) 
   	{
   		theViewer.selectedClient = val;
   		return val;
   	}
   
	public static EthernetIPConnection assignConnection( EthernetIPAdapterConnectionsViewer theViewer, EthernetIPConnection val ) 
	{
   		theViewer.connection = val;
   		return val;
	}

	/**
	 * The static read helpers hand out the given viewer's private fields, including the current
	 * menu controller and table viewer, with no null check on the viewer.
	 */
	public static TreeNode selectedClientOf( EthernetIPAdapterConnectionsViewer theViewer ) 
	{ return theViewer.selectedClient;
	}

	public static EthernetIPConnection connectionOf( EthernetIPAdapterConnectionsViewer theViewer ) 
	{ return theViewer.connection;
	}

   public static Object lastItemOf( EthernetIPAdapterConnectionsViewer theViewer ) 
   	{ return theViewer.lastItem;
   	}

   public static ConnectionContextMenu menuControllerOf( EthernetIPAdapterConnectionsViewer theViewer ) 
   	{ return theViewer.menuController;
   	}
   
    public static TableViewer viewerOf( EthernetIPAdapterConnectionsViewer theViewer ) 
   	{ return theViewer.viewer;
   	}
   	
}
