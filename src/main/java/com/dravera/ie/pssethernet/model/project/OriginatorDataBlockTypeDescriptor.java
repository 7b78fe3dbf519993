/*
 * Describes to Castor how an OriginatorDataBlockType object maps to and from an XML element of
 * that name, which holds two boolean child elements and four String child elements, all required
 * and in a fixed order. The constructor builds one field descriptor per child element. Each gets a
 * handler that reads and writes the matching property on the target object, and a field validator
 * with occurrence and type rules, and is then registered on this descriptor. When Castor writes or
 * reads XML it goes through each handler's getValue and setValue. Validation runs through the
 * registered field validators, because the descriptor returns itself as its type validator.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class OriginatorDataBlockTypeDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class OriginatorDataBlockTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    // Namespace URI and, on the line above, namespace prefix reported by the getters below;
    // nothing in this class assigns either, so both stay null and the element is mapped without a
    // namespace.
    private java.lang.String nsURI;

    // Element name returned by getXMLName, assigned once in the constructor.
    private java.lang.String xmlName;

    // Identity descriptor returned by getIdentity; this class never assigns it, so the mapped type
    // has no identity field.
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    // Cache for the mapped Class object, filled on the first getJavaClass call through class$ and
    // reused afterwards.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$OriginatorDataBlockType;

      //----------------/
     //- Constructors -/
    //----------------/

    public OriginatorDataBlockTypeDescriptor() {
        // The base constructor runs first so the field descriptor list exists before
        // addFieldDescriptor is called below.
        super();
        this.xmlName = "OriginatorDataBlockType";
        // Under a sequence compositor the child elements are expected in the order their
        // descriptors are added below, so moving an addFieldDescriptor block changes the element
        // order Castor writes and expects.
        setCompositorAsSequence();
        // These three locals are reused by every element block in turn; each block assigns fresh
        // objects before configuring and registering them.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _disableScannerFunctionality
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_disableScannerFunctionality", "DisableScannerFunctionality", org.exolab.castor.xml.NodeType.Element);
        // The handler is the only bridge between the XML value and the object: getValue is used
        // when writing XML and setValue when reading it.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                // A primitive boolean cannot be null, so the has-flag separates never set from
                // false; an unset value yields null, the element is then absent, and because it is
                // required validation fails.
                if (!target.hasDisableScannerFunctionality()) {
                    return null;
                }
                // Boxes the primitive so it can travel through the Object-typed handler interface.
                return new java.lang.Boolean(target.getDisableScannerFunctionality());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null value leaves the target untouched, so an earlier value and its
                        // has-flag stay as they were.
                        return;
                    }
                    // A value that is not a Boolean throws ClassCastException here, which the
                    // catch turns into IllegalStateException.
                    target.setDisableScannerFunctionality(((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    // Only the text of the original exception is carried into the new one, not the
                    // exception object itself.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Returning null means no child object is created for this simple element; its
                // value comes from the element text.
                return null;
            }
        };
        desc.setHandler(handler);
        // Required together with minOccurs 1 below means an object or document without this
        // element is rejected.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _disableScannerFunctionality
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // With a single-valued descriptor and a minimum of one, exactly one
        // DisableScannerFunctionality element is accepted.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        // The validator is attached after addFieldDescriptor and still takes effect, because the
        // registered descriptor is the same object that desc refers to.
        desc.setValidator(fieldValidator);

        //-- _exclusiveUseOfDBs
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_exclusiveUseOfDBs", "ExclusiveUseOfDBs", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                if (!target.hasExclusiveUseOfDBs()) {
                    return null;
                }
                return new java.lang.Boolean(target.getExclusiveUseOfDBs());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setExclusiveUseOfDBs(((java.lang.Boolean) value).booleanValue());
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
        // Registered second, so ExclusiveUseOfDBs must follow DisableScannerFunctionality in the
        // XML.
        addFieldDescriptor(desc);

        //-- validation code for: _exclusiveUseOfDBs
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _firstDBDataIN
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_firstDBDataIN", "FirstDBDataIN", org.exolab.castor.xml.NodeType.Element);
        // Marks the String value as immutable, so Castor sets a whole new value through setValue
        // rather than changing an existing instance.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                // Strings have no has-flag; a null return means the element is missing, which
                // fails validation because it is required.
                return target.getFirstDBDataIN();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                    // A null value is passed straight through and clears the property, unlike the
                    // boolean handlers above, which ignore null.
                    target.setFirstDBDataIN((java.lang.String) value);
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

        //-- validation code for: _firstDBDataIN
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // The preserve setting keeps the text exactly as written, with no trimming or
            // collapsing of blanks, so surrounding spaces remain part of the value.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _secondDBDataIN
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_secondDBDataIN", "SecondDBDataIN", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                return target.getSecondDBDataIN();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                    target.setSecondDBDataIN((java.lang.String) value);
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
        // Registered fourth of six; all four String elements follow the same pattern, differing
        // only in the property they access.
        addFieldDescriptor(desc);

        //-- validation code for: _secondDBDataIN
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _firstDBDataOUT
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_firstDBDataOUT", "FirstDBDataOUT", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                return target.getFirstDBDataOUT();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                    target.setFirstDBDataOUT((java.lang.String) value);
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

        //-- validation code for: _firstDBDataOUT
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _secondDBDataOUT
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_secondDBDataOUT", "SecondDBDataOUT", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                return target.getSecondDBDataOUT();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    OriginatorDataBlockType target = (OriginatorDataBlockType) object;
                    target.setSecondDBDataOUT((java.lang.String) value);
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

        //-- validation code for: _secondDBDataOUT
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        // After this last registration the descriptor holds six field descriptors, in the order
        // the XML must follow.
        desc.setValidator(fieldValidator);
    }

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Null here means this descriptor names no specific access mode.
        return null;
    }

    // Null: the mapped type is described without a base descriptor.
    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // The first call loads the class by name through class$ and stores it in the static cache;
        // later calls return the cached object.
        return (class$com$pilz$ie$pssethernet$model$project$OriginatorDataBlockType == null ? (class$com$pilz$ie$pssethernet$model$project$OriginatorDataBlockType = class$("com.dravera.ie.pssethernet.model.project.OriginatorDataBlockType")) : class$com$pilz$ie$pssethernet$model$project$OriginatorDataBlockType);
    }

    public java.lang.String getNameSpacePrefix() {
        // Returns null, as no prefix is assigned in this class.
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor acts as its own type validator, so validating an object runs the field
        // validators set up in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            // Class.forName with only a name loads through this class's own class loader and
            // initialises the class.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // A missing class becomes the unchecked NoClassDefFoundError with the
            // ClassNotFoundException kept as its cause, so callers need no checked handling.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
