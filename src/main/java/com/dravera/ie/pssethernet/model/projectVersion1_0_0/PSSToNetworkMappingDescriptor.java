package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class PSSToNetworkMappingDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class PSSToNetworkMappingDescriptor extends com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMappingTypeDescriptor {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field nsPrefix.
     */
    private java.lang.String nsPrefix;

    /**
     * Field nsURI.
     */
    private java.lang.String nsURI;

    /**
     * Field xmlName.
     */
    private java.lang.String xmlName;

    /**
     * Field identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    /**
     * Cached Class object for PSSToNetworkMapping
     */
    public static java.lang.Class _pSSToNetworkMappingClass;


      //----------------/
     //- Constructors -/
    //----------------/

    public PSSToNetworkMappingDescriptor() {
        super();
        setExtendsWithoutFlatten(new com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMappingTypeDescriptor());
        this.xmlName = "PSSToNetworkMapping";
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    /**
     * Method getExtends.
     * 
     * @return the extended descriptor
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        return super.getExtends();
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        if (this.identity == null) {
            return super.getIdentity();
        }
        return this.identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass() {
        return (_pSSToNetworkMappingClass == null ? (_pSSToNetworkMappingClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.PSSToNetworkMapping")) : _pSSToNetworkMappingClass);
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    /**
     * Loads the named class, failing with a NoClassDefFoundError if
     * it cannot be found.
     */
    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
