/*
 * Menu action labelled by the CMD_NAME_CUT resource string; run fetches the CUT handler from
 * EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class CutAction extends Action
{

  public CutAction()
  {
    super();
    this.setText(PilzResourceManager.instance().getResourceString("CMD_NAME_CUT"));
  }

  public void run()
  {
    EthernetActionManager.getInstance().findHandler("CUT").execute();
  }
  
}
