/*
 * Builds the tree's right-click menus from one shared set of JFace actions and switches those
 * actions on and off. The constructor creates only the menu managers. initActions must run before
 * any enable, disable or build method, because all of them use the action fields it fills. One
 * action instance can sit in several menus, so enabling or disabling it changes every menu that
 * holds it. updateTableTreeMenu refreshes the menus after such changes, and callers get the built
 * menus through the getters.
 */
package unnamed;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;

public class TableTreeContextMenu {

	/**
	 * Each menu manager is filled by its own build or add method and handed out by a getter.
	 */
	private MenuManager _connectionMenu;
	private MenuManager _auxMenu;
	private MenuManager _scannerConnectionsMenu;
	private MenuManager _scannerConnectionMenu;
	private MenuManager _adapterConnectionsMenu;
	private MenuManager _adapterConnectionMenu;
	private MenuManager _jobsMenu;
	private MenuManager _jobMenu;
	private MenuManager _projectMenu;

	private MenuManager _modbusMenu;
	private MenuManager _rawMenu;
	private MenuManager _udpMenu;
	private MenuManager _ethernetIPMenu;

	/**
	 * Actions are shared between menus, so one setEnabled call affects each menu that contains
	 * that action.
	 */
	private CreateJobAction	_createJobAction;
	private OpenJobAction openJobAction;
	private ModbusAction modbusAction;
	private RawAction rawAction;
	private UdpAction udpAction;
	private EthernetIpAction ethernetIpAction;
	private CreateConnectionAction _createConnectionAction;
	private OpenConnectionAction openConnectionAction;
	private CreateEthIpConnectionAction createEthIpConnectionAction;
	private OpenEthIpConnectionAction openEthIpConnectionAction;
	private CutAction _cutAction;
	private CopyAction _copyAction;
	private PasteAction _pasteAction;
	private DeleteAction _deleteAction;
	private ApplyAsFilterAction applyAsFilterAction;
	private PropertiesAction _propertiesAction;
	/**
	 * This single Separator instance is added to several menus, and more than once to the same
	 * menu.
	 */
	private Separator _separator = new Separator(); 
	private ViewOnlineJobDataAction viewOnlineJobDataAction;
	private ViewOnlineConnectionDataAction viewOnlineConnectionDataAction;
	private ViewOnlineEthIpConnectionDataAction viewOnlineEthIpConnectionDataAction;

	
	/**
	 * Creates only empty menu managers; the actions do not exist until initActions runs.
	 */
	public TableTreeContextMenu() {
		_jobsMenu = new MenuManager();
		_jobMenu = new MenuManager();		
		_auxMenu = new MenuManager();
		_connectionMenu = new MenuManager();		
		_scannerConnectionsMenu = new MenuManager();
		_scannerConnectionMenu = new MenuManager();
		_adapterConnectionsMenu = new MenuManager();
		_adapterConnectionMenu = new MenuManager();
		_projectMenu = new MenuManager();
		
		_modbusMenu = new MenuManager();
		_rawMenu = new MenuManager();
		_udpMenu = new MenuManager();
		_ethernetIPMenu = new MenuManager();
	}
	
	/**
	 * The three view-online actions and cut, copy and paste start disabled; every other action
	 * keeps the enabled state its constructor gives it.
	 */
	public void initActions() {
		_createJobAction = new CreateJobAction();
		openJobAction = new OpenJobAction();
		viewOnlineJobDataAction = new ViewOnlineJobDataAction();
		viewOnlineJobDataAction.setEnabled(false);
		_createConnectionAction = new CreateConnectionAction();
		openConnectionAction = new OpenConnectionAction();
		viewOnlineConnectionDataAction = new ViewOnlineConnectionDataAction();
		viewOnlineConnectionDataAction.setEnabled(false);
		createEthIpConnectionAction = new CreateEthIpConnectionAction();
		openEthIpConnectionAction = new OpenEthIpConnectionAction();
		viewOnlineEthIpConnectionDataAction = new ViewOnlineEthIpConnectionDataAction();
		viewOnlineEthIpConnectionDataAction.setEnabled(false);
		_cutAction = new CutAction();
		_cutAction.setEnabled(false);	
		_copyAction = new CopyAction();
		_copyAction.setEnabled(false);	
		_pasteAction = new PasteAction();
		_pasteAction.setEnabled(false);	
		_deleteAction = new DeleteAction();
		applyAsFilterAction = new ApplyAsFilterAction();
		_propertiesAction = new PropertiesAction();
		modbusAction = new ModbusAction();
		rawAction = new RawAction();
		udpAction = new UdpAction();
		ethernetIpAction = new EthernetIpAction();
	}
	
	public void enableCopyAction() {
		_copyAction.setEnabled(true);
	}
	
	public void enableCutAction() {
		_cutAction.setEnabled(true);		
	}
	
	public void enablePasteAction() {
		_pasteAction.setEnabled(true);		
	}
	public void enableDeleteAction() {
		_deleteAction.setEnabled(true);
	}
	public void enableNewJobAction() {
		_createJobAction.setEnabled(true);
	}
	
	public void enableNewConnectionAction() {
		_createConnectionAction.setEnabled(true);
	}
	
	public void enableEditJobAction() {
		openJobAction.setEnabled(true);	
	}
	
	public void enableEditConnectionAction() {
		openConnectionAction.setEnabled(true);
	}
	
	public void enableJobDataDisplayAction() {
		viewOnlineJobDataAction.setEnabled(true);
	}
	
	public void disableJobDataDisplayAction() {
		viewOnlineJobDataAction.setEnabled(false);
	}
	
	public void enableConnectionDataDisplayAction() {
		viewOnlineConnectionDataAction.setEnabled(true);		
	}
	
	public void disableConnectionDataDisplayAction() {
		viewOnlineConnectionDataAction.setEnabled(false);		
	}
	
	public void enableEthIPDataDisplayAction() {
		viewOnlineEthIpConnectionDataAction.setEnabled(true);
	}
	
	public void disableEthIPDataDisplayAction() {
		viewOnlineEthIpConnectionDataAction.setEnabled(false);
	}
	
	public void enableApplyAsFilterAction() {
		applyAsFilterAction.setEnabled(true);
	}
	
	public void disableCopyAction() {
		_copyAction.setEnabled(false);
	}
	
	public void disableCutAction() {
		_cutAction.setEnabled(false);
	}
	
	public void disablePasteAction() {
		_pasteAction.setEnabled(false);
	}
	public void disableDeleteAction() {
		_deleteAction.setEnabled(false);
	}
	
	public void disableNewJobAction() {
		_createJobAction.setEnabled(false);
	}
	
	public void disableEditJobAction() {
		openJobAction.setEnabled(false);
	}
	
	public void disableNewConnectionAction() {
		_createConnectionAction.setEnabled(false);
	}
	
	/**
	 * Only disables the create-connection action.
	 */
	public void setOnlineJobActions() {
		_createConnectionAction.setEnabled(false);
	}	

	public void enableNewEthIPConnectionAction() {
		createEthIpConnectionAction.setEnabled(true);		
	}
	
	public void disableNewEthIPConnectionAction() {
		createEthIpConnectionAction.setEnabled(false);		
	}	

	/**
	 * The only build method that clears its menu first, so calling it again does not add the
	 * entries twice. The other build and add methods append each time they run.
	 */
	public void buildTableMenu() {
		_jobsMenu.removeAll();
		_jobsMenu.add(_createJobAction);
		_jobsMenu.add(_separator);
		_jobsMenu.add(_pasteAction);
	}
	
	/**
	 * Fills the job menu with create connection, cut, copy and paste, delete, then the open-job
	 * and view-online-job-data actions, with separators between the groups.
	 */
	public void buildRootMenu() {
		_jobMenu.add(_createConnectionAction);
		_jobMenu.add(_separator);
		_jobMenu.add(_cutAction);
		_jobMenu.add(_copyAction);
		_jobMenu.add(_pasteAction);
		_jobMenu.add(_separator);
		_jobMenu.add(_deleteAction);
		_jobMenu.add(_separator);
		_jobMenu.add(_separator);
		_jobMenu.add(openJobAction);
		_jobMenu.add(viewOnlineJobDataAction);
	}
	
	/**
	 * Appends the connection entries to _connectionMenu; buildConnectionContextMenuAlt appends the
	 * same sequence to the same menu.
	 */
	public void buildConnectionContextMenu() {
		_connectionMenu.add(_cutAction);
		_connectionMenu.add(_copyAction);
		_connectionMenu.add(_separator);
		_connectionMenu.add(_deleteAction);
		_connectionMenu.add(_separator);
		_connectionMenu.add(openConnectionAction);
		_connectionMenu.add(_separator);
		_connectionMenu.add(viewOnlineConnectionDataAction);
		_connectionMenu.add(applyAsFilterAction);
	}
	
	public void buildConnectionContextMenuAlt() {
		_connectionMenu.add(_cutAction);
		_connectionMenu.add(_copyAction);
		_connectionMenu.add(_separator);
		_connectionMenu.add(_deleteAction);
		_connectionMenu.add(_separator);
		_connectionMenu.add(openConnectionAction);
		_connectionMenu.add(_separator);
		_connectionMenu.add(viewOnlineConnectionDataAction);
		_connectionMenu.add(applyAsFilterAction);
	}
	
	/**
	 * Fills _scannerConnectionsMenu with createEthIpConnectionAction and paste.
	 */
	public void buildSendMenu() {
		_scannerConnectionsMenu.add(createEthIpConnectionAction);
		_scannerConnectionsMenu.add(_separator);
		_scannerConnectionsMenu.add(_pasteAction);
	}
	
	/**
	 * Fills _scannerConnectionMenu with the edit actions, delete, openEthIpConnectionAction, the
	 * EthIp view-data action and apply-as-filter.
	 */
	public void buildReceiveMenu() {
		_scannerConnectionMenu.add(_cutAction);
		_scannerConnectionMenu.add(_copyAction);
		_scannerConnectionMenu.add(_pasteAction);
		_scannerConnectionMenu.add(_separator);
		_scannerConnectionMenu.add(_deleteAction);
		_scannerConnectionMenu.add(_separator);
		_scannerConnectionMenu.add(openEthIpConnectionAction);
		_scannerConnectionMenu.add(_separator);
		_scannerConnectionMenu.add(viewOnlineEthIpConnectionDataAction);
		_scannerConnectionMenu.add(applyAsFilterAction);
	}
	
	/**
	 * Fills _adapterConnectionMenu with the open, view-data and filter entries only; it has no
	 * cut, copy, paste or delete.
	 */
	public void buildReceiveSubMenu() {
		_adapterConnectionMenu.add(openEthIpConnectionAction);
		_adapterConnectionMenu.add(_separator);
		_adapterConnectionMenu.add(viewOnlineEthIpConnectionDataAction);
		_adapterConnectionMenu.add(applyAsFilterAction);
	}

	public void buildJobExtraMenu() {
		_projectMenu.add(_propertiesAction);
	}

	public void setOnlineJobsActions() {
		_createJobAction.setEnabled(false);
	}

	public void setOnlineScannerConnectionsActions() {
		createEthIpConnectionAction.setEnabled(false);
	}

	/**
	 * Disables create connection, cut, paste and delete, but leaves copy enabled.
	 */
	public void resetForNoSelection() {
		_createConnectionAction.setEnabled(false);
		_cutAction.setEnabled(false);
		_copyAction.setEnabled(true);
		_pasteAction.setEnabled(false);
		_deleteAction.setEnabled(false);
	}
	
	/**
	 * Gives the same settings as setReadOnlyContextMenu, plus a trace line on standard output:
	 * copy and apply-as-filter stay usable, while cut, paste and delete are disabled.
	 */
	public void setReadOnlyConnectionContextMenu() {
		System.out.println("<TableTreeContextMenu> : setReadOnlyConnectionContextMenu invoked");
		_cutAction.setEnabled(false);
		_copyAction.setEnabled(true);
		_pasteAction.setEnabled(false);
		_deleteAction.setEnabled(false);
		applyAsFilterAction.setEnabled(true);
	}
	
	public void setReadOnlyContextMenu() {
		_cutAction.setEnabled(false);
		_copyAction.setEnabled(true);
		_pasteAction.setEnabled(false);
		_deleteAction.setEnabled(false);
		applyAsFilterAction.setEnabled(true);
	}

	public void onEmptySelection() {
	}
	
	/**
	 * Disables create, open, cut, copy, paste and delete; the view-online and filter actions are
	 * left as they are.
	 */
	public void disableAllConnectionActions() {
		_createConnectionAction.setEnabled(false);;
		openConnectionAction.setEnabled(false);
		_cutAction.setEnabled(false);
		_copyAction.setEnabled(false);
		_pasteAction.setEnabled(false);
		_deleteAction.setEnabled(false);
	}

	/**
	 * Refreshes seven menus so changes in enabled state show up. _adapterConnectionsMenu,
	 * _modbusMenu, _rawMenu, _udpMenu and _ethernetIPMenu are not refreshed here.
	 */
	public void updateTableTreeMenu() {
		_jobsMenu.update(true);
		_jobMenu.update(true);
		_connectionMenu.update(true);
		_scannerConnectionsMenu.update(true);
		_scannerConnectionMenu.update(true);
		_adapterConnectionMenu.update(true);
		_projectMenu.update(true);
	}

	/**
	 * Each add method appends its single action to its own menu every time it is called.
	 */
	public void addSendSourceMenu() {
		_modbusMenu.add(modbusAction);
	}

	public void addSendDestinationMenu() {
		_rawMenu.add(rawAction);
	}

	public void addReceiveSourceMenu() {
		_udpMenu.add(udpAction);
	}

	public void addReceiveDestinationMenu() {
		_ethernetIPMenu.add(ethernetIpAction);
	}

	public MenuManager getJobMenu() {
		return _jobMenu;
	}

	public MenuManager getJobsMenu() {
		return _jobsMenu;
	}

	public MenuManager getConnectionMenu() {
		return _connectionMenu;
	}

	public MenuManager getScannerConnectionsMenu() {
		return _scannerConnectionsMenu;
	}

	public MenuManager getScannerConnectionMenu() {
		return _scannerConnectionMenu;
	}

	public MenuManager getAdapterConnectionsMenu() {
		return _adapterConnectionsMenu;
	}

	public MenuManager getAdapterConnectionMenu() {
		return _adapterConnectionMenu;
	}

	public MenuManager getProjectMenu() {
		return _projectMenu;
	}

	public MenuManager getModbusMenu() {
		return _modbusMenu;
	}

	public MenuManager getRawMenu() {
		return _rawMenu;
	}

	public MenuManager getUdpMenu() {
		return _udpMenu;
	}

	public MenuManager getEthernetIPMenu() {
		return _ethernetIPMenu;
	}

}
