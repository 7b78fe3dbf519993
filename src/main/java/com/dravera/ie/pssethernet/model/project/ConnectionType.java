package com.dravera.ie.pssethernet.model.project;

/**
 * Class ConnectionType.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ConnectionType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _jobNumber.
     */
    private int _jobNumber;

    /**
     * keeps track of state for field: _jobNumber
     */
    private boolean _has_jobNumber;

    /**
     * Field _connectionNumber.
     */
    private int _connectionNumber;

    /**
     * keeps track of state for field: _connectionNumber
     */
    private boolean _has_connectionNumber;

    /**
     * Field _connectionName.
     */
    private java.lang.String _connectionName;

    /**
     * Field _protocolSelected.
     */
    private int _protocolSelected;

    /**
     * keeps track of state for field: _protocolSelected
     */
    private boolean _has_protocolSelected;

    /**
     * Field _remoteAddressRange.
     */
    private int _remoteAddressRange;

    /**
     * keeps track of state for field: _remoteAddressRange
     */
    private boolean _has_remoteAddressRange;

    /**
     * Field _PSSSendSource.
     */
    private java.lang.String _PSSSendSource;

    /**
     * Field _sendLength.
     */
    private int _sendLength;

    /**
     * keeps track of state for field: _sendLength
     */
    private boolean _has_sendLength;

    /**
     * Field _PSSSendDestination.
     */
    private java.lang.String _PSSSendDestination;

    /**
     * Field _PSSReceiveSource.
     */
    private java.lang.String _PSSReceiveSource;

    /**
     * Field _PSSReceiveDestination.
     */
    private java.lang.String _PSSReceiveDestination;

    /**
     * Field _receiveLength.
     */
    private int _receiveLength;

    /**
     * keeps track of state for field: _receiveLength
     */
    private boolean _has_receiveLength;

    /**
     * Field _IPAddress.
     */
    private java.lang.String _IPAddress;

    /**
     * Field _transportMechanism.
     */
    private int _transportMechanism;

    /**
     * keeps track of state for field: _transportMechanism
     */
    private boolean _has_transportMechanism;

    /**
     * Field _port.
     */
    private int _port;

    /**
     * keeps track of state for field: _port
     */
    private boolean _has_port;

    /**
     * Field _TCPConnectionType.
     */
    private int _TCPConnectionType;

    /**
     * keeps track of state for field: _TCPConnectionType
     */
    private boolean _has_TCPConnectionType;

    /**
     * Field _timeout.
     */
    private int _timeout;

    /**
     * keeps track of state for field: _timeout
     */
    private boolean _has_timeout;

    /**
     * Field _modbusUnit.
     */
    private int _modbusUnit;

    /**
     * keeps track of state for field: _modbusUnit
     */
    private boolean _has_modbusUnit;

    /**
     * Field _byteSwapping.
     */
    private boolean _byteSwapping;

    /**
     * keeps track of state for field: _byteSwapping
     */
    private boolean _has_byteSwapping;

    /**
     * Field _enableTCPKeepAlive.
     */
    private boolean _enableTCPKeepAlive;

    /**
     * keeps track of state for field: _enableTCPKeepAlive
     */
    private boolean _has_enableTCPKeepAlive;

    /**
     * Cached Class object for ConnectionType
     */
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$ConnectionType;


      //----------------/
     //- Constructors -/
    //----------------/

    public ConnectionType() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'jobNumber'.
     * 
     * @return the value of field 'JobNumber'.
     */
    public int getJobNumber() {
        return this._jobNumber;
    }

    /**
     * Method hasJobNumber.
     * 
     * @return true if at least one JobNumber has been added
     */
    public boolean hasJobNumber() {
        return this._has_jobNumber;
    }

    /**
     * Sets the value of field 'jobNumber'.
     * 
     * @param jobNumber the value of field 'jobNumber'.
     */
    public void setJobNumber(final int jobNumber) {
        this._jobNumber = jobNumber;
        this._has_jobNumber = true;
    }

    /**
     * Returns the value of field 'connectionNumber'.
     * 
     * @return the value of field 'ConnectionNumber'.
     */
    public int getConnectionNumber() {
        return this._connectionNumber;
    }

    /**
     * Method hasConnectionNumber.
     * 
     * @return true if at least one ConnectionNumber has been added
     */
    public boolean hasConnectionNumber() {
        return this._has_connectionNumber;
    }

    /**
     * Sets the value of field 'connectionNumber'.
     * 
     * @param connectionNumber the value of field 'connectionNumber'.
     */
    public void setConnectionNumber(final int connectionNumber) {
        this._connectionNumber = connectionNumber;
        this._has_connectionNumber = true;
    }

    /**
     * Returns the value of field 'connectionName'.
     * 
     * @return the value of field 'ConnectionName'.
     */
    public java.lang.String getConnectionName() {
        return this._connectionName;
    }

    /**
     * Sets the value of field 'connectionName'.
     * 
     * @param connectionName the value of field 'connectionName'.
     */
    public void setConnectionName(final java.lang.String connectionName) {
        this._connectionName = connectionName;
    }

    /**
     * Returns the value of field 'protocolSelected'.
     * 
     * @return the value of field 'ProtocolSelected'.
     */
    public int getProtocolSelected() {
        return this._protocolSelected;
    }

    /**
     * Method hasProtocolSelected.
     * 
     * @return true if at least one ProtocolSelected has been added
     */
    public boolean hasProtocolSelected() {
        return this._has_protocolSelected;
    }

    /**
     * Sets the value of field 'protocolSelected'.
     * 
     * @param protocolSelected the value of field 'protocolSelected'.
     */
    public void setProtocolSelected(final int protocolSelected) {
        this._protocolSelected = protocolSelected;
        this._has_protocolSelected = true;
    }

    /**
     * Returns the value of field 'remoteAddressRange'.
     * 
     * @return the value of field 'RemoteAddressRange'.
     */
    public int getRemoteAddressRange() {
        return this._remoteAddressRange;
    }

    /**
     * Method hasRemoteAddressRange.
     * 
     * @return true if at least one RemoteAddressRange has been added
     */
    public boolean hasRemoteAddressRange() {
        return this._has_remoteAddressRange;
    }

    /**
     */
    public void deleteRemoteAddressRange() {
        this._has_remoteAddressRange = false;
    }

    /**
     * Sets the value of field 'remoteAddressRange'.
     * 
     * @param remoteAddressRange the value of field 'remoteAddressRange'.
     */
    public void setRemoteAddressRange(final int remoteAddressRange) {
        this._remoteAddressRange = remoteAddressRange;
        this._has_remoteAddressRange = true;
    }

    /**
     * Returns the value of field 'PSSSendSource'.
     * 
     * @return the value of field 'PSSSendSource'.
     */
    public java.lang.String getPSSSendSource() {
        return this._PSSSendSource;
    }

    /**
     * Sets the value of field 'PSSSendSource'.
     * 
     * @param PSSSendSource the value of field 'PSSSendSource'.
     */
    public void setPSSSendSource(final java.lang.String PSSSendSource) {
        this._PSSSendSource = PSSSendSource;
    }

    /**
     * Returns the value of field 'sendLength'.
     * 
     * @return the value of field 'SendLength'.
     */
    public int getSendLength() {
        return this._sendLength;
    }

    /**
     * Method hasSendLength.
     * 
     * @return true if at least one SendLength has been added
     */
    public boolean hasSendLength() {
        return this._has_sendLength;
    }

    /**
     */
    public void deleteSendLength() {
        this._has_sendLength = false;
    }

    /**
     * Sets the value of field 'sendLength'.
     * 
     * @param sendLength the value of field 'sendLength'.
     */
    public void setSendLength(final int sendLength) {
        this._sendLength = sendLength;
        this._has_sendLength = true;
    }

    /**
     * Returns the value of field 'PSSSendDestination'.
     * 
     * @return the value of field 'PSSSendDestination'.
     */
    public java.lang.String getPSSSendDestination() {
        return this._PSSSendDestination;
    }

    /**
     * Sets the value of field 'PSSSendDestination'.
     * 
     * @param PSSSendDestination the value of field 'PSSSendDestination'.
     */
    public void setPSSSendDestination(final java.lang.String PSSSendDestination) {
        this._PSSSendDestination = PSSSendDestination;
    }

    /**
     * Returns the value of field 'PSSReceiveSource'.
     * 
     * @return the value of field 'PSSReceiveSource'.
     */
    public java.lang.String getPSSReceiveSource() {
        return this._PSSReceiveSource;
    }

    /**
     * Sets the value of field 'PSSReceiveSource'.
     * 
     * @param PSSReceiveSource the value of field 'PSSReceiveSource'.
     */
    public void setPSSReceiveSource(final java.lang.String PSSReceiveSource) {
        this._PSSReceiveSource = PSSReceiveSource;
    }

    /**
     * Returns the value of field 'PSSReceiveDestination'.
     * 
     * @return the value of field 'PSSReceiveDestination'.
     */
    public java.lang.String getPSSReceiveDestination() {
        return this._PSSReceiveDestination;
    }

    /**
     * Sets the value of field 'PSSReceiveDestination'.
     * 
     * @param PSSReceiveDestination the value of field 'PSSReceiveDestination'.
     */
    public void setPSSReceiveDestination(final java.lang.String PSSReceiveDestination) {
        this._PSSReceiveDestination = PSSReceiveDestination;
    }

    /**
     * Returns the value of field 'receiveLength'.
     * 
     * @return the value of field 'ReceiveLength'.
     */
    public int getReceiveLength() {
        return this._receiveLength;
    }

    /**
     * Method hasReceiveLength.
     * 
     * @return true if at least one ReceiveLength has been added
     */
    public boolean hasReceiveLength() {
        return this._has_receiveLength;
    }

    /**
     */
    public void deleteReceiveLength() {
        this._has_receiveLength = false;
    }

    /**
     * Sets the value of field 'receiveLength'.
     * 
     * @param receiveLength the value of field 'receiveLength'.
     */
    public void setReceiveLength(final int receiveLength) {
        this._receiveLength = receiveLength;
        this._has_receiveLength = true;
    }

    /**
     * Returns the value of field 'IPAddress'.
     * 
     * @return the value of field 'IPAddress'.
     */
    public java.lang.String getIPAddress() {
        return this._IPAddress;
    }

    /**
     * Sets the value of field 'IPAddress'.
     * 
     * @param IPAddress the value of field 'IPAddress'.
     */
    public void setIPAddress(final java.lang.String IPAddress) {
        this._IPAddress = IPAddress;
    }

    /**
     * Returns the value of field 'transportMechanism'.
     * 
     * @return the value of field 'TransportMechanism'.
     */
    public int getTransportMechanism() {
        return this._transportMechanism;
    }

    /**
     * Method hasTransportMechanism.
     * 
     * @return true if at least one TransportMechanism has been added
     */
    public boolean hasTransportMechanism() {
        return this._has_transportMechanism;
    }

    /**
     * Sets the value of field 'transportMechanism'.
     * 
     * @param transportMechanism the value of field 'transportMechanism'.
     */
    public void setTransportMechanism(final int transportMechanism) {
        this._transportMechanism = transportMechanism;
        this._has_transportMechanism = true;
    }

    /**
     * Returns the value of field 'port'.
     * 
     * @return the value of field 'Port'.
     */
    public int getPort() {
        return this._port;
    }

    /**
     * Method hasPort.
     * 
     * @return true if at least one Port has been added
     */
    public boolean hasPort() {
        return this._has_port;
    }

    /**
     * Sets the value of field 'port'.
     * 
     * @param port the value of field 'port'.
     */
    public void setPort(final int port) {
        this._port = port;
        this._has_port = true;
    }

    /**
     * Returns the value of field 'TCPConnectionType'.
     * 
     * @return the value of field 'TCPConnectionType'.
     */
    public int getTCPConnectionType() {
        return this._TCPConnectionType;
    }

    /**
     * Method hasTCPConnectionType.
     * 
     * @return true if at least one TCPConnectionType has been added
     */
    public boolean hasTCPConnectionType() {
        return this._has_TCPConnectionType;
    }

    /**
     * Sets the value of field 'TCPConnectionType'.
     * 
     * @param TCPConnectionType the value of field 'TCPConnectionType'.
     */
    public void setTCPConnectionType(final int TCPConnectionType) {
        this._TCPConnectionType = TCPConnectionType;
        this._has_TCPConnectionType = true;
    }

    /**
     * Returns the value of field 'timeout'.
     * 
     * @return the value of field 'Timeout'.
     */
    public int getTimeout() {
        return this._timeout;
    }

    /**
     * Method hasTimeout.
     * 
     * @return true if at least one Timeout has been added
     */
    public boolean hasTimeout() {
        return this._has_timeout;
    }

    /**
     * Sets the value of field 'timeout'.
     * 
     * @param timeout the value of field 'timeout'.
     */
    public void setTimeout(final int timeout) {
        this._timeout = timeout;
        this._has_timeout = true;
    }

    /**
     * Returns the value of field 'modbusUnit'.
     * 
     * @return the value of field 'ModbusUnit'.
     */
    public int getModbusUnit() {
        return this._modbusUnit;
    }

    /**
     * Method hasModbusUnit.
     * 
     * @return true if at least one ModbusUnit has been added
     */
    public boolean hasModbusUnit() {
        return this._has_modbusUnit;
    }

    /**
     * Sets the value of field 'modbusUnit'.
     * 
     * @param modbusUnit the value of field 'modbusUnit'.
     */
    public void setModbusUnit(final int modbusUnit) {
        this._modbusUnit = modbusUnit;
        this._has_modbusUnit = true;
    }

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
     * Returns the value of field 'enableTCPKeepAlive'.
     * 
     * @return the value of field 'EnableTCPKeepAlive'.
     */
    public boolean getEnableTCPKeepAlive() {
        return this._enableTCPKeepAlive;
    }

    /**
     * Method hasEnableTCPKeepAlive.
     * 
     * @return true if at least one EnableTCPKeepAlive has been added
     */
    public boolean hasEnableTCPKeepAlive() {
        return this._has_enableTCPKeepAlive;
    }

    /**
     * Sets the value of field 'enableTCPKeepAlive'.
     * 
     * @param enableTCPKeepAlive the value of field 'enableTCPKeepAlive'.
     */
    public void setEnableTCPKeepAlive(final boolean enableTCPKeepAlive) {
        this._enableTCPKeepAlive = enableTCPKeepAlive;
        this._has_enableTCPKeepAlive = true;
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
     * @return the unmarshaled com.dravera.ie.pssethernet.model.project.ConnectionType
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.project.ConnectionType) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$ConnectionType == null ? (class$com$pilz$ie$pssethernet$model$project$ConnectionType = class$("com.dravera.ie.pssethernet.model.project.ConnectionType")) : class$com$pilz$ie$pssethernet$model$project$ConnectionType), reader);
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
