/*
 * Holds one connection's settings in plain fields and converts them to and from XML through
 * Castor. Each int field has a matching _has_ flag, because a primitive cannot be null: the
 * setters raise the flag, the delete methods lower it, and the descriptor's handlers read it to
 * decide whether the element exists. String fields have no flag, so null stands for absent.
 * validate and isValid check the object against the rules built in ConnectionTypeDescriptor, and
 * marshal and unmarshal convert it with Castor's Marshaller and Unmarshaller.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ConnectionType.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ConnectionType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _jobNumber;

    // This becomes true once setJobNumber has run. The getter returns 0 before then, so callers
    // that must tell an unset value from zero have to check hasJobNumber.
    private boolean _has_jobNumber;

    private int _connectionNumber;

    private boolean _has_connectionNumber;

    // Null means the ConnectionName element is absent. The descriptor still marks it as required,
    // so validation fails while it stays null.
    private java.lang.String _connectionName;

    private int _protocolSelected;

    private boolean _has_protocolSelected;

    // Only this field, _sendLength and _receiveLength have delete methods, which matches the three
    // optional int elements in the descriptor.
    private int _remoteAddressRange;

    private boolean _has_remoteAddressRange;

    private java.lang.String _PSSSendSource;

    private int _sendLength;

    private boolean _has_sendLength;

    private java.lang.String _PSSSendDestination;

    private java.lang.String _PSSReceiveSource;

    private java.lang.String _PSSReceiveDestination;

    private int _receiveLength;

    private boolean _has_receiveLength;

    private java.lang.String _IPAddress;

    private int _transportMechanism;

    private boolean _has_transportMechanism;

    private int _port;

    private boolean _has_port;

    private int _TCPConnectionType;

    private boolean _has_TCPConnectionType;

    // Lazily filled cache of this class's Class object, used by unmarshal.
    public static java.lang.Class _connectionTypeClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public ConnectionType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public int getJobNumber() {
        return this._jobNumber;
    }

    public boolean hasJobNumber() {
        return this._has_jobNumber;
    }

    public void setJobNumber(final int jobNumber) {
        this._jobNumber = jobNumber;
        this._has_jobNumber = true;
    }

    public int getConnectionNumber() {
        return this._connectionNumber;
    }

    public boolean hasConnectionNumber() {
        return this._has_connectionNumber;
    }

    public void setConnectionNumber(final int connectionNumber) {
        this._connectionNumber = connectionNumber;
        this._has_connectionNumber = true;
    }

    public java.lang.String getConnectionName() {
        return this._connectionName;
    }

    public void setConnectionName(final java.lang.String connectionName) {
        this._connectionName = connectionName;
    }

    public int getProtocolSelected() {
        return this._protocolSelected;
    }

    public boolean hasProtocolSelected() {
        return this._has_protocolSelected;
    }

    public void setProtocolSelected(final int protocolSelected) {
        this._protocolSelected = protocolSelected;
        this._has_protocolSelected = true;
    }

    public int getRemoteAddressRange() {
        return this._remoteAddressRange;
    }

    public boolean hasRemoteAddressRange() {
        return this._has_remoteAddressRange;
    }

    // Clears only the flag and keeps the stored number. getRemoteAddressRange still returns the
    // old value, while hasRemoteAddressRange reports false and the element is left out of the XML.
    public void deleteRemoteAddressRange() {
        this._has_remoteAddressRange = false;
    }

    public void setRemoteAddressRange(final int remoteAddressRange) {
        this._remoteAddressRange = remoteAddressRange;
        this._has_remoteAddressRange = true;
    }

    public java.lang.String getPSSSendSource() {
        return this._PSSSendSource;
    }

    public void setPSSSendSource(final java.lang.String PSSSendSource) {
        this._PSSSendSource = PSSSendSource;
    }

    public int getSendLength() {
        return this._sendLength;
    }

    public boolean hasSendLength() {
        return this._has_sendLength;
    }

    public void deleteSendLength() {
        this._has_sendLength = false;
    }

    public void setSendLength(final int sendLength) {
        this._sendLength = sendLength;
        this._has_sendLength = true;
    }

    public java.lang.String getPSSSendDestination() {
        return this._PSSSendDestination;
    }

    public void setPSSSendDestination(final java.lang.String PSSSendDestination) {
        this._PSSSendDestination = PSSSendDestination;
    }

    public java.lang.String getPSSReceiveSource() {
        return this._PSSReceiveSource;
    }

    public void setPSSReceiveSource(final java.lang.String PSSReceiveSource) {
        this._PSSReceiveSource = PSSReceiveSource;
    }

    public java.lang.String getPSSReceiveDestination() {
        return this._PSSReceiveDestination;
    }

    public void setPSSReceiveDestination(final java.lang.String PSSReceiveDestination) {
        this._PSSReceiveDestination = PSSReceiveDestination;
    }

    public int getReceiveLength() {
        return this._receiveLength;
    }

    public boolean hasReceiveLength() {
        return this._has_receiveLength;
    }

    public void deleteReceiveLength() {
        this._has_receiveLength = false;
    }

    public void setReceiveLength(final int receiveLength) {
        this._receiveLength = receiveLength;
        this._has_receiveLength = true;
    }

    public java.lang.String getIPAddress() {
        return this._IPAddress;
    }

    public void setIPAddress(final java.lang.String IPAddress) {
        this._IPAddress = IPAddress;
    }

    public int getTransportMechanism() {
        return this._transportMechanism;
    }

    public boolean hasTransportMechanism() {
        return this._has_transportMechanism;
    }

    public void setTransportMechanism(final int transportMechanism) {
        this._transportMechanism = transportMechanism;
        this._has_transportMechanism = true;
    }

    public int getPort() {
        return this._port;
    }

    public boolean hasPort() {
        return this._has_port;
    }

    public void setPort(final int port) {
        this._port = port;
        this._has_port = true;
    }

    public int getTCPConnectionType() {
        return this._TCPConnectionType;
    }

    public boolean hasTCPConnectionType() {
        return this._has_TCPConnectionType;
    }

    public void setTCPConnectionType(final int TCPConnectionType) {
        this._TCPConnectionType = TCPConnectionType;
        this._has_TCPConnectionType = true;
    }

    // Turns validate's exception into a boolean. The reason for the failure is discarded, so call
    // validate directly to see which rule failed.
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
        // Castor's Marshaller writes this object as XML. It raises MarshalException on output
        // problems and can raise ValidationException when the object breaks the descriptor's
        // rules.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Same as the Writer form, but it sends SAX events to the given handler instead of writing
        // text.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Reads one ConnectionType element from the reader, resolving the class through the cached
        // loadClass path. The declared return type is Object, so callers cast the result to
        // ConnectionType.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.ConnectionType) org.exolab.castor.xml.Unmarshaller.unmarshal((_connectionTypeClass == null ? (_connectionTypeClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.ConnectionType")) : _connectionTypeClass), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Castor Validator on each call checks the object against its class descriptor.
        // For example, a new ConnectionType with no setters called fails, because required
        // elements such as JobNumber read as null.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    // Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError and
    // keeps the original as its cause.
    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
