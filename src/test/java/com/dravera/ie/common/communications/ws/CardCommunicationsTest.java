/*
 * Exercises the card's SOAP client against a CardStandIn on a free loopback port, started once
 * before the tests and stopped after them. Plain calls go through the generated port, and project
 * transfer uses Axis dynamic Calls with DIME attachments. The tests check connection and version
 * reads, a project download followed by checksum, status and upload, and the RemoteException
 * raised when nothing listens.
 */
package com.dravera.ie.common.communications.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.rmi.RemoteException;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.encoding.XMLType;

import org.apache.axis.attachments.AttachmentPart;
import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory;
import org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import card.CardStandIn;
import unnamed.Crc16Calculator;

/**
 * The card SOAP client against the card stand-in, with the calls CommunicationsController makes.
 */
public class CardCommunicationsTest {

    private static final String NS = "urn:Communications";
    private static CardStandIn card;
    /**
     * Shared locator; every test builds its ports and Calls from it.
     */
    private static Communications_ServiceLocator service = new Communications_ServiceLocator();
    private static String url;

    /**
     * Binding port 0 lets the system pick a free port; the socket is closed again and only the
     * number is kept.
     */
    private static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    @BeforeClass
    public static void startCard() throws Exception {
        int port = freePort();
        card = new CardStandIn(port, true);
        url = "http://127.0.0.1:" + port;
    }

    @AfterClass
    public static void stopCard() {
        card.stop();
    }

    /** A dynamic call with a DIME attachment, as CommunicationsController makes it. */
    private static Call attachmentCall(String operation, String type) throws Exception {
        Call call = (Call) service.createCall();
        call.setTargetEndpointAddress(new URL(url));
        call.setOperationName(new QName(NS, operation));
        QName dataHandlerQName = new QName(NS, type);
        // Registers the JAF serializer pair for DataHandler under the given type QName, so a
        // DataHandler argument or result travels as an attachment. The property selects DIME
        // rather than MIME encapsulation.
        call.registerTypeMapping(DataHandler.class, dataHandlerQName,
                JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);
        call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
        return call;
    }

    @Test
    public void connectReadsHardwareAndFirmwareVersions() throws Exception {
        Communications_Port port = service.getCommunications(new URL(url));
        // An empty string from checkConnection counts as a successful connection.
        assertEquals("", port.checkConnection());
        assertTrue(port.getEthhardware().getEthHardwareVersion().length() > 0);
        String[] versions = port.getFirmwareVersions().getFirmwareVersions();
        // MainFrame.isValidFirmwareVersion
        int firmwareVersion = Integer.parseInt(versions[2].substring(8, 14).replace('.', ' ').replaceAll("\\s", ""));
        // Characters 8 to 13 of the third string lose dots and whitespace before parsing, so a
        // slice " 1.0.5" becomes "105" and passes. parseInt throws if anything else is left.
        assertTrue(firmwareVersion >= 105);
    }

    @Test
    public void downloadedProjectHasItsChecksumAndIsUploaded() throws Exception {
        File file = File.createTempFile("download", ".eth");
        file.deleteOnExit();
        String xml = "<project><ProjectInfo><Job><JobNumber>1</JobNumber><UpdateTime>20.0</UpdateTime>"
                + "<Connection><ConnectionNumber>1</ConnectionNumber><ProtocolSelected>1</ProtocolSelected>"
                + "<SendLength>4</SendLength><IPAddress>127.0.0.1</IPAddress><Port>9000</Port></Connection></Job>"
                + "<NextAvailableJobNo>2</NextAvailableJobNo></ProjectInfo></project>";
        FileWriter writer = new FileWriter(file);
        writer.write(xml);
        writer.close();
        byte[] bytes = xml.getBytes();
        // CRC-16 with initial value 0 over the same bytes written to the file; getBytes and
        // FileWriter both use the platform charset, so they agree.
        int crc = Crc16Calculator.computeCrc(bytes, bytes.length, 0x0);

        Communications_Port port = service.getCommunications(new URL(url));
        // The checksum is announced first, and the file follows as a DIME attachment on a separate
        // dynamic call to the same operation.
        port.downloadProject(crc);
        Call send = attachmentCall("downloadProject", "DataHandler");
        send.addParameter("source", new QName(NS, "DataHandler"), ParameterMode.IN);
        send.setReturnType(XMLType.XSD_STRING);
        send.invoke(new Object[] { new DataHandler(new FileDataSource(file)) });
        assertEquals(crc, port.getCheckSum());
        assertEquals(null, port.getErrorListInfo().getErrorList());
        // The connection's SendLength of 4 shows up as its sent-byte count.
        assertEquals(4, port.getJobAndConnectionStatus().getStatusList()[0].getConnectionStatus()[0].getNoOfSentBytes());

        // The upload returns the project as an attachment, which is read from the response message
        // and must equal the XML sent.
        Call upload = attachmentCall("uploadProject", "UploadProjectInfo");
        upload.addParameter("m", new QName(NS, "UploadProjectInfo"), ParameterMode.OUT);
        upload.setReturnType(new QName(NS, "UploadProjectInfo"));
        upload.invoke(new Object[] {});
        AttachmentPart attachment = (AttachmentPart) upload.getMessageContext().getCurrentMessage().getAttachments().next();
        assertEquals(xml, attachment.getActivationDataHandler().getContent());
    }

    @Test
    public void noCardListeningFailsWithRemoteException() throws Exception {
        // A fresh free port has no listener, so Axis reports the ConnectException wrapped in a
        // RemoteException.
        Communications_Port port = service.getCommunications(new URL("http://127.0.0.1:" + freePort()));
        try {
            port.checkConnection();
            fail();
        }
        catch (RemoteException remoteException) {
            assertTrue(remoteException.getCause() instanceof ConnectException);
        }
    }
}
