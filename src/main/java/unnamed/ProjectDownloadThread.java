/*
 * Saves the open project, writes a copy to Project.xml in the user directory, and on a worker
 * thread sends that copy with its CRC to the connected host, passing the returned error list to
 * the network controller. The constructor stamps the next free job number and saves to the
 * project's own file on the caller's thread, then starts the thread. After the download, run
 * marshals the project once more to the last chosen file under the project lock. Failures are
 * printed and reported through the network controller's error and reconnect dialogs.
 */
package unnamed;

import com.dravera.ie.common.communications.ws.ErrorListInfo;
import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.app.ProjectLock;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Project;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

public class ProjectDownloadThread extends Thread
{
    private File projectFile;
    private String fileName;
    private String filePath;
    private String downloadName;
    private String connectionStatus;
    private int pendingCount;
    private int pendingLimit;
    private ProgressDialog progressDialog;
    private int projectCheckSum;

    private Project project = PSSEthernetModel.getSingleton().getProject();

    //CONSTRUCTOR:1
    public ProjectDownloadThread(ProgressDialog pDialog)
    {
        // Set before saving, so the saved file and the copy sent later both carry the new job
        // number.
        project.getProjectInfo().setNextAvailableJobNo(JobController.getNextJobNumber());
        System.out.println("<DownloadThread.java> : JobController.getNextAvailableJobNumber() is : " + JobController.getNextJobNumber());
        saveCurrentProject();
        progressDialog = pDialog;
        start();
    }

    //RUN METHOD
    public void run()
    {
        this.downloadProject();
        // By now downloadProject has pointed projectFile and fileName at Project.xml in the user
        // directory, replacing the values from saveCurrentProject. The lock is taken before the
        // writer opens and released before the marshal.
        ProjectLock.getInstance().lockFile(fileName);
        try
        {
            FileWriter fw = new FileWriter(projectFile);
            ProjectLock.getInstance().unlockFile();
            project.marshal(fw);
            fw.flush();
            fw.close();
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
        }
        catch(MarshalException me)
        {
            me.printStackTrace();
        }
        catch(ValidationException ve)
        {
            ve.printStackTrace();
        }

    }

    // Saves the current project.
    public void saveCurrentProject()
    {
        // With no current project path, nothing is saved here.
        filePath = MainFrame.getCurrentProject();
        System.out.println("<DownloadThread> : filePath is : " + filePath);
        try
        {
            if(filePath != null)
            {
                projectFile = new File(filePath);
                fileName = projectFile.getName();
                System.out.println("<DownloadThread> : fileName is : " + fileName);
                // Opening the FileWriter empties the file at once; the lock is released only for
                // the marshal and taken again afterwards, and exceptions are only printed.
                FileWriter fw = new FileWriter(projectFile);
                ProjectLock.getInstance().unlockFile();
                project.marshal(fw);
                ProjectLock.getInstance().lockFile(fileName);
                fw.flush();
                fw.close();
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    //TO DOWNLOAD THE PROJECT.
    public void downloadProject()
    {
        progressDialog.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_CONNECTING_LABEL"));
        // The copy's path is the user directory joined with a backslash, so the null check below
        // is always true.
        filePath = AppController.getInstance().getUserDir() + "\\Project.xml";
        System.out.println("<DownloadThread> : filePath is : " + filePath);
        try
        {
            if(filePath != null)
            {
                projectFile = new File(filePath);
                fileName = projectFile.getName();
                FileWriter fw = new FileWriter(projectFile);
                project.marshal(fw);
                fw.flush();
                fw.close();
            }
        }
        catch(Exception ex)
        {
            // A failed write shows the download error and returns before any connection attempt.
            ex.printStackTrace();
            NetworkController.getInstance().showDownloadError();
            return;
        }
        try
        {
            CommunicationsController.getInstance().setIpAddress(PilzResourceManager.instance().getResourceString("HTTP_START") + NetworkController.getInstance().getHost() + PilzResourceManager.instance().getResourceString("COLON") + NetworkController.getInstance().getPort());
            // An empty or whitespace-only status means connected; a thrown check shows the
            // reconnect prompt and leaves the status null.
            connectionStatus = CommunicationsController.getInstance().checkConnection();
            ConnectionCounter.getInstance().updateConnection(true);
        }
        catch(Exception cex)
        {
            NetworkController.getInstance().showConnectionFailedWithReconnect();
            cex.printStackTrace();
        }
        if(connectionStatus != null && connectionStatus.trim().equals(""))
        {
            try
            {
                progressDialog.setLabel(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_DOWNLOADING_LABEL"));
                System.out.println("DownloadThread : About to download project " + fileName);
                // The CRC is taken over the Project.xml just written and sent with that same file.
                projectCheckSum = CommunicationsController.getInstance().computeFileCrc(projectFile);
                ErrorListInfo errorListInfo;
                System.out.println("<DownloadThread.java> : _projectCheckSum is : " + projectCheckSum);
                errorListInfo = CommunicationsController.getInstance().downloadProjectAndGetErrors(projectCheckSum, projectFile);
                System.out.println("<DownloadThread.java> : errorListInfo is : " + errorListInfo);
                // After the error list is handed over, the main frame is marked unsaved.
                NetworkController.getInstance().handleDownloadComplete(errorListInfo);
                ((MainFrame)MainFrame.getInstance()).setSaved(false);
            }
            catch(Exception dex)
            {
                // Any transfer failure marks the link down and shows the download error.
                ConnectionCounter.getInstance().updateConnection(false);
                NetworkController.getInstance().showDownloadError();
                dex.printStackTrace();
            }
        }
        else
        {
            ConnectionCounter.getInstance().updateConnection(false);
            // A null status was already prompted in the catch above, so the reconnect prompt here
            // is limited to a non-empty reply; the log line guards against null before trimming.
            if (connectionStatus != null)
                NetworkController.getInstance().showConnectionFailedWithReconnect();
            System.out.println("connected.trim().equals : " + (connectionStatus == null ? null : connectionStatus.trim()) + " not downloading the project");
        }
    }
}
