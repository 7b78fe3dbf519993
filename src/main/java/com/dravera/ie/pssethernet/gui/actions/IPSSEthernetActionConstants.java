/*
 * Defines the configurator's command ids as string constants, grouped by menu, and the
 * COMMAND_METHODS table that pairs each id with the name of its handler method and the class
 * holding it. Each id's value equals its constant name. That value is both the key of its
 * COMMAND_METHODS row and the suffix of its resource bundle keys, so an id, its table row and its
 * bundle entries must change together. As interface fields, the ids are compile-time constants, so
 * code using them holds copies of the values and must be recompiled when a value changes.
 */
package com.dravera.ie.pssethernet.gui.actions;

/**
 * The command ids of the PSS Ethernet Configurator and, for each id, the
 * method that carries it out and the class that declares the method.
 * The texts, accelerators, icons and enablement modes of a command are read
 * from the resource bundles under CMD_NAME_, CMD_ACCELERATOR_,
 * CMD_SMALL_ICON_, CMD_SHORT_DESCRIPTION_, CMD_ACTION_ and CMD_MODES_ + id.
 * Exit is not a command: MainFrame appends the Exit item to the file menu.
 */
public interface IPSSEthernetActionConstants {

	/**
	 * The class is named by a fully qualified string rather than a class literal, so renaming or
	 * moving MainFrame still compiles. Every row of COMMAND_METHODS uses this name, so it has to
	 * be updated by hand.
	 */
	public static final String MAIN_FRAME = "com.dravera.ie.pssethernet.app.MainFrame";

	// File
	public static final String NEW = "NEW";
	/**
	 * Values must stay unique: two ids with the same string would share resource keys and could
	 * not be told apart in COMMAND_METHODS.
	 */
	public static final String OPEN = "OPEN";
	public static final String SAVE = "SAVE";
	public static final String SAVE_AS = "SAVE_AS";
	/**
	 * The digits and underscores are part of the key, so its bundle entries read, for example,
	 * CMD_NAME_SAVE_AS_VERSION1_0_0, and its handler is handleSaveAsVersion1_0_0.
	 */
	public static final String SAVE_AS_VERSION1_0_0 = "SAVE_AS_VERSION1_0_0";
	public static final String PRINT = "PRINT";
	public static final String PRINT_PREVIEW = "PRINT_PREVIEW";
	/**
	 * Its handler is handlePageSetup, not a name built from the id, so searching for the id's stem
	 * will not find it.
	 */
	public static final String PRINT_SETUP = "PRINT_SETUP";
	public static final String CLOSE = "CLOSE";
	// Edit
	public static final String UNDO = "UNDO";
	public static final String REDO = "REDO";
	public static final String CUT = "CUT";
	public static final String COPY = "COPY";
	public static final String PASTE = "PASTE";
	public static final String DELETE = "DELETE";
	/**
	 * Separate from PROJECT_OPTIONS and ONLINE_OPTIONS: the three ids map to handleOptions,
	 * handleProjectOptions and handleOnlineOptions.
	 */
	public static final String OPTIONS = "OPTIONS";
	// Project
	public static final String CREATE_JOB = "CREATE_JOB";
	/**
	 * Mapped to handleConfigureJob, while OPEN_JOB maps to handleOpenJob.
	 */
	public static final String OPEN_JOB = "OPEN_JOB";
	public static final String VIEW_ONLINE_JOB_DATA = "VIEW_ONLINE_JOB_DATA";
	/**
	 * Mapped to handleNewConnection; CREATE_ETHIPCONNECTION likewise maps to
	 * handleNewEthIPConnection rather than a Create name.
	 */
	public static final String CREATE_CONNECTION = "CREATE_CONNECTION";
	public static final String OPEN_CONNECTION = "OPEN_CONNECTION";
	public static final String VIEW_ONLINE_CONNECTION_DATA = "VIEW_ONLINE_CONNECTION_DATA";
	/**
	 * Mapped to handleApplyConnDataAsFilter.
	 */
	public static final String APPLY_AS_FILTER = "APPLY_AS_FILTER";
	public static final String CREATE_ETHIPCONNECTION = "CREATE_ETHIPCONNECTION";
	public static final String OPEN_ETHIPCONNECTION = "OPEN_ETHIPCONNECTION";
	public static final String VIEW_ONLINE_ETHIPCONNECTION_DATA = "VIEW_ONLINE_ETHIPCONNECTION_DATA";
	public static final String PROPERTIES = "PROPERTIES";
	public static final String PROJECT_OPTIONS = "PROJECT_OPTIONS";
	/**
	 * MODBUS, RAW, UDP and ETHERNETIP map to handleModbusSettings, handleRawSettings,
	 * handleUDPSettings and handleEthernetIPSettings.
	 */
	public static final String MODBUS = "MODBUS";
	public static final String RAW = "RAW";
	public static final String UDP = "UDP";
	public static final String ETHERNETIP = "ETHERNETIP";
	// Online
	public static final String CONNECT = "CONNECT";
	/**
	 * Its handler name is spelled handleDisConnect, with a capital C, and the table entry must
	 * match that spelling.
	 */
	public static final String DISCONNECT = "DISCONNECT";
	public static final String GO_ONLINE = "GO_ONLINE";
	public static final String GO_OFFLINE = "GO_OFFLINE";
	public static final String DOWNLOAD = "DOWNLOAD";
	/**
	 * Mapped to handleUploadProject, unlike the card upload ids, which map to the
	 * handleUpload...LogFile methods.
	 */
	public static final String UPLOAD = "UPLOAD";
	public static final String OPEN_HARDWARE_PROJECT = "OPEN_HARDWARE_PROJECT";
	/**
	 * START_DYNAMIC_DATA and STOP_DYNAMIC_DATA map to handleStartDynamicDataDisplay and
	 * handleStopDynamicDataDisplay.
	 */
	public static final String START_DYNAMIC_DATA = "START_DYNAMIC_DATA";
	public static final String STOP_DYNAMIC_DATA = "STOP_DYNAMIC_DATA";
	public static final String RESET_RESPONSE_TIMES = "RESET_RESPONSE_TIMES";
	public static final String VIEW_ERROR_STACK = "VIEW_ERROR_STACK";
	public static final String STOP_ERROR_STACK = "STOP_ERROR_STACK";
	public static final String SCAN_NETWORK = "SCAN_NETWORK";
	public static final String ONLINE_OPTIONS = "ONLINE_OPTIONS";
	// Card
	public static final String VIEW_HARDWARE_VERSION = "VIEW_HARDWARE_VERSION";
	public static final String VIEW_FIRMWARE = "VIEW_FIRMWARE";
	public static final String DOWNLOAD_FIRMWARE = "DOWNLOAD_FIRMWARE";
	public static final String DOWNLOAD_DRIVER = "DOWNLOAD_DRIVER";
	public static final String DOWNLOAD_AND_EXECUTE = "DOWNLOAD_AND_EXECUTE";
	public static final String RESET_CARD = "RESET_CARD";
	public static final String UPLOAD_GENERAL_LOG_FILE = "UPLOAD_GENERAL_LOG_FILE";
	public static final String UPLOAD_ETHERNETIP_LOG_FILE = "UPLOAD_ETHERNETIP_LOG_FILE";
	public static final String UPLOAD_ERROR_STACK_LOG_FILE = "UPLOAD_ERROR_STACK_LOG_FILE";
	// Help
	public static final String HELP = "HELP";
	/**
	 * Has its own handler, handleContextHelp, separate from the handleHelp used for HELP.
	 */
	public static final String CONTEXT_HELP = "CONTEXT_HELP";
	public static final String ABOUT = "ABOUT";

	/**
	 * For each command id: the id, the method names and the class names
	 * (blank separated, the first of each is used).
	 */
	public static final String[][] COMMAND_METHODS = {
		{ NEW, "handleNew", MAIN_FRAME },
		{ OPEN, "handleOpen", MAIN_FRAME },
		{ SAVE, "handleSave", MAIN_FRAME },
		{ SAVE_AS, "handleSaveAs", MAIN_FRAME },
		{ SAVE_AS_VERSION1_0_0, "handleSaveAsVersion1_0_0", MAIN_FRAME },
		{ PRINT, "handlePrint", MAIN_FRAME },
		{ PRINT_PREVIEW, "handlePrintPreview", MAIN_FRAME },
		{ PRINT_SETUP, "handlePageSetup", MAIN_FRAME },
		{ CLOSE, "handleClose", MAIN_FRAME },
		{ UNDO, "handleUndo", MAIN_FRAME },
		{ REDO, "handleRedo", MAIN_FRAME },
		{ CUT, "handleCut", MAIN_FRAME },
		{ COPY, "handleCopy", MAIN_FRAME },
		{ PASTE, "handlePaste", MAIN_FRAME },
		{ DELETE, "handleDelete", MAIN_FRAME },
		{ OPTIONS, "handleOptions", MAIN_FRAME },
		{ CREATE_JOB, "handleConfigureJob", MAIN_FRAME },
		{ OPEN_JOB, "handleOpenJob", MAIN_FRAME },
		{ VIEW_ONLINE_JOB_DATA, "handleViewOnlineJobData", MAIN_FRAME },
		{ CREATE_CONNECTION, "handleNewConnection", MAIN_FRAME },
		{ OPEN_CONNECTION, "handleOpenConnection", MAIN_FRAME },
		{ VIEW_ONLINE_CONNECTION_DATA, "handleViewOnlineConnectionData", MAIN_FRAME },
		{ APPLY_AS_FILTER, "handleApplyConnDataAsFilter", MAIN_FRAME },
		{ CREATE_ETHIPCONNECTION, "handleNewEthIPConnection", MAIN_FRAME },
		{ OPEN_ETHIPCONNECTION, "handleOpenEthIPConnection", MAIN_FRAME },
		{ VIEW_ONLINE_ETHIPCONNECTION_DATA, "handleViewOnlineEthIPConnectionData", MAIN_FRAME },
		{ PROPERTIES, "handleProperties", MAIN_FRAME },
		{ PROJECT_OPTIONS, "handleProjectOptions", MAIN_FRAME },
		{ MODBUS, "handleModbusSettings", MAIN_FRAME },
		{ RAW, "handleRawSettings", MAIN_FRAME },
		{ UDP, "handleUDPSettings", MAIN_FRAME },
		{ ETHERNETIP, "handleEthernetIPSettings", MAIN_FRAME },
		{ CONNECT, "handleConnect", MAIN_FRAME },
		{ DISCONNECT, "handleDisConnect", MAIN_FRAME },
		{ GO_ONLINE, "handleGoOnline", MAIN_FRAME },
		{ GO_OFFLINE, "handleGoOffline", MAIN_FRAME },
		{ DOWNLOAD, "handleDownload", MAIN_FRAME },
		{ UPLOAD, "handleUploadProject", MAIN_FRAME },
		{ OPEN_HARDWARE_PROJECT, "handleOpenHardwareProject", MAIN_FRAME },
		{ START_DYNAMIC_DATA, "handleStartDynamicDataDisplay", MAIN_FRAME },
		{ STOP_DYNAMIC_DATA, "handleStopDynamicDataDisplay", MAIN_FRAME },
		{ RESET_RESPONSE_TIMES, "handleResetResponseTimes", MAIN_FRAME },
		{ VIEW_ERROR_STACK, "handleViewErrorStack", MAIN_FRAME },
		{ STOP_ERROR_STACK, "handleStopErrorStack", MAIN_FRAME },
		{ SCAN_NETWORK, "handleScanNetwork", MAIN_FRAME },
		{ ONLINE_OPTIONS, "handleOnlineOptions", MAIN_FRAME },
		{ VIEW_HARDWARE_VERSION, "handleViewHardwareVersion", MAIN_FRAME },
		{ VIEW_FIRMWARE, "handleViewFirmware", MAIN_FRAME },
		{ DOWNLOAD_FIRMWARE, "handleDownloadFirmware", MAIN_FRAME },
		{ DOWNLOAD_DRIVER, "handleDownloadDriver", MAIN_FRAME },
		{ DOWNLOAD_AND_EXECUTE, "handleDownloadAndExecute", MAIN_FRAME },
		{ RESET_CARD, "handleResetCard", MAIN_FRAME },
		{ UPLOAD_GENERAL_LOG_FILE, "handleUploadGeneralLogFile", MAIN_FRAME },
		{ UPLOAD_ETHERNETIP_LOG_FILE, "handleUploadEthernetIPLogFile", MAIN_FRAME },
		{ UPLOAD_ERROR_STACK_LOG_FILE, "handleUploadErrorStackLogFile", MAIN_FRAME },
		{ HELP, "handleHelp", MAIN_FRAME },
		{ CONTEXT_HELP, "handleContextHelp", MAIN_FRAME },
		{ ABOUT, "handleAbout", MAIN_FRAME },
	};
}
