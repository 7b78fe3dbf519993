/*
 * Binds one SWT menu item to a Command in both directions: selecting the item pushes its check
 * state into the command and executes it, and command changes flow back through the Observer
 * callback. Updates are queued to the display thread, where a runnable copies the enabled and
 * selected state onto the item.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class CommandMenuItem implements Observer, SelectionListener {
    /**
     * Item that is configurable by an outside handler.
     */
    public MenuItem menuItem;

    /**
     * Handler
     */
    public Command command;

    /**
     * Inner class for Async update
     */
    protected class MenuItemSyncRunnable implements Runnable {
        public Command command;

        public MenuItemSyncRunnable(Command command) {
            this.command = command;
        }

        /**
         * Run.
         */
        public void run() {
            // The runnable runs later on the UI thread, when the item may already be disposed.
            if (!menuItem.isDisposed()) {
                // Only check and radio items show a selection, so push items get just the enabled
                // state.
                if ((menuItem.getStyle() & SWT.CHECK) != 0
                        || (menuItem.getStyle() & SWT.RADIO) != 0) {
                    menuItem.setSelection(command.isSelected());
                }
                menuItem.setEnabled(command.isEnabled());
            }
        }

    }

    /**
     * Creates the menu item for the command.
     * 
     */
    public CommandMenuItem(Menu menu, int style, Command command) {
        this.command = command;
        this.command.addObserver(this);
        menuItem = new MenuItem(menu, style);
        menuItem.setText(command.getText());
        menuItem.setImage(command.getImage());
        menuItem.addSelectionListener(this);
        menuItem.setData("name", command.getActionName());
        menuItem.setAccelerator(this.command.getAccelerator());
        menuItem.setEnabled(command.isEnabled());
    }

    public void setLabel(String label) {
    }

    /**
     * Update the view based on the command.
     * 
     * @param Observable
     *            the command that changed
     * @param Object
     *            ignored.
     */
    public void update(Observable value1, Object value2) {
        Command command = (Command) value1;
        // Commands may change on any thread, so widget access is handed to the default display's
        // event loop.
        Display.getDefault().asyncExec(new MenuItemSyncRunnable(command));
    }

    /** 
     * Handle execution of command associated with this menuItem
     */
    public void widgetSelected(SelectionEvent e) {
        if (((menuItem.getStyle() & SWT.CHECK) != 0)
                || (menuItem.getStyle() & SWT.RADIO) != 0) {
            // The item's new selection is stored first, so the command already sees it when
            // execute runs; setSelected also queues a refresh that writes the same value back.
            command.setSelected(menuItem.getSelection());
        }
        command.execute();
    }

    public void widgetDefaultSelected(SelectionEvent e) {
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }
}
