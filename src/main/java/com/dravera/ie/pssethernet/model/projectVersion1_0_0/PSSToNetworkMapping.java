/*
 * Adds Castor XML entry points on top of the data and accessors inherited from
 * PSSToNetworkMappingType. The object can write itself as XML to a Writer or a SAX ContentHandler,
 * and a PSSToNetworkMapping can be read back from a Reader. It can also be checked against its
 * Castor validation rules, either throwing or as a plain true or false. The Class used for reading
 * is loaded by name on first use and cached in a static field.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class PSSToNetworkMapping.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class PSSToNetworkMapping extends com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMappingType implements java.io.Serializable {

    // Cache for this class's Class object, filled on the first unmarshal call and shared by all
    // callers.
    public static java.lang.Class _pSSToNetworkMappingClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public PSSToNetworkMapping() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public boolean isValid() {
        // Turns validate's ValidationException into false; exceptions of any other kind are not
        // caught here and still propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor's static marshaller looks up the descriptor for this object's class and writes
        // the object as XML to the given writer.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds an instance of the cached class from the reader's XML. The cast ties the
        // result to PSSToNetworkMapping even though the declared return type is Object.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping) org.exolab.castor.xml.Unmarshaller.unmarshal((_pSSToNetworkMappingClass == null ? (_pSSToNetworkMappingClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping")) : _pSSToNetworkMappingClass), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is created on every call, so no validation state carries over between
        // calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError
            // carrying the original as its cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
