/*
 * Sends a batch of firmware files to the device on a background thread that the constructor
 * starts. downloadFirmwareFiles sets the device address from NetworkController's host and port and
 * checks the connection. Only when the check returns blank text does it send every file and then
 * call finishFirmwareDownload. A failed check, non-blank check text or a failed transfer each
 * report one error through NetworkController for the whole batch. The connection state is recorded
 * in ConnectionCounter.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import java.io.File;

/**
 *  Title:        DownloadFirmwareFilesThread
 */
public class DownloadFirmwareFilesThread extends Thread
{
	private ProgressDialog progressListener;
    private File[] files;
    private String connectedAddress;
    private String statusText;

	public DownloadFirmwareFilesThread(ProgressDialog progressListener, File[] files)
	{
		this.progressListener = progressListener;
        this.files = files;
        // The progress dialog and the files must be set before start(), because run uses them on
        // the new thread.
        start();
	}

	public void run()
	{
        downloadFirmwareFiles();
	}
    
    public void downloadFirmwareFiles()
    {	
        progressListener.setLabel(PilzResourceManager.instance().
                                  getResourceString("PROGRESS_DIALOG_CONNECTING_LABEL"));
         
        try
        {   
            CommunicationsController.getInstance().setIpAddress(
                                    PilzResourceManager.instance().
                                 getResourceString("HTTP_START") +
                         NetworkController.getInstance().getHost() +
                         PilzResourceManager.instance().
                         getResourceString("COLON") +
                         NetworkController.getInstance().getPort());
            // When setIpAddress or checkConnection throws, connectedAddress stays null, so the
            // method returns after the error shown in the catch.
            connectedAddress = CommunicationsController.getInstance().checkConnection();
            ConnectionCounter.getInstance().updateConnection(true);
        } catch (Exception e)
        {
			NetworkController.getInstance().showFirmwareConnectionFailed(); 
            e.printStackTrace();
        }

        // The connection check did not complete; the failure was reported above.
        if (connectedAddress == null)
        {
            return;
        }

        // Trimmed text that is empty is treated as success. For example, " " passes, but any other
        // text is reported as a failed connection.
        if (connectedAddress.trim().equals(""))
        {
            try
            {
                progressListener.setLabel(PilzResourceManager.instance().
                                              getResourceString("PROGRESS_DIALOG_DOWNLOADING_LABEL"));
                
                // Files go in array order, one after another. If one throws, the remaining files
                // are not sent and finishFirmwareDownload is not called, although earlier files
                // were already sent. An empty array sends nothing and still finishes the download.
                for (int i = 0; i < files.length; i++)
                {
                    String fileName = files[i].getName();
                    CommunicationsController.getInstance().downloadFirmwareFile(fileName, files[i]);
                }
                
                NetworkController.getInstance().finishFirmwareDownload();
                MainFrame mainFrame = (MainFrame)MainFrame.getInstance();
                // The main frame is marked unsaved only after the whole batch succeeded.
                mainFrame.setSaved(false);

            } catch (Exception e)
            {
                ConnectionCounter.getInstance().updateConnection(false);
                NetworkController.getInstance().showFirmwareDownloadError();
                e.printStackTrace();
            }
        } else
        {
            ConnectionCounter.getInstance().updateConnection(false);
            NetworkController.getInstance().showFirmwareConnectionFailed();
            System.out.println("connected.trim().equals : " + 
						    connectedAddress.trim() + " not downloading the firmware");  
        }
    }      
}
