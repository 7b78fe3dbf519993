package unnamed;

/**
 * Loggable exception that carries the name of the component concerned.
 *
 */
public class LabeledItem extends LoggableException {

    /**
     * The component name.
     */
    private String componentName;

    /**
     * Constructor.
     * @param   severity    Passed to the superclass.
     * @param   message     Passed to the superclass.
     * @param   componentName    The component name.
     */
    public LabeledItem(int severity, String message, String componentName ) {
        // LoggableException handles severity and message. The component name is stored as given,
        // null included.
        super(severity, message);
        setComponentName(componentName);
    }


    /**
     * @param componentName The component name to set.
     */
    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    /**
     * @return Returns the component name.
     */
    public String getComponentName() {
        return componentName;
    }

}
