package com.dravera.ie.common.util.launcher;

/**
 * STAND-IN for the link to the Windows splash-screen program (the C++ launcher
 * EXE that starts the configurator and shows its start-up progress). That host
 * program is not part of this build. This stand-in only writes each message
 * the Launcher sends to standard output.
 */
public class LauncherCommunication {

	public LauncherCommunication() {
	}

	/**
	 * Sends a message to the splash screen of the application with the given id.
	 * @param type 1 set range, 2 progress step, 3 end splash
	 * @param value the range, the number of steps or the end command
	 * @param appId the id of the application, given by the launcher
	 */
	public static void setMessage(int type, int value, int appId) {
		System.out.println("Launcher message to application " + appId + " : type " + type + ", value " + value);
	}
}
