/*
 * Integer constants chained from ROUTER_ONE, giving the values 1, 3, 4, 5 and 6.
 */
package unnamed;

public interface AddressConstants {    

	public static final int 
    ROUTER_ONE = 1,
    ROUTER_THREE = ROUTER_ONE + 2,
    ROUTER_FOUR = ROUTER_THREE + 1,
    ROUTER_FIVE = ROUTER_FOUR + 1,
    ROUTER_SIX = ROUTER_FIVE + 1;
  
}
