/*
 * Adds to EthernetIPInfoType only its own Castor entry points, so marshalling, unmarshalling and
 * validation work with EthernetIPInfo as the class. Its descriptor maps that class to the element
 * named EthernetIPInfo. All of the data and list handling is inherited.
 */
package com.dravera.ie.pssethernet.model.project;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class EthernetIPInfo
extends EthernetIPInfoType
implements Serializable {
    /**
     * A class cache kept apart from the parent's, so unmarshal here resolves EthernetIPInfo and
     * not EthernetIPInfoType.
     */
    public static Class class$com$pilz$ie$pssethernet$model$project$EthernetIPInfo;

    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    @Override
    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    @Override
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Being static, this hides the parent's unmarshal rather than overriding it; calling it
     * through EthernetIPInfoType builds the parent type instead of this one.
     */
    public static Object unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (EthernetIPInfo) Unmarshaller.unmarshal((Class)(class$com$pilz$ie$pssethernet$model$project$EthernetIPInfo == null ? (class$com$pilz$ie$pssethernet$model$project$EthernetIPInfo = EthernetIPInfo.class$("com.dravera.ie.pssethernet.model.project.EthernetIPInfo")) : class$com$pilz$ie$pssethernet$model$project$EthernetIPInfo), (Reader)reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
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
