/*
 * Holds the four protocol sections of a project (TCP, UDP, Modbus and EtherNet/IP settings) as a
 * Castor XML bean, and reads, writes and checks it against the matching descriptor. The four
 * setters store whatever reference they are given, null included, and the getters hand back that
 * same reference. `marshal` writes this object through Castor's static `Marshaller`, and
 * `unmarshal` builds a new instance from a reader. `validate` and `isValid` run Castor's
 * `Validator` over the current field values.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ProtocolInfoType.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ProtocolInfoType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private TCPInfo _TCPInfo;

    private UDPInfo _UDPInfo;

    private ModbusInfo _modbusInfo;

    private EthernetIPInfo _ethernetIPInfo;

    // Lazily filled cache of the `ProtocolInfoType` class used by `unmarshal`; it is static, so
    // every instance and caller shares it after the first load.
    public static java.lang.Class _protocolInfoTypeClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public ProtocolInfoType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public TCPInfo getTCPInfo() {
        return this._TCPInfo;
    }

    public void setTCPInfo(final TCPInfo TCPInfo) {
        this._TCPInfo = TCPInfo;
    }

    public UDPInfo getUDPInfo() {
        return this._UDPInfo;
    }

    public void setUDPInfo(final UDPInfo UDPInfo) {
        this._UDPInfo = UDPInfo;
    }

    public ModbusInfo getModbusInfo() {
        return this._modbusInfo;
    }

    public void setModbusInfo(final ModbusInfo modbusInfo) {
        this._modbusInfo = modbusInfo;
    }

    public EthernetIPInfo getEthernetIPInfo() {
        return this._ethernetIPInfo;
    }

    public void setEthernetIPInfo(final EthernetIPInfo ethernetIPInfo) {
        this._ethernetIPInfo = ethernetIPInfo;
    }

    // Only `ValidationException` becomes false; any runtime exception thrown during validation
    // still propagates to the caller.
    public boolean isValid() {
        try {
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
        // The class argument tells Castor which root type to build from the reader; the cast
        // throws `ClassCastException` if a different type comes back.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProtocolInfoType) org.exolab.castor.xml.Unmarshaller.unmarshal((_protocolInfoTypeClass == null ? (_protocolInfoTypeClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProtocolInfoType")) : _protocolInfoTypeClass), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new `Validator` is made on each call, so no validation state carries over between
        // calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Rethrows the checked `ClassNotFoundException` as an `Error` with the original as its
            // cause, so callers inside field-initialising expressions need no throws clause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
