/*
 * Static helper state and checks for the connection editor: it opens the connection, node and
 * details dialogs on the main frame's shell, validates typed names, numbers, lengths, byte values
 * and addresses, and hands out free connection numbers. The connection-number methods walk every
 * job's connections in the project model and share one running maximum, highestConnectionNumber.
 * The scans only ever raise that value, and resetHighestConnectionNumber sets it back to zero, so
 * the reset has to come first whenever a lower maximum should count. The four address validators
 * run the text through AddressLexer and AddressParser and accept it only if the parsed address
 * validates. All state is static, so every caller shares it.
 */
package unnamed;

import antlr.RecognitionException;
import antlr.TokenStreamException;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.ConnectionType;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.JobType;

import java.io.DataInputStream;
import java.io.StringBufferInputStream;
import java.util.Hashtable;

import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class ConnectionController {

	/**
	 * Running maximum of the connection numbers seen by any scan in this class. The scanning
	 * methods only raise it and resetHighestConnectionNumber clears it, so a removed connection's
	 * number can still be reported as the highest.
	 */
	private static int highestConnectionNumber = 0;

	private static boolean flag;

	/**
	 * Holds the last text given to isValidSendSource or setSendSource; the three string fields
	 * below follow the same pattern with their own validator and setter.
	 */
	private static String sendSource;

	private static String sendDestination;

	private static String receiveSource;

	private static String receiveDestination;

	private static boolean readOnly;

	/**
	 * Stopped by clearState when it is set.
	 */
	private static ResponseTimeRunnable responseTimeRunnable;

	private static Hashtable connectionCache = new Hashtable();

	/**
	 * Checks that a connection name is neither empty nor longer than 68 characters.
	 */
	public static boolean isValidName(String name) {
		// Exactly 68 characters passes and 69 fails. The reason for a rejection only goes to
		// standard output, so the caller has to report it to the user.
		if (name.length() <= 0) {
			System.out.println("The name is empty");
			return false;
		}
		else if (name.length() > 68) {
			System.out.println("The name is too long");
			return false;
		}
		return true;
	}

	/**
	 * Creates the properties form for a new connection in the given job on the main frame's shell,
	 * only when canAddConnection allows it; the ConnectionProperties instance is not kept
	 * afterwards.
	 */
	public static void openNewConnection(int jobID) {
		System.out.println("JDoe - ConnectionController.java - newConnection: The job ID is " + jobID);
		if (ConnectionController.canAddConnection(jobID)) {
			Shell shell = MainFrame.getInstance().getShell();
			ConnectionProperties props = new ConnectionProperties(shell, jobID);
		}
	}

	/**
	 * Returns false after showing a message box (style 33) with the reason in two cases: the
	 * project's total connection count equals the size limit, or the job is not a fieldbus master
	 * and already has one connection. Otherwise it returns true.
	 */
	public static boolean canAddConnection(int jobID) {
		JobType job;
		job = PSSEthernetModel.getSingleton().getJob(jobID);
		if (PSSEthernetModel.getSingleton().getTotalNumberOfConnections() == MainController.getInstance().getSizeLimit()) {
			MessageBox mb = new MessageBox(MainFrame.getInstance().getShell(), 33);
			mb.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_MAX_CONNECTION"));
			mb.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			mb.open();
			return false;
		}
		else if (!job.getFieldBusMaster() && job.getConnectionCount() == 1) {
			MessageBox mb = new MessageBox(MainFrame.getInstance().getShell(), 33);
			mb.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_NO_MORE_CONNECTIONS"));
			mb.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			mb.open();
			return false;
		}

		return true;
	}

	/**
	 * Opens the properties form on an existing connection, without the capacity checks that
	 * openNewConnection makes.
	 */
	public static void openConnectionDialog(Connection conn) {
		Shell shell = MainFrame.getInstance().getShell();
		ConnectionProperties props = new ConnectionProperties(shell, conn);
	}

	/**
	 * this method is used to determine if the connection number that is passed in is in use
	 * 
	 * @param connectionNum
	 * @return true if connection number is used elsewhere or exceeds the maximum
	 */
	public static boolean isConnectionNumberInUse(int connectionNum) {
		int connCount;
		int jobCount = 0;

		Job[] jobsArray = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob();

		// Any number above the size limit counts as in use, and getNextAvailableConnectionNumber
		// relies on this to wrap back to 1.
		if (connectionNum > MainController.getInstance().getSizeLimit()) {
			return true;
		}

		for (jobCount = 0; jobCount < jobsArray.length; jobCount++) {
			Connection[] connArray = jobsArray[jobCount].getConnection();
			for (connCount = 0; connCount < connArray.length; connCount++) {
				ConnectionType conn = connArray[connCount];
				// Side effect: each connection visited can raise the shared highest number. The
				// scan stops at the first match, so connections after it are not counted.
				if (highestConnectionNumber < conn.getConnectionNumber()) {
					highestConnectionNumber = conn.getConnectionNumber();
				}

				if (conn.getConnectionNumber() == connectionNum) {
					return true;
				}
			}
		}//end for JobCount
		return false;
	}

	/**
	 * this method is used to determine if the connection number that is passed in is in use,
	 * counting the given job as part of the project
	 * 
	 * @param connectionNum
	 * @return true if connection number is used elsewhere or exceeds the maximum
	 */
	public static boolean isConnectionNumberTaken(int connectionNum, Job aJob) {
		int connCount;
		int jobCount = 0;

		Job[] xxsArray = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob();
		Job[] jobsArray;

		//Add the new job to the array
		System.out.println("jobsArray.length before copy is : " + xxsArray.length);
		// Builds a copy of the project's jobs with aJob in an extra last slot, so its connections
		// are checked even if it is not yet in the project. The arraycopy fills only the first
		// length slots, so aJob stays in place.
		jobsArray = new Job[xxsArray.length + 1];
		jobsArray[xxsArray.length] = aJob;
		System.arraycopy(xxsArray, 0, jobsArray, 0, xxsArray.length);
		System.out.println("jobsArray.length after copy is : " + jobsArray.length);

		if (connectionNum > MainController.getInstance().getSizeLimit()) {
			return true;
		}
		System.out.println("jobsArray.length is : " + jobsArray.length);
		for (jobCount = 0; jobCount < jobsArray.length; jobCount++) {
			System.out.println("i is : " + jobCount);
			Connection[] connArray = jobsArray[jobCount].getConnection();
			for (connCount = 0; connCount < connArray.length; connCount++) {
				ConnectionType conn = connArray[connCount];
				System.out.println("<TableTreeController> : _highestConnectionNumber is : " + highestConnectionNumber);
				if (highestConnectionNumber < conn.getConnectionNumber()) {
					highestConnectionNumber = conn.getConnectionNumber();
				}

				if (conn.getConnectionNumber() == connectionNum) {
					return true;
				}
			}
		}//end for JobCount
		return false;
	}

	/**
	 * This method will return the next available connection number, between 1 and the maximum number of connections.
	 */
	public static int getNextAvailableConnectionNumber() {

		System.out.println("ConnectionController, getNextAvailableConnectionNumber invoked");
		// Starts one past the highest number. Example with limit 10: if the highest is 4 and 5 is
		// free, it returns 5. If the highest is 10, then 11 is reported in use because it exceeds
		// the limit; the loop moves to 12, wraps to 1 and counts up until it finds a number that
		// no connection uses.
		int nextAvailableConnectionNumber = getHighestConnectionNumber();
		nextAvailableConnectionNumber++;
		boolean alreadyUsed = isConnectionNumberInUse(nextAvailableConnectionNumber);

		while (alreadyUsed) {
			nextAvailableConnectionNumber++;
			//check against max limit.
			if (nextAvailableConnectionNumber > MainController.getInstance().getSizeLimit()) {
				//reset the counter so that the search will continue for the missing number
				nextAvailableConnectionNumber = 1;
			}
			alreadyUsed = isConnectionNumberInUse(nextAvailableConnectionNumber);

		}

		return nextAvailableConnectionNumber;
	}

	/**
	 * This method will return the next available connection number, between 1 and the maximum number of connections,
	 * counting the given job as part of the project.
	 */
	public static int getNextAvailableConnectionNumber(Job aJob) {

		System.out.println("ConnectionController, getNextAvailableConnectionNumber invoked");
		// Same search as the no-argument version, except that both the highest-number scan and the
		// in-use test include aJob's connections.
		int nextAvailableConnectionNumber = getHighestConnectionNumber(aJob);
		nextAvailableConnectionNumber++;
		boolean alreadyUsed = isConnectionNumberTaken(nextAvailableConnectionNumber, aJob);

		while (alreadyUsed) {
			nextAvailableConnectionNumber++;
			//check against max limit.
			if (nextAvailableConnectionNumber > MainController.getInstance().getSizeLimit()) {
				//reset the counter so that the search will continue for the missing number
				nextAvailableConnectionNumber = 1;
			}
			alreadyUsed = isConnectionNumberTaken(nextAvailableConnectionNumber, aJob);

		}

		return nextAvailableConnectionNumber;
	}

	/**
	 * Lets the next scan start from zero; without this call the scans keep the previous maximum
	 * even after connections are removed.
	 */
	public static void resetHighestConnectionNumber() {
		highestConnectionNumber = 0;
	}

	/**
	 * Accepts only non-empty text that passes InputValidator.isDigitsOnly, is shorter than six
	 * characters and has a value from 0 to 16834 inclusive. For example, "0" and "16834" pass,
	 * "16835" fails the range test, and "123456" fails on length before any parsing.
	 */
	public static boolean isValidConnectionNumber(String connnectionNumber) {
		if (connnectionNumber.equals("")) {
			return false;
		}

		boolean res = InputValidator.isDigitsOnly(connnectionNumber);

		if (!res) {
			return false;
		}

		// The five-character cap keeps the value well inside int range before parseInt runs.
		if (connnectionNumber.length() < 6) {
			int connNumInt = 0;
			try {
				connNumInt = Integer.parseInt(connnectionNumber);
				if (connNumInt > 16834) {
					return false;
				}
				if (connNumInt < 0) {
					return false;
				}
				return true;
			}
			catch (Exception e) {
				return true;
			}
		}
		else {
			return false;
		}
	}

	/**
	 * Stores the argument in the shared send-source field before testing it, so a blank value is
	 * stored even though the method returns false. Blank means empty after trim.
	 */
	public static boolean isValidSendSource(String sendSource) {
		System.out.println("isValidSendSource");
		setSendSource(sendSource);
		System.out.println("_sendSource is : " + getSendSource());
		if (sendSource.trim().equals("")) {
			return false;
		}
		return true;
	}

	/**
	 * Walks every job's connections and stops at the first one whose IP string and port equal
	 * ipStr and port, subject also to the protocol test below. A project with no connections gives
	 * false.
	 */
	public static boolean hasMatchingConnection(String ipStr, int port, int proto) {
		boolean result = false;

		Job[] jobs = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob();

		for (int jj = 0; !result && jobs.length > jj; jj++) {
			JobType curJob = jobs[jj];
			for (int ii = 0; !result && curJob.getConnectionCount() > ii; ii++) {
				ConnectionType gconn = curJob.getConnection(ii);
				if (gconn.getProtocolSelected() != proto) {
					if (gconn.getIPAddress().equals(ipStr) && gconn.getPort() == port) {
						result = true;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Same store-then-check pattern as isValidSendSource, for the send destination.
	 */
	public static boolean isValidSendDestination(String sendDest) {
		System.out.println("isValidSendDestination");
		setSendDestination(sendDest);
		System.out.println("_sendDest is : " + getSendDestination());
		if (sendDest.trim().equals("")) {
			return false;
		}
		return true;
	}

	/**
	 * Same store-then-check pattern, for the receive source.
	 */
	public static boolean isValidReceiveSource(String receiveSource) {
		System.out.println("isValidReceiveSource");
		setReceiveSource(receiveSource);
		System.out.println("_receiveSource is : " + getReceiveSource());
		if (receiveSource.trim().equals("")) {
			return false;
		}
		return true;
	}

	/**
	 * Same store-then-check pattern, for the receive destination.
	 */
	public static boolean isValidReceiveDestination(String receiveDest) {
		System.out.println("isValidReceiveDest");
		setReceiveDestination(receiveDest);
		System.out.println("_receiveDest is : " + getReceiveDestination());
		if (receiveDest.trim().equals("")) {
			return false;
		}
		return true;
	}

	public static void setSendSource(String s) {
		sendSource = s;

	}

	public static void setSendDestination(String s) {
		sendDestination = s;

	}

	public static void setReceiveSource(String s) {
		receiveSource = s;
	}

	public static void setReceiveDestination(String s) {
		receiveDestination = s;
	}

	public static String getSendSource() {
		return sendSource;
	}

	public static String getSendDestination() {
		return sendDestination;
	}

	public static String getReceiveSource() {
		return receiveSource;
	}

	public static String getReceiveDestination() {
		return receiveDestination;
	}

	public static void setReadOnly(boolean ro) {
		readOnly = ro;
	}

	/**
	 * Only checks that Integer.parseInt accepts the text, so signed values such as "-5" pass. On
	 * failure it shows a fixed-text message box on the main shell and returns false.
	 */
	public static boolean isValidSourceLength(String sourceLength) {
		try {
			Integer.parseInt(sourceLength);
		}
		catch (NumberFormatException nfex) {
			MessageBox mb = new MessageBox(MainFrame.getInstance().getShell(), 33);
			mb.setMessage("Invalid Source Data Length");
			mb.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			mb.open();
			return false;
		}

		return true;
	}

	/**
	 * Same parse-only check as isValidSourceLength, with the destination message.
	 */
	public static boolean isValidDestinationLength(String destLength) {
		try {
			Integer.parseInt(destLength);
		}
		catch (NumberFormatException nfex) {
			MessageBox mb = new MessageBox(MainFrame.getInstance().getShell(), 33);
			mb.setMessage("Invalid Destination Data Length");
			mb.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			mb.open();
			return false;
		}

		return true;
	}

	/**
	 * Feeds the text to AddressLexer and AddressParser, both given this field's resource message.
	 * It returns true only when parseAddress leaves a last address and that address's validate()
	 * succeeds. Recognition, token-stream and any other exception all end in false, with a line
	 * printed to standard output.
	 */
	public static boolean isValidSendSourceAddress(String sendSource) {
		try {
			System.out.println("ConnectionController.getSendSource() : " + sendSource);
			StringBufferInputStream stringInputStream = new StringBufferInputStream(sendSource);
			System.out.println("StringBufferInputStream created");
			System.out.println("stringInputStream is : " + stringInputStream);

			AddressLexer lexer =
					new AddressLexer(new DataInputStream(stringInputStream), PilzResourceManager.instance().getResourceString(
																																																	"MESSAGE_INVALID_SEND_PSS_SOURCE_ADDRESS"));
			System.out.println("Lexer created");
			AddressParser parser =
					new AddressParser(lexer, PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_SEND_PSS_SOURCE_ADDRESS"));
			System.out.println("About to invoke the start rule for the parser");
			parser.parseAddress();
			System.out.println("After invoking the start rule for the parser");
			// No parsed address means the text is invalid.
			if (parser.getLastAddress() == null) {
				return false;
			}
			else {
				if (parser.getLastAddress().validate()) {
					return true;
				}
				else {
					return false;
				}
			}
		}
		catch (RecognitionException re) {
			System.out.println("<ConnectionController> : RecognitionException caught validating Send Source address : " + re);
			return false;
		}
		catch (TokenStreamException tre) {
			System.out.println("<ConnectionController> : TokenStreamException caught validating Send Source address : " + tre);
			return false;
		}
		catch (Exception ex) {
			System.out.println("<ConnectionController> : Exception caught validating Send Source address : " + ex);
			return false;
		}
	}

	/**
	 * Same lexer, parser and validate() path as isValidSendSourceAddress, using the
	 * send-destination message.
	 */
	public static boolean isValidSendDestinationAddress(String sendDestination) {
		try {
			System.out.println("ConnectionController.getSendDest() : " + sendDestination);
			StringBufferInputStream stringInputStream = new StringBufferInputStream(sendDestination);
			AddressLexer lexer =
					new AddressLexer(new DataInputStream(stringInputStream), PilzResourceManager.instance().getResourceString(
																																																	"MESSAGE_INVALID_SEND_PSS_DESTINATION_ADDRESS"));
			AddressParser parser =
					new AddressParser(lexer, PilzResourceManager.instance().getResourceString(
																																											"MESSAGE_INVALID_SEND_PSS_DESTINATION_ADDRESS"));
			System.out.println("About to invoke the start rule for the parser");
			parser.parseAddress();
			System.out.println("After invoking the start rule for the parser");
			if (parser.getLastAddress() == null) {
				return false;
			}
			else {
				if (parser.getLastAddress().validate()) {
					return true;
				}
				else {
					return false;
				}
			}
		}
		catch (RecognitionException re) {
			System.out.println("<ConnectionController> : RecognitionException caught validating Send Destination address : " + re);
			return false;
		}
		catch (TokenStreamException tre) {
			System.out.println("TokenStreamException caught validating Send Destination address : " + tre);
			return false;
		}
		catch (Exception ex) {
			System.out.println("Exception caught validating Send Destination address: " + ex);
			return false;
		}
	}

	/**
	 * Same lexer, parser and validate() path, using the receive-destination message.
	 */
	public static boolean isValidReceiveDestinationAddress(String receiveDestination) {
		try {
			System.out.println("ConnectionController.getReceiveSource() : " + receiveDestination);
			StringBufferInputStream stringInputStream = new StringBufferInputStream(receiveDestination);
			AddressLexer lexer =
					new AddressLexer(
														new DataInputStream(stringInputStream), PilzResourceManager.instance().getResourceString(
																																																												"MESSAGE_INVALID_RECEIVE_PSS_DESTINATION_ADDRESS"));

			AddressParser parser =
					new AddressParser(lexer, PilzResourceManager.instance().getResourceString(
																																											"MESSAGE_INVALID_RECEIVE_PSS_DESTINATION_ADDRESS"));
			System.out.println("About to invoke the start rule for the parser");
			parser.parseAddress();
			System.out.println("After invoking the start rule for the parser");
			if (parser.getLastAddress() == null) {
				return false;
			}
			else {
				if (parser.getLastAddress().validate()) {
					return true;
				}
				else {
					return false;
				}
			}
		}
		catch (RecognitionException re) {
			System.out.println("RecognitionException caught validating Receive Destination address : " + re);
			return false;
		}
		catch (TokenStreamException tre) {
			System.out.println("TokenStreamException caught validating Receive Destination address : : " + tre);
			return false;
		}
		catch (Exception ex) {
			System.out.println("Exception caught validating Receive Destination address: " + ex);
			return false;
		}
	}

	/**
	 * Same lexer, parser and validate() path, using the receive-source message.
	 */
	public static boolean isValidReceiveSourceAddress(String receiveSource) {
		try {
			System.out.println("ConnectionController.getReceiveDest() : " + receiveSource);
			StringBufferInputStream stringInputStream = new StringBufferInputStream(receiveSource);
			AddressLexer lexer =
					new AddressLexer(new DataInputStream(stringInputStream), PilzResourceManager.instance().getResourceString(
																																																	"MESSAGE_INVALID_RECEIVE_PSS_SOURCE_ADDRESS"));
			AddressParser parser =
					new AddressParser(lexer, PilzResourceManager.instance().getResourceString(
																																											"MESSAGE_INVALID_RECEIVE_PSS_SOURCE_ADDRESS"));
			System.out.println("About to invoke the start rule for the parser");
			parser.parseAddress();
			System.out.println("After invoking the start rule for the parser");
			if (parser.getLastAddress() == null) {
				return false;
			}
			else {
				if (parser.getLastAddress().validate()) {
					return true;
				}
				else {
					return false;
				}
			}
		}
		catch (RecognitionException re) {
			System.out.println("RecognitionException caught validating Receive Source address: " + re);
			return false;
		}
		catch (TokenStreamException tre) {
			System.out.println("TokenStreamException caught validating Receive Source address: " + tre);
			return false;
		}
		catch (Exception ex) {
			System.out.println("Exception caught validating Receive Source address: " + ex);
			return false;
		}
	}

	public static boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Example: "255" passes and "256" fails the range test. The range test runs only after the
	 * blank and digit checks have passed.
	 */
	public static boolean isValidAddressByte(String addressByte) {

		if (addressByte.trim().equals("")) {
			return false;
		}
		boolean digitsOnly = InputValidator.isDigitsOnly(addressByte);

		//If the string contains characters other than digits, it is not a valid address byte
		if (!digitsOnly) {
			return false;
		}

		//Convert the number to an integer and check that it is within the valid range 0 - 255
		int validityIntValue = Integer.parseInt(addressByte);

		// A digit string too long for an int makes the parseInt above throw NumberFormatException,
		// which this method does not catch.
		if (validityIntValue >= 0 && validityIntValue <= 255) {
			return true;
		}
		return false;
	}

	/**
	 * The digit check runs first and the empty check second, so an empty string is rejected
	 * whichever way isDigitsOnly treats it.
	 */
	public static boolean isValidDataString(String dataString) {
		boolean digitsOnly = InputValidator.isDigitsOnly(dataString);
		if (!digitsOnly) {
			return false;
		}
		if ("".equals(dataString)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the larger of the stored maximum and every connection number in the project, and
	 * stores that value. Example: a stored 7 with a project maximum of 3 gives 7; a stored 0 with
	 * project numbers 2 and 9 gives 9.
	 */
	public static int getHighestConnectionNumber() {
		int connCount;
		int jobCount = 0;

		Job[] jobsArray = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob();

		for (jobCount = 0; jobCount < jobsArray.length; jobCount++) {
			Connection[] connArray = jobsArray[jobCount].getConnection();
			for (connCount = 0; connCount < connArray.length; connCount++) {
				ConnectionType conn = connArray[connCount];

				if (highestConnectionNumber < conn.getConnectionNumber()) {
					highestConnectionNumber = conn.getConnectionNumber();
				}
			}
		}

		return highestConnectionNumber;
	}

	/**
	 * Same as the no-argument version, with aJob's connections included through the appended array
	 * slot.
	 */
	public static int getHighestConnectionNumber(Job aJob) {
		int connCount;
		int jobCount = 0;
		Job[] xxsArray = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob();
		Job[] jobsArray;

		//Add the new job to the array
		System.out.println("jobsArray.length before copy is : " + xxsArray.length);
		jobsArray = new Job[xxsArray.length + 1];
		jobsArray[xxsArray.length] = aJob;
		System.arraycopy(xxsArray, 0, jobsArray, 0, xxsArray.length);
		System.out.println("jobsArray.length after copy is : " + jobsArray.length);

		for (jobCount = 0; jobCount < jobsArray.length; jobCount++) {
			Connection[] connArray = jobsArray[jobCount].getConnection();
			for (connCount = 0; connCount < connArray.length; connCount++) {
				ConnectionType conn = connArray[connCount];

				if (highestConnectionNumber < conn.getConnectionNumber()) {
					highestConnectionNumber = conn.getConnectionNumber();
				}
			}
		}

		return highestConnectionNumber;
	}

	/**
	 * Opens an OnlineConnectionDialog for the tree node on the main shell.
	 */
	public static void openNodeDialog(TreeNode node) {
		Shell shell = MainFrame.getInstance().getShell();
		OnlineConnectionDialog cDialog = new OnlineConnectionDialog(shell, node);
	}

	/**
	 * Stops the response-time task if one is held, then marks the NetworkController as not busy;
	 * the busy flag is cleared even when there is no task.
	 */
	public static void clearState() {
		if (responseTimeRunnable != null) {
			responseTimeRunnable.stop();
		}
		NetworkController.getInstance().setBusy(false);
	}

	/**
	 * Opens a FilterCaptureDialog for the tree node on the main shell.
	 */
	public static void openDetailsDialog(TreeNode node) {
		Shell shell = MainFrame.getInstance().getShell();
		FilterCaptureDialog fCDialog = new FilterCaptureDialog(shell, node);
	}
}
