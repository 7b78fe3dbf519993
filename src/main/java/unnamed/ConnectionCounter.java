package unnamed;

public class ConnectionCounter {

	private static ConnectionCounter instance = null;
	
	private int connectionCount = 0;
	
	private ConnectionCounter() {
		
	}
	
	public static ConnectionCounter getInstance() {
		if(instance == null) 
			instance = new ConnectionCounter();
		
		return instance;
	}
	
	public void updateConnection(boolean connectionEstablished) {
		
		// The CONNECTED flag is set only when the count goes from zero to one and cleared whenever
		// it reaches zero. A disconnect at zero clears the flag again.
		if(!connectionEstablished) {
			// A connection goes down
			if(connectionCount > 0) 
				connectionCount--;
			
			if(connectionCount == 0)
				FeatureRegistry.getInstance().findEntry("CONNECTED").setEnabled(false);
				
		}
		else {
			// If the count is zero, we have to set the Flag to CONNECTED
			if(connectionCount == 0) 
				FeatureRegistry.getInstance().findEntry("CONNECTED").setEnabled(true);			
				
			connectionCount++;
			
		}
	}
	
}
