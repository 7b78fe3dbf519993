package com.dravera.ie.pssethernet.model.project;

/**
 * Class NetworkToPSSMapping.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class NetworkToPSSMapping implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _mappingNumber.
     */
    private int _mappingNumber;

    /**
     * keeps track of state for field: _mappingNumber
     */
    private boolean _has_mappingNumber;

    /**
     * Field _PSSAddress.
     */
    private java.lang.String _PSSAddress;

    /**
     * Field _elementNumber.
     */
    private int _elementNumber;

    /**
     * keeps track of state for field: _elementNumber
     */
    private boolean _has_elementNumber;

    /**
     * Field _assemblyObjectNumber.
     */
    private int _assemblyObjectNumber;

    /**
     * keeps track of state for field: _assemblyObjectNumber
     */
    private boolean _has_assemblyObjectNumber;

    /**
     * Field _removeRunIdleHeader.
     */
    private boolean _removeRunIdleHeader;

    /**
     * keeps track of state for field: _removeRunIdleHeader
     */
    private boolean _has_removeRunIdleHeader;

    /**
     * Cached Class object for NetworkToPSSMapping
     */
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$NetworkToPSSMapping;


      //----------------/
     //- Constructors -/
    //----------------/

    public NetworkToPSSMapping() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'mappingNumber'.
     * 
     * @return the value of field 'MappingNumber'.
     */
    public int getMappingNumber() {
        return this._mappingNumber;
    }

    /**
     * Method hasMappingNumber.
     * 
     * @return true if at least one MappingNumber has been added
     */
    public boolean hasMappingNumber() {
        return this._has_mappingNumber;
    }

    /**
     * Sets the value of field 'mappingNumber'.
     * 
     * @param mappingNumber the value of field 'mappingNumber'.
     */
    public void setMappingNumber(final int mappingNumber) {
        this._mappingNumber = mappingNumber;
        this._has_mappingNumber = true;
    }

    /**
     * Returns the value of field 'PSSAddress'.
     * 
     * @return the value of field 'PSSAddress'.
     */
    public java.lang.String getPSSAddress() {
        return this._PSSAddress;
    }

    /**
     * Sets the value of field 'PSSAddress'.
     * 
     * @param PSSAddress the value of field 'PSSAddress'.
     */
    public void setPSSAddress(final java.lang.String PSSAddress) {
        this._PSSAddress = PSSAddress;
    }

    /**
     * Returns the value of field 'elementNumber'.
     * 
     * @return the value of field 'ElementNumber'.
     */
    public int getElementNumber() {
        return this._elementNumber;
    }

    /**
     * Method hasElementNumber.
     * 
     * @return true if at least one ElementNumber has been added
     */
    public boolean hasElementNumber() {
        return this._has_elementNumber;
    }

    /**
     * Sets the value of field 'elementNumber'.
     * 
     * @param elementNumber the value of field 'elementNumber'.
     */
    public void setElementNumber(final int elementNumber) {
        this._elementNumber = elementNumber;
        this._has_elementNumber = true;
    }

    /**
     * Returns the value of field 'assemblyObjectNumber'.
     * 
     * @return the value of field 'AssemblyObjectNumber'.
     */
    public int getAssemblyObjectNumber() {
        return this._assemblyObjectNumber;
    }

    /**
     * Method hasAssemblyObjectNumber.
     * 
     * @return true if at least one AssemblyObjectNumber has been added
     */
    public boolean hasAssemblyObjectNumber() {
        return this._has_assemblyObjectNumber;
    }

    /**
     * Sets the value of field 'assemblyObjectNumber'.
     * 
     * @param assemblyObjectNumber the value of field 'assemblyObjectNumber'.
     */
    public void setAssemblyObjectNumber(final int assemblyObjectNumber) {
        this._assemblyObjectNumber = assemblyObjectNumber;
        this._has_assemblyObjectNumber = true;
    }

    /**
     * Returns the value of field 'removeRunIdleHeader'.
     * 
     * @return the value of field 'RemoveRunIdleHeader'.
     */
    public boolean getRemoveRunIdleHeader() {
        return this._removeRunIdleHeader;
    }

    /**
     * Method hasRemoveRunIdleHeader.
     * 
     * @return true if at least one RemoveRunIdleHeader has been added
     */
    public boolean hasRemoveRunIdleHeader() {
        return this._has_removeRunIdleHeader;
    }

    /**
     * Sets the value of field 'removeRunIdleHeader'.
     * 
     * @param removeRunIdleHeader the value of field 'removeRunIdleHeader'.
     */
    public void setRemoveRunIdleHeader(final boolean removeRunIdleHeader) {
        this._removeRunIdleHeader = removeRunIdleHeader;
        this._has_removeRunIdleHeader = true;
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
     * @return the unmarshaled com.dravera.ie.pssethernet.model.project.NetworkToPSSMapping
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.project.NetworkToPSSMapping) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$NetworkToPSSMapping == null ? (class$com$pilz$ie$pssethernet$model$project$NetworkToPSSMapping = class$("com.dravera.ie.pssethernet.model.project.NetworkToPSSMapping")) : class$com$pilz$ie$pssethernet$model$project$NetworkToPSSMapping), reader);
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
