package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

public class ProbeTarget {

	// variables
	// The address to probe
	public InetSocketAddress address;
	
	// The channel to its IP address
	public SocketChannel channel;
	
	// Results
	public long startTime;
	public long endTime = 0;
	public boolean reachable = false;
	public String hostName = null;
	public Exception error;
    public InetAddress resolvedAddress;
 	
	// Methods
	public ProbeTarget (String host, int timeOut) {
		
		try {
			// Create an InetSocketAddress for the site to visit
			address = new InetSocketAddress (InetAddress.getByName (host), timeOut);
          
		}
		catch (IOException ex) {
			error = ex;
		}
		
	}
}
