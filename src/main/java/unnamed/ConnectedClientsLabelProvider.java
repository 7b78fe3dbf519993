/*
 * Maps each TreeNode row to the text and icon of ten table columns, from index 0 for the name and
 * icon to index 9 for the partner port, in the same order the connection table viewers create
 * their columns. Indexes outside 0 to 9 get an empty string and no image, and listener
 * registration and disposal do nothing.
 */
package unnamed;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class ConnectedClientsLabelProvider 
	implements ITableLabelProvider
{
	public Image getColumnImage( Object element, int columnIndex ) 
	{
		if( columnIndex == 0 )
		{
			return ( (TreeNode)element).getIcon( );
		}
		return null;
	}
	
	public String getColumnText( Object element, int columnIndex ) 
	{
		if( columnIndex == 0 )
		{
			// Concatenating with the empty string turns any getter result into a String, so a null
			// value shows as the text null instead of throwing.
			return ""+ ( (TreeNode)element).getName( ) ;
		}
		else if( columnIndex == 1 )
		{
			return ""+ ( (TreeNode)element).getInstanceNumber( );
		}
		else if( columnIndex == 2 )
		{
			return ""+ ( (TreeNode)element).getDataStatus( );
		}
		else if( columnIndex == 3 )
		{
			return ""+ ( (TreeNode)element).getNetStatus( );
		}
		else if( columnIndex == 4 )
		{
			System.out.println("<ConnectedClientsTableLabelProvider> : " + "sent bytes : " + ((TreeNode)element).getSentBytes() );
			return ""+ ( (TreeNode)element).getSentBytes( );
		}
		else if( columnIndex == 5 )
		{
			System.out.println("<ConnectedClientsTableLabelProvider> : " + "received bytes : " + ((TreeNode)element).getReceivedBytes() );
			return ""+ ( (TreeNode)element).getReceivedBytes( );
		}
		else if( columnIndex == 6 )
		{
			return ""+ ( (TreeNode)element).getProtocol( );
		}
		else if( columnIndex == 7 )
		{
			return ""+ ( (TreeNode)element).getOwnPort( );
		}
		else if( columnIndex == 8 )
		{
			return ""+ ( (TreeNode)element).getIpAddress( );
		}
		else if( columnIndex == 9 )
		{
			return ""+ ( (TreeNode)element).getPartnerPort( );
		}
		
		return "";
	}
	
	/**
	 * For any element that is not a TreeNode this falls back to the element's string form, which
	 * gives "null" for a null element.
	 */
	public String getItemText( Object element )
	{
		if( element instanceof TreeNode ) 
		{
			return( (TreeNode)element ).getName( );
		}
		
		return "" + element;
	}
	
	public Image getItemImage( Object element ) 
	{
		if( element instanceof TreeNode ) 
		{
			return( (TreeNode)element ).getIcon( );
		}
		return null;
	}

	public void addListener( ILabelProviderListener listener ) 
	{
	}

 	public void dispose( ) 
 	{
 	}

 	/**
 	 * Returning false tells the viewer that no property change affects the labels, so a
 	 * property-based update does not relabel rows and a full refresh is needed instead.
 	 */
 	public boolean isLabelProperty( Object element, String property ) 
 	{
 		return false;
 	}

 	public void removeListener( ILabelProviderListener listener ) 
 	{
 	}    
}
