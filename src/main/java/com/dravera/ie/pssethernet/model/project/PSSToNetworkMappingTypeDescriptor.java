/*
 * Tells Castor how a PSSToNetworkMappingType bean maps to and from an XML element named
 * PSSToNetworkMappingType. That element holds four child elements in a fixed order: MappingNumber,
 * PSSAddress, ElementNumber and AssemblyObjectNumber. The constructor builds one field descriptor
 * per child. Each descriptor pairs an anonymous handler, which reads and writes the bean through
 * its accessors, with a validator that needs the element at least once. The three int children go
 * through the bean's has-methods, so an unset number reads as null rather than 0. The class is
 * looked up by name on the first getJavaClass call and kept in a static field.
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
import org.exolab.castor.xml.validators.IntegerValidator;
import org.exolab.castor.xml.validators.StringValidator;

public class PSSToNetworkMappingTypeDescriptor extends XMLClassDescriptorImpl {
    /**
     * No code in this class assigns the prefix or the URI, so the namespace getters below return
     * null.
     */
    private String nsPrefix;
    private String nsURI;
    private String xmlName;
    private XMLFieldDescriptor identity;
    /**
     * Holds the String class once class$ has found it. The constructor fills it the first time it
     * runs.
     */
    public static Class class$java$lang$String;
    public static Class class$com$pilz$ie$pssethernet$model$project$PSSToNetworkMappingType;

    public PSSToNetworkMappingTypeDescriptor() {
        this.xmlName = "PSSToNetworkMappingType";
        // With a sequence compositor, the child elements are expected in the order the descriptors
        // are added below.
        this.setCompositorAsSequence();
        // Integer.TYPE marks a primitive int field, so the handler converts between int and
        // Integer at this boundary.
        final XMLFieldDescriptorImpl xmlFieldDescriptorImpl = new XMLFieldDescriptorImpl(Integer.TYPE, "_mappingNumber",
                "MappingNumber", NodeType.Element);
        final XMLFieldHandler xmlFieldHandler = new XMLFieldHandler() {

            public Object getValue(final Object o) throws IllegalStateException {
                final PSSToNetworkMappingType pssToNetworkMappingType = (PSSToNetworkMappingType) o;
                // When the bean reports no value, this returns null instead of a boxed 0. An unset
                // number then stays distinct from a real 0.
                if (!pssToNetworkMappingType.hasMappingNumber()) {
                    return null;
                }
                return new Integer(pssToNetworkMappingType.getMappingNumber());
            }

            public void setValue(final Object o, final Object o2) throws IllegalStateException, IllegalArgumentException {
                try {
                    final PSSToNetworkMappingType pssToNetworkMappingType = (PSSToNetworkMappingType) o;
                    // A null value returns early. Unboxing null would throw a
                    // NullPointerException, and the early return also leaves the bean's value and
                    // has-flag as they were.
                    if (o2 == null) {
                        return;
                    }
                    // The cast expects an Integer; a value of another type throws
                    // ClassCastException here. The catch below rethrows it as
                    // IllegalStateException carrying only the original toString text, not the
                    // cause.
                    pssToNetworkMappingType.setMappingNumber((Integer) o2);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // There is no child object to create for a primitive value, so this returns null.
            public Object newInstance(final Object o) {
                return null;
            }
        };
        xmlFieldDescriptorImpl.setHandler(xmlFieldHandler);
        // The element is marked required, and the validator below also demands at least one
        // occurrence. A missing MappingNumber therefore fails validation.
        xmlFieldDescriptorImpl.setRequired(true);
        xmlFieldDescriptorImpl.setMultivalued(false);
        this.addFieldDescriptor(xmlFieldDescriptorImpl);
        final FieldValidator fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        // No minimum or maximum is set on this IntegerValidator here.
        fieldValidator.setValidator(new IntegerValidator());
        xmlFieldDescriptorImpl.setValidator(fieldValidator);

        // This PSSAddress descriptor uses the cached String class and falls back to class$ on
        // first use.
        final XMLFieldDescriptorImpl xmlFieldDescriptorImpl2 = new XMLFieldDescriptorImpl(
                (PSSToNetworkMappingTypeDescriptor.class$java$lang$String != null)
                        ? PSSToNetworkMappingTypeDescriptor.class$java$lang$String
                        : (PSSToNetworkMappingTypeDescriptor.class$java$lang$String = class$("java.lang.String")),
                "_PSSAddress", "PSSAddress", NodeType.Element);
        // The value is flagged immutable, so Castor handles the string as a whole value.
        xmlFieldDescriptorImpl2.setImmutable(true);
        final XMLFieldHandler xmlFieldHandler2 = new XMLFieldHandler() {

            public Object getValue(final Object o) throws IllegalStateException {
                // No has-check is done for the string; a null from the getter is returned
                // unchanged.
                return ((PSSToNetworkMappingType) o).getPSSAddress();
            }

            public void setValue(final Object o, final Object o2) throws IllegalStateException, IllegalArgumentException {
                // Unlike the int handlers, null is passed to the setter, since a String field can
                // hold it.
                try {
                    ((PSSToNetworkMappingType) o).setPSSAddress((String) o2);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object o) {
                return null;
            }
        };
        xmlFieldDescriptorImpl2.setHandler(xmlFieldHandler2);
        xmlFieldDescriptorImpl2.setRequired(true);
        xmlFieldDescriptorImpl2.setMultivalued(false);
        this.addFieldDescriptor(xmlFieldDescriptorImpl2);
        final FieldValidator fieldValidator2 = new FieldValidator();
        fieldValidator2.setMinOccurs(1);
        final StringValidator stringValidator = new StringValidator();
        // The "preserve" mode keeps whitespace in the address as written when the string is
        // validated.
        stringValidator.setWhiteSpace("preserve");
        fieldValidator2.setValidator(stringValidator);
        xmlFieldDescriptorImpl2.setValidator(fieldValidator2);

        // ElementNumber follows the same pattern as MappingNumber. The getter returns null when
        // unset, setValue ignores null, and the element is required once.
        final XMLFieldDescriptorImpl xmlFieldDescriptorImpl3 = new XMLFieldDescriptorImpl(Integer.TYPE, "_elementNumber",
                "ElementNumber", NodeType.Element);
        final XMLFieldHandler xmlFieldHandler3 = new XMLFieldHandler() {

            public Object getValue(final Object o) throws IllegalStateException {
                final PSSToNetworkMappingType pssToNetworkMappingType = (PSSToNetworkMappingType) o;
                if (!pssToNetworkMappingType.hasElementNumber()) {
                    return null;
                }
                return new Integer(pssToNetworkMappingType.getElementNumber());
            }

            public void setValue(final Object o, final Object o2) throws IllegalStateException, IllegalArgumentException {
                try {
                    final PSSToNetworkMappingType pssToNetworkMappingType = (PSSToNetworkMappingType) o;
                    if (o2 == null) {
                        return;
                    }
                    pssToNetworkMappingType.setElementNumber((Integer) o2);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object o) {
                return null;
            }
        };
        xmlFieldDescriptorImpl3.setHandler(xmlFieldHandler3);
        xmlFieldDescriptorImpl3.setRequired(true);
        xmlFieldDescriptorImpl3.setMultivalued(false);
        this.addFieldDescriptor(xmlFieldDescriptorImpl3);
        final FieldValidator fieldValidator3 = new FieldValidator();
        fieldValidator3.setMinOccurs(1);
        fieldValidator3.setValidator(new IntegerValidator());
        xmlFieldDescriptorImpl3.setValidator(fieldValidator3);

        // AssemblyObjectNumber is the last element in the sequence. It uses the same int handling
        // and the same single-occurrence rule as the two numbers before it.
        final XMLFieldDescriptorImpl xmlFieldDescriptorImpl4 = new XMLFieldDescriptorImpl(Integer.TYPE,
                "_assemblyObjectNumber", "AssemblyObjectNumber", NodeType.Element);
        final XMLFieldHandler xmlFieldHandler4 = new XMLFieldHandler() {

            public Object getValue(final Object o) throws IllegalStateException {
                final PSSToNetworkMappingType pssToNetworkMappingType = (PSSToNetworkMappingType) o;
                if (!pssToNetworkMappingType.hasAssemblyObjectNumber()) {
                    return null;
                }
                return new Integer(pssToNetworkMappingType.getAssemblyObjectNumber());
            }

            public void setValue(final Object o, final Object o2) throws IllegalStateException, IllegalArgumentException {
                try {
                    final PSSToNetworkMappingType pssToNetworkMappingType = (PSSToNetworkMappingType) o;
                    if (o2 == null) {
                        return;
                    }
                    pssToNetworkMappingType.setAssemblyObjectNumber((Integer) o2);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object o) {
                return null;
            }
        };
        xmlFieldDescriptorImpl4.setHandler(xmlFieldHandler4);
        xmlFieldDescriptorImpl4.setRequired(true);
        xmlFieldDescriptorImpl4.setMultivalued(false);
        this.addFieldDescriptor(xmlFieldDescriptorImpl4);
        final FieldValidator fieldValidator4 = new FieldValidator();
        fieldValidator4.setMinOccurs(1);
        fieldValidator4.setValidator(new IntegerValidator());
        xmlFieldDescriptorImpl4.setValidator(fieldValidator4);
    }

    /**
     * A null access mode leaves Castor's default in effect.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * Returning null declares that this type extends no other described type.
     */
    public ClassDescriptor getExtends() {
        return null;
    }

    /**
     * The identity field is never assigned in this class, so this returns null.
     */
    public FieldDescriptor getIdentity() {
        return this.identity;
    }

    /**
     * The bean class is found by name on the first call and then served from the static field. Two
     * threads racing on the first call would both store the same Class.
     */
    public Class getJavaClass() {
        return (PSSToNetworkMappingTypeDescriptor.class$com$pilz$ie$pssethernet$model$project$PSSToNetworkMappingType != null)
                ? PSSToNetworkMappingTypeDescriptor.class$com$pilz$ie$pssethernet$model$project$PSSToNetworkMappingType
                : (PSSToNetworkMappingTypeDescriptor.class$com$pilz$ie$pssethernet$model$project$PSSToNetworkMappingType = class$(
                        "com.dravera.ie.pssethernet.model.project.PSSToNetworkMappingType"));
    }

    public String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public String getNameSpaceURI() {
        return this.nsURI;
    }

    /**
     * The descriptor acts as its own TypeValidator. Validation then runs the inherited logic over
     * the field validators set up in the constructor.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return this.xmlName;
    }

    /**
     * Loads a class by its fully qualified name. A ClassNotFoundException becomes an unchecked
     * NoClassDefFoundError, with the original exception attached as the cause.
     */
    public static Class class$(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            final NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(ex);
            throw error;
        }
    }
}
