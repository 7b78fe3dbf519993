/*
 * Wraps either an ErrorList or a MappingErrorList, with the other reference left null, plus a
 * description set separately. hasErrorList tells which kind is held. Each getter forwards to the
 * wrapped list of its kind.
 */
package unnamed;

import com.dravera.ie.common.communications.ws.ErrorList;
import com.dravera.ie.common.communications.ws.MappingErrorList;

/** 
 * ErrorInfo holds information about an error list or a mapping error list.
 * 
 */
public class ErrorInfo {
	private ErrorList errorList;
	private MappingErrorList mappingErrorList;
	private String description;

	public ErrorInfo(ErrorList errorList) {
		this.errorList = errorList;
		mappingErrorList = null;
	}

	public ErrorInfo(MappingErrorList mappingErrorList) {
		this.mappingErrorList = mappingErrorList;
		errorList = null;
	}

	public boolean hasErrorList() {
		if (errorList != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Valid only when built from an ErrorList; otherwise errorList is null and these three getters
	 * throw NullPointerException.
	 */
	public int getJobNumber() {
		return errorList.getJobNumber();
	}

	public int getConnNumber() {
		return errorList.getConnNumber();
	}

	public int getErrorNumber() {
		return errorList.getErrorNumber();
	}

	/**
	 * Null until setDescription is called; neither constructor sets it.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Valid only when built from a MappingErrorList; otherwise mappingErrorList is null and these
	 * getters throw NullPointerException.
	 */
	public int getProtocolId() {
		return mappingErrorList.getProtocollId();
	}

	public int getMappingEntryNumber() {
		return mappingErrorList.getMappingEntryNumber();
	}

	public int getErrorCode() {
		return mappingErrorList.getErrorCode();
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
