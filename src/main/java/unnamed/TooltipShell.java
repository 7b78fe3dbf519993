/*
 * Builds a tooltip window: a shell holding an info-coloured panel with a title label above a
 * content container. Callers move a control into the container with setContent, which sizes and
 * packs the shell; close skips a shell that is already disposed.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * A small shell with a title line and a content area, shown as a tooltip.
 */
public class TooltipShell extends CenteredShell {

	private Composite panel;
	private Label title;
	private Composite container;

	public TooltipShell(Display display, int style) {
		// shell is the inherited CenteredShell field and is assigned here.
		shell = new org.eclipse.swt.widgets.Shell(display, style);
		shell.setLayout(new GridLayout());
		panel = new Composite(shell, SWT.NONE);
		panel.setLayout(new GridLayout());
		panel.setLayoutData(new GridData(GridData.FILL_BOTH));
		panel.setBackground(display.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		title = new Label(panel, SWT.NONE);
		title.setBackground(panel.getBackground());
		container = new Composite(panel, SWT.NONE);
		container.setBackground(panel.getBackground());
	}

	public void setTitle(String text) {
		shell.setText(text);
		title.setText(text);
	}

	public Composite getPanel() {
		return panel;
	}

	public Composite getContainer() {
		return container;
	}

	public void setContent(Control content) {
		// Reparents the given control instead of building a new one. The container takes the
		// control's current size, and pack then fits the shell around panel, title and content.
		content.setParent(container);
		container.setSize(content.getSize());
		shell.pack();
	}

	public void setLocation(Point location) {
		shell.setLocation(location);
	}

	public void setVisible(boolean visible) {
		shell.setVisible(visible);
	}

	public boolean isDisposed() {
		return shell.isDisposed();
	}

	public void close() {
		if (!shell.isDisposed()) {
			shell.close();
		}
	}
}
