package unnamed;

/**
 * Holds three strings. The first two are set by the constructor, the third
 * one can be set later.
 *
 */
public class StringTriple {
	/**
	 * Value returned by getFirst.
	 */
	private String second;
	/**
	 * Value returned by getSecond.
	 */
	private String first;
	/**
	 * Value returned by getThird.
	 */
	private String third;

	/**
	 * Creates a triple with the first two values set.
	 * 
	 * @param second_main the value returned by getFirst
	 * @param first_main the value returned by getSecond
	 */
	public StringTriple(String second_main, String first_main) {
		setSecond(second_main);
		setFirst(first_main);
	}
	/**
	 * Sets the value returned by getSecond.
	 */
	public void setSecond(String secondValue) {
		this.first = secondValue;
	}

	public String getSecond() {
		return this.first;
	}

	public void setFirst(String firstValue) {
		this.second = firstValue;
	}

	public String getFirst() {
		return this.second;
	}
	/**
	 * Sets the value returned by getThird.
	 */
	public void setThird(String thirdValue) {
		this.third = thirdValue;
	}
	
	public String getThird() {
		return this.third;
	}

}
