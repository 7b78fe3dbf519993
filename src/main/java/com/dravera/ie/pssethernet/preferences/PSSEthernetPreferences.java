package com.dravera.ie.pssethernet.preferences;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import unnamed.AppController;

/** 
*  Class to manage the preferences 
*/
public class PSSEthernetPreferences {

	private static PSSEthernetPreferences _instance;

	/** Holds current preferences */
	public Preferences _prefs;

	/** Holds the file where all the preferences are stored */
	public File _file;

	/* Prevent other objects from creating an instance of this class */
	private PSSEthernetPreferences(){}

	/**
	 * Get the one and only instance of this class
	 * @return	The only Instance of this Class
	 */
	public static PSSEthernetPreferences getInstance() {
		// The instance is created on first call. _prefs and _file stay null until loadPreferences
		// or setPreferences assigns them.
		if (_instance == null)
		_instance = new PSSEthernetPreferences();
		return _instance;
	}
	/** Provide access to the preferences which are already created 
	* @return the application preferences
	*/
	public Preferences getPreferences()
	{
		return _prefs;
	}
	/** Set the new preferences
	* @param prefs
	*/
	public void setPreferences(Preferences prefs)
	{		
		_prefs = prefs;
	}

	/** Looks for the user's preferences file in the given directory. If the file is found
	*   and writable, read it and create the application preferences from it. If the file
	*   is missing or empty, new default preferences are created.
	*/
	public void loadPreferences(String pDirectoryPath)
	{
		try
		{
			System.out.println("Debug - PSSEthernetPreferences.java - loadPreferences: first try"+pDirectoryPath);
	       // An empty path leaves the file name relative to the working directory. For example,
	       // "/home/u" becomes "/home/u/Pilz_<user.name>.xml".
	       if ((!"".equals(pDirectoryPath))
	    		   && (pDirectoryPath.charAt(pDirectoryPath.length() -1) != File.separatorChar))
	       {
	        pDirectoryPath = pDirectoryPath + File.separatorChar;
	       }		
	       _file = new File (pDirectoryPath + "Pilz_" + System.getProperty("user.name") + ".xml");
	       /* check whether the preferences file exists */
	       if(!_file.exists())
	       {
	    	   // No file is created here. One appears only when savePreferences writes.
	    	   _prefs = new Preferences();
	    	   return;
	       }
	       if(_file.length() == 0)
	       {
	    	   _prefs = new Preferences();
	    	   return;
	       }
	       // For a read-only file, the user is told, and the file is read but never rewritten or
	       // deleted. A parse failure falls back to defaults.
	       if(_file.exists() && !_file.canWrite())
	       {
	    	   System.out.println("Debug - PSSEthernetPreferences.java - loadPreferences: the file exists "+_file);
	    	   AppController.getInstance().showMessage(PilzResourceManager.instance().getResourceString("PREFERENCES_READ_ONLY"));
	    	   try
	    	   {
	    		   _prefs = (Preferences) Preferences.unmarshal(new FileReader(_file));
	    	   }
	    	   catch(Exception ex)
	    	   {
	    		   _prefs = new Preferences();
	    	   }
	       }	            
	       else // ----- Read the Preferences
	       {
	    	   try
	    	   {
	    		   
	    		   System.out.println("Debug - PSSEthernetPreferences.java - loadPreferences: trying to unmarshall");
	    		   // The file is rewritten with the current marshal output after a successful
	    		   // read. A failure while reading or rewriting deletes the file.
	    		   _prefs = (Preferences) Preferences.unmarshal(new FileReader(_file));

	    		   /* Marshal the loaded preferences again to rewrite the file */
	    		   FileWriter writer = new FileWriter(_file);
	    		   _prefs.marshal(writer);
	    		   writer.flush();
	    		   writer.close();
	    	   }
	    	   catch(Exception ex)
	    	   {
	    		   /* If the preferences file is corrupted, delete it and create a new one */
	    		   if (_file.exists())
	    		   {
	    			   _file.delete();
	    		   }
	    		   _prefs = new Preferences();
	    	   }	 
	       }
		}
		catch(Exception exp)
		{
			System.out.println("Debug - PSSEthernetPreferences.java - loadPreferences: catching the exception");
			/* If the preferences file is corrupted, delete it and create a new one */
 			if (_file.exists() && _file.canWrite())
 			{
 				_file.delete();
 			}
 			_prefs = new Preferences();
		}
	}
	
	/** Marshalls the application preferences and then write the data to the file.
	*/
	public void savePreferences(String pPreferencesPath)
	{
		// _file must already be set by loadPreferences. A read-only file only triggers the
		// message, and nothing is written.
		if(_file.exists() && !_file.canWrite())
		{
			AppController.getInstance().showMessage(PilzResourceManager.instance().getResourceString("PREFERENCES_READ_ONLY"));
		}			
		else
		{
			if(_prefs != null)
			{
				try
				{
					FileWriter writer = new FileWriter(_file);
					_prefs.marshal(writer);
					writer.flush();
					writer.close();
				}
				catch(Exception exp)
				{
					// Write errors are only printed, and the caller is not informed.
					exp.printStackTrace();				
				
				}
			}
		}		
	}

}
