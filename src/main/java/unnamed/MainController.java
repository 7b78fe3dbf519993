package unnamed;

import com.dravera.ie.common.util.launcher.Launcher;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Project;

/**
 * This class is the controller for the entire application.
 */
public class MainController 
{
	// Launcher for startup and shutdown screen
	private Launcher launcher;
	
	// The singleton instance
	private static MainController instance = null;
	
	// the current project the user is working on
	private static Project currentProject          = null;
	
	// the secondary copy of the project
	private static Project secondaryProject        = null;
	
	// whether the launcher was started
	private boolean launcherStarted;
	
	// int describing the max number of connection the current mode can handle
	private int sizeLimit;
	
	// int describing the max number of elements which can be read in any connection in the 
	// current mode
	private int readSize;
	
	// int describing the max number of elements which can be written in any connection in the 
	// current mode
	private int writeSize; 
        
	
	/**
	 * Private Constructor to Ensure no one can create an instance of this class.
	 */
	private MainController()
	{
		// Creating the singleton starts the launcher.
		initLauncher();
	}
	
	/**
	*
	* Starts up the loading screen. 
	* 
	*/
	public void initLauncher()
	{
		// runs the launcher
		final int START_WORKER_COUNT = 10; 
		try
		{
			// A failed start is swallowed. launcherStarted records it, and launcher keeps its
			// previous value (null on the first call).
			launcher       = new Launcher(START_WORKER_COUNT, 0);
			launcherStarted = true;
		} // end of try
		catch(Exception ex)
		{
			launcherStarted = false;
		} // end of catch(Exception)
		
	} // end of initLauncher()
	
	
	/**
	 * Static method to pass the instance.
	 * @return Instance of the main Controller for the GUI.
	 */
	public static MainController getInstance()
	{
		// Lazy creation without synchronisation; the first call builds the controller and starts
		// the launcher.
		if (instance == null)
			instance = new MainController();
		
		return MainController.instance;
	}
	
	/**
	* Sets the current project the user is working on
	* Sets the project for the main model and for the ProjectConnections
	*/
	public static void setCurrentProject(Project p)
	{
		currentProject = p;
		// The model and TableTreeController both receive the same project as the field.
		PSSEthernetModel.getSingleton().setProject(p);
		TableTreeController.setProject(p);
	} // end of setCurrentProject()
	
	/**
	* Sets the secondary copy of the project
	* Sets the project for the main model and the copied project for the ProjectConnections
	*/
	public static void setSecondaryProject(Project p)
	{
		// The model's project is also replaced, so afterwards the model holds the secondary copy
		// while currentProject is unchanged.
		secondaryProject = p;
        
        PSSEthernetModel.getSingleton().setProject(p);
        
        TableTreeController.setCopiedProject(p);
	} // end of setSecondaryProject
	
	
	
	/**
	 * Returns the current project the user is working on.
	 * @return 
	 */
	public static Project getCurrentProject() 
	{
		return currentProject;
	} // end of getCurrentProject()
	
	/**
	 * Returns the copy of the current project the user is working on.
	 * @return 
	 */
	public static Project getSecondaryProject() 
	{
		return secondaryProject;
	} // end of getSecondaryProject()
	
        
    /**
     * Currently does nothing
     */
    public void reset()
    {
    }
    
	/**
	* Sets the current project to null.
	*/
	public static void clearProject()
	{
		// Only the model is cleared. currentProject, secondaryProject and TableTreeController keep
		// their references.
		PSSEthernetModel.getSingleton().setProject(null);
	} // end of clearProject()
	
	/**
	*
	* Returns the launcher used for initialisation
	*/
	public Launcher getLauncher()
	{
		return launcher;
	} // end of getLauncher()
	
	/**
	*
	* Shuts down the loading screen used on startup
	*/
	public void shutdownLauncher()
	{
		// The null check plus nulling the field make a second call do nothing.
		if(launcher != null)
		{
			// destroy the initial launcher
			launcher.progress(1);
			launcher.endSplashScreen();
			launcher.shutdown();
			launcher = null;
		} // end of if(launcher != null)
	} // end of shutdownLauncher()
	
	/**
	* Method which ensures that a path fits onto the GUI
	*/
	public static String shortenPath(String newName)
	{
	  int MAX_PATH_SIZE = 50;
	  String ellipses  = "...";
	  // Input must be at least 6 characters, or substring throws StringIndexOutOfBoundsException.
	  String startPath = newName.substring(0, 6);//save first 6 characters (e.g c:\ )
	  String tempString = newName.substring(6);
	  String fileName;
	  
	  //create a fileName which holds the path after the last \
	  if(tempString.lastIndexOf("\\")!= -1)
	  {
	    // fileName keeps its leading backslash.
	    fileName = tempString.substring(tempString.lastIndexOf("\\"));
	  }
	  else
	  {
	    fileName = tempString;
	  }
	  
	  // shorten only if the length is > 50 else return the whole string
	  if(tempString.indexOf("\\") == -1)
	  {
	    if(fileName.length() > MAX_PATH_SIZE)
	    {
	      // 50 - 3 - 1 = 46 characters are kept, then "..." is added, giving 49.
	      int shortPath = MAX_PATH_SIZE  - ellipses.length() - 1;
	      newName = newName.substring(0, shortPath);
	      newName = newName + ellipses;
	    }
	  }
	  else
	  {
	    // Path over 50 with a short file name: the first 6 characters, "...", then "\name". A file
	    // name of exactly 50 matches neither branch and is returned unchanged.
	    if((newName.length() > MAX_PATH_SIZE) && (fileName.length() < MAX_PATH_SIZE))
	    {
	      newName = startPath + ellipses + fileName;
	    }
	    else if((newName.length() > MAX_PATH_SIZE) && (fileName.length() > MAX_PATH_SIZE))
	    {
	      // Long file name: 46 characters of it are kept, giving 6 + 3 + 46 + 3 = 58 characters.
	      int shortPath = MAX_PATH_SIZE  - ellipses.length() - 1;
	      fileName = fileName.substring(0, shortPath);
	      newName = startPath + ellipses + fileName + ellipses;
	    }
	  } // end of else 
	  
	  return newName;
	} // end of shortenPath(String newName)
	
	/**
	*
	* Applies the correct size limits to the project depending on the applicaiton mode
	*/
	public void applyMode()
	{
		// Modes are checked in the order FULL, DEMO, SERVICE, and the first enabled one wins. If
		// none is enabled, the limits keep their previous values (0 before any call).
		if (FeatureRegistry.getInstance().findEntry("FULL").isEnabled()) 
		{
			System.out.println("<MainController> : Mode is full");
			sizeLimit = 64;
			writeSize = 32;
			readSize   = 32;
		} // end of if
		else
		{
			if(FeatureRegistry.getInstance().findEntry("DEMO").isEnabled()) 
			{
				System.out.println("<MainController> : Mode is Demo");
				sizeLimit = 1;
				writeSize = 1;
				readSize   = 1;

			} // end of if
			else
			{
				if(FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) 
				{
				  
					System.out.println("<MainController> : Mode is Service");
					sizeLimit = 64;
					writeSize = 32;
					readSize   = 32;
					// Only SERVICE mode also marks the connection as failed.
					TableTreeController.setConnectionFailed(true);
				}
			} // end of else
		} // end of else
	} // end of applyMode()
        
  /**
   * returns the readSize
   * @return int
   */
  public int getReadSize()
  {
    return readSize;
  }

  /**
   * returns the sizeLimit
   * @return int
   */
  public int getSizeLimit()
  {
    return sizeLimit;
  }

  /**
   * sets the readSize
   * @param readSize
   */
  public void setReadSize(int readSize)
  {
    this.readSize = readSize;
  }

  /**
   * sets the sizeLimit
   * @param sizeLimit
   */
  public void setSizeLimit(int sizeLimit)
  {
    this.sizeLimit = sizeLimit;
  }
  
  
  /**
   * sets the writeSize
   * @param writeSize
   */
  public void setWriteSize(int writeSize)
  {
    this.writeSize = writeSize;
  }
  
  /**
   * returns the writeSize
   * @return int
   */
  public int getWriteSize()
  {
    return writeSize;
  }
} // end of class
