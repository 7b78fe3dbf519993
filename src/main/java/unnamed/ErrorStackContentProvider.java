package unnamed;

import java.util.ArrayList;
import java.util.Vector;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ErrorStackContentProvider implements IStructuredContentProvider {

	/**
	 * Method implementation of the IStructuredContentProvider interface. It will return an array
	 * of the Vector's entries as data source for the table
	 * 
	 * @param  Object aObject : Original object, must be of type Vector internally
	 * @return Object[] Return the contents of the table 
	 */
	public Object[] getElements(Object aObject)	{
		// Input must be a Vector. A null input throws NullPointerException at size().
		Vector vector = (Vector) aObject;
		ArrayList collection = new ArrayList();

		// Parse each entry of the vector and initial the
		// return value.
		for (int i = 0; i < vector.size(); i++) {
			collection.add(i, vector.elementAt(i));			
		}

		// An empty vector yields a zero-length array, never null. Element order is kept.
		if(collection.size() == 0)
		{
			return new Object[0];
		}
		return collection.toArray();
	}

	public void dispose() { }


	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }

}
