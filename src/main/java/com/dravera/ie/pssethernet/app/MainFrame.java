/*
 * Builds and runs the main SWT window of an Ethernet configuration tool. main parses the
 * command-line arguments into static fields, getInstance constructs the frame, and init lays out
 * the menu, toolbar, sash and status bar before opening the shell. Menu and toolbar commands then
 * land in the handle* methods. Project files are XML read and written with Castor. The open, new,
 * save and close paths share the fields _project, _projectFile and _currentProject, the static
 * _isSaved flag, and singletons such as PSSEthernetModel, MainController, TableTreeController,
 * FeatureRegistry and ProjectLock. Online commands check that an online connection is configured,
 * and several also check the device firmware, before handing work to NetworkController or
 * CommunicationsController. A shell close request is vetoed and routed through handleExit.
 */
package com.dravera.ie.pssethernet.app;

import com.dravera.ie.common.communications.ws.EthHardware;
import com.dravera.ie.common.communications.ws.FirmwareVersions;
import com.dravera.ie.common.resources.IPilzResourceManager;
import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.common.util.applock.PilzAppLock;
import com.dravera.ie.common.util.launcher.Launcher;
import com.dravera.ie.pssethernet.gui.dialogs.AboutDlg;
import com.dravera.ie.pssethernet.modbus.view.ModbusSettings;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.ConnectionType;
import com.dravera.ie.pssethernet.model.project.EthernetIPInfo;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.JobType;
import com.dravera.ie.pssethernet.model.project.MacInfo;
import com.dravera.ie.pssethernet.model.project.ModbusInfo;
import com.dravera.ie.pssethernet.model.project.OptionsInfo;
import com.dravera.ie.pssethernet.model.project.OriginatorDataBlocks;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.pssethernet.model.project.ProjectInfoType;
import com.dravera.ie.pssethernet.model.project.ProtocolInfo;
import com.dravera.ie.pssethernet.model.project.TCPInfo;
import com.dravera.ie.pssethernet.model.project.TargetDataBlocks;
import com.dravera.ie.pssethernet.model.project.UDPInfo;
import com.dravera.ie.pssethernet.model.projectVersion1_0_0.MappedAddresses;
import com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfo;
import com.dravera.ie.pssethernet.preferences.PSSEthernetPreferences;
import com.dravera.ie.pssethernet.preferences.Preferences;
import com.dravera.ie.swt.SWTApplicationFrame;
import com.dravera.ie.swt.printing.PrintManager;

import images.ImageGetter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

import unnamed.ConnectionController;
import unnamed.MenuBuilder;
import unnamed.ToolBarBuilder;
import unnamed.ProjectWizard;
import unnamed.ProjectWizardDialog;
import unnamed.AddressValidator;
import unnamed.OnlineOptionsDialog;
import unnamed.ConnectionTableViewer;
import unnamed.AppController;
import unnamed.HelpLauncher;
import unnamed.ConnectionCounter;
import unnamed.ProjectPropertiesDialog;
import unnamed.TreeNode;
import unnamed.EthernetActionManager;
import unnamed.ActionHost;
import unnamed.RawSettingsDialog;
import unnamed.UdpSettingsDialog;
import unnamed.EthernetIPSettings;
import unnamed.ApplicationOptionsDialog;
import unnamed.ProjectOptionsDialog;
import unnamed.PrintableProject;
import unnamed.PrintingThread;
import unnamed.JobWizard;
import unnamed.JobWizardDialog;
import unnamed.JobSettingsPage;
import unnamed.ConnectionWizard;
import unnamed.ConnectionWizardDialog;
import unnamed.ConnectionController2;
import unnamed.JobController;
import unnamed.PlainUndoCommand;
import unnamed.ConnectionUndoCommand;
import unnamed.ModelUndoCommand;
import unnamed.EditActionManager;
import unnamed.CommunicationsController;
import unnamed.ConnectDialog;
import unnamed.HardwareVersionDialog;
import unnamed.FirmwareListDialog;
import unnamed.PageSetupDialog;
import unnamed.MethodRegistry;
import unnamed.MainController;
import unnamed.UndoManager;
import unnamed.InputValidator;
import unnamed.NetworkController;
import unnamed.ConnectStatusBar;
import unnamed.FeatureRegistry;
import unnamed.ProgressDialog;
import unnamed.DeviceEntry;
import unnamed.TableTreeController;

/**
 * The main screen of the application.
 */
public class MainFrame extends SWTApplicationFrame {

    private ToolBarBuilder _toolbar;
    private CoolBar _coolbar;
    private Image _openImage;
    private Image _newImage;
    private Image _saveImage;
    private Image _downloadImage;
    private Image _propertiesImage;
    private Image _mainImage;
    private Image _projectImage;
    private Image _slowDownImage;
    private Image _warningImage;
    private Image _sysParamImage;
    private Image _refFrameImage;
    private Image _zoneTreeImage;
    private Image _screenIcon;
    private Image _connectedIcon;
    private Image _disConnectedIcon;
    private Image _aboutImage;
    private Image _onlineImage;
    private Action addJobAction;
    private Action removeJobAction;
    private boolean _showProjPane;
    private boolean _showPropPane;
    /**
     * Cache of the model singleton, refreshed on every call to getModelInstance; the rest of the
     * class reads PSSEthernetModel.getSingleton() directly instead.
     */
    private PSSEthernetModel model;
    private Object selectedDomain;
    private Object[] elements;
    private Composite _tableComposite;
    private Composite _treeComposite;
    private Composite _errorViewComposite;
    private FormLayout formLayout;
    private GridLayout gridLayout;
    private FormData formData;
    private GridData gridData;
    private MenuBuilder _menuBar;
    private MenuBuilder _popupMenu;
    private TreeNode jobs;
    private Tree tree;
    private TreeItem[] jobTreeItems;
    private TreeItem[] connectionTreeItems;
    private TreeItem jobsItem;
    private TableViewer jobsTableViewer;
    private TableViewer connectionsTableViewer;
    private TableColumn column1;
    private TableColumn column2;

    /**
     * Set to true by updateProjectMenu when it creates a history menu item during a call, which
     * makes it append a separator and an Exit item; it is reset to false straight afterwards.
     */
    private boolean _isFileHistory;
    private SashForm sash;
    private SashForm _verticalSash;
    private TableViewer tableviewer;
    /**
     * Holds the EthernetActionManager set in createPilzResourceManager; the delete and cut
     * handlers look up its "DELETE" handler when they build job and Ethernet/IP undo commands.
     */
    public MethodRegistry _actionManager;
    public IPilzResourceManager _resourceManager;
    private ConnectionTableViewer connectionTableViewer;

    /**
     * Full path of the file behind the open project, or null while the project has no file.
     * handleSave writes in place only when this is non-null; otherwise it falls through to Save
     * As. The open paths restore the previous value when a load leaves the project unchanged.
     */
    private String _projectFile;
    /**
     * Project name taken from the project info. The Save As dialogs offer it as the default file
     * name, and the open paths stop early when it is null or empty.
     */
    private String _projectName;
    private boolean _isNoPressed;
    private Label _statusJobs;
    private Label _statusConns;
    private Label _statusEthIPConns;
    private Label _preRelease;
    /**
     * Both connection flags start false; only _onLine has a setter in this class.
     */
    private boolean _connected = false;
    private boolean _onLine = false;
    /**
     * Static path of the project currently shown. For a new project it is temp.xml in the user
     * directory. getCurrentProject exposes it, and openProject compares against it before
     * reporting a lock.
     */
    private static String _currentProject;
    /**
     * Guards TableTreeController.init so it runs once per set of composites. handleClose resets it
     * because it disposes and rebuilds the sash that the viewers live in.
     */
    private boolean _isViewersCreated;
    /**
     * Shell background captured before the grey startup look is applied; resetComponentColors puts
     * it back once a project is on screen.
     */
    private Color _originalColor;
    /**
     * Mid grey (128, 128, 128) used for the shell, sash and composites while no project is
     * displayed.
     */
    private Color _grey;
    /**
     * True once createComposites has built the tree, table and error-view composites. handleClose
     * clears it when it disposes the sash, so the next open builds them again.
     */
    private boolean _compositesCreated = false;
    private int undoCount;
    /**
     * the current project following user interaction in the GUI
     */
    private Project _project;
    /**
     * Startup placeholder label that fills the client area until createComposites disposes it;
     * handleClose creates a fresh one.
     */
    private Label label0;
    /**
     * Status bar composite with the counts and connection icon. handleClose disposes it and
     * addStatusBar recreates it.
     */
    private Composite _status;
    /**
     * Static, and starts true so that exiting with no edits asks nothing. setSaved(false) after
     * any edit makes handleNew, handleOpen, handleClose and handleExit prompt before discarding
     * the project.
     */
    private static boolean _isSaved = true;
    /**
     * Path given as the first command-line argument when it contains a file separator.
     * dblClickFileOpen consumes it after the window opens, and clears it when the path is treated
     * as a directory.
     */
    private static String _fileOpenPath;
    /**
     * Language name from the command line. When set, the constructor passes it to loadLocales
     * instead of the language stored in the preferences.
     */
    private static String _winproToolLang;
    /**
     * Command-line host, resolved to its numeric address in main (empty when resolution fails);
     * dblClickFileOpen compares it with the project's resolved address.
     */
    private static String _winproIpAddress;
    /**
     * Command-line port kept as text; dblClickFileOpen compares it textually with the project's
     * port number.
     */
    private static String _winproPortNumber;
    /**
     * Directory that the 1.1.0 Save As dialog opens in. handleSaveAsVersion1_1_0 creates it with
     * mkdirs when it does not exist yet.
     */
    private static String _suggestedSaveLocation;
    /**
     * Menu bar of the shell; updateProjectMenu adds the history items to the submenu of its first
     * item.
     */
    private Menu _menu;
    /**
     * History menu items for slots 1 to 4. Each stays null until its slot first holds a name;
     * FileListSelectionListener compares the event source against these fields.
     */
    private MenuItem _file1;
    private MenuItem _file2;
    private MenuItem _file3;
    private MenuItem _file4;
    private FileListSelectionListener _fileListListener;
    private MenuItem _exit;
    /**
     * Set true by init so that the first updateProjectMenu call still appends an Exit item when no
     * history item was created.
     */
    private boolean _isFirstTime;
    /**
     * Set by loadPreferences when slot 1 of the stored history holds a path. While false,
     * updateProjectMenu disposes the placeholder item at a fixed index before adding the first
     * real entry; slots 2 to 4 follow the same rule.
     */
    private boolean _existsFile1Prefs;
    private boolean _existsFile2Prefs;
    private boolean _existsFile3Prefs;
    private boolean _existsFile4Prefs;
    /**
     * File name used in the window title. openProject takes it from File.getName, while handleOpen
     * with no project loaded builds it from the dialog's filter path plus the selected name.
     */
    private String _fileName;
    /**
     * Full paths of the four history slots, refilled by loadFileList and read by index 0 to 3 in
     * FileListSelectionListener; the fifth element is never assigned.
     */
    private String[] _fullFilePath;
    private Object _isPreview;
    /**
     * True after a Save As did not write its file, because the target was read-only or the
     * overwrite was declined. It makes handleSave route the next save back to Save As.
     */
    private boolean _isUnsavedDuplicate;
    private int _screenWidth;
    private int _screenHeight;
    private int _xLocation;
    private int _yLocation;
    private boolean _isScreenMaximised;
    /**
     * True while a project is being opened from the history list. openProject uses it to report
     * "project not found" instead of "invalid project", and clears it at its end and on several of
     * its early returns.
     */
    private boolean _isFileListEntrySelected;
    /**
     * True when the last Save As failed to create or write its file; handleSave then goes to Save
     * As again instead of writing to _projectFile.
     */
    private boolean _saveErrorOccurred;

    // this field is changed to true if a dialog is invoked using the save as
    // method
    // and cancelled, false otherwise
    private boolean _isSaveDialogCancel;
    /**
     * File name returned by getFileName.
     */
    private String _file;
    /**
     * Full path of the saved or opened file; it feeds getFilePath and getFullPath.
     */
    private String _path;
    /**
     * Locale chosen by loadLocales. It must be set before createPilzResourceManager passes it to
     * the resource manager.
     */
    private Locale _currentLocale;
    public Locale _englishLocale;
    public Locale _germanLocale;
    public Locale _frenchLocale;
    public Locale _spanishLocale;
    public Locale _italianLocale;
    // the wait cursor for the application
    private Cursor _wait;
    // indicates whether the selected project is valid for download
    private boolean isValidProject;
    private ProgressDialog _progressDialog;
    /**
     * Connection icon and IP address area of the status bar. It is null until addStatusBar runs,
     * which is why setActiveConnection checks it.
     */
    private ConnectStatusBar _connect;

    /**
     * Creates the main frame.
     * 
     */
    public MainFrame() {
        // The superclass supplies the _display and _shell fields that every widget below is built
        // on.
        super(1, "PSSEthernet Configurator");
        System.out.println("Locale is : " + Locale.getDefault());
        // build up the locale objects for each of the languages supported by
        // the
        // application
        _englishLocale = new Locale("en", "");
        _germanLocale = new Locale("de", "DE");
        _frenchLocale = new Locale("fr", "FR");
        _spanishLocale = new Locale("es", "ES");
        _italianLocale = new Locale("it", "IT");

        // if winproToolLang is not null, then the language has been received
        // from the command line
        if (_winproToolLang != null) {
            loadLocales(_winproToolLang);
        } else {

            // With no language on the command line, the stored preferences are loaded from the
            // working directory so their language can choose the locale; loadLocales loads them
            // once more itself.
            PSSEthernetPreferences.getInstance().loadPreferences(
                    System.getProperty("user.dir"));
            loadLocales(PSSEthernetPreferences.getInstance().getPreferences()
                    .getLanguage());
        }

        // build the wait cursor and apply to the application
        _wait = new Cursor(super._display, SWT.CURSOR_WAIT);
        // Must follow loadLocales, because createPilzResourceManager hands _currentLocale to the
        // resource manager that every label and message in the window is read from.
        createPilzResourceManager();
        // Images are loaded here, before createContents, which sets _screenIcon as the shell icon.
        createApplicationImages();
        // assign the default project file name
        _projectFile = null;
        // Starting with no file and an empty name means the first save goes through Save As.
        _projectName = "";
        // default undo value needs to be here
        UndoManager.getInstance().setMaxSize(10);
        /**
         * the default active connection will either be return a blank IP value
         * in the case where no preferences were set, else it will retain the
         * value of the IP address set in the connect dialog on prior
         * invocations of the application.
         */
        setActiveConnection();
        // Runs CommunicationsController.getLocalIpPrefix on a separate thread so that the
        // constructor returns without waiting for it.
        StartupTask task = new StartupTask();
        new Thread(task).start();
    }

    /**
     * Fetches the model singleton
     * 
     * @return PSSEthernetModel
     */
    public PSSEthernetModel getModelInstance() {
        // Re-reads the singleton on every call, so the cached field always matches what
        // PSSEthernetModel currently holds.
        this.model = PSSEthernetModel.getSingleton();
        return model;
    }

	/**
	 * Appends a message to the launch log file in the working directory
	 * @param messages The message to be written to the log file
	 */
	public void logInfoMessage(final String messages) {
		FileWriter writer = null;
		try {
			// The log lives in the working directory (user.dir), not in the user's home directory.
			File file = new File(System.getProperty("user.dir")
					+ File.separator + "Launch_Eth_Log.txt");
			// The true flag opens the file in append mode, so entries accumulate across launches;
			// each message is followed by a newline.
			writer = new FileWriter(file, true);
			writer.write(messages + "\n");
		} catch (IOException e) {
			// Write failures are printed and swallowed, so logging can never stop startup; the
			// finally block closes the writer whenever one was opened.
			e.printStackTrace();
		} finally {
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * Displays the main frame.
     * 
     * 
     */
    public void init() {
        System.out.println("<MainFrame> : In the init method");
        // The history flags are reset before building the window; loadPreferences then sets them
        // again for every slot that holds a path.
        _isFileHistory = false;
        _existsFile1Prefs = false;
        _existsFile2Prefs = false;
        _existsFile3Prefs = false;
        _existsFile4Prefs = false;
        // The widgets must exist before loadPreferences applies the stored size, location and
        // maximised state to the shell.
        this.createContents();
        try {
            this.loadPreferences();
        } catch (Exception _e) {
            // A failure while loading the preferences is only printed; startup carries on.
            _e.printStackTrace();
        }
        // Lets the first updateProjectMenu call append an Exit item even when the history is
        // empty.
        _isFirstTime = true;
        // _projectFile is still null here, so sortFileList reorders nothing and only rebuilds the
        // file menu with the stored history.
        sortFileList();
        // shutdown launcher once main window is being displayed
        MainController.getInstance().shutdownLauncher();
        // The shell is opened before dblClickFileOpen, which may show message boxes parented on
        // it.
        super._shell.open();
        dblClickFileOpen();
        super.initSWTShell();

    }

    /**
     * Creates the contents of the frame: the menu bar, the toolbar, the sash
     * and the status bar.
     */
    public void createContents() {
        MainController.getInstance().applyMode();
        // Registers this frame for shell events, so shellClosed intercepts the window's close
        // button.
        super._shell.addShellListener(this);
        // add general help listener for topical level help
        super._shell.addHelpListener(new MainHelpListener());
        Launcher launcher = MainController.getInstance().getLauncher();
        // The progress tick happens only when a launcher exists; createMenuBars, addStatusBar,
        // createApplicationImages and handleClose follow the same pattern.
        if (launcher != null) {
            launcher.progress(1);

        }
        // Captured before the grey is applied, so that resetComponentColors can restore the normal
        // look later.
        _originalColor = super._shell.getBackground();
        _grey = new Color(super._shell.getDisplay(), 128, 128, 128);
        super._shell.setText(" "
                + PilzResourceManager.instance().getResourceString("APP_NAME1"));
        super._shell.setImage(_screenIcon);
        // create the menu bars before the toolbars!
        createMenuBars();
        // Zero margins let the toolbar, sash and status bar reach the window edges.
        GridLayout gridLayout = new GridLayout();
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        super._shell.setLayout(gridLayout);
        gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
        gridData.horizontalSpan = 3;
        createToolbar(gridData);
        // The tooltips are applied after createToolbar because they address the toolbar items by
        // index.
        createToolTips();
        // Only the empty sash is created here; its tree, table and error composites are added by
        // createComposites when the first project loads.
        sash = new SashForm(super._shell, SWT.HORIZONTAL);
        gridData = new GridData(GridData.FILL_BOTH);
        sash.setBackground(_grey);
        super._shell.setBackground(_grey);

        // create the formlayout
        formLayout = new FormLayout();
        formLayout.marginHeight = 0;
        formLayout.marginWidth = 0;

        // Large bold label that occupies the window while no project is open; createComposites
        // disposes it.
        label0 = new Label(super._shell, SWT.NONE);
        FontData fdata = new FontData("PRE-RELEASE", 72, SWT.BOLD);
        Font newFont = new Font(super._display, fdata);
        label0.setFont(newFont);
        label0.setBackground(_grey);
        // Centred and grabbing the spare space in both directions, so the label fills the area the
        // sash will take over later.
        GridData labelData = new GridData();
        labelData.horizontalSpan = 3;
        labelData.horizontalAlignment = GridData.CENTER;
        labelData.grabExcessHorizontalSpace = true;
        labelData.grabExcessVerticalSpace = true;
        label0.setLayoutData(labelData);
        label0.moveBelow(_status);
        _isViewersCreated = false;
        // STARTUP marks the state with no project on screen; every successful open path switches
        // it off again.
        FeatureRegistry.getInstance().findEntry("STARTUP").setEnabled(true);
        // The status bar is added last so it becomes the bottom row of the shell's grid.
        addStatusBar();
        super._shell.pack();
    }

    /**
     * Acts on a path given on the command line once the window is open. A path ending in .eth is
     * loaded as a project and then checked against any command-line address and port. Any other
     * path is taken as the save directory for a new project, unless SERVICE mode is enabled.
     */
    private void dblClickFileOpen() {
        // equalsIgnoreCase("") is simply an emptiness test; a null path skips the whole method.
        if (_fileOpenPath != null && !_fileOpenPath.equalsIgnoreCase("")) {
            // The extension test is case-insensitive, so both plant.eth and PLANT.ETH are loaded
            // as projects.
            if (_fileOpenPath.toLowerCase().endsWith(".eth")) {
                /**
                 * update the suggestedSavePath field with the current file name
                 * i.e. the portion of the path from before the file name
                 */
                _suggestedSaveLocation = _fileOpenPath.substring(0,
                        _fileOpenPath.lastIndexOf(File.separator));
                // The chosen save directory is recorded in the launch log together with the
                // arguments.
                logInfoMessage("-[_suggestedSaveLocation:"
                        + _suggestedSaveLocation + "]");
                // establish the directory for the report images
                PrintManager.setProjectPath(_fileOpenPath);
                _path = _fileOpenPath;
                try {
                    _currentProject = _fileOpenPath;
                    File projectFile = new File(_fileOpenPath);
                    _fileName = projectFile.getName();
                    _file = _fileName;
                    // Any read or parse error jumps to the catch below, which shows either the
                    // locked or the invalid project message.
                    Project project = (Project) Project.unmarshal(new FileReader(projectFile));
                    /**
                     * when coming from the startup state the composites are
                     * not there yet, so they are created first
                     */
                    if (!_compositesCreated) {
                        // On startup the composites do not exist yet; they must be created before
                        // the viewers can be initialised inside them.
                        createComposites();
                    }
                    /**
                     * the tree-table viewers are created only once
                     */
                    if (!_isViewersCreated) {
                        TableTreeController.init();
                        _isViewersCreated = true;
                    }
                    /**
                     * make the loaded project the current one
                     */
                    MainController.setCurrentProject(project);
                    /**
                     * set the startup state disabled so the viewframe can be
                     * brought in.
                     */
                    FeatureRegistry.getInstance().findEntry("STARTUP").setEnabled(false);
                    // Called after setCurrentProject so the job and connection counts come from
                    // the project just loaded.
                    updateStatusBar();
                    /**
                     * Once the composite and tabs are created, we need to force
                     * a redraw of the tree-tables
                     */
                    redrawTableTree();
                    // A freshly loaded project counts as saved, so closing it straight away asks
                    // nothing.
                    setSaved(true);
                    // A file without write permission opens read-only, and the connection-failed
                    // flag is raised as well.
                    if (projectFile.canWrite() == false) {
                        FeatureRegistry.getInstance().findEntry("READ_ONLY").setEnabled(true);
                        TableTreeController.setConnectionFailed(true);
                    }
                } catch (Exception _e) {
                    if ((ProjectLock.getInstance()).isProjectLocked(_projectFile) == true) {
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_ERROR | SWT.OK);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_PROJECT_LOCKED"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        messageBox.open();
                    } else {
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_ERROR | SWT.OK);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_INVALID_PROJECT"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        messageBox.open();
                    }
                }
                try {
                    // The project is read back from the model whether or not the load above
                    // succeeded; a null or empty name then stops the method.
                    _project = (Project) PSSEthernetModel.getSingleton().getProject();
                    _projectName = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getName();
                    _projectFile = _currentProject;
                } catch (Exception _e) {
                    if ((ProjectLock.getInstance()).isProjectLocked(_projectFile) == true) {
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_ERROR | SWT.OK);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_PROJECT_LOCKED"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        messageBox.open();
                    } else {
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_ERROR | SWT.OK);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_INVALID_PROJECT"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        messageBox.open();
                    }
                }

                if (_projectName == null) {
                    return;
                }

                if (_projectName.equalsIgnoreCase("")) {
                    return;
                }

                // This check runs only when the command line supplied both an address and a port.
                // For example, with a command-line port "9001" and a project port of 9000, the
                // values differ and a warning is shown.
                if ((_winproIpAddress != null) && (_winproPortNumber != null)) {
                    String projectIpAddress = "";

                    try {
                        // The project host is resolved to its numeric form so both sides compare
                        // as numeric addresses; an unresolvable host becomes "" and is printed.
                        projectIpAddress = InetAddress.getByName(
                                _project.getProjectInfo().getIPAddress()).getHostAddress();
                    } catch (UnknownHostException uhe) {
                        projectIpAddress = "";
                        uhe.printStackTrace();
                    }

                    String warningMessage = null;

                    // Three outcomes: a mismatch with the PG function disabled gets the combined
                    // message; a mismatch with it enabled gets the "settings different" message; a
                    // match with it disabled gets the "function disabled" message. A match with it
                    // enabled shows nothing.
                    if (!_winproIpAddress.equalsIgnoreCase(projectIpAddress)
                            || !_winproPortNumber.equalsIgnoreCase(String.valueOf(_project.getProjectInfo().getPortNumber()))) {

                        if (_project.getProjectInfo().getEnablePGFunctionality() == false) {

                            warningMessage = PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_WINPRO_SETTINGS_AND_FUNCTION");
                        } else {
                            warningMessage = PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_WINPRO_SETTINGS_DIFFERENT");
                        }
                    } else if ((_winproIpAddress.equalsIgnoreCase(projectIpAddress) && _winproPortNumber.equalsIgnoreCase(String.valueOf(_project.getProjectInfo().getPortNumber())))
                            && (_project.getProjectInfo().getEnablePGFunctionality() == false)) {

                        warningMessage = PilzResourceManager.instance().getResourceString(
                                "MESSAGE_WINPRO_FUNCTION_DISABLED");
                    }

                    if (warningMessage != null) {
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_WARNING | SWT.YES | SWT.NO);
                        messageBox.setMessage(warningMessage);
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        int button = messageBox.open();

                        switch (button) {
                        case SWT.YES:
                            // YES copies the command-line address and port into the project,
                            // enables the PG function, and marks the project unsaved so that exit
                            // or close will prompt.
                            _project.getProjectInfo().setIPAddress(
                                    _winproIpAddress);
                            _project.getProjectInfo().setPortNumber(
                                    Integer.valueOf(_winproPortNumber).intValue());
                            _project.getProjectInfo().setEnablePGFunctionality(
                                    true);
                            _isSaved = false;
                            break;
                        case SWT.NO:
                            break;
                        case SWT.CANCEL:
                            break;
                        }
                    }
                } else if (_project.getProjectInfo().getEnablePGFunctionality() == false) {
                    MessageBox messageBox = new MessageBox(super._shell,
                            SWT.ICON_WARNING | SWT.YES | SWT.NO);
                    messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_WINPRO_FUNCTION_DISABLED"));
                    messageBox.setText(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_TITLE"));
                    int button = messageBox.open();

                    switch (button) {
                    case SWT.YES:
                        _project.getProjectInfo().setEnablePGFunctionality(true);
                        _isSaved = false;
                        break;
                    case SWT.NO:
                        break;
                    case SWT.CANCEL:
                        break;
                    }
                }

                // The title becomes the file name followed by the application name.
                getShell().setText(_fileName + "- "
                        + PilzResourceManager.instance().getResourceString("APP_NAME1"));
                // Removes the grey startup colouring now that a project is displayed.
                resetComponentColors();
            } else if (!FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
                // the argument is a directory: use it as the save location of
                // a new project
                _suggestedSaveLocation = _fileOpenPath;
                logInfoMessage("-[_suggestedSaveLocation:"
                        + _suggestedSaveLocation + "]");
                // Cleared so the same directory argument is not handled again.
                _fileOpenPath = null;
                // handleNew runs the project wizard; the Save As dialog for that project later
                // opens in the directory recorded above.
                handleNew();
            }
        }
    }

    /**
     * method to construct all of the composites for the main screen
     */
    public void createComposites() {
        // The flag is set first; handleClose clears it again when it disposes the sash.
        _compositesCreated = true;
        // The placeholder label is disposed so the sash can take the full client area.
        label0.dispose();

        gridData = new GridData(GridData.FILL_BOTH);
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        sash.setLayoutData(gridData);

        // add the main panel to the sash
        _treeComposite = new Composite(sash, SWT.NONE);

        gridData = new GridData();
        gridData.horizontalSpan = 1;

        // apply a fill layout to the composite
        FillLayout fillLayout = new FillLayout();
        _treeComposite.setLayout(fillLayout);
        _treeComposite.setLayoutData(gridData);
        _treeComposite.setBackground(_grey);
        _treeComposite.pack();

        // The right-hand side is a vertical sash with the table above the error view.
        _verticalSash = new SashForm(sash, SWT.VERTICAL);
        gridData = new GridData();
        gridData.horizontalSpan = 2;
        _verticalSash.setLayoutData(gridData);
        _verticalSash.setBackground(_grey);

        // add the composite for the table
        _tableComposite = new Composite(_verticalSash, SWT.NONE);
        _tableComposite.setLayoutData(formData);
        _tableComposite.setLayout(formLayout);
        _tableComposite.setBackground(_grey);
        _tableComposite.pack();

        _errorViewComposite = new Composite(_verticalSash, SWT.NONE);
        FillLayout fillLayout1 = new FillLayout();
        _errorViewComposite.setLayout(fillLayout1);
        _errorViewComposite.setBackground(_grey);
        _errorViewComposite.pack();

        // The vertical weights 30:10 give the table three quarters of the height and the error
        // view one quarter; the horizontal weights 10:30 give the tree one quarter of the width.
        _verticalSash.setWeights(new int[] { 30, 10 });
        sash.setWeights(new int[] { 10, 30 });
    }

    /**
     * method to create the menu bar and the menu's onto this menu bar
     */
    public void createMenuBars() {
        // The menu structure comes from the "MAIN_MENUBAR" definition used by MenuBuilder.
        _menuBar = new MenuBuilder(super._shell, "Menu Bar", "MAIN_MENUBAR",
                2);
        super._shell.setMenuBar(_menuBar.getMenu());
        // Kept so that updateProjectMenu can add the history items to the submenu of item 0.
        _menu = _menuBar.getMenu();
        _menu.getItem(0).getMenu();
        Launcher launcher = MainController.getInstance().getLauncher();
        if (launcher != null) {
            launcher.progress(1);
        }
    }

    /**
     * sets up the resource manager and the action manager
     */
    public void createPilzResourceManager() {

        // The locale and both resource locations are set before instance() is fetched.
        PilzResourceManager.setLocale(_currentLocale);
        PilzResourceManager.setI18ResourceLocation("PilzI18NResources");
        PilzResourceManager.setNonI18ResourceLocation("PilzNonI18NResources");
        this._resourceManager = PilzResourceManager.instance();
        // The action manager is the EthernetActionManager singleton; the delete and cut handlers
        // read its "DELETE" handler.
        this._actionManager = EthernetActionManager.getInstance();

    }

    /**
     * method to add the status bar onto the screen
     */
    private void addStatusBar() {
        // Five columns: the pre-release flag, then the job, connection and Ethernet/IP connection
        // counts, then the connection icon.
        _status = new Composite(super._shell, SWT.BORDER);
        GridData mydata = new GridData(GridData.FILL_HORIZONTAL);
        mydata.grabExcessHorizontalSpace = true;
        mydata.horizontalSpan = 3;
        // A fixed height of 25 pixels keeps the bar from growing with the window.
        mydata.heightHint = 25;
        _status.setLayoutData(mydata);
        /**
         * Define the layout to the composite
         */
        GridLayout gl = new GridLayout();
        gl.numColumns = 5;
        gl.marginHeight = 2;
        gl.marginWidth = 2;
        _status.setLayout(gl);
        GridData gridData = new GridData(GridData.GRAB_VERTICAL
                | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_FILL);
        gridData.grabExcessVerticalSpace = true;
        gridData.horizontalSpan = 1;
        // The first three labels get a width hint of 150 pixels each.
        gridData.widthHint = 150;
        /**
         * Add the status labels and preRelease flag at end of the GUI
         */
        _preRelease = new Label(_status, SWT.BORDER);
        _preRelease.setLayoutData(gridData);

        /**
         * Get the height aligned
         */
        gridData = new GridData(GridData.GRAB_VERTICAL
                | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_FILL);
        gridData.grabExcessVerticalSpace = true;
        gridData.horizontalSpan = 1;
        gridData.widthHint = 150;

        _statusJobs = new Label(_status, SWT.BORDER);
        _statusJobs.setLayoutData(gridData);

        /**
         * Get the height aligned
         */
        gridData = new GridData(GridData.GRAB_VERTICAL
                | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_FILL);
        gridData.grabExcessVerticalSpace = true;
        gridData.horizontalSpan = 1;
        gridData.widthHint = 150;

        _statusConns = new Label(_status, SWT.BORDER);
        _statusConns.setLayoutData(gridData);

        // The Ethernet/IP count label fills and grabs the spare width, which pushes the icon
        // column to the right edge.
        gridData = new GridData(GridData.FILL_BOTH);
        gridData.grabExcessVerticalSpace = true;
        gridData.grabExcessHorizontalSpace = true;

        gridData.horizontalSpan = 1;

        _statusEthIPConns = new Label(_status, SWT.BORDER);
        _statusEthIPConns.setLayoutData(gridData);

        gridData = new GridData();
        gridData.horizontalSpan = 1;
        // The icon cell is fixed at 40 by 19 pixels.
        gridData.widthHint = 40;
        gridData.heightHint = 19;

        // ConnectStatusBar builds its icon label inside _status, and that label receives the fixed
        // cell size.
        _connect = new ConnectStatusBar(_status);
        (_connect.getIconLabel()).setLayoutData(gridData);

        Launcher launcher = MainController.getInstance().getLauncher();
        if (launcher != null) {
            launcher.progress(1);
        }

    }

    /**
     * Returns the static instance of SWTApplicationFrame
     * 
     * @return SWTApplicationFrame
     */
    public static SWTApplicationFrame getInstance() {
        // Created lazily on the first call. main calls it only after parsing the arguments, so the
        // constructor already sees _winproToolLang.
        if (_unique == null) {
            _unique = new MainFrame();
        }
        return _unique;
    }

    /**
     * Updates the status bar to display the correct information
     * 
     */
    public void updateStatusBar() {
        // Each label shows a count over its limit. For example, 3 jobs with a read size of 32
        // shows the jobs text followed by " 3/32". Call it only after the project has been set in
        // the model and the status bar exists.
        _statusJobs.setText(PilzResourceManager.instance().getResourceString(
                "MAIN_FRAME_JOBS_STATUS")
                + " "
                + PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount()
                + "/" + MainController.getInstance().getReadSize());

        // The connection count is shown over MainController's size limit, which openProject lowers
        // to 64 for type 1 projects in FULL mode.
        _statusConns.setText(PilzResourceManager.instance().getResourceString(
                "MAIN_FRAME_CONNECTIONS_STATUS")
                + " "
                + PSSEthernetModel.getSingleton().getTotalNumberOfConnections()
                + "/"
                + MainController.getInstance().getSizeLimit());

        // The Ethernet/IP connection count is shown over MainController's write size.
        _statusEthIPConns.setText(PilzResourceManager.instance().getResourceString(
                "MAIN_FRAME_ETHIP_CONNECTIONS_STATUS")
                + " "
                + PSSEthernetModel.getSingleton().getTotalNumberOfEthIPConnections()
                + "/"
                + MainController.getInstance().getWriteSize());
    }

    /**
     * Updates IP address label in the status bar
     * 
     */
    public void updateStatusBarIPAddressLabel(String ipAddress) {
        // Needs the status bar, because _connect is null until addStatusBar runs.
        _connect.setIpAddressText(ipAddress);
    }

    /**
     * 
     * Returns the shell to original colors
     * 
     */
    public void resetComponentColors() {

        // Needs the composites, because _verticalSash exists only after createComposites;
        // layout(true) makes the new colours and sizes take effect.
        super._shell.setBackground(_originalColor);
        super._shell.layout(true);
        sash.setBackground(_originalColor);
        sash.layout(true);
        _verticalSash.setBackground(_originalColor);
        _verticalSash.layout(true);
    }
    
    /**
     * Opens a save dialog
     */
    private void displaySaveDialog() {
        FileDialog fileDialog = new FileDialog(super._shell, SWT.NONE);

        fileDialog.setFileName("project.prj");
        fileDialog.setText("Save");
        fileDialog.open();
    }

    /**
     * Opens the Print Dialog
     */
    private void displayPrintDialog() {
    }

    private void createToolbar(Object _o) {
        // The toolbar spans all three grid columns at a fixed height of 26 pixels.
        _toolbar = new ToolBarBuilder(super._shell, "MAIN_TOOLBAR");
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.grabExcessHorizontalSpace = true;
        gridData.horizontalSpan = 3;
        gridData.heightHint = 26;
        _toolbar.getToolBar().setLayoutData(gridData);
    }

    /**
     * controls the tooltips applied to each of the buttons on the toolbar
     */
    private void createToolTips() {
        // The toolbar must have at least 26 items, or getItem throws. Indexes 3, 6, 9, 13, 15, 18,
        // 20, 22 and 24 get no tooltip.
        _toolbar.getToolBar().getItem(0).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_NEW"));
        _toolbar.getToolBar().getItem(1).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_OPEN"));
        _toolbar.getToolBar().getItem(2).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_SAVE"));
        _toolbar.getToolBar().getItem(4).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_PRINT"));
        _toolbar.getToolBar().getItem(5).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_PRINT_PREVIEW"));
        _toolbar.getToolBar().getItem(7).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_UNDO"));
        _toolbar.getToolBar().getItem(8).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_REDO"));
        _toolbar.getToolBar().getItem(10).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_CUT"));
        _toolbar.getToolBar().getItem(11).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_COPY"));
        _toolbar.getToolBar().getItem(12).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_PASTE"));
        _toolbar.getToolBar().getItem(14).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_DELETE"));
        _toolbar.getToolBar().getItem(16).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_CREATE_JOB"));
        _toolbar.getToolBar().getItem(17).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_CREATE_CONNECTION"));
        _toolbar.getToolBar().getItem(19).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_DOWNLOAD"));
        _toolbar.getToolBar().getItem(21).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_UPLOAD"));
        _toolbar.getToolBar().getItem(23).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_START_DYNAMIC_DATA"));
        _toolbar.getToolBar().getItem(25).setToolTipText(
                PilzResourceManager.instance().getResourceString(
                        "CMD_SHORT_DESCRIPTION_STOP_DYNAMIC_DATA"));

    }

    /**
     * the main entry method
     * 
     * @param args the project path or the WinPro tool language, optionally
     *            followed by the language, the IP address and the port number
     */
    public static void main(String[] args) {
        // argsString records the raw arguments and localHostWinproInfo records the values parsed
        // from them; both are written to the launch log before init.
        String argsString = "";
        String localHostWinproInfo = "";

        // With no arguments nothing is set, and the language comes from the stored preferences.
        if (args.length != 0) {
            /**
             * a first argument containing a path separator is a file path,
             * otherwise it is the language
             */
            if (args[0].trim().indexOf(File.separator) != -1) {
                _fileOpenPath = args[0].trim();
                argsString += "-[args[0]:" + args[0].trim() + "+]";
                localHostWinproInfo += "-[_fileOpenPath : " + _fileOpenPath
                        + "+]";
            } else {
                _winproToolLang = args[0].trim();
                argsString += "-[args[0]:" + args[0].trim() + "+]";
                localHostWinproInfo += "-[_winproToolLang : "
                        + _winproToolLang + "+]";
            }

            // A second argument is always the language. When the first argument was also taken as
            // the language, this one replaces it.
            if (args.length >= 2) {
                _winproToolLang = args[1].trim();
                argsString += "-[args[1]:" + args[1].trim() + "+]";
                localHostWinproInfo += "-[_winproToolLang : "
                        + _winproToolLang + "+]";
            }
            // The host and port are read only when there are at least four arguments; with exactly
            // three, the third is ignored.
            if (args.length >= 4) {
                try {
                    // The host is stored in numeric form for comparison in dblClickFileOpen; a
                    // lookup failure leaves an empty string.
                    _winproIpAddress = InetAddress.getByName(args[2].trim()).getHostAddress();
                } catch (UnknownHostException uhe) {
                    _winproIpAddress = "";
                    uhe.printStackTrace();
                }
                
                _winproPortNumber = args[3].trim();
                argsString += "-[args[2]:" + args[2].trim() + "+]";
                localHostWinproInfo += "-[_winproIpAddress : "
                        + _winproIpAddress
                        + "+]";
                argsString += "-[args[3]:" + args[3].trim() + "+]";
                localHostWinproInfo += "-[_winproPortNumber : "
                        + _winproPortNumber
                        + "+]";
            }
        }
        // getInstance runs the constructor, which reads the static fields set above; init then
        // builds and opens the window.
        MainFrame mainFrame = (MainFrame) MainFrame.getInstance();
        mainFrame.logInfoMessage(argsString);
        mainFrame.logInfoMessage(localHostWinproInfo);
        mainFrame.init();

    }

    /*
     * this step loads the application images
     */
    private void createApplicationImages() {
        InputStream is;
        // Each image is loaded from a GIF stored next to the ImageGetter class.
        ImageGetter getImage = new ImageGetter();
        is = ImageGetter.class.getResourceAsStream("new.gif");
        _newImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("OpenProject.gif");
        _openImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("SaveFile.gif");
        _saveImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("Download.gif");
        _downloadImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("Project.gif");
        _projectImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("SlowDownZoneSet.gif");
        _slowDownImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("WarningZoneSet.gif");
        _warningImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("SysParams.gif");
        _sysParamImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("Leer4.gif");
        _mainImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("SaveFile.gif");
        _saveImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("Download.gif");
        _downloadImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("Leer4.gif");
        _mainImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("RefFrame.gif");
        _refFrameImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("ZoneSet.gif");
        _zoneTreeImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("Ethernet-Config-32x32.gif");
        // _screenIcon is the shell icon set in createContents and again in handleClose.
        _screenIcon = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("connected.gif");
        // The connected and disconnected icons are exposed through getConnectedIcon and
        // getDisConnectedIcon.
        _connectedIcon = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("disconnected.gif");
        _disConnectedIcon = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("about.gif");
        _aboutImage = new Image(super._display, is);

        is = ImageGetter.class.getResourceAsStream("Online.gif");
        _onlineImage = new Image(super._display, is);
        Launcher launcher = MainController.getInstance().getLauncher();
        if (launcher != null) {
            launcher.progress(1);
        }

    }

    /**
     * Evaluates the online flag
     * 
     * @return true if the view is online offline otherwise
     */
    public boolean isOnLine() {
        // Set by setOnLine; no code in this class sets it back to false.
        return this._onLine;
    }

    /**
     * Shows the about dialog
     */
    public void handleAbout() {
        new AboutDlg(super._shell);
    }

    /**
     * Opens the help for this screen
     */
    public void handleHelp() {
        // Same topic and tag as MainHelpListener uses, so the menu command and the help event open
        // the same page.
        String helpLocation = PilzResourceManager.instance().getResourceString(
                "HELPLOCATION_MAIN_WINDOW", false);
        HelpLauncher launcher = new HelpLauncher(helpLocation);
        launcher.openHelp(PilzResourceManager.instance().getResourceString(
                "HELPTAG_MAIN_WINDOW", false));
    }

    /**
     * Opens the help for a widget
     */
    public void handleContextHelp() {
        // the help of the focus control or of the nearest parent that has one
        org.eclipse.swt.widgets.Control control = super._display.getFocusControl();
        // Walks up from the focused control to the nearest one with a help listener. For example,
        // a text field inside a composite that listens for help passes the event to that
        // composite.
        while (control != null && !control.isListening(SWT.Help)) {
            control = control.getParent();
        }
        (control != null ? control : super._shell).notifyListeners(SWT.Help, new org.eclipse.swt.widgets.Event());
    }

    /**
     * On closing the file
     * 
     */
    public void handleClose() {
        // Closes the current project and returns the window to the startup layout, prompting first
        // when the project is unsaved. It also stops any online background threads.
        boolean cancelled = false;
        _isSaveDialogCancel = false;
        System.out.println("RLogue - MainFrame.java - handleClose: _isSaveDialogCancel "
                        + _isSaveDialogCancel);
        // No prompt appears when there is no project or when SERVICE mode is enabled.
        if ((_project != null)
                && !FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
            if (!_isSaved) {
                MessageBox messageBox = new MessageBox(super._shell,
                        SWT.ICON_WARNING | SWT.YES | SWT.NO | SWT.CANCEL);
                messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_SAVE_OLD_PROJECT"));
                messageBox.setText(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_TITLE"));

                int button = messageBox.open();

                switch (button) {
                case SWT.YES:

                    // The project is cleared only when the save actually wrote the file. A
                    // cancelled or failed Save As leaves _isSaved false, which also skips the
                    // layout rebuild below.
                    handleSave();
                    System.out.println("RLogue - MainFrame.java - handleClose: _isSaveDialogCancel "
                                    + _isSaveDialogCancel);
                    if (_isSaveDialogCancel
                            || !_isSaved) {
                        // do nothing
                    } else {
                        _projectFile = null;
                        MainController.clearProject();
                    }

                    break;

                case SWT.NO:
                    _projectFile = null;
                    // Delete the project from memory
                    MainController.clearProject();
                    // Marks the project saved so the rebuild condition below passes.
                    setSaved(true);
                    _isSaveDialogCancel = false;
                    break;
                case SWT.CANCEL:
                    // CANCEL keeps the project and skips the rebuild.
                    cancelled = true;
                    _isSaveDialogCancel = false;
                    break;
                }
            }
        }
        // && binds tighter than ||, so SERVICE mode alone is enough to rebuild. For example, an
        // unsaved project in SERVICE mode still triggers the rebuild.
        if (!cancelled && !_isSaveDialogCancel
                && _isSaved
                || FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
            // The size, position and maximised state are read before anything is disposed, so the
            // rebuilt window can return to the same place.
            Point p = super._shell.getSize();
            int x = p.x;
            int y = p.y;
            int xLocation = super._shell.getLocation().x;
            int yLocation = super._shell.getLocation().y;
            boolean isScreenMaximised = super._shell.getMaximized();
            // Disposing the sash disposes the tree, table and error composites with it. The flag
            // is reset so the next open builds them again.
            sash.dispose();
            _status.dispose();
            _compositesCreated = false;
            Launcher launcher = MainController.getInstance().getLauncher();
            if (launcher != null) {
                launcher.progress(1);
            }

            super._shell.setText(" "
                    + PilzResourceManager.instance().getResourceString("APP_NAME1"));

            super._shell.setImage(_screenIcon);

            // The rebuilt shell uses a single-column grid with zero margins.
            GridLayout gridLayout = new GridLayout();
            gridLayout.numColumns = 1;
            gridLayout.marginHeight = 0;
            gridLayout.marginWidth = 0;
            super._shell.setLayout(gridLayout);
            gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
            gridData.horizontalSpan = 3;

            // A new empty sash; the next project load fills it through createComposites.
            sash = new SashForm(super._shell, SWT.HORIZONTAL);
            sash.setBackground(_grey);
            // The colour is captured afresh before the grey is applied again.
            _originalColor = super._shell.getBackground();
            _grey = new Color(super._shell.getDisplay(), 128, 128, 128);
            super._shell.setBackground(_grey);

            formLayout = new FormLayout();
            formLayout.marginHeight = 0;
            formLayout.marginWidth = 0;

            // This FormData is attached to the table composite when createComposites next runs.
            formData = new FormData();
            formData.top = new FormAttachment(0, 0);
            formData.left = new FormAttachment(0, 0);
            formData.right = new FormAttachment(100, 0);
            formData.bottom = new FormAttachment(100, 0);
            label0 = new Label(super._shell, SWT.NONE);
            label0.setBackground(_grey);
            GridData labelData = new GridData();
            labelData.horizontalSpan = 3;
            labelData.horizontalAlignment = GridData.CENTER;
            labelData.grabExcessHorizontalSpace = true;
            labelData.grabExcessVerticalSpace = true;
            label0.setLayoutData(labelData);
            // The viewers must be initialised again inside the new composites.
            _isViewersCreated = false;
            // need to have the ability to reopen the sash
            FeatureRegistry.getInstance().findEntry("STARTUP").setEnabled(true);
            FeatureRegistry.getInstance().findEntry("VIEWING_ONLINE_PROJECT").setEnabled(false);
            // addStatusBar creates a new status bar, including a new connection icon area in
            // _connect.
            addStatusBar();

            // Restores the position and maximised state captured before the teardown.
            super._shell.setLocation(xLocation, yLocation);
            super._shell.setMaximized(isScreenMaximised);

            super._shell.layout();
            // Rebuilds the file menu history.
            sortFileList();
            // Undo history belongs to the closed project, so it is cleared and both commands are
            // disabled.
            UndoManager.getInstance().clear();
            FeatureRegistry.getInstance().findEntry("UNDO").setEnabled(false);
            FeatureRegistry.getInstance().findEntry("REDO").setEnabled(false);
            (ProjectLock.getInstance()).unlockFile();
        }
        /*
         * if the stackpolling thread or the data polling utility are still busy
         * then terminate them
         */
        if (TableTreeController.isDataDisplayPaused()
                || TableTreeController.isStopping()) {
            // Each background task is stopped on its own: the paused data-display flag stands for
            // the worker thread, and the stopping flag for the error stack polling thread.
            if (TableTreeController.isDataDisplayPaused()) {
                TableTreeController.setDataDisplayPaused(false);
                FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(false);
                System.out.println("About to stop the polling thread");
                NetworkController.getInstance().stopWorkerThread();
            }
            if (TableTreeController.isStopping()) {
                TableTreeController.setStopping(false);
                FeatureRegistry.getInstance().findEntry("VIEWING_ERROR_STACK").setEnabled(false);
                System.out.println("About to stop the error stack thread");
                NetworkController.getInstance().stopPollingThread();
            }
            System.out.println("About to stop the thread manager");
        }
        // These run even when the close was cancelled, so the busy flag and the connection counter
        // are reset in every case.
        TableTreeController.setBusy(false);
        ConnectionCounter.getInstance().updateConnection(false);
    }

    /**
     * Creates a new project using the project wizard, asking first whether an
     * unsaved project should be saved
     */
    public void handleNew() {
        ProjectWizard wizard = null;
        // The file name and path are cleared before the prompt, even if the user then cancels.
        _file = null;
        _path = null;
        // wizard stays null when the save is cancelled or fails, or when CANCEL is chosen, so the
        // existing project is left as it is.
        if (_project != null) {
            if (_isSaved == false) {
                MessageBox messageBox = new MessageBox(super._shell,
                        SWT.ICON_WARNING | SWT.YES | SWT.NO | SWT.CANCEL);
                messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_SAVE_OLD_PROJECT"));
                messageBox.setText(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_TITLE"));

                int button = messageBox.open();

                switch (button) {
                case SWT.YES:
                    handleSave();
                    // if the user cancels, go back to the main screen and
                    // return
                    if (_isSaveDialogCancel || !_isSaved) {
                        // do nothing
                    } else {
                        _projectFile = null;
                        // The dialog object itself is not kept; the outcome is read from the
                        // wizard's isCancelled below.
                        wizard = new ProjectWizard();
                        ProjectWizardDialog dialog = new ProjectWizardDialog(
                                super._shell, wizard);
                    }
                    break;
                case SWT.NO:
                    _projectFile = null;
                    wizard = new ProjectWizard();
                    ProjectWizardDialog dialog1 = new ProjectWizardDialog(
                            super._shell, wizard);
                    break;
                }
            } else {
                _projectFile = null;
                wizard = new ProjectWizard();
                new ProjectWizardDialog(super._shell, wizard);
            }
        } else {
            _projectFile = null;
            wizard = new ProjectWizard();
            new ProjectWizardDialog(super._shell, wizard);
        }
        // After a wizard that was not cancelled, the project gets protocol defaults, a type that
        // depends on the mode, and online connection entries.
        if (wizard == null) {
            // no action - possible cancel
        } else if (wizard.isCancelled() == false) {

            ModbusInfo modbusInfo = new ModbusInfo();
            TCPInfo tcpInfo = new TCPInfo();
            // The keep-alive interval and time for new projects are set to these fixed values,
            // whereas converted projects get 0 for both.
            tcpInfo.setKeepAliveInterval(60000);
            tcpInfo.setKeepAliveTime(7200000);
            UDPInfo udpInfo = new UDPInfo();
            EthernetIPInfo ethernetIPInfo = new EthernetIPInfo();
            ProtocolInfo protocolInfo = new ProtocolInfo();

            modbusInfo.setByteSwapping(false);
            // Modbus starts with unit 0, no byte swapping and single frames.
            modbusInfo.setModbusUnit(0);
            modbusInfo.setMultipleFrames(false);

            /**
             * OriginatorDataBlocks handling
             */
            OriginatorDataBlocks originatorDataBlocks = new OriginatorDataBlocks();
            originatorDataBlocks.setFirstDBDataIN("");
            originatorDataBlocks.setFirstDBDataOUT("");
            originatorDataBlocks.setSecondDBDataIN("");
            originatorDataBlocks.setSecondDBDataOUT("");
            originatorDataBlocks.setDisableScannerFunctionality(false);
            // New projects start with exclusive use of the data blocks switched on; projects
            // converted from 1.0.0 start with it off.
            originatorDataBlocks.setExclusiveUseOfDBs(true);

            TargetDataBlocks targetDataBlocks = new TargetDataBlocks();
            targetDataBlocks.setAssemblyobject100(false);
            targetDataBlocks.setAssemblyobject101(false);
            ethernetIPInfo.setOriginatorDataBlocks(originatorDataBlocks);
            ethernetIPInfo.setTargetDataBlocks(targetDataBlocks);

            tcpInfo.setByteSwapping(false);
            tcpInfo.setIgnoreAndCheck(false);
            tcpInfo.setImmediateAck(false);
            tcpInfo.setSendBeforeAck(false);

            udpInfo.setByteSwapping(false);

            protocolInfo.setModbusInfo(modbusInfo);
            protocolInfo.setTCPInfo(tcpInfo);
            protocolInfo.setUDPInfo(udpInfo);
            protocolInfo.setEthernetIPInfo(ethernetIPInfo);
            MacInfo macinfo = new MacInfo();
            OptionsInfo optionsInfo = new OptionsInfo();

            // The project info is taken from the model's current project, and the MAC settings
            // default to unchanged with an empty address.
            ProjectInfoType projectInfo = PSSEthernetModel.getSingleton().getProject().getProjectInfo();
            macinfo.setModifyMACAddress(false);
            macinfo.setMACAddress("");
            projectInfo.setMacInfo(macinfo);

            _project = PSSEthernetModel.getSingleton().getProject();
            _project.setProtocolInfo(protocolInfo);

            // The version string written into the project comes from the 1.1.0 resource entry.
            _project.getProjectInfo().setVersion(PilzResourceManager.instance().getResourceString(
                    "PROJECT_PROPERTIES_VERSION_1_1_0"));
            // The type follows the mode: 0 in FULL, 1 in DEMO. SERVICE keeps the type but raises
            // the connection-failed flag. In every case READ_ONLY is switched off.
            if (FeatureRegistry.getInstance().findEntry("FULL").isEnabled()) {
                _project.getProjectInfo().setType(0);
                TableTreeController.setConnectionFailed(false);
                FeatureRegistry.getInstance().findEntry("READ_ONLY").setEnabled(false);
            } else {
                if (FeatureRegistry.getInstance().findEntry("DEMO").isEnabled()) {
                    _project.getProjectInfo().setType(1);
                    TableTreeController.setConnectionFailed(false);
                    FeatureRegistry.getInstance().findEntry("READ_ONLY").setEnabled(false);
                } else {
                    if (FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
                        TableTreeController.setConnectionFailed(true);
                        FeatureRegistry.getInstance().findEntry("READ_ONLY").setEnabled(false);
                    }
                }
            }
            // A new project counts as unsaved, so closing or exiting will prompt.
            setSaved(false);
            // write the new project to a temporary file in the user
            // directory; failures are ignored
            try {
                FileWriter writer = new FileWriter(new File(
                        AppController.getInstance().getUserDir() + File.separator
                                + "temp.xml"));
                _project.marshal(writer);
                writer.flush();
                writer.close();
            } catch (Exception _e) {
            }
            // _currentProject points at the temporary file while _projectFile stays null, so the
            // first save goes through Save As.
            _currentProject = AppController.getInstance().getUserDir() + File.separator
                    + "temp.xml";
            // An empty path is registered with PrintManager because the project has no file yet.
            PrintManager.setProjectPath("");
            // whenever creating a new project, any open project should have the
            // address check disabled
            AddressValidator.setEnabled(false);
            /**
             * if there was a project loaded prior to requesting a new project
             * (and if the user didn't abort the new project creation) then the
             * lock on the filename should be freed up.
             * 
             */
            (ProjectLock.getInstance()).unlockFile();

            // With DHCP off, the project's name, address and port are added to the online options.
            if (_project.getProjectInfo().getEnableDHCP() == false) {
                OnlineOptionsDialog.createOkCancelPane();
                // copy current online options
                OnlineOptionsDialog.addConnection(_project.getProjectInfo().getName(), 
                		_project.getProjectInfo().getIPAddress(), 
                		String.valueOf(_project.getProjectInfo().getPSSEthernetPortNumber()));
                System.out.println("<MainFrame> : OnlineOptions.getConnectionCount : "
                                + OnlineOptionsDialog.getConnectionCount());
                if (InputValidator.isValidIpAddress(_project.getProjectInfo().getIPAddress())) {
                    // Both the retry count and the active index become the connection count minus
                    // one. For example, with 3 entries after the add, both become 2, the
                    // zero-based position of the last entry. This happens only when the address is
                    // valid.
                    NetworkController.getInstance().setRetryCount(
                            OnlineOptionsDialog.getConnectionCount() - 1);
                    PSSEthernetPreferences.getInstance().getPreferences().setActiveIndex(
                            NetworkController.getInstance().getRetryCount());
                }
                OnlineOptionsDialog.saveConnections();
            }
            // The active name, address and port in the preferences follow the new project whether
            // or not DHCP is enabled.
            PSSEthernetPreferences.getInstance().getPreferences().setActiveIPAddress(
                    _project.getProjectInfo().getIPAddress());
            PSSEthernetPreferences.getInstance().getPreferences().setActiveName(
            		_project.getProjectInfo().getName());
            PSSEthernetPreferences.getInstance().getPreferences().setActivePortNumber(
            		String.valueOf(_project.getProjectInfo().getPSSEthernetPortNumber()));

        }
        // Runs even when the wizard was cancelled or never shown.
        ConnectionController.resetHighestConnectionNumber();

    }

    /**
     * Opens an existing file
     */
    public void handleOpen() {
        File _projectFileToOpen = null;
        // Remembered so _projectFile can be restored when the open leaves the old project loaded.
        String currentProject = (String) _projectFile;
        boolean cancelled = false;
        _file = null;
        _path = null;
        if (_project != null) {
            // In SERVICE mode an unsaved project is not offered for saving.
            if (_isSaved == false
                    && !FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
                MessageBox messageBox = new MessageBox(super._shell,
                        SWT.ICON_WARNING | SWT.YES | SWT.NO | SWT.CANCEL);
                messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_SAVE_OLD_PROJECT"));
                messageBox.setText(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_TITLE"));

                int button = messageBox.open();

                switch (button) {
                case SWT.YES:

                    // The file dialog opens only after the save succeeded; a cancelled or failed
                    // save cancels the open.
                    handleSave();
                    if (_isSaveDialogCancel || !_isSaved) {
                        cancelled = true;
                    } else {
                        FileDialog dialog = new FileDialog(super._shell, SWT.OPEN);
                        dialog.setFileName("");
                        String[] filterNames = new String[] { "PSS Ethernet Projects(*.eth)" };
                        String[] filterExtensions = new String[] { "*.eth" };
                        dialog.setFilterNames(filterNames);
                        dialog.setFilterExtensions(filterExtensions);
                        dialog.setText(PilzResourceManager.instance().getResourceString(
                                "OPEN"));
                        // open returns null when the dialog is cancelled. openProject then does
                        // nothing, the project object is unchanged, and _projectFile is restored
                        // below.
                        _projectFile = dialog.open();
                        _fileName = dialog.getFileName();

                    }
                    break;

                case SWT.NO:
                    FileDialog dialog = new FileDialog(super._shell, SWT.OPEN);
                    dialog.setFileName("");
                    String[] filterNames = new String[] { "PSS Ethernet Projects(*.eth)" };
                    String[] filterExtensions = new String[] { "*.eth" };
                    dialog.setFilterNames(filterNames);
                    dialog.setFilterExtensions(filterExtensions);
                    dialog.setText(PilzResourceManager.instance().getResourceString(
                            "OPEN"));
                    _projectFile = dialog.open();
                    _fileName = dialog.getFileName();
                    break;
                case SWT.CANCEL:
                    cancelled = true;
                    break;
                }
            } else {
                FileDialog dialog = new FileDialog(super._shell, SWT.OPEN);
                dialog.setFileName("");
                String[] filterNames = new String[] { "PSS Ethernet Projects(*.eth)" };
                String[] filterExtensions = new String[] { "*.eth" };
                dialog.setFilterNames(filterNames);
                dialog.setFilterExtensions(filterExtensions);
                dialog.setText(PilzResourceManager.instance().getResourceString(
                        "OPEN"));
                _projectFile = dialog.open();
                _fileName = dialog.getFileName();
            }
        } else {
            FileDialog dialog = new FileDialog(super._shell, SWT.OPEN);
            dialog.setFileName("");
            String[] filterNames = new String[] { "PSS Ethernet Projects(*.eth)" };
            String[] filterExtensions = new String[] { "*.eth" };
            dialog.setFilterNames(filterNames);
            dialog.setFilterExtensions(filterExtensions);
            dialog.setText(PilzResourceManager.instance().getResourceString(
                    "OPEN"));
            _projectFile = dialog.open();
            // With no project loaded, the name is built from the filter path and the selected
            // name, and the file is parsed once here before openProject loads it again.
            _fileName = dialog.getFilterPath() + File.separator + dialog.getFileName();
            System.out.println("<MainFrame> : _fileName is : " + _fileName);
            System.out.println("<MainFrame> : dialog.getFileName is : "
                    + dialog.getFileName());
            if (dialog.getFileName() != "") {
                try {
                    _project = (Project) Project.unmarshal(new FileReader(
                            _fileName));
                } catch (FileNotFoundException fnf) {
                    // A missing file cancels the open, so openProject is not run.
                    System.out.println("FileNotFoundException");
                    MessageBox messageBox = new MessageBox(this.getShell(),
                            SWT.ICON_WARNING | SWT.OK);
                    messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_FILE_NOT_FOUND"));
                    messageBox.setText(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_TITLE"));
                    messageBox.open();
                    cancelled = true;

                } catch (MarshalException me) {
                    // Parse and validation errors here are only printed; openProject reads the
                    // file again and reports or converts it.
                    System.out.println("MarshalException");
                } catch (ValidationException ve) {
                    System.out.println("ValidationException");
                }
            }
        }
        if (cancelled == false) {
            // Comparing the reference afterwards shows whether openProject actually installed a
            // new project.
            Project previousProject = _project;
            openProject();
            if (_project == previousProject) {
                // the previous project is still loaded, keep its file
                _projectFile = currentProject;
            }
            // Moves the opened file to the top of the history and rebuilds the file menu.
            sortFileList();
        }

    }
    
    /**
     * Opens an existing file corresponding to the selection from the list of 4 
     * projects most recently opened
     */
    private void handleOpenFromFileList(String _projectFile) {
        // The parameter shadows the field; writes to the field use this._projectFile explicitly.
        String currentProject = this._projectFile;
        File _projectFileToOpen = null;
        boolean cancelled = false;
        if (_project != null) {
        	// While a type 0 project is open in DEMO mode, selecting any history entry shows an
        	// error and opens nothing.
        	if (_project.getProjectInfo().getType() == 0 && FeatureRegistry.getInstance().findEntry("DEMO").isEnabled()){
        		cancelled = true;
                MessageBox messageBox = new MessageBox(super._shell, 
                		SWT.ICON_ERROR | SWT.OK);
                messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                		"MESSAGE_INVALID_PROJECT_TYPE"));
                messageBox.setText(PilzResourceManager.instance().getResourceString(
                		"MESSAGE_TITLE"));
                messageBox.open();
        	} else if (_isSaved == false
                    && !FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
                MessageBox messageBox = new MessageBox(super._shell,
                        SWT.ICON_WARNING | SWT.YES | SWT.NO | SWT.CANCEL);
                messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_SAVE_OLD_PROJECT"));
                messageBox.setText(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_TITLE"));

                int button = messageBox.open();

                switch (button) {
                case SWT.YES:

                    handleSave();
                    if (_isSaveDialogCancel || !_isSaved) {
                        cancelled = true;
                    } else {
                    	// The chosen path is stored only after the save succeeded.
                    	this._projectFile = _projectFile;
                    }
                    break;

                case SWT.NO:
                	this._projectFile = _projectFile;  
                    break;
                case SWT.CANCEL:
                    cancelled = true;
                    break;
                }
            } else {
            	this._projectFile = _projectFile;  
            }
        } else {
        	this._projectFile = _projectFile;  
            
        }
        if (cancelled == false) {
        	// Tells openProject that the path came from the history, so a missing file is reported
        	// as "not found".
        	this._isFileListEntrySelected = true;
            Project previousProject = _project;
            openProject();
            // A failed or rejected open puts back the path of the project still on screen.
            if (_project == previousProject) {
                // the previous project is still loaded, keep its file
                this._projectFile = currentProject;
            }
            sortFileList();
        }
    }

    /**
     * Opens an existing project
     * 
     */   
    private void openProject() {
        String currentProject = (String) this._currentProject;
        File _projectFileToOpen = null;
        // Nothing happens when _projectFile is null, as after a cancelled dialog; the history flag
        // is still cleared at the end.
        if (this._projectFile != null) {
            // The wait cursor is shown during the load; the error paths put the normal cursor
            // back.
            super._shell.setCursor(_wait);
            PrintManager.setProjectPath(this._projectFile);
            String versionSelected = null;

            try {
                /**
                 * the first step is to update the _currentProject to the
                 * filename obtained from the open dialog
                 */
                this._currentProject = this._projectFile;
                File projectFile = new File(this._projectFile);
                // File.getName keeps only the last path element for the title.
                this._fileName = projectFile.getName();
                (ProjectLock.getInstance()).unlockFile();
                Project project;
                try {
                    System.out.println("About to unmarshal the project");
                    // The file is parsed in the current format first.
                    project = (Project) Project.unmarshal(new FileReader(
                            projectFile));
                } catch (FileNotFoundException fnf) {
                	System.out.println("FileNotFoundException caught");
                    MessageBox messageBox = new MessageBox(this.getShell(),
                            SWT.ICON_WARNING | SWT.OK);
                    messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_FILE_NOT_FOUND"));
                    messageBox.setText(PilzResourceManager.instance().getResourceString(
                            "MESSAGE_TITLE"));
                    messageBox.open();
                    super._shell.setCursor(null);
                    return;

                } catch (MarshalException me) {
                	System.out.println("me exception caught");
                	me.printStackTrace();
                    // Reformat the project to the current version
                    project = convertProjectToCurrentVersion(projectFile);
                    super._shell.setCursor(null);

                } catch (ValidationException ve) {
                	System.out.println("ve exception caught");
                	// A validation error shows the invalid project message and ends the open.
                	MessageBox messageBox = new MessageBox(super._shell,
                			SWT.ICON_ERROR | SWT.OK);
                	messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                			"MESSAGE_INVALID_PROJECT"));
                	messageBox.setText(PilzResourceManager.instance().getResourceString(
                			"MESSAGE_TITLE"));
                	messageBox.open();
                	super._shell.setCursor(null);
                	return;
                }

                if (project != null) {
                	// DEMO mode refuses type 0 projects.
                	if (project.getProjectInfo().getType() == 0 && FeatureRegistry.getInstance().findEntry("DEMO").isEnabled()){
                		MessageBox messageBox = new MessageBox(super._shell, 
                				SWT.ICON_ERROR | SWT.OK);
                		messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                		"MESSAGE_INVALID_PROJECT_TYPE"));
                		messageBox.setText(PilzResourceManager.instance().getResourceString(
                		"MESSAGE_TITLE"));
                		messageBox.open();
                		super._shell.setCursor(null);
                		return;
                	}
                	if (FeatureRegistry.getInstance().findEntry("FULL").isEnabled() 
                			&& project.getProjectInfo().getType() == 1) {
						// A type 1 project opened in FULL mode lowers the read size to 32 and the
						// size limit to 64. These are the limits shown in the status bar, and
						// handleConfigureJob checks the job count against the read size.
						MainController.getInstance().setReadSize(32);
						MainController.getInstance().setSizeLimit(64);
					}
                    // Composites and viewers are created lazily on the first open and reused
                    // afterwards.
                    if (!this._compositesCreated) {
                        createComposites();
                    }
                    if (!this._isViewersCreated) {
                        TableTreeController.init();
                        _isViewersCreated = true;
                    }
                    /**
                     * make the loaded project the current one
                     */
                    MainController.setCurrentProject(project);
                    /**
                     * set the startup state disabled so the viewframe can be
                     * brought in.
                     */

                    FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").setEnabled(false);
                    FeatureRegistry.getInstance().findEntry("STARTUP").setEnabled(false);
                    // Online display and connection-failure flags from the previous project are
                    // cleared before the read-only decision.
                    TableTreeController.setDataDisplayActive(false);
                    TableTreeController.setConnectionFailed(false);

                    updateStatusBar();
                    /**
                     * Once the composite and tabs are created, we need to force
                     * a redraw of the tree-tables
                     */
                    redrawTableTree();
                    // A freshly loaded project counts as saved.
                    setSaved(true);
                    System.out.println("RLogue - MainFrame.java - openProject : Is the file locked : "
                                    + ProjectLock.getInstance().isProjectLocked(this._projectFile));
                    System.out.println("ONLINE_PROJECT_TAB_SELECTED : "
                                    + FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").isEnabled());
                    // The project opens read-only when the file is not writable, when ProjectLock
                    // reports it as locked, or when SERVICE mode is enabled.
                    if (projectFile.canWrite() == false
                            || ProjectLock.getInstance().isProjectLocked(this._projectFile) == true
                            || FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
                        System.out.println("RLogue - MainFrame.java - openProject: setting read only");
                        FeatureRegistry.getInstance().findEntry("READ_ONLY").setEnabled(true);
                        TableTreeController.setConnectionFailed(true);
                    } else {
                        System.out.println("<MainFrame> : openProject : Setting READ_ONLY to false");
                        FeatureRegistry.getInstance().findEntry("READ_ONLY").setEnabled(false);
                        TableTreeController.setConnectionFailed(false);
                    }
                    TableTreeController.setBusy(true);
                }
            } catch (Exception _e) {
            	// When the file is locked, the message appears only if it is not the project
            	// already shown, so reopening the current file fails silently.
            	_e.printStackTrace();
                if ((ProjectLock.getInstance()).isProjectLocked(this._projectFile) == true) {
                    if (!this._projectFile.equalsIgnoreCase(currentProject)) {
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_ERROR | SWT.OK);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_PROJECT_LOCKED"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        messageBox.open();
                    }
                    super._shell.setCursor(null);
                    _isFileListEntrySelected = false;
                    return;
                } else {
                    // Otherwise a history selection gets "not found" and a dialog selection gets
                    // "invalid project".
                    if (_isFileListEntrySelected == true) {
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_ERROR | SWT.OK);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_PROJECT_NOT_FOUND"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        messageBox.open();
                        super._shell.setCursor(null);
                        _isFileListEntrySelected = false;
                        return;
                    } else {
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_ERROR | SWT.OK);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_INVALID_PROJECT"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        messageBox.open();
                        super._shell.setCursor(null);
                        _isFileListEntrySelected = false;
                        return;
                    }
                }
            }
            // This is where _project changes; handleOpen and handleOpenFromFileList compare
            // against this reference.
            this._project = (Project) PSSEthernetModel.getSingleton()
                    .getProject();
            // The type is checked again on the project now held by the model.
            if (_project.getProjectInfo().getType() == 0 && FeatureRegistry.getInstance().findEntry("DEMO").isEnabled()){
        		MessageBox messageBox = new MessageBox(super._shell, 
        				SWT.ICON_ERROR | SWT.OK);
        		messageBox.setMessage(PilzResourceManager.instance().getResourceString(
        				"MESSAGE_INVALID_PROJECT_TYPE"));
        		messageBox.setText(PilzResourceManager.instance().getResourceString(
            		"MESSAGE_TITLE"));
        		messageBox.open();
        		super._shell.setCursor(null);
        		return;
        	}
            // A null or empty project name stops the open before the history, lock and title are
            // updated.
            this._projectName = (String) PSSEthernetModel.getSingleton()
                    .getProject().getProjectInfo().getName();
            if (this._projectName == null) {
                _isFileListEntrySelected = false;
                return;
            }
            if (this._projectName.equalsIgnoreCase("")) {
                _isFileListEntrySelected = false;
                return;
            }

            // Save the project file and path to the preferences
            saveSettings(_projectFile);
            // The lock moves from the previous file to this one: unlock first, then lock the new
            // path.
            this._path = _projectFile;
            this._file = _fileName;
            (ProjectLock.getInstance()).unlockFile();
            (ProjectLock.getInstance()).lockFile(_path);
            System.out.println("RLogue - MainFrame.java - openProject: Is the file locked "
                            + (ProjectLock.getInstance()).isProjectLocked(_path)
                            + "path " + _path);
            // The title is the file name followed by the APP_NAME2 text.
            super._shell.setText(_fileName
                    + PilzResourceManager.instance().getResourceString("APP_NAME2"));
            resetComponentColors();
            super._shell.setCursor(null);

        }
        _isFileListEntrySelected = false;
    }

    /*
     * converts a project of the current version into the version 1.0.0 format
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project convertToVersion1_0_0Project(
            Project _project) {

        // Copies the current project into a new 1.0.0 object model, field by field. The version
        // string, TCP keep-alive timing, the Ethernet/IP section and the per-connection timeout,
        // Modbus unit, byte swapping and keep-alive are not carried over. The input project is
        // only read.
        com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project currentProject = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project();
        currentProject.setProjectInfo(new ProjectInfo());

        currentProject.getProjectInfo().setType(_project.getProjectInfo().getType());
        currentProject.getProjectInfo().setEnableDHCP(
                _project.getProjectInfo().getEnableDHCP());
        currentProject.getProjectInfo().setAcceptPSSIPAddress(
        		_project.getProjectInfo().getAcceptPSSIPAddress());
        currentProject.getProjectInfo().setCycleTimeForCommunication(
        		_project.getProjectInfo().getCycleTimeForCommunication());
        currentProject.getProjectInfo().setAcceptRouterAddress(
        		_project.getProjectInfo().getAcceptRouterAddress());
        currentProject.getProjectInfo().setAcceptDNSServer(
        		_project.getProjectInfo().getAcceptDNSServer());
        currentProject.getProjectInfo().setEnablePGFunctionality(
        		_project.getProjectInfo().getEnablePGFunctionality());
        // <1..n> Jobs
        Job[] _JobArray = _project.getProjectInfo().getJob();
        // Jobs are visited by index up to getJobCount and added at the same index, so job order is
        // kept.
        int iJobCount = _project.getProjectInfo().getJobCount();
        for (int i = 0; i < iJobCount; i++) {
            com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job _job = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job();
            JobType _jobEtt = _JobArray[i];
            _job.setActivateScan(_jobEtt.getActivateScan());
            _job.setJobName(_jobEtt.getJobName());
            _job.setJobNumber(_jobEtt.getJobNumber());
            _job.setJobComment(_jobEtt.getJobComment());
            _job.setFieldBusMaster(_jobEtt.getFieldBusMaster());
            _job.setIntiationType(_jobEtt.getIntiationType());
            _job.setParameterLinkage(_jobEtt.getParameterLinkage());
            _job.setPriority(_jobEtt.getPriority());
            _job.setUpdateTime(_jobEtt.getUpdateTime());
            // Connection field [1..n] and its attributes
            Connection[] _ConnectionArray = _project.getProjectInfo().getJob(i).getConnection();
            // Connections are copied in order and added at their original index in the new job.
            int iConnectionCount = _project.getProjectInfo().getJob(i).getConnectionCount();
            for (int j = 0; j < iConnectionCount; j++) {

                com.dravera.ie.pssethernet.model.projectVersion1_0_0.Connection _connection = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.Connection();
                ConnectionType _connEtt = _ConnectionArray[j];

                _connection.setConnectionName(_connEtt.getConnectionName());
                _connection.setConnectionNumber(_connEtt.getConnectionNumber());
                _connection.setIPAddress(_connEtt.getIPAddress());
                _connection.setJobNumber(_connEtt.getJobNumber());
                _connection.setPort(_connEtt.getPort());
                _connection.setProtocolSelected(_connEtt.getProtocolSelected());
                _connection.setPSSReceiveDestination(_connEtt.getPSSReceiveDestination());
                _connection.setPSSReceiveSource(_connEtt.getPSSReceiveSource());
                _connection.setPSSSendDestination(_connEtt.getPSSSendDestination());
                _connection.setPSSSendSource(_connEtt.getPSSSendSource());
                _connection.setReceiveLength(_connEtt.getReceiveLength());
                _connection.setRemoteAddressRange(_connEtt.getRemoteAddressRange());
                _connection.setSendLength(_connEtt.getSendLength());
                _connection.setTCPConnectionType(_connEtt.getTCPConnectionType());
                _connection.setTransportMechanism(_connEtt.getTransportMechanism());

                // the last step: add connection to job
                _job.addConnection(j, _connection);
            }

            currentProject.getProjectInfo().addJob(i, _job);
        }
        // Project Info
        currentProject.getProjectInfo().setName(_project.getProjectInfo().getName());
        currentProject.getProjectInfo().setComment(_project.getProjectInfo().getComment());
        currentProject.getProjectInfo().setEnableDHCP(_project.getProjectInfo().getEnableDHCP());
        currentProject.getProjectInfo().setIPAddress(_project.getProjectInfo().getIPAddress());
        currentProject.getProjectInfo().setSubnetMask(_project.getProjectInfo().getSubnetMask());
        currentProject.getProjectInfo().setAcceptPSSIPAddress(
        		_project.getProjectInfo().getAcceptPSSIPAddress());
        currentProject.getProjectInfo().setCycleTimeForCommunication(
        		_project.getProjectInfo().getCycleTimeForCommunication());
        currentProject.getProjectInfo().setPortNumber(_project.getProjectInfo().getPortNumber());
        currentProject.getProjectInfo().setPSSEthernetPortNumber(
        		_project.getProjectInfo().getPSSEthernetPortNumber());
        currentProject.getProjectInfo().setRouterIPAddress(_project.getProjectInfo().getRouterIPAddress());
        currentProject.getProjectInfo().setRouterSubnet(_project.getProjectInfo().getRouterSubnet());
        currentProject.getProjectInfo().setAcceptRouterAddress(
        		_project.getProjectInfo().getAcceptRouterAddress());
        currentProject.getProjectInfo().setAcceptDNSServer(
        		_project.getProjectInfo().getAcceptDNSServer());
        currentProject.getProjectInfo().setDNSServer(_project.getProjectInfo().getDNSServer());
        currentProject.getProjectInfo().setEnablePGFunctionality(
        		_project.getProjectInfo().getEnablePGFunctionality());

        com.dravera.ie.pssethernet.model.projectVersion1_0_0.MacInfo macInfo = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.MacInfo();
        macInfo.setMACAddress(_project.getProjectInfo().getMacInfo().getMACAddress());
        macInfo.setModifyMACAddress(_project.getProjectInfo().getMacInfo().getModifyMACAddress());
        currentProject.getProjectInfo().setMacInfo(macInfo);

        com.dravera.ie.pssethernet.model.projectVersion1_0_0.OptionsInfo optionsInfo = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.OptionsInfo();
        // When the project has no options section, the result gets the German language text from
        // the resources and a rebroadcast value of "10".
        if (_project.getProjectInfo().getOptionsInfo() != null) {
            optionsInfo.setLanguage(_project.getProjectInfo().getOptionsInfo().getLanguage());
            optionsInfo.setRebroadCast(_project.getProjectInfo().getOptionsInfo().getRebroadCast());
        } else {
            optionsInfo.setLanguage(PilzResourceManager.instance().getResourceString(
                    "APP_OPTIONS_LANGUAGE_GERMAN"));
            optionsInfo.setRebroadCast("10");
        }
        currentProject.getProjectInfo().setOptionsInfo(optionsInfo);

        // Protocol Info
        com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProtocolInfo protocolInfo = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProtocolInfo();

        com.dravera.ie.pssethernet.model.projectVersion1_0_0.TCPInfo tcpInfo = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.TCPInfo();
        tcpInfo.setByteSwapping(_project.getProtocolInfo().getTCPInfo().getByteSwapping());
        tcpInfo.setIgnoreAndCheck(_project.getProtocolInfo().getTCPInfo().getIgnoreAndCheck());
        tcpInfo.setImmediateAck(_project.getProtocolInfo().getTCPInfo().getImmediateAck());
        tcpInfo.setSendBeforeAck(_project.getProtocolInfo().getTCPInfo().getSendBeforeAck());
        protocolInfo.setTCPInfo(tcpInfo);

        com.dravera.ie.pssethernet.model.projectVersion1_0_0.UDPInfo udpInfo = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.UDPInfo();
        udpInfo.setByteSwapping(_project.getProtocolInfo().getUDPInfo().getByteSwapping());
        protocolInfo.setUDPInfo(udpInfo);

        com.dravera.ie.pssethernet.model.projectVersion1_0_0.ModbusInfo modbusInfo = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.ModbusInfo();
        modbusInfo.setByteSwapping(_project.getProtocolInfo().getModbusInfo().getByteSwapping());
        // [1..n] Mapped Addresses field
        MappedAddresses[] mapppedAddresses = new MappedAddresses[_project.getProtocolInfo().getModbusInfo().getMappedAddressesCount()];

        for (int k = 0; k < mapppedAddresses.length; k++) {
            mapppedAddresses[k] = new MappedAddresses();
            mapppedAddresses[k].setLength(_project.getProtocolInfo().getModbusInfo().getMappedAddresses(k).getLength());
            mapppedAddresses[k].setModbusAddress(_project.getProtocolInfo().getModbusInfo().getMappedAddresses(k).getModbusAddress());
            mapppedAddresses[k].setPSSAddress(_project.getProtocolInfo().getModbusInfo().getMappedAddresses(k).getPSSAddress());
        }
        modbusInfo.setMappedAddresses(mapppedAddresses);
        modbusInfo.setModbusUnit(_project.getProtocolInfo().getModbusInfo().getModbusUnit());
        modbusInfo.setMultipleFrames(_project.getProtocolInfo().getModbusInfo().getMultipleFrames());
        protocolInfo.setModbusInfo(modbusInfo);

        currentProject.setProtocolInfo(protocolInfo);

        // Nothing is written here; the caller marshals the result.
        return currentProject;
    }

    /*
     * reads a project saved in the version 1.0.0 format and converts it into
     * the current format
     */
    public Project convertProjectToCurrentVersion(File projectToMarshall) {

        // Reads the file with Castor's Unmarshaller into the 1.0.0 classes, maps every field onto
        // a new current-format project, and fills the fields that 1.0.0 lacks with defaults. The
        // result is installed in the model singleton and returned.
        Project currentProject = new Project();
        com.dravera.ie.pssethernet.model.project.ProjectInfo projectInfoType = new com.dravera.ie.pssethernet.model.project.ProjectInfo();
        currentProject.setProjectInfo(projectInfoType);

        com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project oldProject = null;
        currentProject.getProjectInfo().setVersion(PilzResourceManager.instance().getResourceString(
                "PROJECT_PROPERTIES_VERSION_1_1_0"));
        try {
            // When the file is missing or cannot be parsed, oldProject stays null. The first
            // access below then throws a NullPointerException to the caller, which openProject
            // catches and reports.
            if (projectToMarshall.exists()) {
                FileReader reader = new FileReader(projectToMarshall);
                oldProject = (com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project) Unmarshaller.unmarshal(
                        com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project.class, reader);
            }

        } catch (FileNotFoundException fe) {
            System.out.println("FileNotFoundException caught in reformat project");
            fe.printStackTrace();
        } catch (MarshalException me) {
            System.out.println("MarshalException caught in reformat project");
            me.printStackTrace();
        } catch (ValidationException ve) {
            System.out.println("ValidationException caught in reformat project");
            ve.printStackTrace();
        }

        System.out.println("<MainFrame.java> : oldProject is : " + oldProject);
        // <1..n> Jobs
        com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job[] _JobArray = oldProject.getProjectInfo().getJob();
        int iJobCount = oldProject.getProjectInfo().getJobCount();
        for (int i = 0; i < iJobCount; i++) {
            Job _job = new Job();
            com.dravera.ie.pssethernet.model.projectVersion1_0_0.JobType _jobEtt = _JobArray[i];
            _job.setActivateScan(_jobEtt.getActivateScan());
            _job.setJobName(_jobEtt.getJobName());
            _job.setJobNumber(_jobEtt.getJobNumber());
            _job.setJobComment(_jobEtt.getJobComment());
            _job.setFieldBusMaster(_jobEtt.getFieldBusMaster());
            _job.setIntiationType(_jobEtt.getIntiationType());
            _job.setParameterLinkage(_jobEtt.getParameterLinkage());
            _job.setPriority(_jobEtt.getPriority());
            _job.setUpdateTime(_jobEtt.getUpdateTime());
            // Connection field [1..n] and its attributes
            com.dravera.ie.pssethernet.model.projectVersion1_0_0.Connection[] _ConnectionArray = oldProject.getProjectInfo().getJob(i).getConnection();
            int iConnectionCount = oldProject.getProjectInfo().getJob(i).getConnectionCount();
            for (int j = 0; j < iConnectionCount; j++) {

                Connection _connection = new Connection();
                com.dravera.ie.pssethernet.model.projectVersion1_0_0.ConnectionType _connEtt = _ConnectionArray[j];

                _connection.setConnectionName(_connEtt.getConnectionName());
                _connection.setConnectionNumber(_connEtt.getConnectionNumber());
                _connection.setIPAddress(_connEtt.getIPAddress());
                _connection.setJobNumber(_connEtt.getJobNumber());
                _connection.setPort(_connEtt.getPort());
                _connection.setProtocolSelected(_connEtt.getProtocolSelected());
                _connection.setPSSReceiveDestination(_connEtt.getPSSReceiveDestination());
                _connection.setPSSReceiveSource(_connEtt.getPSSReceiveSource());
                _connection.setPSSSendDestination(_connEtt.getPSSSendDestination());
                _connection.setPSSSendSource(_connEtt.getPSSSendSource());
                _connection.setReceiveLength(_connEtt.getReceiveLength());
                _connection.setRemoteAddressRange(_connEtt.getRemoteAddressRange());
                _connection.setSendLength(_connEtt.getSendLength());
                _connection.setTCPConnectionType(_connEtt.getTCPConnectionType());
                _connection.setTransportMechanism(_connEtt.getTransportMechanism());
                // New attributes, set some default values
                _connection.setTimeout(0);
                _connection.setModbusUnit(0);
                _connection.setByteSwapping(false);
                _connection.setEnableTCPKeepAlive(false);

                // the last step: add connection to job
                _job.addConnection(j, _connection);
            }

            currentProject.getProjectInfo().addJob(i, _job);
        }
        // Project Info
        currentProject.getProjectInfo().setType(oldProject.getProjectInfo().getType());
        currentProject.getProjectInfo().setVersion(PilzResourceManager.instance().getResourceString(
                "PROJECT_PROPERTIES_VERSION_1_1_0"));
        currentProject.getProjectInfo().setName(oldProject.getProjectInfo().getName());
        currentProject.getProjectInfo().setComment(oldProject.getProjectInfo().getComment());
        currentProject.getProjectInfo().setEnableDHCP(oldProject.getProjectInfo().getEnableDHCP());
        currentProject.getProjectInfo().setIPAddress(oldProject.getProjectInfo().getIPAddress());
        currentProject.getProjectInfo().setSubnetMask(oldProject.getProjectInfo().getSubnetMask());
        currentProject.getProjectInfo().setAcceptPSSIPAddress(
        		oldProject.getProjectInfo().getAcceptPSSIPAddress());
        currentProject.getProjectInfo().setCycleTimeForCommunication(
        		oldProject.getProjectInfo().getCycleTimeForCommunication());
        currentProject.getProjectInfo().setPortNumber(oldProject.getProjectInfo().getPortNumber());
        currentProject.getProjectInfo().setPSSEthernetPortNumber(
        		oldProject.getProjectInfo().getPSSEthernetPortNumber());
        currentProject.getProjectInfo().setRouterIPAddress(
                oldProject.getProjectInfo().getRouterIPAddress());
        currentProject.getProjectInfo().setRouterSubnet(oldProject.getProjectInfo().getRouterSubnet());
        currentProject.getProjectInfo().setAcceptRouterAddress(
        		oldProject.getProjectInfo().getAcceptRouterAddress());
        currentProject.getProjectInfo().setAcceptDNSServer(
        		oldProject.getProjectInfo().getAcceptDNSServer());        
        currentProject.getProjectInfo().setDNSServer(oldProject.getProjectInfo().getDNSServer());
        currentProject.getProjectInfo().setEnablePGFunctionality(
        		oldProject.getProjectInfo().getEnablePGFunctionality());
        
        // A new MacInfo is attached first and then filled from the old project's MAC settings.
        MacInfo projectmacInfo = new MacInfo();
        currentProject.getProjectInfo().setMacInfo(projectmacInfo);
        currentProject.getProjectInfo().getMacInfo().setMACAddress(
        		oldProject.getProjectInfo().getMacInfo().getMACAddress());
        currentProject.getProjectInfo().getMacInfo().setModifyMACAddress(
                oldProject.getProjectInfo().getMacInfo().getModifyMACAddress());

        OptionsInfo projectoptionsInfo = new OptionsInfo();
        currentProject.getProjectInfo().setOptionsInfo(projectoptionsInfo);
        // A missing options section becomes German from the resources with an empty rebroadcast
        // value.
        if (oldProject.getProjectInfo().getOptionsInfo() != null) {
            projectoptionsInfo.setLanguage(oldProject.getProjectInfo().getOptionsInfo().getLanguage());
            projectoptionsInfo.setRebroadCast(oldProject.getProjectInfo().getOptionsInfo().getRebroadCast());
        } else {
            projectoptionsInfo.setLanguage(PilzResourceManager.instance().getResourceString(
                    "APP_OPTIONS_LANGUAGE_GERMAN"));
            projectoptionsInfo.setRebroadCast("");
        }
        currentProject.getProjectInfo().setOptionsInfo(projectoptionsInfo);

        // Protocol Info
        ProtocolInfo protocolInfo = new ProtocolInfo();
        currentProject.setProtocolInfo(protocolInfo);
        TCPInfo tcpInfo = new TCPInfo();
        tcpInfo.setByteSwapping(oldProject.getProtocolInfo().getTCPInfo().getByteSwapping());
        tcpInfo.setIgnoreAndCheck(oldProject.getProtocolInfo().getTCPInfo().getIgnoreAndCheck());
        tcpInfo.setImmediateAck(oldProject.getProtocolInfo().getTCPInfo().getImmediateAck());
        tcpInfo.setSendBeforeAck(oldProject.getProtocolInfo().getTCPInfo().getSendBeforeAck());
        // Converted projects get keep-alive interval and time of 0.
        tcpInfo.setKeepAliveInterval(0);
        tcpInfo.setKeepAliveTime(0);
        protocolInfo.setTCPInfo(tcpInfo);

        UDPInfo udpInfo = new UDPInfo();
        udpInfo.setByteSwapping(oldProject.getProtocolInfo().getUDPInfo().getByteSwapping());
        protocolInfo.setUDPInfo(udpInfo);

        ModbusInfo modbusInfo = new ModbusInfo();
        modbusInfo.setByteSwapping(oldProject.getProtocolInfo().getModbusInfo().getByteSwapping());
        // [1..n] Mapped Addresses field
        com.dravera.ie.pssethernet.model.project.MappedAddresses[] mapppedAddresses = new com.dravera.ie.pssethernet.model.project.MappedAddresses[oldProject.getProtocolInfo().getModbusInfo().getMappedAddressesCount()];

        // Mapped addresses are copied one to one, in order.
        for (int k = 0; k < oldProject.getProtocolInfo().getModbusInfo().getMappedAddressesCount(); k++) {
            mapppedAddresses[k] = new com.dravera.ie.pssethernet.model.project.MappedAddresses();
            mapppedAddresses[k].setLength(oldProject.getProtocolInfo().getModbusInfo().getMappedAddresses(k).getLength());
            mapppedAddresses[k].setModbusAddress(oldProject.getProtocolInfo().getModbusInfo().getMappedAddresses(k).getModbusAddress());
            mapppedAddresses[k].setPSSAddress(oldProject.getProtocolInfo().getModbusInfo().getMappedAddresses(k).getPSSAddress());
        }
        modbusInfo.setMappedAddresses(mapppedAddresses);
        modbusInfo.setModbusUnit(oldProject.getProtocolInfo().getModbusInfo().getModbusUnit());
        modbusInfo.setMultipleFrames(oldProject.getProtocolInfo().getModbusInfo().getMultipleFrames());
        protocolInfo.setModbusInfo(modbusInfo);

        // The Ethernet/IP section starts empty: blank data block names, scanner functionality on,
        // no exclusive use, and both assembly objects off.
        EthernetIPInfo ethernetIPInfo = new EthernetIPInfo();
        OriginatorDataBlocks originatorDataBlocks = new OriginatorDataBlocks();
        originatorDataBlocks.setDisableScannerFunctionality(false);
        originatorDataBlocks.setExclusiveUseOfDBs(false);
        originatorDataBlocks.setFirstDBDataIN("");
        originatorDataBlocks.setSecondDBDataIN("");
        originatorDataBlocks.setFirstDBDataOUT("");
        originatorDataBlocks.setSecondDBDataOUT("");
        ethernetIPInfo.setOriginatorDataBlocks(originatorDataBlocks);
        TargetDataBlocks targetDataBlocks = new TargetDataBlocks();
        targetDataBlocks.setAssemblyobject100(false);
        targetDataBlocks.setAssemblyobject101(false);
        ethernetIPInfo.setTargetDataBlocks(targetDataBlocks);
        protocolInfo.setEthernetIPInfo(ethernetIPInfo);
        currentProject.setProtocolInfo(protocolInfo);

        // Replacing the model's project here means openProject's later reads from the model see
        // the converted project.
        PSSEthernetModel.getSingleton().setProject(currentProject);

        return currentProject;
    }

    /**
     * Loads the latest 4 files and gives them to the user in the file menu for
     * direct selection rather than having to open the directory dialog.
     * 
     */
    private String[] loadFileList() {
        // Reads the four stored history slots. The paths go into _fullFilePath, and each label
        // gets an "&n " prefix, which SWT shows as an underlined mnemonic digit.
        Preferences pref = PSSEthernetPreferences.getInstance().getPreferences();

        String[] _namesToPrint = new String[5];
        _fullFilePath = new String[5];

        _fullFilePath[0] = pref.getFileList1();
        _fullFilePath[1] = pref.getFileList2();
        _fullFilePath[2] = pref.getFileList3();
        _fullFilePath[3] = pref.getFileList4();

        // An empty display name gives "&1 ", 3 characters long, which updateProjectMenu's length >
        // 3 test treats as an empty slot.
        _namesToPrint[0] = "&1 " + pref.getFileDisplayName1();
        _namesToPrint[1] = "&2 " + pref.getFileDisplayName2();
        _namesToPrint[2] = "&3 " + pref.getFileDisplayName3();
        _namesToPrint[3] = "&4 " + pref.getFileDisplayName4();

        return _namesToPrint;
    }

    /**
     * Refreshes the history entries at the end of the file menu from the stored preferences. Each
     * slot gets its menu item on first use, and its text is updated on later calls. Separator and
     * Exit items are appended as described below.
     */
    private void updateProjectMenu() {
        // this listener is used to support the event of the user selecting an
        // existing file to open whenever selection is performed on the file
        // list menu
        _fileListListener = new FileListSelectionListener();
        String[] menuList = loadFileList();
        Menu file = _menu.getItem(0).getMenu();

        // Only the four filled entries are shortened; the loop stops before the fifth, which
        // loadFileList never assigns.
        for (int i = 0; i < menuList.length - 1; i++) {
            if (menuList[i].length() > 3) {
                menuList[i] = MainController.shortenPath(menuList[i]);
            }
        }

        // Slot 1 creates its item the first time it holds a name. The placeholder at index 12 is
        // disposed when no path was stored for this slot at startup.
        if (menuList[0].length() > 3) {
            // check to see if menuItem is null
            // add item to menu
            if (_file1 == null) {
                _isFirstTime = false;
                // dispose of the 'no file' menu item
                if (_existsFile1Prefs == false) {
                    System.out.println("<MainFrame> : file.getItemCount() is : "
                            + file.getItemCount());
                    file.getItem(12).dispose();
                }
                _isFileHistory = true;
                _file1 = new MenuItem(file, SWT.CASCADE);
                _file1.addSelectionListener(_fileListListener);

            }
            // update the menu
            _file1.setText(menuList[0]);
        }
        if (menuList[1].length() > 3) {
            if (_file2 == null) {
                _isFirstTime = false;
                if (_existsFile2Prefs == false) {
                    // dispose of the 'no file' menu item
                    file.getItem(13).dispose();
                    file.getItem(13).dispose();
                }
                _isFileHistory = true;
                _file2 = new MenuItem(file, SWT.CASCADE);
                _file2.addSelectionListener(_fileListListener);
            }
            _file2.setText(menuList[1]);
        }
        if (menuList[2].length() > 3) {
            if (_file3 == null) {
                _isFirstTime = false;
                if (_existsFile3Prefs == false) {
                    // dispose of the 'no file' menu item
                    file.getItem(14).dispose();
                    file.getItem(14).dispose();
                }
                _isFileHistory = true;
                _file3 = new MenuItem(file, SWT.CASCADE);
                _file3.addSelectionListener(_fileListListener);
            }
            _file3.setText(menuList[2]);
        }
        if (menuList[3].length() > 3) {
            if (_file4 == null) {
                _isFirstTime = false;
                if (_existsFile4Prefs == false) {
                    // dispose of the 'no file' menu item
                    file.getItem(15).dispose();
                    file.getItem(15).dispose();
                }
                _isFileHistory = true;
                _file4 = new MenuItem(file, SWT.CASCADE);
                _file4.addSelectionListener(_fileListListener);
            }
            _file4.setText(menuList[3]);
        }
        // When this call created a history item, a separator and an Exit item are appended after
        // the history, and both flags are cleared.
        if (_isFileHistory == true) {
            // adds a separator followed by the exit menu item
            new MenuItem(file, SWT.SEPARATOR);

            _exit = new MenuItem(file, SWT.CASCADE);
            _exit.setText("E&xit");
            _exit.addSelectionListener(new ExitSelectionListener());

            _isFileHistory = false;
            _isFirstTime = false;
        }
        // first time round, we must add exit
        if (_isFirstTime
                && _isFileHistory == false) {
            _exit = new MenuItem(file, SWT.CASCADE);
            _exit.setText("E&xit");
            _exit.addSelectionListener(new ExitSelectionListener());
            _isFirstTime = false;
        }
    }
    
    /**
     * Adds the filename to the file history in the preferences, if not there already
     * @param _fileName the file to be added to the list
     * 
     */
    private void saveSettings(String _fileName) {
        // Inserts a path at the top of the stored history, shifting the other entries down by one,
        // and then rebuilds the menu.
        Preferences pref = PSSEthernetPreferences.getInstance().getPreferences();
        System.out.println("saveSettings - filePath is : " + _fileName);
        // A null path leaves the history and the menu untouched.
        if (_fileName == null) {
        	return;
        }
        // A path already in any slot is not added again; sortFileList takes care of reordering it.
        if (_fileName.equals(pref.getFileList1()) 
        		|| _fileName.equals(pref.getFileList2()) 
        		|| _fileName.equals(pref.getFileList3()) 
        		||_fileName.equals(pref.getFileList4())) {
        	return;
        }
        // if there is already a file in slot 3, promote file to 4
        if (pref.getFileList3() != null) {
            pref.setFileList4(pref.getFileList3());
            pref.setFileDisplayName4(pref.getFileDisplayName3());
        } else {
            pref.setFileList4("");
            pref.setFileDisplayName4("");
        }
        // if there is already a file in slot 2, promote file to 3
        if (pref.getFileList2() != null) {
            pref.setFileList3(pref.getFileList2());
            pref.setFileDisplayName3(pref.getFileDisplayName2());
        } else {
            pref.setFileList3("");
            pref.setFileDisplayName3("");
        }
        // if there is already a file in slot 1, promote file to 2
        if (pref.getFileList1() != null) {
            pref.setFileList2(pref.getFileList1());
            pref.setFileDisplayName2(pref.getFileDisplayName1());
        } else {
            pref.setFileList2("");
            pref.setFileDisplayName2("");
        }
        if (_fileName != null) {
            pref.setFileList1(_fileName);
            // The display name is the shortened form of the full path.
            pref.setFileDisplayName1(MainController.shortenPath(_fileName));
        } else {
            pref.setFileList1("");
            pref.setFileDisplayName1("");
        }

        // The menu is rebuilt so the new order shows at once.
        updateProjectMenu();

    }

    /**
     * Moves the current project file to the top of the file history list
     * if it is already in the list, then rebuilds the file menu
     */
    private void sortFileList() {
        // Moves _projectFile to slot 1 when it is already in slots 2 to 4; paths and display names
        // rotate together. For example, A, B, C, D with C open becomes C, A, B, D. A path not in
        // the list, or a null path, leaves the order unchanged.
        Preferences pref = PSSEthernetPreferences.getInstance().getPreferences();
        String nextprev;
        String name;

        if (_projectFile != null) {
            if (!_projectFile.equals(pref.getFileList1())) {
                // case 1: File is already 2 down
                if (_projectFile.equals(pref.getFileList2())) {

                    // For slot 2, a plain swap with slot 1 is enough.
                    nextprev = pref.getFileList1();
                    pref.setFileList1(pref.getFileList2());
                    pref.setFileList2(nextprev);

                    name = pref.getFileDisplayName1();
                    pref.setFileDisplayName1(pref.getFileDisplayName2());
                    pref.setFileDisplayName2(name);

                } else if (_projectFile.equals(pref.getFileList3())) {
                    // For slot 3, entries 1 and 2 move down one place and the file takes slot 1.
                    nextprev = pref.getFileList3();
                    pref.setFileList3(pref.getFileList2());
                    pref.setFileList2(pref.getFileList1());
                    pref.setFileList1(nextprev);

                    name = pref.getFileDisplayName3();
                    pref.setFileDisplayName3(pref.getFileDisplayName2());
                    pref.setFileDisplayName2(pref.getFileDisplayName1());
                    pref.setFileDisplayName1(name);

                } else if (_projectFile.equals(pref.getFileList4())) {
                    // For slot 4, entries 1 to 3 move down one place and the file takes slot 1.
                    nextprev = pref.getFileList4();
                    pref.setFileList4(pref.getFileList3());
                    pref.setFileList3(pref.getFileList2());
                    pref.setFileList2(pref.getFileList1());
                    pref.setFileList1(nextprev);

                    name = pref.getFileDisplayName4();
                    pref.setFileDisplayName4(pref.getFileDisplayName3());
                    pref.setFileDisplayName3(pref.getFileDisplayName2());
                    pref.setFileDisplayName2(pref.getFileDisplayName1());
                    pref.setFileDisplayName1(name);

                }
            }
        }
        // The menu is rebuilt even when nothing moved.
        updateProjectMenu();

    }

    /**
     * returns the name of the project currently opened within the viewframe
     * composite of the application
     */
    public static String getCurrentProject() {
        // Static, so other classes can read the path without a frame reference.
        return _currentProject;
    }

    public void redrawTableTree() {
        // Needs the composites, so call it only after createComposites has run.
        _tableComposite.layout(true);
        _treeComposite.layout(true);
    }

    public boolean isViewersCreated() {
        return _isViewersCreated;
    }

    public void setViewersCreated(boolean val) {
        this._isViewersCreated = val;
    }

    public Locale getCurrentLocale() {
        return _currentLocale;
    }

    public void handleOther() {

    }

    /**
     * Flags the view as online
     * 
     */
    public void setOnLine() {
        // There is no matching method in this class that clears the flag.
        this._onLine = true;

    }

    /**
     * Save the project in 1.1.0 version format
     */
    public void handleSaveAsVersion1_1_0() {
        // Asks for a file name and writes the current project in the current format. It warns
        // before overwriting or when the target is read-only, and keeps the lock, history, title
        // and saved flags in step with the outcome.
        _file = null;
        _path = null;
        // displays the file dialog
        FileDialog fileDialog = new FileDialog(super._shell, SWT.SAVE);
        
        // The dialog suggests the project's name, read through TableTreeController, as the file
        // name.
        _projectName = TableTreeController.getProject().getProjectInfo().getName();
        String[] filterNames = new String[] { PilzResourceManager.instance().getResourceString(
                "PSS_ETHERNET_PROJECT_TYPE")
                + "(*.eth)" };
        String[] filterExtensions = new String[] { "*.eth" };
        fileDialog.setFileName(_projectName);
        fileDialog.setFilterNames(filterNames);
        fileDialog.setFilterExtensions(filterExtensions);
        fileDialog.setText(PilzResourceManager.instance().getResourceString("SAVE_AS"));

        // The suggested directory is created if needed so the dialog can open in it.
        if (_suggestedSaveLocation != null) {
            File file = new File(_suggestedSaveLocation);
            if (!file.exists()) {
                file.mkdirs();
            }
            fileDialog.setFilterPath(_suggestedSaveLocation);
        }

        // open returns null when the dialog is cancelled; _projectFile then becomes null, nothing
        // is written, and the next handleSave goes to Save As again.
        _projectFile = fileDialog.open();
        _path = _projectFile;
        _fileName = fileDialog.getFileName();
        _file = _fileName;
        _saveErrorOccurred = false;

        if (!_fileName.endsWith(".eth")) {
            System.out.println("RLogue - MainFrame.java - handleSaveAs: setting is _isSaveDialogCancel to true");
            // A name not ending in .eth sets the cancel flag, which handleClose, handleNew and
            // handleOpen read as a cancelled save.
            _isSaveDialogCancel = true;
        }
        System.out.println("RLogue - MainFrame.java - handleSaveAs: _isSaveDialogCancel "
                        + _isSaveDialogCancel);
        Project cloneProject1_1_0 = TableTreeController.getProject();
        
        // In FULL mode a type 1 project is saved as type 0; the change is made on the object
        // returned by TableTreeController.getProject.
        if (FeatureRegistry.getInstance().findEntry("FULL").isEnabled() 
                && cloneProject1_1_0.getProjectInfo().getType() == 1) {
			cloneProject1_1_0.getProjectInfo().setType(0);
		}
        
        try {
            /**
             * Write out the file to disk, if required.
             * 
             */
            if (_projectFile != null) {
                _saveErrorOccurred = false;
                super._shell.setCursor(_wait);
                PrintManager.setProjectPath(_projectFile);
                File file = new File(_projectFile);

                // An existing target is refused when read-only; when writable, the user must
                // confirm the overwrite.
                if (file.exists()) {
                    if (!file.canWrite()) {
                        super._shell.setCursor(null);
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_WARNING | SWT.OK);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_READ_ONLY"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        messageBox.open();
                        // The project is flagged as an unsaved duplicate so that handleSave sends
                        // the next save back to Save As.
                        _isUnsavedDuplicate = true;
                        setSaved(false);
                    } else {
                        super._shell.setCursor(null);
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_WARNING | SWT.YES | SWT.NO | SWT.CANCEL);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_FILE_EXISTS"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));

                        int button = messageBox.open();

                        switch (button) {
                        case SWT.YES:
                            // The lock is released while the file is written and then taken on the
                            // new path.
                            super._shell.setCursor(_wait);
                            (ProjectLock.getInstance()).unlockFile();
                            System.out.println("<MainFrame> handleSave() : Invoking new FileWriter");
                            FileWriter _writer = new FileWriter(file);
                            String versionSelected = (String) fileDialog.getFilterNames()[0];
                            System.out.println("<MainFrame.java> : versionSelected is : "
                                            + versionSelected);
                            cloneProject1_1_0.getProjectInfo().setVersion(PilzResourceManager.instance().getResourceString(
                                    "PROJECT_PROPERTIES_VERSION_1_1_0"));
                            cloneProject1_1_0.marshal(_writer);
                            (ProjectLock.getInstance()).lockFile(_projectFile);
                            _writer.flush();
                            _writer.close();
                            setSaved(true);
                            _isUnsavedDuplicate = false;
                            // The saved file goes to the top of the history.
                            saveSettings(_projectFile);
                            // Update screen name
                            super._shell.setCursor(null);
                            super._shell.setText(_fileName
                                    + PilzResourceManager.instance().getResourceString(
                                            "APP_NAME2"));
                            break;

                        case SWT.NO:
                            // Declining the overwrite leaves the project unsaved and forces the
                            // next save through Save As.
                            setSaved(false);
                            _isUnsavedDuplicate = true;
                            break;
                        case SWT.CANCEL:
                            System.out.println("RLogue - MainFrame.java - handleSaveAs: cancelling...");
                            setSaved(false);
                            _isUnsavedDuplicate = true;
                            break;
                        }

                    }
                } else {
                    FileWriter _writer = null;
                    try {
                        (ProjectLock.getInstance()).unlockFile();
                        // A new file is written the same way: unlock, marshal, lock the new path,
                        // mark saved, add to the history and update the title.
                        _writer = new FileWriter(file);
                        cloneProject1_1_0.marshal(_writer);

                        (ProjectLock.getInstance()).lockFile(_projectFile);
                        _writer.flush();
                        _writer.close();
                        setSaved(true);
                        _isUnsavedDuplicate = false;
                        saveSettings(_projectFile);
                        // Update screen name
                        super._shell.setCursor(null);
                        super._shell.setText(_fileName
                                + PilzResourceManager.instance().getResourceString(
                                        "APP_NAME2"));
                    } catch (FileNotFoundException fnfe) {
                        // FileWriter throws FileNotFoundException when the file cannot be created,
                        // for example in a folder that does not exist; the error flag then routes
                        // the next save to Save As.
                        if (!file.canWrite()) {
                            super._shell.setCursor(null);
                            MessageBox messageBox = new MessageBox(super._shell,
                                    SWT.ICON_ERROR | SWT.OK);
                            messageBox.setMessage("The path to the project you wish to save dosen't exist.");
                            messageBox.setText(PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_TITLE"));
                            messageBox.open();
                            if (_writer != null) {
                                _writer.flush();
                                _writer.close();
                            }
                            _saveErrorOccurred = true;
                        }
                    } catch (IOException _e) {
                        // Any other write error shows the drive-full message when the file is
                        // writable, and the partly written file is deleted.
                        super._shell.setCursor(null);
                        if (file.canWrite()) {
                            MessageBox messageBox = new MessageBox(super._shell,
                                    SWT.ICON_ERROR | SWT.OK);
                            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_DRIVE_FULL"));
                            messageBox.setText(PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_TITLE"));
                            messageBox.open();
                        }
                        if (_writer != null) {
                            _writer.flush();
                            _writer.close();
                            // Delete invalid file
                            file.delete();
                        }
                        _saveErrorOccurred = true;

                    }
                }
            }
        } catch (Exception _e) {
            // Remaining exceptions, such as Castor marshalling errors, are only printed after the
            // cursor is reset.
            super._shell.setCursor(null);
            _e.printStackTrace();
        }
    }
    
    /**
     * Save the project in 1.0.0 version format
     */
    public void handleSaveAsVersion1_0_0() {
        // Same flow as the 1.1.0 Save As, but only after the user confirms saving in the old
        // format, and it writes a converted copy in the 1.0.0 format. NO leaves everything as it
        // is.
        _file = null;
        _path = null;
        MessageBox messageBox = new MessageBox(this.getInstance().getShell(),
                SWT.ICON_WARNING | SWT.YES | SWT.NO);
        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                "MESSAGE_CONFIRM_SAVE_AS_1_0_0"));
        messageBox.setText(PilzResourceManager.instance().getResourceString(
                "MESSAGE_TITLE"));
        switch (messageBox.open()) {
        case SWT.YES:
            // displays the file dialog
            FileDialog fileDialog = new FileDialog(super._shell, SWT.SAVE);

            _projectName = TableTreeController.getProject().getProjectInfo().getName();
            String[] filterNames = new String[] { PilzResourceManager.instance().getResourceString(
                    "PSS_ETHERNET_PROJECT_TYPE")
                    + "(*.eth)" };
            String[] filterExtensions = new String[] { "*.eth" };
            fileDialog.setFileName(this._projectName);
            fileDialog.setFilterNames(filterNames);
            fileDialog.setFilterExtensions(filterExtensions);
            fileDialog.setText(PilzResourceManager.instance().getResourceString("SAVE_AS"));
            _projectFile = fileDialog.open();
            _path = _projectFile;
            _fileName = fileDialog.getFileName();
            _file = this._fileName;
            _saveErrorOccurred = false;
            if (!_fileName.endsWith(".eth")) {
                _isSaveDialogCancel = true;
            }
            
			// The conversion builds a separate object, so the FULL-mode type change below affects
			// only the file written, not the project in memory.
			Project cloneProject = TableTreeController.getProject();
            com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project cloneProject1_0_0 = convertToVersion1_0_0Project(cloneProject);
            
            if (FeatureRegistry.getInstance().findEntry("FULL").isEnabled() 
            		&& cloneProject1_0_0.getProjectInfo().getType() == 1) {
				cloneProject1_0_0.getProjectInfo().setType(0);
			}
            
            try {
                /*
                 * Write out the file to disk, if required.
                 */
                if (_projectFile != null) {
                    _saveErrorOccurred = false;
                    super._shell.setCursor(_wait);
                    PrintManager.setProjectPath(_projectFile);
                    File file = new File(_projectFile);

                    // The overwrite, read-only and error handling below follow
                    // handleSaveAsVersion1_1_0, writing the converted object.
                    if (file.exists()) {
                        if (!file.canWrite()) {
                            super._shell.setCursor(null);
                            messageBox = new MessageBox(super._shell,
                                    SWT.ICON_WARNING | SWT.OK);
                            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_READ_ONLY"));
                            messageBox.setText(PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_TITLE"));
                            messageBox.open();
                            _isUnsavedDuplicate = true;
                            setSaved(false);
                        } else {
                            super._shell.setCursor(null);
                            messageBox = new MessageBox(super._shell,
                                    SWT.ICON_WARNING | SWT.YES | SWT.NO | SWT.CANCEL);
                            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_FILE_EXISTS"));
                            messageBox.setText(PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_TITLE"));

                            int button = messageBox.open();

                            switch (button) {
                            case SWT.YES:
                                super._shell.setCursor(_wait);
                                (ProjectLock.getInstance()).unlockFile();
                                System.out.println("<MainFrame> handleSave() : Invoking new FileWriter");
                                FileWriter _writer = new FileWriter(file);
                                String versionSelected = (String) fileDialog.getFilterNames()[0];
                                System.out.println("<MainFrame.java> : versionSelected is : "
                                        + versionSelected);

                                cloneProject1_0_0.marshal(_writer);
                                (ProjectLock.getInstance()).lockFile(_projectFile);
                                _writer.flush();
                                _writer.close();
                                setSaved(true);
                                _isUnsavedDuplicate = false;
                                saveSettings(_projectFile);
                                // Update screen name
                                super._shell.setCursor(null);
                                super._shell.setText(_fileName
                                        + PilzResourceManager.instance().getResourceString(
                                                "APP_NAME2"));
                                break;

                            case SWT.NO:
                                setSaved(false);
                                _isUnsavedDuplicate = true;
                                break;
                            case SWT.CANCEL:
                                System.out.println("RLogue - MainFrame.java - handleSaveAs: cancelling...");
                                setSaved(false);
                                _isUnsavedDuplicate = true;
                                break;
                            }

                        }
                    } else {
                        System.out.println("<MainFrame> : file is : " + file);
                        System.out.println("<MainFrame : handleSaveAs> : File dosen't exist");
                        FileWriter _writer = null;
                        try {
                            (ProjectLock.getInstance()).unlockFile();
                            System.out.println("<MainFrame : handleSaveAs> : About to create a File Writer with : "
                                            + file);
                            _writer = new FileWriter(file);
                            System.out.println("<MainFrame : handleSaveAs> : Just after creating the File Writer with : "
                                            + file);
                            cloneProject1_0_0.marshal(_writer);
                            (ProjectLock.getInstance()).lockFile(_projectFile);
                            _writer.flush();
                            _writer.close();
                            setSaved(true);
                            _isUnsavedDuplicate = false;
                            saveSettings(_projectFile);
                            // Update screen name
                            super._shell.setCursor(null);
                            super._shell.setText(_fileName
                                    + PilzResourceManager.instance().getResourceString(
                                            "APP_NAME2"));
                        } catch (FileNotFoundException fnfe) {
                            if (!file.canWrite()) {
                                super._shell.setCursor(null);
                                messageBox = new MessageBox(super._shell,
                                        SWT.ICON_ERROR | SWT.OK);
                                messageBox.setMessage("The path to the project you wish to save dosen't exist.");
                                messageBox.setText(PilzResourceManager.instance().getResourceString(
                                        "MESSAGE_TITLE"));
                                messageBox.open();
                                if (_writer != null) {
                                    _writer.flush();
                                    _writer.close();
                                }
                                _saveErrorOccurred = true;
                            }
                        } catch (IOException _e) {
                            super._shell.setCursor(null);
                            if (file.canWrite()) {
                                messageBox = new MessageBox(super._shell,
                                        SWT.ICON_ERROR | SWT.OK);
                                messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                        "MESSAGE_DRIVE_FULL"));
                                messageBox.setText(PilzResourceManager.instance().getResourceString(
                                        "MESSAGE_TITLE"));
                                messageBox.open();
                            }
                            if (_writer != null) {
                                _writer.flush();
                                _writer.close();
                                // Delete invalid file
                                file.delete();
                            }
                            _saveErrorOccurred = true;

                        }
                    }
                }
                // break ends the YES case once the write has been attempted; the catch ends it the
                // same way after printing the error.
                break;
            } catch (Exception _e) {
				System.out.println("<handleSaveAs> : Exception caught");
                super._shell.setCursor(null);
                _e.printStackTrace();
                break;
            }
        default:
            break;
        }

    }

    /**
     * Saves the project to file, allowing the user to specify the filename
     */
    public void handleSaveAs() {
        // Save As always writes the current 1.1.0 format.
        handleSaveAsVersion1_1_0();
    }

    /**
     * Saves the current project to file
     */
    public void handleSave() {
        // Reset on every call so that a cancel from an earlier Save As does not linger.
        _isSaveDialogCancel = false;

        // data on the model requiring save?
        if (!_isSaved) {
            /**
             * What is the project file name? If we have a project which has not
             * been opened or saved then the filename will be null which will
             * cause the save method to bifurcate with the "save as" method
             * instead.
             */
            if ((_projectFile != null)
                    && !_isUnsavedDuplicate
                    && !_saveErrorOccurred) {
                super._shell.setCursor(_wait);
                Project cloneProject = TableTreeController.getProject();
                // In FULL mode, type 1 becomes type 0 on the object that is written.
                if (FeatureRegistry.getInstance().findEntry("FULL").isEnabled() 
                		&& cloneProject.getProjectInfo().getType() == 1) {
					cloneProject.getProjectInfo().setType(0);
				}
                // Assume we have the project file name and a project to
                // save.
                try {
                    System.out.println("_projectFile is : " + _projectFile);

                    File file = new File(_projectFile);

                    // File.canWrite also returns false for a file that no longer exists, so a
                    // deleted project file gets the read-only message.
                    if (file.canWrite()) {
                        (ProjectLock.getInstance()).unlockFile();
                        // The lock is released around the write and taken again afterwards.
                        FileWriter _writer = new FileWriter(_projectFile);
                        cloneProject.marshal(_writer);
                        (ProjectLock.getInstance()).lockFile(_projectFile);
                        _writer.flush();
                        _writer.close();
                        setSaved(true);
                        // The name is refreshed from the model after the write.
                        _projectName = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getName();
                        // Update the screen name
                        super._shell.setText(_fileName
                                + PilzResourceManager.instance().getResourceString(
                                        "APP_NAME2"));

                        super._shell.setCursor(null);
                    } else {
                        super._shell.setCursor(null);
                        MessageBox messageBox = new MessageBox(super._shell,
                                SWT.ICON_WARNING | SWT.OK);
                        messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_READ_ONLY"));
                        messageBox.setText(PilzResourceManager.instance().getResourceString(
                                "MESSAGE_TITLE"));
                        messageBox.open();

                        // After a read-only refusal the next save goes to Save As.
                        _isUnsavedDuplicate = true;
                        setSaved(false);
                    }
                } catch (IOException _ex) {
                    // Write or marshalling errors are printed and leave _isSaved false.
                    super._shell.setCursor(null);
                    _ex.printStackTrace();
                } catch (MarshalException _mge) {
                    super._shell.setCursor(null);
                    _mge.printStackTrace();
                } catch (ValidationException _vle) {
                    super._shell.setCursor(null);
                    _vle.printStackTrace();
                }
            } else {
                // assume that we must do a get a new file name
                handleSaveAs();
            }
        }
    }
    
    /**
     * Displays the project properties dialog.
     * 
     * 
     */
    public void handleProperties() {
        // The project properties dialog is created with the main shell as parent; nothing is read
        // back here.
        new ProjectPropertiesDialog(super._shell);
    }

    /**
     * Opens the Modbus settings dialog
     */
    public void handleModbusSettings() {
        // The Modbus, raw, UDP and Ethernet/IP settings handlers below work the same way: each
        // creates its dialog on the main shell.
        new ModbusSettings(super._shell);
    }

    /**
     * Opens the raw settings dialog
     */
    public void handleRawSettings() {
        new RawSettingsDialog(super._shell);
    }
    
    
    /**
     * Opens the UDP settings dialog
     */
    public void handleUDPSettings() {
        new UdpSettingsDialog(super._shell);
    }
    
    /**
     * Opens the Ethernet/IP settings dialog
     */
    public void handleEthernetIPSettings() {
        new EthernetIPSettings(super._shell);
    }
    
    /**
     * Displays the application options dialog
     * 
     */
    public void handleOptions() {
        new ApplicationOptionsDialog(super._shell);
    }

    /**
     * Displays the project options dialog
     * 
     */
    public void handleProjectOptions() {
        new ProjectOptionsDialog(super._shell);
    }
    
    /**
     * Displays the Print Dialog
     */
    public void handlePrint() {
        // preview is called with false before the printer is chosen. When the print dialog is
        // cancelled, the manager's print book is cleared.
        PrintableProject printableObject = new PrintableProject();
        PrintManager printManager = PrintManager.getInstance();
        printManager.preview(printableObject, false);
        PrintDialog dlg = new PrintDialog(super._shell, SWT.NULL);
        try {
            PrinterData data = dlg.open();

            if (data != null) {
                // The printer built from the chosen data is handed to a PrintingThread together
                // with the printable project.
                Printer printer = new Printer(data);
                PrintingThread printingThread = new PrintingThread(
                        printableObject, printer);
            } else {
                printManager.getPrintBook().clear();
            }
        } catch (Exception e) {
            // Any exception while choosing or creating the printer is reported as "no printer".
            MessageBox messageBox = new MessageBox(super._shell, SWT.ICON_ERROR | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_NO_PRINTER"));
            messageBox.setText(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_TITLE"));
            messageBox.open();
        }
    }

    /**
     * prompts the user for a save on the project, then exits
     * 
     * 
     */

    public void handleExit() {
        // Prompts to save an unsaved project and then exits. Preferences and history are saved and
        // the lock released before shutdown. CANCEL, or a save that does not complete, keeps the
        // application running.
        System.out.println("<Mainframe> : handleExit : " + FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled());
        // With no project, or in SERVICE mode, the active connection index is reset to 0 and the
        // application exits without prompting.
        if ((_project != null) && !FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled()) {
            // Background threads are stopped before the prompt, so they stay stopped even if the
            // user then cancels.
            if (TableTreeController.isDataDisplayPaused()
                    || TableTreeController.isStopping()) {
                if (TableTreeController.isDataDisplayPaused()) {
                    TableTreeController.setDataDisplayPaused(false);
                    FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(false);
                    System.out.println("About to stop the polling thread");
                    NetworkController.getInstance().stopWorkerThread();
                }
                if (TableTreeController.isStopping()) {
                    TableTreeController.setStopping(false);
                    FeatureRegistry.getInstance().findEntry("VIEWING_ERROR_STACK").setEnabled(false);
                    System.out.println("About to stop the error stack thread");
                    NetworkController.getInstance().stopPollingThread();
                }
                System.out.println("About to stop the thread manager");
            }

            if (!_isSaved) {
                MessageBox messageBox = new MessageBox(super._shell,
                        SWT.ICON_WARNING | SWT.YES | SWT.NO | SWT.CANCEL);
                messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_EXIT"));
                messageBox.setText(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_TITLE"));

                int button = messageBox.open();
                /**
                 * the flag is initially set to false but toggled to true as
                 * soon as the user hits the NO button
                 */
                _isNoPressed = false;
                switch (button) {
                // YES exits only when the save actually completed; a cancelled or failed Save As
                // leaves the application open.
                case SWT.YES:
                    this.handleSave();
                    if (_isSaved == true) {
                        // The current file is added to the history before the preferences are
                        // written.
                        this.saveSettings(this._projectFile);
                        savePreferences();
                        super._shell.dispose();
                        _wait.dispose();
                        (ProjectLock.getInstance()).unlockFile();
                        shutdown();
                    }
                    break;

                case SWT.NO:
                    // NO exits without saving but still stores the history and the preferences.
                    _isNoPressed = true;
                    this.saveSettings(this._projectFile);
                    savePreferences();
                    super._shell.dispose();
                    (ProjectLock.getInstance()).unlockFile();
                    _wait.dispose();
                    shutdown();
                    break;
                }
            } else {
                // A saved project exits straight away after storing the history and the
                // preferences.
                this.saveSettings(this._projectFile);
                savePreferences();
                (ProjectLock.getInstance()).unlockFile();
                super._shell.dispose();
                _wait.dispose();
                shutdown();
            }
        } else {
            PSSEthernetPreferences.getInstance().getPreferences().setActiveIndex(0);
            savePreferences();
            super._shell.dispose();
            _wait.dispose();
            shutdown();
        }
    }

    /**
	 * Releases the application lock and exits
	 * 
	 */
    public void shutdown() {
    	// The application lock is released first because System.exit ends the JVM and nothing
    	// after it runs.
    	PilzAppLock.unlockApp();
        System.exit(0);
    }

    /**
     * Creates a new job using the job wizard, unless the maximum number of
     * jobs has been reached
     */
    public void handleConfigureJob() {
        int count = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount();
        System.out.println("<MainFrame> : handleConfigureJob : jobCount is : "
                + count);
        System.out.println("<MainFrame> : handleConfigureJob : MainController.getSingletonInstance().getMaxJobs() is : "
                        + MainController.getInstance().getReadSize());
        // The limit check uses equality with the read size. For example, with a read size of 32, a
        // count of 32 shows the maximum-jobs message instead of the wizard.
        if (count == MainController.getInstance().getReadSize()) {
            MessageBox messageBox = new MessageBox(this.getInstance().getShell(),
                    SWT.ICON_ERROR | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_MAX_JOB"));
            messageBox.setText(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_TITLE"));
            messageBox.open();
        } else {
            JobWizard wizard = new JobWizard();
            JobWizardDialog dialog = new JobWizardDialog(super._shell, wizard);
            // The connection wizard follows only when the job settings page reports YES.
            if (JobSettingsPage.getResult() == SWT.YES) {
                /**
                 * Next step is to invoke the second wizard to create
                 * connections
                 */
                ConnectionWizard _connWizard = new ConnectionWizard();
                ConnectionWizardDialog dlg = new ConnectionWizardDialog(
                        super._shell, _connWizard);
            }
        }

    }

    public void loadProject() {
    }

    /**
     * Opens the Connection Dialog
     * 
     */
    public void handleOpenConnection() {
        DeviceEntry pService = FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED");
        // CONNECTIONSELECTED is toggled on every call before the connection dialog opens.
        if (pService.isEnabled()) {
            pService.setEnabled(false);
        } else {
            pService.setEnabled(true);
        }
        Connection selectedConnection = TableTreeController.getSelectedConnectionItem().getConnection();
        if (selectedConnection != null) {
            ConnectionController.openConnectionDialog(selectedConnection);
        }
    }
    
    public void handleViewOnlineConnectionData() {
        // Does nothing when no connection item is selected.
        if (TableTreeController.getSelectedConnectionItem() != null) {
            ConnectionController.openNodeDialog(TableTreeController.getSelectedConnectionItem());
        }
    }
    
    public void handleApplyConnDataAsFilter() {
        // The filter dialog depends on what is selected: a plain connection uses
        // ConnectionController, and a scanner or adapter Ethernet/IP connection uses
        // ConnectionController2.
        if (FeatureRegistry.getInstance().findEntry("CONNECTIONSELECTED").isEnabled()) {
            if (TableTreeController.getSelectedConnectionItem() != null) {
                System.out.println("<handleApplyConnDataAsFilter> : TableTreeController.getSelectedConnection().getName() : "
                                + TableTreeController.getSelectedConnectionItem().getName());
                ConnectionController.openDetailsDialog(TableTreeController.getSelectedConnectionItem());
            }
        } else if (FeatureRegistry.getInstance().findEntry("ETHERNETIP_SCANNER_CONNECTION_SELECTED").isEnabled() 
        		|| FeatureRegistry.getInstance().findEntry("ETHERNETIP_ADAPTER_CONNECTION_SELECTED").isEnabled()) {
            if (TableTreeController.getSelectedEthIpConnection() != null) {
                System.out.println("<handleApplyConnDataAsFilter> : TableTreeController.getSelectedEthIPConnection().getName() : "
                                + TableTreeController.getSelectedEthIpConnection().getName());
                ConnectionController2.openFilterCapture(TableTreeController.getSelectedEthIpConnection());
            }
        }        
    }

    /**
     * Opens the Job Dialog
     * 
     */
    public void handleOpenJob() {

        DeviceEntry pService = FeatureRegistry.getInstance().findEntry("JOBSELECTED");
        // JOBSELECTED is toggled on every call before the job editor opens.
        if (pService.isEnabled()) {
            pService.setEnabled(false);
        } else {
            pService.setEnabled(true);
        }
        Job selectedJob = (TableTreeController.getSelectedJobItem()).getJob();
        if (selectedJob != null) {
            JobController.openJobEditor(selectedJob);
        }
    }
    
    public void handleViewOnlineJobData() {
        if (TableTreeController.getSelectedJobItem() != null) {
            JobController.openJobForConnection(TableTreeController.getSelectedJobItem());
        }
    }

    /**
     * New Connection Dialog is opened only for selected job.
     * 
     */

    public void handleNewConnection() {
        // The new connection belongs to the job currently selected in the tree.
        ConnectionController.openNewConnection((TableTreeController.getSelectedJobItem()).getJob().getJobNumber());
    }

    /**
     * Displays the Delete Connection Dialog with a prompt for the user to
     * confirm whether the connection should really be deleted.
     * 
     * 
     */
    public void handleDeleteConnection() {
        int jobNumber = (TableTreeController.getSelectedConnectionItem().getConnection()).getJobNumber();
        Preferences prefs = PSSEthernetPreferences.getInstance().getPreferences();
        // The confirmation dialog appears while the preference allows it; its result is read from
        // ActionHost's static getter after construction.
        if (prefs.getConfirmConnDeletion()) {
            new ActionHost(super._shell, SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM, ActionHost.BUTTONS_YES_NO,
                    PilzResourceManager.instance().getResourceString(
                            "MESSAGE_CONFIRM_CONNECTION_DELETE_MESSAGE"),
                    SWT.ICON_WARNING);
            if (ActionHost.getResult() == ActionHost.RESULT_CONFIRMED) {
                // The deletion is done through an undo command: it is registered with UndoManager,
                // release() is called on it, and the project is marked unsaved.
                PlainUndoCommand uCommand = new PlainUndoCommand(
                        TableTreeController.getSelectedConnectionItem());
                UndoManager.getInstance().addAction(uCommand);
                uCommand.release();
                setSaved(false);
            }
            System.out.println("RLogue - MainFrame.java - handleDeleteConnection: prefs.setConfirmConnDeletion "
                            + !ActionHost.isDontAskAgain());
            // Ticking "don't ask again" stores false, so later deletions skip the dialog.
            prefs.setConfirmConnDeletion(!ActionHost.isDontAskAgain());
        } else {
            PlainUndoCommand uCommand = new PlainUndoCommand(
                    TableTreeController.getSelectedConnectionItem());
            UndoManager.getInstance().addAction(uCommand);
            uCommand.release();
            setSaved(false);
        }
    }

    /**
     * Displays the Delete Job Dialog with a prompt for the user to confirm
     * whether the Job should really be deleted.
     * 
     * 
     */

    public void handleDeleteJob() {
        Preferences prefs = PSSEthernetPreferences.getInstance().getPreferences();
        // Job deletion follows the same confirmation pattern, using a ConnectionUndoCommand built
        // with the action manager's "DELETE" handler.
        if (prefs.getConfirmJobDeletion()) {
            // create the dialog
            new ActionHost(super._shell, SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM, ActionHost.BUTTONS_YES_NO,
                    PilzResourceManager.instance().getResourceString(
                            "MESSAGE_CONFIRM_JOB_DELETE_MESSAGE"),
                    SWT.ICON_WARNING);
            if (ActionHost.getResult() == ActionHost.RESULT_CONFIRMED) {
                ConnectionUndoCommand uCommand = new ConnectionUndoCommand(
                        this._actionManager.findHandler("DELETE"),
                        TableTreeController.getSelectedJobItem());
                UndoManager.getInstance().addAction(uCommand);
                uCommand.release();
                setSaved(false);
            }
            prefs.setConfirmJobDeletion(!ActionHost.isDontAskAgain());
        } else {
            ConnectionUndoCommand uCommand = new ConnectionUndoCommand(
                    this._actionManager.findHandler("DELETE"),
                    TableTreeController.getSelectedJobItem());
            UndoManager.getInstance().addAction(uCommand);
            uCommand.release();
            setSaved(false);
        }
    }

    /**
     * Displays the Ethernet/IP Delete Connection Dialog with a prompt for the
     * user to confirm whether the connection should really be deleted.
     * 
     * 
     */

    public void handleDeleteEthIPConn() {
        Preferences prefs = PSSEthernetPreferences.getInstance().getPreferences();
        // Ethernet/IP connection deletion follows the same pattern with a ModelUndoCommand and its
        // own confirmation preference.
        if (prefs.getConfirmEthIPConnDeletion()) {
            // create the dialog
            new ActionHost(super._shell, SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM, ActionHost.BUTTONS_YES_NO,
                    PilzResourceManager.instance().getResourceString(
                            "MESSAGE_CONFIRM_ETH_IP_CONN_DELETE_MESSAGE"),
                    SWT.ICON_WARNING);
            if (ActionHost.getResult() == ActionHost.RESULT_CONFIRMED) {
                ModelUndoCommand uCommand = new ModelUndoCommand(
                        this._actionManager.findHandler("DELETE"), 
                        TableTreeController.getSelectedEthIpConnection());
                UndoManager.getInstance().addAction(uCommand);
                uCommand.release();
                setSaved(false);
            }
            prefs.setConfirmEthIPConnDeletion(!ActionHost.isDontAskAgain());
        } else {
            ModelUndoCommand uCommand = new ModelUndoCommand(
                    this._actionManager.findHandler("DELETE"),  
                    TableTreeController.getSelectedEthIpConnection());
            UndoManager.getInstance().addAction(uCommand);
            uCommand.release();
            setSaved(false);
        }
    }

    /**
     * Displays the New Ethernet/IP Connection Dialog.
     * 
     * 
     */
    public void handleNewEthIPConnection() {
        ConnectionController2.openNewConnectionDialog();   
    }

    /**
     * Opens the Ethernet/IP Connection Dialog on menu selection
     * 
     */
    public void handleOpenEthIPConnection() {
    	System.out.println("<MainFrame> : TableTreeController.getSelectedEthernetConnection : " 
    			+ TableTreeController.getSelectedEthIpConnection());
        ConnectionController2.openConnectionDialog(
        		TableTreeController.getSelectedEthIpConnection().getEthIPConnection());
    }
    
    public void handleViewOnlineEthIPConnectionData() {
        if (TableTreeController.getSelectedEthIpConnection() != null) {
            ConnectionController2.openConnectionEditor(TableTreeController.getSelectedEthIpConnection());
        }
    }

    /**
     * Performs an undo
     */
    public void handleUndo() {
        // call the undo method
        UndoManager.getInstance().undo();
        // The project is marked unsaved even when there was nothing to undo.
        setSaved(false);
    }

    /**
     * Performs a redo
     */
    public void handleRedo() {
        UndoManager.getInstance().redo();
        // Like undo, redo marks the project unsaved unconditionally.
        setSaved(false);
    }

    /**
     * Implements the cut method for jobs and connections: the selected item
     * is deleted through an undoable command and kept for pasting.
     */
    public void handleCut() {
        // The clipboard is initialised on every cut.
        EditActionManager.getInstance().initClipboard(super._shell.getDisplay());
        // Selected index 6 acts on the job item, 7 on the connection item and 17 on the
        // Ethernet/IP connection; any other index does nothing. setEthIpCount stores the same
        // number so that handlePaste knows which kind was cut.
        if (TableTreeController.getSelectedIndex() == 6) {
            ConnectionUndoCommand uCommand = new ConnectionUndoCommand(
                    this._actionManager.findHandler("DELETE"),
                    TableTreeController.getSelectedJobItem());
            UndoManager.getInstance().addAction(uCommand);
            uCommand.release();
            TableTreeController.getSelectedJobItem().onRefresh();
            TableTreeController.setEthIpCount(6);
            setSaved(false);
        } else if (TableTreeController.getSelectedIndex() == 7) {
            PlainUndoCommand _psUndoCmd = new PlainUndoCommand(
                    TableTreeController.getSelectedConnectionItem());
            UndoManager.getInstance().addAction(_psUndoCmd);
            _psUndoCmd.release();
            TableTreeController.getSelectedConnectionItem().onRefresh();
            TableTreeController.setEthIpCount(7);
            setSaved(false);
        } else if (TableTreeController.getSelectedIndex() == 17) {
            ModelUndoCommand __psUndoCmd = new ModelUndoCommand(
            		this._actionManager.findHandler("DELETE"),
            		TableTreeController.getSelectedEthIpConnection());
        	UndoManager.getInstance().addAction(__psUndoCmd);
        	__psUndoCmd.release();
        	TableTreeController.getSelectedEthIpConnection().onRefresh();
        	TableTreeController.setEthIpCount(17);
        	setSaved(false);
        }
    }

    /**
     * Implements the copy method, adding support for copying of both jobs
     * and connections
     */
    public void handleCopy() {
        // Copy registers no undo command and does not mark the project unsaved; it only calls
        // onReset on the selected item and records its kind.
        EditActionManager.getInstance().initClipboard(super._shell.getDisplay());
        // gets the selected entity from the tree of jobs and connections
        if (TableTreeController.getSelectedIndex() == 6) {
            TableTreeController.getSelectedJobItem().onReset();
            TableTreeController.setEthIpCount(6);
        } else if (TableTreeController.getSelectedIndex() == 7) {
            TableTreeController.getSelectedConnectionItem().onReset();
            TableTreeController.setEthIpCount(7);
        } else if (TableTreeController.getSelectedIndex() == 17) {
            TableTreeController.getSelectedEthIpConnection().onReset();
            TableTreeController.setEthIpCount(17);
        }
    }

    /**
     * Supporting the paste method on either a copy or a cut command.
     */
    public void handlePaste() {
        // we must decode on the identity of the tree items
        if (TableTreeController.getEthIpCount() == 6) {
            // Paste dispatches on the kind recorded by the last cut or copy, not on the current
            // selection. With nothing recorded, nothing happens.
            System.out.println("<MainFrame> : handlePaste, pasting a job");
            TableTreeController.getSelectedJobItem().onStart();
            setSaved(false);
        } else if (TableTreeController.getEthIpCount() == 7) {
            System.out.println("<MainFrame> : handlePaste, pasting a connection");
            TableTreeController.getSelectedConnectionItem().onStart();
            setSaved(false);
        } else if (TableTreeController.getEthIpCount() == 17) {
        	System.out.println("<MainFrame> handlePaste TableTreeController.getSelectedEthIPConnection() : " 
        			+ TableTreeController.getSelectedEthIpConnection());
        	System.out.println("<MainFrame> handlePaste TableTreeController.getSelectedEthIPConnection().getEthernetIPConnection : " 
        			+ TableTreeController.getSelectedEthIpConnection().getEthIPConnection());
        	TableTreeController.getSelectedEthIpConnection().onStart();
            setSaved(false);
        }
    }

    /**
     * Deletes the selected job or connection.
     */
    public void handleDelete() {
        System.out.println("<MainFrame> : handleDelete invoked");
        // Uses the same index scheme as cut and copy: 6 job, 7 connection, 17 Ethernet/IP
        // connection.
        if (TableTreeController.getSelectedIndex() == 6) {
            this.handleDeleteJob();
        } else if (TableTreeController.getSelectedIndex() == 7) {
            this.handleDeleteConnection();
        } else if (TableTreeController.getSelectedIndex() == 17) {
        	System.out.println("<MainFrame> : About to invike handleDeleteEthIPConn");
            this.handleDeleteEthIPConn();
        }
    }

    /**
     * Method for window title
     * 
     * @return String the directory part of the path, shortened to 30 characters
     */
    public String getFilePath() {
        if (_path != null) {
            System.out.println("RLogue - MainFrame.java - getFilePath:the path "
                            + this._path);
            int slash = this._path.lastIndexOf(File.separatorChar);
            // Keeps the directory part including its trailing separator; longer than 30 characters
            // becomes the first 27 plus "...". For example, a 40-character directory is shown as
            // 30 characters.
            String filePath = this._path.substring(0, slash + 1);
            if (filePath.length() > 30) {
                String small = filePath.substring(0, 27);
                filePath = small + "...";
            }
            return filePath;
        } else {
            return "";
        }
    }

    /**
     * Method for status bar
     * 
     * @return String the directory part of the path
     */
    public String getFullPath() {
        if (_path != null) {
            int slash = this._path.lastIndexOf(File.separatorChar);
            _path = _path.substring(0, slash + 1);
            return this._path;
        } else {
            return "";
        }

    }

    /**
     * Returns the file name
     * 
     * @return String the String containing the file name only
     */
    public String getFileName() {
        if (_fileName != null) {
            return this._file;
        } else {
            return "";
        }
    }

    public Composite getTableComposite() {
        return _tableComposite;
    }

    public Composite getErrorViewComposite() {
        return _errorViewComposite;
    }

    public Composite getTreeComposite() {
        return _treeComposite;
    }

    public FormData getformData() {
        return formData;
    }

    /**
     * Downloads the project file to the selected IP address
     * 
     */
    public void handleDownload() {

    	// Download needs a configured online connection, firmware of at least 1.0.5, and a project
    	// that passes isValidProject, in that order.
    	if(!checkOnlineOptionExists()) { 
			return;
		}
    	if (!isValidFirmwareVersion()) {
			MessageBox messagebox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);		
			messagebox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE") 
					+ " " + "1.0.5" + " " 
					+ PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE_2"));
			messagebox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messagebox.open();
			return;
		}

		if (isValidProject()) {
        
			// The confirmation names the target host; ticking "don't ask again" switches the
			// prompt off for later downloads.
			if (PSSEthernetPreferences.getInstance().getPreferences().getConfirmDownload()) {
				new ActionHost(super._shell,
						SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM,
						ActionHost.BUTTONS_YES_NO,
						PilzResourceManager.instance().getResourceString(
								"CONFIRM_DOWNLOAD_MESSAGE")
								+ " "
								+ NetworkController.getInstance().getHost()
								+ "?",
						SWT.ICON_WARNING);
				if (ActionHost.getResult() == ActionHost.RESULT_CONFIRMED) {
					NetworkController.getInstance().checkModbusAndOpen(super._shell);
				}
				PSSEthernetPreferences.getInstance().getPreferences().
				setConfirmDownload(!ActionHost.isDontAskAgain());
			} else {
				NetworkController.getInstance().checkModbusAndOpen(super._shell);
			}
		}
    }

    /**
     * Uploads the project for the selected IP address
     * 
     * 
     */
    public void handleUploadProject() {
    	// Upload checks only that an online connection is configured.
    	if(!checkOnlineOptionExists()) { 
    		return;
    	}
    	NetworkController.getInstance().createUploadDialog(super._shell);
    }

    /**
     * Switches to Online view
     */
    public void handleGoOnline() {
    }

    /**
     * Opens the Connect Dialog for setting up a connection to the PSS device
     */
    public void handleConnect() {
        /**
         * if a project without DHCP is loaded, offer the IP address of the
         * project
         */
        this._project = PSSEthernetModel.getSingleton().getProject();
        // With no project the dialog opens empty. With DHCP off it is prefilled with the project
        // address. With DHCP on it uses the DHCP title and no address.
        if (this._project == null) {
            String ipDialogTitle = PilzResourceManager.instance().getResourceString(
                    "IP_DIALOG_TITLE");
            new ConnectDialog(super._shell, this, ipDialogTitle);
        } else {
            if (this._project.getProjectInfo().getEnableDHCP() == false) {
                String _ipDialogTitle = PilzResourceManager.instance().getResourceString(
                        "IP_DIALOG_TITLE");
                ConnectDialog connectDialog = new ConnectDialog(super._shell,
                        this, _ipDialogTitle);
                connectDialog.setIpAddress(this._project.getProjectInfo().getIPAddress());
            } else {
                String _ipDialogTitle = PilzResourceManager.instance().getResourceString(
                        "IP_DIALOG_TITLE_DHCP");
                ConnectDialog connectDialog = new ConnectDialog(super._shell,
                        this, _ipDialogTitle);
            }
        }
    }

    public void handleDisConnect() {
        /*
         * if the stackpolling thread or the data polling utility are still busy
         * then terminate them
         */
        System.out.println("<MainFrame> : handleDisConnect invoked");
        // Stops whichever background tasks are running, switches off the connected and online
        // states, disposes the tree and the dynamic display, and redraws.
        if (TableTreeController.isDataDisplayPaused()
                || TableTreeController.isStopping()) {
            if (TableTreeController.isDataDisplayPaused()) {
                TableTreeController.setDataDisplayPaused(false);
                FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(false);
                System.out.println("About to stop the polling thread");
                NetworkController.getInstance().stopWorkerThread();
            }
            if (TableTreeController.isStopping()) {
                TableTreeController.setStopping(false);
                FeatureRegistry.getInstance().findEntry("VIEWING_ERROR_STACK").setEnabled(false);
                System.out.println("About to stop the error stack thread");
                NetworkController.getInstance().stopPollingThread();
            }
            System.out.println("About to stop the thread manager");
        }
        FeatureRegistry.getInstance().findEntry("CONNECTED").setEnabled(false);
        FeatureRegistry.getInstance().findEntry("VIEWING_ONLINE_PROJECT").setEnabled(false);
        TableTreeController.disposeTree();
        TableTreeController.stopDynamicDisplay();
        TableTreeController.redrawTree();
    }

    /**
     * Starts the upload of the project stored in the PSS
     * 
     */
    public void handleOpenHardwareProject() {
    	if(!checkOnlineOptionExists()) {
    		return;
    	}
    	// Only starts the upload of the device's project; openHardwareProject is what displays an
    	// uploaded project.
    	NetworkController.getInstance().uploadFileStart();
    }

    /**
     * Opens in Online view, the hardware project corresponding to the project
     * selected in the Offline view
     */

    public void openHardwareProject() {
        // Loads upload.xml from the user directory twice: once as the secondary project, and once
        // as the online project that is displayed if the window is still in the startup state. It
        // may then start the worker thread and sets the online viewing states.
        File projectFile = null;
        Project _onlineProject = null;
        try {
            // A missing upload.xml jumps to the outer FileNotFoundException handler, which still
            // enables the online tab states.
            Project secondaryProject = (Project) Project.unmarshal(new FileReader(
                    new File(AppController.getInstance().getUserDir() + "\\"
                            + "upload.xml")));

            _onlineProject = new Project();
            projectFile = new File(AppController.getInstance().getUserDir()
                    + "\\" + "upload.xml");
            this._fileName = projectFile.getName();
            (ProjectLock.getInstance()).unlockFile();
            try {
                _onlineProject = (Project) Project.unmarshal(new FileReader(
                        projectFile));
            } catch (FileNotFoundException fnf) {
                System.out.println("FileNotFoundException");
                MessageBox messageBox = new MessageBox(this.getShell(),
                        SWT.ICON_WARNING | SWT.OK);
                messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_FILE_NOT_FOUND"));
                messageBox.setText(PilzResourceManager.instance().getResourceString(
                        "MESSAGE_TITLE"));
                messageBox.open();
                super._shell.setCursor(null);
                return;

            }

            // The online project replaces the shown one only in the startup state; otherwise only
            // the secondary project changes.
            if (FeatureRegistry.getInstance().findEntry("STARTUP").isEnabled()) {
                /**
                 * First time round, we must build up the viewframe composite
                 */
                if (!this._compositesCreated) {
                    createComposites();
                }
                /**
                 * the tree-table viewers are created only once
                 */
                if (!this._isViewersCreated) {
                    TableTreeController.init();
                    _isViewersCreated = true;
                }
                resetComponentColors();
                System.out.println("<MainFrame.java> : Loading the online mirror project");
                MainController.setCurrentProject(_onlineProject);
                // need to retain the contents of the online project so that we
                // can do a save as later on down the line
                this._project = _onlineProject;
            }
            MainController.setSecondaryProject(secondaryProject);
            updateStatusBar();

            /**
             * establish whether the thread manager should be launched.
             */
            if (FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled()) {
                ConnectionCounter.getInstance().updateConnection(true);
                NetworkController.getInstance().startWorkerThread();
                TableTreeController.setDataDisplayPaused(true);
                TableTreeController.refreshTree();
            }
            // The connection counter is set back to false once the load is finished.
            ConnectionCounter.getInstance().updateConnection(false);
            // need to have the ability to reopen the sash
            FeatureRegistry.getInstance().findEntry("STARTUP").setEnabled(false);
            FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").setEnabled(true);
            FeatureRegistry.getInstance().findEntry("VIEWING_ONLINE_PROJECT").setEnabled(true);
            TableTreeController.setBusy(true);
        } catch (FileNotFoundException fe) {
            ConnectionCounter.getInstance().updateConnection(false);
            System.out.println("<MainFrame> : Caught FileNotFoundException");
            FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").setEnabled(true);
            FeatureRegistry.getInstance().findEntry("VIEWING_ONLINE_PROJECT").setEnabled(true);
        } catch (MarshalException me) {
            me.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            ConnectionCounter.getInstance().updateConnection(false);
            MessageBox messageBox = new MessageBox(super._shell, SWT.ICON_WARNING | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_INVALID_CONNECTION_CONFIGURED"));
            messageBox.setText(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_TITLE"));
            messageBox.open();
        }
    }

    /**
     * Opens the data view for connected network connections
     * 
     * 
     */
    public void handleStartDynamicDataDisplay() {
    	if(!checkOnlineOptionExists()) { 
    		return;
    	}
    	if (!isValidFirmwareVersion()) {
			MessageBox messageBox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);		
			messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE") 
					+ " " + "1.0.5" + " " 
					+ PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE_2"));
			messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messageBox.open();
			return;
		}
        try {
            // Sets the state that openHardwareProject reads to decide whether to start the worker
            // thread.
            FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(true);
            System.out.println("<MainFrame> : handleOpenHardwareProject : PilzStateManager.getSoleInstance().getState(\"VIEWING_ONLINE_PROJECT\").getState()"
                            + FeatureRegistry.getInstance().findEntry("VIEWING_ONLINE_PROJECT").isEnabled());
            handleOpenHardwareProject();

        } catch (Exception ce) {
            ConnectionCounter.getInstance().updateConnection(false);
            ce.printStackTrace();
        }
    }

    /**
     * Stops the data display window for connected network connections
     * 
     * 
     */
    public void handleStopDynamicDataDisplay() {
    	// Undoes handleStartDynamicDataDisplay: the state is switched off, the worker thread is
    	// stopped, and the tree and display are reset.
    	FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(false);
        NetworkController.getInstance().stopWorkerThread();
        TableTreeController.setDataDisplayPaused(false);
        TableTreeController.disposeTree();
        TableTreeController.redrawTree();
        TableTreeController.stopDynamicDisplay();
        ConnectionCounter.getInstance().updateConnection(false);

    }

    /**
     * Launches a viewer on errors generated by the PSS as it executes
     * 
     */
    public void handleViewErrorStack() {
    	if(!checkOnlineOptionExists()) { 
    		return;
    	}
    	try {
            super._shell.setCursor(_wait);
            // The address is composed from the HTTP_START resource, the host, the COLON resource
            // and the port.
            CommunicationsController.getInstance().setIpAddress(
                    PilzResourceManager.instance().getResourceString(
                            "HTTP_START")
                            + NetworkController.getInstance().getHost()
                            + PilzResourceManager.instance().getResourceString(
                                    "COLON")
                            + NetworkController.getInstance().getPort());

            // throws an exception when faced with a bad url
            CommunicationsController.getInstance().checkConnection();
            ConnectionCounter.getInstance().updateConnection(true);
            // The stopping flag marks the error-stack polling as running; handleStopErrorStack,
            // handleClose and handleDisConnect clear it.
            TableTreeController.setStopping(true);
            FeatureRegistry.getInstance().findEntry("VIEWING_ERROR_STACK").setEnabled(true);
            super._shell.setCursor(null);
            NetworkController.getInstance().startPollingThread();
        } catch (Exception e) {
            // A failed connection check resets the cursor and the counter and reports an invalid
            // connection.
            super._shell.setCursor(null);
            ConnectionCounter.getInstance().updateConnection(false);
            MessageBox messageBox = new MessageBox(super._shell, SWT.ICON_WARNING | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_INVALID_CONNECTION_CONFIGURED"));
            messageBox.setText(PilzResourceManager.instance().getResourceString(
                    "MESSAGE_TITLE"));
            messageBox.open();
            e.printStackTrace();
        }

    }

    /**
     * Halts the PSS error stack polling thread and resets the related flags
     * and states
     */
    public void handleStopErrorStack() {
        TableTreeController.setStopping(false);
        FeatureRegistry.getInstance().findEntry("VIEWING_ERROR_STACK").setEnabled(false);
        NetworkController.getInstance().stopPollingThread();
        ConnectionCounter.getInstance().updateConnection(false);
    }
    
    /**
     * Shows the hardware version of the card
     * 
     */
    public void handleViewHardwareVersion() {
    	if(!checkOnlineOptionExists()) {
    		return;
    	}
		// The wait cursor covers the blocking hardware query; the connection counter is reset
		// after the dialog.
		super._shell.setCursor(_wait);
		EthHardware eth = CommunicationsController.getInstance().getEthHardware();
		super._shell.setCursor(null);
		HardwareVersionDialog hwver = new HardwareVersionDialog(super._shell, eth.getEthHardwareVersion());
		ConnectionCounter.getInstance().updateConnection(false);
	}

    /**
     * Implements the dialog to scan the network
     */
    public void handleScanNetwork() {
        // Scanning the network is the one online command here that does not check the online
        // options first.
        NetworkController.getInstance().createScanNetworkDialog(super._shell);
    }

    /**
     * Shows the dialog to view the firmware version
     * 
     */

    public void handleViewFirmware() {
    	if(!checkOnlineOptionExists()) {
    		return;
    	}
    	// Firmware versions are fetched under the wait cursor and listed in a dialog.
    	super._shell.setCursor(_wait);
		FirmwareVersions firmwareVersions = CommunicationsController.getInstance().getFirmwareVersions();
		super._shell.setCursor(null);

		System.out.println("<CommsController> : "
				+ "firmwareVersion is : " + firmwareVersions);
		FirmwareListDialog fListDialog = new FirmwareListDialog(super._shell, firmwareVersions.getFirmwareVersions());
        ConnectionCounter.getInstance().updateConnection(false);

    }

    /**
     * Downloads the firmware
     * 
     * 
     */
    public void handleDownloadFirmware() {
    	if(!checkOnlineOptionExists()) {
    		return;
    	}
        // Firmware download, driver download and card reset check only the online options, not the
        // firmware version.
        NetworkController.getInstance().createFirmwareDownloadDialog(super._shell);
    }

    /**
     * Downloads the driver
     * 
     * 
     */
    public void handleDownloadDriver() {       
    	if(!checkOnlineOptionExists()) {
    		return;
    	}
        NetworkController.getInstance().createDownloadDialog(super._shell);
    }

    /**
     * Resets the card
     * 
     * 
     */
    public void handleResetCard() {
    	if(!checkOnlineOptionExists()) {
    		return;
    	}
        NetworkController.getInstance().createResetCardDialog(super._shell);
    }

    /**
     * Opens the Online Options dialog
     * 
     */
    public void handleOnlineOptions() {
        new OnlineOptionsDialog(super._shell);
    }

    /**
     * Downloads the project and executes it
     * 
     */
    public void handleDownloadAndExecute() {
    	// Download and execute runs the online and firmware checks but not isValidProject.
    	if(!checkOnlineOptionExists()) { 
			return;
		}
    	if (!isValidFirmwareVersion()) {
			MessageBox messagebox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);		
			messagebox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE") 
					+ " " + "1.0.5" + " " 
					+ PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE_2"));
			messagebox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messagebox.open();
			return;
		}
        NetworkController.getInstance().createDownloadAndExecuteDialog(super._shell);
    }

    /**
     * generic handler to upload a log file from the PSS
     * 
     * @param command the upload command passed to the network controller
     * @param helpTagKey the help tag
     * @param topicKey the help location
     */
    public void handleUploadFile(int command, String helpTagKey,
            String topicKey) {
    	// Shared by the three log-file uploads: after the online and firmware checks, the command
    	// code and help keys go to NetworkController.
    	if(!checkOnlineOptionExists()) { 
			return;
		}
    	if (!isValidFirmwareVersion()) {
			MessageBox messagebox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);		
			messagebox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE") 
					+ " " + "1.0.5" + " " 
					+ PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE_2"));
			messagebox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messagebox.open();
			return;
		}
        NetworkController.getInstance().createUploadFileDialog(super._shell, command,
                helpTagKey, topicKey);
    }

    /**
     * specific instantiation of the upload file hook method; this one will
     * upload Ethernet/IP log files
     */
    public void handleUploadEthernetIPLogFile() {
        // Passes command code 21 with the Ethernet/IP log help keys.
        handleUploadFile(
                21,
                PilzResourceManager.instance().getResourceString(
                        "HELPTAG_UPLOAD_ETHERNET_IP_LOG_FILE", false),
                PilzResourceManager.instance().getResourceString(
                        "HELPLOCATION_UPLOAD_ETHERNET_IP_LOG_FILE", false));
    }

    /**
     * uploads the error stack log file
     */
    public void handleUploadErrorStackLogFile() {
        // Passes command code 22 with the error stack log help keys.
        handleUploadFile(
                22,
                PilzResourceManager.instance().getResourceString(
                        "HELPTAG_UPLOAD_ERROR_STACK_LOG_FILE", false),
                PilzResourceManager.instance().getResourceString(
                        "HELPLOCATION_UPLOAD_ERROR_STACK_LOG_FILE", false));
    }

    /**
     * uploads the general log file
     */
    public void handleUploadGeneralLogFile() {
        // Passes command code 20 with the general log help keys.
        handleUploadFile(
                20,
                PilzResourceManager.instance().getResourceString(
                        "HELPTAG_UPLOAD_GENERAL_LOG_FILE", false),
                PilzResourceManager.instance().getResourceString(
                        "HELPLOCATION_UPLOAD_GENERAL_LOG_FILE", false));
    }

    /**
     * Resets the response times of the Ethernet/IP connections
     * 
     */
    public void handleResetResponseTimes() {
    	if(!checkOnlineOptionExists()) { 
			return;
		}
    	// Resetting response times needs the same online and firmware checks as a download.
    	if (!isValidFirmwareVersion()) {
			MessageBox messagebox = new MessageBox(this.getShell(), SWT.ICON_ERROR | SWT.OK);		
			messagebox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE") 
					+ " " + "1.0.5" + " " 
					+ PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FIRMWARE_2"));
			messagebox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			messagebox.open();
			return;
		}
        NetworkController.getInstance().createResetResponseTimesDialog(super._shell);
    }

    public void handleGoOffline() {

    }

    /**
     * The preferences must be loaded.
     * <p>
     * this feature reads the preferences and makes them available to be
     * applied.
     * 
     * 
     * 
     */
    public void loadPreferences() {
        // Reloads the preferences from the working directory, records which history slots hold
        // paths, and restores the window geometry.
        System.out.println("RLogue - MainFrame.java - loadPreferences: before call to PSSEthernetPrefs");
        PSSEthernetPreferences.getInstance().loadPreferences(
                System.getProperty("user.dir"));
        System.out.println("RLogue - MainFrame.java - loadPreferences: after call to PSSEthernetPrefs");
        System.out.println("PSSEthernetPreferences.getInstance().getPreferences().getConfirmDownload()"
                        + PSSEthernetPreferences.getInstance().getPreferences().getConfirmDownload());
        if (PSSEthernetPreferences.getInstance().getPreferences().getFileList1() != "") {
            this._existsFile1Prefs = true;
        }
        if (PSSEthernetPreferences.getInstance().getPreferences().getFileList2() != "") {
            this._existsFile2Prefs = true;
        }
        if (PSSEthernetPreferences.getInstance().getPreferences().getFileList3() != "") {
            this._existsFile3Prefs = true;
        }
        if (PSSEthernetPreferences.getInstance().getPreferences().getFileList4() != "") {
            this._existsFile4Prefs = true;
        }
        // retrieve the screen locations of the Application
        _screenWidth = PSSEthernetPreferences.getInstance().getPreferences().getAppWidth();
        _screenHeight = PSSEthernetPreferences.getInstance().getPreferences().getAppHeight();
        _xLocation = PSSEthernetPreferences.getInstance().getPreferences().getAppXPosition();
        _yLocation = PSSEthernetPreferences.getInstance().getPreferences().getAppYPosition();
        _isScreenMaximised = PSSEthernetPreferences.getInstance().getPreferences().getAppMaximised();

        // setMaximized runs last, so un-maximising later returns the window to the stored size and
        // position.
        super._shell.setSize(_screenWidth, _screenHeight);
        super._shell.setLocation(_xLocation, _yLocation);
        super._shell.setMaximized(_isScreenMaximised);
        System.out.println("RLogue - MainFrame.java - loadPreferences: finished loading prefs");
    }
    
    /**
     * Loads the locales
     */
    public void loadLocales(String language) {
        // load the preferences from the working directory
        PSSEthernetPreferences.getInstance().loadPreferences(
                System.getProperty("user.dir"));
        System.out.println("language in preferences is : "
                + PSSEthernetPreferences.getInstance().getPreferences().getLanguage());
        if (language.equalsIgnoreCase("English")
                || language.equalsIgnoreCase("Englisch")
                || language.equalsIgnoreCase("ingl\u00e9s")
                || language.equalsIgnoreCase("Anglais")
                || language.equalsIgnoreCase("Inglese")) {
            System.out.println("<MainFrame> : Setting the locale to english");
            _currentLocale = _englishLocale;
        } else if (language.equalsIgnoreCase("German")
                || language.equalsIgnoreCase("Deutsch")
                || language.equalsIgnoreCase("Alem\u00e1n")
                || language.equalsIgnoreCase("Allemand")
                || language.equalsIgnoreCase("Tedesco")) {
            System.out.println("<MainFrame> : Setting the locale to german");
            _currentLocale = _germanLocale;
        } else if (language.equalsIgnoreCase("French")
                || language.equalsIgnoreCase("Franz\u00f6sisch")
                || language.equalsIgnoreCase("Fran\u00e7ais")
                || language.equalsIgnoreCase("Franc\u00e9s")
                || language.equalsIgnoreCase("Francese")) {
            System.out.println("<MainFrame> : Setting the locale to french");
            _currentLocale = _frenchLocale;
        } else if (language.equalsIgnoreCase("Spanish")
                || language.equalsIgnoreCase("Spanisch")
                || language.equalsIgnoreCase("Espagnol")
                || language.equalsIgnoreCase("Espa\u00f1ol")
                || language.equalsIgnoreCase("Spagnolo")) {
            System.out.println("<MainFrame> : Setting the locale to spanish");
            _currentLocale = _spanishLocale;
        } else if (language.equalsIgnoreCase("Italian")
                || language.equalsIgnoreCase("Italienisch")
                || language.equalsIgnoreCase("Italien")
                || language.equalsIgnoreCase("Italiano")
                || language.equalsIgnoreCase("Italiano")) {
            System.out.println("<MainFrame> : Setting the locale to Italian");
            _currentLocale = _italianLocale;
        } else {
            // An unrecognised name falls back to the system language and writes that language into
            // the preferences. For example, "xyz" on a system with user.language "fr" selects
            // French. A language outside the five, or no system language, selects German.
            String systemLanguage = System.getProperty("user.language");

            if ((systemLanguage != null) && systemLanguage.equalsIgnoreCase("en")) {
                PSSEthernetPreferences.getInstance().getPreferences().setLanguage("English");
                _currentLocale = _englishLocale;
            } else if ((systemLanguage != null) && systemLanguage.equalsIgnoreCase("de")) {
                PSSEthernetPreferences.getInstance().getPreferences().setLanguage("German");
                _currentLocale = _germanLocale;
            } else if ((systemLanguage != null) && systemLanguage.equalsIgnoreCase("fr")) {
                PSSEthernetPreferences.getInstance().getPreferences().setLanguage("French");
                _currentLocale = _frenchLocale;
            } else if ((systemLanguage != null) && systemLanguage.equalsIgnoreCase("es")) {
                PSSEthernetPreferences.getInstance().getPreferences().setLanguage("Spanish");
                _currentLocale = _spanishLocale;
            } else if ((systemLanguage != null) && systemLanguage.equalsIgnoreCase("it")) {
                PSSEthernetPreferences.getInstance().getPreferences().setLanguage("Italian");
                _currentLocale = _italianLocale;
            } else {
                PSSEthernetPreferences.getInstance().getPreferences().setLanguage("German");
                _currentLocale = _germanLocale;
            }
        }
    }
    
    /**
     * Save the preferences before exiting.
     * 
     * 
     */
    public void savePreferences() {
        System.out.println("<MainFrame> : savePreferences called");
        // The size and position are stored only for a normal window, so a maximised exit keeps the
        // last normal bounds for the next launch. The maximised flag is always stored.
        if (super._shell.getMaximized() == false) {
            PSSEthernetPreferences.getInstance().getPreferences().setAppWidth(
                    super._shell.getSize().x);
            PSSEthernetPreferences.getInstance().getPreferences().setAppHeight(
                    super._shell.getSize().y);
            PSSEthernetPreferences.getInstance().getPreferences().setAppXPosition(
                    super._shell.getLocation().x);
            PSSEthernetPreferences.getInstance().getPreferences().setAppYPosition(
                    super._shell.getLocation().y);
        }
        PSSEthernetPreferences.getInstance().getPreferences().setAppMaximised(
                super._shell.getMaximized());
        // Preferences are written to the working directory they were loaded from.
        PSSEthernetPreferences.getInstance().savePreferences(
                System.getProperty("user.dir"));
    }

    /**
     * helper method to obtain the active connection IP address and port number
     * from the preferences if they exist (returns blank values if preferences
     * are not loaded)
     */
    public void setActiveConnection() {
        // Reads the active address and port from the preferences. A valid address becomes
        // NetworkController's host, and the status label is updated when it exists.
        String activeIPAddress = PSSEthernetPreferences.getInstance().getPreferences().getActiveIPAddress();
        String activePortNumber = PSSEthernetPreferences.getInstance().getPreferences().getActivePortNumber();
        System.out.println("This is the ip" + activeIPAddress);
        System.out.println("This is the port" + activePortNumber);
        // if IP was loaded up off of preferences, validate and set; this
        // method is called on construction of the MainFrame window
        if (activeIPAddress != "") {
            if ((InputValidator.isValidIpAddress(activeIPAddress))) {
                NetworkController.getInstance().setHost(activeIPAddress);
                if (_connect != null) {
                    _connect.setIpAddressText(activeIPAddress);
                }

            }
        } else {
            System.out.println("There is  no ip");
        }

        if (activePortNumber != "") {
            try {
                // A port that does not parse is ignored, leaving NetworkController's port as it
                // was.
                NetworkController.getInstance().setPort(Integer.parseInt(activePortNumber));
            } catch (Exception pe) {

            }
        } else {
            System.out.println("there is no port");
        }
    }

    /**
     * invokes the print preview for the contents being printed off
     * <p>
     */
    public void handlePrintPreview() {
        // Unlike handlePrint, preview is called with true and no printer is chosen.
        PrintManager.getInstance().preview(new PrintableProject(), true);
    }

    /**
     * Opens the Page Setup dialog
     */
    public void handlePageSetup() {
        // The page setup dialog is opened explicitly after construction.
        PageSetupDialog pageSetup = new PageSetupDialog(super._shell, false);
        pageSetup.open();
    }

    /**
     * Called when the shell is being closed; the exit is handled here and
     * the close itself is vetoed.
     * 
     * @param e The event representing the shell being closed.
     * 
     */
    public void shellClosed(ShellEvent e) {
        // handleExit either ends the process or returns after a cancel; doit false keeps the
        // window open in the cancel case.
        handleExit();
        e.doit = false;
    }

    
    /**
     * sets the saved flag of the project
     * 
     * @param saved true if the project is saved
     */
    public void setSaved(final boolean saved) {
        // The flag is static, so every reader of _isSaved sees the change at once.
        _isSaved = saved;
        super._shell.getDisplay().asyncExec(new Runnable() {
            public void run() {
                if (saved && MainFrame.this._shell.isDisposed()) {
                    return;
                }

            }
        });
    }

    /**
     * 
     * checks that no connection of a job with parameter linkage has all of
     * its PSS address fields empty
     * 
     * @return true if the project can be downloaded
     */
    private boolean isValidProject() {
        JobType _job;
        ConnectionType connection;
        // Checks the project held by MainController, not _project. Only jobs with parameter
        // linkage are checked; a connection whose four PSS address fields all equal "" fails the
        // check, while null fields do not count as empty.
        this._project = (Project) MainController.getCurrentProject();
        // j controls the jobs scroll
        for (int j = 0; j < this._project.getProjectInfo().getJobCount(); j++) {

            _job = _project.getProjectInfo().getJob(j);
            if (_job.getParameterLinkage()) {
                for (int k = 0; k < _job.getConnectionCount(); k++) {
                    connection = _job.getConnection(k);

                        if ("".equals(connection.getPSSSendSource())
                                && "".equals(connection.getPSSReceiveDestination())
                                && "".equals(connection.getPSSReceiveSource())
                                && "".equals(connection.getPSSSendDestination())) {
                            MessageBox messageBox = new MessageBox(super._shell,
                                    SWT.ICON_WARNING | SWT.OK);
                            messageBox.setMessage(PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_INVALID_DOWNLOAD_PROJECT"));
                            messageBox.setText(PilzResourceManager.instance().getResourceString(
                                    "MESSAGE_TITLE"));
                            messageBox.open();
                            return false;
                        }
                }
            }
        }
        // A valid project is written into the model before the download goes ahead.
        PSSEthernetModel.getSingleton().setProject(this._project);
        // This project is valid, we can save to PSS
        return true;
    }
    
    /**
     * A general check to ensure that the online options have an IP address
     * configured
     */
    private boolean checkOnlineOptionExists() {
    	// Only the first connection slot of the online options is checked.
    	if (!PSSEthernetPreferences.getInstance().getPreferences().getConnectionIPAddress1().equals("")) {
    		return true;
    	}
    	else {
    		// The warning is parented on the active shell, so it appears over any dialog that is
    		// open.
    		MessageBox messageBox = new MessageBox(getInstance().getShell().getDisplay().getActiveShell(), SWT.ICON_WARNING | SWT.OK);
    		messageBox.setMessage(PilzResourceManager.instance().getResourceString(
    			"MESSAGE_ONLINE_OPTIONS_NOT_CONFIGURED"));
    		messageBox.setText(PilzResourceManager.instance().getResourceString(
    			"MESSAGE_TITLE"));
    		messageBox.open();
    		return false;
    	}
    }

    /**
     * A general check to ensure that the firmware version is at least 1.0.5
     */
    private boolean isValidFirmwareVersion() {
        // Queries the device on every call and reads characters 8 to 13 of the third version
        // entry, dropping dots and whitespace. For example, " 1.0.5" becomes "105", which passes.
        // Input too short or non-numeric makes substring or parseInt throw to the caller.
        FirmwareVersions firmwareVersions = CommunicationsController.getInstance().getFirmwareVersions();
        for (int i = 0; i < firmwareVersions.getFirmwareVersions().length; i++) {
            System.out.println("firmwareVersions.getFirmwareVersions["
                    + i + "] : "
                    + firmwareVersions.getFirmwareVersions()[i]);
        }
        int firmwareVersion = Integer.parseInt(firmwareVersions.getFirmwareVersions()[2].substring(8, 14)
        		.replace('.', ' ').replaceAll("\\s",""));
		System.out.println("<MainFrame> : "
				+ "firmwareVersion is : " + firmwareVersion);
		// 105 is the dotless form of the "1.0.5" shown in the error messages.
		if (firmwareVersion >= 105) {
			return true;
		}
		return false;
	}

    /**
     * accesses the connected icon
     */
    public Image getConnectedIcon() {
        return _connectedIcon;
    }

    /**
     * accesses the disconnected icon
     */
    public Image getDisConnectedIcon() {
        return _disConnectedIcon;
    }

    /**
     * accesses the about image
     */
    public Image getAboutImage() {
        return _aboutImage;
    }

    /**
     * 
     * Getter to retrieve the Winpro IP Address
     * 
     * @return the Winpro IP Address
     * 
     */
    public synchronized static String getWinproIpAddress() {
        // Static and synchronized, so other classes can read the command-line host without a frame
        // reference.
        return _winproIpAddress;
    }

    /**
     * 
     * Getter to retrieve the Winpro Port Number
     * 
     * @return the Winpro Port Number
     * 
     */
    public synchronized static String getWinproPortNumber() {
        return _winproPortNumber;
    }
    
    /**
     * 
     * runs the communications start-up task in the background
     * 
     * 
     */
    class StartupTask implements Runnable {
        /**
         * the enclosing frame
         */
        private final MainFrame mainFrame;

        /**
         * 
         * standard constructor
         * 
         * 
         */
        public StartupTask() {
            mainFrame = MainFrame.this;
        }

        /**
         * 
         * standard run method
         * 
         * 
         */
        public void run() {
            // Runs off the UI thread; any result is not used here.
            CommunicationsController.getInstance().getLocalIpPrefix();
        }
    }

    /**
     * class to implement a help listener for the main window
     */
    class MainHelpListener implements HelpListener {
        /**
         * the enclosing frame
         */
        private final MainFrame mainFrame;

        /**
         * standard constructor
         */
        public MainHelpListener() {
            mainFrame = MainFrame.this;
        }

        /**
         * Opens the same topic and tag as handleHelp; createContents registers it on the shell.
         */
        public void helpRequested(HelpEvent _e) {

            String helpLocation = PilzResourceManager.instance().getResourceString(
                    "HELPLOCATION_MAIN_WINDOW", false);
            HelpLauncher myListener = new HelpLauncher(helpLocation);

            myListener.openHelp(PilzResourceManager.instance().getResourceString(
                    "HELPTAG_MAIN_WINDOW", false));
        }

    }

    /**
     * this class implements the listener pattern to implement the fileListMenu
     * where the user can select his file from the actual list
     */
    class FileListSelectionListener implements SelectionListener {
        /**
         * the enclosing frame
         */
        private final MainFrame mainFrame;

        /**
         * standard constructor
         */
        public FileListSelectionListener() {
            mainFrame = MainFrame.this;
        }

        public void widgetSelected(SelectionEvent event) {
            // Each history item maps to its slot in _fullFilePath, 0 to 3. The flag is set before
            // opening so that a missing file is reported as "not found".
            if (event.getSource().equals(_file1)) {
                mainFrame._isFileListEntrySelected = true;
                String temp = _fullFilePath[0];
                handleOpenFromFileList(temp);
            } else if (event.getSource().equals(_file2)) {
                mainFrame._isFileListEntrySelected = true;
            	String temp = _fullFilePath[1];
            	handleOpenFromFileList(temp);
            } else if (event.getSource().equals(_file3)) {
                mainFrame._isFileListEntrySelected = true;
            	String temp = _fullFilePath[2];
            	handleOpenFromFileList(temp);
            } else if (event.getSource().equals(_file4)) {
            	mainFrame._isFileListEntrySelected = true;
            	String temp = _fullFilePath[3];
            	handleOpenFromFileList(temp);
            }
        }

        public void widgetDefaultSelected(SelectionEvent arg0) {
        }

    }

    /**
     * this class implements the listener for the exit menu item
     */
    class ExitSelectionListener implements SelectionListener {
        /**
         * the enclosing frame
         */
        private final MainFrame mainFrame;

        /**
         * standard constructor
         */
        public ExitSelectionListener() {
            mainFrame = MainFrame.this;
        }

        public void widgetSelected(SelectionEvent event) {
            // The Exit menu item takes the same path as closing the window.
            mainFrame.handleExit();
        }

        public void widgetDefaultSelected(SelectionEvent arg0) {
        }

    }
}
