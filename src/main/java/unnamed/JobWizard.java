/*
 * Two-page wizard that creates a new Job: a details page, then the settings page, both editing the
 * same Job instance created in addPages. Finish delegates to the settings page's validateAndSave,
 * and canFinish delegates to its isCompletable, so Finish is available only while the settings
 * page is shown. Cancel asks for confirmation and records the outcome in JobSettingsPage's static
 * result: YES when the user stays, NO when the cancel goes ahead.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.ConnectionType;
import com.dravera.ie.pssethernet.model.project.Job;

import java.util.Vector;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.MessageBox;

public class JobWizard extends Wizard
{
  private JobDetailsPage jobDetailsPage;
  private JobSettingsPage jobSettingsPage;
  private int pageCounter = 1;
  private Job job;
  private int connectionNumber;
  private Vector connections;
  private String jobTitle;
  
  public void addPages()
  {
    super.addPages();
    job = new Job();
    ConnectionType connectionType = new Connection();
    connections = new Vector();
    // Numbering starts after the model's total and is post-incremented, e.g. a total of 3 gives
    // the connection number 4 and leaves the field at 5.
    connectionNumber = PSSEthernetModel.getSingleton().getTotalNumberOfConnections()+1;
    connectionType.setConnectionNumber(this.connectionNumber++);
    
    jobDetailsPage = new JobDetailsPage("enterJobDetails", getShell(), job);
    jobDetailsPage.setTitle(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE1_TITLE"));
    jobDetailsPage.setDescription(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE1_DESC"));    
    addPage(jobDetailsPage);
    
    jobSettingsPage = new JobSettingsPage("enterJobSettings", getShell(), job);
    jobSettingsPage.setTitle(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE2_TITLE"));
    jobSettingsPage.setDescription(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE2_DESC"));    
    addPage(jobSettingsPage);                    
  }
  
  /**
   * Creates the wizard's pages but does NOT set the visibility.
   */
  
  public void createPageControls(Composite pageContainer)
  {
    super.createPageControls(pageContainer);
  }
  
  /**
   * Returning null means no dialog settings are supplied to this wizard.
   */
  public IDialogSettings getDialogSettings()
  {
    return null;
  }
  
  public boolean needsPreviousAndNextButtons()
  {
    return true;
  }
  
  public boolean performCancel()
  {
    MessageBox message = new MessageBox(getShell(),SWT.YES | SWT.NO | SWT.ICON_WARNING );
    message.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_JOB_WIZARD_CANCEL"));
    message.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_TITLE"));
    int result = message.open();
  
    /* if they said no
       return false not allowing the cancel
     else
       return true letting the cancel occur 
    */
    if(result == SWT.NO)            
    {    	
      // YES is recorded when the user declines to cancel and the wizard stays open.
      JobSettingsPage.setResult(SWT.YES);
      return false;
    }
    // The job is dropped and NO is recorded, so readers of the result see that the wizard was
    // abandoned.
    job = null;
    JobSettingsPage.setResult(SWT.NO);
    return true;
  }
  
  public boolean isHelpAvailable()
  {
    return true;
  }
 
  public boolean performFinish()
  {
     // Finishing succeeds only if the update time is valid; otherwise the page shows an error and
     // the wizard stays open.
     return jobSettingsPage.validateAndSave();
  }
  
  public boolean canFinish()
  {    
    return jobSettingsPage.isCompletable();
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.jface.wizard.Wizard#dispose()
   */
  public void dispose()
  {
    super.dispose();
  }
  
  public IWizardPage getSettingsPage()
  {
    return jobSettingsPage; 
  }
}
