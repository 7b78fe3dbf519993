/*
 * Drives the main window's card commands against an in-process CardStandIn listening on a free
 * local port, running the SWT event loop itself. startCard builds the main window once, points
 * CommunicationsController at the port and starts CardStandIn; setUp points NetworkController at
 * the same host and port before each test. Each test starts a dialog or controller action and then
 * calls runUntil, which dispatches events until a condition holds while the answer timer presses
 * Escape on any message box and records which class opened it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravera.ie.common.communications.ws.ConnectionStatus;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Project;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import card.CardStandIn;

/**
 * The card commands of the main window against the card stand-in on 127.0.0.1: the dialogs and threads
 * NetworkController starts, with the message boxes they open answered by Escape.
 */
public class CardCommandsTest {

	private static CardStandIn card;
	/**
	 * Chosen in startCard; setUp restores it before each test because the connect test switches
	 * NetworkController to another port.
	 */
	private static int cardPort;
	private static Display display;
	private static Shell mainShell;
	/** the callers of the message boxes answered so far */
	private static List<String> answered = new ArrayList<String>();

	private static int freePort() throws Exception {
		// Binding port 0 on the loopback address lets the system pick an unused port, which is
		// read and then released so the caller can bind it.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	@BeforeClass
	public static void startCard() throws Exception {
		mainShell = MainFrame.getInstance().getShell();
		// the main window with its views, as MainFrame builds them for a project, without its event loop
		// (once per JVM, whichever test class comes first)
		MainFrame mainFrame = (MainFrame) MainFrame.getInstance();
		if (mainShell.getChildren().length == 0) {
			mainFrame.createContents();
		}
		// The viewer flag likewise keeps the composites and TableTreeController from being set up
		// a second time.
		if (!mainFrame.isViewersCreated()) {
			mainFrame.createComposites();
			TableTreeController.init();
			mainFrame.setViewersCreated(true);
		}
		mainShell.open();
		display = mainShell.getDisplay();
		cardPort = freePort();
		// the client's Axis engine first, then the in-process card's (both starting at once can fail the first stub)
		CommunicationsController.getInstance().setIpAddress("http://127.0.0.1:" + cardPort);
		card = new CardStandIn(cardPort, true);
	}

	@AfterClass
	public static void stopCard() {
		card.stop();
	}

	@Before
	public void setUp() {
		// Restores a host and port that a test may have changed, and empties the record of
		// answered boxes so an earlier test's box cannot meet a condition.
		NetworkController.getInstance().setHost("127.0.0.1");
		NetworkController.getInstance().setPort(cardPort);
		answered.clear();
	}

	/** Answers an open message box with Escape and notes who opened it. */
	private static final Runnable answer = new Runnable() {
		public void run() {
			// The timer fires inside the event loop that MessageBox.open runs, so the open frame
			// is on the stack; the frame after it is the code that opened the box, and index 0
			// (getStackTrace itself) is skipped.
			StackTraceElement[] stack = Thread.currentThread().getStackTrace();
			for (int i = 1; i < stack.length; i++) {
				if (stack[i].getClassName().equals("org.eclipse.swt.widgets.MessageBox") && stack[i].getMethodName().equals("open")) {
					answered.add(stack[i + 1].getClassName());
					// Escape goes through the display as a key-down and a key-up, reusing the same
					// Event with only its type changed.
					Event key = new Event();
					key.type = SWT.KeyDown;
					key.keyCode = SWT.ESC;
					key.character = SWT.ESC;
					display.post(key);
					key.type = SWT.KeyUp;
					display.post(key);
					break;
				}
			}
			// Reschedules itself every 200 ms whether or not a box was found; runUntil cancels it.
			display.timerExec(200, this);
		}
	};

	/** Runs the event loop until the condition holds and one more second, answering message boxes. */
	private static void runUntil(Callable<Boolean> condition) throws Exception {
		// The answering timer runs for the whole wait and is cancelled only after the settle
		// second.
		display.timerExec(200, answer);
		// Gives up after 60 seconds; the final assert then fails if the condition still does not
		// hold.
		long end = System.currentTimeMillis() + 60000;
		while (!condition.call() && System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// The extra second dispatches events queued by the finished operation; it sleeps 20 ms
		// instead of calling display.sleep so that the loop ends on time even when no event
		// arrives.
		long settle = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < settle) {
			if (!display.readAndDispatch()) {
				Thread.sleep(20);
			}
		}
		// A negative delay cancels the scheduled answer runnable.
		display.timerExec(-1, answer);
		assertTrue(condition.call());
	}

	/**
	 * True once any recorded opener's class name starts with the given name, which also covers its
	 * inner and anonymous classes, since their names begin with the outer name followed by $.
	 */
	private static Callable<Boolean> answeredBy(final String className) {
		return new Callable<Boolean>() {
			public Boolean call() {
				for (String caller : answered) {
					if (caller.startsWith(className)) {
						return true;
					}
				}
				return false;
			}
		};
	}

	private static Project project() {
		return com.dravera.ie.pssethernet.model.ProjectModelTest.project();
	}

	@Test
	public void connectReachesTheCardAndAPortWithNothingListeningReportsTheFailure() throws Exception {
		final ConnectDialog dialog = new ConnectDialog(mainShell, (MainFrame) MainFrame.getInstance(), "connect");
		dialog.setIpAddress("127.0.0.1");
		dialog.connect();
		runUntil(new Callable<Boolean>() {
			public Boolean call() {
				return dialog.shell.isDisposed();
			}
		});
		// A successful connect closes the dialog and enables the CONNECTED state.
		assertTrue(FeatureRegistry.getInstance().findEntry("CONNECTED").isEnabled());

		// Nothing listens on a fresh free port, so the connect fails, ConnectDialog reports it in
		// a message box and its shell stays open.
		NetworkController.getInstance().setPort(freePort());
		final ConnectDialog failing = new ConnectDialog(mainShell, (MainFrame) MainFrame.getInstance(), "connect");
		failing.setIpAddress("127.0.0.1");
		failing.connect();
		runUntil(answeredBy(ConnectDialog.class.getName()));
		assertFalse(failing.shell.isDisposed());
		assertFalse(FeatureRegistry.getInstance().findEntry("CONNECTED").isEnabled());
		failing.close();
	}

	@Test
	public void disconnectRightAfterConnectEnablesConnectAgain() throws Exception {
		final ConnectDialog dialog = new ConnectDialog(mainShell, (MainFrame) MainFrame.getInstance(), "connect");
		dialog.setIpAddress("127.0.0.1");
		dialog.connect();
		runUntil(new Callable<Boolean>() {
			public Boolean call() {
				return dialog.shell.isDisposed();
			}
		});
		// no hardware project and no dynamic data display: nothing to show online
		((MainFrame) MainFrame.getInstance()).handleDisConnect();
		// the refresh of the online views it queued runs too
		runUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !FeatureRegistry.getInstance().findEntry("CONNECTED").isEnabled();
			}
		});
	}

	/**
	 * Reads a private field by reflection; only fields declared on the object's own runtime class
	 * are found, not inherited ones.
	 */
	private static Object field(Object owner, String name) throws Exception {
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void downloadThenUploadOfAProjectGivesTheSameProject() throws Exception {
		// The model holds the project from ProjectModelTest, so the file written for download has
		// known content.
		PSSEthernetModel.getSingleton().setProject(project());
		NetworkController.getInstance().checkModbusAndOpen(mainShell);
		// A message box from NetworkController marks the end of the download here.
		runUntil(answeredBy(NetworkController.class.getName()));
		// The CRC of the file written to the user directory must equal the checksum
		// CommunicationsController returns.
		File downloaded = new File(AppController.getInstance().getUserDir() + "\\Project.xml");
		assertEquals(CommunicationsController.getInstance().computeFileCrc(downloaded),
				CommunicationsController.getInstance().getCheckSum());

		NetworkController.getInstance().uploadFileStart();
		// Upload has finished once the online project view state is enabled.
		runUntil(new Callable<Boolean>() {
			public Boolean call() {
				return FeatureRegistry.getInstance().findEntry("VIEWING_ONLINE_PROJECT").isEnabled();
			}
		});
		File uploaded = new File(AppController.getInstance().getUserDir() + "\\upload.xml");
		// The uploaded file must match the downloaded one character for character, and the current
		// project loaded from it keeps the name.
		assertEquals(new String(Files.readAllBytes(downloaded.toPath())), new String(Files.readAllBytes(uploaded.toPath())));
		assertEquals(project().getProjectInfo().getName(), ((Project) MainController.getCurrentProject()).getProjectInfo().getName());
		downloaded.delete();
		uploaded.delete();
	}

	@Test
	public void logUploadWritesTheFile() throws Exception {
		final File log = new File(Files.createTempDirectory("log").toFile(), "general.log");
		NetworkController.getInstance().createUploadFileDialog(mainShell, 20, "", "");
		// NetworkController keeps the dialog in a private field; it and its path field are fetched
		// by reflection so that the target file can be set without typing.
		UploadDialog2 dialog = (UploadDialog2) field(NetworkController.getInstance(), "uploadFileDialog");
		((org.eclipse.swt.widgets.Text) field(dialog, "pathText")).setText(log.getPath());
		dialog.closeFromOk();
		runUntil(answeredBy(UploadDialog2.class.getName()));
		// The test checks only that the written file contains " s: ".
		assertTrue(new String(Files.readAllBytes(log.toPath())).contains(" s: "));
		dialog.closeDialog();
	}

	@Test
	public void firmwareDownloadStoresTheFileOnTheCard() throws Exception {
		// A zip holding one three-byte entry is the firmware file given to the dialog.
		File zip = File.createTempFile("firmware", ".zip");
		java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip));
		out.putNextEntry(new java.util.zip.ZipEntry("cardtest-fw.bin"));
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		NetworkController.getInstance().createFirmwareDownloadDialog(mainShell);
		FirmwareDownloadDialog dialog = (FirmwareDownloadDialog) field(NetworkController.getInstance(), "transferDialog");
		((org.eclipse.swt.widgets.Text) field(dialog, "pathText")).setText(zip.getPath());
		dialog.closeFromOk();
		// The first box from the dialog is the confirmation; answer closes it with Escape, so
		// onConfirmResult is then called directly with YES.
		runUntil(answeredBy(FirmwareDownloadDialog.class.getName()));
		// the user answers Yes to the confirmation
		answered.clear();
		dialog.onConfirmResult(SWT.YES);
		runUntil(answeredBy(FirmwareDownloadDialog.class.getName()));
		// Removes the file named after the zip entry from the working directory, along with the
		// zip.
		new File("cardtest-fw.bin").delete();
		zip.delete();
		dialog.closeDialog();

		File log = File.createTempFile("general", ".log");
		// uploadGeneralLog writes to the path held as the connection name, so the temporary file
		// receives the card's general log.
		NetworkController.getInstance().setConnectionName(log.getPath());
		CommunicationsController.getInstance().uploadGeneralLog();
		assertTrue(new String(Files.readAllBytes(log.toPath())).contains("firmware file cardtest-fw.bin received"));
		log.delete();
	}

	private static ConnectionStatus connectionStatus() throws Exception {
		// Takes the first connection status of the first entry in the status list.
		return CommunicationsController.getInstance().getJobAndConnectionStatus().getStatusList()[0].getConnectionStatus()[0];
	}

	@Test
	public void resetClearsTheCounters() throws Exception {
		File file = File.createTempFile("project", ".xml");
		FileWriter writer = new FileWriter(file);
		project().marshal(writer);
		writer.close();
		CommunicationsController.getInstance().setIpAddress("http://127.0.0.1:" + cardPort);
		// The download goes directly through CommunicationsController with the file's CRC, without
		// dialogs, so no event loop is needed here.
		CommunicationsController.getInstance().downloadProjectFile(CommunicationsController.getInstance().computeFileCrc(file), file);
		// This first poll takes the counter to 4, so the next one returns 8.
		connectionStatus();
		// every poll moves the counter on by the send length (4)
		assertEquals(8, connectionStatus().getNoOfSentBytes());

		// read out what the card noted so far
		CommunicationsController.getInstance().getErrorStack();
		// A single-element array lets the anonymous Callable set it; once true it stays true, even
		// if a later read of the error stack comes back empty.
		final boolean[] noted = { false };
		NetworkController.getInstance().retryResetCard();
		runUntil(new Callable<Boolean>() {
			public Boolean call() {
				// the card notes its reset in the error stack
				noted[0] = noted[0] || CommunicationsController.getInstance().getErrorStack().length > 0;
				return noted[0];
			}
		});
		// After the reset the counter starts over, so one poll gives 4 again.
		assertEquals(4, connectionStatus().getNoOfSentBytes());
		file.delete();
	}
}
