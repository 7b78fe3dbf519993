/*
 * First job wizard page: collects name, number, initiation (active or passive), parameter linkage
 * (static or dynamic) and comment, and writes them into the Job passed in. createControl prefills
 * the number from JobController.getNextJobNumber and the name from a resource prefix plus that
 * number, then sets pageCreated. The first getNextPage call after that skips checks; later calls
 * require a non-blank name and a valid number, then run collectJob, validateAndSave and the
 * settings page's updateControlState before moving on. Combo choices are read by comparing the
 * shown text with localized resource strings, so filling and reading must use the same keys.
 * Choosing passive initiation disables the linkage combo and forces dynamic.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * First Pagewindow for the JobWizardDialog 
 */
public class JobDetailsPage extends BaseWizardPage {
	/**
	 * The text field for the Jobnumber.
	 */
	private Text numberText;
	/**
	 * The text field for the Jobname. 
	 */
	private Text nameText;
	/**
	 * The Jobobject.
	 */
	private Job job;
	
	/**
	 * Multi-line comment field, limited to 255 characters.
	 */
	private Text commentText;
	/**
	 * The Combobox with the initoptions Active/Passive.
	 */
	private Combo initiationCombo;
	/**
	 * The Combobox with the linkage options static/dynamic.
	 */
	private Combo linkageCombo;
	
	/**
	 * A flag that shows if the name or number field is focused.
	 */
	private boolean nameOrNumberFocused;

	/**
	 * True from createControl until the first getNextPage call, which then skips validation.
	 */
	private boolean pageCreated;
	
	/**
	 * Created once in the constructor and shared by the name, number and comment fields.
	 */
	private FocusSelectionListener focusListener;
	
	/**
	 * Widgets exist only after createControl, so collectJob and validateAndSave must not run
	 * before it.
	 */
	public JobDetailsPage(String s,Shell shell, Job jobTemp) {
		super(s);
		this.job = jobTemp;
		focusListener=new FocusSelectionListener();
		String tag = PilzResourceManager.instance().getResourceString("HELPTAG_JOBWIZARD_PAGE1", false);
		String location =  PilzResourceManager.instance().getResourceString("HELPLOCATION_JOBWIZARD_PAGE1", false);
		setHelpLocation(location);
		setHelpTag(tag);
	
	}
	
	/**
	 * Creates the root control of this page.
	 *
	 * @param parent the parent composite
	 */
	public void createControl(Composite parent) {
		Composite panel = new Composite(parent,SWT.NULL);
		GridLayout layout = new GridLayout();
		GridData gridData = new GridData();
		
		layout.numColumns = 2;
		layout.marginHeight = 30;
		layout.marginWidth = 60;
		layout.verticalSpacing = 12;
	
		panel.setLayout(layout);
		nameOrNumberFocused=false;
		Label label = new Label(panel,SWT.NULL);
		
		label.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE1_NAME"));
		label.setFocus();
		
		nameText=(Text)new IpTextField(getShell(),panel,SWT.BORDER,"HELPTAG_JOBWIZARD_NAME_TEXT","HELPLOCATION_JOBWIZARD_NAME_TEXT").getControl();
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.VERTICAL_ALIGN_FILL);
		gridData.grabExcessHorizontalSpace=true;		
		// Job names are limited to 64 characters.
		nameText.setTextLimit(64);
		nameText.setLayoutData(gridData);
		nameText.addFocusListener(focusListener);
		
		label =  new Label(panel,SWT.NULL);
		label.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE1_NUMBER"));	
	
		numberText=(Text)new IpTextField(getShell(),panel,SWT.BORDER,"HELPTAG_JOBWIZARD_NUMBER_COMBO","HELPLOCATION_JOBWIZARD_NUMBER_COMBO").getControl();
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.grabExcessHorizontalSpace=true;		
		numberText.setLayoutData(gridData);
		// The same string fills the number field and suffixes the default name, so a next number
		// of 5 yields number "5" and name prefix plus "5".
		String tmp=Integer.toString(JobController.getNextJobNumber());
		numberText.setText(tmp);
		numberText.addFocusListener(focusListener);
		
		nameText.setText(PilzResourceManager.instance().getResourceString(
				"JOB_WIZARD_PAGE1_JOB") + tmp);
		
		label =  new Label(panel,SWT.NULL);		
		label.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE1_TYPE"));			
		gridData=new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.VERTICAL_ALIGN_FILL);				
		label.setFocus();
		label.setLayoutData(gridData);
		
		// Read-only, so its text is always one of the two added items, which collectJob and the
		// listener compare against.
		initiationCombo=(Combo)new ComboField(getShell(),panel,SWT.BORDER|SWT.READ_ONLY,"HELPTAG_JOBWIZARD_INIT_COMBO","HELPLOCATION_JOBWIZARD_INIT_COMBO").getControl();
		initiationCombo.add(PilzResourceManager.instance().getResourceString(
				"JOB_PROPERTIES_INITIATION_ACTIVE"));
		initiationCombo.add(PilzResourceManager.instance().getResourceString(
				"JOB_PROPERTIES_INITIATION_PASSIVE"));
		initiationCombo.setText(PilzResourceManager.instance().getResourceString(
				"JOB_PROPERTIES_INITIATION_ACTIVE"));		
		
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.VERTICAL_ALIGN_FILL);
		gridData.grabExcessHorizontalSpace=true;
		initiationCombo.setLayoutData(gridData);
		// The listener is added after the default text is set, so that initial setText does not
		// fire it; the flag is set by hand to match the default active choice.
		initiationCombo.addModifyListener(new InitiationModifyListener());
		JobController.setFlag(true);
		
		label =  new Label(panel,SWT.NULL);
		label.setText(PilzResourceManager.instance()
				.getResourceString("JOB_WIZARD_PAGE1_LINKAGE"));	
		linkageCombo=(Combo)new ComboField(getShell(),panel,SWT.BORDER|SWT.READ_ONLY,"HELPTAG_JOBWIZARD_PARAM_COMBO","HELPLOCATION_JOBWIZARD_PARAM_COMBO").getControl();
		linkageCombo.add(PilzResourceManager.instance().getResourceString(
				"JOB_PROPERTIES_LINKAGE_STATIC"));
		linkageCombo.add(PilzResourceManager.instance().getResourceString(
				"JOB_PROPERTIES_LINKAGE_DYNAMIC"));	
		linkageCombo.setText(PilzResourceManager.instance().getResourceString(
				"JOB_PROPERTIES_LINKAGE_STATIC"));
		gridData=new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.grabExcessHorizontalSpace=true;
		linkageCombo.setLayoutData(gridData);
		
		// label for comment.
		label =  new Label(panel,SWT.NULL);		
		label.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE1_COMMENT"));
		
		commentText=(Text)new IpTextField(getShell(),panel,SWT.MULTI|SWT.WRAP|SWT.V_SCROLL|SWT.BORDER,"HELPTAG_JOBWIZARD_COMMENT_TEXT","HELPLOCATION_JOBWIZARD_COMMENT_TEXT").getControl();
		commentText.addFocusListener(focusListener);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.VERTICAL_ALIGN_FILL);
		gridData.grabExcessHorizontalSpace=true;
		gridData.horizontalSpan=1;
		// The comment box spans six rows and asks for a width of 180 pixels.
		gridData.verticalSpan = 6;
		gridData.widthHint = 180;					
		commentText.setTextLimit(255);
		commentText.setLayoutData(gridData);
	
		pageCreated = true;
		setControl(panel);
	}
	
	/**
	 * Implements this method from IWizardPage. 
	 * The first call after the page was created skips the check.
	 * Later calls check the nameText and numberText fields and save the job
	 * before the next page of the WizardPage class is returned.
	 *
	 * @return the next page, or this page if the input is invalid
	 */	
	public IWizardPage getNextPage(){
		
		// On a later call the name error is shown before the number error, and returning this
		// keeps the wizard on this page.
		if( !pageCreated){
			boolean flagName=JobController.isNonBlank(nameText.getText());
			boolean flagNumber=JobController.isValidJobNumber(numberText.getText());
		
			if(flagName && flagNumber){
				collectJob();
				// The return value of validateAndSave is ignored; only its JobController flag
				// matters here, and the settings page is refreshed afterwards.
				validateAndSave();
				((JobSettingsPage)(JobWizardDialog.getJobWizard()).getSettingsPage()).updateControlState();				
				return super.getNextPage();
				
			}else{
				if(!flagName){
					MessageBox mb=new MessageBox(getShell(),SWT.ICON_ERROR|SWT.OK);
					mb.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_JOB_NAME"));
					mb.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_TITLE"));
					mb.open();
					nameText.setFocus();
					nameText.selectAll();
					return this;
				}				
				else if(!flagNumber){
					MessageBox mb=new MessageBox(getShell(),SWT.ICON_ERROR|SWT.OK);
					mb.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_JOB_NUMBER"));
					mb.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_TITLE"));
					mb.open();
					numberText.setFocus();
					numberText.selectAll();
					return this;
				}
			} // else				
		} // if 
		// Reached on the skipped first call; clearing the flag makes every later call validate.
		pageCreated = false;
		return super.getNextPage();		

	}
	
	/**
	 * Collects the user input from the WizardPage1.
	 *
	 * @return the job object containing the values. 
	 */		
		public Job collectJob(){
			
		// Active maps to true and passive to false; text matching neither leaves the job's
		// initiation type as it was. Linkage works the same with static as true.
		if(initiationCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_ACTIVE"))){			
			job.setIntiationType(true);
									
		}else if(initiationCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_PASSIVE"))){				
			job.setIntiationType(false);	
		}		
		
		if(linkageCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_STATIC"))){
			job.setParameterLinkage(true);							
		}else if (linkageCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_DYNAMIC"))){				
			job.setParameterLinkage(false);
		}			
		
		job.setJobComment(commentText.getText());
		job.setJobName(nameText.getText());
		
		// The number is only written when the trimmed text is all digits, so " 12 " becomes 12;
		// other text leaves the old job number.
		if(InputValidator.isDigitsOnly(numberText.getText().trim()))
		job.setJobNumber(Integer.parseInt(numberText.getText().trim()));
		
		return job;
	}
		
	/**
	 * Writes nothing to the job: sets the JobController flag true and returns true only for active
	 * initiation with static linkage, and sets it false otherwise, for example passive with
	 * dynamic.
	 */
	public boolean validateAndSave(){
		
		if(initiationCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_ACTIVE"))){
			if(linkageCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_STATIC"))){
				JobController.setFlag(true);
				return true;
			}
		}
		JobController.setFlag(false);
		return false;
	}
	
		/**
		 * Handles Modification-Events.
		 */
		private class InitiationModifyListener implements ModifyListener{
			
			/**
			 * Calls validateAndSave for its printed result, which also sets the flag, then sets
			 * the flag again from initiation alone, so active with dynamic linkage ends with the
			 * flag true.
			 */
			public void modifyText(ModifyEvent e) {
				System.out.println("JDoe - JobDetailsPage.java - modifyText:isTypeActive "+validateAndSave());
				if(initiationCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_ACTIVE"))){
					linkageCombo.setEnabled(true);
					JobController.setFlag(true);
				}
				else{
					// Passive initiation fixes linkage to dynamic and blocks changing it.
					linkageCombo.setEnabled(false);
					linkageCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_DYNAMIC"));
					JobController.setFlag(false);
				}
			}			
		}
		
		/**
		 * Selects all text on focus gain and moves the caret to the start on focus loss; only the
		 * name and number fields change nameOrNumberFocused.
		 */
		private class FocusSelectionListener implements FocusListener{
			public void focusGained(FocusEvent e) {
				Text t=(Text)e.getSource();
				t.selectAll();		
				if(t.equals(getNameText(JobDetailsPage.this)) || t.equals(getNumberText(JobDetailsPage.this))){
					setNameOrNumberFocused(JobDetailsPage.this, true);
				}
			}
			public void focusLost(FocusEvent e) {
				Text t=(Text)e.getSource();	
				
				if(t.equals(getNameText(JobDetailsPage.this)) || t.equals(getNumberText(JobDetailsPage.this))){
					setNameOrNumberFocused(JobDetailsPage.this, false);
				}
				t.setSelection(0);			
			}
		}	
		/**
		 * @return the linkageCombo
		 */
		public static Combo getLinkageCombo(JobDetailsPage jobDetailsPage) {
			return jobDetailsPage.linkageCombo;
		}
		/**
		 * @return the nameText
		 */
		public static Text getNameText(JobDetailsPage jobDetailsPage) {
			return jobDetailsPage.nameText;
		}
		/**
		 * @return the numberText
		 */
		public static Text getNumberText(JobDetailsPage jobDetailsPage) {
			return jobDetailsPage.numberText;
		}
		/**
		 * @param b the nameOrNumberFocused to set
		 */
		public static boolean setNameOrNumberFocused(JobDetailsPage jobDetailsPage, boolean b) {
			// Returns b unchanged so the call can also serve as an expression.
			jobDetailsPage.nameOrNumberFocused = b;
			return b;
		}
		/**
		 * @return the initiationCombo
		 */
		public static Combo getInitiationCombo(JobDetailsPage jobDetailsPage) {
			return jobDetailsPage.initiationCombo;
		}
		
}// end class
