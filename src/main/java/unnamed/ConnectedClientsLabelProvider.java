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
			return ( (ConnectedClient)element).getImage( );
		}
		return null;
	}
	
	public String getColumnText( Object element, int columnIndex ) 
	{
		if( columnIndex == 0 )
		{
			return ""+ ( (ConnectedClient)element).getName( ) ;
		}
		else if( columnIndex == 1 )
		{
			return ""+ ( (ConnectedClient)element).getNumber( );
		}
		else if( columnIndex == 2 )
		{
			return ""+ ( (ConnectedClient)element).getDataStatus( );
		}
		else if( columnIndex == 3 )
		{
			return ""+ ( (ConnectedClient)element).getNetStatus( );
		}
		else if( columnIndex == 4 )
		{
			System.out.println("<ConnectedClientsTableLabelProvider> : " + "sent bytes : " + ((ConnectedClient)element).getSentBytes() );
			return ""+ ( (ConnectedClient)element).getSentBytes( );
		}
		else if( columnIndex == 5 )
		{
			System.out.println("<ConnectedClientsTableLabelProvider> : " + "received bytes : " + ((ConnectedClient)element).getReceivedBytes() );
			return ""+ ( (ConnectedClient)element).getReceivedBytes( );
		}
		else if( columnIndex == 6 )
		{
			return ""+ ( (ConnectedClient)element).getProtocol( );
		}
		else if( columnIndex == 7 )
		{
			return ""+ ( (ConnectedClient)element).getOwnPort( );
		}
		else if( columnIndex == 8 )
		{
			return ""+ ( (ConnectedClient)element).getIpAddress( );
		}
		else if( columnIndex == 9 )
		{
			return ""+ ( (ConnectedClient)element).getPartnerPort( );
		}
		
		return "";
	}
	
	public String getItemText( Object element )
	{
		if( element instanceof ConnectedClient ) 
		{
			return( (ConnectedClient)element ).getName( );
		}
		
		return "" + element;
	}
	
	public Image getItemImage( Object element ) 
	{
		if( element instanceof ConnectedClient ) 
		{
			return( (ConnectedClient)element ).getImage( );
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
