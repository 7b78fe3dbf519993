package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class OriginatorDataBlocks.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class OriginatorDataBlocks implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _disableScannerFunctionality.
     */
    private boolean _disableScannerFunctionality;

    /**
     * keeps track of state for field: _disableScannerFunctionality
     */
    private boolean _has_disableScannerFunctionality;

    /**
     * Field _exclusiveUseOfDBs.
     */
    private boolean _exclusiveUseOfDBs;

    /**
     * keeps track of state for field: _exclusiveUseOfDBs
     */
    private boolean _has_exclusiveUseOfDBs;

    /**
     * Field _firstDBDataIN.
     */
    private java.lang.String _firstDBDataIN;

    /**
     * Field _secondDBDataIN.
     */
    private java.lang.String _secondDBDataIN;

    /**
     * Field _firstDBDataOUT.
     */
    private java.lang.String _firstDBDataOUT;

    /**
     * Field _secondDBDataOUT.
     */
    private java.lang.String _secondDBDataOUT;

    /**
     * Cached Class object for OriginatorDataBlocks
     */
    public static java.lang.Class _originatorDataBlocksClass;


      //----------------/
     //- Constructors -/
    //----------------/

    public OriginatorDataBlocks() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'disableScannerFunctionality'.
     * 
     * @return the value of field 'DisableScannerFunctionality'.
     */
    public boolean getDisableScannerFunctionality() {
        return this._disableScannerFunctionality;
    }

    /**
     * Method hasDisableScannerFunctionality.
     * 
     * @return true if at least one DisableScannerFunctionality has been added
     */
    public boolean hasDisableScannerFunctionality() {
        return this._has_disableScannerFunctionality;
    }

    /**
     * Sets the value of field 'disableScannerFunctionality'.
     * 
     * @param disableScannerFunctionality the value of field 'disableScannerFunctionality'.
     */
    public void setDisableScannerFunctionality(final boolean disableScannerFunctionality) {
        this._disableScannerFunctionality = disableScannerFunctionality;
        this._has_disableScannerFunctionality = true;
    }

    /**
     * Returns the value of field 'exclusiveUseOfDBs'.
     * 
     * @return the value of field 'ExclusiveUseOfDBs'.
     */
    public boolean getExclusiveUseOfDBs() {
        return this._exclusiveUseOfDBs;
    }

    /**
     * Method hasExclusiveUseOfDBs.
     * 
     * @return true if at least one ExclusiveUseOfDBs has been added
     */
    public boolean hasExclusiveUseOfDBs() {
        return this._has_exclusiveUseOfDBs;
    }

    /**
     * Sets the value of field 'exclusiveUseOfDBs'.
     * 
     * @param exclusiveUseOfDBs the value of field 'exclusiveUseOfDBs'.
     */
    public void setExclusiveUseOfDBs(final boolean exclusiveUseOfDBs) {
        this._exclusiveUseOfDBs = exclusiveUseOfDBs;
        this._has_exclusiveUseOfDBs = true;
    }

    /**
     * Returns the value of field 'firstDBDataIN'.
     * 
     * @return the value of field 'FirstDBDataIN'.
     */
    public java.lang.String getFirstDBDataIN() {
        return this._firstDBDataIN;
    }

    /**
     * Sets the value of field 'firstDBDataIN'.
     * 
     * @param firstDBDataIN the value of field 'firstDBDataIN'.
     */
    public void setFirstDBDataIN(final java.lang.String firstDBDataIN) {
        this._firstDBDataIN = firstDBDataIN;
    }

    /**
     * Returns the value of field 'secondDBDataIN'.
     * 
     * @return the value of field 'SecondDBDataIN'.
     */
    public java.lang.String getSecondDBDataIN() {
        return this._secondDBDataIN;
    }

    /**
     * Sets the value of field 'secondDBDataIN'.
     * 
     * @param secondDBDataIN the value of field 'secondDBDataIN'.
     */
    public void setSecondDBDataIN(final java.lang.String secondDBDataIN) {
        this._secondDBDataIN = secondDBDataIN;
    }

    /**
     * Returns the value of field 'firstDBDataOUT'.
     * 
     * @return the value of field 'FirstDBDataOUT'.
     */
    public java.lang.String getFirstDBDataOUT() {
        return this._firstDBDataOUT;
    }

    /**
     * Sets the value of field 'firstDBDataOUT'.
     * 
     * @param firstDBDataOUT the value of field 'firstDBDataOUT'.
     */
    public void setFirstDBDataOUT(final java.lang.String firstDBDataOUT) {
        this._firstDBDataOUT = firstDBDataOUT;
    }

    /**
     * Returns the value of field 'secondDBDataOUT'.
     * 
     * @return the value of field 'SecondDBDataOUT'.
     */
    public java.lang.String getSecondDBDataOUT() {
        return this._secondDBDataOUT;
    }

    /**
     * Sets the value of field 'secondDBDataOUT'.
     * 
     * @param secondDBDataOUT the value of field 'secondDBDataOUT'.
     */
    public void setSecondDBDataOUT(final java.lang.String secondDBDataOUT) {
        this._secondDBDataOUT = secondDBDataOUT;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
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
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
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
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.dravera.ie.pssethernet.model.projectVersion1_0_0.OriginatorDataBlocks
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.OriginatorDataBlocks) org.exolab.castor.xml.Unmarshaller.unmarshal((_originatorDataBlocksClass == null ? (_originatorDataBlocksClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.OriginatorDataBlocks")) : _originatorDataBlocksClass), reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    /**
     * Loads the named class, failing with a NoClassDefFoundError if
     * it cannot be found.
     */
    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
