package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Connects to the card in the background and resets it, showing the wait cursor meanwhile.
 */

public class ConnectTask extends Thread
{
   private String response;
	
	private Shell shell;
	
	private Cursor waitCursor;
		
	/** Shows the wait cursor and starts the thread.
	 * 
	 * @param shell the <code>Shell</code> showing currently
	 */
	public ConnectTask(Shell shell)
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
    	      getShell(ConnectTask.this).setCursor(null);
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
         restoreCursor(); // restores the cursor
         // Problem with attempted connect         
         NetworkController.getInstance().showConnectionFailedWithRetry();
   		e.printStackTrace();
      }
      restoreCursor(); // restores the cursor
      
      // If checkConnection threw, response stays null and the retry message has already been
      // shown.
      if (response == null)
      {
         // the connection attempt failed
         return;
      }
      
      // Only a blank response counts as success and leads to a card reset. Any other text marks
      // the connection as failed.
      if (response.trim().equals(""))
      {
         // This means we got a response
         try
         {
            CommunicationsController.getInstance().resetCard();
         }
         catch (Exception e)
         {
            // updating the connection counter
            ConnectionCounter.getInstance().updateConnection(false);
            
            // problem resetting card has occurred
            NetworkController.getInstance().showConnectionFailedWithRetry();
      		e.printStackTrace();
         }
      }
      else
      {
         // updating the connection counter
         ConnectionCounter.getInstance().updateConnection(false);
         
         // TODO we need to show the error response from the card
      }
	}

	public static Shell getShell(ConnectTask thisObj) { return thisObj.shell; }	
  
}
