/*
 * Adds no fields to ProjectInfoType; it re-declares the Castor entry points so that validation,
 * marshalling and unmarshalling operate on the ProjectInfo class itself. unmarshal is static and
 * builds a new instance from a Reader, while the other methods act on an existing object.
 */
package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ProjectInfo.
 */
@SuppressWarnings("all")
public class ProjectInfo extends
		com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfoType
		implements
		java.io.Serializable {

	// ----------------/
	// - Constructors -/
	// ----------------/

	public ProjectInfo() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	@Override
	public boolean isValid() {
		// Any ValidationException becomes false; other runtime exceptions from validate still
		// propagate.
		try {
			this.validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	@Override
	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	@Override
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled ProjectInfo
	 */
	public static java.lang.Object unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Declared to return Object, so callers must cast the result to ProjectInfo themselves.
		return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfo) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfo.class,
						reader);
	}

	/**
	 * Method validate.
	 */
	@Override
	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		// A new Validator is created for each call, so no validation state is shared between
		// calls.
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
