/*
 * Menu action labelled by the CMD_NAME_APPLY_AS_FILTER resource string; run looks up the
 * APPLY_AS_FILTER handler in EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class ApplyAsFilterAction extends Action
{

  public ApplyAsFilterAction()
  {
    super();
    this.setText(PilzResourceManager.instance().getResourceString("CMD_NAME_APPLY_AS_FILTER"));
  }

  public void run()
  {
    EthernetActionManager.getInstance().findHandler("APPLY_AS_FILTER").execute();
  }
  
}
