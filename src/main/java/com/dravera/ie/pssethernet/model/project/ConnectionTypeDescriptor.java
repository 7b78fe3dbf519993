/*
 * Tells the Castor XML framework how a ConnectionType object maps to a ConnectionType element with
 * nineteen child elements, so the marshaller and unmarshaller can move data between XML and the
 * bean. The constructor builds one field descriptor per child element. Each descriptor carries a
 * handler whose getValue reads the bean when XML is written and whose setValue stores parsed
 * values back into it, plus a validator for the element's type and occurrence count. Because the
 * compositor is a sequence, the order of the addFieldDescriptor calls is the order the child
 * elements must follow in the XML. The getters after the constructor report class-level metadata:
 * the Java class, the XML name, the namespace and the descriptor itself acting as validator.
 */
package com.dravera.ie.pssethernet.model.project;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.IntegerValidator;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Field registration, lookup by name and validation come from the base class; this subclass only
 * supplies the field list and the class metadata.
 */
public class ConnectionTypeDescriptor extends XMLClassDescriptorImpl {
    /**
     * Returned by getNameSpacePrefix; nothing in this class assigns it, so it stays null, as does
     * nsURI below.
     */
    private String nsPrefix;
    private String nsURI;
    private String xmlName;
    /**
     * Returned by getIdentity; no step here assigns it, so getIdentity yields null.
     */
    private XMLFieldDescriptor identity;
    /**
     * Lazily filled cache of the String class, shared by the six String field descriptors so that
     * after the first lookup the stored Class is reused.
     */
    public static Class class$java$lang$String;
    /**
     * Lazily filled cache for the described bean class, set on the first getJavaClass call that
     * finds it null.
     */
    public static Class class$com$pilz$ie$pssethernet$model$project$ConnectionType;

    public ConnectionTypeDescriptor() {
        // Element name for this mapping, returned by getXMLName; the nineteen children registered
        // below are nested inside it.
        this.xmlName = "ConnectionType";
        // With a sequence compositor the children must appear in the order of the
        // addFieldDescriptor calls below, from JobNumber first to EnableTCPKeepAlive last, so
        // moving a block changes the XML order that is written and expected.
        this.setCompositorAsSequence();
        Object reserved1 = null;
        Object reserved2 = null;
        Object reserved3 = null;
        // JobNumber is a primitive int field (_jobNumber), so its handler boxes the value to
        // Integer when reading and unboxes it when writing.
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_jobNumber", "JobNumber", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                // When hasJobNumber reports false the handler returns null instead of boxing the
                // int's default, so the element is left out rather than written as a number the
                // caller never set; after setJobNumber(5) it returns Integer 5 and the element
                // carries 5.
                return !target.hasJobNumber() ? null : new Integer(target.getJobNumber());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    // For this required field a null from the unmarshaller is ignored, leaving
                    // whatever value and has-state the bean already had.
                    if(value == null) {
                        return;
                    }

                    target.setJobNumber(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            // Returning null means the handler creates no object for this field; the value is a
            // simple int built from element text.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Required plus minOccurs 1 below means validation fails when getValue returns null, i.e.
        // when the has-check reports the number unset.
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        // The FieldValidator checks how often the element occurs, while the IntegerValidator,
        // given no bounds here, checks only that the value is an integer.
        FieldValidator fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        IntegerValidator integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // ConnectionNumber follows the same required-int pattern as JobNumber: absent values read
        // as null, null writes are ignored, one occurrence is demanded.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_connectionNumber", "ConnectionNumber", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasConnectionNumber() ? null : new Integer(target.getConnectionNumber());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        return;
                    }

                    target.setConnectionNumber(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // The String class comes from the lazily filled cache; the first descriptor that finds it
        // null calls loadClass and stores the result for the five later String fields.
        desc = new XMLFieldDescriptorImpl(class$java$lang$String == null?(class$java$lang$String = loadClass("java.lang.String")):class$java$lang$String, "_connectionName", "ConnectionName", NodeType.Element);
        // Marking the String field immutable makes Castor assign a new String through the setter
        // rather than change an existing value in place.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                // No has-check here: the getter's result is returned as is, so a null name reads
                // as a missing element.
                return target.getConnectionName();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    // Unlike the int handlers, a null value is passed straight to
                    // setConnectionName rather than skipped.
                    target.setConnectionName((String)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // ConnectionName is required and minOccurs is 1, so a bean whose name is null fails
        // validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        StringValidator stringValidator = new StringValidator();
        // With "preserve" the string validator keeps whitespace exactly as given, without
        // replacing or collapsing spaces.
        stringValidator.setWhiteSpace("preserve");
        fieldValidator.setValidator(stringValidator);
        desc.setValidator(fieldValidator);
        // ProtocolSelected is another required int with the same null handling as JobNumber.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_protocolSelected", "ProtocolSelected", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasProtocolSelected() ? null : new Integer(target.getProtocolSelected());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        return;
                    }

                    target.setProtocolSelected(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // RemoteAddressRange is optional: unlike the ints above it gets no setRequired(true) and
        // its validator no minOccurs of 1.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_remoteAddressRange", "RemoteAddressRange", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasRemoteAddressRange() ? null : new Integer(target.getRemoteAddressRange());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        // For this optional int a null value calls deleteRemoteAddressRange
                        // instead of being ignored as in the required fields, so writing null
                        // clears the number rather than keeping the old one.
                        target.deleteRemoteAddressRange();
                        return;
                    }

                    target.setRemoteAddressRange(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // No setRequired call here, so the XML may leave this element out.
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        // No setMinOccurs call here, unlike the required fields, so a missing element is accepted.
        fieldValidator = new FieldValidator();
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // PSSSendSource is an optional String: no required flag and no minOccurs, and a null
        // passed to setValue reaches setPSSSendSource unchanged.
        desc = new XMLFieldDescriptorImpl(class$java$lang$String == null?(class$java$lang$String = loadClass("java.lang.String")):class$java$lang$String, "_PSSSendSource", "PSSSendSource", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return target.getPSSSendSource();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    target.setPSSSendSource((String)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        stringValidator = new StringValidator();
        stringValidator.setWhiteSpace("preserve");
        fieldValidator.setValidator(stringValidator);
        desc.setValidator(fieldValidator);
        // SendLength is an optional int like RemoteAddressRange: null on write calls
        // deleteSendLength, and the has-check on read returns null when unset.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_sendLength", "SendLength", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasSendLength() ? null : new Integer(target.getSendLength());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        target.deleteSendLength();
                        return;
                    }

                    target.setSendLength(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // PSSSendDestination is an optional String handled like PSSSendSource.
        desc = new XMLFieldDescriptorImpl(class$java$lang$String == null?(class$java$lang$String = loadClass("java.lang.String")):class$java$lang$String, "_PSSSendDestination", "PSSSendDestination", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return target.getPSSSendDestination();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    target.setPSSSendDestination((String)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        stringValidator = new StringValidator();
        stringValidator.setWhiteSpace("preserve");
        fieldValidator.setValidator(stringValidator);
        desc.setValidator(fieldValidator);
        // PSSReceiveSource, again an optional immutable String with whitespace preserved.
        desc = new XMLFieldDescriptorImpl(class$java$lang$String == null?(class$java$lang$String = loadClass("java.lang.String")):class$java$lang$String, "_PSSReceiveSource", "PSSReceiveSource", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return target.getPSSReceiveSource();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    target.setPSSReceiveSource((String)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        stringValidator = new StringValidator();
        stringValidator.setWhiteSpace("preserve");
        fieldValidator.setValidator(stringValidator);
        desc.setValidator(fieldValidator);
        // PSSReceiveDestination, the last of the four optional String fields that sit between the
        // length fields.
        desc = new XMLFieldDescriptorImpl(class$java$lang$String == null?(class$java$lang$String = loadClass("java.lang.String")):class$java$lang$String, "_PSSReceiveDestination", "PSSReceiveDestination", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return target.getPSSReceiveDestination();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    target.setPSSReceiveDestination((String)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        stringValidator = new StringValidator();
        stringValidator.setWhiteSpace("preserve");
        fieldValidator.setValidator(stringValidator);
        desc.setValidator(fieldValidator);
        // ReceiveLength is the third optional int; null on write calls deleteReceiveLength.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_receiveLength", "ReceiveLength", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasReceiveLength()?null:new Integer(target.getReceiveLength());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        target.deleteReceiveLength();
                        return;
                    }

                    target.setReceiveLength(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // IPAddress is a required String: its getter's result is returned as is, so a null address
        // makes the element absent and fails the minOccurs 1 check.
        desc = new XMLFieldDescriptorImpl(class$java$lang$String == null?(class$java$lang$String = loadClass("java.lang.String")):class$java$lang$String, "_IPAddress", "IPAddress", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return target.getIPAddress();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    target.setIPAddress((String)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        stringValidator = new StringValidator();
        stringValidator.setWhiteSpace("preserve");
        fieldValidator.setValidator(stringValidator);
        desc.setValidator(fieldValidator);
        // From TransportMechanism through ModbusUnit follow four required ints with the JobNumber
        // null handling: null reads as absent, null writes are ignored.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_transportMechanism", "TransportMechanism", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasTransportMechanism() ? null : new Integer(target.getTransportMechanism());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        return;
                    }

                    target.setTransportMechanism(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // Port is another required int; its IntegerValidator sets no range, so any int passes.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_port", "Port", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasPort() ? null : new Integer(target.getPort());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        return;
                    }

                    target.setPort(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // TCPConnectionType is stored as a plain int; no allowed values are enforced here.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_TCPConnectionType", "TCPConnectionType", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasTCPConnectionType() ? null : new Integer(target.getTCPConnectionType());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        return;
                    }

                    target.setTCPConnectionType(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // Timeout is a required int; the validator places no limit on its size or sign.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_timeout", "Timeout", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasTimeout() ? null : new Integer(target.getTimeout());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        return;
                    }

                    target.setTimeout(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // ModbusUnit is the last required int before the two boolean fields.
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_modbusUnit", "ModbusUnit", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasModbusUnit() ? null : new Integer(target.getModbusUnit());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        return;
                    }

                    target.setModbusUnit(((Integer)value).intValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        integerValidator = new IntegerValidator();
        fieldValidator.setValidator(integerValidator);
        desc.setValidator(fieldValidator);
        // ByteSwapping is a primitive boolean field, so the handler boxes to Boolean when reading
        // and unboxes when writing.
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_byteSwapping", "ByteSwapping", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                // When hasByteSwapping reports false the handler returns null, so an unset flag is
                // left out rather than written as false.
                return !target.hasByteSwapping() ? null : new Boolean(target.getByteSwapping());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        return;
                    }

                    // The value must be a Boolean; any other type raises a ClassCastException that
                    // the catch below turns into IllegalStateException.
                    target.setByteSwapping(((Boolean)value).booleanValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Required with minOccurs 1, so an unset flag fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        // The BooleanValidator checks that the value is a boolean.
        BooleanValidator booleanValidator = new BooleanValidator();
        fieldValidator.setValidator(booleanValidator);
        desc.setValidator(fieldValidator);
        // EnableTCPKeepAlive is the last element in the sequence and uses the same
        // required-boolean pattern as ByteSwapping.
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_enableTCPKeepAlive", "EnableTCPKeepAlive", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType)object;
                return !target.hasEnableTCPKeepAlive() ? null : new Boolean(target.getEnableTCPKeepAlive());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType)object;
                    if(value == null) {
                        return;
                    }

                    target.setEnableTCPKeepAlive(((Boolean)value).booleanValue());
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setRequired(true);
        desc.setMultivalued(false);
        this.addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        booleanValidator = new BooleanValidator();
        fieldValidator.setValidator(booleanValidator);
        desc.setValidator(fieldValidator);
    }

    /**
     * Returning null leaves the access mode to the framework's default.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * No parent descriptor is named, so every mapped field comes from the list built in the
     * constructor.
     */
    public ClassDescriptor getExtends() {
        return null;
    }

    /**
     * Returns the identity field, which nothing in this class assigns, so the result is null.
     */
    public FieldDescriptor getIdentity() {
        return this.identity;
    }

    /**
     * The bean class is resolved through loadClass on the first call and cached in the static
     * field; the check is unsynchronized, so concurrent first calls may each load it, but
     * Class.forName returns the same class for the same loader.
     */
    public Class getJavaClass() {
        return class$com$pilz$ie$pssethernet$model$project$ConnectionType == null?(class$com$pilz$ie$pssethernet$model$project$ConnectionType = loadClass("com.dravera.ie.pssethernet.model.project.ConnectionType")):class$com$pilz$ie$pssethernet$model$project$ConnectionType;
    }

    public String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public String getNameSpaceURI() {
        return this.nsURI;
    }

    /**
     * The descriptor acts as its own validator: the base class validates an instance by applying
     * each field descriptor's FieldValidator.
     */
    public TypeValidator getValidator() {
        return this;
    }

    /**
     * Returns "ConnectionType" as set in the constructor.
     */
    public String getXMLName() {
        return this.xmlName;
    }

    /**
     * Looks up a class by name with Class.forName, which is used to fill the two static caches
     * above.
     */
    public static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A ClassNotFoundException is turned into an unchecked NoClassDefFoundError that keeps
            // the original as its cause, so callers need no try block and a missing class shows up
            // as an Error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
