/*
 * Describes MappedAddresses to Castor as an element named MappedAddresses with three required
 * child elements in sequence: PSSAddress, ModbusAddress and Length. Each child gets an anonymous
 * handler that reads through the object's getters and writes through its setters. Each child also
 * gets a FieldValidator with minOccurs 1 and a type validator for string or integer content.
 * getValue for Length returns null until setLength has run, so an object whose Length was never
 * set, or whose address strings are null, fails validation. The namespace prefix, URI and identity
 * are never assigned and stay null.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class MappedAddressesDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class MappedAddressesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI;

    private java.lang.String xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    public static java.lang.Class _mappedAddressesClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public MappedAddressesDescriptor() {
        super();
        this.xmlName = "MappedAddresses";
        // Sequence order means PSSAddress, then ModbusAddress, then Length, following the
        // addFieldDescriptor calls below; reordering those calls changes the expected XML.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _PSSAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_PSSAddress", "PSSAddress", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                MappedAddresses target = (MappedAddresses) object;
                return target.getPSSAddress();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    MappedAddresses target = (MappedAddresses) object;
                    target.setPSSAddress((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Failures such as a non-String value are rethrown carrying only the
                    // exception's text, not the exception itself as a cause.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // This is a simple string field, so no child object is created here.
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _PSSAddress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // The address text is kept with its whitespace exactly as written.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _modbusAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_modbusAddress", "ModbusAddress", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                MappedAddresses target = (MappedAddresses) object;
                return target.getModbusAddress();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    MappedAddresses target = (MappedAddresses) object;
                    target.setModbusAddress((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Same wrapping as for PSSAddress: the caught exception's toString becomes the
                    // new exception's message.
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

        //-- validation code for: _modbusAddress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // Whitespace is preserved here too, so leading or trailing spaces stay part of the
            // Modbus address.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _length
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_length", "Length", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                MappedAddresses target = (MappedAddresses) object;
                if (!target.hasLength()) {
                    // An unset Length reads as null, which Castor counts as a missing element;
                    // with minOccurs 1, this makes validation fail.
                    return null;
                }
                // Boxed so the handler can return null for the unset case; for example,
                // setLength(8) yields Integer 8 here.
                return new java.lang.Integer(target.getLength());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    MappedAddresses target = (MappedAddresses) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Null input returns early, leaving the previous Length and its has-flag
                        // as they were.
                        return;
                    }
                    // A non-Integer value throws ClassCastException, which is caught below and
                    // turned into an IllegalStateException.
                    target.setLength(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _length
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            // IntegerValidator checks that the content is an integer; no bounds are set on it
            // here.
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
        // There is no parent descriptor; the three fields added in the constructor make up the
        // whole description.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Null, because identity is never assigned in this class.
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Looks up MappedAddresses by name on the first call and caches it in the static field.
        return (_mappedAddressesClass == null ? (_mappedAddressesClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.MappedAddresses")) : _mappedAddressesClass);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor is its own class-level type validator.
        return this;
    }

    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Turns a missing class into an unchecked NoClassDefFoundError that keeps the original
            // exception as its cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
