/*
 * Exception that NumericUtils throws when a bit index or bit count is out of range.
 */
package unnamed;

public class BitIndexException extends LoggableException
{

    public BitIndexException()
    {
    
    }
    
    public BitIndexException(String s)
    {
        // The message states the allowed range, and LoggableException sets the timestamp and INFO
        // level.
        super(s);
    }

}
