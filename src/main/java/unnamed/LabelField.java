/*
 * Wraps one SWT Label created on parent with the given style. Text reads and writes pass through
 * to it, and getControl and getLabel return the same label.
 */
package unnamed;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class LabelField {

	public LabelField(Shell shell, Composite parent, int style, String tag,
			String location) {
		label = new Label(parent, style);
	}

	public Control getControl() {
		return this.label;
	}

	public Label getLabel() {
		return this.label;
	}

	public String getText() {
		return this.label.getText();
	}

	public void setText(String text) {
		this.label.setText(text);
	}

	public Label label;
}
