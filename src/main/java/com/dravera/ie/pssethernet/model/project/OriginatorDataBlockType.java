/*
 * Holds settings for an originator data block as a Castor XML bean. These are two boolean
 * switches, each paired with a _has_ flag, plus four strings naming a first and a second data
 * block for the IN and OUT directions. A setter raises its has-flag, so code can tell an explicit
 * false from a value never set. The strings have no flags; null marks them as not set. marshal,
 * unmarshal and validate pass the object to Castor's Marshaller, Unmarshaller and a new Validator.
 * isValid reduces a ValidationException to false.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class OriginatorDataBlockType.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class OriginatorDataBlockType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean _disableScannerFunctionality;

    // Becomes true on the first setDisableScannerFunctionality call and is never reset afterwards.
    private boolean _has_disableScannerFunctionality;

    private boolean _exclusiveUseOfDBs;

    // Separates an explicit false for exclusive use from a value that was never given.
    private boolean _has_exclusiveUseOfDBs;

    // The four data-block strings start as null and stay null until their setters run.
    private java.lang.String _firstDBDataIN;

    private java.lang.String _secondDBDataIN;

    private java.lang.String _firstDBDataOUT;

    private java.lang.String _secondDBDataOUT;

    // Public static Class cache shared by all instances, filled on the first unmarshal call.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$OriginatorDataBlockType;

      //----------------/
     //- Constructors -/
    //----------------/

    public OriginatorDataBlockType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public boolean getDisableScannerFunctionality() {
        // Yields false both when unset and when set to false; hasDisableScannerFunctionality tells
        // the two apart.
        return this._disableScannerFunctionality;
    }

    public boolean hasDisableScannerFunctionality() {
        return this._has_disableScannerFunctionality;
    }

    public void setDisableScannerFunctionality(final boolean disableScannerFunctionality) {
        this._disableScannerFunctionality = disableScannerFunctionality;
        // Raising the flag here records that the value was given, even when it is false.
        this._has_disableScannerFunctionality = true;
    }

    public boolean getExclusiveUseOfDBs() {
        // Like the other boolean getter, this cannot distinguish unset from false on its own.
        return this._exclusiveUseOfDBs;
    }

    public boolean hasExclusiveUseOfDBs() {
        return this._has_exclusiveUseOfDBs;
    }

    public void setExclusiveUseOfDBs(final boolean exclusiveUseOfDBs) {
        this._exclusiveUseOfDBs = exclusiveUseOfDBs;
        this._has_exclusiveUseOfDBs = true;
    }

    public java.lang.String getFirstDBDataIN() {
        return this._firstDBDataIN;
    }

    public void setFirstDBDataIN(final java.lang.String firstDBDataIN) {
        // Passing null clears the string, and no flag records that it had been set.
        this._firstDBDataIN = firstDBDataIN;
    }

    public java.lang.String getSecondDBDataIN() {
        return this._secondDBDataIN;
    }

    public void setSecondDBDataIN(final java.lang.String secondDBDataIN) {
        this._secondDBDataIN = secondDBDataIN;
    }

    public java.lang.String getFirstDBDataOUT() {
        return this._firstDBDataOUT;
    }

    public void setFirstDBDataOUT(final java.lang.String firstDBDataOUT) {
        this._firstDBDataOUT = firstDBDataOUT;
    }

    public java.lang.String getSecondDBDataOUT() {
        return this._secondDBDataOUT;
    }

    public void setSecondDBDataOUT(final java.lang.String secondDBDataOUT) {
        // No checks are done on the string; any value, including null or empty, is stored as
        // given.
        this._secondDBDataOUT = secondDBDataOUT;
    }

    public boolean isValid() {
        try {
            // Only ValidationException becomes false; other exceptions from validation reach the
            // caller.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the object as XML through Castor's static Marshaller, which may reject it with
        // ValidationException.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Loads and caches the Class by name on first use, then has Castor build a new instance
        // from the reader; the Object result needs a cast.
        return (com.dravera.ie.pssethernet.model.project.OriginatorDataBlockType) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$OriginatorDataBlockType == null ? (class$com$pilz$ie$pssethernet$model$project$OriginatorDataBlockType = class$("com.dravera.ie.pssethernet.model.project.OriginatorDataBlockType")) : class$com$pilz$ie$pssethernet$model$project$OriginatorDataBlockType), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is created per call, so successive calls share no validation state.
        validator.validate(this);
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Converts the checked lookup failure into an unchecked NoClassDefFoundError that
            // keeps the original as its cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
