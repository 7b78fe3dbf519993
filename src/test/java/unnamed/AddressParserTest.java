/*
 * Runs PSS address strings through AddressLexer, AddressParser and the validate method of the
 * parsed address, and separates two outcomes. Text that breaks the grammar throws
 * TokenStreamException carrying the message given to the lexer and parser. Text that parses but
 * lies outside a range returns false from validate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.StringBufferInputStream;

import org.junit.Test;

import antlr.TokenStreamException;

/** The PSS operand rules as the validators run them: AddressLexer, AddressParser, AddressValidator2. */
public class AddressParserTest
{
    private static final String MESSAGE = "Invalid PSS address";

    private static boolean isValid(String address) throws Exception
    {
        // parseAddress fills the parser's last address; validate then applies the numeric range
        // checks.
        AddressLexer lexer = new AddressLexer(new DataInputStream(new StringBufferInputStream(address)), MESSAGE);
        AddressParser parser = new AddressParser(lexer, MESSAGE);
        parser.parseAddress();
        return parser.getLastAddress().validate();
    }

    /**
     * Passes only when a TokenStreamException with exactly MESSAGE is thrown; a true or false
     * result from validate fails the test.
     */
    private static void assertRejected(String address) throws Exception
    {
        try
        {
            isValid(address);
            fail(address + " accepted");
        }
        catch (TokenStreamException e)
        {
            assertEquals(MESSAGE, e.getMessage());
        }
    }

    @Test
    public void bitOperandsWithinTheirRanges() throws Exception
    {
        // E195.31 passes and E196.0 fails, so 195 is the highest byte index accepted for E; M1.32
        // failing puts the highest bit number at 31.
        assertTrue(isValid("E195.31"));
        assertTrue(isValid("A0.0"));
        assertTrue(isValid("M255.31"));
        assertFalse(isValid("E196.0"));
        assertFalse(isValid("M1.32"));
        // A bit operand needs exactly one dot followed by a bit number; E1 and E1.0.0 fail in the
        // grammar, not in validate.
        assertRejected("E1");
        assertRejected("E1.0.0");
    }

    @Test
    public void byteAndWordOperandsTakeOffsets0To24InSteps8() throws Exception
    {
        assertTrue(isValid("EB1.16"));
        assertTrue(isValid("AW254.24"));
        assertFalse(isValid("AW255.24"));
        assertFalse(isValid("EW1.24"));
        // Offsets off the 0, 8, 16, 24 grid, such as 4 or 80, are grammar errors, while a byte
        // index out of range only fails validate.
        assertRejected("EB1.4");
        assertRejected("MB1.80");
    }

    @Test
    public void stAndFsOperands() throws Exception
    {
        // Ranges these asserts establish: ST.T up to 63, FS.Z from 64, and data-block addresses up
        // to 255.1023.15.
        assertTrue(isValid("ST.T63"));
        assertFalse(isValid("ST.T64"));
        assertTrue(isValid("FS.Z64"));
        assertFalse(isValid("FS.Z63"));
        assertTrue(isValid("ST.DB255.1023.15"));
        assertFalse(isValid("FS.DB1.1024"));
        assertFalse(isValid("ST.DB1.2.16"));
        assertTrue(isValid("ST.XW16383"));
        assertFalse(isValid("FS.XW762.0"));
        assertFalse(isValid("FS.M63.0"));
        // The grammar requires the ST or FS prefix and something after its dot.
        assertRejected("DB1.0");
        assertRejected("ST.");
    }

    @Test
    public void otherTextIsRejectedWithTheCallersMessage() throws Exception
    {
        // Lower-case letters, an unknown operand, an over-long number and a trailing space are all
        // grammar errors.
        assertRejected("e1.0");
        assertRejected("X1");
        assertRejected("E123456.0");
        assertRejected("E1.0 ");
    }
}
