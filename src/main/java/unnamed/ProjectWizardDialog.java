/*
 * Wraps a ProjectWizard in a dialog that sets its localized title and blank default page image,
 * then opens itself inside the constructor, so with JFace's default blocking the constructor
 * returns only after the dialog closes. The wizard is kept in a static field, so getProjectWizard
 * returns the one most recently passed in.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class ProjectWizardDialog extends WizardDialog
{
	private ImageDescriptor imageDescriptor ;
	private Shell shell;
	private static ProjectWizard projectWizard;
	
	public ProjectWizardDialog(Shell shell, ProjectWizard projectWizard) 
	{
		super(shell, projectWizard);
		ProjectWizardDialog.projectWizard = projectWizard;
		ProjectWizardDialog.projectWizard.setWindowTitle(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
		imageDescriptor = ImageDescriptor.createFromFile(this.getClass(), "images/Cut.gif");
		ProjectWizardDialog.projectWizard.setDefaultPageImageDescriptor(new BlankWizardImageDescriptor());
		open();
	}
	
	public static ProjectWizard getProjectWizard() 
	{
		return projectWizard;
	}	
}
