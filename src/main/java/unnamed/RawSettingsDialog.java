/*
 * Edits the project's four raw TCP options through check boxes. The constructor lets BaseDialog
 * build the pane, copies the model's TCPInfo flags into the boxes, disables them all in read-only
 * states and then shows the dialog. On OK the boxes are written back, and the project marked
 * unsaved, only when a box differs from the model; Cancel just disposes the shell.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.TCPInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Edits the settings of raw TCP connections of the project (TCPInfo).
 */
public class RawSettingsDialog extends BaseDialog
{
	/**
	 * These have no initializers because the constructor reads them straight after super(), so
	 * they are set during it. An initializer would run after super() returns and reset them to
	 * null.
	 */
	private Button byteSwappingButton;
	private Button ignoreAndCheckButton;
	private Button immediateAckButton;
	private Button sendBeforeAckButton;
	private TCPInfo tcpInfo;

	public RawSettingsDialog(Shell parent)
	{
		super(parent, 43104,
			PilzResourceManager.instance().getResourceString("RAW_SETTINGS_DIALOG_TITLE"),
			(short) 0, true,
			PilzResourceManager.instance().getResourceString("HELPTAG_RAW_DIALOG", false),
			PilzResourceManager.instance().getResourceString("HELPLOCATION_RAW_DIALOG", false));
		tcpInfo = PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getTCPInfo();
		byteSwappingButton.setSelection(tcpInfo.getByteSwapping());
		ignoreAndCheckButton.setSelection(tcpInfo.getIgnoreAndCheck());
		immediateAckButton.setSelection(tcpInfo.getImmediateAck());
		sendBeforeAckButton.setSelection(tcpInfo.getSendBeforeAck());
		// read only while data display is active, online creation failed or in service mode
		if (TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed()
				|| FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())
		{
			// Disabling the boxes also makes closeFromOk skip writing, since it tests
			// byteSwappingButton.isEnabled() first.
			setReadOnly();
		}
		show();
	}

	public Composite createInputPane()
	{
		Composite composite = new Composite(getShell2(), SWT.NONE);
		GridLayout gl = new GridLayout();
		gl.verticalSpacing = 6;
		gl.marginHeight = 12;
		gl.marginWidth = 12;
		composite.setLayout(gl);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		byteSwappingButton = createCheck(composite, "MODBUS_SETTINGS_CHECK_BYTE", "BYTESWAP");
		ignoreAndCheckButton = createCheck(composite, "RAW_SETTINGS_CHECK_IGNORE_AND_CHECK", "IGNORE_AND_CHECK");
		immediateAckButton = createCheck(composite, "RAW_SETTINGS_CHECK_IMMEDIATE_ACK", "IMMEDIATE_ACK");
		sendBeforeAckButton = createCheck(composite, "RAW_SETTINGS_CHECK_SEND_BEFORE_ACK", "SEND_BEFORE_ACK");
		return composite;
	}

	/**
	 * Help keys are built from helpKey, so "BYTESWAP" gives "HELPTAG_RAW_BYTESWAP_BUTTON" and
	 * "HELPLOCATION_RAW_BYTESWAP_BUTTON"; the label text comes from textKey.
	 */
	private Button createCheck(Composite parent, String textKey, String helpKey)
	{
		Button check = (Button) new ButtonWrapper(getShell2(), parent, SWT.CHECK,
				"HELPTAG_RAW_" + helpKey + "_BUTTON",
				"HELPLOCATION_RAW_" + helpKey + "_BUTTON")
				.getControl();
		check.setText(PilzResourceManager.instance().getResourceString(textKey));
		return check;
	}

	private void setReadOnly()
	{
		byteSwappingButton.setEnabled(false);
		ignoreAndCheckButton.setEnabled(false);
		immediateAckButton.setEnabled(false);
		sendBeforeAckButton.setEnabled(false);
	}

	public void closeFromOk()
	{
		// Writes only when the boxes are editable and at least one differs from the model.
		// Example: if only Immediate ACK changed from false to true, the third comparison holds
		// and all four setters run, rewriting the unchanged values as they were. The project is
		// then marked unsaved.
		if (byteSwappingButton.isEnabled()
				&& (tcpInfo.getByteSwapping() != byteSwappingButton.getSelection()
				|| tcpInfo.getIgnoreAndCheck() != ignoreAndCheckButton.getSelection()
				|| tcpInfo.getImmediateAck() != immediateAckButton.getSelection()
				|| tcpInfo.getSendBeforeAck() != sendBeforeAckButton.getSelection()))
		{
			tcpInfo.setByteSwapping(byteSwappingButton.getSelection());
			tcpInfo.setIgnoreAndCheck(ignoreAndCheckButton.getSelection());
			tcpInfo.setImmediateAck(immediateAckButton.getSelection());
			tcpInfo.setSendBeforeAck(sendBeforeAckButton.getSelection());
			//set project as modified
			((MainFrame) MainFrame.getInstance()).setSaved(false);
		}
		// The shell is disposed on both paths, so OK closes the dialog even when nothing changed.
		getShell2().dispose();
	}

	public void onCancel()
	{
		getShell2().dispose();
	}
}
