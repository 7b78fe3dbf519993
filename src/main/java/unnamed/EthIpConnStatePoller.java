/*
 * Runs on a background thread, started by OnlineEthIpConnectionDialog, and about every 100 ms
 * pushes connection state values into that dialog on the SWT UI thread. Each pass refreshes the
 * int array from TableTreeController, then a syncExec block hands it to updateConnectionState. The
 * loop ends when stop() is called or the DYNAMIC_DATA_DISPLAY feature is disabled. After the loop,
 * the dialog's shell is disposed if it is still open.
 */
package unnamed;

import com.dravera.ie.common.communications.ws.JobAndConnectionStatus;
import com.dravera.ie.common.communications.ws.JobRtt;
import com.dravera.ie.pssethernet.app.MainFrame;

public class EthIpConnStatePoller implements Runnable {

  private MainFrame mainFrame;
  private boolean started =false;
  private boolean pending;
  /**
   * Keeps the polling loop going until stop() is called.
   */
  private boolean running = true;
  
  /**
   * Contains Job status data.
   */
  private JobAndConnectionStatus jobStatus;

  /**
   * Contains job runtime data.
   */
  private JobRtt jobRtt;  
  
  private int[] connStates;
  
  private TreeNode connectionCopy;
  private TreeNode connection;
  
  private OnlineConnectionDialog dialog2;

  private OnlineEthIpConnectionDialog dialog;

  
  public EthIpConnStatePoller(TreeNode connection, OnlineEthIpConnectionDialog dialog) {
    mainFrame = (MainFrame)MainFrame.getInstance();
    this.connection = connection;
    this.dialog = dialog;
  }

  /**
   * Called by the dialog's closeFromOk before it disposes its shell; the loop reads the flag only
   * at the top of each pass.
   */
  public void stop() {
	    running = false;
	  }
  
  public void run() {
	while(running && FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled()) {

	  refreshStates();	  
	  
	  // syncExec blocks this thread until the UI thread has run the update, so passes never
	  // overlap with each other.
	  mainFrame.getShell().getDisplay().syncExec(new Runnable() {
	    public void run() {
		  if(getConnStates(EthIpConnStatePoller.this) != null){
		    System.out.println("<EthIPConnStateRunnable> : _ethIPConnStates are not null they are : " + getConnStates(EthIpConnStatePoller.this) );
		    getDialog(EthIpConnStatePoller.this).updateConnectionState(getConnStates(EthIpConnStatePoller.this));
		  }
		  else {
		    System.out.println("<EthIPConnStateRunnable> : _ethIPConnStates are null setting up new _ethIPStates object : " + getConnStates(EthIpConnStatePoller.this) );
		    // On the first pass connStates is still null, so three zeros are seeded and the dialog
		    // shows state 0.
		    setConnStates(EthIpConnStatePoller.this, new int[3]);
		    getConnStates(EthIpConnStatePoller.this)[0] = 0;
		    getConnStates(EthIpConnStatePoller.this)[1] = 0;
		    getConnStates(EthIpConnStatePoller.this)[2] = 0;
		    getDialog(EthIpConnStatePoller.this).updateConnectionState(getConnStates(EthIpConnStatePoller.this));
		  }
        }
      });

      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
      }
    }
	// createOkPane reports whether the shell is already disposed; when the loop ended because the
	// feature was turned off, the dialog is still open and gets closed here.
	if(!dialog.createOkPane()) {
	  dialog.createOkCancelApplyPane();
	}
  }
  
  public void refreshStates() {
	// Fetching starts only once connStates exists; the UI block creates it on the first pass, so
	// real values arrive from the second pass on.
	if (connStates != null)
	  connStates = TableTreeController.fetchConnectionData(connection);
  }
  public boolean isStarted() {
	    return started;
	  }
	
	public static int[] getConnStates(EthIpConnStatePoller ethIpConnStatePoller) {
		return ethIpConnStatePoller.connStates;
	}
	
	public static OnlineEthIpConnectionDialog getDialog(
			EthIpConnStatePoller ethIpConnStatePoller) {
		return ethIpConnStatePoller.dialog;
	}
	
	public static int[] setConnStates(EthIpConnStatePoller ethIpConnStatePoller, int[] connStates) {
		ethIpConnStatePoller.connStates = connStates;
		return connStates;
	}
}
