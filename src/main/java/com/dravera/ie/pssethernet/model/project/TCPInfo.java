/*
 * Stores six TCP settings (four booleans and two ints) and maps them to XML through Castor, with
 * rules supplied by TCPInfoDescriptor. A primitive field cannot be null, so every value has a
 * companion flag recording whether a setter has run. This lets an explicit false or 0 be told
 * apart from a value that was never set. Each setter stores the value and raises its flag. No
 * member here lowers a flag again, so once a field is set it stays set for the life of the object.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class TCPInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class TCPInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean _byteSwapping;

    // Starts false and becomes true on the first setByteSwapping call; the descriptor reads it to
    // decide whether the element exists.
    private boolean _has_byteSwapping;

    private boolean _ignoreAndCheck;

    private boolean _has_ignoreAndCheck;

    private boolean _immediateAck;

    private boolean _has_immediateAck;

    private boolean _sendBeforeAck;

    private boolean _has_sendBeforeAck;

    // Its unit is not stated here; the value is stored as given, with no range check.
    private int _keepAliveInterval;

    private boolean _has_keepAliveInterval;

    private int _keepAliveTime;

    private boolean _has_keepAliveTime;

    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$TCPInfo;

      //----------------/
     //- Constructors -/
    //----------------/

    public TCPInfo() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public boolean getByteSwapping() {
        // Before any set this returns false, the same as an explicit false, so callers must check
        // hasByteSwapping to tell the two apart.
        return this._byteSwapping;
    }

    public boolean hasByteSwapping() {
        return this._has_byteSwapping;
    }

    public void setByteSwapping(final boolean byteSwapping) {
        this._byteSwapping = byteSwapping;
        // Raising the flag is what makes the descriptor write this element; without it the value
        // stays hidden from marshalling and validation.
        this._has_byteSwapping = true;
    }

    public boolean getIgnoreAndCheck() {
        return this._ignoreAndCheck;
    }

    public boolean hasIgnoreAndCheck() {
        return this._has_ignoreAndCheck;
    }

    public void setIgnoreAndCheck(final boolean ignoreAndCheck) {
        this._ignoreAndCheck = ignoreAndCheck;
        this._has_ignoreAndCheck = true;
    }

    public boolean getImmediateAck() {
        return this._immediateAck;
    }

    public boolean hasImmediateAck() {
        return this._has_immediateAck;
    }

    public void setImmediateAck(final boolean immediateAck) {
        this._immediateAck = immediateAck;
        this._has_immediateAck = true;
    }

    public boolean getSendBeforeAck() {
        return this._sendBeforeAck;
    }

    public boolean hasSendBeforeAck() {
        return this._has_sendBeforeAck;
    }

    public void setSendBeforeAck(final boolean sendBeforeAck) {
        this._sendBeforeAck = sendBeforeAck;
        this._has_sendBeforeAck = true;
    }

    public int getKeepAliveInterval() {
        // For example, a new TCPInfo returns 0 here with hasKeepAliveInterval false; after
        // setKeepAliveInterval(0) it still returns 0, but the flag is true.
        return this._keepAliveInterval;
    }

    public boolean hasKeepAliveInterval() {
        return this._has_keepAliveInterval;
    }

    public void setKeepAliveInterval(final int keepAliveInterval) {
        this._keepAliveInterval = keepAliveInterval;
        this._has_keepAliveInterval = true;
    }

    public int getKeepAliveTime() {
        return this._keepAliveTime;
    }

    public boolean hasKeepAliveTime() {
        return this._has_keepAliveTime;
    }

    public void setKeepAliveTime(final int keepAliveTime) {
        this._keepAliveTime = keepAliveTime;
        this._has_keepAliveTime = true;
    }

    public boolean isValid() {
        try {
            // Returns false when any of the six required values has never been set, because
            // validate throws in that case.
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
        // Builds a TCPInfo from XML; only values found in the input run a setter, so fields absent
        // from the input keep their flags false.
        return (com.dravera.ie.pssethernet.model.project.TCPInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$TCPInfo == null ? (class$com$pilz$ie$pssethernet$model$project$TCPInfo = class$("com.dravera.ie.pssethernet.model.project.TCPInfo")) : class$com$pilz$ie$pssethernet$model$project$TCPInfo), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Validation goes through TCPInfoDescriptor's rules, which require all six elements, so an
        // object with any flag still false fails.
        validator.validate(this);
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            // A missing class is rethrown as NoClassDefFoundError with the ClassNotFoundException
            // as its cause.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
