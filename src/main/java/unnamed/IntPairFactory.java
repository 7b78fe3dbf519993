/*
 * Creates an IntPair whose first value is zero and second is IntPair.ONE.
 */
package unnamed;

public class IntPairFactory {

    public static IntPair create() {

        return new IntPairImpl(IntPair.ONE);
    }
}
