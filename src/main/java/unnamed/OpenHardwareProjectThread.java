/*
 * Checks the link to the configured host on a worker thread, then uploads the project and opens it
 * in the main window, reporting progress through the supplied dialog. The constructor starts the
 * thread, and run goes straight to connectAndOpenProject. A failed check closes the dialog and
 * offers Retry, which restarts the open through the main frame. A failed upload closes the dialog
 * and shows an error. Message boxes and the final open are posted to the display thread, since SWT
 * widgets may only be touched there.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;

public class OpenHardwareProjectThread extends Thread
{
    private File projectFile;
    private String projectName;
    private String filePath;
    private boolean retryAllowed;
    private String connectionResponse;
    private int pendingCount;
    private int pendingLimit;
    private ProgressDialog progressDialog;
    private MainFrame mainFrame = (MainFrame)MainFrame.getInstance();

    //CONSTRUCTOR
    public OpenHardwareProjectThread(ProgressDialog pDialog)
    {
        progressDialog = pDialog;
        // The dialog is stored before start(), so run sees it; building this object is what begins
        // the work.
        start();
    }

    //RUN METHOD
    public void run()
    {
        this.connectAndOpenProject();
    }

    //TO CONNECT THE PSSHE AND OPEN THE PROJECT FILE FROM PSSE IF NOT CONNECTED THROW A RETRY DIALOG.
    public void connectAndOpenProject()
    {
        progressDialog.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_CONNECTING_LABEL"));
        try
        {
            CommunicationsController.getInstance().setIpAddress(PilzResourceManager.instance().getResourceString("HTTP_START") + NetworkController.getInstance().getHost() + PilzResourceManager.instance().getResourceString("COLON") + NetworkController.getInstance().getPort());
            // Only an empty reply counts as connected below; if this call throws, the field stays
            // null and the upload is skipped.
            connectionResponse = CommunicationsController.getInstance().checkConnection();
            ConnectionCounter.getInstance().updateConnection(true);
        }
        catch(Exception mex)
        {
            // On failure the dynamic data display feature is disabled and the connection counter
            // is marked down.
            FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(false);
            ConnectionCounter.getInstance().updateConnection(false);
            if(progressDialog != null)
            {
                progressDialog.closeDialog();
            }
            ConnectionCounter.getInstance().updateConnection(false);
            mex.printStackTrace();

            // asyncExec returns at once, so the worker reaches the null check and ends while the
            // prompt waits; Retry reruns the open through the main frame, and Cancel only logs.
            MainFrame.getInstance().getShell().getDisplay().asyncExec(new Runnable()
            {
                public void run()
                {
                    System.out.println("<OpenHardwareProjectThread> : Connection Retry Dialog shown in OpenHardwareProjectThread");
                    MessageBox retryBox = new MessageBox(MainFrame.getInstance().getShell(), SWT.PRIMARY_MODAL|SWT.RETRY|SWT.CANCEL|SWT.ICON_ERROR);
                    retryBox.setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
                    retryBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                    int retClick = retryBox.open();
                    switch(retClick)
                    {
                    case SWT.RETRY:
                        mainFrame.handleOpenHardwareProject();
                        break;
                    case SWT.CANCEL:
                        System.out.println("<OpenHardwareProjectThread> : Cancel clicked retry dialog");
                        break;
                    }

                }
            });
        }
        if(connectionResponse != null)
        {
            // Any other non-empty reply falls through with no further action.
            if(connectionResponse.equals(""))
            {
                try
                {
                    progressDialog.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_UPLOADING_LABEL"));
                    NetworkController.getInstance().setConnectionName(null);
                    CommunicationsController.getInstance().uploadProject();
                    // The main frame is fetched again from the singleton before the open runs on
                    // it.
                    mainFrame = (MainFrame)MainFrame.getInstance();
                    NetworkController.getInstance().cancelDownload();
                    // syncExec holds this worker until the main frame has opened the project on
                    // the display thread.
                    mainFrame.getShell().getDisplay().syncExec(new Runnable()
                            {
                        public void run()
                        {
                            System.out.println("calling openHardwareProject");
                            mainFrame.openHardwareProject();
                        }
                            });
                } // try
                catch (Exception e)
                {
                    // An exception from the upload, the download cancel or the open marks the link
                    // down, closes the progress dialog and posts an error box.
                    ConnectionCounter.getInstance().updateConnection(false);
                    if(progressDialog != null)
                    {
                        progressDialog.closeDialog();
                    }
                    MainFrame.getInstance().getShell().getDisplay().asyncExec(new Runnable()
                    {
                        public void run()
                        {
                            MessageBox updateErrorBox = new MessageBox(MainFrame.getInstance().getShell(), SWT.PRIMARY_MODAL|SWT.OK|SWT.ICON_ERROR);
                            updateErrorBox.setMessage(PilzResourceManager.instance().getResourceString("UPLOAD_ERROR_MESSAGE"));
                            updateErrorBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                            updateErrorBox.open();
                        }
                    });
                    e.printStackTrace();
                }
            } // Connection Response
        } // Not null
    } // connect and upload project
} // Class
