/*
 * Builds a project in code, writes it to XML with the generated marshal methods and reads it back,
 * and checks a file in the 1.0.0 layout against both the current and the old model classes. The
 * static helpers connection, job, ethIP and project fill a project's fields; CardCommandsTest also
 * uses project() as the project it downloads. Further tests cover validation after a required
 * value is cleared, and the counting, lookup and delete methods of the shared PSSEthernetModel
 * singleton.
 */
package com.dravera.ie.pssethernet.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import org.exolab.castor.xml.MarshalException;
import org.junit.Test;

import com.dravera.ie.pssethernet.model.project.*;

public class ProjectModelTest
{
    /**
     * Besides job, number and name, every connection gets the same values except the port, which
     * is 9000 plus the connection number, so the three connections of project() get 9001, 9002 and
     * 9003.
     */
    static Connection connection(int job, int number, String name)
    {
        Connection c = new Connection();
        c.setJobNumber(job); c.setConnectionNumber(number); c.setConnectionName(name);
        c.setProtocolSelected(1); c.setSendLength(4); c.setPSSSendSource("MW 10"); c.setIPAddress("127.0.0.1");
        c.setTransportMechanism(0); c.setPort(9000 + number); c.setTCPConnectionType(1); c.setTimeout(50);
        c.setModbusUnit(2); c.setByteSwapping(true); c.setEnableTCPKeepAlive(false);
        return c;
    }

    /**
     * The job name is derived from the number, so job(2) is named Job2, which
     * modelCountsFindsAndDeletes looks up.
     */
    static Job job(int number)
    {
        Job j = new Job();
        j.setJobNumber(number); j.setJobName("Job" + number); j.setJobComment("c"); j.setIntiationType(true);
        j.setParameterLinkage(false); j.setActivateScan(true); j.setPriority(3); j.setUpdateTime(2.5f);
        j.setFieldBusMaster(false);
        return j;
    }

    /**
     * Fills one EtherNet/IP connection with fixed values; its TO connection type Multicast is read
     * back by the round-trip test.
     */
    static EthernetIPConnection ethIP(int number)
    {
        EthernetIPConnection e = new EthernetIPConnection();
        e.setEthernetIPConnectionNumber(number); e.setName("Adapter"); e.setIPAddress("127.0.0.2");
        e.setTargetOutAssembly(100); e.setTargetInAssembly(101); e.setTargetConfigAssembly(102);
        e.setTargetOutDataSize(8); e.setTargetInDataSize(8); e.setTargetOutRunIdleHeader(true);
        e.setTargetInRunIdleHeader(false); e.setOTDataRate(10); e.setTODataRate(10); e.setInDataBlock(1);
        e.setOutDataBlock(2); e.setInDataBlockOffset(0); e.setOutDataBlockOffset(4); e.setOTInhibitInterval("0");
        e.setTOInhibitInterval("0"); e.setOTConnectionType("Point to Point"); e.setTOConnectionType("Multicast");
        e.setTransportTrigger("Cyclic"); e.setTimeOutMultiplier(4); e.setOTPriority("Scheduled");
        e.setTOPriority("Scheduled"); e.setConfigData("");
        return e;
    }

    /** a project as the program builds one: two jobs, connections, an EtherNet/IP connection, protocol info */
    public static Project project()
    {
        ProjectInfo info = new ProjectInfo();
        info.setType(0); info.setName("Plant"); info.setVersion("1.1.0"); info.setComment("test");
        info.setEnableDHCP(false); info.setIPAddress("127.0.0.1"); info.setSubnetMask("255.0.0.0");
        info.setAcceptPSSIPAddress(true); info.setCycleTimeForCommunication(20); info.setPortNumber(18080);
        // Router address, router subnet and DNS server are lists, filled with add rather than set.
        info.setPSSEthernetPortNumber(9000); info.addRouterIPAddress("127.0.0.3"); info.addRouterSubnet("255.255.0.0");
        info.setAcceptRouterAddress(true); info.setAcceptDNSServer(false); info.addDNSServer("127.0.0.4");
        info.setEnablePGFunctionality(true); info.setNextAvailableJobNo(3);
        // Job 1 holds connections 1 and 2 and job 2 holds connection 3, so the model counts three
        // connections and deleting job 2 leaves one.
        Job first = job(1);
        first.addConnection(connection(1, 1, "A"));
        first.addConnection(connection(1, 2, "B"));
        info.addJob(first);
        Job second = job(2);
        second.addConnection(connection(2, 3, "C"));
        info.addJob(second);
        info.addEthernetIPConnection(ethIP(1));
        MacInfo mac = new MacInfo(); mac.setMACAddress("00:11:22:33:44:55"); mac.setModifyMACAddress(true);
        info.setMacInfo(mac);
        OptionsInfo options = new OptionsInfo(); options.setLanguage("English"); options.setRebroadCast("10");
        info.setOptionsInfo(options);

        // Protocol settings form a branch beside ProjectInfo: TCP, UDP, Modbus with one mapped
        // address, and EtherNet/IP with one mapping in each direction plus data-block settings.
        ProtocolInfo protocol = new ProtocolInfo();
        TCPInfo tcp = new TCPInfo(); tcp.setByteSwapping(true); tcp.setIgnoreAndCheck(false); tcp.setImmediateAck(true);
        tcp.setSendBeforeAck(false); tcp.setKeepAliveInterval(60000); tcp.setKeepAliveTime(7200000);
        protocol.setTCPInfo(tcp);
        UDPInfo udp = new UDPInfo(); udp.setByteSwapping(true);
        protocol.setUDPInfo(udp);
        ModbusInfo modbus = new ModbusInfo(); modbus.setByteSwapping(false); modbus.setModbusUnit(0);
        modbus.setMultipleFrames(true);
        MappedAddresses mapped = new MappedAddresses(); mapped.setPSSAddress("MW 20"); mapped.setModbusAddress("400001");
        mapped.setLength(6);
        modbus.addMappedAddresses(mapped);
        protocol.setModbusInfo(modbus);
        EthernetIPInfo eip = new EthernetIPInfo();
        NetworkToPSSMapping n2p = new NetworkToPSSMapping(); n2p.setMappingNumber(1); n2p.setPSSAddress("EW 0");
        n2p.setElementNumber(2); n2p.setAssemblyObjectNumber(100); n2p.setRemoveRunIdleHeader(true);
        eip.addNetworkToPSSMapping(n2p);
        PSSToNetworkMapping p2n = new PSSToNetworkMapping(); p2n.setMappingNumber(1); p2n.setPSSAddress("AW 0");
        p2n.setElementNumber(1); p2n.setAssemblyObjectNumber(101);
        eip.addPSSToNetworkMapping(p2n);
        OriginatorDataBlocks origin = new OriginatorDataBlocks(); origin.setDisableScannerFunctionality(false);
        origin.setExclusiveUseOfDBs(true); origin.setFirstDBDataIN("1"); origin.setSecondDBDataIN("");
        origin.setFirstDBDataOUT("2"); origin.setSecondDBDataOUT("");
        eip.setOriginatorDataBlocks(origin);
        TargetDataBlocks target = new TargetDataBlocks(); target.setAssemblyobject100(true); target.setAssemblyobject101(false);
        eip.setTargetDataBlocks(target);
        protocol.setEthernetIPInfo(eip);

        Project p = new Project();
        p.setProjectInfo(info);
        p.setProtocolInfo(protocol);
        return p;
    }

    /**
     * The parameter is Object so that both model versions can be passed; the instanceof check
     * chooses whose marshal runs, and any other type fails the cast with ClassCastException.
     */
    static String xml(Object project) throws Exception
    {
        StringWriter out = new StringWriter();
        if (project instanceof Project) ((Project) project).marshal(out);
        else ((com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project) project).marshal(out);
        return out.toString();
    }

    @Test
    public void projectIsWrittenAndReadBackWithEveryField() throws Exception
    {
        String written = xml(project());
        Project read = (Project) Project.unmarshal(new StringReader(written));
        // Re-marshalling what was read must give the identical string, so a field lost or changed
        // on reading shows up here, not only the ones asserted below.
        assertEquals(written, xml(read));
        // Checks the element naming in the written text itself, not just through the getters.
        assertTrue(written.contains("<JobNumber>1</JobNumber>"));
        assertEquals(2, read.getProjectInfo().getJob(0).getConnectionCount());
        assertEquals("B", read.getProjectInfo().getJob(0).getConnection(1).getConnectionName());
        // Job index 1 is job number 2; the zero delta works because 2.5 is stored as a float
        // without rounding.
        assertEquals(2.5f, read.getProjectInfo().getJob(1).getUpdateTime(), 0f);
        assertEquals(101, read.getProtocolInfo().getEthernetIPInfo().getPSSToNetworkMapping(0).getAssemblyObjectNumber());
        assertEquals("Multicast", read.getProjectInfo().getEthernetIPConnection(0).getTOConnectionType());
        assertEquals(7200000, read.getProtocolInfo().getTCPInfo().getKeepAliveTime());
        assertEquals("400001", read.getProtocolInfo().getModbusInfo().getMappedAddresses(0).getModbusAddress());
    }

    /** an old file fails as a current project (MainFrame then converts it) and reads with the 1.0.0 classes */
    @Test
    public void version100FileIsReadWithTheOldClasses() throws Exception
    {
        // A hand-written file in the 1.0.0 layout with one job, one connection on port 502, and
        // TCP and UDP protocol info only.
        String old = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<project><ProjectInfo><Type>0</Type><Name>Old</Name>"
            + "<EnableDHCP>false</EnableDHCP><AcceptPSSIPAddress>false</AcceptPSSIPAddress>"
            + "<CycleTimeForCommunication>20</CycleTimeForCommunication><AcceptRouterAddress>false</AcceptRouterAddress>"
            + "<AcceptDNSServer>false</AcceptDNSServer><EnablePGFunctionality>false</EnablePGFunctionality>"
            + "<Job><JobNumber>1</JobNumber><JobName>J</JobName><IntiationType>false</IntiationType>"
            + "<ParameterLinkage>false</ParameterLinkage><ActivateScan>false</ActivateScan><Priority>1</Priority>"
            + "<UpdateTime>1.0</UpdateTime><FieldBusMaster>false</FieldBusMaster><Connection><JobNumber>1</JobNumber>"
            + "<ConnectionNumber>1</ConnectionNumber><ConnectionName>C</ConnectionName><ProtocolSelected>0</ProtocolSelected>"
            + "<IPAddress>127.0.0.1</IPAddress><TransportMechanism>0</TransportMechanism><Port>502</Port>"
            + "<TCPConnectionType>0</TCPConnectionType></Connection></Job>"
            + "<MacInfo><MACAddress></MACAddress><ModifyMACAddress>false</ModifyMACAddress></MacInfo></ProjectInfo>"
            + "<ProtocolInfo><TCPInfo><ByteSwapping>true</ByteSwapping><IgnoreAndCheck>false</IgnoreAndCheck>"
            + "<ImmediateAck>false</ImmediateAck><SendBeforeAck>false</SendBeforeAck></TCPInfo>"
            + "<UDPInfo><ByteSwapping>false</ByteSwapping></UDPInfo></ProtocolInfo></project>";
        // Unmarshalling with the current classes must throw MarshalException; reaching fail means
        // the old layout was accepted.
        try {
            Project.unmarshal(new StringReader(old));
            fail("a 1.0.0 file is no current project");
        } catch (MarshalException expected) {
        }
        com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project read =
            (com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project)
            com.dravera.ie.pssethernet.model.projectVersion1_0_0.Project.unmarshal(new StringReader(old));
        assertEquals(502, read.getProjectInfo().getJob(0).getConnection(0).getPort());
        assertTrue(read.getProtocolInfo().getTCPInfo().getByteSwapping());
        // All whitespace is stripped on both sides before comparing, so differences in indentation
        // and line breaks from the marshaller are ignored; no value in the file contains a space,
        // so the stripping removes nothing but layout.
        assertEquals(old.replaceAll("\\s", ""),
                     xml(read).replaceAll("\\s", ""));
    }

    @Test
    public void projectMissingARequiredFieldIsInvalid() throws Exception
    {
        Project p = project();
        // The complete project validates first, so the false below comes only from the cleared
        // name.
        assertTrue(p.isValid());
        // Job index 1, connection index 0 is connection C.
        p.getProjectInfo().getJob(1).getConnection(0).setConnectionName(null);
        assertFalse(p.isValid());
    }

    @Test
    public void modelCountsFindsAndDeletes()
    {
        // The model is a singleton shared with other test classes, so its project is replaced here
        // and set to null at the end.
        PSSEthernetModel model = PSSEthernetModel.getSingleton();
        model.setProject(project());
        // Counted over all jobs: two in job 1 plus one in job 2.
        assertEquals(3, model.getTotalNumberOfConnections());
        assertEquals(1, model.getTotalNumberOfEthIPConnections());
        // getJob looks up by job number, not by list position; there is no job number 7, so that
        // lookup gives null.
        Job second = model.getJob(2);
        assertEquals("Job2", second.getJobName());
        assertNull(model.getJob(7));

        // Deleting connection A shifts B from index 1 to index 0.
        model.deleteConnection(model.getJob(1), model.getJob(1).getConnection(0));
        assertEquals("B", model.getJob(1).getConnection(0).getConnectionName());
        // Deleting job 2 also drops its connection C, leaving only B.
        model.deleteJob(second);
        assertNull(model.getJob(2));
        assertEquals(1, model.getTotalNumberOfConnections());
        model.deleteEthIPConnection(model.getProject().getProjectInfo().getEthernetIPConnection(0));
        assertEquals(0, model.getTotalNumberOfEthIPConnections());
        // Clears the project so the singleton does not carry this state into later tests.
        model.setProject(null);
    }
}
