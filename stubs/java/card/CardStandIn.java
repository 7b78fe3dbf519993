// STAND-IN for the PSS Ethernet card (a device these machines don't have): its SOAP service urn:Communications.
// Start: mvn -q compile exec:java -Dexec.mainClass=card.CardStandIn -Dexec.args=18080
package card;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * STAND-IN for the PSS Ethernet card: serves {@link CommunicationsCard} (namespace urn:Communications,
 * rpc/encoded, DIME attachments) with Axis's SimpleAxisServer on 127.0.0.1. The configurator reaches it
 * at http://127.0.0.1:PORT (no path: the service is picked by its namespace).
 * Start: java card.CardStandIn PORT
 */
public class CardStandIn {

    private static final String NS = "urn:Communications";
    private static final String WS = "com.dravera.ie.common.communications.ws.";
    private static final String[] BEANS = { "ConnectionRtt", "JobRtt", "ErrorListInfo", "ErrorList",
            "MappingErrorList", "EthHardware", "FirmwareVersions", "JobAndConnectionStatus", "Status", "JobStatus",
            "ConnectionStatus" };
    /** arrays: type name, Java type, type of the items */
    private static final String[][] ARRAYS = { { "ArrayOfstring", "java.lang.String[]", "xsd:string" },
            { "ArrayOfint", "int[]", "xsd:int" }, { "ArrayOfConnectionRtt", WS + "ConnectionRtt[]", "ns:ConnectionRtt" },
            { "ArrayOfJobRtt", WS + "JobRtt[]", "ns:JobRtt" }, { "ArrayOfErrorList", WS + "ErrorList[]", "ns:ErrorList" },
            { "ArrayOfMappingErrorList", WS + "MappingErrorList[]", "ns:MappingErrorList" },
            { "ArrayOfStatus", WS + "Status[]", "ns:Status" },
            { "ArrayOfConnectionStatus", WS + "ConnectionStatus[]", "ns:ConnectionStatus" } };
    /** the type names under which the configurator sends and expects attachments */
    private static final String[] ATTACHMENTS = { "DataHandler", "UploadProjectInfo", "uploadGeneralLogFile",
            "uploadEIPLogFile", "uploadErrorStackFile" };
    private static final String[][] UPLOADS = { { "uploadProject", "UploadProjectInfo" },
            { "uploadGeneralLogFile", "uploadGeneralLogFile" }, { "uploadEIPLogFile", "uploadEIPLogFile" },
            { "uploadErrorStackFile", "uploadErrorStackFile" } };

    private final SimpleAxisServer server = new SimpleAxisServer();

    /**
     * Starts serving on 127.0.0.1:port.
     */
    public CardStandIn(int port, boolean daemon) throws Exception {
        server.setMyConfig(new FileProvider(new ByteArrayInputStream(wsdd().getBytes("UTF-8"))));
        server.setServerSocket(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")));
        server.start(daemon);
    }

    public void stop() {
        server.stop();
    }

    /**
     * The deployment: the card's service, found by its namespace, and its type mappings.
     */
    static String wsdd() {
        StringBuffer wsdd = new StringBuffer();
        wsdd.append("<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\"")
            .append(" xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\" xmlns:ns=\"" + NS + "\"")
            .append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n")
            .append(" <handler type=\"java:org.apache.axis.handlers.http.URLMapper\" name=\"URLMapper\"/>\n")
            .append(" <service name=\"Communications\" provider=\"java:RPC\" style=\"rpc\" use=\"encoded\">\n")
            .append("  <namespace>" + NS + "</namespace>\n")
            .append("  <parameter name=\"className\" value=\"" + CommunicationsCard.class.getName() + "\"/>\n")
            .append("  <parameter name=\"allowedMethods\" value=\"*\"/>\n")
            .append("  <parameter name=\"scope\" value=\"Application\"/>\n");
        for (int i = 0; i < UPLOADS.length; i++) {
            wsdd.append("  <operation name=\"" + UPLOADS[i][0] + "\" returnQName=\"" + UPLOADS[i][0] + "Return\"")
                .append(" returnType=\"ns:" + UPLOADS[i][1] + "\"/>\n");
        }
        for (int i = 0; i < BEANS.length; i++) {
            wsdd.append("  <beanMapping qname=\"ns:" + BEANS[i] + "\" languageSpecificType=\"java:" + WS + BEANS[i] + "\"/>\n");
        }
        for (int i = 0; i < ARRAYS.length; i++) {
            wsdd.append("  <arrayMapping qname=\"ns:" + ARRAYS[i][0] + "\" languageSpecificType=\"java:" + ARRAYS[i][1] + "\"")
                .append(" innerType=\"" + ARRAYS[i][2] + "\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"/>\n");
        }
        for (int i = 0; i < ATTACHMENTS.length; i++) {
            wsdd.append("  <typeMapping qname=\"ns:" + ATTACHMENTS[i] + "\" languageSpecificType=\"java:javax.activation.DataHandler\"")
                .append(" serializer=\"org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory\"")
                .append(" deserializer=\"org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory\"")
                .append(" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"/>\n");
        }
        wsdd.append(" </service>\n")
            .append(" <transport name=\"http\">\n  <requestFlow><handler type=\"URLMapper\"/></requestFlow>\n </transport>\n")
            .append("</deployment>\n");
        return wsdd.toString();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        new CardStandIn(port, false);
        System.out.println("Card stand-in serving urn:Communications on http://127.0.0.1:" + port);
    }
}
