/*
 * Opens context help pages as .htm files: openHelp joins the user directory, the help sub-path, a
 * resource-defined directory part and the topic into one path and, only when os.name starts with
 * "Windows", hands it to rundll32's URL handler. run instead executes helpSubPath directly
 * followed by commandArgs and keeps the Process. The setters change the state both methods read.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.IOException;

public class HelpLauncher {
	private String helpSubPath;
	private String commandArgs;
	private String openCommand = null;
	public Process process;
	public Runtime runtime;
	private String windowsOpenCommand = new String ("cmd /c start ");
	private String defaultOpenCommand = new String ("start ");
	private static final String RUNDLL32 = "rundll32";
	private static final String DLL_HANDLER = "url.dll,FileProtocolHandler";
	private static final String HTM_EXTENSION = ".htm";
	private static final String WINDOWS_OS = "Windows";
	
	public HelpLauncher(String helpSubPath) {
		this.helpSubPath = helpSubPath;
		this.runtime = Runtime.getRuntime();
		// The OS name picks openCommand: exactly "Windows NT" or "Windows 2000" gives "cmd /c
		// start ", any other name gives "start ".
		this.openCommand = new String (System.getProperty ("os.name"));
		if (openCommand.equals ("Windows NT") || openCommand.equals ("Windows 2000"))
			openCommand = windowsOpenCommand;
		else
			openCommand = defaultOpenCommand;
	}
	
	public void setHelpSubPath(String helpSubPath) {
		this.helpSubPath = helpSubPath;
	}
	
	public void setCommandArgs(String commandArgs) {
		this.commandArgs = commandArgs;
	}
	
	public void openHelp(String topic) {
		String commandPath = null;
		String helpFilePath = null;
		String htm = null;
		// An empty topic or sub-path means nothing is launched; null values are not caught by
		// these checks.
		if("".equals(topic)) {
			return;
		}
		
		if("".equals(helpSubPath)) {
			return;
		}
		
		htm = PilzResourceManager.instance().getResourceString("HELP_DIR_LOCATION");
		String helpDir = AppController.getInstance().getUserDir();
		// Ensures a backslash before the sub-path, so "C:\app" becomes "C:\app\".
		if (helpDir.charAt(helpDir.length()-1) != '\\') {
			helpDir += '\\';
		}
		
		helpFilePath = helpDir + helpSubPath + htm + topic + HTM_EXTENSION;
		
		if(isWindows()) {
			commandPath = RUNDLL32 + ' ' + DLL_HANDLER + ' ' + helpFilePath;
			try {
				// Launch failures are swallowed, so the caller gets no signal.
				Runtime.getRuntime().exec(commandPath);
			} catch (IOException e) {}
		}	
	}
	
	private boolean isWindows() {
		String os = null;
		boolean isWindows = false;
		os = System.getProperty("os.name");
		
		if(os != null && os.startsWith(WINDOWS_OS)) {
			isWindows = true;
		}
		return isWindows;
	}
	

	public void run () {
		// No separator is inserted, so commandArgs must bring its own leading space.
		String command = helpSubPath + commandArgs;
		try {
			process = runtime.exec (command);
		}
		catch (IOException ex) { }
	}
	
	public String getCommandArgs () {
		return commandArgs;
	}

	public String getHelpSubPath() {
		return helpSubPath;
	}
	
	// For testing
	public static void main(String[] args) {
		HelpLauncher helpLauncher = new HelpLauncher("MPNOZ-Help\\WebHelp\\mpnoz_kontext\\");
		helpLauncher.openHelp("INP_Startup_OK");
	}
}
