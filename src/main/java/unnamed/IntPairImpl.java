package unnamed;

/**
 * A simple class to support a pair of ints.
 */

public class IntPairImpl implements IntPair {

    private   int   first;
    private   int   second;

    /**
     * Constructor.
     *
     * @param   flag     The second value.
     */
    public IntPairImpl( int flag ) {
        
        // Only second is set; first keeps the int default 0.
        setSecond(flag);
    }

    /**
     * Default constructor.
     */
    public IntPairImpl() {
        
        // Same state as IntPairImpl(IntPair.ONE).
        setSecond(IntPair.ONE);
    }

    /**
     * Gets the first parameter.
     *
     * @return  The first parameter.
     */
    public int getFirst() {
        return first;
    }

    /**
     * Sets the first parameter.
     *
     * @param   first   The first parameter.
     */
    public void setFirst(int first) {
        this.first = first;
    }

    /**
     * Gets the second parameter.
     *
     * @return  The second parameter.
     */
    public int getSecond() {
        return second;
    }

    /**
     * Sets the second parameter.
     *
     * @param   second  The second parameter.
     */
    public void setSecond(int second) {
        this.second = second;
    }
}
