package com.dravera.ie.common.resources;

import com.dravera.ie.common.logger.ILogger;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* This is the resource manager for the integration engine.  It is responsible
* for hooking into the java resource bundle information to retrieve either
* i18n strings or internal strings.  This class should be used to retrieve
* error messages, any strings the client will read, or other strings resident
* in resource bundles.  The actual logic regarding what strings are being
* retrieved at runtime is handled by the class.  Other classes simply need
* to know to retrieve a string from one of the resource bundles using
* this class.
*
* This class is implemented as a singleton.
*/
public class PilzResourceManager implements IPilzResourceManager
{

	public static  ResourceBundle _resI18N;
	public static  ResourceBundle _res;
	public static  ResourceBundle _resTools;

	public static IPilzResourceManager _manager;

	public static String _strResI18N;
	public static String _strRes;
	public static Locale _locale;
	
	// Key suffix of the SWT mnemonic for a resource, and the char placed before the mnemonic
	public static String _MNEMONIC = "_MNEMONIC";
	public static String _mnemonicChar = "&";
	
	public static String _StrToolsRes = "com.dravera.ie.common.resources.ThirdPartyTools";
	

	/* Constructor, loads the resource bundles.
	 */
	public PilzResourceManager(){
		createResources();
	}//Constructor()

	/**
	 * Lazy creation without synchronisation. Set the bundle locations and locale before the first
	 * call, because bundles load only in the constructor.
	 */
	public static IPilzResourceManager instance() {
		if (_manager == null) {
			_manager = new PilzResourceManager();
		}
		return _manager;
	}

	/**
	* This method returns a string for the key passed in for the resources specified
	* by the boolean arguments.
	* @param key java.lang.String - String representing the desired key name
	* @param i18n boolean - boolean indicating whether it should get the string from
	* the i18n resources, if true, or the general resources if false
	* @param tools boolean - boolean indicating whether the string should be taken
	* from the third party tools resources instead
	* @return String - the resource string corresponding to the key passed in
	*/
	public String getResourceString( String key, boolean i18n, boolean tools) {
		String outString = null ;

		try {
			// Tools takes precedence over i18n. A missing key is logged and returns null, so
			// callers must handle null.
			if (tools){
				outString = _resTools.getString(key);
			} else if (i18n) {
				outString = _resI18N.getString(key);
			} else {
				outString = _res.getString(key);
			}
         }catch(MissingResourceException e){
        	ILogger.LoggerHolder.getLogger().log(4, "Missing Resource Exception " + key);
         }//catch
         return outString;

	}//getResourceString(String,boolean,boolean)

	/**
	* This method returns a string for the key passed in for the i18n resources.
	* @param key java.lang.String - String representing the desired key name
	* @return String - the resource string corresponding to the key passed in
	*/
	public String getResourceString( String key){
		return getResourceString(key,true, false);
	}//getResourceString(String)


	/**
	* This method returns a string for the key passed in for either the i18n or the
	* general resources.
	* @param key java.lang.String - String representing the desired key name
	* @param i18n boolean - boolean indicating whether it should get the string from
	* the i18n resources, if true, or the general resources if false
	* @return String - the resource string corresponding to the key passed in
	*/
	public String getResourceString( String key, boolean i18n) {
		return getResourceString(key, i18n, false);
	}//getResourceString(String,boolean)


	/* Returns a char from resource bundle given key.
	 * @param String key
	 */
	public char getResourceChar(String key, boolean i18n){
		// A missing key yields a space. Only the first char of the value is used, and an empty
		// value makes charAt throw.
		char resultChar = ' ';
		try {
			if (i18n) {
				resultChar = _resI18N.getString(key).charAt(0);
			} else {
				resultChar = _res.getString(key).charAt(0);
			}
		}catch(MissingResourceException e){
			ILogger.LoggerHolder.getLogger().log(4, "Missing Resource Exception " + key);
		}//catch
		return resultChar;
	}//getResourceChar(String,boolean)


	/* Returns a char from resource bundle given key.
	 * @param String key
	 */
	public char getResourceChar(String key){
		return getResourceChar(key, true);
	}

	/** Creates and loads the resource bundles, using the locale if one is set.
	 */
	public void createResources(){
		// If one bundle is missing, the bundles after it in this order are not reloaded and keep
		// their earlier value, which is null on first load.
		try{
			// Without a locale, getBundle uses the JVM default locale. The base names must be set
			// first, since a null name throws NullPointerException, which is not caught here.
			if (_locale == null){
				_resI18N = ResourceBundle.getBundle(_strResI18N);
				_res = ResourceBundle.getBundle(_strRes);
				_resTools = ResourceBundle.getBundle(_StrToolsRes);
			} else {
				_resI18N = ResourceBundle.getBundle(_strResI18N, _locale);
				_res = ResourceBundle.getBundle(_strRes, _locale);
				_resTools = ResourceBundle.getBundle(_StrToolsRes, _locale);
			}
		}catch(MissingResourceException e){
			System.out.println(e);
		}//catch

	}//createResources()


	public static void setI18ResourceLocation(String strResI18N) {
		_strResI18N = strResI18N;
	}

	public static void setNonI18ResourceLocation(String strRes) {
		_strRes = strRes;
	}

	public static void setLocale(Locale newLocale) {
		_locale = newLocale;
	}

	/** Returns the file name for non i18n resources
	 * returns - the resource location of the non i18n file
	 */
	public String getNonI18FileName(){
		// Returns the bundle base name as it was set, not a resolved file path, and null if it was
		// never set.
		return _strRes;
	}

	/*
	 * This method returns a string for the key passed in with the mnemonic char inserted
	 * before the accelerator given by the xyz_MNEMONIC resource, for use in SWTs
	 * @param key java.lang.String - String representing the desired key name
	 * @return String - the resource string corresponding to the key passed in
	 */
	public String convertResourceToSWT( String key) {
		String outString  = null;
		int findIndex = 0;
		String findString = null;

		// Title and mnemonic both come from the i18n bundle. The mnemonic key is the title key
		// plus _MNEMONIC.
		String upTitle = getResourceString(key);
        if (upTitle == null)
          return null;
		String title = upTitle.toLowerCase();
		findString = getResourceString(key + _MNEMONIC);
        if (findString == null)
          return null;
		findString = findString.toLowerCase();
		// Matching ignores case and takes the first occurrence. For example, title "Open File"
		// with mnemonic "f" gives index 5 and the result "Open &File".
		findIndex = title.indexOf(findString);
        // If the mnemonic is not in the title, the title is returned unchanged with no marker.
        if (findIndex < 0)
          return upTitle;

		// Index 0 case; the else branch would produce the same result.
		if (title.startsWith(findString)) {
			outString = _mnemonicChar + upTitle;
			return outString;
		} else {
			outString = upTitle.substring(0, findIndex);
			upTitle = upTitle.substring(findIndex);
			outString += _mnemonicChar;
			outString += upTitle;
		    return outString;
		}
    //end of convertResourceToSWT
	}

}//class
