/*
 * Named boolean entry with enable, toggle and query operations, plus registration of
 * RouterPageCallback listeners.
 */
package unnamed;

public interface DeviceEntry {

	public void addListener(RouterPageCallback aListener);
	public void removeListener(RouterPageCallback aListener);
	public void setEnabled(boolean yesNo);
	public boolean toggle();
	public boolean isEnabled();
	public String getName();

}
