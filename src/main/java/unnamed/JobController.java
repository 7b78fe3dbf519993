package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Job;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the jobs of the project: job numbers, the job input checks
 * and the job dialogs.
 */
public class JobController {

	// highest job number the card accepts
	private static final int MAX_JOB_NUMBER = 255;

	// true while the job being created is active with static linkage
	private static boolean flag;

	// the job the wizard is working on
	private static Job currentJob;

	/**
	 * This method will return the lowest job number not used by a job of the project.
	 */
	public static int getNextJobNumber() {
		// The lowest free number, starting at 1: with jobs 1, 2 and 3, the result is 4. With no
		// project open, the result is 1. The result is not capped at MAX_JOB_NUMBER.
		int nextJobNumber = 1;
		while (isJobNumberUsed(nextJobNumber)) {
			nextJobNumber++;
		}
		return nextJobNumber;
	}

	/**
	 * this method is used to determine if the job number that is passed in is in use
	 * 
	 * @param jobNumber
	 * @return true if a job of the project has this number
	 */
	public static boolean isJobNumberUsed(int jobNumber) {
		if (PSSEthernetModel.getSingleton().getProject() == null) {
			return false;
		}
		Job[] jobsArray = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob();
		for (int jobCount = 0; jobCount < jobsArray.length; jobCount++) {
			if (jobsArray[jobCount].getJobNumber() == jobNumber) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks that one more connection (the one at index of the job being added)
	 * stays within the connection limit of the current mode; tells the user when it does not.
	 */
	public static boolean isConnectionLimitOk(int index) {
		int total = PSSEthernetModel.getSingleton().getTotalNumberOfConnections();
		// Fails once total plus index reaches the limit. With a limit of 64, a total of 63 and
		// index 1, the sum is 64 and the job is refused.
		if (total + index >= MainController.getInstance().getSizeLimit()) {
			MessageBox mb = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR | SWT.OK);
			mb.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_MAX_CONNECTION"));
			mb.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			mb.open();
			return false;
		}
		return true;
	}

	/**
	 * Checks that a job name is not empty.
	 */
	public static boolean isNonBlank(String name) {
		// A name of blanks only counts as empty.
		if (name == null || name.trim().length() <= 0) {
			System.out.println("The job name is empty");
			return false;
		}
		return true;
	}

	/**
	 * Checks that a job number is a number between 1 and the maximum job number,
	 * not used by another job.
	 */
	public static boolean isValidJobNumber(String jobNumber) {
		if (jobNumber == null || jobNumber.trim().equals("")) {
			return false;
		}
		jobNumber = jobNumber.trim();
		// At most five digits keeps Integer.parseInt within int range before the 1 - 255 check.
		if (!InputValidator.isDigitsOnly(jobNumber) || jobNumber.length() > 5) {
			return false;
		}
		int number = Integer.parseInt(jobNumber);
		if (number < 1 || number > MAX_JOB_NUMBER) {
			return false;
		}
		// The number must also be free in the project.
		return !isJobNumberUsed(number);
	}

	/**
	 * Checks that the update time is a decimal number.
	 */
	public static boolean isValidFloat(String value) {
		if (value == null || value.equals("")) {
			return false;
		}
		// Plain digits pass without the decimal check.
		if (InputValidator.isDigitsOnly(value)) {
			return true;
		}
		return InputValidator.isValidDecimal(value);
	}

	public static void setFlag(boolean value) {
		flag = value;
	}

	public static boolean getFlag() {
		return flag;
	}

	public static Job getCurrentJob() {
		return currentJob;
	}

	public static void setCurrentJob(Job job) {
		currentJob = job;
	}

	/**
	 * Opens the properties dialog of a job.
	 */
	public static void openJobEditor(Job job) {
		Shell shell = MainFrame.getInstance().getShell();
		JobPropertiesDialog dialog = new JobPropertiesDialog(shell, job);
	}

	/**
	 * Opens the properties of the job of a tree item (the online job data view:
	 * the dialog is read only while online).
	 */
	public static void openJobForConnection(TreeNode jobItem) {
		// Nothing opens when the item has no job.
		if (jobItem.getJob() != null) {
			openJobEditor(jobItem.getJob());
		}
	}
}
