/*
 * Builds a bordered, full-row-selection SWT table viewer for connected clients, with ten localized
 * columns, its content and label providers, and a connection context menu. The constructor creates
 * the table and columns; addListeners must be called afterwards with a JobTreeViewer and a
 * JobTable, whose selection suppression is cleared on each double-click or selection change. Both
 * handlers mark the viewer as updating, set the controller's selected index, switch the feature
 * entries to a connection-selected state, and store the last visited node and its connection in
 * fields. These fields are read through the instance getters and the static accessors. A
 * double-click also opens a connection dialog per selected node, while a selection change rebuilds
 * the context menu when no data display is active and the connection has not failed.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.Connection;

import java.util.Iterator;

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

public class ConnectedClientsTableViewer 
{
	/**
	 * Set to true by every double-click, selection change and mouse-down on the table, and cleared
	 * only through setUpdating or assignUpdating, so a caller that checks it must reset it itself.
	 */
	private boolean			updating = false;
	private Composite		parent	 = null;
	/**
	 * Overwritten for each element while a selection is iterated, so with several rows selected it
	 * ends up holding the last one in selection order, not the first.
	 */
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
	private TableViewer		viewer = null;
	private ConnectedClientsContentProvider contentProvider = null;
	private ConnectedClientsLabelProvider	labelProvider = null;
	/**
	 * Taken from selectedClient on each selection; a value given through setConnection lasts only
	 * until the next selection event overwrites it.
	 */
	private Connection		connection = null;
	private ConnectionContextMenu menuController = null;
	
    /**
     * Creates no table, so viewer and every column stay null, and packColumns, hideColumns or
     * addListeners would throw NullPointerException on such an instance.
     */
    public ConnectedClientsTableViewer() {
        super();
    }

    public ConnectedClientsTableViewer( Composite parent )
    {
    	super( );
		System.out.println("<ConnectedClientsTableViewer.java> : Constructor invoked");
    	this.parent = parent;
		// FULL_SELECTION highlights the whole row rather than only the first cell; hash lookup
		// maps elements to items through a hash table, so the elements' equals and hashCode decide
		// which row an element updates.
		viewer = new TableViewer( parent, SWT.BORDER|SWT.FULL_SELECTION );
		viewer.getTable().setLayoutData( new FormData() );
		viewer.setUseHashlookup( true );
    		
		FormLayout layout = new FormLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		
		FormData data = new FormData();
		// Attaching all four edges at 0% and 100% with no offset stretches the table over the
		// whole parent, which takes effect only if the parent uses a FormLayout.
		data.top = new FormAttachment( 0, 0 );
		data.left = new FormAttachment( 0, 0 );
		data.right = new FormAttachment( 100, 0 );
		data.bottom = new FormAttachment( 100, 0 );
    		
		viewer.getTable().setLayout( layout );
		viewer.getTable().setLayoutData( data );
    		
		contentProvider = new ConnectedClientsContentProvider( );
        viewer.setContentProvider( contentProvider );
        
        labelProvider = new ConnectedClientsLabelProvider();
		viewer.setLabelProvider( labelProvider );
		
		// Creation order fixes each column's index, name at 0 through partner port at 9; every
		// header text is looked up by key in the resource manager singleton and every column
		// starts 150 pixels wide.
		nameColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		nameColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_NAME_TABLE_COLUMN" ) );
		nameColumn.setWidth( 150 );		
		
		numberColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		numberColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_NUMBER_TABLE_COLUMN" ) );
		numberColumn.setWidth( 150 );
		// Only the number column starts locked against resizing; packColumns unlocks it along with
		// the others.
		numberColumn.setResizable( false );
		
		dataStatusColumn = new TableColumn( viewer.getTable(), SWT.LEFT );
		dataStatusColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_DATASTATUS_TABLE_COLUMN" ) );
		dataStatusColumn.setWidth( 150 );
		
		netStatusColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		netStatusColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_NETSTATUS_TABLE_COLUMN" ) );
		netStatusColumn.setWidth( 150 );
		
		sentBytesColumn = new TableColumn( viewer.getTable(), SWT.LEFT );
		sentBytesColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_NOOFSENTBYTES_TABLE_COLUMN" ) );
		sentBytesColumn.setWidth( 150 );
		
		receivedBytesColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		receivedBytesColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_NOOFRECEIVEDBYTES_TABLE_COLUMN" ) );
		receivedBytesColumn.setWidth( 150 );
		
		protocolColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		protocolColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_USED_PROTOCOL_TABLE_COLUMN" ) );
		protocolColumn.setWidth( 150 );
		
		ownPortColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		ownPortColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_OWN_PORT_TABLE_COLUMN" ) );
		ownPortColumn.setWidth( 150 );
		
		ipAddressColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		ipAddressColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_CONNECTED_IPADDRESS_TABLE_COLUMN" ) );
		ipAddressColumn.setWidth( 150 );
		
		partnerPortColumn  = new TableColumn( viewer.getTable(), SWT.LEFT );
		partnerPortColumn.setText( PilzResourceManager.instance().getResourceString( "CONNECTED_CLIENT_PARTNER_PORT_TABLE_COLUMN" ) );
		partnerPortColumn.setWidth( 150 );
    		
		viewer.getTable().setHeaderVisible( true );
		// Actions are created once here; the selection handler later chooses which of them go into
		// the menu.
		menuController = new ConnectionContextMenu();
		menuController.createActions();
    }
    
    /**
     * Sizes every column except name to fit its header and current cells, then allows resizing;
     * because pack measures the items present, calling it before content is loaded gives
     * header-only widths.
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
     * Collapses every column except name to zero width and locks resizing, so the user cannot drag
     * them back open; packColumns undoes this.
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
	 * Each call registers a fresh set of listeners, so calling it twice makes every event run its
	 * handler twice.
	 */
	public void addListeners( final JobTreeViewer handler,
			 						          final JobTable state )
    {
		viewer.addDoubleClickListener( new IDoubleClickListener( ) 
    	{
    		public void doubleClick( DoubleClickEvent event )
    		{
    			TreeNode theClient = null;
				updating = true;
				
				// Clears suppression on both the job tree and the job table, so their own
				// selection handling resumes once a client row is picked.
				handler.setSelectionSuppressed( false );
				state.setSuppressSelection( false );
				
				TableTreeController.setSelectedIndex( 7 );
				FeatureRegistry.getInstance().findEntry( "JOBSELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "CONNECTIONSELECTED" ).setEnabled( true );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "JOBS_SELECTED" ).setEnabled( false );				
				FeatureRegistry.getInstance().findEntry( "SERVER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTIONS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_ADAPTER_CONNECTION_SELECTED" ).setEnabled( false );
				
    			IStructuredSelection selection = (IStructuredSelection)event.getSelection();
   			
				System.out.println("<ConnectionTableViewer> : doubleClick detected");
    			
	    		// An empty selection, as when double-clicking blank table space, turns the
	    		// connection entry back off right after it was enabled above, leaving it disabled.
	    		if( selection.size() == 0 )
	    		{
	    			FeatureRegistry.getInstance().findEntry( "CONNECTIONSELECTED" ).setEnabled( false );
	    		}
	    		else
	    		{
	    			// Each element is cast to TreeNode, so any other element type from the content
	    			// provider throws ClassCastException; with three rows selected, three dialogs
	    			// open in turn and the fields end on the third row.
	    			Iterator iterator = selection.iterator( );
	    			int i=0;
	    			while ( iterator.hasNext() )
	    			{
	    				selectedClient = (TreeNode)iterator.next( );
	    				connection = selectedClient.getConnection( );
	    				
	    				ConnectionController.openConnectionDialog( connection );
	    				
	    				if ( i == 0 )
	    				{
	    					theClient = (TreeNode)lastItem;
	    				}
	    		
	    				++i;
	    			}
	    		}
	    	}
    	});
    	
    	viewer.addSelectionChangedListener( new ISelectionChangedListener( ) 
    	{
    		public void selectionChanged( SelectionChangedEvent event ) 
    		{
    			TreeNode theClient = null;
    			updating = true;
    			
				handler.setSelectionSuppressed( false );
				state.setSuppressSelection( false );
				
				TableTreeController.setSelectedIndex( 7 );
				FeatureRegistry.getInstance().findEntry( "JOBSELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "CONNECTIONSELECTED" ).setEnabled( true );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "JOBS_SELECTED" ).setEnabled( false );				
				FeatureRegistry.getInstance().findEntry( "SERVER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTIONS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_SCANNER_CONNECTION_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_ADAPTER_CONNECTIONS_SELECTED" ).setEnabled( false );
				FeatureRegistry.getInstance().findEntry( "ETHERNETIP_ADAPTER_CONNECTION_SELECTED" ).setEnabled( false );
				
				// No size check here: an empty selection skips the loop, so selectedClient and
				// connection keep their previous values.
				IStructuredSelection selection = (IStructuredSelection)event.getSelection( );
		
				System.out.println( "<ConnectionTableViewer : selectionChanged detected" );
				
				Iterator iterator = selection.iterator( );
				int i=0;
				while ( iterator.hasNext( ) )
				{
		    		selectedClient = (TreeNode)iterator.next( );
		    		connection = selectedClient.getConnection( );
		    		
		    		if ( i == 0 )
					{
						theClient = (TreeNode)lastItem;
					}
					i++;
				}
				
				// The menu is rebuilt from scratch, common actions first and then connection
				// actions, and a new context menu is attached on every qualifying change;
				// otherwise the table keeps whatever menu it already had.
				if(!TableTreeController.isDataDisplayActive() && !TableTreeController.isConnectionFailed())
				{
					menuController.removeAllActions();
					menuController.addCommonActions();
					menuController.addConnectionActions();
					viewer.getTable().setMenu( menuController.getConnectionMenuManager().createContextMenu( viewer.getTable() ) );
				}
				else
				{
					System.out.println("About to setHardwareContextMenu for Connection Table");
				}
			}
    	});
    	
    	viewer.getTable().addMouseListener( new MouseListener( )
		{
			// Fires before the viewer's selection events, so updating is already true by the time
			// those handlers run.
			public void mouseDown( MouseEvent e )
			{     
				updating = true;
				System.out.println( "Mouse down detected on connected clients table" );	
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
   	 * Lets callers clear the flag that the table's listeners set after they have handled the
   	 * change.
   	 */
   	public void setUpdating( boolean updating )
   	{
   		this.updating = updating;
   	}
   	
   	public boolean isUpdating( )
   	{
   		return updating;
   	}
   	
   	public void setConnection( Connection connection )
   	{
   		this.connection = connection;
   	}
   
   	public Connection getConnection( )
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
     * Returns the value it assigned so the call can sit inside an expression; for example,
     * assignUpdating(v, false) in a condition is always false.
     */
    public static boolean assignUpdating( ConnectedClientsTableViewer theViewer, boolean val ) 
   	{
   		theViewer.updating = val;
   		return val;
   	}

   public static TreeNode assignSelectedClient( ConnectedClientsTableViewer theViewer, TreeNode val ) 
   	{
   		theViewer.selectedClient = val;
   		return val;
   	}
   
	public static Connection assignConnection( ConnectedClientsTableViewer theViewer, Connection val ) 
	{
   		theViewer.connection = val;
   		return val;
	}

	/**
	 * Reads the private field from outside the instance methods and throws NullPointerException if
	 * theViewer is null, as do the other static accessors below.
	 */
	public static TreeNode selectedClientOf( ConnectedClientsTableViewer theViewer ) 
	{ return theViewer.selectedClient;
	}

	public static Connection connectionOf( ConnectedClientsTableViewer theViewer ) 
	{ return theViewer.connection;
	}

   public static Object lastItemOf( ConnectedClientsTableViewer theViewer ) 
   	{ return theViewer.lastItem;
   	}

   public static ConnectionContextMenu menuControllerOf( ConnectedClientsTableViewer theViewer ) 
   	{ return theViewer.menuController;
   	}
   
    public static TableViewer viewerOf( ConnectedClientsTableViewer theViewer ) 
   	{ return theViewer.viewer;
   	}
   	
}
