package com.dravera.ie.pssethernet.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

public class PreferencesTest
{
    @Test
    public void savedPreferencesLoadWithTheirValues() throws Exception
    {
        Preferences prefs = new Preferences();
        prefs.setAppXPosition(250);
        prefs.setAppMaximised(true);
        prefs.setLanguage("French");
        prefs.setFileList1("/tmp/plant.eth");
        prefs.setConnectionName20("card");
        prefs.setConnectionPortNumber20("18081");
        StringWriter out = new StringWriter();
        prefs.marshal(out);
        Preferences read = (Preferences) Preferences.unmarshal(new StringReader(out.toString()));
        StringWriter again = new StringWriter();
        read.marshal(again);
        assertEquals(out.toString(), again.toString());
        assertEquals(250, read.getAppXPosition());
        assertTrue(read.getAppMaximised());
        assertEquals("French", read.getLanguage());
        assertEquals("18081", read.getConnectionPortNumber20());
    }
}
