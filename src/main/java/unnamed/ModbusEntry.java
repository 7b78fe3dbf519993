package unnamed;

/** 
 * ModbusEntry holds one row of the Modbus mapping table: a PSS address,
 * the Modbus address it is mapped to and the length of the area.
 */
public class ModbusEntry {
	private String pssAddress;
	private String modbusAddress;
	private int length;

	/**
	 * Both addresses are kept as the strings given. Nothing here checks or parses them, and either
	 * may be null.
	 */
	public ModbusEntry(String pssAddress, String modbusAddress, int length) {
		this.pssAddress = pssAddress;
		this.modbusAddress = modbusAddress;
		this.length = length;
	}

	public String getPssAddress() {
		return pssAddress;
	}

	public String getModbusAddress() {
		return modbusAddress;
	}

	public int getLength() {
		return length;
	}
}
