/*
 * Menu action labelled by the CONNECTION_PROPERTIES_DIALOG_TITLE resource string; run fetches the
 * OPEN_CONNECTION handler from EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class OpenConnectionAction extends Action
{

  public OpenConnectionAction()
  {
    super();
    this.setText(PilzResourceManager.instance().getResourceString("CONNECTION_PROPERTIES_DIALOG_TITLE"));
  }

  public void run()
  {
    EthernetActionManager.getInstance().findHandler("OPEN_CONNECTION").execute();
  }
  
}
