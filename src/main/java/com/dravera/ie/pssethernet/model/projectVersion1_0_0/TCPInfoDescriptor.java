/*
 * Describes TCPInfo to Castor as an element named TCPInfo whose four boolean children form a
 * sequence: ByteSwapping, IgnoreAndCheck, ImmediateAck, SendBeforeAck. The constructor builds one
 * field descriptor per child. Each has a handler that reads and writes the TCPInfo setting through
 * its has, get and set methods, and a validator requiring at least one occurrence. Marshalling
 * asks each handler for a value, and unmarshalling passes parsed values to the handler. Validation
 * applies the field validators, so all three depend on the has flags of TCPInfo.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class TCPInfoDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class TCPInfoDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    // Neither this nor nsPrefix is assigned in this class, so getNameSpaceURI and
    // getNameSpacePrefix return null.
    private java.lang.String nsURI;

    private java.lang.String xmlName;

    // No field is assigned as identity here, so getIdentity returns null.
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    // Lazily filled cache of the TCPInfo class, shared by all instances through getJavaClass.
    public static java.lang.Class _tCPInfoClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public TCPInfoDescriptor() {
        super();
        this.xmlName = "TCPInfo";
        // The children form a sequence in the order their descriptors are added below, so moving
        // one of the blocks changes the expected order of the XML elements.
        setCompositorAsSequence();
        // These three locals are reused for every field: each block assigns fresh objects to them
        // before use.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _byteSwapping
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_byteSwapping", "ByteSwapping", org.exolab.castor.xml.NodeType.Element);
        // getValue returns null for a setting that was never set, so Castor treats the element as
        // absent instead of writing false. A set value is boxed as a Boolean.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                TCPInfo target = (TCPInfo) object;
                if (!target.hasByteSwapping()) {
                    return null;
                }
                return new java.lang.Boolean(target.getByteSwapping());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    TCPInfo target = (TCPInfo) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null value returns without touching the target, so the setting and its
                        // has flag keep whatever they held.
                        return;
                    }
                    target.setByteSwapping(((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    // Any failure, such as a value that is not a Boolean, surfaces as
                    // IllegalStateException carrying only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Returning null is enough here because a boolean child has no nested object for
                // Castor to construct.
                return null;
            }
        };
        desc.setHandler(handler);
        // Required together with the minimum of one occurrence makes a missing ByteSwapping fail
        // validation. For example, a TCPInfo with only the other three settings set makes isValid
        // return false.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _byteSwapping
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // No further constraint is placed on the BooleanValidator, so either true or false
            // passes once the value is present.
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        // The validator is attached after addFieldDescriptor, which still takes effect because
        // desc is the object already registered.
        desc.setValidator(fieldValidator);

        //-- _ignoreAndCheck
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_ignoreAndCheck", "IgnoreAndCheck", org.exolab.castor.xml.NodeType.Element);
        // Same pattern as ByteSwapping, reading and writing IgnoreAndCheck through its has, get
        // and set methods, with null meaning not set.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                TCPInfo target = (TCPInfo) object;
                if (!target.hasIgnoreAndCheck()) {
                    return null;
                }
                return new java.lang.Boolean(target.getIgnoreAndCheck());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    TCPInfo target = (TCPInfo) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setIgnoreAndCheck(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _ignoreAndCheck
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _immediateAck
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_immediateAck", "ImmediateAck", org.exolab.castor.xml.NodeType.Element);
        // Same pattern again for ImmediateAck: an unset flag yields null on read, and a null value
        // is ignored on write.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                TCPInfo target = (TCPInfo) object;
                if (!target.hasImmediateAck()) {
                    return null;
                }
                return new java.lang.Boolean(target.getImmediateAck());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    TCPInfo target = (TCPInfo) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setImmediateAck(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _immediateAck
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _sendBeforeAck
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_sendBeforeAck", "SendBeforeAck", org.exolab.castor.xml.NodeType.Element);
        // Same pattern for SendBeforeAck, the last element of the sequence.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                TCPInfo target = (TCPInfo) object;
                if (!target.hasSendBeforeAck()) {
                    return null;
                }
                return new java.lang.Boolean(target.getSendBeforeAck());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    TCPInfo target = (TCPInfo) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setSendBeforeAck(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _sendBeforeAck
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
        // Null means no superclass descriptor, consistent with TCPInfo extending only Object.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Loads TCPInfo by name on the first call and caches it; a missing class surfaces as
        // NoClassDefFoundError from loadClass.
        return (_tCPInfoClass == null ? (_tCPInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.TCPInfo")) : _tCPInfoClass);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor itself serves as the type validator, so validating a TCPInfo runs the
        // field validators set up in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Wraps the checked exception in an Error with the original as its cause, so
            // getJavaClass declares no exception.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
