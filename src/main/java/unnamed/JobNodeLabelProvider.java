/*
 * Turns TreeNode rows into cell text and icons: getColumnText maps column indexes 0 to 9 onto node
 * getters, and only column 0 carries the node's icon. Listener and dispose methods are empty and
 * isLabelProperty answers false, so a property change alone never asks the viewer to relabel.
 */
package unnamed;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class JobNodeLabelProvider implements ITableLabelProvider {

	public String getText(Object cellEntity) {
		if (cellEntity instanceof TreeNode) {
			return ((TreeNode) cellEntity).getName();
		}
		// Values that are not nodes fall back to string concatenation, so a null value becomes the
		// text null.
		return cellEntity + "";
	}

	public Image getImage(Object cellEntity) {
		if (cellEntity instanceof TreeNode) {
			return ((TreeNode) cellEntity).getIcon();
		}
		return null;
	}


	//The following methods are not implemented
	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}
	
	public String getColumnText(Object element, int columnIndex) {
		if (columnIndex == 0){
			// Prefixing an empty string turns numeric or null getter results into text; a
			// non-TreeNode element throws ClassCastException, and any index outside 0 to 9 gives
			// an empty cell.
			return "" + ((TreeNode)element).getName();
		} else if (columnIndex == 1){
			return "" + ((TreeNode)element).getInstanceNumber();
		} else if (columnIndex == 2){
			return "" + ((TreeNode)element).getDataStatus();
		} else if (columnIndex == 3){
			return "" + ((TreeNode)element).getNetStatus();
		} else if (columnIndex == 4){
			return "" + ((TreeNode)element).getSentBytes();
		} else if (columnIndex == 5){
			return "" + ((TreeNode)element).getReceivedBytes();
		} else if (columnIndex == 6){
			return "" + ((TreeNode)element).getProtocol();
		} else if (columnIndex == 7){
			return "" + ((TreeNode)element).getOwnPort();
		} else if (columnIndex == 8){
			return "" + ((TreeNode)element).getIpAddress();
		} else if (columnIndex == 9){
			return "" + ((TreeNode)element).getPartnerPort();
		} else {
			return "";
		}
	}

	/**
	 * Only the first column shows an image; every other column gets null.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		if (columnIndex == 0){
			return ((TreeNode)element).getIcon();
		}
		return null;
	}

}
