package unnamed;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * Watches the licence tooltip: closes it once the mouse has left the
 * licence icon and the tooltip, else looks again a little later.
 */
public class TooltipBody implements Runnable {

	private static final int CHECK_INTERVAL = 500;

	/**
	 * Runs on the display thread and reschedules itself every 500 ms while the mouse stays over
	 * the icon or the tooltip.
	 */
	public void run() {
		TooltipShell tooltip = LicenseIconPanel.getTooltipShellRef();
		if (tooltip == null || tooltip.isDisposed()) {
			// Clears the stored tooltip reference, so a later tooltip starts afresh.
			LicenseIconPanel.setTooltipShellAndGet(null);
			return;
		}
		Display display = Display.getCurrent();
		Point cursor = display.getCursorLocation();
		Label icon = LicenseIconPanel.getIconLabel(LicenseIconPanel.getInstance());
		// The icon's bounds are relative to its parent, so the cursor is converted first. The
		// tooltip is a shell, whose bounds are compared with the display cursor directly.
		boolean overIcon = icon != null && !icon.isDisposed()
				&& icon.getBounds().contains(icon.getParent().toControl(cursor));
		boolean overTooltip = tooltip.shell.getBounds().contains(cursor);
		if (overIcon || overTooltip) {
			display.timerExec(CHECK_INTERVAL, this);
		} else {
			tooltip.setVisible(false);
			tooltip.close();
			LicenseIconPanel.setTooltipShellAndGet(null);
		}
	}
}
