package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ProjectDescriptor.
 */
@SuppressWarnings("all")
public class ProjectDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor identity;
	/**
	 * Field nsPrefix.
	 */
	private java.lang.String nsPrefix;
	/**
	 * Field nsURI.
	 */
	private java.lang.String nsURI;
	/**
	 * Field xmlName.
	 */
	private java.lang.String xmlName;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public ProjectDescriptor() {
		super();
		// The root element name is lower-case project, while its child elements are capitalised.
		xmlName = "project";
		// Sequence compositor: ProjectInfo must come before ProtocolInfo in the XML.
		this.setCompositorAsSequence();
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator validator = null;

		// -- initialize element descriptors

		// -- _projectInfo
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfo.class,
				"_projectInfo", "ProjectInfo",
				org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(final java.lang.Object object)
					throws java.lang.IllegalStateException {
				final Project target = (Project) object;
				return target.getProjectInfo();
			}

			@Override
			public java.lang.Object newInstance(final java.lang.Object parent) {
				// Gives the unmarshaller an empty ProjectInfo to fill from the nested element's
				// content.
				return new ProjectInfo();
			}

			@Override
			public void setValue(final java.lang.Object object,
					final java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					final Project target = (Project) object;
					target.setProjectInfo(
							(ProjectInfo) value);
				}
				catch (final java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		// Required together with minOccurs 1 below, so a project without ProjectInfo fails
		// validation.
		desc.setRequired(true);
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// -- validation code for: _projectInfo
		validator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			validator.setMinOccurs(1);
		}
		desc.setValidator(validator);
		// -- _protocolInfo
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProtocolInfo.class,
				"_protocolInfo", "ProtocolInfo",
				org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(final java.lang.Object object)
					throws java.lang.IllegalStateException {
				final Project target = (Project) object;
				return target.getProtocolInfo();
			}

			@Override
			public java.lang.Object newInstance(final java.lang.Object parent) {
				return new ProtocolInfo();
			}

			@Override
			public void setValue(final java.lang.Object object,
					final java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					final Project target = (Project) object;
					target.setProtocolInfo(
							(ProtocolInfo) value);
				}
				catch (final java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		// Neither setRequired nor a minOccurs is applied here, so ProtocolInfo may be omitted.
		desc.setMultivalued(false);
		this.addFieldDescriptor(desc);

		// -- validation code for: _protocolInfo
		validator = new org.exolab.castor.xml.FieldValidator();
		// This FieldValidator is left empty and adds no occurrence constraint.
		desc.setValidator(validator);
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	/**
	 * Method getExtends.
	 * 
	 * @return the extends property of this class.
	 */
	@Override
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		// There is no base descriptor. The two fields added in the constructor are all the fields
		// of project.
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the field to use to identify objects of this type.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return Project.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		return nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and
	 * unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		return nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 * ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		return xmlName;
	}

}
