package com.dravera.ie.pssethernet.model.project;

/**
 * Class ProtocolInfoType.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ProtocolInfoType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _TCPInfo.
     */
    private TCPInfo _TCPInfo;

    /**
     * Field _UDPInfo.
     */
    private UDPInfo _UDPInfo;

    /**
     * Field _modbusInfo.
     */
    private ModbusInfo _modbusInfo;

    /**
     * Field _ethernetIPInfo.
     */
    private EthernetIPInfo _ethernetIPInfo;

    /**
     * Cached Class object for ProtocolInfoType
     */
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$ProtocolInfoType;


      //----------------/
     //- Constructors -/
    //----------------/

    public ProtocolInfoType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'TCPInfo'.
     * 
     * @return the value of field 'TCPInfo'.
     */
    public TCPInfo getTCPInfo() {
        return this._TCPInfo;
    }

    /**
     * Sets the value of field 'TCPInfo'.
     * 
     * @param TCPInfo the value of field 'TCPInfo'.
     */
    public void setTCPInfo(final TCPInfo TCPInfo) {
        this._TCPInfo = TCPInfo;
    }

    /**
     * Returns the value of field 'UDPInfo'.
     * 
     * @return the value of field 'UDPInfo'.
     */
    public UDPInfo getUDPInfo() {
        return this._UDPInfo;
    }

    /**
     * Sets the value of field 'UDPInfo'.
     * 
     * @param UDPInfo the value of field 'UDPInfo'.
     */
    public void setUDPInfo(final UDPInfo UDPInfo) {
        this._UDPInfo = UDPInfo;
    }

    /**
     * Returns the value of field 'modbusInfo'.
     * 
     * @return the value of field 'ModbusInfo'.
     */
    public ModbusInfo getModbusInfo() {
        return this._modbusInfo;
    }

    /**
     * Sets the value of field 'modbusInfo'.
     * 
     * @param modbusInfo the value of field 'modbusInfo'.
     */
    public void setModbusInfo(final ModbusInfo modbusInfo) {
        this._modbusInfo = modbusInfo;
    }

    /**
     * Returns the value of field 'ethernetIPInfo'.
     * 
     * @return the value of field 'EthernetIPInfo'.
     */
    public EthernetIPInfo getEthernetIPInfo() {
        return this._ethernetIPInfo;
    }

    /**
     * Sets the value of field 'ethernetIPInfo'.
     * 
     * @param ethernetIPInfo the value of field 'ethernetIPInfo'.
     */
    public void setEthernetIPInfo(final EthernetIPInfo ethernetIPInfo) {
        this._ethernetIPInfo = ethernetIPInfo;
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
     * @return the unmarshaled com.dravera.ie.pssethernet.model.project.ProtocolInfoType
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.project.ProtocolInfoType) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$ProtocolInfoType == null ? (class$com$pilz$ie$pssethernet$model$project$ProtocolInfoType = class$("com.dravera.ie.pssethernet.model.project.ProtocolInfoType")) : class$com$pilz$ie$pssethernet$model$project$ProtocolInfoType), reader);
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
