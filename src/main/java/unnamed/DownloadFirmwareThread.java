/*
 * Sends a single firmware file to the device on a background thread that the constructor starts.
 * downloadFirmware builds the device address from NetworkController's host and port, then asks
 * CommunicationsController to check the connection. It sends the file only if that check returns
 * blank text. Failures in the check or the transfer are shown through NetworkController, and
 * ConnectionCounter is updated to match.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import java.io.File;

/**
 *  Title:        Download Thread
 */
public class DownloadFirmwareThread extends Thread
{
	private ProgressDialog progressListener;
    private File firmwareFile;
    private String connectedAddress;

	public DownloadFirmwareThread(ProgressDialog progressListener, File firmwareFile)
	{
		this.progressListener = progressListener;
        this.firmwareFile = firmwareFile;
        // start() comes last so the new thread sees both assigned fields.
        start();
	}

	public void run()
	{
        downloadFirmware();
	}
    
    public void downloadFirmware()
    {	
        progressListener.setLabel(PilzResourceManager.instance().
                                  getResourceString("PROGRESS_DIALOG_CONNECTING_LABEL"));
        // Only the file's name is taken here; the File itself is passed to the transfer below.
        String fileName = firmwareFile.getName();
         
        try
        {   
            CommunicationsController.getInstance().setIpAddress(
                                    PilzResourceManager.instance().
                                 getResourceString("HTTP_START") +
                         NetworkController.getInstance().getHost() +
                         PilzResourceManager.instance().
                         getResourceString("COLON") +
                         NetworkController.getInstance().getPort());
            // An exception from either call leaves connectedAddress null, and the method then
            // returns after the catch has shown the error.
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

        // Trimming means text made only of spaces, such as "   ", still counts as a successful
        // check. Any other text is reported as a failed connection and no transfer happens.
        if (connectedAddress.trim().equals(""))
        {
            try
            {
                progressListener.setLabel(PilzResourceManager.instance().
                                              getResourceString("PROGRESS_DIALOG_DOWNLOADING_LABEL"));
                System.out.println("DownloadThread : About to download firmware  " + firmwareFile);
                CommunicationsController.getInstance().downloadFirmwareFile(fileName, firmwareFile);
                NetworkController.getInstance().finishFirmwareDownload();
                MainFrame mainFrame = (MainFrame)MainFrame.getInstance();
                // A finished download flags the main frame as having unsaved changes.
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
