/*
 * Hosts a ConnectionWizard. The constructor sets the window title and a blank page image, puts the
 * connection controller in read-only mode and then opens the dialog, so building the dialog also
 * shows it. The wizard is kept in a static field, so getConnectionWizard returns the one from the
 * most recently built dialog.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import images.ImageGetter;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class ConnectionWizardDialog extends WizardDialog
{
  private static Shell shell ;
  private static ConnectionWizard wiz;
  private ImageDescriptor imageDescriptor;
  
  public ConnectionWizardDialog(Shell shell, ConnectionWizard wiz) 
  {
    super(shell, wiz);
    this.shell = shell;
    this.wiz = wiz;    
    wiz.setWindowTitle(PilzResourceManager.instance().getResourceString("CONNECTION_WIZARD_TITLE"));
    ImageGetter im = new ImageGetter();
    imageDescriptor = ImageDescriptor.createFromFile(this.getClass(), "images/Cut.gif");
    wiz.setDefaultPageImageDescriptor(new BlankWizardImageDescriptor());
	// Read-only mode is set before open, so it is already in force while the wizard pages are on
	// screen.
	ConnectionController.setReadOnly(true);
    // A JFace dialog blocks on open by default, so the constructor returns only after the wizard
    // closes.
    this.open();
  }
  
  public static ConnectionWizard getConnectionWizard()
  {
   return wiz;
  }
   
}
