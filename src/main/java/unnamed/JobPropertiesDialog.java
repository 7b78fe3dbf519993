/*
 * Shows an SWT dialog for viewing and editing one job's properties and writes the changes back to
 * that job. The constructor fills the widgets from the job, disables Apply, and may lock every
 * input before showing the dialog. Edits go through shared listeners that enable Apply and keep
 * the initiation, linkage, priority and checkbox widgets consistent with one another. OK and Apply
 * run validation in createOkPane, which then copies widget values into the job through
 * createOkCancelPane. When a static-linkage job has an empty connection, the user can choose to
 * open that connection's dialog afterwards.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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
 * Combo fields hold localized resource strings, so the code finds a selected option by comparing
 * the combo text with the same resource key, not by index.
 */
public class JobPropertiesDialog extends BaseDialog {
   private Label scanLabel ;
    private Label cycleLabel ;
	
	private Combo priorityCombo ;
	
	  private Button applyButton2 ;
	
	private Button scanCheckbox ;
	
	private Text updateTimeText ;
	
	private Job job ;
	
	private Text nameText ;
	
	private Text numberText ;
	
	private Combo linkageCombo ;
	
	private Button fieldBusCheckbox ;
	
	private Combo initiationCombo ;
	
	private Text commentText ;
	
	private FocusHandler focusHandler ;
	
	private SelectionHandler selectionHandler ;
	
	private ModifyHandler modifyHandler ;
	
        private boolean readOnly;
        
        /**
         * Set by checkConnections and read by closeFromOk and closeFromApply to choose which
         * connection dialog to open.
         */
        private Connection invalidConnection;
        /**
         * Reset at the start of each createOkCancelPane call and set only when the user confirms
         * the empty-connection warning.
         */
        private boolean openConnectionDialog;
        
	public JobPropertiesDialog(Shell shell, Job job) {
		super(shell, 
			43104, 
			PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_DIALOG_TITLE"), 
			(short) 2, 
			true,
			PilzResourceManager.instance().getResourceString("HELPTAG_JOBPROPS_DIALOG", false),
                        PilzResourceManager.instance().getResourceString("HELPLOCATION_JOBPROPS_DIALOG", false));

		this.job = job ;

		// Writes the job's values into widgets that createInputPane assigns, so those widgets must
		// already exist at this point.
		createOkCancelApplyPane() ;
		
		getShell2().addDisposeListener(new DisposeHandler() ) ;
		
		// Filling the widgets above fires the modify listeners before this field is set, so the
		// null check in ModifyHandler skips them; disabling here makes Apply start off until the
		// user edits something.
		applyButton2 = (Button)super.applyButton.getControl() ;
		applyButton2.setEnabled(false);
                
                // Any one of these three conditions locks every input, so the dialog can only be
                // viewed and closed.
                if (TableTreeController.isDataDisplayActive() ||
				TableTreeController.isConnectionFailed() ||
				FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
	
			setReadOnly() ;
                }
		show() ;

	}

	/**
	 * @see BaseDialog#createInputPane()
	 */
	@Override
	public Composite createInputPane() {
		// The handlers must exist before the widgets below register them as listeners.
		focusHandler = new FocusHandler() ;
		selectionHandler = new SelectionHandler() ;
		modifyHandler = new ModifyHandler() ;
                readOnly = false;

		//Create the main composite
		Composite group = new Composite(getShell2(), SWT.NULL) ;
		// The outer grid has two columns: comp1 holds name and type, comp2 holds number and
		// linkage, and later rows span both columns.
		GridLayout gridLayout = new GridLayout() ;
		group.setLayout(gridLayout) ;
		GridData gridData = new GridData() ;
		gridLayout.numColumns = 2 ;
		gridLayout.horizontalSpacing = 6 ;
		gridLayout.verticalSpacing = 6 ;
		gridLayout.marginHeight = 6 ;
		gridLayout.marginWidth = 6 ;
		group.setLayoutData(gridData) ;

		//Create the composite inside the composite
		Composite comp1 = new Composite(group, SWT.NULL) ;
		GridLayout compLayout = new GridLayout() ;
		compLayout.numColumns = 1 ;
		comp1.setLayout(compLayout) ;

		Composite comp2 = new Composite(group, SWT.NULL) ;
		compLayout = new GridLayout() ;
		compLayout.numColumns = 1 ;
		comp2.setLayout(compLayout) ;

		//Name
		Label nameLabel = new Label(comp1, SWT.NULL) ;
		nameLabel.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_NAME")) ;
		gridData = new GridData() ;
		gridData.horizontalIndent = -4 ;
		nameLabel.setLayoutData(gridData) ;
		
		nameText = (Text)new IpTextField(getShell2(),comp1,SWT.BORDER,"HELPTAG_JOBPROPS_NAME_TEXT",
							       "HELPLOCATION_JOBPROPS_NAME_TEXT").getControl() ;
		
		// Name input is capped at 64 characters.
		nameText.setTextLimit(64) ;
		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		gridData.grabExcessHorizontalSpace = true ;
		gridData.widthHint = 218;
		gridData.horizontalIndent = -4 ;
		nameText.setLayoutData(gridData) ;
		nameText.addFocusListener(focusHandler) ;
		nameText.addModifyListener(modifyHandler) ;

		//Initiation type
		Label typeLabel = new Label(comp1, SWT.NULL) ;
		typeLabel.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_TYPE")) ;
		gridData = new GridData() ;
		gridData.horizontalIndent = -4 ;
		typeLabel.setLayoutData(gridData) ;
		
		// READ_ONLY keeps the combo text to one of the added options, which the string comparisons
		// in createOkCancelPane and ModifyHandler depend on.
		initiationCombo = (Combo)new ComboField(getShell2(),comp1,SWT.BORDER | SWT.READ_ONLY,"HELPTAG_JOBPROPS_TYPE_COMBO","HELPLOCATION_JOBPROPS_TYPE_COMBO").getControl() ;
		initiationCombo.add(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_ACTIVE")) ;
		initiationCombo.add(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_PASSIVE")) ;
		initiationCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_ACTIVE")) ;
		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		gridData.grabExcessHorizontalSpace = true ;
		gridData.horizontalIndent = -4 ;
		initiationCombo.setLayoutData(gridData) ;
		initiationCombo.addModifyListener(modifyHandler) ;

		//Number
                new Label(comp2, SWT.NULL).
                        setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_NUMBER"));

		numberText = (Text)new IpTextField(getShell2(),comp2,SWT.BORDER,"HELPTAG_JOBPROPS_NUMBER_COMBO","HELPLOCATION_JOBPROPS_NUMBER_COMBO").getControl() ;

		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		gridData.grabExcessHorizontalSpace = true ;
		numberText.setLayoutData(gridData) ;
		numberText.addFocusListener(focusHandler) ;
		numberText.addModifyListener(modifyHandler) ;

		//Linkage
                new Label(comp2, SWT.NULL).
                        setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_LINKAGE"));
		linkageCombo = (Combo)new ComboField(getShell2(),comp2,SWT.BORDER | SWT.READ_ONLY,"HELPTAG_JOBPROPS_LINK_COMBO","HELPLOCATION_JOBPROPS_LINK_COMBO").getControl() ;
		linkageCombo.add(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_STATIC")) ;
		linkageCombo.add(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_DYNAMIC")) ;
		linkageCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_STATIC")) ;
		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		gridData.grabExcessHorizontalSpace = true ;
		linkageCombo.setLayoutData(gridData) ;
		linkageCombo.addModifyListener(modifyHandler) ;

		//Comment
                new Label(group, SWT.NULL).
                        setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_COMMENT"));
		commentText = (Text)new IpTextField(getShell2(),group,SWT.BORDER | 
				SWT.MULTI | SWT.V_SCROLL | SWT.WRAP,"HELPTAG_JOBPROPS_COMMENT_TEXT",
						"HELPLOCATION_JOBPROPS_COMMENT_TEXT").getControl() ;
		commentText.addFocusListener(focusHandler) ;

		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		gridData.grabExcessHorizontalSpace = true ;
		gridData.horizontalSpan = 2 ;
		gridData.heightHint = 80 ;
		gridData.widthHint = 180 ;
		// Comment input is capped at 255 characters.
		commentText.setTextLimit(255) ;
		commentText.setLayoutData(gridData) ;
		commentText.addModifyListener(modifyHandler) ;

		//Priority
		Label priorityLabel = new Label(group, SWT.NULL) ;
		priorityLabel.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_PRIORITY")) ;
		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		gridData.grabExcessHorizontalSpace = true ;
		gridData.horizontalSpan = 2 ;
		priorityLabel.setLayoutData(gridData) ;
		
		priorityCombo = (Combo)new ComboField(getShell2(),group,
				SWT.BORDER | SWT.READ_ONLY,"HELPTAG_JOBPROPS_PRIORITY_COMBO","HELPLOCATION_JOBPROPS_PRIORITY_COMBO").getControl() ;

		priorityCombo.add(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_HIGH")) ;
		priorityCombo.add(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_LOW")) ;
		priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_HIGH")) ;
		gridData = new GridData() ;
		gridData.widthHint = 120 ;
		gridData.horizontalSpan = 2 ;
		priorityCombo.setLayoutData(gridData) ;
		priorityCombo.addModifyListener(modifyHandler) ;

		//Checkboxes
		
		fieldBusCheckbox = (Button)new ButtonWrapper(getShell2(),group,
				SWT.CHECK,"HELPTAG_JOBPROPS_FIELD_CHECK",
				"HELPLOCATION_JOBPROPS_FIELD_CHECK").getControl();
		
		fieldBusCheckbox.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_CHECK_FIELDBUS")) ;
		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		gridData.grabExcessHorizontalSpace = true ;
		gridData.horizontalSpan = 2 ;
		fieldBusCheckbox.setLayoutData(gridData) ;
		fieldBusCheckbox.addSelectionListener(selectionHandler) ;

		
		scanCheckbox = (Button)new ButtonWrapper(getShell2(),group,
				SWT.CHECK,"HELPTAG_JOBPROPS_ACTIVATE_CHECK",
				"HELPLOCATION_JOBPROPS_ACTIVATE_CHECK").getControl();
		
		scanCheckbox.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_CHECK_AUTOMATIC")) ;
		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		gridData.grabExcessHorizontalSpace = true ;
		gridData.horizontalSpan = 2 ;
		scanCheckbox.setLayoutData(gridData) ;
		// This checkbox gets its own SelectionHandler instance. That works the same as the shared
		// one, because the handler keeps no state and reads the dialog's fields.
		scanCheckbox.addSelectionListener(new SelectionHandler()) ;

		scanLabel = new Label(group, SWT.NULL) ;
		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		gridData.grabExcessHorizontalSpace = true ;
		gridData.horizontalIndent = 20 ;
		gridData.horizontalSpan = 2 ;
		scanLabel.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_SCAN")) ;
		scanLabel.setLayoutData(gridData) ;
		
		updateTimeText = (Text)new IpTextField(getShell2(),group,SWT.BORDER,
				"HELPTAG_JOBPROPS_UPDATE_TEXT","HELPLOCATION_JOBPROPS_UPDATE_TEXT").getControl() ;
		gridData = new GridData() ;
		gridData.horizontalIndent = 20 ;
		gridData.widthHint = 100 ;
		updateTimeText.setLayoutData(gridData) ;
		// Update-time input is limited to three characters, so "2.5" fits but "10.5" cannot be
		// typed.
		updateTimeText.setTextLimit(3) ;
		updateTimeText.addFocusListener(focusHandler) ;
		updateTimeText.addModifyListener(modifyHandler) ;
		cycleLabel = new Label(group, SWT.NULL) ;
		gridData = new GridData() ;
		// The negative indent shifts the cycle label 90 pixels left from its grid cell.
		gridData.horizontalIndent = -90 ;
		cycleLabel.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_PSSCYCLE")) ;
		cycleLabel.setLayoutData(gridData) ;
                
                if (readOnly) {
                    setReadOnly();
                }
		
		return group ;
	}

	private void createOkCancelApplyPane() {
		//Set dialog values
		
		nameText.setText(job.getJobName()) ;
		// The job number is shown as plain decimal text. createOkPane parses it back with
		// Integer.parseInt.
		numberText.setText(Integer.toString(job.getJobNumber())) ;
		// A true initiation type maps to the active option and false to passive.
		if (job.getIntiationType()) {
			initiationCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_ACTIVE")) ;
		} 
		else {
			initiationCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_PASSIVE")) ;
		}
		
		// A true parameter linkage maps to the static option and false to dynamic.
		if (job.getParameterLinkage()) {
			linkageCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_STATIC")) ;
		} 
		else {
			linkageCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_DYNAMIC")) ;
		}
		commentText.setText(job.getJobComment()) ;
		// Each setText on the initiation and linkage combos above fires ModifyHandler, which can
		// clear these checkboxes and force the priority. Setting them here afterwards lets the
		// job's stored values win.
		fieldBusCheckbox.setSelection(job.getFieldBusMaster()) ;
		scanCheckbox.setSelection(job.getActivateScan()) ;
		updateTimeText.setEnabled(job.getActivateScan()) ;
		scanLabel.setEnabled(job.getActivateScan()) ;
		cycleLabel.setEnabled(job.getActivateScan()) ;
		// Float.toString always includes a decimal point, so an update time of 2 shows as "2.0".
		updateTimeText.setText(Float.toString(job.getUpdateTime())) ;
		// Priority is set last for the same reason as the checkboxes. Stored value 0 means low and
		// any other value means high.
		if (job.getPriority() == 0) {
			priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_LOW")) ;
		} 
		else {
			priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_HIGH")) ;
		}
		
	}
	
	/**
	 * Runs the checks in a fixed order and stops at the first failure, showing an error box and
	 * focusing the bad field where there is one. The job is changed only if every check passes.
	 */
	private boolean createOkPane() {
		//Validate input and perform any post processing
		
		if ((JobController.isValidFloat(updateTimeText.getText().trim()) == false) &&
				updateTimeText.isEnabled()) {
			MessageBox m = new MessageBox(getShell2(), SWT.OK | SWT.ICON_ERROR) ;
			m.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_UPDATE_TIME")) ;
			m.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")) ;
			m.open() ;
			updateTimeText.setFocus() ;
			updateTimeText.selectAll() ;
			return false ;
		} 
		
		boolean validName = JobController.isNonBlank(nameText.getText()) ;
		boolean validNumber = JobController.isValidJobNumber(numberText.getText()) ;
		
		if (validName == false) {
			MessageBox m = new MessageBox(getShell2(), SWT.OK | SWT.ICON_ERROR) ;
			m.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_JOB_NAME")) ;
			m.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")) ;
			m.open() ;
			nameText.setFocus() ;
			nameText.selectAll() ;
			return false ;
		}
		
		// If parsing fails, the number becomes -1 and counts as invalid, so text like "abc" fails
		// the check below unless the job's own number is -1.
		int tempJobNumber = 0 ;
		try {
			tempJobNumber = Integer.parseInt(numberText.getText()) ;
		} 
		catch (Exception e) {
			validNumber = false ;
			tempJobNumber = -1 ;
		}
		
		// The error is raised only when the number differs from the job's current number and is
		// invalid. For job 5 with the text still "5", the check passes even if isValidJobNumber
		// returns false.
		if (job.getJobNumber() != tempJobNumber && validNumber == false) {
			MessageBox m = new MessageBox(getShell2(), SWT.OK | SWT.ICON_ERROR) ;
			m.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_JOB_NUMBER")) ;
			m.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")) ;
			m.open() ;
			numberText.setFocus() ;
			numberText.selectAll() ;
			return false ;
		}

		/*
		 * Check to make sure we're not connecting to more than 1 device
		 */
				
		boolean fieldBusFlag = fieldBusCheckbox.getSelection() ;
		
		// A job with more than one connection must be a fieldbus master. For example, 2
		// connections with the checkbox cleared are rejected.
		if (job.getConnectionCount() > 1 &&
				fieldBusFlag == false) {
			MessageBox m = new MessageBox(getShell2(), SWT.OK | SWT.ICON_ERROR) ;
			m.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_TOO_MANY_CONNECTIONS")) ;
			m.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")) ;
			m.open() ;
			return false ;
		}

		createOkCancelPane() ;

		return true ;
	}
	
	/**
	 * Public and returns the same job it was given. It can show a warning box of its own before it
	 * finishes.
	 */
	public Job createOkCancelPane() {
		openConnectionDialog = false ;
		
		//Update the job
		job.setActivateScan(scanCheckbox.getSelection()) ;
		job.setFieldBusMaster(fieldBusCheckbox.getSelection()) ;
		// If the combo text matches neither option, the job's initiation type is left unchanged.
		// The same holds for linkage below.
		if (initiationCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_ACTIVE"))) {
			job.setIntiationType(true) ;
		} 
		else if (initiationCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_PASSIVE"))) {
			job.setIntiationType(false) ;
		}
		if (linkageCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_STATIC"))) {
			job.setParameterLinkage(true) ;
			
			// Only static linkage needs connection parameters. invalidConnection is set by
			// checkConnections, and the dialog itself is opened later by the close methods.
			if (checkConnections() == false) {
				MessageBox m = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING) ;
				m.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_CONNECTION_PARAMETERS")) ;
				m.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")) ;
                                if (m.open() == SWT.OK) {
					openConnectionDialog = true ;
                                }
			}
		} 
		else if (linkageCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_DYNAMIC"))) {
			job.setParameterLinkage(false) ;
		}

		job.setJobComment(commentText.getText()) ;
		job.setJobName(nameText.getText()) ;
		// The text parses here because createOkPane has already rejected unparsable numbers,
		// unless the job's stored number is -1.
		job.setJobNumber(Integer.parseInt(numberText.getText())) ;
		// Only the exact low option stores 0, and anything else stores 1, which matches how
		// createOkCancelApplyPane reads it back.
		if (priorityCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_LOW"))) {
			job.setPriority(0) ;
		} 
		else {
			job.setPriority(1) ;
		}
		// A disabled update-time field leaves the job's stored update time unchanged.
		if (updateTimeText.isEnabled()) {
			
			String str_temp = updateTimeText.getText();

			if(str_temp != null){
				str_temp = str_temp.trim();
				if (str_temp != ""){
					// Commas become dots, so a decimal-comma entry like "2,5" parses as 2.5.
					str_temp = str_temp.replaceAll(",",".");
				}
			}
			job.setUpdateTime(Float.parseFloat(str_temp)) ;
			System.out.println("<JobProperties> : About to update the job, updateScan.getText() is : "+updateTimeText.getText());
		}
		// Refreshes the job in the tree and marks the main frame as unsaved, so every successful
		// OK or Apply flags the project as changed.
		TableTreeController.getTreeHelper().updateJob(job);
		((MainFrame)MainFrame.getInstance()).setSaved(false) ;
		return job ;
	}
	
	/**
	 * Returns false at the first connection whose four PSS send and receive fields are all empty
	 * strings and remembers that connection. Returns true when there are no connections or none
	 * match.
	 */
	private boolean checkConnections() {
		//Look for a connection without any PSS source or destination
		for (int loop = 0 ; loop < job.getConnectionCount() ; loop++) {
			if ("".equals(job.getConnection(loop).getPSSSendSource()) &&
					"".equals(job.getConnection(loop).getPSSReceiveSource()) &&
					"".equals(job.getConnection(loop).getPSSSendDestination()) &&
					"".equals(job.getConnection(loop).getPSSReceiveDestination())) {
                                invalidConnection = job.getConnection(loop);
				return false ;
			}
		}

		return true ;
	}

	/**
	 * Disables every input widget. The labels and the dialog buttons stay as they are.
	 */
	private void setReadOnly() {
        	System.out.println("<JobProperties> : setReadOnly invoked on JobProperties");
		nameText.setEnabled(false) ;
		commentText.setEnabled(false) ;
		numberText.setEnabled(false) ;
		initiationCombo.setEnabled(false) ;
		linkageCombo.setEnabled(false) ;
		priorityCombo.setEnabled(false) ;
		fieldBusCheckbox.setEnabled(false) ;
		updateTimeText.setEnabled(false) ;
		scanCheckbox.setEnabled(false) ;
	}

	/**
	 * Runs the same multi-connection fieldbus rule as the last check in createOkPane, showing the
	 * same error box.
	 */
	private boolean validateConnectionCount() {
		//Validate the number of connections
		
		boolean fieldBusFlag = fieldBusCheckbox.getSelection() ;
		
		if (job.getConnectionCount() > 1 &&
				fieldBusFlag == false) {
			MessageBox m = new MessageBox(getShell2(), SWT.OK | SWT.ICON_ERROR) ;
			m.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_TOO_MANY_CONNECTIONS")) ;
			m.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE")) ;
			m.open() ;
			return false ;
		}
		
		return true ;
	}
	
	/**
	 * @see BaseDialog#onCancel()
	 */
	public void onCancel() {
		// Disposing the shell also runs DisposeHandler, so cancelling re-enables the job-selected
		// feature.
		getShell2().dispose() ;
	}

	public void showHelp() {
    	super.showHelp() ;
  	}

	public void closeFromOk() {
	  // While the online project tab feature is enabled, OK closes the dialog without validating
	  // or saving anything.
	  if(! (FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED")).isEnabled()) {
	       // The dialog closes only after validation succeeds. On failure it stays open with the
	       // error shown.
	       if (createOkPane()) {
	  	    getShell2().dispose() ;
	  	    if (openConnectionDialog) {
	  	    	// The connection dialog is parented on the original parent shell, because this
	  	    	// dialog's shell has just been disposed.
	  	    	new ConnectionProperties(parentShell, invalidConnection);
	  	    }
	       }
	}else
	{
            getShell2().dispose() ;
	}
	

	}

	public void closeFromApply() {
		// Apply greys itself out until the next edit and the dialog stays open whether validation
		// passes or fails.
		applyButton2.setEnabled(false) ;

    createOkPane() ;
    if (openConnectionDialog) {
    	// The dialog stays open here, so the connection dialog can use its shell as parent.
    	new ConnectionProperties(getShell2(), invalidConnection);
    }
	}
	
	//Command handlers for each event
	
	private class DisposeHandler implements DisposeListener {
		/**
		 * Runs on any disposal of the shell, whether through OK, cancel or otherwise.
		 */
		public void widgetDisposed(DisposeEvent e) {
			FeatureRegistry.getInstance().findEntry("JOBSELECTED").setEnabled(true) ;
		}
		
	}

	/**
	 * Registered only on the four Text fields, which makes the cast to Text hold. The whole text
	 * is selected on entry and the selection is collapsed to the start on exit.
	 */
	private class FocusHandler implements FocusListener {
		
		public void focusGained(FocusEvent e) {
			((Text)e.getSource()).selectAll() ;
		}
		
		public void focusLost(FocusEvent e) {
			((Text)e.getSource()).setSelection(0) ;
		}
	}
	
	private class SelectionHandler implements SelectionListener {
		
		/**
		 * A click on either checkbox enables Apply. Checking scan enables the update-time field
		 * and its two labels.
		 */
		public void widgetSelected(SelectionEvent e) {
			if (e.getSource().equals(scanCheckbox)) {
				applyButton2.setEnabled(true) ;
				if (scanCheckbox.getSelection() == true) {
					updateTimeText.setEnabled(true) ;
					scanLabel.setEnabled(true) ;
					cycleLabel.setEnabled(true) ;
				} 
				else if (scanCheckbox.getSelection() == false) {
				}
			} 
			else if (e.getSource().equals(fieldBusCheckbox)) {
				applyButton2.setEnabled(true) ;
			}
		}
		
		public void widgetDefaultSelected(SelectionEvent e) {
		}
	}

	private class ModifyHandler implements ModifyListener {
		
		/**
		 * The null check covers modify events fired while the constructor fills the widgets,
		 * before the Apply button is assigned.
		 */
		public void modifyText(ModifyEvent e) {
			if (applyButton2 != null) {
				applyButton2.setEnabled(true) ;
			}
			
			// Passive initiation forces dynamic linkage and disables it, clears and disables both
			// checkboxes, and forces low priority. Active initiation re-enables linkage and then
			// applies the same static/dynamic rules as the linkage branch below.
			if (e.getSource().equals(initiationCombo)) {
				if (initiationCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_INITIATION_ACTIVE"))) {
					linkageCombo.setEnabled(true) ;
					if (linkageCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_STATIC"))) {
						fieldBusCheckbox.setEnabled(true) ;
						scanCheckbox.setEnabled(true) ;
						priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_HIGH")) ;
					}
					else {
						fieldBusCheckbox.setEnabled(false) ;
						fieldBusCheckbox.setSelection(false) ;
						scanCheckbox.setEnabled(false) ;
						scanCheckbox.setSelection(false) ;
						priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_LOW")) ;
					}
				}
				else {
					linkageCombo.setEnabled(false) ;
					// Setting the linkage text fires this handler again for linkageCombo, which
					// takes the dynamic branch and repeats the same clearing.
					linkageCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_DYNAMIC")) ;
					fieldBusCheckbox.setEnabled(false) ;
					fieldBusCheckbox.setSelection(false) ;
					scanCheckbox.setEnabled(false) ;
					scanCheckbox.setSelection(false) ;
					priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_LOW")) ;
				}
			}
			// Static linkage enables both checkboxes and forces high priority. Dynamic linkage
			// clears and disables them and forces low priority, overriding any priority the user
			// chose before.
			if (e.getSource().equals(linkageCombo)) {
				if (linkageCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LINKAGE_STATIC"))) {
					fieldBusCheckbox.setEnabled(true) ;
					scanCheckbox.setEnabled(true) ;
					priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_HIGH")) ;
				}
				else {
					fieldBusCheckbox.setEnabled(false) ;
					fieldBusCheckbox.setSelection(false) ;
					scanCheckbox.setEnabled(false) ;
					scanCheckbox.setSelection(false) ;
					priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_LOW")) ;
				}
			}
		}
	}

	
}
