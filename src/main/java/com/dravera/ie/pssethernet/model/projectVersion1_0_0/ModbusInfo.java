/*
 * Holds one ModbusInfo XML element: three primitive settings (ByteSwapping, ModbusUnit and
 * MultipleFrames), each with a has-flag marking whether it was set, and an ordered list of
 * MappedAddresses entries. The list lives in a Vector created in the constructor, so it is never
 * null. The add, get, remove and set methods all work on that list. During unmarshalling, the
 * descriptor's handler appends each parsed entry through addMappedAddresses in document order.
 * Castor moves the object to and from XML through marshal and unmarshal.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ModbusInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ModbusInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean _byteSwapping;

    private boolean _has_byteSwapping;

    // Elements stay in insertion order, and the Vector accepts null entries because no method
    // checks for them.
    private java.util.Vector _mappedAddressesList;

    private int _modbusUnit;

    private boolean _has_modbusUnit;

    private boolean _multipleFrames;

    private boolean _has_multipleFrames;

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

    public boolean getByteSwapping() {
        return this._byteSwapping;
    }

    public boolean hasByteSwapping() {
        return this._has_byteSwapping;
    }

    public void setByteSwapping(final boolean byteSwapping) {
        this._byteSwapping = byteSwapping;
        this._has_byteSwapping = true;
    }

    public void addMappedAddresses(final MappedAddresses vMappedAddresses) throws java.lang.IndexOutOfBoundsException {
        _mappedAddressesList.addElement(vMappedAddresses);
    }

    public void addMappedAddresses(final int index, final MappedAddresses vMappedAddresses) throws java.lang.IndexOutOfBoundsException {
        // Inserts before the element at index and shifts later ones up: for [a, b, c], index 1
        // gives [a, x, b, c]. An index above the current size throws
        // ArrayIndexOutOfBoundsException, a subclass of the declared exception.
        _mappedAddressesList.insertElementAt(vMappedAddresses, index);
    }

    public MappedAddresses getMappedAddresses(final int index) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _mappedAddressesList.size())) {
            throw new IndexOutOfBoundsException();
        }
        return (MappedAddresses) _mappedAddressesList.elementAt(index);
    }

    // Returns a fresh array holding the current entries. Changing the array does not change the
    // list, but the MappedAddresses objects themselves are shared.
    public MappedAddresses[] getMappedAddresses() {
        int size = _mappedAddressesList.size();
        MappedAddresses[] array = new MappedAddresses[size];
        for (int index = 0; index < size; index++) {
            array[index] = (MappedAddresses) _mappedAddressesList.elementAt(index);
        }
        return array;
    }

    public int getMappedAddressesCount() {
        return _mappedAddressesList.size();
    }

    public MappedAddresses removeMappedAddresses(final int index) {
        // The entry is read before removal so it can be returned; a bad index throws here and
        // leaves the list unchanged.
        java.lang.Object obj = _mappedAddressesList.elementAt(index);
        _mappedAddressesList.removeElementAt(index);
        return (MappedAddresses) obj;
    }

    public void setMappedAddresses(final MappedAddresses[] vMappedAddressesArray) {
        //-- copy array
        _mappedAddressesList.removeAllElements();
        for (int i = 0; i < vMappedAddressesArray.length; i++) {
            _mappedAddressesList.addElement(vMappedAddressesArray[i]);
        }
    }

    // Returns 0 until setModbusUnit runs; hasModbusUnit distinguishes that case from a real unit
    // of 0.
    public int getModbusUnit() {
        return this._modbusUnit;
    }

    public boolean hasModbusUnit() {
        return this._has_modbusUnit;
    }

    public void setModbusUnit(final int modbusUnit) {
        this._modbusUnit = modbusUnit;
        this._has_modbusUnit = true;
    }

    public boolean getMultipleFrames() {
        return this._multipleFrames;
    }

    public boolean hasMultipleFrames() {
        return this._has_multipleFrames;
    }

    public void setMultipleFrames(final boolean multipleFrames) {
        this._multipleFrames = multipleFrames;
        this._has_multipleFrames = true;
    }

    public boolean isValid() {
        try {
            // Only ValidationException is turned into false.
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
        // The result is typed Object, so callers must cast it.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.ModbusInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((_modbusInfoClass == null ? (_modbusInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.ModbusInfo")) : _modbusInfoClass), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
