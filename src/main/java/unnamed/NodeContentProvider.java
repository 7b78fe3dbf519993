/*
 * Supplies a JFace structured viewer with the children of a NetworkNode input as its elements; the
 * input must be a NetworkNode or the cast throws.
 */
package unnamed;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class NodeContentProvider implements IStructuredContentProvider {
    public Object[] getElements(Object parent) {
        NetworkNode node = (NetworkNode) parent;
        ArrayList list = new ArrayList();
        list.addAll(node.getChildren());
        if (list.size() == 0) return new Object[0];
        return list.toArray();
    }
    public void dispose() {
    }
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
}
