/*
 * Holds two boolean flags, Assemblyobject100 and Assemblyobject101, as a Castor XML binding. Each
 * flag is paired with a has-flag that records whether it was ever set, because a primitive boolean
 * cannot be null. Only the setters raise a has-flag, and TargetDataBlockTypeDescriptor reads these
 * flags to decide whether an element is present. validate, isValid, marshal and unmarshal all hand
 * the object to Castor, which applies the field rules declared in that descriptor.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class TargetDataBlockType.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class TargetDataBlockType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean _assemblyobject100;

    // Stays false until setAssemblyobject100 runs, so a default false can be told apart from an
    // explicit false; nothing in this class clears it again.
    private boolean _has_assemblyobject100;

    private boolean _assemblyobject101;

    private boolean _has_assemblyobject101;

    // Cache of the Class object that unmarshal passes to Castor; null until the first call.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType;

      //----------------/
     //- Constructors -/
    //----------------/

    public TargetDataBlockType() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public boolean getAssemblyobject100() {
        // Returns false when the flag was never set, so call hasAssemblyobject100 to tell that
        // case apart.
        return this._assemblyobject100;
    }

    public boolean hasAssemblyobject100() {
        return this._has_assemblyobject100;
    }

    public void setAssemblyobject100(final boolean assemblyobject100) {
        this._assemblyobject100 = assemblyobject100;
        this._has_assemblyobject100 = true;
    }

    public boolean getAssemblyobject101() {
        return this._assemblyobject101;
    }

    public boolean hasAssemblyobject101() {
        return this._has_assemblyobject101;
    }

    public void setAssemblyobject101(final boolean assemblyobject101) {
        this._assemblyobject101 = assemblyobject101;
        this._has_assemblyobject101 = true;
    }

    // Turns validate's exception into a boolean and drops its message; a required flag that was
    // never set makes this false.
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
        // On the first call, class$ resolves the class by name and stores it in the static field.
        // Later calls reuse it, and because the result is typed Object, callers must cast it.
        return (com.dravera.ie.pssethernet.model.project.TargetDataBlockType) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType == null ? (class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType = class$("com.dravera.ie.pssethernet.model.project.TargetDataBlockType")) : class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    // Wraps ClassNotFoundException in NoClassDefFoundError and keeps it as the cause, so callers
    // need not handle a checked exception.
    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
