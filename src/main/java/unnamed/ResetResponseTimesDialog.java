/*
 * Shows a modal OK/Cancel warning box on the given shell asking whether to reset the response
 * times; because open() blocks, construction finishes only once answered. Only OK passes the shell
 * to the network controller to start the reset; every other answer is ignored.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class ResetResponseTimesDialog extends CenteredShell
{
    private MessageBox resetBox;
    private Shell shell7;

    public ResetResponseTimesDialog(Shell shell)
    {
        this.shell7 = shell;
        resetBox = new MessageBox(shell, SWT.PRIMARY_MODAL|SWT.OK|SWT.CANCEL|SWT.ICON_WARNING);
        resetBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_RESET_RESPONSETIMES"));
        resetBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
        onResponse(resetBox.open());
    }

    public void onResponse(int response)
    {
        switch(response)
        {
        case SWT.OK: // OK is clicked.
            resetResponseTimes();
            break;
        }
    }

    public void resetResponseTimes()
    {
        NetworkController.getInstance().startResetResponseTimes(shell7);
    }
}
