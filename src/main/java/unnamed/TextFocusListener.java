/*
 * Selects all of a Text field's content when it gains focus and collapses the selection to the
 * start when focus leaves; the event source must be a Text.
 */
package unnamed;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class TextFocusListener implements FocusListener
{
    public TextFocusListener ()
    {
    }

    /**
     * Method declared on FocusListener.
     */
    public void focusGained (FocusEvent e)
    {
        ( ( Text ) e.getSource ()).selectAll ();
    }

    /**
     * Method declared on FocusListener.
     */
    public void focusLost (FocusEvent e)
    {
        ( ( Text ) e.getSource ()).setSelection ( 0 );
    }
}
