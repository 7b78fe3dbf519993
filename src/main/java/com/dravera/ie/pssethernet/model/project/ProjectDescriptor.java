/*
 * Tells Castor how a Project bean maps to its root element, "project". The element holds a
 * ProjectInfo child followed by a ProtocolInfo child, in that order. Each child gets a field
 * descriptor whose handler reads and writes the bean through its getter and setter. Each handler's
 * newInstance builds an empty child object, which the unmarshaller fills from the element's
 * content. ProjectInfo is required exactly as configured here. ProtocolInfo gets neither the
 * required flag nor a minimum count. Both bean classes are looked up by name and cached in static
 * fields on first use.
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

public class ProjectDescriptor extends XMLClassDescriptorImpl {
    private String nsPrefix;
    private String nsURI;
    private String xmlName;
    private XMLFieldDescriptor identity;
    public static Class class$com$pilz$ie$pssethernet$model$project$ProjectInfo;
    public static Class class$com$pilz$ie$pssethernet$model$project$ProtocolInfo;
    public static Class class$com$pilz$ie$pssethernet$model$project$Project;

    public ProjectDescriptor() {
        // The root element name is lower-case "project", unlike the capitalised child element
        // names.
        this.xmlName = "project";
        this.setCompositorAsSequence();
        // The ProjectInfo class is resolved through class$ on first use and then taken from the
        // static field.
        final XMLFieldDescriptorImpl xmlFieldDescriptorImpl = new XMLFieldDescriptorImpl(
                (ProjectDescriptor.class$com$pilz$ie$pssethernet$model$project$ProjectInfo != null)
                        ? ProjectDescriptor.class$com$pilz$ie$pssethernet$model$project$ProjectInfo
                        : (ProjectDescriptor.class$com$pilz$ie$pssethernet$model$project$ProjectInfo = class$(
                                "com.dravera.ie.pssethernet.model.project.ProjectInfo")),
                "_projectInfo", "ProjectInfo", NodeType.Element);
        final XMLFieldHandler xmlFieldHandler = new XMLFieldHandler() {

            public Object getValue(final Object o) throws IllegalStateException {
                return ((Project) o).getProjectInfo();
            }

            public void setValue(final Object o, final Object o2) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Project) o).setProjectInfo((ProjectInfo) o2);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns an empty ProjectInfo so the unmarshaller has an object to fill. The int and
            // String fields of the mapping descriptor return null here, because they have nothing
            // to create.
            public Object newInstance(final Object o) {
                return new ProjectInfo();
            }
        };
        xmlFieldDescriptorImpl.setHandler(xmlFieldHandler);
        // The required flag and the minimum of one below make a project without ProjectInfo fail
        // validation.
        xmlFieldDescriptorImpl.setRequired(true);
        xmlFieldDescriptorImpl.setMultivalued(false);
        this.addFieldDescriptor(xmlFieldDescriptorImpl);
        final FieldValidator fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        xmlFieldDescriptorImpl.setValidator(fieldValidator);

        // ProtocolInfo is described second, so it must follow ProjectInfo in the sequence.
        final XMLFieldDescriptorImpl xmlFieldDescriptorImpl2 = new XMLFieldDescriptorImpl(
                (ProjectDescriptor.class$com$pilz$ie$pssethernet$model$project$ProtocolInfo != null)
                        ? ProjectDescriptor.class$com$pilz$ie$pssethernet$model$project$ProtocolInfo
                        : (ProjectDescriptor.class$com$pilz$ie$pssethernet$model$project$ProtocolInfo = class$(
                                "com.dravera.ie.pssethernet.model.project.ProtocolInfo")),
                "_protocolInfo", "ProtocolInfo", NodeType.Element);
        // The handler is passed inline, but it has the same get, set and create roles as the
        // ProjectInfo handler.
        xmlFieldDescriptorImpl2.setHandler(new XMLFieldHandler() {

            public Object getValue(final Object o) throws IllegalStateException {
                return ((Project) o).getProtocolInfo();
            }

            public void setValue(final Object o, final Object o2) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Project) o).setProtocolInfo((ProtocolInfo) o2);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object o) {
                return new ProtocolInfo();
            }
        });
        xmlFieldDescriptorImpl2.setMultivalued(false);
        this.addFieldDescriptor(xmlFieldDescriptorImpl2);
        // Unlike ProjectInfo, setRequired is not called and this validator gets no minimum, so the
        // element is not declared required here.
        xmlFieldDescriptorImpl2.setValidator(new FieldValidator());
    }

    /**
     * A null access mode leaves Castor's default in effect.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * Returns null because Project is not described as extending another type.
     */
    public ClassDescriptor getExtends() {
        return null;
    }

    /**
     * Nothing in this class assigns the identity, so this returns null.
     */
    public FieldDescriptor getIdentity() {
        return this.identity;
    }

    /**
     * The Project class is looked up by name on the first call and reused afterwards.
     */
    public Class getJavaClass() {
        return (ProjectDescriptor.class$com$pilz$ie$pssethernet$model$project$Project != null)
                ? ProjectDescriptor.class$com$pilz$ie$pssethernet$model$project$Project
                : (ProjectDescriptor.class$com$pilz$ie$pssethernet$model$project$Project = class$(
                        "com.dravera.ie.pssethernet.model.project.Project"));
    }

    public String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public String getNameSpaceURI() {
        return this.nsURI;
    }

    /**
     * The descriptor serves as its own TypeValidator, driven by the field validators above.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return this.xmlName;
    }

    /**
     * Class.forName failures are rethrown as NoClassDefFoundError, with the lookup exception kept
     * as the cause.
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
