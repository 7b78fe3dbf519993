/*
 * Menu action labelled by the CMD_NAME_VIEW_ONLINE_CONNECTION_DATA resource string; run fetches
 * the VIEW_ONLINE_CONNECTION_DATA handler from EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class ViewOnlineConnectionDataAction extends Action {

	public ViewOnlineConnectionDataAction() {
		super();

		this.setText(PilzResourceManager.instance().getResourceString(
				"CMD_NAME_VIEW_ONLINE_CONNECTION_DATA"));
	}

	public void run() {
		EthernetActionManager.getInstance().findHandler(
				"VIEW_ONLINE_CONNECTION_DATA").execute();
	}
}
