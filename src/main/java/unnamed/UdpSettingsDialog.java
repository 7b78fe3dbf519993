/*
 * Edits the project's single UDP option, byte swapping, with one check box. The box is filled from
 * the model's UDPInfo after BaseDialog builds the pane and is disabled in read-only states. On OK
 * it is written back only when editable and changed, which also marks the project unsaved.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.UDPInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Edits the UDP settings of the project (UDPInfo).
 */
public class UdpSettingsDialog extends BaseDialog
{
	/**
	 * Set during the superclass constructor, since the constructor reads it right after super(); a
	 * field initializer would reset it afterwards.
	 */
	private Button byteSwappingButton;
	private UDPInfo udpInfo;

	public UdpSettingsDialog(Shell parent)
	{
		super(parent, 43104,
			PilzResourceManager.instance().getResourceString("UDP_SETTINGS_DIALOG_TITLE"),
			(short) 0, true,
			PilzResourceManager.instance().getResourceString("HELPTAG_UDP_DIALOG", false),
			PilzResourceManager.instance().getResourceString("HELPLOCATION_UDP_DIALOG", false));
		udpInfo = PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getUDPInfo();
		byteSwappingButton.setSelection(udpInfo.getByteSwapping());
		// read only while data display is active, online creation failed or in service mode
		if (TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed()
				|| FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())
		{
			// A disabled box also stops closeFromOk from writing, because it checks isEnabled()
			// first.
			byteSwappingButton.setEnabled(false);
		}
		show();
	}

	public Composite createInputPane()
	{
		Composite composite = new Composite(getShell2(), SWT.NONE);
		GridLayout gl = new GridLayout();
		gl.marginHeight = 12;
		gl.marginWidth = 12;
		composite.setLayout(gl);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		byteSwappingButton = (Button) new ButtonWrapper(getShell2(), composite, SWT.CHECK,
				"HELPTAG_UDP_BYTESWAP_BUTTON",
				"HELPLOCATION_UDP_BYTESWAP_BUTTON")
				.getControl();
		byteSwappingButton.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_CHECK_BYTE"));
		return composite;
	}

	public void closeFromOk()
	{
		// Example: the model holds false and the box is ticked, so the values differ; the model
		// becomes true and the project unsaved. With both false, nothing is written.
		if (byteSwappingButton.isEnabled() && udpInfo.getByteSwapping() != byteSwappingButton.getSelection())
		{
			udpInfo.setByteSwapping(byteSwappingButton.getSelection());
			//set project as modified
			((MainFrame) MainFrame.getInstance()).setSaved(false);
		}
		// Disposed whether or not anything was written.
		getShell2().dispose();
	}

	public void onCancel()
	{
		getShell2().dispose();
	}
}
