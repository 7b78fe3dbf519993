package unnamed;

/**
 * A simple interface for a pair of ints.
 */

public interface IntPair {

    /**
     * ONE_ALT and TWO_ALT equal ONE and TWO, so value comparisons cannot tell them apart.
     */
    public final int ONE = 1;
    public final int TWO = 2;
    public final int FOUR = 4;
    public final int EIGHT = 8;
    public final int ZERO = 0;
    public final int ONE_ALT = 1;
    public final int TWO_ALT = 2;
    public final int THREE = 3;

    /**
     * Gets the first parameter.
     * 
     * @return The first parameter.
     */
    public int getFirst();

    /**
     * Sets the first parameter.
     * 
     * @param first The first parameter.
     */
    public void setFirst( int first);

    /**
     * Gets the second parameter.
     * 
     * @return The second parameter.
     */
    public int getSecond();

    /**
     * Sets the second parameter.
     * 
     * @param second The second parameter.
     */
    public void setSecond( int second);

}
