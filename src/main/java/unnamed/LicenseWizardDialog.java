/*
 * Shows an InstallWizard in a JFace wizard dialog and publishes the dialog's shell through the
 * static InstallWizard.shell once SWT configures it.
 */
package unnamed;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * The dialog that shows the licence wizard.
 */
public class LicenseWizardDialog extends WizardDialog {

	public LicenseWizardDialog(Shell parentShell, InstallWizard wizard) {
		super(parentShell, wizard);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		InstallWizard.shell = newShell;
	}
}
