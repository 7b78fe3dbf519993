/*
 * Declares key lookups returning strings or chars from i18n, general or tools resources, plus an
 * SWT mnemonic conversion.
 */
package com.dravera.ie.common.resources;

/**
 * Resource manager interface.
 */
public interface IPilzResourceManager {
	public String getResourceString( String aString, boolean i18n);
	public String getResourceString( String aString);
	public char getResourceChar(String aString, boolean i18n);
	public char getResourceChar(String aString);
	public String getNonI18FileName();
	public String convertResourceToSWT(String aString);
	/**
	 * In the implementation, tools wins over i18n when both are true.
	 */
	public String getResourceString(String key, boolean i18n, boolean tools);
}
