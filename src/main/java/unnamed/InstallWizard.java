/*
 * JFace wizard whose three pages are added in a fixed order: licence, user details, completion
 * panel. Progress depends on the licenseAgreed flag, which pages set through
 * BaseWizardPage.setAgreementState. getNextPage stops at the licence page until the licence is
 * agreed, canFinish needs agreement plus the current page's own canFinish, and performFinish
 * returns the flag.
 */
package unnamed;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * The licence wizard: licence agreement, user details and the installed
 * licence's details.
 */
public class InstallWizard extends Wizard {

	public static Shell shell;
	public static Label logoLabel;

	/**
	 * This is the position of InstallCompletePanel in the order used by addPages; if that order
	 * changes, this value must change too.
	 */
	private static final int COMPLETE_PANEL_INDEX = 2;

	private LicenseWizardDialog dialog;
	private boolean licenseManagerMode;
	private boolean licenseAgreed;

	public InstallWizard() {
		setWindowTitle(ResourceManager.getInstance().getResourceString("LICENSE_AGREEMENT_CAPTION"));
	}

	public void addPages() {
		addPage(new LicensePage(ResourceManager.getInstance().getResourceString("LICENSE_AGREEMENT_CAPTION")));
		addPage(new UserDetailsPage(ResourceManager.getInstance().getResourceString("LICENSE_USER_DETAILS_CAPTION")));
		addPage(new InstallCompletePanel(ResourceManager.getInstance().getResourceString("LICENSE_DETAILS_CAPTION")));
	}

	public static int getCompletePanelIndex() {
		return COMPLETE_PANEL_INDEX;
	}

	/**
	 * Every page is cast, so a page that does not implement FirmwareTask makes this throw
	 * ClassCastException.
	 */
	public FirmwareTask[] getPanels() {
		IWizardPage[] pages = getPages();
		FirmwareTask[] panels = new FirmwareTask[pages.length];
		for (int i = 0; i < pages.length; i++) {
			panels[i] = (FirmwareTask) pages[i];
		}
		return panels;
	}

	public void setDialog(LicenseWizardDialog dialog) {
		this.dialog = dialog;
	}

	public LicenseWizardDialog getWizardDialog() {
		return dialog;
	}

	public void setLicenseManagerMode(boolean licenseManagerMode) {
		this.licenseManagerMode = licenseManagerMode;
	}

	public boolean isLicenseManagerMode() {
		return licenseManagerMode;
	}

	public void setLicenseAgreed(boolean licenseAgreed) {
		this.licenseAgreed = licenseAgreed;
	}

	public boolean isLicenseAgreed() {
		return licenseAgreed;
	}

	public IWizardPage getNextPage(IWizardPage page) {
		// the user details page only after the licence has been agreed
		if (page instanceof LicensePage && !licenseAgreed) {
			// Returning null means there is no next page, so Next stays unavailable on the licence
			// page until the licence is agreed.
			return null;
		}
		return super.getNextPage(page);
	}

	public boolean canFinish() {
		IWizardPage page = getContainer().getCurrentPage();
		// A current page that is not a BaseWizardPage never allows finish, and
		// BaseWizardPage.canFinish returns false unless a page overrides it.
		return licenseAgreed && page instanceof BaseWizardPage && ((BaseWizardPage) page).canFinish();
	}

	public boolean performFinish() {
		return licenseAgreed;
	}
}
