/*
 * A connection wizard page that gathers send and receive addresses and frame lengths; raw
 * protocols (1 and 2) use fewer fields than Modbus (0). createControl builds a remote-range check
 * box and two groups of text fields, and setProtocolDefaults enables the Modbus-only fields, or
 * disables and clears them for raw. When Next is pressed, getNextPage calls validateFields. That
 * method classifies each side as empty, filled or mixed, then checks the filled sides field by
 * field and stops at the first error, which it reports in a message box. On success
 * saveToConnection writes the fields into the Connection, and commitConnection does the same and
 * also attaches the connection to the job. The static bypassValidation flag is shared by every
 * instance and stops navigation past this page.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class PssParamPage extends BaseWizardPage {
	private Label receiveLenLabel;
	private Text receiveLengthText;
	private Text sendLengthText;
	private Label sendLenLabel;
	private Text sendSourceText;
	private Text sendDestText; // used for Modbus
	private Text receiveSourceText;
	private Text receiveDestText;
	/**
	 * When checked on Modbus, the send destination and receive source are tested as Ethernet
	 * addresses, and saveToConnection records remote range 1.
	 */
	private Button remoteButton;

	/**
	 * Validation reads the protocol from this object and saveToConnection writes into it;
	 * setConnection can replace it.
	 */
	private Connection connection;
	private Job job;
	/**
	 * Static, so one value is shared by all instances; while it is true, getNextPage keeps the
	 * wizard on this page and canFlipToNextPage reports false.
	 */
	public static boolean bypassValidation;

	public boolean sendValid;
	public boolean receiveValid;
	public boolean addressesValid;
	public boolean lengthsValid;

	/**
	 * Resets the shared bypass flag each time a page is built, so a value set through an earlier
	 * page does not carry over. The help tag and location are looked up from resources.
	 */
	public PssParamPage(String pageName, Shell shell, Job job,
			Connection conn) {
		super(pageName);
		this.connection = conn;
		this.job = job;
		bypassValidation = false;

		// add unique help context IDs for the wizard
		String id = PilzResourceManager.instance().getResourceString("HELPTAG_CONNECTIONWIZARD_PAGE3", false);
		String loc = PilzResourceManager.instance().getResourceString("HELPLOCATION_CONNECTIONWIZARD_PAGE3", false);
		this.setHelpLocation(loc);
		this.setHelpTag(id);
	}

	public void createControl(Composite parent) {

		// create the composite to hold the widgets
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout compositeLayout = new GridLayout();
		GridData gd = new GridData();

		compositeLayout.numColumns = 2;
		compositeLayout.marginHeight = 12;
		compositeLayout.marginWidth = 10;
		compositeLayout.verticalSpacing = 12;

		composite.setLayout(compositeLayout);

		// One listener instance is shared by all six text fields; it holds no state, so sharing is
		// harmless.
		final SelectAllFocusListener focusListener = new SelectAllFocusListener();

		//Here create the checkbox for remote address range selection.
		remoteButton = (Button) new ButtonWrapper( getShell(), composite, SWT.CHECK,
			"HELPTAG_JOBWIZARD_REMOTE_BUTTON","HELPLOCATION_JOBWIZARD_REMOTE_BUTTON").getControl();
		remoteButton.setText(
			PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE5_REMOTE"));
		// Spans both columns of the outer grid, so the check box sits alone on the first row above
		// the two groups.
		GridData addrButData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		addrButData.grabExcessHorizontalSpace = true;
		addrButData.horizontalSpan = 2;
		remoteButton.setLayoutData(addrButData);
		
		// create the send properties group
		Group group = new Group(composite, SWT.NONE);
		group.setText(
			PilzResourceManager.instance()
							.getResourceString("CONNECTION_PROPERTIES_GROUP1_TITLE"));
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = 2;
		gd.grabExcessHorizontalSpace = true;
		group.setLayoutData(gd);

		// The layout is set on the group before its fields are filled in; this works because SWT
		// reads layout fields only when the group is laid out.
		GridLayout innerLayout = new GridLayout();
		group.setLayout(innerLayout);
		innerLayout.numColumns = 2;

		gd = new GridData();
		innerLayout.numColumns = 2;
		innerLayout.horizontalSpacing = 6;
		innerLayout.verticalSpacing = 6;
		innerLayout.marginHeight = 12;
		innerLayout.marginWidth = 12;

		//Add send source field.
		Label theLabel = new Label(group, SWT.NONE);

		//PssParamPage looks like for both protocols, but for raw the source
		//and dest addresses are disabled. So this source address thing
		//works for both.
		theLabel.setText(
			PilzResourceManager.instance()
							.getResourceString("JOB_WIZARD_PAGE5_SEND_SOURCE"));

		// The send group holds, in row order, source, length and destination, each as a label
		// followed by its text field in the two-column grid.
		sendSourceText =
			(Text) new IpTextField(getShell(), group, SWT.BORDER,
				"HELPTAG_JOBWIZARD_SENDSOURCE_TEXT","HELPLOCATION_JOBWIZARD_SENDSOURCE_TEXT").getControl();
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.grabExcessHorizontalSpace = true;
		sendSourceText.setLayoutData(gd);

		sendSourceText.addFocusListener(focusListener);
		// Address fields accept at most 20 characters.
		sendSourceText.setTextLimit(20);

		sendLenLabel = new Label(group, SWT.NONE);
		sendLenLabel.setText(
			PilzResourceManager.instance()
							.getResourceString("CONNECTION_PROPERTIES_SEND_LEN"));

		sendLengthText =
			(Text) new IpTextField(getShell(), group, SWT.BORDER,
				"HELPTAG_CONNECTION_SENDLEN_TEXT","HELPLOCATION_CONNECTION_SENDLEN_TEXT").getControl();
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.grabExcessHorizontalSpace = true;
		sendLengthText.setLayoutData(gd);
		sendLengthText.addFocusListener(focusListener);
		// A five-character limit keeps any numeric entry between -9999 and 99999, so the
		// Integer.parseInt in saveToConnection cannot overflow.
		sendLengthText.setTextLimit(5);

		//Add if modbus send destination field.
		theLabel = new Label(group, SWT.NONE);
		theLabel.setText(PilzResourceManager.instance()
				.getResourceString("JOB_WIZARD_PAGE5_SEND_DEST"));

		sendDestText =
			(Text) new IpTextField(getShell(), group, SWT.BORDER,
				"HELPTAG_JOBWIZARD_SENDDEST_TEXT","HELPLOCATION_JOBWIZARD_SENDDEST_TEXT").getControl();
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.grabExcessHorizontalSpace = true;
		sendDestText.setLayoutData(gd);
		sendDestText.addFocusListener(focusListener);
		sendDestText.setTextLimit(20);

		// create the receive properties group
		group = new Group(composite, SWT.NONE);
		group.setText(PilzResourceManager.instance()
				.getResourceString("CONNECTION_PROPERTIES_GROUP2_TITLE"));
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = 2;
		gd.grabExcessHorizontalSpace = true;
		group.setLayoutData(gd);

		GridLayout purpleInnerIsBad = new GridLayout();
		group.setLayout(purpleInnerIsBad);
		purpleInnerIsBad.numColumns = 2;

		gd = new GridData();
		purpleInnerIsBad.numColumns = 2;
		// The column gap here is 26 pixels, against 6 in the send group.
		purpleInnerIsBad.horizontalSpacing = 26;
		purpleInnerIsBad.verticalSpacing = 6;
		purpleInnerIsBad.marginHeight = 12;
		purpleInnerIsBad.marginWidth = 12;

		//Add if modbus receive source field.
		theLabel = new Label(group, SWT.NONE);
		theLabel.setText(PilzResourceManager.instance()
				.getResourceString("JOB_WIZARD_PAGE5_RECEIVE_SOURCE"));

		receiveSourceText =
			(Text) new IpTextField(getShell(), group, SWT.BORDER,
				"HELPTAG_JOBWIZARD_RECSOURCE_TEXT","HELPLOCATION_JOBWIZARD_RECSOURCE_TEXT").getControl();
		receiveSourceText.addFocusListener(focusListener);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.grabExcessHorizontalSpace = true;
		receiveSourceText.setLayoutData(gd);
		receiveSourceText.setTextLimit(20);

		//Add receive destination field.
		theLabel = new Label(group, SWT.NONE);
		theLabel.setText(PilzResourceManager.instance()
				.getResourceString("JOB_WIZARD_PAGE5_RECEIVE_DEST"));

		receiveDestText =
			(Text) new IpTextField(getShell(), group, SWT.BORDER,
				"HELPTAG_JOBWIZARD_RECDEST_TEXT","HELPLOCATION_JOBWIZARD_RECDEST_TEXT").getControl();
		receiveDestText.addFocusListener(focusListener);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.grabExcessHorizontalSpace = true;
		receiveDestText.setLayoutData(gd);
		receiveDestText.setTextLimit(20);

		receiveLenLabel = new Label(group, SWT.NONE);
		receiveLenLabel.setText(PilzResourceManager.instance()
				.getResourceString("CONNECTION_PROPERTIES_RECEIVE_LEN"));

		receiveLengthText =
			(Text) new IpTextField(getShell(), group, SWT.BORDER,
				"HELPTAG_CONNECTION_RECLEN_TEXT","HELPLOCATION_CONNECTION_RECLEN_TEXT").getControl();
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.grabExcessHorizontalSpace = true;
		receiveLengthText.setLayoutData(gd);
		receiveLengthText.addFocusListener(focusListener);
		receiveLengthText.setTextLimit(5);

		// set the composite as the control for this page
		setControl(composite);
	}
	// this is a private class that selects all the text in a field when it
	// gains focus
	private class SelectAllFocusListener implements FocusListener {
		/**
		 * The cast holds because this listener is attached only to Text fields; selecting all on
		 * focus lets typed input replace the old value at once.
		 */
		public void focusGained(FocusEvent e) {
			Text theText = (Text) e.getSource();
			theText.selectAll();
		}

		public void focusLost(FocusEvent e) {
		}
	}

	/**
	 * Classifies the receive side as 0 empty, 1 filled or 2 mixed, using the untrimmed field text,
	 * so a lone space counts as filled. For raw only length and destination matter; for Modbus the
	 * source field picks the rule. Any other protocol value gives 2.
	 */
	public int checkReceiveFields(int protocolSelected) {
		String receiveSource = receiveSourceText.getText();
		String businessunitlen = receiveLengthText.getText();
		String businessunitadd = receiveDestText.getText();

		// first if look to see if using raw (protocols 1 and 2)
		if ((protocolSelected == 1)
			|| (protocolSelected == 2)) {
			// the receive source field is grayed out
			if (businessunitlen.equals("") && businessunitadd.equals("")) {
				return 0; // empty
			} else if (!businessunitlen.equals("") && !businessunitadd.equals("")) {
				return 1; // filled
			} else {
				return 2; // mixed
			}
		}

		// second if look to see if using modbus (protocol 0) - sender is PSS 
		if (protocolSelected == 0) {
			// Example: Modbus with source empty, length "8" and destination empty gives 2; with
			// source "a", length "8" and destination "b" it gives 1.
			if (receiveSource.equals("")) {
				if (businessunitlen.equals("") && businessunitadd.equals("")) {
					return 0; // empty
				} else {
					return 2; // mixed
				}
			} else if (!receiveSource.equals("")) {
				if (!businessunitlen.equals("") && !businessunitadd.equals("")) {
					return 1; // filled
				} else {
					return 2; // mixed
				}
			}
		}

		return 2;
	}

	/**
	 * Same 0/1/2 classification for the send side, but for raw the pair compared is source and
	 * length, and the disabled destination is ignored. For Modbus the source picks the branch, and
	 * length and destination must then both be set or both be empty.
	 */
	public int checkSendFields(int protocolSelected) {
		String sendSource = sendSourceText.getText();
		String businessunitlen = sendLengthText.getText();
		String businessunitadd = sendDestText.getText();

		// first if look to see if using raw (protocols 1 and 2)
		if ((protocolSelected == 1)
			|| (protocolSelected == 2)) {
			// the send destination field is grayed out
			if (sendSource.equals("") && businessunitlen.equals("")) {
				return 0; // empty
			} else if (!sendSource.equals("") && !businessunitlen.equals("")) {
				return 1; // filled
			} else {
				return 2; // mixed
			}
		}

		// second if look to see if using modbus (protocol 0) - sender is PSS
		if (protocolSelected == 0) {
			if (sendSource.equals("")) {
				if (businessunitlen.equals("") && businessunitadd.equals("")) {
					return 0; // empty
				} else {
					return 2; // mixed
				}
			} else if (!sendSource.equals("")) {
				if (!businessunitlen.equals("") && !businessunitadd.equals("")) {
					return 1; // filled
				} else {
					return 2; // mixed
				}
			}
		}

		return 2;
	}

	/**
	 * Checks destination, then length, then (for Modbus) the source. At the first failure it shows
	 * an error box, moves focus to the bad field and returns false. The protocol tested is the
	 * connection's, read from the connection itself.
	 */
	public boolean validateReceiveAddresses(int protocolSelected, int theRemoteAddr) {

		// Uppercased before testing, matching how saveToConnection stores it.
		String address = receiveDestText.getText().toUpperCase();

		if (!ConnectionController.isValidReceiveDestination(address)) {
			// problem with the receive PSS destination address
			MessageBox dialog = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR | SWT.OK);
			String message =
				PilzResourceManager.instance()
								.getResourceString("MESSAGE_INVALID_RECEIVE_PSS_DESTINATION_ADDRESS");
			dialog.setMessage(message);
			String title = PilzResourceManager.instance().getResourceString("MESSAGE_TITLE");
			dialog.setText(title);
			dialog.open();

			// prompt user
			receiveDestText.setFocus();
			return false;
		}

		//check for length for destination configuration field.
		if (!ConnectionController.isValidConnectionNumber(receiveLengthText.getText())) {
			MessageBox message = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
			String title =
				PilzResourceManager.instance()
								.getResourceString("MESSAGE_TITLE");
			message.setText(title);
			message.setMessage(
				PilzResourceManager.instance()
									.getResourceString("MESSAGE_CONNECTION_INVALID_LENGTH"));
			message.open();

			// prompt user
			receiveLengthText.setFocus();
			return false;
		}

		//If we are looking at raw this takes care of it -- no need to
		//validate address. Since we use the same page for both raw and
		//Modbus we can sneak this in here.
		if (connection.getProtocolSelected() != 0) {
			return true;
		}

		//check source address.
		address = receiveSourceText.getText();

		if (connection.getProtocolSelected() == 0) {
			// With the remote box checked, the source must pass the Ethernet address test on the
			// text as typed; otherwise ConnectionController checks the uppercased text.
			if (remoteButton.getSelection()) {
				if (!AddressValidator.isValidEthernetAddress(address)) {
					// problem with the receive PSS source address
					MessageBox dialog = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR | SWT.OK);
					String message =
						PilzResourceManager.instance()
										.getResourceString("MESSAGE_INVALID_RECEIVE_PSS_SOURCE_ADDRESS");
					dialog.setMessage(message);
					String title =
						PilzResourceManager.instance()
										.getResourceString("MESSAGE_TITLE");
					dialog.setText(title);
					dialog.open();

					// prompt user
					receiveSourceText.setFocus();
					return false;
				}
			} else {
				if (!ConnectionController.isValidReceiveSource(address.toUpperCase())) {
					// problem with the receive PSS source address
					MessageBox dialog = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR | SWT.OK);
					String message =
						PilzResourceManager.instance()
										.getResourceString("MESSAGE_INVALID_RECEIVE_PSS_SOURCE_ADDRESS");
					dialog.setMessage(message);
					String title =
						PilzResourceManager.instance()
										.getResourceString("MESSAGE_TITLE");
					dialog.setText(title);
					dialog.open();

					// prompt user
					receiveSourceText.setFocus();
					return false;
				}
			}
		}

		//Looks like all is fine.
		return true;
	}

	/**
	 * Mirrors validateReceiveAddresses for the send side. It checks the uppercased source, then
	 * the length, then for Modbus only the destination, and each failure shows an error box and
	 * focuses that field.
	 */
	public boolean validateSendAddresses(int protocolSelected, int theRemoteAddr) {
		//send source address

		String address = sendSourceText.getText().toUpperCase();

		if (!ConnectionController.isValidSendSource(address)) {

			MessageBox dialog = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR | SWT.OK);
			String message =
				PilzResourceManager.instance()
								.getResourceString("MESSAGE_INVALID_SEND_PSS_SOURCE_ADDRESS");
			dialog.setMessage(message);
			String title = PilzResourceManager.instance().getResourceString("MESSAGE_TITLE");
			dialog.setText(title);
			dialog.open();

			// prompt user
			sendSourceText.setFocus();
			return false;
		}

		//check for length frame.
		//Yes we check for same frame length for RAW as well as modbus
		if (!ConnectionController.isValidConnectionNumber(sendLengthText.getText())) {
			MessageBox message = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
			String title =
				PilzResourceManager.instance()
								.getResourceString("MESSAGE_TITLE");
			message.setText(title);
			message.setMessage(
				PilzResourceManager.instance()
									.getResourceString("MESSAGE_CONNECTION_INVALID_LENGTH"));
			message.open();

			// prompt user
			sendLengthText.setFocus();
			return false;
		}

		//Can now return true here if using RAW
		if (connection.getProtocolSelected() != 0) {
			return true;
		}

		//check send destination address
		address = sendDestText.getText();

		System.out.println(
			"<PSSParamPage> : validatePSSSendAddresses : _connection.getProtocolSelected is : "
				+ connection.getProtocolSelected());

		if (connection.getProtocolSelected() == 0) {
			System.out.println(
				"<PSSParamPage> : validatePSSSendAddresses : _connection.getRemoteAddressRange is : "
					+ connection.getRemoteAddressRange());

			// The remote box chooses the test, as on the receive side: Ethernet address when
			// checked, ConnectionController's destination rule on uppercased text otherwise.
			if (remoteButton.getSelection()) {
				if (!AddressValidator.isValidEthernetAddress(address)) {
					// problem with the send PSS destination address

					System.out.println(
						"<PSSParamPage> : validatePSSSendAddresses : Validating for modbus");

					MessageBox dialog = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR | SWT.OK);
					String message =
						PilzResourceManager.instance()
										.getResourceString("MESSAGE_INVALID_SEND_PSS_DESTINATION_ADDRESS");
					dialog.setMessage(message);
					String title =
						PilzResourceManager.instance()
										.getResourceString("MESSAGE_TITLE");
					dialog.setText(title);
					dialog.open();

					// prompt user
					sendDestText.setFocus();
					return false;
				}
			} else {
				if (!ConnectionController.isValidSendDestination(address.toUpperCase())) {
					// problem with the send PSS destination address
					MessageBox dialog = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR | SWT.OK);
					String message =
						PilzResourceManager.instance()
										.getResourceString("MESSAGE_INVALID_SEND_PSS_DESTINATION_ADDRESS");
					dialog.setMessage(message);
					String title =
						PilzResourceManager.instance()
										.getResourceString("MESSAGE_TITLE");
					dialog.setText(title);
					dialog.open();

					// prompt user
					sendDestText.setFocus();
					return false;
				}
			}
		}

		// if we made it this far the address is valid
		return true;
	}

	/**
	 * Returns true at once when the job's parameter linkage is off. Otherwise neither side may be
	 * mixed, at least one side must be filled, and only filled sides get their addresses checked.
	 * Example: send empty (0) and receive filled (1) passes the classification and runs only
	 * validateReceiveAddresses.
	 */
	public boolean validateFields() {
		int protocolSelected = connection.getProtocolSelected();
		int remoteAddr = connection.getRemoteAddressRange();

		// set defaults
		boolean sendIsEmpty = false;
		boolean receiveIsEmpty = false;
		boolean sendIsFilled = false;
		boolean receiveIsFilled = false;

		// if parameter linkage is off, don't validate
		if (job.getParameterLinkage() == false) {
			return true;
		}

		// validate the send fields
		switch (checkSendFields(protocolSelected)) {
			case 0 :
				sendIsEmpty = true;
				break;
			case 1 :
				sendIsFilled = true;
				break;
			case 2 :
				// mixed error
				MessageBox mixedBox = new MessageBox(getShell(), SWT.ICON_WARNING | SWT.OK);
				String mixedMessage =
					PilzResourceManager.instance()
									.getResourceString("MESSAGE_CONNECTION_PARAMETERS_EMPTY");
				mixedBox.setMessage(mixedMessage);
				String title =
					PilzResourceManager.instance()
									.getResourceString("MESSAGE_TITLE");
				mixedBox.setText(title);
				mixedBox.open();

				sendSourceText.setFocus();
				return false;
		}

		// validate the receive fields
		switch (checkReceiveFields(protocolSelected)) {
			case 0 :
				receiveIsEmpty = true;
				break;
			case 1 :
				receiveIsFilled = true;
				break;
			case 2 :
				// mixed error
				MessageBox mixedBox = new MessageBox(getShell(), SWT.ICON_WARNING | SWT.OK);
				String mixedMessage =
					PilzResourceManager.instance()
									.getResourceString("MESSAGE_CONNECTION_PARAMETERS_EMPTY");
				mixedBox.setMessage(mixedMessage);
				String title =
					PilzResourceManager.instance()
									.getResourceString("MESSAGE_TITLE");
				mixedBox.setText(title);
				mixedBox.open();

				sendSourceText.setFocus();
				return false;
		}

		// check for general error -- both empty
		if ((sendIsEmpty == true) && (receiveIsEmpty == true)) {
			MessageBox errorBox = new MessageBox(getShell(), SWT.ICON_WARNING | SWT.OK);
			String errorMessage =
				PilzResourceManager.instance()
								.getResourceString("MESSAGE_CONNECTION_PARAMETERS_EMPTY");
			errorBox.setMessage(errorMessage);
			String title =
				PilzResourceManager.instance()
								.getResourceString("MESSAGE_TITLE");
			errorBox.setText(title);
			errorBox.open();

			sendSourceText.setFocus();
			return false;
		}

		// address validation
		if (sendIsFilled == true) {
			if (!validateSendAddresses(protocolSelected, remoteAddr)) {
				return false;
			}
		}

		if (receiveIsFilled == true) {
			if (!validateReceiveAddresses(protocolSelected, remoteAddr)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * WizardDialog calls this when Next is pressed, and returning this page keeps the wizard where
	 * it is. Fields are saved into the connection only after validation succeeds. With bypass set,
	 * the page is marked complete but the wizard still stays here.
	 */
	public IWizardPage getNextPage() {
		ConnectionWizardDialog.getConnectionWizard();
		if (!bypassValidation) {
			if (validateFields()) {
				saveToConnection();
				return super.getNextPage();
			} else {
				return this;
			}
		} else {
			this.setPageComplete(true);
			return this;
		}
	}

	/**
	 * Copies the field values into the connection, uppercasing all four addresses. In the code
	 * shown it runs only after validateFields has returned true.
	 */
	private Connection saveToConnection() {
		String sendSource = sendSourceText.getText().toUpperCase();
		String sendDest = sendDestText.getText().toUpperCase(); //This is dest for modbus
		String receiveSource = receiveSourceText.getText().toUpperCase();
		String receiveDest = receiveDestText.getText().toUpperCase();

		if (remoteButton.getSelection()) {
			connection.setRemoteAddressRange(1);
		} else {
			connection.setRemoteAddressRange(0);
		}

		//Set send destin for modbus.
		if (connection.getProtocolSelected() == 0) {
			connection.setPSSSendDestination(sendDest);
			connection.setPSSReceiveSource(receiveSource);
		} else {
			//Clear the data
			connection.setPSSSendDestination("");
			connection.setPSSReceiveSource("");
		}

		connection.setPSSSendSource(sendSource);
		connection.setPSSReceiveDestination(receiveDest);

		// A blank length (after trimming) deletes the stored length rather than saving zero;
		// otherwise the trimmed text is parsed as a decimal int.
		if ((receiveLengthText.getText().trim()).equals("")) {
			connection.deleteReceiveLength();
			System.out.print("<ConnectionProperties.java> : deleting the receive length : ");
			System.out.println(connection.getReceiveLength());
		} else {
			connection.setReceiveLength(Integer.parseInt(receiveLengthText.getText().trim()));
		}

		if ((sendLengthText.getText().trim()).equals("")) {
			connection.deleteSendLength();
			System.out.print("<ConnectionProperties.java> : deleting the send length : ");
			System.out.println(connection.getSendLength());
		} else {
			connection.setSendLength(Integer.parseInt(sendLengthText.getText().trim()));
		}

		return connection;
	}

	/**
	 * This does not call getNextPage, so refreshing the wizard buttons never starts validation or
	 * its message boxes; Next is disabled only while bypass is set.
	 */
	public boolean canFlipToNextPage() {
		if (bypassValidation) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Empties every field and unchecks the remote box; the enabled state chosen by
	 * setProtocolDefaults is left unchanged.
	 */
	public void clearFields() {
		sendSourceText.setText("");
		sendDestText.setText("");
		receiveSourceText.setText("");
		receiveDestText.setText("");
		remoteButton.setSelection(false);
		sendLengthText.setText("");
		receiveLengthText.setText("");
	}

	/**
	 * Later validation and saves use the new connection; the fields are not reloaded from it.
	 */
	public void setConnection(Connection conn) {
		connection = conn;

	}

	/**
	 * Enables the Modbus-only fields, or disables and clears them for raw.
	 */
	public void setProtocolDefaults() {
		// if it's raw (protocols 1 and 2) grey out the fields
		if ((connection.getProtocolSelected() == 1) ||
			(connection.getProtocolSelected() == 2)) {

			System.out.println("KMorgan - PSSParamPage.java - setProtocolDefaults: it is raw");
			// The remote box is disabled but keeps its checked state, which saveToConnection still
			// records.
			receiveSourceText.setEnabled(false);
			sendDestText.setEnabled(false);
			remoteButton.setEnabled(false);
			receiveSourceText.setText("");
			sendDestText.setText("");

		} else {

			//must be modbus
			System.out.println("KMorgan - PSSParamPage.java - setProtocolDefaults: it's modbus");
			// Any protocol other than 1 or 2 reaches this branch.
			receiveSourceText.setEnabled(true);
			sendDestText.setEnabled(true);
			remoteButton.setEnabled(true);
		}
	}

	/**
	 * Tests every field at once and shows one combined error box. It fails only when both the
	 * receive side and the send side contain an invalid field, so one fully valid side is enough.
	 * The receive source and send destination count only while the receive source field is
	 * enabled, and setProtocolDefaults disables it for raw.
	 */
	private boolean isValidParameters() {
		//Validate the length.
		boolean sendLenOK = ConnectionController.isValidConnectionNumber(sendLengthText.getText().trim());
		boolean receiveLenOK = ConnectionController.isValidConnectionNumber(receiveLengthText.getText().trim());

		boolean sendSourceOK = ConnectionController.isValidSendSource(sendSourceText.getText().trim());
		boolean receiveDestOK = ConnectionController.isValidReceiveDestination(receiveDestText.getText().trim()); //localbusunit

		boolean sendNumericGd = false;
		boolean receiveNumericGd = false;

		boolean receiveSourceOK;
		boolean sendDestOK;
		if (receiveSourceText.getEnabled()) {
			receiveSourceOK = ConnectionController.isValidReceiveSource(receiveSourceText.getText().trim());
			sendDestOK = ConnectionController.isValidSendSource(sendDestText.getText().trim());
		} else {
			// these fields are disabled for raw, so they don't count
			receiveSourceOK = true;
			sendDestOK = true;
		}

		ConnectionController.isValidSendSource(sendSourceText.getText());
		ConnectionController.isValidSendDestination(sendDestText.getText());
		ConnectionController.isValidReceiveSource(receiveSourceText.getText());
		ConnectionController.isValidReceiveDestination(receiveDestText.getText());

		// need to validate addresses
		if (job.getParameterLinkage() == true) {
			System.out.println(
				"<PSSParamPage> : In isValidParameters validating PSSAddress parameters");

			// fail only if neither the receive nor the send side is valid
			if ((!receiveDestOK || !receiveLenOK || !receiveSourceOK)
				&& (!sendSourceOK || !sendLenOK || !sendDestOK)) {
				MessageBox dialog = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
				String message =
					PilzResourceManager.instance()
									.getResourceString("MESSAGE_INVALID_CONNETION_PARAMETERS");
				dialog.setMessage(message);
				String title =
					PilzResourceManager.instance()
									.getResourceString("CONNECTION_WIZARD_TITLE");
				dialog.setText(title);
				dialog.open();

				return false;
			}
		}
		return true;

	}

	/**
	 * Returns the text as typed, untrimmed and not uppercased, unlike the values saveToConnection
	 * stores.
	 */
	public String getSendSource() {
		return sendSourceText.getText();
	}

	public String getSendDestination() {
		return sendDestText.getText();
	}

	public String getReceiveSource() {
		return receiveSourceText.getText();
	}

	/**
	 * Returns the same text as getSendSource.
	 */
	public String getSendSourceValue() {
		return sendSourceText.getText();
	}
	
	/**
	 * Unlike getNextPage, this does not consult bypassValidation. On success the saved connection
	 * is added to the job and then to the table tree; false is returned only after validateFields
	 * has already shown a message box.
	 */
	public boolean commitConnection() {
		if (validateFields()) {
			saveToConnection();
			job.addConnection(connection);
			TableTreeController.addConnection(job, connection);
			return true;
		}
		return false;
	}

	/**
	 * Instance view of the static flag, so every page returns the same value.
	 */
	public boolean isBypassValidation() {
		if (bypassValidation) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean getBypassValidation() {
		return bypassValidation;
	}

	/**
	 * Affects every instance until a new page's constructor resets the flag to false.
	 */
	public static void setBypassValidation(boolean bypassValidation) {
		PssParamPage.bypassValidation = bypassValidation;
	}
}
