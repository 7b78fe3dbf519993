package com.dravera.ie.pssethernet.preferences;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Class Preferences.
 *
 */
public class Preferences implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/
    /**
     * Field _appXPosition.
     */
    private int _appXPosition = 100;

    /**
     * keeps track of state for field: _appXPosition
     */
    private boolean _has_appXPosition;

    /**
     * Field _appYPosition.
     */
    private int _appYPosition = 100;

    /**
     * keeps track of state for field: _appYPosition
     */
    private boolean _has_appYPosition;

    /**
     * Field _appWidth.
     */
    private int _appWidth = 600;

    /**
     * keeps track of state for field: _appWidth
     */
    private boolean _has_appWidth;

    /**
     * Field _appHeight.
     */
    private int _appHeight = 400;

    /**
     * keeps track of state for field: _appHeight
     */
    private boolean _has_appHeight;

    /**
     * Field _appMaximised.
     */
    private boolean _appMaximised = false;

    /**
     * keeps track of state for field: _appMaximised
     */
    private boolean _has_appMaximised;

    /**
     * Field _rebroadCast.
     */
    private String _rebroadCast = "1";

    /**
     * Field _language.
     */
    private String _language = "English";

    /**
     * Field _port.
     */
    private String _port = "18080";

    /**
     * Field _confirmDownload.
     */
    private boolean _confirmDownload = true;

    /**
     * keeps track of state for field: _confirmDownload
     */
    private boolean _has_confirmDownload = true;

    /**
     * Field _confirmJobDeletion.
     */
    private boolean _confirmJobDeletion = true;

    /**
     * keeps track of state for field: _confirmJobDeletion
     */
    private boolean _has_confirmJobDeletion = true;

    /**
     * Field _confirmConnDeletion.
     */
    private boolean _confirmConnDeletion = true;

    /**
     * keeps track of state for field: _confirmConnDeletion
     */
    private boolean _has_confirmConnDeletion = true;

    /**
     * Field _confirmEthIPConnDeletion.
     */
    private boolean _confirmEthIPConnDeletion = true;

    /**
     * keeps track of state for field: _confirmEthIPConnDeletion
     */
    private boolean _has_confirmEthIPConnDeletion = true;

    /**
     * Field _fileList1.
     */
    private String _fileList1 = "";

    /**
     * Field _fileList2.
     */
    private String _fileList2 = "";

    /**
     * Field _fileList3.
     */
    private String _fileList3 = "";

    /**
     * Field _fileList4.
     */
    private String _fileList4 = "";

    /**
     * Field _fileDisplayName1.
     */
    private String _fileDisplayName1 = "";

    /**
     * Field _fileDisplayName2.
     */
    private String _fileDisplayName2 = "";

    /**
     * Field _fileDisplayName3.
     */
    private String _fileDisplayName3 = "";

    /**
     * Field _fileDisplayName4.
     */
    private String _fileDisplayName4 = "";

    /**
     * Field _connectionIPAddress1.
     */
    private String _connectionIPAddress1 = "";

    /**
     * Field _connectionName1.
     */
    private String _connectionName1 = "";

    /**
     * Field _connectionPortNumber1.
     */
    private String _connectionPortNumber1 = "";

    /**
     * Field _connectionIPAddress2.
     */
    private String _connectionIPAddress2 = "";

    /**
     * Field _connectionName2.
     */
    private String _connectionName2 = "";

    /**
     * Field _connectionPortNumber2.
     */
    private String _connectionPortNumber2 = "";

    /**
     * Field _connectionIPAddress3.
     */
    private String _connectionIPAddress3 = "";

    /**
     * Field _connectionName3.
     */
    private String _connectionName3 = "";

    /**
     * Field _connectionPortNumber3.
     */
    private String _connectionPortNumber3 = "";

    /**
     * Field _connectionIPAddress4.
     */
    private String _connectionIPAddress4 = "";

    /**
     * Field _connectionName4.
     */
    private String _connectionName4 = "";

    /**
     * Field _connectionPortNumber4.
     */
    private String _connectionPortNumber4 = "";

    /**
     * Field _connectionIPAddress5.
     */
    private String _connectionIPAddress5 = "";

    /**
     * Field _connectionName5.
     */
    private String _connectionName5 = "";

    /**
     * Field _connectionPortNumber5.
     */
    private String _connectionPortNumber5 = "";

    /**
     * Field _connectionIPAddress6.
     */
    private String _connectionIPAddress6 = "";

    /**
     * Field _connectionName6.
     */
    private String _connectionName6 = "";

    /**
     * Field _connectionPortNumber6.
     */
    private String _connectionPortNumber6 = "";

    /**
     * Field _connectionIPAddress7.
     */
    private String _connectionIPAddress7 = "";

    /**
     * Field _connectionName7.
     */
    private String _connectionName7 = "";

    /**
     * Field _connectionPortNumber7.
     */
    private String _connectionPortNumber7 = "";

    /**
     * Field _connectionIPAddress8.
     */
    private String _connectionIPAddress8 = "";

    /**
     * Field _connectionName8.
     */
    private String _connectionName8 = "";

    /**
     * Field _connectionPortNumber8.
     */
    private String _connectionPortNumber8 = "";

    /**
     * Field _connectionIPAddress9.
     */
    private String _connectionIPAddress9 = "";

    /**
     * Field _connectionName9.
     */
    private String _connectionName9 = "";

    /**
     * Field _connectionPortNumber9.
     */
    private String _connectionPortNumber9 = "";

    /**
     * Field _connectionIPAddress10.
     */
    private String _connectionIPAddress10 = "";

    /**
     * Field _connectionName10.
     */
    private String _connectionName10 = "";

    /**
     * Field _connectionPortNumber10.
     */
    private String _connectionPortNumber10 = "";

    /**
     * Field _connectionIPAddress11.
     */
    private String _connectionIPAddress11 = "";

    /**
     * Field _connectionName11.
     */
    private String _connectionName11 = "";

    /**
     * Field _connectionPortNumber11.
     */
    private String _connectionPortNumber11 = "";

    /**
     * Field _connectionIPAddress12.
     */
    private String _connectionIPAddress12 = "";

    /**
     * Field _connectionName12.
     */
    private String _connectionName12 = "";

    /**
     * Field _connectionPortNumber12.
     */
    private String _connectionPortNumber12 = "";

    /**
     * Field _connectionIPAddress13.
     */
    private String _connectionIPAddress13 = "";

    /**
     * Field _connectionName13.
     */
    private String _connectionName13 = "";

    /**
     * Field _connectionPortNumber13.
     */
    private String _connectionPortNumber13 = "";

    /**
     * Field _connectionIPAddress14.
     */
    private String _connectionIPAddress14 = "";

    /**
     * Field _connectionName14.
     */
    private String _connectionName14 = "";

    /**
     * Field _connectionPortNumber14.
     */
    private String _connectionPortNumber14 = "";

    /**
     * Field _connectionIPAddress15.
     */
    private String _connectionIPAddress15 = "";

    /**
     * Field _connectionName15.
     */
    private String _connectionName15 = "";

    /**
     * Field _connectionPortNumber15.
     */
    private String _connectionPortNumber15 = "";

    /**
     * Field _connectionIPAddress16.
     */
    private String _connectionIPAddress16 = "";

    /**
     * Field _connectionName16.
     */
    private String _connectionName16 = "";

    /**
     * Field _connectionPortNumber16.
     */
    private String _connectionPortNumber16 = "";

    /**
     * Field _connectionIPAddress17.
     */
    private String _connectionIPAddress17 = "";

    /**
     * Field _connectionName17.
     */
    private String _connectionName17 = "";

    /**
     * Field _connectionPortNumber17.
     */
    private String _connectionPortNumber17 = "";

    /**
     * Field _connectionIPAddress18.
     */
    private String _connectionIPAddress18 = "";

    /**
     * Field _connectionName18.
     */
    private String _connectionName18 = "";

    /**
     * Field _connectionPortNumber18.
     */
    private String _connectionPortNumber18 = "";

    /**
     * Field _connectionIPAddress19.
     */
    private String _connectionIPAddress19 = "";

    /**
     * Field _connectionName19.
     */
    private String _connectionName19 = "";

    /**
     * Field _connectionPortNumber19.
     */
    private String _connectionPortNumber19 = "";

    /**
     * Field _connectionIPAddress20.
     */
    private String _connectionIPAddress20 = "";

    /**
     * Field _connectionName20.
     */
    private String _connectionName20 = "";

    /**
     * Field _connectionPortNumber20.
     */
    private String _connectionPortNumber20 = "";

    /**
     * Field _activeIPAddress.
     */
    private String _activeIPAddress = "";

    /**
     * Field _activeName.
     */
    private String _activeName = "";

    /**
     * Field _activePortNumber.
     */
    private String _activePortNumber = "";

    /**
     * Field _activeIndex.
     */
    private int _activeIndex = -1;

    /**
     * keeps track of state for field: _activeIndex
     */
    private boolean _has_activeIndex = true;

    // ----------------/
    // - Constructors -/
    // ----------------/
    public Preferences() {
        super();

        // Field initializers have already run when the body starts, so this and the string setters
        // that follow store the same values the declarations hold. The one call that changes state
        // is setUpDefaultLangauge. These setters are public and not final, so a subclass override
        // would run here, before the subclass's own constructor body.
        setRebroadCast("1");
        // Runs after the "English" initializer and replaces it, so the language a new instance
        // carries comes from the locale lookup.
        setUpDefaultLangauge();
        // The port is held as text. Nothing here checks that it is numeric or in range, so any
        // string, including null, can be stored later through setPort.
        setPort("18080");
        // Only string setters are called in this constructor, and none of them touch a _has_ flag.
        // The app size, position and maximised flags therefore stay false after construction,
        // while the confirm* flags and the activeIndex flag start true from their initializers.
        setFileList1("");
        setFileList2("");
        setFileList3("");
        setFileList4("");

        // Display names 1 to 4 pair by number with fileList1 to fileList4. The pairing exists only
        // in the naming; no code here keeps the two in step.
        setFileDisplayName1("");
        setFileDisplayName2("");
        setFileDisplayName3("");
        setFileDisplayName4("");

        // Twenty fixed connection slots, each an IP address, name and port number triple, all
        // starting as empty strings. There is no count field, so readers have no separate record
        // of which slots are filled and must judge each slot from its contents.
        setConnectionIPAddress1("");
        setConnectionName1("");
        setConnectionPortNumber1("");

        setConnectionIPAddress2("");
        setConnectionName2("");
        setConnectionPortNumber2("");

        setConnectionIPAddress3("");
        setConnectionName3("");
        setConnectionPortNumber3("");

        setConnectionIPAddress4("");
        setConnectionName4("");
        setConnectionPortNumber4("");

        setConnectionIPAddress5("");
        setConnectionName5("");
        setConnectionPortNumber5("");

        setConnectionIPAddress6("");
        setConnectionName6("");
        setConnectionPortNumber6("");

        setConnectionIPAddress7("");
        setConnectionName7("");
        setConnectionPortNumber7("");

        setConnectionIPAddress8("");
        setConnectionName8("");
        setConnectionPortNumber8("");

        setConnectionIPAddress9("");
        setConnectionName9("");
        setConnectionPortNumber9("");

        setConnectionIPAddress10("");
        setConnectionName10("");
        setConnectionPortNumber10("");

        setConnectionIPAddress11("");
        setConnectionName11("");
        setConnectionPortNumber11("");

        setConnectionIPAddress12("");
        setConnectionName12("");
        setConnectionPortNumber12("");

        setConnectionIPAddress13("");
        setConnectionName13("");
        setConnectionPortNumber13("");

        setConnectionIPAddress14("");
        setConnectionName14("");
        setConnectionPortNumber14("");

        setConnectionIPAddress15("");
        setConnectionName15("");
        setConnectionPortNumber15("");

        setConnectionIPAddress16("");
        setConnectionName16("");
        setConnectionPortNumber16("");

        setConnectionIPAddress17("");
        setConnectionName17("");
        setConnectionPortNumber17("");

        setConnectionIPAddress18("");
        setConnectionName18("");
        setConnectionPortNumber18("");

        setConnectionIPAddress19("");
        setConnectionName19("");
        setConnectionPortNumber19("");

        setConnectionIPAddress20("");
        setConnectionName20("");
        setConnectionPortNumber20("");

        // The active* triple is held separately from the twenty slots. Setting a slot does not
        // update it, and setting it does not write back to any slot.
        setActiveIPAddress("");
        setActiveName("");
        setActivePortNumber("");

    }

    /**
     * Picks the display language from the JVM's user.language property. This overrides the
     * "English" field initializer, so a fresh object's language depends on the machine it is built
     * on, not only on this class. Only the exact lower-case codes en, de, fr, es and it are
     * matched. Anything else, including a missing property or a differently cased code such as
     * "EN", ends in the final else branch.
     */
    public void setUpDefaultLangauge() {
        // System.getProperty returns null when the property is not set, which is why every branch
        // below checks for null before calling equals.
        String userLang = System.getProperty("user.language");
        // The null check is repeated in each branch rather than done once. Dropping any single one
        // would let a missing property throw NullPointerException from that branch onward.
        if ((userLang != null) && (userLang.equals("en"))) {
            setLanguage("English");
        } else if ((userLang != null) && (userLang.equals("de"))) {
            setLanguage("German");
        } else if ((userLang != null) && (userLang.equals("fr"))) {
            setLanguage("French");
        } else if ((userLang != null) && (userLang.equals("es"))) {
            setLanguage("Spanish");
        } else if ((userLang != null) && (userLang.equals("it"))) {
            setLanguage("Italian");
        } else {
            // The fallback is "German", not "English". An unrecognised or missing locale therefore
            // gives German, while the field initializer alone would have given English. Changing
            // this alters the default for every such user.
            setLanguage("German");
        }
    }

    public String getActiveIPAddress() {
        return this._activeIPAddress;
    }

    /**
     * Starts at -1 and is never range-checked by setActiveIndex, so any int, including values
     * outside 1..20 or 0..19, can be stored and returned.
     */
    public int getActiveIndex() {
        return this._activeIndex;
    }

    /**
     * Returns the value of field 'activeName'.
     * 
     * @return the value of field 'ActiveName'.
     */
    public String getActiveName() {
        return this._activeName;
    }

    /**
     * Returns the value of field 'activePortNumber'.
     * 
     * @return the value of field 'ActivePortNumber'.
     */
    public String getActivePortNumber() {
        return this._activePortNumber;
    }

    /**
     * Returns the value of field 'appHeight'.
     * 
     * @return the value of field 'AppHeight'.
     */
    public int getAppHeight() {
        return this._appHeight;
    }

    /**
     * Returns the value of field 'appMaximised'.
     * 
     * @return the value of field 'AppMaximised'.
     */
    public boolean getAppMaximised() {
        // Returns false by default. hasAppMaximised stays false until the setter runs, even if it
        // is called with false.
        return this._appMaximised;
    }

    /**
     * Returns the value of field 'appWidth'.
     * 
     * @return the value of field 'AppWidth'.
     */
    public int getAppWidth() {
        return this._appWidth;
    }

    /**
     * Returns the value of field 'appXPosition'.
     * 
     * @return the value of field 'AppXPosition'.
     */
    public int getAppXPosition() {
        // Returns 100 until set. The value is not clamped, so negative or off-screen coordinates
        // are stored and returned as given.
        return this._appXPosition;
    }

    /**
     * Returns the value of field 'appYPosition'.
     * 
     * @return the value of field 'AppYPosition'.
     */
    public int getAppYPosition() {
        return this._appYPosition;
    }

    /**
     * Returns the value of field 'confirmConnDeletion'.
     * 
     * @return the value of field 'ConfirmConnDeletion'.
     */
    public boolean getConfirmConnDeletion() {
        return this._confirmConnDeletion;
    }

    /**
     * Returns the value of field 'confirmDownload'.
     * 
     * @return the value of field 'ConfirmDownload'.
     */
    public boolean getConfirmDownload() {
        return this._confirmDownload;
    }

    /**
     * Defaults to true, as do the other three confirm* getters.
     */
    public boolean getConfirmEthIPConnDeletion() {
        return this._confirmEthIPConnDeletion;
    }

    /**
     * Returns the value of field 'confirmJobDeletion'.
     * 
     * @return the value of field 'ConfirmJobDeletion'.
     */
    public boolean getConfirmJobDeletion() {
        return this._confirmJobDeletion;
    }

    /**
     * Returns the value of field 'connectionIPAddress1'.
     * 
     * @return the value of field 'ConnectionIPAddress1'.
     */
    public String getConnectionIPAddress1() {
        return this._connectionIPAddress1;
    }

    /**
     * Returns the value of field 'connectionIPAddress10'.
     * 
     * @return the value of field 'ConnectionIPAddress10'.
     */
    public String getConnectionIPAddress10() {
        return this._connectionIPAddress10;
    }

    /**
     * Returns the value of field 'connectionIPAddress11'.
     * 
     * @return the value of field 'ConnectionIPAddress11'.
     */
    public String getConnectionIPAddress11() {
        return this._connectionIPAddress11;
    }

    /**
     * Returns the value of field 'connectionIPAddress12'.
     * 
     * @return the value of field 'ConnectionIPAddress12'.
     */
    public String getConnectionIPAddress12() {
        return this._connectionIPAddress12;
    }

    /**
     * Returns the value of field 'connectionIPAddress13'.
     * 
     * @return the value of field 'ConnectionIPAddress13'.
     */
    public String getConnectionIPAddress13() {
        return this._connectionIPAddress13;
    }

    /**
     * Returns the value of field 'connectionIPAddress14'.
     * 
     * @return the value of field 'ConnectionIPAddress14'.
     */
    public String getConnectionIPAddress14() {
        return this._connectionIPAddress14;
    }

    /**
     * Returns the value of field 'connectionIPAddress15'.
     * 
     * @return the value of field 'ConnectionIPAddress15'.
     */
    public String getConnectionIPAddress15() {
        return this._connectionIPAddress15;
    }

    /**
     * Returns the value of field 'connectionIPAddress16'.
     * 
     * @return the value of field 'ConnectionIPAddress16'.
     */
    public String getConnectionIPAddress16() {
        return this._connectionIPAddress16;
    }

    /**
     * Returns the value of field 'connectionIPAddress17'.
     * 
     * @return the value of field 'ConnectionIPAddress17'.
     */
    public String getConnectionIPAddress17() {
        return this._connectionIPAddress17;
    }

    /**
     * Returns the value of field 'connectionIPAddress18'.
     * 
     * @return the value of field 'ConnectionIPAddress18'.
     */
    public String getConnectionIPAddress18() {
        return this._connectionIPAddress18;
    }

    /**
     * Returns the value of field 'connectionIPAddress19'.
     * 
     * @return the value of field 'ConnectionIPAddress19'.
     */
    public String getConnectionIPAddress19() {
        return this._connectionIPAddress19;
    }

    /**
     * Returns the value of field 'connectionIPAddress2'.
     * 
     * @return the value of field 'ConnectionIPAddress2'.
     */
    public String getConnectionIPAddress2() {
        return this._connectionIPAddress2;
    }

    /**
     * Returns the value of field 'connectionIPAddress20'.
     * 
     * @return the value of field 'ConnectionIPAddress20'.
     */
    public String getConnectionIPAddress20() {
        return this._connectionIPAddress20;
    }

    /**
     * Returns the value of field 'connectionIPAddress3'.
     * 
     * @return the value of field 'ConnectionIPAddress3'.
     */
    public String getConnectionIPAddress3() {
        return this._connectionIPAddress3;
    }

    /**
     * Returns the value of field 'connectionIPAddress4'.
     * 
     * @return the value of field 'ConnectionIPAddress4'.
     */
    public String getConnectionIPAddress4() {
        return this._connectionIPAddress4;
    }

    /**
     * Returns the value of field 'connectionIPAddress5'.
     * 
     * @return the value of field 'ConnectionIPAddress5'.
     */
    public String getConnectionIPAddress5() {
        return this._connectionIPAddress5;
    }

    /**
     * Returns the value of field 'connectionIPAddress6'.
     * 
     * @return the value of field 'ConnectionIPAddress6'.
     */
    public String getConnectionIPAddress6() {
        return this._connectionIPAddress6;
    }

    /**
     * Returns the value of field 'connectionIPAddress7'.
     * 
     * @return the value of field 'ConnectionIPAddress7'.
     */
    public String getConnectionIPAddress7() {
        return this._connectionIPAddress7;
    }

    /**
     * Returns the value of field 'connectionIPAddress8'.
     * 
     * @return the value of field 'ConnectionIPAddress8'.
     */
    public String getConnectionIPAddress8() {
        return this._connectionIPAddress8;
    }

    /**
     * Returns the value of field 'connectionIPAddress9'.
     * 
     * @return the value of field 'ConnectionIPAddress9'.
     */
    public String getConnectionIPAddress9() {
        return this._connectionIPAddress9;
    }

    /**
     * Returns the value of field 'connectionName1'.
     * 
     * @return the value of field 'ConnectionName1'.
     */
    public String getConnectionName1() {
        return this._connectionName1;
    }

    /**
     * Returns the value of field 'connectionName10'.
     * 
     * @return the value of field 'ConnectionName10'.
     */
    public String getConnectionName10() {
        return this._connectionName10;
    }

    /**
     * Returns the value of field 'connectionName11'.
     * 
     * @return the value of field 'ConnectionName11'.
     */
    public String getConnectionName11() {
        return this._connectionName11;
    }

    /**
     * Returns the value of field 'connectionName12'.
     * 
     * @return the value of field 'ConnectionName12'.
     */
    public String getConnectionName12() {
        return this._connectionName12;
    }

    /**
     * Returns the value of field 'connectionName13'.
     * 
     * @return the value of field 'ConnectionName13'.
     */
    public String getConnectionName13() {
        return this._connectionName13;
    }

    /**
     * Returns the value of field 'connectionName14'.
     * 
     * @return the value of field 'ConnectionName14'.
     */
    public String getConnectionName14() {
        return this._connectionName14;
    }

    /**
     * Returns the value of field 'connectionName15'.
     * 
     * @return the value of field 'ConnectionName15'.
     */
    public String getConnectionName15() {
        return this._connectionName15;
    }

    /**
     * Returns the value of field 'connectionName16'.
     * 
     * @return the value of field 'ConnectionName16'.
     */
    public String getConnectionName16() {
        return this._connectionName16;
    }

    /**
     * Returns the value of field 'connectionName17'.
     * 
     * @return the value of field 'ConnectionName17'.
     */
    public String getConnectionName17() {
        return this._connectionName17;
    }

    /**
     * Returns the value of field 'connectionName18'.
     * 
     * @return the value of field 'ConnectionName18'.
     */
    public String getConnectionName18() {
        return this._connectionName18;
    }

    /**
     * Returns the value of field 'connectionName19'.
     * 
     * @return the value of field 'ConnectionName19'.
     */
    public String getConnectionName19() {
        return this._connectionName19;
    }

    /**
     * Returns the value of field 'connectionName2'.
     * 
     * @return the value of field 'ConnectionName2'.
     */
    public String getConnectionName2() {
        return this._connectionName2;
    }

    /**
     * Returns the value of field 'connectionName20'.
     * 
     * @return the value of field 'ConnectionName20'.
     */
    public String getConnectionName20() {
        return this._connectionName20;
    }

    /**
     * Returns the value of field 'connectionName3'.
     * 
     * @return the value of field 'ConnectionName3'.
     */
    public String getConnectionName3() {
        return this._connectionName3;
    }

    /**
     * Returns the value of field 'connectionName4'.
     * 
     * @return the value of field 'ConnectionName4'.
     */
    public String getConnectionName4() {
        return this._connectionName4;
    }

    /**
     * Returns the value of field 'connectionName5'.
     * 
     * @return the value of field 'ConnectionName5'.
     */
    public String getConnectionName5() {
        return this._connectionName5;
    }

    /**
     * Returns the value of field 'connectionName6'.
     * 
     * @return the value of field 'ConnectionName6'.
     */
    public String getConnectionName6() {
        return this._connectionName6;
    }

    /**
     * Returns the value of field 'connectionName7'.
     * 
     * @return the value of field 'ConnectionName7'.
     */
    public String getConnectionName7() {
        return this._connectionName7;
    }

    /**
     * Returns the value of field 'connectionName8'.
     * 
     * @return the value of field 'ConnectionName8'.
     */
    public String getConnectionName8() {
        return this._connectionName8;
    }

    /**
     * Returns the value of field 'connectionName9'.
     * 
     * @return the value of field 'ConnectionName9'.
     */
    public String getConnectionName9() {
        return this._connectionName9;
    }

    /**
     * Returns the value of field 'connectionPortNumber1'.
     * 
     * @return the value of field 'ConnectionPortNumber1'.
     */
    public String getConnectionPortNumber1() {
        return this._connectionPortNumber1;
    }

    /**
     * Returns the value of field 'connectionPortNumber10'.
     * 
     * @return the value of field 'ConnectionPortNumber10'.
     */
    public String getConnectionPortNumber10() {
        return this._connectionPortNumber10;
    }

    /**
     * Returns the value of field 'connectionPortNumber11'.
     * 
     * @return the value of field 'ConnectionPortNumber11'.
     */
    public String getConnectionPortNumber11() {
        return this._connectionPortNumber11;
    }

    /**
     * Returns the value of field 'connectionPortNumber12'.
     * 
     * @return the value of field 'ConnectionPortNumber12'.
     */
    public String getConnectionPortNumber12() {
        return this._connectionPortNumber12;
    }

    /**
     * Returns the value of field 'connectionPortNumber13'.
     * 
     * @return the value of field 'ConnectionPortNumber13'.
     */
    public String getConnectionPortNumber13() {
        return this._connectionPortNumber13;
    }

    /**
     * Returns the value of field 'connectionPortNumber14'.
     * 
     * @return the value of field 'ConnectionPortNumber14'.
     */
    public String getConnectionPortNumber14() {
        return this._connectionPortNumber14;
    }

    /**
     * Returns the value of field 'connectionPortNumber15'.
     * 
     * @return the value of field 'ConnectionPortNumber15'.
     */
    public String getConnectionPortNumber15() {
        return this._connectionPortNumber15;
    }

    /**
     * Returns the value of field 'connectionPortNumber16'.
     * 
     * @return the value of field 'ConnectionPortNumber16'.
     */
    public String getConnectionPortNumber16() {
        return this._connectionPortNumber16;
    }

    /**
     * Returns the value of field 'connectionPortNumber17'.
     * 
     * @return the value of field 'ConnectionPortNumber17'.
     */
    public String getConnectionPortNumber17() {
        return this._connectionPortNumber17;
    }

    /**
     * Returns the value of field 'connectionPortNumber18'.
     * 
     * @return the value of field 'ConnectionPortNumber18'.
     */
    public String getConnectionPortNumber18() {
        return this._connectionPortNumber18;
    }

    /**
     * Returns the value of field 'connectionPortNumber19'.
     * 
     * @return the value of field 'ConnectionPortNumber19'.
     */
    public String getConnectionPortNumber19() {
        return this._connectionPortNumber19;
    }

    /**
     * Returns the value of field 'connectionPortNumber2'.
     * 
     * @return the value of field 'ConnectionPortNumber2'.
     */
    public String getConnectionPortNumber2() {
        return this._connectionPortNumber2;
    }

    /**
     * Returns the value of field 'connectionPortNumber20'.
     * 
     * @return the value of field 'ConnectionPortNumber20'.
     */
    public String getConnectionPortNumber20() {
        return this._connectionPortNumber20;
    }

    /**
     * Returns the value of field 'connectionPortNumber3'.
     * 
     * @return the value of field 'ConnectionPortNumber3'.
     */
    public String getConnectionPortNumber3() {
        return this._connectionPortNumber3;
    }

    /**
     * Returns the value of field 'connectionPortNumber4'.
     * 
     * @return the value of field 'ConnectionPortNumber4'.
     */
    public String getConnectionPortNumber4() {
        return this._connectionPortNumber4;
    }

    /**
     * Returns the value of field 'connectionPortNumber5'.
     * 
     * @return the value of field 'ConnectionPortNumber5'.
     */
    public String getConnectionPortNumber5() {
        return this._connectionPortNumber5;
    }

    /**
     * Returns the value of field 'connectionPortNumber6'.
     * 
     * @return the value of field 'ConnectionPortNumber6'.
     */
    public String getConnectionPortNumber6() {
        return this._connectionPortNumber6;
    }

    /**
     * Returns the value of field 'connectionPortNumber7'.
     * 
     * @return the value of field 'ConnectionPortNumber7'.
     */
    public String getConnectionPortNumber7() {
        return this._connectionPortNumber7;
    }

    /**
     * Returns the value of field 'connectionPortNumber8'.
     * 
     * @return the value of field 'ConnectionPortNumber8'.
     */
    public String getConnectionPortNumber8() {
        return this._connectionPortNumber8;
    }

    /**
     * Returns the value of field 'connectionPortNumber9'.
     * 
     * @return the value of field 'ConnectionPortNumber9'.
     */
    public String getConnectionPortNumber9() {
        return this._connectionPortNumber9;
    }

    /**
     * Returns the value of field 'fileDisplayName1'.
     * 
     * @return the value of field 'FileDisplayName1'.
     */
    public String getFileDisplayName1() {
        return this._fileDisplayName1;
    }

    /**
     * Returns the value of field 'fileDisplayName2'.
     * 
     * @return the value of field 'FileDisplayName2'.
     */
    public String getFileDisplayName2() {
        return this._fileDisplayName2;
    }

    /**
     * Returns the value of field 'fileDisplayName3'.
     * 
     * @return the value of field 'FileDisplayName3'.
     */
    public String getFileDisplayName3() {
        return this._fileDisplayName3;
    }

    /**
     * Returns the value of field 'fileDisplayName4'.
     * 
     * @return the value of field 'FileDisplayName4'.
     */
    public String getFileDisplayName4() {
        return this._fileDisplayName4;
    }

    /**
     * Returns the value of field 'fileList1'.
     * 
     * @return the value of field 'FileList1'.
     */
    public String getFileList1() {
        return this._fileList1;
    }

    /**
     * Returns the value of field 'fileList2'.
     * 
     * @return the value of field 'FileList2'.
     */
    public String getFileList2() {
        return this._fileList2;
    }

    /**
     * Returns the value of field 'fileList3'.
     * 
     * @return the value of field 'FileList3'.
     */
    public String getFileList3() {
        return this._fileList3;
    }

    /**
     * Returns the value of field 'fileList4'.
     * 
     * @return the value of field 'FileList4'.
     */
    public String getFileList4() {
        return this._fileList4;
    }

    /**
     * Returns the value of field 'language'.
     * 
     * @return the value of field 'Language'.
     */
    public String getLanguage() {
        // May return null if setLanguage(null) was called. setUpDefaultLangauge itself only ever
        // stores one of the five names.
        return this._language;
    }

    /**
     * Returns the value of field 'port'.
     * 
     * @return the value of field 'Port'.
     */
    public String getPort() {
        // Returns the port as a string, "18080" by default. Callers that need a number must parse
        // it and handle failure themselves.
        return this._port;
    }

    /**
     * Returns the value of field 'rebroadCast'.
     * 
     * @return the value of field 'RebroadCast'.
     */
    public String getRebroadCast() {
        // Held as a string, "1" by default, not a boolean. Any text passed to setRebroadCast is
        // returned unchanged.
        return this._rebroadCast;
    }

    /**
     * Method hasActiveIndex.
     * 
     * @return true if at least one ActiveIndex has been added
     */
    public boolean hasActiveIndex() {
        // Returns true even on a freshly built object, because _has_activeIndex is initialised to
        // true. It cannot tell the -1 default apart from an explicitly set value.
        return this._has_activeIndex;
    }

    /**
     * Method hasAppHeight.
     * 
     * @return true if at least one AppHeight has been added
     */
    public boolean hasAppHeight() {
        // Returns false until setAppHeight is called, even though getAppHeight already returns
        // 600. The same holds for width (600 default), X and Y position (100 each) and maximised
        // (false).
        return this._has_appHeight;
    }

    /**
     * Method hasAppMaximised.
     * 
     * @return true if at least one AppMaximised has been added
     */
    public boolean hasAppMaximised() {
        return this._has_appMaximised;
    }

    /**
     * Method hasAppWidth.
     * 
     * @return true if at least one AppWidth has been added
     */
    public boolean hasAppWidth() {
        return this._has_appWidth;
    }

    /**
     * Method hasAppXPosition.
     * 
     * @return true if at least one AppXPosition has been added
     */
    public boolean hasAppXPosition() {
        // Never reset to false by any method in this class, so once a position has been set, this
        // stays true for the life of the object.
        return this._has_appXPosition;
    }

    /**
     * Method hasAppYPosition.
     * 
     * @return true if at least one AppYPosition has been added
     */
    public boolean hasAppYPosition() {
        return this._has_appYPosition;
    }

    /**
     * Method hasConfirmConnDeletion.
     * 
     * @return true if at least one ConfirmConnDeletion has been
     * added
     */
    public boolean hasConfirmConnDeletion() {
        return this._has_confirmConnDeletion;
    }

    /**
     * Method hasConfirmDownload.
     * 
     * @return true if at least one ConfirmDownload has been added
     */
    public boolean hasConfirmDownload() {
        return this._has_confirmDownload;
    }

    /**
     * True from construction because of its initializer, like the other confirm* flags. Unlike the
     * app* flags, it gives no sign of whether the setter was ever called.
     */
    public boolean hasConfirmEthIPConnDeletion() {
        return this._has_confirmEthIPConnDeletion;
    }

    /**
     * Method hasConfirmJobDeletion.
     * 
     * @return true if at least one ConfirmJobDeletion has been
     * added
     */
    public boolean hasConfirmJobDeletion() {
        return this._has_confirmJobDeletion;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Runs the full validate() and turns any ValidationException into false. The exception's
        // message is discarded, so call validate() directly when the reason for failure matters.
        try {
            validate();
        } catch (ValidationException vex) {
            // Only ValidationException is caught here. Any other runtime exception thrown during
            // validation still propagates to the caller.
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // The writer is only passed on. Opening, flushing on success and closing remain with the
        // caller.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException,
            org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // Same as the Writer overload, but it emits SAX events to the given handler instead of
        // text, so the handler decides where the output goes.
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'activeIPAddress'.
     * 
     * @param activeIPAddress the value of field 'ActiveIPAddress'.
     */
    public void setActiveIPAddress(final String activeIPAddress) {
        // No copy or trimming is made, and null is accepted. The stored reference is what
        // getActiveIPAddress returns.
        this._activeIPAddress = activeIPAddress;
    }

    /**
     * Sets the value of field 'activeIndex'.
     * 
     * @param activeIndex the value of field 'ActiveIndex'.
     */
    public void setActiveIndex(final int activeIndex) {
        // The value is stored unchecked, so -1 or any out-of-range index is accepted.
        this._activeIndex = activeIndex;
        // This is redundant for a new object, since the flag already starts true, but it keeps the
        // setter uniform with the other primitive setters.
        this._has_activeIndex = true;
    }

    /**
     * Sets the value of field 'activeName'.
     * 
     * @param activeName the value of field 'ActiveName'.
     */
    public void setActiveName(final String activeName) {
        this._activeName = activeName;
    }

    /**
     * Sets the value of field 'activePortNumber'.
     * 
     * @param activePortNumber the value of field 'ActivePortNumber'
     */
    public void setActivePortNumber(final String activePortNumber) {
        this._activePortNumber = activePortNumber;
    }

    /**
     * Sets the value of field 'appHeight'.
     * 
     * @param appHeight the value of field 'AppHeight'.
     */
    public void setAppHeight(final int appHeight) {
        // No lower bound is enforced, so zero or negative heights are stored and returned
        // unchanged. The same applies to setAppWidth.
        this._appHeight = appHeight;
        // This is the only place _has_appHeight becomes true. The flag stays true afterwards,
        // whatever value is later set.
        this._has_appHeight = true;
    }

    /**
     * Sets the value of field 'appMaximised'.
     * 
     * @param appMaximised the value of field 'AppMaximised'.
     */
    public void setAppMaximised(final boolean appMaximised) {
        // Setting false still marks the field as present, because the flag records that the setter
        // ran, not the value it stored.
        this._appMaximised = appMaximised;
        this._has_appMaximised = true;
    }

    /**
     * Sets the value of field 'appWidth'.
     * 
     * @param appWidth the value of field 'AppWidth'.
     */
    public void setAppWidth(final int appWidth) {
        this._appWidth = appWidth;
        this._has_appWidth = true;
    }

    /**
     * Sets the value of field 'appXPosition'.
     * 
     * @param appXPosition the value of field 'AppXPosition'.
     */
    public void setAppXPosition(final int appXPosition) {
        this._appXPosition = appXPosition;
        this._has_appXPosition = true;
    }

    /**
     * Sets the value of field 'appYPosition'.
     * 
     * @param appYPosition the value of field 'AppYPosition'.
     */
    public void setAppYPosition(final int appYPosition) {
        this._appYPosition = appYPosition;
        this._has_appYPosition = true;
    }

    /**
     * Sets the value of field 'confirmConnDeletion'.
     * 
     * @param confirmConnDeletion the value of field
     * 'ConfirmConnDeletion'.
     */
    public void setConfirmConnDeletion(final boolean confirmConnDeletion) {
        this._confirmConnDeletion = confirmConnDeletion;
        this._has_confirmConnDeletion = true;
    }

    /**
     * Sets the value of field 'confirmDownload'.
     * 
     * @param confirmDownload the value of field 'ConfirmDownload'.
     */
    public void setConfirmDownload(final boolean confirmDownload) {
        this._confirmDownload = confirmDownload;
        this._has_confirmDownload = true;
    }

    /**
     * Follows the same pattern as the other confirm* setters, updating both the value and its flag
     * together.
     */
    public void setConfirmEthIPConnDeletion(final boolean confirmEthIPConnDeletion) {
        this._confirmEthIPConnDeletion = confirmEthIPConnDeletion;
        // The flag was already true from its initializer, so on this field the assignment changes
        // nothing observable through hasConfirmEthIPConnDeletion.
        this._has_confirmEthIPConnDeletion = true;
    }

    /**
     * Sets the value of field 'confirmJobDeletion'.
     * 
     * @param confirmJobDeletion the value of field
     * 'ConfirmJobDeletion'.
     */
    public void setConfirmJobDeletion(final boolean confirmJobDeletion) {
        this._confirmJobDeletion = confirmJobDeletion;
        this._has_confirmJobDeletion = true;
    }

    /**
     * Sets the value of field 'connectionIPAddress1'.
     * 
     * @param connectionIPAddress1 the value of field
     * 'ConnectionIPAddress1'.
     */
    public void setConnectionIPAddress1(final String connectionIPAddress1) {
        // Plain string slots with no parsing. An IP address, host name or empty string are all
        // stored as given, and empty is the constructor's value for an unused slot.
        this._connectionIPAddress1 = connectionIPAddress1;
    }

    /**
     * Sets the value of field 'connectionIPAddress10'.
     * 
     * @param connectionIPAddress10 the value of field
     * 'ConnectionIPAddress10'.
     */
    public void setConnectionIPAddress10(final String connectionIPAddress10) {
        this._connectionIPAddress10 = connectionIPAddress10;
    }

    /**
     * Sets the value of field 'connectionIPAddress11'.
     * 
     * @param connectionIPAddress11 the value of field
     * 'ConnectionIPAddress11'.
     */
    public void setConnectionIPAddress11(final String connectionIPAddress11) {
        this._connectionIPAddress11 = connectionIPAddress11;
    }

    /**
     * Sets the value of field 'connectionIPAddress12'.
     * 
     * @param connectionIPAddress12 the value of field
     * 'ConnectionIPAddress12'.
     */
    public void setConnectionIPAddress12(final String connectionIPAddress12) {
        this._connectionIPAddress12 = connectionIPAddress12;
    }

    /**
     * Sets the value of field 'connectionIPAddress13'.
     * 
     * @param connectionIPAddress13 the value of field
     * 'ConnectionIPAddress13'.
     */
    public void setConnectionIPAddress13(final String connectionIPAddress13) {
        this._connectionIPAddress13 = connectionIPAddress13;
    }

    /**
     * Sets the value of field 'connectionIPAddress14'.
     * 
     * @param connectionIPAddress14 the value of field
     * 'ConnectionIPAddress14'.
     */
    public void setConnectionIPAddress14(final String connectionIPAddress14) {
        this._connectionIPAddress14 = connectionIPAddress14;
    }

    /**
     * Sets the value of field 'connectionIPAddress15'.
     * 
     * @param connectionIPAddress15 the value of field
     * 'connectionIPAddress15'.
     */
    public void setConnectionIPAddress15(final String connectionIPAddress15) {
        this._connectionIPAddress15 = connectionIPAddress15;
    }

    /**
     * Sets the value of field 'connectionIPAddress16'.
     * 
     * @param connectionIPAddress16 the value of field
     * 'connectionIPAddress16'.
     */
    public void setConnectionIPAddress16(final String connectionIPAddress16) {
        this._connectionIPAddress16 = connectionIPAddress16;
    }

    /**
     * Sets the value of field 'connectionIPAddress17'.
     * 
     * @param connectionIPAddress17 the value of field
     * 'connectionIPAddress17'.
     */
    public void setConnectionIPAddress17(final String connectionIPAddress17) {
        this._connectionIPAddress17 = connectionIPAddress17;
    }

    /**
     * Sets the value of field 'connectionIPAddress18'.
     * 
     * @param connectionIPAddress18 the value of field
     * 'connectionIPAddress18'.
     */
    public void setConnectionIPAddress18(final String connectionIPAddress18) {
        this._connectionIPAddress18 = connectionIPAddress18;
    }

    /**
     * Sets the value of field 'connectionIPAddress19'.
     * 
     * @param connectionIPAddress19 the value of field
     * 'connectionIPAddress19'.
     */
    public void setConnectionIPAddress19(final String connectionIPAddress19) {
        this._connectionIPAddress19 = connectionIPAddress19;
    }

    /**
     * Sets the value of field 'connectionIPAddress2'.
     * 
     * @param connectionIPAddress2 the value of field
     * 'connectionIPAddress2'.
     */
    public void setConnectionIPAddress2(final String connectionIPAddress2) {
        this._connectionIPAddress2 = connectionIPAddress2;
    }

    /**
     * Sets the value of field 'connectionIPAddress20'.
     * 
     * @param connectionIPAddress20 the value of field
     * 'connectionIPAddress20'.
     */
    public void setConnectionIPAddress20(final String connectionIPAddress20) {
        this._connectionIPAddress20 = connectionIPAddress20;
    }

    /**
     * Sets the value of field 'connectionIPAddress3'.
     * 
     * @param connectionIPAddress3 the value of field
     * 'connectionIPAddress3'.
     */
    public void setConnectionIPAddress3(final String connectionIPAddress3) {
        this._connectionIPAddress3 = connectionIPAddress3;
    }

    /**
     * Sets the value of field 'connectionIPAddress4'.
     * 
     * @param connectionIPAddress4 the value of field
     * 'connectionIPAddress4'.
     */
    public void setConnectionIPAddress4(final String connectionIPAddress4) {
        this._connectionIPAddress4 = connectionIPAddress4;
    }

    /**
     * Sets the value of field 'connectionIPAddress5'.
     * 
     * @param connectionIPAddress5 the value of field
     * 'connectionIPAddress5'.
     */
    public void setConnectionIPAddress5(final String connectionIPAddress5) {
        this._connectionIPAddress5 = connectionIPAddress5;
    }

    /**
     * Sets the value of field 'connectionIPAddress6'.
     * 
     * @param connectionIPAddress6 the value of field
     * 'connectionIPAddress6'.
     */
    public void setConnectionIPAddress6(final String connectionIPAddress6) {
        this._connectionIPAddress6 = connectionIPAddress6;
    }

    /**
     * Sets the value of field 'connectionIPAddress7'.
     * 
     * @param connectionIPAddress7 the value of field
     * 'connectionIPAddress7'.
     */
    public void setConnectionIPAddress7(final String connectionIPAddress7) {
        this._connectionIPAddress7 = connectionIPAddress7;
    }

    /**
     * Sets the value of field 'connectionIPAddress8'.
     * 
     * @param connectionIPAddress8 the value of field
     * 'connectionIPAddress8'.
     */
    public void setConnectionIPAddress8(final String connectionIPAddress8) {
        this._connectionIPAddress8 = connectionIPAddress8;
    }

    /**
     * Sets the value of field 'connectionIPAddress9'.
     * 
     * @param connectionIPAddress9 the value of field
     * 'connectionIPAddress9'.
     */
    public void setConnectionIPAddress9(final String connectionIPAddress9) {
        this._connectionIPAddress9 = connectionIPAddress9;
    }

    /**
     * Sets the value of field 'connectionName1'.
     * 
     * @param connectionName1 the value of field 'ConnectionName1'.
     */
    public void setConnectionName1(final String connectionName1) {
        this._connectionName1 = connectionName1;
    }

    /**
     * Sets the value of field 'connectionName10'.
     * 
     * @param connectionName10 the value of field 'ConnectionName10'
     */
    public void setConnectionName10(final String connectionName10) {
        this._connectionName10 = connectionName10;
    }

    /**
     * Sets the value of field 'connectionName11'.
     * 
     * @param connectionName11 the value of field 'ConnectionName11'
     */
    public void setConnectionName11(final String connectionName11) {
        this._connectionName11 = connectionName11;
    }

    /**
     * Sets the value of field 'connectionName12'.
     * 
     * @param connectionName12 the value of field 'ConnectionName12'
     */
    public void setConnectionName12(final String connectionName12) {
        this._connectionName12 = connectionName12;
    }

    /**
     * Sets the value of field 'connectionName13'.
     * 
     * @param connectionName13 the value of field 'ConnectionName13'
     */
    public void setConnectionName13(final String connectionName13) {
        this._connectionName13 = connectionName13;
    }

    /**
     * Sets the value of field 'connectionName14'.
     * 
     * @param connectionName14 the value of field 'ConnectionName14'
     */
    public void setConnectionName14(final String connectionName14) {
        this._connectionName14 = connectionName14;
    }

    /**
     * Sets the value of field 'connectionName15'.
     * 
     * @param connectionName15 the value of field 'ConnectionName15'
     */
    public void setConnectionName15(final String connectionName15) {
        this._connectionName15 = connectionName15;
    }

    /**
     * Sets the value of field 'connectionName16'.
     * 
     * @param connectionName16 the value of field 'ConnectionName16'
     */
    public void setConnectionName16(final String connectionName16) {
        this._connectionName16 = connectionName16;
    }

    /**
     * Sets the value of field 'connectionName17'.
     * 
     * @param connectionName17 the value of field 'ConnectionName17'
     */
    public void setConnectionName17(final String connectionName17) {
        this._connectionName17 = connectionName17;
    }

    /**
     * Sets the value of field 'connectionName18'.
     * 
     * @param connectionName18 the value of field 'ConnectionName18'
     */
    public void setConnectionName18(final String connectionName18) {
        this._connectionName18 = connectionName18;
    }

    /**
     * Sets the value of field 'connectionName19'.
     * 
     * @param connectionName19 the value of field 'ConnectionName19'
     */
    public void setConnectionName19(final String connectionName19) {
        this._connectionName19 = connectionName19;
    }

    /**
     * Sets the value of field 'connectionName2'.
     * 
     * @param connectionName2 the value of field 'ConnectionName2'.
     */
    public void setConnectionName2(final String connectionName2) {
        this._connectionName2 = connectionName2;
    }

    /**
     * Sets the value of field 'connectionName20'.
     * 
     * @param connectionName20 the value of field 'ConnectionName20'
     */
    public void setConnectionName20(final String connectionName20) {
        this._connectionName20 = connectionName20;
    }

    /**
     * Sets the value of field 'connectionName3'.
     * 
     * @param connectionName3 the value of field 'ConnectionName3'.
     */
    public void setConnectionName3(final String connectionName3) {
        this._connectionName3 = connectionName3;
    }

    /**
     * Sets the value of field 'connectionName4'.
     * 
     * @param connectionName4 the value of field 'ConnectionName4'.
     */
    public void setConnectionName4(final String connectionName4) {
        this._connectionName4 = connectionName4;
    }

    /**
     * Sets the value of field 'connectionName5'.
     * 
     * @param connectionName5 the value of field 'ConnectionName5'.
     */
    public void setConnectionName5(final String connectionName5) {
        this._connectionName5 = connectionName5;
    }

    /**
     * Sets the value of field 'connectionName6'.
     * 
     * @param connectionName6 the value of field 'ConnectionName6'.
     */
    public void setConnectionName6(final String connectionName6) {
        this._connectionName6 = connectionName6;
    }

    /**
     * Sets the value of field 'connectionName7'.
     * 
     * @param connectionName7 the value of field 'ConnectionName7'.
     */
    public void setConnectionName7(final String connectionName7) {
        this._connectionName7 = connectionName7;
    }

    /**
     * Sets the value of field 'connectionName8'.
     * 
     * @param connectionName8 the value of field 'ConnectionName8'.
     */
    public void setConnectionName8(final String connectionName8) {
        this._connectionName8 = connectionName8;
    }

    /**
     * Sets the value of field 'connectionName9'.
     * 
     * @param connectionName9 the value of field 'ConnectionName9'.
     */
    public void setConnectionName9(final String connectionName9) {
        this._connectionName9 = connectionName9;
    }

    /**
     * Sets the value of field 'connectionPortNumber1'.
     * 
     * @param connectionPortNumber1 the value of field
     * 'ConnectionPortNumber1'.
     */
    public void setConnectionPortNumber1(final String connectionPortNumber1) {
        this._connectionPortNumber1 = connectionPortNumber1;
    }

    /**
     * Sets the value of field 'connectionPortNumber10'.
     * 
     * @param connectionPortNumber10 the value of field
     * 'ConnectionPortNumber10'.
     */
    public void setConnectionPortNumber10(final String connectionPortNumber10) {
        this._connectionPortNumber10 = connectionPortNumber10;
    }

    /**
     * Sets the value of field 'connectionPortNumber11'.
     * 
     * @param connectionPortNumber11 the value of field
     * 'ConnectionPortNumber11'.
     */
    public void setConnectionPortNumber11(final String connectionPortNumber11) {
        this._connectionPortNumber11 = connectionPortNumber11;
    }

    /**
     * Sets the value of field 'connectionPortNumber12'.
     * 
     * @param connectionPortNumber12 the value of field
     * 'ConnectionPortNumber12'.
     */
    public void setConnectionPortNumber12(final String connectionPortNumber12) {
        this._connectionPortNumber12 = connectionPortNumber12;
    }

    /**
     * Sets the value of field 'connectionPortNumber13'.
     * 
     * @param connectionPortNumber13 the value of field
     * 'ConnectionPortNumber13'.
     */
    public void setConnectionPortNumber13(final String connectionPortNumber13) {
        this._connectionPortNumber13 = connectionPortNumber13;
    }

    /**
     * Sets the value of field 'connectionPortNumber14'.
     * 
     * @param connectionPortNumber14 the value of field
     * 'ConnectionPortNumber14'.
     */
    public void setConnectionPortNumber14(final String connectionPortNumber14) {
        this._connectionPortNumber14 = connectionPortNumber14;
    }

    /**
     * Sets the value of field 'connectionPortNumber15'.
     * 
     * @param connectionPortNumber15 the value of field
     * 'ConnectionPortNumber15'.
     */
    public void setConnectionPortNumber15(final String connectionPortNumber15) {
        this._connectionPortNumber15 = connectionPortNumber15;
    }

    /**
     * Sets the value of field 'connectionPortNumber16'.
     * 
     * @param connectionPortNumber16 the value of field
     * 'ConnectionPortNumber16'.
     */
    public void setConnectionPortNumber16(final String connectionPortNumber16) {
        this._connectionPortNumber16 = connectionPortNumber16;
    }

    /**
     * Sets the value of field 'connectionPortNumber17'.
     * 
     * @param connectionPortNumber17 the value of field
     * 'ConnectionPortNumber17'.
     */
    public void setConnectionPortNumber17(final String connectionPortNumber17) {
        this._connectionPortNumber17 = connectionPortNumber17;
    }

    /**
     * Sets the value of field 'connectionPortNumber18'.
     * 
     * @param connectionPortNumber18 the value of field
     * 'ConnectionPortNumber18'.
     */
    public void setConnectionPortNumber18(final String connectionPortNumber18) {
        this._connectionPortNumber18 = connectionPortNumber18;
    }

    /**
     * Sets the value of field 'connectionPortNumber19'.
     * 
     * @param connectionPortNumber19 the value of field
     * 'ConnectionPortNumber19'.
     */
    public void setConnectionPortNumber19(final String connectionPortNumber19) {
        this._connectionPortNumber19 = connectionPortNumber19;
    }

    /**
     * Sets the value of field 'connectionPortNumber2'.
     * 
     * @param connectionPortNumber2 the value of field
     * 'ConnectionPortNumber2'.
     */
    public void setConnectionPortNumber2(final String connectionPortNumber2) {
        this._connectionPortNumber2 = connectionPortNumber2;
    }

    /**
     * Sets the value of field 'connectionPortNumber20'.
     * 
     * @param connectionPortNumber20 the value of field
     * 'ConnectionPortNumber20'.
     */
    public void setConnectionPortNumber20(final String connectionPortNumber20) {
        this._connectionPortNumber20 = connectionPortNumber20;
    }

    /**
     * Sets the value of field 'connectionPortNumber3'.
     * 
     * @param connectionPortNumber3 the value of field
     * 'ConnectionPortNumber3'.
     */
    public void setConnectionPortNumber3(final String connectionPortNumber3) {
        this._connectionPortNumber3 = connectionPortNumber3;
    }

    /**
     * Sets the value of field 'connectionPortNumber4'.
     * 
     * @param connectionPortNumber4 the value of field
     * 'ConnectionPortNumber4'.
     */
    public void setConnectionPortNumber4(final String connectionPortNumber4) {
        this._connectionPortNumber4 = connectionPortNumber4;
    }

    /**
     * Sets the value of field 'connectionPortNumber5'.
     * 
     * @param connectionPortNumber5 the value of field
     * 'ConnectionPortNumber5'.
     */
    public void setConnectionPortNumber5(final String connectionPortNumber5) {
        this._connectionPortNumber5 = connectionPortNumber5;
    }

    /**
     * Sets the value of field 'connectionPortNumber6'.
     * 
     * @param connectionPortNumber6 the value of field
     * 'ConnectionPortNumber6'.
     */
    public void setConnectionPortNumber6(final String connectionPortNumber6) {
        this._connectionPortNumber6 = connectionPortNumber6;
    }

    /**
     * Sets the value of field 'connectionPortNumber7'.
     * 
     * @param connectionPortNumber7 the value of field
     * 'connectionPortNumber7'.
     */
    public void setConnectionPortNumber7(final String connectionPortNumber7) {
        this._connectionPortNumber7 = connectionPortNumber7;
    }

    /**
     * Sets the value of field 'connectionPortNumber8'.
     * 
     * @param connectionPortNumber8 the value of field
     * 'connectionPortNumber8'.
     */
    public void setConnectionPortNumber8(final String connectionPortNumber8) {
        this._connectionPortNumber8 = connectionPortNumber8;
    }

    /**
     * Sets the value of field 'connectionPortNumber9'.
     * 
     * @param connectionPortNumber9 the value of field
     * 'connectionPortNumber9'.
     */
    public void setConnectionPortNumber9(final String connectionPortNumber9) {
        this._connectionPortNumber9 = connectionPortNumber9;
    }

    /**
     * Sets the value of field 'fileDisplayName1'.
     * 
     * @param fileDisplayName1 the value of field 'FileDisplayName1'
     */
    public void setFileDisplayName1(final String fileDisplayName1) {
        this._fileDisplayName1 = fileDisplayName1;
    }

    /**
     * Sets the value of field 'fileDisplayName2'.
     * 
     * @param fileDisplayName2 the value of field 'FileDisplayName2'
     */
    public void setFileDisplayName2(final String fileDisplayName2) {
        this._fileDisplayName2 = fileDisplayName2;
    }

    /**
     * Sets the value of field 'fileDisplayName3'.
     * 
     * @param fileDisplayName3 the value of field 'FileDisplayName3'
     */
    public void setFileDisplayName3(final String fileDisplayName3) {
        this._fileDisplayName3 = fileDisplayName3;
    }

    /**
     * Sets the value of field 'fileDisplayName4'.
     * 
     * @param fileDisplayName4 the value of field 'FileDisplayName4'
     */
    public void setFileDisplayName4(final String fileDisplayName4) {
        this._fileDisplayName4 = fileDisplayName4;
    }

    /**
     * Sets the value of field 'fileList1'.
     * 
     * @param fileList1 the value of field 'FileList1'.
     */
    public void setFileList1(final String fileList1) {
        this._fileList1 = fileList1;
    }

    /**
     * Sets the value of field 'fileList2'.
     * 
     * @param fileList2 the value of field 'FileList2'.
     */
    public void setFileList2(final String fileList2) {
        this._fileList2 = fileList2;
    }

    /**
     * Sets the value of field 'fileList3'.
     * 
     * @param fileList3 the value of field 'FileList3'.
     */
    public void setFileList3(final String fileList3) {
        this._fileList3 = fileList3;
    }

    /**
     * Sets the value of field 'fileList4'.
     * 
     * @param fileList4 the value of field 'FileList4'.
     */
    public void setFileList4(final String fileList4) {
        this._fileList4 = fileList4;
    }

    /**
     * Sets the value of field 'language'.
     * 
     * @param language the value of field 'Language'.
     */
    public void setLanguage(final String language) {
        // Any string is accepted, not only the five names setUpDefaultLangauge produces. A later
        // call to setUpDefaultLangauge overwrites whatever was set here.
        this._language = language;
    }

    /**
     * Sets the value of field 'port'.
     * 
     * @param port the value of field 'Port'.
     */
    public void setPort(final String port) {
        // This writes only the top-level port field. The per-connection port numbers and the
        // active port number are separate fields and are not affected.
        this._port = port;
    }

    /**
     * Sets the value of field 'rebroadCast'.
     * 
     * @param rebroadCast the value of field 'RebroadCast'.
     */
    public void setRebroadCast(final String rebroadCast) {
        // Stored as text with no check that it is "0" or "1", so readers must handle other values
        // themselves.
        this._rebroadCast = rebroadCast;
    }

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.dravera.ie.pssethernet.preferences.Preferences
     */
    public static Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // The cast only narrows inside this method. The declared return type is still Object, so
        // callers cast again. Fields absent from the XML keep the values the no-argument
        // constructor gives them, including the locale-derived language.
        return (com.dravera.ie.pssethernet.preferences.Preferences) Unmarshaller
                .unmarshal(com.dravera.ie.pssethernet.preferences.Preferences.class,
                        reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
            throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built on every call, so no validation state carries over between
        // calls or between instances.
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Throws on failure instead of returning a flag. isValid wraps this call for callers that
        // only need true or false.
        validator.validate(this);
    }
}
