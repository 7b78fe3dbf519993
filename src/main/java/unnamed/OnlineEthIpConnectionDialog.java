/*
 * Read-only dialog showing one EthIp connection's name, addresses, ports and live connection
 * state. The constructor fills the fixed values through createOkCancelPane, which also starts an
 * EthIpConnStatePoller thread that calls updateConnectionState on the UI thread. Closing runs in
 * two directions: closeFromOk stops the poller and disposes the shell. A poller whose loop ends on
 * its own instead uses createOkPane and createOkCancelApplyPane to dispose the shell if it is
 * still open.
 */
package unnamed;

import com.dravera.ie.common.communications.ws.ConnectionRtt;
import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.preferences.PSSEthernetPreferences;
import com.dravera.ie.pssethernet.preferences.Preferences;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class OnlineEthIpConnectionDialog extends BaseDialog {

  /**
   * The tree node whose name, ports and partner IP are displayed and which the poller queries for
   * state.
   */
  private TreeNode connection;

  
  private Label nameValue;
  private Label nameLabel;
  private Label sourceIpLabel;
  private Label sourceIpValue;
  private Label stateValue;
  private Label stateLabel;
  private Label generalStatusValue;
  private Label generalStatusLabel;
  private Label extendedStatusValue;
  private Label extendedStatusLabel;
  private Label protocolValue;
  private Label protocolLabel;
  private Label destPortValue;
  private Label sourcePortLabel;
  private Label sourcePortValue;
  private Label destIpLabel;
  private Label destIpValue;
  private Label destPortLabel;
  private Label detailsLabel;
  private Text detailsText;
  private Shell shell5;
  
  /**
   * Both are set once in createOkCancelPane; closeFromOk needs statePoller to end the polling
   * loop.
   */
  private Thread pollerThread; 
  private EthIpConnStatePoller statePoller;
  
  private ConnectionRtt connectionRtt;
  
  private Composite inputPane;
  
  public OnlineEthIpConnectionDialog(Shell parentShell, TreeNode connection) {

    super(parentShell,
          10336, 
          PilzResourceManager.instance().getResourceString("ONLINE_ETHERNET_IP_CONN_DATA"),
          (short) 1,
          true,
          PilzResourceManager.instance().getResourceString("HELPTAG_ETHERNET_IP_CONN_DIALOG", false),
          PilzResourceManager.instance().getResourceString("HELPLOCATION_CONNECTION_DIALOG", false));
    this.connection = connection;
    System.out.println("<OnlineEthIPConnectionProperties.java> _ethIPConnInfo.getName() : " + this.connection.getName());
    
    // createOkCancelPane writes into nameValue and the other value labels, so the pane holding
    // them must already exist at this point.
    createOkCancelPane();
    show();
    // Force the size after the dialog is created.
    getShell2().setSize(230, 340);
  }

  /**
   * Lays out caption/value pairs in a two-column grid, one row per property, with a read-only
   * details box at the bottom. Widgets are added in row order, so captions land in column one and
   * values in column two; inserting a single widget shifts every pair after it.
   */
  public Composite createInputPane() {

    inputPane = new Composite(getShell2(), SWT.NONE);

    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 2;
    gridLayout.horizontalSpacing = 6;
    gridLayout.verticalSpacing = 6;
    gridLayout.marginHeight = 6;
    gridLayout.marginWidth = 6;
    inputPane.setLayout(gridLayout);

    ///////// NAME LINE /////////
    nameLabel = new Label(inputPane, SWT.NONE);
    nameLabel.setText(PilzResourceManager.instance().getResourceString("CONNECTION_NAME"));

    nameValue = new Label(inputPane, SWT.NONE);

    sourceIpLabel = new Label(inputPane, SWT.NONE);
    sourceIpLabel.setText(PilzResourceManager.instance().getResourceString("ONLINE_ETHERNET_IP_CONN_SOURCE_IP"));

    sourceIpValue = new Label(inputPane, SWT.NONE);

    sourcePortLabel = new Label(inputPane, SWT.NONE);
    sourcePortLabel.setText(PilzResourceManager.instance().getResourceString("ONLINE_ETHERNET_IP_CONN_SOURCE_PORT"));

    sourcePortValue = new Label(inputPane, SWT.NONE);

    destIpLabel = new Label(inputPane, SWT.NONE);
    destIpLabel.setText(PilzResourceManager.instance().getResourceString("ONLINE_ETHERNET_IP_CONN_DEST_IP"));

    destIpValue = new Label(inputPane, SWT.NONE);
    
    destPortLabel = new Label(inputPane, SWT.NONE);
    destPortLabel.setText(PilzResourceManager.instance().getResourceString("ONLINE_ETHERNET_IP_CONN_DEST_PORT"));

    destPortValue = new Label(inputPane, SWT.NONE);
        
    protocolLabel = new Label(inputPane, SWT.NONE);
    protocolLabel.setText(PilzResourceManager.instance().getResourceString("ONLINE_ETHERNET_IP_CONN_PROTOCOL"));

    protocolValue = new Label(inputPane, SWT.NONE);
    
    stateLabel = new Label(inputPane, SWT.NONE);
    GridData gridData2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    gridData2.grabExcessHorizontalSpace = true;
    stateLabel.setText(PilzResourceManager.instance().getResourceString("ONLINE_ETHERNET_IP_CONN_CONNECTION_STATE"));

    stateValue = new Label(inputPane, SWT.NONE);
    
    // The state and status value labels grab spare width so that text written later by
    // updateConnectionState has room in the second column.
    GridData stateValueGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    stateValueGridData.grabExcessHorizontalSpace = true;
    stateValue.setLayoutData(stateValueGridData);
    
    generalStatusLabel = new Label(inputPane, SWT.NONE);
    GridData gridData3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    gridData3.grabExcessHorizontalSpace = true;
    generalStatusLabel.setText(PilzResourceManager.instance().getResourceString("ONLINE_ETHERNET_IP_CONN_GENERAL_STATUS"));

    generalStatusValue = new Label(inputPane, SWT.NONE);
    GridData generalStatusValueGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    generalStatusValueGridData.grabExcessHorizontalSpace = true;
    generalStatusValue.setLayoutData(generalStatusValueGridData);
    
    extendedStatusLabel = new Label(inputPane, SWT.NONE);
    GridData gridData4 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    gridData4.grabExcessHorizontalSpace = true;
    extendedStatusLabel.setText(PilzResourceManager.instance().getResourceString("ONLINE_ETHERNET_IP_CONN_EXTENDED_STATUS"));

    extendedStatusValue = new Label(inputPane, SWT.NONE);
    GridData extendedStatusValueGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    extendedStatusValueGridData.grabExcessHorizontalSpace = true;
    extendedStatusValue.setLayoutData(extendedStatusValueGridData);
    
    detailsLabel = new Label(inputPane, SWT.NONE);
    GridData detailsGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    detailsGridData.grabExcessHorizontalSpace = true;
    detailsGridData.horizontalSpan = 2;
    detailsLabel.setText(PilzResourceManager.instance().getResourceString("ONLINE_ETH_IP_CONN_PROPERTIES_DETAILS"));

    // The details box spans both columns with a height hint of 55 pixels and wraps its text.
    detailsText = new Text(inputPane, SWT.BORDER | SWT.WRAP);
    GridData detailsTextGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    detailsTextGridData.grabExcessHorizontalSpace = true;
    detailsTextGridData.horizontalSpan = 2;
    detailsTextGridData.heightHint = 55;
    detailsText.setLayoutData(detailsTextGridData);
 
    // Stays disabled until updateConnectionState receives any state from 0 to 4.
    detailsText.setEnabled(false);
    detailsText.setEditable(false);
    
    return inputPane;
  }

  /**
   * Fills the fixed values: connection name, local IP from the preferences' active address, and
   * own and partner ports. It then starts the poller thread, so live updates begin as soon as the
   * dialog is built.
   */
  public void createOkCancelPane() {
    nameValue.setText(connection.getName());
    
    // Get the E+S IP address from the preferences
    Preferences preferences = PSSEthernetPreferences.getInstance().
                                                  getPreferences();
    // Set e+S IP Address
    sourceIpValue.setText(preferences.getActiveIPAddress());
    
    sourcePortValue.setText(String.valueOf(connection.getOwnPort()));
    
    // Set destination IP address
    if (connection.getIpAddress() != null) {
      destIpValue.setText(connection.getIpAddress());
    }
    destPortValue.setText(String.valueOf(connection.getPartnerPort()));
    // The protocol row always shows the fixed value 3.
    protocolValue.setText(String.valueOf(3));  

    statePoller = new EthIpConnStatePoller(connection, this);
    pollerThread = new Thread(statePoller);
    pollerThread.start();
  }

  /**
   * Called from the poller inside syncExec, so it runs on the UI thread. The array needs at least
   * three entries: [0] the state, [1] the general status and [2] the extended status.
   */
  public void updateConnectionState(int[] ethIPOnlineConnValues){

    // The poller may still deliver values after the shell is disposed; this check avoids touching
    // widgets that no longer exist.
    if (!getShell2().isDisposed()) {      
      System.out.println("_ethIPConnStateValue.setText(String.valueOf(ethIPOnlineConnValues[0]) : " + ethIPOnlineConnValues[0]);
      System.out.println("_ethIPConnStateValue.setText(String.valueOf(ethIPOnlineConnValues[1]) : " + ethIPOnlineConnValues[1]);
      System.out.println("_ethIPConnStateValue.setText(String.valueOf(ethIPOnlineConnValues[2]) : " + ethIPOnlineConnValues[2]);
      
      // States 0 to 4 select the matching ONLINE_ETH_IP_CONN_PROPERTIES_n text; any other value
      // leaves every label as it was.
      switch (ethIPOnlineConnValues[0]) {
      case 0:
        stateValue.setText(PilzResourceManager.instance().getResourceString(String.valueOf("ONLINE_ETH_IP_CONN_PROPERTIES_0")));
        detailsText.setEnabled(true);
        break;
      case 1:
        stateValue.setText(PilzResourceManager.instance().getResourceString(String.valueOf("ONLINE_ETH_IP_CONN_PROPERTIES_1")));
        detailsText.setEnabled(true);
        break;
      case 2:
        stateValue.setText(PilzResourceManager.instance().getResourceString(String.valueOf("ONLINE_ETH_IP_CONN_PROPERTIES_2")));
        detailsText.setEnabled(true);
        break;
      case 3:
        stateValue.setText(PilzResourceManager.instance().getResourceString(String.valueOf("ONLINE_ETH_IP_CONN_PROPERTIES_3")));
        detailsText.setEnabled(true);
        break;
      // Only state 4 also fills the status fields and details. For example, {4, 1, 0x0109} shows
      // general 1, extended 265 and the invalid connection size message.
      case 4:
        stateValue.setText(PilzResourceManager.instance().getResourceString(String.valueOf("ONLINE_ETH_IP_CONN_PROPERTIES_4")));
        detailsText.setEnabled(true);
        generalStatusValue.setText(String.valueOf(ethIPOnlineConnValues[1]));
        extendedStatusValue.setText(String.valueOf(ethIPOnlineConnValues[2]));
        detailsText.setText(describeExtendedStatus(ethIPOnlineConnValues[1], ethIPOnlineConnValues [2]));
        break;
      default:
        break;
      }
    }
    
  }

  /**
   * Maps a general status of 0x01 together with one of five extended codes to a resource message.
   * Any other pair yields an empty string, which clears the details box.
   */
  private String describeExtendedStatus(int generalState, int extendedState) {
    if (generalState == 0x01 && extendedState == 0x0106)
      return PilzResourceManager.instance().getResourceString("ONLINE_ETH_IP_CONN_PROPERTIES_OWNERSIP_CONFLICT");
    else if (generalState == 0x01 && extendedState == 0x0109)
      return PilzResourceManager.instance().getResourceString("ONLINE_ETH_IP_CONN_PROPERTIES_INVALID_CONNECTION_SIZE");
    else if (generalState == 0x01 && extendedState == 0x0111)
      return PilzResourceManager.instance().getResourceString("ONLINE_ETH_IP_CONN_PROPERTIES_RPI_NOT_SUPPORTED");
    else if (generalState == 0x01 && extendedState == 0x0117)
      return PilzResourceManager.instance().getResourceString("ONLINE_ETH_IP_CONN_PROPERTIES_INVALID_CONNECTION_POINT");
    else if (generalState == 0x01 && extendedState == 0x011B)
      return PilzResourceManager.instance().getResourceString("ONLINE_ETH_IP_CONN_PROPERTIES_RPI_SMALLER");
    else
      return "";
  }

  /**
   * Stops the poller before disposing the shell, so when its loop exits, createOkPane reports a
   * disposed shell and the poller does not dispose it again.
   */
  public void closeFromOk() {
    statePoller.stop();
    getShell2().dispose();
  }

  /**
   * Runs on the poller thread after its loop, so disposal is posted to the UI thread with
   * asyncExec; SWT widgets may only be touched from that thread.
   */
  public void createOkCancelApplyPane() {
    getShell2().getDisplay().asyncExec(new Runnable() {
      public void run() {
        getDialogShell(OnlineEthIpConnectionDialog.this).dispose();
      }
    });
  }
  
  /**
   * True once the shell is disposed; the poller uses it to decide whether the dialog still needs
   * closing.
   */
  public boolean createOkPane() {
    return getShell2().isDisposed();
  }

  /**
   * Static accessor used by the anonymous Runnable in createOkCancelApplyPane to reach this
   * dialog's shell.
   */
  public static Shell getDialogShell(OnlineEthIpConnectionDialog dialog) {
    return dialog.getShell2();
  }

}
