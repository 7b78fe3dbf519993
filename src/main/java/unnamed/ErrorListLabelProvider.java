package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.util.ResourceBundle;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ErrorListLabelProvider extends LabelProvider implements ITableLabelProvider  {

	public ResourceBundle resourceBundle;
		
	/**
	 * This method is the label provider for the error list table viewer
	 * @param Object aObj
	 * @param int colIndex
	 * @return String Text for displaying in table
	 **/
	public String getColumnText(Object aObj, int colIndex) {
		
		ErrorInfo errorItem = (ErrorInfo) aObj;
		
		// Rows with an error list show job number, connection number and description. Other rows
		// show the protocol's tree node name, mapping entry number and description.
		if(errorItem.hasErrorList()){
			switch(colIndex) {
			case 0:
				return "" + errorItem.getJobNumber();
				
			case 1:
				return "" + errorItem.getConnNumber();
				
			case 2:
				// The empty-string prefix turns the value into text, so a null description shows
				// as "null".
				return "" + errorItem.getDescription();
			}
		}else{
			switch(colIndex){
			case 0:
				String name = getTreeNodeName(errorItem.getProtocolId());
				return "" + name ;
				
			case 1:
				return "" + errorItem.getMappingEntryNumber();
				
			case 2:
				return "" + errorItem.getDescription();
			}
		}

		// Column indexes other than 0 to 2 show an empty cell.
		return "";
	}
	
	/**
	 * This method is the label provider for the error list table viewer
	 * @param Object aObj
	 * @param int columnIndex
	 * @return Image (no image will be displayed, so this will always be null)
	 **/	
	public Image getColumnImage(Object aObj, int columnIndex) {
		switch(columnIndex) {
		case 0:
			return null;
		}

		return null;
	}

	public void addListener(ILabelProviderListener listener) { }

	public void dispose() { }

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) { }
	
	/**
	 * Depending on the Node, the corresponding
	 * text is retrieved from the Resource file
	 *
	 */
	public String getTreeNodeName(int treeNo) {
		// Protocol ids 0 to 3 map to resource keys. Any other id shows the literal UNKNOWN.
		String retVal =  "UNKNOWN";

		if(treeNo == 0){
			retVal = PilzResourceManager.instance().getResourceString("MODBUS_TREE_NODE");
		}
		
		else if(treeNo == 1){
			retVal = PilzResourceManager.instance().getResourceString("RAW_TREE_NODE");
		}
		
		else if(treeNo == 2){
			retVal = PilzResourceManager.instance().getResourceString("UDP_TREE_NODE");
		}
		else if(treeNo == 3){
			retVal = PilzResourceManager.instance().getResourceString("ETHERNET_IP_TREE_NODE");
		}
		
		return retVal;
	}
	
}
