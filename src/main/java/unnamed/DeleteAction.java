/*
 * Menu action labelled by the CMD_NAME_DELETE resource string; run fetches the DELETE handler from
 * EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class DeleteAction extends Action
{

  public DeleteAction()
  {
    super();
    this.setText(PilzResourceManager.instance().getResourceString("CMD_NAME_DELETE"));
  }

  public void run()
  {
    EthernetActionManager.getInstance().findHandler("DELETE").execute();
  }
  
}
