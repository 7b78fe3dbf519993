package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class TCPInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class TCPInfo implements java.io.Serializable {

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
     * Field _ignoreAndCheck.
     */
    private boolean _ignoreAndCheck;

    /**
     * keeps track of state for field: _ignoreAndCheck
     */
    private boolean _has_ignoreAndCheck;

    /**
     * Field _immediateAck.
     */
    private boolean _immediateAck;

    /**
     * keeps track of state for field: _immediateAck
     */
    private boolean _has_immediateAck;

    /**
     * Field _sendBeforeAck.
     */
    private boolean _sendBeforeAck;

    /**
     * keeps track of state for field: _sendBeforeAck
     */
    private boolean _has_sendBeforeAck;

    /**
     * Cached Class object for TCPInfo
     */
    public static java.lang.Class _tCPInfoClass;


      //----------------/
     //- Constructors -/
    //----------------/

    public TCPInfo() {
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
     * Returns the value of field 'ignoreAndCheck'.
     * 
     * @return the value of field 'IgnoreAndCheck'.
     */
    public boolean getIgnoreAndCheck() {
        return this._ignoreAndCheck;
    }

    /**
     * Method hasIgnoreAndCheck.
     * 
     * @return true if at least one IgnoreAndCheck has been added
     */
    public boolean hasIgnoreAndCheck() {
        return this._has_ignoreAndCheck;
    }

    /**
     * Sets the value of field 'ignoreAndCheck'.
     * 
     * @param ignoreAndCheck the value of field 'ignoreAndCheck'.
     */
    public void setIgnoreAndCheck(final boolean ignoreAndCheck) {
        this._ignoreAndCheck = ignoreAndCheck;
        this._has_ignoreAndCheck = true;
    }

    /**
     * Returns the value of field 'immediateAck'.
     * 
     * @return the value of field 'ImmediateAck'.
     */
    public boolean getImmediateAck() {
        return this._immediateAck;
    }

    /**
     * Method hasImmediateAck.
     * 
     * @return true if at least one ImmediateAck has been added
     */
    public boolean hasImmediateAck() {
        return this._has_immediateAck;
    }

    /**
     * Sets the value of field 'immediateAck'.
     * 
     * @param immediateAck the value of field 'immediateAck'.
     */
    public void setImmediateAck(final boolean immediateAck) {
        this._immediateAck = immediateAck;
        this._has_immediateAck = true;
    }

    /**
     * Returns the value of field 'sendBeforeAck'.
     * 
     * @return the value of field 'SendBeforeAck'.
     */
    public boolean getSendBeforeAck() {
        return this._sendBeforeAck;
    }

    /**
     * Method hasSendBeforeAck.
     * 
     * @return true if at least one SendBeforeAck has been added
     */
    public boolean hasSendBeforeAck() {
        return this._has_sendBeforeAck;
    }

    /**
     * Sets the value of field 'sendBeforeAck'.
     * 
     * @param sendBeforeAck the value of field 'sendBeforeAck'.
     */
    public void setSendBeforeAck(final boolean sendBeforeAck) {
        this._sendBeforeAck = sendBeforeAck;
        this._has_sendBeforeAck = true;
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
     * @return the unmarshaled com.dravera.ie.pssethernet.model.projectVersion1_0_0.TCPInfo
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.TCPInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((_tCPInfoClass == null ? (_tCPInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.TCPInfo")) : _tCPInfoClass), reader);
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
