/*
 * Shows SWT message boxes over the application frame's shell, each titled with the inherited
 * appTitle and returning the id of the button pressed. getInstance creates an instance lazily in
 * the static AppController.instance field of the superclass; if that field is already set, that
 * object is returned even when it is not a MessageDialogs. The launch mode is fixed as
 * MULTI_TOOL_MODE.
 */
package unnamed;

import com.dravera.ie.swt.SWTApplicationFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;

public class MessageDialogs extends AppController 
{
	  public static AppController getInstance()
	    {
	        if (AppController.instance == null)
	        {
	            AppController.instance = new MessageDialogs();
	        }
	        return AppController.instance;
	    }
	  
		public int getLaunchMode()
		{
			return MULTI_TOOL_MODE;
		}
		
	    
	    /**
	     * Returns SWT.YES, SWT.NO or SWT.CANCEL according to the button pressed.
	     */
	    public int askYesNoCancel(String msg)
	    {
	    	MessageBox box =
	    		new MessageBox(SWTApplicationFrame.getInstance().getShell(), 
					    		SWT.YES | SWT.NO | SWT.CANCEL | SWT.ICON_WARNING);
			
			box.setMessage(msg);
	    	box.setText(appTitle);
	    	return box.open();
	    }
	    
	    public int reportError(String msg)
	    {
	    	// The only box here requested with the MODELESS style; it offers just OK.
	    	MessageBox box =
	    		new MessageBox(SWTApplicationFrame.getInstance().getShell(), 
					    		SWT.MODELESS | SWT.OK | SWT.ICON_ERROR);
			
			box.setMessage(msg);
	    	box.setText(appTitle);
	    	return box.open();
	    }
	    
	    public int showMessage(String msg)
	    {
	    	MessageBox box =
	    		new MessageBox(SWTApplicationFrame.getInstance().getShell(), 
					    		SWT.OK | SWT.ICON_INFORMATION);
			
			box.setMessage(msg);
	    	box.setText(appTitle);
	    	return box.open();
	    }
	    
	    public void setAppTitle(String appTitle) {
			super.setAppTitle(appTitle);
		}
	    
	    public void reportMissingMethod()
	    {
	    	SWTApplicationFrame.getInstance().openLicenseManager();
	    }
}
