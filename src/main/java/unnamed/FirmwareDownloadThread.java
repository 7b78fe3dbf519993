/*
 * Background job that connects to the controller and sends a firmware file to be downloaded and
 * executed, updating a progress dialog as it goes. The constructor starts the thread. An exception
 * during the connection check leaves connectionStatus null and ends the job. An empty status leads
 * to the transfer, and any other status is treated as a refusal. Each failure path reports through
 * NetworkController.logDownloadAndExecute.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import java.io.File;

public class FirmwareDownloadThread extends Thread {
	//instance vars
	private ProgressDialog progress;
	private String connectionStatus;
	private File firmwareFile; 
	
	 public FirmwareDownloadThread(ProgressDialog progress, File aFile) {
	    this.progress = progress;
		this.firmwareFile=aFile;

	    // The thread is started here, so both fields above must be assigned before this call.
	    start();
	 }

	 public void run() {
	     downloadFirmware();
	 }
	
	/**
	 * connect to the controller and download and execute the firmware file
	 */
	public void downloadFirmware() {
		progress.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_CONNECTING_LABEL"));
		String p=firmwareFile.getName();
		//try to connect to the controller	    
	    try {
		    // The address is built as HTTP_START + host + COLON + port, taking the text parts from
		    // resources and the host and port from NetworkController.
		    CommunicationsController.getInstance().setIpAddress(PilzResourceManager.instance().getResourceString("HTTP_START")+NetworkController.getInstance().getHost()+PilzResourceManager.instance().getResourceString("COLON")+NetworkController.getInstance().getPort());
		    connectionStatus = CommunicationsController.getInstance().checkConnection();
		    ConnectionCounter.getInstance().updateConnection(true);
	    
	    } catch (Exception e) {
	    	NetworkController.getInstance().logDownloadAndExecute();
			e.printStackTrace();
	    }
	    
	    // The connection check did not complete; the failure was reported above.
	    if (connectionStatus == null) {
	    	return;
	    }

	    // Only a status that is empty after trimming counts as a usable connection, so a
	    // whitespace-only status also passes.
	    if (connectionStatus.trim().equals("")) {
	   	    try {
			    progress.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_DOWNLOADING_LABEL"));
			    System.out.println("DownloadThread : About to download and execute file : "+firmwareFile);
			    System.out.println("DownloadThread : About to download and execute file name : "+p);
			    CommunicationsController.getInstance().downloadAndExecuteFile(p,firmwareFile);
			    NetworkController.getInstance().finishDownloadAndExecute();
				((MainFrame)MainFrame.getInstance()).setSaved(false);
	   	    } catch(Exception ex) {
				ConnectionCounter.getInstance().updateConnection(false);
	   	    	NetworkController.getInstance().logDownloadAndExecute();
	   	    	ex.printStackTrace();
	   	    }
	    } else {
			ConnectionCounter.getInstance().updateConnection(false);
			NetworkController.getInstance().logDownloadAndExecute();
	    }
	    
	    if (!connectionStatus.trim().equals("")) {
	    	System.out.println("connected.trim().equals : "+connectionStatus.trim()+" not downloading the firmware");
	    }
	}


}
