package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

/**
 * The ViewOnlineJobDataAction is a command wrapper used to bridge the Eclipse
 * user interface with the system's functional core. Triggering it routes the
 * event into the command handling infrastructure.
 */
public class ViewOnlineJobDataAction extends Action {
	/**
	 * Creates a new ViewOnlineJobDataAction.
	 */
	public ViewOnlineJobDataAction() {
		super();

		// The label key ONLINE_JOB_DATA differs from the handler id VIEW_ONLINE_JOB_DATA, so
		// changing one does not change the other.
		this.setText(PilzResourceManager.instance().getResourceString("ONLINE_JOB_DATA"));
	}

	/** 
	 * Method: run
	 * Description: Executes the handler registered under the VIEW_ONLINE_JOB_DATA id.
	 */
	public void run() {
		EthernetActionManager.getInstance().findHandler("VIEW_ONLINE_JOB_DATA").execute();
	}
}
