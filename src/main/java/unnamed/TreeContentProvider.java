package unnamed;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Children always come from TreeNode.getSubCategories.
 */
public class TreeContentProvider implements ITreeContentProvider {

	public void dispose() { 
	}

	/*
	 * Returns the child elements of the given parent element.
	 * The difference between this method and <code>getElements</code> is 
	 * that <code>getElements</code> is called to obtain the 
	 * tree viewer's root elements, whereas <code>getChildren</code> is used
	 * to obtain the children of a given parent element in the tree (including a root).
	 * @param parentElement the parent element, expected to be a TreeNode
	 * @return an array of child elements
	 */
	public Object[] getChildren(Object parentElement) {
		Object [] childrenArray = new Object[0];
		// parentElement must be a TreeNode. Anything else throws ClassCastException, unlike
		// hasChildren and getParent, which accept other types.
		TreeNode rootNode = (TreeNode)parentElement;
		// Copying gives the viewer a fresh array that is separate from the node's own collection.
		ArrayList arrList = new ArrayList();
		arrList.addAll(rootNode.getSubCategories());
		// No children yields a zero-length array, never null.
		if(arrList.size() == 0) {
			return childrenArray;
		}
		return arrList.toArray();
	}
		
	public Object[] getElements(Object inputElement) {
		// The input node itself is not shown, because its children are the roots.
		return getChildren(inputElement);
	}

	public boolean hasChildren(Object element) {
		if(element instanceof TreeNode) {
			TreeNode curRoot = (TreeNode)element;
			boolean hasSubCategories = curRoot.hasSubCategories();
			return hasSubCategories;	
		}
		return false;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Object getParent(Object element) {
		if (element instanceof TreeNode) {
			TreeNode node = (TreeNode)element;
			return node.getParent();
		}			
		return null;
	}
}
