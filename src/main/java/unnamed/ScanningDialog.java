/*
 * Shows a modal scanning window with a status label, a pulsing progress bar and a Stop button, and
 * lets scan threads update or close it. showDialog builds the shell and runs its own event loop
 * until the shell is disposed, so the caller blocks for as long as the dialog is open.
 * setCurrentAddress and closeDialog may be called from other threads; they post their widget work
 * to the display with asyncExec. The Stop button and scan completion both end the dialog through
 * closeDialog, which disposes the shell and so ends the loop.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ScanningDialog extends CenteredShell{
    private GridLayout mainLayout;
    private GridLayout contentLayout;
    private GridLayout spareLayout;
    private GridData gridData;
    private Button stopButton;
    private Display display;
    private Color color;
    
    private Composite rootComposite;
    private Composite contentPane;
    private Composite progressPane;
    private Composite buttonPane;
    private Label statusLabel;
    private boolean stopRequested;
    private IndeterminateProgressBar scanController;
    private boolean finished;
    
    /**
     * Display.getCurrent returns null unless it is called on the UI thread. The dialog must
     * therefore be constructed there for asyncExec to work before showDialog replaces display.
     */
    public ScanningDialog()
    {
        // the scan threads report addresses before showDialog has run
        display = Display.getCurrent();
    }

	public void showDialog()
	{
		// APPLICATION_MODAL blocks input to the application's other windows while this shell is
		// open.
		shell = new Shell(SWT.BORDER | SWT.TITLE | SWT.APPLICATION_MODAL);
		display = shell.getDisplay();
        mainLayout = new GridLayout();        
		shell.setLayout(mainLayout);
		shell.setText(PilzResourceManager.instance().
                           getResourceString("PROGRESS_DIALOG_SCANNING_NETWORK_TITLE"));
        
        // buildLayout must run before startPulse below, because it creates scanController.
        buildLayout();
        shell.pack();
        
        // start the progress bar
        scanController.startPulse();
        
        // This fixed size is set after pack, so it replaces the packed size.
        shell.setSize(450, 150);
        centerOnScreen();
        shell.open();
        	
		// This is the usual SWT loop: it dispatches events and sleeps when none are pending. It
		// returns only after the shell is disposed, for example by the runnable that closeDialog
		// posts.
		while (!shell.isDisposed())
        {
            if (!display.readAndDispatch())
                display.sleep();
        }
	}

    public void buildLayout()
    {
        GridData contentData = new GridData();
        contentData.horizontalAlignment = GridData.FILL;
        contentData.verticalAlignment = GridData.FILL;
        contentData.grabExcessHorizontalSpace = true;
        contentData.grabExcessVerticalSpace = true;
        
        contentPane = new Composite(shell, SWT.NONE);
        contentLayout = new GridLayout();
        // The progress pane takes two of the three columns and the button pane takes the third, so
        // both sit in one row.
        contentLayout.numColumns = 3;
        contentLayout.marginHeight = 0;
        contentLayout.marginWidth = 0;
        contentLayout.horizontalSpacing = 0;
        contentLayout.verticalSpacing = 0;
        
        contentPane.setLayout(contentLayout);
        contentPane.setLayoutData(contentData);
        
        
        // Progress Pane Details
        progressPane = new Composite(contentPane, SWT.NONE);
        GridData progressPaneDetails = new GridData();
        progressPaneDetails.horizontalAlignment = GridData.FILL;
        progressPaneDetails.verticalAlignment = GridData.FILL;
        progressPaneDetails.horizontalSpan = 2;
        progressPaneDetails.grabExcessHorizontalSpace = true;
        progressPaneDetails.grabExcessVerticalSpace = true;
        progressPane.setLayoutData(progressPaneDetails);
        
        // Button Pane Details
        buttonPane = new Composite(contentPane, SWT.NONE);
        GridData buttonPaneDetails = new GridData();
        buttonPaneDetails.horizontalAlignment = GridData.FILL;
        buttonPaneDetails.verticalAlignment = GridData.FILL;
        buttonPaneDetails.horizontalSpan = 1;
        buttonPaneDetails.grabExcessHorizontalSpace = true;
        buttonPaneDetails.grabExcessVerticalSpace = true;
        buttonPane.setLayoutData(buttonPaneDetails);
        
        GridLayout progressPaneLayout = new GridLayout();
        GridLayout buttonPaneLayout = new GridLayout();
        
        progressPaneLayout.numColumns = 1;
        buttonPaneLayout.numColumns = 1;
        progressPane.setLayout(progressPaneLayout);
        buttonPane.setLayout(buttonPaneLayout);
        
        // Status label details
        GridData labelData = new GridData();
        labelData.horizontalAlignment = GridData.FILL;
        labelData.grabExcessHorizontalSpace = true;
        labelData.grabExcessVerticalSpace = true;
        progressPane.setLayoutData(labelData);
        statusLabel = new Label(progressPane, SWT.NONE);
        statusLabel.setLayoutData(labelData);
        statusLabel.setText(PilzResourceManager.instance().
                            getResourceString("PROGRESS_DIALOG_SCANNING_LABEL") + "    ");
        
        // Stop Button details
        GridData buttonData = new GridData();
        buttonData.grabExcessHorizontalSpace = true;
        buttonData.grabExcessVerticalSpace = true;
        buttonData.heightHint = 23;
        int width = 75;
        buttonData.horizontalAlignment = SWT.RIGHT;
        
        stopButton = new Button(buttonPane, SWT.NONE);
        stopButton.setText(PilzResourceManager.instance().
                           getResourceString("SCAN_BUTTON_STOP"));
        stopButton.setLayoutData(buttonData);
        stopButton.setAlignment(SWT.CENTER);

        // Busy is cleared when the dialog is built and set again when Stop is pressed.
        NetworkController.getInstance().setBusy(false);
        stopButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {                
                // On Stop, the controller is disabled, then the dialog is closed, the mapping
                // dialog cleared and busy set. The dispose inside closeDialog is queued, so these
                // later calls run before the shell actually goes away.
                NetworkController.getInstance().setEnabled(false);
                onStopClicked();
                NetworkController.getInstance().clearMappingDialog();
                NetworkController.getInstance().setBusy(true);
            }
        });
        
        contentPane.pack();
        
        // Created last, on the shell. showDialog and closeDialog both use it, so neither can be
        // called before buildLayout.
        scanController = new IndeterminateProgressBar(shell);
    }
    
    public void onStopClicked()
	{
        System.out.println("<ScanningDialog.java> : Thread.activeCount() is : " + Thread.activeCount());
		closeDialog();
	}

	/**
	 * May be called from a scan thread. The label change is queued and applied later by the event
	 * loop in showDialog.
	 */
	public void setCurrentAddress(final String currentIPAddressScanned)
	{
		// Ensure that the UI is only updated from the main thread.
		display.asyncExec(new Runnable()
		{
			public void run()
			{
				System.out.println("<ScanningDialog.java> : currentIPAddressScanned is : "
                                   + currentIPAddressScanned);
                // The queued runnable can run after closeDialog has disposed the shell; updates
                // that arrive after that are dropped.
                if ( !shell.isDisposed() )
                {
                    statusLabel.setText(PilzResourceManager.instance().
                        getResourceString("PROGRESS_DIALOG_SCANNING_LABEL") + currentIPAddressScanned + " ");
                    
				    // Lays the pane out again so the label is resized for the new, longer text.
				    contentPane.layout(true);
                }
			}
		});
	}
	
	public void closeDialog()
	{
		// hide runs on the calling thread, unlike the dispose below, which is queued for the UI
		// thread.
		scanController.hide();
		// Ensure that the UI is only updated from the main thread.
		display.asyncExec(new Runnable()
		{
			public void run()
			{
				shell.dispose();
			}
		});
	}
}
