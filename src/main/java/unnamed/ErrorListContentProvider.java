package unnamed;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ErrorListContentProvider implements IStructuredContentProvider {

	/**
	 * Method implementation of the IStructuredContentProvider interface. It will return an array
	 * of ErrorInfo objects as data source for the table
	 * 
	 * @param  Object aObject : Original object, must be of type ErrorInfo[] internally
	 * @return Object[] Return the contents of the table 
	 */
	public Object[] getElements(Object aObject)	{
		ArrayList collection = new ArrayList();
		// Input must be an ErrorInfo array. A null input throws NullPointerException at
		// items.length.
		ErrorInfo[] items = (ErrorInfo[]) aObject;

		// Parse each entry of the array and initial the
		// return value.
		for (int i = 0; i < items.length; i++) {
			collection.add(i, items[i]);			
		}

		// Empty input yields a zero-length array, never null. Element order is kept.
		if(collection.size() == 0)
		{
			return new Object[0];
		}
		return collection.toArray();
	}

	public void dispose() { }


	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }

}
