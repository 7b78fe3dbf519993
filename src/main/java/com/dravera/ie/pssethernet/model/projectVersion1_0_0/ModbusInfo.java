package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ModbusInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ModbusInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _byteSwapping.
     */
    private boolean _byteSwapping;

    /**
     * keeps track of state for field: _byteSwapping
     */
    private boolean _has_byteSwapping;

    /**
     * Field _mappedAddressesList.
     */
    private java.util.Vector _mappedAddressesList;

    /**
     * Field _modbusUnit.
     */
    private int _modbusUnit;

    /**
     * keeps track of state for field: _modbusUnit
     */
    private boolean _has_modbusUnit;

    /**
     * Field _multipleFrames.
     */
    private boolean _multipleFrames;

    /**
     * keeps track of state for field: _multipleFrames
     */
    private boolean _has_multipleFrames;

    /**
     * Cached Class object for ModbusInfo
     */
    public static java.lang.Class _modbusInfoClass;


      //----------------/
     //- Constructors -/
    //----------------/

    public ModbusInfo() {
        super();
        this._mappedAddressesList = new java.util.Vector();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'byteSwapping'.
     * 
     * @return the value of field 'ByteSwapping'.
     */
    public boolean getByteSwapping() {
        return this._byteSwapping;
    }

    /**
     * Method hasByteSwapping.
     * 
     * @return true if at least one ByteSwapping has been added
     */
    public boolean hasByteSwapping() {
        return this._has_byteSwapping;
    }

    /**
     * Sets the value of field 'byteSwapping'.
     * 
     * @param byteSwapping the value of field 'byteSwapping'.
     */
    public void setByteSwapping(final boolean byteSwapping) {
        this._byteSwapping = byteSwapping;
        this._has_byteSwapping = true;
    }

    /**
     * 
     * 
     * @param vMappedAddresses
     * @throws java.lang.IndexOutOfBoundsException if the collection
     * is full
     */
    public void addMappedAddresses(final MappedAddresses vMappedAddresses) throws java.lang.IndexOutOfBoundsException {
        _mappedAddressesList.addElement(vMappedAddresses);
    }

    /**
     * 
     * 
     * @param index
     * @param vMappedAddresses
     * @throws java.lang.IndexOutOfBoundsException if the collection
     * is full or the index is out of range
     */
    public void addMappedAddresses(final int index, final MappedAddresses vMappedAddresses) throws java.lang.IndexOutOfBoundsException {
        _mappedAddressesList.insertElementAt(vMappedAddresses, index);
    }

    /**
     * Method getMappedAddresses.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the MappedAddresses at the given index
     */
    public MappedAddresses getMappedAddresses(final int index) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _mappedAddressesList.size())) {
            throw new IndexOutOfBoundsException();
        }
        return (MappedAddresses) _mappedAddressesList.elementAt(index);
    }

    /**
     * Method getMappedAddresses. Returns the contents of the collection in an
     * Array.
     * 
     * @return this collection as an Array
     */
    public MappedAddresses[] getMappedAddresses() {
        int size = _mappedAddressesList.size();
        MappedAddresses[] array = new MappedAddresses[size];
        for (int index = 0; index < size; index++) {
            array[index] = (MappedAddresses) _mappedAddressesList.elementAt(index);
        }
        return array;
    }

    /**
     * Method getMappedAddressesCount.
     * 
     * @return the size of this collection
     */
    public int getMappedAddressesCount() {
        return _mappedAddressesList.size();
    }

    /**
     * Method removeMappedAddresses.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public MappedAddresses removeMappedAddresses(final int index) {
        java.lang.Object obj = _mappedAddressesList.elementAt(index);
        _mappedAddressesList.removeElementAt(index);
        return (MappedAddresses) obj;
    }

    /**
     * 
     * 
     * @param vMappedAddressesArray
     */
    public void setMappedAddresses(final MappedAddresses[] vMappedAddressesArray) {
        //-- copy array
        _mappedAddressesList.removeAllElements();
        for (int i = 0; i < vMappedAddressesArray.length; i++) {
            _mappedAddressesList.addElement(vMappedAddressesArray[i]);
        }
    }

    /**
     * Returns the value of field 'modbusUnit'.
     * 
     * @return the value of field 'ModbusUnit'.
     */
    public int getModbusUnit() {
        return this._modbusUnit;
    }

    /**
     * Method hasModbusUnit.
     * 
     * @return true if at least one ModbusUnit has been added
     */
    public boolean hasModbusUnit() {
        return this._has_modbusUnit;
    }

    /**
     * Sets the value of field 'modbusUnit'.
     * 
     * @param modbusUnit the value of field 'modbusUnit'.
     */
    public void setModbusUnit(final int modbusUnit) {
        this._modbusUnit = modbusUnit;
        this._has_modbusUnit = true;
    }

    /**
     * Returns the value of field 'multipleFrames'.
     * 
     * @return the value of field 'MultipleFrames'.
     */
    public boolean getMultipleFrames() {
        return this._multipleFrames;
    }

    /**
     * Method hasMultipleFrames.
     * 
     * @return true if at least one MultipleFrames has been added
     */
    public boolean hasMultipleFrames() {
        return this._has_multipleFrames;
    }

    /**
     * Sets the value of field 'multipleFrames'.
     * 
     * @param multipleFrames the value of field 'multipleFrames'.
     */
    public void setMultipleFrames(final boolean multipleFrames) {
        this._multipleFrames = multipleFrames;
        this._has_multipleFrames = true;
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
     * @return the unmarshaled com.dravera.ie.pssethernet.model.projectVersion1_0_0.ModbusInfo
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.ModbusInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((_modbusInfoClass == null ? (_modbusInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.ModbusInfo")) : _modbusInfoClass), reader);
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

    /**
     * Loads the named class, failing with a NoClassDefFoundError if
     * it cannot be found.
     */
    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
