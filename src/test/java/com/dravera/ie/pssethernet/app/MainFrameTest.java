/*
 * Runs the whole application in-process on a temporary directory and drives it from the test
 * thread. start writes a demo project file and queues a runnable that throws, so MainFrame.main
 * returns once its loop begins. It then schedules answerer, which every 300 ms answers visible GTK
 * file choosers and message boxes from the files and answers queues and records any other dialog.
 * Each test queues the paths and answers it expects and calls a handle method; the After check
 * fails on any unanswered dialog.
 */
package com.dravera.ie.pssethernet.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.internal.C;
import org.eclipse.swt.internal.gtk.GTK;
import org.eclipse.swt.internal.gtk.OS;
import org.eclipse.swt.internal.gtk3.GTK3;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.*;
import com.dravera.ie.swt.SWTApplicationFrame;

import com.dravera.ie.common.resources.PilzResourceManager;

import unnamed.CommandRegistry;
import unnamed.ResourceManager;

/**
 * The program as MainFrame joins it: started with a project file as its
 * argument, File menu jobs driven through the window's handle methods. The
 * modal dialogs (wizard, file dialog) are answered from timer runnables.
 */
public class MainFrameTest {

	private static File dir;
	private static String userDir;
	private static MainFrame frame;
	private static Display display;
	/** the project open when the program had started */
	private static Project started;

	/**
	 * Marker thrown from the first queued runnable; start swallows an SWTException only when this
	 * is its cause.
	 */
	private static class Started extends RuntimeException {
	}

	@BeforeClass
	public static void start() throws Exception {
		dir = Files.createTempDirectory("mainframe").toFile();
		userDir = System.getProperty("user.dir");
		// preferences and logs of this run go to the temporary directory
		System.setProperty("user.dir", dir.getPath());
		File start = new File(dir, "Start.eth");
		Project project = demoProject("Start");
		FileWriter writer = new FileWriter(start);
		project.marshal(writer);
		writer.close();
		// the program starts; its event loop is left at the first runnable so
		// that the tests run the display themselves
		display = ((MainFrame) MainFrame.getInstance())._display;
		// Queued on the display taken from the MainFrame instance before main runs, so that main
		// stops at its first pass through the event loop.
		display.asyncExec(new Runnable() {
			public void run() {
				throw new Started();
			}
		});
		try {
			MainFrame.main(new String[] { start.getPath() });
		} catch (SWTException e) {
			// SWT reports an exception from an asyncExec runnable as an SWTException with that
			// exception as cause; any other failure is rethrown.
			if (!(e.getCause() instanceof Started)) {
				throw e;
			}
		}
		frame = (MainFrame) MainFrame.getInstance();
		// Kept here because later tests replace the model's project.
		started = PSSEthernetModel.getSingleton().getProject();
		// Starts the answerer, which reschedules itself for the rest of the run.
		display.timerExec(300, answerer);
	}

	@After
	public void noOtherDialog() {
		// Read and cleared before asserting, so a failing test leaves no queued paths, answers or
		// dialogs for the next one.
		String dialogs = unexpected.toString();
		unexpected.clear();
		files.clear();
		answers.clear();
		assertEquals("[]", dialogs);
	}

	@AfterClass
	public static void stop() {
		display.dispose();
		SWTApplicationFrame._unique = null;
		System.setProperty("user.dir", userDir);
	}

	/** a DEMO project as the project wizard and the job wizard leave it */
	static Project demoProject(String name) {
		ProjectInfo info = new ProjectInfo();
		info.setType(1); info.setName(name); info.setVersion("1.1.0"); info.setComment("");
		info.setEnableDHCP(false); info.setIPAddress("127.0.0.1"); info.setSubnetMask("255.0.0.0");
		info.setAcceptPSSIPAddress(false); info.setCycleTimeForCommunication(20); info.setPortNumber(18080);
		info.setPSSEthernetPortNumber(9000); info.setAcceptRouterAddress(false); info.setAcceptDNSServer(false);
		info.setEnablePGFunctionality(true); info.setNextAvailableJobNo(2);
		MacInfo mac = new MacInfo(); mac.setMACAddress(""); mac.setModifyMACAddress(false);
		info.setMacInfo(mac);
		// One job numbered 1 with one connection, so NextAvailableJobNo is 2.
		addJob(info);
		ProtocolInfo protocol = new ProtocolInfo();
		// All protocol flags start false, so a settings dialog's OK writes only after a box is
		// ticked.
		TCPInfo tcp = new TCPInfo(); tcp.setByteSwapping(false); tcp.setIgnoreAndCheck(false); tcp.setImmediateAck(false);
		tcp.setSendBeforeAck(false); tcp.setKeepAliveInterval(60000); tcp.setKeepAliveTime(7200000);
		protocol.setTCPInfo(tcp);
		UDPInfo udp = new UDPInfo(); udp.setByteSwapping(false);
		protocol.setUDPInfo(udp);
		ModbusInfo modbus = new ModbusInfo(); modbus.setByteSwapping(false); modbus.setModbusUnit(0);
		modbus.setMultipleFrames(false);
		protocol.setModbusInfo(modbus);
		EthernetIPInfo eip = new EthernetIPInfo();
		OriginatorDataBlocks origin = new OriginatorDataBlocks(); origin.setDisableScannerFunctionality(false);
		origin.setExclusiveUseOfDBs(true); origin.setFirstDBDataIN(""); origin.setSecondDBDataIN("");
		origin.setFirstDBDataOUT(""); origin.setSecondDBDataOUT("");
		eip.setOriginatorDataBlocks(origin);
		TargetDataBlocks target = new TargetDataBlocks(); target.setAssemblyobject100(false); target.setAssemblyobject101(false);
		eip.setTargetDataBlocks(target);
		protocol.setEthernetIPInfo(eip);
		Project project = new Project();
		project.setProjectInfo(info);
		project.setProtocolInfo(protocol);
		return project;
	}

	/** the job with one connection that DEMO mode allows */
	static void addJob(ProjectInfoType info) {
		// Serves both the file start writes and the wizard-made project in
		// newProjectSavedIsOpenedAgain, whose assertions look for Conn1.
		Job job = new Job();
		job.setJobNumber(1); job.setJobName("Job1"); job.setJobComment(""); job.setIntiationType(true);
		job.setParameterLinkage(false); job.setActivateScan(true); job.setPriority(3); job.setUpdateTime(2.5f);
		job.setFieldBusMaster(false);
		Connection c = new Connection();
		c.setJobNumber(1); c.setConnectionNumber(1); c.setConnectionName("Conn1");
		c.setProtocolSelected(1); c.setSendLength(4); c.setPSSSendSource("MW 10"); c.setIPAddress("127.0.0.2");
		c.setTransportMechanism(0); c.setPort(9001); c.setTCPConnectionType(1); c.setTimeout(50);
		c.setModbusUnit(0); c.setByteSwapping(false); c.setEnableTCPKeepAlive(false);
		job.addConnection(c);
		info.addJob(job);
	}

	/** runs the display until the condition holds or ten seconds pass */
	static void runUntil(java.util.function.BooleanSupplier condition) {
		// Pumps events on the test thread: readAndDispatch handles one event, and sleep waits when
		// none is queued, so timers keep firing. On timeout it returns quietly and the caller's
		// assertion reports the failure.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/** paths for the next file dialogs, answers for the next message boxes */
	static final Deque<String> files = new ArrayDeque<String>();
	static final Deque<Integer> answers = new ArrayDeque<Integer>();
	/** the native dialogs that no test expected; they are cancelled */
	static final List<String> unexpected = new ArrayList<String>();

	/** answers the native GTK dialogs (file dialogs, message boxes) that open */
	static final Runnable answerer = new Runnable() {
		// A chooser is filled on one tick and accepted on the next; chosen remembers which chooser
		// that was.
		long chosen;

		public void run() {
			// Visits every GTK toplevel and skips hidden ones; each type name is a C string copied
			// into Java by its length.
			long list = GTK.gtk_window_list_toplevels();
			for (int i = 0; i < OS.g_list_length(list); i++) {
				long window = OS.g_list_nth_data(list, i);
				long typeName = OS.G_OBJECT_TYPE_NAME(window);
				byte[] bytes = new byte[C.strlen(typeName)];
				C.memmove(bytes, typeName, bytes.length);
				String type = new String(bytes);
				if (!GTK.gtk_widget_get_visible(window)) {
					continue;
				}
				// For each window: a filled chooser is accepted, an empty queued path cancels a
				// chooser, and a queued path fills it and waits a tick. A message box takes the
				// next answer, any other dialog is recorded and closed, and non-dialog windows are
				// left alone.
				int response = -4; // closed
				if (type.equals("GtkFileChooserDialog") && window == chosen) {
					response = -3; // accept what was chosen the time before
				} else if (type.equals("GtkFileChooserDialog") && "".equals(files.peek())) {
					files.pop(); // cancelled
				} else if (type.equals("GtkFileChooserDialog") && !files.isEmpty()) {
					File file = new File(files.pop());
					if (file.exists()) { // a file to open
						// GTK takes NUL-terminated byte strings, hence the appended \0.
						GTK3.gtk_file_chooser_set_uri(window,
								(file.toURI() + "\0").getBytes(StandardCharsets.UTF_8));
					} else { // a file to save
						GTK.gtk_file_chooser_set_current_name(window,
								(file.getPath() + "\0").getBytes(StandardCharsets.UTF_8));
					}
					chosen = window;
					continue;
				} else if (type.equals("GtkMessageDialog") && !answers.isEmpty()) {
					response = answers.pop();
				} else if (type.endsWith("Dialog")) {
					unexpected.add(type + " of " + caller());
				} else {
					continue;
				}
				// Emitting "response" makes the dialog return that code to the program as if a
				// button had been pressed.
				OS.g_signal_emit_by_name(window, "response\0".getBytes(), response);
			}
			// Rescheduled on every run, so answering goes on until the display is disposed.
			display.timerExec(300, this);
		}
	};

	/** the program's method that opened the dialog running now */
	static String caller() {
		// Walks the current stack from the top and returns the first frame outside org.eclipse and
		// this test, the program method whose dialog is open, or an empty string.
		for (StackTraceElement element : new Throwable().getStackTrace()) {
			if (!element.getClassName().startsWith("org.eclipse.") && !element.getClassName().startsWith(MainFrameTest.class.getName())) {
				return element.toString();
			}
		}
		return "";
	}

	/** answers the project wizard: name, network settings, finish */
	static void answerProjectWizard(final String name) {
		// Polls every 500 ms for a visible shell whose data is a WizardDialog. It puts the name
		// into page one's first text and the address and mask into page two's first two texts,
		// then presses Next, Next and Finish. texts is called again after each Next because only
		// visible Text widgets are collected.
		display.timerExec(500, new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					if (shell.getData() instanceof WizardDialog && shell.isVisible()) {
						texts(shell)[0].setText(name);
						press(shell, IDialogConstants.NEXT_ID);
						Text[] texts = texts(shell);
						texts[0].setText("127.0.0.1");
						texts[1].setText("255.0.0.0");
						press(shell, IDialogConstants.NEXT_ID);
						press(shell, IDialogConstants.FINISH_ID);
						return;
					}
				}
				display.timerExec(500, this);
			}
		});
	}

	static Text[] texts(Composite parent) {
		java.util.List<Text> found = new java.util.ArrayList<Text>();
		collect(parent, found);
		return found.toArray(new Text[0]);
	}

	static void collect(Composite parent, java.util.List<Text> found) {
		for (Control child : parent.getChildren()) {
			// Hidden controls are skipped, so only the current wizard page's fields are found, in
			// tree order.
			if (child instanceof Text && child.isVisible()) {
				found.add((Text) child);
			} else if (child instanceof Composite && child.isVisible()) {
				collect((Composite) child, found);
			}
		}
	}

	static void press(Composite parent, int id) {
		for (Control child : parent.getChildren()) {
			// JFace stores a dialog button's ID as its data; notifyListeners then runs its
			// selection listeners without a real click.
			if (child instanceof Button && Integer.valueOf(id).equals(child.getData())) {
				child.notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
				return;
			} else if (child instanceof Composite) {
				press((Composite) child, id);
			}
		}
	}

	@Test
	public void windowStartsWithMenusAndTheArgumentProject() throws Exception {
		Menu bar = frame.getShell().getMenuBar();
		assertEquals(5, bar.getItemCount());
		int commands = 0;
		for (MenuItem top : bar.getItems()) {
			for (MenuItem item : top.getMenu().getItems()) {
				// Items carrying a "name" value are commands, and each must resolve through
				// CommandRegistry to a handle method.
				String action = (String) item.getData("name");
				if (action != null) {
					Method method = CommandRegistry.getInstance().findMethod(action);
					assertNotNull(action, method);
					assertTrue(method.getName().startsWith("handle"));
					commands++;
				}
			}
		}
		assertTrue(commands > 20);
		// started is the project from the Start.eth argument, so its name and connection come from
		// demoProject.
		assertEquals("Start", started.getProjectInfo().getName());
		assertEquals("Conn1", started.getProjectInfo().getJob(0).getConnection(0).getConnectionName());
	}

	@Test
	public void newProjectSavedIsOpenedAgain() throws Exception {
		// Queued before handleNew so the timer can fill the wizard while the call waits.
		answerProjectWizard("Plant");
		frame.handleNew();
		Project project = PSSEthernetModel.getSingleton().getProject();
		assertEquals("Plant", project.getProjectInfo().getName());
		addJob(project.getProjectInfo());
		// Marked changed so handleSave writes; the queued path answers its save dialog.
		frame.setSaved(false);
		File saved = new File(dir, "Plant.eth");
		files.add(saved.getPath());
		frame.handleSave();
		assertTrue(saved.exists());
		// reopen it from the recent files list of the File menu
		frame.handleClose();
		MenuItem[] items = frame.getShell().getMenuBar().getItem(0).getMenu().getItems();
		for (MenuItem item : items) {
			// The recent-files item whose text ends with the file name reopens it.
			if (item.getText().endsWith("Plant.eth")) {
				item.notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
			}
		}
		Project opened = PSSEthernetModel.getSingleton().getProject();
		assertEquals("Plant", opened.getProjectInfo().getName());
		assertEquals(1, opened.getProjectInfo().getJobCount());
		assertEquals("Conn1", opened.getProjectInfo().getJob(0).getConnection(0).getConnectionName());
	}

	@Test
	public void savedAsVersion1_0_0IsReadByTheOldModelAndOpensConverted() throws Exception {
		files.add(new File(dir, "Start.eth").getPath());
		frame.handleOpen();
		assertEquals("Start", PSSEthernetModel.getSingleton().getProject().getProjectInfo().getName());
		File old = new File(dir, "Old.eth");
		// One answer and one path are queued for the save; the two queues are separate, so their
		// order does not matter.
		answers.add(SWT.YES);
		files.add(old.getPath());
		frame.handleSaveAsVersion1_0_0();
		// Read back with the 1.0.0 model classes, so the file must be in the old format.
		com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project written = (com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project) com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project
				.unmarshal(new FileReader(old));
		assertEquals("Start", written.getProjectInfo().getName());
		assertEquals("Conn1", written.getProjectInfo().getJob(0).getConnection(0).getConnectionName());
		// File > Open converts it to the current version
		files.add(old.getPath());
		frame.handleOpen();
		Project opened = PSSEthernetModel.getSingleton().getProject();
		// Opening converts it: the version reads 1.1.0, and the connection keeps port 9001 from
		// addJob.
		assertEquals("1.1.0", opened.getProjectInfo().getVersion());
		assertEquals(9001, opened.getProjectInfo().getJob(0).getConnection(0).getPort());
		assertEquals(1, opened.getProjectInfo().getJob(0).getConnectionCount());
	}

	@Test
	public void aboutShowsTheLibrariesInItsTechnicalInformation() throws Exception {
		// The About shell is found by its title among child shells. Its information dialog is
		// opened by its button and read by a timer that retries every 300 ms until that dialog is
		// visible.
		frame.handleAbout();
		Shell about = shell(PilzResourceManager.instance().getResourceString("ABOUT_DLG_TITLE"));
		final List<String> libraries = new ArrayList<String>();
		display.timerExec(300, new Runnable() {
			public void run() {
				Shell info = shell(ResourceManager.getInstance().getResourceString("TECHNICAL_INFO_DIALOG_TITLE"));
				if (info == null || !info.isVisible()) {
					display.timerExec(300, this);
					return;
				}
				// The first child composite holds a combo of library entries and texts; all are
				// collected, then the dialog is disposed.
				for (Control control : ((Composite) info.getChildren()[0]).getChildren()) {
					if (control instanceof Combo) {
						libraries.addAll(Arrays.asList(((Combo) control).getItems()));
					} else if (control instanceof Text) {
						libraries.add(((Text) control).getText());
					}
				}
				info.dispose();
			}
		});
		pressText(about, PilzResourceManager.instance().getResourceString("ABOUT_INFO"));
		runUntil(() -> !libraries.isEmpty());
		about.dispose();
		assertTrue(libraries.toString(), libraries.size() > 5);
		assertTrue(libraries.toString(), libraries.get(libraries.size() - 1).length() > 20);
	}

	@Test
	public void exitAsksToSaveAChangedProject() {
		// The unsaved project makes handleExit ask first; SWT.CANCEL answers that, so the window
		// must stay open and the queue end empty.
		frame.setSaved(false);
		answers.add(SWT.CANCEL);
		frame.handleExit();
		assertTrue(answers.isEmpty());
		assertTrue(!frame.getShell().isDisposed());
		frame.setSaved(true);
	}

	@Test
	public void closeAfterACancelledSaveAsClosesTheProject() {
		files.add(new File(dir, "Start.eth").getPath());
		frame.handleOpen();
		// An empty path makes the answerer cancel the Save As chooser.
		files.add("");
		frame.handleSaveAs();
		frame.handleClose();
		assertTrue(unnamed.FeatureRegistry.getInstance().findEntry("STARTUP").isEnabled());
	}

	@Test
	public void projectPropertiesShowTheFileOfTheProject() {
		files.add(new File(dir, "Start.eth").getPath());
		frame.handleOpen();
		frame.handleProperties();
		Shell properties = frame.getShell().getShells()[0];
		List<String> shown = new ArrayList<String>();
		for (Text text : texts(properties)) {
			shown.add(text.getText());
		}
		properties.dispose();
		assertTrue(shown.toString(), shown.contains("Start.eth"));
		String path = dir.getPath() + File.separator;
		// A directory longer than 30 characters with its separator is shown as its first 27
		// characters plus "...", so a 40-character path shows 27 of them.
		assertTrue(shown.toString(), shown.contains(path.length() > 30 ? path.substring(0, 27) + "..." : path));
	}

	@Test
	public void savingAfterARejectedOpenKeepsTheRejectedFileUnchanged() throws Exception {
		File kept = new File(dir, "Kept.eth");
		FileWriter writer = new FileWriter(kept);
		demoProject("Kept").marshal(writer);
		writer.close();
		File rejected = new File(dir, "Rejected.eth");
		Files.write(rejected.toPath(), "not a project".getBytes(StandardCharsets.UTF_8));
		files.add(kept.getPath());
		frame.handleOpen();
		files.add(rejected.getPath());
		// SWT.OK answers the message box the unreadable file brings up; an empty queue afterwards
		// proves it appeared.
		answers.add(SWT.OK);
		frame.handleOpen();
		assertTrue(answers.isEmpty());
		assertEquals("Kept", PSSEthernetModel.getSingleton().getProject().getProjectInfo().getName());
		frame.setSaved(false);
		// Saving now must leave Rejected.eth byte for byte unchanged, and reopening Kept.eth must
		// still load that project.
		frame.handleSave();
		assertEquals("not a project", new String(Files.readAllBytes(rejected.toPath()), StandardCharsets.UTF_8));
		files.add(kept.getPath());
		frame.handleOpen();
		assertEquals("Kept", PSSEthernetModel.getSingleton().getProject().getProjectInfo().getName());
	}

	/**
	 * Searches only one level below each top shell, so it finds dialogs owned by a window but not
	 * top-level shells, and returns null if none matches.
	 */
	static Shell shell(String title) {
		for (Shell shell : display.getShells()) {
			for (Shell child : shell.getShells()) {
				if (title.equals(child.getText())) {
					return child;
				}
			}
		}
		return null;
	}

	/**
	 * Presses every button in the tree whose text equals the given label.
	 */
	static void pressText(Composite parent, String text) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Button && text.equals(((Button) child).getText())) {
				child.notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
			} else if (child instanceof Composite) {
				pressText((Composite) child, text);
			}
		}
	}
}
