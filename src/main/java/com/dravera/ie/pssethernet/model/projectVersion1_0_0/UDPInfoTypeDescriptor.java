package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class UDPInfoTypeDescriptor.
**/
public class UDPInfoTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //-----------------------------/
     //- Class/Member Variables    -/
    //-----------------------------/

    /**
     * Field nsPrefix
    **/
    private java.lang.String nsPrefix;

    /**
     * Field nsURI
    **/
    private java.lang.String nsURI;

    /**
     * Field xmlName
    **/
    private java.lang.String xmlName;

    /**
     * Field identity
    **/
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    /**
     * Cached Class object for UDPInfoType
    **/
    public static Class udpInfoTypeClass;


      //----------------/
     //- Constructors -/
    //----------------/

    public UDPInfoTypeDescriptor() {
        super();
        xmlName = "UDPInfoType";
        // Child elements are treated as an ordered sequence. ByteSwapping is the only one
        // registered here.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  temp          = null;
        org.exolab.castor.xml.XMLFieldHandler     handler                = null;
        org.exolab.castor.xml.FieldValidator      fieldValidator         = null;
        //--------------------/
        //- Initialize elements -/
        //--------------------/

        //-- descriptor and validation code for: _byteSwapping
        temp = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_byteSwapping", "ByteSwapping", org.exolab.castor.xml.NodeType.Element);
        // The handler converts between the primitive field and the boxed values the descriptor
        // works with.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                UDPInfoType target = (UDPInfoType) object;
                // An unset field is reported as null rather than false. This lets a missing value
                // count as absent for the required check.
                if(!target.hasByteSwapping()) { return null; }
                return new java.lang.Boolean(target.getByteSwapping());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    UDPInfoType target = (UDPInfoType) object;
                    // null values are ignored
                    if (value == null) {
                        // A null value leaves the has-flag false instead of storing false.
                        return;
                    }
                    // A value that is not a Boolean fails the cast. Only the message text of that
                    // exception is carried into the IllegalStateException.
                    target.setByteSwapping( ((java.lang.Boolean)value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // The field is a primitive boolean, so there is no child object to construct.
                return null;
            }
        } );
        temp.setHandler(handler);
        // The field is marked required here and given minOccurs 1 below, so a value must be
        // present.
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            // The value is checked as a boolean type.
            fieldValidator.setValidator(typeValidator);
        }
        temp.setValidator(fieldValidator);
        
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
    **/
    @Override()
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

    /**
     * Method getExtends.
     * 
     * @return the extended ClassDescriptor.
    **/
    @Override()
    public org.exolab.castor.mapping.ClassDescriptor getExtends(
    ) {
        // This type is the root of its hierarchy. UDPInfoDescriptor reports it as its parent.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity descriptor for this Class.
    **/
    @Override()
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java Class represented by this descriptor.
    **/
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        // This cache is separate from UDPInfoType.udpInfoTypeClass, which has the same name, and
        // each is filled independently.
        return udpInfoTypeClass == null
            ? (udpInfoTypeClass = UDPInfoTypeDescriptor.loadClass(
                "com.dravera.ie.pssethernet.model.projectVersion1_0_0.UDPInfoType"))
            : udpInfoTypeClass;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
    **/
    @Override()
    public java.lang.String getNameSpacePrefix(
    ) {
        return nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
    **/
    @Override()
    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
    **/
    @Override()
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor serves as its own TypeValidator.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
    **/
    @Override()
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    }

    /**
     * Method loadClass.
     * 
     * @param name the class name.
    **/
    public static java.lang.Class loadClass(
            final java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }

}
