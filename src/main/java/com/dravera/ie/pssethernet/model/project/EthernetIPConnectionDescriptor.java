package com.dravera.ie.pssethernet.model.project;

/**
 * Class EthernetIPConnectionDescriptor.
 */
@SuppressWarnings("all")
public class EthernetIPConnectionDescriptor extends com.dravera.ie.pssethernet.model.project.EthernetIPConnectionTypeDescriptor {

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
     * Field class.
     */
    @SuppressWarnings("unused")
    private static java.lang.Class ethernetIPConnectionClass;

    //-----------------------------/
    //- Method/Interface Methods -/
    //----------------------------/

    public EthernetIPConnectionDescriptor() {
        super();
        // EthernetIPConnection adds no fields of its own. Its XML fields come from the
        // EthernetIPConnectionTypeDescriptor set here as the parent.
        setExtendsWithoutFlatten(new com.dravera.ie.pssethernet.model.project.EthernetIPConnectionTypeDescriptor());
        // Element name EthernetIPConnection uses in the project XML.
        xmlName = "EthernetIPConnection";
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // null means this descriptor names no access mode of its own.
        return null;
    }

    /**
     * Method getExtends.
     * 
     * @return the extended ClassDescriptor.
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends(
    ) {
        return super.getExtends();
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity descriptor.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Uses the parent descriptor's identity while no identity of its own is set.
        return (identity == null) 
            ? super.getIdentity() 
            : identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java Class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Loaded on first call and cached in a static field without a lock. Concurrent first calls
        // may each load the class; all of them look up the same name.
        return (ethernetIPConnectionClass == null) 
            ? ethernetIPConnectionClass = loadClass("com.dravera.ie.pssethernet.model.project.EthernetIPConnection")
            : ethernetIPConnectionClass;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself serves as the TypeValidator for EthernetIPConnection.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    }

    /**
     * Private here, so only getJavaClass uses this loader.
     */
    private static java.lang.Class loadClass(final java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked NoClassDefFoundError, so getJavaClass declares
            // no checked exception; the cause is kept for diagnosis.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
