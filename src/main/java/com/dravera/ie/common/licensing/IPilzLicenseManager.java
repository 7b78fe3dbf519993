package com.dravera.ie.common.licensing;

/**
 * The licence manager: opens a licence file, checks whether the opened
 * licence is valid for this application and closes it again. The shared
 * manager is obtained from the nested LicenseManagerHolder.
 */
public interface IPilzLicenseManager {

	/**
	 * Opens the licence file.
	 * @param licenseFilename the full path of the licence file
	 * @return the licence read from the file
	 */
	public PilzLicense openLicense(String licenseFilename);

	/**
	 * @return true if the opened licence is valid for this application
	 */
	public boolean checkLicenseValid();

	/**
	 * Closes the opened licence.
	 */
	public void closeLicense();

	/**
	 * @return the application version the licence is checked against
	 */
	public int getPilzAppVersion();

	/**
	 * @param version the application version the licence is checked against
	 */
	public void setPilzAppVersion(int version);

	/**
	 * Holds the shared licence manager of the application.
	 */
	public static class LicenseManagerHolder {

		private static IPilzLicenseManager _instance = null;

		/**
		 * Synchronized so concurrent first calls create only one PilzLicenseManager. Every later
		 * call returns that same shared instance, whose opened licence and application version all
		 * callers share.
		 */
		public static synchronized IPilzLicenseManager getInstance() {
			if (_instance == null) {
				_instance = new PilzLicenseManager();
			}
			return _instance;
		}
	}
}
