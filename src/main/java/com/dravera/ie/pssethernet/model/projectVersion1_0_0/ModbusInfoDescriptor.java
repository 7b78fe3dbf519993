/*
 * Describes ModbusInfo to Castor as an element named ModbusInfo whose children come in sequence:
 * ByteSwapping, then any number of MappedAddresses, then ModbusUnit and MultipleFrames. The
 * handlers for the three primitive fields return null while their has-flag is false and ignore
 * null on input. Each primitive field is required with minOccurs 1, so an object missing any of
 * them fails validation. The MappedAddresses field is multivalued with minOccurs 0; its handler
 * supplies a new MappedAddresses for each element, and each filled entry reaches setValue to be
 * appended. Two static Class caches are filled lazily by loadClass.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ModbusInfoDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ModbusInfoDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI;

    private java.lang.String xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    public static java.lang.Class _modbusInfoClass;

    // Cached element type for the MappedAddresses list field, resolved on first use in the
    // constructor.
    public static java.lang.Class _mappedAddressesClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public ModbusInfoDescriptor() {
        super();
        this.xmlName = "ModbusInfo";
        // Child order in the XML follows the order of the addFieldDescriptor calls below, so
        // moving a block changes the expected layout.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _byteSwapping
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_byteSwapping", "ByteSwapping", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ModbusInfo target = (ModbusInfo) object;
                // An unset ByteSwapping reads as null and is treated as a missing element, which
                // the required setting turns into a validation failure.
                if (!target.hasByteSwapping()) {
                    return null;
                }
                return new java.lang.Boolean(target.getByteSwapping());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ModbusInfo target = (ModbusInfo) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Null input returns early, so the field and its has-flag keep their
                        // earlier state.
                        return;
                    }
                    target.setByteSwapping(((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    // The caught exception, for example a ClassCastException from a non-Boolean
                    // value, survives only as message text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _byteSwapping
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _mappedAddressesList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((_mappedAddressesClass == null ? (_mappedAddressesClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.MappedAddresses")) : _mappedAddressesClass), "_mappedAddressesList", "MappedAddresses", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ModbusInfo target = (ModbusInfo) object;
                // Returns a copied array of all entries, which Castor writes as one element each;
                // an empty list yields an empty array.
                return target.getMappedAddresses();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ModbusInfo target = (ModbusInfo) object;
                    // Each call appends rather than replaces, so unmarshalling N MappedAddresses
                    // elements adds N entries in document order.
                    target.addMappedAddresses((MappedAddresses) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Unlike the simple fields, returns a fresh MappedAddresses to be populated from
                // the child element before setValue receives it.
                return new MappedAddresses();
            }
        };
        desc.setHandler(handler);
        // There is no setRequired call here, and minOccurs is 0 below, so a list with zero entries
        // is valid.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- validation code for: _mappedAddressesList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);

        //-- _modbusUnit
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_modbusUnit", "ModbusUnit", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ModbusInfo target = (ModbusInfo) object;
                if (!target.hasModbusUnit()) {
                    return null;
                }
                // Boxed so the unset case can be null; for example, setModbusUnit(3) reads back as
                // Integer 3.
                return new java.lang.Integer(target.getModbusUnit());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ModbusInfo target = (ModbusInfo) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Skips null, leaving any earlier unit and its has-flag as they were.
                        return;
                    }
                    // A non-Integer value throws ClassCastException here, which is rewrapped below
                    // as IllegalStateException.
                    target.setModbusUnit(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _modbusUnit
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // Checks that the content is an integer; no minimum or maximum is configured.
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _multipleFrames
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_multipleFrames", "MultipleFrames", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ModbusInfo target = (ModbusInfo) object;
                if (!target.hasMultipleFrames()) {
                    // Returns null while unset, so a required MultipleFrames that was never
                    // assigned is reported missing on validation.
                    return null;
                }
                return new java.lang.Boolean(target.getMultipleFrames());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ModbusInfo target = (ModbusInfo) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Null input is ignored rather than clearing the flag.
                        return;
                    }
                    target.setMultipleFrames(((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _multipleFrames
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
    }

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        // There is no parent descriptor; the four fields added in the constructor describe
        // ModbusInfo completely.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Always null, because identity is never assigned.
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Looks up ModbusInfo by name once and caches it in the static field.
        return (_modbusInfoClass == null ? (_modbusInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.ModbusInfo")) : _modbusInfoClass);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor acts as its own class-level type validator.
        return this;
    }

    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // A missing class becomes an unchecked NoClassDefFoundError that keeps the lookup
            // failure as its cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
