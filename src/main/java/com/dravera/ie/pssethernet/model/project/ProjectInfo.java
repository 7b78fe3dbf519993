/*
 * XML-aware form of ProjectInfoType. It adds no data of its own and provides Castor marshal,
 * unmarshal and validate entry points for a standalone ProjectInfo element. ProjectDescriptor
 * creates instances of it through the public no-argument constructor when it reads a project
 * document.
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

public class ProjectInfo extends ProjectInfoType implements Serializable {
    public static Class class$com$pilz$ie$pssethernet$model$project$ProjectInfo;

    /**
     * Needs no arguments because ProjectDescriptor's newInstance calls it before any element
     * content has been read.
     */
    public ProjectInfo() {
    }

    /**
     * Only a ValidationException turns into false; any other failure propagates.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException ex) {
            return false;
        }
        return true;
    }

    public void marshal(final Writer writer) throws MarshalException, ValidationException {
        Marshaller.marshal(this, writer);
    }

    public void marshal(final ContentHandler contentHandler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, contentHandler);
    }

    /**
     * Parses a document whose root must map to ProjectInfo. The result comes back as Object, so
     * callers cast it themselves.
     */
    public static Object unmarshal(final Reader reader) throws MarshalException, ValidationException {
        return (ProjectInfo) Unmarshaller.unmarshal((ProjectInfo.class$com$pilz$ie$pssethernet$model$project$ProjectInfo != null)
                ? ProjectInfo.class$com$pilz$ie$pssethernet$model$project$ProjectInfo
                : (ProjectInfo.class$com$pilz$ie$pssethernet$model$project$ProjectInfo = class$(
                        "com.dravera.ie.pssethernet.model.project.ProjectInfo")), reader);
    }

    /**
     * Checks this object against the rules its descriptor gives for ProjectInfo.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }

    /**
     * Turns a failed class lookup into an unchecked NoClassDefFoundError that keeps the original
     * cause.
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
