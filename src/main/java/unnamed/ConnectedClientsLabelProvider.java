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
			return ""+ ( (TreeNode)element).getName( ) ;
		}
		else if( columnIndex == 1 )
		{
			return ""+ ( (TreeNode)element).getRowIndex( );
		}
		else if( columnIndex == 2 )
		{
			return ""+ ( (TreeNode)element).getWeight( );
		}
		else if( columnIndex == 3 )
		{
			return ""+ ( (TreeNode)element).getDepth( );
		}
		else if( columnIndex == 4 )
		{
			System.out.println("<ConnectedClientsTableLabelProvider> : " + "sent bytes : " + ((TreeNode)element).getHeight() );
			return ""+ ( (TreeNode)element).getHeight( );
		}
		else if( columnIndex == 5 )
		{
			System.out.println("<ConnectedClientsTableLabelProvider> : " + "received bytes : " + ((TreeNode)element).getWidth() );
			return ""+ ( (TreeNode)element).getWidth( );
		}
		else if( columnIndex == 6 )
		{
			return ""+ ( (TreeNode)element).getDescription( );
		}
		else if( columnIndex == 7 )
		{
			return ""+ ( (TreeNode)element).getPageIndex( );
		}
		else if( columnIndex == 8 )
		{
			return ""+ ( (TreeNode)element).getTitle( );
		}
		else if( columnIndex == 9 )
		{
			return ""+ ( (TreeNode)element).getColumnIndex( );
		}
		
		return "";
	}
	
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

 	public boolean isLabelProperty( Object element, String property ) 
 	{
 		return false;
 	}

 	public void removeListener( ILabelProviderListener listener ) 
 	{
 	}    
}
