package unnamed;

import com.dravera.ie.pssethernet.gui.actions.IPSSEthernetActionConstants;

/**
 * The EthernetActionManager controller singleton.
 */
public class EthernetActionManager extends CommandRegistry 
	implements IPSSEthernetActionConstants{

	public EthernetActionManager() {
		super(COMMAND_METHODS);
	}
	
	/**
	 * Returns the singleton instance, creating it on first use.
	 *@return the shared instance
	 */
	public static MethodRegistry getInstance() {
		// Created on the first call; every later call returns that same object.
		if (instance == null) {
			instance = new EthernetActionManager();			
		}	
		return instance;	
	}
}
