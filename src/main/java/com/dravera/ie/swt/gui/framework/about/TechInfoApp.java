package com.dravera.ie.swt.gui.framework.about;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import unnamed.ResourceManager;

public class TechInfoApp {

	private TechInfoDialog _techDialog;
	private ArrayList _jars;

	private static final String JARS = "JAR_KEYWORD";
	private static final String NAME = "_NAME";
	
	/**
	 * Items are added before opening. open() is queued with asyncExec, so it runs on a later event
	 * loop pass after this constructor returns. initialiseDialog therefore selects the first item
	 * before the window opens.
	 */
	public TechInfoApp( Shell parent ) {
		createGUI( parent );

		addTheJars( );

		Display.getCurrent( ).asyncExec( new Runnable( ) {

			public void run( ) {
				_techDialog.open( );
			}
		} );

		// select the first jar in the dialog
		_techDialog.initialiseDialog( );
	}

	private void createGUI( Shell parent ) {
		_techDialog = new TechInfoDialog( parent );
	}

	/**
	 * Use the resource names in the properties file,
	 * <br>to store information about the Jars.</br>
	 * <br>The jar ids are stored in a space delimited list by
	 * the key JAR_KEYWORD. Each jar id listed in the StringTokenizer
	 * is then associated with further resource keywords.</br>
	 * 
	 * <br>The key jar id + _NAME holds the name of the jar shown in the dialog</br>
	 */
	private void addTheJars( ) {

		// Without a JAR_KEYWORD entry the list stays empty and _jars stays null.
		if( ResourceManager.getInstance( ).getResourceString( JARS, false, true ) == null ) {
			return;
		}

		StringTokenizer jarNames;
		String qualifier;

		jarNames = new StringTokenizer( ResourceManager.getInstance( ).getResourceString( JARS, false, true ) );
		_jars = new ArrayList( );

		while( jarNames.hasMoreTokens( ) ) {

			qualifier = jarNames.nextToken( );
			_jars.add( qualifier );

			qualifier = qualifier.concat( NAME );
			// The combo shows the value of "<id>_NAME", for example "XML_NAME" for the id "XML",
			// not the id itself.
			_techDialog.addJars( ResourceManager.getInstance( ).getResourceString( qualifier, false, true ) );
		}
	}
}
