package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class PSSToNetworkMappingType.
 */
@SuppressWarnings("all")
public class PSSToNetworkMappingType implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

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
	 * Field _mappingNumber.
	 */
	private int _mappingNumber;

	/**
	 * keeps track of state for field: _mappingNumber
	 */
	private boolean _has_mappingNumber;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public PSSToNetworkMappingType() {
		// All int fields start at 0 with their has-flags false, and PSSAddress starts null. A new
		// instance therefore fails validation until all four values are set.
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAssemblyObjectNumber.
	 * 
	 * @return the value of field 'AssemblyObjectNumber'.
	 */
	public int getAssemblyObjectNumber() {
		return this._assemblyObjectNumber;
	}

	/**
	 * Method getElementNumber.
	 * 
	 * @return the value of field 'ElementNumber'.
	 */
	public int getElementNumber() {
		return this._elementNumber;
	}

	/**
	 * Method getMappingNumber.
	 * 
	 * @return the value of field 'MappingNumber'.
	 */
	public int getMappingNumber() {
		return this._mappingNumber;
	}

	/**
	 * Method getPSSAddress.
	 * 
	 * @return the value of field 'PSSAddress'.
	 */
	public java.lang.String getPSSAddress() {
		return this._PSSAddress;
	}

	/**
	 * Method hasAssemblyObjectNumber.
	 * 
	 * @return true if AssemblyObjectNumber has been set
	 */
	public boolean hasAssemblyObjectNumber() {
		// The int fields cannot hold null, so these flags are the only way to tell an explicit 0
		// from a value never set. The descriptor's getValue returns null when a flag is false.
		return this._has_assemblyObjectNumber;
	}

	/**
	 * Method hasElementNumber.
	 * 
	 * @return true if ElementNumber has been set
	 */
	public boolean hasElementNumber() {
		return this._has_elementNumber;
	}

	/**
	 * Method hasMappingNumber.
	 * 
	 * @return true if MappingNumber has been set
	 */
	public boolean hasMappingNumber() {
		return this._has_mappingNumber;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Any schema violation, such as a required field still unset, yields false. The
		// exception's message is discarded.
		try {
			this.validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Method setAssemblyObjectNumber.
	 * 
	 * @param assemblyObjectNumber the value of field
	 * 'assemblyObjectNumber'.
	 */
	public void setAssemblyObjectNumber(final int assemblyObjectNumber) {
		this._assemblyObjectNumber = assemblyObjectNumber;
		// Setting the flag is what lets the marshaller emit the element. No method clears it once
		// it is set.
		this._has_assemblyObjectNumber = true;
	}

	/**
	 * Method setElementNumber.
	 * 
	 * @param elementNumber the value of field 'elementNumber'.
	 */
	public void setElementNumber(final int elementNumber) {
		this._elementNumber = elementNumber;
		this._has_elementNumber = true;
	}

	/**
	 * Method setMappingNumber.
	 * 
	 * @param mappingNumber the value of field 'mappingNumber'.
	 */
	public void setMappingNumber(final int mappingNumber) {
		this._mappingNumber = mappingNumber;
		this._has_mappingNumber = true;
	}

	/**
	 * Method setPSSAddress.
	 * 
	 * @param PSSAddress the value of field 'PSSAddress'.
	 */
	public void setPSSAddress(final java.lang.String PSSAddress) {
		// There is no has-flag for the address. A null value itself marks it as absent.
		this._PSSAddress = PSSAddress;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled PSSToNetworkMappingType
	 */
	public static java.lang.Object unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Declared to return Object, so callers cast the result back to this type.
		return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMappingType) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMappingType.class,
						reader);
	}

	/**
	 * Method validate.
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		// Checks the rules set up in PSSToNetworkMappingTypeDescriptor, including that all four
		// elements are present.
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
