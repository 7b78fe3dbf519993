/*
 * Menu action labelled by the CMD_NAME_CREATE_CONNECTION resource string; run fetches the
 * CREATE_CONNECTION handler from EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class CreateConnectionAction extends Action
{

  public CreateConnectionAction()
  {
    super();
    this.setText(PilzResourceManager.instance().getResourceString("CMD_NAME_CREATE_CONNECTION"));
  }

  public void run()
  {
    EthernetActionManager.getInstance().findHandler("CREATE_CONNECTION").execute();
  }
  
}
