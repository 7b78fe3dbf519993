package unnamed;

/**
* This class provides static functions for doing basic numeric manipulations. Most operations 
* are supported on byte, short, int and long primitive data types.  
*/
public class NumericUtils
{
    
    /**
    * This method swaps the least significant byte for the most significant byte
    * and vice versa.  So a hex short 0x0001 becomes 0x0100 and vice versa.
    */
    public static short swapBytes(short p_Data)
    {
        byte byte1 = 0;
        byte byte2 = 0;
        
        // Each byte is masked to 0xff so a negative short's sign extension cannot leak into the
        // other byte. For example, 0x12F0 becomes 0xF012.
        byte1 = (byte)((p_Data        ) & 0xff);
        byte2 = (byte)((p_Data >>> 8) & 0xff);
        
        return (short)( ( (short) (byte1 << 8) & 0xff00) | ( (short) (byte2) & 0xff ) );
    } // end of swapBytes(short p_Data)
    

    
    /**
    * This method swaps the least significant byte for the most significant byte
    * and vice versa for all passed in short values.  
    * 
    * So a hex short 0x0001 becomes 0x0100 and vice versa.
    */
    public static short[] swapBytes(short[] p_Data)
    {
        byte[] byteArray1 = new byte[p_Data.length];
        byte[] byteArray2 = new byte[p_Data.length];
        short[] shortArray = new short[p_Data.length];
        
        // Returns a new array and leaves p_Data unchanged; an empty input gives an empty array.
        for(int i=0; i<p_Data.length; i++)
        {
            byteArray1[i] = (byte)((p_Data[i]        ) & 0xff);
            byteArray2[i] = (byte)((p_Data[i] >>> 8) & 0xff);
            shortArray[i] = (short)(((short)(byteArray1[i] << 8) & 0xff00) | ((short)(byteArray2[i]) & 0xff ));
        }
        
        return shortArray;
    } // end of swapBytes(short[] p_Data)
    
    
    
 
    
    /**
    * This method returns whether a specified bit (counting from the right, 0 - 7) is set 
    * in a byte.  
    */
    public static boolean isBitSet(byte p_Data, int p_iBitIndex) throws BitIndexException
    {
    	int BYTE_LENGTH = 7;
    	if (p_iBitIndex < 0 || p_iBitIndex > BYTE_LENGTH)
    	{
    		throw new BitIndexException("iBitIndex is out of range, BitRange must be between 0-7");
    	}
    	// (byte)1 << 7 is -128. Widened to int it is 0xFFFFFF80, and since p_Data sign-extends,
    	// the AND is nonzero exactly when bit 7 is set.
    	return ((p_Data & (byte)((byte)1 << (byte)p_iBitIndex)) != 0);
    	
    } // end of isBitSet(byte p_Data, int p_iBitIndex)
    
    

    /** 
    * This method returns whether a specified bit (counting from the right, 0 - 15) is set
    * in a short.
    */ 
    public static boolean isBitSet(short p_Data, int p_iBitIndex) throws BitIndexException
    {
    	int SHORT_LENGTH = 15;
    	if (p_iBitIndex < 0 || p_iBitIndex > SHORT_LENGTH)
    	{
    		throw new BitIndexException("iBitIndex is out of range, BitRange must be between 0-15");
    	}  		
    	// As with bytes, 1 << 15 becomes (short)-32768, and sign extension makes the AND nonzero
    	// exactly when bit 15 is set.
    	return ((p_Data & (short)((short)1 << (short)p_iBitIndex)) != 0);
    	
    } // end of isBitSet(short p_Data, int p_iBitIndex)
  
    
    

    /** 
    * This method returns whether a specified bit (counting from the right, 0 - 31) is set
    * in a int.
    */
    public static boolean isBitSet(int p_Data, int p_iBitIndex) throws BitIndexException
    {
    	int INT_LENGTH = 31;
    	if (p_iBitIndex < 0 || p_iBitIndex > INT_LENGTH)
    	{
    		throw new BitIndexException("iBitIndex is out of range, BitRange must be between 0-31");
    	}  		
    	// << binds tighter than &, so this is p_Data & (1 << index); index 31 tests the sign bit.
    	return ((p_Data & 1 << p_iBitIndex) != 0);
    	
    } // end of isBitSet(int p_Data, int p_iBitIndex)
   
    
    
    
    /** 
    * This method returns whether a specified bit (counting from the right, 0 - 63) is set
    * in a long.
    */  
    public static boolean isBitSet(long p_Data, int p_iBitIndex) throws BitIndexException
    {
    	int LONG_LENGTH = 63;
    	if (p_iBitIndex < 0 || p_iBitIndex > LONG_LENGTH)
    	{
    		throw new BitIndexException("iBitIndex is out of range, BitRange must be between 0-63");
    	}  		
    	// 1L is needed, because an int 1 shifted by 32 to 63 would have its shift count masked to
    	// 5 bits.
    	return ((p_Data & 1L << p_iBitIndex) != 0);
  
    } // end of isBitSet(long p_Data, int p_iBitIndex)
    
    
    
    
    /**
     * For a byte, this method clears the given number of high bits and keeps
     * the remaining low bits. For example, a byte
     * of 11110000 with a bits parameter of 2 will give you an output byte
     * of 00110000
     * @param p_Data The data containing the bits
     * @param p_iBits The number of highest bits you want cleared
     */
    public static byte keepLowBits(byte p_Data, int p_iBits) throws BitIndexException
    {
    	int BYTE_LENGTH = 7;
    	
    	if (p_iBits < 0 || p_iBits > BYTE_LENGTH)
    	{
    		throw new BitIndexException("iBits is out of range, BitRange must be between 0-7");
    	}  		
    	
		int iAllSet = 0xff;
		byte bitMask = 0;
		
		bitMask <<= 24;
		bitMask |= iAllSet;
		
		// bitMask is -1 here, because the compound |= casts 0xff to a byte. Widened to int it is
		// 0xFFFFFFFF, so >>> (24+n) leaves 8-n low ones. For n=2 the mask is 0x3F, and 0xF0 & 0x3F
		// = 0x30.
		bitMask = (byte)(bitMask >>> (24+p_iBits));
		
		return (byte)(p_Data & bitMask);
	
    } // end of keepLowBits(byte p_Data, int p_iBits)
    
    
    /**
     * For a short, this method clears the given number of high bits and keeps
     * the remaining low bits. For example, a short
     * of 1111000011110000 with a bits parameter of 5 will give you an output short
     * of 0000000011110000
     * @param p_Data The data containing the bits
     * @param p_iBits The number of highest bits you want cleared
     */
    public static short keepLowBits(short p_Data, int p_iBits) throws BitIndexException
    {
    	int SHORT_LENGTH = 15;
    	
    	if (p_iBits < 0 || p_iBits > SHORT_LENGTH)
    	{
    		throw new BitIndexException("iBits is out of range, BitRange must be between 0-15");
    	}  
    	
		// now convert to a 16 bit number
		int iAllSet = 0xffff;
		// mask to isolate bits after required point
		short bitMask = 0;
		
		bitMask <<= 16;
		// 16 low bits set
		bitMask |= iAllSet;
		// create the appropriate bit mask
		bitMask = (short)(bitMask >>> (16 + p_iBits));
		
		// bitMask is -1 here, so the shift leaves 16-n low ones. For n=5 the mask is 0x07FF, and
		// 0xF0F0 becomes 0x00F0.
		return (short)(p_Data & bitMask);
	
	} // end of keepLowBits(short p_Data, int p_iBits)
	
    
    
	/**
     * For an int, this method clears the given number of high bits and keeps
     * the remaining low bits.
     * @param p_Data The data containing the bits
     * @param p_iBits The number of highest bits you want cleared. 31 max.
     */
    public static int keepLowBits(int p_Data, int p_iBits) throws BitIndexException
    {
    	int iMask;
    	int INT_LENGTH = 31;
    	
    	if (p_iBits < 0 || p_iBits > INT_LENGTH)
    	{
    		throw new BitIndexException("iBits is out of range, BitRange must be between 0-31");
    	}   
    	
		// now convert to a 32 bit number
		iMask = 0xffffffff;
		// create the appropriate bit mask
		iMask = (iMask >>> p_iBits);
		
		// The unsigned shift brings in zeros from the left; n=4 gives 0x0FFFFFFF. n stops at 31
		// because int shift counts are masked to 5 bits, so 32 would act as 0.
		return p_Data & iMask;
	
	} // end of keepLowBits(int p_Data, int p_iBits)


	
    /**
     * For a long, this method clears the given number of high bits and keeps
     * the remaining low bits.
     * @param p_Data The data containing the bits
     * @param p_iBits The number of highest bits you want cleared. 63 max.
     */
    public static long keepLowBits(long p_Data, int p_iBits) throws BitIndexException
    {
    	int LONG_LENGTH = 63;
    	// mask to isolate bits after required point
    	long lMask;
    	
    	if (p_iBits < 0 || p_iBits > LONG_LENGTH)
    	{
    		throw new BitIndexException("iBits is out of range, BitRange must be between 0-63");
    	}  	
    	
		// now convert to a 64 bit number
		lMask = 0xffffffffffffffffL;
		// create the appropriate bit mask
		lMask = (lMask >>> p_iBits);
		
		// Same as the int form, with a cap of 63 because long shift counts are masked to 6 bits;
		// n=0 keeps every bit.
		return p_Data & lMask;
	
	} // end of keepLowBits(long p_Data, int p_iBits)	
    
    
    
    /**
     * For a byte, this method clears the given number of low bits and keeps
     * the remaining high bits. For example, a byte
     * of 11110000 with a bits parameter of 5 will give you an output byte
     * of 11100000
     * @param p_Data The data containing the bits
     * @param p_iBits The number of lowest bits you want cleared
     */
    public static byte keepHighBits(byte p_Data, int p_iBits) throws BitIndexException
    {
    	int BYTE_LENGTH = 7;
    	byte bitMask;
    	int iAllSet;
    	
    	if (p_iBits < 0 || p_iBits > BYTE_LENGTH)
    	{
    		throw new BitIndexException("iBits is out of range, BitRange must be between 0-7");
    	}  		
    	
		// now convert to a 8 bit number
		iAllSet = 0xff;
		bitMask = 0;
		bitMask |= (byte)iAllSet;
		// The shift brings in zeros from the right. For n=5 the mask is (byte)0xE0, and 0xF0 &
		// 0xE0 = 0xE0.
		bitMask = (byte)(bitMask << p_iBits);
		
		return (byte)(p_Data & bitMask);
		
	} // end of keepHighBits(byte p_Data, int p_iBits)
    
    
    /**
     * For a short, this method clears the given number of low bits and keeps
     * the remaining high bits. For example, a short
     * of 1111000011110000 with a bits parameter of 5 will give you an output short
     * of 1111000011100000
     * @param p_Data The data containing the bits
     * @param p_iBits The number of lowest bits you want cleared
     */
    public static short keepHighBits(short p_Data, int p_iBits) throws BitIndexException
    {
    	int SHORT_LENGTH = 15;
    	short bitMask;
    	int iAllSet;
    	
    	if (p_iBits < 0 || p_iBits > SHORT_LENGTH)
    	{
    		throw new BitIndexException("iBits is out of range, BitRange must be between 0-15");
    	}  		
    	
		// now convert to a 16 bit number
		iAllSet = 0xffff;
		bitMask = 0;
		bitMask |= (short)iAllSet;
		// For n=5 the mask is 0xFFE0, and 0xF0F0 & 0xFFE0 = 0xF0E0.
		bitMask = (short)(bitMask << p_iBits);
		
		return (short)(p_Data & bitMask);
		
	} // end of keepHighBits(short p_Data, int p_iBits)
	
    
    /**
     * For an int, this method clears the given number of low bits and keeps
     * the remaining high bits.
     * @param p_Data The data containing the bits
     * @param p_iBits The number of lowest bits you want cleared. 31 max.
     */
    public static int keepHighBits(int p_Data, int p_iBits) throws BitIndexException
    {
    	int iMask;
    	int INT_LENGTH = 31;
		
		// create the appropriate bit mask
		
		if (p_iBits < 0 || p_iBits > INT_LENGTH)
    	{
    		throw new BitIndexException("iBits is out of range, BitRange must be between 0-31");
    	}  		
		
		iMask = 0xffffffff;

		// The mask clears the n low bits; for n=4 it is 0xFFFFFFF0.
		iMask = (iMask << p_iBits);

		return p_Data & iMask;
		
	} // end of keepHighBits(int p_Data, int p_iBits)    
    
    
    /**
     * For a long, this method clears the given number of low bits and keeps
     * the remaining high bits.
     * @param p_Data The data containing the bits
     * @param p_iBits The number of lowest bits you want cleared. 63 max.
     */
    public static long keepHighBits(long p_Data, int p_iBits) throws BitIndexException
    {
    	// mask to isolate bits after required point
        long lMask;
        int LONG_LENGTH = 63;
        	
        if (p_iBits < 0 || p_iBits > LONG_LENGTH)
    	{
    		throw new BitIndexException("iBits is out of range, BitRange must be between 0-63");
    	}  
		
		// now convert to a 64 bit number
		lMask = 0xffffffffffffffffL;
		
		// create the appropriate bit mask	
		lMask = (lMask << p_iBits);
		
		return p_Data & lMask; 
	} // end of keepHighBits(long p_Data, int p_iBits)    
    
    
    
    /**
	 * This method swaps the words of an 32 bit value. For example, the
	 * value 0xAAAABBBB will become 0xBBBBAAAA.
	 */
	public static int swapWords(int p_Data)
	{
		int byte1 = 0;
		int byte2 = 0;
		
		// byte1 and byte2 hold 16-bit words. For example, 0x12345678 gives 0x5678 and 0x1234,
		// which recombine as 0x56781234.
		byte1 = ((p_Data      ) & 0xffff); // delete the upper word
		byte2 = ((p_Data >>> 16) & 0xffff); // delete the lower word
		
		// queeze the byte into the word of the swaped word
		return( (((int) (byte1 << 16) & 0xffff0000)) | (int)byte2 & 0xffff);
	}	  
    
	
	
	/**
	 * This method swaps the words of an 64 bit value. For example, the
	 * value 0xAAAAAAAABBBBBBBB will become 0xBBBBBBBBAAAAAAAA.
	 */	
	public static long swapWords(long p_Data)
	{
		long byte1 = 0;
		long byte2 = 0;
		
		byte1 = ((p_Data      ) & 0xffffffffL); // delete the upper word
		// Halves are masked with 0xffffffffL so >>> and the OR keep no sign bits;
		// 0x1111111122222222 becomes 0x2222222211111111.
		byte2 = ((p_Data >>> 32) & 0xffffffffL); // delete the lower word
		
		// queeze the byte into the word of the swaped word
		return( (((long) (byte1 << 32) & 0xffffffff00000000L)) | (long)byte2 & 0xffffffffL);
	}
	
	
	/**
	 * This method will join two byte (high byte & low byte) to 
	 * generate a short.
	 */	
	public static short combineBytes(byte p_HignByte, byte p_LowByte)
	{
		// The low byte is masked with 0x00ff so a negative byte's sign extension cannot overwrite
		// the high byte. (0x12, (byte)0xF0) gives 0x12F0, not 0xFFF0.
		return (short)(((short)((short)p_HignByte << 8) & 0xff00) | ((short)p_LowByte & 0x00ff));
	}
	
	
	/**
	 * This method will join two short (high short & low short) to 
	 * generate an int.
	 */	
	public static int combineShorts(short p_HignShort, short p_LowShort)
	{
		// The low short is masked with 0xffff for the same reason; (0x0001, (short)0x8000) gives
		// 0x00018000.
		return (int)(((int)((int)p_HignShort << 16) & 0xffff0000) | ((int)p_LowShort & 0x0000ffff));
	}	
	
	
	/**
	 * This method splits an original short value into an array of 2 short.  The lowest order byte (least significant byte)
	 * is at the far right, while the highest order byte (most significant byte) is at the far left.<br>  This is done without causing
	 * byte overlap.  For example, given the hex short 0xAABB (1010101010111011), the accompanying split array would look like:<br>
	 * <br>
	 * <code> short[] shortArray = {0x00AA, 0x00BB};</code>
	 * (1010101010111011) - original<br>
	 * (0000000010101010) - shortArray[0]<br>
	 * (0000000010111011) - shortArray[1] 
	 */
	public static short[] splitShort(short p_Data)
	{
		byte[] byteArray = new byte[2];
		short[] shortArray = new short[2];
		
		
		byteArray[0] = (byte)(p_Data >>> 8);
		byteArray[1] = (byte)(p_Data);

		for(int i=0; i<byteArray.length; i++)
		{
			// Each element is 0 to 255. Index 0 holds the most significant byte, the reverse of
			// getByteAt's order.
			shortArray[i] = toUnsignedShort(byteArray[i]);
		}
		
		return shortArray; 
	
	}	
	
	
	/**
	 * This method splits an original int value into an array of 4 short.  The lowest order byte (least significant byte)
	 * is at the far right, while the highest order byte (most significant byte) is at the far left.<br>  This is done without causing
	 * byte overlap.  For example, given the hex int 0xAABBCCDD, the accompanying split array would look like:<br>
	 * <br>
	 * <code> short[] shortArray = {0x00AA, 0x00BB, 0x00CC, 0x00DD};</code>
	 */
	public static short[] splitInt(int p_Data)
	{
		byte[] byteArray = new byte[4];
		short[] shortArray = new short[4];
		
		byteArray[0] = (byte)(p_Data >>> 24);
		byteArray[1] = (byte)(p_Data >>> 16);
		byteArray[2] = (byte)(p_Data >>> 8);
		byteArray[3] = (byte)(p_Data);

		for(int i=0; i<byteArray.length; i++)
		{
			shortArray[i] = toUnsignedShort(byteArray[i]);
		}
		
		return shortArray; 
	
	}
	
	
	/**
	 * This method splits an original long value into an array of 8 short.  The lowest order byte (least significant byte)
	 * is at the far right, while the highest order byte (most significant byte) is at the far left.<br>  This is done without causing
	 * byte overlap.  For example, given the hex long 0x1122334455667788, the accompanying split array would look like:<br>
	 * <br>
	 * <code> short[] shortArray = {0x0011, 0x0022, 0x0033, 0x0044, 0x0055, 0x0066, 0x0077, 0x0088};</code><br>
	 */
	public static short[] splitLong(long p_Data)
	{
		byte[] byteArray = new byte[8];
		short[] shortArray = new short[8];
		
		byteArray[0] = (byte)(p_Data >>> 56);
		byteArray[1] = (byte)(p_Data >>> 48);
		byteArray[2] = (byte)(p_Data >>> 40);
		byteArray[3] = (byte)(p_Data >>> 32);
		byteArray[4] = (byte)(p_Data >>> 24);
		byteArray[5] = (byte)(p_Data >>> 16);
		byteArray[6] = (byte)(p_Data >>> 8);
		byteArray[7] = (byte)(p_Data);

		for(int i=0; i<byteArray.length; i++)
		{
			shortArray[i] = toUnsignedShort(byteArray[i]);
		}
		
		return shortArray; 
	
	}
	
	
	/**
	 * This method returns the byte at the given index of a short as an unsigned short value.
	 * Index 0 is the least significant byte. For example, for the short value 0xAABB,
	 * index 1 returns 0x00AA and index 0 returns 0x00BB.
	 * 
	 * @param p_Data the short containing the value
	 * @param p_iByteIndex the byte position to retrieve, 0-1
	 * @return short - the unsigned byte at the specified index
	 */
	public static short getByteAt(short p_Data, int p_iByteIndex) throws ByteIndexException
	{
		byte bValue;
		short UNSIGNED_SHORT = 2;
		short iValue;
		if (p_iByteIndex < 0 || p_iByteIndex > (UNSIGNED_SHORT - 1))
		{
				throw new ByteIndexException("iByteIndex is out of range, ByteRange must be either 0 or 1");
		}
		else
		{
				// index*8 selects the shift: index 1 of 0xAABB shifts right by 8, and the cast
				// keeps 0xAA.
				bValue = (byte)(p_Data >>> p_iByteIndex*8);
				iValue = toUnsignedShort(bValue);
		}
		return iValue;
	}
	

	/**
	 * This method returns the byte at the given index of an int as an unsigned short value.
	 * Index 0 is the least significant byte.
	 * 
	 * @param p_Data the int containing the value
	 * @param p_iByteIndex the byte position to retrieve, 0-3
	 * @return short - the unsigned byte at the specified index
	 */		
	public static short getByteAt(int p_Data, int p_iByteIndex) throws ByteIndexException
	{
		byte bValue;
		short UNSIGNED_INT = 4;
		short iValue;
		if (p_iByteIndex < 0 || p_iByteIndex > (UNSIGNED_INT - 1))
		{
			throw new ByteIndexException("iByteIndex is out of range, ByteRange must be between 0-3");
		}
		else
		{
			bValue = (byte)(p_Data >>> p_iByteIndex*8);
      		iValue = toUnsignedShort(bValue);
		}
 
		return iValue;
	}
	
	
	/**
	 * This method returns the byte at the given index of a long as an unsigned short value.
	 * Index 0 is the least significant byte. For example, index 7 of 0x7777777777777777
	 * returns 0x0077.
	 * 
	 * @param p_Data the long containing the value
	 * @param p_iByteIndex the byte position to retrieve, 0-7
	 * @return short - the unsigned byte at the specified index
	 */		
	public static short getByteAt(long p_Data, int p_iByteIndex) throws ByteIndexException
	{
		byte bValue;
		short UNSIGNED_LONG = 8;
		short iValue;
		
		if (p_iByteIndex < 0 || p_iByteIndex > (UNSIGNED_LONG - 1))
		{
			throw new ByteIndexException("iByteIndex is out of range, ByteRange must be between 0-7");
		}
		else
		{
			// The shift count goes up to 56, which is within the 6-bit range used for long shifts.
			bValue = (byte)(p_Data >>> p_iByteIndex*8);
      		iValue = toUnsignedShort(bValue);
		}
		return iValue;
	}	

	
	/**
	* Returns an unsigned byte value cast as a short value
	*/
	public static short toUnsignedShort(byte p_Data)
	{
		// Masking after widening removes the sign extension: (byte)0xF0, which is -16, becomes
		// 240. The result is always 0 to 255.
		return (short)((short)p_Data & 0xff);
	}
	

} // end of class
