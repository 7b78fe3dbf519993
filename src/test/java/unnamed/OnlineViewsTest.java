/*
 * Runs the application's online views against a CardStandIn card served on a free local port. The
 * class setup starts the card, points CommunicationsController at it and builds the main frame and
 * tree once. Each test downloads a project file to the card, then polls it, opens an online dialog
 * or reads the error views. Because results arrive through the SWT event queue, tests spin the
 * display until the expected counters, labels or table rows appear or a timeout passes.
 * pollCardsProject is the shared path for the poll-based tests: it downloads, mirrors the project
 * locally with setCopiedProject, and runs the network worker until the job node's sent bytes move
 * off zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

import card.CardStandIn;

/**
 * The online views against the card stand-in on 127.0.0.1.
 */
public class OnlineViewsTest {

    /**
     * Started once for the class in startCard and stopped in stopCard.
     */
    private static CardStandIn card;

    @BeforeClass
    public static void startCard() throws Exception {
        // Binding port 0 lets the system choose a free port; the socket is closed so the card can
        // bind that same port.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = socket.getLocalPort();
        socket.close();
        card = new CardStandIn(port, true);
        // The communications controller addresses the card by an http URL on that port.
        CommunicationsController.getInstance().setIpAddress("http://127.0.0.1:" + port);
        MainFrame mainFrame = (MainFrame) MainFrame.getInstance();
        // English is loaded before the contents are built, so texts such as "Start" and "IP
        // address" match the assertions; composites come before TableTreeController.init.
        mainFrame.loadLocales("English");
        mainFrame.createContents();
        mainFrame.createComposites();
        TableTreeController.init();
    }

    @AfterClass
    public static void stopCard() {
        card.stop();
    }

    /**
     * Writes the text to a temporary .eth file deleted at JVM exit; the writer is closed before
     * the CRC is computed over the file and the download is sent.
     */
    private static void download(String content) throws Exception {
        File file = File.createTempFile("download", ".eth");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        writer.write(content);
        writer.close();
        // announced with its checksum, as ProjectDownloadThread does
        CommunicationsController.getInstance().downloadProjectFile(CommunicationsController.getInstance().computeFileCrc(file), file);
    }

    /** Downloads a project with one Raw connection to the card, shows it online and polls until the card's figures arrive. */
    private static TreeNode pollCardsProject() throws Exception {
        download("<project><ProjectInfo><Job><JobNumber>1</JobNumber><UpdateTime>20.0</UpdateTime>"
                + "<Connection><ConnectionNumber>1</ConnectionNumber><ProtocolSelected>1</ProtocolSelected>"
                + "<SendLength>4</SendLength><ReceiveLength>2</ReceiveLength><IPAddress>127.0.0.1</IPAddress>"
                + "<Port>9000</Port></Connection></Job><NextAvailableJobNo>2</NextAvailableJobNo></ProjectInfo></project>");
        // The local project mirrors the downloaded job and connection numbers, address and port,
        // giving the online tree nodes for the card's figures.
        Connection connection = new Connection();
        connection.setConnectionNumber(1);
        connection.setConnectionName("Raw 1");
        connection.setProtocolSelected(1);
        connection.setIPAddress("127.0.0.1");
        connection.setPort(9000);
        Job job = new Job();
        job.setJobNumber(1);
        job.setJobName("Job 1");
        job.addConnection(connection);
        ProjectInfo projectInfo = new ProjectInfo();
        projectInfo.setName("Online");
        projectInfo.addJob(job);
        projectInfo.setNextAvailableJobNo(2);
        Project project = new Project();
        project.setProjectInfo(projectInfo);
        TableTreeController.setCopiedProject(project);
        // The online job table's input is the root node; its first sub-category is job 1's node,
        // whose first sub-category is the connection.
        TreeNode jobNode = (TreeNode) ((TreeNode) TableTreeController.getTreeHelper().getOnlineJobTable().getViewer().getInput())
                .getSubCategory(0);

        // The worker runs only while spinUntil waits for the job node's first sent bytes, and is
        // stopped before the node is returned.
        NetworkController.getInstance().startWorkerThread();
        spinUntil(jobNode, 0);
        NetworkController.getInstance().stopWorkerThread();
        return jobNode;
    }

    /** Runs the event loop until the node's sent bytes differ from the given count (at most 10 s). */
    private static void spinUntil(TreeNode node, int sentBytes) throws Exception {
        // Dispatches events while waiting and sleeps 10 ms only when the queue is empty; on
        // timeout it returns silently and leaves failing to the caller's assertions.
        Display display = Display.getCurrent();
        long end = System.currentTimeMillis() + 10000;
        while (node.getSentBytes() == sentBytes && System.currentTimeMillis() < end) {
            if (!display.readAndDispatch()) {
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void onePollFillsTheTreeWithTheStatesOfTheCardsProject() throws Exception {
        TreeNode jobNode = pollCardsProject();
        TreeNode connectionNode = jobNode.getSubCategory(0);

        // every poll of the card moves the counters on by the connection's lengths
        int polls = connectionNode.getSentBytes() / 4;
        // For example 12 sent bytes mean 3 polls, so 6 received bytes are expected; at least one
        // poll must have happened.
        assertTrue(polls >= 1);
        assertEquals(2 * polls, connectionNode.getReceivedBytes());
        assertEquals(1, jobNode.getConnectionCount());
        assertEquals(1, connectionNode.getDataStatus());
        assertEquals("127.0.0.1", connectionNode.getIpAddress());
        assertEquals(9000, connectionNode.getPartnerPort());
        // the Number column of the online connection table: the card's instance number
        assertEquals("1", new ConnectionLabelProvider2().getColumnText(connectionNode, 1));
    }

    /**
     * Depth-first search of the widget tree for a Label with exactly this text; other controls
     * such as Text are not matched.
     */
    private static boolean showsText(Composite parent, String text) {
        Control[] children = parent.getChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof Label && text.equals(((Label) children[i]).getText())) {
                return true;
            }
            if (children[i] instanceof Composite && showsText((Composite) children[i], text)) {
                return true;
            }
        }
        return false;
    }

    /** The card's response times of a connection with an update time of 20 ms: 20 to 22 ms. */
    private static boolean showsResponseTime(Composite shell) {
        return showsText(shell, "20") || showsText(shell, "21") || showsText(shell, "22");
    }

    @Test
    public void onlineConnectionDialogShowsTheCardsValuesAndResponseTimes() throws Exception {
        TreeNode connectionNode = pollCardsProject().getSubCategory(0);
        // The registry is shared with the other tests, so the feature is switched on only here and
        // off again in finally.
        FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(true);
        try {
            OnlineConnectionDialog dialog = new OnlineConnectionDialog(MainFrame.getInstance().getShell(), connectionNode);
            Shell shell = dialog.getShell2();
            Display display = Display.getCurrent();
            // Waits up to 5 s, dispatching events, until one of the response-time labels appears.
            long end = System.currentTimeMillis() + 5000;
            while (!showsResponseTime(shell) && System.currentTimeMillis() < end) {
                if (!display.readAndDispatch()) {
                    Thread.sleep(10);
                }
            }
            // The dialog shows the node's sent-byte count and the 9000 partner port as label text.
            assertTrue(showsText(shell, String.valueOf(connectionNode.getSentBytes())));
            assertTrue(showsText(shell, "9000"));
            assertTrue(showsResponseTime(shell));
            // Closing through OK must dispose the dialog's shell.
            dialog.closeFromOk();
            assertTrue(shell.isDisposed());
        }
        finally {
            FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(false);
        }
    }

    @Test
    public void filterCaptureShowsTheConnectionsDataAsFilter() throws Exception {
        TreeNode connectionNode = pollCardsProject().getSubCategory(0);
        FilterCaptureDialog dialog = new FilterCaptureDialog(MainFrame.getInstance().getShell(), connectionNode);
        // The first Text in the dialog holds the capture filter built from the polled connection's
        // address and port.
        Text filter = (Text) find(dialog.getShell2(), Text.class, null);
        assertEquals("tcp and host 127.0.0.1 and port 9000 and port 9000", filter.getText());
        dialog.closeFromOk();
    }

    @Test
    public void errorListShowsTheErrorsOfABadDownload() throws Exception {
        // Job 3's connection 7 has an address with a section of 300, so the card's check yields
        // one error entry for it.
        download("<project><ProjectInfo><Job><JobNumber>3</JobNumber><UpdateTime>20.0</UpdateTime>"
                + "<Connection><ConnectionNumber>7</ConnectionNumber><ProtocolSelected>1</ProtocolSelected>"
                + "<SendLength>4</SendLength><ReceiveLength>2</ReceiveLength><IPAddress>127.0.0.300</IPAddress>"
                + "<Port>9000</Port></Connection></Job><NextAvailableJobNo>4</NextAvailableJobNo></ProjectInfo></project>");
        TableTreeController.showErrors(CommunicationsController.getInstance().getErrorListInfo2().getErrorList());

        // The table fills through the event queue, so events are dispatched for up to 5 s until a
        // row appears.
        Table errors = TableTreeController.getTreeHelper().getErrorList().getViewer().getTable();
        Display display = Display.getCurrent();
        long end = System.currentTimeMillis() + 5000;
        while (errors.getItemCount() == 0 && System.currentTimeMillis() < end) {
            if (!display.readAndDispatch()) {
                Thread.sleep(10);
            }
        }
        assertEquals(1, errors.getItemCount());
        // Columns 0 and 1 hold the job and connection numbers of the faulty entry.
        assertEquals("3", errors.getItem(0).getText(0));
        assertEquals("7", errors.getItem(0).getText(1));
        // the description of the card's error number from the ErrorList bundle
        assertEquals(ResourceBundle.getBundle("ErrorList", Locale.ENGLISH).getString("2"), errors.getItem(0).getText(2));
    }

    @Test
    public void errorStackReadGivesEntriesWithTheirParameters() throws Exception {
        // a project the card cannot read: the card rejects it with one error, then it is reset
        download("not a project");
        CommunicationsController.getInstance().resetCard();

        // The fetched stack lands in the tree helper's errorStackEntries with the newest entry
        // last.
        new ErrorStackPoller().fetchErrorStack();

        JobTreeViewer tree = TableTreeController.getTreeHelper();
        // The rejection precedes the reset, so the last two entries are read, which needs at least
        // two in the list.
        int last = tree.errorStackEntries.size() - 1;
        ErrorStackEntry rejected = (ErrorStackEntry) tree.errorStackEntries.get(last - 1);
        ErrorStackEntry reset = (ErrorStackEntry) tree.errorStackEntries.get(last);
        assertEquals(100, rejected.getErrorNo());
        assertEquals(1, rejected.getParameters()[0]);
        assertEquals(101, reset.getErrorNo());
        assertEquals(0, reset.getParameters()[0]);
        // The description ends with the error number after a space; it is passed as the message so
        // a failure shows the text.
        assertTrue(rejected.getDescription(), rejected.getDescription().endsWith(" 100"));
    }

    /**
     * Depth-first search for the first control of the given type; when text is given only a Button
     * with that exact label matches, so text suits Button searches only.
     */
    private static Control find(Composite parent, Class type, String text) {
        Control[] children = parent.getChildren();
        for (int i = 0; i < children.length; i++) {
            if (type.isInstance(children[i])
                    && (text == null || (children[i] instanceof Button && text.equals(((Button) children[i]).getText())))) {
                return children[i];
            }
            if (children[i] instanceof Composite) {
                Control found = find((Composite) children[i], type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void scanOf127_0_0FindsTheCardStandInsPort() throws Exception {
        // ScanThread looks for the card's port 18080
        CardStandIn scanned = new CardStandIn(18080, true);
        try {
            Shell mainShell = MainFrame.getInstance().getShell();
            // The scan dialog is taken as the newest child shell of the main shell; its first Text
            // takes the network prefix to scan.
            NetworkController.getInstance().createScanNetworkDialog(mainShell);
            Shell[] shells = mainShell.getShells();
            Shell scanShell = shells[shells.length - 1];
            ((Text) find(scanShell, Text.class, null)).setText("127.0.0");
            // Found by its English label, which relies on the locale loaded in startCard.
            Button start = (Button) find(scanShell, Button.class, "Start");
            start.notifyListeners(SWT.Selection, new Event());

            Display display = Display.getCurrent();
            Table hosts = (Table) find(scanShell, Table.class, null);
            long end = System.currentTimeMillis() + 60000;
            // Loops until Start is enabled and the host table has a row, or 60 s pass.
            while ((!start.getEnabled() || hosts.getItemCount() == 0) && System.currentTimeMillis() < end) {
                if (!display.readAndDispatch()) {
                    Thread.sleep(10);
                }
            }
            assertEquals(1, hosts.getItemCount());
            assertEquals("127.0.0.1", hosts.getItem(0).getText(1));
            // Column 1 lists the found address, and its header is checked too.
            assertEquals("IP address", hosts.getColumn(1).getText());
            scanShell.dispose();
        }
        finally {
            // The card on port 18080 is stopped even when an assertion fails.
            scanned.stop();
        }
    }
}
