/*
 * Lets the user pick a driver file with a `.drv` name and sends it over the network, showing a
 * confirmation box, a progress dialog and result boxes along the way. `createInputPane` builds a
 * label, a path field and a browse button whose listener fills the field from a file chooser. On
 * OK, `closeFromOk` checks the path and stores it in `localFile`, then `tryDownload` and
 * `confirmDownload` ask for confirmation on the UI thread. A Yes answer reaches `startDownload`,
 * which creates the progress dialog in `worker` and hands it, with `localFile`, to the network
 * controller. `showConnectionError`, `showDownloadError` and `showDownloadComplete` each close
 * `worker` if set, then queue a message box whose answer may restart the download or dispose the
 * dialog.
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

public class DownloadDialog extends BaseDialog
{
    /**
     * Browse button handler: opens a file chooser that shows only `*.drv` files and copies the
     * chosen path into the path field. A cancelled chooser returns null, which leaves the field
     * unchanged.
     */
    private class BrowseDriverListener extends SelectionAdapter
    {

        public void widgetSelected(SelectionEvent selectionevent)
        {
            FileDialog filedialog = new FileDialog(getShell2().getShell(), SWT.OPEN);
            filedialog.setFilterNames(new String[] {
                "PSS Driver(*.drv)"
            });
            filedialog.setFilterExtensions(new String[] {
                "*.drv"
            });
            filedialog.setText(PilzResourceManager.instance().getResourceString("OPEN"));
            String s = filedialog.open();
            if(s != null)
                pathText.setText(s);
        }

        private BrowseDriverListener()
        {
            super();
        }

    }


    private IpTextField pathField;
    private Text pathText;
    private Shell dialogShell;
    /**
     * Set only by `closeFromOk` once all checks pass. `startDownload` passes it to the controller,
     * so a retry resends the same file even if the field was edited since.
     */
    private File localFile;
    /**
     * Shown on the shell while `closeFromOk` checks the path; `closeDialog` disposes it together
     * with the shell.
     */
    private Cursor waitCursor;
    /**
     * Progress dialog of the latest download attempt. It is assigned inside `syncExec`, and the
     * callbacks null-check it because they can run before any attempt was made.
     */
    private ProgressDialog worker;
    private InputValidator statusWidget;
    /**
     * Each of these boxes is created anew every time it is shown; the fields hold only the most
     * recent one.
     */
    private MessageBox retryBox;
    private MessageBox downloadBox;
    private MessageBox errorBox;
    private MessageBox completeBox;

    public DownloadDialog(Shell shell)
    {
        // Passes the localized title, help tag and help location to the base dialog, then creates
        // the wait cursor on that shell's display before calling `show()`.
        super(shell, 43104, PilzResourceManager.instance().getResourceString("CMD_SHORT_DESCRIPTION_DOWNLOAD_DRIVER"), (short)0, true, PilzResourceManager.instance().getResourceString("HELPTAG_DOWNLOAD_DRIVER_DIALOG", false), PilzResourceManager.instance().getResourceString("HELPLOCATION_DOWNLOAD_DRIVER", false));
        waitCursor = new Cursor(super.shell.getDisplay(), SWT.CURSOR_WAIT);
        show();
    }

    public Composite createInputPane()
    {
        Composite composite = new Composite(getShell2(), SWT.NONE);
        GridLayout gridlayout = new GridLayout();
        composite.setLayout(gridlayout);
        new GridData();
        // Four columns: the label takes one, the path field spans two, and the browse button takes
        // the last.
        gridlayout.numColumns = 4;
        gridlayout.horizontalSpacing = 6;
        gridlayout.verticalSpacing = 6;
        gridlayout.marginHeight = 6;
        gridlayout.marginWidth = 6;
        GridData gridData2 = new GridData();
        Label label = new Label(composite, SWT.NONE);
        label.setText(PilzResourceManager.instance().getResourceString("DOWNLOAD_DRIVER_LABEL"));
        label.setLayoutData(gridData2);
        pathField = new IpTextField(getShell2(), composite, SWT.BORDER, "HELPLOCATION_DOWNLOAD_DRIVER", "HELPLOCATION_DOWNLOAD_DRIVER");
        pathText = (Text)pathField.getControl();
        // Path input is capped at 400 characters and starts empty, so a user who presses OK at
        // once reaches the file-not-found branch of `closeFromOk`.
        pathText.setTextLimit(400);
        pathText.setText("");
        pathText.setEnabled(true);
        GridData gridData1 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        gridData1.grabExcessHorizontalSpace = true;
        gridData1.horizontalSpan = 2;
        // `widthHint` sets a starting width of 130 px, while `grabExcessHorizontalSpace` lets the
        // field widen with the dialog.
        gridData1.widthHint = 130;
        pathText.setLayoutData(gridData1);
        Button button = (Button)(new ButtonWrapper(getShell2(), composite, SWT.NONE, "HELPLOCATION_DOWNLOAD_DRIVER", "HELPLOCATION_DOWNLOAD_DRIVER")).getControl();
        button.setText(PilzResourceManager.instance().getResourceString("DOWNLOAD_DRIVER_FILE_CHOOSER"));
        // `setText` must come before `configureButton`, because the width is computed from the
        // button's current text.
        configureButton(button);
        button.addSelectionListener(new BrowseDriverListener());
        return composite;
    }

    /**
     * `syncExec` blocks until the runnable has run on the UI thread, so `worker` is assigned
     * before the next line reads it; this holds whether the call comes from the UI thread or from
     * another thread.
     */
    public void startDownload()
    {
        getShell2().getDisplay().syncExec(new Runnable() {
            public void run()
            {
                worker = new ProgressDialog(getShell2(), 9);
            }
        });
        NetworkController.getInstance().startDownloadDriver(worker, localFile);
    }

    /**
     * Only `SWT.YES` starts the download. No, or closing the box, leaves the dialog open with
     * nothing sent.
     */
    public void handleDownloadEvent(int i)
    {
        switch(i)
        {
        case SWT.YES:
            startDownload();
            break;

        default:
            break;
        }
    }

    /**
     * Exceptions raised while queuing the confirmation are printed and swallowed, so the OK
     * handler always returns normally.
     */
    public void tryDownload()
    {
        try
        {
            confirmDownload();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void confirmDownload()
    {
        // `asyncExec` queues the box and returns at once, so the user's answer is handled inside
        // the runnable rather than by the caller.
        getShell2().getDisplay().asyncExec(new Runnable() {
            public void run()
            {
                downloadBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.YES | SWT.NO | SWT.ICON_WARNING);
                downloadBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_DOWNLOAD_DRIVER"));
                downloadBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                int i = downloadBox.open();
                handleDownloadEvent(i);
            }
        });
    }

    /**
     * Fixes the button height at 23 px and sets the width to the button's preferred size for its
     * present text.
     */
    public void configureButton(Button button) {
        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gridData.heightHint = 23;
        gridData.widthHint = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x;
        button.setLayoutData(gridData);
    }

    /**
     * Closes the progress dialog before queuing the retry box. Retry calls `startDownload` again,
     * which creates a fresh progress dialog for the same `localFile`; Cancel leaves the input
     * dialog open.
     */
    public void showConnectionError()
    {
        if(worker != null)
            worker.closeDialog();
        getShell2().getDisplay().asyncExec(new Runnable() {
            public void run()
            {
                retryBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.RETRY | SWT.CANCEL | SWT.ICON_ERROR);
                retryBox.setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
                retryBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                int i = retryBox.open();
                switch(i)
                {
                case SWT.RETRY:
                    startDownload();
                    break;

                default:
                    break;
                }
            }
        });
    }

    /**
     * An OK-only box; the input dialog stays open, so the user can choose another file and press
     * OK again.
     */
    public void showDownloadError()
    {
        if(worker != null)
            worker.closeDialog();
        getShell2().getDisplay().asyncExec(new Runnable() {
            public void run()
            {
                errorBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.OK | SWT.ICON_ERROR);
                errorBox.setMessage(PilzResourceManager.instance().getResourceString("DOWNLOAD_ERROR_MESSAGE"));
                errorBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                errorBox.open();
            }
        });
    }

    /**
     * Only an `SWT.OK` answer disposes the whole dialog through `closeDialog`; dismissing the box
     * any other way leaves it open.
     */
    public void showDownloadComplete()
    {
        if(worker != null)
            worker.closeDialog();
        getShell2().getDisplay().asyncExec(new Runnable() {
            public void run()
            {
                completeBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.OK | SWT.ICON_INFORMATION);
                completeBox.setMessage(PilzResourceManager.instance().getResourceString("DOWNLOAD_COMPLETE_TITLE"));
                completeBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                int i = completeBox.open();
                switch(i)
                {
                case SWT.OK:
                    closeDialog();
                    break;
               
                default:
                    break;
                }
            }
        });
    }

    /**
     * Disposes the cursor first, then the shell and its widgets. After this, `pathText` and the
     * shell can no longer be used.
     */
    public void closeDialog()
    {
        waitCursor.dispose();
        getShell2().dispose();
    }

    /**
     * Builds a new `File` from whatever the field holds now, independent of `localFile`, which was
     * captured at OK time.
     */
    public File getLocalFile()
    {
        return new File(pathText.getText());
    }

    public void onCancel()
    {
        closeDialog();
    }

    public void showHelp()
    {
        super.showHelp();
    }

    /**
     * Runs three checks in order: the file exists, its name ends with `.drv` (case-sensitive), and
     * it is readable. The first check that fails shows its warning and returns with the dialog
     * still open. For example, an existing `a.DRV` fails the suffix check. Every branch resets the
     * cursor before any box opens.
     */
    public void closeFromOk() {
        shell.setCursor(waitCursor);
        String s = pathText.getText();
        localFile = new File(s);
        if(!localFile.exists()) {
            shell.setCursor(null);
            MessageBox messagebox = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
            messagebox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_FILE_NOT_FOUND"));
            messagebox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
            messagebox.open();
        } else if(!localFile.getName().endsWith(".drv")) {
            shell.setCursor(null);
            MessageBox messagebox1 = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
            messagebox1.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FILE"));
            messagebox1.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
            messagebox1.open();
        } else if(!localFile.canRead()) {
            shell.setCursor(null);
            MessageBox messagebox1 = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
            messagebox1.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_READ_ACCESS"));
            messagebox1.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
            messagebox1.open();
        } else {
            shell.setCursor(null);
            // Reached only when all three checks pass. The confirmation is queued asynchronously,
            // so this method returns before the user has answered.
            tryDownload();
        }
    }

}
