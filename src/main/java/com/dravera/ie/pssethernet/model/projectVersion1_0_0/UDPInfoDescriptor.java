package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class UDPInfoDescriptor.
**/
public class UDPInfoDescriptor extends UDPInfoTypeDescriptor {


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
     * Cached Class object for UDPInfo
    **/
    public static Class udpInfoClass;


      //----------------/
     //- Constructors -/
    //----------------/

    public UDPInfoDescriptor() {
        super();
        // The ByteSwapping field descriptor was already added by the superclass constructor on
        // this same instance. This call only records the type descriptor as the parent, so
        // getExtends reports it without the fields being copied again.
        setExtendsWithoutFlatten(new com.dravera.ie.pssethernet.model.projectVersion1_0_0.UDPInfoTypeDescriptor());
        // Each class keeps its own private xmlName, so this instance answers "UDPInfo" while the
        // superclass field keeps "UDPInfoType".
        xmlName = "UDPInfo";
        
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
        return super.getExtends();
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity descriptor for this Class.
    **/
    @Override()
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // This class never assigns identity, so the superclass value is the one returned.
        return (identity == null) 
            ? super.getIdentity()
            : identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java Class represented by this descriptor.
    **/
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        // The class is resolved on first use and cached in a public static field. A failed load
        // surfaces as NoClassDefFoundError.
        return udpInfoClass == null
            ? (udpInfoClass = UDPInfoDescriptor.loadClass(
                "com.dravera.ie.pssethernet.model.projectVersion1_0_0.UDPInfo"))
            : udpInfoClass;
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
            // This wraps the checked exception in an Error that keeps it as the cause, so
            // getJavaClass needs no throws clause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }

}
