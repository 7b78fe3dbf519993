package unnamed;

import java.util.Observable;
import java.util.Observer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Binds a Command to a ToolItem. For drop-down items it also pops up a menu built from the menu
 * key.
 */
public class CommandToolItem implements Observer, SelectionListener, Listener {

	//Handler
	public Command command;

	//Item that is configurable by an outside handler.
	public ToolItem toolItem;

	//This menu for drop_down button if that is the case.
	public ToolBar toolBar;
	public MenuBuilder menu = null;

	/**
	 * Inner class for Async update
	 */
	protected class ToolItemSyncRunnable implements Runnable {
		public Command command;

		public ToolItemSyncRunnable(Command command) {
			this.command = command;
		}

		public void run() {
			// The item may have been disposed between queuing and running.
			if (!toolItem.isDisposed()) {
				if ((toolItem.getStyle() & SWT.CHECK) != 0
					|| (toolItem.getStyle() & SWT.RADIO) != 0) {
					toolItem.setSelection(command.isSelected());
				}
				
				toolItem.setEnabled(command.isEnabled());
			}
		}
	}

	/**
	 * Creates the tool item for the command.
	 */
	public CommandToolItem(ToolBar toolBar, int style, Command command) {

		this.command = command;
		this.command.addObserver(this);
		this.toolBar = toolBar;
		toolItem = new ToolItem(toolBar, style);
		toolItem.setImage(command.getImage());
		toolItem.setDisabledImage(command.getDisabledImage());
		toolItem.setToolTipText(this.command.getTooltip());
		toolItem.addSelectionListener(this);
		toolItem.setEnabled(command.isEnabled());
		// Data is stored unkeyed here, while menu items use the "name" key.
		toolItem.setData(command.getActionName());
	}

	/**
	 * Overloaded constructor that has menu def to be used.
	 */
	public CommandToolItem(
		ToolBar toolBar,
		int style,
		Command command,
		String menuKey) {
		this(toolBar, style, command);
		// Only DROP_DOWN items get a menu. For other styles menuKey is ignored and menu stays
		// null.
		if (style == SWT.DROP_DOWN) {
			menu = new MenuBuilder(toolBar.getShell(), menuKey, menuKey, SWT.POP_UP);
			// A second Selection listener. handleEvent opens the popup for arrow clicks, and
			// widgetSelected skips them.
			toolItem.addListener(SWT.Selection, this);
		}
	}

	public void update(Observable value1, Object value2) {
		Command command = (Command) value1;
		Display.getDefault().asyncExec(new ToolItemSyncRunnable(command));
	}

	/**
	 * Handle execution of command associated with this toolItem
	 */
	public void widgetSelected(SelectionEvent e) {
		// Clicking the arrow of a drop-down only shows its menu; it does not run the command.
		if (e.detail == SWT.ARROW && menu != null) {
			return;
		}
		if ((((toolItem.getStyle() & SWT.CHECK) != 0)
			|| (toolItem.getStyle() & SWT.RADIO) != 0)
			&& e.detail != SWT.ARROW) {
			command.setSelected(toolItem.getSelection());
		}
		command.execute();
	}

	public void widgetDefaultSelected(SelectionEvent e) {
	}


	public ToolItem getToolItem() {
		return toolItem;
	}

	/**
	 * Used for drop_down button behaviour to pop up the correct menu.
	 */
	public void handleEvent(Event e) {
		// menu is non-null here because this listener is added only together with the menu.
		if (e.detail == SWT.ARROW) {
			Rectangle arrowBounds = toolItem.getBounds();
			// Anchors the menu at the item's bottom-left. Bounds (40,0,24,22) give (40,22) in
			// toolbar coordinates, which are then converted to display coordinates.
			Point toolBar_point = new Point( arrowBounds.x, arrowBounds.y + arrowBounds.height );
			Point menu_point = toolBar.toDisplay(toolBar_point);
			menu.getMenu().setLocation(menu_point);
			menu.getMenu().setVisible(true);
		}
	}

}
