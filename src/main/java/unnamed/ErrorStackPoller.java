package unnamed;

import com.dravera.ie.pssethernet.app.MainFrame;

/**
 * Polls the system for an indication of the current error stack position
 */
public class ErrorStackPoller implements Runnable {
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
   
  
   
   private int[] errorStack;
   
   
   
   /**
    * Tells the thread to stop running
    */
   public void stop() {
      running = false;
   }
   
   public void run() {
      
      // expand the tree before polling the error stack
      TableTreeController.clearErrorStack();
      
      // The condition is checked once per cycle, so after stop() or polling being switched off,
      // the loop can take up to 10 seconds to end unless the thread is interrupted.
      while (running && NetworkController.getInstance().isPollingRunning()) {
        poll();
		   
		  try {
			  sleeping = true;
		  
		     // This catches an interrupt that arrived during poll(). Thread.interrupted() clears
		     // the flag, and the catch sets it again before leaving.
		     if (Thread.interrupted()) {
		        throw new InterruptedException();
		     }   
               
		     Thread.sleep(10000); // Poll the error stack every 10 seconds 
		
		     sleeping = false;
		  } catch (InterruptedException e) {
		     System.out.println("Sleep interrupted as we have stopped polling the error stack");
		     Thread.currentThread().interrupt();
		     break;
		  }
      }
   }
   
   public void poll() {                
      fetchErrorStack();         
   }
   
   public void fetchErrorStack() {
	  try
	  {   	
		  errorStack = CommunicationsController.getInstance().getErrorStack();                  
		  System.out.println("<ErrorStackRunnable> : _errorStack is : " + errorStack);         
		  System.out.println("<ErrorStackRunnable> : _errorStack.length is : " + (errorStack != null ? String.valueOf(errorStack.length) : "null"));         

		  //reload the tree
		  TableTreeController.loadErrorStackResources();
		  // The stack is passed on only when it is non-null. Any exception in this method is
		  // dropped, so one failed fetch does not end the loop.
		  if (errorStack != null)
          {                                   
             TableTreeController.setErrorStack(errorStack);         
          } 
	  }
	  catch(Exception e) {}
   }
   
   
   /**
    * @return is the thread currently sleeping
    */
   public boolean isSleeping() {
      return sleeping;
   }
    
   
} // End class ErrorStackPoller
