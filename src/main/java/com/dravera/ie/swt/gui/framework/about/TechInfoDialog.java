/*
 * Builds and runs a modal dialog that shows technical details for a list of jars. A read-only
 * drop-down holds the jar names, and each change to it goes through DropDownModifyListener to
 * updateJarInfo. That method builds resource keys from the current entry and refreshes the URL,
 * version and license fields. Names must be added with addJars before initialiseDialog selects the
 * first one. open then blocks in its own event loop until the OK button disposes the shell.
 * License text is read as a class-path resource relative to a class that is looked up by name once
 * and kept in a static field.
 */
package com.dravera.ie.swt.gui.framework.about;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import unnamed.LinkText;
import unnamed.ResourceManager;

public class TechInfoDialog {

	// --------------------------------------------------------------------------
	// Attributes
	// --------------------------------------------------------------------------

	private Shell			_win;
	private GridLayout		_layout;
	private Combo			_dropDown;

	/**
	 * Both label texts are resolved once per instance, when the field initialisers run before the
	 * constructor body.
	 */
	private final String	VERSION	= ResourceManager.getInstance( ).getResourceString( "VERSION_LABEL" );
	private final String	URL		= ResourceManager.getInstance( ).getResourceString( "URL_LABEL" );

	private Label			_version;
	private Label			_url;

	private Label			_versionText;
	private LinkText		_urlText;
	
	private Text			_licenseInfo;

	/**
	 * Size hints for the license text area; the width equals the drop-down's hard-coded 460, so
	 * the two line up.
	 */
	private final int		MAX_PAGE_WIDTH		= 460;
	private final int		MAX_PAGE_HEIGHT		= 250;

	private Button			_okBtn;
	private int				_heightHint			= 23;
	private int				_widthHint			= 75;

	/**
	 * Suffixes appended to the upper-cased drop-down text to form resource keys.
	 */
	private static final String	_URL	= "_URL";
	private static final String	_VERSION	= "_VERSION";
	private static final String	_FILE	= "_FILE";
	
	private static final String JARS_DIR = "lorreRo\\";

	// --------------------------------------------------------------------------
	// Methods & Constructors
	// --------------------------------------------------------------------------

	/**
	 * Constructor
	 */
	public TechInfoDialog( Shell parent ) {

		// create the shell
		_win = new Shell( parent, SWT.DIALOG_TRIM | SWT.PRIMARY_MODAL );
		_win.setText( ResourceManager.getInstance( ).getResourceString( "TECHNICAL_INFO_DIALOG_TITLE" ) );
		_win.setLocation( 400, 200 );
		_win.setSize( 400, 500 );

		// window layout
		_layout = new GridLayout( );
		_win.setLayout( _layout );
		// The layout object is already attached, so this column count still applies when the shell
		// is laid out later.
		_layout.numColumns = 1;

		// create....
		createDialog( );

	}

	/** 
	 * Open up the dialog. The shell is packed and then open
	 */
	public void open( ) {
		// pack sizes the shell to its children's preferred sizes, replacing the 400 by 500 size
		// set in the constructor.
		_win.pack( );
		_win.open( );

		// This loop keeps open from returning until the shell is disposed, so the caller blocks
		// here while the dialog is showing.
		while( !_win.isDisposed( ) ) {
			if( !_win.getDisplay( ).readAndDispatch( ) ) {
				_win.getDisplay( ).sleep( );
			}
		}
	}

	/**
	 * Create the Technical Information Dialog
	 */
	private void createDialog( ) {

		Composite comp = new Composite( _win, SWT.NULL );
		comp.setData( new GridData( GridData.FILL_BOTH ) );
		GridLayout layout = new GridLayout( );
		layout.numColumns = 2;
		comp.setLayout( layout );

		// create the dialog's components
		createDropDown( comp );
		// Creation order fixes grid placement in the two-column composite: drop-down across both
		// columns, then URL label and link, then version label and value, then the text area and
		// the button, each across both columns.
		createLabels( comp );
		createDialogArea( comp );
		createButtons( comp );
	}

	/** 
	 * Create the dropdown list of names of Jars
	 */
	private void createDropDown( Composite parent ) {

		_dropDown = new Combo( parent, SWT.READ_ONLY );
		_dropDown.addModifyListener( new DropDownModifyListener( ) );

		// layout the combo
		GridData data = new GridData( );
		data.widthHint = 460;
		data.horizontalSpan = 2;
		data.grabExcessHorizontalSpace = true;
		_dropDown.setLayoutData( data );
	}

	/** 
	 * Create the labels for version and URL
	 */
	private void createLabels( Composite parent ) {

		_url = new Label( parent, SWT.NORMAL );

		// Only the label inside LinkText gets layout data and text, through getLabel.
		_urlText = new LinkText(parent, ""); 

		_version = new Label( parent, SWT.NORMAL );
		_versionText = new Label( parent, SWT.NORMAL );

		_version.setText( VERSION );
		_url.setText( URL );

		GridData leftData = new GridData();
		GridData leftData1 = new GridData();
		GridData rightData1 = new GridData(GridData.FILL_HORIZONTAL);
		GridData rightData2 = new GridData( );

		_url.setLayoutData(leftData1);
		_urlText.getLabel().setLayoutData(rightData2);

		_version.setLayoutData( leftData );
		_versionText.setLayoutData( rightData1 );

	}

	/**
	 * Create the dialog area i.e. the box where the description goes
	 * 
	 *
	 */
	private void createDialogArea( Composite parent ) {
		_licenseInfo = new Text( parent, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP );
		GridData leftData = new GridData( GridData.FILL_BOTH );
		leftData.widthHint = MAX_PAGE_WIDTH;
		leftData.heightHint = MAX_PAGE_HEIGHT;
		leftData.horizontalSpan = 2;

		_licenseInfo.setLayoutData( leftData );
		_licenseInfo.setEditable( false );
		_licenseInfo.setBackground( Display.getCurrent( ).getSystemColor( SWT.COLOR_WHITE ) );

	}

	private void createButtons( Composite comp ) {
		_okBtn = new Button( comp, SWT.NONE );
		_okBtn.setSize( _widthHint, _heightHint );

		_okBtn.setText( ResourceManager.getInstance( ).getResourceString( "ABOUT_DIALOG_OK_BUTTON" ) );
		_okBtn.addSelectionListener( new SelectionListener( ) {

			public void widgetSelected( SelectionEvent e ) {

				String okBtnText = ResourceManager.getInstance( ).getResourceString( "ABOUT_DIALOG_OK_BUTTON" );
				Button obj = ( Button ) e.getSource( );
				// The dialog closes only when the pressed button's text matches the current
				// resource value for the OK label.
				if( obj.getText( ).equals( okBtnText ) ) {
					// just close the dialog
					_win.dispose( );
				}
			}

			public void widgetDefaultSelected( SelectionEvent e ) {
			}
		} );

		// layout the ok button
		GridData data = new GridData( GridData.HORIZONTAL_ALIGN_CENTER );
		data.horizontalSpan = 2;
		data.widthHint = _widthHint;
		data.heightHint = _heightHint;

		_okBtn.setFocus( );
		_okBtn.setLayoutData( data );
	}

	private String getURLInfo( ) {
		// Key example: the entry "Core" becomes "CORE" and then "CORE_URL".
		String text = _dropDown.getText( ).toUpperCase( );

		return ResourceManager.getInstance( ).getResourceString( text.concat( _URL ), false, true );
	}

	private String getVersionInfo( ) {
		String text = _dropDown.getText( ).toUpperCase( );

		return ResourceManager.getInstance( ).getResourceString( text.concat( _VERSION ), false, true );
	}

	private String getLicenseInfo( ) {
		String text = _dropDown.getText( ).toUpperCase( );

		// The value under the _FILE key is a resource name, and its contents are what the text
		// area shows.
		return readLicenseAgreement(ResourceManager.getInstance( ).getResourceString( text.concat( _FILE ), false, true ));
	}


	public void setLicenseInfo( String text ) {
		_licenseInfo.setText( text );
	}

	public void setURL( String text ) {
		_urlText.getLabel().setText( text );
		// The new URL text changes the label's preferred width, so the parent is laid out again
		// before the redraw.
		_urlText.getLabel().getParent( ).layout(); 
		_urlText.getLabel().redraw(); 		
		
	}

	public void setVersion( String text ) {
		_versionText.setText( text );
	}

	public void addJars( String jar ) {
		_dropDown.add( jar );
	}

	
	/**
	 * A null value means the class has not been resolved yet; once set, it is reused by every
	 * instance.
	 */
	public static Class textFileGetterClass = null;
	
	public String readLicenseAgreement(String fileName) {

		StringBuffer tempBuffer = new StringBuffer();
		String line;
		Class c = null;
		BufferedReader reader = null;

        try {
			if (textFileGetterClass == null)
	      	    textFileGetterClass = classForName("lorreRo.TextFileGetter");
			
			
			c = textFileGetterClass;
            // Class.getResourceAsStream resolves a relative name against that class's package and
            // returns null if nothing is found. In that case the reader fails, the failure is
            // caught below, and the result is empty.
            InputStream is = c.getResourceAsStream(fileName);
			reader = new BufferedReader(new InputStreamReader(is));
			 
            while ((line = reader.readLine()) != null) {
                // Each line is given a "\n", so the text area shows the same line breaks whatever
                // terminators the file used.
                tempBuffer.append(line + "\n");
            	}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// After a failure, this returns whatever lines were read before it, possibly an empty
		// string.
		return tempBuffer.toString();
	}
	
/**
 * Updates the various bits of information for Jar files. The combo box
 * is modified. From the new ID in the combo box, the version, URL and 
 * license information are changed. This updates the various fields
 * caused by the listener. The window is notified of a change in its components.
 * 
 *
 */
private void updateJarInfo() {
	setURL( getURLInfo() );
	setVersion( getVersionInfo() );
	setLicenseInfo( getLicenseInfo() );
	
	// Forces pending paint requests to be processed now, so the refreshed fields show at once.
	_win.update();
}

/**
 * Initialises the dialog to the first item in the list with the default id 0.
 *
 */
public void initialiseDialog() {
	// Selects the first name added through addJars; SWT ignores the call if the list is empty.
	_dropDown.select( 0 );
}

/**
 * An internal class that listens for changes in the combo box and updates the
 * window automatically
 *
 */
class DropDownModifyListener implements ModifyListener {
	
	public DropDownModifyListener() {
		
	}

	public void modifyText(ModifyEvent arg0) {
		updateJarInfo();	
	}
}

/**
 * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the same
 * message.
 */
public static Class classForName(String name) {
	try {
		return Class.forName(name);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}



}
