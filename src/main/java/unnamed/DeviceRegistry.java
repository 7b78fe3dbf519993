package unnamed;

/**
 * Registry of device entries (feature flags), looked up by feature name.
 */
public interface DeviceRegistry {

    /**
     * Adds a device entry to the registry.
     *
     * @param featureName   the name of the feature
     * @param entry the DeviceEntry corresponding to the feature
     */
    void put(String featureName, DeviceEntry entry);

    /**
     * Returns the DeviceEntry for the given feature name.
     *
     * @param featureName the feature name to look up
     * @return the corresponding DeviceEntry
     */
    DeviceEntry findEntry(String featureName);

    /**
     * Returns true if the named feature is enabled.
     *
     * @param featureName the feature name to check
     * @return true if the feature's entry is enabled
     */
    boolean isEnabled(String featureName);

    /**
     * Takes no arguments and returns nothing. What it leaves for findEntry and isEnabled, and how
     * it differs from reset(), is defined by each implementation.
     */
    void clearAll();

    void reset();
}
