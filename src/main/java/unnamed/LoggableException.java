package unnamed;

import java.util.Date;

/**
 * All loggable exceptions implement the loggable interface for standard methods.
 * More details may be added relating to time stamps and logging severity and
 * messaging specific to the project.
 */
public abstract class LoggableException extends RuntimeException implements Loggable
{
    /**
     * The Date / Timestamp
     */
    private long timestamp;
    
    /**
     * The context of the exception
     */
    private String context;
    
    /**
     * The flags for logging, display and user notification
     */
    private boolean logToFile               = true;
    /**
     * Defaults: the exception is logged and shown, and no acknowledgement is required.
     */
    private boolean displayToUser           = true;
    private boolean needsAcknowledgement    = false;
    
    /**
     * The severity level of the exception
     */
    private int level;
    
    /**
     * Default constructor
     */
    public LoggableException()
    {
        // The timestamp is taken at construction, not when the exception is thrown or logged.
        timestamp   = System.currentTimeMillis();
        context     = "";
        // Every constructor without a level argument uses INFO.
        level       = LogLevels.INFO;
    } 
    
    /**
     * Constructor with detail message only
     * @param detailMessage
     */
    public LoggableException(String detailMessage)
    {
        super(detailMessage);  
        timestamp   = System.currentTimeMillis();
        context     = "";
        level       = LogLevels.INFO;     
    } 
    
    /**
     * Constructor with level only
     * @param iLevel
     */
    public LoggableException(int iLevel)
    {
        timestamp   = System.currentTimeMillis();
        context     = "";
        // The level is not checked. For values outside 1 to 5, toString prints the level as
        // "null".
        level       = iLevel;        
    } 
    /**
     * Constructor with level and context
     * @param iLevel
     * @param context
     */
    public LoggableException(int iLevel, String context)
    {
        timestamp   = System.currentTimeMillis();
        // The context is stored as given, possibly null, while the other constructors use "".
        this.context= context;
        level       = iLevel;        
    } 
    
    /**
     * Constructor with exception passed, this sets stacktrakces and message
     * @param e
     */
    public LoggableException(Exception e)
    {
        super(e);
        timestamp   = System.currentTimeMillis();
        context     = "";
        level       = LogLevels.INFO;
    }

    /**
     * Returns the context.
     * @return String
     */
    public String getContext()
    {
        return context;
    }

    /**
     * Sets the context.
     * @param context The context to set
     */
    public void setContext(String context)
    {
        this.context = context;
    }

    /**
     * Returns the logToFile.
     * @return boolean
     */
    public boolean isLogToFile()
    {
        return logToFile;
    }

    /**
     * Sets the logToFile.
     * @param logToFile The logToFile to set
     */
    public void setLogToFile(boolean logToFile)
    {
        this.logToFile = logToFile;
    }

    /**
     * Returns the displayToUser.
     * @return boolean
     */
    public boolean isDisplayToUser()
    {
        return displayToUser;
    }

    /**
     * Sets the displayToUser.
     * @param displayToUser The displayToUser to set
     */
    public void setDisplayToUser(boolean displayToUser)
    {
        this.displayToUser = displayToUser;
    }

    /**
     * Returns the needsAcknowledgement.
     * @return boolean
     */
    public boolean isNeedsAcknowledgement()
    {
        return needsAcknowledgement;
    }

    /**
     * Sets the needsAcknowledgement.
     * Impliciltly set the display flag to true
     * @param needsAcknowledgement The needsAcknowledgement to set
     */
    public void setNeedsAcknowledgement(boolean needsAcknowledgement)
    {
        this.needsAcknowledgement = needsAcknowledgement;
        // Setting acknowledgement always turns display on, even when false is passed. A later
        // setDisplayToUser(false) can still turn it off.
        displayToUser = true;
    }

    /**
     * Returns a Date representation of the timestamp.
     * @return Date
     */
    public Date getTimestamp()
    {
        // A new Date on each call, built from the stored long, so callers cannot change the
        // recorded time.
        return new Date(timestamp);
    }

    /**
     * Sets the level.
     * @param level The level to set
     */
    public void setLevel(int level)
    {
        this.level = level;
    }

    /**
     * Returns the level.
     * @return int
     */
    public int getLevel()
    {
        return level;
    }
    
    /**
     * Returns a string based representation of the current details
     * @return String
     */
    public String toString()
    {
        String levelString = null;
        switch (getLevel()) 
        {
            case (LogLevels.DEBUG): levelString = "DEBUG"; break;
            case (LogLevels.INFO) : levelString = "INFO"; break;
            case (LogLevels.WARNING): levelString = "WARNING"; break;
            case (LogLevels.ERROR): levelString = "ERROR"; break;
            case (LogLevels.FATAL): levelString = "FATAL"; break;
        }
        // super.toString() gives the class name and message without a newline, so "Timestamp"
        // follows on the same line.
        StringBuffer buffer = new StringBuffer(super.toString());
        buffer.append("Timestamp : "                + getTimestamp()         + "\n");
        buffer.append("Context : "                  + getContext()           + "\n");
        buffer.append("Exception Level  : "         + levelString            + "\n");
        buffer.append("IsLogToFile : "              + isLogToFile()          + "\n");
        buffer.append("IsDisplayToUser" + " : "     + isDisplayToUser()      + "\n");
        buffer.append("IsNeedsAcknowledgement" + " : "+ isNeedsAcknowledgement() + "\n");
        return buffer.toString();
    }
}
