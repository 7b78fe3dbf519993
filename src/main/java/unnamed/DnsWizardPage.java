/*
 * Wizard page that collects up to five DNS server addresses for the project. createControl builds
 * five labelled fields of at most 15 characters each. getNextPage checks them before the wizard
 * may advance: at least one must be filled, filled entries must differ once leading zeros are
 * dropped, and each filled entry must be a valid IP address. On the first error it shows a message
 * box, focuses the offending field and returns this page, so the wizard stays put. The goingBack
 * flag, set when the page is built and when the user moves back, lets the next getNextPage call
 * pass without checks.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import java.util.Vector;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DnsWizardPage extends BaseWizardPage {
	/**
	 * When true, the next getNextPage call skips validation and saving, then clears this flag.
	 */
	private boolean goingBack;
	private ProjectInfo projectInfo;
	private DnsFocusListener focusHandler;

	private Text dns1Text;
	private Text dns2Text;
	private Text dns3Text;
	private Text dns4Text;
	private Text dns5Text;

	public DnsWizardPage(String pageName, Shell shell, ProjectInfo projectInfo) {
		super(pageName);
		this.projectInfo = projectInfo;
		String tagHelp =
			PilzResourceManager.instance().getResourceString("HELPTAG_PROJECTWIZARD_DNS", false);
		this.setHelpLocation(
			PilzResourceManager.instance().getResourceString(
				"HELPLOCATION_PROJECTWIZARD_DNS",
				false));
		this.setHelpTag(tagHelp);
	}

	public void createControl(Composite parent) {
		Composite top = new Composite(parent, SWT.NONE);
		GridLayout gridLayout;
		gridLayout = new GridLayout();
		GridData gridData = new GridData();
		gridLayout.numColumns = 2;
		gridLayout.marginHeight = 50;
		gridLayout.marginWidth = 100;
		gridLayout.verticalSpacing = 12;
		top.setLayout(gridLayout);

		focusHandler = new DnsFocusListener();

		Label dnsLabel1 = new Label(top, SWT.NONE);
		dnsLabel1.setText(
			PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS1"));
		IpTextField dns1TextHandler =
			new IpTextField(
				getShell(),
				top,
				SWT.BORDER,
				"HELPTAG_PROJECTWIZARD_DNS1_TEXT",
				"HELPLOCATION_PROJECTWIZARD_DNS1_TEXT");
		dns1Text = (Text) dns1TextHandler.getControl();
		GridData gridData1 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData1.grabExcessHorizontalSpace = true;
		dns1Text.setLayoutData(gridData1);
		// 15 characters fit the longest dotted IPv4 address, 255.255.255.255.
		dns1Text.setTextLimit(15);
		dns1Text.addFocusListener(focusHandler);

		Label dnsLabel2 = new Label(top, SWT.NONE);
		dnsLabel2.setText(
			PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS2"));
		IpTextField dns2TextHandler =
			new IpTextField(
				getShell(),
				top,
				SWT.BORDER,
				"HELPTAG_PROJECTWIZARD_DNS2_TEXT",
				"HELPLOCATION_PROJECTWIZARD_DNS2_TEXT");
		dns2Text = (Text) dns2TextHandler.getControl();

		GridData gridData2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData2.grabExcessHorizontalSpace = true;
		dns2Text.setLayoutData(gridData2);
		dns2Text.setTextLimit(15);
		dns2Text.addFocusListener(focusHandler);

		Label dnsLabel3 = new Label(top, SWT.NONE);
		dnsLabel3.setText(
			PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS3"));
		IpTextField dns3TextHandler =
			new IpTextField(
				getShell(),
				top,
				SWT.BORDER,
				"HELPTAG_PROJECTWIZARD_DNS3_TEXT",
				"HELPLOCATION_PROJECTWIZARD_DNS3_TEXT");
		dns3Text = (Text) dns3TextHandler.getControl();

		GridData gridData3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData3.grabExcessHorizontalSpace = true;
		dns3Text.setLayoutData(gridData3);
		dns3Text.setTextLimit(15);
		dns3Text.addFocusListener(focusHandler);

		Label dnsLabel4 = new Label(top, SWT.NONE);
		dnsLabel4.setText(
			PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS4"));
		IpTextField dns4TextHandler =
			new IpTextField(
				getShell(),
				top,
				SWT.BORDER,
				"HELPTAG_PROJECTWIZARD_DNS4_TEXT",
				"HELPLOCATION_PROJECTWIZARD_DNS4_TEXT");
		dns4Text = (Text) dns4TextHandler.getControl();

		GridData gridData4 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData4.grabExcessHorizontalSpace = true;
		dns4Text.setLayoutData(gridData4);
		dns4Text.setTextLimit(15);
		dns4Text.addFocusListener(focusHandler);

		Label dnsLabel5 = new Label(top, SWT.NONE);
		dnsLabel5.setText(
			PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DNS5"));
		IpTextField dns5TextHandler =
			new IpTextField(
				getShell(),
				top,
				SWT.BORDER,
				"HELPTAG_PROJECTWIZARD_DNS5_TEXT",
				"HELPLOCATION_PROJECTWIZARD_DNS5_TEXT");
		dns5Text = (Text) dns5TextHandler.getControl();

		GridData gridData5 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData5.grabExcessHorizontalSpace = true;
		dns5Text.setLayoutData(gridData5);
		dns5Text.setTextLimit(15);
		dns5Text.addFocusListener(focusHandler);

		// Set so the first getNextPage call after the page is built returns the next page without
		// validating the still-empty fields.
		goingBack = true;

		setControl(top);
	}

	/**
	 * Returns this page to block navigation after an error, or the next page from the superclass
	 * otherwise. Addresses are saved into projectInfo only when every check passes.
	 */
	public IWizardPage getNextPage() {
		// normalized addresses, used for the empty and duplicate checks
		Vector keyValues = new Vector(5);
		String key1 = dns1Text.getText().trim();
		String key2 = dns2Text.getText().trim();
		String key3 = dns3Text.getText().trim();
		String key4 = dns4Text.getText().trim();
		String key5 = dns5Text.getText().trim();

		keyValues.add(InputUtils.removeLeadingZeros(key1));
		keyValues.add(InputUtils.removeLeadingZeros(key2));
		keyValues.add(InputUtils.removeLeadingZeros(key3));
		keyValues.add(InputUtils.removeLeadingZeros(key4));
		keyValues.add(InputUtils.removeLeadingZeros(key5));
		if (goingBack == false) {
			// All five blank is an error and focuses the first field; any single filled field is
			// enough.
			if ("".equals(keyValues.elementAt(0))
				&& "".equals(keyValues.elementAt(1))
				&& "".equals(keyValues.elementAt(2))
				&& "".equals(keyValues.elementAt(3))
				&& "".equals(keyValues.elementAt(4))) {
				MessageBox box = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
				box.setMessage(
					PilzResourceManager.instance().getResourceString("MESSAGE_DNS_EMPTY"));

				box.setText(
					PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
				box.open();
				dns1Text.setFocus();
				return this;
			} else
				for (int i = 0; i < keyValues.size(); i++) {
					for (int j = 0; j < keyValues.size(); j++) {
						if (keyValues.elementAt(i).toString().equals(
							keyValues.elementAt(j).toString())
							&& (i != j)
							&& !"".equals(keyValues.elementAt(j).toString())) {
							MessageBox box = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
							box.setMessage(
								PilzResourceManager.instance().getResourceString(
									"MESSAGE_DNS_ADDRESS_DUPLICATE"));

							box.setText(
								PilzResourceManager.instance().getResourceString(
									"PROJECT_WIZARD_TITLE"));
							box.open();

							if (j == 1) {
								dns2Text.setFocus();
								dns2Text.selectAll();
							}

							if (j == 2) {
								dns3Text.setFocus();
								dns3Text.selectAll();
							}

							if (j == 3) {
								dns4Text.setFocus();
								dns4Text.selectAll();
							}

							if (j == 4) {
								dns5Text.setFocus();
								dns5Text.selectAll();
							}
							return this;

						}

					}
				}
			// Fields are checked in order, and a blank field passes. isValidIpAddress receives the
			// untrimmed text, while the blank test trims it. The first invalid field gets the
			// error and focus.
			if (InputValidator.isValidIpAddress(dns1Text.getText())
				|| dns1Text.getText().trim().equals("")) {
				if (InputValidator.isValidIpAddress(dns2Text.getText())
					|| dns2Text.getText().trim().equals("")) {
					if (InputValidator.isValidIpAddress(dns3Text.getText())
						|| dns3Text.getText().trim().equals("")) {
						if (InputValidator.isValidIpAddress(dns4Text.getText())
							|| dns4Text.getText().trim().equals("")) {
							if (InputValidator.isValidIpAddress(dns5Text.getText())
								|| dns5Text.getText().trim().equals("")) {
							} else {
								MessageBox boxMsg =
									new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
								boxMsg.setMessage(
									PilzResourceManager.instance().getResourceString(
										"MESSAGE_DNS_ADDRESS"));
								boxMsg.setText(
									PilzResourceManager.instance().getResourceString(
										"PROJECT_WIZARD_TITLE"));
								boxMsg.open();
								dns5Text.setFocus();
								dns5Text.selectAll();
								return this;
							}
						} else {
							MessageBox boxMsg =
								new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
							boxMsg.setMessage(
								PilzResourceManager.instance().getResourceString("MESSAGE_DNS_ADDRESS"));
							boxMsg.setText(
								PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
							boxMsg.open();
							dns4Text.setFocus();
							dns4Text.selectAll();
							return this;
						}

					} else {
						MessageBox boxMsg = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
						boxMsg.setMessage(
							PilzResourceManager.instance().getResourceString("MESSAGE_DNS_ADDRESS"));
						boxMsg.setText(
							PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
						boxMsg.open();
						dns3Text.setFocus();
						dns3Text.selectAll();
						return this;
					}

				} else {
					MessageBox boxMsg = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
					boxMsg.setMessage(
						PilzResourceManager.instance().getResourceString("MESSAGE_DNS_ADDRESS"));
					boxMsg.setText(
						PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
					boxMsg.open();
					dns2Text.setFocus();
					dns2Text.selectAll();
					return this;
				}

			} else {
				MessageBox boxMsg = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
				boxMsg.setMessage(
					PilzResourceManager.instance().getResourceString("MESSAGE_DNS_ADDRESS"));
				boxMsg.setText(
					PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
				boxMsg.open();
				dns1Text.setFocus();
				dns1Text.selectAll();
				return this;
			}

			// Runs only after every field passed the checks above; because && binds tighter than
			// ||, a valid first address alone satisfies this condition.
			if (InputValidator.isValidIpAddress(dns1Text.getText().trim())
				|| dns1Text.getText().trim().equals("")
				&& (InputValidator.isValidIpAddress(dns2Text.getText().trim())
					|| dns2Text.getText().trim().equals(""))
				&& (InputValidator.isValidIpAddress(dns3Text.getText().trim())
					|| dns3Text.getText().trim().equals(""))
				&& (InputValidator.isValidIpAddress(dns4Text.getText().trim())
					|| dns4Text.getText().trim().equals(""))
				&& (InputValidator.isValidIpAddress(dns5Text.getText().trim())
					|| dns5Text.getText().trim().equals(""))) {
				// Addresses are written before moving on, so going back and forward again saves
				// them afresh.
				saveDnsServers();
				return super.getNextPage();
			}
		}
		// Reached on a call that skipped validation; clearing the flag makes the next call
		// validate.
		goingBack = false;
		return super.getNextPage();
	}

	public IWizardPage getPreviousPage() {
		// Moving back sets the flag, so the next getNextPage call, for example on returning here,
		// skips the checks once.
		goingBack = true;
		return super.getPreviousPage();
	}

	/**
	 * Clears the project's DNS list, then stores all five slots by index with the raw field text,
	 * untrimmed and unnormalised, blanks included.
	 */
	private void saveDnsServers() {
		projectInfo.removeAllDNSServer();
		projectInfo.addDNSServer(0, dns1Text.getText());
		projectInfo.addDNSServer(1, dns2Text.getText());
		projectInfo.addDNSServer(2, dns3Text.getText());
		projectInfo.addDNSServer(3, dns4Text.getText());
		projectInfo.addDNSServer(4, dns5Text.getText());
	}

	/**
	 * Selects all of a DNS field's text when it gains focus, so new input replaces the old
	 * address.
	 */
	private class DnsFocusListener implements org.eclipse.swt.events.FocusListener {

		public void focusGained(org.eclipse.swt.events.FocusEvent e) {
			Text source = (Text) e.getSource();
			source.selectAll();
		}

		public void focusLost(org.eclipse.swt.events.FocusEvent e) {
		}

	}//end class
}
