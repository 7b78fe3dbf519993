package unnamed;

/**
 * Registry of device entries, looked up by IP address.
 */
public interface DeviceRegistry {

    /**
     * Adds a device entry to the registry.
     *
     * @param ip   the IP address of the device
     * @param entry the DeviceEntry corresponding to the device
     */
    void put(String ip, DeviceEntry entry);

    /**
     * Returns the DeviceEntry for the given IP address.
     *
     * @param ip the IP address to look up
     * @return the corresponding DeviceEntry
     */
    DeviceEntry findEntry(String ip);

    /**
     * Returns true if the specified IP address is present in the registry.
     *
     * @param ip the IP address to check
     * @return true if a device with this IP exists in the registry
     */
    boolean contains(String ip);

    void clearAll();

    void reset();
}
