/*
 * Builds a wizard page that edits one Connection of a Job. The page is a two-column form for
 * protocol, Modbus unit, port, connection type, timeout, byte swapping and keep-alive. Choosing a
 * protocol fires the combo listener, which goes through selectProtocol into applyProtocol; that
 * method rewrites the port default, the protocol index and which fields are enabled. Both
 * getNextPage and onFinish validate the form first, then applyConnectionDetails copies the widget
 * values into the Connection, and onFinish also adds the connection to the job and to the tree.
 * createControl must run before any other method that reads widgets, because the widget fields are
 * null until then.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard page holding the connection details; the Next button is governed by the static flipLocked
 * flag, shared by every instance.
 */
public class ConnectionDetailsPage2 extends BaseWizardPage {

	/**
	 * Keeps the job and the connection the page will write into; setConnection can later swap the
	 * connection.
	 */
	public ConnectionDetailsPage2(String pageName, Shell shell, Job job,
			Connection connection) {
		super(pageName);
		
		this.connection = connection;
		this.job = job;  
		
		 // Help tag and location come from resources, so the page has its help context before any
		 // widget exists.
		 String strHelpTag = PilzResourceManager.instance().getResourceString("HELPTAG_CONNECTIONWIZARD_PAGE2" ,false );
	
	 String strHelpLocation =PilzResourceManager.instance().getResourceString("HELPLOCATION_CONNECTIONWIZARD_PAGE2" ,false );
       this.setHelpLocation(strHelpLocation);
       this.setHelpTag(strHelpTag);	
		
	}

	public void createControl(Composite parent) {

		Composite cComp = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		GridData gd = new GridData();

		// Two columns means each row holds one label followed by its field, so the order of
		// creation below decides the row layout.
		gl.numColumns = 2;
		gl.marginHeight = 60;
		gl.marginWidth = 60;

		gl.verticalSpacing = 12;
		cComp.setLayout(gl);

		Label label0 = new Label(cComp, SWT.NONE);
		label0.setText(PilzResourceManager.instance().getResourceString(
				"JOB_WIZARD_PAGE4_PROTOCOL"));
		// The combo is read-only, so its text is always one of the three entries added below,
		// which the later equals comparisons depend on.
		protocolCombo = (Combo) new ComboField(this.getShell(), cComp,
				SWT.BORDER | SWT.READ_ONLY, "HELPTAG_JOBWIZARD_TYPE_COMBO",
				"HELPLOCATION_JOBWIZARD_TYPE_COMBO").getControl();
		protocolCombo.add(PilzResourceManager.instance().getResourceString(
				"CONNECTION_TEXT_MODBUS"));
		protocolCombo.add(PilzResourceManager.instance().getResourceString(
				"CONNECTION_TEXT_TCP"));
		protocolCombo.add(PilzResourceManager.instance().getResourceString(
				"CONNECTION_TEXT_UDP"));
		protocolCombo.setText(PilzResourceManager.instance().getResourceString(
				"CONNECTION_TEXT_MODBUS"));

		// Keeps the stored index in step with the initial Modbus text even before applyProtocol
		// runs.
		connection
				.setProtocolSelected(0);

		label0 = new Label(cComp, SWT.NONE);
		label0.setText(PilzResourceManager.instance().getResourceString(
				"MODBUS_SETTINGS_LABEL_UNIT"));
		modbusUnitText = (Text) new IpTextField(this.getShell(), cComp,
				SWT.BORDER, "HELPTAG_JOBWIZARD_TCP_COMBO",
				"HELPLOCATION_JOBWIZARD_TCP_COMBO").getControl();
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		modbusUnitText.setLayoutData(gd);

		// Connection Protocol combo box.
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// Lets the field column take the spare width, widening every field in that column.
		gd.grabExcessHorizontalSpace = true;
		protocolCombo.setLayoutData(gd);
		// Each user selection goes through the listener into applyProtocol, which resets the port
		// text to the new protocol's default.
		protocolCombo
				.addSelectionListener(new ConnectionDetailsPage2.ProtocolSelectionListener());
		

		label0 = new Label(cComp, SWT.NONE);
		label0.setText(PilzResourceManager.instance().getResourceString(
				"JOB_WIZARD_PAGE4_PORT"));
		portText = (Text) new IpTextField(this.getShell(), cComp, SWT.BORDER,
				"HELPTAG_JOBWIZARD_PORT_TEXT", "HELPLOCATION_JOBWIZARD_PORT_TEXT").getControl();
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		portText.setLayoutData(gd);
		// Selecting all text on focus lets a new port number replace the old one in one go.
		portText.addFocusListener(new ConnectionDetailsPage2.PortFocusListener());
		
		label0 = new Label(cComp, SWT.NONE);
		label0.setText(PilzResourceManager.instance().getResourceString(
				"JOB_WIZARD_PAGE4_TCP"));
		// Unlike the protocol combo this one is not read-only, so typed text can match none of the
		// three entries; applyConnectionDetails then leaves the TCP connection type unchanged.
		connectionTypeCombo = (Combo) new ComboField(this.getShell(), cComp,
				SWT.BORDER, "HELPTAG_JOBWIZARD_TCP_COMBO",
				"HELPLOCATION_JOBWIZARD_TCP_COMBO").getControl();
		connectionTypeCombo.add(PilzResourceManager.instance().getResourceString(
		"CONNECTION_TEXT_CLIENT"));
		connectionTypeCombo.add(PilzResourceManager.instance().getResourceString(
		"CONNECTION_TEXT_SERVER"));
		connectionTypeCombo.add(PilzResourceManager.instance().getResourceString(
		"CONNECTION_TEXT_SINGLE"));
		// Server is the default connection type, and resetFields restores it.
		connectionTypeCombo.setText(PilzResourceManager.instance().getResourceString(
		"CONNECTION_TEXT_SERVER"));
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		connectionTypeCombo.setLayoutData(gd);
		
		label0 = new Label(cComp, SWT.NONE);
		label0.setText(PilzResourceManager.instance().getResourceString(
				"CONNECTION_PROPERTIES_TIMEOUT"));
		
		timeoutText = (Text) new IpTextField(this.getShell(), cComp, SWT.BORDER,
				"HELPTAG_JOBWIZARD_TCP_COMBO", "HELPLOCATION_JOBWIZARD_TCP_COMBO").getControl();
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		timeoutText.setLayoutData(gd);
		
		byteSwappingCheck = (Button) new  ButtonWrapper(this.getShell(),cComp, SWT.CHECK,
						"HELPTAG_MODBUS_SETTINGS_CHECK_BYTE", 
						"HELPLOCATION_MODBUS_SETTINGS_CHECK_BYTE").getControl();
		byteSwappingCheck.setText(PilzResourceManager.instance().getResourceString(
		"MODBUS_SETTINGS_CHECK_BYTE"));
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// Spanning both columns gives the byte-swapping box a row of its own, so keep-alive starts
		// the next row in the first column.
		gd.horizontalSpan = 2;
		byteSwappingCheck.setLayoutData(gd);
		
		keepAliveCheck = (Button) new  ButtonWrapper(this.getShell(),cComp, SWT.CHECK,
				"HELPTAG_MODBUS_BYTE_TEXT", "HELPLOCATION_MODBUS_BYTE_TEXT").getControl();
		keepAliveCheck.setText(PilzResourceManager.instance().getResourceString(
		"CONNECTION_PROPERTIES_ENABLE_TCP_KEEP_ALIVE"));
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		keepAliveCheck.setLayoutData(gd);
		
		

		// initialize the various controls

		applyProtocol(PilzResourceManager.instance().getResourceString(
				"CONNECTION_TEXT_MODBUS"));
		
		
		// The applyProtocol call above has to come after every field exists, because it writes to
		// the port, keep-alive, unit and timeout widgets.
		this.setControl(cComp);

	}// end createControl;

	/**
	 * Maps the combo's localized text to defaults: Modbus gives index 0 with unit and timeout
	 * enabled; TCP gives 1 with only keep-alive enabled; UDP gives 2 with all three disabled. For
	 * example, picking TCP overwrites the port with the CONNECTION_TEXT_PORT_TCP resource value.
	 * Text matching no protocol changes nothing.
	 */
	private void applyProtocol(String protocolString) {
		if (protocolString.equals(PilzResourceManager.instance()
				.getResourceString("CONNECTION_TEXT_MODBUS"))) {
			portText.setText(PilzResourceManager.instance().getResourceString(
					"CONNECTION_TEXT_PORT_MODBUS"));
			connection.setProtocolSelected(
					0);

			keepAliveCheck.setEnabled(false);
			modbusUnitText.setEnabled(true);
			timeoutText.setEnabled(true);
		}

		else if (protocolString.equals(PilzResourceManager.instance()
				.getResourceString("CONNECTION_TEXT_TCP"))) {
			portText.setText(PilzResourceManager.instance().getResourceString(
					"CONNECTION_TEXT_PORT_TCP"));
			connection
					.setProtocolSelected(1);

			keepAliveCheck.setEnabled(true);
			modbusUnitText.setEnabled(false);
			timeoutText.setEnabled(false);
		}

		else if (protocolString.equals(PilzResourceManager.instance()
				.getResourceString("CONNECTION_TEXT_UDP"))) {
			portText.setText(PilzResourceManager.instance().getResourceString(
					"CONNECTION_TEXT_PORT_UDP"));
			connection
					.setProtocolSelected(2);

			keepAliveCheck.setEnabled(false);
			modbusUnitText.setEnabled(false);
			timeoutText.setEnabled(false);
		}

	}


	/**
	 * Runs the same checks as validateInput but returns this on failure, so the wizard stays on
	 * the page. Only Modbus checks the unit and timeout, since other protocols replace them with
	 * fixed values.
	 */
	public IWizardPage getNextPage() {
		// preceding validation
		boolean allFieldsValid = true;
		boolean validPort = true;
		boolean validModbusUnit = true;
		boolean validTimeout = true;
		
		// Let's first check port
		String strPort = portText.getText().trim();
		validPort = InputValidator.isValidPort(strPort);
		
		ConnectionWizardDialog.getConnectionWizard();
		
		if (protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			validModbusUnit = ConnectionController.isValidAddressByte(modbusUnitText.getText());
			validTimeout = ConnectionController.isValidDataString(timeoutText.getText());
		}
		
		// Errors are reported in a fixed order, port first, so only the first failing field is
		// shown per attempt.
		allFieldsValid = validPort && validModbusUnit && validTimeout;
		
		if(allFieldsValid)
		{
			// The count is read before this connection is added; onFinish adds it later.
			int numberOfConnections = PSSEthernetModel.getSingleton().getTotalNumberOfConnections();
			
			System.out.println("JSmith - ConnectionDetailsPage.java - getNextPage: getting the next page : param page");
			((PssParamPage) ConnectionWizardDialog.getConnectionWizard().getParametersPage()).setProtocolDefaults();
			
			// No field bus, or this connection is already the last one allowed.
			if (!job.getFieldBusMaster() || numberOfConnections == (MainController.getInstance().getSizeLimit() - 1))
			{
				// Example: with a size limit of 8 and 7 connections counted, 7 equals 8 - 1, so
				// the parameter page skips its validation; a job that is not a field bus master
				// skips it at any count.
				PssParamPage.setBypassValidation(true);
			}
			// The connection is written only after every check has passed, so the parseInt calls
			// get values the validators accepted.
			applyConnectionDetails();
			return super.getNextPage();
			
		}// end if
		else 
			if (!validPort)
			{
				MessageBox msgBox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);
		        msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_PORT_NUMBER")); 
		        msgBox.setText(PilzResourceManager.instance().getResourceString("CONNECTION_WIZARD_TITLE")); 
		        msgBox.open();
		        // Focus and full selection let the user retype the bad value straight away.
		        portText.setFocus();
		        portText.selectAll();
		        return this;
			}// end if port is not valid
			
			else if (!validModbusUnit)
			{
				MessageBox msgBox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);
		        msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_MODBUS_UNIT"));
		        msgBox.setText (PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")); 
		        msgBox.open();
		        modbusUnitText.setFocus();
		        modbusUnitText.selectAll();
		        return this;
			}// end if address byte is not valid
			else if (!validTimeout)
			{
				MessageBox msgBox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);
		        msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_TIMEOUT"));
		        msgBox.setText (PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")); 
		        msgBox.open();
		        timeoutText.setFocus();
		        timeoutText.selectAll();
		        return this;
			}// end if data string is not valid
		// Not reached, because a false allFieldsValid always means one of the three flags above is
		// false; Java still requires a return.
		return this;
		}// end getNextPage

	/**
	 * Applies the getNextPage checks and dialogs as a boolean, so finishing can be refused without
	 * changing the page.
	 */
	public boolean validateInput() {
		// preceding validation
		boolean allFieldsValid = true;
		boolean validPort = true;
		boolean validModbusUnit = true;
		boolean validTimeout = true;
		
		// Let's first check port
		String strPort = portText.getText().trim();
		validPort = InputValidator.isValidPort(strPort);
		
		if (protocolCombo.getText().equals(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_MODBUS")))
		{
			validModbusUnit = ConnectionController.isValidAddressByte(modbusUnitText.getText());
			validTimeout = ConnectionController.isValidDataString(timeoutText.getText());
		}
		
		allFieldsValid = validPort && validModbusUnit && validTimeout;
		
		if(allFieldsValid)
		{
			return true;
		}// end if
		else 
			if (!validPort)
			{
				MessageBox msgBox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);
		        msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_PORT_NUMBER")); 
		        msgBox.setText(PilzResourceManager.instance().getResourceString("CONNECTION_WIZARD_TITLE")); 
		        msgBox.open();
		        portText.setFocus();
		        portText.selectAll();
		        return false;
			}// end if port is not valid
			
			else if (!validModbusUnit)
			{
				MessageBox msgBox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);
		        msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_MODBUS_UNIT"));
		        msgBox.setText (PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")); 
		        msgBox.open();
		        modbusUnitText.setFocus();
		        modbusUnitText.selectAll();
		        return false;
			}// end if address byte is not valid
			else if (!validTimeout)
			{
				MessageBox msgBox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);
		        msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_TIMEOUT"));
		        msgBox.setText (PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")); 
		        msgBox.open();
		        timeoutText.setFocus();
		        timeoutText.selectAll();
		        return false;
			}// end if data string is not valid
		return false;
		}// end validateInput

	/**
	 * Only focus gain matters; losing focus does nothing, and the port is checked when leaving the
	 * page.
	 */
	private class PortFocusListener implements FocusListener
	{
		public void focusGained(FocusEvent e) {
			Text _text = (Text)e.getSource();
			
			//By default selects all text.
			_text.selectAll();
							}

		public void focusLost(FocusEvent e) {
						}
	
	}
	
	
	
	/**
	 * Reaches the outer page's private applyProtocol through the static helpers, passing the
	 * combo's current text.
	 */
	private class ProtocolSelectionListener implements SelectionListener {
		public void widgetSelected(SelectionEvent evt) {			
			selectProtocol(ConnectionDetailsPage2.this,getProtocolCombo(ConnectionDetailsPage2.this).getText());
			
		}

		public void widgetDefaultSelected(SelectionEvent evt) {
		}
	}
	
	/**
	 * Validates, writes the widget values into the connection, then adds it to the job and to the
	 * tree; on failure the error dialog has already been shown and false keeps the wizard open.
	 */
	public boolean onFinish() 
	{
		System.out.println("Finish button clicked");
		if(validateInput() == true)
		{
			applyConnectionDetails();
			job.addConnection(connection);
			TableTreeController.addConnection(job,connection);
			
			return true;
			
		}
		else return false;
	}//end of onFinish method
	
	
	/**
	 * Reads the same static flag as getFlipLocked.
	 */
	public boolean isFlipLocked() {
		
		if(flipLocked)
		return true;
		else return false; 
	}
	public static boolean getFlipLocked() {
		return flipLocked;
	}

	/**
	 * Static, so locking affects every instance of this page at once.
	 */
	public static void setFlipLocked(boolean locked) {
		flipLocked = locked;
	}

	/**
	 * Depends only on the lock; whether the fields are valid is checked later, when getNextPage
	 * runs.
	 */
	public boolean canFlipToNextPage() {
		if(flipLocked)
		return false;
		else
		return true;
	}
	
	/**
	 * Delegates unchanged to the wizard page's own previous-page lookup.
	 */
	public IWizardPage getPreviousPage()
	{
		IWizardPage connectionWizardPage = null;
		connectionWizardPage = super.getPreviousPage();
		return connectionWizardPage;
	}
	/**
	 * Copies widget state into the connection. Modbus parses timeout and unit from the text
	 * fields, while TCP and UDP fix the timeout at 50000 and the unit at 0. Example: UDP, port "
	 * 502 ", Client gives index 2, timeout 50000, unit 0, port 502, TCP type 0. Integer.parseInt
	 * throws NumberFormatException on non-numeric text, so callers validate first.
	 */
	private Connection applyConnectionDetails() {
		if (protocolCombo.getText().equals(PilzResourceManager.instance()
				.getResourceString("CONNECTION_TEXT_MODBUS"))) {
			System.out
					.println("JSmith - ConnectionDetailsPage.java - setConnectionDetails: Modbus");
			modbusUnitText.setEnabled(true);
			timeoutText.setEnabled(true);
			
			connection
					.setProtocolSelected(0);

			// Only the Modbus branch reads the text fields, which matches the validators checking
			// them only for Modbus.
			connection.setTimeout(Integer.parseInt(timeoutText.getText()));
			connection.setModbusUnit(Integer.parseInt(modbusUnitText.getText()));
		}

		else if (protocolCombo.getText().equals(PilzResourceManager
				.instance().getResourceString("CONNECTION_TEXT_TCP"))) {
			System.out
					.println("JSmith - ConnectionDetailsPage.java - setConnectionDetails: Tcp");

			modbusUnitText.setEnabled(false);
			timeoutText.setEnabled(false);
			connection.setTimeout(50000);
			connection.setModbusUnit(0);
			connection
					.setProtocolSelected(1);
		}

		else if (protocolCombo.getText().equals(PilzResourceManager
				.instance().getResourceString("CONNECTION_TEXT_UDP"))) {
			System.out
					.println("JSmith - ConnectionDetailsPage.java - setConnectionDetails: Udp");

			modbusUnitText.setEnabled(false);
			timeoutText.setEnabled(false);
			
			connection.setTimeout(50000);
			connection.setModbusUnit(0);
			connection
					.setProtocolSelected(2);
			

		}

		// Trimming here matches the trimmed string the port validator checked.
		String destAddString = new String(portText.getText().trim());

		connection.setPort(Integer.parseInt(destAddString));

		// The transport mechanism is set to 0 for every protocol.
		connection.setTransportMechanism(
				0);

		// Client, Server and Single map to 0, 1 and 2, compared against the same localized strings
		// used to fill the combo.
		if (connectionTypeCombo.getText().equals(PilzResourceManager
				.instance().getResourceString("CONNECTION_TEXT_CLIENT")))
			connection
					.setTCPConnectionType(0);

		else if (connectionTypeCombo.getText().equals(
				PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SERVER")))
			connection
					.setTCPConnectionType(1);

		else if (connectionTypeCombo.getText().equals(
				PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SINGLE")))
			connection
					.setTCPConnectionType(2);

		System.out
				.println("<ConnectionDetails.java> :  Setting the timeout "
						+ "_timeOut.getText() is : " + timeoutText.getText());
		// Both check states are copied whether or not the box is enabled, so keep-alive ticked
		// before switching to Modbus is still stored.
		connection.setByteSwapping(byteSwappingCheck.getSelection());
		connection.setEnableTCPKeepAlive(keepAliveCheck.getSelection());


		return connection;
	}

	/**
	 * Restores port 502, Modbus and Server as text only; applyProtocol is not run, so the stored
	 * protocol index and the enabled fields stay as they were.
	 */
	public void resetFields() {
		portText.setText("502");
		protocolCombo.setText(PilzResourceManager
				.instance().getResourceString("CONNECTION_TEXT_MODBUS"));
		
		connectionTypeCombo.setText(PilzResourceManager.instance().getResourceString("CONNECTION_TEXT_SERVER"));
	}
	
	/**
	 * Replaces the target connection without refreshing the widgets, so the form still shows the
	 * earlier values.
	 */
	public void setConnection(Connection con)
	{
		connection = con;
	}
	
	/**
	 * Static accessor used by the selection listener to read the combo's current text.
	 */
	public static Combo getProtocolCombo(final ConnectionDetailsPage2 fcd)
	{
		return fcd.protocolCombo;
	}

	/**
	 * Static entry point the selection listener uses to reach the private applyProtocol.
	 */
	public static void selectProtocol(final ConnectionDetailsPage2 fcd,String strProtocol)
	{
		fcd.applyProtocol(strProtocol);
	}
	//Data members
	private static boolean flipLocked;

	/**
	 * Port as text; trimmed, validated, then parsed into the connection.
	 */
	private Text portText;

	/**
	 * Client/Server/Single choice, stored as TCP connection type 0, 1 or 2.
	 */
	private Combo connectionTypeCombo;
	
	/**
	 * Timeout text, read only for Modbus; other protocols store 50000.
	 */
	private Text timeoutText;

	/**
	 * Modbus unit text, read only for Modbus; other protocols store 0.
	 */
	private Text modbusUnitText;

	private Button byteSwappingCheck;
	
	/**
	 * Enabled only for TCP by applyProtocol.
	 */
	private Button keepAliveCheck;

	// Connection object
	private Connection connection;

	/**
	 * Holds the protocol choice that every branch in this page compares by its localized text.
	 */
	private Combo protocolCombo;
	
	/**
	 * Job the connection belongs to; it decides bypass in getNextPage and receives the connection
	 * in onFinish.
	 */
	private Job job;
	
}// end class
