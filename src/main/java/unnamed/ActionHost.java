/*
 * Shows a modal confirmation dialog with a system icon, a wrapping message, a "don't ask again"
 * check box and a confirm/decline button pair. Its own event loop makes the constructor block
 * until the shell is disposed. The answer lives in static fields that are reset at the start of
 * each construction, so getResult and isDontAskAgain report the most recently shown dialog.
 * Confirming goes through perform, declining goes through close, and closing by the window frame
 * keeps the reset RESULT_DECLINED. Each of these paths records the check box state.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Modal confirmation with a "don't ask again" check box. The constructor
 * returns when the user has answered; the answer is then read with
 * getResult() and isDontAskAgain().
 */
public class ActionHost extends CenteredShell {

	/** getResult() after the action was confirmed */
	public static final int RESULT_CONFIRMED = 4;
	/** getResult() after the action was declined or the dialog closed */
	public static final int RESULT_DECLINED = 0;

	/** buttons: OK and Cancel */
	public static final short BUTTONS_OK_CANCEL = 0;
	/** buttons: Yes and No */
	public static final short BUTTONS_YES_NO = 1;

	/**
	 * Static, so the answer outlives the disposed dialog and can be read after the constructor
	 * returns; constructing another ActionHost overwrites it.
	 */
	private static int result = RESULT_DECLINED;
	private static boolean dontAskAgain = false;

	private Button dontAskButton;
	private Button confirmButton;
	private Button declineButton;

	/**
	 * @param parent the parent shell
	 * @param style SWT style of the dialog shell
	 * @param buttons BUTTONS_OK_CANCEL or BUTTONS_YES_NO
	 * @param message the question
	 * @param icon SWT icon, e.g. SWT.ICON_WARNING
	 */
	public ActionHost(Shell parent, int style, short buttons, String message, int icon) {
		// Reset before anything is built, so an earlier dialog's answer never carries over;
		// closing by the window frame leaves this declined value in place.
		result = RESULT_DECLINED;
		dontAskAgain = false;
		shell = new Shell(parent, style);
		shell.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.marginHeight = 12;
		gridLayout.marginWidth = 12;
		gridLayout.horizontalSpacing = 12;
		gridLayout.verticalSpacing = 12;
		shell.setLayout(gridLayout);

		Label iconLabel = new Label(shell, SWT.NONE);
		iconLabel.setImage(shell.getDisplay().getSystemImage(icon));
		iconLabel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));

		Label messageLabel = new Label(shell, SWT.WRAP);
		messageLabel.setText(message);
		GridData messageData = new GridData(GridData.FILL_HORIZONTAL);
		// Caps the message width at 400 pixels so long texts wrap instead of widening the dialog;
		// a message needing 250 pixels keeps 250, one needing 900 gets 400.
		messageData.widthHint = Math.min(400, messageLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
		messageLabel.setLayoutData(messageData);

		dontAskButton = (Button) new ButtonWrapper(shell, shell, SWT.CHECK, "", "").getControl();
		dontAskButton.setText(PilzResourceManager.instance().getResourceString("CONFIRM_DONT_ASK_AGAIN"));
		GridData checkData = new GridData();
		checkData.horizontalSpan = 2;
		dontAskButton.setLayoutData(checkData);

		createButtonRow(buttons);

		// Closing through the window frame does not pass through close(), so the check box is read
		// here; result keeps the value set at the start of the constructor.
		shell.addShellListener(new ShellAdapter() {
			public void shellClosed(ShellEvent e) {
				dontAskAgain = dontAskButton.getSelection();
			}
		});
		shell.pack();
		centerOnScreen();
		shell.open();
		// Nested event loop: the constructor only returns once close() or the window frame has
		// disposed the shell.
		Display display = shell.getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Equal-width columns give confirm and decline the same width, and the row spans both dialog
	 * columns, aligned to the end.
	 */
	private void createButtonRow(short buttons) {
		Composite buttonRow = new Composite(shell, SWT.NONE);
		GridLayout rowLayout = new GridLayout();
		rowLayout.numColumns = 2;
		rowLayout.makeColumnsEqualWidth = true;
		buttonRow.setLayout(rowLayout);
		GridData rowData = new GridData(GridData.HORIZONTAL_ALIGN_END);
		rowData.horizontalSpan = 2;
		buttonRow.setLayoutData(rowData);

		confirmButton = (Button) new ButtonWrapper(shell, buttonRow, SWT.PUSH, "", "").getControl();
		declineButton = (Button) new ButtonWrapper(shell, buttonRow, SWT.PUSH, "", "").getControl();
		// Any value other than BUTTONS_YES_NO gets the OK/Cancel labels, not only
		// BUTTONS_OK_CANCEL; the Yes/No texts come from a different resource manager than the
		// rest.
		if (buttons == BUTTONS_YES_NO) {
			confirmButton.setText(ResourceManager.getInstance().getResourceString("YES", true));
			declineButton.setText(ResourceManager.getInstance().getResourceString("NO", true));
		} else {
			confirmButton.setText(PilzResourceManager.instance().getResourceString("OK"));
			declineButton.setText(PilzResourceManager.instance().getResourceString("CANCEL"));
		}
		styleButton(confirmButton);
		styleButton(declineButton);
		confirmButton.addSelectionListener(new SelectionHandler(this));
		declineButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				close(RESULT_DECLINED);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		// Making confirm the default button lets the Enter key confirm.
		shell.setDefaultButton(confirmButton);
	}

	/**
	 * Must run after the button text is set, since the width is measured from it: a button needing
	 * 90 pixels gets 90, one needing 40 is widened to the minimum of 75; height is fixed at 23.
	 */
	private void styleButton(Button b) {
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.heightHint = 23;
		gridData.widthHint = Math.max(75, b.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		b.setLayoutData(gridData);
	}

	/**
	 * The confirm button was chosen.
	 */
	public void perform() {
		close(RESULT_CONFIRMED);
	}

	private void close(int answer) {
		result = answer;
		// The check box is read before dispose, because a disposed widget can no longer be
		// queried.
		dontAskAgain = dontAskButton.getSelection();
		shell.dispose();
	}

	public static int getResult() {
		return result;
	}

	public static boolean isDontAskAgain() {
		return dontAskAgain;
	}
}
