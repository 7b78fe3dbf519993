/*
 * Displays live details of one online connection as a two-column grid of caption and value labels.
 * The constructor passes BaseDialog the title and help resources, fills the name, shows the node's
 * current state and starts a ResponseTimeRunnable, given the node and this dialog, on its own
 * thread. updateConnectionState repaints the values and does nothing once the shell is gone. OK
 * stops that runnable and disposes the shell, while close disposes it through the display's event
 * queue.
 */
package unnamed;

import com.dravera.ie.common.communications.ws.ConnectionRtt;
import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows what the card reports for the selected online connection: its states,
 * byte counts, addresses and response times, refreshed while the dynamic data display runs.
 */
public class OnlineConnectionDialog extends BaseDialog {

  private TreeNode connection;

  private Label nameValue;
  private Label numberValue;
  private Label protocolValue;
  private Label dataStatusValue;
  private Label netStatusValue;
  private Label sentBytesValue;
  private Label receivedBytesValue;
  private Label ownPortValue;
  private Label ipAddressValue;
  private Label partnerPortValue;
  private Label currentTimeValue;
  private Label minTimeValue;
  private Label maxTimeValue;

  private Thread pollerThread;
  private ResponseTimeRunnable responseTimePoller;

  private Composite inputPane;

  public OnlineConnectionDialog(Shell parentShell, TreeNode connection) {

    super(parentShell,
          10336,
          PilzResourceManager.instance().getResourceString("CMD_NAME_VIEW_ONLINE_CONNECTION_DATA"),
          (short) 1,
          true,
          PilzResourceManager.instance().getResourceString("HELPTAG_EDIT_ONLINE_CONNECTION_DIALOG", false),
          PilzResourceManager.instance().getResourceString("HELPLOCATION_CONNECTION_DIALOG", false));
    this.connection = connection;
    System.out.println("<OnlineConnectionDialog.java> connection.getName() : " + this.connection.getName());

    // createOkCancelPane writes into nameValue and the other value labels, so the input pane must
    // already exist by this point, before show opens the dialog.
    createOkCancelPane();
    show();
  }

  public Composite createInputPane() {

    inputPane = new Composite(getShell2(), SWT.NONE);

    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 2;
    gridLayout.horizontalSpacing = 6;
    gridLayout.verticalSpacing = 6;
    gridLayout.marginHeight = 6;
    gridLayout.marginWidth = 6;
    inputPane.setLayout(gridLayout);

    // Each createLine call adds one grid row, so the order of these calls is the order of the rows
    // on screen.
    nameValue = createLine("CONNECTION_NAME");
    numberValue = createLine("CONNECTED_CLIENT_NUMBER_TABLE_COLUMN");
    protocolValue = createLine("CONNECTED_CLIENT_USED_PROTOCOL_TABLE_COLUMN");
    dataStatusValue = createLine("CONNECTED_CLIENT_DATASTATUS_TABLE_COLUMN");
    netStatusValue = createLine("CONNECTED_CLIENT_NETSTATUS_TABLE_COLUMN");
    sentBytesValue = createLine("CONNECTED_CLIENT_NOOFSENTBYTES_TABLE_COLUMN");
    receivedBytesValue = createLine("CONNECTED_CLIENT_NOOFRECEIVEDBYTES_TABLE_COLUMN");
    ownPortValue = createLine("CONNECTED_CLIENT_OWN_PORT_TABLE_COLUMN");
    ipAddressValue = createLine("CONNECTED_CLIENT_CONNECTED_IPADDRESS_TABLE_COLUMN");
    partnerPortValue = createLine("CONNECTED_CLIENT_PARTNER_PORT_TABLE_COLUMN");
    currentTimeValue = createLine("ONLINE_CONN_CURRENT_RESPONSE_TIME");
    minTimeValue = createLine("ONLINE_CONN_MIN_RESPONSE_TIME");
    maxTimeValue = createLine("ONLINE_CONN_MAX_RESPONSE_TIME");

    return inputPane;
  }

  /**
   * Adds a caption label and an empty value label, which together fill both grid columns, so each
   * call makes one row. The value label is returned so it can be updated later.
   */
  private Label createLine(String labelKey) {
    Label label = new Label(inputPane, SWT.NONE);
    label.setText(PilzResourceManager.instance().getResourceString(labelKey));

    Label value = new Label(inputPane, SWT.NONE);
    GridData valueGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    valueGridData.grabExcessHorizontalSpace = true;
    valueGridData.widthHint = 120;
    value.setLayoutData(valueGridData);
    return value;
  }

  /**
   * Here it creates no buttons: it shows the fixed name, fills the values once without response
   * times, then starts the poller on a new thread.
   */
  public void createOkCancelPane() {
    nameValue.setText(connection.getName());
    updateConnectionState(null);

    responseTimePoller = new ResponseTimeRunnable(connection, this);
    pollerThread = new Thread(responseTimePoller);
    pollerThread.start();
  }

  /**
   * Shows the connection's states as the last poll of the card left them in its tree node,
   * and the response times the card reports (none before the first answer).
   */
  public void updateConnectionState(ConnectionRtt connectionRtt) {

    // Returns without touching any label once the shell is disposed, because setting text on a
    // disposed SWT label throws.
    if (!getShell2().isDisposed()) {
      numberValue.setText(String.valueOf(connection.getConnection().getConnectionNumber()));
      // A null protocol or IP address leaves the label's previous text instead of passing null to
      // setText.
      if (connection.getProtocol() != null) {
        protocolValue.setText(connection.getProtocol());
      }
      dataStatusValue.setText(String.valueOf(connection.getDataStatus()));
      netStatusValue.setText(String.valueOf(connection.getNetStatus()));
      sentBytesValue.setText(String.valueOf(connection.getSentBytes()));
      receivedBytesValue.setText(String.valueOf(connection.getReceivedBytes()));
      ownPortValue.setText(String.valueOf(connection.getOwnPort()));
      if (connection.getIpAddress() != null) {
        ipAddressValue.setText(connection.getIpAddress());
      }
      partnerPortValue.setText(String.valueOf(connection.getPartnerPort()));

      // With null, as on the first call, the three response-time labels keep their current text,
      // which starts empty.
      if (connectionRtt != null) {
        currentTimeValue.setText(String.valueOf(connectionRtt.getCurrentTime()));
        minTimeValue.setText(String.valueOf(connectionRtt.getMinTime()));
        maxTimeValue.setText(String.valueOf(connectionRtt.getMaxTime()));
      }
    }
  }

  public void closeFromOk() {
    // Tells the poller to stop before the shell and its labels are disposed.
    responseTimePoller.stop();
    getShell2().dispose();
  }

  public boolean isDisposed() {
    return getShell2().isDisposed();
  }

  public void close() {
    // asyncExec runs the disposal on the UI thread, so close may be called from another thread.
    // The shell is checked again inside because it may already be disposed when the runnable runs.
    getShell2().getDisplay().asyncExec(new Runnable() {
      public void run() {
        if (!getShell2().isDisposed()) {
          getShell2().dispose();
        }
      }
    });
  }
}
