package unnamed;

/**
 * Computes the CRC-16 (CCITT polynomial 0x1021, most significant bit first)
 * of a byte array, as the card computes it for a downloaded project.
 */
public class Crc16Calculator {

    private static final int POLYNOMIAL = 0x1021;

    /**
     * Computes the CRC of the first <code>length</code> bytes.
     * 
     * @param data the bytes
     * @param length number of bytes to use
     * @param initialValue start value of the CRC register
     * @return the CRC (0 - 0xFFFF)
     */
    public static int computeCrc(byte[] data, int length, int initialValue) {

        // Only the low 16 bits of initialValue are used.
        int crc = initialValue & 0xFFFF;

        // length must not exceed data.length, or ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < length; i++) {
            // Each byte is XORed into the top 8 bits of the register and shifted out most
            // significant bit first.
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x8000) != 0) {
                    crc = ((crc << 1) ^ POLYNOMIAL) & 0xFFFF;
                }
                else {
                    crc = (crc << 1) & 0xFFFF;
                }
            }
        }

        return crc;
    }
}
