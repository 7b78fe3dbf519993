package com.dravera.ie.common.util;

/**
 * JNI functions of the native PCF library
 */
public final class Win32Utils {
    
    /**
     * HIDE CONSTRUCTOR
     */
    private Win32Utils() {
        
    }
    
    /**
     * Do nothing (dummy function use to perform the static initializer)
     */
    public static void doNothing() {}
    
    /**
     * The native methods need PCF loaded; calling doNothing first forces that load early.
     */
    public static native long getFreeDiskSpace(String drive);
    
    public static native void createLink(String strPathObj, String strPathLink, 
    String strArgs, String strCurDir, String strDesc, String strIconLocation);
    public static native void refreshDesktop();
    
    /**
     * It returns a registry value from the Windows registry
     * @param key the full path of the key to find
     * @param subKey the name of the subkey
     * @return the value of the subKey
    */
    public static native String queryRegistryValue(String key, String subKey);
    
    public static native boolean setCurrentDirectory(String directory);

    /*
     * Load needed library
     */
    static {
        // This runs once, when the class initializes. A missing library surfaces then, rather than
        // at some later native call.
        System.loadLibrary("PCF");
    }

}
