/*
 * Wizard page that collects a connection's name and IP address, shows its number read-only, and
 * writes them into a Connection held in a static field that all instances share. createControl
 * builds the two-column form and prefills the name as the job name plus "_" plus the number.
 * getNextPage first sets the flip lock of ConnectionDetailsPage2 from the job's initiation type
 * and parameter linkage. It then uses validationPending: the first call after createControl or
 * generateDefaults passes without checks and clears the flag, and later calls validate the fields
 * and copy them into the connection. Focus events select the field's text and record focusActive.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * First Pagewindow for the ConnectionWizardDialog 
 */
public class ConnectionDetailsPage extends BaseWizardPage {
	
	/**
	 * The Text widget for this pagewindow.
	 */
	private Text nameText, addressText, numberText, spareText;	
	/**
	 * The connectionobject.
	 */
	private static Connection connection;
	 /**
	  * The Jobobject.
	  */
	private Job job;
	
	/**
	 * While true, the next getNextPage call skips validation and clears it; createControl and
	 * generateDefaults set it.
	 */
	private boolean validationPending;
	/**
	 * True while the name or address field has focus; written only through setFocusActive.
	 */
	private boolean focusActive;
	
	/**
	 * Stores conn in the static field, so the connection passed to the latest instance replaces
	 * the one seen by every instance.
	 */
	public ConnectionDetailsPage(String s,Shell shell,Job jobTemp,Connection conn) {
		super(s);
		connection=conn;
		job=jobTemp;		
		String tag = PilzResourceManager.instance().getResourceString("HELPTAG_CONNECTIONWIZARD_PAGE1", false);
		String location =  PilzResourceManager.instance().getResourceString("HELPLOCATION_CONNECTIONWIZARD_PAGE1", false);
		setHelpLocation(location);
		setHelpTag(tag);
	}
	
	/**
	 * Creates the root control of this page.
	 *
	 * @param parent the parent composite
	 */
	public void createControl(Composite parent){
		Composite panel=new Composite(parent,SWT.NULL);	
		
		GridLayout layout=new GridLayout();	
		GridData gridData=new GridData(); 
		// Two columns: each row is a label followed by its field.
		layout.numColumns=2;
		layout.marginHeight=60;
		layout.marginWidth=60;
		layout.verticalSpacing=12;
		panel.setLayout(layout);
		
		ConnectionFocusListener connectionFocusListener=new ConnectionFocusListener();
		
		new Label(panel,SWT.NULL).setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE3_NAME"));
		
		nameText=(Text)new IpTextField(getShell(),panel,SWT.BORDER,"HELPTAG_JOBWIZARD_NAME_TEXT","HELPLOCATION_JOBWIZARD_NAME_TEXT").getControl();
		gridData=new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.grabExcessHorizontalSpace=true;
		nameText.setTextLimit(68);
		nameText.setLayoutData(gridData);
		nameText.addFocusListener(connectionFocusListener);
				
		new Label(panel,SWT.NULL).setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE3_NUMBER"));		
		// The number field is read-only and disabled, showing the connection's current number;
		// applyToConnection parses it back with Integer.parseInt, so it must stay numeric.
		numberText=(Text)new IpTextField(getShell(),panel,SWT.BORDER|SWT.READ_ONLY,"HELPTAG_JOBWIZARD_NUMBER_COMBO","HELPLOCATION_JOBWIZARD_NUMBER_COMBO").getControl();
		gridData=new GridData(GridData.HORIZONTAL_ALIGN_FILL);	
		numberText.setLayoutData(gridData);
		numberText.setEnabled(false);				
		numberText.setText(Integer.toString(connection.getConnectionNumber()));
		
		new Label(panel,SWT.NULL).setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE3_ADDRESS"));
		addressText=(Text)new IpTextField(getShell(),panel,SWT.BORDER,"HELPTAG_JOBWIZARD_IP_TEXT","HELPLOCATION_JOBWIZARD_IP_TEXT").getControl();
		gridData=new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// Fifteen characters fit the longest dotted-quad address, such as 255.255.255.255.
		addressText.setTextLimit(15);
		addressText.addFocusListener(connectionFocusListener);
		addressText.setLayoutData(gridData);
								
		String str= job.getJobName();		
		// Job name "Job1" with number 3 gives the default name "Job1_3".
		nameText.setText(str+"_"+numberText.getText());
		
		// Arms the skip, so the first getNextPage call after building the page raises no error
		// dialogs.
		validationPending = true;
		ConnectionDetailsPage2.setFlipLocked(false);
			
		setControl(panel);
	}

	public IWizardPage getNextPage(){
	
		// Next page's flipping is unlocked only when initiation type and parameter linkage are
		// both true; any other combination locks it.
		if (job.getIntiationType() && job.getParameterLinkage()){
			ConnectionDetailsPage2.setFlipLocked(false);
		}			
		else {
			ConnectionDetailsPage2.setFlipLocked(true);			
		}
		
		if (validationPending == false){
			
			boolean flagName=ConnectionController.isValidName(nameText.getText().trim());
			boolean flagAddress=InputValidator.isValidIpAddress(addressText.getText());
			if (!job.getIntiationType()){
				if (addressText.getText().trim().equals("0.0.0.0"))
					flagAddress = true;
			}
				
			if(flagName && flagAddress){
				applyToConnection();						
				return super.getNextPage();	
			}else{
				// The name error is reported first; the address is only reported when the name is
				// valid, and returning this keeps the wizard on this page with the bad field
				// selected.
				if(!flagName){
					MessageBox mb=new MessageBox(getShell(),SWT.ICON_ERROR|SWT.OK);
					mb.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONNECTION_NAME"));
					mb.setText(PilzResourceManager.instance().getResourceString("CONNECTION_WIZARD_TITLE"));
					mb.open();
					nameText.setFocus();
					nameText.selectAll();
					return this;			
				}else if(!flagAddress){
					MessageBox mb=new MessageBox(getShell(),SWT.ICON_ERROR|SWT.OK);
					mb.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_IP_ADDRESS"));
					mb.setText(PilzResourceManager.instance().getResourceString("CONNECTION_WIZARD_TITLE"));
					mb.open();
					addressText.setFocus();
					addressText.selectAll();
					return this;			
				}				
			}			
		}
		
		// Reached only on the skipped call; clearing the flag makes the following call validate.
		validationPending = false;
		return super.getNextPage();
	}
		
	/**
	 * Copies the three fields into the shared connection and resets its protocol to 0; parseInt
	 * throws NumberFormatException if the number text is not an integer.
	 */
	private Connection applyToConnection(){
		connection.setConnectionName(nameText.getText());
		connection.setConnectionNumber(Integer.parseInt(numberText.getText()));		
		connection.setIPAddress(addressText.getText());
		connection.setProtocolSelected(0);
		return connection;
	}

	/**
	 * Resets the form for a new connection: takes the next free number, names it job name plus "_"
	 * plus number, blanks the address, writes number and protocol straight into the connection,
	 * and rearms the validation skip.
	 */
	public void generateDefaults(){
				
		int number = ConnectionController.getNextAvailableConnectionNumber();
		String job = this.job.getJobName();
		this.nameText.setText(job+"_"+number);
		this.numberText.setText(Integer.toString(number));	
		connection.setConnectionNumber(number);
		connection.setProtocolSelected(0);
		this.addressText.setText("");
		
		validationPending = true;
	}
		
	public void setConnection(Connection connection){
		
		// Replaces the static reference, which changes the connection every instance writes to.
		ConnectionDetailsPage.connection = connection;
	}

	/**
	* @param b the focusActive to set
	*/
	public static boolean setFocusActive(ConnectionDetailsPage connectionDetailsPage, boolean b) {
		// Returns b unchanged so the call can also serve as an expression.
		connectionDetailsPage.focusActive = b;
		return b;
	}
	

	/**
	 * One instance is shared by the name and address fields; the cast in focusGained relies on it
	 * being attached only to Text widgets.
	 */
	private class ConnectionFocusListener implements FocusListener{
		public void focusGained(FocusEvent e) {
			Text t=(Text)e.getSource();
			t.selectAll();
			setFocusActive(ConnectionDetailsPage.this, true);
		}
		public void focusLost(FocusEvent e) {
			setFocusActive(ConnectionDetailsPage.this, false);
		}
	}
}
