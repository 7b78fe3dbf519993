/*
 * Holds one MacInfo XML element, made of a string MAC address and a boolean modify flag, plus a
 * has-flag that records whether that boolean was ever assigned. Castor moves instances to and from
 * XML through marshal and unmarshal, using MacInfoDescriptor to map the fields. validate and
 * isValid check the object against that descriptor's rules. A primitive boolean cannot be null, so
 * the has-flag is what lets the descriptor treat an untouched field as absent.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class MacInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class MacInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _MACAddress;

    private boolean _modifyMACAddress;

    // Set to true by setModifyMACAddress and never reset, so a fresh object's default false can be
    // told apart from a value that was actually assigned.
    private boolean _has_modifyMACAddress;

    // Lazily cached Class used by unmarshal, filled by loadClass on first use.
    public static java.lang.Class _macInfoClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public MacInfo() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public java.lang.String getMACAddress() {
        return this._MACAddress;
    }

    public void setMACAddress(final java.lang.String MACAddress) {
        this._MACAddress = MACAddress;
    }

    public boolean getModifyMACAddress() {
        return this._modifyMACAddress;
    }

    public boolean hasModifyMACAddress() {
        return this._has_modifyMACAddress;
    }

    public void setModifyMACAddress(final boolean modifyMACAddress) {
        this._modifyMACAddress = modifyMACAddress;
        this._has_modifyMACAddress = true;
    }

    public boolean isValid() {
        try {
            // Only ValidationException is mapped to false; any other exception thrown during
            // validation still propagates to the caller.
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
        // The declared return type is Object despite the cast, so callers must cast the result
        // themselves.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.MacInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((_macInfoClass == null ? (_macInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.MacInfo")) : _macInfoClass), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Rethrown as an unchecked Error with the original exception as its cause, so callers
            // need not declare it.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
