package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;

public class ConnectorThread extends Thread {

	// Variables
    private InetAddress address = null;
    private String addressText = null;
	// The selector we'll be monitoring
	public static Selector selector;
	public static boolean selectorClosed = false;
	
	// The list of pending targets we have to process
	public LinkedList pendingProbes = new LinkedList ();
	
	// The flag a caller can set to stop this thread. 
	public volatile boolean stopRequested = false;

	// Methods
	// The constructor setup the thread and open the selector
	public ConnectorThread() throws IOException {
		
		System.out.println("<Connector.java> : About to invoke Selector.open()");
		selector = Selector.open();
		System.out.println("<Connector.java> : After invoking Selector.open()");
		setName ("Selector");
	}
	
	// This method is call to asynchronously submit a target 
	// to be connected
	public void submitProbe (ProbeTarget target) {
		SocketChannel channel = null;
		
		try {
			System.out.println("<Connector.java> : Opening socket channel");
			channel = SocketChannel.open();
			channel.configureBlocking(false);
			channel.connect(target.address);
			target.channel = channel;
			target.startTime = System.currentTimeMillis();
			// Synchronize the list of pending targets
			// and add this one
			
			synchronized (pendingProbes) {
				pendingProbes.add (target);
			}
			// Notify the select thread there is something new on the
			// pending list
			selector.wakeup();
		}
		catch (IOException ex) {
			if (channel != null) {
				try {
					channel.close();
				}
				catch (IOException ignore) {};
			}
			target.error = ex;
		};
	}
		
	// This method is call after select has something to process
	// It cycles through all the keys in the selectors selected-key
	// set and connects the ProbeTarget instance associated to the key
	public void processSelectedKeys() throws IOException {
		for (Iterator i = selector.selectedKeys().iterator(); i.hasNext();) {
			SelectionKey key = (SelectionKey) i.next();
			i.remove();
		
			ProbeTarget target = (ProbeTarget) key.attachment();
			SocketChannel channel = (SocketChannel)key.channel();
			
			try {
				if (channel.finishConnect()) {
					key.cancel();
					target.endTime = System.currentTimeMillis();
					address = target.address.getAddress();
					addressText = address.toString().replaceFirst("/", "");
					NetworkController.getInstance().setMappingTextFromUser(addressText);
					System.out.println("<Connector.java> : IP Address found : "+addressText);
				}
				System.out.println("<Connector.java> : closing socketChannel");
				channel.close();
				
			}
			catch (IOException ex) {
				channel.close();
				target.error = ex;
			}
		}
		
	}

	// Register the pending channels with the selector for connect events
	public void registerPendingProbes() throws IOException  {
		synchronized (pendingProbes) 
		{
			while (pendingProbes.size() > 0) 
			{
				ProbeTarget target = (ProbeTarget)pendingProbes.removeFirst();
				try {
					target.channel.register (selector, SelectionKey.OP_CONNECT, target);
				}
				catch (IOException ex) {
					target.channel.close();
					target.error = ex;
				}
			}
		}
	}
	
	// Flag the thread that it should stop, wake up the selector
	// and close it
	public void shutdown() {

		System.out.println("<Connector.java> : shutdown invoked");
		stopRequested = true;
		System.out.println("<Connector.java> : About to invoke selector.wakeup");
		selector.wakeup();
		// Prevent further IO by closing the selector
		try
		{
			System.out.println("<Connector.java> : Calling close on the selector");
			selector.close();
		}

		catch(IOException e)
		{
			System.out.println("<Connector.java> : IOException caught trying to close the selector");

		}
		System.out.println("<Connector.java> : After invoking selector.wakeup");

	}
	
	// The thread body
	public void run() {

		while (true) {
			try {
				// If there are any selected keys, process them
				if (selector.select() > 0)
					processSelectedKeys();
					
				// Process the queue of pending connects
				registerPendingProbes();
				// Close up the selector and go away
				if (stopRequested) {
					System.out.println("<Connector.java> : Shut down in Run, about to close the selector");
					selector.close();
                    System.out.println("<Connector.java> : Shut down in Run, about to close the selector, provider is : "+selector.provider());
                    System.out.println("<Connector.java> : Selector is closed");
					break;
				}
			}
			catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}
}
