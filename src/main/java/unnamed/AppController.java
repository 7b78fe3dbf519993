/*
 * Holds application-wide settings in one lazily created shared instance: the working directory
 * read at construction, a title, a short tool id and a license flag. The message, question and
 * error methods and getLaunchMode only return -1 here, and getToolId prints a warning whenever the
 * id is still unset.
 */
package unnamed;


public class AppController {
	
	public static int SINGLE_TOOL_MODE = 0;	
	public static int MULTI_TOOL_MODE = 1;	
		
	public String userDir;
	public short toolId;
		
	public String appTitle = "No application title - please use setAppTitle(String title) in the AppController";
	
	/**
	 * Set by the first getInstance call and reused after that; being public, it can also be
	 * replaced directly.
	 */
	public static AppController instance = null;
	
	private boolean licenseFlag = true;


	public AppController() {
		userDir = System.getProperty("user.dir");
		// -1 means unset and is the value getToolId checks for before warning.
		toolId = -1;
	}
	
	public String getAppTitle() {
		return appTitle;
	}
	
	public void setAppTitle(String appTitle) {
		this.appTitle = appTitle;
	}
	
	public int getLaunchMode() {
		return -1;
	}
	
	public static AppController getInstance() {
		if(instance == null) instance = new AppController();
		return instance;
	}

	public int showMessage(String msg) {
		return -1;
	}

	public int askYesNoCancel(String msg) {
		return -1;
	}

	public int reportError(String msg) {
		return -1;
	}

	public String getUserDir() {
		return userDir;
	}
	
	public short getToolId() {
		if(toolId == -1) { //check for use before init
			System.out.println("Please set toolId in AppController.getInstance().setToolId(value) to suit your project. Without this set, a new license cannot be added");
		}
		return toolId;
	}	
	
	public void setToolId(short toolId) {
		this.toolId = toolId;
	}
	
	//prints the stack trace of a NoSuchMethodException
	public void reportMissingMethod() {
		try {
			throw new NoSuchMethodException();
		}
		catch(NoSuchMethodException nsm) { 
			nsm.printStackTrace();	
		}//catch		
	}//reportMissingMethod

	public boolean isLicenseFlag() {
		return licenseFlag;
	}

	public void setLicenseFlag(boolean licenseFlag) {
		this.licenseFlag = licenseFlag;
	}

	

}
