/*
 * Holds one mapping entry, made of three int numbers and a String address. The values are accessed
 * through getters and setters, and the entry is converted to and from XML through Castor. Each int
 * has a companion has-flag that only its setter raises, so callers can tell a never-set value from
 * a stored 0, while the String uses null for absent. Marshalling, unmarshalling and validation all
 * rely on the descriptor Castor finds for this class, so its rules decide which fields must be
 * present.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class PSSToNetworkMappingType.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class PSSToNetworkMappingType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _mappingNumber;

    // Starts false and is raised only by setMappingNumber; no method here lowers it again.
    private boolean _has_mappingNumber;

    // Null means the address was never set or was set to null.
    private java.lang.String _PSSAddress;

    private int _elementNumber;

    // Has-flag for the element number, raised only by setElementNumber.
    private boolean _has_elementNumber;

    private int _assemblyObjectNumber;

    // Has-flag for the assembly object number, raised only by setAssemblyObjectNumber.
    private boolean _has_assemblyObjectNumber;

    // Cache for the Class object used by unmarshal.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$PSSToNetworkMappingType;

      //----------------/
     //- Constructors -/
    //----------------/

    public PSSToNetworkMappingType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public int getMappingNumber() {
        // Returns 0 when never set; hasMappingNumber is the only way to tell that from a stored 0.
        return this._mappingNumber;
    }

    public boolean hasMappingNumber() {
        return this._has_mappingNumber;
    }

    public void setMappingNumber(final int mappingNumber) {
        this._mappingNumber = mappingNumber;
        // Example: setMappingNumber(0) stores the default 0 but still turns the flag true, so
        // hasMappingNumber reports a value.
        this._has_mappingNumber = true;
    }

    public java.lang.String getPSSAddress() {
        return this._PSSAddress;
    }

    public void setPSSAddress(final java.lang.String PSSAddress) {
        // Accepts null, which marks the address as absent.
        this._PSSAddress = PSSAddress;
    }

    public int getElementNumber() {
        // Returns 0 until setElementNumber is called; check hasElementNumber to distinguish.
        return this._elementNumber;
    }

    public boolean hasElementNumber() {
        return this._has_elementNumber;
    }

    public void setElementNumber(final int elementNumber) {
        this._elementNumber = elementNumber;
        // Raised on every call, including a value of 0.
        this._has_elementNumber = true;
    }

    public int getAssemblyObjectNumber() {
        // Returns 0 until set; hasAssemblyObjectNumber tells an unset value from 0.
        return this._assemblyObjectNumber;
    }

    public boolean hasAssemblyObjectNumber() {
        return this._has_assemblyObjectNumber;
    }

    public void setAssemblyObjectNumber(final int assemblyObjectNumber) {
        this._assemblyObjectNumber = assemblyObjectNumber;
        // The flag stays true for the object's lifetime once any value is stored.
        this._has_assemblyObjectNumber = true;
    }

    public boolean isValid() {
        try {
            // Only a ValidationException makes this return false; other exceptions propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The Castor marshaller looks up this class's descriptor and writes the object to the
        // writer.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The result is typed Object, so callers must cast; the cast here fails if the root
        // element maps to an unrelated class.
        return (com.dravera.ie.pssethernet.model.project.PSSToNetworkMappingType) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$PSSToNetworkMappingType == null ? (class$com$pilz$ie$pssethernet$model$project$PSSToNetworkMappingType = class$("com.dravera.ie.pssethernet.model.project.PSSToNetworkMappingType")) : class$com$pilz$ie$pssethernet$model$project$PSSToNetworkMappingType), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator per call applies the descriptor's rules to this object.
        validator.validate(this);
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Turns a missing class into the unchecked NoClassDefFoundError, with the original as
            // cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
