package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.jface.action.Action;

/**
 * Class: ModbusAction
 * Description: Action that triggers the MODBUS command handler.
 */
public class ModbusAction extends Action
{
	/**
	 * ModbusAction Constructor
	 */
	public ModbusAction()
	{
	    super();
	    // The label key is CMD_NAME_MODBUS, while the handler id is MODBUS.
	    this.setText(PilzResourceManager.instance().getResourceString("CMD_NAME_MODBUS"));
	}

	/**
	 * Method: run
	 * Description: Action interface override to execute the handler registered
	 * under the MODBUS id.
	 */
	public void run()
	{
	   EthernetActionManager.getInstance().findHandler("MODBUS").execute();
	}
}
