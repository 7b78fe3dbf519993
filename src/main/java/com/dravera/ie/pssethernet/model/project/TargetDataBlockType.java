package com.dravera.ie.pssethernet.model.project;

/**
 * Class TargetDataBlockType.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class TargetDataBlockType implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _assemblyobject100.
     */
    private boolean _assemblyobject100;

    /**
     * keeps track of state for field: _assemblyobject100
     */
    private boolean _has_assemblyobject100;

    /**
     * Field _assemblyobject101.
     */
    private boolean _assemblyobject101;

    /**
     * keeps track of state for field: _assemblyobject101
     */
    private boolean _has_assemblyobject101;

    /**
     * Cached Class object for TargetDataBlockType
     */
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

    /**
     * Returns the value of field 'assemblyobject100'.
     * 
     * @return the value of field 'Assemblyobject100'.
     */
    public boolean getAssemblyobject100() {
        return this._assemblyobject100;
    }

    /**
     * Method hasAssemblyobject100.
     * 
     * @return true if at least one Assemblyobject100 has been added
     */
    public boolean hasAssemblyobject100() {
        return this._has_assemblyobject100;
    }

    /**
     * Sets the value of field 'assemblyobject100'.
     * 
     * @param assemblyobject100 the value of field 'assemblyobject100'.
     */
    public void setAssemblyobject100(final boolean assemblyobject100) {
        this._assemblyobject100 = assemblyobject100;
        this._has_assemblyobject100 = true;
    }

    /**
     * Returns the value of field 'assemblyobject101'.
     * 
     * @return the value of field 'Assemblyobject101'.
     */
    public boolean getAssemblyobject101() {
        return this._assemblyobject101;
    }

    /**
     * Method hasAssemblyobject101.
     * 
     * @return true if at least one Assemblyobject101 has been added
     */
    public boolean hasAssemblyobject101() {
        return this._has_assemblyobject101;
    }

    /**
     * Sets the value of field 'assemblyobject101'.
     * 
     * @param assemblyobject101 the value of field 'assemblyobject101'.
     */
    public void setAssemblyobject101(final boolean assemblyobject101) {
        this._assemblyobject101 = assemblyobject101;
        this._has_assemblyobject101 = true;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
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
     */
    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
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
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.dravera.ie.pssethernet.model.project.TargetDataBlockType
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.project.TargetDataBlockType) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType == null ? (class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType = class$("com.dravera.ie.pssethernet.model.project.TargetDataBlockType")) : class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType), reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
