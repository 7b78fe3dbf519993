package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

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

/**
 * The info of protocols
 */
public class ProtocolInfo extends ProtocolInfoType implements Serializable {

	/**
	 * This is the concrete class that Castor binds to the ProtocolInfo element; all fields come
	 * from ProtocolInfoType.
	 */
	public ProtocolInfo() {
		super();
	}

	/**
	 * 
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only ValidationException is mapped to false; other runtime exceptions from validate
		// still propagate.
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(Writer out)
			throws MarshalException, ValidationException {
		// Castor marshals through ProtocolInfoDescriptor, which writes the element name
		// ProtocolInfo.
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws IOException
	 *             if an IOException occurs during marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 */
	public void marshal(ContentHandler handler)
			throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * 
	 * 
	 * @param reader
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @return the unmarshaled
	 *         com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProtocolInfo
	 */
	public static java.lang.Object unmarshal(Reader reader)
			throws MarshalException, ValidationException {
		// This binds to ProtocolInfo rather than ProtocolInfoType, but the declared return type is
		// still Object and callers must cast.
		return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProtocolInfo) Unmarshaller
				.unmarshal(
						com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProtocolInfo.class,
						reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
