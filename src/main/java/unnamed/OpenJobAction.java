package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

/**
 * Open job action. Executes the OPEN_JOB command.
 */
public class OpenJobAction extends Action {

	// this method is used to set the action settings
	public OpenJobAction() {
		// set the name of the action 
		setText(PilzResourceManager.instance().getResourceString("JOB_PROPERTIES_DIALOG_TITLE"));
	}

	/**
	 * Executes the action by running the OPEN_JOB command.
	 */
	public void run() {
		// The label comes from JOB_PROPERTIES_DIALOG_TITLE, not a CMD_NAME_ key. The handler is
		// looked up on every run.
		EthernetActionManager.getInstance().findHandler("OPEN_JOB").execute();
	}
}
