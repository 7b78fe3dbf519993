/*
 * Shows a modal progress dialog while a connection is made active, then closes it once connected.
 * open builds the shell and its content, starts the pulsing bar and blocks in its own event loop
 * until the shell is disposed. Other threads drive it through setMessage, which posts a label
 * update, and onConnected, which hides the bar, queues the shell's disposal on the main frame's
 * display and enables the CONNECTED flag in FeatureRegistry. The display field is set only inside
 * open, so setMessage needs open to have run first.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ConnectTask2 extends CenteredShell{
    private Button cancelButton;
    private GridLayout mainLayout;
    private Composite contentPanel;
    private GridLayout contentLayout;
    private Composite unusedPanel;
    private GridLayout unusedLayout;
    private Display display;
    private GridData layoutData;
    private IndeterminateProgressBar status;
    private Label messageLabel;
    private boolean ready;
    private String message;

    public void open() {
        // Border and title without close or resize trim, so the dialog ends through closeShell
        // disposing it.
        shell = new Shell(SWT.APPLICATION_MODAL|SWT.BORDER|SWT.TITLE);
        this.display = shell.getDisplay();

        mainLayout = new GridLayout();

        shell.setLayout(mainLayout);
        shell.setText(PilzResourceManager.instance().getResourceString("PROGRESS_DIALOG_SET_ACTIVE_TITLE"));
        buildContent();
        shell.pack();

        ready = true;
        status.startPulse();
        // Set after pack, so this fixed size replaces the packed size.
        shell.setSize(330,150);

        centerOnScreen();
        shell.open();

        // Blocks the caller until closeShell disposes the shell; SWT requires this loop to run on
        // the display's own thread.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch())
                display.sleep();
        }
    }

    public void buildContent(){
        layoutData = new GridData();
        layoutData.horizontalAlignment = GridData.CENTER;
        layoutData.verticalAlignment = GridData.CENTER;
        layoutData.grabExcessHorizontalSpace = true;
        layoutData.grabExcessVerticalSpace = true;

        contentPanel = new Composite(shell, SWT.NONE);
        contentLayout = new GridLayout();
        contentLayout.numColumns = 2;
        contentPanel.setLayout(contentLayout);
        contentPanel.setLayoutData(layoutData);

        // A fresh GridData for the label, since SWT layout data must not be shared between
        // controls.
        layoutData = new GridData();
        layoutData.horizontalAlignment = GridData.CENTER;
        layoutData.verticalAlignment = GridData.CENTER;
        layoutData.grabExcessHorizontalSpace = true;
        layoutData.grabExcessVerticalSpace = true;

        messageLabel = new Label(contentPanel, SWT.NONE);
        messageLabel.setLayoutData(layoutData);

        messageLabel.setText(PilzResourceManager.instance().getResourceString("MESSAGE_SETTING_CONNECTION_ACTIVE"));

        // Parented to the shell, not contentPanel, so it sits in the shell's one-column grid below
        // the content.
        status = new IndeterminateProgressBar(this.shell);
    }

    public void setMessage(String message){
        this.message = message;
        // The label changes on the UI thread, and the field is read when the runnable runs, so
        // quick successive calls all show the latest message.
        display.asyncExec(new Runnable(){
            public void run(){
                messageLabel.setText(ConnectTask2.this.message);
            }
        });
    }

    public void onConnected(){
        status.hide();
        closeShell();
        DeviceEntry enabledEntry = FeatureRegistry.getInstance().findEntry("CONNECTED");

        enabledEntry.setEnabled(true);
    }

    public void closeShell(){
        System.out.println("_display is : " + display);
        MainFrame.getInstance().getShell().getDisplay().asyncExec(new Runnable(){
            public void run(){
                IndeterminateProgressBar.setVisible(status, false);
                shell.dispose();
            }
        });
    }
}
