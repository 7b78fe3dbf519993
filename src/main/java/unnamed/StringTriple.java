package unnamed;

/**
 * Holds three strings. The first two are set by the constructor, the third
 * one can be set later.
 *
 */
public class StringTriple {
	/**
	 * Value returned by getAttributeName.
	 */
	private String attributeName;
	/**
	 * Value returned by getComponentName.
	 */
	private String componentName;
	/**
	 * Value returned by getAttributeType.
	 */
	private String attributeType;

	/**
	 * Creates a triple with the first two values set.
	 * 
	 * @param componentName the value returned by getComponentName
	 * @param attributeName the value returned by getAttributeName
	 */
	public StringTriple(String componentName, String attributeName) {
		// Argument order is component first, then attribute. attributeType stays null until
		// setAttributeType is called.
		setComponentName(componentName);
		setAttributeName(attributeName);
	}
	/**
	 * Sets the value returned by getComponentName.
	 */
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public String getComponentName() {
		return this.componentName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getAttributeName() {
		return this.attributeName;
	}
	/**
	 * Sets the value returned by getAttributeType.
	 */
	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}
	
	public String getAttributeType() {
		return this.attributeType;
	}

}
