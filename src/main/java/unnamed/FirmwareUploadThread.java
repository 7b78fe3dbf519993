/*
 * Background job that connects to the controller and uploads the project from it, updating a
 * progress dialog. The constructor starts the thread immediately. A failed connection check leaves
 * connectionStatus null and stops after a connection error is shown. An empty status leads to
 * uploadProject and finishUpload, and any other status is reported as a connection error.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.File;

/**
 * Thread that connects to the controller and uploads the project from it.
 */

public class FirmwareUploadThread extends Thread {
    //Instance vars
    private boolean completed;
    private File file;
    private int retryCount, timeout;
	private String remotePath;
	private String remoteName;
 
	private String connectionStatus;
    //The dialog that is updated
    private ProgressDialog progress;
    

	
	/**
	 * Constructor.
	 * @param progress The dialog that is updated.
	 */
    public FirmwareUploadThread(ProgressDialog progress) {
		
		this.progress = progress;

	    // The thread is started here, so progress must already be set, as it is on the line above.
	    start();
    }

    public void run() {
        uploadFirmware();   	
    }
    
    public void uploadFirmware() {
    	progress.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_CONNECTING_LABEL"));
	    //try to connect to the controller
	    try {
		    CommunicationsController.getInstance().setIpAddress(PilzResourceManager.instance().getResourceString("HTTP_START")+NetworkController.getInstance().getHost()+PilzResourceManager.instance().getResourceString("COLON")+NetworkController.getInstance().getPort());
		    connectionStatus = CommunicationsController.getInstance().checkConnection();
		    ConnectionCounter.getInstance().updateConnection(true);
	    } catch(Exception ex) {
	    	NetworkController.getInstance().showUploadConnectionError();
			ex.printStackTrace();
	    }

	    // The connection check did not complete; the failure was reported above.
	    if (connectionStatus == null) {
	    	return;
	    }

	    // Unlike the download job, the status is not trimmed here, so a whitespace-only status is
	    // treated as a failure.
	    if (connectionStatus.equals("")) {
		    try {
	    	    progress.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_UPLOADING_LABEL"));
				CommunicationsController.getInstance().uploadProject();
		    	NetworkController.getInstance().finishUpload();	    	
		    } catch(Exception ex2) {
				// When the upload fails, the DYNAMIC_DATA_DISPLAY feature entry is switched off if
				// it was on, and then the error is shown.
				if (FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled()) {
					FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(false);
				}
		        ConnectionCounter.getInstance().updateConnection(false);
		    	NetworkController.getInstance().showUploadError();
		    	ex2.printStackTrace();
		    }
	    } else {
	        ConnectionCounter.getInstance().updateConnection(false);
	        NetworkController.getInstance().showUploadConnectionError();
	    }
     }
}
