/*
 * Shows a modal OK/Cancel warning box on the given shell asking whether to reset the card; open()
 * blocks, so the constructor returns only after the answer. Only OK starts the reset through the
 * network controller with that same shell; any other answer does nothing.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class ResetCardDialog extends CenteredShell
{
    private MessageBox resetBox;
    private Shell shell6;

    public ResetCardDialog(Shell shell)
    {
        this.shell6 = shell;
        resetBox = new MessageBox(shell, SWT.PRIMARY_MODAL|SWT.OK|SWT.CANCEL|SWT.ICON_WARNING);
        resetBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_RESET_CARD"));
        resetBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
        onResponse(resetBox.open());

    }

    public void onResponse(int response)
    {
        switch(response)
        {
        case SWT.OK: // OK is clicked.
            resetCard();
            break;
        }
    }

    public void resetCard()
    {
        NetworkController.getInstance().startResetCard(shell6);
    }
}
