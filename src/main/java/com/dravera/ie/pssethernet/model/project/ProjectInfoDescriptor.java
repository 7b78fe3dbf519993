/*
 * Describes ProjectInfo to Castor as the element "ProjectInfo". All field mappings come from
 * ProjectInfoTypeDescriptor. The constructor links a separate ProjectInfoTypeDescriptor as the
 * parent without copying its fields in. The getters defer to the superclass wherever this class
 * adds nothing.
 */
package com.dravera.ie.pssethernet.model.project;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class ProjectInfoDescriptor extends ProjectInfoTypeDescriptor {
    private String nsPrefix;
    private String nsURI;
    private String xmlName;
    private XMLFieldDescriptor identity;
    public static Class class$com$pilz$ie$pssethernet$model$project$ProjectInfo;

    public ProjectInfoDescriptor() {
        // The super constructor has already run. This links a second, separate parent descriptor
        // through which the inherited fields are reached, without copying them into this
        // descriptor.
        this.setExtendsWithoutFlatten(new ProjectInfoTypeDescriptor());
        // The name matches the child element name that ProjectDescriptor uses for its ProjectInfo
        // field.
        this.xmlName = "ProjectInfo";
    }

    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * Defers to the superclass to report the parent type.
     */
    public ClassDescriptor getExtends() {
        return super.getExtends();
    }

    /**
     * The local identity is never assigned in this class, so this always falls back to the
     * superclass identity.
     */
    public FieldDescriptor getIdentity() {
        if (this.identity == null) {
            return super.getIdentity();
        }
        return this.identity;
    }

    /**
     * Looks up the ProjectInfo class by name on the first call and caches it, so this descriptor
     * maps to ProjectInfo rather than its parent type.
     */
    public Class getJavaClass() {
        return (ProjectInfoDescriptor.class$com$pilz$ie$pssethernet$model$project$ProjectInfo != null)
                ? ProjectInfoDescriptor.class$com$pilz$ie$pssethernet$model$project$ProjectInfo
                : (ProjectInfoDescriptor.class$com$pilz$ie$pssethernet$model$project$ProjectInfo = class$(
                        "com.dravera.ie.pssethernet.model.project.ProjectInfo"));
    }

    public String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    public String getNameSpaceURI() {
        return this.nsURI;
    }

    /**
     * The descriptor validates instances itself, with the field rules reached through the linked
     * parent.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return this.xmlName;
    }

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
