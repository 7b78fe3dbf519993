/*
 * Builds a four-page wizard that fills in one new Connection for the current job. Every page gets
 * the same job and connection objects, so the pages edit shared state instead of passing values
 * along. addPages must run first: it fetches the current job, numbers the connection, then creates
 * the pages in order; the conclusion page also receives the three earlier pages. performFinish and
 * canFinish follow the same order of checks: a flip-locked second details page decides on its own,
 * then a bypass flag on the parameters page commits directly, and otherwise the conclusion page
 * completes the connection.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.MessageBox;

public class ConnectionWizard extends Wizard
{
  private ConnectionDetailsPage configurePage;
  private ConnectionDetailsPage2 connectionDetailsPage;
  private PssParamPage parametersPage;
  private ConclusionWizardPage anotherConnectionPage;
  private int pageIndex = 1;
  private Job job;  
  /**
   * Static, so one value is shared by every wizard instance; its class-load value from the model's
   * connection total is replaced on each addPages call.
   */
  private static int nextConnectionNumber = PSSEthernetModel.getSingleton().getTotalNumberOfConnections();
  private Connection connection;
  private String title;
  
  public void addPages()
  {    
    super.addPages();
    // The job must be fetched before any page is built, because each page constructor receives it.
    job = JobController.getCurrentJob();
    connection = new Connection();
    nextConnectionNumber = ConnectionController.getNextAvailableConnectionNumber();
    System.out.print("<ConnectionWizardImp.java> : <> CONNECTION NUMBER ");
    System.out.println(nextConnectionNumber);
    // The number is set before the pages exist, so each page sees the numbered connection from the
    // start.
    connection.setConnectionNumber(nextConnectionNumber);      
    
    configurePage = new ConnectionDetailsPage("configureConnection",getShell(),job, connection);
    configurePage.setTitle(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE3_TITLE"));
    configurePage.setDescription(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE3_DESC"));    
    addPage(configurePage);           
    
    connectionDetailsPage = new ConnectionDetailsPage2("connectionDetails",getShell(),job, connection);
    connectionDetailsPage.setTitle(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE4_TITLE"));
    connectionDetailsPage.setDescription(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE4_DESC"));
    addPage(connectionDetailsPage);           
    
    parametersPage = new PssParamPage("connectionParameters", getShell(), job, connection);
    parametersPage.setTitle(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE5_TITLE"));
    parametersPage.setDescription(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE5_DESC"));
    addPage(parametersPage);            
       
    // The conclusion page receives the three earlier pages, so it can only be created after all of
    // them.
    anotherConnectionPage = new ConclusionWizardPage("anotherConnection", getShell(), configurePage, connectionDetailsPage, parametersPage, job, connection);    
    anotherConnectionPage.setTitle(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE6_TITLE"));
    anotherConnectionPage.setDescription(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE6_DESC"));
    addPage(anotherConnectionPage);
    
  }
  
  /**
   * Creates the wizard's pages but does NOT set the visibility.
   */
  
  public void createPageControls(Composite pageContainer)
  {
    super.createPageControls(pageContainer);
  }
  
  public boolean needsPreviousAndNextButtons()
  {
    return true;
  }
  
  public boolean performCancel()
  {
    MessageBox message = new MessageBox(this.getShell(),SWT.YES | SWT.NO | SWT.ICON_WARNING );
    message.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_CONNECTION_WIZARD_CANCEL"));
    message.setText(PilzResourceManager.instance().getResourceString("CONNECTION_WIZARD_TITLE"));
    // The message box's open returns the id of the pressed button, which is compared with SWT.NO
    // below.
    int result = message.open();
    
    /* if they said no
       return false not allowing the cancel
       else
       return true letting the cancel occur 
    */
    if(result == SWT.NO)            
      return false;    
    else 
      return true;    
  }
  
  public boolean isHelpAvailable()
  {
    return true;
  }
  
  public boolean performFinish()
  {
    System.out.println("In performFinish");
    // The flip lock is checked before the bypass flag, so when both are set the second details
    // page finishes and the parameters page is not committed.
    if(connectionDetailsPage.getFlipLocked())
    {
      return connectionDetailsPage.onFinish();
    }
    if(parametersPage.getBypassValidation() == true )
    {
      return parametersPage.commitConnection();
    }
    else
    {
      System.out.println("finish button clicked");
      return ((ConclusionWizardPage)anotherConnectionPage).finishWithConnection();
    }
  }
  
  /**
   * Uses the same branch order as performFinish, so the Finish button's state comes from the page
   * whose finish method would run.
   */
  public boolean canFinish()
  {
    if(connectionDetailsPage.getFlipLocked())
    {
      return connectionDetailsPage.isFlipLocked();
    }
    else
    {
      if(parametersPage.getBypassValidation() == true )
      {
        return parametersPage.isBypassValidation();
      }
      else             
        return ((ConclusionWizardPage)anotherConnectionPage).computePageComplete();
    }    
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.jface.wizard.Wizard#dispose()
   */
  public void dispose()
  {
    super.dispose();
  }
  
  /**
   * Exposes the pages as plain IWizardPage references for callers outside the wizard.
   */
  public IWizardPage getAnotherConnectionPage()
  {
    return anotherConnectionPage;     
  }
  
  public IWizardPage getConnectionDetailsPage()
  {
    return connectionDetailsPage;     
  }
  
  public IWizardPage getParametersPage()
  {
    return parametersPage;     
  }
}
