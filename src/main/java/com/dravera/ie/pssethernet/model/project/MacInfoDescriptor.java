/*
 * Maps MacInfo to a "MacInfo" XML element with two required children in sequence: a MACAddress
 * string whose whitespace is preserved, then a ModifyMACAddress boolean. The handlers read and
 * write MacInfo through its getters and setters. The boolean is reported as null until its
 * has-flag is set, so a MacInfo whose flag was never set fails the minOccurs 1 check.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class MacInfoDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class MacInfoDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    // No namespace is assigned, so both namespace getters return null.
    private java.lang.String nsURI;

    private java.lang.String xmlName;

    // Never assigned, so getIdentity returns null.
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    // Cache for the MacInfo Class, filled on the first getJavaClass call.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$MacInfo;

      //----------------/
     //- Constructors -/
    //----------------/

    public MacInfoDescriptor() {
        super();
        this.xmlName = "MacInfo";
        // With a sequence compositor, MACAddress is expected before ModifyMACAddress, matching the
        // order in which they are added below.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _MACAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_MACAddress", "MACAddress", org.exolab.castor.xml.NodeType.Element);
        // The address String is replaced as a whole through setMACAddress, not changed in place.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                MacInfo target = (MacInfo) object;
                // A null address counts as absent, which breaks the required rule set below.
                return target.getMACAddress();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    MacInfo target = (MacInfo) object;
                    // A null value is stored as is and clears the address.
                    target.setMACAddress((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // Required, and with minOccurs 1 below a missing address fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _MACAddress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // "preserve" keeps the address text exactly as written, including any spaces around
            // it.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _modifyMACAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_modifyMACAddress", "ModifyMACAddress", org.exolab.castor.xml.NodeType.Element);
        // Handler for the primitive modify flag, gated on hasModifyMACAddress.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                MacInfo target = (MacInfo) object;
                // Until setModifyMACAddress runs, this returns null, so the element is treated as
                // missing rather than written as false.
                if (!target.hasModifyMACAddress()) {
                    return null;
                }
                return new java.lang.Boolean(target.getModifyMACAddress());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    MacInfo target = (MacInfo) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null value returns early, leaving the flag and its has-flag unchanged.
                        return;
                    }
                    // Calling the setter also sets the has-flag, so the next getValue returns the
                    // boxed value.
                    target.setModifyMACAddress(((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    // Failures such as a non-Boolean value are rethrown as IllegalStateException
                    // with only the message text.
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

        //-- validation code for: _modifyMACAddress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // The flag must appear at least once, so an unset has-flag makes validation fail.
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
        // Null: no access mode is declared.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        // Null: MacInfo is described with no parent descriptor.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Lazily resolves MacInfo by name and caches the Class in the static field.
        return (class$com$pilz$ie$pssethernet$model$project$MacInfo == null ? (class$com$pilz$ie$pssethernet$model$project$MacInfo = class$("com.dravera.ie.pssethernet.model.project.MacInfo")) : class$com$pilz$ie$pssethernet$model$project$MacInfo);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor validates MacInfo instances itself by using the two field validators set
        // up in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        // Returns "MacInfo", set in the constructor.
        return this.xmlName;
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // An unknown class name becomes a NoClassDefFoundError, with the original exception
            // kept as its cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
