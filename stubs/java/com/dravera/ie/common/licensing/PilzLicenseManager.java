package com.dravera.ie.common.licensing;

/**
 * STAND-IN for the Pilz licence manager (the licence library that reads and
 * checks "PSS WIN-PRO.lf" licence files on Windows), which cannot be had here.
 * It refuses every licence: no licence is ever valid, so FeatureRegistry.reset
 * puts the program into DEMO mode. There is no key and no way around it.
 */
public class PilzLicenseManager implements IPilzLicenseManager {

	/** The file of the licence that is open, null when none is */
	private String _licenseFilename = null;

	private int _pilzAppVersion = 0;

	public PilzLicense openLicense(String licenseFilename) {
		_licenseFilename = licenseFilename;
		// nothing is read: the licence allows the demo mode only
		return new PilzLicense();
	}

	public boolean checkLicenseValid() {
		// refuses every licence
		return false;
	}

	public void closeLicense() {
		_licenseFilename = null;
	}

	public int getPilzAppVersion() {
		return _pilzAppVersion;
	}

	public void setPilzAppVersion(int version) {
		_pilzAppVersion = version;
	}
}
