/*
 * Menu action labelled by the CMD_NAME_RAW resource string; run fetches the RAW handler from
 * EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class RawAction extends Action {

	public RawAction() {
		super();
		this.setText(PilzResourceManager.instance().getResourceString(
				"CMD_NAME_RAW"));
	}

	public void run() {
		EthernetActionManager.getInstance().findHandler("RAW").execute();
	}
}
