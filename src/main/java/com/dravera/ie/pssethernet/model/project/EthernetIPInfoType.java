/*
 * Holds two ordered lists of mappings, one of NetworkToPSSMapping and one of PSSToNetworkMapping,
 * together with single OriginatorDataBlocks and TargetDataBlocks references. The constructor
 * creates both Vectors and nothing replaces them, so the list methods never meet a null list. The
 * two block references stay null until they are set. For each list there are methods to append or
 * insert, to get, set or remove by index, to get or replace the whole list as an array, to count,
 * enumerate and clear. Castor marshalling, unmarshalling and validation work on the current
 * contents.
 */
package com.dravera.ie.pssethernet.model.project;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

public class EthernetIPInfoType implements java.io.Serializable {
	/**
	 * A raw Vector; elements are cast to NetworkToPSSMapping when read, so an entry of any other
	 * type fails at that cast.
	 */
	private java.util.Vector _networkToPSSMappingList;
	private java.util.Vector _PSSToNetworkMappingList;
	private OriginatorDataBlocks _originatorDataBlocks;
	private TargetDataBlocks _targetDataBlocks;
	public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$EthernetIPInfoType;
	public EthernetIPInfoType() {
		super();
		_networkToPSSMappingList = new java.util.Vector<>();
		_PSSToNetworkMappingList = new java.util.Vector<>();
	}

	/**
	 * Appends at the end; the element is stored as given, null included.
	 */
	public void addNetworkToPSSMapping(final NetworkToPSSMapping vNetworkToPSSMapping)
			throws java.lang.IndexOutOfBoundsException {
		_networkToPSSMappingList.addElement(vNetworkToPSSMapping);
	}

	/**
	 * Inserts before the element now at index and shifts later ones up by one; an index equal to
	 * the count appends, and Vector throws for a negative index or one above the count.
	 */
	public void addNetworkToPSSMapping(final int index, final NetworkToPSSMapping vNetworkToPSSMapping)
			throws java.lang.IndexOutOfBoundsException {
		_networkToPSSMappingList.insertElementAt(vNetworkToPSSMapping, index);
	}

	public void addPSSToNetworkMapping(final PSSToNetworkMapping vPSSToNetworkMapping)
			throws java.lang.IndexOutOfBoundsException {
		_PSSToNetworkMappingList.addElement(vPSSToNetworkMapping);
	}
	
	public void addPSSToNetworkMapping(final int index, final PSSToNetworkMapping vPSSToNetworkMapping)
			throws java.lang.IndexOutOfBoundsException {
		_PSSToNetworkMappingList.insertElementAt(vPSSToNetworkMapping, index);
	}

	/**
	 * The Enumeration reads the live Vector, so changes made while iterating can show up in it.
	 */
	public java.util.Enumeration enumerateNetworkToPSSMapping() {
		return _networkToPSSMappingList.elements();
	}

	public java.util.Enumeration enumeratePSSToNetworkMapping() {
		return _PSSToNetworkMappingList.elements();
	}

	public NetworkToPSSMapping getNetworkToPSSMapping(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index > _networkToPSSMappingList.size())) {
			throw new IndexOutOfBoundsException();
		}
		return (NetworkToPSSMapping) _networkToPSSMappingList.elementAt(index);
	}

	/**
	 * Copies into a new array of the current size, so changing the array leaves the list alone,
	 * though the elements themselves are shared; an empty list gives a zero-length array, not
	 * null.
	 */
	public NetworkToPSSMapping[] getNetworkToPSSMapping() {
		final int size = _networkToPSSMappingList.size();
		final NetworkToPSSMapping[] mArray = new NetworkToPSSMapping[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (NetworkToPSSMapping) _networkToPSSMappingList.elementAt(index);
		}
		return mArray;
	}

	public int getNetworkToPSSMappingCount() {
		return _networkToPSSMappingList.size();
	}

	public OriginatorDataBlocks getOriginatorDataBlocks() {
		return _originatorDataBlocks;
	}

	public PSSToNetworkMapping getPSSToNetworkMapping(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index > _PSSToNetworkMappingList.size())) {
			throw new IndexOutOfBoundsException();
		}
		return (PSSToNetworkMapping) _PSSToNetworkMappingList.elementAt(index);
	}

	public PSSToNetworkMapping[] getPSSToNetworkMapping() {
		final int size = _PSSToNetworkMappingList.size();
		final PSSToNetworkMapping[] mArray = new PSSToNetworkMapping[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (PSSToNetworkMapping) _PSSToNetworkMappingList.elementAt(index);
		}
		return mArray;
	}

	public int getPSSToNetworkMappingCount() {
		return _PSSToNetworkMappingList.size();
	}

	public TargetDataBlocks getTargetDataBlocks() {
		return _targetDataBlocks;
	}

	public boolean isValid() {
		try {
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllNetworkToPSSMapping() {
		_networkToPSSMappingList.removeAllElements();
	}

	public void removeAllPSSToNetworkMapping() {
		_PSSToNetworkMappingList.removeAllElements();
	}

	/**
	 * Reads the element before removing it so it can be returned; later elements shift down by
	 * one, and Vector throws for an index out of range.
	 */
	public NetworkToPSSMapping removeNetworkToPSSMapping(final int index) {
		final java.lang.Object obj = _networkToPSSMappingList.elementAt(index);
		_networkToPSSMappingList.removeElementAt(index);
		return (NetworkToPSSMapping) obj;
	}

	public PSSToNetworkMapping removePSSToNetworkMapping(final int index) {
		final java.lang.Object obj = _PSSToNetworkMappingList.elementAt(index);
		_PSSToNetworkMappingList.removeElementAt(index);
		return (PSSToNetworkMapping) obj;
	}

	public void setNetworkToPSSMapping(final int index, final NetworkToPSSMapping vNetworkToPSSMapping)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index > _networkToPSSMappingList.size())) {
			throw new IndexOutOfBoundsException();
		}
		_networkToPSSMappingList.setElementAt(vNetworkToPSSMapping, index);
	}

	/**
	 * Clears the list first, then appends the entries in array order; a null array throws
	 * NullPointerException after the list has already been emptied.
	 */
	public void setNetworkToPSSMapping(final NetworkToPSSMapping[] networkToPSSMappingArray) {
		// -- copy array
		_networkToPSSMappingList.removeAllElements();
		for (int i = 0; i < networkToPSSMappingArray.length; i++) {
			_networkToPSSMappingList.addElement(networkToPSSMappingArray[i]);
		}
	}

	public void setOriginatorDataBlocks(final OriginatorDataBlocks originatorDataBlocks) {
		_originatorDataBlocks = originatorDataBlocks;
	}

	public void setPSSToNetworkMapping(final int index, final PSSToNetworkMapping vPSSToNetworkMapping)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index > _PSSToNetworkMappingList.size())) {
			throw new IndexOutOfBoundsException();
		}
		_PSSToNetworkMappingList.setElementAt(vPSSToNetworkMapping, index);
	}

	/**
	 * Same replace pattern as setNetworkToPSSMapping(array): clear, then append in order, with the
	 * list already emptied if the array is null.
	 */
	public void setPSSToNetworkMapping(final PSSToNetworkMapping[] PSSToNetworkMappingArray) {
		// -- copy array
		_PSSToNetworkMappingList.removeAllElements();
		for (int i = 0; i < PSSToNetworkMappingArray.length; i++) {
			_PSSToNetworkMappingList.addElement(PSSToNetworkMappingArray[i]);
		}
	}

	public void setTargetDataBlocks(final TargetDataBlocks targetDataBlocks) {
		_targetDataBlocks = targetDataBlocks;
	}

	public static java.lang.Object unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Resolves and caches this class's Class object by name before passing it to Castor, so
		// the result is a new EthernetIPInfoType built from the XML on reader.
		return (EthernetIPInfoType) Unmarshaller.unmarshal(
				class$com$pilz$ie$pssethernet$model$project$EthernetIPInfoType == null ? (class$com$pilz$ie$pssethernet$model$project$EthernetIPInfoType = class$("com.dravera.ie.pssethernet.model.project.EthernetIPInfoType")) : class$com$pilz$ie$pssethernet$model$project$EthernetIPInfoType,
						reader);
	}

	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

	/**
	 * Converts a missing class into NoClassDefFoundError with the original exception as its cause,
	 * so unmarshal declares only Castor's exceptions.
	 */
	public static java.lang.Class class$(final java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (final ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
