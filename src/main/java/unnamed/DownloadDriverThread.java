/*
 * Downloads one driver file to the device on a background thread. The constructor stores the
 * progress dialog and file and then starts the thread, so run begins at once and calls
 * downloadDriver. That method points CommunicationsController at an address built from
 * NetworkController's host and port and checks the connection. It downloads only when the check
 * returns blank text; every other outcome is reported through NetworkController. The connection
 * state is recorded in ConnectionCounter along the way.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import java.io.File;

/**
 *  Title:        Download Thread
 */
public class DownloadDriverThread extends Thread
{
	private ProgressDialog progressListener;
    private File driverFile;
    private String connectedAddress;

	public DownloadDriverThread(ProgressDialog progressListener, File driver)
	{
		this.progressListener = progressListener;
        driverFile = driver;
        // Both fields must be assigned before start(), because run reads them on the new thread.
        start();
	}

	public void run()
	{
        downloadDriver();
	}
    
    public void downloadDriver()
    {	
        progressListener.setLabel(PilzResourceManager.instance().
                                  getResourceString("PROGRESS_DIALOG_CONNECTING_LABEL"));
        String fileName = driverFile.getName();
         
        try
        {   
            // The address is the HTTP_START resource, the host, the COLON resource and the port,
            // joined in that order.
            CommunicationsController.getInstance().setIpAddress(
                                    PilzResourceManager.instance().
                                 getResourceString("HTTP_START") +
                         NetworkController.getInstance().getHost() +
                         PilzResourceManager.instance().
                         getResourceString("COLON") +
                         NetworkController.getInstance().getPort());
            // If setIpAddress or checkConnection throws, connectedAddress keeps its initial null
            // and the counter is never set to true.
            connectedAddress = CommunicationsController.getInstance().checkConnection();
            ConnectionCounter.getInstance().updateConnection(true);
        } catch (Exception e)
        {
			NetworkController.getInstance().showDownloadConnectionError(); 
            e.printStackTrace();
        }

        // The connection check did not complete; the failure was reported above.
        if (connectedAddress == null)
        {
            return;
        }

        // Blank text counts as a good connection. For example, "  " trims to "" and the download
        // proceeds, while any non-blank text takes the error branch below.
        if (connectedAddress.trim().equals(""))
        {
            try
            {
                progressListener.setLabel(PilzResourceManager.instance().
                                              getResourceString("PROGRESS_DIALOG_DOWNLOADING_LABEL"));
                System.out.println("DownloadThread : About to download driver  " + driverFile);
                CommunicationsController.getInstance().downloadDriverFile(fileName, driverFile);
                NetworkController.getInstance().finishDownload();
                MainFrame mainFrame = (MainFrame)MainFrame.getInstance();
                // A completed download marks the main frame as unsaved.
                mainFrame.setSaved(false);

            } catch (Exception e)
            {
                ConnectionCounter.getInstance().updateConnection(false);
                NetworkController.getInstance().showDownloadDialogError();
                e.printStackTrace();
            }
        } else
        {
            ConnectionCounter.getInstance().updateConnection(false);
            NetworkController.getInstance().showDownloadConnectionError();
            System.out.println("connected.trim().equals : " + 
						    connectedAddress.trim() + " not downloading the driver");  
        }
    }      
}
