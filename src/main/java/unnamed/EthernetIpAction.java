/*
 * Menu action labelled by the CMD_NAME_ETHERNETIP resource string; run fetches the ETHERNETIP
 * handler from EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class EthernetIpAction extends Action {

	public EthernetIpAction() {
		super();
		this.setText(PilzResourceManager.instance().getResourceString(
				"CMD_NAME_ETHERNETIP"));
	}

	public void run() {
		EthernetActionManager.getInstance().findHandler("ETHERNETIP").execute();
	}

}
