/*
 * Tells Castor how `ProtocolInfoType` maps to XML: an element named `ProtocolInfoType` whose
 * children `TCPInfo`, `UDPInfo`, `ModbusInfo` and `EthernetIPInfo` form a sequence in that order.
 * The constructor builds one element descriptor per child. Each descriptor gets an anonymous
 * handler that reads and writes through the bean's getters and setters, and that creates an empty
 * child object while unmarshalling. The static `Class` fields are lazily loaded caches shared by
 * all descriptor instances. The namespace and identity fields are never assigned here, so their
 * getters return null.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ProtocolInfoTypeDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ProtocolInfoTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    // `nsURI` and `nsPrefix` stay null, so the element is written without a namespace.
    private java.lang.String nsURI;

    private java.lang.String xmlName;

    // `identity` is never assigned, so `getIdentity` always returns null and the type has no
    // identity field.
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    public static java.lang.Class _protocolInfoTypeClass;

    // Each of these caches is filled on first use by the constructor or `getJavaClass` and then
    // reused by later descriptor instances.
    public static java.lang.Class _ethernetIPInfoClass;

    public static java.lang.Class _modbusInfoClass;

    public static java.lang.Class _tCPInfoClass;

    public static java.lang.Class _uDPInfoClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public ProtocolInfoTypeDescriptor() {
        super();
        this.xmlName = "ProtocolInfoType";
        // With a sequence compositor the order of the `addFieldDescriptor` calls below fixes the
        // expected element order. Swapping two blocks changes which child order counts as valid.
        setCompositorAsSequence();
        // These three locals are reused for every field, so each block must finish `setHandler`,
        // `addFieldDescriptor` and `setValidator` before `desc` is reassigned.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _TCPInfo
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((_tCPInfoClass == null ? (_tCPInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.TCPInfo")) : _tCPInfoClass), "_TCPInfo", "TCPInfo", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProtocolInfoType target = (ProtocolInfoType) object;
                return target.getTCPInfo();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProtocolInfoType target = (ProtocolInfoType) object;
                    target.setTCPInfo((TCPInfo) value);
                } catch (java.lang.Exception ex) {
                    // Any failure, such as a `ClassCastException` from a wrong value type, is
                    // rethrown with only its `toString` text; the original stack trace and cause
                    // are not kept.
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Castor calls this while unmarshalling to get an empty `TCPInfo` to fill; `parent` is
            // ignored.
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return new TCPInfo();
            }
        };
        desc.setHandler(handler);
        // Not multivalued: the property holds one object, not a collection.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _TCPInfo
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // `desc` still points at the descriptor added above, so attaching the validator after
        // `addFieldDescriptor` still affects the registered descriptor.
        desc.setValidator(fieldValidator);

        //-- _UDPInfo
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((_uDPInfoClass == null ? (_uDPInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.UDPInfo")) : _uDPInfoClass), "_UDPInfo", "UDPInfo", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProtocolInfoType target = (ProtocolInfoType) object;
                return target.getUDPInfo();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProtocolInfoType target = (ProtocolInfoType) object;
                    target.setUDPInfo((UDPInfo) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return new UDPInfo();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _UDPInfo
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _modbusInfo
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((_modbusInfoClass == null ? (_modbusInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.ModbusInfo")) : _modbusInfoClass), "_modbusInfo", "ModbusInfo", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProtocolInfoType target = (ProtocolInfoType) object;
                return target.getModbusInfo();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProtocolInfoType target = (ProtocolInfoType) object;
                    target.setModbusInfo((ModbusInfo) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return new ModbusInfo();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _modbusInfo
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _ethernetIPInfo
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((_ethernetIPInfoClass == null ? (_ethernetIPInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPInfo")) : _ethernetIPInfoClass), "_ethernetIPInfo", "EthernetIPInfo", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProtocolInfoType target = (ProtocolInfoType) object;
                return target.getEthernetIPInfo();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProtocolInfoType target = (ProtocolInfoType) object;
                    target.setEthernetIPInfo((EthernetIPInfo) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return new EthernetIPInfo();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _ethernetIPInfo
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
    }

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // No access mode is given; it is left to Castor's handling of a null value.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        // Returns null: no parent class descriptor is declared, so only the four fields added in
        // the constructor describe the type.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // This is the link Castor uses from this descriptor to the bean class; it shares the
        // lazy-load pattern of the constructor.
        return (_protocolInfoTypeClass == null ? (_protocolInfoTypeClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProtocolInfoType")) : _protocolInfoTypeClass);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // Returns the descriptor itself, since `XMLClassDescriptorImpl` also acts as a
        // `TypeValidator` and applies the field validators set in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    // Has the same behaviour as `ProtocolInfoType.loadClass`: a missing class surfaces as
    // `NoClassDefFoundError`, with the `ClassNotFoundException` as its cause.
    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
