package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.File;

/**
 * Thread that connects to the controller and uploads the file of a given index from it.
 */

public class IndexedUploadThread extends Thread {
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
     * Passed to uploadLogByType to choose which file is uploaded.
     */
    private int index;
	
    /**
     * Standard constructor for indexed file upload.
     * @param progress The dialog that is updated.
     * @param index The index of the file to upload.
     */
    public IndexedUploadThread(ProgressDialog progress, int index) {
		
		this.progress = progress;
		this.index = index;

	    // Starts itself in the constructor, so the upload begins as soon as the thread is created.
	    start();
    }

    public void run() {
        uploadIndexed();
    }
    
    /**
     * This method uploads the file referenced by this thread's index.
     */
    public void uploadIndexed() {
    	
       	progress.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_CONNECTING_LABEL"));

       	try {
       		CommunicationsController.getInstance().setIpAddress(PilzResourceManager.instance().getResourceString("HTTP_START")+NetworkController.getInstance().getHost()+PilzResourceManager.instance().getResourceString("COLON")+NetworkController.getInstance().getPort());
		    connectionStatus = CommunicationsController.getInstance().checkConnection();
		    // Recorded as connected once the check returns; a non-empty status is recorded as
		    // false again below.
		    ConnectionCounter.getInstance().updateConnection(true);
		} catch (Exception e1) {
			NetworkController.getInstance().showUploadFileConnectionError();
			e1.printStackTrace();
		}
       	
		// The connection check did not complete; the failure was reported above.
		if (connectionStatus == null) {
			return;
		}

		// Only an exact empty status counts as connected; whitespace-only text is treated as a
		// connection error.
		if (connectionStatus.equals("")) {      	
		    try {
		    		progress.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_UPLOADING_LABEL"));
		    		CommunicationsController.getInstance().uploadLogByType(index);
			    	NetworkController.getInstance().finishUploadFile();	    	
		    } catch(Exception ex2) {
		        // Undoes the connected state recorded after the connection check.
		        ConnectionCounter.getInstance().updateConnection(false);
		    	NetworkController.getInstance().showUploadFileError();
		    	ex2.printStackTrace();
		    }
		} else {
		    ConnectionCounter.getInstance().updateConnection(false);
		    NetworkController.getInstance().showUploadFileConnectionError();
		}
     }
}
