/*
 * Holds one MappedAddresses XML element that pairs two address strings, PSSAddress and
 * ModbusAddress, with an int Length. Castor reads and writes it through MappedAddressesDescriptor,
 * and ModbusInfo keeps a list of these objects. Length is a primitive, so a has-flag set by
 * setLength records whether it was ever given. A fresh object reports getLength() as 0 and
 * hasLength() as false.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class MappedAddresses.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class MappedAddresses implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _PSSAddress;

    private java.lang.String _modbusAddress;

    private int _length;

    // Becomes true on the first setLength call and no method clears it, so once a Length is given,
    // the descriptor always reports it as present.
    private boolean _has_length;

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

    public java.lang.String getPSSAddress() {
        return this._PSSAddress;
    }

    public void setPSSAddress(final java.lang.String PSSAddress) {
        this._PSSAddress = PSSAddress;
    }

    public java.lang.String getModbusAddress() {
        return this._modbusAddress;
    }

    public void setModbusAddress(final java.lang.String modbusAddress) {
        this._modbusAddress = modbusAddress;
    }

    // Returns 0 before setLength is called; check hasLength to tell that case from a real zero.
    public int getLength() {
        return this._length;
    }

    public boolean hasLength() {
        return this._has_length;
    }

    public void setLength(final int length) {
        this._length = length;
        this._has_length = true;
    }

    public boolean isValid() {
        try {
            // Only ValidationException becomes false; other exceptions raised during validation
            // propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The result is typed Object despite the cast, so callers must cast it again.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.MappedAddresses) org.exolab.castor.xml.Unmarshaller.unmarshal((_mappedAddressesClass == null ? (_mappedAddressesClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.MappedAddresses")) : _mappedAddressesClass), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Wrapped as an unchecked Error that keeps the lookup failure as its cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
