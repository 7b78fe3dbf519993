/*
 * Static checks for address and number strings typed by the user, each answering true or false
 * instead of throwing on bad input. isValidPssSource runs the text through the generated lexer and
 * parser and then asks the last parsed address to validate itself. The other checks work directly
 * on the characters and numeric ranges. A static enabled flag is kept for callers through its
 * setter and getter.
 */
package unnamed;

import antlr.RecognitionException;
import antlr.TokenStreamException;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.DataInputStream;
import java.io.StringBufferInputStream;

public class AddressValidator 
{
	/**
	 * Static, so one value is shared by every caller; it is false until setEnabled is called.
	 */
	private static boolean enabled;
	
	public static void setEnabled(boolean enabled) 
	{
		AddressValidator.enabled = enabled;
	}

	public static boolean isEnabled() 
	{
		return enabled;
	}	
	
	/**
	 * Parse and validate the specified PSS source address
	 */
	
	public static boolean isValidPssSource(String text)
	{
		try
		{
			// The lexer reads from an input stream, so the text is wrapped as one; the lexer and
			// parser both get the same localized message to use when input is rejected.
			StringBufferInputStream sbis = new StringBufferInputStream(text);
			DataInputStream dis = new DataInputStream(sbis);
			AddressLexer lexer = 
					new AddressLexer(dis, PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_SEND_PSS_SOURCE_ADDRESS"));
			System.out.println("Lexer created");
			AddressParser parser = 
					new AddressParser(
						lexer, 
						PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_SEND_PSS_SOURCE_ADDRESS"));
			System.out.println("About to invoke the start rule for the parser");
			// parseAddress is the start rule and must run before getLastAddress is read; a null
			// result below counts as invalid.
			parser.parseAddress();
			System.out.println("After invoking the start rule for the parser");
			
			if (parser.getLastAddress() == null)
			{
				return false;
			}
			else
			{
				if (parser.getLastAddress().validate())
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		catch (RecognitionException  e)
		{
			// Lexer and parser failures return false, and the broad catch below does the same for
			// any other exception, so this method never throws.
			System.out.println("<ModbusSettingsController> : RecognitionException caught");
			return false;
		}
		catch (TokenStreamException  e)
		{
			System.out.println("<ModbusSettingsController> : TokenStreamException caught");
			return false;
		}	
		catch (Exception e)
		{
			System.out.println("<ModbusSettingsController> : Exception caught");
			return false;
		}
	}
	
	/**
	 * Validates an address of the form digit, "x", number.
	 */
	public static boolean isValidEthernetAddress(String text)
	{
		// Three characters is the shortest accepted form: digit, x, one digit, as in "2x5"; a null
		// text throws NullPointerException here.
		if (text.length() < 3)
		{
			return false;
		}
		else
		{
			
			String addressPartOne = text.substring(0,1);
			System.out.println("addressPartOne is : " + addressPartOne);
			try
			{
				// Only 0 to 4 pass; a one-character sign such as "-" fails parseInt, so the lower
				// bound is never what rejects the input.
				int intVal = Integer.parseInt(addressPartOne);
				if (intVal < 0 || intVal > 4)
				{
					return false;
				}
			}
			catch (NumberFormatException e)
			{
				return false;				
			}
		String addressPartTwo = text.substring(1,2);
		System.out.println("addressPartTwo is : " + addressPartTwo + "---");
		// Case is ignored, so "1X80" and "1x80" both pass this step.
		if (! addressPartTwo.equalsIgnoreCase("x"))
		{
			return false;
		}
		String addressPartThree = text.substring(2,text.length());
		System.out.println("addressPartThree is : " + addressPartThree);

		try
		{
			// Everything after the x must parse as an int from 0 to 65536 inclusive; parseInt
			// accepts a leading sign, so "3x+12" passes while "3x-1" fails the range check.
			// Example: "4x502" splits into 4, x and 502 and returns true.
			int intVal = Integer.parseInt(addressPartThree);
			if (intVal < 0 || intVal > 65536)
			{
				return false;
			}
		}
		catch (NumberFormatException e)
		{
			return false;
		}
		}
		return true;
	}	
	/**
	 * Validates Positive Integer.
	 */
	public static boolean isValidPositiveNumber(String text)
	{
		// No negative numbers or empty strings allowed.
		if(text.trim().equals(""))
		{
		  return false;
		}
		 
		// isDigitsOnly decides what reaches parseInt; nothing here catches NumberFormatException,
		// so text it passes that parseInt can't read, such as a value too large for an int, throws
		// from the next step.
		if (!InputValidator.isDigitsOnly(text))
		{
		  return false;
		}
		
		int intVal = Integer.parseInt(text);
		
		// Accepted range is 1 to 16834 inclusive; "0" and "16835" both return false.
		if (intVal < 1 || intVal > 16834)
		  	{
			  return false;
		  	}	
		return true;
	}
	
	/**
	 * Validates octet of ip address.
	 */
	public static boolean isValidOctet(String text)
	{
		// No negative numbers or empty strings allowed.
		if(text.trim().equals(""))
		{
		  return false;
		}
		 
		if (!InputValidator.isDigitsOnly(text))
		{
		  return false;
		}
		
		int intVal = Integer.parseInt(text);
		
		// Accepted range is 0 to 255 inclusive, one byte; "256" returns false.
		if (intVal < 0 || intVal > 255)
		  {
			  return false;
		  }	
		return true;
	}

}
