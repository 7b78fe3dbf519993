/*
 * Carries one boolean setting, ByteSwapping, as a Castor XML binding. A has-flag records whether
 * the setter was ever called, which lets UDPInfoDescriptor report an unset value as a missing
 * element instead of writing false. Validation, marshalling and unmarshalling are handed to
 * Castor, which applies the rules declared in UDPInfoDescriptor.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class UDPInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class UDPInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean _byteSwapping;

    // Raised only by setByteSwapping and never cleared, so once set, the element always counts as
    // present.
    private boolean _has_byteSwapping;

    // Cache of the Class that unmarshal passes to Castor; null until first use.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$UDPInfo;

      //----------------/
     //- Constructors -/
    //----------------/

    public UDPInfo() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public boolean getByteSwapping() {
        // Yields false both when unset and when set to false; hasByteSwapping separates the two
        // cases.
        return this._byteSwapping;
    }

    public boolean hasByteSwapping() {
        return this._has_byteSwapping;
    }

    public void setByteSwapping(final boolean byteSwapping) {
        this._byteSwapping = byteSwapping;
        this._has_byteSwapping = true;
    }

    // An object fresh from the constructor is invalid until setByteSwapping is called, because the
    // element is required.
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
        // Resolves the class on first use through class$ and reuses it afterwards; the Object
        // return needs a cast.
        return (com.dravera.ie.pssethernet.model.project.UDPInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$UDPInfo == null ? (class$com$pilz$ie$pssethernet$model$project$UDPInfo = class$("com.dravera.ie.pssethernet.model.project.UDPInfo")) : class$com$pilz$ie$pssethernet$model$project$UDPInfo), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    // Turns ClassNotFoundException into an unchecked NoClassDefFoundError and keeps the original
    // as its cause.
    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
