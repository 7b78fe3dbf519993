/*
 * Opens a modal progress window with a title, an optional animated GIF, a message label and a
 * pulsing progress bar, chosen by a numeric dialog type. Each constructor creates the shell, then
 * configureTitle picks the title and GIF resource. buildLayout adds the widgets, starts the
 * background threads, and sizes, centers and opens the shell. Callers change the text with
 * setLabel and end the dialog with closeDialog; both post their work to the UI thread.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.InputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ProgressDialog extends CenteredShell {
	private Display display;

	private Canvas canvas;
	private Composite rootComposite;
	private Composite progressPane;
	private Composite contentPane;
	private Composite labelPane;
	private Composite bodyComposite;

	private GridLayout rootLayout;

	private Image image;
	private InputStream stream;
	private Label messageLabel;
	private IndeterminateProgressBar indeterminateBar;

	private boolean isShown;

	private ImageLoader imageLoader;

	private String gifResource;

	private AnimatedGifThread animationThread;

	private int dialogType;

	public ProgressDialog(int type) {
		dialogType = type;
		this.shell = new Shell(SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);

		configureTitle();

		buildLayout();

	}

	public ProgressDialog(Shell parent, int type) {
		dialogType = type;
		this.shell = new Shell(parent, SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);

		configureTitle();

		buildLayout();

	}

	public void configureTitle() {
		// Types 8, 9 and 10 set both a title and a GIF; 11 sets only a title and any other value
		// sets neither, leaving gifResource null so buildLayout does not start the animation.
		switch (dialogType) {
		case 8:
			shell.setText(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_CONNECTING_TITLE"));
			gifResource = PilzResourceManager.instance().getResourceString("CONNECTING_PROGRESS_GIF");
			break;
		case 9:
			shell.setText(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_DOWNLOAD_TITLE"));
			gifResource = PilzResourceManager.instance().getResourceString("DOWNLOAD_PROGRESS_DIALOG_GIF");
			break;
		case 10:
			shell.setText(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_UPLOAD_TITLE"));
			gifResource = PilzResourceManager.instance().getResourceString("UPLOAD_PROGRESS_DIALOG_GIF");
			break;
		case 11:
			System.out.println("<ProgressDialog> : case PSSEthernetActionManager.SCANNING_NETWORK");
			shell.setText(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_SCANNING_NETWORK_TITLE"));
			break;
		default:
			break;
		}

	}

	public void buildLayout() {
		rootLayout = new GridLayout();
		this.shell.setLayout(rootLayout);

		display = this.shell.getDisplay();

		// Must come before pack and before the threads start, since both use the widgets and
		// thread objects created here.
		createProgressBar();

		// Pack
		this.shell.pack();

		indeterminateBar.startPulse();

		if (gifResource != null) {
			animationThread.start();
		}

		// A fixed 330 by 150 replaces the size that pack computed.
		this.shell.setSize(330, 150);

		// Center it
		this.centerOnScreen();

		this.shell.open();

		this.shell.addKeyListener(new ProgressKeyListener());

	}

	public void createProgressBar() {
		// Creation order is the top-to-bottom order in the shell's one-column grid: animation
		// area, message label, then progress bar.
		animationThread = new AnimatedGifThread(this.shell, gifResource);
		createLabelPane();
		indeterminateBar = new IndeterminateProgressBar(this.shell);

	}

	public void createLabelPane() {
		labelPane = new Composite(this.shell, SWT.NONE);
		GridLayout labelPaneLayout = new GridLayout();
		labelPane.setLayout(labelPaneLayout);

		GridData labelData = new GridData();
		labelData.widthHint = 300;

		messageLabel = new Label(labelPane, SWT.NONE);
		messageLabel.setLayoutData(labelData);

	}

	public void setLabel(final String text) {
		display.asyncExec(new Runnable() {

			public void run() {
				System.out.println("<ProgressDialog> : setLabel invoked");
				// The label may already be disposed if closeDialog's dispose task ran first; the
				// text is then dropped.
				if (!getLabel(ProgressDialog.this).isDisposed()) {
					System.out.println("<ProgressDialog> : setLabel invoked : text is : " + text);
					getLabel(ProgressDialog.this).setText(text);
				}
			}

		});

	}

	public void closeDialog() {
		// hide queues its task ahead of the dispose task below, so the pulse flag is already false
		// when the shell goes away; stopAnimation clears its flag at once.
		indeterminateBar.hide();
		animationThread.stopAnimation();

		display.asyncExec(new Runnable() {

			public void run() {
				shell.dispose();
			}

		});
	}

	/**
	 * 
	 * @return Shell
	 */
	public Shell getShell() {
		return this.shell;
	}

	public static Label getLabel(ProgressDialog dialog) {
		return dialog.messageLabel;
	}

	private class ProgressKeyListener implements KeyListener {

		public void keyReleased(KeyEvent e) {

		}

		public void keyPressed(KeyEvent e) {
			if (e.character == SWT.ESC) {
				return;
			}
		}

	}

}
