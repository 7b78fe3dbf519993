/*
 * Shows a progress bar that cycles to signal ongoing work without a known percentage. The
 * constructor adds a centered composite with a 0 to 100 bar to the shell. startPulse launches a
 * PulseThread that, while the visible flag is true, raises a counter by 10 every 250 ms and posts
 * it to the bar on the UI thread. hide clears the flag from the UI thread, which ends the pulse
 * loop after its next wake-up.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

public class IndeterminateProgressBar {
	private Composite composite;
	private ProgressBar progressBar;
	private boolean visible;
	private Display display;
	private Shell shell;

	/**
	 * The progress bar needs to know where to find its parent shell and
	 * display
	 * 
	 * @param shell
	 */
	public IndeterminateProgressBar(Shell shell) {

		this.shell = shell;
		display = shell.getDisplay();

		// Enable busy loop to start
		System.out.println("<IndeterminateProgressBar> : Assigning _visible to true");
		visible = true;

		composite = new Composite(this.shell, SWT.NONE);
		GridLayout llayout = new GridLayout();
		composite.setLayout(llayout);
		GridData clientdata = new GridData();
		clientdata.horizontalAlignment = GridData.CENTER;
		clientdata.grabExcessHorizontalSpace = true;
		composite.setLayoutData(clientdata);

		progressBar = new ProgressBar(composite, SWT.NONE);

		progressBar.setMinimum(0);
		progressBar.setMaximum(100);

		GridData gdata = new GridData();
		gdata.widthHint = 300;

		progressBar.setLayoutData(gdata);

	}

	public void startPulse() {
		new PulseThread().start();
	}

	public void hide() {
		// Shutdown the busy loop
		display.asyncExec(new Runnable() {

			public void run() {
				System.out.println("IndeterminateProgressBar : shutdown : setting visible to false");
				setVisible(IndeterminateProgressBar.this, false);
			}

		});

	}

	public static boolean setVisible(IndeterminateProgressBar bar, boolean value) {
		bar.visible = value;
		return value;
	}

	public static boolean isVisible(IndeterminateProgressBar bar) {
		return bar.visible;
	}

	public static ProgressBar getProgressBar(IndeterminateProgressBar bar) {
		return bar.progressBar;
	}

	public static Display getDisplay(IndeterminateProgressBar bar) {
		return bar.display;
	}

	private class PulseThread extends Thread {
		public int selection = 0;
		private final IndeterminateProgressBar owner;

		private PulseThread() {
			owner = IndeterminateProgressBar.this;
		}

		public void run() {
			while (isVisible(owner)) {
				// Counts 10, 20 up to 100, then 110 wraps to 0, so the bar fills in ten steps and
				// restarts empty.
				selection += 10;

				if (selection > 100) {
					selection = 0;
				}

				getDisplay(owner).asyncExec(new Runnable() {

					public void run() {
						// Rechecked because hide may have run between posting and running;
						// selection is read when this task runs, so it can be newer than when the
						// task was posted.
						if (isVisible(PulseThread.getOwner(PulseThread.this))) {
							getProgressBar(PulseThread.getOwner(PulseThread.this)).setSelection(selection);
						}
					}

				});

				// Any Throwable during the sleep is ignored and the loop simply continues.
				try {
					Thread.sleep(250);
				} catch (Throwable e) {
				}
			}
		}
		
		public static IndeterminateProgressBar getOwner(PulseThread pulseThread) {
			return pulseThread.owner;
		}
	}

}
