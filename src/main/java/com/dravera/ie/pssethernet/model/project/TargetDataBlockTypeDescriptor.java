/*
 * Tells Castor how TargetDataBlockType maps to XML: a TargetDataBlockType element whose content is
 * a sequence of two required boolean children, Assemblyobject100 then Assemblyobject101. The
 * constructor registers one field descriptor per child. Each has an anonymous handler that reaches
 * the bean through its get, has and set methods, and a validator that demands one occurrence.
 * Castor calls getValue when marshalling or validating and setValue when unmarshalling. The bean's
 * has-flags are what let a missing element show up as null.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class TargetDataBlockTypeDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class TargetDataBlockTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI;

    private java.lang.String xmlName;

    // Never assigned in this class, so getIdentity yields null and the type has no identity field.
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType;

      //----------------/
     //- Constructors -/
    //----------------/

    public TargetDataBlockTypeDescriptor() {
        super();
        this.xmlName = "TargetDataBlockType";
        // The sequence compositor makes the children order-sensitive, and the order of the
        // addFieldDescriptor calls below sets the order Castor uses for them.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _assemblyobject100
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_assemblyobject100", "Assemblyobject100", org.exolab.castor.xml.NodeType.Element);
        // Reaches the bean only through its public accessors, never through the field directly.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                TargetDataBlockType target = (TargetDataBlockType) object;
                // Returning null for an unset flag makes Castor treat the element as absent.
                // Marshalling then omits it and the required check fails, instead of a default
                // false being written.
                if (!target.hasAssemblyobject100()) {
                    return null;
                }
                // Boxes the primitive because the handler contract works on Objects.
                return new java.lang.Boolean(target.getAssemblyobject100());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    TargetDataBlockType target = (TargetDataBlockType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null value leaves both the flag and its has-flag unchanged.
                        return;
                    }
                    // A value that is not a Boolean raises ClassCastException, which the catch
                    // rethrows as IllegalStateException carrying only the message text.
                    target.setAssemblyobject100(((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returning null means there is no child object to create, which fits a primitive
            // field.
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // Marks the element mandatory; together with minOccurs 1 below, an unset flag fails
        // validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _assemblyobject100
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Requires at least one occurrence, and setMultivalued(false) allows at most one, so
        // exactly one Assemblyobject100 is expected.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // Checks that the value itself is a boolean.
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _assemblyobject101
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_assemblyobject101", "Assemblyobject101", org.exolab.castor.xml.NodeType.Element);
        // Mirrors the Assemblyobject100 handler and differs only in calling the 101 accessors.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                TargetDataBlockType target = (TargetDataBlockType) object;
                if (!target.hasAssemblyobject101()) {
                    return null;
                }
                return new java.lang.Boolean(target.getAssemblyobject101());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    TargetDataBlockType target = (TargetDataBlockType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setAssemblyobject101(((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // Makes the second flag mandatory on the same terms as the first.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _assemblyobject101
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
        // Null because TargetDataBlockType extends no other bound type.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Resolved lazily through class$ and cached in the static field.
        return (class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType == null ? (class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType = class$("com.dravera.ie.pssethernet.model.project.TargetDataBlockType")) : class$com$pilz$ie$pssethernet$model$project$TargetDataBlockType);
    }

    public java.lang.String getNameSpacePrefix() {
        // nsPrefix and nsURI are never assigned, so the element is mapped without a namespace.
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor itself serves as the type validator, so Castor's Validator checks each
        // field validator registered in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
