/*
 * Opens a job wizard dialog on construction and keeps the latest shell and wizard in static fields
 * for getJobWizard and getInstance.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class JobWizardDialog extends WizardDialog
{
 /**
  * Static, so each new dialog replaces the values every caller sees.
  */
 private static Shell shell ;
 private static JobWizard wiz;
 public static JobWizardDialog instance;
 private ImageDescriptor imageDescriptor;
  
  public static JobWizard getJobWizard()
  {
   return wiz;
  }
    
  public JobWizardDialog(Shell shell, JobWizard wiz) 
  {
    super(shell, wiz);
    this.shell = shell;
    this.wiz = wiz;    
    wiz.setWindowTitle(PilzResourceManager.instance().getResourceString("JOB_WIZARD_TITLE"));    
    imageDescriptor = ImageDescriptor.createFromFile(getClass(), "images/Cut.gif");
    wiz.setDefaultPageImageDescriptor(new BlankWizardImageDescriptor());
    // setReadOnly(false) runs only after open returns.
    this.open();
    ConnectionController.setReadOnly(false);
  }
  
  /**
   * @return an instance of this dialog as a singleton
   */
  public static JobWizardDialog getInstance()
  {
    // Later calls reuse the first dialog; its shell is whatever an earlier constructor stored, or
    // null.
    if(instance == null)
    {
      instance = new JobWizardDialog(shell, new JobWizard());       
    }
    return instance;
  }
}
