package unnamed;

import org.eclipse.jface.wizard.IWizardPage;

/**
 * A page of the licence wizard (see BaseWizardPage).
 */
public interface FirmwareTask extends IWizardPage {
}
