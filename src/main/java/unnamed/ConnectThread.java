/*
 * Runs the connection attempt on a thread of its own, which starts as soon as the object is
 * constructed.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

public class ConnectThread extends Thread{
    private ConnectTask2 dialog;
    private String session;
    public ConnectThread(ConnectTask2 dialog) {
        this.dialog = dialog;
        start();
    }
    public void run(){
        connect();
    }

    @SuppressWarnings("deprecation")
	public void connect() {
        try {
            // The address joins the HTTP prefix resource, the host, the colon resource and the
            // port, in that order.
            CommunicationsController.getInstance().setIpAddress(PilzResourceManager.instance().getResourceString("HTTP_START")+NetworkController.getInstance().getHost()+PilzResourceManager.instance().getResourceString("COLON")+NetworkController.getInstance().getPort());
            session = CommunicationsController.getInstance().checkConnection();
            NetworkController.getInstance().refreshConfig();
            NetworkController.getInstance().resetSession();
        }catch(Exception e) {
            NetworkController.getInstance().disconnectSession();
            e.printStackTrace();
        }
    }
}
