/*
 * Gives the table text and image for each NetworkNode row: column 0 shows the name, 1 the IP
 * address, 2 the port and any other column is empty, with the node's image in every column.
 */
package unnamed;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class NodeLabelProvider extends LabelProvider implements ITableLabelProvider {
    public String getColumnText(Object element, int columnIndex) {
    	if (columnIndex == 0)
    	return ((NetworkNode)element).getName();
    	else if (columnIndex == 1)
    		return ""+((NetworkNode)element).getIpAddress();
    	else if (columnIndex == 2)
    		return ""+((NetworkNode)element).getPortNumber();
    	else
    		return "";
    }

    public void addListener(ILabelProviderListener listener) {
    }

    public void dispose() {
    }

    /**
     * Returning false means no property change makes a viewer relabel an element.
     */
    public boolean isLabelProperty(Object element, String property) {
    	return false;
    }

    public void removeListener(ILabelProviderListener listener) {
    }

    public Image getColumnImage(Object element, int columnIndex) {
       return ((NetworkNode)element).getImage();
    }
}
