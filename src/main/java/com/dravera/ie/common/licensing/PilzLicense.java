package com.dravera.ie.common.licensing;

/**
 * A licence opened by the licence manager. Its functionality mode tells what
 * the licence allows: 1 demo, 2 service, 4 full. A licence that nothing has
 * been read into allows the demo mode only.
 */
public class PilzLicense {

	/** The functionality mode granted by this licence */
	private short _functionalityMode = 1;

	/**
	 * A new licence starts in functionality mode 1, the demo mode.
	 */
	public PilzLicense() {
	}

	/**
	 * @return the functionality mode: 1 demo, 2 service, 4 full
	 */
	public short getFunctionalityMode() {
		return _functionalityMode;
	}
}
