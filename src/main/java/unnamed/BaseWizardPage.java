package unnamed;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.widgets.Control;

/**
 * A base class for wizard pages. It keeps the page's context sensitive
 * help values and opens that topic like the dialogs do (see BaseDialog).
 */
public abstract class BaseWizardPage extends WizardPage implements FirmwareTask, HelpProvider {

	private String helpTopic = "";
	private String helpFile = "";

	public BaseWizardPage(String title) {
		super(title);
	}

	/**
	 * Whether the wizard may finish while this page is shown.
	 */
	public boolean canFinish() {
		// Returns false unless a page overrides it. InstallWizard.canFinish also needs the licence
		// agreed and the current page's canFinish true, so a page must override this for Finish to
		// become available.
		return false;
	}

	public InstallWizard getOwnerWizard() {
		// The cast holds only while the page belongs to an InstallWizard. In another wizard it
		// throws ClassCastException.
		return (InstallWizard) getWizard();
	}

	public void setAgreementState(boolean agreed) {
		getOwnerWizard().setLicenseAgreed(agreed);
	}

	/**
	 * The page's help topic (HELPTAG_ resource).
	 */
	public void setHelpTag(String helpTag) {
		setHelpTopic(helpTag);
	}

	/**
	 * Where the page's help topic is (HELPLOCATION_ resource).
	 */
	public void setHelpLocation(String helpLocation) {
		setHelpFile(helpLocation);
	}

	public String getHelpTopic() {
		return helpTopic;
	}

	public void setHelpTopic(String string) {
		helpTopic = string;
	}

	public String getHelpFile() {
		return helpFile;
	}

	public void setHelpFile(String string) {
		helpFile = string;
	}

	/**
	 * Help button of the wizard dialog: opens this page's topic.
	 */
	public void performHelp() {
		// Each request builds a new launcher from the help file set at that moment.
		HelpLauncher help = new HelpLauncher(helpFile);
		help.openHelp(helpTopic);
	}

	/**
	 * F1 on the page asks for this page's topic too.
	 */
	protected void setControl(Control newControl) {
		super.setControl(newControl);
		// newControl must not be null. The listener is added after super.setControl, so F1 on any
		// page opens the same topic as the Help button.
		newControl.addHelpListener(new HelpListener() {
			public void helpRequested(HelpEvent e) {
				performHelp();
			}
		});
	}
}
