/*
 * Pins the accepted and refused inputs of InputValidator's IP-address and port checks with one
 * valid example each and several malformed or out-of-range ones.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputValidatorTest
{
    @Test
    public void ipAddressNeedsFourSectionsUpTo255()
    {
        assertTrue(InputValidator.isValidIpAddress("192.168.0.1"));
        // Refused although all four sections lie between 0 and 255, so the check rejects this
        // address as a whole.
        assertFalse(InputValidator.isValidIpAddress("0.0.0.0"));
        assertFalse(InputValidator.isValidIpAddress("192.168.0"));
        assertFalse(InputValidator.isValidIpAddress("192.168..1"));
        assertFalse(InputValidator.isValidIpAddress("192.168.256.1"));
        assertFalse(InputValidator.isValidIpAddress("192.168.a.1"));
    }

    @Test
    public void portMustBeDigitsInRange()
    {
        assertTrue(InputValidator.isValidPort("18080"));
        // Both ends are probed: 0 below the range and 70000 above any TCP port number.
        assertFalse(InputValidator.isValidPort("0"));
        assertFalse(InputValidator.isValidPort("70000"));
        assertFalse(InputValidator.isValidPort("80a"));
    }
}
