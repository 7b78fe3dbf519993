/*
 * Tells the Castor XML framework how to turn an EthernetIPConnectionType object into an XML
 * element of that name and back, one child element per property. The constructor builds 25 field
 * descriptors: 13 int, 2 boolean and 10 String. Each one pairs a handler that reads or writes the
 * property through the object's getters and setters with a validator that requires exactly one
 * occurrence. Because the compositor is a sequence, the order in which descriptors are added is
 * the order the child elements are written and expected. The getter methods at the end report this
 * descriptor's class, XML name and namespace, and return the descriptor itself as the type
 * validator.
 */
package com.dravera.ie.pssethernet.model.project;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.IntegerValidator;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Castor looks up this descriptor for EthernetIPConnectionType and uses the field descriptors
 * registered in the constructor to marshal, unmarshal and validate it. All of its state is fixed
 * once construction finishes; the getters only read that state.
 */
public class EthernetIPConnectionTypeDescriptor extends XMLClassDescriptorImpl {

	// --------------------------/
	// - Member Variables -/
	// --------------------------/
	private String nsPrefix;
	/**
	 * The namespace prefix above and this namespace URI are private and are never assigned
	 * anywhere in this class, so both stay null for every instance; getNameSpacePrefix and
	 * getNameSpaceURI therefore report no namespace.
	 */
	private String nsURI;
	/**
	 * Element name of the whole object in XML, set once in the constructor and returned by
	 * getXMLName.
	 */
	private String xmlName;
	/**
	 * Identity descriptor returned by getIdentity. It is private and never assigned here, so it
	 * stays null and the described class has no identity field.
	 */
	private XMLFieldDescriptor identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public EthernetIPConnectionTypeDescriptor() {
		// The superclass has to be initialised before any field descriptors are added, because
		// addFieldDescriptor stores them in state the superclass owns.
		super();
		xmlName = "EthernetIPConnectionType";
		// With a sequence compositor the child elements must appear in the order their descriptors
		// are added below. Moving one of the blocks changes the element order that is written, and
		// the order that input documents must follow.
		setCompositorAsSequence();
		// These three locals are reused for each of the 25 fields. Every block below overwrites
		// them, so each block must call setHandler and setValidator on its own desc before the
		// next block reassigns it.
		FieldHandler handler = null;
		FieldValidator validator = null;
		XMLFieldDescriptorImpl desc = null;

		// -- initialize element descriptors

		// -- _ethernetIPConnectionNumber
		desc = new XMLFieldDescriptorImpl(int.class, "_ethernetIPConnectionNumber", "EthernetIPConnectionNumber",
				NodeType.Element);
		// Bridges Castor and the int property: reading boxes the value, and writing unboxes it.
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				// An int has no null, so the object's has-flag tells an unset value from a real 0.
				// Returning null here makes an unset number count as absent, which the required
				// flag and minOccurs of 1 then report during validation, instead of writing a
				// spurious 0.
				if (!target.hasEthernetIPConnectionNumber()) {
					return null;
				}
				// Boxing is needed because the handler contract works on Object values.
				return new Integer(target.getEthernetIPConnectionNumber());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				// The try turns any failure in the cast or setter into the IllegalStateException
				// that the handler signature declares.
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					// During unmarshalling Castor has already converted the element text into an
					// Integer, so for text 7 this cast and unboxing hands 7 to the setter. A value
					// of any other type, such as a Long, fails the cast and is reported through
					// the catch below.
					target.setEthernetIPConnectionNumber(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					// Only the original exception's toString text is carried over; the original
					// exception is not attached as a cause.
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				// Returning null means the handler creates no value objects; a plain int is built
				// from the element text instead.
				return null;
			}
		};
		desc.setHandler(handler);
		// Required together with the minOccurs of 1 below means that a missing
		// EthernetIPConnectionNumber element, or a null from getValue, fails validation.
		desc.setRequired(true);
		// Single-valued: at most one element maps to this property. A repeated element replaces
		// the value rather than collecting a list.
		desc.setMultivalued(false);
		// Registration order matters because of the sequence compositor set above; this is the
		// first element of the sequence.
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element ethernetIPConnectionNumber
		validator.setMinOccurs(1);
		{ // -- local scope
			// No minimum, maximum or other facets are set on this IntegerValidator, so any int
			// value passes it; only the presence and the integer form are checked.
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		// The validator must be attached before desc is reassigned for the next field, or this
		// field would stay unvalidated.
		desc.setValidator(validator);

		// -- _name
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_name", "Name", NodeType.Element);
		// Marks the String value as immutable, so Castor sets a complete value through the handler
		// rather than filling in an existing instance.
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				// Unlike the int fields there is no has-flag check: a null name is returned as is
				// and counts as missing for the required check.
				return target.getName();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// Unlike the int handlers, a null value is not skipped here; it is passed on
					// and clears the stored name.
					target.setName((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				// No String instance is created by the handler; Castor builds the value from the
				// element text.
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element name
		validator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			// "preserve" is the XML Schema whitespace facet: leading, trailing and inner spaces,
			// tabs and line breaks are kept exactly as written rather than being replaced or
			// collapsed.
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _IPAddress
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_IPAddress", "IPAddress", NodeType.Element);
		// Immutable String value, handled the same way as the Name field above.
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				return target.getIPAddress();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					target.setIPAddress((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element IPAddress
		validator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _targetOutAssembly
		desc = new XMLFieldDescriptorImpl(int.class, "_targetOutAssembly", "TargetOutAssembly", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				// An unset assembly number reads as absent rather than 0, so the required check
				// below catches it.
				if (!target.hasTargetOutAssembly()) {
					return null;
				}
				return new Integer(target.getTargetOutAssembly());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					// A null value returns early above, so the cast here only sees non-null input.
					target.setTargetOutAssembly(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element targetOutAssembly
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _targetInAssembly
		desc = new XMLFieldDescriptorImpl(int.class, "_targetInAssembly", "TargetInAssembly", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasTargetInAssembly()) {
					return null;
				}
				return new Integer(target.getTargetInAssembly());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setTargetInAssembly(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element targetInAssembly
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _targetConfigAssembly
		desc = new XMLFieldDescriptorImpl(int.class, "_targetConfigAssembly", "TargetConfigAssembly", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasTargetConfigAssembly()) {
					return null;
				}
				return new Integer(target.getTargetConfigAssembly());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setTargetConfigAssembly(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element targetConfigAssembly
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _targetOutDataSize
		desc = new XMLFieldDescriptorImpl(int.class, "_targetOutDataSize", "TargetOutDataSize", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasTargetOutDataSize()) {
					return null;
				}
				return new Integer(target.getTargetOutDataSize());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setTargetOutDataSize(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element targetOutDataSize
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _targetInDataSize
		desc = new XMLFieldDescriptorImpl(int.class, "_targetInDataSize", "TargetInDataSize", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasTargetInDataSize()) {
					return null;
				}
				return new Integer(target.getTargetInDataSize());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setTargetInDataSize(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element targetInDataSize
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _targetOutRunIdleHeader
		desc = new XMLFieldDescriptorImpl(boolean.class, "_targetOutRunIdleHeader", "TargetOutRunIdleHeader",
				NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				// An unset flag reads as absent rather than false, so a missing flag is reported
				// instead of being written as false.
				if (!target.hasTargetOutRunIdleHeader()) {
					return null;
				}
				// Boxes the primitive flag for the Object-based handler contract.
				return new Boolean(target.getTargetOutRunIdleHeader());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					// A non-Boolean value fails the cast and is reported as an
					// IllegalStateException by the catch below.
					target.setTargetOutRunIdleHeader(((boolean) ((Boolean) value).booleanValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element targetOutRunIdleHeader
		validator.setMinOccurs(1);
		{ // -- local scope
			// BooleanValidator checks only that a boolean is present here; both values are
			// accepted.
			BooleanValidator typeValidator = new BooleanValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _targetInRunIdleHeader
		desc = new XMLFieldDescriptorImpl(boolean.class, "_targetInRunIdleHeader", "TargetInRunIdleHeader",
				NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasTargetInRunIdleHeader()) {
					return null;
				}
				return new Boolean(target.getTargetInRunIdleHeader());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setTargetInRunIdleHeader(((boolean) ((Boolean) value).booleanValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element targetInRunIdleHeader
		validator.setMinOccurs(1);
		{ // -- local scope
			BooleanValidator typeValidator = new BooleanValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _OTDataRate
		desc = new XMLFieldDescriptorImpl(int.class, "_OTDataRate", "OTDataRate", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasOTDataRate()) {
					return null;
				}
				return new Integer(target.getOTDataRate());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setOTDataRate(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element OTDataRate
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _TODataRate
		desc = new XMLFieldDescriptorImpl(int.class, "_TODataRate", "TODataRate", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasTODataRate()) {
					return null;
				}
				return new Integer(target.getTODataRate());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setTODataRate(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element TODataRate
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _inDataBlock
		desc = new XMLFieldDescriptorImpl(int.class, "_inDataBlock", "InDataBlock", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasInDataBlock()) {
					return null;
				}
				return new Integer(target.getInDataBlock());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setInDataBlock(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element inDataBlock
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _outDataBlock
		desc = new XMLFieldDescriptorImpl(int.class, "_outDataBlock", "OutDataBlock", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasOutDataBlock()) {
					return null;
				}
				return new Integer(target.getOutDataBlock());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setOutDataBlock(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element outDataBlock
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _inDataBlockOffset
		desc = new XMLFieldDescriptorImpl(int.class, "_inDataBlockOffset", "InDataBlockOffset", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasInDataBlockOffset()) {
					return null;
				}
				return new Integer(target.getInDataBlockOffset());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setInDataBlockOffset(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element inDataBlockOffset
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _outDataBlockOffset
		desc = new XMLFieldDescriptorImpl(int.class, "_outDataBlockOffset", "OutDataBlockOffset", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasOutDataBlockOffset()) {
					return null;
				}
				return new Integer(target.getOutDataBlockOffset());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					target.setOutDataBlockOffset(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element outDataBlockOffset
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _OTInhibitInterval
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_OTInhibitInterval", "OTInhibitInterval",
				NodeType.Element);
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				return target.getOTInhibitInterval();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					target.setOTInhibitInterval((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element OTInhibitInterval
		validator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _TOInhibitInterval
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_TOInhibitInterval", "TOInhibitInterval",
				NodeType.Element);
		// Same String handling as OTInhibitInterval for the TOInhibitInterval element.
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				return target.getTOInhibitInterval();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// A null value clears the stored interval, as with the other String setters.
					target.setTOInhibitInterval((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element TOInhibitInterval
		validator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _OTConnectionType
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_OTConnectionType", "OTConnectionType",
				NodeType.Element);
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				return target.getOTConnectionType();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					target.setOTConnectionType((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element OTConnectionType
		validator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _TOConnectionType
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_TOConnectionType", "TOConnectionType",
				NodeType.Element);
		// TOConnectionType mirrors OTConnectionType, with no restriction on its values.
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				return target.getTOConnectionType();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					target.setTOConnectionType((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element TOConnectionType
		validator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _transportTrigger
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_transportTrigger", "TransportTrigger",
				NodeType.Element);
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				return target.getTransportTrigger();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					target.setTransportTrigger((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element transportTrigger
		validator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _timeOutMultiplier
		desc = new XMLFieldDescriptorImpl(int.class, "_timeOutMultiplier", "TimeOutMultiplier", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				if (!target.hasTimeOutMultiplier()) {
					return null;
				}
				return new Integer(target.getTimeOutMultiplier());
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					// null leaves the primitive field unchanged
					if (value == null) {
						return;
					}
					// For text 4 the unmarshaller supplies Integer 4, and setTimeOutMultiplier(4)
					// is called; a null value returned early above.
					target.setTimeOutMultiplier(((int) ((Integer) value).intValue()));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object object) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element timeOutMultiplier
		validator.setMinOccurs(1);
		{ // -- local scope
			IntegerValidator typeValidator = new IntegerValidator();
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _OTPriority
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_OTPriority", "OTPriority", NodeType.Element);
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				return target.getOTPriority();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					target.setOTPriority((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element OTPriority
		validator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _TOPriority
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_TOPriority", "TOPriority", NodeType.Element);
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				return target.getTOPriority();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					target.setTOPriority((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element TOPriority
		validator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		desc.setValidator(validator);

		// -- _configData
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_configData", "ConfigData", NodeType.Element);
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				EthernetIPConnectionType target = (EthernetIPConnectionType) object;
				return target.getConfigData();
			}

			@Override
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					EthernetIPConnectionType target = (EthernetIPConnectionType) object;
					target.setConfigData((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		validator = new FieldValidator();
		// -- init value of FieldValidator
		// -- set minOccurs for element ConfigData
		validator.setMinOccurs(1);
		{ // -- local scope
			// Preserve matters most for this field, because a multi-line value keeps its line
			// breaks and indentation exactly as read.
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			validator.setValidator(typeValidator);
		}
		// Once this last validator is attached, the descriptor holds all 25 fields in their final
		// sequence order.
		desc.setValidator(validator);

	} // -- EthernetIPConnectionTypeDescriptor()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 **/
	public AccessMode getAccessMode() {
		// Returning null means this descriptor asks for no particular access mode.
		return null;
	}

	/**
	 * Method getExtends.
	 * 
	 * @return the extended ClassDescriptor by the EthernetIPConnectionType
	 **/
	public ClassDescriptor getExtends() {
		// Returning null means no parent class descriptor is linked, so the 25 fields added in the
		// constructor are the full set Castor handles for this class.
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 **/
	public FieldDescriptor getIdentity() {
		// Returns the private identity field, which this class never assigns, so the result is
		// null.
		return identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 **/
	public Class getJavaClass() {
		// Names the class whose instances the handlers above cast to. If this changed without the
		// handlers changing, every handler call would fail its cast.
		return com.dravera.ie.pssethernet.model.project.EthernetIPConnectionType.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 **/
	public String getNameSpacePrefix() {
		// Returns nsPrefix, which stays null, so no prefix is written on marshalled elements.
		return nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 **/
	public String getNameSpaceURI() {
		// Returns nsURI, which stays null, so elements are written and matched without a
		// namespace.
		return nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this ClassDescriptor.
	 **/
	public TypeValidator getValidator() {
		// The descriptor itself serves as the type validator: validating an object runs the
		// FieldValidator attached to each field descriptor, giving the required and minOccurs
		// checks set in the constructor.
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 **/
	public String getXMLName() {
		// Returns the element name set in the constructor, used for the outer element that wraps
		// the 25 children.
		return xmlName;
	}

}
