/*
 * Supplies the rows of a table viewer: the input is cast to TreeNode, its sub-categories are
 * copied into a list and returned as an array, so each child node becomes one row; dispose and
 * inputChanged do nothing.
 */
package unnamed;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ConnectedClientsContentProvider 
	implements IStructuredContentProvider
{
	public Object[] getElements( Object inputElement )
	{
		System.out.println("<ConnectedClientsTableContentProvider.java> : refresh invoked for the connected clients table viewer");
		TreeNode client = (TreeNode)inputElement;
		
		ArrayList elements = new ArrayList( );
		elements.addAll(client.getSubCategories( ));
		
		if( elements.size( ) == 0 ) 
		{
			return new Object[ 0 ];
		}
		
		return elements.toArray( );
	}
	
 	public void dispose( ) 
 	{
 	}
 	
 	public void inputChanged( Viewer viewer, Object oldInput, Object newInput ) 
 	{
 	}
}
