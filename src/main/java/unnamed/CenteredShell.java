package unnamed;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class CenteredShell {

	public Shell shell; 		
	
	/**
	 * Call this on the UI thread after shell is set; Display.getCurrent() is null on other
	 * threads.
	 */
	public void centerOnScreen() {
		// Get the dimensions of the screen
		int screenWidth = Display.getCurrent().getClientArea().width;
		int screenHeight = Display.getCurrent().getClientArea().height;
		// Determine the dimensions of the shell
		Point shellSize = shell.getSize();
		int shellWidth = shellSize.x;
		int shellHeight = shellSize.y;
		//Calculate the shell's x, y position
		int x = (screenWidth - shellWidth) / 2;
        int y = (screenHeight - shellHeight) / 2;
		//Move the shell to the location
        shell.setLocation(x, y);
	}

}
