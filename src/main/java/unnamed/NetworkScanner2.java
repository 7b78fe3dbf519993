package unnamed;

import java.io.IOException;
import java.util.LinkedList;

/* Class to do the scanning of the IP addresses
	of a subnet based on the base address passed in
*/

public class NetworkScanner2 {
	
	private static final int MAX_HOST_OCTET = 255; 
	
	public String baseAddress;
	public int timeout;
	
	public NetworkScanner2(String baseAddress, int timeout){
		this.baseAddress = baseAddress;
		this.timeout = timeout;
	}
	
	public void scan() {
		ProbeTarget target = null;
				
		LinkedList probeTargetList = null;
		String octetString;
		String address;
		int counter = 0;
		
		// Create a Connector Thread which will perform
		// the creation of channel connection to the IP address
		System.out.println("<NetworkScanner> : Creating the connector thread");
		ConnectorThread connector = null;
		try {
			connector = new ConnectorThread();
		}
		catch (IOException ex) {
			System.out.println("<NetworkScanner.java> : IOException caught");
			ex.printStackTrace();
		}
		System.out.println("<NetworkScanner> : Starting the connector thread");
		connector.start();
		probeTargetList = new LinkedList();
		
		System.out.println("<NetworkController.getSingletonInstance().isScanning()) : "+ NetworkController.getInstance().isSessionActive());		
		while (counter <= MAX_HOST_OCTET && NetworkController.getInstance().isSessionActive()) {
			octetString = Integer.toString(counter);
			address = baseAddress.concat(".").concat(octetString);
			target = new ProbeTarget(address , timeout);
			probeTargetList.add(target);
			connector.submitProbe(target);
			System.out.println("Pinging : "+ address);
			NetworkController.getInstance().setMappingText(address);
			counter++;
			try {
				// The sleep value is important here, shorter sleeps can miss addresses on some XP machines
				System.out.println("<NetworkScanner.java> : Sleeping for 1000 ms, sleeping for anytime less than this can cause the ip address to be sometimes not detected on some windows xp machines");
				Thread.sleep(1000);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// We've submitted probes to visit all possible sites
		// wait for it to take effect
		try {
			Thread.sleep(1000);
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// Close up the shop
		System.out.println("<NetworkScanner> : About to shutdown the connector thread");
		connector.shutdown();
		System.out.println("<NetworkScanner> : After shutting down the connector thread");
		try {
			connector.join();
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// Pings have now been sent.

		System.out.println("<NetworkScanner> : Leaving the setScanSetup method");
		
	}

}
