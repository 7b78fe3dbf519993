/*
 * Builds a wizard page with a DHCP checkbox, IP address and subnet mask fields, and router and DNS
 * checkboxes. Checking DHCP disables the address and mask controls, and toggling DNS mirrors its
 * state into InputUtils.setActive. getNextPage both validates and routes: it writes the choices
 * into the shared ProjectInfo and returns the routers, DNS or conclusion page of the ProjectWizard
 * got from ProjectWizardDialog, or returns this page after an error box. A skipValidation flag,
 * set by createControl and by getPreviousPage, makes the next getNextPage call skip every check
 * and the save, and go straight to the conclusion page.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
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

public class NetworkSettingsPage extends BaseWizardPage {

    public Button dhcpButton, routerButton, dnsButton;
    public Text ipAddressText, subnetMaskText;
    private Label subnetLabel, addressLabel;
    /**
     * True after createControl and after getPreviousPage; the next getNextPage clears it and
     * returns the conclusion page without validating or saving, and only later calls validate.
     */
    private boolean skipValidation;
    private ProjectInfo projectInfo;
    private FocusSelectionHandler focusHandler;
    private ButtonSelectionListener selectionHandler;

    /**
      * Constructor for NetworkSettingsPage
      */
    public NetworkSettingsPage(String title, Shell mainShell, ProjectInfo projectInfo) {
        super(title);
        this.projectInfo = projectInfo;
        String help = PilzResourceManager.instance().getResourceString("HELPTAG_PROJECTWIZARD_SPECIAL", false);

        setHelpLocation(PilzResourceManager.instance().getResourceString("HELPLOCATION_PROJECTWIZARD_SPECIAL",
                                                                         false));

        setHelpTag(help);
    }

    /**
      * Method createControl
      *
      * @param parent
      *
      */
    public void createControl(Composite parent) {
        Composite container = new Composite(parent, SWT.NULL);
        GridLayout layout = new GridLayout();
        GridData gridData = new GridData();

        layout.numColumns = 2;
        layout.marginHeight = 60;
        layout.marginWidth = 80;
        layout.verticalSpacing = 12;
        container.setLayout(layout);
        // One focus handler and one selection listener are shared by all fields and checkboxes,
        // which is why the listeners dispatch on the event source.
        focusHandler = new FocusSelectionHandler();
        selectionHandler = new ButtonSelectionListener();
        dhcpButton =
            (Button)new ButtonWrapper(getShell(), container, SWT.CHECK,
                                      "HELPTAG_PROJECTWIZARD_ENABLE_BUTTON",
                                      "HELPLOCATION_PROJECTWIZARD_ENABLE_BUTTON")
                             .getControl();
        dhcpButton.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_DHCP"));

        GridData gdata = new GridData(GridData.HORIZONTAL_ALIGN_FILL);

        gdata.horizontalSpan = 2;
        dhcpButton.setLayoutData(gdata);
        dhcpButton.addSelectionListener(selectionHandler);

        addressLabel = new Label(container, SWT.NULL);
        addressLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_ADDRESS"));
        addressLabel.setFocus();
        ipAddressText =
            (Text)new IpTextField(getShell(), container, SWT.BORDER,
                                  "HELPTAG_PROJECTWIZARD_IP_TEXT",
                                  "HELPLOCATION_PROJECTWIZARD_IP_TEXT") .getControl();
        gdata = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        gdata.grabExcessHorizontalSpace = true;
        ipAddressText.setTextLimit(15);
        ipAddressText.setLayoutData(gdata);

        MainFrame frame = (MainFrame) MainFrame.getInstance();
        // Prefills the address only when MainFrame.getWinproIpAddress returns non-null; otherwise
        // the field starts empty.
        String ip = MainFrame.getWinproIpAddress();
        if(ip != null) {
            ipAddressText.setText(ip);
        }
        
        ipAddressText.addFocusListener(focusHandler);

        subnetLabel = new Label(container, SWT.NULL);
        subnetLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_SUBNET"));
        subnetMaskText =
            (Text)new IpTextField(getShell(), container, SWT.BORDER,
                                  "HELPTAG_PROJECTWIZARD_SUBNET_TEXT",
                                  "HELPLOCATION_PROJECTWIZARD_SUBNET_TEXT") .getControl();
        gdata = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gdata.grabExcessHorizontalSpace = true;
        subnetMaskText.setLayoutData(gdata);
        subnetMaskText.addFocusListener(focusHandler);

        routerButton =
            (Button)new ButtonWrapper(getShell(), container, SWT.CHECK,
                                      "HELPTAG_PROJECTWIZARD_ROUTER_BUTTON",
                                      "HELPLOCATION_PROJECTWIZARD_ROUTER_BUTTON")
                             .getControl();
        routerButton.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_ROUTER"));
        gdata = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gdata.horizontalSpan = 2;
        routerButton.setLayoutData(gdata);
        routerButton.addSelectionListener(selectionHandler);
        dnsButton =
            (Button)new ButtonWrapper(getShell(), container, SWT.CHECK,
                                      "HELPTAG_PROJECTWIZARD_DNS_BUTTON",
                                      "HELPLOCATION_PROJECTWIZARD_DNS_BUTTON")
                             .getControl();
        dnsButton.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_DNS"));
        gdata = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gdata.horizontalSpan = 2;
        dnsButton.setLayoutData(gdata);
        dnsButton.addSelectionListener(selectionHandler);

        // Makes the first getNextPage call after the page is built skip validation.
        skipValidation = true;

        setControl(container);
    }

    /**
     * DHCP sets the enabled state of both fields and both labels to the opposite of its selection,
     * DNS copies its selection into InputUtils.setActive, and the router button has no branch
     * because its state is only read in getNextPage.
     */
    private void onButtonSelected(Button button) {

        // If the button selected is the DHCP button, disable the IP address and subnet mask inputs and labels
        if (button.equals(dhcpButton)) {
            if (dhcpButton.getSelection()) {
                ipAddressText.setEnabled(false);
                subnetMaskText.setEnabled(false);
                addressLabel.setEnabled(false);
                subnetLabel.setEnabled(false);
            } else {
                ipAddressText.setEnabled(true);
                subnetMaskText.setEnabled(true);
                addressLabel.setEnabled(true);
                subnetLabel.setEnabled(true);
            }
        }

        // DNS button
        if (button.equals(dnsButton)) {
            if (dnsButton.getSelection()) {
                InputUtils.setActive(true);
            } else if (!dnsButton.getSelection()) {
                InputUtils.setActive(false);
            }
        }

    }

    /**
      * Keeps host's configuration info
      */
    private void applyProjectInfo() {
        // Both branches store the address and mask text, so with DHCP on, the disabled fields'
        // content (such as the prefilled address) is still saved; only the DHCP flag differs.
        if (dhcpButton.getSelection()) {
            projectInfo.setEnableDHCP(true);
            projectInfo.setIPAddress(ipAddressText.getText());
            projectInfo.setSubnetMask(subnetMaskText.getText());
        } else {
            projectInfo.setEnableDHCP(false);
            projectInfo.setIPAddress(ipAddressText.getText());
            projectInfo.setSubnetMask(subnetMaskText.getText());
        }
        projectInfo.setAcceptRouterAddress(routerButton.getSelection());
        projectInfo.setAcceptDNSServer(dnsButton.getSelection());
    }

    public IWizardPage getNextPage() {
        ProjectWizard wizard = ProjectWizardDialog.getProjectWizard();

        if (!skipValidation) {
            if (!dhcpButton.getSelection()) {
                if ((InputValidator.isValidIpAddress(ipAddressText.getText())) &&
                        InputValidator.isValidIpAddress(subnetMaskText.getText().trim())) {

                    applyProjectInfo();
                    skipValidation = false;

                    if (routerButton.getSelection()) {
                        // A checked router box wins over DNS and returns before
                        // InputUtils.setActive is touched, leaving the flag as the DNS checkbox
                        // last set it.
                        return wizard.getRoutersPage();
                    }
                    // Reset to inactive first so that, unless DNS is checked, the wizard leaves
                    // this page with the flag off.
                    InputUtils.setActive(false);

                    if (dnsButton.getSelection()) {
                        InputUtils.setActive(true);
                        return wizard.getDnsPage();
                    }
                    return wizard.getConclusionPage();
                } else if (!InputValidator.isValidIpAddress(ipAddressText.getText())) {
                    MessageBox mbx = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);

                    mbx.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_IP_ADDRESS"));
                    mbx.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
                    mbx.open();

                    // Focus and select the rejected text so the user can retype it at once.
                    ipAddressText.setFocus();
                    ipAddressText.selectAll();

                    return this;
                } else if (!InputValidator.isValidIpAddress(subnetMaskText.getText())) {
                    MessageBox mbx = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
                    mbx.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_SUBNET_MASK"));
                    mbx.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
                    mbx.open();
                    subnetMaskText.setFocus();
                    subnetMaskText.selectAll();
                    return this;
                }
            } else {
                // DHCP skips address validation entirely; with neither router nor DNS checked,
                // control falls through to the conclusion page.
                applyProjectInfo();
                skipValidation = false;

                if (routerButton.getSelection()) {
                    return wizard.getRoutersPage();
                }
                InputUtils.setActive(false);

                if (dnsButton.getSelection()) {
                    InputUtils.setActive(true);
                    return wizard.getDnsPage();
                }
            }
        } else {
            skipValidation = false;
        }
        return wizard.getConclusionPage();
    }

    public IWizardPage getPreviousPage() {
        // Going back re-arms the flag, so the first getNextPage call after returning to this page
        // skips validation again.
        skipValidation = true;
        return super.getPreviousPage();
    }

    private class FocusSelectionHandler implements FocusListener {

        /*
        * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
        */
        public void focusGained(FocusEvent e) {
            Text text = (Text)e.getSource();

            text.selectAll();
        }

        /*
        * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
        */
        public void focusLost(FocusEvent e) {
            Text source = (Text)e.getSource();

            // Collapses the selection to the caret at position 0, undoing the select-all done on
            // focus gain.
            source.setSelection(0);
        }
    }

    private class ButtonSelectionListener implements SelectionListener {
        public void widgetSelected(SelectionEvent e) {
            // Dispatches on which shared checkbox fired; a router selection reaches
            // onButtonSelected but changes nothing there.
            if (e.getSource().equals(dhcpButton)) {
                onButtonSelected(dhcpButton);
            } else if (e.getSource().equals(routerButton)) {
                onButtonSelected(routerButton);
            } else if (e.getSource().equals(dnsButton)) {
                onButtonSelected(dnsButton);
            }
        }

        /**
         * Default selection, such as Enter, needs no handling on a checkbox here.
         */
        public void widgetDefaultSelected(SelectionEvent e) {
        }
    }
}
