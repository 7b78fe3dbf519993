package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Class UDPInfoType.
**/
public class UDPInfoType implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _byteSwapping
    **/
    private boolean _byteSwapping;

    /**
     * keeps track of state for field: _byteSwapping
    **/
    private boolean _has_byteSwapping;

    /**
     * Cached Class object for UDPInfoType
    **/
    public static Class udpInfoTypeClass;


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'byteSwapping'.
     * 
     * @return the value of field 'ByteSwapping'.
    **/
    public boolean getByteSwapping(
    ) {
        return this._byteSwapping;
    }

    /**
     * Method hasByteSwapping.
     * 
     * @return true if ByteSwapping has been set
    **/
    public boolean hasByteSwapping(
    ) {
        // A primitive boolean cannot be absent, so this flag tells an explicit false apart from
        // the default false of a never-set field.
        return this._has_byteSwapping;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
    **/
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Only ValidationException is turned into false. Any other exception from validation
            // still propagates.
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
    **/
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The descriptor marks ByteSwapping as required, and its handler reports an unset value as
        // null. An instance whose setter was never called is therefore invalid according to the
        // schema.
        Marshaller.marshal(this, out);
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
    **/
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'byteSwapping'.
     * 
     * @param byteSwapping the value of field 'byteSwapping'.
    **/
    public void setByteSwapping(
            final boolean byteSwapping) {
        this._byteSwapping = byteSwapping;
        // The flag is set whenever the setter runs, even with false. Nothing shown clears it
        // again.
        this._has_byteSwapping = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.dravera.ie.pssethernet.model.projectVersion1_0_0.UDPInfoType
    **/
    public static java.lang.Object unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The root is bound to UDPInfoType, but the result is typed as Object, so callers must
        // cast.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.UDPInfoType) Unmarshaller.unmarshal(com.dravera.ie.pssethernet.model.projectVersion1_0_0.UDPInfoType.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
    **/
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is created on each call, so no state is kept between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    /**
     * Method loadClass.
     * 
     * @param name the class name.
    **/
    public static java.lang.Class loadClass(
            final java.lang.String name) {
        try {
            // This wraps the checked exception in an Error with the cause attached, so callers
            // need no throws clause.
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }

}
