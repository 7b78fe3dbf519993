/*
 * Builds two JFace context menus, one for adapter rows and one for connection rows, which share
 * single action instances. createActions must run before any method other than the constructor,
 * the getters and removeAllActions, because the others use the action fields. Calling
 * removeAllActions, then addCommonActions, then addConnectionActions puts copy and a separator at
 * the top of both menus, followed by the open, view and filter entries. clearState and
 * refreshState then switch the actions off or on as a group.
 */
package unnamed;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;

/**
 * Context menus of the online tables of connected clients and EtherNet/IP adapter connections.
 */
public class ConnectionContextMenu {

	private MenuManager _adapterMenu;
	private MenuManager _connectionMenu;

	/**
	 * The copy and apply-as-filter actions are each one object added to both menus, so setEnabled
	 * on either changes both menus at once.
	 */
	private CopyAction _copyAction;
	private OpenConnectionAction openConnectionAction;
	private OpenEthIpConnectionAction openEthIpConnectionAction;
	private ViewOnlineConnectionDataAction viewOnlineConnectionDataAction;
	private ViewOnlineEthIpConnectionDataAction viewOnlineEthIpConnectionDataAction;
	private ApplyAsFilterAction applyAsFilterAction;

	public ConnectionContextMenu() {
		_adapterMenu = new MenuManager();
		_connectionMenu = new MenuManager();
	}

	public void createActions() {
		_copyAction = new CopyAction();
		openConnectionAction = new OpenConnectionAction();
		openEthIpConnectionAction = new OpenEthIpConnectionAction();
		viewOnlineConnectionDataAction = new ViewOnlineConnectionDataAction();
		// Both view-online-data actions start disabled. Only enableDynamicDataActions switches
		// them on; refreshState leaves them as they are.
		viewOnlineConnectionDataAction.setEnabled(false);
		viewOnlineEthIpConnectionDataAction = new ViewOnlineEthIpConnectionDataAction();
		viewOnlineEthIpConnectionDataAction.setEnabled(false);
		applyAsFilterAction = new ApplyAsFilterAction();
	}

	public void addAdapterActions() {
		_adapterMenu.add(openEthIpConnectionAction);
		_adapterMenu.add(new Separator());
		_adapterMenu.add(viewOnlineEthIpConnectionDataAction);
		_adapterMenu.add(applyAsFilterAction);
	}

	/**
	 * Every add call appends, so clearing both menus first keeps entries from appearing twice when
	 * the menus are filled again.
	 */
	public void removeAllActions() {
		_adapterMenu.removeAll();
		_connectionMenu.removeAll();
	}

	public void addCommonActions() {
		_adapterMenu.add(_copyAction);
		_adapterMenu.add(new Separator());
		_connectionMenu.add(_copyAction);
		_connectionMenu.add(new Separator());
	}

	public void addConnectionActions() {
		// This also fills the adapter menu, so calling addAdapterActions separately as well would
		// add its entries a second time.
		addAdapterActions();
		_connectionMenu.add(openConnectionAction);
		_connectionMenu.add(new Separator());
		_connectionMenu.add(viewOnlineConnectionDataAction);
		_connectionMenu.add(applyAsFilterAction);
	}

	public void enableDynamicDataActions() {
		viewOnlineConnectionDataAction.setEnabled(true);
		viewOnlineEthIpConnectionDataAction.setEnabled(true);
	}

	public void disableDynamicDataActions() {
		viewOnlineConnectionDataAction.setEnabled(false);
		viewOnlineEthIpConnectionDataAction.setEnabled(false);
	}

	public void updateDynamicDataActions() {
		// update(true) forces each manager to refresh its items, so enabled states that have just
		// changed are shown.
		_adapterMenu.update(true);
		_connectionMenu.update(true);
	}

	public void clearState() {
		_copyAction.setEnabled(false);
		openConnectionAction.setEnabled(false);
		openEthIpConnectionAction.setEnabled(false);
		applyAsFilterAction.setEnabled(false);
		disableDynamicDataActions();
	}

	public void refreshState() {
		// Re-enables copy, open and filter only; the two view-online-data actions keep whatever
		// enableDynamicDataActions or disableDynamicDataActions last set.
		_copyAction.setEnabled(true);
		openConnectionAction.setEnabled(true);
		openEthIpConnectionAction.setEnabled(true);
		applyAsFilterAction.setEnabled(true);
		updateDynamicDataActions();
	}

	public MenuManager getAdapterMenuManager() {
		return _adapterMenu;
	}

	public MenuManager getConnectionMenuManager() {
		return _connectionMenu;
	}
}
