package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class MappedAddresses.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class MappedAddresses implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _PSSAddress.
     */
    private java.lang.String _PSSAddress;

    /**
     * Field _modbusAddress.
     */
    private java.lang.String _modbusAddress;

    /**
     * Field _length.
     */
    private int _length;

    /**
     * keeps track of state for field: _length
     */
    private boolean _has_length;

    /**
     * Cached Class object for MappedAddresses
     */
    public static java.lang.Class _mappedAddressesClass;


      //----------------/
     //- Constructors -/
    //----------------/

    public MappedAddresses() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'PSSAddress'.
     * 
     * @return the value of field 'PSSAddress'.
     */
    public java.lang.String getPSSAddress() {
        return this._PSSAddress;
    }

    /**
     * Sets the value of field 'PSSAddress'.
     * 
     * @param PSSAddress the value of field 'PSSAddress'.
     */
    public void setPSSAddress(final java.lang.String PSSAddress) {
        this._PSSAddress = PSSAddress;
    }

    /**
     * Returns the value of field 'modbusAddress'.
     * 
     * @return the value of field 'ModbusAddress'.
     */
    public java.lang.String getModbusAddress() {
        return this._modbusAddress;
    }

    /**
     * Sets the value of field 'modbusAddress'.
     * 
     * @param modbusAddress the value of field 'modbusAddress'.
     */
    public void setModbusAddress(final java.lang.String modbusAddress) {
        this._modbusAddress = modbusAddress;
    }

    /**
     * Returns the value of field 'length'.
     * 
     * @return the value of field 'Length'.
     */
    public int getLength() {
        return this._length;
    }

    /**
     * Method hasLength.
     * 
     * @return true if at least one Length has been added
     */
    public boolean hasLength() {
        return this._has_length;
    }

    /**
     * Sets the value of field 'length'.
     * 
     * @param length the value of field 'length'.
     */
    public void setLength(final int length) {
        this._length = length;
        this._has_length = true;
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
     * @return the unmarshaled com.dravera.ie.pssethernet.model.projectVersion1_0_0.MappedAddresses
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.MappedAddresses) org.exolab.castor.xml.Unmarshaller.unmarshal((_mappedAddressesClass == null ? (_mappedAddressesClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.MappedAddresses")) : _mappedAddressesClass), reader);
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
