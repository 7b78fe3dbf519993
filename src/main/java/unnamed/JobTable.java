/*
 * Builds a bordered, full-row-selection table viewer over a TreeNode input, one row per
 * sub-category via JobContentProvider and JobTableLabelProvider, with a name column plus six
 * columns created at zero width until resizeColumns packs them. addListeners wires double-click,
 * selection and mouse-down handling that flips FeatureRegistry entries, clears the selection flags
 * of the tree, connection and scanner views, and reconfigures a TableTreeContextMenu from
 * TableTreeController state. Double-clicking a row hides this table and shows the connection table
 * for the first selected node. Hovering opens a small on-top shell whose label forwards clicks to
 * the table as a selection, and any mouse move disposes it. Static getXOf and setXOf helpers give
 * the inner listeners access to private fields.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.Job;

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
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Class: JobTable
 * Description: User Interface entity used to display job details and 
 * operations of a parent node in a table.
 */
public class JobTable {
	
	/**
	 * Variables
	 */
	private boolean suppressSelection;
	/**
	 * Composite the viewer is created in; the tooltip reads its display and shell.
	 */
	private Composite parent;
	/**
	 * Last node visited while iterating a selection, so after a multi-row selection it is the
	 * final element in iteration order while lastSelected holds the first.
	 */
	private TreeNode selected;
	private TableColumn nameColumn;
	/**
	 * These six columns start at width 0 and non-resizable, which keeps them hidden until
	 * resizeColumns runs.
	 */
	private TableColumn connectionsColumn;
	private TableColumn okNokColumn;
	private TableColumn dataStatusColumn;
	private TableColumn netStatusColumn;
	private TableColumn sentBytesColumn;
	private TableColumn receivedBytesColumn;
	private TableColumn reserveColumn1;
	private TableColumn reserveColumn2;
	private TableColumn reserveColumn3;
	private TableViewer viewer;
	private JobContentProvider contentProvider;
	private JobTableLabelProvider labelProvider;
	private TreeNode input;
	/**
	 * First node of the most recent selection, written by both selection listeners and by
	 * setLastSelectedOf.
	 */
	private TreeNode lastSelected;
	/**
	 * Snapshot of TableTreeController.getSelectedItems() taken once in the constructor.
	 */
	private TreeNode[] rows;
	/**
	 * Job of the last node in the current selection; reset to null at the start of every selection
	 * event, so an empty selection leaves it null.
	 */
	private Job job;
	/**
	 * Replaced by every initContextMenu call; the rebuild and show methods act on whichever
	 * instance is current, so initContextMenu must have run before them.
	 */
	private TableTreeContextMenu contextMenu;
	
	//CPD-OFF
	private boolean tooltipVisible = false;
	/**
	 * Label inside the current tooltip shell; tooltipVisible records whether that shell still has
	 * to be disposed.
	 */
	private Label tooltipLabel = null;
	//CPD-ON
	public final Listener tooltipListener = new Listener(){
		
		//CPD-OFF
		public void handleEvent(Event event){
			Table table = viewer.getTable();
			Label label = (Label)event.widget;
			label.getShell();
			Event itemEvent;
			// Registered for MouseExit and MouseDown, but only MouseDown acts; exit events fall to
			// the default branch.
			switch (event.type){
			case SWT.MouseDown:
				itemEvent = new Event();
				// The label carries its row under the _TABLEITEM key, set when the tooltip was
				// built.
				itemEvent.item = (TableItem)label.getData("_TABLEITEM");
				
				//Force the selection to be the label's table item
				table.setSelection(new TableItem[] {(TableItem)itemEvent.item});
				// Setting the selection programmatically sends no SWT.Selection event, so one is
				// sent by hand with the item filled in, letting the table's selection listeners
				// react as if the row itself had been clicked.
				table.notifyListeners(SWT.Selection, itemEvent);
				break;
			default:
				break;
			}
		}
		//CPD-ON
	};
	
	/**
	 * Leaves every field null; methods that touch the viewer, columns or menu then throw
	 * NullPointerException.
	 */
	public JobTable(){}
	
	/**
	 * Creates the viewer inside parent, adds the columns, sets providers and input, and attaches
	 * the context menu last because it needs the finished table.
	 */
	public JobTable(Composite parent, TreeNode input){
		this.parent = parent;
		this.input = input;
		this.rows = TableTreeController.getSelectedItems();
		this.viewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION);
		// JFace requires hash lookup to be switched on before setInput, which happens further
		// down.
		this.viewer.setUseHashlookup(true);
		
		//Set Form Layout for the viewer and set the marginHeight and marginWidth to 0
		FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = 0;
		formLayout.marginWidth = 0;
		
		//Initialize the form data
		FormData formData = new FormData();
		// When the parent lays out with FormLayout, attachments at 0 and 100 percent with zero
		// offsets stretch the table over the whole parent.
		formData.top = new FormAttachment(0, 0);
		formData.left = new FormAttachment(0, 0);
		formData.right = new FormAttachment(100, 0);
		formData.bottom = new FormAttachment(100, 0);
		
		//Attach the layout and layout data to the table viewer
		viewer.getTable().setLayout(formLayout);
		viewer.getTable().setLayoutData(formData);
		
        // Set the table tooltip
		Table table = viewer.getTable();
        // The native tooltip text is left empty; hover text comes from the shell built in
        // TooltipTrackListener.
        table.setToolTipText(""); //$NON-NLS-1$
        // Hover builds the tooltip shell and every mouse move over the table disposes it again.
        table.addMouseTrackListener(new TooltipTrackListener());
		table.addListener(SWT.MouseMove, new TooltipDismissListener());

	    nameColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
	    nameColumn.setText(PilzResourceManager.instance().getResourceString("JOB_NAME_TABLE_COLUMN"));
	    nameColumn.setWidth(150);
	    
	    connectionsColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
	    connectionsColumn.setText(PilzResourceManager.instance().getResourceString("JOB_NOOFCONNECTIONS_TABLE_COLUMN"));
	    // Width 0 plus non-resizable hides the column and stops the user dragging it open;
	    // resizeColumns and hideColumns switch between the two states.
	    connectionsColumn.setWidth(0);
	    connectionsColumn.setResizable(false);
	    
	    okNokColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
	    okNokColumn.setText(PilzResourceManager.instance().getResourceString("JOB_OKNOK_TABLE_COLUMN"));
	    okNokColumn.setWidth(0);
	    okNokColumn.setResizable(false);
	    
	    dataStatusColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
	    dataStatusColumn.setText(PilzResourceManager.instance().getResourceString("JOB_DATASTATUS_TABLE_COLUMN"));
	    dataStatusColumn.setWidth(0);
	    dataStatusColumn.setResizable(false);
	    
	    netStatusColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
	    netStatusColumn.setText(PilzResourceManager.instance().getResourceString("JOB_NETSTATUS_TABLE_COLUMN"));
	    netStatusColumn.setWidth(0);
	    netStatusColumn.setResizable(false);
	    
	    sentBytesColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
	    sentBytesColumn.setText(PilzResourceManager.instance().getResourceString("JOB_NOOFSENTBYTES_TABLE_COLUMN"));
	    sentBytesColumn.setWidth(0);
	    sentBytesColumn.setResizable(false);
	    
	    receivedBytesColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
	    receivedBytesColumn.setText(PilzResourceManager.instance().getResourceString("JOB_NOOFRECEIVEDBYTES_TABLE_COLUMN"));
	    receivedBytesColumn.setWidth(0);
	    receivedBytesColumn.setResizable(false);

	    
	   
		viewer.getTable().setHeaderVisible(true);
		
		this.contentProvider = new JobContentProvider();
		viewer.setContentProvider(this.contentProvider);
		this.labelProvider = new JobTableLabelProvider();	
		viewer.setLabelProvider(this.labelProvider);
		// Setting the input calls getElements on it, so input must be a TreeNode.
		viewer.setInput(input);
		initContextMenu();
		
	}
	
	/**
	 * Job List Specific Context Menu Access
	 */
	public void initContextMenu(){
		//Create the TableTreeContextMenu and build the RootMenu, attaching it to the viewer
		contextMenu = new TableTreeContextMenu();
		// The calls run in this order on a new menu object each time, discarding the previous one
		// together with every enabled or disabled state set on it.
		contextMenu.initActions();
		contextMenu.buildRootMenu();
		// The table shows the getJobMenu menu here; rebuildContextMenu and rebuildSelectionMenu
		// switch it to the getJobsMenu menu.
		viewer.getTable().setMenu(contextMenu.getJobMenu().createContextMenu(viewer.getTable()));
	}
	
	/**
	 * Clears the jobs menu and rebuilds it from the table entries, then enables paste only when
	 * the EthIp count is exactly 6, e.g. a count of 7 disables paste here while the selection
	 * listener enables it for 7.
	 */
	public void rebuildContextMenu(){
		contextMenu.getJobsMenu().removeAll();
		contextMenu.buildTableMenu();
	    if (TableTreeController.getEthIpCount() == 6)
        {
        	contextMenu.enablePasteAction();
        }
        else
        {
        	contextMenu.disablePasteAction();
        }
	    viewer.getTable().setMenu(contextMenu.getJobsMenu().createContextMenu(viewer.getTable()));
	}
	
	/**
	 * Like rebuildContextMenu, but disables new-job before building and leaves the paste state
	 * untouched; mouse-down uses it when no row is selected and the table is read-only.
	 */
	public void rebuildSelectionMenu(){
		contextMenu.getJobsMenu().removeAll();
		contextMenu.disableNewJobAction();
		contextMenu.buildTableMenu();
		viewer.getTable().setMenu(contextMenu.getJobsMenu().createContextMenu(viewer.getTable()));
	}

	/**
	 * These two only change the paste action's enabled state; they build and install no menu.
	 */
	public void showPrimaryActions(){
		contextMenu.enablePasteAction();
	}
	
	public void showSecondaryActions(){
		contextMenu.disablePasteAction();
	}
	
	/**
	 * Resets actions for no selection and installs the job menu; used whenever data display is
	 * active or the connection has failed.
	 */
	public void showReadOnlyMenu(){
		contextMenu.resetForNoSelection();
		viewer.getTable().setMenu(contextMenu.getJobMenu().createContextMenu(viewer.getTable()));
	}
	
	/**
	 * Leaves the table with no context menu until one of the menu methods installs another.
	 */
	public void clearMenu(){
		viewer.getTable().setMenu(null);
	}
	
	/**
	 * Resize all the table columns
	 */
	public void resizeColumns(){
		// Each column is made resizable and packed to fit its header and cell text; the name
		// column keeps its width of 150.
		connectionsColumn.setResizable(true);
		connectionsColumn.pack();
		okNokColumn.setResizable(true);
		okNokColumn.pack();
		dataStatusColumn.setResizable(true);
		dataStatusColumn.pack();
		netStatusColumn.setResizable(true);
		netStatusColumn.pack();
		sentBytesColumn.setResizable(true);
		sentBytesColumn.pack();
		receivedBytesColumn.setResizable(true);
		receivedBytesColumn.pack();
	}
	
	/**
	 * Hide all the table columns 
	 */
	public void hideColumns(){
		// Reverses resizeColumns: widths return to 0 and resizing is blocked again so the columns
		// cannot be dragged open.
		connectionsColumn.setWidth(0);
		connectionsColumn.setResizable(false);
		okNokColumn.setWidth(0);
		okNokColumn.setResizable(false);
		dataStatusColumn.setWidth(0);
		dataStatusColumn.setResizable(false);
		netStatusColumn.setWidth(0);
		netStatusColumn.setResizable(false);
		sentBytesColumn.setWidth(0);
		sentBytesColumn.setResizable(false);
		receivedBytesColumn.setWidth(0);
		receivedBytesColumn.setResizable(false);
	}
	
	/**
	 * Returns the Table Viewer
	 */
	public TableViewer getViewer(){
		return this.viewer;
	}
	
	/**
	 * Add any event listeners to the table viewer
	 */
	public void addListeners(JobTreeViewer jobTreeViewer, ConnectionTableViewer connectionViewer, EthernetIPConnectionTableViewer ethIpViewer, ConnectionTablePanel scannerPanel){
		// Until this is called the table reacts only to tooltip events. On double-click the
		// registry is left with only JOBSELECTED enabled among these entries, the other views'
		// selection flags are cleared, and the display switches from this table to the connection
		// table.
		viewer.addDoubleClickListener(new IDoubleClickListener(){
			public void doubleClick(DoubleClickEvent event) {
				// Counts iterated elements so only the first one becomes lastSelected.
				int i = 0;		
				job = null;
				System.out.println("Double Click detected on the Job Table");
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
                // This table's own flag is set true while the other views' flags are cleared; it
                // is cleared again only through setSuppressSelection or setSuppressSelectionOf.
                suppressSelection = true;
                jobTreeViewer.setSelectionSuppressed(false);
                connectionViewer.setSelectionFlag(false);
                ethIpViewer.setSelectionFlag(false);
                scannerPanel.setSelectionLocked(false);
                // The selection listener below passes the same index.
                TableTreeController.setSelectedIndex(6);
                IStructuredSelection struturedSelection = (IStructuredSelection) event.getSelection();  
                // With an empty selection JOBSELECTED is switched back off, undoing the enable
                // above, and this table stays visible.
                if(struturedSelection.size() == 0) 
    				FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);
                else {
        			// After the loop selected and job refer to the last element and lastSelected
        			// to the first; e.g. rows A, B, C leave selected as C, job as C's job and
        			// lastSelected as A.
        			for (Iterator iter = struturedSelection.iterator(); iter.hasNext();) {
        				selected = (TreeNode)iter.next();
        				job = selected.getJob();
        				if (i == 0) 
        					lastSelected = selected;				
        				i++;
        			}
        			//hide the panel of JobTable
        			viewer.getTable().setVisible(false);
        			//display connectionTable
        			connectionViewer.getViewer().getTable().setVisible(true);
        			// The connection table's input is the first selected node, which differs from
        			// selected when several rows are chosen.
        			connectionViewer.getViewer().setInput(struturedSelection.getFirstElement());
        			
        			//display the tree node
        			jobTreeViewer.getLocalTreeViewer().setExpandedState(JobTable.getSelectedOf(JobTable.this).getParent(), true);
        			jobTreeViewer.getLocalTreeViewer().setExpandedState(JobTable.getSelectedOf(JobTable.this), true);
                }
			}		
		});

		// Runs on every viewer selection change, including those sent when a tooltip label is
		// clicked, repeating the registry and flag updates before choosing the context menu state.
		viewer.addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event){
					int i = 0;
					job = null;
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
                    suppressSelection = true;
                    jobTreeViewer.setSelectionSuppressed(false);
                    connectionViewer.setSelectionFlag(false);
                    ethIpViewer.setSelectionFlag(false);
                    scannerPanel.setSelectionLocked(false);
                    TableTreeController.setSelectedIndex(6);
                    IStructuredSelection struturedSelection = (IStructuredSelection) event.getSelection();   
        			// Unlike the double-click path there is no empty-selection branch: an empty
        			// selection leaves job null, keeps the previous selected and lastSelected, and
        			// leaves JOBSELECTED enabled.
        			for (Iterator iter = struturedSelection.iterator(); iter.hasNext();) {
        				selected = (TreeNode)iter.next();
        				job = selected.getJob();
        				if (i == 0) 
        					lastSelected = selected;				
        				i++;
        			}
					// Read-only state wins: when data display is active or the connection failed,
					// the job and paste checks below are skipped.
					if (TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed())
											{
                                                System.out.println("<JobTableViewer> : SelectionChanged : About to setReadOnlyCreateConnectionContextMenu");
                                                showReadOnlyMenu();
                                            }
					else
					{
						// With no local jobs the menu is reset and job editing disabled; otherwise
						// new connection, copy, cut, paste, delete and edit-job are enabled,
						// though the EthIp check that follows settles paste.
						if (TableTreeController.getLocalJobs().getSubCategories().size() == 0)
						{
							contextMenu.resetForNoSelection();
							contextMenu.disableEditJobAction();
						}
						else
						{
					    	contextMenu.enableNewConnectionAction();
					    	contextMenu.enableCopyAction();
							contextMenu.enableCutAction();
							contextMenu.enablePasteAction();
							contextMenu.enableDeleteAction();
							contextMenu.enableEditJobAction();
						}
						// Paste and ITEMINCLIPBOARD are enabled only when the EthIp count is
						// exactly 7; any other value, e.g. 6, disables both and overrides the
						// enablePasteAction call above.
						if (TableTreeController.getEthIpCount() == 7)
				        {
                                                    FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(true);
                                                    contextMenu.enablePasteAction();
                                                    viewer.getTable().setMenu(contextMenu.getJobMenu().createContextMenu(viewer.getTable()));
				        }
				        else
                        {
                                                    FeatureRegistry.getInstance().findEntry("ITEMINCLIPBOARD").setEnabled(false);
                                                    contextMenu.disablePasteAction();
                                                    viewer.getTable().setMenu(contextMenu.getJobMenu().createContextMenu(viewer.getTable()));
				        }
					} 
                    
                                // The job data display action follows DYNAMIC_DATA_DISPLAY on
                                // every selection change, in read-only state too.
                                if (FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled())
                                    contextMenu.enableJobDataDisplayAction();
                                else
                                    contextMenu.disableJobDataDisplayAction();
			}
        });
		
		viewer.getTable().addMouseListener(new MouseListener(){

			public void mouseDoubleClick(MouseEvent arg0) {
			}

			// Which menu is installed depends on whether rows are selected when this runs and on
			// read-only state.
			public void mouseDown(MouseEvent event) {
					suppressSelection = true;
					if(viewer.getTable().getSelection().length > 0){ //items are selected
						if (TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed()) showReadOnlyMenu();
						else{ 
							// A fresh context menu is built, replacing the object whose action
							// states the selection listener had just set.
							initContextMenu();
						}
					} else{ // nothing is selected
						// With nothing selected, read-only state gets the selection menu with
						// new-job disabled; otherwise the full rebuild ties paste to an EthIp
						// count of 6.
						if (TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed()) rebuildSelectionMenu();
						else rebuildContextMenu();
					}			
			} // end of mouse down

			public void mouseUp(MouseEvent arg0) {
			}
			
		});
	}
	public void setSuppressSelection(boolean suppressSelection){
		this.suppressSelection = suppressSelection;
	}
	public boolean isSuppressSelection(){
		return this.suppressSelection;
	}
	/**
	 * These setters write fields that the next selection event overwrites.
	 */
	public void setJob(Job job){
		this.job = job;
	}
	public Job getJob(){
		return this.job;
	}
	public void setSelected(TreeNode selected){
		this.selected = selected;
	}
	public TreeNode getSelected(){
		return this.selected;
	}
	/**
	 * Refreshes the viewer
	 * @param job
	 */
	public void refreshViewer(Job job){
        // Refreshes every row from the content provider; true makes the viewer update labels of
        // existing rows too.
        viewer.refresh(true);
	}
	/**
	 * Refreshes the viewer
	 * @param item
	 */
    public void refreshItem(TreeNode item){
        // Refreshes the whole table from the content provider.
        viewer.refresh();
    }
    /**
     * Each setXOf helper writes the given instance's field and returns the value just written, and
     * each getXOf reads one; the inner listener classes reach the owning table's private state
     * through them.
     */
    public static TreeNode setLastSelectedOf(JobTable instance, TreeNode lastSelected) {
		instance.lastSelected = lastSelected;
		return instance.lastSelected;
	}
    public static boolean setSuppressSelectionOf(JobTable instance, boolean suppressSelection) {
		instance.suppressSelection = suppressSelection;
		return instance.suppressSelection;
	}
    public static TreeNode setSelectedOf(JobTable instance, TreeNode selected) {
		instance.selected = selected;
		return instance.selected;
	}
    public static Job setJobOf(JobTable instance, Job job) {
		instance.job = job;
		return instance.job;
	}
    public static TreeNode getSelectedOf(JobTable instance) {
		return instance.selected;
	}
    public static TableViewer getViewerOf(JobTable instance) {
		return instance.viewer;
	}
    public static TableTreeContextMenu getContextMenuOf(JobTable instance) {
		return instance.contextMenu;
	}
    public static boolean isTooltipVisibleOf(JobTable instance) {
		return instance.tooltipVisible;
	}
    public static Label getTooltipLabelOf(JobTable instance) {
		return instance.tooltipLabel;
	}
    public static boolean setTooltipVisibleOf(JobTable instance, boolean tooltipVisible) {
		instance.tooltipVisible = tooltipVisible;
		return instance.tooltipVisible;
	}
    public static Composite getParentOf(JobTable instance) {
		return instance.parent;
	}
    public static Label setTooltipLabelOf(JobTable instance, Label tooltipLabel) {
		instance.tooltipLabel = tooltipLabel;
		return instance.tooltipLabel;
	}
	
	/**
	 * TooltipTrackListener is a MouseTrackAdapter that will catch the tracking on the table row.
	 * When the mouse hovers within the area, the tooltip is defined and then displayed here.
	 * Theres a pointer to the Job table so it can access all the methods. 
	 *
	 */
    	//CPD-OFF
	class TooltipTrackListener extends MouseTrackAdapter{
		/**
		 * Enclosing table, passed to the static helpers to reach its viewer, parent and tooltip
		 * label.
		 */
		private final JobTable owner;
		public TooltipTrackListener (){this.owner = JobTable.this;}
		public void mouseHover(MouseEvent event){
			String header = null;
			String value = null ;
			int columnSelected = -1;
			Display display = getParentOf(owner).getDisplay();
			Shell shell = getParentOf(owner).getShell();
			Table table = getViewerOf(owner).getTable();
			Point pt = new Point(event.x, event.y);
			TableItem item = table.getItem(pt);
			
			if(item != null){
			// The last column whose cell bounds contain the point supplies the header; zero-width
			// hidden columns have empty bounds, so they are never matched.
			for(int i = 0; i < table.getColumnCount(); i++){
					if(item.getBounds(i).contains(pt))
					{
				columnSelected = i;
				header = table.getColumn(i).getText();
					}
			}
			// Each hover builds a new on-top shell owned by the table's shell; only the dismiss
			// listener disposes it, on the next mouse move.
			Shell tip = new Shell(shell, SWT.ON_TOP);
			tip.setLayout(new FillLayout());
			// Stored on the owner so the dismiss listener can dispose its shell; it keeps the
			// hovered row under _TABLEITEM so a click on it can be forwarded.
			setTooltipLabelOf(owner, new Label(tip, SWT.NONE));
			getTooltipLabelOf(owner).setForeground(display.getSystemColor(SWT.COLOR_INFO_FOREGROUND));
			getTooltipLabelOf(owner).setBackground(display.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
			getTooltipLabelOf(owner).setData("_TABLEITEM", item);
			// Text is header, colon, cell text, e.g. a Name column over a row named Job1 gives
			// Name : Job1.
			getTooltipLabelOf(owner).setText(header + " : " + item.getText(columnSelected));
			getTooltipLabelOf(owner).addListener(SWT.MouseExit, owner.tooltipListener);
			getTooltipLabelOf(owner).addListener(SWT.MouseDown, owner.tooltipListener);
			// Sized to the label's preferred size and placed 5 pixels left of and 20 below the
			// pointer in display coordinates, e.g. a hover mapped to display (300,200) puts the
			// tip at (295,220).
			Point size = tip.computeSize(SWT.DEFAULT, SWT.DEFAULT);
					Point pointTip = table.toDisplay(pt.x, pt.y);
					tip.setBounds(pointTip.x - 5, pointTip.y + 20, size.x, size.y);
			tip.setVisible(true);
			// Marks the tip as open so the next mouse move disposes it.
			setTooltipVisibleOf(owner, true);
			}
		}
	}
	//CPD-ON
	
	  /**
     * TooltipDismissListener is the Listener that disposes of the tooltip when the mouse moves over the table
     *
     */
	//CPD-OFF
    class TooltipDismissListener implements Listener{
        private final JobTable owner;
        public TooltipDismissListener(){this.owner = JobTable.this;}
        public void handleEvent(Event event){
            // Fires on every mouse move over the table; the flag makes sure the shell is disposed
            // only once, since the stored label would otherwise refer to a disposed widget.
            if(isTooltipVisibleOf(owner)){
                getTooltipLabelOf(owner).getShell().dispose();
                setTooltipVisibleOf(owner, false);
            }
        }
    }
    //CPD-ON
}//end of JobTable
