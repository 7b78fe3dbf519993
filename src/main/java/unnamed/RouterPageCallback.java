package unnamed;

public interface RouterPageCallback {
    
    /**
     * Called with a changed router entry.
     * 
     * @param aRouter the router entry
     */
    public void onRouterChange(DeviceEntry aRouter);

}//END public interface RouterPageCallback


//END RouterPageCallback.java
