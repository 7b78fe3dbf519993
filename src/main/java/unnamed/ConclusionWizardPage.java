package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * This wizard page is used as the last panel
 * for the Connections Wizard.
 *
 */
public class ConclusionWizardPage extends BaseWizardPage {

 private Connection          connection;
 private boolean             yesChosen = false;

 //Connections pages to start from again
 private ConnectionDetailsPage firstPanel;
 private ConnectionDetailsPage2 secondPanel;
 private PssParamPage thirdPanel;

 //The current job the connection is added to
 private Job job = JobController.getCurrentJob();

 /**
  * Listener for usage of yes/no (radio) button selections.
  */
 private YesNoSelectionListener yesNoListener;

 private Button yesButton;
 private Button noButton;
    
 public ConclusionWizardPage(String name,
               Shell wizardShell,
               ConnectionDetailsPage firstPanel,
               ConnectionDetailsPage2 secondPanel,
               PssParamPage thirdPanel,
               Job job,
               Connection connection) {

  super(name);

  //Store the connection
  this.connection =  connection;
  // job here is the field filled from JobController.getCurrentJob() when the object was built; the
  // job argument is never stored.
  this.connection.setJobNumber(this.job.getJobNumber());

  //Store the starting panels
  this.firstPanel  = firstPanel;
  this.secondPanel = secondPanel;
  this.thirdPanel  = thirdPanel;

  //Create required listeners
  yesNoListener = new YesNoSelectionListener();

  //Set the context sensitive help values
  String helpTag = PilzResourceManager.instance().getResourceString("HELPTAG_CONNECTIONWIZARD_PAGE4",false);
  String helpLocation = PilzResourceManager.instance().getResourceString("HELPLOCATION_CONNECTIONWIZARD_PAGE4",false);
  
  setHelpLocation(helpLocation);
  setHelpTag(helpTag);

 }
    
 /**
  * Yes starts selected and enabled. It is forced off when the job cannot take another connection.
  */
 public void createControl(Composite parent) {

  ////////////////////////////
  //Create the base connection
  ////////////////////////////
  //Create the composite used to house
  //all the wizard page's widgets
  Composite composite =
      new Composite(parent, SWT.NONE);

  //Create a data object for this composite
  GridData gridData =
      new GridData();

  //Create the layout object for this composite
  GridLayout layout =
      new GridLayout();
  layout.numColumns = 2;
  layout.marginHeight = 60;
  layout.marginWidth = 80;
  layout.verticalSpacing = 12;

  //Assign the layout object to the composite
  composite.setLayout(layout);

  /////////////////////////////////////
  // BANNER
  /////////////////////////////////////   
  //Create the grid data object for the label
  GridData gridDataLabel =
      new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);

  gridDataLabel.grabExcessHorizontalSpace = true;

  //Create the banner
  Label instructorLabel = new Label(composite, SWT.NONE);
  instructorLabel.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE6_LABEL"));      
  
  instructorLabel.setLayoutData(gridDataLabel);

  /////////////////////////////////////
  // YES BUTTON
  /////////////////////////////////////
  yesButton = 
   (Button)(new ButtonWrapper(getShell(),
                   composite,
                   SWT.RADIO,
                   "HELPTAG_JOBWIZARD_YES_BUTTON",
                   "HELPLOCATION_JOBWIZARD_YES_BUTTON")).getControl();
    
  yesButton.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE6_YES"));      

  // The flag must follow the radio state, because getNextPage and canFlipToNextPage read only
  // yesChosen.
  yesButton.setSelection(true);
  yesChosen = true;

  yesButton.setEnabled(true);

  GridData gridDataYesButton = 
      new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);

  gridDataYesButton.grabExcessHorizontalSpace = true;
  gridDataYesButton.horizontalSpan = 2;

  yesButton.addSelectionListener(yesNoListener);

  yesButton.setLayoutData(gridDataYesButton);
    
  ///////////////////////////////////////////
  //NO BUTTON
  ///////////////////////////////////////////
  noButton = 
   (Button)(new ButtonWrapper(getShell(),
                   composite,
                   SWT.RADIO,
                   "HELPTAG_JOBWIZARD_NO_BUTTON",
                   "HELPLOCATION_JOBWIZARD_NO_BUTTON")).getControl();
    
  noButton.setText(PilzResourceManager.instance().getResourceString("JOB_WIZARD_PAGE6_NO"));
     
  //Create the grid data object for the no button
  GridData gridDataNoButton = 
      new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);

  gridDataNoButton.grabExcessHorizontalSpace = true;
  gridDataNoButton.horizontalSpan = 2;
    
  noButton.setLayoutData(gridDataNoButton);

  noButton.addSelectionListener(yesNoListener);
  //Connections check
  int connections = PSSEthernetModel.getSingleton().getTotalNumberOfConnections();

  System.out.print("<ConclusionPage.java> : TOTAL CONNECTIONS : ");
  System.out.println(connections);

  // Yes is disabled when the job is not a fieldbus master, or when the count sits exactly one
  // below the size limit. For example, with a limit of 16, 15 connections disables it.
  if( !job.getFieldBusMaster() ||
       (connections ==
    MainController.getInstance().getSizeLimit() - 1))
  {
   yesChosen = false;
   
   yesButton.setEnabled(false);
   yesButton.setSelection(false);

   noButton.setSelection(true);

   setPageComplete(computePageComplete());
   
  }

 	setPageComplete(computePageComplete());

 	setControl(composite);

 }
 
 /**
 * Centralized method for determining page completion.
 */

	public boolean computePageComplete()
	{
  	if(yesButton != null)
  	{
   	if(yesButton.getSelection() && isCurrentPage())
    	{
      return false;
    	}
    	else if(noButton.getSelection() && isCurrentPage())
    	{
      return true;
    	}
    	else if(!isCurrentPage())
    	{
     	return false;
    	}
  	}

  if(yesButton == null)
  {
      return false;
  }

  return true;

 }
    
 /**
  * If yes is chosen, create a new blank connection
  * and clear out the panels.
  */
 public IWizardPage getNextPage() {
  // Yes restarts the wizard for another connection in the same job. The finished connection is
  // added before setConnection replaces it, so this order must hold.
  if(yesChosen)
  {
      
   System.out.println("ConclusionPage.java : adding a connection to a job");

   //Add the current connection to the
   //job in our JobTree.
   job.addConnection(connection);
            
   //Add the current connection to the
   //Job in our table tree
   TableTreeController.addConnection(job, connection);
         
    //Reset the connection object
    Connection newConnection = new Connection();

    // Carry the job number so the next connection belongs to the same job.
    newConnection.setJobNumber(connection.getJobNumber());

    setConnection(newConnection);
    firstPanel.setConnection(newConnection);
    thirdPanel.setConnection(newConnection);
    secondPanel.setConnection(newConnection);

    // This prints the new blank connection, since connection was just replaced.
    System.out.println("<ConclusionPage.java> : _connection is : "+connection);

    //Get the connection wizard (us!)
    Wizard wizard = ConnectionWizardDialog.getConnectionWizard();
        
    //Clean up the connections page for beginnings
    firstPanel.generateDefaults();
    secondPanel.resetFields();
    thirdPanel.clearFields();
    wizard.getContainer().showPage(wizard.getStartingPage());
    // Clearing the previous page means Back is not offered from the restarted first page;
    // updateButtons then refreshes this state.
    wizard.getStartingPage().setPreviousPage(null);
    wizard.getContainer().updateButtons();
      
    //If the current total number of connections
    //is equal to the maximum size limit less 1
    if(
     PSSEthernetModel.getSingleton().getTotalNumberOfConnections() ==
        MainController.getInstance().getSizeLimit() - 1
    )
    {
    
     yesChosen = false;

     yesButton.setEnabled(false);

     yesButton.setSelection(false);

     noButton.setSelection(true);

    }//END if

  }

  // The normal next page is still returned, even though the starting page was already shown above.
  return super.getNextPage();

 }
 
 /**
 * Next is only possible while yes is chosen.
 */
 public boolean canFlipToNextPage() {
  
  // Next is allowed only while Yes is chosen. With No, the wizard can only finish.
  if(yesChosen)
  {
   return true;
    
  }
  else
  {
   return false;
    
  }
  
 }

 /**
  * If no, just assume the connection is finished
  * and add it to the job we are attached to.
  */
 public boolean finishWithConnection()
 {
  System.out.println("ConclusionPage : finish involked : adding a connection to a job");

  //Add the current connection to the
  //Job
  job.addConnection(connection);
   
  //Add the current connection to the
  //Job in our table tree
  TableTreeController.addConnection(job, connection);

  ((MainFrame)MainFrame.getInstance()).setSaved(false);

  return true;

 }
 
 /**
 * Sets the current connection to a new instance.
 */

 public void setConnection(Connection connection){
  
  this.connection = connection;
  
 }
    
 /**
 * ///////////////////////////////
   
 * Wizard Accessor Methods
   
 * ///////////////////////////////
 */
 
 public static Button getYesButton(ConclusionWizardPage conclusionWizard)
 {
   return conclusionWizard.yesButton;
 }
 
 /**
  * Assigns the flag and returns the value just assigned.
  */
 public static boolean setYesChosen(ConclusionWizardPage conclusionWizard, boolean yesChosen)
 {
   return (conclusionWizard.yesChosen = yesChosen);
 }

 public static Button getNoButton(ConclusionWizardPage conclusionWizard) {
   return conclusionWizard.noButton;
 }
 
 private class YesNoSelectionListener implements SelectionListener {

  private YesNoSelectionListener() {
  }

  public void widgetSelected(SelectionEvent selectionEvent) {
   // Each event is matched against the two buttons. Any other source changes nothing.
   if(selectionEvent.getSource().equals(
        getYesButton(	ConclusionWizardPage.this)))
   {
    setYesChosen(ConclusionWizardPage.this, true);
    
    //Calculate and set the page completion state
    setPageComplete(computePageComplete());
    
   }
   else if(selectionEvent.getSource().equals(
        getNoButton(ConclusionWizardPage.this)))
   {
    setYesChosen(ConclusionWizardPage.this, false);
    
    //Calculate and set the page completion state
    setPageComplete(computePageComplete());
     
   }
  }//END widgetSelected

  public void widgetDefaultSelected(SelectionEvent selectionEvent) {
  }
    
 }//END class YesNoSelectionListener
    
}//END class ConclusionWizardPage
