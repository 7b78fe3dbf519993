package unnamed;

/**
 * Single-method callback; it receives the DeviceEntry that changed.
 */
public interface RouterPageCallback {
    
    /**
     * Called with a feature entry whose enabled state has changed.
     * 
     * @param entry the feature entry
     */
    public void onRouterChange(DeviceEntry entry);

}//END public interface RouterPageCallback


//END RouterPageCallback.java
