/*
 * Maps JobType objects to and from a "JobType" XML element for the Castor XML framework. The
 * constructor registers one field descriptor per child element, and the call order sets the order
 * of the sequence. Each descriptor pairs an anonymous handler, which reads and writes JobType
 * through its getters, setters and has-flags, with a FieldValidator that sets how often the
 * element may occur and what type its value must have. Primitive fields report null while their
 * has-flag is false, and Connection children are gathered one element at a time through
 * addConnection on new Connection instances. The JobType and Connection classes are looked up by
 * name on first use and cached in the public static fields.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class JobTypeDescriptor.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class JobTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    // The constructor assigns neither this nor the prefix field above, so both namespace getters
    // return null.
    private java.lang.String nsURI;

    // Element name "JobType", set first in the constructor and returned by getXMLName.
    private java.lang.String xmlName;

    // Never assigned here, so getIdentity returns null.
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    // Cache for the JobType Class, filled by class$ on the first getJavaClass call; it is public,
    // static and unsynchronized, so racing first calls may each perform the lookup.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$JobType;

    // Cache for the Connection Class, filled the first time the constructor builds the Connection
    // list descriptor.
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$Connection;

      //----------------/
     //- Constructors -/
    //----------------/

    public JobTypeDescriptor() {
        // The base descriptor must be initialised before addFieldDescriptor and the compositor
        // setter below can be used.
        super();
        this.xmlName = "JobType";
        // Declares the content as a sequence, so the order of the addFieldDescriptor calls below
        // is the child element order.
        setCompositorAsSequence();
        // These three locals are reused for each field; every block assigns a new descriptor,
        // handler and validator before it configures them.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize element descriptors

        //-- _jobNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_jobNumber", "JobNumber", org.exolab.castor.xml.NodeType.Element);
        // JobNumber is a primitive int, so the handler relies on JobType's has-flag to tell "never
        // set" from 0.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                // Returning null marks the value as absent. Together with setRequired(true) and
                // minOccurs 1 below, a JobType whose number was never set fails validation instead
                // of writing 0.
                if (!target.hasJobNumber()) {
                    return null;
                }
                // Boxes the int for the framework, e.g. 7 becomes Integer 7.
                return new java.lang.Integer(target.getJobNumber());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null value returns early and leaves both the number and its has-flag
                        // as they were, so nothing is cleared.
                        return;
                    }
                    // A value that is not an Integer throws ClassCastException here, which the
                    // catch below rewraps.
                    target.setJobNumber(((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    // Every failure is rethrown as IllegalStateException carrying only
                    // ex.toString(), not the exception as cause.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Returns null, so no child object is created for this field; a primitive value
                // has no nested instance to build.
                return null;
            }
        };
        desc.setHandler(handler);
        // Required: JobNumber must appear, and the validator below enforces at least one
        // occurrence.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _jobNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // minOccurs 1 makes a missing JobNumber a validation error.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // No minimum or maximum is set, so the IntegerValidator only checks that the text is
            // an integer.
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _jobName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_jobName", "JobName", org.exolab.castor.xml.NodeType.Element);
        // The String value is marked immutable, so it is replaced as a whole through the setter
        // rather than changed in place.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                // Returns the name directly; a null name counts as absent and so breaks the
                // required rule.
                return target.getJobName();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    // The cast lets a null value through, which sets the name to null.
                    target.setJobName((java.lang.String) value);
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

        //-- validation code for: _jobName
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            // "preserve" keeps the text exactly as written, e.g. "  Job 1 " keeps its leading,
            // inner and trailing spaces.
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _jobComment
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_jobComment", "JobComment", org.exolab.castor.xml.NodeType.Element);
        // JobComment follows the same immutable String pattern as JobName.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                return target.getJobComment();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    target.setJobComment((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // There is no setRequired(true) call and, below, no minOccurs, so JobComment may be left
        // out.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _jobComment
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            typeValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(typeValidator);
        }
        // This validator checks only string type and whitespace handling, with no occurrence
        // bounds.
        desc.setValidator(fieldValidator);

        //-- _intiationType
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_intiationType", "IntiationType", org.exolab.castor.xml.NodeType.Element);
        // The boolean is primitive, so getValue checks the has-flag to tell "unset" from false.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                if (!target.hasIntiationType()) {
                    return null;
                }
                // Boxes the stored boolean; this line is reached only once the setter has run at
                // least once.
                return new java.lang.Boolean(target.getIntiationType());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null leaves the flag and its has-flag unchanged.
                        return;
                    }
                    // The setter stores the value, and its has-flag is expected to turn true so
                    // that the next getValue returns it.
                    target.setIntiationType(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _intiationType
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Must appear at least once; BooleanValidator then checks the text as a boolean.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _parameterLinkage
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_parameterLinkage", "ParameterLinkage", org.exolab.castor.xml.NodeType.Element);
        // ParameterLinkage uses the same has-flag pattern: null while unset, boxed Boolean after.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                if (!target.hasParameterLinkage()) {
                    return null;
                }
                // Boxes the stored flag once hasParameterLinkage is true.
                return new java.lang.Boolean(target.getParameterLinkage());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    // A non-Boolean value throws ClassCastException, which the catch below turns
                    // into IllegalStateException.
                    target.setParameterLinkage(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _parameterLinkage
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Required once, like the other primitive booleans.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _activateScan
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_activateScan", "ActivateScan", org.exolab.castor.xml.NodeType.Element);
        // ActivateScan is a required primitive boolean with a has-flag.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                if (!target.hasActivateScan()) {
                    return null;
                }
                // Reached only after setActivateScan has been called, so false here is a real
                // value, not a default.
                return new java.lang.Boolean(target.getActivateScan());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setActivateScan(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _activateScan
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _priority
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_priority", "Priority", org.exolab.castor.xml.NodeType.Element);
        // Priority is a primitive int; an unset priority is reported as null, not 0.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                if (!target.hasPriority()) {
                    return null;
                }
                // Boxes the int, e.g. priority 3 becomes Integer 3.
                return new java.lang.Integer(target.getPriority());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    // Unboxes the Integer the unmarshaller parsed from the element text.
                    target.setPriority(((java.lang.Integer) value).intValue());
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

        //-- validation code for: _priority
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // No range is set, so any integer passes the type check.
            org.exolab.castor.xml.validators.IntegerValidator typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _updateTime
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Float.TYPE, "_updateTime", "UpdateTime", org.exolab.castor.xml.NodeType.Element);
        // UpdateTime is a primitive float with a has-flag, handled like the int fields.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                if (!target.hasUpdateTime()) {
                    return null;
                }
                // Boxes the float, e.g. 0.5f becomes Float 0.5.
                return new java.lang.Float(target.getUpdateTime());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    // Unboxes to float; a Double or Integer value would fail the cast rather than
                    // be converted.
                    target.setUpdateTime(((java.lang.Float) value).floatValue());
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

        //-- validation code for: _updateTime
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // FloatValidator with no bounds, so only the number format is checked.
            org.exolab.castor.xml.validators.FloatValidator typeValidator = new org.exolab.castor.xml.validators.FloatValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _fieldBusMaster
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_fieldBusMaster", "FieldBusMaster", org.exolab.castor.xml.NodeType.Element);
        // FieldBusMaster is the last scalar child in the sequence and is a required boolean.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                if (!target.hasFieldBusMaster()) {
                    return null;
                }
                // Returns the boxed flag only after hasFieldBusMaster is true.
                return new java.lang.Boolean(target.getFieldBusMaster());
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        return;
                    }
                    target.setFieldBusMaster(((java.lang.Boolean) value).booleanValue());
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

        //-- validation code for: _fieldBusMaster
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // minOccurs 1: a JobType with no FieldBusMaster fails validation.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);

        //-- _connectionList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl((class$com$pilz$ie$pssethernet$model$project$Connection == null ? (class$com$pilz$ie$pssethernet$model$project$Connection = class$("com.dravera.ie.pssethernet.model.project.Connection")) : class$com$pilz$ie$pssethernet$model$project$Connection), "_connectionList", "Connection", org.exolab.castor.xml.NodeType.Element);
        // Handler for the repeated Connection child elements. The Connection class was looked up
        // by name on the line above and cached for later constructor runs.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(final java.lang.Object object) throws IllegalStateException {
                JobType target = (JobType) object;
                // Returns all connections at once; because the field is multivalued, the
                // marshaller writes one Connection element per entry.
                return target.getConnection();
            }
            public void setValue(final java.lang.Object object, final java.lang.Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    JobType target = (JobType) object;
                    // setValue is called once per unmarshalled Connection element and appends it
                    // via addConnection instead of replacing the list.
                    target.addConnection((Connection) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // The unmarshaller gets a new, empty Connection here, fills it from the child
                // element, and then passes it to setValue.
                return new Connection();
            }
        };
        desc.setHandler(handler);
        // Multivalued and not marked required, so zero Connection elements are allowed.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- validation code for: _connectionList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // The bounds allow 0 to 255 Connection elements, so a 256th makes validation fail.
        fieldValidator.setMinOccurs(0);
        fieldValidator.setMaxOccurs(255);
        desc.setValidator(fieldValidator);
    }

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Null: this descriptor declares no access mode.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends() {
        // Null: JobType is mapped on its own, with no parent class descriptor.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Always null, because the identity field is never assigned.
        return this.identity;
    }

    public java.lang.Class getJavaClass() {
        // The first call loads JobType by name through class$ and caches it, and later calls reuse
        // the cached Class.
        return (class$com$pilz$ie$pssethernet$model$project$JobType == null ? (class$com$pilz$ie$pssethernet$model$project$JobType = class$("com.dravera.ie.pssethernet.model.project.JobType")) : class$com$pilz$ie$pssethernet$model$project$JobType);
    }

    public java.lang.String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return this.nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor acts as its own TypeValidator, so validating a JobType applies the field
        // validators registered in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        // Returns "JobType", the name set in the constructor.
        return this.xmlName;
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            // Resolves the fully qualified name with Class.forName.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as
            // its cause. Because it is an Error, callers are not forced to catch it.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
