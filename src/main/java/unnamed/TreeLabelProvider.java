/*
 * Supplies a JFace viewer's label and icon for each element: a TreeNode gives its own name and
 * icon, and any other element shows its string form with no image.
 */
package unnamed;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TreeLabelProvider extends LabelProvider {

	public String getText(Object element) {
		if (element instanceof TreeNode) {
			TreeNode node = (TreeNode)element;
			return node.getName();
		}			
		
		return "" + element;
	}

	public Image getImage(Object element) {		
		if(element instanceof TreeNode) {
			TreeNode node = (TreeNode)element;
			return node.getIcon();
		}			

		return null;
	}
	
}
