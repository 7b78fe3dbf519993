package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravera.ie.common.communications.ws.ConnectionStatus;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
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
	private static int cardPort;
	private static Display display;
	private static Shell mainShell;
	/** the callers of the message boxes answered so far */
	private static List<String> answered = new ArrayList<String>();

	private static int freePort() throws Exception {
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	@BeforeClass
	public static void startCard() throws Exception {
		mainShell = MainFrame.getInstance().getShell();
		if (mainShell.getChildren().length == 0) {
			// the main window as MainFrame.init builds it, without its event loop
			((MainFrame) MainFrame.getInstance()).createContents();
			mainShell.open();
		}
		display = mainShell.getDisplay();
		cardPort = freePort();
		card = new CardStandIn(cardPort, true);
	}

	@AfterClass
	public static void stopCard() {
		card.stop();
	}

	@Before
	public void setUp() {
		NetworkController.getInstance().setHost("127.0.0.1");
		NetworkController.getInstance().setPort(cardPort);
		answered.clear();
	}

	/** Answers an open message box with Escape and notes who opened it. */
	private static final Runnable answer = new Runnable() {
		public void run() {
			StackTraceElement[] stack = Thread.currentThread().getStackTrace();
			for (int i = 1; i < stack.length; i++) {
				if (stack[i].getClassName().equals("org.eclipse.swt.widgets.MessageBox") && stack[i].getMethodName().equals("open")) {
					answered.add(stack[i + 1].getClassName());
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
			display.timerExec(200, this);
		}
	};

	/** Runs the event loop until the condition holds and one more second, answering message boxes. */
	private static void runUntil(Callable<Boolean> condition) throws Exception {
		display.timerExec(200, answer);
		long end = System.currentTimeMillis() + 60000;
		while (!condition.call() && System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		long settle = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < settle) {
			if (!display.readAndDispatch()) {
				Thread.sleep(20);
			}
		}
		display.timerExec(-1, answer);
		assertTrue(condition.call());
	}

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
		ProjectInfo info = new ProjectInfo();
		info.setName("Plant");
		info.setIPAddress("127.0.0.1");
		Job job = new Job();
		job.setJobNumber(1);
		job.setJobName("Job1");
		job.setUpdateTime(20.0f);
		Connection connection = new Connection();
		connection.setJobNumber(1);
		connection.setConnectionNumber(1);
		connection.setConnectionName("c1");
		connection.setProtocolSelected(1);
		connection.setSendLength(4);
		connection.setIPAddress("127.0.0.1");
		connection.setPort(9000);
		job.addConnection(connection);
		info.addJob(job);
		Project project = new Project();
		project.setProjectInfo(info);
		return project;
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
		assertTrue(FeatureRegistry.getInstance().findEntry("CONNECTED").isEnabled());

		NetworkController.getInstance().setPort(freePort());
		final ConnectDialog failing = new ConnectDialog(mainShell, (MainFrame) MainFrame.getInstance(), "connect");
		failing.setIpAddress("127.0.0.1");
		failing.connect();
		runUntil(answeredBy(ConnectDialog.class.getName()));
		assertFalse(failing.shell.isDisposed());
		assertFalse(FeatureRegistry.getInstance().findEntry("CONNECTED").isEnabled());
		failing.close();
	}
}
