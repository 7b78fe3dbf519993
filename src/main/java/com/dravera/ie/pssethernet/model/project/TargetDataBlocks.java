/*
 * Binds a TargetDataBlocks XML element that carries exactly the two flags of TargetDataBlockType
 * and adds no fields of its own. It restates the parent's Castor methods so that this runtime
 * class, and with it TargetDataBlocksDescriptor, drives validation and marshalling. It also
 * ensures that the static unmarshal builds a TargetDataBlocks rather than a parent instance.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class TargetDataBlocks.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class TargetDataBlocks extends com.dravera.ie.pssethernet.model.project.TargetDataBlockType implements java.io.Serializable {

    // Separate from the inherited cache field, which holds TargetDataBlockType; this one holds the
    // subclass and stays null until the first unmarshal.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$TargetDataBlocks;

      //----------------/
     //- Constructors -/
    //----------------/

    public TargetDataBlocks() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public boolean isValid() {
        // Fails when either inherited flag was never set, because both elements are required.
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
        // Static methods are not overridden, so this redeclaration is what makes
        // TargetDataBlocks.unmarshal produce this subclass; the parent's version would request the
        // parent class.
        return (com.dravera.ie.pssethernet.model.project.TargetDataBlocks) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$TargetDataBlocks == null ? (class$com$pilz$ie$pssethernet$model$project$TargetDataBlocks = class$("com.dravera.ie.pssethernet.model.project.TargetDataBlocks")) : class$com$pilz$ie$pssethernet$model$project$TargetDataBlocks), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    // Same lookup as the parent's class$: it converts a missing class into NoClassDefFoundError
    // and keeps the cause.
    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
