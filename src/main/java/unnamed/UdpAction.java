/*
 * Menu action labelled by the CMD_NAME_UDP resource string; run fetches the UDP handler from
 * EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class UdpAction extends Action {

	public UdpAction() {
		super();
		this.setText(PilzResourceManager.instance().getResourceString(
				"CMD_NAME_UDP"));
	}

	public void run() {
		EthernetActionManager.getInstance().findHandler("UDP").execute();
	}
}
