package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

/**
 * Create job action. Executes the CREATE_JOB command.
 */
public class CreateJobAction extends Action {

	// this metod is used to set action settings
	public CreateJobAction() {
		// set the name of action
		setText(PilzResourceManager.instance().getResourceString("CMD_NAME_CREATE_JOB"));
	}

	/**
	 * Executes the action by running the CREATE_JOB command.
	 */
	public void run() {
		// The handler is looked up on every run rather than cached.
		EthernetActionManager.getInstance().findHandler("CREATE_JOB").execute();
	}
}
