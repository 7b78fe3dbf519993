/*
 * Tells Castor how NetworkToPSSMapping maps to an XML element named NetworkToPSSMapping with five
 * child elements in a fixed sequence. The constructor handles one field at a time, building three
 * pieces for it. An XMLFieldDescriptorImpl gives the Java type, field name and element name. An
 * anonymous XMLFieldHandler moves values through the bean's getters, setters and has-methods. A
 * FieldValidator requires at least one occurrence. Each field descriptor is then registered with
 * addFieldDescriptor. The remaining methods report fixed settings to Castor: the element name,
 * null namespace values, no extended descriptor, no identity, and the descriptor itself as
 * validator.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class NetworkToPSSMappingDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class NetworkToPSSMappingDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    // nsPrefix and nsURI are never assigned here, so both stay null and the element is described
    // without a namespace.
    private java.lang.String nsURI;

    // Set once in the constructor and returned by getXMLName.
    private java.lang.String xmlName;

    // Never assigned, so getIdentity returns null and no field serves as identity.
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    // A separate static Class cache from the one in the bean class, filled lazily by getJavaClass
    // through class$.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$NetworkToPSSMapping;

      //----------------/
     //- Constructors -/
    //----------------/

    public NetworkToPSSMappingDescriptor() {
        super();
        // Castor matches this name against the XML tag, so it must equal the element name exactly,
        // including case.
        this.xmlName = "NetworkToPSSMapping";
        // As a sequence, the child elements are described in the order their descriptors are added
        // below: MappingNumber, PSSAddress, ElementNumber, AssemblyObjectNumber, then
        // RemoveRunIdleHeader.
        setCompositorAsSequence();
        // These three locals are reassigned for each field in turn; every descriptor keeps the
        // handler and validator objects it was given before the variables are reused.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _mappingNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_mappingNumber", "MappingNumber", org.exolab.castor.xml.NodeType.Element);
        // Boxes the int for Castor and unboxes it on the way back, going through the bean's
        // has-flag.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                // An unset number becomes null rather than 0, so Castor treats the element as
                // absent; for a new bean with no setMappingNumber call, the required check below
                // then fails.
                if (!target.hasMappingNumber()) {
                    return null;
                }
                return new java.lang.Integer(target.getMappingNumber());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    // The cast expects an Integer; a value of any other type raises
                    // ClassCastException, which is rethrown as IllegalStateException carrying only
                    // the message text, not the original as cause.
                    target.setMappingNumber(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Returns null because the value is a plain int, so no child object needs to be
                // created.
                return null;
            }
        };
        desc.setHandler(handler);
        // Marks MappingNumber as a mandatory element of the sequence.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _mappingNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // With a minimum of one occurrence, validation fails whenever getValue yields null, which
        // for this field means the number was never set.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // No bounds are set on this IntegerValidator, so any int value passes the type check.
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _PSSAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_PSSAddress", "PSSAddress", org.exolab.castor.xml.NodeType.Element);
        // Marks the String value as immutable, so Castor assigns a whole new value instead of
        // changing an existing one.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                // There is no has-flag for the address; a null address makes the element absent
                // and fails the required check.
                return target.getPSSAddress();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                    // Unlike the int handlers, a null value here is passed to the setter and
                    // clears the address.
                    target.setPSSAddress((java.lang.String) value);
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

        //-- validation code for: _PSSAddress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // With preserve, spaces, tabs and line breaks in the address are kept exactly as
            // written rather than trimmed or collapsed.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _elementNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_elementNumber", "ElementNumber", org.exolab.castor.xml.NodeType.Element);
        // Follows the same null-when-unset and box/unbox rules as the MappingNumber handler, using
        // the ElementNumber accessors.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                if (!target.hasElementNumber()) {
                    return null;
                }
                return new java.lang.Integer(target.getElementNumber());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Returning early leaves both the stored number and its has-flag
                        // unchanged, so a null never resets an element number that was already
                        // set.
                        return;
                    }
                    target.setElementNumber(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _elementNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // An unset ElementNumber gives null from getValue and so fails this minimum of one.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _assemblyObjectNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_assemblyObjectNumber", "AssemblyObjectNumber", org.exolab.castor.xml.NodeType.Element);
        // Same pattern again, bound to the AssemblyObjectNumber accessors.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                if (!target.hasAssemblyObjectNumber()) {
                    return null;
                }
                return new java.lang.Integer(target.getAssemblyObjectNumber());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    // A non-Integer value fails the cast and surfaces as IllegalStateException.
                    target.setAssemblyObjectNumber(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _assemblyObjectNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Required like the other numbers; an unset AssemblyObjectNumber makes validation fail.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _removeRunIdleHeader
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_removeRunIdleHeader", "RemoveRunIdleHeader", org.exolab.castor.xml.NodeType.Element);
        // The boolean field uses Boolean boxing in place of Integer but otherwise follows the same
        // handler pattern.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                // Because of this check, an explicit false is written as an element while an unset
                // flag is left out; the unset case then fails the required check below.
                if (!target.hasRemoveRunIdleHeader()) {
                    return null;
                }
                return new java.lang.Boolean(target.getRemoveRunIdleHeader());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    NetworkToPSSMapping target = (NetworkToPSSMapping) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    // Expects a Boolean; another type ends in IllegalStateException through the
                    // catch below.
                    target.setRemoveRunIdleHeader(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _removeRunIdleHeader
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // BooleanValidator checks only that the value is a boolean.
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
    }

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returns null, so this descriptor names no access mode.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        // Returns null: NetworkToPSSMapping is described without a parent class descriptor.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Loads the bean's Class by name on first call and caches it, so Castor can pair this
        // descriptor with NetworkToPSSMapping.
        return (class$com$pilz$ie$pssethernet$model$project$NetworkToPSSMapping == null ? (class$com$pilz$ie$pssethernet$model$project$NetworkToPSSMapping = class$("com.dravera.ie.pssethernet.model.project.NetworkToPSSMapping")) : class$com$pilz$ie$pssethernet$model$project$NetworkToPSSMapping);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // Returning this makes the class descriptor its own TypeValidator, so object validation
        // goes through the inherited validate, which applies the field validators built in the
        // constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // A missing bean class surfaces as NoClassDefFoundError that carries the
            // ClassNotFoundException as its cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
