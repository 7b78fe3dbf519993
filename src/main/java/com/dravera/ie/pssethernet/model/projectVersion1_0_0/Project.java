package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class Project.
 */
@SuppressWarnings("all")
public class Project implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field _projectInfo.
	 */
	private ProjectInfo _projectInfo;

	/**
	 * Field _protocolInfo.
	 */
	private ProtocolInfo _protocolInfo;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Project() {
		// Both children start null. ProjectDescriptor requires only ProjectInfo, so a fresh
		// Project fails validation until ProjectInfo is set.
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getProjectInfo.
	 * 
	 * @return the value of field 'ProjectInfo'.
	 */
	public ProjectInfo getProjectInfo() {
		return this._projectInfo;
	}

	/**
	 * Method getProtocolInfo.
	 * 
	 * @return the value of field 'ProtocolInfo'.
	 */
	public ProtocolInfo getProtocolInfo() {
		return this._protocolInfo;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Returns false on any schema violation, including a missing ProjectInfo. The exception
		// detail is dropped.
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
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Method setProjectInfo.
	 * 
	 * @param projectInfo the value of field 'projectInfo'.
	 */
	public void setProjectInfo(final ProjectInfo projectInfo) {
		this._projectInfo = projectInfo;
	}

	/**
	 * Method setProtocolInfo.
	 * 
	 * @param protocolInfo the value of field 'protocolInfo'.
	 */
	public void setProtocolInfo(final ProtocolInfo protocolInfo) {
		// May be left null, because ProjectDescriptor marks ProtocolInfo as optional.
		this._protocolInfo = protocolInfo;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled Project
	 */
	public static java.lang.Object unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Declared to return Object, so callers cast back to Project. The root element must be
		// named project.
		return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project.class,
						reader);
	}

	/**
	 * Method validate.
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
