/*
 * Edits application options held in the preferences: the program language, picked from a read-only
 * combo, and four check boxes for actions that ask for confirmation. The fields are only assigned
 * in createInputPane, yet the constructor uses them right after super returns, so the widgets must
 * exist by then. Once they exist, the constructor loads the current preference values into them
 * and shows the dialog. closeFromOk copies the selection back into the preferences and disposes
 * the shell, while onCancel only disposes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.preferences.PSSEthernetPreferences;
import com.dravera.ie.pssethernet.preferences.Preferences;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Edits the options of the application kept in the preferences: the
 * language of the program (used from the next start) and which actions
 * ask for confirmation.
 */
public class ApplicationOptionsDialog extends BaseDialog
{
	/** the languages as the preferences store them (see MainFrame.loadLocales) */
	private static final String[] LANGUAGES = {"English", "German", "French", "Spanish", "Italian"};
	/** resource keys of the languages' names, in the order of LANGUAGES */
	private static final String[] LANGUAGE_KEYS = {
		"APP_OPTIONS_LANGUAGE_ENGLISH",
		"APP_OPTIONS_LANGUAGE_GERMAN",
		"APP_OPTIONS_LANGUAGE_FRENCH",
		"APP_OPTIONS_LANGUAGE_SPANISH",
		"APP_OPTIONS_LANGUAGE_ITALIAN"};

	/**
	 * Items are added in LANGUAGE_KEYS order, so a selection index is also an index into
	 * LANGUAGES.
	 */
	private Combo languageCombo;
	private Button confirmJobDeletionButton;
	private Button confirmConnDeletionButton;
	private Button confirmEthIPConnDeletionButton;
	private Button confirmDownloadButton;
	private Preferences prefs;

	public ApplicationOptionsDialog(Shell parent)
	{
		super(parent, 43104,
			PilzResourceManager.instance().getResourceString("APP_OPTIONS_DIALOG_TITLE"),
			(short) 0, true,
			PilzResourceManager.instance().getResourceString("HELPTAG_APP_OPTIONS_DIALOG", false),
			PilzResourceManager.instance().getResourceString("HELPLOCATION_APP_OPTIONS_DIALOG", false));
		// Preferences are read only after the widgets exist, so the controls start empty and are
		// filled here.
		prefs = PSSEthernetPreferences.getInstance().getPreferences();
		languageCombo.select(languageIndex(prefs.getLanguage()));
		confirmJobDeletionButton.setSelection(prefs.getConfirmJobDeletion());
		confirmConnDeletionButton.setSelection(prefs.getConfirmConnDeletion());
		confirmEthIPConnDeletionButton.setSelection(prefs.getConfirmEthIPConnDeletion());
		confirmDownloadButton.setSelection(prefs.getConfirmDownload());
		show();
	}

	/**
	 * The index in LANGUAGES of a stored language: the English name or the
	 * name in the program's language; German when it is neither.
	 */
	private int languageIndex(String language)
	{
		// The comparison ignores case, so a stored "english" gives 0; a null language matches
		// nothing and falls through to the default.
		for (int i = 0; i < LANGUAGES.length; i++)
		{
			if (LANGUAGES[i].equalsIgnoreCase(language)
					|| PilzResourceManager.instance().getResourceString(LANGUAGE_KEYS[i]).equalsIgnoreCase(language))
			{
				return i;
			}
		}
		return 1;
	}

	public Composite createInputPane()
	{
		Composite composite = new Composite(getShell2(), SWT.NONE);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		gl.horizontalSpacing = 6;
		gl.verticalSpacing = 12;
		gl.marginHeight = 12;
		gl.marginWidth = 12;
		composite.setLayout(gl);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Label languageLabel = new Label(composite, SWT.NONE);
		languageLabel.setText(PilzResourceManager.instance().getResourceString("APP_OPTIONS_LANGUAGE"));
		// Read-only, so the user can only pick one of the five listed languages.
		languageCombo = (Combo) new ComboField(getShell2(), composite, SWT.BORDER | SWT.READ_ONLY,
				"HELPTAG_APP_OPTIONS_LANGUAGE_COMBO",
				"HELPLOCATION_APP_OPTIONS_LANGUAGE_COMBO")
				.getControl();
		for (int i = 0; i < LANGUAGE_KEYS.length; i++)
		{
			languageCombo.add(PilzResourceManager.instance().getResourceString(LANGUAGE_KEYS[i]));
		}
		languageCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Group confirmGroup = new Group(composite, SWT.NONE);
		confirmGroup.setText(PilzResourceManager.instance().getResourceString("APP_OPTIONS_CONFIRM_GROUP"));
		confirmGroup.setLayout(new GridLayout());
		GridData groupData = new GridData(GridData.FILL_HORIZONTAL);
		groupData.horizontalSpan = 2;
		confirmGroup.setLayoutData(groupData);
		confirmJobDeletionButton = createCheck(confirmGroup, "APP_OPTIONS_CONFIRM_JOB_DELETION", "JOB_DELETION");
		confirmConnDeletionButton = createCheck(confirmGroup, "APP_OPTIONS_CONFIRM_CONN_DELETION", "CONN_DELETION");
		confirmEthIPConnDeletionButton = createCheck(confirmGroup, "APP_OPTIONS_CONFIRM_ETHIP_CONN_DELETION", "ETHIP_CONN_DELETION");
		confirmDownloadButton = createCheck(confirmGroup, "APP_OPTIONS_CONFIRM_DOWNLOAD", "DOWNLOAD");
		return composite;
	}

	private Button createCheck(Composite parent, String textKey, String helpKey)
	{
		// Help keys are built from helpKey, e.g. JOB_DELETION gives
		// HELPTAG_APP_OPTIONS_JOB_DELETION_BUTTON and
		// HELPLOCATION_APP_OPTIONS_JOB_DELETION_BUTTON.
		Button check = (Button) new ButtonWrapper(getShell2(), parent, SWT.CHECK,
				"HELPTAG_APP_OPTIONS_" + helpKey + "_BUTTON",
				"HELPLOCATION_APP_OPTIONS_" + helpKey + "_BUTTON")
				.getControl();
		check.setText(PilzResourceManager.instance().getResourceString(textKey));
		return check;
	}

	public void closeFromOk()
	{
		// Stores the English name whatever language the combo displays, e.g. the second entry is
		// saved as German; the constructor always selects an entry, so the index is in range.
		prefs.setLanguage(LANGUAGES[languageCombo.getSelectionIndex()]);
		prefs.setConfirmJobDeletion(confirmJobDeletionButton.getSelection());
		prefs.setConfirmConnDeletion(confirmConnDeletionButton.getSelection());
		prefs.setConfirmEthIPConnDeletion(confirmEthIPConnDeletionButton.getSelection());
		prefs.setConfirmDownload(confirmDownloadButton.getSelection());
		// Disposed only after every value has been copied, since disposed widgets can no longer be
		// read.
		getShell2().dispose();
	}

	public void onCancel()
	{
		// Leaves prefs untouched, so the earlier values stay.
		getShell2().dispose();
	}
}
