/*
 * Wraps an SWT Button created under the given parent at 100 by 27 pixels, passing text, layout
 * data and listeners through, plus a static helper that enlarges a button to a minimum size.
 */
package unnamed;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class ButtonWrapper{

	public Button button;

	public ButtonWrapper(Shell shell, Composite parent, int style, String label, String registryKey) {
		button = new Button(parent, style);
		button.setSize (100,27);
	}
	
	public Control getControl() {
		return button;
	}
	
	public void setButtonText(String text) {
		button.setText(text);
	}
	
	public String getButtonText() {
		return button.getText();
	}
		
	public void setButtonLayoutData(Object layoutData) {
		button.setLayoutData(layoutData);
	}

	//adds a listener to an ButtonWrapper object
	public void addButtonListener(int eventType, Listener listener) {		
		button.addListener(eventType, listener);
	}
	
	//resizes the button to at least the minimum width and height
	public static void fitButtonSize(Button button) {
		int minHeight = 23;
		int minWidth = 75;
		// The minimums go in as size hints, and the max calls then keep each side at least 75 by
		// 23, so a computed 60 by 20 becomes 75 by 23.
		Point minSize = button.computeSize(minWidth, minHeight);
		button.setSize(Math.max(minSize.x, minWidth), Math.max(minSize.y, minHeight));
	}

}
