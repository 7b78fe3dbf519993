/*
 * Describes to the Castor XML framework how a PSSToNetworkMappingType maps to XML. The constructor
 * registers four element fields, MappingNumber, PSSAddress, ElementNumber and
 * AssemblyObjectNumber, in that order under a sequence compositor, so the order of the
 * addFieldDescriptor calls is the order of the child elements. Each field gets an anonymous
 * handler that reads and writes the bean through its getters and setters, is marked required, and
 * gets a validator with minOccurs 1. For the three int fields the handler consults the bean's
 * has-flag, so an unset number reads as null rather than 0.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class PSSToNetworkMappingTypeDescriptor.
 */
@SuppressWarnings("all")
public class PSSToNetworkMappingTypeDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor identity;
	/**
	 * Field nsPrefix.
	 */
	private java.lang.String nsPrefix;
	/**
	 * Field nsURI.
	 */
	private java.lang.String nsURI;
	/**
	 * Field xmlName.
	 */
	private java.lang.String xmlName;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public PSSToNetworkMappingTypeDescriptor() {
		super();
		// Reported by getXMLName as the element name for this type.
		xmlName = "PSSToNetworkMappingType";
		// With a sequence compositor the child elements must appear in the order the descriptors
		// are added below, so reordering those blocks changes the expected XML.
		this.setCompositorAsSequence();
		// desc, handler and validator are reused as scratch variables; each field block assigns
		// fresh objects before configuring them, so no field shares a handler or validator with
		// another.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator validator = null;

		// -- initialize element descriptors

		// -- _mappingNumber
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.Integer.TYPE, "_mappingNumber", "MappingNumber",
				org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(final java.lang.Object object)
					throws java.lang.IllegalStateException {
				final PSSToNetworkMappingType target = (PSSToNetworkMappingType) object;
				// An unset number is returned as null, so Castor sees the element as missing
				// instead of writing the int default 0.
				if (!target.hasMappingNumber()) {
					return null;
				}
				return new java.lang.Integer(target.getMappingNumber());
			}

			@Override
			public java.lang.Object newInstance(final java.lang.Object parent) {
				// A boxed int has no child object to create, so no instance is supplied.
				return null;
			}

			@Override
			public void setValue(final java.lang.Object object,
					final java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					final PSSToNetworkMappingType target = (PSSToNetworkMappingType) object;
					// A null value returns early, leaving both the number and its has-flag
					// unchanged.
					if (value == null) {
						return;
					}
					// Setting through setMappingNumber also raises the has-flag. A value that is
					// not an Integer throws ClassCastException, which the catch below turns into
					// an IllegalStateException.
					target.setMappingNumber(((java.lang.Integer) value)
							.intValue());
				}
				catch (final java.lang.Exception ex) {
					// Only the caught exception's toString text is carried over, not the exception
					// itself as a cause.
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		// Combined with minOccurs 1 below, the MappingNumber element must be present once.
		desc.setRequired(true);
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// -- validation code for: _mappingNumber
		validator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			validator.setMinOccurs(1);
			// No bounds are set on this IntegerValidator, so it places no range limit on the
			// value.
			final org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);
		// -- _PSSAddress
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class, "_PSSAddress", "PSSAddress",
				org.exolab.castor.xml.NodeType.Element);
		// Marks the field's value type as immutable, which matches java.lang.String.
		desc.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(final java.lang.Object object)
					throws java.lang.IllegalStateException {
				final PSSToNetworkMappingType target = (PSSToNetworkMappingType) object;
				// PSSAddress has no has-flag, so an unset address is simply a null reference.
				return target.getPSSAddress();
			}

			@Override
			public java.lang.Object newInstance(final java.lang.Object parent) {
				return null;
			}

			@Override
			public void setValue(final java.lang.Object object,
					final java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					final PSSToNetworkMappingType target = (PSSToNetworkMappingType) object;
					// There is no null check here, so unlike the int handlers a null value clears
					// the address.
					target.setPSSAddress((java.lang.String) value);
				}
				catch (final java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// -- validation code for: _PSSAddress
		validator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			validator.setMinOccurs(1);
			final org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
			// The XML Schema whitespace mode "preserve" keeps the text as read, without trimming
			// or collapsing spaces.
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);
		// -- _elementNumber
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.Integer.TYPE, "_elementNumber", "ElementNumber",
				org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(final java.lang.Object object)
					throws java.lang.IllegalStateException {
				final PSSToNetworkMappingType target = (PSSToNetworkMappingType) object;
				// Same has-flag check as for MappingNumber: an unset ElementNumber reads as null.
				if (!target.hasElementNumber()) {
					return null;
				}
				return new java.lang.Integer(target.getElementNumber());
			}

			@Override
			public java.lang.Object newInstance(final java.lang.Object parent) {
				return null;
			}

			@Override
			public void setValue(final java.lang.Object object,
					final java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					final PSSToNetworkMappingType target = (PSSToNetworkMappingType) object;
					// A null value leaves ElementNumber and its has-flag untouched.
					if (value == null) {
						return;
					}
					target.setElementNumber(((java.lang.Integer) value)
							.intValue());
				}
				catch (final java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// -- validation code for: _elementNumber
		validator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			// ElementNumber must occur once, like the other three fields.
			validator.setMinOccurs(1);
			final org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);
		// -- _assemblyObjectNumber
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.Integer.TYPE, "_assemblyObjectNumber",
				"AssemblyObjectNumber",
				org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(final java.lang.Object object)
					throws java.lang.IllegalStateException {
				final PSSToNetworkMappingType target = (PSSToNetworkMappingType) object;
				// An unset AssemblyObjectNumber reads as null, so a bean built without calling its
				// setter is seen as missing this required element.
				if (!target.hasAssemblyObjectNumber()) {
					return null;
				}
				return new java.lang.Integer(target.getAssemblyObjectNumber());
			}

			@Override
			public java.lang.Object newInstance(final java.lang.Object parent) {
				return null;
			}

			@Override
			public void setValue(final java.lang.Object object,
					final java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					final PSSToNetworkMappingType target = (PSSToNetworkMappingType) object;
					// Null input is ignored, keeping any previously set AssemblyObjectNumber.
					if (value == null) {
						return;
					}
					target.setAssemblyObjectNumber(((java.lang.Integer) value)
							.intValue());
				}
				catch (final java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// -- validation code for: _assemblyObjectNumber
		validator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			// AssemblyObjectNumber is the last element in the sequence and must occur once.
			validator.setMinOccurs(1);
			final org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// No access mode is specified for this type.
		return null;
	}

	/**
	 * Method getExtends.
	 * 
	 * @return the extends property of this class.
	 */
	@Override
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		// No parent class descriptor; all four fields are declared here.
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the field to use to identify objects of this type.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is never assigned in this class, so this returns null.
		return identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		// Ties this descriptor to the bean class whose getters and setters the handlers above
		// call.
		return com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMappingType.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		// nsPrefix is never assigned, so no namespace prefix is reported.
		return nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and
	 * unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		// nsURI is never assigned either, so the type is reported with a null namespace.
		return nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 * ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor serves as its own TypeValidator, using the validation inherited from
		// XMLClassDescriptorImpl.
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		// Returns the name set in the constructor.
		return xmlName;
	}

}
