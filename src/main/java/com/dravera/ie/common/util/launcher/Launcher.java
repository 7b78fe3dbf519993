package com.dravera.ie.common.util.launcher;

import com.dravera.ie.common.util.applock.PilzAppLock;

import unnamed.GenericException;

/**
 *The application launcher class that takes care of the binding
 *with C++ splash-screen. It is responsible for passing messages (progress-setting  messages)
 *to the splash-screen.
 */

public class Launcher
{
    private static final String PORT_PROPERTY = "pilzlauncher.id";
    private static final String MULTI_INSTANCE_PROP = "pilzlauncher.multiinstance";

    /**
     * These are the message codes sent to the splash screen; the values must match what the splash
     * screen expects.
     */
    private static final int SET_RANGE     = 1; //Messages to be sent to splash screen
    private static final int PROGRESS_STEP = 2;
    private static final int END_SPLASH    = 3;

    /**
     * Sent as the value together with END_SPLASH.
     */
    private static final int END_SPLASH_CMD = 999; //SPECIAL COMMAND TO END SPLASH

    private LauncherCommunication _comms = null;

    /** The ID associated with this application, read from a system property */
    private int _appId = 0;
    private boolean _multiInstance = false;

    /**
     *The constructor for the class
     *@param progressRange - the number of progress steps that the java process will
     *have before showing the main frame
     *@param numSteps - the number of steps that are already taken care of
     */

    public Launcher(int progressRange, int numSteps)
    throws GenericException
    {
        _comms = new LauncherCommunication();

        System.out.println("ID of java application : "+_appId);
        String appId = System.getProperty(PORT_PROPERTY);
        String multiInst = System.getProperty(MULTI_INSTANCE_PROP);
	// A missing or non-numeric pilzlauncher.id makes parseInt throw NumberFormatException, not
	// GenericException.
	_appId = Integer.parseInt(appId);
        // An id of -1 marks a failed link with the C++ executable, so construction stops before
        // any message is sent.
        if (_appId == -1) {
            throw new GenericException("There was a problem in establishing a connection with the C++ EXE - the application ID is -1",5);
        }
        // Only the exact text "true" enables multi-instance mode. A missing property makes this
        // call throw NullPointerException.
        if (multiInst.equals("true") == true) {
            _multiInstance = true;
        } else {
            _multiInstance = false;
        }

        // The range is sent before the first progress step because progress requires the range to
        // be set already.
        setProgressRange(progressRange);
        progress(numSteps);
    }

    /**
     *The method that is responsible for setting the appropriate
     *range for the "progress-status". This is for the
     *statically advancing component, to be precise.
     */

    private void setProgressRange(int range)
    throws GenericException
    {
        if (_appId == -1) {
            throw new GenericException("There was a problem in establishing a connection with the C++ EXE - the application ID is -1",5);
        }

        LauncherCommunication.setMessage(SET_RANGE,range,_appId);
    }

    /**
     *Sends a progress step to the splash screen.
     *@param step - the number of steps that frame completed
     *<br>preconditions:<br> The launcher object is initialized with appropriate
     *progress-range.
     */

    public void progress(int step)
    throws GenericException
    {
        if (_appId == -1) {
            throw new GenericException("There was a problem in establishing a connection with the C++ EXE - the application ID is -1",5);
        }
        LauncherCommunication.setMessage(PROGRESS_STEP,step,_appId);
    }

    public void endSplashScreen()
    throws GenericException
    {
        if (_appId == -1) {
            throw new GenericException("There was a problem in establishing a connection with the C++ EXE - the application ID is -1",5);
        }
        LauncherCommunication.setMessage(END_SPLASH,END_SPLASH_CMD,_appId);
    }

    public void shutdown()
    {
        // Multi-instance runs skip the lock call entirely.
        if (_multiInstance == false) {
            PilzAppLock pil = new PilzAppLock() ;
            pil.lockApp("PSSEthernet",1);
        }
    }
    /**
     *The main method to test the simple java application-splash screen
     *interactivity.
     *@param args - command-line arguments
     */

    public static void main(String args[])
    {
        // Both launcher system properties must be set, or the constructor fails before any message
        // is sent.
        try {
            Launcher myLaunch = new Launcher(100, 5);

            myLaunch.progress( 1);
            Thread.sleep(1000);
            myLaunch.progress( 24);
            Thread.sleep(1000);
            myLaunch.progress( 50);
            Thread.sleep(1000);
            myLaunch.progress( 49);
            Thread.sleep(1000);
            myLaunch.progress( 1);
            Thread.sleep(1000);

            myLaunch.endSplashScreen();
            myLaunch.shutdown();
        }
        catch (InterruptedException exc)
        {
            System.out.println("Thread interrupted");
        }
        catch (GenericException jlE)
        {
            System.out.println("PilzLauncherException at " + jlE.getContext());
            System.out.println(jlE.getMessage());
        }

    }
}
