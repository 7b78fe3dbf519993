package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

/**
 * This class builds SWT Menus from configuration in the resource bundle.
 * 
 */
public class MenuBuilder {
    /**
     * Builds SWT menus from whitespace-separated key lists in the resource bundle.
     */
    public Menu menu = null;
    public String resourceKey = "";
    public Shell shell = null;

    protected class NoOpListener implements Listener {
        public NoOpListener() {
        }

        public void handleEvent(Event e) {
        }
    }

    /**
     * Construct the MenuBuilder. Reads in menu key from the resource bundle and
     * builds an SWT style menu.
     */
    public MenuBuilder(Shell shell, String key, String resourceKey, int style) {
        this.resourceKey = resourceKey;
        this.shell = shell;
        menu = new Menu(shell, style);
        // A BAR menu reads its top-level entries from resourceKey, and a POP_UP menu reads its
        // items from key. Other styles leave the menu empty.
        if (style == SWT.BAR) {
            populateItems();
            // Add a listener that does nothing
            menu.addListener(SWT.Paint, new NoOpListener());
        } else if (style == SWT.POP_UP) {
            // top is true, so items go straight into this menu instead of a new cascade.
            buildMenu(key, menu, true);
        }
    }

    /**
     * Returns the resource key.
     * 
     * @return String The resource key
     */
    public String getResourceKey() {
        return resourceKey;
    }

    /**
     * Populate the menu from the Resource Bundle (command keys)
     */
    public void populateItems() {
        String menuDef = PilzResourceManager.instance().getResourceString(
                resourceKey, false);
        // Every top-level entry becomes a cascade, whether or not it starts with MNU_.
        String[] passedItems = StringUtil.split(menuDef);
        for (int i = 0; i < passedItems.length; i++) {
            buildMenu(passedItems[i], menu, false);
        }
    }

    /**
     * Returns the menu that received the items. That is this.menu when top is true, else a new
     * drop-down menu under a cascade item in parentMenu.
     */
    public Menu buildMenu(String menuKey, Menu parentMenu, boolean top) {
        String[] itemNames = null;
        Menu childMenu = null;
        if (top) {
            childMenu = menu;
            itemNames = StringUtil.split(PilzResourceManager.instance()
                    .getResourceString(menuKey, false));
        } else {
            //If MenuKey looks like:
            //MNU_BLAH_CHILD_MENU then load its items and make it a cascade menu.
            //If key looks like: BLAH_CHILD_MENU then load
            //MNU_BLAH_CHILD_MENU and make it a cascade menu.
            if (menuKey.startsWith("MNU_")) {
                itemNames = StringUtil.split(PilzResourceManager.instance()
                        .getResourceString(menuKey, false));
                MenuItem menuItem = new MenuItem(parentMenu, SWT.CASCADE);
                // For example, MNU_FILE lists its items under MNU_FILE and takes its label from
                // CMD_NAME_FILE.
                String cleanKey = menuKey.substring("MNU_".length());
                menuItem.setText(PilzResourceManager.instance()
                        .getResourceString("CMD_NAME_" + cleanKey));
                // Cascade submenus must have DROP_DOWN style and belong to the same shell.
                childMenu = new Menu(shell, SWT.DROP_DOWN);
                menuItem.setMenu(childMenu);
            } else {
                //Create a menuItem and set the text from the NAME_ field
                MenuItem menuItem = new MenuItem(parentMenu, SWT.CASCADE);
                menuItem.setText(PilzResourceManager.instance()
                        .getResourceString("NAME_" + menuKey));
                //Build a Menu in a dropdown.
                childMenu = new Menu(shell, SWT.DROP_DOWN);
                menuItem.setMenu(childMenu);
                //Populate the menu with items from the MNU_ field
                itemNames = StringUtil.split(PilzResourceManager.instance()
                        .getResourceString("MNU_" + menuKey, false));
            }
        }
        // "-" makes a separator, MNU_ a nested cascade, CHK_ a check item and RDO_ a radio item;
        // anything else is a push item. The prefix is stripped before the command lookup, except
        // for push items.
        for (int i = 0; i < itemNames.length; i++) {
            if (itemNames[i].equals("-")) {
                new MenuItem(childMenu, SWT.SEPARATOR);
            } else if (itemNames[i].startsWith("MNU_")) {
                buildMenu(itemNames[i], childMenu, false);
            } else if (itemNames[i].startsWith("CHK_")) {
                addCheckItem(itemNames[i], childMenu);
            } else if (itemNames[i].startsWith("RDO_")) {
                addRadioItem(itemNames[i], childMenu);
            } else {
                addPlainItem(itemNames[i], childMenu);
            }
        }
        return childMenu;
    }

    /**
     * Adds a radio item for a key of the form RDO_ITEM.
     * 
     * @param key
     *            the item key.
     * @param menu
     *            the menu to add the item to.
     */
    private void addRadioItem(String key, Menu menu) {
        // RDO_ZOOM looks up the command ZOOM.
        String handlerKey = key.substring("RDO_".length());
        Command handler = CommandRegistry.getInstance().findHandler(handlerKey);
        PilzResourceManager.instance().getResourceString("HELPTAG_" + handlerKey,
                false);
        PilzResourceManager.instance().getResourceString(
                "HELPLOCATION_" + handlerKey, false);
        // The item is not stored. It stays reachable as the command's observer and the widget's
        // selection listener.
        new CommandMenuItem(menu, SWT.RADIO, handler);
    }

    /**
     * Adds a push item for the given key.
     * 
     * @param key
     *            the item key.
     * @param menu
     *            the menu to add the item to.
     */
    private void addPlainItem(String key, Menu menu) {
        String handlerKey = key;
        Command handler = CommandRegistry.getInstance().findHandler(handlerKey);
        PilzResourceManager.instance().getResourceString("HELPTAG_" + handlerKey,
                false);
        PilzResourceManager.instance().getResourceString(
                "HELPLOCATION_" + handlerKey, false);
        new CommandMenuItem(menu, SWT.PUSH, handler);
    }

    /**
     * Adds a check item for a key of the form CHK_ITEM.
     * 
     * @param key
     *            the item key.
     * @param menu
     *            the menu to add the item to.
     */
    public void addCheckItem(String key, Menu menu) {
        // CHK_GRID looks up the command GRID.
        String handlerKey = key.substring("CHK_".length());
        Command handler = CommandRegistry.getInstance().findHandler(handlerKey);
        PilzResourceManager.instance().getResourceString("HELPTAG_" + handlerKey,
                false);
        PilzResourceManager.instance().getResourceString(
                "HELPLOCATION_" + handlerKey, false);
        new CommandMenuItem(menu, SWT.CHECK, handler);
    }

    /**
     * Sets the item's text from the command.
     */
    public void setItemText(MenuItem item, Command handler) {
        item.setText(handler.getText());
    }

    /**
     * Shows or hides the menu.
     * 
     * @param visible
     *            whether the menu is visible.
     */
    public void setVisible(boolean visible) {
        menu.setVisible(visible);
    }

    public Menu getMenu() {
        return menu;
    }
}
