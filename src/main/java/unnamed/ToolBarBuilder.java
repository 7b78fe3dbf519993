package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Builds a flat ToolBar from a whitespace-separated key list in the resource bundle.
 */
public class ToolBarBuilder {

	//	Associated toolbar
	public ToolBar toolBar;

	public String label;
	public String tooltip;

	public String resourceKey;

	public ToolBarBuilder(Composite parent, String key) {
		toolBar = new ToolBar(parent, SWT.FLAT);
		this.resourceKey = key;
		// Items are created during construction, so the resource key must be resolvable by then.
		populateItems();
	}

	/**
	 * Method getToolBar.
	 * 
	 * @return ToolBar
	 */
	public ToolBar getToolBar() {
		return toolBar;
	}

	/**
	 * Populate the toolbar from the resource bundle.
	 */
	public void populateItems() {
		String menuDef =
			PilzResourceManager.instance().getResourceString(resourceKey, false);
		String[] passedItems = StringUtil.split(menuDef);

		for (int i = 0; i < passedItems.length; i++) {
			// "-" makes a separator, MNU_X a drop-down, CHK_X a check item; anything else is a
			// push item. There is no RDO_ case, so such keys are looked up whole as push items.
			if (passedItems[i].equals("-")) {
				new ToolItem(toolBar, SWT.SEPARATOR);

			} else if (passedItems[i].startsWith("MNU_")) {
				addMenuItem(passedItems[i]);
			} else if (passedItems[i].startsWith("CHK_")) {
				addCheckItem(passedItems[i]);
			} else {
				addCommandItem(passedItems[i]);
			}
		}
	}

	public void addCommandItem(String key) {
		Command handler = CommandRegistry.getInstance().findHandler(key);

		new CommandToolItem(toolBar, SWT.PUSH, handler);
	}

	/**
	 * Add a menu that will be popped up when a toolItem with this menu is
	 * pressed.
	 * <p>
	 * Keys are of the form MNU_ITEM. The command is looked up by ITEM and the
	 * menu is built from the resource MNU_ITEM.
	 */
	public void addMenuItem(String key) {
		//Create an item in the menu.
		String handlerKey = key.substring("MNU_".length());
		// The command is found by X, while the drop-down menu is built from the full MNU_X key.
		Command handler = CommandRegistry.getInstance().findHandler(handlerKey);
		//Create in the menu populated from the same key...
		new CommandToolItem(toolBar, SWT.DROP_DOWN, handler, key);
	}

	/**
	 * 
	 * @param key
	 *            Keys are of the form CHK_ITEM. The command is looked up by
	 *            ITEM.
	 */
	public void addCheckItem(String key) {
		String handlerKey = key.substring("CHK_".length());
		Command handler = CommandRegistry.getInstance().findHandler(handlerKey);
		new CommandToolItem(toolBar, SWT.CHECK, handler);
	}

	public void refresh() {
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String l) {
		label = l;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String t) {
		tooltip = t;
	}

}
