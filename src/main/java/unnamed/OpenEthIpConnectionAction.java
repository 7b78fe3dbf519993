/*
 * Menu action labelled by the CMD_NAME_OPEN_ETHIPCONNECTION resource string; run fetches the
 * OPEN_ETHIPCONNECTION handler from EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class OpenEthIpConnectionAction extends Action {

	public OpenEthIpConnectionAction() {
		super();
		this.setText(PilzResourceManager.instance().getResourceString(
				"CMD_NAME_OPEN_ETHIPCONNECTION"));
	}

	public void run() {
		EthernetActionManager.getInstance().findHandler("OPEN_ETHIPCONNECTION").execute();
	}
}
