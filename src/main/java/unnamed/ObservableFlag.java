package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public class ObservableFlag implements DeviceEntry {

	private Vector listeners = new Vector();
	private boolean enabled = false;
	private String name;

	public ObservableFlag(String aName) {
		
		name = aName;

	}

	/**
	 * add a listener to the list of listeners for this flag
	 * if this flag is changed, then notification will flow to 
	 * each listener in the list
	 */
	public void addListener(RouterPageCallback listener) {
			
		listeners.addElement(listener);

	}

	/**
	 * remove a listener from the list of listeners
	 */
	public void removeListener(RouterPageCallback listener) {
	
		// Vector.removeElement drops only the first match, so a listener added twice stays
		// registered once.
		listeners.removeElement(listener);

	}

	/**
	 * set the enabled flag and notify all listeners of the change
	 */
	public void setEnabled(boolean yesNo) {

		this.enabled = yesNo;
		// Listeners are notified on every call, even when the value does not change.
		notifyListeners();

	}

	/**
	 * return if this flag is set or not
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * return this flag's name
	 */
	public String getName() {
		return name;
	}

	/**
	 * go trough the list of listeners, notifying each one of the state of 
	 * 'enabled'
	 */
	private void notifyListeners() {
			
		// Listeners run synchronously on the calling thread, in the order they were added.
		Enumeration theList = listeners.elements();
		while (theList.hasMoreElements()) {
			RouterPageCallback tmp = (RouterPageCallback)theList.nextElement();
			tmp.onRouterChange(this);
		}
	
	}
	/**
	 * toggle the 'enabled' value, and notify all listeners
	 */
	public boolean toggle() {
		
		// Returns the new value after all listeners have been notified.
		setEnabled(!enabled);

		return isEnabled();
	}

}
