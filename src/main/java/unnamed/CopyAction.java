/*
 * Menu action labelled by the CMD_NAME_COPY resource string; run fetches the COPY handler from
 * EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class CopyAction extends Action
{

  public CopyAction()
  {
    super();
    this.setText(PilzResourceManager.instance().getResourceString("CMD_NAME_COPY"));
  }

  public void run()
  {
    EthernetActionManager.getInstance().findHandler("COPY").execute();
  }
  
}
