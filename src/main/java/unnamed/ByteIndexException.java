/*
 * Exception that carries only a message, passed unchanged to the LoggableException constructor.
 */
package unnamed;

public class ByteIndexException extends LoggableException {
	
	public ByteIndexException(String aMessage) {
		super(aMessage);
	}
}
