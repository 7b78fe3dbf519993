/*
 * Keeps one shared table of named on/off flags and sets the DEMO, FULL and SERVICE flags from the
 * installed license. The single instance is created by the first getInstance call; its constructor
 * fills the table from the whitespace-separated STATES resource and then calls reset, so those
 * three names must be listed there. Callers read flags with isEnabled or findEntry and change them
 * with setEnabled, as ConnectTask2 does for CONNECTED, and checkLicense reruns reset to apply the
 * license again.
 */
package unnamed;

import com.dravera.ie.common.licensing.IPilzLicenseManager;
import com.dravera.ie.common.licensing.PilzLicense;
import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.common.util.Util;

import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

public class FeatureRegistry implements StateHolder, DeviceRegistry{
//Singleton
    private static FeatureRegistry instance = null;
    /**
     * Maps each flag name to its DeviceEntry; being public, the table can be reached directly as
     * well as through put and findEntry.
     */
    public Hashtable states;

/**
 * Constructor
 */
    private FeatureRegistry (){
        states = new Hashtable();
        //uses the config file to fill in a Hashtable of states
        String values = PilzResourceManager.instance().getResourceString("STATES",false);
        if (values != null) {
            // Default delimiters split on spaces, tabs and line breaks; for example "DEMO FULL
            // SERVICE CONNECTED" gives four flags.
            StringTokenizer stok = new StringTokenizer(values);
               while (stok.hasMoreElements()) {
                 String key = ((String)stok.nextElement());
                   // A name listed twice keeps its first flag.
                   if (states.get(key) == null) {
                       put(key, new ObservableFlag(key));
                    }
               }
        }
        // Needs DEMO, FULL and SERVICE already in the table, since reset looks each of them up.
        reset();
    }

/**
 * clear all states
 */
    public void clearAll(){
        //tbd;
    }

/**
 * @param _State - the State in question.<br>Registry lookup for the requested State
 * @return True if the State is enabled.
 */
    public boolean isEnabled(String _State){
        return (findEntry(_State).isEnabled());
    }

    /**
     * Built on the first call, so that call also reads the license through the constructor's
     * reset.
     */
    public static FeatureRegistry getInstance(){
        if (instance == null) {
            instance = new FeatureRegistry ();
        }
        return instance;
    }

/**
 * @param key      - State name (String)
 * @param instance - associated DeviceEntry
 */
    public void put(String key, DeviceEntry instance){
        // Hashtable.put replaces any entry already held under the key and throws on a null key or
        // value.
        states.put(key, instance);
    }

/**
 * Look up the observable State
 * @param instance - the State to lookup
 * @return DeviceEntry associated with the named state in question.
 */
    public DeviceEntry findEntry(final String instance){
        // An unknown name queues a Runnable with SwingUtilities.invokeLater that throws
        // CommandException on the Swing event thread; this method still goes on to return the
        // table's value for the name.
        if (states.get(instance) == null){
            SwingUtilities.invokeLater(new Runnable(){
                public void run(){
                     throw(new CommandException("Application State " + instance + " Not Registered"));
                }
            });
        }
        return (DeviceEntry) states.get(instance);
    }

    private void cleanup(){

    }

/**
 * resets all of the states
 */
    public void reset(){
        // Cleared only when no install location is found; each branch below enables exactly one of
        // DEMO, FULL and SERVICE.
        boolean LICENSED = true;

        IPilzLicenseManager licMgr =
        IPilzLicenseManager.LicenseManagerHolder.getInstance();
        PilzLicense license = null;
        try{
            String licenseFilename = Util.GetWinProLocation();
            System.out.println("regPath " + licenseFilename);
            if (licenseFilename == null) {
                LICENSED = false;
            }
            else {
                // Adds a trailing backslash when it is missing so the relative file name joins as
                // a subfolder; for example a location ending in "\Tools" becomes "\Tools\bin\...".
                if ( licenseFilename.charAt(licenseFilename.length()-1) != '\\') {
                    licenseFilename += '\\';
                }
                licenseFilename = licenseFilename + "bin\\PSS WIN-PRO.lf";
                license = licMgr.openLicense(licenseFilename);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        if (LICENSED){
            // funcMode 1, 2 and 4 select demo, service and full; any other value falls back to
            // demo.
            if (licMgr.checkLicenseValid()) {
                short funcMode = license.getFunctionalityMode();
                String licMode = System.getProperty("license.mode");
                // With the license.mode system property set, a license may run in a lower mode:
                // service may drop to demo, and full to service or demo; a value naming no lower
                // mode keeps the licensed mode. For example funcMode 4 with license.mode
                // "service", in any letter case, enables only SERVICE.
                if (licMode != null) {
                    switch (funcMode){
                        case 1: // demo license
                            findEntry("DEMO").setEnabled (true);
                            findEntry("FULL").setEnabled (false);
                            findEntry("SERVICE").setEnabled (false);
                            break;
                        case 2: // service license
                            if (licMode.equalsIgnoreCase("DEMO")) {
                                System.out.println("PilzStateManager.licenseStateChanged() Service license: running in Demo Mode");
                                findEntry("DEMO").setEnabled (true);
                                findEntry("FULL").setEnabled (false);
                                findEntry("SERVICE").setEnabled (false);
                            }
                            else {
                                findEntry("DEMO").setEnabled (false);
                                findEntry("FULL").setEnabled (false);
                                findEntry("SERVICE").setEnabled (true);
                            }
                            break;
                        case 4: // full license
                            if (licMode.equalsIgnoreCase("SERVICE")) {
                                System.out.println("PilzStateManager.licenseStateChanged() Full license: running in Service Mode");
                                findEntry("DEMO").setEnabled (false);
                                findEntry("FULL").setEnabled (false);
                                findEntry("SERVICE").setEnabled (true);
                            }
                            else {
                                if (licMode.equalsIgnoreCase("DEMO")) {
                                    System.out.println("PilzStateManager.licenseStateChanged() Full license: running in Demo Mode");
                                    findEntry("DEMO").setEnabled (true);
                                    findEntry("FULL").setEnabled (false);
                                    findEntry("SERVICE").setEnabled (false);
                                }
                                else {
                                    findEntry("DEMO").setEnabled (false);
                                    findEntry("FULL").setEnabled (true);
                                    findEntry("SERVICE").setEnabled (false);
                                }
                            }
                            break;
                        default:
                            findEntry("DEMO").setEnabled (true);
                            findEntry("FULL").setEnabled (false);
                            findEntry("SERVICE").setEnabled (false);
                            break;
                        }
                } else {
                    // Without the property each license mode maps straight to its own flag.
                    switch (funcMode) {
                        case 1: // demo license
                            findEntry("DEMO").setEnabled (true);
                            findEntry("FULL").setEnabled (false);
                            findEntry("SERVICE").setEnabled (false);
                            break;
                        case 2: // service license
                            findEntry("DEMO").setEnabled (false);
                            findEntry("FULL").setEnabled (false);
                            findEntry("SERVICE").setEnabled (true);
                            break;
                        case 4: // full license
                            findEntry("DEMO").setEnabled (false);
                            findEntry("FULL").setEnabled (true);
                            findEntry("SERVICE").setEnabled (false);
                            break;
                        default:
                            findEntry("DEMO").setEnabled (true);
                            findEntry("FULL").setEnabled (false);
                            findEntry("SERVICE").setEnabled (false);
                            break;
                    }
                }
            } else { //invalid license
                findEntry("DEMO").setEnabled (true);
                findEntry("FULL").setEnabled (false);
                findEntry("SERVICE").setEnabled (false);
            }
            // Closed only on this branch; when no install location was found, no license was
            // opened.
            licMgr.closeLicense();
        }
        else { //bad path
            findEntry("DEMO").setEnabled (true);
            findEntry("FULL").setEnabled (false);
            findEntry("SERVICE").setEnabled (false);
            return ;
        }
    }
/**
 * Checks the licence again and sets the DEMO, SERVICE or FULL state from it.
 */
    public void checkLicense(){
        reset();
    }

/**
 * Stop the Observable States
 */
    public void onStop(){
        //tbd
    }

/**
 * Not implemented.
 */
    public void onReset(){
        //tbd
    }
}
