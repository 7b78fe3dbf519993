package unnamed;

/**
 * Loggable exception that carries a label.
 *
 */
public class LabeledItem extends LoggableException {

    /**
     * The label.
     */
    private String label;

    /**
     * Constructor.
     * @param   severity    Passed to the superclass.
     * @param   message     Passed to the superclass.
     * @param   fromUser    The label.
     */
    public LabeledItem(int severity, String message, String fromUser ) {
        super(severity, message);
        setLabel(fromUser);
    }


    /**
     * @param inputFormat The label to set.
     */
    public void setLabel(String inputFormat) {
        this.label = inputFormat;
    }

    /**
     * @return Returns the label.
     */
    public String getLabel() {
        return label;
    }

}
