/*
 * Gives the icon and texts for a job table whose row elements are TreeNodes. Column 0 shows the
 * icon and job name, columns 1 to 6 show connection count, offset, status and byte values, and
 * other columns are empty. The listener and disposal methods are overridden to do nothing.
 */
package unnamed;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class JobTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	
	public JobTableLabelProvider() {
		super();
	}

	public Image getColumnImage(Object arg0, int arg1) {
		if (arg1 != 0) return null;
		return ((TreeNode) arg0).getIcon();
	}

	public String getColumnText(Object obj, int column) {
		if(column == 0) {
			// Returned without the "" prefix the other columns use, so a null job name reaches the
			// viewer as null.
			return ((TreeNode)obj).getJob().getJobName();
		}
		else if(column == 1) {
			return "" + ((TreeNode)obj).getConnectionCount();
		}
		else if(column == 2) {
			return "" + ((TreeNode)obj).getOffset();
		}
		else if(column == 3) {
			return "" + ((TreeNode)obj).getDataStatus();
		}
		else if(column == 4) {
			return "" + ((TreeNode)obj).getNetStatus();
		}
		else if(column == 5) {
			return "" + ((TreeNode)obj).getSentBytes();
		}
		else if(column == 6) {
			return "" + ((TreeNode)obj).getReceivedBytes();
		}
		else {
			return "";
		}
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

}
