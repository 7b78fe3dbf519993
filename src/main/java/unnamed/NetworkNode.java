/*
 * Holds a host's name, IP address and port text plus a parent link and child list, so nodes form a
 * tree read through getChildren or getChild.
 */
package unnamed;

import java.util.ArrayList;

import org.eclipse.swt.graphics.Image;

/**
  * The class represents a node of the (local) network.
  */

public class NetworkNode
{
	private String		name;		//   PC name of this node
	private String		ipAddress;
	private String		portNumber;
   private NetworkNode	parent;
	/**
	 * Raw list; getChild casts each element to NetworkNode, so only nodes belong here.
	 */
	private ArrayList	children;
		
	public NetworkNode()
	{
		this.children = new ArrayList();
	}
	
	public NetworkNode(String name, String ipAddress, String port, NetworkNode parent)
	{
		this.children = new ArrayList();
		this.name    = name;
		this.ipAddress = ipAddress;
		this.portNumber = port;
		this.parent  = parent;
		
	}
	
	public void addChild(NetworkNode child)
	{
		children.add(child);
	}

	public void removeChild(NetworkNode child)
	{
		// No equals override here, so the same instance must be passed.
		children.remove(child);
	}
	
	public ArrayList getChildren()
	{
		return children;
	}
	
	public boolean hasChildren()
	{
		return children.size() > 0;
	}

	public NetworkNode getChild(int index)
	{
		// Indexes outside 0 to size minus one throw IndexOutOfBoundsException.
		return (NetworkNode)children.get(index);
	}
	
	public NetworkNode getParent()
	{
		return parent;
	}
	
	public Image getImage()
	{
		return null;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getIpAddress()
	{
	   return ipAddress;
	}
	
	public String getPortNumber()
	{
	   return portNumber;
	}
}
