/*
 * Lets the user pick a local .eth file path, defaulting to upload.eth in the user directory or
 * chosen through a Save dialog, and starts the project upload into it through the network
 * controller. On OK, closeFromOk checks an existing file's ending and access, then executeUpload
 * posts either an overwrite question or an upload confirmation to the display thread. A confirming
 * answer deletes or creates the file, and createOkPane opens a progress dialog and starts the
 * upload. showConnectionError, showUploadError and showUploadComplete close the progress dialog
 * and post the outcome, with fileCreated deciding whether the file is deleted.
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

public class UploadDialog extends BaseDialog
{
    private IpTextField addressField;

    private Text textField;
    private Text filePathText;

    private ProgressDialog progressDialog;

    /**
     * Set by closeFromOk from the path text; the confirmation handlers and error paths act on it,
     * so they depend on closeFromOk having run first.
     */
    private File uploadFile;
    /**
     * Reset to false by closeFromOk; when true, the connection-cancel and upload-error paths
     * delete uploadFile.
     */
    public boolean fileCreated = false;

    private MessageBox confirmUploadBox;
    private MessageBox retryBox;
    private MessageBox completeBox;
    private MessageBox errorBox;
    private MessageBox overwriteBox;

    /**
     * Field initializers run after super(...) returns, so shell is already set here; closeFromOk
     * shows this cursor and disposeDialog frees it.
     */
    private Cursor waitCursor = new Cursor(super.shell.getDisplay(), SWT.CURSOR_WAIT);

    public UploadDialog(Shell parShell, String title)
    {
        super(parShell, 43104, title, (short) 0, true, PilzResourceManager.instance().getResourceString("HELPTAG_UPLOAD_DIALOG", false),PilzResourceManager.instance().getResourceString("HELPLOCATION_UPLOAD_DIALOG", false));
        this.show();
    }

    public Composite createInputPane()
    {
        // Create a composite and set its parent to be the shell.
        Composite composite = new Composite(super.getShell2(), SWT.NONE);

        // Adding a gridlayout to the composite.
        GridLayout gridLayout = new GridLayout();
        composite.setLayout(gridLayout);
        GridData gData = new GridData();
        // Four columns: the label, the path field spanning two, and the browse button.
        gridLayout.numColumns = 4;
        gridLayout.horizontalSpacing = 6;
        gridLayout.verticalSpacing = 6;
        gridLayout.marginHeight = 6;
        gridLayout.marginWidth = 6;

        // Setting the layout-data.
        gData = new GridData();
        Label fileLabel = new Label(composite, SWT.NONE);
        fileLabel.setText(PilzResourceManager.instance().getResourceString("UPLOAD_LABEL_FILE_PATH"));
        fileLabel.setLayoutData(gData);

        addressField = new IpTextField(super.getShell2(), composite, SWT.BORDER, "HELPTAG_UPLOAD_ADDR_TEXT", "HELPLOCATION_UPLOAD_ADDR_TEXT");
        // The path field is the text control inside the IP field wrapper; it takes up to 400
        // characters and starts at upload.eth in the user directory.
        filePathText = (Text)addressField.getControl();
        filePathText.setTextLimit(400);
        filePathText.setText(AppController.getInstance().getUserDir()+ "\\upload.eth");
        filePathText.setEnabled(true);
        gData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        gData.grabExcessHorizontalSpace = true;
        gData.horizontalSpan = 2;
        gData.widthHint = 130;
        filePathText.setLayoutData(gData);

        ButtonWrapper bWrapper = new ButtonWrapper(super.getShell2(), composite, SWT.NONE, "HELPTAG_UPLOAD_BROWSE_BUTTON", "HELPLOCATION_UPLOAD_BROWSE_BUTTON");
        Button browseButton = (Button) bWrapper.getControl();
        browseButton.setText(PilzResourceManager.instance().getResourceString("UPLOAD_BUTTON_BROWSE"));
        setButtonLayout(browseButton);
        browseButton.addSelectionListener(new FilePickerListener());
        return composite;
    }

    /**
     * Passes this dialog to the network controller, which builds a scan-network dialog from it.
     */
    public void open2(Shell parShell)
    {
        (NetworkController.getInstance()).createScanNetworkDialogFromUpload(parShell, this);
    }

    public void createOkCancelPane()
    {
        // This only posts the upload confirmation to the display thread and returns at once; the
        // answer goes to onUploadConfirmed.
        super.getShell2().getDisplay().asyncExec(new Runnable()
        {
            public void run()
            {
                confirmUploadBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.YES | SWT.NO | SWT.ICON_WARNING);
                confirmUploadBox.setMessage(PilzResourceManager.instance().getResourceString("CONFIRM_UPLOAD_MESSAGE"));
                confirmUploadBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                onUploadConfirmed(confirmUploadBox.open());
            }
        });
    }

    public void createOkCancelApplyPane()
    {
        // Posts the overwrite question for an existing file; the answer goes to
        // onOverwriteConfirmed.
        super.getShell2().getDisplay().asyncExec(new Runnable()
        {
            public void run()
            {
                overwriteBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.YES | SWT.NO | SWT.ICON_WARNING);
                overwriteBox.setMessage(PilzResourceManager.instance().getResourceString("CONFIRM_FILE_OVERWRITE_MESSAGE"));
                overwriteBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                onOverwriteConfirmed(overwriteBox.open());
            }
        });
    }

    public void onUploadConfirmed(int response)
    {
        // 64 creates the empty file, then starts the upload; 128 only clears the wait cursor;
        // other values do nothing.
        switch(response)
        {
        case 64:
            try
            {
                uploadFile.createNewFile();
            }
            catch(IOException ioe)
            {
                ioe.printStackTrace();
            }
            createOkPane();
            break;
        case 128:
            super.shell.setCursor(null);
            break;
        }
    }

    public void onOverwriteConfirmed(int response)
    {
        switch(response)
        {
        // 64 removes the existing file before the upload starts; 128 only clears the wait cursor.
        case 64:
            uploadFile.delete();
            createOkPane();
            break;
        case 128:
            super.shell.setCursor(null);
            break;
        }
    }

    public void createOkPane()
    {
        System.out.println("<Upload.java> : getShell().getDisplay() : "+super.getShell2().getDisplay());
        // syncExec makes sure the progress dialog exists before startProjectUpload receives it;
        // when called on the display thread, as from the confirmation runnables, it runs the
        // runnable at once.
        super.getShell2().getDisplay().syncExec(new Runnable()
        {
            public void run()
            {
                progressDialog = new ProgressDialog(getShell2(), 10);
            }
        });
        // The chosen path is handed to the network controller as the connection name for the
        // upload.
        NetworkController.getInstance().setConnectionName(filePathText.getText());
        NetworkController.getInstance().startProjectUpload(progressDialog);
    }

    // Asks for overwrite confirmation if the file exists, else for upload confirmation.
    public void executeUpload()
    {
        System.out.println("<In executeUpload>");
        // Both branches only post a question, so this returns before the user answers; the catches
        // cover the posting only.
        if(uploadFile.exists())
        {
            try
            {
                createOkCancelApplyPane();
            }
            catch(Exception overEx)
            {
                overEx.printStackTrace();
            }
        }
        else
        {
            try
            {

                createOkCancelPane();
            }
            catch(Exception comEx)
            {
                comEx.printStackTrace();
            }
        }
    }

    public void onFocusRequested(int button)
    {
        switch (button)
        {
        case SWT.OK:
            textField.setFocus();
            textField.selectAll();
            break;
        } // end switch
    }

    public void setButtonLayout(Button button)
    {
        // Buttons are 23 pixels high and at least 75 wide: a preferred width of 60 becomes 75, one
        // of 90 stays 90.
        GridData gData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gData.heightHint = 23;
        int width = 0;
        width = Math.max(75, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
        gData.widthHint = width;
        button.setLayoutData(gData);
    }

    public void showConnectionError()
    {

        if (progressDialog != null)
        {
            progressDialog.closeDialog();
        }
        // Retry builds a new progress dialog and starts the upload again with the current path;
        // Cancel deletes the file only when fileCreated is set.
        super.getShell2().getDisplay().asyncExec(new Runnable()
        {
            public void run()
            {
                System.out.println("<Upload.java> : Connection Retry Dialog shown in ConnectionError");
                retryBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.RETRY | SWT.CANCEL | SWT.ICON_ERROR);
                retryBox.setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
                retryBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                int retClick = retryBox.open();

                switch (retClick)
                {
                case SWT.RETRY: //  Retry
                    createOkPane();
                    break;
                case SWT.CANCEL: // Cancel clicked
                    if(fileCreated)
                    {
                        uploadFile.delete();
                    } break;
                } // end Switch


            }
        });

    }

    public void showUploadError()
    {
        if (progressDialog != null)
        {
            progressDialog.closeDialog();
        }
        // The file is removed before the error box is posted, and only when fileCreated is set.
        if(fileCreated)   {
            uploadFile.delete();
        }
        super.getShell2().getDisplay().asyncExec(new Runnable()
        {
            public void run()
            {
                errorBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.OK | SWT.ICON_ERROR);
                errorBox.setMessage(PilzResourceManager.instance().getResourceString("UPLOAD_ERROR_MESSAGE"));
                errorBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                errorBox.open();
            }
        });
    }

    public void showUploadComplete()
    {
        if (progressDialog != null)
        {
            progressDialog.closeDialog();
        }
        super.getShell2().getDisplay().asyncExec(new Runnable()
        {
            public void run()
            {
                completeBox = new MessageBox(getShell2(), SWT.PRIMARY_MODAL | SWT.OK | SWT.ICON_INFORMATION);
                completeBox.setMessage(PilzResourceManager.instance().getResourceString("UPLOAD_COMPLETE_MESSAGE"));
                completeBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                int completeClick = completeBox.open();
                // Only OK disposes the dialog; any other result leaves it open.
                switch (completeClick)
                {
                case SWT.OK:
                    disposeDialog();
                    break;
                }
            }
        });
    }

    public void setFilePath(String filePath)
    {
        filePathText.setText(filePath);
    }

    public void disposeDialog()
    {
        // The wait cursor is an SWT resource this dialog created, so it is freed here along with
        // the shell.
        waitCursor.dispose();
        super.getShell2().dispose();
    }

    public void onCancel()
    {
        this.disposeDialog();
    }

    public void showHelp()
    {
        super.showHelp();
    }

    //inner classes
    private class FilePickerListener extends SelectionAdapter
    {
        public void widgetSelected(SelectionEvent e)
        {
            // A Save dialog filtered to .eth files; cancelling returns null and leaves the path
            // unchanged.
            FileDialog w = new FileDialog(getShell2().getShell(), SWT.SAVE);
            w.setFilterNames(new String[] { PilzResourceManager.instance().getResourceString("PSS_ETHERNET_PROJECT_TYPE")+"(*.eth)" });
            w.setFilterExtensions(new String[] { "*.eth" });
            w.setText(PilzResourceManager.instance().getResourceString("SAVE_AS"));
            String s = w.open();
            if (s != null)
            {
                filePathText.setText(s);
            }
        }
    }

    public void closeFromOk()
    {
        // Clears fileCreated and shows the wait cursor while the path is checked; every branch
        // below clears the cursor before showing a box or starting the upload.
        fileCreated = false;
        super.shell.setCursor(waitCursor);
        String filePath = filePathText.getText();
        uploadFile = new File(filePath);
        boolean exists = uploadFile.exists();
        // Only an existing file is checked, in this order: .eth ending, then read access, then
        // write access; the first failure shows its warning and stops. The ending test is
        // case-sensitive, so an existing proj.ETH is rejected, while a path that does not exist
        // goes straight to executeUpload whatever its name.
        if(exists)
        {
            if(!uploadFile.getName().endsWith(".eth"))
            {
                if(fileCreated)
                {
                    uploadFile.delete();
                    }
                super.shell.setCursor(null);
                MessageBox invalidBox = new MessageBox(super.getShell2(), SWT.OK | SWT.ICON_WARNING);
                invalidBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FILE"));
                invalidBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                invalidBox.open();
            }
            else if(!uploadFile.canRead())
            {
                if(fileCreated)
                {
                    uploadFile.delete();
                    }
                super.shell.setCursor(null);
                MessageBox invalidBox = new MessageBox(super.getShell2(), SWT.OK | SWT.ICON_WARNING);
                invalidBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_READ_ACCESS"));
                invalidBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                invalidBox.open();
            }
            else if(!uploadFile.canWrite())
            {
                if(fileCreated)
                {
                    uploadFile.delete();
                    }
                super.shell.setCursor(null);
                MessageBox invalidBox = new MessageBox(super.getShell2(), SWT.OK | SWT.ICON_WARNING);
                invalidBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_WRITE_ACCESS"));
                invalidBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                invalidBox.open();
            }
            else
            {
                super.shell.setCursor(null);
                executeUpload();
            }
        }
        else //!exists
        {
            super.shell.setCursor(null);
            executeUpload();
        }
    }
}
