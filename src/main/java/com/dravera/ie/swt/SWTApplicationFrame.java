package com.dravera.ie.swt;

import com.dravera.ie.common.licensing.IPilzLicenseManager;
import com.dravera.ie.common.resources.IPilzResourceManager;
import com.dravera.ie.common.util.applock.PilzAppLock;
import com.dravera.ie.common.util.launcher.Launcher;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.ShellListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import unnamed.FeatureRegistry;
import unnamed.GenericException;
import unnamed.HelpBrowser;
import unnamed.InstallWizard;
import unnamed.LicenseWizardDialog;
import unnamed.MenuBuilder;
import unnamed.MessageDialogs;
import unnamed.MethodRegistry;

/**
 * Base application window that owns the Display and main Shell and drives startup. It listens to
 * its own shell so that closing it saves the preferences.
 */
public class SWTApplicationFrame implements ShellListener {

	public static SWTApplicationFrame _unique;

	// SWT Shell
	public Display	_display;
	public Shell	_shell;

	public static final int	SDI_SHELL	= 1;
	public static final int	MDI_SHELL	= 2;

	// Manager used to execute actions

	public MethodRegistry			_actionManager;

	// Resource Manager
	public IPilzResourceManager			_resourceManager;

	public boolean						_hasLicensing			= false;
	private Launcher					_launcher;

	public String _helpLocation;
	public String _helpTag;

	private boolean _launcherConnected = false;

	private boolean _isLicenseManagerOpen = false;

	private int	_version;
	
	/**
	 * The first call creates the frame, and with it the Display, as an SDI shell titled "SWT
	 * Application". SWT makes the creating thread the UI thread, so call this on the thread that
	 * will run the event loop.
	 */
	public static SWTApplicationFrame getInstance( ) {
		if( _unique == null ) {
			_unique = new SWTApplicationFrame( SDI_SHELL, "SWT Application" );	
		}
		return _unique;
	}
	
	/** 
	 * Creates the content and layout of the application window.
	 */
	public void createContents( ) {
		// Registered before the hook methods run, so shellClosed, and with it savePreferences,
		// fires even if a hook fails to add widgets.
		_shell.addShellListener(this);

		// create the resources
		createResourceManager( );

		// create the menu bars
		createMenuBar( );

		// create the cool bar
		createCoolBar( );

		// create the status area
		createStatusBar( );

	}

	/**
	 * Returns true if the application is licensable
	 */
	public boolean isHasLicensing( ) {
		return _hasLicensing;
	}

	/**
	 * Sets whether licensing is enabled.
	 * @param hasLicensing
	 */
	public void setHasLicensing( boolean hasLicensing ) {
		_hasLicensing = hasLicensing;
	}

	/**
	 * Load the user preferences
	 */
	public void loadPreferences( ) {
	}

	/**
	 * Save the user preferences
	 */
	public void savePreferences( ) {
	}

	/**
	 * Initialise the resources used by the application.
	 * The resource manager for the specific
	 * application should be created here.
	 */
	public void createResourceManager( ) {

	}

	/**
	 * Creates the menubars used by the application
	 * @return a menu bar builder
	 */
	public MenuBuilder createMenuBar( ) {
		// Returns null by default. createContents ignores the result.
		return null;

	}

	/**
	 * Creates the coolbar used by the application
	 * @return a SWT <code>CoolBar</code>
	 */
	public CoolBar createCoolBar( ) {
		return null;
	}

	/**
	 * Creates the status bar associated with
	 * the application.
	 * @return a <code>Composite</code>
	 */
	public Composite createStatusBar( ) {
		return null;
	}
	
	/**
	 * Initialise the software.
	 * <br>Connects to the launcher, creates the contents and loads the preferences</br>
	 * <br>Then opens the shell and loops around the event queue</br>
	 *
	 */
	public void init( ) {

		// Create and attach to the launcher.
		try {
			// If the launcher cannot be created, startup continues without a splash or progress.
			// _launcher then stays null, which is why every later use checks _launcherConnected.
			_launcher = new Launcher( 5, 2 );
			_launcherConnected = true;
		} catch( GenericException e ) {
			_launcherConnected = false;
		}

		createContents( );

		if( _launcherConnected ) {
			_launcher.progress( 1 );
		}

		// Get the user preferences
		loadPreferences( );

		if( _launcherConnected ) {
			_launcher.progress( 1 );
		}

		// Does not return until the main shell is disposed and the display is gone.
		initSWTShell( );

		if( _launcherConnected ) {
			_launcher.progress( 1 );
		}

	}

	/**
	 * Opens the shell.
	 * <br>Closes the launcher and runs the licensing if enabled</br>
	 * <br>Loops around the event queue waiting for events</br>
	 *
	 */
	public void initSWTShell( ) {

		// The splash is closed before the main shell appears, so the two are never shown together.
		if( _launcherConnected ) {
			_launcher.endSplashScreen( );
			_launcher.shutdown( );
		}

		_shell.open( );

		// do the licensing
		if( isHasLicensing( ) ) {
			// Runs after the shell is visible and before the event loop starts.
			FeatureRegistry.getInstance( ).checkLicense( );
		}

		// Standard SWT loop: sleep when no event is queued, and stop once the shell is disposed.
		// Widgets are unusable after the display is disposed.
		while( !_shell.isDisposed( ) ) {
			if( !_display.readAndDispatch( ) )
				_display.sleep( );
		}
		_display.dispose( );

	}

	/**
	 * Unlocks the application and exits from the system.
	 */
	public void shutDown( ) {
		// The lock is released first because System.exit does not return.
		PilzAppLock.unlockApp( );
		System.exit( 0 );

	}

	/**
	 * Create an MDIShell of SDI Shell
	 * @param shellType
	 */
	public SWTApplicationFrame( int shellType, String title ) {

		// The Display must exist before any Shell. shellType must be SDI_SHELL or MDI_SHELL,
		// otherwise _shell stays null and setText below throws.
		_display = new Display( );

		if( shellType == SDI_SHELL ) {
			_shell = new Shell( _display, SWT.CLOSE | SWT.MAX | SWT.MIN | SWT.TITLE | SWT.RESIZE );

		} else if( shellType == MDI_SHELL ) {

			// MDI uses the default shell style.
			_shell = new Shell( _display );

		}

		( ( MessageDialogs ) MessageDialogs.getInstance( ) ).setAppTitle( title );
		_shell.setText( title );

	}

	/**
	 * @return boolean to indicate whether the License manager is open
	 */
	public boolean isLicenseManagerOpen( ) {
		return _isLicenseManagerOpen;
	}

	public void setHelp( String tag, String location ) {
		_helpLocation = location;
		_helpTag = tag;
	}

	/**
	 * Entry point: creates the application and initialises it
	 * @param args
	 */
	public static void main( String args[] ) {

		getInstance().init( );

	}

	public void shellActivated( ShellEvent e ) {
	}

	public void shellClosed( ShellEvent e ) {
		savePreferences( );

	}

	public void shellDeactivated( ShellEvent shellEvent ) {
	}

	public void shellDeiconified( ShellEvent shellEvent ) {
	}

	public void shellIconified( ShellEvent shellEvent ) {
	}

	public void processHelpAction( ) {
		HelpBrowser hb = new HelpBrowser( _helpLocation );
		hb.showHelp( _helpTag );
	}

	/**
	 * @return The version associated with the software.
	 */
	public int getVersion( ) {
		  // The version is held by the license manager, not in _version.
		  return IPilzLicenseManager.LicenseManagerHolder.getInstance().getPilzAppVersion();
	}

	/**
	 * @param version The version to set.
	 */
	public void setVersion( int version ) {
		IPilzLicenseManager.LicenseManagerHolder.getInstance().setPilzAppVersion(version);
	}
	
	public void openLicenseManager() {
		// True only for the duration of wizDialog.open().
		_isLicenseManagerOpen = true;
		InstallWizard wiz = new InstallWizard( );
		wiz.setLicenseManagerMode( true );
		LicenseWizardDialog wizDialog = new LicenseWizardDialog( _shell, wiz );
		// The wizard needs its dialog before the dialog is opened.
		wiz.setDialog( wizDialog ); // now the wizard knows about the dialog!
		wizDialog.open( );
		_isLicenseManagerOpen = false;
	}
	
	public Shell getShell() {
		return _shell;
	}
   
}
