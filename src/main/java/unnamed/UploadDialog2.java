/*
 * Lets the user choose a local path where data fetched over the network is saved, then runs the
 * transfer with a progress dialog and result boxes. `SaveLogListener` offers a save chooser whose
 * filter depends on `uploadType`. On OK, `closeFromOk` stores the path in `localFile`.
 * `executeUpload` then either asks to overwrite an existing file or goes straight to `startUpload`
 * through the UI thread. `startUpload` creates the progress dialog in `worker`, gives the
 * controller the path text as connection name and calls `beginUpload` with `uploadType`. The
 * result callbacks close `worker` and show boxes, and `fileCreated` decides whether `localFile` is
 * deleted after a failure or a cancel.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.File;
import java.io.IOException;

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

public class UploadDialog2 extends BaseDialog
{
    /**
     * Save chooser handler. For `uploadType` 20 or 21 it offers a `*.log` filter with a combined
     * label; any other type gets a `*.txt` filter. A null result from a cancelled chooser leaves
     * the field unchanged.
     */
    private class SaveLogListener extends SelectionAdapter
    {

        public void widgetSelected(SelectionEvent selectionevent)
        {
            FileDialog filedialog = new FileDialog(getShell2().getShell(), SWT.SAVE);
            if(uploadType == 20 || uploadType == 21)
            {
                filedialog.setFilterNames(new String[] {
                    PilzResourceManager.instance().getResourceString("GENERAL_LOG_FILE") + "/" + PilzResourceManager.instance().getResourceString("PSS_ETHERNET_LOGFILE") + "(*.log)"
                });
                filedialog.setFilterExtensions(new String[] {
                    "*.log"
                });
            } else
            {
                filedialog.setFilterNames(new String[] {
                    PilzResourceManager.instance().getResourceString("ERROR_STACK_LOG_FILE") + "(*.txt)"
                });
                filedialog.setFilterExtensions(new String[] {
                    "*.txt"
                });
            }
            filedialog.setText(PilzResourceManager.instance().getResourceString("SAVE_AS"));
            String s = filedialog.open();
            if(s != null)
                pathText.setText(s);
        }

        private SaveLogListener()
        {
            super();
        }

    }


    private IpTextField addressField;
    private Text pathText;
    /**
     * Refers to the same `Text` as `pathText` once `createInputPane` has run; `setPath` and
     * `handleFocusEvent` work through this reference.
     */
    private Text focusText;
    private File localFile;
    /**
     * `closeFromOk` resets this to false for each attempt. When it is true, a Cancel on the
     * connection box and an upload error both delete `localFile`.
     */
    public boolean fileCreated;
    private Cursor waitCursor;
    private ProgressDialog worker;
    private MessageBox connectionRetryBox;
    private MessageBox completeBox;
    private MessageBox errorBox;
    private MessageBox overwriteBox;
    private MessageBox messageBox;
    /**
     * Chooses the chooser filter and is forwarded unchanged to `beginUpload`.
     */
    private int uploadType;

    public UploadDialog2(Shell shell, int type, String helpTag, String helpLocation, String title) {
        // Title and help tag/location come from the caller, so one class serves every upload type.
        super(shell, 43104, title, (short)0, true, helpTag, helpLocation);
        fileCreated = false;
        waitCursor = new Cursor(super.shell.getDisplay(), SWT.CURSOR_WAIT);
        uploadType = type;
        show();
    }

    public Composite createInputPane() {
        Composite composite = new Composite(getShell2(), SWT.NONE);
        GridLayout gridlayout = new GridLayout();
        composite.setLayout(gridlayout);
        new GridData();
        gridlayout.numColumns = 4;
        gridlayout.horizontalSpacing = 6;
        gridlayout.verticalSpacing = 6;
        gridlayout.marginHeight = 6;
        gridlayout.marginWidth = 6;
        GridData gridData2 = new GridData();
        Label label = new Label(composite, SWT.NONE);
        label.setText(PilzResourceManager.instance().getResourceString("UPLOAD_LABEL_FILE_PATH"));
        label.setLayoutData(gridData2);
        addressField = new IpTextField(getShell2(), composite, SWT.BORDER, "HELPTAG_UPLOAD_ADDR_TEXT", "HELPLOCATION_UPLOAD_ADDR_TEXT");
        pathText = (Text)addressField.getControl();
        focusText = pathText;
        pathText.setTextLimit(400);
        pathText.setEnabled(true);
        GridData gridData1 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        gridData1.grabExcessHorizontalSpace = true;
        gridData1.horizontalSpan = 2;
        gridData1.widthHint = 130;
        pathText.setLayoutData(gridData1);
        Button button = (Button)(new ButtonWrapper(getShell2(), composite, SWT.NONE, "HELPTAG_UPLOAD_BROWSE_BUTTON", "HELPLOCATION_UPLOAD_BROWSE_BUTTON")).getControl();
        button.setText(PilzResourceManager.instance().getResourceString("UPLOAD_BUTTON_BROWSE"));
        configureButton(button);
        button.addSelectionListener(new SaveLogListener());
        return composite;
    }

    /**
     * Registers this dialog, together with the given shell, with the network controller.
     */
    public void attachToController(Shell shell)
    {
        NetworkController.getInstance().onUploadFileAttached(shell, this);
    }

    /**
     * Queues `startUpload` on the UI thread. When it runs there, the `syncExec` inside
     * `startUpload` executes directly instead of waiting.
     */
    public void uploadNewFile()
    {
        getShell2().getDisplay().asyncExec(new Runnable() {
            public void run()
            {
                startUpload();
            }
        });
    }

    /**
     * Yes deletes the existing file and then starts the transfer through `handleDeleteEvent`; No
     * restores the default cursor and leaves the dialog open.
     */
    public void confirmOverwrite()
    {
        getShell2().getDisplay().asyncExec(new Runnable() {
            public void run()
            {
                overwriteBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.YES | SWT.NO | SWT.ICON_WARNING);
                overwriteBox.setMessage(PilzResourceManager.instance().getResourceString("CONFIRM_FILE_OVERWRITE_MESSAGE"));
                overwriteBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                int i = overwriteBox.open();
                handleDeleteEvent(i);
            }
        });
    }

    /**
     * Yes creates an empty file and starts the upload; an `IOException` is printed and the upload
     * still starts. No resets the cursor, and any other answer is ignored.
     */
    public void handleCreateEvent(int i)
    {
        switch(i)
        {
        case SWT.NO:
            shell.setCursor(null);
            break;

        case SWT.YES:
            try
            {
                localFile.createNewFile();
            }
            catch(IOException ioexception)
            {
                ioexception.printStackTrace();
            }
            startUpload();
            break;

        default:
            break;
        }
    }

    /**
     * Yes removes `localFile` before starting, so the transfer begins with no file at that path;
     * No only resets the cursor.
     */
    public void handleDeleteEvent(int i)
    {
        switch(i)
        {
        case SWT.NO:
            shell.setCursor(null);
            break;

        case SWT.YES:
            localFile.delete();
            startUpload();
            break;
        default:
            break;
        }
    }

    public void startUpload()
    {
        System.out.println("<Upload.java> : getShell2().getDisplay() : " + getShell2().getDisplay());
        // `syncExec` guarantees that `worker` is assigned before `beginUpload` receives it below.
        getShell2().getDisplay().syncExec(new Runnable() {
            public void run()
            {
                worker = new ProgressDialog(getShell2(), 10);
            }
        });
        // The connection name given to the controller is the raw path text, read at the moment
        // each attempt starts.
        NetworkController.getInstance().setConnectionName(pathText.getText());
        NetworkController.getInstance().beginUpload(worker, uploadType);
    }

    /**
     * Branches on whether `localFile` exists at call time: an existing file leads to the overwrite
     * question, a missing one to a direct start. Both paths are queued, so the `catch` blocks see
     * only errors raised while queuing.
     */
    public void executeUpload()
    {
        System.out.println("<In executeUpload>");
        if(localFile.exists())
            try
            {
                confirmOverwrite();
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        else
            try
            {
                uploadNewFile();
            }
            catch(Exception exception1)
            {
                exception1.printStackTrace();
            }
    }

    /**
     * Only `SWT.OK` returns focus to the path field and selects its text so it can be retyped;
     * other values do nothing.
     */
    public void handleFocusEvent(int i) {
        switch(i) {
       
        case SWT.OK:
            focusText.setFocus();
            focusText.selectAll();
            break;
        default:
            break;
        }
    }

    public void configureButton(Button button) {
        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gridData.heightHint = 23;
        // The width is the button's preferred width but never less than 75 px. For example, a
        // preferred width of 60 gives 75, and 90 stays 90.
        gridData.widthHint = Math.max(75, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
        button.setLayoutData(gridData);
    }

    /**
     * Retry starts a new attempt with a fresh progress dialog. Cancel deletes `localFile` only
     * when `fileCreated` is set, and any other answer leaves everything as is.
     */
    public void showConnectionError()
    {
        if(worker != null)
            worker.closeDialog();
        getShell2().getDisplay().asyncExec(new Runnable() {
            public void run()
            {
                System.out.println("<Upload.java> : Connection Retry Dialog shown in ConnectionError");
                connectionRetryBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.RETRY | SWT.CANCEL | SWT.ICON_ERROR);
                connectionRetryBox.setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
                connectionRetryBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                int i = connectionRetryBox.open();
                switch(i)
                {
                case SWT.RETRY:
                    startUpload();
                    break;

                case SWT.CANCEL:
                    if(fileCreated)
                        localFile.delete();
                    break;

                default:
                    break;
                }
            }
        });
    }

    public void showUploadError()
    {
        if(worker != null)
            worker.closeDialog();
        // The deletion runs on the calling thread before the error box is queued, so the file is
        // already gone by the time the user sees the message.
        if(fileCreated)
            localFile.delete();
        getShell2().getDisplay().asyncExec(new Runnable() {
            public void run()
            {
                errorBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.OK | SWT.ICON_ERROR);
                errorBox.setMessage(PilzResourceManager.instance().getResourceString("UPLOAD_ERROR_MESSAGE"));
                errorBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                errorBox.open();
            }
        });
    }

    /**
     * Only an OK answer disposes the dialog; otherwise it stays open.
     */
    public void showUploadComplete()
    {
        if(worker != null)
            worker.closeDialog();
        getShell2().getDisplay().asyncExec(new Runnable() {
            public void run()
            {
                completeBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.OK | SWT.ICON_INFORMATION);
                completeBox.setMessage(PilzResourceManager.instance().getResourceString("UPLOAD_COMPLETE_MESSAGE"));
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
     * Writes into the path field through `focusText`, so it needs `createInputPane` to have run
     * first.
     */
    public void setPath(String s)
    {
        focusText.setText(s);
    }

    /**
     * Disposes the wait cursor, then the shell; no widget may be used after this.
     */
    public void closeDialog()
    {
        waitCursor.dispose();
        getShell2().dispose();
    }

    public void onCancel()
    {
        closeDialog();
    }

    public void showHelp()
    {
        super.showHelp();
    }

    public void closeFromOk()
    {
        // Cleared for each attempt so that a flag left from an earlier attempt cannot make an
        // error or cancel delete the file.
        fileCreated = false;
        shell.setCursor(waitCursor);
        String s = pathText.getText();
        // `executeUpload` reads `localFile`, so it must be assigned before that call; the cursor
        // is set and reset around this short step only.
        localFile = new File(s);
        boolean fileExists = localFile.exists();
        shell.setCursor(null);
        executeUpload();
    }

}
