/*
 * Shows a one-column JFace table of nodes filled by JobContentProvider and labelled by
 * ConnectionLabelProvider, and builds a receive context menu object. Once addListeners has run, a
 * double click clears the other views' selection flags, stores index 17 on TableTreeController and
 * switches registry selection entries. If the first selected node has type 16 or 18, this table,
 * the connection table and the job table are hidden and the panel's table is shown; for type 18
 * that table also gets the last selected node as input. A mouse press raises the selection flag.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.EthernetIPConnection;

import java.util.Iterator;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;

public class EthernetIPConnectionTableViewer {

	/**
	 * Raised on every mouse press on this table and read back through isSelectionFlag.
	 */
	private boolean selectionFlag;

	private Composite parent;
	/**
	 * Last node iterated during the latest double click; type 18 hands it to the panel's table as
	 * input.
	 */
	private TreeNode selectedItem;	
	private Object selectedObject;
 
	private TableColumn connectionsColumn;

	private TableViewer viewer;

	private JobContentProvider contentProvider;
	private ConnectionLabelProvider labelProvider;

	private EthernetIPConnection ethernetIPConnection;

	private TableTreeController viewState;
	private TableTreeContextMenu contextMenuManager;
	

	/**
	 * Creates no viewer or menu; only the constructor taking a parent yields a working table.
	 */
	public EthernetIPConnectionTableViewer(){
	}
	
	public EthernetIPConnectionTableViewer(Composite parent){
		this.parent = parent;
		viewer = new TableViewer(parent, SWT.FULL_SELECTION | SWT.BORDER);
		FormData data = new FormData ();
		viewer.getTable().setLayoutData(data);
		viewer.setUseHashlookup(true);

		FormLayout layout = new FormLayout ();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		// Replaces the empty FormData set above, attaching all four sides to the parent's edges so
		// the table fills it.
		FormData fdata = new FormData();
		fdata.top = new FormAttachment(0,0);
		fdata.left = new FormAttachment(0,0);
		fdata.right = new FormAttachment(100,0);
		fdata.bottom = new FormAttachment(100,0);
		viewer.getTable().setLayout(layout);
		viewer.getTable().setLayoutData(fdata);

		contentProvider = new JobContentProvider();
		viewer.setContentProvider(contentProvider);		                        
		labelProvider = new ConnectionLabelProvider();
		viewer.setLabelProvider(labelProvider);
		
		// This is the only column, so the label provider is asked for column index 0 alone.
		connectionsColumn = new TableColumn (viewer.getTable(), SWT.LEFT);
		connectionsColumn.setText(PilzResourceManager.instance().getResourceString("ETHERNET_IP_CONNS_TREE_NODE"));
		connectionsColumn.setWidth(150);

		viewer.getTable().setHeaderVisible(true);

		MenuManager menuManager = new MenuManager();
		createContextMenu();
	}

	public void createContextMenu() {
		contextMenuManager = new TableTreeContextMenu();
		contextMenuManager.initActions();
		contextMenuManager.buildReceiveMenu();
	}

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
	
	public void noOp() {
	}
	
	public void noOpAlt() {
	}

	public TableViewer getViewer() {
		return viewer;
	}

	/**
	 * Registers the double-click and mouse handlers, which keep the four passed views; calling it
	 * twice would run each handler twice per event.
	 */
	public void addListeners(final JobTreeViewer jobTreeViewer, final JobTable jobTable, final ConnectionTableViewer connectionTableViewer, final ConnectionTablePanel connectionTablePanel) {
		// add listeners

		//Listen to double click events
		viewer.addDoubleClickListener(new IDoubleClickListener() {

	
			public void doubleClick(DoubleClickEvent event) {

				System.out.println("<EthIPConnectionsTableViewer> : doubleClick detected");
				jobTreeViewer.setSelectionSuppressed(false);
				jobTable.setSuppressSelection(false);
				connectionTableViewer.setSelectionFlag(false);
				// The value 17 is passed on as is; nothing here interprets it.
				TableTreeController.setSelectedIndex(17);
				// Of these seven entries only ETHERNETIP_CONNECTIONS_SELECTED is enabled at this
				// point; the type check below may change that.
				FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(true);
				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);					
				FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);					
				FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
				FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);					
				FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(false);
				
				IStructuredSelection ss = (IStructuredSelection)event.getSelection();
				TreeNode doubleClickedNode = null;
				if(ss.size() == 0) {
					FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
				}
				else {
					// doubleClickedNode takes the first node in selection order while selectedItem
					// is overwritten up to the last, so with several rows selected they differ.
					int i = 0;
					Iterator iterator = ss.iterator();
					while(iterator.hasNext()) {
						selectedItem = (TreeNode)iterator.next();
						if(i == 0) {
							doubleClickedNode = (TreeNode)selectedItem;
						}
						++i;
					}				
				}
				
				// Types 16 and 18 move the enabled entry from connections to scanner connections
				// and swap the visible table to the panel's; any other type keeps the entries set
				// above and changes no visibility.
				if(doubleClickedNode.getType()==16){
					FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);					
					FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);					
					FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);					
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);					
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(true);					
					// The panel's table is shown, and this table, the connection table and the job
					// table are hidden.
					connectionTablePanel.getTableViewer().getTable().setVisible(true);
					connectionTableViewer.getViewer().getTable().setVisible(false);
					jobTable.getViewer().getTable().setVisible(false);
					connectionTableViewer.getViewer().getTable().setVisible(false);
					viewer.getTable().setVisible(false);						
				}
				else if(doubleClickedNode.getType()==18){
					FeatureRegistry.getInstance().findEntry("JOBS_SELECTED").setEnabled(false);					
					FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(false);					
					FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("SERVER_CONNECTION_SELECTED").setEnabled(false);					
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_CONNECTIONS_SELECTED").setEnabled(false);					
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").setEnabled(false);
					FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTIONS_SELECTED").setEnabled(true);					
					connectionTablePanel.getTableViewer().getTable().setVisible(true);
					connectionTableViewer.getViewer().getTable().setVisible(false);
					jobTable.getViewer().getTable().setVisible(false);
					connectionTableViewer.getViewer().getTable().setVisible(false);
					viewer.getTable().setVisible(false);						
					// Only type 18 sets input, and it uses selectedItem, the last selected node,
					// not doubleClickedNode; with one row selected both are the same.
					connectionTablePanel.getTableViewer().setInput(selectedItem);
				}				
			}
		});
		
		viewer.getTable().addMouseListener(new MouseListener(){
			public void mouseDoubleClick(MouseEvent arg0) {
			}

			// Raised on every press, even one that fires no selection or double-click event.
			public void mouseDown(MouseEvent arg0) {
				selectionFlag = true;
			}

			public void mouseUp(MouseEvent arg0) {
			}
		});	
	}

	/**
	 * ConnectionTableViewer calls this with false in its selection and double-click handlers.
	 */
	public void setSelectionFlag(boolean b) {
		selectionFlag = b;		
	}
	public boolean isSelectionFlag() {
		return selectionFlag;	
	}
}
