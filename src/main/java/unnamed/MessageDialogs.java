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
	  
		public int getDefaultStatus()
		{
			return MULTI_TOOL_MODE;
		}
		
	    
	    public int checkStatusA(String msg)
	    {
	    	MessageBox box =
	    		new MessageBox(SWTApplicationFrame.getInstance().getShell(), 
					    		SWT.YES | SWT.NO | SWT.CANCEL | SWT.ICON_WARNING);
			
			box.setMessage(msg);
	    	box.setText(appTitle);
	    	return box.open();
	    }
	    
	    public int checkStatusB(String msg)
	    {
	    	MessageBox box =
	    		new MessageBox(SWTApplicationFrame.getInstance().getShell(), 
					    		SWT.MODELESS | SWT.OK | SWT.ICON_ERROR);
			
			box.setMessage(msg);
	    	box.setText(appTitle);
	    	return box.open();
	    }
	    
	    public int checkStatusC(String msg)
	    {
	    	MessageBox box =
	    		new MessageBox(SWTApplicationFrame.getInstance().getShell(), 
					    		SWT.OK | SWT.ICON_INFORMATION);
			
			box.setMessage(msg);
	    	box.setText(appTitle);
	    	return box.open();
	    }
	    
	    public void setAppTitle2(String appTitle) {
			super.setAppTitle2(appTitle);
		}
	    
	    public void reportMissingMethod()
	    {
	    	SWTApplicationFrame.getInstance().openLicenseManager();
	    }
}
