package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;

/**
 *	This class contains the SWT table of the Error List 
 *	Window.
 */
public class ErrorListTable {
	
    private TableViewer viewer;
    /**
     * The header texts double as the column properties, in column order. Field initializers run
     * before the constructor body, so this array is filled before setColumnProperties is called.
     */
    private String[] columnProperties = {
   		PilzResourceManager.instance().getResourceString("ERROR_LIST_JOB_NUMBER"),  
   		PilzResourceManager.instance().getResourceString("ERROR_LIST_CONNECTION_NUMBER"),  
   		PilzResourceManager.instance().getResourceString("ERROR_LIST_ERROR_DESCRIPTION"),
   		};
    
    /**
     * 
     * @param aParent Parent SWT Composite to which this Table shall belong
     */
    public ErrorListTable(Composite aParent) {
        
        // Call the Super Constructor
        super();

        // Create the table viewer
        this.viewer = new TableViewer(aParent);
        this.viewer.getTable().setHeaderVisible(true);
        this.viewer.getTable().setLinesVisible(true);
        
        ///////////////////////////////////////////////////////////////////
        //Columns for the error list table
        ///////////////////////////////////////////////////////////////////
        //col1 Job number
        TableColumn colLevel = new TableColumn(this.viewer.getTable(),  SWT.LEFT, 0);
        // Column indexes 0 to 2 must match the cases in ErrorListLabelProvider.getColumnText.
        // Every column is 150 pixels wide.
        colLevel.setText(PilzResourceManager.instance().getResourceString("ERROR_LIST_JOB_NUMBER"));
        colLevel.setWidth(150);
       
        //col2 Connection number
        TableColumn colTime = new TableColumn(this.viewer.getTable(),  SWT.LEFT, 1);
        colTime.setText(PilzResourceManager.instance().getResourceString("ERROR_LIST_CONNECTION_NUMBER"));
        colTime.setWidth(150);
 
        //col3 Error description
        TableColumn colDescription = new TableColumn(this.viewer.getTable(), SWT.LEFT, 2);
        colDescription.setText(PilzResourceManager.instance().getResourceString("ERROR_LIST_ERROR_DESCRIPTION"));
        colDescription.setWidth(150);
 
        ////////////////////////
        //ViewerSettings
        ////////////////////////
        //Hash lookup for the elements
        this.viewer.setUseHashlookup(true);

        /* Set all Column Properties */
        this.viewer.setColumnProperties(columnProperties);
    }

	/**
	 * @return Returns the viewer.
	 */
	public TableViewer getViewer() {
		// This constructor sets no content provider, label provider or input. Those have to be set
		// on this viewer.
		return viewer;
	}
	
}
