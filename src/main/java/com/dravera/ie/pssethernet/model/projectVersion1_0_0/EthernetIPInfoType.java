package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

import java.util.Vector;

/**
 * Class EthernetIPInfoType.
 */
@SuppressWarnings("all")
public class EthernetIPInfoType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _networkToPSSMappingList.
     */
    private java.util.Vector _networkToPSSMappingList;

    /**
     * Field _PSSToNetworkMappingList.
     */
    private java.util.Vector _PSSToNetworkMappingList;

    /**
     * Field _originatorDataBlocks.
     */
    private com.dravera.ie.pssethernet.model.projectVersion1_0_0.OriginatorDataBlocks _originatorDataBlocks;

    /**
     * Field _targetDataBlocks.
     */
    private com.dravera.ie.pssethernet.model.projectVersion1_0_0.TargetDataBlocks _targetDataBlocks;

    //----------------/
    //- Constructors -/
    //----------------/

    public EthernetIPInfoType() {
        super();
        // Both lists are created here, so they are never null and start empty, and the array
        // getters return a zero-length array rather than null.
        this._networkToPSSMappingList = new Vector();
        this._PSSToNetworkMappingList = new Vector();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method addNetworkToPSSMapping.
     * 
     * @param vNetworkToPSSMapping
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addNetworkToPSSMapping(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping vNetworkToPSSMapping)
    throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; the Vector also accepts null elements.
        this._networkToPSSMappingList.addElement(vNetworkToPSSMapping);
    }

    /**
     * Method addNetworkToPSSMapping.
     * 
     * @param index
     * @param vNetworkToPSSMapping
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addNetworkToPSSMapping(
            final int index,
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping vNetworkToPSSMapping)
    throws java.lang.IndexOutOfBoundsException {
        // insertElementAt shifts later elements up by one; an index equal to the size appends, and
        // a negative or larger index throws ArrayIndexOutOfBoundsException.
        this._networkToPSSMappingList.insertElementAt(vNetworkToPSSMapping, index);
    }

    /**
     * Method addPSSToNetworkMapping.
     * 
     * @param vPSSToNetworkMapping
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addPSSToNetworkMapping(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping vPSSToNetworkMapping)
    throws java.lang.IndexOutOfBoundsException {
        this._PSSToNetworkMappingList.addElement(vPSSToNetworkMapping);
    }

    /**
     * Method addPSSToNetworkMapping.
     * 
     * @param index
     * @param vPSSToNetworkMapping
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addPSSToNetworkMapping(
            final int index,
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping vPSSToNetworkMapping)
    throws java.lang.IndexOutOfBoundsException {
        // For example, inserting at index 1 into a list of 3 gives 4 elements, and the old element
        // at index 1 moves to index 2.
        this._PSSToNetworkMappingList.insertElementAt(vPSSToNetworkMapping, index);
    }

    /**
     * Method enumerateNetworkToPSSMapping.
     * 
     * @return an Enumeration over all NetworkToPSSMapping elements
     */
    public java.util.Enumeration enumerateNetworkToPSSMapping(
    ) {
        // The enumeration reads the live list, not a copy, so changes made while enumerating show
        // up in it.
        return this._networkToPSSMappingList.elements();
    }

    /**
     * Method enumeratePSSToNetworkMapping.
     * 
     * @return an Enumeration over all PSSToNetworkMapping elements
     */
    public java.util.Enumeration enumeratePSSToNetworkMapping(
    ) {
        return this._PSSToNetworkMappingList.elements();
    }

    /**
     * Method getNetworkToPSSMapping.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the NetworkToPSSMapping at the given
     * index
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping getNetworkToPSSMapping(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > this._networkToPSSMappingList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping) _networkToPSSMappingList.elementAt(index);
    }

    /**
     * Method getNetworkToPSSMapping.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping[] getNetworkToPSSMapping(
    ) {
        int size = this._networkToPSSMappingList.size();
        // A new array is built on each call; with 3 mappings it has length 3.
        com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping[] array = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping[size];
        for (int i = 0; i < size; i++) {
            // Elements are shared with the list, not copied, so changing one through the array
            // changes the stored mapping.
            array[i] = (com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping) this._networkToPSSMappingList.elementAt(i);
        }
        return array;
    }

    /**
     * Method getNetworkToPSSMappingCount.
     * 
     * @return the size of this collection
     */
    public int getNetworkToPSSMappingCount(
    ) {
        return this._networkToPSSMappingList.size();
    }

    /**
     * Returns the value of field 'originatorDataBlocks'.
     * 
     * @return the value of field 'OriginatorDataBlocks'.
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.OriginatorDataBlocks getOriginatorDataBlocks(
    ) {
        // Null until set; object fields have no has-flag.
        return this._originatorDataBlocks;
    }

    /**
     * Method getPSSToNetworkMapping.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the PSSToNetworkMapping at the given
     * index
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping getPSSToNetworkMapping(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > this._PSSToNetworkMappingList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping) _PSSToNetworkMappingList.elementAt(index);
    }

    /**
     * Method getPSSToNetworkMapping.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping[] getPSSToNetworkMapping(
    ) {
        int size = this._PSSToNetworkMappingList.size();
        com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping[] array = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping[size];
        for (int i = 0; i < size; i++) {
            array[i] = (com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping) this._PSSToNetworkMappingList.elementAt(i);
        }
        return array;
    }

    /**
     * Method getPSSToNetworkMappingCount.
     * 
     * @return the size of this collection
     */
    public int getPSSToNetworkMappingCount(
    ) {
        return this._PSSToNetworkMappingList.size();
    }

    /**
     * Returns the value of field 'targetDataBlocks'.
     * 
     * @return the value of field 'TargetDataBlocks'.
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.TargetDataBlocks getTargetDataBlocks(
    ) {
        return this._targetDataBlocks;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // Any ValidationException becomes false; other runtime exceptions still propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllNetworkToPSSMapping(
    ) {
        // Leaves an empty list, never null.
        this._networkToPSSMappingList.removeAllElements();
    }

    public void removeAllPSSToNetworkMapping(
    ) {
        this._PSSToNetworkMappingList.removeAllElements();
    }

    /**
     * Method removeNetworkToPSSMapping.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping removeNetworkToPSSMapping(
            final int index) {
        // elementAt throws ArrayIndexOutOfBoundsException for an index outside 0..size-1 before
        // anything is removed.
        java.lang.Object obj = this._networkToPSSMappingList.elementAt(index);
        // Later elements shift down by one; removing index 1 of 4 leaves 3, with the old index 2
        // now at 1.
        this._networkToPSSMappingList.removeElementAt(index);
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping) obj;
    }

    /**
     * Method removePSSToNetworkMapping.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping removePSSToNetworkMapping(
            final int index) {
        // Throws before any change when the index is outside 0..size-1.
        java.lang.Object obj = this._PSSToNetworkMappingList.elementAt(index);
        this._PSSToNetworkMappingList.removeElementAt(index);
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping) obj;
    }

    /**
     * Method setNetworkToPSSMapping.
     * 
     * @param index
     * @param vNetworkToPSSMapping
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setNetworkToPSSMapping(
            final int index,
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping vNetworkToPSSMapping)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > this._networkToPSSMappingList.size()) {
            throw new IndexOutOfBoundsException();
        }

        this._networkToPSSMappingList.setElementAt(vNetworkToPSSMapping, index);
    }

    /**
     * Method setNetworkToPSSMapping.
     * 
     * @param networkToPSSMappingArray
     */
    public void setNetworkToPSSMapping(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.NetworkToPSSMapping[] networkToPSSMappingArray) {
        //-- copy array
        _networkToPSSMappingList.removeAllElements();
        // The list is emptied before the array is read, so a null array throws
        // NullPointerException and leaves the list empty.
        for (int i = 0; i < networkToPSSMappingArray.length; i++) {
            // Array order becomes list order; the array itself is not kept, so later changes to it
            // do not touch the list.
            this._networkToPSSMappingList.addElement(networkToPSSMappingArray[i]);
        }
    }

    /**
     * Sets the value of field 'originatorDataBlocks'.
     * 
     * @param originatorDataBlocks the value of field
     * 'originatorDataBlocks'.
     */
    public void setOriginatorDataBlocks(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.OriginatorDataBlocks originatorDataBlocks) {
        this._originatorDataBlocks = originatorDataBlocks;
    }

    /**
     * Method setPSSToNetworkMapping.
     * 
     * @param index
     * @param vPSSToNetworkMapping
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setPSSToNetworkMapping(
            final int index,
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping vPSSToNetworkMapping)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > this._PSSToNetworkMappingList.size()) {
            throw new IndexOutOfBoundsException();
        }

        this._PSSToNetworkMappingList.setElementAt(vPSSToNetworkMapping, index);
    }

    /**
     * Method setPSSToNetworkMapping.
     * 
     * @param PSSToNetworkMappingArray
     */
    public void setPSSToNetworkMapping(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping[] PSSToNetworkMappingArray) {
        //-- copy array
        _PSSToNetworkMappingList.removeAllElements();
        // A null array throws here after the list has already been emptied.
        for (int i = 0; i < PSSToNetworkMappingArray.length; i++) {
            this._PSSToNetworkMappingList.addElement(PSSToNetworkMappingArray[i]);
        }
    }

    /**
     * Sets the value of field 'targetDataBlocks'.
     * 
     * @param targetDataBlocks the value of field 'targetDataBlocks'
     */
    public void setTargetDataBlocks(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.TargetDataBlocks targetDataBlocks) {
        this._targetDataBlocks = targetDataBlocks;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled EthernetIPInfoType
     */
    public static java.lang.Object unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Binds to the type class; the result still has to be cast by the caller.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPInfoType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPInfoType.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
