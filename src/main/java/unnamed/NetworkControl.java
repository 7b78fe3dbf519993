/*
 * Declares what the network controller offers to the dialogs and transfer tasks. It builds the
 * connect, scan, upload, download, firmware and reset dialogs, starts the matching transfer tasks
 * against a progress dialog, and opens and closes the connection session. It also runs the worker
 * and polling threads and reports completion or failure back to the dialog that began an
 * operation. It exposes the connection state other code reads and writes: host, port, connection
 * name, retry count, busy and pending-download flags, and a status code. NetworkController is the
 * implementation shown here.
 */
package unnamed;

import com.dravera.ie.common.communications.ws.ErrorListInfo;

import java.io.File;

import org.eclipse.swt.widgets.Shell;

public interface NetworkControl
{
	void checkModbusAndOpen(Shell shell);
	void createUploadDialog(Shell shell);
	void uploadStart();
	void createUploadFileDialog(Shell shell, int uploadType, String scanSDCardPath, String projectFilePath);
	void uploadFileStart();
	/**
	 * In NetworkController each create...Dialog call only stores the new dialog. The later
	 * show...Error and finish... calls for that operation use the stored dialog, so the create
	 * call has to come first.
	 */
	void createDownloadDialog(Shell shell);
	void createFirmwareDownloadDialog(Shell shell);
	void createDownloadAndExecuteDialog(Shell shell);
	void createResetCardDialog(Shell shell);
	void createResetResponseTimesDialog(Shell shell);	
	void createScanNetworkDialog(Shell shell);
	void createScanNetworkDialogFromUpload(Shell shell, UploadDialog dialog);
	void onUploadFileAttached(Shell shell, UploadDialog2 dialog);
	void createScanNetworkDialogFromConnect(Shell shell, ConnectDialog dialog);
	void createScanNetworkDialogFromOnline(Shell shell, OnlineOptionsDialog dialog);
	void reportConnected();
	/**
	 * In NetworkController each start... method constructs the task for the given progress dialog
	 * and keeps it in a field.
	 */
	void startProjectDownload(ProgressDialog progress);
	void startProjectUpload(ProgressDialog progress);
	void beginUpload(ProgressDialog progress, int uploadType);
	void startDownloadDriver(ProgressDialog progress, File driverPath);
	void startDownloadFirmware(ProgressDialog progress, File firmwarePath);
	void startDownloadFirmwareFiles(ProgressDialog progress, File[] fileList);
	void startResetCard(Shell shell);
	void startResetResponseTimes(Shell shell);
	void createSession();
	void closeSession();
	ScanThread createScanThread(ScanningDialog dialog, String text);
	void setEnabled(boolean value);
	boolean isSessionActive();
	void createManager2();
	void createPollingManager2();
	void createCommandManager();
	void stopWorkerThread();
	void startWorkerThread();
	void stopPollingThread();
	boolean isSupported();
	void noop();
	void closeModel();
	/**
	 * Both createSessionWith... variants record which dialog started the connection. refreshConfig
	 * and disconnectSession later report to that dialog.
	 */
	ConnectThread createSessionWithConnect(ConnectTask2 session, ConnectDialog dialog);
	void handleSizeChange(int sizeError);
	void handleDownloadComplete(ErrorListInfo errors);
	void finishDownload();
	void finishFirmwareDownload();
	void finishUpload();
	void finishUploadFile();
	void cancelDownload();
	void clearMappingDialog();
	void resetSession();
	void disconnectSession();
	void showDownloadError();
	void showDownloadDialogError();
	void showFirmwareDownloadError();
	void showConnectionFailedWithRetry();
	void showConnectionFailedWithExit();
	void showUploadError();
	void showConnectionFailedWithReconnect();
	void showDownloadConnectionError();
	void showFirmwareConnectionFailed();
	void showUploadConnectionError();
	void showUploadFileConnectionError();
	void setHost(java.lang.String newValue);
	void setPort(int newValue);
	void startPollingThread();
	void stopManager();
	String getHost();
	int getPort();
	void refreshConfig();
	boolean isConnecting();
	void setMappingTextFromUser(String userInput);
	void setConnectionName(String connectionName);
	String getConnectionName();
	boolean isManagerRunning();
	boolean isWorkerRunning();
	boolean isPollingRunning();
	ConnectThread createSessionWithOnline(ConnectTask2 session, OnlineOptionsDialog dialog);
	/**
	 * NetworkController starts the retry count at -1, and resetRetryCount puts it back there.
	 */
	void setRetryCount(int attempts);
	int getRetryCount();
	void resetRetryCount();
	void setMappingText(String text);
	void setBusy(boolean b);
	boolean isBusy();
	boolean isPendingDownload();
	void setPendingDownload(boolean b);

	void setStatusCode(int code);
	int getStatusCode();

	void startDownload(ProgressDialog progress, File file);
	void showUploadFileError();
	void finishDownloadAndExecute();
	void logDownloadAndExecute();
	
}
