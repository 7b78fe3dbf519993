package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Reconnects to the card in the background and refreshes the round trip time, showing the wait cursor meanwhile.
 */

public class ReconnectTask extends Thread
{
   private String response;
	private Shell shell;	
	private Cursor waitCursor;
	
	/** Shows the wait cursor and starts the thread.
	 * 
	 * @param shell the <code>Shell</code> showing currently
	 */
	public ReconnectTask(Shell shell)
	{
		this.shell = shell;	
		Display display = this.shell.getDisplay();
		waitCursor = new Cursor(display, SWT.CURSOR_WAIT);
		this.shell.setCursor(waitCursor);
		// Starting the thread in the constructor means the wait cursor is already set before
		// connect runs. Calling start() again on this object throws IllegalThreadStateException.
		this.start();
	}	

	public void run()
	{	
	   connect();	
	}
	
	public void restoreCursor()
	{
		// This runs on the worker thread, so the cursor reset is posted to the UI thread, the only
		// thread allowed to touch SWT widgets.
		MainFrame.getInstance().getShell().getDisplay().asyncExec(new Runnable()
    	{
    	   public void run()
    	   {
    	      getShell(ReconnectTask.this).setCursor(null);
    	   }	       
    	});               
    	waitCursor.dispose();
	}
	
	public void connect()
	{
	   try
	   {
         CommunicationsController.getInstance().setIpAddress(PilzResourceManager.instance().getResourceString("HTTP_START") + 
                    NetworkController.getInstance().getHost() + PilzResourceManager.instance().getResourceString("COLON") + NetworkController.getInstance().getPort());
         response = CommunicationsController.getInstance().checkConnection();
         // The counter records success only when checkConnection returned without throwing.
         ConnectionCounter.getInstance().updateConnection(true);
      }
      catch (Exception e)
      {
         // Problem with attempted connect
         restoreCursor(); // restores the cursor
         
         // Failures in this task offer an exit rather than a retry.
         NetworkController.getInstance().showConnectionFailedWithExit();
   		e.printStackTrace();
      }         
      restoreCursor(); // restores the cursor
      
      // If checkConnection threw, response stays null and the exit message has already been shown.
      if (response == null)
      {
         // the connection attempt failed
         return;
      }
            
      // Only a blank response counts as success and leads to a round trip time refresh. Any other
      // text marks the connection as failed.
      if (response.trim().equals(""))
      {
         // This means we got a response
         try
         {
            // Try to refresh the round trip time value
            CommunicationsController.getInstance().refreshRttMeasure();
         }
         catch (Exception e)
         {
            // updating the connection counter
            ConnectionCounter.getInstance().updateConnection(false);
            
            // problem refreshing round trip time
            NetworkController.getInstance().showConnectionFailedWithExit();
      		e.printStackTrace();
         }
      }
      else
      {
         // updating the connection counter
         ConnectionCounter.getInstance().updateConnection(false);
         
         // TODO - we need to show the error response from card
      }               
	}  
	
	public static Shell getShell(ReconnectTask thisObj) { return thisObj.shell; }
}
