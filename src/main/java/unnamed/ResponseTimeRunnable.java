package unnamed;

import com.dravera.ie.common.communications.ws.ConnectionRtt;
import com.dravera.ie.pssethernet.app.MainFrame;

/**
 * Polls the card for the response times of one connection while its online
 * connection dialog is open and passes them, with the connection's states, to the dialog.
 */
public class ResponseTimeRunnable implements Runnable {

  private MainFrame mainFrame;

  /**
   * Keeps the polling loop going until stop() is called.
   */
  private boolean running = true;

  private TreeNode connection;

  private OnlineConnectionDialog dialog;

  private ConnectionRtt connectionRtt;

  public ResponseTimeRunnable(TreeNode connection, OnlineConnectionDialog dialog) {
    mainFrame = (MainFrame)MainFrame.getInstance();
    this.connection = connection;
    this.dialog = dialog;
  }

  public void stop() {
    running = false;
  }

  /**
   * The loop ends when stop() is called, the dialog is disposed, the sleep is interrupted, or the
   * dynamic data display is switched off. Each pass is one fetch plus a 100 ms pause.
   */
  public void run() {
    while(running && FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled()) {

      connectionRtt = TableTreeController.fetchConnectionRtt(connection.getConnection().getConnectionNumber());

      // syncExec updates the dialog on the UI thread. The worker waits until it is done, so
      // connectionRtt is not overwritten before the dialog reads it.
      mainFrame.getShell().getDisplay().syncExec(new Runnable() {
        public void run() {
          if (!dialog.isDisposed()) {
            dialog.updateConnectionState(connectionRtt);
          }
          else {
            running = false;
          }
        }
      });

      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        running = false;
      }
    }
    // the online values end with the dynamic data display
    if (!dialog.isDisposed()) {
      dialog.close();
    }
  }
}
