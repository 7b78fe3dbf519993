package unnamed;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;

public class TableTreeContextMenu {

	private MenuManager _connectionMenu;
	private MenuManager _auxMenu;
	private MenuManager _sendMenu;
	private MenuManager _receiveMenu;
	private MenuManager _spareMenu;
	private MenuManager _receiveSubMenu;
	private MenuManager _tableMenu;
	private MenuManager _rootMenu;
	private MenuManager _jobExtraMenu;

	private MenuManager _sendSourceMenu;
	private MenuManager _sendDestinationMenu;
	private MenuManager _receiveSourceMenu;
	private MenuManager _receiveDestinationMenu;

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
	private Separator _separator = new Separator(); 
	private ViewOnlineJobDataAction viewOnlineJobDataAction;
	private ViewOnlineConnectionDataAction viewOnlineConnectionDataAction;
	private ViewOnlineEthIpConnectionDataAction viewOnlineEthIpConnectionDataAction;

	
	public TableTreeContextMenu() {
		_tableMenu = new MenuManager();
		_rootMenu = new MenuManager();		
		_auxMenu = new MenuManager();
		_connectionMenu = new MenuManager();		
		_sendMenu = new MenuManager();
		_receiveMenu = new MenuManager();
		_spareMenu = new MenuManager();
		_receiveSubMenu = new MenuManager();
		_jobExtraMenu = new MenuManager();
		
		_sendSourceMenu = new MenuManager();
		_sendDestinationMenu = new MenuManager();
		_receiveSourceMenu = new MenuManager();
		_receiveDestinationMenu = new MenuManager();
	}
	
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
	
	public void disableDeleteConnectionAlso() {
		_createConnectionAction.setEnabled(false);
	}	

	public void enableNewEthIPConnectionAction() {
		createEthIpConnectionAction.setEnabled(true);		
	}
	
	public void disableNewEthIPConnectionAction() {
		createEthIpConnectionAction.setEnabled(false);		
	}	

	public void buildTableMenu() {
		_tableMenu.removeAll();
		_tableMenu.add(_createJobAction);
		_tableMenu.add(_separator);
		_tableMenu.add(_pasteAction);
	}
	
	public void buildRootMenu() {
		_rootMenu.add(_createConnectionAction);
		_rootMenu.add(_separator);
		_rootMenu.add(_cutAction);
		_rootMenu.add(_copyAction);
		_rootMenu.add(_pasteAction);
		_rootMenu.add(_separator);
		_rootMenu.add(_deleteAction);
		_rootMenu.add(_separator);
		_rootMenu.add(_separator);
		_rootMenu.add(openJobAction);
		_rootMenu.add(viewOnlineJobDataAction);
	}
	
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
	
	public void buildSendMenu() {
		_sendMenu.add(createEthIpConnectionAction);
		_sendMenu.add(_separator);
		_sendMenu.add(_pasteAction);
	}
	
	public void buildReceiveMenu() {
		_receiveMenu.add(_cutAction);
		_receiveMenu.add(_copyAction);
		_receiveMenu.add(_pasteAction);
		_receiveMenu.add(_separator);
		_receiveMenu.add(_deleteAction);
		_receiveMenu.add(_separator);
		_receiveMenu.add(openEthIpConnectionAction);
		_receiveMenu.add(_separator);
		_receiveMenu.add(viewOnlineEthIpConnectionDataAction);
		_receiveMenu.add(applyAsFilterAction);
	}
	
	public void buildReceiveSubMenu() {
		_receiveSubMenu.add(openEthIpConnectionAction);
		_receiveSubMenu.add(_separator);
		_receiveSubMenu.add(viewOnlineEthIpConnectionDataAction);
		_receiveSubMenu.add(applyAsFilterAction);
	}

	public void buildJobExtraMenu() {
		_jobExtraMenu.add(_propertiesAction);
	}

	public void disableNewConnectionAlso() {
		_createJobAction.setEnabled(false);
	}

	public void disableSendAlso() {
		createEthIpConnectionAction.setEnabled(false);
	}

	public void resetForNoSelection() {
		_createConnectionAction.setEnabled(false);
		_cutAction.setEnabled(false);
		_copyAction.setEnabled(true);
		_pasteAction.setEnabled(false);
		_deleteAction.setEnabled(false);
	}
	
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
	
	public void disableAllConnectionActions() {
		_createConnectionAction.setEnabled(false);;
		openConnectionAction.setEnabled(false);
		_cutAction.setEnabled(false);
		_copyAction.setEnabled(false);
		_pasteAction.setEnabled(false);
		_deleteAction.setEnabled(false);
	}

	public void updateTableTreeMenu() {
		_tableMenu.update(true);
		_rootMenu.update(true);
		_connectionMenu.update(true);
		_sendMenu.update(true);
		_receiveMenu.update(true);
		_receiveSubMenu.update(true);
		_jobExtraMenu.update(true);
	}

	public void addSendSourceMenu() {
		_sendSourceMenu.add(modbusAction);
	}

	public void addSendDestinationMenu() {
		_sendDestinationMenu.add(rawAction);
	}

	public void addReceiveSourceMenu() {
		_receiveSourceMenu.add(udpAction);
	}

	public void addReceiveDestinationMenu() {
		_receiveDestinationMenu.add(ethernetIpAction);
	}

	public MenuManager getRootMenu() {
		return _rootMenu;
	}

	public MenuManager getTableMenu() {
		return _tableMenu;
	}

	public MenuManager getConnectionMenu() {
		return _connectionMenu;
	}

	public MenuManager getSendMenu() {
		return _sendMenu;
	}

	public MenuManager getReceiveMenu() {
		return _receiveMenu;
	}

	public MenuManager getSpareMenu() {
		return _spareMenu;
	}

	public MenuManager getReceiveSubMenu() {
		return _receiveSubMenu;
	}

	public MenuManager getJobExtraMenu() {
		return _jobExtraMenu;
	}

	public MenuManager getSendSourceMenu() {
		return _sendSourceMenu;
	}

	public MenuManager getSendDestinationMenu() {
		return _sendDestinationMenu;
	}

	public MenuManager getReceiveSourceMenu() {
		return _receiveSourceMenu;
	}

	public MenuManager getReceiveDestinationMenu() {
		return _receiveDestinationMenu;
	}

}
