/*
 * Binds the Connection element of the projectVersion1_0_0 model; it inherits all its data from
 * ConnectionType and adds none. It restates the Castor helpers so that validation and marshalling
 * run against this runtime class, and so that the static unmarshal produces a Connection.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class Connection.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class Connection extends com.dravera.ie.pssethernet.model.projectVersion1_0_0.ConnectionType implements java.io.Serializable {

    // Cached Class for unmarshal, filled by loadClass on first use and null until then.
    public static java.lang.Class _connectionClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public Connection() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public boolean isValid() {
        try {
            // Returns false on any ValidationException and drops its message.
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
        // Static methods are not inherited polymorphically, so this redeclaration is what makes
        // Castor build a Connection; the returned Object must be cast.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.Connection) org.exolab.castor.xml.Unmarshaller.unmarshal((_connectionClass == null ? (_connectionClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.Connection")) : _connectionClass), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    // Resolves a class by name and turns ClassNotFoundException into an unchecked
    // NoClassDefFoundError, keeping the original as its cause.
    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
