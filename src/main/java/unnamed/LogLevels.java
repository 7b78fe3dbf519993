package unnamed;

/**
 * Severity constants rise from DEBUG 1 to FATAL 5; LoggableException.toString names only these
 * five.
 */
public interface LogLevels
{
    /** The logging level. */
    public static final int DEBUG = 1;
    
    /** The logging level. */
    public static final int INFO = 2;
    
    /** The logging level. */
    public static final int WARNING = 3;
    
    /** The logging level. */
    public static final int ERROR = 4;
    
    /** The logging level. */
    public static final int FATAL = 5;
}
