/*
 * Drives job, connection and EtherNet/IP connection changes through the same calls the main frame
 * uses (TableTreeController adds, dialog OK handlers, handleUndo, handleRedo, handleDelete,
 * handleCopy, handlePaste) and checks both the model's project info and the job tree after each
 * step. setUp builds the frame and viewers once and installs a fresh project before every test.
 * Dialog fields are filled through reflection, and OK is triggered by firing Selection on the
 * button. Message boxes that block inside an OK handler are answered by a repeating timer that
 * posts Return keys until the test cancels it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.EthernetIPInfo;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.OriginatorDataBlocks;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;
import com.dravera.ie.pssethernet.model.project.ProtocolInfo;
import com.dravera.ie.pssethernet.preferences.PSSEthernetPreferences;

import java.lang.reflect.Field;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Before;
import org.junit.Test;

/**
 * Jobs, connections and EtherNet/IP connections through TableTreeController and the
 * tree as MainFrame joins them (project loaded the way MainFrame opens one).
 */
public class JobsAndConnectionsTest {

	/**
	 * Static so the first test builds the frame, its contents and viewers; setUp's guards skip
	 * those steps in later tests, which therefore share the same shell and tree helper.
	 */
	private static MainFrame mainFrame;

	@Before
	public void setUp() {
		if (mainFrame == null) {
			mainFrame = (MainFrame) MainFrame.getInstance();
		}
		// Contents are created only while the shell has no children, so a repeated setUp leaves
		// the existing widgets in place.
		if (mainFrame.getShell().getChildren().length == 0) {
			mainFrame.createContents();
		}
		// Composites, tree controller and the viewers flag go together; setViewersCreated(true)
		// records the work so later runs skip all three.
		if (!mainFrame.isViewersCreated()) {
			mainFrame.createComposites();
			TableTreeController.init();
			mainFrame.setViewersCreated(true);
		}
		// A new project for every test, so counts start at zero and the first job gets number 1,
		// as later tests assert.
		Project project = new Project();
		project.setProjectInfo(new ProjectInfo());
		project.getProjectInfo().setName("Test");
		project.getProjectInfo().setIPAddress("127.0.0.1");
		ProtocolInfo protocolInfo = new ProtocolInfo();
		EthernetIPInfo ethernetIPInfo = new EthernetIPInfo();
		OriginatorDataBlocks blocks = new OriginatorDataBlocks();
		blocks.setFirstDBDataIN("");
		blocks.setFirstDBDataOUT("");
		blocks.setSecondDBDataIN("");
		blocks.setSecondDBDataOUT("");
		ethernetIPInfo.setOriginatorDataBlocks(blocks);
		protocolInfo.setEthernetIPInfo(ethernetIPInfo);
		project.setProtocolInfo(protocolInfo);
		// Installing it as the current project makes it the project that info() reads back through
		// the model singleton.
		MainController.setCurrentProject(project);
		// the limits of the FULL mode (the licence stand-in gives DEMO)
		MainController.getInstance().setSizeLimit(64);
		MainController.getInstance().setReadSize(32);
		MainController.getInstance().setWriteSize(32);
	}

	/**
	 * The project info of the model's current project, read after each action to check the model
	 * side of a change.
	 */
	private static ProjectInfo info() {
		return PSSEthernetModel.getSingleton().getProject().getProjectInfo();
	}

	/**
	 * The tree node of the local jobs; its sub-categories are the job nodes and theirs the
	 * connection nodes, so it checks the tree side of a change.
	 */
	private static TreeNode jobs() {
		return TableTreeController.getTreeHelper().getLocalJobs();
	}

	/**
	 * Builds a job that is not yet registered, numbered with JobController's next job number;
	 * callers register it with TableTreeController.addJob.
	 */
	private static Job newJob(String name) {
		Job job = new Job();
		job.setJobNumber(JobController.getNextJobNumber());
		job.setJobName(name);
		job.setJobComment("");
		job.setFieldBusMaster(true);
		job.setUpdateTime(10f);
		return job;
	}

	private static Connection newConnection(Job job) {
		Connection connection = new Connection();
		connection.setConnectionName("C");
		connection.setIPAddress("127.0.0.1");
		connection.setConnectionNumber(ConnectionController.getNextAvailableConnectionNumber());
		connection.setJobNumber(job.getJobNumber());
		return connection;
	}

	/**
	 * Undo and redo of an add must restore both the project info and the tree; the rename goes
	 * through the dialog's OK handler and must reach both as well.
	 */
	@Test
	public void jobAddChangeUndoRedoAndDelete() throws Exception {
		Job job = newJob("Job 1");
		TableTreeController.addJob(job);
		assertEquals(1, info().getJobCount());
		assertEquals(1, jobs().getSubCategories().size());

		mainFrame.handleUndo();
		assertEquals(0, info().getJobCount());
		assertEquals(0, jobs().getSubCategories().size());
		mainFrame.handleRedo();
		assertEquals(1, info().getJobCount());
		assertEquals(job, jobs().getSubCategory(0).getJob());

		JobPropertiesDialog dialog = new JobPropertiesDialog(mainFrame.getShell(), job);
		// The field is not accessible from here, so reflection reaches the Text widget to type the
		// new name.
		Field nameText = JobPropertiesDialog.class.getDeclaredField("nameText");
		nameText.setAccessible(true);
		((Text) nameText.get(dialog)).setText("Renamed");
		// notifyListeners runs the OK button's Selection listeners synchronously, as a click
		// would, so the rename is done when the next line runs.
		dialog.okButton.getControl().notifyListeners(SWT.Selection, new Event());
		assertEquals("Renamed", info().getJob(0).getJobName());
		assertEquals("Renamed", jobs().getSubCategory(0).getName());

		// handleDeleteJob acts on the selected job item, so the job's node is selected first.
		TableTreeController.getTreeHelper().setSelectedJobItem(jobs().getSubCategory(0));
		// "don't ask again" was chosen before: no confirmation
		PSSEthernetPreferences.getInstance().getPreferences().setConfirmJobDeletion(false);
		mainFrame.handleDeleteJob();
		assertEquals(0, info().getJobCount());
		assertEquals(0, jobs().getSubCategories().size());
		// Undoing the delete brings the job back into the project info.
		mainFrame.handleUndo();
		assertEquals(1, info().getJobCount());
	}

	/**
	 * Mirrors the job test for a connection, which is counted over the whole model and shown as a
	 * child of its job node.
	 */
	@Test
	public void connectionAddUndoRedoAndDelete() {
		Job job = newJob("Job 1");
		TableTreeController.addJob(job);
		Connection connection = newConnection(job);
		job.addConnection(connection);
		TableTreeController.addConnection(job, connection);
		assertEquals(1, PSSEthernetModel.getSingleton().getTotalNumberOfConnections());
		assertEquals(1, jobs().getSubCategory(0).getSubCategories().size());

		mainFrame.handleUndo();
		assertEquals(0, PSSEthernetModel.getSingleton().getTotalNumberOfConnections());
		assertEquals(0, jobs().getSubCategory(0).getSubCategories().size());
		mainFrame.handleRedo();
		assertEquals(1, PSSEthernetModel.getSingleton().getTotalNumberOfConnections());
		assertEquals(connection, jobs().getSubCategory(0).getSubCategory(0).getConnection());

		// The tree helper is shared across tests, so suppression is switched off again straight
		// after the delete instead of carrying over.
		TableTreeController.getTreeHelper().setSelectionSuppressed(true);
		TableTreeController.getTreeHelper().setSelectedConnectionItem(jobs().getSubCategory(0).getSubCategory(0));
		PSSEthernetPreferences.getInstance().getPreferences().setConfirmConnDeletion(false);
		mainFrame.handleDeleteConnection();
		TableTreeController.getTreeHelper().setSelectionSuppressed(false);
		assertEquals(0, PSSEthernetModel.getSingleton().getTotalNumberOfConnections());
		assertEquals(0, jobs().getSubCategory(0).getSubCategories().size());
		mainFrame.handleUndo();
		assertEquals(1, PSSEthernetModel.getSingleton().getTotalNumberOfConnections());
	}

	/**
	 * A job with parameter linkage whose connection has blank PSS send and receive addresses fails
	 * OK's check; after the message is answered the job dialog must be gone and a connection
	 * properties dialog open instead.
	 */
	@Test
	public void okOnAStaticJobWithAConnectionWithoutPssAddressesOpensThatConnection() throws Exception {
		Job job = newJob("Job 1");
		job.setParameterLinkage(true);
		TableTreeController.addJob(job);
		Connection connection = newConnection(job);
		connection.setPSSSendSource("");
		connection.setPSSReceiveSource("");
		connection.setPSSSendDestination("");
		connection.setPSSReceiveDestination("");
		job.addConnection(connection);
		TableTreeController.addConnection(job, connection);
		JobPropertiesDialog dialog = new JobPropertiesDialog(mainFrame.getShell(), job);
		// "The connection parameters are not valid." is answered with Return (its OK button)
		Display display = mainFrame.getShell().getDisplay();
		// Started before OK because the message box blocks inside the Selection listener; the
		// timer keeps posting Return from the nested event loop until the box is answered.
		Runnable pressReturn = pressReturnRepeatedly(display);
		dialog.okButton.getControl().notifyListeners(SWT.Selection, new Event());
		// Cancels the repeating key presses once OK's handling has returned.
		display.timerExec(-1, pressReturn);
		assertTrue(dialog.getShell2().isDisposed());
		// The last entry of getShells is taken as the newly opened dialog and identified by its
		// localized title.
		Shell[] shells = mainFrame.getShell().getShells();
		assertEquals(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_DIALOG_TITLE"),
				shells[shells.length - 1].getText());
		// Disposed so the open dialog does not stay on the main shell shared with later tests.
		shells[shells.length - 1].dispose();
	}

	/**
	 * Types a value into a dialog's Text field found by name; getDeclaredField looks only at the
	 * dialog's own class, not its superclasses.
	 */
	private static void setText(Object dialog, String field, String value) throws Exception {
		Field f = dialog.getClass().getDeclaredField(field);
		f.setAccessible(true);
		((Text) f.get(dialog)).setText(value);
	}

	/**
	 * With every required field filled, OK must close the dialog and add connection number 1 as
	 * one undoable step.
	 */
	@Test
	public void ethernetIPConnectionCreatedThroughItsDialogUndoRedo() throws Exception {
		EthIPConnectionDialog dialog = new EthIPConnectionDialog(mainFrame.getShell());
		// Field names and values in pairs, read two at a time by the loop; the length must stay
		// even or fields[i + 1] runs past the end.
		String[] fields = { "nameText", "E1", "configAssemblyText", "1", "inDataSizeText", "2", "otPacketRateText", "10",
				"targetInAssemblyText", "100", "dataBlockOutText", "10", "toDataSizeText", "2", "toPacketRateText", "10",
				"toAssemblyText", "101", "dataBlockInText", "11", "otInhibitIntervalText", "10", "toInhibitIntervalText", "10" };
		for (int i = 0; i < fields.length; i += 2) {
			setText(dialog, fields[i], fields[i + 1]);
		}
		dialog.okButton.getControl().notifyListeners(SWT.Selection, new Event());
		assertTrue(dialog.getShell2().isDisposed());
		assertEquals(1, info().getEthernetIPConnectionCount());
		assertEquals("E1", info().getEthernetIPConnection(0).getName());
		// Number 1 because the fresh project from setUp has no EtherNet/IP connection yet.
		assertEquals(1, info().getEthernetIPConnection(0).getEthernetIPConnectionNumber());
		mainFrame.handleUndo();
		assertEquals(0, info().getEthernetIPConnectionCount());
		mainFrame.handleRedo();
		assertEquals(1, info().getEthernetIPConnectionCount());
	}

	/**
	 * With job 1 taken, the pasted copy must get number 2 and keep the 2.5 update time, and the
	 * tree must show both jobs.
	 */
	@Test
	public void copiedJobIsPastedUnderTheNextFreeNumber() {
		Job job = newJob("Job 1");
		job.setUpdateTime(2.5f);
		TableTreeController.addJob(job);
		TableTreeController.getTreeHelper().setSelectedJobItem(jobs().getSubCategory(0));
		// The selected index set before copying is the value getClipboardItemType must report back
		// afterwards.
		TableTreeController.setSelectedIndex(6);
		mainFrame.handleCopy();
		assertEquals(6, TableTreeController.getClipboardItemType());
		mainFrame.handlePaste();
		assertEquals(2, info().getJobCount());
		assertEquals(2, info().getJob(1).getJobNumber());
		assertEquals(2.5f, info().getJob(1).getUpdateTime(), 0f);
		assertEquals(2, jobs().getSubCategories().size());
	}

	/**
	 * A null comment must not stop the copy; the pasted job keeps its update time, field-bus
	 * master flag and its one connection named C.
	 */
	@Test
	public void copiedJobWithoutACommentKeepsItsSettingsAndConnection() {
		Job job = newJob("Job 1");
		job.setJobComment(null);
		job.setUpdateTime(2.5f);
		TableTreeController.addJob(job);
		Connection connection = newConnection(job);
		job.addConnection(connection);
		TableTreeController.addConnection(job, connection);
		TableTreeController.getTreeHelper().setSelectedJobItem(jobs().getSubCategory(0));
		TableTreeController.setSelectedIndex(6);
		mainFrame.handleCopy();
		mainFrame.handlePaste();
		assertEquals(2, info().getJobCount());
		Job pasted = info().getJob(1);
		assertEquals(2.5f, pasted.getUpdateTime(), 0f);
		assertTrue(pasted.getFieldBusMaster());
		assertEquals(1, pasted.getConnectionCount());
		assertEquals("C", pasted.getConnection(0).getConnectionName());
	}

	/** Answers the message boxes opened until the returned Runnable is cancelled with timerExec(-1, ...). */
	private static Runnable pressReturnRepeatedly(final Display display) {
		// Each run posts a Return key down and up to the display and schedules itself again 200 ms
		// later, so it also answers boxes that open later.
		Runnable pressReturn = new Runnable() {
			public void run() {
				Event key = new Event();
				key.type = SWT.KeyDown;
				key.keyCode = SWT.CR;
				key.character = SWT.CR;
				display.post(key);
				key.type = SWT.KeyUp;
				display.post(key);
				display.timerExec(200, this);
			}
		};
		// The first press comes 200 ms after this call; cancelling needs this same Runnable, which
		// is why it is returned.
		display.timerExec(200, pressReturn);
		return pressReturn;
	}

	/**
	 * A job number of " 2" must be refused: after the message is answered the dialog stays open
	 * and the job keeps number 1.
	 */
	@Test
	public void jobNumberWithALeadingSpaceIsRefusedAndTheDialogStaysOpen() throws Exception {
		Job job = newJob("Job 1");
		TableTreeController.addJob(job);
		JobPropertiesDialog dialog = new JobPropertiesDialog(mainFrame.getShell(), job);
		setText(dialog, "numberText", " 2");
		Display display = mainFrame.getShell().getDisplay();
		Runnable pressReturn = pressReturnRepeatedly(display);
		dialog.okButton.getControl().notifyListeners(SWT.Selection, new Event());
		display.timerExec(-1, pressReturn);
		assertFalse(dialog.getShell2().isDisposed());
		assertEquals(1, job.getJobNumber());
		// Disposed by hand because OK left it open.
		dialog.getShell2().dispose();
	}

	/**
	 * Every other field is valid, so only the combo's "x" can make OK refuse; nothing is added and
	 * the dialog stays open.
	 */
	@Test
	public void ethernetIPConnectionWithANonNumericTimeoutMultiplierIsRefused() throws Exception {
		EthIPConnectionDialog dialog = new EthIPConnectionDialog(mainFrame.getShell());
		String[] fields = { "nameText", "E1", "configAssemblyText", "1", "inDataSizeText", "2", "otPacketRateText", "10",
				"targetInAssemblyText", "100", "dataBlockOutText", "10", "toDataSizeText", "2", "toPacketRateText", "10",
				"toAssemblyText", "101", "dataBlockInText", "11", "otInhibitIntervalText", "10", "toInhibitIntervalText", "10" };
		for (int i = 0; i < fields.length; i += 2) {
			setText(dialog, fields[i], fields[i + 1]);
		}
		Field combo = EthIPConnectionDialog.class.getDeclaredField("timeoutMultiplierCombo");
		combo.setAccessible(true);
		((Combo) combo.get(dialog)).setText("x");
		Display display = mainFrame.getShell().getDisplay();
		Runnable pressReturn = pressReturnRepeatedly(display);
		dialog.okButton.getControl().notifyListeners(SWT.Selection, new Event());
		display.timerExec(-1, pressReturn);
		assertFalse(dialog.getShell2().isDisposed());
		assertEquals(0, info().getEthernetIPConnectionCount());
		dialog.getShell2().dispose();
	}

	/**
	 * Number 1 is in use after adding the job while 2 is free, and a string of spaces fails
	 * isNonBlank.
	 */
	@Test
	public void usedNumbersAndTheLimitAreRefused() {
		Job job = newJob("Job 1");
		TableTreeController.addJob(job);
		assertFalse(JobController.isValidJobNumber("1"));
		assertTrue(JobController.isValidJobNumber("2"));
		assertFalse(JobController.isNonBlank("  "));
		// With a size limit of 1, number 2 is reported as in use although no connection has it, so
		// numbers above the limit also count as taken.
		MainController.getInstance().setSizeLimit(1);
		assertTrue(ConnectionController.isConnectionNumberInUse(2));
	}

	/**
	 * String checks without any UI: 300 lies outside 8 to 255 while 8 is accepted, and two of the
	 * four tokens are collected as invalid.
	 */
	@Test
	public void invalidEthernetIPFieldsAreRefused() {
		assertFalse(ConnectionController2.isValidRange8To255("300"));
		assertTrue(ConnectionController2.isValidRange8To255("8"));
		assertFalse(ConnectionController2.parseTokens("0A 1f XY 100"));
		assertEquals(2, ConnectionController2.getInvalidTokens().size());
		// A comma decimal separator is accepted, while trailing letters are refused.
		assertTrue(JobController.isValidFloat("10,5"));
		assertFalse(JobController.isValidFloat("1x"));
	}
}
