/*
 * Lets the user pick a firmware ZIP, checks it, extracts its file entries under the working
 * directory, and then, once the user confirms, hands the extracted files to NetworkController to
 * download behind a ProgressDialog. closeFromOk does the checks and extraction and leads, through
 * createOkPane and showConfirmDialog, to onConfirmResult, which starts the transfer. The three
 * show methods close the progress dialog and report the result. A retry re-enters onConfirmResult
 * with the same zipFile and extractedFiles, and a completed download disposes the whole dialog.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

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

public class FirmwareDownloadDialog extends BaseDialog {
	private final static String LABEL_CAPTION = "DOWNLOAD_FIRMWARE_LABEL";
	private final static String OPEN_CAPTION = "DOWNLOAD_FIRMWARE_FILE_CHOOSER";

	/**
	 * Created in the constructor and shown while closeFromOk works; closeDialog disposes it along
	 * with the shell.
	 */
	private Cursor waitCursor;

	private IpTextField textPanel;
	private Text pathText;

	/**
	 * Made by createOkCancelPane or createOkCancelApplyPane before each transfer, and closed by
	 * whichever show method reports the result; it stays null until a transfer starts.
	 */
	private ProgressDialog downloader;
	private Shell shell8;

	/**
	 * Set by closeFromOk from the text field, and used again on retry to choose the transfer path.
	 */
	private File zipFile;
	/**
	 * Holds only the file entries written by the last extraction, with directory entries left out;
	 * it stays null until a ZIP is extracted.
	 */
	private File[] extractedFiles;

	private InputValidator listener;
	private MessageBox confirmBox;
	private MessageBox completeBox;
	private MessageBox downloadErrorBox;
	private MessageBox connectionErrorBox;

	/**
	 * Builds the base dialog from resource strings, then creates the wait cursor before show(),
	 * since closeFromOk and closeDialog use it.
	 */
	public FirmwareDownloadDialog(Shell aParent){
		super(aParent, 43104,
			PilzResourceManager.instance().getResourceString("CMD_SHORT_DESCRIPTION_DOWNLOAD_FIRMWARE"), (short) 0,
			true,
			PilzResourceManager.instance().getResourceString("HELPTAG_DOWNLOAD_FIRMWARE_DIALOG", false),
			PilzResourceManager.instance().getResourceString("HELPLOCATION_DOWNLOAD_FIRMWARE", false));
		
		this.waitCursor = new Cursor(super.shell.getDisplay(), SWT.CURSOR_WAIT);

		this.show();
	}

	/**
	 * Lays out a four-column grid with the caption label, the path field spanning two columns, and
	 * the browse button.
	 */
	@Override
	public Composite createInputPane() {
		Composite parent = new Composite(getShell2(), SWT.NONE);
		GridLayout parentLayout = new GridLayout();
		parent.setLayout(parentLayout);
		GridData parentData = new GridData();
		parentLayout.numColumns=4;
		parentLayout.horizontalSpacing = 6;
		parentLayout.verticalSpacing = 6;
		parentLayout.marginHeight = 6;
		parentLayout.marginWidth = 6;

		GridData textData = new GridData();
		Label label = new Label( parent, SWT.NONE );
		label.setText(PilzResourceManager.instance().getResourceString(LABEL_CAPTION));
		label.setLayoutData(textData);

		textPanel = new IpTextField(getShell2(), parent, SWT.BORDER, "HELPLOCATION_DOWNLOAD_FIRMWARE", "HELPLOCATION_DOWNLOAD_FIRMWARE");

		pathText = (Text)textPanel.getControl();
		// Allows at most 400 characters in the path field.
		pathText.setTextLimit(400);
		pathText.setText("");
		pathText.setEnabled(true);

		GridData pathTextData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		pathTextData.grabExcessHorizontalSpace = true;
		pathTextData.horizontalSpan = 2;
		pathTextData.widthHint = 130;
		pathText.setLayoutData(pathTextData);

		ButtonWrapper openButtonWrapper = new ButtonWrapper(getShell2(), parent, SWT.NONE, "HELPTAG_DOWNLOADFIRMWARE_BROWSE_BUTTON", "HELPLOCATION_DOWNLOADFIRMWARE_BROWSE_BUTTON");
		Button openButton = (Button)openButtonWrapper.getControl();
		openButton.setText(PilzResourceManager.instance().getResourceString(OPEN_CAPTION));

		layoutBrowseButton(openButton);
		openButton.addSelectionListener(new BrowseListener());
		return parent;
	}

	/**
	 * syncExec blocks until the ProgressDialog is created on the UI thread, so downloader is
	 * already set when the single-file download starts.
	 */
	public void createOkCancelPane() {
		getShell2().getDisplay().syncExec(new Runnable() {
			public void run() {
				downloader = new ProgressDialog(getShell2(), 9);
			}
		});
		NetworkController.getInstance().startDownloadFirmware(downloader, zipFile);
	}


	/**
	 * Same as createOkCancelPane, but passes the extracted entries instead of the ZIP itself.
	 */
	public void createOkCancelApplyPane(){
		getShell2().getDisplay().syncExec(new Runnable() {
			public void run() {
				downloader = new ProgressDialog(getShell2(), 9);
			}

		});
		NetworkController.getInstance().startDownloadFirmwareFiles(downloader, extractedFiles);
	}

	/**
	 * Only SWT.YES starts a transfer; any other result leaves the dialog open. A name ending in
	 * ".zip" sends the extracted files, and any other name sends zipFile itself.
	 */
	public void onConfirmResult(int result) {
		switch (result){
		case SWT.YES:
			if (zipFile.getName().endsWith(".zip")){
				System.out.println("<DownloadFirmwareDialog.java> : file is a a zip file");
				createOkCancelApplyPane();
			}
			else {
				System.out.println("<DownloadFirmwareDialog.java> : file is not a zip file");
				createOkCancelPane();
			}
		break;
		}
	}

	public void createOkPane() {
		try{
		showConfirmDialog();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * open() blocks inside the UI-thread runnable until the user answers, and the answer then goes
	 * straight to onConfirmResult.
	 */
	public void showConfirmDialog(){
		getShell2().getDisplay().asyncExec(new Runnable(){
			public void run(){
				confirmBox = new MessageBox(getShell2(), SWT.YES| SWT.NO | SWT.ICON_WARNING |
						SWT.PRIMARY_MODAL );
				confirmBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_DOWNLOAD_FIRMWARE"));
				confirmBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				onConfirmResult(confirmBox.open());
			}
		});
	}
	/**
	 * Fixes the height at 23 pixels and sets the width to the button's preferred width for its
	 * caption.
	 */
	public void layoutBrowseButton(Button button) {
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);

		data.heightHint = 23;
		data.widthHint = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x;

		button.setLayoutData(data);
	}


	/**
	 * With RETRY, onConfirmResult(SWT.YES) runs again and builds a new ProgressDialog for the same
	 * files; CANCEL only closes the message.
	 */
	public void showConnectionFailed()
	{
		if(downloader!=null)
		{
			downloader.closeDialog();
		}

		getShell2().getDisplay().asyncExec(new Runnable(){
			public void run(){
				connectionErrorBox = new MessageBox(getShell2(), SWT.CANCEL| SWT.RETRY | SWT.ICON_ERROR |
						SWT.PRIMARY_MODAL );
				connectionErrorBox.setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
				connectionErrorBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				switch(connectionErrorBox.open()){
				case SWT.RETRY:onConfirmResult(SWT.YES);
				break;
				}
				}
		});
	}

	public void showDownloadError()
	{
		if(downloader!=null)
		{
			downloader.closeDialog();
		}
  getShell2().getDisplay().asyncExec(new Runnable(){
						public void run(){
							downloadErrorBox= new MessageBox(getShell2(), SWT.OK| SWT.ICON_ERROR |
								SWT.PRIMARY_MODAL );
							downloadErrorBox.setMessage(PilzResourceManager.instance().getResourceString("DOWNLOAD_ERROR_MESSAGE"));
							downloadErrorBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
							downloadErrorBox.open();
							}
						});
  }

	/**
	 * Only OK closes the dialog, and closeDialog disposes the cursor and the shell.
	 */
	public void showDownloadComplete() {
		if(downloader!=null)
		{
			downloader.closeDialog();
		}

		getShell2().getDisplay().asyncExec(new Runnable(){
			public void run(){
				completeBox = new MessageBox(getShell2(), SWT.OK| SWT.ICON_INFORMATION |
						SWT.PRIMARY_MODAL );
				completeBox.setMessage(PilzResourceManager.instance().getResourceString("DOWNLOAD_COMPLETE_TITLE"));
				completeBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				switch (completeBox.open()){
					case SWT.OK: closeDialog();
					break;
				}
			}
		});
	}

	public void closeDialog(){
		waitCursor.dispose();
		getShell2().dispose();
	}

	/**
	 * Reads the text field afresh, so the result can differ from the zipFile validated in
	 * closeFromOk if the text has changed since.
	 */
	public File getSelectedFile(){
		return new File(pathText.getText());
	}
	public File[] getFiles(){
		return extractedFiles;
	}
	public void onCancel(){
		closeDialog();

	}

	public void showHelp(){
		super.showHelp();
	}
	
	/**
	 * Checks run in order: the file exists, the name ends with ".zip", and the file is readable.
	 * Each failure clears the wait cursor and shows a warning without going on. After a good
	 * extraction the confirmation dialog follows.
	 */
	public void closeFromOk(){
		super.shell.setCursor(waitCursor);

		MessageBox msgBox;

		String fileName = pathText.getText();

		zipFile = new File(fileName);

		if(!zipFile.exists()){
			super.shell.setCursor(null);
			msgBox = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
			msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_FILE_NOT_FOUND"));
			msgBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			msgBox.open();
		}
		else {
			if (!zipFile.getName().endsWith(".zip")){
				super.shell.setCursor(null);
				msgBox = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
				msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FILE"));
				msgBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				msgBox.open();
			} else {
				if(!zipFile.canRead()){
					super.shell.setCursor(null);
					msgBox = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
					msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_READ_ACCESS"));
					msgBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
					msgBox.open();
				}
				else if(zipFile.getName().endsWith(".zip")){
					
                                    try {

                                      // Open the ZIP file
                                      System.out.println("<DownloadFirmwareDialog.java> : file is : "+zipFile);
                                      // Entries are written relative to the process working
                                      // directory, not to the ZIP's folder.
                                      ZipFile zf = new ZipFile(zipFile);

                                      Enumeration entries = zf.entries();
                                      System.out.println("zipFile.size() is : "+zf.size());
                                      // zf.size() counts directory entries too, so the array is
                                      // trimmed at the end. With 3 entries of which 1 is a
                                      // directory, the length is 3, i ends at 2, and the copy has
                                      // length 2.
                                      extractedFiles = new File[zf.size()];
                                      int i = 0;

                                      // Enumerate each entry, extracting into the working directory
                                      while (entries.hasMoreElements()) {
                                        // Get the entry name
                                        ZipEntry zipEntry = (ZipEntry)entries.nextElement();
                                        String zipEntryName = zipEntry.getName();

                                        // If the entry is a file, save it. Otherwise create the
                                        // directory
                                        ensureInsideWorkingDirectory(zipEntryName);
                                        if (!zipEntry.isDirectory()) {
                                          File file = new File(zipEntryName);
                                          File parentDir = file.getParentFile();
                                          // A plain name such as "fw.bin" has no parent, so no
                                          // directory is made.
                                          if (parentDir != null) {
                                            parentDir.mkdirs();
                                          }
                                          extractedFiles[i] = file;
                                          
                                          System.out.println("Extracting file: " + zipEntryName);
                                          copyStream(
                                            zf.getInputStream(zipEntry),
                                            new BufferedOutputStream(
                                              new FileOutputStream(zipEntryName)));
                                          i++;
                                        } else {
                                          System.out.println("Extracting directory: " + zipEntryName);
                                          File directory = new File(zipEntryName);
                                          directory.mkdirs();
                                        }
                                      }
                                      zf.close();
                                      // Drops the unused slots left by directory entries.
                                      extractedFiles = Arrays.copyOf(extractedFiles, i);
                                    } catch (IOException io) {
                                      System.err.println("Unhandled exception:");
                                      io.printStackTrace();
                                      super.shell.setCursor(null);
                                      msgBox = new MessageBox(getShell2(), SWT.OK | SWT.ICON_WARNING);
                                      msgBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_FILE"));
                                      msgBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
                                      msgBox.open();
                                      return;
                                    }
					
					createOkPane();
				} else {
					super.shell.setCursor(null);

					createOkPane();
				}
			}
		}
	}
    /*
    * Make sure a ZIP entry name resolves to a location inside the working directory
    */
    private static void ensureInsideWorkingDirectory(String entryName) throws IOException {
      // Canonical paths resolve "..", "." and symbolic links. With base "/work", "a/b.bin" gives
      // "/work/a/b.bin" and passes, while "../x" gives "/x" and throws.
      String base = new File(".").getCanonicalPath();
      String target = new File(entryName).getCanonicalPath();
      // The trailing separator keeps a sibling such as "/workother" from passing as a child of
      // "/work"; a root base like "/" already ends with it.
      String prefix = base.endsWith(File.separator) ? base : base + File.separator;
      if (!target.equals(base) && !target.startsWith(prefix)) {
        throw new IOException("ZIP entry is outside of the working directory: " + entryName);
      }
    }
    /*
    * Copy bytes from an InputStream to an OutputStream, then close both
    */
    public static final void copyStream(InputStream in, OutputStream out)
    throws IOException {
      byte[] buffer = new byte[1024];
      int len;

      // read returns -1 at end of stream, which ends the loop.
      while ((len = in.read(buffer)) >= 0) {
        out.write(buffer, 0, len);
      }
      in.close();
      out.close();
    }
	/**
	 * Fills the path field from a file chooser limited to *.zip; if the chooser is cancelled,
	 * open() returns null and the field is left unchanged.
	 */
	private class BrowseListener extends SelectionAdapter{
		public void widgetSelected(SelectionEvent e) {
			FileDialog fileDialog = new FileDialog(getShell2().getShell(), SWT.OPEN);
			fileDialog.setFilterNames(new String[] { "Zip (*.zip)"});
			fileDialog.setFilterExtensions(new String[] {"*.zip"});
			fileDialog.setText(PilzResourceManager.instance().getResourceString("OPEN"));

			String path = fileDialog.open();

			if(path!=null){
				pathText.setText(path);
			}
		}
	}
}
