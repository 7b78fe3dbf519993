package unnamed;

/** 
 * ConnectionEntry holds one saved online connection: its name, the IP
 * address and the port number of the card.
 */
public class ConnectionEntry {
	private String name;
	private String ipAddress;
	/**
	 * The port is kept as text exactly as given. Nothing here checks it.
	 */
	private String portNo;

	public ConnectionEntry(String name, String ipAddress, String portNo) {
		this.name = name;
		this.ipAddress = ipAddress;
		this.portNo = portNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIPAddress() {
		return ipAddress;
	}

	public void setIPAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getPortNo() {
		return portNo;
	}

	public void setPortNo(String portNo) {
		this.portNo = portNo;
	}
}
