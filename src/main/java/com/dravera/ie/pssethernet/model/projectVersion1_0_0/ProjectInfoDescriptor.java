package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class ProjectInfoDescriptor.
 */
@SuppressWarnings("all")
public class ProjectInfoDescriptor extends
		com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfoTypeDescriptor {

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

	public ProjectInfoDescriptor() {
		super();
		// Registers a separate ProjectInfoTypeDescriptor as the base without flattening its fields
		// into this descriptor.
		this
				.setExtendsWithoutFlatten(new com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfoTypeDescriptor());
		// This is the class's own xmlName field, read by getXMLName below.
		xmlName = "ProjectInfo";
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
		// Returns the base registered in the constructor.
		return super.getExtends();
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the field to use to identify objects of this type.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is never assigned in this class, so this always defers to the type descriptor's
		// identity.
		if (identity == null) {
			return super.getIdentity();
		}
		return identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfo.class;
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
