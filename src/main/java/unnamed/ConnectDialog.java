/*
 * A modal dialog that asks for an IP address and starts a network connection to it. Pressing OK
 * runs connect(), which checks the address, queues the progress task to open on the UI thread and
 * hands the task and this dialog to the network controller. The controller side reports back
 * through onConnected, onConnectFailed and goOnline. These post their UI work with
 * display.asyncExec, so they may be called from outside the UI thread. Browse opens a network scan
 * dialog from this one, and fetchVersion queries the device version over HTTP.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The shell field and centerOnScreen are inherited from CenteredShell; every method here works on
 * that one shell.
 */
public class ConnectDialog extends CenteredShell {
	private GridLayout gridLayout;
	private Display display;
	private IpTextField addressText;
	private Text ipText;
	/**
	 * Replaced on each connect call; onConnectFailed and goOnline call closeShell on it, so
	 * connect must have run before either of them.
	 */
	private ConnectTask2 connectTask;
	private ProgressDialog waitingDialog;
	private Shell theParent;
	/**
	 * Overwritten with the current field text on every getIpAddress call rather than only after a
	 * successful connect.
	 */
	private String connectedIpAddress;
	private String version;
	private MainFrame mainFrame;
	private MessageBox errorMessage;
	private MessageBox messageBox;

	/**
	 * Builds the rows, packs, centres and opens the shell at once; callers then use runEventLoop
	 * to block until the dialog is disposed.
	 */
	public ConnectDialog(Shell parent, MainFrame mainFrm, String title) {
		this.mainFrame = mainFrm;
		theParent = parent;
		shell = new Shell(theParent, SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM);
		shell.setText(title);
		gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		gridLayout.numColumns = 1;
		gridLayout.marginHeight = 6;
		gridLayout.marginWidth = 6;
		createIpRow();
		createButtonRow();
		// Taken only after both rows are built; connect and the callbacks rely on it for
		// asyncExec, which is safe because no listener can fire before the shell is open.
		display = shell.getDisplay();
		shell.pack();
		centerOnScreen();
		shell.open();
	}

	public void connect() {
		// Host and status bar are set from the raw text before validation, so a rejected address
		// still appears there.
		NetworkController.getInstance().setHost(getIpAddress());
		mainFrame = (MainFrame) MainFrame.getInstance();
		mainFrame.updateStatusBarIPAddressLabel(getIpAddress());
		boolean ipOK;
		ipOK = InputValidator.isValidIpAddress(getIpAddress());
		if (ipOK) {
			try {
				connectTask = new ConnectTask2();
				// The open call is queued, so it runs after this handler returns, which is after
				// createSessionWithConnect has already been called below.
				display.asyncExec(new Runnable() {
					public void run() {
						System.out
								.println("<IPDialog> : In run method of connect method");
						connectTask.open();
					}
				});
				System.out.println("About to create connect Thread");
				NetworkController.getInstance().createSessionWithConnect(connectTask, ConnectDialog.this);
			} catch (Exception exc) {
				// A failure is only printed; the dialog stays open so the user can try again.
				exc.printStackTrace();
			}
		} else {
			MessageBox errorBox = new MessageBox(shell, SWT.PRIMARY_MODAL | SWT.ICON_ERROR | SWT.OK);
			errorBox.setMessage(PilzResourceManager.instance()
					.getResourceString("MESSAGE_IP_ADDRESS"));
			errorBox.setText(PilzResourceManager.instance()
					.getResourceString("MESSAGE_TITLE"));
			// open blocks until the box is dismissed; its result goes to handleKey, which puts
			// focus back in the address field with the text selected.
			int result = errorBox.open();
			handleKey(result);
		}
	}

	/**
	 * Standard SWT loop: dispatch pending events, sleep when none, and return once the shell is
	 * disposed by Cancel, close or onConnected.
	 */
	public void runEventLoop() {
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	public void onConnected() {
		// Queued on the UI thread; enabling the CONNECTED entry happens before close disposes the
		// shell, which ends runEventLoop.
		display.asyncExec(new Runnable() {
			public void run() {
				System.out.println("<IPDialog : Setting connected to true");
				FeatureRegistry.getInstance().findEntry("CONNECTED").setEnabled(true);
				System.out
						.println("<IPDialog : PilzStateManager.getSoleInstance().getState");
				close();
			}
		});
	}

	public void onConnectFailed() {
		// The progress task is closed straight away on the calling thread, before the queued error
		// box is shown.
		connectTask.closeShell();
		display.asyncExec(new Runnable() {
			public void run() {
				messageBox = new MessageBox(shell, SWT.PRIMARY_MODAL | SWT.ICON_ERROR
						| SWT.RETRY | SWT.CANCEL);
				messageBox.setMessage(PilzResourceManager.instance()
						.getResourceString("CONNECTION_FAILED_MESSAGE"));
				messageBox.setText(PilzResourceManager.instance()
						.getResourceString("MESSAGE_TITLE"));
				int result = messageBox.open();
				switch (result) {
				case SWT.RETRY:
					// Retry re-reads the field and runs the whole connect path again, creating a
					// new task.
					connect();
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * Four grid columns: label, address text spanning two columns, then the Browse button.
	 */
	public void createIpRow() {
		Composite ipRowComposite = new Composite(shell, SWT.NONE);
		GridLayout ipRowGridLayout = new GridLayout();
		ipRowComposite.setLayout(ipRowGridLayout);
		GridData ipRowGridData = new GridData();
		ipRowGridLayout.numColumns = 4;
		ipRowGridLayout.horizontalSpacing = 6;
		ipRowGridLayout.verticalSpacing = 6;
		ipRowGridLayout.marginHeight = 6;
		ipRowGridLayout.marginWidth = 6;
		Label ipLabel = new Label(ipRowComposite, SWT.NONE);
		ipLabel.setText(PilzResourceManager.instance().getResourceString(
				"IP_LABEL_ADDRESS"));
		ipLabel.setLayoutData(new GridData());
		addressText = new IpTextField(shell, ipRowComposite, SWT.BORDER,
				"HELPTAG_IP_ADDR_TEXT", "HELPLOCATION_IP_ADDR_TEXT");
		// The raw Text control is kept so getIpAddress, setIpAddress and handleKey can use it
		// directly.
		ipText = (Text) addressText.getControl();
		GridData ipAddressGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL
				| GridData.VERTICAL_ALIGN_FILL);
		ipAddressGridData.grabExcessHorizontalSpace = true;
		ipAddressGridData.horizontalSpan = 2;
		// The field asks for 130 pixels but grabs any extra width the row gets.
		ipAddressGridData.widthHint = 130;
		ipText.setLayoutData(ipAddressGridData);
		Button browseButton = (Button) new ButtonWrapper(shell, ipRowComposite, SWT.NONE,
				"HELPTAG_IP_BROWSE_BUTTON", "HELPLOCATION_IP_BROWSE_BUTTON").getControl();
		browseButton.setText(PilzResourceManager.instance().getResourceString(
				"IP_BUTTON_BROWSE"));
		sizeButton(browseButton);
		browseButton.addSelectionListener(new BrowseListener());
	}

	/**
	 * Three equal-width columns aligned to the end of the dialog, holding OK, Cancel and a
	 * disabled Help button.
	 */
	public void createButtonRow() {
		Composite buttonRowComposite = new Composite(shell, SWT.NONE);
		GridLayout buttonRowGridLayout = new GridLayout();
		buttonRowGridLayout.numColumns = 3;
		buttonRowGridLayout.makeColumnsEqualWidth = true;
		buttonRowComposite.setLayout(buttonRowGridLayout);
		GridData buttonGridData = new GridData(GridData.HORIZONTAL_ALIGN_END
				| GridData.VERTICAL_ALIGN_CENTER);
		buttonRowComposite.setLayout(buttonRowGridLayout);
		buttonRowComposite.setLayoutData(buttonGridData);
		buttonRowGridLayout.marginHeight = 6;
		buttonRowGridLayout.marginWidth = 6;
		Button okButton = (Button) new ButtonWrapper(shell, buttonRowComposite, SWT.NONE,
				"HELPTAG_IP_OK_BUTTON", "HELPLOCATION_IP_OK_BUTTON").getControl();
		// Making OK the default button means Enter in the address field also runs connect.
		shell.setDefaultButton(okButton);
		okButton.setText(PilzResourceManager.instance()
				.getResourceString("OK"));
		sizeButton(okButton);
		okButton.addSelectionListener(new OkListener());
		Button cancelButton = (Button) new ButtonWrapper(shell, buttonRowComposite,
				SWT.NONE, "HELPTAG_IP_CANCEL_BUTTON", "HELPLOCATION_IP_CANCEL_BUTTON")
				.getControl();
		cancelButton.setText(PilzResourceManager.instance().getResourceString(
				"CANCEL"));
		sizeButton(cancelButton);
		cancelButton.addSelectionListener(new CancelListener());
		Button helpButton = (Button) new ButtonWrapper(shell, buttonRowComposite, SWT.NONE,
				"HELPTAG_IP_HELP_BUTTON", "HELPLOCATION_IP_HELP_BUTTON").getControl();
		helpButton.setText(PilzResourceManager.instance()
				.getResourceString("HELP"));
		sizeButton(helpButton);
		helpButton.setEnabled(false);
	}

	/**
	 * Only an OK result acts; any other value returned by a message box is ignored.
	 */
	public void handleKey(int key) {
		switch (key) {
		case SWT.OK: {
			ipText.setFocus();
			ipText.selectAll();
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Fixes the height at 23 and the width at the larger of 75 and the natural width: a natural 60
	 * gives 75, a natural 90 gives 90.
	 */
	public void sizeButton(Button button) {
		GridData buttonGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		buttonGridData.heightHint = 23;
		buttonGridData.widthHint = Math.max(75, button.computeSize(SWT.DEFAULT,
				SWT.DEFAULT, true).x);
		button.setLayoutData(buttonGridData);
	}

	public String getIpAddress() {
		connectedIpAddress = ipText.getText();
		return connectedIpAddress;
	}

	public void setIpAddress(String addr) {
		ipText.setText(addr);
	}

	public void close() {
		shell.dispose();
	}

	public void fetchVersion() {
		CommunicationsController
				.getInstance()
				.setIpAddress(
						"http://" + getIpAddress() + ":18080");
		boolean ipOK;
		ipOK = InputValidator.isValidIpAddress(getIpAddress());
		if (ipOK) {
			try {
				// version keeps its previous value, null at first, when the address is rejected or
				// checkConnection throws.
				version = CommunicationsController.getInstance().checkConnection();
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		} else {
			MessageBox errorBox = new MessageBox(shell, SWT.PRIMARY_MODAL | SWT.ICON_ERROR | SWT.OK);
			errorBox.setMessage(PilzResourceManager.instance()
					.getResourceString("MESSAGE_IP_ADDRESS"));
			errorBox.setText(PilzResourceManager.instance()
					.getResourceString("MESSAGE_TITLE"));
			int result = errorBox.open();
			handleKey(result);
		}
	}

	public String getVersion() {
		return this.version;
	}

	/**
	 * The main frame updates are queued on the UI thread, while closeShell below runs at once on
	 * the calling thread, so the task closes before the frame goes online.
	 */
	public void goOnline() {
		display.asyncExec(new Runnable() {
			public void run() {
				mainFrame.setOnLine();
				mainFrame.handleGoOnline();
			}
		});
		connectTask.closeShell();
	}

	public void attachTo(Shell shell) {
		// Passes this dialog so the scan dialog can work with it, for example to fill in the
		// address through setIpAddress.
		NetworkController.getInstance().createScanNetworkDialogFromConnect(shell, this);
	}

	private class CancelListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent event) {
			ConnectDialog.this.close();
		}
	}

	private class OkListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent event) {
			ConnectDialog.this.connect();
			System.out
					.println("<IPDialog.java> : okButtonSelectionAdapter invoked");
		}
	}

	private class BrowseListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent event) {
			System.out.println("<IPDialog> : browse selected");
			ConnectDialog.this.attachTo(shell);
		}
	}
}
