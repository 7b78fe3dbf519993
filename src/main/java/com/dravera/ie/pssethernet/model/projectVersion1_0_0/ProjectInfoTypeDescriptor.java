/*
 * Tells Castor how a ProjectInfoType object maps to a sequence of 20 child elements. The
 * constructor builds one field descriptor, handler and validator for each child. Primitive int and
 * boolean children use has-methods so an unset value reads as null. String children pass values
 * straight through. Repeating children (router addresses, router subnets, DNS servers, jobs and
 * EthernetIP connections) are filled one element at a time through add methods and are bounded by
 * maxOccurs. MacInfo and OptionsInfo are single nested objects created by their handlers. When
 * reading XML Castor calls newInstance for nested types and setValue for each value; when writing
 * it calls getValue. The Class objects of the described type and the nested types are loaded by
 * name on first use and cached in public static fields.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ProjectInfoTypeDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class ProjectInfoTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    // Neither this field nor the prefix above is assigned here, so both namespace getters return
    // null.
    private java.lang.String nsURI;

    // Set to ProjectInfoType in the constructor and returned by getXMLName.
    private java.lang.String xmlName;

    // Stays null; this type declares no identity field, and getIdentity returns that null.
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    // Caches the ProjectInfoType class for getJavaClass.
    public static java.lang.Class _projectInfoTypeClass;

    // Class caches for the nested element types. Each one is filled by loadClass the first time
    // its field descriptor is built, and later descriptor instances reuse it.
    public static java.lang.Class _ethernetIPConnectionClass;

    public static java.lang.Class _jobClass;

    public static java.lang.Class _macInfoClass;

    public static java.lang.Class _optionsInfoClass;

      //----------------/
     //- Constructors -/
    //----------------/

    public ProjectInfoTypeDescriptor() {
        super();
        this.xmlName = "ProjectInfoType";
        // The children form a sequence in block order: Type, Name, Comment, EnableDHCP, IPAddress,
        // SubnetMask, AcceptPSSIPAddress, CycleTimeForCommunication, PortNumber,
        // PSSEthernetPortNumber, RouterIPAddress, RouterSubnet, AcceptRouterAddress,
        // AcceptDNSServer, DNSServer, EnablePGFunctionality, Job, EthernetIPConnection, MacInfo,
        // OptionsInfo. Inserting or moving a block changes where that element is expected.
        setCompositorAsSequence();
        // These locals are reused by every field block; each block finishes configuring its
        // descriptor and validator before the next assignment replaces them.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _type
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_type", "Type", org.exolab.castor.xml.NodeType.Element);
        // Type is a primitive int. The handler boxes it for Castor and relies on hasType to tell
        // an unset Type from a stored 0.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                // When the value is unset, null is returned. Because Type is required, validation
                // then fails instead of a default 0 being written.
                if (!target.hasType()) {
                    return null;
                }
                // For example, a stored type of 3 is returned as an Integer holding 3.
                return new java.lang.Integer(target.getType());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null value is ignored: the stored int and its has-state stay as they
                        // were.
                        return;
                    }
                    // A value that is not an Integer fails the cast. The catch below rethrows it
                    // as IllegalStateException carrying only the original's toString text.
                    target.setType(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // No object is created for this field; setValue receives the already converted
                // Integer.
                return null;
            }
        };
        desc.setHandler(handler);
        // Required together with minOccurs 1 below, so a ProjectInfoType without a Type value does
        // not validate.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _type
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // Only the IntegerValidator's defaults apply; no minimum or maximum value is
            // configured.
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _name
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_name", "Name", org.exolab.castor.xml.NodeType.Element);
        // Name, like every String field here, is immutable: Castor sets a new String through the
        // handler instead of changing one in place.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getName();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // Null is not filtered out; it is passed straight to setName.
                    target.setName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // Required: validation fails when getName returns null.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _name
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // With whitespace preserved, leading, trailing and repeated spaces in Name are kept
            // exactly.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _comment
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_comment", "Comment", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getComment();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    target.setComment((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // Comment is not marked required, and its validator below sets no minOccurs, so the
        // element may be left out; getComment's null then just means no comment.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _comment
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _enableDHCP
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_enableDHCP", "EnableDHCP", org.exolab.castor.xml.NodeType.Element);
        // EnableDHCP is a required boolean handled like Type: getValue yields null while the value
        // is unset, and a null passed to setValue is ignored.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                if (!target.hasEnableDHCP()) {
                    return null;
                }
                // A stored false is returned as a Boolean holding false; only an unset value gives
                // null.
                return new java.lang.Boolean(target.getEnableDHCP());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setEnableDHCP(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _enableDHCP
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _IPAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_IPAddress", "IPAddress", org.exolab.castor.xml.NodeType.Element);
        // IPAddress is an optional String: it is immutable and not required, with whitespace
        // preserved. The StringValidator sets no pattern, so the text's address syntax is not
        // checked here.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getIPAddress();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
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
        // No setRequired call and no minOccurs below, so a ProjectInfoType without an IPAddress
        // still validates.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _IPAddress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _subnetMask
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_subnetMask", "SubnetMask", org.exolab.castor.xml.NodeType.Element);
        // SubnetMask repeats the IPAddress setup: an optional, immutable String whose text is kept
        // as read and whose format is not checked.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getSubnetMask();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    target.setSubnetMask((java.lang.String) value);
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

        //-- validation code for: _subnetMask
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _acceptPSSIPAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_acceptPSSIPAddress", "AcceptPSSIPAddress", org.exolab.castor.xml.NodeType.Element);
        // AcceptPSSIPAddress is a required boolean with the same unset-to-null and ignore-null
        // behaviour as EnableDHCP.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                if (!target.hasAcceptPSSIPAddress()) {
                    return null;
                }
                return new java.lang.Boolean(target.getAcceptPSSIPAddress());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setAcceptPSSIPAddress(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _acceptPSSIPAddress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _cycleTimeForCommunication
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_cycleTimeForCommunication", "CycleTimeForCommunication", org.exolab.castor.xml.NodeType.Element);
        // CycleTimeForCommunication is a required int handled like Type. Its IntegerValidator sets
        // no range, so any int value passes, including 0.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                if (!target.hasCycleTimeForCommunication()) {
                    return null;
                }
                return new java.lang.Integer(target.getCycleTimeForCommunication());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setCycleTimeForCommunication(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _cycleTimeForCommunication
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _portNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_portNumber", "PortNumber", org.exolab.castor.xml.NodeType.Element);
        // PortNumber is an optional int. It still reports null while unset, but unlike the
        // required primitives, a null passed to setValue is acted on rather than ignored.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                if (!target.hasPortNumber()) {
                    return null;
                }
                return new java.lang.Integer(target.getPortNumber());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Null is routed to deletePortNumber, so a stored port can be removed. The
                        // required boolean and int handlers above simply return on null.
                        target.deletePortNumber();
                        return;
                    }
                    target.setPortNumber(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // Neither required nor given a minOccurs, so PortNumber may be absent and a null from
        // getValue is acceptable.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _portNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // No bounds are configured on this IntegerValidator.
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _PSSEthernetPortNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_PSSEthernetPortNumber", "PSSEthernetPortNumber", org.exolab.castor.xml.NodeType.Element);
        // PSSEthernetPortNumber is another optional int with the same handling as PortNumber.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                if (!target.hasPSSEthernetPortNumber()) {
                    return null;
                }
                return new java.lang.Integer(target.getPSSEthernetPortNumber());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // As for PortNumber, null deletes the stored value instead of being
                        // ignored.
                        target.deletePSSEthernetPortNumber();
                        return;
                    }
                    target.setPSSEthernetPortNumber(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _PSSEthernetPortNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _routerIPAddressList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_routerIPAddressList", "RouterIPAddress", org.exolab.castor.xml.NodeType.Element);
        // Repeating RouterIPAddress elements map to the _routerIPAddressList field. getValue
        // returns the getter's result holding all the addresses, while setValue adds a single
        // address per call.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getRouterIPAddress();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // Castor calls setValue once per RouterIPAddress element, so three such
                    // elements lead to three addRouterIPAddress calls in document order. A value
                    // that is not a String fails the cast and is rethrown as
                    // IllegalStateException.
                    target.addRouterIPAddress((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // Multivalued tells Castor to treat the getter's result as a collection of items and to
        // call setValue for each item read.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- validation code for: _routerIPAddressList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(0);
        // minOccurs 0 allows an empty list, and maxOccurs 20 makes validation fail once a 21st
        // address is present.
        fieldValidator.setMaxOccurs(20);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _routerSubnetList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_routerSubnetList", "RouterSubnet", org.exolab.castor.xml.NodeType.Element);
        // RouterSubnet follows the RouterIPAddress list pattern: each element is added through
        // addRouterSubnet, and validation accepts 0 to 20 entries, with whitespace preserved.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getRouterSubnet();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    target.addRouterSubnet((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- validation code for: _routerSubnetList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(0);
        fieldValidator.setMaxOccurs(20);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _acceptRouterAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_acceptRouterAddress", "AcceptRouterAddress", org.exolab.castor.xml.NodeType.Element);
        // AcceptRouterAddress is a required boolean: it is null while unset and ignores a null
        // input, and validation fails if it was never set.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                if (!target.hasAcceptRouterAddress()) {
                    return null;
                }
                return new java.lang.Boolean(target.getAcceptRouterAddress());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setAcceptRouterAddress(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _acceptRouterAddress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _acceptDNSServer
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_acceptDNSServer", "AcceptDNSServer", org.exolab.castor.xml.NodeType.Element);
        // AcceptDNSServer is a required boolean with the same has-method handling as
        // AcceptRouterAddress.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                if (!target.hasAcceptDNSServer()) {
                    return null;
                }
                return new java.lang.Boolean(target.getAcceptDNSServer());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setAcceptDNSServer(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _acceptDNSServer
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _DNSServerList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_DNSServerList", "DNSServer", org.exolab.castor.xml.NodeType.Element);
        // DNSServer is a repeating String list filled one element per setValue call through
        // addDNSServer, and read back in full through getDNSServer.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getDNSServer();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    target.addDNSServer((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- validation code for: _DNSServerList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(0);
        // The limit here is 5, not 20: validation accepts up to five DNSServer entries and fails
        // on a sixth.
        fieldValidator.setMaxOccurs(5);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _enablePGFunctionality
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_enablePGFunctionality", "EnablePGFunctionality", org.exolab.castor.xml.NodeType.Element);
        // EnablePGFunctionality is a required boolean with the same has-method and ignore-null
        // handling as the other required booleans.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                if (!target.hasEnablePGFunctionality()) {
                    return null;
                }
                return new java.lang.Boolean(target.getEnablePGFunctionality());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setEnablePGFunctionality(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _enablePGFunctionality
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _jobList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((_jobClass == null ? (_jobClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job")) : _jobClass), "_jobList", "Job", org.exolab.castor.xml.NodeType.Element);
        // Job elements are nested objects. The descriptor's type is the Job class, loaded and
        // cached on first use, and Castor fills each Job from the content of its element.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getJob();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    // Each completed Job is appended through addJob, one call per Job element in
                    // the order read.
                    target.addJob((Job) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Castor asks newInstance for the object to fill for each Job element. An empty
                // Job is returned, populated, and then passed to setValue.
                return new Job();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- validation code for: _jobList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No type validator is attached; only the count is checked here, from 0 to 32 Job
        // elements.
        fieldValidator.setMinOccurs(0);
        fieldValidator.setMaxOccurs(32);
        desc.setValidator(fieldValidator);

        //-- _ethernetIPConnectionList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((_ethernetIPConnectionClass == null ? (_ethernetIPConnectionClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection")) : _ethernetIPConnectionClass), "_ethernetIPConnectionList", "EthernetIPConnection", org.exolab.castor.xml.NodeType.Element);
        // EthernetIPConnection repeats the Job pattern: newInstance supplies an empty
        // EthernetIPConnection for each element, and setValue appends the filled object through
        // addEthernetIPConnection.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getEthernetIPConnection();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    target.addEthernetIPConnection((EthernetIPConnection) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return new EthernetIPConnection();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- validation code for: _ethernetIPConnectionList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(0);
        // Validation accepts up to 128 connections, far more than the 32 allowed for Job.
        fieldValidator.setMaxOccurs(128);
        desc.setValidator(fieldValidator);

        //-- _macInfo
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((_macInfoClass == null ? (_macInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.MacInfo")) : _macInfoClass), "_macInfo", "MacInfo", org.exolab.castor.xml.NodeType.Element);
        // MacInfo is a single nested object. newInstance supplies a new MacInfo to fill, and
        // setValue replaces the stored one through setMacInfo instead of adding to a list.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getMacInfo();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    target.setMacInfo((MacInfo) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return new MacInfo();
            }
        };
        desc.setHandler(handler);
        // Single-valued and not required; the FieldValidator below is attached without any
        // occurrence bounds or type validator of its own.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _macInfo
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _optionsInfo
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((_optionsInfoClass == null ? (_optionsInfoClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.OptionsInfo")) : _optionsInfoClass), "_optionsInfo", "OptionsInfo", org.exolab.castor.xml.NodeType.Element);
        // OptionsInfo is handled exactly like MacInfo: it is a single optional nested object,
        // created by newInstance and stored through setOptionsInfo.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                ProjectInfoType target = (ProjectInfoType) object;
                return target.getOptionsInfo();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ProjectInfoType target = (ProjectInfoType) object;
                    target.setOptionsInfo((OptionsInfo) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return new OptionsInfo();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _optionsInfo
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
    }

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        // Returns null, so ProjectInfoType is described without a parent type and only the 20
        // fields added in the constructor apply.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // Loads ProjectInfoType by name on the first call and returns the cached Class afterwards.
        return (_projectInfoTypeClass == null ? (_projectInfoTypeClass = loadClass("com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfoType")) : _projectInfoTypeClass);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor itself serves as the validator, so validating a ProjectInfoType runs
        // through the field validators attached in the constructor, including the list size
        // limits.
        return this;
    }

    public java.lang.String getXMLName() {
        return this.xmlName;
    }

    public static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError with
            // the original as its cause. This lets the constructor call loadClass inline while
            // building descriptors.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
