/*
 * Menu action labelled by the CMD_NAME_VIEW_ONLINE_ETHIPCONNECTION_DATA resource string; run
 * fetches the VIEW_ONLINE_ETHIPCONNECTION_DATA handler from EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class ViewOnlineEthIpConnectionDataAction extends Action {

	public ViewOnlineEthIpConnectionDataAction() {
		super();

		this
				.setText(PilzResourceManager.instance().getResourceString(
						"CMD_NAME_VIEW_ONLINE_ETHIPCONNECTION_DATA"));
	}

	public void run() {
		EthernetActionManager.getInstance().findHandler(
				"VIEW_ONLINE_ETHIPCONNECTION_DATA").execute();
	}
}
