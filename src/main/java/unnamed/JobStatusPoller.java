package unnamed;

import com.dravera.ie.common.communications.ws.ConnectionRtt;
import com.dravera.ie.common.communications.ws.JobAndConnectionStatus;
import com.dravera.ie.common.communications.ws.JobRtt;
import com.dravera.ie.pssethernet.app.MainFrame;

/**
 * Polls the system for an indication of the current program and job status
 */
public class JobStatusPoller implements Runnable {
   //
   // Members
   //
   
   /**
    * A reference to the main frame
    */
   private MainFrame mainFrame;
   
   /**
    * Is the thread currently sleeping
    */
   private boolean sleeping = false;
   
   /**
    * Is the thread currently running
    */
   private volatile boolean running = true;
   
   //Status vector on resources in the connections.
   private JobAndConnectionStatus status;
   //Status of the connections.
   private ConnectionRtt connection;
   //Status on the job.
   private JobRtt job;
   
   /**
    * Tells the thread to stop running
    */
   public void stop() {
      running = false;
   }
   
   /**
    * Every 100ms fetches the status and passes it to the tree.
    */
   public void run() {
      
      // The condition is checked once per cycle. The period is 100 ms plus the fetch and tree
      // update time, so it is not a fixed rate.
      while (running && NetworkController.getInstance().isWorkerRunning()) {
        fetchStatus();
		  //Now need to process the status vector into the tree.
        TableTreeController.getTreeHelper().updateProjectStatus(status);
		  
		 // The view refresh is posted to the UI thread. The disposal check covers a post that runs
		 // after the main window has closed.
		 MainFrame.getInstance().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if(!MainFrame.getInstance().getShell().isDisposed())
				{
					TableTreeController.getTreeHelper().refreshViews();
				}
			}
		 });
			
		  long currentTime = System.currentTimeMillis();
		   
		  try {
			  sleeping = true;
		  
             // This catches an interrupt that arrived during the fetch. Thread.interrupted()
             // clears the flag, and the catch sets it again before leaving.
             if (Thread.interrupted()) {
               throw new InterruptedException();
             }
             
             // Sleep for 100 ~ms
             Thread.sleep(100); 
             
             sleeping = false;
          } catch (InterruptedException e) {
             System.out.println("Sleep interrupted as we have stopped polling");
             Thread.currentThread().interrupt();
             break;
          }
      }
   }
   /**
	 * Fetch the status for connections and jobs.
		*/
   public void fetchStatus() {
	   	// The status is replaced each cycle, and updateProjectStatus receives whatever this
	   	// returned.
	   	status = TableTreeController.fetchConnectionStatus();
    }
     
   
   /**
    * @return is the thread currently sleeping
    */
   public boolean isSleeping() {
      return sleeping;
   }
    
   
} // End class JobStatusPoller
