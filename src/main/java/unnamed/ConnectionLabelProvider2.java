/*
 * Gives the icon and text for each cell of a connection table whose row elements are all
 * TreeNodes. Column 0 shows the node's icon and its connection's name, columns 1 to 9 show other
 * node values as text, and any other column gets empty text. The listener and disposal methods do
 * nothing.
 */
package unnamed;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class ConnectionLabelProvider2 implements ITableLabelProvider {
	

	public ConnectionLabelProvider2() {
		super();
	}

	public void addListener(ILabelProviderListener arg0) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	public void removeListener(ILabelProviderListener arg0) {
	}

	public Image getColumnImage(Object arg0, int arg1) {
		if (arg1 != 0) return null;
		return ((TreeNode) arg0).getIcon();
		}

		public String getColumnText(Object obj, int arg1) {
		if(arg1 == 0) {
			// Prefixing "" turns numbers and nulls alike into a String, so a missing value shows
			// as the text null rather than an empty cell.
			return "" + ((TreeNode)obj).getConnection().getConnectionName();
		}
		else if(arg1 == 1) {
			return "" + ((TreeNode)obj).getConnectionNumber();
		}
		else if(arg1 == 2) {
			return "" + ((TreeNode)obj).getDataStatus();
		}
		else if(arg1 == 3) {
			return "" + ((TreeNode)obj).getNetStatus();
		}
		else if(arg1 == 4) {
			return "" + ((TreeNode)obj).getSentBytes();
		}
		else if(arg1 == 5) {
			return "" + ((TreeNode)obj).getReceivedBytes();
		}
		else if(arg1 == 6) {
			return "" + ((TreeNode)obj).getProtocol();
		}
		else if(arg1 == 7) {
			return "" + ((TreeNode)obj).getOwnPort();
		}
		else if(arg1 == 8) {
			return "" + ((TreeNode)obj).getIpAddress();
		}
		else if(arg1 == 9) {
			return "" + ((TreeNode)obj).getPartnerPort();
		}
		else {
			return "";
		}
	}

}
