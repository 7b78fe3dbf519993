package unnamed;

/**
 * Holder of the observable application states (FeatureRegistry).
 */
public interface StateHolder {

	/**
	 * Stops the observable states.
	 */
	public void onStop();

	/**
	 * Resets the observable states.
	 */
	public void onReset();
}
