/*
 * Declares four state queries and four lifecycle callbacks for an implementing component.
 */
package unnamed;

public interface UiStateListener {
	public boolean isEnabled();
	
	public boolean isVisible();
	
	public boolean isBusy();
	
	public boolean isReady();
	
	public void onStart();

	public void onStop();
	
	public void onRefresh();

	public void onReset();
}
