/*
 * Wraps an SWT Text control for entering an address. In a multi-line field a verify listener turns
 * the Tab key into focus traversal instead of inserting a tab. getControl exposes the raw Text
 * control so callers can set layout data and focus on it.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class IpTextField {

	/**
	 * Moves focus to the next control and sets doit to false, so the tab is never inserted into
	 * the text.
	 */
	class TabKeyFilter implements VerifyListener {
		public void verifyText(VerifyEvent event) {
			if (event.keyCode == SWT.TAB) {
				text.traverse(SWT.TRAVERSE_TAB_NEXT);
				event.doit = false;
			}
		}
	}

	public IpTextField(Shell shell, Composite parent, int style, String tag,
			String location) {
		int editorStyle = style;
		text = new Text(parent, editorStyle);
		// The filter is attached only when the style includes SWT.MULTI, the case where Tab would
		// otherwise be typed into the field.
		if ((editorStyle & SWT.MULTI) != 0) {
			text.addVerifyListener(new TabKeyFilter());
		}
	}

	public Control getControl() {
		return this.text;
	}

	public String getText() {
		return this.text.getText();
	}

	public void setText(String address) {
		this.text.setText(address);
	}

	public void setTextLimit(int limit) {
		this.text.setTextLimit(limit);
	}

	public Text text;
}
