/*
 * Menu action labelled by the CMD_NAME_PASTE resource string; run fetches the PASTE handler from
 * EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class PasteAction extends Action
{

  public PasteAction()
  {
    super();
    this.setText(PilzResourceManager.instance().getResourceString("CMD_NAME_PASTE"));
  }

  public void run()
  {
    EthernetActionManager.getInstance().findHandler("PASTE").execute();
  }
  
}
