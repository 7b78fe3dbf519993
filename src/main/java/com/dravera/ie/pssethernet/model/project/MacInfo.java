/*
 * Serializable holder for a MAC address string and a boolean modify flag, with helpers to write
 * and read it as XML through Castor. The boolean is paired with a has-flag that only its setter
 * raises, so the matching descriptor can tell "never set" from false. validate runs Castor's
 * Validator on this object, and isValid turns the outcome into true or false.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class MacInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class MacInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _MACAddress;

    // The default false here is indistinguishable from an explicit false without the has-flag
    // below.
    private boolean _modifyMACAddress;

    // False until setModifyMACAddress is first called.
    private boolean _has_modifyMACAddress;

    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$MacInfo;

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
        // Set to true even when false is passed, e.g. setModifyMACAddress(false) makes the flag
        // present with the value false.
        this._has_modifyMACAddress = true;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Any ValidationException is caught and becomes false, so the reason is not passed on.
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this object as XML to the writer; validation errors surface as
        // ValidationException.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Resolves the MacInfo class by name on first use, caches it, and casts the parsed result.
        return (com.dravera.ie.pssethernet.model.project.MacInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$MacInfo == null ? (class$com$pilz$ie$pssethernet$model$project$MacInfo = class$("com.dravera.ie.pssethernet.model.project.MacInfo")) : class$com$pilz$ie$pssethernet$model$project$MacInfo), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is created on each call.
        validator.validate(this);
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Turns a missing class into NoClassDefFoundError, keeping the lookup failure as its
            // cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
