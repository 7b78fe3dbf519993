/*
 * Root bean of a project document. It holds a ProjectInfo and a ProtocolInfo and turns itself into
 * XML and back through Castor's Marshaller and Unmarshaller, which get the element layout from
 * ProjectDescriptor. validate and isValid check an instance against those descriptor rules without
 * writing anything.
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

public class Project implements Serializable {
    private ProjectInfo _projectInfo;
    private ProtocolInfo _protocolInfo;
    public static Class class$com$pilz$ie$pssethernet$model$project$Project;

    public ProjectInfo getProjectInfo() {
        return this._projectInfo;
    }

    public ProtocolInfo getProtocolInfo() {
        return this._protocolInfo;
    }

    /**
     * Returns false only for a ValidationException. Any other exception thrown during validation
     * still reaches the caller.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException ex) {
            return false;
        }
        return true;
    }

    /**
     * Writes this object and its children as XML to the writer. Errors surface as MarshalException
     * or ValidationException.
     */
    public void marshal(final Writer writer) throws MarshalException, ValidationException {
        Marshaller.marshal(this, writer);
    }

    public void marshal(final ContentHandler contentHandler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, contentHandler);
    }

    public void setProjectInfo(final ProjectInfo projectInfo) {
        this._projectInfo = projectInfo;
    }

    public void setProtocolInfo(final ProtocolInfo protocolInfo) {
        this._protocolInfo = protocolInfo;
    }

    /**
     * Reads a whole document and casts the root to Project, but the declared return type is
     * Object, so callers must cast again. A root element of another type fails the cast with
     * ClassCastException.
     */
    public static Object unmarshal(final Reader reader) throws MarshalException, ValidationException {
        return (Project) Unmarshaller.unmarshal(
                (Project.class$com$pilz$ie$pssethernet$model$project$Project != null)
                        ? Project.class$com$pilz$ie$pssethernet$model$project$Project
                        : (Project.class$com$pilz$ie$pssethernet$model$project$Project = class$(
                                "com.dravera.ie.pssethernet.model.project.Project")),
                reader);
    }

    /**
     * A fresh Validator checks the field rules. For example, a project whose ProjectInfo is null
     * fails, because that element must occur at least once.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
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
