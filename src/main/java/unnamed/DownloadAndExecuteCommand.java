/*
 * Presents a dialog where the user picks an .exe path, typed or chosen through a file browser, and
 * on OK checks that the file exists, that its name ends in ".exe" and that it is readable. The
 * first check that fails shows a warning and leaves the dialog open. When all pass, a Yes/No
 * warning asks for confirmation on the display thread, and Yes hands a new progress dialog and the
 * chosen file to NetworkController's startDownload. The three outcome callbacks close that
 * progress dialog and report asynchronously: a connection failure offers Retry, and acknowledging
 * completion disposes the cursor and shell.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DownloadAndExecuteCommand extends BaseDialog {
	private IpTextField inputField;
	private Text pathText;
	private ProgressDialog downloadTask;
	private Shell ownerShell;
	/**
	 * Set by closeFromOk and read by createOkCancelPane, so a Retry sends the same File from the
	 * last OK even if the path text changed since.
	 */
	private File file;
    private InputValidator validator;
	private MessageBox confirmBox, completeBox, errorBox, connectionBox;
    /**
     * Field initializers run after the superclass constructor returns, so super.shell must already
     * be non-null here; the cursor is released only in disposeResources.
     */
    private Cursor waitCursor = new Cursor(super.shell.getDisplay(), SWT.CURSOR_WAIT);

	public DownloadAndExecuteCommand(Shell shell) {
		super(shell, 43104,
			  PilzResourceManager.instance().getResourceString("CMD_SHORT_DESCRIPTION_DOWNLOAD_AND_EXECUTE"),
			  (short) 0,
			  true,
			  PilzResourceManager.instance().getResourceString("HELPTAG_DOWNLOAD_AND_EXECUTE", false),
			  PilzResourceManager.instance().getResourceString("HELPLOCATION_DOWNLOAD_AND_EXECUTE", false));
		// show() runs after all field initializers, so waitCursor already exists when the dialog
		// is shown.
		show();
	}

	public Composite createInputPane() {
		Composite inputPane = new Composite(getShell2(), SWT.NONE);
		GridLayout layout = new GridLayout();
		inputPane.setLayout(layout);
		GridData downloadAndExecuteLabelGridData = new GridData();
		// Four columns: the label, the path text spanning two, and the browse button.
		layout.numColumns = 4;
		layout.horizontalSpacing = 6;
		layout.verticalSpacing = 6;
		layout.marginHeight = 6;
		layout.marginWidth = 6;
		GridData browseLabelGridData = new GridData();
		Label browseLabel = new Label(inputPane, SWT.NONE);
		browseLabel.setText(PilzResourceManager.instance().getResourceString("DOWNLOAD_AND_EXECUTE_LABEL"));
		browseLabel.setLayoutData(browseLabelGridData);
		inputField = new IpTextField(getShell2(), inputPane, SWT.BORDER,
                                     "HELPLOCATION_DOWNLOAD_AND_EXECUTE",
                                     "HELPLOCATION_DOWNLOAD_AND_EXECUTE");
		pathText = (Text)inputField.getControl();
		// Paths longer than 400 characters cannot be typed or set into the field.
		pathText.setTextLimit(400);
		pathText.setText("");
		pathText.setEnabled(true);
		GridData pathTextGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		pathTextGridData.grabExcessHorizontalSpace = true;
		pathTextGridData.horizontalSpan = 2;
		pathTextGridData.widthHint = 130;
		pathText.setLayoutData(pathTextGridData);
        ButtonWrapper button =
            new ButtonWrapper(getShell2(), inputPane, SWT.NONE,
                              "HELPLOCATION_DOWNLOAD_AND_EXECUTE",
                              "HELPLOCATION_DOWNLOAD_AND_EXECUTE");
        Button browseButton = (Button)button.getControl();
		browseButton.setText(PilzResourceManager.instance().getResourceString("DOWNLOAD_AND_EXECUTE_FILE_CHOOSER"));
        // Called after setText so the computed width fits the button's label.
        sizeButton(browseButton);
		browseButton.addSelectionListener(new BrowseListener());
		return inputPane;
	}
	
	/**
	 * Despite its name this starts the download; syncExec makes sure the ProgressDialog exists
	 * before startDownload receives it, and Retry reaches it again with a fresh ProgressDialog.
	 */
	public void createOkCancelPane()
	{
		getShell2().getDisplay().syncExec(new Runnable() {
				public void run() {
					downloadTask = new ProgressDialog(getShell2(), 9);
				}
			});
		NetworkController.getInstance().startDownload(downloadTask, file);
	}

    /**
     * Only SWT.YES starts the download; No or closing the box does nothing and leaves the dialog
     * open.
     */
    public void handleCommand(int selectedCommand) {
        switch (selectedCommand) {
            case SWT.YES:
                createOkCancelPane();
                break;
        }

    }

    /**
     * Any exception from scheduling the confirmation is printed and swallowed, so closeFromOk
     * still returns normally.
     */
    public void createOkCancelApplyPane() {
        try {
            createOkPane();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void createOkPane() {
        // asyncExec defers the confirmation box until the current event handler has returned;
        // open() blocks inside the runnable until the user answers.
        getShell2().getDisplay().asyncExec(new Runnable() {
			public void run() {
				confirmBox =
					new MessageBox(getShell2(),
								   SWT.YES | SWT.NO | SWT.PRIMARY_MODAL | SWT.ICON_WARNING);
				confirmBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_DOWNLOAD_AND_EXECUTE"));
				confirmBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				handleCommand(confirmBox.open());
			}
		});

    }

    public void sizeButton(Button button) {
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);

        data.heightHint = 23;
        // Passing true as the changed flag makes SWT recompute the size, so the width matches the
        // current text; the height is fixed at 23 pixels.
        data.widthHint = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x;
        button.setLayoutData(data);
    }


	 public void onConnectionFailed() {
	 	// The null check covers a callback arriving when no ProgressDialog was created; the
	 	// progress dialog is closed on the calling thread, while the message box is scheduled on
	 	// the display thread.
	 	if(downloadTask != null) {
	 		downloadTask.closeDialog();
	 	}
		getShell2().getDisplay().asyncExec(new Runnable() {
			public void run() {
				connectionBox =
					new MessageBox(getShell2(),
								   SWT.RETRY | SWT.CANCEL | SWT.PRIMARY_MODAL | SWT.ICON_ERROR);
				connectionBox.setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
				connectionBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				// Retry restarts with the stored file; Cancel or closing the box only dismisses it
				// and the dialog stays open.
				switch (connectionBox.open()) {
					case SWT.RETRY:
						createOkCancelPane();
						break;
				}
			}
			
		}); 
	}
	
	public void onDownloadError() {
		if(downloadTask != null) {
			downloadTask.closeDialog();
		}
		getShell2().getDisplay().asyncExec(new Runnable() {
			public void run() {
				errorBox =
					new MessageBox(getShell2(),
								   SWT.OK | SWT.PRIMARY_MODAL | SWT.ICON_ERROR);
				errorBox.setMessage(PilzResourceManager.instance().getResourceString("DOWNLOAD_ERROR_MESSAGE"));
				errorBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				// The error is only reported; the dialog stays open, so the user can press OK and
				// try again.
				errorBox.open();
			}
		}); 
	}
	
	public void onDownloadComplete() {
		if(downloadTask != null) {
			downloadTask.closeDialog();
		}
		getShell2().getDisplay().asyncExec(new Runnable() {
			public void run() {
				completeBox =
					new MessageBox(getShell2(),
								   SWT.OK | SWT.PRIMARY_MODAL | SWT.ICON_INFORMATION);
				completeBox.setMessage(PilzResourceManager.instance().getResourceString("DOWNLOAD_COMPLETE_TITLE"));
				completeBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				// Only the OK answer disposes the cursor and shell, ending the dialog.
				switch (completeBox.open()) {
					case SWT.OK:
						disposeResources();
						break;
				}
			}
		}); 
	}
	
	/**
	 * Cursor first, then the shell; shared by completion and onCancel.
	 */
	public void disposeResources() {
		waitCursor.dispose();
		getShell2().dispose();
	}
	
	public java.io.File getSelectedFile() {
		// Builds a new File from whatever the text holds now, independent of the file field set in
		// closeFromOk.
		return new File(pathText.getText());
	}
	
	public void onCancel() {
        disposeResources();
	}
	
	public void showHelp()
	{
		super.showHelp();
	}

	public void closeFromOk()
	{
		super.shell.setCursor(waitCursor);
		String path = pathText.getText();
		// The field is assigned even if a check below fails; each branch resets the cursor before
		// opening its box.
		file = new File(path);
		if (!file.exists()) {
			super.shell.setCursor(null);
			MessageBox dialog = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
			dialog.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_FILE_NOT_FOUND"));
			dialog.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			dialog.open();
		} else if (!file.getName().endsWith(".exe")) {
			super.shell.setCursor(null);
			MessageBox dialog = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
			dialog.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FILE"));
			dialog.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			dialog.open();
		} else if (!file.canRead()) {
			super.shell.setCursor(null);
			MessageBox dialog = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
			dialog.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_READ_ACCESS"));
			dialog.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			dialog.open();
		} else {
			super.shell.setCursor(null);
            createOkCancelApplyPane();
		}
	}

	private class BrowseListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			FileDialog fd = new FileDialog(getShell2().getShell(), SWT.OPEN);
			fd.setFilterNames(new String[] { "Executable(*.exe)" });
			fd.setFilterExtensions(new String[] { "*.exe" });
			fd.setText(PilzResourceManager.instance().getResourceString("OPEN"));
			// open() returns null when the user cancels, in which case the typed path stays
			// unchanged.
			java.lang.String path = fd.open();
			if (path != null) {
				pathText.setText(path);
			}
		}
	}
}
