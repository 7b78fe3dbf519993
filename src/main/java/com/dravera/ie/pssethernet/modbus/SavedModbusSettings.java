package com.dravera.ie.pssethernet.modbus;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Bean for Modbus settings with three lists (PSS data sources, Modbus registers, lengths), each
 * grown by the add methods to at most 255 entries. Each scalar has a _has_ flag, because a
 * primitive's default cannot tell "never set" apart from 0 or false.
 */
public class SavedModbusSettings
implements java.io.Serializable {


      //--------------------------/
     //- Class/Memeber Variables -/
    //--------------------------/
    private java.util.Vector _PSSDataSourceList = new java.util.Vector();
    private java.util.Vector _modbusRegisterList = new java.util.Vector();
    private java.util.Vector _lengthList = new java.util.Vector();
    private int _modbusUnitID;
    private boolean _has_modbusUnitID;
    private boolean _allowMultipleModbusFramesinTCPTelegram;
    private boolean _has_allowMultipleModbusFramesinTCPTelegram;
    private boolean _swapBytes;
    private boolean _has_swapBytes;
      //----------------/
     //- Constructors -/
    //----------------/
    public SavedModbusSettings() {
        super();
        
    }
      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
	 * @param index
	 * @param vLength
	 * @throws IndexOutOfBoundsException if the list already holds 255 elements or index is out of bounds
	 */
    public void addLength(final int index, final int vLength)throws IndexOutOfBoundsException {
        // check maximum list size
        if ( _lengthList.size() < 255 ) {
            // The size cap is checked first, so a full list throws even for a valid index. An
            // index outside 0..size makes insertElementAt throw, and index == size appends.
            _lengthList.insertElementAt(new Integer(vLength), index);
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * 
	 * @param vLength
	 * @throws IndexOutOfBoundsException if the list already holds 255 elements
	 */
    public void addLength(final int vLength)throws IndexOutOfBoundsException {
        // check maximum list size
        if ( _lengthList.size() < 255 ) {
            // Appends only while fewer than 255 entries exist, so the 256th add throws.
            _lengthList.addElement(new Integer(vLength));
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * 
	 * @param index
	 * @param vModbusRegister
	 * @throws IndexOutOfBoundsException if the list already holds 255 elements or index is out of bounds
	 */
    public void addModbusRegister(final int index, final String vModbusRegister)throws IndexOutOfBoundsException {
        // check maximum list size
        if ( _modbusRegisterList.size() < 255 ) {
            _modbusRegisterList.insertElementAt(vModbusRegister, index);
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * 
	 * @param vModbusRegister
	 * @throws IndexOutOfBoundsException if the list already holds 255 elements
	 */
    public void addModbusRegister(final String vModbusRegister)throws IndexOutOfBoundsException {
        // check maximum list size
        if ( _modbusRegisterList.size() < 255 ) {
            _modbusRegisterList.addElement(vModbusRegister);
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * 
	 * @param index
	 * @param vPSSDataSource
	 * @throws IndexOutOfBoundsException if the list already holds 255 elements or index is out of bounds
	 */
    public void addPSSDataSource(final int index, final String vPSSDataSource)throws IndexOutOfBoundsException {
        // check maximum list size
        if ( _PSSDataSourceList.size() < 255 ) {
            _PSSDataSourceList.insertElementAt(vPSSDataSource, index);
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * 
	 * @param vPSSDataSource
	 * @throws IndexOutOfBoundsException if the list already holds 255 elements
	 */
    public void addPSSDataSource(final String vPSSDataSource)throws IndexOutOfBoundsException {
        // check maximum list size
        if ( _PSSDataSourceList.size() < 255 ) {
            _PSSDataSourceList.addElement(vPSSDataSource);
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }

    public java.util.Enumeration enumerateLength(
    ) {
        // The enumeration reads the live list, not a copy.
        return _lengthList.elements();
    }

    public java.util.Enumeration enumerateModbusRegister(
    ) {
        return _modbusRegisterList.elements();
    }

    public java.util.Enumeration enumeratePSSDataSource(
    ) {
        return _PSSDataSourceList.elements();
    }

    /**
     * Returns the value of field 'allowMultipleModbusFramesinTCPTelegram'.
	 * @return boolean
	 * @return the value of field 'allowMultipleModbusFramesinTCPTelegram'.
	 */
    public boolean getAllowMultipleModbusFramesinTCPTelegram(
    ) {
        return _allowMultipleModbusFramesinTCPTelegram;
    }

    /**
     * 
	 * @param index
	 * @throws IndexOutOfBoundsException if index out of bounds
	 */
    public int getLength(final int index)throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ( index < 0 || index > _lengthList.size() ) {
            // Valid indices are 0..size-1. Any other index ends in an IndexOutOfBoundsException,
            // either from this guard or from elementAt.
            throw new IndexOutOfBoundsException();
        }
        return ((Integer)_lengthList.elementAt(index)).intValue();
    }

    public int[] getLength(
    ) {
        final int size = _lengthList.size();
        // Returns a new array, so changing it does not change the list. An empty list gives a
        // zero-length array.
        final int[] mArray = new int[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = ((Integer)_lengthList.elementAt(index)).intValue();
        }
        return mArray;
    }

    public int getLengthCount(
    ) {
        return _lengthList.size();
    }

    /**
     * 
	 * @param index
	 * @throws IndexOutOfBoundsException if index out of bounds
	 */
    public String getModbusRegister(final int index)throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ( index < 0 || index > _modbusRegisterList.size() ) {
            throw new IndexOutOfBoundsException();
        }
        return (String)_modbusRegisterList.elementAt(index);
    }

    public String[] getModbusRegister(
    ) {
        final int size = _modbusRegisterList.size();
        final String[] mArray = new String[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (String)_modbusRegisterList.elementAt(index);
        }
        return mArray;
    }

    public int getModbusRegisterCount(
    ) {
        return _modbusRegisterList.size();
    }

    /**
     * Returns the value of field 'modbusUnitID'.
	 * @return int
	 * @return the value of field 'modbusUnitID'.
	 */
    public int getModbusUnitID(
    ) {
        return this._modbusUnitID;
    }

    /**
     * 
	 * @param index
	 * @throws IndexOutOfBoundsException if index out of bounds
	 */
    public String getPSSDataSource(final int index)throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ( index < 0 || index > _PSSDataSourceList.size() ) {
            throw new IndexOutOfBoundsException();
        }
        return (String)_PSSDataSourceList.elementAt(index);
    }

    public String[] getPSSDataSource(
    ) {
        final int size = _PSSDataSourceList.size();
        final String[] mArray = new String[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (String)_PSSDataSourceList.elementAt(index);
        }
        return mArray;
    }

    public int getPSSDataSourceCount(
    ) {
        return _PSSDataSourceList.size();
    }

    /**
     * Returns the value of field 'swapBytes'.
	 * @return boolean
	 * @return the value of field 'swapBytes'.
	 */
    public boolean getSwapBytes(
    ) {
        return this._swapBytes;
    }

    public boolean hasAllowMultipleModbusFramesinTCPTelegram(
    ) {
        return this._has_allowMultipleModbusFramesinTCPTelegram;
    }

    public boolean hasModbusUnitID(
    ) {
        return this._has_modbusUnitID;
    }

    public boolean hasSwapBytes(
    ) {
        return this._has_swapBytes;
    }

    public boolean isValid(
    ) {
        // Only a ValidationException becomes false. Other exceptions from validate propagate.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
	 * @param out
	 * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance according to the schema
	 */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
	 * @param handler
	 * @throws IOException if an IOException occurs during marshaling
	 * @throws ValidationException if this object is an invalid instance according to the schema
	 * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
	 */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllLength(
    ) {
        _lengthList.removeAllElements();
    }

    public void removeAllModbusRegister(
    ) {
        _modbusRegisterList.removeAllElements();
    }

    public void removeAllPSSDataSource(
    ) {
        _PSSDataSourceList.removeAllElements();
    }

    /**
     * 
	 * @param index
	 */
    public int removeLength(final int index) {
        // The element is read before removal, so a bad index throws and leaves the list unchanged.
        final Object obj = _lengthList.elementAt(index);
        _lengthList.removeElementAt(index);
        return ((Integer)obj).intValue();
    }

    /**
     * 
	 * @param index
	 */
    public String removeModbusRegister(final int index) {
        final Object obj = _modbusRegisterList.elementAt(index);
        _modbusRegisterList.removeElementAt(index);
        return (String)obj;
    }

    /**
     * 
	 * @param index
	 */
    public String removePSSDataSource(final int index) {
        final Object obj = _PSSDataSourceList.elementAt(index);
        _PSSDataSourceList.removeElementAt(index);
        return (String)obj;
    }

    /**
     * Sets the value of field
     * 'allowMultipleModbusFramesinTCPTelegram'.
     * 
     * @param allowMultipleModbusFramesinTCPTelegram the value for
     * the field
     * 'allowMultipleModbusFramesinTCPTelegram'.
     */
    public void setAllowMultipleModbusFramesinTCPTelegram(
            final boolean allowMultipleModbusFramesinTCPTelegram) {
        this._allowMultipleModbusFramesinTCPTelegram = allowMultipleModbusFramesinTCPTelegram;
        // Once set, hasAllowMultipleModbusFramesinTCPTelegram returns true. Nothing in this class
        // resets the flag to false.
        this._has_allowMultipleModbusFramesinTCPTelegram = true;
    }

    /**
     * 
     * 
	 * @param index
	 * @param vLength
	 * @throws IndexOutOfBoundsException if index out of bounds
	 */
    public void setLength(
            final int index, final int vLength)
    throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ( index < 0 || index > _lengthList.size() ) {
            throw new IndexOutOfBoundsException();
        }
        // This only replaces an existing entry and never grows the list. Indices of 255 or more
        // are rejected even if the list is longer.
        if ( index < 255 ) {
            _lengthList.setElementAt(new Integer(vLength), index);
        }
        else  {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * 
     * 
	 * @param vLengthArray
	 */
    public void setLength(
            final int[] vLengthArray) {
        //-- copy array
        _lengthList.removeAllElements();
        // Unlike the add methods, this replaces the whole list with no 255-entry limit. The list
        // is cleared before copying.
        for (int i = 0; i < vLengthArray.length; i++) {
            _lengthList.addElement(new Integer(vLengthArray[i]));
        }
    }

    /**
     * 
     * 
	 * @param index
	 * @param vModbusRegister
	 * @throws IndexOutOfBoundsException if index out of bounds
	 */
    public void setModbusRegister(
            final int index, final String vModbusRegister)
    throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ( index < 0 || index > _modbusRegisterList.size() ) {
            throw new IndexOutOfBoundsException();
        }
        if ( index < 255 ) {
            _modbusRegisterList.setElementAt(vModbusRegister, index);
        }
        else  {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * 
     * 
	 * @param vModbusRegisterArray
	 */
    public void setModbusRegister(
            final String[] vModbusRegisterArray) {
        //-- copy array
        _modbusRegisterList.removeAllElements();
        for (int i = 0; i < vModbusRegisterArray.length; i++) {
            _modbusRegisterList.addElement(vModbusRegisterArray[i]);
        }
    }

    /**
     * Sets the value of field 'modbusUnitID'.
     * 
     * @param modbusUnitID the value for the field 'modbusUnitID'.
     */
    public void setModbusUnitID(
            final int modbusUnitID) {
        this._modbusUnitID = modbusUnitID;
        // Setting the ID, even to 0, marks it as present for hasModbusUnitID.
        this._has_modbusUnitID = true;
    }

    /**
     * 
     * 
	 * @param index
	 * @param vPSSDataSource
	 * @throws IndexOutOfBoundsException if index out of bounds
	 */
    public void setPSSDataSource(
            final int index, final String vPSSDataSource)
    throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ( index < 0 || index > _PSSDataSourceList.size() ) {
            throw new IndexOutOfBoundsException();
        }
        if ( index < 255 ) {
            _PSSDataSourceList.setElementAt(vPSSDataSource, index);
        }
        else  {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * 
     * 
	 * @param vPSSDataSourceArray
	 */
    public void setPSSDataSource(
            final String[] vPSSDataSourceArray) {
        //-- copy array
        _PSSDataSourceList.removeAllElements();
        for (int i = 0; i < vPSSDataSourceArray.length; i++) {
            _PSSDataSourceList.addElement(vPSSDataSourceArray[i]);
        }
    }

    /**
     * Sets the value of field 'swapBytes'.
     * 
     * @param swapBytes the value for the field 'swapBytes'.
     */
    public void setSwapBytes(
            final boolean swapBytes) {
        this._swapBytes = swapBytes;
        // Setting the value, even to false, marks it as present for hasSwapBytes.
        this._has_swapBytes = true;
    }

    /**
     * 
     * 
	 * @param reader
	 * @throws MarshalException if an error occurs during unmarshaling
	 * @throws ValidationException if this object is an invalid instance according to the schema
	 */
    public static java.lang.Object unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The Class object is loaded once and cached in savedModbusSettingsClass. The cast makes
        // any result of another type throw ClassCastException, although the declared return type
        // stays Object.
        return (com.dravera.ie.pssethernet.modbus.SavedModbusSettings) org.exolab.castor.xml.Unmarshaller.unmarshal((savedModbusSettingsClass == null) ? (savedModbusSettingsClass = SavedModbusSettings.loadClass( "com.dravera.ie.pssethernet.modbus.SavedModbusSettings" )) : savedModbusSettingsClass, reader);
    }

    /**
     * 
     * 
	 * @throws ValidationException if this object is an invalid instance according to the schema
	 */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made on each call. Validation is done by Castor against this object's
        // current fields.
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }


	/* 
	 * Lazily loaded class object passed to the unmarshaller
	 */	
	public static Class savedModbusSettingsClass;
	
	private static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e ) {
			// Turns a missing class into an Error that keeps the original cause, so unmarshal
			// needs no extra throws clause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
		}
	}

}
