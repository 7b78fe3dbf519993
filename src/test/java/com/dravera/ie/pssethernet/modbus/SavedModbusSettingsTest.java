/*
 * Builds a two-row Modbus mapping table, marshals it to XML in memory and unmarshals it again,
 * checking that the row count, the second row's three values and the multiple-frames flag come
 * back unchanged.
 */
package com.dravera.ie.pssethernet.modbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

public class SavedModbusSettingsTest
{
    @Test
    public void exportedModbusTableImportsWithItsRows() throws Exception
    {
        SavedModbusSettings saved = new SavedModbusSettings();
        // Each row is spread over three parallel lists (data source, register and length), all
        // added at the same index; row 1 is the one checked after reading.
        saved.addPSSDataSource(0, "MW 10"); saved.addModbusRegister(0, "400001"); saved.addLength(0, 4);
        saved.addPSSDataSource(1, "MW 20"); saved.addModbusRegister(1, "400011"); saved.addLength(1, 6);
        saved.setModbusUnitID(0); saved.setAllowMultipleModbusFramesinTCPTelegram(true); saved.setSwapBytes(false);
        StringWriter out = new StringWriter();
        saved.marshal(out);
        SavedModbusSettings read = (SavedModbusSettings) SavedModbusSettings.unmarshal(new StringReader(out.toString()));
        assertEquals(2, read.getLengthCount());
        assertEquals("MW 20", read.getPSSDataSource(1));
        assertEquals("400011", read.getModbusRegister(1));
        assertEquals(6, read.getLength(1));
        assertTrue(read.getAllowMultipleModbusFramesinTCPTelegram());
    }
}
