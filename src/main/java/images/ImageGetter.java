package images;

import java.io.InputStream;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Anchor class of the application images: the gif files lie in this package
 * and are read with ImageGetter.class.getResourceAsStream(name).
 */
public class ImageGetter {

	public ImageGetter() {
	}

	/**
	 * Loads the named image of this package.
	 * @param name the file name of the image, e.g. "Portrait.gif"
	 * @return the image, created on the current display
	 */
	public Image getImage(String name) {
		// A name without a leading slash resolves inside this package.
		InputStream is = ImageGetter.class.getResourceAsStream(name);
		// Display.getCurrent() is set only on the UI thread.
		return new Image(Display.getCurrent(), is);
	}
}
