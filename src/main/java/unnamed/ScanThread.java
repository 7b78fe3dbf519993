/*
 * Runs a threaded scan of the base address on port 18080 in the background, started by the
 * constructor. When the scan returns, the thread clears the mapping dialog and closes the
 * ScanningDialog it was given.
 */
package unnamed;

import java.util.Vector;

/**
 *   Title:        Scanning Network Thread
 *   Description:  This object is responsible for performing a 
 *                 slow scan of Ethernet PSS devices on a network.
 */
public class ScanThread extends Thread
{	
    private boolean scanning;
	private Vector foundAddresses;
	private String baseAddress;
	private boolean started;
	private int startIndex;
	private int endIndex;
    private NetworkScanner scanner;
    private NetworkScanner2 results;
	private ScanningDialog dialog;
    private boolean cancelled;
    private boolean finished;

	public ScanThread(ScanningDialog dialog,  String base)
	{
        baseAddress = base;
		this.dialog = dialog;
        start();
	}
	
	public void run()
	{
		runSlowScan();
	}
	
	public void runSlowScan()
	{
		System.out.println("<ScanThread.java> : Starting the slow scan");
		scanner = new NetworkScanner(baseAddress, 18080);
		// Blocks this thread until the probe threads have counted themselves finished.
		scanner.scanAllHosts();
		System.out.println("<ScanThread.java> : scanNetwork : slow scan finished");
		NetworkController.getInstance().clearMappingDialog();
		dialog.closeDialog();
	}

	public Vector getFoundAddresses()
	{
		return foundAddresses;
	}

    public void cancelScan()
    {
    }
}
