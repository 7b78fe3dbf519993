package unnamed;

/**
 * LoggableException for command errors.
 * 
 */
public class CommandException extends LoggableException {

    /**
     * Constructor
     * @param ex the wrapped Exception
     */
    public CommandException(Exception ex) {
        super(ex);
        // Only the wrapping constructor raises the log level to 3; the String constructor keeps
        // the superclass default.
        setLevel(3);
    }

    /**
     * Constructor
     * @param str String for the Exception
     */
    public CommandException(String str) {
        super(str);
    }

}
