/*
 * Describes ModbusInfo to Castor by reusing ModbusInfoTypeDescriptor. The super constructor
 * registers all four ModbusInfoType fields on this descriptor, and this constructor then records a
 * separate ModbusInfoTypeDescriptor as parent and sets the element name to ModbusInfo. Identity
 * lookups fall back to the inherited descriptor, and getJavaClass reports ModbusInfo.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class ModbusInfoDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ModbusInfoDescriptor extends com.dravera.ie.pssethernet.model.project.ModbusInfoTypeDescriptor {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI;

    private java.lang.String xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$ModbusInfo;

      //----------------/
     //- Constructors -/
    //----------------/

    public ModbusInfoDescriptor() {
        // Runs the ModbusInfoTypeDescriptor constructor, which adds the ByteSwapping,
        // MappedAddresses, ModbusUnit and MultipleFrames field descriptors to this instance.
        super();
        // Builds a second, independent ModbusInfoTypeDescriptor purely to serve as the recorded
        // parent.
        setExtendsWithoutFlatten(new com.dravera.ie.pssethernet.model.project.ModbusInfoTypeDescriptor());
        // This sets this class's own xmlName field; the parent class keeps its private copy as
        // ModbusInfoType, and getXMLName here returns ModbusInfo.
        this.xmlName = "ModbusInfo";
    }

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        return super.getExtends();
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // identity is never assigned in this class, so the result comes from
        // ModbusInfoTypeDescriptor.getIdentity.
        if (this.identity == null) {
            return super.getIdentity();
        }
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Reports ModbusInfo, so Castor creates ModbusInfo objects. The inherited handlers cast to
        // ModbusInfoType, which works because ModbusInfo is its subclass.
        return (class$com$pilz$ie$pssethernet$model$project$ModbusInfo == null ? (class$com$pilz$ie$pssethernet$model$project$ModbusInfo = class$("com.dravera.ie.pssethernet.model.project.ModbusInfo")) : class$com$pilz$ie$pssethernet$model$project$ModbusInfo);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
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
