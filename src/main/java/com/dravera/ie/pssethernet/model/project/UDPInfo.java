package com.dravera.ie.pssethernet.model.project;

/**
 * Class UDPInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class UDPInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _byteSwapping.
     */
    private boolean _byteSwapping;

    /**
     * keeps track of state for field: _byteSwapping
     */
    private boolean _has_byteSwapping;

    /**
     * Cached Class object for UDPInfo
     */
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$UDPInfo;


      //----------------/
     //- Constructors -/
    //----------------/

    public UDPInfo() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'byteSwapping'.
     * 
     * @return the value of field 'ByteSwapping'.
     */
    public boolean getByteSwapping() {
        return this._byteSwapping;
    }

    /**
     * Method hasByteSwapping.
     * 
     * @return true if at least one ByteSwapping has been added
     */
    public boolean hasByteSwapping() {
        return this._has_byteSwapping;
    }

    /**
     * Sets the value of field 'byteSwapping'.
     * 
     * @param byteSwapping the value of field 'byteSwapping'.
     */
    public void setByteSwapping(final boolean byteSwapping) {
        this._byteSwapping = byteSwapping;
        this._has_byteSwapping = true;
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
     * @return the unmarshaled com.dravera.ie.pssethernet.model.project.UDPInfo
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.project.UDPInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$UDPInfo == null ? (class$com$pilz$ie$pssethernet$model$project$UDPInfo = class$("com.dravera.ie.pssethernet.model.project.UDPInfo")) : class$com$pilz$ie$pssethernet$model$project$UDPInfo), reader);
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
