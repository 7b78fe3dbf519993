/*
 * Menu action labelled by the CMD_NAME_CREATE_ETHIPCONNECTION resource string; run fetches the
 * CREATE_ETHIPCONNECTION handler from EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class CreateEthIpConnectionAction extends Action {

	public CreateEthIpConnectionAction() {
		super();
		this.setText(PilzResourceManager.instance().getResourceString(
				"CMD_NAME_CREATE_ETHIPCONNECTION"));
	}

	public void run() {
		EthernetActionManager.getInstance().findHandler("CREATE_ETHIPCONNECTION").execute();
	}
}
