/*
 * Loads the project's language, rebroadcast and MAC settings into widgets, checks them on OK and
 * writes them back to the ProjectInfo. The project is marked unsaved only when a value differs.
 * The constructor reads ProjectInfo from the model, fills the widgets through loadOptions and may
 * disable every input. closeFromOk then runs validateInput and saveOptions in that order, and a
 * disabled dialog skips both. OptionsInfo and MacInfo are created on save when the project lacks
 * them.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.MacInfo;
import com.dravera.ie.pssethernet.model.project.OptionsInfo;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Edits the options of the project: the card's language and rebroadcast
 * (OptionsInfo) and the MAC address the card is to use (MacInfo).
 */
public class ProjectOptionsDialog extends BaseDialog
{
	/** the languages offered, as resource keys of their names */
	private static final String[] LANGUAGE_KEYS = {
		"APP_OPTIONS_LANGUAGE_ENGLISH",
		"APP_OPTIONS_LANGUAGE_GERMAN",
		"APP_OPTIONS_LANGUAGE_FRENCH",
		"APP_OPTIONS_LANGUAGE_SPANISH",
		"APP_OPTIONS_LANGUAGE_ITALIAN"};
	/** default rebroadcast of a project without options (as MainFrame uses) */
	private static final String DEFAULT_REBROADCAST = "10";

	private Combo languageCombo;
	private Text rebroadCastText;
	private Button modifyMacButton;
	private Text macAddressText;
	private ProjectInfo projectInfo;

	public ProjectOptionsDialog(Shell parent)
	{
		super(parent, 43104,
			PilzResourceManager.instance().getResourceString("PROJECT_OPTIONS_DIALOG_TITLE"),
			(short) 0, true,
			PilzResourceManager.instance().getResourceString("HELPTAG_PROJECT_OPTIONS_DIALOG", false),
			PilzResourceManager.instance().getResourceString("HELPLOCATION_PROJECT_OPTIONS_DIALOG", false));
		// projectInfo must be set before loadOptions, which reads both option objects from it; the
		// widgets that loadOptions fills must already exist here too.
		projectInfo = PSSEthernetModel.getSingleton().getProject().getProjectInfo();
		loadOptions();
		// read only while data display is active, online creation failed or in service mode
		if (TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed()
				|| FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())
		{
			// setReadOnly runs after loading, so the disabled widgets still show the stored
			// values. It also overrides the MAC field enabling that loadOptions set.
			setReadOnly();
		}
		show();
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
		languageLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_OPTIONS_LANGUAGE"));
		languageCombo = (Combo) new ComboField(getShell2(), composite, SWT.BORDER | SWT.READ_ONLY,
				"HELPTAG_PROJECT_OPTIONS_LANGUAGE_COMBO",
				"HELPLOCATION_PROJECT_OPTIONS_LANGUAGE_COMBO")
				.getControl();
		// The combo's item order follows LANGUAGE_KEYS, so index 1 is German, the fallback that
		// loadOptions selects.
		for (int i = 0; i < LANGUAGE_KEYS.length; i++)
		{
			languageCombo.add(PilzResourceManager.instance().getResourceString(LANGUAGE_KEYS[i]));
		}
		languageCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label rebroadCastLabel = new Label(composite, SWT.NONE);
		rebroadCastLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_OPTIONS_REBROADCAST"));
		rebroadCastText = (Text) new IpTextField(getShell2(), composite, SWT.BORDER,
				"HELPTAG_PROJECT_OPTIONS_REBROADCAST_TEXT",
				"HELPLOCATION_PROJECT_OPTIONS_REBROADCAST_TEXT")
				.getControl();
		// At most five characters are accepted; validateInput separately requires digits only.
		rebroadCastText.setTextLimit(5);
		rebroadCastText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		rebroadCastText.addFocusListener(new TextFocusListener());

		modifyMacButton = (Button) new ButtonWrapper(getShell2(), composite, SWT.CHECK,
				"HELPTAG_PROJECT_OPTIONS_MAC_BUTTON",
				"HELPLOCATION_PROJECT_OPTIONS_MAC_BUTTON")
				.getControl();
		modifyMacButton.setText(PilzResourceManager.instance().getResourceString("PROJECT_OPTIONS_MODIFY_MAC"));
		GridData checkData = new GridData();
		checkData.horizontalSpan = 2;
		modifyMacButton.setLayoutData(checkData);
		// Ticking the checkbox enables the MAC field and unticking disables it; the field's text
		// is kept either way.
		modifyMacButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				macAddressText.setEnabled(modifyMacButton.getSelection());
			}
		});

		Label macLabel = new Label(composite, SWT.NONE);
		macLabel.setText(PilzResourceManager.instance().getResourceString("PROJECT_OPTIONS_MAC_ADDRESS"));
		macAddressText = (Text) new IpTextField(getShell2(), composite, SWT.BORDER,
				"HELPTAG_PROJECT_OPTIONS_MAC_TEXT",
				"HELPLOCATION_PROJECT_OPTIONS_MAC_TEXT")
				.getControl();
		// 17 characters fit six two-digit bytes plus five separators, the format that
		// isValidMacAddress checks.
		macAddressText.setTextLimit(17);
		GridData macData = new GridData(GridData.FILL_HORIZONTAL);
		macData.widthHint = 150;
		macAddressText.setLayoutData(macData);
		macAddressText.addFocusListener(new TextFocusListener());
		return composite;
	}

	private void loadOptions()
	{
		OptionsInfo optionsInfo = projectInfo.getOptionsInfo();
		// Without OptionsInfo the combo shows German and the rebroadcast field shows
		// DEFAULT_REBROADCAST.
		String language = PilzResourceManager.instance().getResourceString("APP_OPTIONS_LANGUAGE_GERMAN");
		String rebroadCast = DEFAULT_REBROADCAST;
		if (optionsInfo != null)
		{
			language = optionsInfo.getLanguage();
			rebroadCast = optionsInfo.getRebroadCast();
		}
		int index = language == null ? -1 : languageCombo.indexOf(language);
		// A stored language is matched by its displayed name, not by its resource key; a null or
		// unmatched name gives index -1 and falls back to item 1.
		languageCombo.select(index >= 0 ? index : 1);
		rebroadCastText.setText(rebroadCast == null ? "" : rebroadCast);

		MacInfo macInfo = projectInfo.getMacInfo();
		if (macInfo != null)
		{
			modifyMacButton.setSelection(macInfo.getModifyMACAddress());
			macAddressText.setText(macInfo.getMACAddress() == null ? "" : macInfo.getMACAddress());
		}
		// Without MacInfo the checkbox stays unticked, so the MAC field starts disabled and empty.
		macAddressText.setEnabled(modifyMacButton.getSelection());
	}

	private void setReadOnly()
	{
		languageCombo.setEnabled(false);
		rebroadCastText.setEnabled(false);
		modifyMacButton.setEnabled(false);
		macAddressText.setEnabled(false);
	}

	/**
	 * A MAC address is six two-digit hexadecimal bytes separated by '-' or ':'.
	 */
	public static boolean isValidMacAddress(String mac)
	{
		// The backreference \1 makes all five separators match the first one, so AA-BB-CC-DD-EE-FF
		// passes but AA-BB:CC-DD-EE-FF fails. Extra leading or trailing text also fails, since
		// matches needs the whole string.
		return mac.matches("[0-9A-Fa-f]{2}([-:])[0-9A-Fa-f]{2}(\\1[0-9A-Fa-f]{2}){4}");
	}

	private boolean validateInput()
	{
		String message = null;
		Text field = null;
		String rebroadCast = rebroadCastText.getText().trim();
		// Only the first invalid field is reported: a bad rebroadcast hides any MAC error, and the
		// MAC is checked only while the checkbox is ticked.
		if (rebroadCast.length() == 0 || !InputValidator.isDigitsOnly(rebroadCast))
		{
			message = "MESSAGE_INVALID_REBROADCAST";
			field = rebroadCastText;
		}
		else if (modifyMacButton.getSelection() && !isValidMacAddress(macAddressText.getText().trim()))
		{
			message = "MESSAGE_INVALID_MAC_ADDRESS";
			field = macAddressText;
		}
		if (message == null)
		{
			return true;
		}
		MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_ERROR | SWT.OK);
		messageBox.setMessage(PilzResourceManager.instance().getResourceString(message));
		messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		messageBox.open();
		// Focus and selection move to the failing field so the user can retype it at once.
		field.setFocus();
		field.selectAll();
		return false;
	}

	private boolean saveOptions()
	{
		OptionsInfo optionsInfo = projectInfo.getOptionsInfo();
		MacInfo macInfo = projectInfo.getMacInfo();
		String language = languageCombo.getText();
		String rebroadCast = rebroadCastText.getText().trim();
		// With the checkbox ticked, the typed MAC is stored in upper case. Unticked, the stored
		// MAC is kept, or empty if there is none, whatever the field shows.
		String macAddress = modifyMacButton.getSelection() ? macAddressText.getText().trim().toUpperCase()
				: (macInfo == null || macInfo.getMACAddress() == null ? "" : macInfo.getMACAddress());
		// A missing OptionsInfo or MacInfo counts as a change, and those null tests short-circuit
		// before the later dereferences. A stored null language or rebroadcast also counts, since
		// equals(null) is false.
		boolean changed = optionsInfo == null || macInfo == null
				|| !language.equals(optionsInfo.getLanguage())
				|| !rebroadCast.equals(optionsInfo.getRebroadCast())
				|| modifyMacButton.getSelection() != macInfo.getModifyMACAddress()
				|| !macAddress.equals(macInfo.getMACAddress());
		if (!changed)
		{
			return false;
		}
		// Missing option objects are created and attached to the project only here, once a change
		// is known.
		if (optionsInfo == null)
		{
			optionsInfo = new OptionsInfo();
			projectInfo.setOptionsInfo(optionsInfo);
		}
		optionsInfo.setLanguage(language);
		optionsInfo.setRebroadCast(rebroadCast);
		if (macInfo == null)
		{
			macInfo = new MacInfo();
			projectInfo.setMacInfo(macInfo);
		}
		macInfo.setModifyMACAddress(modifyMacButton.getSelection());
		macInfo.setMACAddress(macAddress);
		return true;
	}

	public void closeFromOk()
	{
		// A disabled combo means setReadOnly was applied, so OK closes without validating or
		// saving.
		if (!languageCombo.isEnabled())
		{
			getShell2().dispose();
			return;
		}
		if (validateInput())
		{
			// The project is flagged unsaved only when saveOptions reports a difference; on a
			// validation failure the dialog stays open.
			if (saveOptions())
			{
				//set project as modified
				((MainFrame) MainFrame.getInstance()).setSaved(false);
			}
			getShell2().dispose();
		}
	}

	public void onCancel()
	{
		// Cancel discards the widget values, since projectInfo is written only by saveOptions.
		getShell2().dispose();
	}
}
