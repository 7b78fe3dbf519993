/*
 * Castor class descriptor for EthernetIPInfo. It inherits the field mappings of
 * EthernetIPInfoTypeDescriptor and also registers a separate instance of that descriptor as its
 * unflattened parent. It overrides only the element name, the Java class and the identity lookup.
 */
package com.dravera.ie.pssethernet.model.project;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class EthernetIPInfoDescriptor
extends EthernetIPInfoTypeDescriptor {
    private String nsPrefix;
    private String nsURI;
    private String xmlName;
    private XMLFieldDescriptor identity;
    public static Class class$com$pilz$ie$pssethernet$model$project$EthernetIPInfo;

    public EthernetIPInfoDescriptor() {
        // Registers the parent descriptor as the base without flattening, so its fields are not
        // copied into this descriptor.
        this.setExtendsWithoutFlatten(new EthernetIPInfoTypeDescriptor());
        // Element name that Castor writes when marshalling and matches when unmarshalling.
        this.xmlName = "EthernetIPInfo";
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        return super.getExtends();
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Falls back to the parent's identity descriptor whenever this one has none.
        if (this.identity == null) {
            return super.getIdentity();
        }
        return this.identity;
    }

    @Override
    public Class getJavaClass() {
        // The same lazy lookup as the model classes: resolve EthernetIPInfo by name once, cache
        // it, and return the cached value after that.
        return class$com$pilz$ie$pssethernet$model$project$EthernetIPInfo == null ? (class$com$pilz$ie$pssethernet$model$project$EthernetIPInfo = EthernetIPInfoDescriptor.class$("com.dravera.ie.pssethernet.model.project.EthernetIPInfo")) : class$com$pilz$ie$pssethernet$model$project$EthernetIPInfo;
    }

    @Override
    public String getNameSpacePrefix() {
        return this.nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return this.nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor serves as its own validator, so Validator runs the field checks it
        // inherits.
        return this;
    }

    @Override
    public String getXMLName() {
        return this.xmlName;
    }

    public static Class class$(String x0) {
        try {
            return Class.forName(x0);
        }
        catch (ClassNotFoundException x1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
        }
    }
}
