/*
 * Shows one online connection's name, protocol, partner address and ports, and a capture filter
 * string built from them. The constructor passes the title and help resources to BaseDialog,
 * stores the connection, then calls createOkCancelPane, which fills the labels, and finally calls
 * show(). createOkCancelPane reads the labels that createInputPane creates, so the input pane must
 * already exist when the constructor reaches that call.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Shows the data the card reports for the selected online connection as a capture
 * filter (protocol, partner address and ports) that can be copied into a network monitor.
 */
public class FilterCaptureDialog extends BaseDialog {

  private TreeNode connection;

  private Label nameValue;
  private Label protocolValue;
  private Label ipAddressValue;
  private Label ownPortValue;
  private Label partnerPortValue;
  private Label filterLabel;
  private Text filterText;

  private Composite inputPane;

  public FilterCaptureDialog(Shell parentShell, TreeNode connection) {

    super(parentShell,
          10336,
          PilzResourceManager.instance().getResourceString("CMD_NAME_APPLY_AS_FILTER"),
          (short) 1,
          true,
          PilzResourceManager.instance().getResourceString("HELPTAG_EDIT_ONLINE_CONNECTION_DIALOG", false),
          PilzResourceManager.instance().getResourceString("HELPLOCATION_CONNECTION_DIALOG", false));
    // The connection is assigned only after super returns, so code run during the super
    // constructor sees it as null.
    this.connection = connection;
    System.out.println("<FilterCaptureDialog.java> connection.getName() : " + this.connection.getName());

    createOkCancelPane();
    show();
  }

  public Composite createInputPane() {

    inputPane = new Composite(getShell2(), SWT.NONE);

    // Two columns hold one caption label on the left and its value label on the right for each
    // row.
    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 2;
    gridLayout.horizontalSpacing = 6;
    gridLayout.verticalSpacing = 6;
    gridLayout.marginHeight = 6;
    gridLayout.marginWidth = 6;
    inputPane.setLayout(gridLayout);

    // Each createLine call adds an empty value label; the values are set later in
    // createOkCancelPane.
    nameValue = createLine("CONNECTION_NAME");
    protocolValue = createLine("CONNECTED_CLIENT_USED_PROTOCOL_TABLE_COLUMN");
    ipAddressValue = createLine("CONNECTED_CLIENT_CONNECTED_IPADDRESS_TABLE_COLUMN");
    ownPortValue = createLine("CONNECTED_CLIENT_OWN_PORT_TABLE_COLUMN");
    partnerPortValue = createLine("CONNECTED_CLIENT_PARTNER_PORT_TABLE_COLUMN");

    filterLabel = new Label(inputPane, SWT.NONE);
    GridData filterLabelGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    // Spanning both columns puts the filter caption and the text field on rows of their own below
    // the value rows.
    filterLabelGridData.horizontalSpan = 2;
    filterLabel.setLayoutData(filterLabelGridData);
    filterLabel.setText(PilzResourceManager.instance().getResourceString("FILTER_CAPTURE_FILTER"));

    // Read only but still selectable, so the filter can be copied without being edited.
    filterText = new Text(inputPane, SWT.BORDER | SWT.READ_ONLY);
    GridData filterTextGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    filterTextGridData.grabExcessHorizontalSpace = true;
    filterTextGridData.horizontalSpan = 2;
    filterTextGridData.widthHint = 320;
    filterText.setLayoutData(filterTextGridData);

    return inputPane;
  }

  /**
   * Uses inputPane as parent, so it may only be called after createInputPane has created it.
   */
  private Label createLine(String labelKey) {
    Label label = new Label(inputPane, SWT.NONE);
    label.setText(PilzResourceManager.instance().getResourceString(labelKey));

    Label value = new Label(inputPane, SWT.NONE);
    GridData valueGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    valueGridData.grabExcessHorizontalSpace = true;
    value.setLayoutData(valueGridData);
    return value;
  }

  public void createOkCancelPane() {
    nameValue.setText(connection.getName());
    // Protocol and IP address are set only when present; otherwise their labels stay empty.
    if (connection.getProtocol() != null) {
      protocolValue.setText(connection.getProtocol());
    }
    if (connection.getIpAddress() != null) {
      ipAddressValue.setText(connection.getIpAddress());
    }
    ownPortValue.setText(String.valueOf(connection.getOwnPort()));
    partnerPortValue.setText(String.valueOf(connection.getPartnerPort()));
    filterText.setText(getFilter(connection));
    // Selecting all the text and focusing the field lets the user copy the filter at once.
    filterText.selectAll();
    filterText.setFocus();
  }

  /**
   * The capture filter of a connection: UDP connections (protocol 2) filter on udp,
   * Modbus and Raw connections on tcp, between the partner's address and the two ports.
   */
  public static String getFilter(TreeNode connection) {
    // tcp is also kept when the node has no connection object. Example: protocol 2 with own port
    // 502 and partner port 1024 gives a string that starts with "udp and host " and ends with "
    // and port 502 and port 1024".
    String transport = "tcp";
    if (connection.getConnection() != null && connection.getConnection().getProtocolSelected() == 2) {
      transport = "udp";
    }
    return transport + " and host " + connection.getIpAddress()
        + " and port " + connection.getOwnPort()
        + " and port " + connection.getPartnerPort();
  }

  public void closeFromOk() {
    getShell2().dispose();
  }
}
