/*
 * Wizard page that collects a new project's communication settings: the PSS Ethernet port, an
 * accept check box, and an allow check box that enables or disables the Winpro port field and its
 * label. createControl builds a two-column form and fills both ports with defaults, and
 * AllowSelectionListener keeps the Winpro field's enabled state in step with the allow box.
 * validateAndFinish reads these widgets, so it must run after createControl. It checks the enabled
 * port fields, copies the choices into the ProjectInfo given to the constructor, and installs a
 * new Project built from it as the main frame's current project.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CommunicationWizardPage extends BaseWizardPage {
	private Label winproPortLabel, pssPortLabel;
	private Shell shell;
	private boolean dirty;
	private Button acceptButton;
	private ProjectInfo projectInfo;
	private Button allowButton;
	private Text winproPortText;
	private Text pssPortText;
	private PortFocusListener focusHandler;

	/**
	 * Keeps the ProjectInfo that validateAndFinish later fills in; this page's help tag and help
	 * location are looked up from resource keys.
	 */
	public CommunicationWizardPage(String pageName, Shell shell, ProjectInfo projectInfo) {
		super(pageName);
		this.shell = shell;
		this.projectInfo = projectInfo;
		String tagHelp =
			PilzResourceManager.instance().getResourceString(
				"HELPTAG_PROJECTWIZARD_COMMUNICATION",
				false);
		this.setHelpLocation(
			PilzResourceManager.instance().getResourceString(
				"HELPLOCATION_PROJECTWIZARD_COMMUNICATION",
				false));
		this.setHelpTag(tagHelp);

	}

	public void createControl(Composite parent) {
		Composite top = new Composite(parent, SWT.NONE);
		GridLayout gridLayout;
		gridLayout = new GridLayout();
		GridData gridData = new GridData();
		gridLayout.numColumns = 2;
		// Wide margins and 12-pixel row spacing centre the small form on the wizard page.
		gridLayout.marginHeight = 60;
		gridLayout.marginWidth = 80;
		gridLayout.verticalSpacing = 12;
		top.setLayout(gridLayout);

		focusHandler = new PortFocusListener();

		pssPortLabel = new Label(top, SWT.NONE);
		pssPortLabel.setText(
			PilzResourceManager.instance().getResourceString(
				"PROJECT_WIZARD_PAGE5_PSSETHERNET_PORT"));
		gridData = new GridData();
		pssPortLabel.setLayoutData(gridData);

		// PSS port text box
		final IpTextField pssIpText =
			new IpTextField(
				getShell(),
				top,
				SWT.BORDER,
				"HELPTAG_PROJECTWIZARD_PSSETHERNET_PORT_TEXT",
				"HELPLOCATION_PROJECTWIZARD_PSSETHERNET_PORT_TEXT");
		pssPortText = (Text) pssIpText.getControl();
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		pssPortText.setLayoutData(gridData);
		// Default PSS Ethernet port, kept until the user types another; validateAndFinish parses
		// whatever text is here when the wizard finishes.
		pssPortText.setText("18080");
		pssPortText.addFocusListener(focusHandler);

		// Accept check box
		final ButtonWrapper acceptHandler =
			new ButtonWrapper(
				getShell(),
				top,
				SWT.CHECK,
				"HELPTAG_PROJECTWIZARD_ACCEPT_BUTTON",
				"HELPLOCATION_PROJECTWIZARD_ACCEPT_BUTTON");
		acceptButton = (Button) acceptHandler.getControl();
		acceptButton.setText(
			PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_ACCEPT"));
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// Spanning both columns lets the check box text run across the label and field columns.
		gridData.horizontalSpan = 2;
		acceptButton.setLayoutData(gridData);
		acceptButton.setSelection(true);

		// Allow check box, enables the Winpro port fields
		final ButtonWrapper allowHandler =
			new ButtonWrapper(
				getShell(),
				top,
				SWT.CHECK,
				"HELPTAG_PROJECTWIZARD_ALLOW_BUTTON",
				"HELPLOCATION_PROJECTWIZARD_ALLOW_BUTTON");
		allowButton = (Button) allowHandler.getControl();
		allowButton.setText(
			PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_ALLOW"));
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan = 2;
		allowButton.setLayoutData(gridData);
		// Both boxes start checked, so the Winpro fields start enabled; updatePortFieldsEnabled
		// runs only on later clicks, not here.
		allowButton.setSelection(true);
		allowButton.addSelectionListener(new AllowSelectionListener());

		winproPortLabel = new Label(top, SWT.NONE);
		MainFrame f = (MainFrame) MainFrame.getInstance();
		// Port number held by the main frame, reused as the default; when it is null the field
		// falls back to 1025.
		String prevPortNo = MainFrame.getWinproPortNumber();
		winproPortLabel.setText(
			PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_PORT"));
		gridData = new GridData();
		// The 18-pixel indent sets the Winpro label in from the check boxes above it.
		gridData.horizontalIndent = 18;
		winproPortLabel.setLayoutData(gridData);

		// Winpro port text box
		final IpTextField winproIpText =
			new IpTextField(
				getShell(),
				top,
				SWT.BORDER,
				"HELPTAG_PROJECTWIZARD_PORT_TEXT",
				"HELPLOCATION_PROJECTWIZARD_PORT_TEXT");
		winproPortText = (Text) winproIpText.getControl();

		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		winproPortText.setLayoutData(gridData);
		if (prevPortNo != null)
			winproPortText.setText(prevPortNo);
		else
			winproPortText.setText("1025");

		// Both port fields share one focus listener, which selects all their text on focus.
		winproPortText.addFocusListener(focusHandler);
		setControl(top);
	}

	/**
	 * Enables the Winpro port field and its label together when the allow box is checked, and
	 * disables them both otherwise.
	 */
	private void updatePortFieldsEnabled() {
		if (allowButton.getSelection()) {
			winproPortText.setEnabled(true);
			winproPortLabel.setEnabled(true);
		} else {
			winproPortText.setEnabled(false);
			winproPortLabel.setEnabled(false);
		}
	}

	/**
	 * Copies the page into projectInfo: the cycle time is forced to 0, both check box states are
	 * stored, and each port is stored only if its trimmed text parses as an int. Text that does
	 * not parse, such as "abc", leaves the previous port in projectInfo unchanged. The Winpro port
	 * is parsed even when its field is disabled, so a number there is still stored.
	 */
	private void applyProjectSettings() {
		projectInfo.setCycleTimeForCommunication(0);
		projectInfo.setAcceptPSSIPAddress(acceptButton.getSelection());
		projectInfo.setEnablePGFunctionality(allowButton.getSelection());
		try {
			int wpPortInt = Integer.parseInt(winproPortText.getText().trim());
			projectInfo.setPortNumber(wpPortInt);
		} catch (NumberFormatException nfe) {
			// unparsable port numbers are not stored
		}
		try {
			int pssPortInt = Integer.parseInt(pssPortText.getText().trim());
			projectInfo.setPSSEthernetPortNumber(pssPortInt);
		} catch (NumberFormatException nfe) {
			// unparsable port numbers are not stored
		}
	}

	/**
	 * Updates the project's and application's settings based on values
	 * entered in the communication pane, after validating the TCP/IP
	 * port numbers entered.
	 * @return true if validation succeeds, false otherwise.
	 */
	public boolean validateAndFinish() {
		// A disabled field counts as valid, so unchecking the allow box skips the Winpro port
		// check entirely.
		boolean winproPortOk = true;
		boolean pssPortOk = true;

		// Validate only if the field is enabled
		if (winproPortText.isEnabled())
			winproPortOk = InputValidator.isValidPort(winproPortText.getText().trim());

		if (pssPortText.isEnabled())
			pssPortOk = InputValidator.isValidPort(pssPortText.getText().trim());

		// Both port numbers are valid, save the values.
		if (winproPortOk && pssPortOk) {
			// Settings are copied only after both ports pass, so a failed check leaves projectInfo
			// as it was.
			applyProjectSettings();
			Project oProject = new Project();
			MainFrame f = (MainFrame) MainFrame.getInstance();

			oProject.setProjectInfo(projectInfo);

			// The main frame's composites and the table tree controller are set up only on the
			// first finished project; the flag stops later projects from creating them again.
			if (!f.isViewersCreated()) {
				((MainFrame) MainFrame.getInstance()).createComposites();
				TableTreeController.init();
				f.setViewersCreated(true);
			}

			MainController.setCurrentProject(oProject);
			f.redrawTableTree();

			// Window title becomes the project name followed by the APP_NAME2 resource text.
			f.getShell().setText(
				projectInfo.getName() + PilzResourceManager.instance().getResourceString("APP_NAME2"));
			f.getShell().update();
			f.resetComponentColors();
			f.updateStatusBar();
			FeatureRegistry.getInstance().findEntry("STARTUP").setEnabled(false);

			((MainFrame) MainFrame.getInstance()).setSaved(false);
		}

		// Winpro port number is invalid, notify user
		else if (!winproPortOk) {
			MessageBox box = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
			box.setMessage(
				PilzResourceManager.instance().getResourceString("MESSAGE_PORT_NUMBER"));

			box.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
			box.open();
			winproPortText.setFocus();
			winproPortText.selectAll();
			return false;
		}

		// Pss port number is invalid, notify user
		else if (!InputValidator.isValidPort(pssPortText.getText().trim())) {
			MessageBox box = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
			box.setMessage(
				PilzResourceManager.instance().getResourceString("MESSAGE_PORT_NUMBER"));

			box.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
			box.open();
			pssPortText.setFocus();
			pssPortText.selectAll();
			return false;
		}

		// True after the success branch, and also if the PSS port failed while its field was
		// disabled but the recheck above passed.
		return true;
	}

	private class AllowSelectionListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent e) {
		}
		
		public void widgetSelected(SelectionEvent e) {
			// enable or disable the Winpro port fields with the allow button
			if (e.getSource().equals(allowButton))
				updatePortFieldsEnabled(); 
		}
	} //end class

	/**
	 * Selects a port field's whole text when it gains focus, so typing replaces the old value.
	 */
	private class PortFocusListener implements org.eclipse.swt.events.FocusListener {

		public void focusGained(org.eclipse.swt.events.FocusEvent e) {
			Text source = (Text) e.getSource();
			source.selectAll();
		}

		public void focusLost(org.eclipse.swt.events.FocusEvent e) {
		}

	}//end class
}
