/*
 * Checks that the feature registry, after a reset, enables only DEMO even though the license.mode
 * system property asks for FULL. The resource manager is configured first when none exists, and
 * the property is cleared in a finally block whatever the outcome.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.junit.Test;

public class FeatureRegistryTest {

    @Test
    public void withoutLicenceItRunsInDemoModeAndLicenseModeCannotRaiseIt() {
        if (PilzResourceManager._manager == null) {
            // as MainFrame.createPilzResourceManager
            PilzResourceManager.setI18ResourceLocation("PilzI18NResources");
            PilzResourceManager.setNonI18ResourceLocation("PilzNonI18NResources");
        }
        // Set before getInstance and reset so the registry could see FULL if it read the property;
        // the assertions below require that it does not raise the level.
        System.setProperty("license.mode", "FULL");
        try {
            FeatureRegistry registry = FeatureRegistry.getInstance();
            registry.reset();
            assertTrue(registry.isEnabled("DEMO"));
            assertFalse(registry.isEnabled("FULL"));
            assertFalse(registry.isEnabled("SERVICE"));
        } finally {
            System.clearProperty("license.mode");
        }
    }
}
