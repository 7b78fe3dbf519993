/*
 * Plays a GIF animation on an SWT canvas, driven from a background thread. The constructor loads
 * every frame of the GIF as a classpath resource next to images.ImageGetter, and adds a composite
 * holding the canvas to the parent shell. Once started, run posts one drawing task to the UI
 * thread every 250 ms. Each task advances frameIndex and paints that frame, so all index changes
 * happen on the UI thread. stopAnimation clears the running flag, which ends the loop after its
 * current sleep.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AnimatedGifThread extends Thread {
	private boolean running;
	private Canvas canvas;

	private Composite composite;

	private Image frameImage;
	private ImageLoader loader;
	private String gifPath;
	private int frameIndex;

	private Shell shell;
	private Shell parentShell;
	
	/**
	 * Resolved on first use and then shared by all instances; gifPath is looked up through this
	 * class's getResourceAsStream.
	 */
	public static Class imageGetterClass;

	/**
	 * 
	 * @param parentShell
	 * @param gifSource
	 */
	public AnimatedGifThread(Shell parentShell, String gifSource) {
		frameIndex = 0;

		this.parentShell = parentShell;
		shell = new Shell(this.parentShell, SWT.NONE);

		running = true;
		gifPath = gifSource;

		loader = new ImageLoader();
		if (imageGetterClass == null) imageGetterClass = loadClass("images.ImageGetter");
		// Fills loader.data with all frames; data[0] is read on the next line, so the GIF must
		// hold at least one frame.
		loader.load(imageGetterClass.getResourceAsStream(gifPath));
		frameImage = new Image(this.parentShell.getDisplay(), loader.data[0]);

		// Create a composite above the label
		composite = new Composite(parentShell, SWT.NONE);
		GridLayout compositeLayout = new GridLayout();
		composite.setLayout(compositeLayout);

		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.CENTER;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.widthHint = 300;
		composite.setLayoutData(gridData);

		GridData canvasGridData = new GridData();
		canvasGridData.horizontalAlignment = GridData.CENTER;
		canvasGridData.grabExcessHorizontalSpace = true;
		canvasGridData.grabExcessVerticalSpace = true;
		canvasGridData.widthHint = 250;

		canvas = new Canvas(composite, SWT.NONE);
		canvas.setLayoutData(canvasGridData);

	}

	/**
	 * Ends the animation loop
	 */
	public void stopAnimation() {
		running = false;
	}

	/*
	 * Overridden Thread run
	 */
	public void run() {
		while (running) {
			parentShell.getDisplay().asyncExec(new Runnable() {

				public void run() {
					// The index moves before drawing, so starting from 0 the first frame painted
					// is index 1; with 4 frames the order is 1, 2, 3, 0, 1, and a one-frame GIF
					// stays at 0.
					if (getFrameIndex(AnimatedGifThread.this) == getLoader(AnimatedGifThread.this).data.length - 1) {
						setFrameIndex(AnimatedGifThread.this, 0);
					} else {
						incrementFrameIndex(AnimatedGifThread.this);
					}

					ImageData frameData = getLoader(AnimatedGifThread.this).data[getFrameIndex(AnimatedGifThread.this)];
					// A fresh Image per tick, disposed with its GC right after drawing, so native
					// handles do not build up from frame to frame.
					Image image = new Image(getShell(AnimatedGifThread.this).getDisplay(), frameData);

					GC gc = new GC(getCanvas(AnimatedGifThread.this));
					// frameData.x and y are the frame's offset in the GIF's logical screen, so
					// smaller partial frames are drawn in place.
					gc.drawImage(image, frameData.x, frameData.y);
					gc.dispose();

					image.dispose();

				}

			});

			try {
				// Fixes the rate at four frames per second; the per-frame delays stored in the GIF
				// are not read.
				Thread.sleep(250);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * A missing class becomes a NoClassDefFoundError with the original exception as its cause;
	 * initCause returns Throwable, so the outer catch and rethrow are what let it escape without a
	 * throws clause.
	 */
	public static Class loadClass(final java.lang.String className) {
	    try {
	     	try {
	     	    return java.lang.Class.forName(className);
	     	}
	     	catch (java.lang.ClassNotFoundException aCause) {
	     	    throw (new java.lang.NoClassDefFoundError(  
	     	    ).initCause(aCause));
	     	}
	    } catch (Throwable t) {
	    		throw rethrow(t);
	    }
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
	    throw (T) t;
	}

	public static int getFrameIndex(AnimatedGifThread thread) {
		return thread.frameIndex;
	}

	public static ImageLoader getLoader(AnimatedGifThread thread) {
		return thread.loader;
	}

	public static int setFrameIndex(AnimatedGifThread thread, int index) {
		thread.frameIndex = index;
		return index;
	}

	public static int incrementFrameIndex(AnimatedGifThread thread) {
		return thread.frameIndex++;
	}

	public static Shell getShell(AnimatedGifThread thread) {
		return thread.shell;
	}

	public static Canvas getCanvas(AnimatedGifThread thread) {
		return thread.canvas;
	}

}
