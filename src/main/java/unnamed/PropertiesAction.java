/*
 * Menu action labelled by the CMD_NAME_PROPERTIES resource string; run fetches the PROPERTIES
 * handler from EthernetActionManager and executes it.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

public class PropertiesAction extends Action
{

  public PropertiesAction()
  {
    super();
    this.setText(PilzResourceManager.instance().getResourceString("CMD_NAME_PROPERTIES"));
  }

  public void run()
  {
    EthernetActionManager.getInstance().findHandler("PROPERTIES").execute();
  }
  
}
