/*
 * Probes every host of a base address for a listener on one port. It can do this one address at a
 * time on the caller's thread, or with one thread per host. Each address tried is passed to
 * NetworkController.setMappingText, and each one that accepts a connection is passed to
 * setMappingTextFromUser. The sequential scan shares the scanning flag and currentIndex with
 * stopScan. The threaded scan counts finished probes in finishedCount through incrementFinished.
 */
package unnamed;

import com.dravera.ie.common.util.Util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SocketChannel;

/**
 *   Title:        Network Scanner
 *   Description:  This object scans for Ethernet PSS devices on a network.
 */
public class NetworkScanner
{
    /** The base address of the network to be scanned eg 10. or 10.1.229. */
    public String baseAddress;
    /** The port at which to look for listener */
    public int port;
    public String label;
    public Socket socket = null;
    public boolean scanning = false;
    public int currentIndex = 0;
    /**
     * Highest last octet probed; scanAllHosts starts probe threads for 0 through MAX_HOST
     * inclusive.
     */
    private static final int MAX_HOST = 255; // for multi-threaded code
    /**
     * Declared volatile so the waiting loop in scanAllHosts sees the increments made by the probe
     * threads.
     */
    private volatile int finishedCount; // # of threads finished; for multi-threaded code

    public NetworkScanner(String baseAddress, int port)
    {
        this.baseAddress = baseAddress;
        this.port = port;
    }

    /**
     * Starts one HostProbeThread per host index, then blocks the caller until finishedCount
     * reaches MAX_HOST. Because the count is checked only once a second, the return can lag the
     * last probe by up to a second.
     */
    public void scanAllHosts()
    {
        // Reset so that a repeated scan counts only its own probes.
        finishedCount = 0;

        for (int i = 0; i <= MAX_HOST; i++)
        {
            HostProbeThread probeThread = new HostProbeThread(i);
            probeThread.start();
        }

        while (finishedCount < MAX_HOST)
        {
            try
            {
                Thread.sleep(1000);
            } 
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }

	public void scanSequentially()
	{
		scanning = true;
        System.out.println("<IONetworkScanner.java> : _scanning is : " + scanning);
        // Ends after index 255, or once stopScan clears scanning; the flag is checked once per
        // address, so an address already being tried finishes first. currentIndex lives on the
        // object, so each call continues from wherever it was left.
        while ((currentIndex <= 255) && (scanning == true))
        {
            System.out.println("<IONetworkScanner.java> : i is : " + currentIndex);
            String address = Integer.toString(currentIndex);
            String addr = baseAddress.concat(".").concat(address);
			try
			{
				System.out.println("<Ports.java> : Trying a connection to " + addr + ":" + port);
                NetworkController.getInstance().setMappingText(addr);
				System.out.println("time before " + System.currentTimeMillis());
				// The constructor blocks until the connection is made or fails. A failure throws
				// IOException, caught below, so reaching the next line means a listener answered.
				socket = new Socket(addr, port); // throws an exception if no open port exists at that address
				System.out.println("time after " + System.currentTimeMillis());

				System.out.println("A server is running on address:port " + addr + ":" + port + ".");
				NetworkController.getInstance().setMappingTextFromUser(addr);

				if (socket == null)
					throw new IOException();
				
				// The socket is closed at once; only the fact that the connection was accepted is
				// used.
				socket.close();
			
			} catch (IOException e1)
			{
				// Something is wrong with the socket so do error handling
				System.out.println("No server on address:port " + addr + ":" + port + ".");
			}
            currentIndex++;
		} // end for outer most
	} // end method

    public void stopScan()
    {
        scanning = false;
    }

    /**
     * The method is static synchronized, so increments from concurrent probe threads are
     * serialized on the class lock. It returns the count before the increment.
     */
    public static synchronized int incrementFinished(NetworkScanner owner)
    {
        return owner.finishedCount++;
    }

    // for multi-threaded host probing
    class HostProbeThread extends Thread
    {
        public int hostIndex;
      private final NetworkScanner owner;

      public HostProbeThread(int idx)
      {
         super();
        owner = NetworkScanner.this;
        hostIndex = idx;
      }

        public void run()
        {
            scanning = true;
            System.out.println("<IONetworkScanner.java> : i is : " + currentIndex);
            String address = Integer.toString(hostIndex);
            String addr = baseAddress.concat(".").concat(address);
            System.out.println("<IONetworkScanner.java> : _addr is : " + addr);
            // Only hosts for which Util.GetMacAddress returns non-null are connected to; the
            // others are just counted as finished.
            if (Util.GetMacAddress(addr) != null)
            {
                System.out.println("IP Address = " + addr);
                try {
                    System.out.println("<Ports.java> : Trying a connection to " + addr + ":" + port);
                    NetworkController.getInstance().setMappingText(addr);
                    System.out.println("time before " + System.currentTimeMillis());
                    
                    SocketChannel channel = SocketChannel.open();
                    // A non-blocking connect returns at once. finishConnect is then polled every
                    // second until it returns true, or until it throws IOException when the
                    // connection fails.
                    channel.configureBlocking(false);
                    channel.connect(new InetSocketAddress(addr, port));
                    System.out.println("time after " + System.currentTimeMillis());

                    while (channel.finishConnect() == false)
                    {
                        try
                        {
                            Thread.sleep(1000);
                        } catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    System.out.println("A server is running on address:port "
                                    + addr + ":" + port + ".");
                    NetworkController.getInstance().setMappingTextFromUser(addr);

                    channel.close();
                } catch (IOException e)
                {
                    // Something is wrong with the socket so do error handling
                    System.out.println("No server on address:port " + addr + ":"
                                    + port + ".");
                    NetworkController.getInstance().setMappingText(
                                    addr);
                    e.printStackTrace();
                }
            }
            // Reached after a found, failed or skipped host, so each probe adds one to the count
            // that scanAllHosts waits on.
            incrementFinished(owner);
        } // end run()

    } // end class HostProbeThread
} // end class NetworkScanner
