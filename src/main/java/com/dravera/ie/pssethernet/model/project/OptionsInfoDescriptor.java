/*
 * Tells Castor how OptionsInfo maps to an XML element named OptionsInfo with two child elements,
 * Language then RebroadCast, in a fixed sequence. For each string field the constructor builds a
 * field descriptor, a handler that passes values straight through the bean's getter and setter,
 * and a required string validator that preserves whitespace. The remaining methods report the
 * element name, null namespace values, no extended descriptor, no identity, the bean's Class and
 * the descriptor itself as validator.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class OptionsInfoDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class OptionsInfoDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    // nsPrefix and nsURI are never assigned, so both stay null and OptionsInfo is described
    // without a namespace.
    private java.lang.String nsURI;

    private java.lang.String xmlName;

    // Never assigned; getIdentity returns null, so no field acts as identity.
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    // Static Class cache for the bean, filled lazily by getJavaClass.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$OptionsInfo;

      //----------------/
     //- Constructors -/
    //----------------/

    public OptionsInfoDescriptor() {
        super();
        // Must match the XML tag exactly, including case, for Castor to pick this descriptor.
        this.xmlName = "OptionsInfo";
        // Sequence order follows the order of the addFieldDescriptor calls: Language first, then
        // RebroadCast.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _language
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_language", "Language", org.exolab.castor.xml.NodeType.Element);
        // Marks the String value as immutable, so Castor assigns it as a whole.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                OptionsInfo target = (OptionsInfo) object;
                // Returns the stored string unchanged; null leaves the element out and then fails
                // the required check.
                return target.getLanguage();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    OptionsInfo target = (OptionsInfo) object;
                    // A null value is passed through and clears the language.
                    target.setLanguage((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Only the message text of the original exception is kept; it is not attached
                    // as the cause.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Returns null because a String value needs no child object created for it.
                return null;
            }
        };
        desc.setHandler(handler);
        // Marks Language as a mandatory element.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _language
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A minimum of one occurrence means a null language makes validation fail.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // With preserve, whitespace in the language text is kept as written.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _rebroadCast
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_rebroadCast", "RebroadCast", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        // Same pass-through pattern as the Language handler, bound to the RebroadCast accessors.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                OptionsInfo target = (OptionsInfo) object;
                return target.getRebroadCast();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    OptionsInfo target = (OptionsInfo) object;
                    // A non-String value fails the cast and is rethrown as IllegalStateException.
                    target.setRebroadCast((java.lang.String) value);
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

        //-- validation code for: _rebroadCast
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Required once, like Language; a null rebroadcast value fails validation.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // Whitespace in the rebroadcast text is likewise preserved, not trimmed.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
    }

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returns null, so no access mode is named for OptionsInfo.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        // Returns null: OptionsInfo is described without a parent class descriptor.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Resolves the bean's Class by name on first call and caches it in the static field.
        return (class$com$pilz$ie$pssethernet$model$project$OptionsInfo == null ? (class$com$pilz$ie$pssethernet$model$project$OptionsInfo = class$("com.dravera.ie.pssethernet.model.project.OptionsInfo")) : class$com$pilz$ie$pssethernet$model$project$OptionsInfo);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor validates OptionsInfo objects itself through the inherited validate,
        // using the field validators set up in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // A missing OptionsInfo class surfaces as NoClassDefFoundError with the lookup failure
            // attached as its cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
