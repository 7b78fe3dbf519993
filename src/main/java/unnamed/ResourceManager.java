/*
 * Serves localized and non-localized text from three resource bundles held in static fields,
 * loaded when the lazily created singleton is constructed. getResourceString and getResourceChar
 * log a missing key instead of throwing. convertResourceToSWT combines a text entry with its
 * _MNEMONIC entry to produce an SWT menu label carrying the mnemonic marker.
 */
package unnamed;

import com.dravera.ie.common.logger.ILogger;
import com.dravera.ie.common.resources.IPilzResourceManager;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceManager implements IPilzResourceManager {

  /**
   * The bundles are static, so every instance shares them; loadBundles assigns them through this,
   * but they remain class-wide.
   */
  public static ResourceBundle mainBundle;
  public static ResourceBundle nonI18nBundle;
  public static ResourceBundle thirdPartyBundle;
  public static Locale samplesLocale;
  public static IPilzResourceManager instance = null;

  public static String i18nBundleName  =
         "com.dravera.ie.common.resources.PilzI18NResources";
  
  public static String nonI18nBundleName  =
         "com.dravera.ie.common.resources.PilzNonI18NResources";
  
  public static String thirdPartyBundleName = 
  		   "com.dravera.ie.common.resources.ThirdPartyTools";

  public static String mnemonicSuffix  = "_MNEMONIC";

  public static String mnemonicMarker  = "&";
  
  public static String japaneseCode = "ja";
  public static String chineseCode = "zh";

  /**
   * Creates the instance, and with it loads the bundles, on the first call; later calls return the
   * same object.
   */
  public static IPilzResourceManager getInstance() {
    if (null == instance) {
      instance = new ResourceManager();
    }

    return instance;
  }

  public ResourceManager() {
    loadBundles();
  }

  @Override
  public String getResourceString(String key, boolean in18Bundle, boolean thirdPartyBundle) {

    String text = null;
    
    try {
      if (thirdPartyBundle) {
      	text = this.thirdPartyBundle.getString(key);	
      }
      
      // True selects the localized main bundle and false the non-localized bundle.
      if (in18Bundle) {
        text = this.mainBundle.getString(key);
      } else if (!in18Bundle) {
        text = this.nonI18nBundle.getString(key);
      }
    } catch (MissingResourceException e) {
      ILogger.LoggerHolder.getLogger().log(4,
             "Missing Resource Exception " + key);
    }
    return text;
  }

  public String getResourceString(String key) {
    return getResourceString(key, true, false);
  }

  public String getResourceString(String key, boolean in18Bundle) {
    return getResourceString(key, in18Bundle, false);
  }

  /**
   * Returns the first character of the looked-up value, or a space if the key is missing.
   */
  public char getResourceChar(String key, boolean in18Bundle) {

    char c = ' ';
    try {
      String s = null;
      if (in18Bundle) {
        s = this.mainBundle.getString(key);
      } else {
        s = this.nonI18nBundle.getString(key);
      }
      c = s.charAt(0);
    } catch (MissingResourceException e) {
      ILogger.LoggerHolder.getLogger().log(4,
             "Missing Resource Exception " + key);
    }

    return c;
  }

  public char getResourceChar(String key) {
    return getResourceChar(key, true);
  }

  /**
   * Bundles load in the order main, non-localized, third-party, using the default locale. If one
   * is missing, the exception is printed and the bundles after it are not loaded.
   */
  public void loadBundles() {
    try {
      this.mainBundle = ResourceBundle.getBundle(i18nBundleName);
      this.nonI18nBundle = ResourceBundle.getBundle(nonI18nBundleName);
      this.thirdPartyBundle = ResourceBundle.getBundle(thirdPartyBundleName);
    } catch (MissingResourceException e) {
      System.out.println(e);
    }
  }

  public String getNonI18FileName() {
    return null;
  }

  /**
   * converts bundle entry to a string suitable for use with
   * menu items in SWT
   *
   * @param key A key into the resource bundle
   * @return The resource string with its mnemonic marked for SWT, or null
   *         if the string or its mnemonic is missing.
   */
  public String convertResourceToSWT(String key) {
    String value = getResourceString(key);
    String newValue = null;
    if (null != value) {
      String lcValue = value.toLowerCase();
      String mnemonicKey  = key + mnemonicSuffix;
      String sMnemonic = getResourceString(mnemonicKey);

      if (null != sMnemonic) {
        sMnemonic = sMnemonic.toLowerCase();
        int index = lcValue.indexOf(sMnemonic);
        StringBuffer sb = new StringBuffer(value);
        int pos = -1;

        // If the mnemonic text does not occur in the value, the value is returned unchanged; a
        // missing value or mnemonic entry gives null.
        if (-1 != index) {
          // The default locale string must equal "ja" or "zh" exactly. In those locales the
          // mnemonic goes in parentheses before "...", e.g. "Open..." with mnemonic "o" becomes
          // "Open(&o)...", or at the end when there is no "...".
          if ((Locale.getDefault().toString().equals(japaneseCode))||
              (Locale.getDefault().toString().equals(chineseCode))) {
            pos = sb.indexOf("...");

            if (-1 != pos) {
              sb.insert(pos++, "(");
              sb.insert(pos++, "&");
              sb.insert(pos++, sMnemonic);
              sb.insert(pos++, ")");
            } else {
              sb.append("(");
              sb.append("&");
              sb.append(sMnemonic);
              sb.append(")");
            }

            newValue = sb.toString();
          } else if (lcValue.startsWith(sMnemonic)) {
            sb.insert(0, mnemonicMarker);
            newValue = sb.toString();
          } else {
            // Otherwise the marker goes before the first case-insensitive occurrence: "Save As"
            // with mnemonic "a" gives index 1 and "S&ave As".
            String s1 = value.substring(0, index);
            String s2 = value.substring(index);
            newValue = s1 + mnemonicMarker + s2;
          }
        } else {
          newValue = value;
        }
      }
    }

    return newValue;
  }

  public static void setLocale(Locale l) {
  	samplesLocale = l;
  }

}
