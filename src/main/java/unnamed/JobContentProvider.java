/*
 * Supplies table rows by casting the viewer input to a TreeNode and returning its sub-categories
 * as an array; dispose and inputChanged do nothing.
 */
package unnamed;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class JobContentProvider implements IStructuredContentProvider {

	
	public JobContentProvider(){}
	
	public Object[] getElements(Object inputElement) {
		Object[] elements = null;
	    // Any input that is not a TreeNode fails here with a ClassCastException.
	    TreeNode root = (TreeNode)inputElement;
	    ArrayList itemList = new ArrayList();     
	    itemList.addAll(root.getSubCategories());
		// An empty sub-category list yields a zero-length array rather than null.
		elements = (itemList.size() == 0) ? new Object[0] : itemList.toArray(); 
		return elements;
	}
	
	public void dispose(){}
	
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput){}

}
