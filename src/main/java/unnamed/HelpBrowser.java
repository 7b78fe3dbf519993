/*
 * Opens help pages in an external program. showHelp builds a path from the user directory, a
 * resource-defined help folder, an optional page directory and the tag plus ".htm". On Windows it
 * launches that path if the file exists and reports an error if it does not. launchBrowser instead
 * runs a shell prefix chosen in the constructor, followed by the stored directory and page name.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.File;
import java.io.IOException;

public class HelpBrowser {

	private String pageDirectory;

	private String pageName;

	private String browserCommand;

	/**
	 * Holds the process started by the most recent launchBrowser call.
	 */
	public Process browserProcess;

	public Runtime runtime;

	private String cmdPrefix = new String("cmd /c ");

	private String startPrefix = new String("start ");

	private static final String RUNDLL_COMMAND = "rundll32";
	private static final String FILE_PROTOCOL_HANDLER = "url.dll,FileProtocolHandler";
	private static final String HTM_EXTENSION = ".htm";
	private static final String WINDOWS_OS = "Windows";
	

    /**
     * browserCommand ends up holding only a prefix, "cmd /c " for the two exact OS names checked
     * and "start " otherwise; launchBrowser appends the page path to it.
     */
    public HelpBrowser(String initialDirectory) {
        pageDirectory = initialDirectory;
        runtime = Runtime.getRuntime();

        // We need to check the operating system before we proceed
        browserCommand = new String(System.getProperty("os.name"));
        if (browserCommand.equals("Windows NT")
                || browserCommand.equals("Windows 2000")) {
            browserCommand = cmdPrefix;
        } else {
            browserCommand = startPrefix;
        }
    }

    public void setPageDirectory(String pageDirectory) {
        this.pageDirectory = pageDirectory;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void showHelp(String xmlTag) {
        String finalURL = null;
		Runtime runtime = null;
		Process command = null;
        // An empty tag returns at once; a null tag does not match here and goes on to build the
        // path.
        if ("".equals(xmlTag))
            return;

        String helpDirLocation = PilzResourceManager.instance()
                .getResourceString("HELP_DIR_LOCATION");
        String appDirectory = AppController.getInstance()
                .getUserDir();
        // Backslash-terminated so the help location can be appended directly.
        if (appDirectory.charAt(appDirectory.length() - 1) != '\\') {
            appDirectory = appDirectory + '\\';
        }
        if (AppController.getInstance().getLaunchMode() == AppController.MULTI_TOOL_MODE) {
            if (pageDirectory != null) {
                // In multi-tool mode the last four characters are stripped first, so "C:\app\bin\"
                // becomes "C:\app\" before the help location is appended.
                appDirectory = appDirectory.substring(0,
                        appDirectory.length() - 4)
                        + helpDirLocation + pageDirectory + xmlTag + HTM_EXTENSION;
            } else {
                appDirectory = appDirectory.substring(0,
                        appDirectory.length() - 4)
                        + helpDirLocation + xmlTag + HTM_EXTENSION;
            }
        } else {
            if (pageDirectory != null) {
                appDirectory = appDirectory + helpDirLocation + pageDirectory
                        + xmlTag + HTM_EXTENSION;
            } else {
                appDirectory = appDirectory + helpDirLocation + xmlTag + HTM_EXTENSION;
            }
        }

        // On a non-Windows system nothing is launched and no error is reported.
        if (isWindows()) {
            String[] cmdArray = { RUNDLL_COMMAND, FILE_PROTOCOL_HANDLER,
                    appDirectory };
            File file = new File(appDirectory);
            // An existing file on "Windows NT" is opened through cmd /c; any other Windows name
            // uses rundll32 with the file protocol handler.
            if ((file.exists()) && (System.getProperty("os.name").equals("Windows NT"))) {
                String[] ntCmdArray = { "cmd", "/c", appDirectory };
                try {
                    Runtime.getRuntime().exec(ntCmdArray);
                } catch (IOException exc) {
                    exc.printStackTrace();
                }
            } else if (file.exists()) {
                try {
                    Runtime.getRuntime().exec(cmdArray);
                } catch (IOException exc) {
                    exc.printStackTrace();
                }
            } else {
                AppController.getInstance().reportError("No Such Help Page :" + appDirectory);
            }
        }
    }

    /**
     * True for any os.name that starts with "Windows", so it covers more systems than the exact
     * names checked in the constructor.
     */
    private boolean isWindows() {
        boolean result = false;
        String osName = null;
        osName = System.getProperty("os.name");
        if ((osName != null) && (osName.startsWith(WINDOWS_OS))) {
            result = true;
        }
        return result;
    }

    /**
     * The command is one string of prefix, directory and page name with no separator added, so
     * pageDirectory needs a trailing separator; a null field is inserted as the text "null".
     */
    public void launchBrowser() {
        String browserCommand = this.browserCommand + pageDirectory + pageName;
        try {

            browserProcess = runtime.exec(browserCommand);
        } catch (IOException exception) {
        }
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageDirectory() {
        return pageDirectory;
    }
}
