/*
 * Implements the network control contract as one shared object. It ties the connection, scan,
 * upload, download, firmware and reset dialogs to their tasks and to the communications layer. A
 * typical operation creates its dialog, later builds a new progress dialog on the SWT UI thread,
 * and passes it to a start method that constructs the task. The operation ends in a finish or
 * show-error method, which notifies the stored dialog or shows a message box. The current dialogs,
 * session and progress dialog are shared fields, so each callback assumes the matching create or
 * start call came first. Host and port make up the communications address.
 */
package unnamed;

import com.dravera.ie.common.communications.ws.ErrorListInfo;
import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class NetworkController implements NetworkControl
{
	/**
	 * Combined with the port into the communications address by reportConnected and by the
	 * create...Manager methods.
	 */
	private String host;

	private String connectionName;

	/**
	 * Connect dialog that opened the current session. The createSessionWith... methods set it
	 * together with configManager so that exactly one of the two is non-null. That choice decides
	 * where refreshConfig and disconnectSession report.
	 */
	private ConnectDialog modelSource;

	/**
	 * Online options dialog that opened the current session. It is null when the session came from
	 * the connect dialog.
	 */
	private OnlineOptionsDialog configManager;

	private UploadDialog uploadDialog;

	private UploadDialog2 uploadFileDialog;

	private DownloadDialog downloadDialog;

	private FirmwareDownloadDialog transferDialog;

	private DownloadAndExecuteCommand downloadAndExecuteDialog;

	private ResetCardDialog resetCardDialog;

	private ResetResponseTimesDialog resetResponseTimesDialog;

	/**
	 * Current connection task, replaced by createSession and the createSessionWith... methods.
	 * closeModel, closeSession, resetSession and disconnectSession all call it without a null
	 * check.
	 */
	private ConnectTask2 session;

	private ScanNetworkDialog mappingDialog;

	/**
	 * Created lazily by getInstance. Because it is public, other code can also read or replace it
	 * directly.
	 */
	public static NetworkController instance;

	private ProjectDownloadThread projectDownloadThread;

	private DownloadDriverThread downloadDriverThread;

	private DownloadFirmwareThread downloadFirmwareThread;

	private DownloadFirmwareFilesThread downloadFirmwareFilesThread;

	private ConnectThread sessionModel;

	private ConnectTask connectTask;

	private ReconnectTask reconnectTask;

	private FirmwareUploadThread projectUploadThread;

	private IndexedUploadThread uploadFileThread;

	private JobStatusPoller workerTask;

	private ErrorStackPoller pollingTask;

	private ScanThread scanThread;

	private SimpleWorkManager workManager;

	private SimpleWorkManager pollingManager;

	private SimpleWorkManager commandManager;

	private boolean connecting = false;

	private boolean enabled = false;

	private boolean managerRunning = false;

	private boolean workerRunning = false;

	private boolean pollingRunning = false;

	/**
	 * -1 is both the starting value and the value resetRetryCount restores.
	 */
	private int retryCount = -1;

	/**
	 * Used in the address until setPort changes it.
	 */
	private int port = 18080;

	/**
	 * Stays -1 until setActiveConnectionIndex is called.
	 */
	private int activeConnectionIndex = -1;

	/**
	 * Progress dialog of the latest transfer. Each method that starts a transfer replaces it. The
	 * error, complete and cancel handlers close it when it is not null.
	 */
	private ProgressDialog downloadAction;

	private OpenHardwareProjectThread openProjectThread;

	private ScanningDialog scanningDialog;

	private boolean busy;
	
	private MainFrame mainFrame;
	
	private boolean pendingDownload;

	private int statusCode;

	private FirmwareDownloadThread downloadAndExecuteThread;
	
	/**
	 * Creates the instance on the first call; every later call returns the same object.
	 */
	public static NetworkController getInstance()
	{
		if (instance == null)
		{
			instance = new NetworkController();
		}

		return instance;
	}

	public void reportConnected()
	{
		try
		{
			// The address is the HTTP_START resource, then the host, the COLON resource and the
			// port. Any exception from building or setting it is swallowed, and the console line
			// below is then skipped.
			CommunicationsController.getInstance().setIpAddress(
					PilzResourceManager.instance().getResourceString(
							"HTTP_START")
							+ this.host
							+ PilzResourceManager.instance().getResourceString(
									"COLON")
							+ getInstance().getPort());

			System.out.println("Connected to : "
					+ PilzResourceManager.instance().getResourceString(
							"HTTP_START")
					+ this.host
					+ PilzResourceManager.instance()
							.getResourceString("COLON")
					+ getInstance().getPort());
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Starts a project download. When the project has a default protocol connection, it first
	 * requires at least one mapped Modbus address. Example: a default connection with zero mapped
	 * addresses shows only a warning box and starts no download. Without a default connection the
	 * check is skipped.
	 */
	public void checkModbusAndOpen(Shell shell)
	{
		if (InputUtils.hasDefaultProtocolConnection(PSSEthernetModel
				.getSingleton().getProject()))
		{

			if (PSSEthernetModel
					.getSingleton()
					.getProject()
					.getProtocolInfo()
					.getModbusInfo()
					.getMappedAddressesCount() > 0)
			{
				// syncExec waits until the UI thread has built the progress dialog, so
				// downloadAction is set before startProjectDownload reads it.
				MainFrame.getInstance().getShell().getDisplay().syncExec(
						new Runnable() {
							public void run()
							{
								NetworkController.this.downloadAction = new ProgressDialog(
										MainFrame.getInstance().getShell(), 9);
							}
						});
				startProjectDownload(downloadAction);
			}
			else
			{
				// The warning is parented to whichever shell the display reports as active.
				MessageBox box = new MessageBox(MainFrame.getInstance()
						.getShell().getDisplay().getActiveShell(), SWT.OK | SWT.ICON_WARNING);

				box.setMessage(PilzResourceManager.instance()
						.getResourceString(
								"MESSAGE_MODBUS_SETTINGS_NOT_CONFIGURED"));
				box.setText(PilzResourceManager.instance().getResourceString(
						"MESSAGE_TITLE"));
				box.open();
			}
		}
		else
		{
			MainFrame.getInstance().getShell().getDisplay().syncExec(
					new Runnable() {
						public void run()
						{
							NetworkController.this.downloadAction = new ProgressDialog(
									MainFrame.getInstance().getShell(), 9);
						}
					});
			startProjectDownload(downloadAction);
		}
	}

	/**
	 * Same download start as checkModbusAndOpen but without the Modbus check. The Retry button of
	 * showConnectionFailedWithReconnect leads here.
	 */
	public void restartConnection()
	{
		MainFrame.getInstance().getShell().getDisplay().syncExec(new Runnable() {
			public void run()
			{
				NetworkController.this.downloadAction = new ProgressDialog(
						MainFrame.getInstance().getShell(), 9);
			}
		});
		startProjectDownload(downloadAction);
	}

	public void createResetCardDialog(Shell shell)
	{
		resetCardDialog = new ResetCardDialog(shell);
	}

	/**
	 * Retry path of showConnectionFailedWithRetry; it runs startResetCard again with the main
	 * window's shell.
	 */
	public void retryResetCard()
	{
		startResetCard(MainFrame.getInstance().getShell());
	}

	public void createResetResponseTimesDialog(Shell shell)
	{
		resetResponseTimesDialog = new ResetResponseTimesDialog(shell);
	}

	/**
	 * Retry path of showConnectionFailedWithExit.
	 */
	public void retryResetResponseTimes()
	{
		startResetResponseTimes(MainFrame.getInstance().getShell());
	}

	/**
	 * Builds the progress dialog on the UI thread, passing 10 where the download paths pass 9,
	 * then begins the project upload.
	 */
	public void uploadStart()
	{
		MainFrame.getInstance().getShell().getDisplay().syncExec(
				new Runnable() {
					public void run()
					{
						NetworkController.this.downloadAction = new ProgressDialog(
								MainFrame.getInstance().getShell(), 10);
					}
				});
		startProjectUpload(downloadAction);
	}

	/**
	 * Same progress setup as uploadStart, but it starts the open-project task instead of the
	 * project upload.
	 */
	public void uploadFileStart()
	{
		MainFrame.getInstance().getShell().getDisplay().syncExec(
				new Runnable() {
					public void run()
					{
						NetworkController.this.downloadAction = new ProgressDialog(
								MainFrame.getInstance().getShell(), 10);
					}
				});
		startOpenProjectThread(this.downloadAction);
	}
	
	public void createUploadDialog(Shell shell)
	{
		uploadDialog = new UploadDialog(shell,
				PilzResourceManager.instance().getResourceString(
						"UPLOAD_DIALOG_TITLE"));
	}
	
	public void createUploadFileDialog(Shell shell, int uploadType, String scanSDCardPath, String projectFilePath)
	{
    uploadFileDialog = new UploadDialog2(shell, uploadType, scanSDCardPath, projectFilePath,
        PilzResourceManager.instance().getResourceString(
            "UPLOAD_FILE_DIALOG_TITLE"));
	}

	public void createDownloadDialog(Shell shell)
	{
		downloadDialog = new DownloadDialog(shell);
	}

	/**
	 * Requires createDownloadDialog to have run, because the file to send is read from
	 * downloadDialog once the progress dialog exists.
	 */
	public void downloadPageAndStart()
	{
		MainFrame.getInstance().getShell().getDisplay().syncExec(
				new Runnable() {
					public void run()
					{
						NetworkController.this.downloadAction = new ProgressDialog(
								MainFrame.getInstance().getShell(), 9);
					}
				});
		startDownloadDriver(downloadAction, downloadDialog.getLocalFile());
	}

	public void createFirmwareDownloadDialog(Shell shell)
	{
		transferDialog = new FirmwareDownloadDialog(shell);
	}

	/**
	 * Requires createFirmwareDownloadDialog first; it sends the single file selected in that
	 * dialog.
	 */
	public void downloadOtherPageAndStart()
	{
		MainFrame.getInstance().getShell().getDisplay().syncExec(
				new Runnable() {
					public void run()
					{
						NetworkController.this.downloadAction = new ProgressDialog(
								MainFrame.getInstance().getShell(), 9);
					}
				});
		startDownloadFirmware(downloadAction, transferDialog.getSelectedFile());
	}

	/**
	 * Like downloadOtherPageAndStart, but it passes every file the firmware dialog returns.
	 */
	public void downloadFilesAndStart()
	{
		MainFrame.getInstance().getShell().getDisplay().syncExec(
				new Runnable() {
					public void run()
					{
						NetworkController.this.downloadAction = new ProgressDialog(
								MainFrame.getInstance().getShell(), 9);
					}
				});
		startDownloadFirmwareFiles(downloadAction,
				NetworkController.this.transferDialog.getFiles());
	}

	/**
	 * Each createScanNetworkDialog... overload replaces mappingDialog. setMappingText,
	 * setMappingTextFromUser and clearMappingDialog then use it.
	 */
	public void createScanNetworkDialog(Shell shell)
	{
		mappingDialog = new ScanNetworkDialog(shell);
	}

	public void createScanNetworkDialogFromUpload(Shell shell,
			UploadDialog uploadDialog)
	{
		mappingDialog = new ScanNetworkDialog(shell, uploadDialog);
	}

	public void createScanNetworkDialogFromConnect(Shell shell,
			ConnectDialog dialog)
	{
		mappingDialog = new ScanNetworkDialog(shell, dialog);
	}

	public void createScanNetworkDialogFromOnline(Shell shell,
			OnlineOptionsDialog dialog)
	{
		mappingDialog = new ScanNetworkDialog(shell, dialog);
	}

	/**
	 * Goes to the online options dialog when the session came from createSessionWithOnline, and
	 * otherwise to the connect dialog. If neither method has run, modelSource is null and the call
	 * throws.
	 */
	public void refreshConfig()
	{
		if (configManager != null) configManager.cancelConnection();
		else modelSource.onConnected();
	}

	/**
	 * Each start method only constructs the task for the given progress dialog and stores it,
	 * replacing any earlier one.
	 */
	public void startDownloadDriver(ProgressDialog progress, File driverPath)
	{
		downloadDriverThread = new DownloadDriverThread(progress, driverPath);
	}

	public void startDownloadFirmware(ProgressDialog progress, File firmwarePath)
	{
		downloadFirmwareThread = new DownloadFirmwareThread(progress,
				firmwarePath);
	}

	public void startDownloadFirmwareFiles(ProgressDialog progress,
			File[] fileList)
	{
		downloadFirmwareFilesThread = new DownloadFirmwareFilesThread(progress,
				fileList);
	}

	public void startResetCard(Shell shell)
	{
		connectTask = new ConnectTask(shell);
	}

	public void startResetResponseTimes(Shell shell)
	{
		reconnectTask = new ReconnectTask(shell);
	}

	public void startProjectDownload(ProgressDialog progress)
	{
		projectDownloadThread = new ProjectDownloadThread(progress);
	}

	public void startDownload(ProgressDialog progress, File file)
	{
		downloadAndExecuteThread = new FirmwareDownloadThread(progress, file);
	}

	public void startProjectUpload(ProgressDialog progress)
	{
		projectUploadThread = new FirmwareUploadThread(progress);
	}

	public void beginUpload(ProgressDialog progress, int uploadType)
	{
		uploadFileThread = new IndexedUploadThread(progress, uploadType);
	}

	public void startOpenProjectThread(ProgressDialog progress)
	{
		openProjectThread = new OpenHardwareProjectThread(progress);
	}
	
	/**
	 * Records the task and the connect dialog and clears configManager, so later callbacks reach
	 * the connect dialog. Returns a new ConnectThread built on the task.
	 */
	public ConnectThread createSessionWithConnect(ConnectTask2 task,
			ConnectDialog dialog)
	{
		session = task;
		modelSource = dialog;
		configManager = null;
		sessionModel = new ConnectThread(session);
		return sessionModel;
	}

	/**
	 * Mirror of createSessionWithConnect for the online options dialog; here modelSource is
	 * cleared instead.
	 */
	public ConnectThread createSessionWithOnline(ConnectTask2 task,
			OnlineOptionsDialog dialog)
	{
		session = task;
		configManager = dialog;
		modelSource = null;
		sessionModel = new ConnectThread(session);
		return sessionModel;
	}

	/**
	 * Keeps both the scanning dialog and the new scan thread, and returns the thread.
	 */
	public ScanThread createScanThread(ScanningDialog dialog, String text)
	{
		scanningDialog = dialog;
		scanThread = new ScanThread(dialog, text);
		return scanThread;
	}

	public void closeModel()
	{
		session.closeShell();
	}

	public void setEnabled(boolean value)
	{
		enabled = value;
	}

	/**
	 * Returns the flag last set by setEnabled, which is false until then.
	 */
	public boolean isSessionActive()
	{
		return enabled;
	}

	/**
	 * Marks the manager as running, points the communications layer at the current host and port,
	 * and creates the work manager only when none exists. Repeated calls therefore reuse it until
	 * stopManager clears it. Both steps print and swallow their exceptions, so managerRunning is
	 * true even if a step fails.
	 */
	public void createManager2()
	{
		managerRunning = true;
		System.out
				.println("<NetworkController> : createManager() invoked");
		try
		{
			CommunicationsController.getInstance().setIpAddress(
					PilzResourceManager.instance().getResourceString(
							"HTTP_START")
							+ getInstance().getHost()
							+ PilzResourceManager.instance().getResourceString(
									"COLON")
							+ getInstance().getPort());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			if (workManager == null)
			{
				System.out.println("Creating a new SimpleWorkManager");
				workManager = new SimpleWorkManager(
						"ThreadManager", 1, 1, 1);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Sets the same managerRunning flag as createManager2. Unlike it, this method always replaces
	 * pollingManager with a new one.
	 */
	public void createPollingManager2()
	{
		managerRunning = true;
		System.out
				.println("<NetworkController> : createPollingManager() invoked");
		try
		{
			CommunicationsController.getInstance().setIpAddress(
					PilzResourceManager.instance().getResourceString(
							"HTTP_START")
							+ getInstance().getHost()
							+ PilzResourceManager.instance().getResourceString(
									"COLON")
							+ getInstance().getPort());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			pollingManager = new SimpleWorkManager(
					"ThreadManager", 1, 1, 1);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Same address setup as createPollingManager2, but it fills commandManager, under a different
	 * manager name.
	 */
	public void createCommandManager()
	{
		managerRunning = true;
		try
		{
			CommunicationsController.getInstance().setIpAddress(
					PilzResourceManager.instance().getResourceString(
							"HTTP_START")
							+ getInstance().getHost()
							+ PilzResourceManager.instance().getResourceString(
									"COLON")
							+ getInstance().getPort());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			commandManager = new SimpleWorkManager("ThreadManager1", 1,
					1, 1);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Each call runs a new JobStatusPoller on its own thread and overwrites workerTask. A poller
	 * from an earlier call is then no longer reachable by stopWorkerThread.
	 */
	public void startWorkerThread()
	{
		workerRunning = true;
		workerTask = new JobStatusPoller();
		new Thread(workerTask).start();
	}

	/**
	 * Same pattern as startWorkerThread, for the error-stack poller.
	 */
	public void startPollingThread()
	{
		pollingRunning = true;
		pollingTask = new ErrorStackPoller();
		new Thread(pollingTask).start();
	}

	/**
	 * Requires an earlier createManager2, because workManager is used without a null check. After
	 * shutdown the field is cleared, so the next createManager2 builds a new manager.
	 */
	public void stopManager()
	{
		managerRunning = false;
		workManager.shutdown();
		workManager = null;
	}

	/**
	 * Can be called when no worker was started; the null check skips the stop.
	 */
	public void stopWorkerThread()
	{
		workerRunning = false;
		if (workerTask != null)
		{
			workerTask.stop();
		}
		workerTask = null;
	}

	/**
	 * Requires startPollingThread first. pollingTask is used without a null check and is cleared
	 * afterwards, so a second call in a row finds it null.
	 */
	public void stopPollingThread()
	{
		pollingRunning = false;
		pollingTask.stop();
		pollingTask = null;
	}

	public boolean isSupported()
	{
		return false;
	}

	public void noop()
	{

	}

	public String getHost()
	{
		return host;
	}

	/**
	 * Only stores the value. The communications address takes it up at the next reportConnected or
	 * manager creation.
	 */
	public void setHost(String address)
	{
		this.host = address;
	}

	public void setPort(int portNumber)
	{
		this.port = portNumber;
	}

	public int getPort()
	{
		return port;
	}

	public void handleSizeChange(int sizeError)
	{

	}

	/**
	 * Closes the session shell and tells the dialog that started the session that the connection
	 * failed. It then disables the CONNECTED entry in the feature registry, which must exist.
	 */
	public void disconnectSession()
	{
		session.closeShell();
		if (configManager != null) configManager.onConnectionFailed();
		else modelSource.onConnectFailed();
		FeatureRegistry.getInstance().findEntry("CONNECTED").setEnabled(false);
	}

	/**
	 * Closes any open progress dialog, then queues a Retry/Cancel error box on the UI thread.
	 * asyncExec returns at once, so the caller does not wait for the answer. Retry restarts the
	 * project download through restartConnection; Cancel does nothing.
	 */
	public void showConnectionFailedWithReconnect()
	{
		if (downloadAction != null)
		{
			downloadAction.closeDialog();
		}

		MainFrame.getInstance().getShell().getDisplay().asyncExec(
				new Runnable() {
					public void run()
					{
						MessageBox box = new MessageBox(MainFrame.getInstance()
								.getShell(), SWT.PRIMARY_MODAL | SWT.RETRY | SWT.CANCEL | SWT.ICON_ERROR);

						box.setMessage(PilzResourceManager.instance()
								.getResourceString("CONNECTION_FAILED_MESSAGE"));
						box.setText(PilzResourceManager.instance()
								.getResourceString("MESSAGE_TITLE"));

						int result = box.open();

						switch (result)
						{
							case SWT.RETRY:
								restartConnection();
							break;
						}
					}
				});
	}

	/**
	 * Same box as showConnectionFailedWithReconnect, but the progress dialog is left open and
	 * Retry runs the reset-card task again.
	 */
	public void showConnectionFailedWithRetry()
	{
		MainFrame.getInstance().getShell().getDisplay().asyncExec(
				new Runnable() {
					public void run()
					{
						MessageBox box = new MessageBox(MainFrame.getInstance()
								.getShell(), SWT.PRIMARY_MODAL | SWT.RETRY | SWT.CANCEL | SWT.ICON_ERROR);

						box.setMessage(PilzResourceManager.instance()
								.getResourceString("CONNECTION_FAILED_MESSAGE"));
						box.setText(PilzResourceManager.instance()
								.getResourceString("MESSAGE_TITLE"));

						int result = box.open();

						switch (result)
						{
							case SWT.RETRY:
								retryResetCard();
							break;
						}
					}
				});
	}

	/**
	 * Offers Retry and Cancel like the two methods above; Retry runs the reset-response-times task
	 * again.
	 */
	public void showConnectionFailedWithExit()
	{
		MainFrame.getInstance().getShell().getDisplay().asyncExec(
				new Runnable() {
					public void run()
					{

						MessageBox box = new MessageBox(MainFrame.getInstance()
								.getShell(), SWT.PRIMARY_MODAL | SWT.RETRY | SWT.CANCEL | SWT.ICON_ERROR);

						box.setMessage(PilzResourceManager.instance()
								.getResourceString("CONNECTION_FAILED_MESSAGE"));
						box.setText(PilzResourceManager.instance()
								.getResourceString("MESSAGE_TITLE"));

						int result = box.open();

						switch (result)
						{
							case SWT.RETRY:
								retryResetResponseTimes();
							break;
						}
					}
				});
	}

	/**
	 * These show... methods forward to the dialog stored by the matching create method, which must
	 * already exist.
	 */
	public void showUploadConnectionError()
	{
		uploadDialog.showConnectionError();
	}
	
	public void showUploadFileConnectionError()
	{
		uploadFileDialog.showConnectionError();
	}

	public void showFirmwareConnectionFailed()
	{
		transferDialog.showConnectionFailed();
	}

	public void showDownloadConnectionError()
	{
		downloadDialog.showConnectionError();
	}

	/**
	 * Closes the progress dialog and queues an OK error box on the main window. The error is not
	 * shown in a stored dialog.
	 */
	public void showDownloadError()
	{
		if (downloadAction != null)
		{
			downloadAction.closeDialog();
		}

		MainFrame.getInstance().getShell().getDisplay().asyncExec(
				new Runnable() {
					public void run()
					{
						MessageBox box = new MessageBox(MainFrame.getInstance()
								.getShell(), SWT.PRIMARY_MODAL | SWT.OK | SWT.ICON_ERROR);

						box
								.setMessage(PilzResourceManager
										.instance()
										.getResourceString(
												"DOWNLOAD_ERROR_MESSAGE"));
						box.setText(PilzResourceManager.instance()
								.getResourceString("MESSAGE_TITLE"));

						box.open();
					}
				});
	}

	public void showUploadError()
	{
		uploadDialog.showUploadError();
	}
	
	public void showUploadFileError()
	{
		uploadFileDialog.showUploadError();
	}

	public void showDownloadDialogError()
	{
		downloadDialog.showDownloadError();
	}

	public void showFirmwareDownloadError()
	{
		transferDialog.showDownloadError();
	}

	/**
	 * Prints the stored dialog and passes the error to it; createDownloadAndExecuteDialog must
	 * have run.
	 */
	public void logDownloadAndExecute()
	{
		System.out.println("_downloadAndExecute is : "
				+ downloadAndExecuteDialog);
		downloadAndExecuteDialog.onDownloadError();
	}

	/**
	 * Closes the progress dialog and queues an information box. It then updates the error table
	 * from the result without waiting for that box.
	 */
	public void handleDownloadComplete(ErrorListInfo errors)
	{
		if (downloadAction != null)
		{
			downloadAction.closeDialog();
		}

		MainFrame.getInstance().getShell().getDisplay().asyncExec(
				new Runnable() {
					public void run()
					{

						MessageBox box = new MessageBox(MainFrame.getInstance()
								.getShell(), SWT.PRIMARY_MODAL | SWT.OK | SWT.ICON_INFORMATION);

						box.setMessage(PilzResourceManager.instance()
								.getResourceString("DOWNLOAD_COMPLETE_MESSAGE"));
						box.setText(PilzResourceManager.instance()
								.getResourceString("MESSAGE_TITLE"));

						box.open();
						
						// Runs only after the user closes the box, because open blocks until then.
						ConnectionCounter.getInstance().updateConnection(false);
					}
				});

		// The table update depends on which lists are present: only errors gives showErrors, only
		// mapping errors gives showMappingErrors, and both give showAllErrors. Neither list, or a
		// null result, clears the list.
		if (errors != null)
		{
			if ((errors.getErrorList() != null)
					&& (errors.getMappingErrorList() == null))
			{
				TableTreeController.showErrors(errors
						.getErrorList());
			}
			else if ((errors.getErrorList() == null)
					&& (errors.getMappingErrorList() != null))
			{
				TableTreeController.showMappingErrors(errors
						.getMappingErrorList());
			}
			else if ((errors.getErrorList() != null)
					&& (errors.getMappingErrorList() != null))
			{
				TableTreeController.showAllErrors(errors
						.getErrorList(), errors
						.getMappingErrorList());
			}
			else
			{
				TableTreeController.clearErrorList();
			}
		}
		else
		{
			TableTreeController.clearErrorList();
		}
	}
	
	/**
	 * Passes the addresses to the table as its error stack.
	 */
	public void applyMappedAddresses(int[] mappedAddresses)
	{
		TableTreeController.setErrorStack(mappedAddresses);
	}
	
	/**
	 * Each finish method tells the stored dialog the operation is complete, then updates the
	 * connection counter with false.
	 */
	public void finishUpload()
	{
		uploadDialog.showUploadComplete();
		ConnectionCounter.getInstance().updateConnection(false);
	}
	
	public void finishUploadFile()
	{
		uploadFileDialog.showUploadComplete();
		ConnectionCounter.getInstance().updateConnection(false);
	}
	
	/**
	 * Only closes the progress dialog; no task is stopped here.
	 */
	public void cancelDownload()
	{
		if (downloadAction != null)
		{
			downloadAction.closeDialog();
		}
	}

	public void finishDownload()
	{
		downloadDialog.showDownloadComplete();
		ConnectionCounter.getInstance().updateConnection(false);
	}

	public void finishFirmwareDownload()
	{
		transferDialog.showDownloadComplete();
		ConnectionCounter.getInstance().updateConnection(false);
	}

	public void finishDownloadAndExecute()
	{
		downloadAndExecuteDialog.onDownloadComplete();
		ConnectionCounter.getInstance().updateConnection(false);
	}

	public void clearMappingDialog()
	{
		mappingDialog.createOkPane();
	}

	/**
	 * Replaces the session with a new task but keeps modelSource and configManager. refreshConfig
	 * and disconnectSession still report to the dialog from the last createSessionWith... call.
	 */
	public void createSession()
	{
		session = new ConnectTask2();
	}

	public void closeSession()
	{
		session.closeShell();
	}

	/**
	 * Closes the session shell, then waits while the UI thread rebuilds the OK/Cancel pane of the
	 * online options dialog.
	 */
	public void resetSession()
	{
		session.closeShell();
		MainFrame.getInstance().getShell().getDisplay().syncExec(
				new Runnable() {
					public void run()
					{
						OnlineOptionsDialog.createOkCancelPane();
					}
				});
	}

	/**
	 * Adds the entered host to the scan dialog's list; mappingDialog must exist.
	 */
	public void setMappingTextFromUser(String userInput)
	{
		mappingDialog.addScannedHost(userInput);
	}

	public int getActiveConnectionIndex()
	{
		return activeConnectionIndex;
	}

	public void setActiveConnectionIndex(int index)
	{
		activeConnectionIndex = index;
	}

	public boolean isConnecting()
	{
		return connecting;
	}

	public void setConnectionName(String connectionName)
	{
		this.connectionName = connectionName;
	}

	public String getConnectionName()
	{
		return connectionName;
	}

	public boolean isManagerRunning()
	{
		return managerRunning;
	}

	public boolean isWorkerRunning()
	{
		return workerRunning;
	}

	public boolean isPollingRunning()
	{
		return pollingRunning;
	}

	public void setRetryCount(int count)
	{
		retryCount = count;
	}

	public int getRetryCount()
	{
		return retryCount;
	}

	public void resetRetryCount()
	{
		retryCount = -1;
	}

	/**
	 * Starts a subnet scan in the scan dialog with the given text; mappingDialog must exist.
	 */
	public void setMappingText(String text)
	{
		mappingDialog.startSubnetScan(text);
	}

	public synchronized void setBusy(boolean b)
	{
		busy = b;
	}

	public boolean isBusy()
	{
		return busy;
	}
	
	public boolean isPendingDownload()
	{
		return pendingDownload;
	}
	
	public void setPendingDownload(boolean b)
	{
		pendingDownload = b;
	}

	public void setStatusCode(int code)
	{
		statusCode = code;
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	/**
	 * Must run before sendDownloadRequest, logDownloadAndExecute and finishDownloadAndExecute,
	 * which all use this dialog.
	 */
	public void createDownloadAndExecuteDialog(Shell shell)
	{
		downloadAndExecuteDialog = new DownloadAndExecuteCommand(shell);
	}

	/**
	 * Builds the progress dialog on the UI thread, then starts the download-and-execute task with
	 * the file selected in that dialog.
	 */
	public void sendDownloadRequest()
	{
		MainFrame.getInstance().getShell().getDisplay().syncExec(new Runnable() {
			public void run()
			{
				NetworkController.this.downloadAction = new ProgressDialog(
						MainFrame.getInstance().getShell(), 9);
			}
		});
		startDownload(downloadAction, downloadAndExecuteDialog
				.getSelectedFile());
	}
	
	public void onUploadFileAttached(Shell shell, UploadDialog2 dialog)
	{
  }
}
