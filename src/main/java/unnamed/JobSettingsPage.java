/*
 * Second job wizard page: it gathers the priority, the fieldbus-master flag, the automatic-scan
 * flag and the scan update time into the shared Job. createControl lays the widgets out in a
 * two-column grid, and a listener on the activate checkbox enables or disables the update-time
 * field and its two labels. validateAndSave checks the update time, writes the fields into the job
 * and registers it with the controllers. If the connection limit allows, it then asks whether to
 * add a connection and stores the answer in a static result that JobWizard's cancel handling also
 * writes. updateControlState sets which widgets are enabled, based on a controller flag and a demo
 * feature entry.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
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

public class JobSettingsPage extends BaseWizardPage
{               
  private Label scanLabel, cycleLabel; 
  /**
   * Static, so it is shared across pages; it holds an SWT button id (YES or NO) that callers read
   * through getResult.
   */
  private static int result;
  private JobWizardDialog wizardDialog;
  private Button activateButton;
  private Text updateText;
  private Job job;
  private Combo priorityCombo;
  private Button fieldbusButton;
  private boolean ready;
  
  public JobSettingsPage(String pageName, Shell shellParam, Job jobParam)
  {
    super(pageName);
    job = jobParam; 
    ready = true;
    String helpTag = PilzResourceManager.instance().getResourceString("HELPTAG_JOBWIZARD_PAGE2", false);
    super.setHelpLocation(PilzResourceManager.instance().getResourceString("HELPLOCATION_JOBWIZARD_PAGE2", false));
    super.setHelpTag(helpTag);
  }
  
  /**
   * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
   */
  public void createControl(Composite parent)
  {  
    // create the top level composite for the page
    Composite composite = new Composite(parent, SWT.NONE);
    GridLayout gridLayout   = new GridLayout();
    
    GridData gridData   = new GridData();
    
    // Two columns, with margins of 60 pixels at the top and bottom and 80 at the sides; most rows
    // span both columns.
    gridLayout.numColumns = 2;
    gridLayout.marginHeight = 60;
    gridLayout.marginWidth = 80;
    gridLayout.verticalSpacing = 6;
    composite.setLayout(gridLayout);
    
    Label priorityLabel = new Label(composite, SWT.NONE);
    priorityLabel.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_PRIORITY"));
    GridData gridData1 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
    gridData1.grabExcessHorizontalSpace = true;
    // Spanning both columns puts the label on its own row above the combo.
    gridData1.horizontalSpan = 2;           
    priorityLabel.setLayoutData(gridData1);
    
    ComboField iw2 = new ComboField(this.getShell(),composite, SWT.READ_ONLY | SWT.BORDER, "HELPTAG_JOBWIZARD_PRIORITY_COMBO", "HELPLOCATION_JOBWIZARD_PRIORITY_COMBO");    
    priorityCombo =  (Combo)iw2.getControl();
    priorityCombo.add(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_HIGH"));
    priorityCombo.add(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_LOW"));
    // High is preselected; updateControlState later sets high or low again depending on the
    // controller flag.
    priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_HIGH"));
    GridData  gridData2 = new GridData();
    gridData2.widthHint = 120;
    gridData2.horizontalSpan = 2;
    priorityCombo.setLayoutData(gridData2);
    
    ButtonWrapper iw4 = new ButtonWrapper(this.getShell(),composite, SWT.CHECK, "HELPTAG_JOBWIZARD_FIELD_BUTTON", "HELPLOCATION_JOBWIZARD_FIELD_BUTTON");    
    fieldbusButton =  (Button)iw4.getControl();    
    fieldbusButton.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE2_FIELDBUS"));    
    GridData  gridData3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
    gridData3.grabExcessHorizontalSpace = true;
    gridData3.horizontalSpan = 2;
    fieldbusButton.setLayoutData(gridData3); 
    
    ButtonWrapper iw3 = new ButtonWrapper(this.getShell(),composite, SWT.CHECK, "HELPTAG_JOBWIZARD_ACTIVATE_BUTTON", "HELPLOCATION_JOBWIZARD_ACTIVATE_BUTTON");
    activateButton = (Button)iw3.getControl();  
    activateButton.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE2_AUTOMATIC"));
    GridData  gridData4 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
    gridData4.grabExcessHorizontalSpace = true;
    gridData4.horizontalSpan = 2;
    activateButton.setLayoutData(gridData4);
    // The checkbox starts selected, but the update field below starts disabled until
    // updateControlState runs.
    activateButton.setSelection(true);
    activateButton.addSelectionListener(new ScanToggleListener());
    
    scanLabel = new Label(composite,SWT.NONE);
    scanLabel.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE2_SCAN"));
    GridData  gridData5 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
    gridData5.horizontalSpan = 2;
    gridData5.grabExcessHorizontalSpace = true;
    scanLabel.setLayoutData(gridData5);  
    
    IpTextField iw1 = new IpTextField(this.getShell(),composite, SWT.BORDER, "HELPTAG_JOBWIZARD_UPDATE_TEXT", "HELPLOCATION_JOBWIZARD_UPDATE_TEXT");    
    updateText =  (Text)iw1.getControl();  
    GridData  gridData6 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
    gridData6.widthHint = 128;
    updateText.setLayoutData(gridData6);
    // Starts disabled; updateControlState re-enables it only when the controller flag is set and
    // the activate box is checked.
    updateText.setEnabled(false);
    // At most four characters, enough for values such as "2.0" or "12.5".
    updateText.setTextLimit(4);        
    // Float.toString(2.0f) produces "2.0", the default update time.
    updateText.setText(Float.toString(2.0f));
    
    cycleLabel = new Label(composite,SWT.NONE);
    GridData  gridData7 = new GridData();
    cycleLabel.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_LABEL_PSSCYCLE"));
    cycleLabel.setLayoutData(gridData7);
    cycleLabel.setEnabled(false);
        
    
    // Must come after every widget is created, because it reads and sets the state of each of
    // them.
    updateControlState(); //update the state of the widgets before the page appears
    // Show the composite and set it as this page's contents
    super.setControl(composite);  
    
  }
  
  private void updateFieldStates(Button button)
  {             
    // Only the activate checkbox changes other widgets; any other button passed in is ignored.
    if(button.equals(activateButton))
    {
      updateText.setEnabled(activateButton.getSelection());
      scanLabel.setEnabled(activateButton.getSelection());
      cycleLabel.setEnabled(activateButton.getSelection());    
    }
  }    
    
  private boolean isUpdateTimeValid()
  {
    // Leading and trailing whitespace is trimmed before validation, matching collectJob's
    // handling.
    return JobController.isValidFloat(updateText.getText().trim());
  }
  /**    
   * @return The new job after retrieving the user entered fields
   */
  public Job collectJob()
  {       
    String updateTime = updateText.getText();
    if(updateTime != null)
    {
      // Whitespace is trimmed and commas become dots so that a decimal comma is accepted, e.g. "
      // 2,5 " becomes "2.5" and parses to 2.5f.
      updateTime = updateTime.trim();
      if(updateTime != "" )  
        updateTime = updateTime.replaceAll(",",".");
    }           
    // parseFloat throws on text that is not a number; validateAndSave calls this only after
    // isUpdateTimeValid passes.
    job.setUpdateTime(Float.parseFloat(updateTime));
    job.setFieldBusMaster(fieldbusButton.getSelection());        
    job.setActivateScan(activateButton.getSelection());
    // The priority is matched against the localized combo strings: high maps to 1 and low to 0;
    // any other text leaves the job's priority unchanged.
    if(priorityCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_HIGH")))
      job.setPriority(1);
    else if(priorityCombo.getText().equals(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_LOW")))
      job.setPriority(0);
    return job;
  }
  
  public boolean validateAndSave()
  {
    if( isUpdateTimeValid() )
    {       
      Job currentJob = collectJob();
      // The job becomes the controller's current job before it is added to the tree.
      JobController.setCurrentJob(currentJob); //set current job in controller 
      TableTreeController.addJob(currentJob);
			int numberOfConnections = PSSEthernetModel.getSingleton().getTotalNumberOfConnections();  
      MessageBox message;
      int result;
      // The prompt appears only below the size limit; at the limit (e.g. 10 connections with a
      // limit of 10) the result is NO without asking.
      if(numberOfConnections < MainController.getInstance().getSizeLimit())
      {
        message = new MessageBox(this.getShell(),SWT.YES | SWT.NO | SWT.ICON_INFORMATION );
        message.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONNECTION_WIZARD"));
        message.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_TITLE"));
        result = message.open();
      }
      else
        result = SWT.NO;
      // The answer is stored statically so code that runs after the wizard closes can read it
      // through getResult.
      JobSettingsPage.setResult(result);
      ((MainFrame) MainFrame.getInstance()).setSaved(false);                    
      // Returning true lets performFinish close the wizard; the project is also marked as unsaved.
      return true;
    }    
    else
    {      
      MessageBox message = new MessageBox(this.getShell(),SWT.OK | SWT.ICON_ERROR);
      message.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_UPDATE_TIME"));
      message.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_TITLE"));
      message.open();
      // Focusing and selecting the field lets the user retype the rejected value at once.
      updateText.setFocus();
      updateText.selectAll();
    }
    // Returning false keeps the wizard open on this page.
    return false;
  }
    
  public void updateControlState()
  {      
    // When the flag is set the settings are editable; otherwise every option is cleared, disabled
    // and priority is set to low.
    if (JobController.getFlag() )
    {      
      FeatureRegistry fr = FeatureRegistry.getInstance();
      // When the "DEMO" feature entry is enabled, the fieldbus checkbox stays disabled.
      DeviceEntry feature = fr.findEntry("DEMO");
      boolean flag = feature.isEnabled();
      if(flag)
        fieldbusButton.setEnabled(false);
      else    
        fieldbusButton.setEnabled(true);
        
      activateButton.setEnabled(true);
      priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_HIGH"));
      // The update field and its labels are enabled only while automatic scanning is checked.
      if(activateButton.getSelection()== true)
      {
        scanLabel.setEnabled(true);
        updateText.setEnabled(true);
        cycleLabel.setEnabled(true);    
      }      
    }  
    else
    {         
      fieldbusButton.setEnabled(false);
      fieldbusButton.setSelection(false);
      activateButton.setEnabled(false);
      activateButton.setSelection(false);
      scanLabel.setEnabled(false);
      updateText.setEnabled(false);
      cycleLabel.setEnabled(false);
      priorityCombo.setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_PRIORITY_LOW"));
    }          
  } 
    
  public static void setResult(int buttonId)
  {
    result = buttonId;
  }
  
  public static int getResult()
  {
    return result;
  }
   
  /**
   * The result equals isCurrentPage(), so JobWizard's Finish button is enabled only while this
   * page is shown.
   */
  public boolean isCompletable()
  {    
    if(isCurrentPage())
      return true;
    else if( !isCurrentPage() )
      return false;
    return true;
  }
  /**
   * Reaches the enclosing page through the static accessors below to compare the event source and
   * update the fields.
   */
  private class ScanToggleListener implements SelectionListener
  {        
    public void widgetSelected(SelectionEvent e)
    {
      if(e.getSource().equals(getActivateButton(JobSettingsPage.this)))
      {
        updateFieldStatesFor(JobSettingsPage.this, getActivateButton(JobSettingsPage.this));
      }
    }
    
    public void widgetDefaultSelected(SelectionEvent e)
    {
    }      
  }  
  
  /**
   * Static access to the page's activate checkbox, used by the inner listener.
   */
  public static Button getActivateButton(JobSettingsPage settingsPage)
  {
    return settingsPage.activateButton;
  }
  
  /**
   * Static entry point that runs the page's private field-state update for the given button.
   */
  public static void updateFieldStatesFor(JobSettingsPage settingsPage, Button button)
  {
    settingsPage.updateFieldStates(button);
  }
}
