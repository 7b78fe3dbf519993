/*
 * Tells Castor how a ConnectionType maps to an XML element named ConnectionType, whose child
 * elements form a sequence. The constructor builds fifteen field descriptors, one per property.
 * Each one gets an XMLFieldHandler that reads and writes the property through ConnectionType's
 * getters and setters, and a FieldValidator that says whether the element must appear and what
 * value type it holds. Eight fields are required and seven are optional. For int fields, the
 * handlers turn a lowered has-flag into null, which is how an unset required number is caught
 * during validation.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ConnectionTypeDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ConnectionTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI;

    private java.lang.String xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    public static java.lang.Class _connectionTypeClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public ConnectionTypeDescriptor() {
        super();
        // Element name used when a ConnectionType is written; ConnectionDescriptor keeps its own
        // name in a separate field.
        this.xmlName = "ConnectionType";
        // Child elements are expected in the order their descriptors are added below. Moving an
        // addFieldDescriptor block therefore changes the element order the XML must follow.
        setCompositorAsSequence();
        // These three locals are reused for every field below, and each block reassigns them
        // before use. A block copied without its own assignments would configure the previous
        // field.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _jobNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_jobNumber", "JobNumber", org.exolab.castor.xml.NodeType.Element);
        // This handler connects Castor to the JobNumber property; the same pattern repeats for
        // each int field below.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                // An unset int is reported as null rather than 0, so Castor treats the element as
                // missing. With jobNumber never set, the minOccurs of 1 below makes validation
                // fail instead of writing JobNumber as 0.
                if (!target.hasJobNumber()) {
                    return null;
                }
                return new java.lang.Integer(target.getJobNumber());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // For this required field the null branch only returns. The field keeps
                        // its earlier value and has-flag, unlike the optional ints below, which
                        // call their delete method.
                        return;
                    }
                    // The parsed element content arrives as an Integer. It is unboxed into the int
                    // setter, which raises the has-flag.
                    target.setJobNumber(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    // Any failure, such as a ClassCastException for a value that is not an
                    // Integer, is rethrown as IllegalStateException carrying only the original's
                    // toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Returns null because the field holds a simple value, so there is no nested
                // object to create.
                return null;
            }
        };
        // From here on Castor reads and writes JobNumber through the anonymous handler built
        // above.
        desc.setHandler(handler);
        // Marks the element as required for marshalling and unmarshalling; the FieldValidator's
        // minOccurs below enforces the same rule during validation.
        desc.setRequired(true);
        // A connection holds a single value here, not a list.
        desc.setMultivalued(false);
        // Registering the descriptor fixes its position in the sequence.
        addFieldDescriptor(desc);

        //-- validation code for: _jobNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // At least one JobNumber element must be present.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // Checks the value as an integer; no bounds are set, so any int passes.
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        // The validator is attached after addFieldDescriptor, which works because desc is the same
        // object that was registered.
        desc.setValidator(fieldValidator);

        //-- _connectionNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_connectionNumber", "ConnectionNumber", org.exolab.castor.xml.NodeType.Element);
        // Same handler pattern as JobNumber, backed by hasConnectionNumber and
        // setConnectionNumber.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                if (!target.hasConnectionNumber()) {
                    return null;
                }
                // Boxing the int gives Castor an object it can write as element text; for example,
                // 3 becomes the text 3.
                return new java.lang.Integer(target.getConnectionNumber());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setConnectionNumber(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _connectionNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        // ConnectionNumber's validator mirrors JobNumber's: it must occur once and is
        // integer-typed.
        desc.setValidator(fieldValidator);

        //-- _connectionName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_connectionName", "ConnectionName", org.exolab.castor.xml.NodeType.Element);
        // Strings are immutable, so the field is flagged that way and Castor assigns a whole new
        // value through setValue.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                // Strings have no has-flag, so a null from the getter means the element is absent.
                return target.getConnectionName();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // A null value is stored as it is, which clears the name.
                    target.setConnectionName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // ConnectionName is required even though the property can be null; a null name fails
        // validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _connectionName
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A missing or null ConnectionName therefore fails validation.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // Whitespace in the text is kept as written rather than collapsed or trimmed before
            // the checks.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _protocolSelected
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_protocolSelected", "ProtocolSelected", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                if (!target.hasProtocolSelected()) {
                    return null;
                }
                // Returns the stored number only after setProtocolSelected has run; a freshly
                // built object gives null here.
                return new java.lang.Integer(target.getProtocolSelected());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setProtocolSelected(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _protocolSelected
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // ProtocolSelected must occur once; the integer validator sets no allowed values, so any
        // int is accepted.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _remoteAddressRange
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_remoteAddressRange", "RemoteAddressRange", org.exolab.castor.xml.NodeType.Element);
        // Handler for the first optional int field; unlike the required ones, its null branch
        // clears the flag.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                if (!target.hasRemoteAddressRange()) {
                    return null;
                }
                return new java.lang.Integer(target.getRemoteAddressRange());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Lowers the has-flag so a later getValue returns null and the element is
                        // left out, though the old number stays in the field.
                        target.deleteRemoteAddressRange();
                        return;
                    }
                    // A present value, for example 5, both stores 5 and raises
                    // hasRemoteAddressRange.
                    target.setRemoteAddressRange(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // There is no setRequired call here, so RemoteAddressRange may be absent.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _remoteAddressRange
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // No minimum occurrence is set, unlike for the required fields; only the integer type
            // is checked.
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _PSSSendSource
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_PSSSendSource", "PSSSendSource", org.exolab.castor.xml.NodeType.Element);
        // PSSSendSource and the three PSS strings after it are optional strings. They have the
        // same immutable flag and preserve-whitespace validation as ConnectionName, but neither
        // setRequired nor minOccurs.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                // The getter result is passed straight through, so null means there is no
                // PSSSendSource element.
                return target.getPSSSendSource();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    target.setPSSSendSource((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // Registered right after RemoteAddressRange, which makes it sixth in the sequence.
        addFieldDescriptor(desc);

        //-- validation code for: _PSSSendSource
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _sendLength
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_sendLength", "SendLength", org.exolab.castor.xml.NodeType.Element);
        // SendLength follows the RemoteAddressRange pattern: it is optional, and deleteSendLength
        // is called on null.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                if (!target.hasSendLength()) {
                    return null;
                }
                // Returns null after deleteSendLength even if a number was set before, which keeps
                // SendLength out of the XML.
                return new java.lang.Integer(target.getSendLength());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Clears only the flag; a value set earlier stays in the object but is no
                        // longer written.
                        target.deleteSendLength();
                        return;
                    }
                    target.setSendLength(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _sendLength
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        // Only the integer type is checked; SendLength is neither required nor bounded.
        desc.setValidator(fieldValidator);

        //-- _PSSSendDestination
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_PSSSendDestination", "PSSSendDestination", org.exolab.castor.xml.NodeType.Element);
        // Optional string; a null from the getter leaves the element out.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                return target.getPSSSendDestination();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // For any other value type, the cast to String fails inside the try and is
                    // rethrown as IllegalStateException.
                    target.setPSSSendDestination((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _PSSSendDestination
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        // Text is validated with whitespace preserved, so leading or trailing spaces count as part
        // of the value.
        desc.setValidator(fieldValidator);

        //-- _PSSReceiveSource
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_PSSReceiveSource", "PSSReceiveSource", org.exolab.castor.xml.NodeType.Element);
        // Optional string mapped to the PSSReceiveSource element.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                return target.getPSSReceiveSource();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // Null is stored as it is, which leaves the element out on output.
                    target.setPSSReceiveSource((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _PSSReceiveSource
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _PSSReceiveDestination
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_PSSReceiveDestination", "PSSReceiveDestination", org.exolab.castor.xml.NodeType.Element);
        // Optional string mapped to PSSReceiveDestination, the last string before ReceiveLength in
        // the sequence.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                return target.getPSSReceiveDestination();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // Same assignment pattern as the other PSS strings.
                    target.setPSSReceiveDestination((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _PSSReceiveDestination
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _receiveLength
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_receiveLength", "ReceiveLength", org.exolab.castor.xml.NodeType.Element);
        // ReceiveLength is the third and last optional int, handled like SendLength.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                if (!target.hasReceiveLength()) {
                    return null;
                }
                // Null when the value is unset or deleted; otherwise the boxed number for the
                // ReceiveLength element.
                return new java.lang.Integer(target.getReceiveLength());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // On null the flag is lowered through deleteReceiveLength, so getValue
                        // reports the element as absent afterwards.
                        target.deleteReceiveLength();
                        return;
                    }
                    target.setReceiveLength(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // Registered eleventh, just before IPAddress.
        addFieldDescriptor(desc);

        //-- validation code for: _receiveLength
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _IPAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_IPAddress", "IPAddress", org.exolab.castor.xml.NodeType.Element);
        // IPAddress is a required string: it uses the same handler as the optional strings, plus
        // setRequired and a minOccurs of 1.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                return target.getIPAddress();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // The text is stored as given; no address format check is made here or in the
                    // StringValidator below.
                    target.setIPAddress((java.lang.String) value);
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

        //-- validation code for: _IPAddress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A connection without IPAddress text therefore fails validate and isValid on
        // ConnectionType.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _transportMechanism
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_transportMechanism", "TransportMechanism", org.exolab.castor.xml.NodeType.Element);
        // The last three ints are required and use the JobNumber pattern, in which a null value is
        // ignored.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                if (!target.hasTransportMechanism()) {
                    return null;
                }
                // With the flag raised, the current value is boxed; with it lowered, Castor sees
                // the element as missing.
                return new java.lang.Integer(target.getTransportMechanism());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Null leaves the existing value and flag untouched.
                        return;
                    }
                    target.setTransportMechanism(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // Required for marshalling and unmarshalling, matching the minOccurs of 1 set below.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _transportMechanism
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _port
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_port", "Port", org.exolab.castor.xml.NodeType.Element);
        // Port is required; no range check is configured, so the IntegerValidator accepts any int
        // value.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                if (!target.hasPort()) {
                    return null;
                }
                // An unset port reads as null here, not 0, so validation flags it as missing.
                return new java.lang.Integer(target.getPort());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setPort(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _port
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _TCPConnectionType
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_TCPConnectionType", "TCPConnectionType", org.exolab.castor.xml.NodeType.Element);
        // TCPConnectionType is the final element of the sequence and, like Port, it is required.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ConnectionType target = (ConnectionType) object;
                if (!target.hasTCPConnectionType()) {
                    return null;
                }
                // Boxed value of the final element; null while hasTCPConnectionType is false.
                return new java.lang.Integer(target.getTCPConnectionType());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ConnectionType target = (ConnectionType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    // The boxed Integer is unboxed here; a value of another type ends up in the
                    // catch below.
                    target.setTCPConnectionType(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _TCPConnectionType
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Without a TCPConnectionType element validation fails, since minOccurs is 1 and an unset
        // flag yields null.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        // This is the last validator attached; the constructor ends with fifteen descriptors in
        // sequence order.
        desc.setValidator(fieldValidator);
    }

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // No access mode is specified for this descriptor.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        // Returns null: this descriptor is built without a base descriptor.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // identity is private and never assigned in this class, so this returns null and no field
        // acts as an identity.
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Lazily loads and caches ConnectionType's Class in a static field. Concurrent first calls
        // may each load it, and Class.forName yields the same class each time.
        return (_connectionTypeClass == null ? (_connectionTypeClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.ConnectionType")) : _connectionTypeClass);
    }

    public java.lang.String getNameSpacePrefix() {
        // nsPrefix is never assigned, so no namespace prefix is reported.
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        // nsURI is never assigned, so elements map without a namespace.
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor is itself a TypeValidator, so validating a ConnectionType runs through
        // the field validators registered in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        // Reports ConnectionType, the name set in the constructor.
        return this.xmlName;
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError and
            // keeps the original as its cause, so getJavaClass declares no checked exception.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
