/*
 * Builds the first wizard page, with a project name limited to 64 characters and a multi-line
 * comment limited to 255. getNextPage requires the name to pass InputUtils.hasText and then stores
 * the trimmed name and comment in the shared ProjectInfo before deferring to the superclass for
 * the next page. An empty name shows an error, refocuses the field and keeps the wizard on this
 * page. As on the network page, skipValidation is set by createControl so the first getNextPage
 * call skips both check and save, but here nothing sets it again afterwards.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ProjectNamePage extends BaseWizardPage {

    private SelectAllOnFocus focusHandler;
    private Text nameText, commentText;
    /**
     * True only from createControl until the first getNextPage call, which clears it; every later
     * call validates.
     */
    private boolean skipValidation;
    private ProjectInfo projectInfo;

    /**
      * Constructor for ProjectNamePage
      */
    public ProjectNamePage(String title, Shell mainShell, ProjectInfo projectInfo) {
        super(title);
        this.projectInfo = projectInfo;
        String help = PilzResourceManager.instance().getResourceString("HELPTAG_PROJECTWIZARD_INTRO", false);

        setHelpLocation(PilzResourceManager.instance().getResourceString("HELPLOCATION_PROJECTWIZARD_INTRO", false));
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
        layout.marginHeight = 50;
        layout.marginWidth = 60;
        layout.verticalSpacing = 12;
        container.setLayout(layout);
        focusHandler = new SelectAllOnFocus();

        Label label1 = new Label(container, SWT.NULL);

        label1.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE1_NAME"));
        nameText =
            (Text)new IpTextField(getShell(), container, SWT.BORDER,
                                  "HELPTAG_PROJECTWIZARD_NAME_TEXT",
                                  "HELPLOCATION_PROJECTWIZARD_NAME_TEXT") .getControl();
        // Stores the text control on itself under the key "projectName".
        nameText.setData("projectName", nameText);

        GridData gdata = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        gdata.grabExcessHorizontalSpace = true;

        nameText.setTextLimit(64);
        nameText.setLayoutData(gdata);
        nameText.addFocusListener(focusHandler);

        Label label3 = new Label(container, SWT.NULL);
        label3.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE1_COMMENT"));
        // VERTICAL_ALIGN_BEGINNING keeps the comment label at the top beside the growing comment
        // field.
        label3.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING));

        commentText =
            (Text)new IpTextField(getShell(), container, SWT.BORDER | SWT.MULTI | SWT.WRAP
                                | SWT.V_SCROLL,
                                  "HELPTAG_PROJECTWIZARD_COMMENT_TEXT",
                                  "HELPLOCATION_PROJECTWIZARD_COMMENT_TEXT") .getControl();
        commentText.setData("projectComment", commentText);
        gdata = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        gdata.grabExcessHorizontalSpace = true;
        // Only the comment field grabs spare vertical space, so it takes up the page height below
        // the name.
        gdata.grabExcessVerticalSpace = true;

        commentText.setTextLimit(255);
        commentText.setLayoutData(gdata);
        commentText.addFocusListener(focusHandler);

        skipValidation = true;
        setControl(container);
    }

    /**
      * Gets the next page in the ProjectWizard
      * @return IwizardPage which is the next one in the sequence
      */
    public IWizardPage getNextPage() {
        // Once the flag is cleared, each Next press validates the name; a blank name returns this
        // page so the wizard stays put.
        if (!skipValidation) {
            if (InputUtils.hasText(nameText.getText())) {
                saveProjectInfo();
            } else {
                MessageBox mbx = new MessageBox(getShell(), SWT.ICON_ERROR | SWT.OK);
                mbx.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_PROJECT_NAME"));
                mbx.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));
                mbx.open();
                nameText.setFocus();
                nameText.selectAll();
                return this;
            }
        } else {
            skipValidation = false;
        }
        return super.getNextPage();
    }

    /**
      * Keeps selected Project Info
      */
    private void saveProjectInfo() {
        // Both values are trimmed before storing, so "  Line A  " is saved as "Line A"; the
        // comment may be empty.
        projectInfo.setName(nameText.getText().trim());
        projectInfo.setComment(commentText.getText().trim());
    }

    /**
     * Selects all text on focus gain so typing replaces it; unlike the network page's handler,
     * focus loss leaves the selection as it is.
     */
    private class SelectAllOnFocus implements FocusListener {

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
        }
    }
}
