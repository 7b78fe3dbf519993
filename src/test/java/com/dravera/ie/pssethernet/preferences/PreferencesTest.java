/*
 * Saves preferences into a temporary folder through the PSSEthernetPreferences singleton, drops
 * the in-memory copy and loads them again, checking that numeric, boolean and string values
 * survive.
 */
package com.dravera.ie.pssethernet.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PreferencesTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedPreferencesLoadWithTheirValues() throws Exception
    {
        String dir = folder.getRoot().getPath();
        PSSEthernetPreferences store = PSSEthernetPreferences.getInstance();
        // Loading from the empty folder must leave a Preferences object that can be edited.
        store.loadPreferences(dir);
        Preferences prefs = store.getPreferences();
        prefs.setAppXPosition(250);
        prefs.setAppMaximised(true);
        prefs.setLanguage("French");
        prefs.setFileList1("/tmp/plant.eth");
        prefs.setConnectionPortNumber20("18081");
        store.savePreferences(dir);
        // The file name is built from the user.name system property, so the test checks the file
        // for the account running it.
        assertTrue(new File(dir, "Pilz_" + System.getProperty("user.name") + ".xml").length() > 0);

        // Clearing the held object forces the next load to read the file; assertNotSame then shows
        // a new object was built.
        store.setPreferences(null);
        store.loadPreferences(dir);
        Preferences read = store.getPreferences();
        assertNotSame(prefs, read);
        assertEquals(250, read.getAppXPosition());
        assertTrue(read.getAppMaximised());
        assertEquals("French", read.getLanguage());
        assertEquals("/tmp/plant.eth", read.getFileList1());
        assertEquals("18081", read.getConnectionPortNumber20());
    }
}
