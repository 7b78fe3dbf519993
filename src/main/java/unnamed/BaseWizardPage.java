package unnamed;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.widgets.Control;

/**
 * A base class for wizard pages. It keeps the page's context sensitive
 * help values and opens that topic like the dialogs do (see BaseDialog).
 */
public abstract class BaseWizardPage extends WizardPage implements FirmwareTask {

	private String helpTag = "";
	private String helpLocation = "";

	public BaseWizardPage(String title) {
		super(title);
	}

	/**
	 * Whether the wizard may finish while this page is shown.
	 */
	public boolean canFinish() {
		return false;
	}

	public InstallWizard getOwnerWizard() {
		return (InstallWizard) getWizard();
	}

	public void setAgreementState(boolean agreed) {
		getOwnerWizard().setLicenseAgreed(agreed);
	}

	public String getHelpTag() {
		return helpTag;
	}

	public void setHelpTag(String helpTag) {
		this.helpTag = helpTag;
	}

	public String getHelpLocation() {
		return helpLocation;
	}

	public void setHelpLocation(String helpLocation) {
		this.helpLocation = helpLocation;
	}

	/**
	 * Help button of the wizard dialog: opens this page's topic.
	 */
	public void performHelp() {
		HelpLauncher help = new HelpLauncher(helpLocation);
		help.openHelp(helpTag);
	}

	/**
	 * F1 on the page asks for this page's topic too.
	 */
	protected void setControl(Control newControl) {
		super.setControl(newControl);
		newControl.addHelpListener(new HelpListener() {
			public void helpRequested(HelpEvent e) {
				performHelp();
			}
		});
	}
}
