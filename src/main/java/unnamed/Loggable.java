package unnamed;

import java.util.Date;

/**
 * All loggable exceptions implement the loggable interface for standard methods.
 * More details may be added relating to time stamps and logging severity and
 * messaging specific to the project.
 */
public interface Loggable extends LogLevels
{
    /**
     * Returns the context.
     * @return String
     */
    public String getContext();

    /**
     * Sets the context.
     * @param context The context to set
     */
    public void setContext(String context);

    /**
     * Returns the logToFile.
     * @return boolean
     */
    public boolean isLogToFile() ;

    /**
     * Sets the logToFile.
     * @param logToFile The logToFile to set
     */
    public void setLogToFile(boolean logToFile) ;

    /**
     * Returns the displayToUser.
     * @return boolean
     */
    public boolean isDisplayToUser();

    /**
     * Sets the displayToUser.
     * @param displayToUser The displayToUser to set
     */
    public void setDisplayToUser(boolean displayToUser);

    /**
     * Returns the needsAcknowledgement.
     * @return boolean
     */
    public boolean isNeedsAcknowledgement();

    /**
     * Sets the needsAcknowledgement.
     * @param needsAcknowledgement The needsAcknowledgement to set
     */
    public void setNeedsAcknowledgement(boolean needsAcknowledgement);

    /**
     * Returns the timestamp.
     * @return java.util.Date
     */
    public Date getTimestamp();

    /**
     * Sets the level.
     * @param level The level to set
     */
    public void setLevel(int level);

    /**
     * Returns the level.
     * @return int
     */
    public int getLevel();

}
