package unnamed;

/**
 * ErrorStackEntry holds one entry of the card's error stack: its position, time stamp,
 * error number, parameters and the description read from the ErrorStack bundle.
 */
public class ErrorStackEntry {
	private int position;
	private int stamp;
	private int errorNo;
	private int noOfParameters;
	/**
	 * getParameters returns this array itself, so changes made through it show in the entry.
	 */
	private int[] parameters;
	private String description;

	public ErrorStackEntry(int position, int stamp, int errorNo, int noOfParameters, int[] parameters, String description) {
		this.position = position;
		this.stamp = stamp;
		this.errorNo = errorNo;
		// Kept exactly as given. Nothing here ties it to parameters.length.
		this.noOfParameters = noOfParameters;
		// the caller fills one parameter array for every entry, so each entry keeps its own copy
		this.parameters = (int[]) parameters.clone();
		this.description = description;
	}

	public int getErrorNo() {
		return errorNo;
	}

	public int[] getParameters() {
		return parameters;
	}

	public String getDescription() {
		return description;
	}
}
