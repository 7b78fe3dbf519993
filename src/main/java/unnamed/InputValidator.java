package unnamed;

/**
 * Static checks on user-entered strings. Bad content returns false rather than throwing, but a
 * null argument throws NullPointerException from trim() or length().
 */
public class InputValidator
{
    private static final String DOT = ".";
    
    /**
     * Method to check if an IP address is valid.
     * 
     * I'm not sure whether we should allow leading 0s
     * e.g. 1.01.001.1
     * 
     * @param ipAddress IP Address to be validated.
     * @return Whether or not IP address was valid.
     */
    public static boolean isValidIpAddress(String ipAddress)
    {
        String ip = ipAddress.trim();
        
        if   (   (ip.length() > 15) ||
                 (ip.length() < 7)
             )
        {
            return false;
        }
        
        // The all-zero address is rejected by name; other zero sections pass the section checks.
        if(ip.equals("0.0.0.0"))
        {
            return false;
        }
        
        if   (   (ip.startsWith(DOT) == true) ||
                 (ip.endsWith(DOT) == true)
             )
        {
            // The first or last character should not be a '.'
            return false;
        }
        
        
        // Now look for 3 dots which are sperated by non-zero length sections
        int numDots = 0;
        int length = 0;
        int firstDot = -1;
        int secondDot = -1;
        int thirdDot = -1;
        
        String sectionValue = "";
        
        // Only the first three dots are tested for adjacency. A fourth dot makes numDots 4 and
        // fails after the loop. With no dot at all, indexOf gives -1 and only the dot count
        // rejects the input.
        firstDot = ip.indexOf(DOT);
        secondDot = ip.indexOf(DOT, firstDot + 1);
        thirdDot = ip.indexOf(DOT, secondDot+1);
        
        if   (   (secondDot == (firstDot + 1)) ||      // The second dot 
                                                        // should not be 
                                                        // adjacent to the 
                                                        // first dot
                 (thirdDot == (secondDot + 1))          // The third dot 
                                                        // should not be 
                                                        // adjacent to the 
                                                        // second dot
            )
        {
            return false;
        }
                
        for (int i = 0 ; i < ip.length() ;i++)
        {
            char ch = ip.charAt(i);
            if (Character.isDigit(ch))
            {           
                length++; 
                // The digits of the current section build up so parseInt sees the whole section so
                // far, and a value over 255 fails at once. Leading zeros are kept, so "01" parses
                // as 1 and passes.
                sectionValue = sectionValue + ch;
                
                if (Integer.parseInt(sectionValue) > 255)
                {
                    return false;
                }

            }
            else if (ch == '.')
            {
                // reset the section value String                
                sectionValue = ""; 
                
                System.out.println();                
                numDots++;               
            }
            else
            {
                // As the character at i is invalid, the IP is invalid
                return false;
            } // end of else
    
        } // end of for
    
        // The dot count is the final rule; every earlier test only rejects.
        if (numDots != 3)
        {
            return false;
        }
        else
        {
            return true;
        }
    }//end of isValidIpAddress(String ipAddress)
    

	/**
	 * This is similar to the method isValidIpAddress(String ipAddress) and checks
	 * to see if the param, ipAddress, is valid.
	 * 
	 * However, it validates addresses that have three sections only.
	 * For example, it will validate 1.1.2, but it will not validate 1.02 or 
	 * 1.102.54.2
	 */
	public static boolean isValidShortIpAddress(String ipAddress)
	{
		// Same rules as isValidIpAddress for three sections: 5 characters ("1.1.1") to 11
		// ("255.255.255").
		String ip = ipAddress.trim();
        
		if   (   (ip.length() > 11) ||
		         (ip.length() < 5)
		     )
		{
		    return false;
		}
        
		if(ip.equals("0.0.0.0"))
		{
		    return false;
		}
        
		if   (   (ip.startsWith(DOT) == true) ||
		         (ip.endsWith(DOT) == true)
		     )
		{
		    // The first or last character should not be a '.'
		    return false;
		}
        
		int numDots = 0;
		int length = 0;
		int firstDot = -1;
		int secondDot = -1;
                    
		String sectionValue = "";
        
		// Only the first two dots are tested for adjacency; a third dot makes numDots 3 and fails
		// at the end.
		firstDot = ip.indexOf(DOT);
		secondDot = ip.indexOf(DOT, firstDot + 1);
                        
		if   (   (secondDot == (firstDot + 1))       // The second dot 
		                                                // should not be 
		                                                // adjacent to the 
		                                                // first dot
		     )
		{
		    return false;
		}
                
		for (int i = 0 ; i < ip.length() ;i++)
		{
		    char ch = ip.charAt(i);
		    if (Character.isDigit(ch))
		    {           
		        length++; 
		        sectionValue = sectionValue + ch;
                
		        if (Integer.parseInt(sectionValue) > 255)
		        {
		            // As the section has a invalid value, the IP is invalid
		            return false;
		        }

		    }
		    else if (ch == '.')
		    {
		        // reset the section value String                
		        sectionValue = ""; 
		        numDots++;               
		    }
		    else
		    {
		        // As the character at i is invalid, the IP is invalid
		        return false;
		    } // end of else
	
		} // end of for
	
		if (numDots != 2)
		{
		    return false;
		}
		else
		{
		    return true;
		}
    	
	}//end of isValidShortIpAddress(String ipAddress)
	

	/**
	 * Method to check if the port number is valid. Accepted values
	 * are 1 to 65536
	 * 
	 * @param portNo - Port to be validated.
	 * @return Whether or not port address was valid.
	 */
	public static boolean isValidPort(String portNo)
	{
		// isDigitsOnly rejects signs and spaces but accepts "", so the trim() test below rejects
		// only the empty string.
		if(!isDigitsOnly(portNo))
		{
			return false;
		}
		if(portNo.trim().equals(""))
		{
			return false;
		}			
		// At most five digits, so the value is at most 99999 and fits in an int before the range
		// test.
		if(portNo.length() < 6)
		{	  
			try
			{
				int tempPort = Integer.parseInt(portNo);
				// Accepts 1 through 65536 inclusive; "0" and "00000" are rejected.
				if(tempPort > 65536)
				{
					return false;
				}else 
					if(tempPort > 0)
					{
						return true;
					}
					else
					{
						return false;
					}
			} catch(Exception e)
			{
				return true;
			} 
		} else
		{
			return false;
		}		
	}//end of isValidPort(String portNo)
	

	/**
	 * This method will check to see if the passed in argument is a  
	 * unsigned number that uses only digits.  
	 * Valid range is 0-9.
	 */
	public static boolean isDigitsOnly(String value)
	{
		
		char temp;
		
		// An empty string returns true because the loop never runs. Character.isDigit also accepts
		// non-ASCII Unicode digits.
		for (int i = 0; i < value.length(); i++)
		{
			temp = (char)value.charAt(i);
			
			if (!Character.isDigit(temp))
			{
				return false;
			}
		}
		return true;	
	}


	/**
	* This is a method which detemines if the given gui input is a legal float value.
	* The method returns true if the input is legal, returns false if illegal.
	* 
	* @param val   		flaot data we are trying to validate
	* @return 		boolean where true if the input is valid and false if illegal
	* @exception   	none
	* @precondition none
	* @postcondition none
	*/
	public static boolean isValidDecimal(String val)
	{
		String valueBeforeDecimal = "";     
		String valueAfterDecimal = "";
		char ch=0;	
		
		int j = 0;	

		// Only the first ',' or '.' ends the whole part. A ',' is replaced by '.' throughout val.
		// If neither is found, j ends equal to val.length().
		for(j=0; j<val.length(); j++)
		{
			ch = val.charAt(j);
			
			System.out.println("<CommonGUIController> : Before replace ch is : " + ch); 
				
			if((ch ==',') || (ch== '.'))
			{
				System.out.println("<CommonGUIController> : ,. found");
				
				if(ch==',')
				{
					//replace , with a .
					val = val.replace(ch, '.');
				}
				
				System.out.println("<CommonGUIController> : text after replace is : " + val);
				
				System.out.println("<CommonGUIController> : About to break from the first for loop");
				break;
			}
			
			System.out.println("<CommonGUIController> : After replace ch is : " + ch);
			
			System.out.println("<CommonGUIController> : After replace String.valueOf(ch) is : " + String.valueOf(ch));
			
			valueBeforeDecimal = valueBeforeDecimal + String.valueOf(ch);
			
			System.out.println("<CommonGUIController> : valueBeforeDecimal is : " + valueBeforeDecimal);
				
		} //for(int j=0; j<text.length(); j++)
			
		// Both parts go through Integer.parseInt, so each must be a non-empty integer that fits in
		// an int. "1,5" and "1.5" pass; "1", "1." and ".5" fail.
		try 
		{
			System.out.println("<CommonGUIController> : About to parse int valueBeforeDecimal is : " + valueBeforeDecimal);
			Integer.parseInt(valueBeforeDecimal);
		} 
		catch(NumberFormatException e)
		{
			return false;
		}
	
		// skip the decimal separator itself
		for(int i=j+1; i<val.length(); i++)
		{
			valueAfterDecimal = valueAfterDecimal.concat(String.valueOf(val.charAt(i)));
		}
			
		// An empty tail, from a missing or trailing separator, makes parseInt throw, and the value
		// fails.
		try 
		{
			Integer.parseInt(valueAfterDecimal);
		} 
		catch(NumberFormatException e)
		{
			return false;
		}
			
		return true;
	}


	/**
	 * Method to check if the timeout value is valid.
	 * 
	 * @param timeoutMs the TCP timeout param.
	 * @return Whether or not the timeout was valid.
	 */
	public static boolean isValidTimeoutMs(String timeoutMs)
	{
		
		// Accepts 0 to 7200000 ms (two hours). An empty string, or more digits than an int holds,
		// fails in the catch.
		if (!isDigitsOnly(timeoutMs))
		{
			return false;
		}
		
		try
		{
			if(Integer.parseInt(timeoutMs) < 0)
			{
				return false;
			}

			// must not exceed 7200000 
			if(Integer.parseInt(timeoutMs) > 7200000)
			{
				return false;
			}
		}
		catch(NumberFormatException e)
		{
			return false;
		}
		
		return true;
	}

	
	/**
	 * Method to check if the delay value is valid.
	 * 
	 * @param delayMs the TCP delay param.
	 * @return Whether or not the delay was valid.
	 */
	public static boolean isValidDelayMs(String delayMs)
	{
		
		// Accepts 0 to 60000 ms (one minute). An empty string fails in parseInt.
		if (!isDigitsOnly(delayMs))
		{
			return false;
		}
		
		try
		{
			if(Integer.parseInt(delayMs) < 0)
			{
				return false;
			}

			// must not exceed 60000 
			if(Integer.parseInt(delayMs) > 60000)
			{
				return false;
			}
		}
		catch(NumberFormatException e)
		{
			return false;
		}
		
		return true;
	}
	
}
