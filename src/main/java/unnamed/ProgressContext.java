/*
 * A runnable context that tracks the current firmware task and can show, hide, refresh and reset a
 * progress display.
 */
package unnamed;

import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.widgets.Shell;

public interface ProgressContext extends IRunnableContext{
	
	public FirmwareTask getCurrentTask();
	
	public Shell getShell();
	
	public void setCurrentTask(FirmwareTask task);
	
	public void showProgress();
	
	public void hideProgress();
	
	public void refreshProgress();
	
	public void resetProgress();

}
