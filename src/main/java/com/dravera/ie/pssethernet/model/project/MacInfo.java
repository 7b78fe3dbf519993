package com.dravera.ie.pssethernet.model.project;

/**
 * Class MacInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class MacInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _MACAddress.
     */
    private java.lang.String _MACAddress;

    /**
     * Field _modifyMACAddress.
     */
    private boolean _modifyMACAddress;

    /**
     * keeps track of state for field: _modifyMACAddress
     */
    private boolean _has_modifyMACAddress;

    /**
     * Cached Class object for MacInfo
     */
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$MacInfo;


      //----------------/
     //- Constructors -/
    //----------------/

    public MacInfo() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'MACAddress'.
     * 
     * @return the value of field 'MACAddress'.
     */
    public java.lang.String getMACAddress() {
        return this._MACAddress;
    }

    /**
     * Sets the value of field 'MACAddress'.
     * 
     * @param MACAddress the value of field 'MACAddress'.
     */
    public void setMACAddress(final java.lang.String MACAddress) {
        this._MACAddress = MACAddress;
    }

    /**
     * Returns the value of field 'modifyMACAddress'.
     * 
     * @return the value of field 'ModifyMACAddress'.
     */
    public boolean getModifyMACAddress() {
        return this._modifyMACAddress;
    }

    /**
     * Method hasModifyMACAddress.
     * 
     * @return true if at least one ModifyMACAddress has been added
     */
    public boolean hasModifyMACAddress() {
        return this._has_modifyMACAddress;
    }

    /**
     * Sets the value of field 'modifyMACAddress'.
     * 
     * @param modifyMACAddress the value of field 'modifyMACAddress'.
     */
    public void setModifyMACAddress(final boolean modifyMACAddress) {
        this._modifyMACAddress = modifyMACAddress;
        this._has_modifyMACAddress = true;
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
     * @return the unmarshaled com.dravera.ie.pssethernet.model.project.MacInfo
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.project.MacInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$MacInfo == null ? (class$com$pilz$ie$pssethernet$model$project$MacInfo = class$("com.dravera.ie.pssethernet.model.project.MacInfo")) : class$com$pilz$ie$pssethernet$model$project$MacInfo), reader);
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

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
