package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;

/**
 *	This class contains the SWT table of the Error Stack 
 *	Window.
 */
public class ErrorStackTable {

    private TableViewer viewer;
    /**
     * The header texts double as the column properties. Their order must match the columns created
     * below.
     */
    private String[] columnProperties = {
    		PilzResourceManager.instance().getResourceString("ERROR_STACK_TIMESTAMP"),  
    		PilzResourceManager.instance().getResourceString("ERROR_STACK_ERROR_CODE"),  
    		PilzResourceManager.instance().getResourceString("ERROR_STACK_ERROR_DESC"),
    		  };

    
    /**
     * 
     * @param aParent Parent SWT Composite to which this Table shall belong
     */
    public ErrorStackTable(Composite aParent) {
        
        // Call the Super Constructor
        super();

        ///////////////////////////////////////////////////////////////////
        //GUI Setup
        ///////////////////////////////////////////////////////////////////
        // Create the table viewer
        this.viewer = new TableViewer(aParent);
        this.viewer.getTable().setHeaderVisible(true);
        this.viewer.getTable().setLinesVisible(true);
        
        ///////////////////////////////////////////////////////////////////
        //Columns for the error stack table
        ///////////////////////////////////////////////////////////////////
        //col1 Timestamp
        TableColumn colLevel = new TableColumn(this.viewer.getTable(),  SWT.LEFT, 0);
        // Column 0 is the timestamp, 1 the error code and 2 the description. These are the indexes
        // ErrorStackLabelProvider.getColumnText handles. Every column is 150 pixels wide.
        colLevel.setText(PilzResourceManager.instance().getResourceString("ERROR_STACK_TIMESTAMP"));
        colLevel.setWidth(150);
       
        //col2 Error code
        TableColumn colTime = new TableColumn(this.viewer.getTable(),  SWT.LEFT, 1);
        colTime.setText(PilzResourceManager.instance().getResourceString("ERROR_STACK_ERROR_CODE"));
        colTime.setWidth(150);
 
        //col3 Error description
        TableColumn colDescription = new TableColumn(this.viewer.getTable(), SWT.LEFT, 2);
        colDescription.setText(PilzResourceManager.instance().getResourceString("ERROR_STACK_ERROR_DESC"));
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
