package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class EthernetIPInfo.
 */
@SuppressWarnings("all")
public class EthernetIPInfo extends com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPInfoType implements java.io.Serializable {

    //----------------/
    //- Constructors -/
    //----------------/

    public EthernetIPInfo() {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Any ValidationException becomes false; other runtime exceptions still propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Passing this subclass makes Castor use EthernetIPInfoDescriptor, so the root element is
        // EthernetIPInfo.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled EthernetIPInfo
     */
    public static java.lang.Object unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Binds to EthernetIPInfo, so the result can be cast to it even though the declared return
        // type is Object.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPInfo) org.exolab.castor.xml.Unmarshaller.unmarshal(com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPInfo.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is used on each call.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
