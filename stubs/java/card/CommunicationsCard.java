// STAND-IN for the PSS Ethernet card (a device these machines don't have): its SOAP service urn:Communications.
// Start: mvn -q compile exec:java -Dexec.mainClass=card.CardStandIn -Dexec.args=18080
package card;

import com.dravera.ie.common.communications.ws.ConnectionRtt;
import com.dravera.ie.common.communications.ws.ConnectionStatus;
import com.dravera.ie.common.communications.ws.ErrorList;
import com.dravera.ie.common.communications.ws.ErrorListInfo;
import com.dravera.ie.common.communications.ws.EthHardware;
import com.dravera.ie.common.communications.ws.FirmwareVersions;
import com.dravera.ie.common.communications.ws.JobAndConnectionStatus;
import com.dravera.ie.common.communications.ws.JobRtt;
import com.dravera.ie.common.communications.ws.JobStatus;
import com.dravera.ie.common.communications.ws.Status;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

import unnamed.Crc16Calculator;

/**
 * STAND-IN for the PSS Ethernet card: the SOAP service (namespace urn:Communications) that the card serves
 * and the configurator calls through CommunicationsController. Served by {@link CardStandIn} on 127.0.0.1.
 * It keeps the state the configurator reads back: the project downloaded last (its CRC, the errors of a bad
 * file, the jobs and connections whose status, counters and round-trip times it reports), the error stack,
 * a log, the files downloaded as firmware, driver or download-and-execute (kept by name) and a lock.
 * Compiled with -XDstringConcat=inline and without lambdas: Axis 1.4 reads the parameter names from this class file.
 */
public class CommunicationsCard {

    private static final String HARDWARE_VERSION = "ETH-HW 01.00 (card stand-in)";
    private static final String[] FIRMWARE_VERSIONS = { "FW-BOOT 01.0.0", "FW-OS   01.0.2", "FW-APPL 01.1.0" };

    /** error numbers of the error list of a downloaded project */
    private static final int ERROR_PROJECT_UNREADABLE = 1;
    private static final int ERROR_INVALID_IP_ADDRESS = 2;
    private static final int ERROR_CRC_MISMATCH = 3;
    /** error numbers of the error stack */
    private static final int STACK_PROJECT_REJECTED = 100;
    private static final int STACK_CARD_RESET = 101;

    private final long startTime = System.currentTimeMillis();

    private byte[] project;
    private int checkSum;
    private Object announcedCrc;
    private ErrorListInfo errorListInfo = new ErrorListInfo();
    private List jobs = new ArrayList();
    private int ethernetIpJobNumber;
    private String pendingFileName;
    private Map files = new HashMap();
    private List errorStack = new ArrayList();

    private int errorStackRead = 0;
    private StringBuffer generalLog = new StringBuffer();
    private boolean locked;
    private int polls;

    /** A job or the EtherNet/IP connections of the project and their live figures. */
    private static class Job {
        int number;
        int cycleTime;
        List channels = new ArrayList();
    }

    /** A connection of a job and its live figures. */
    private static class Channel {
        int jobNo;
        int number;
        int protocol;
        String ipAddress;
        int port;
        int sendLength;
        int receiveLength;
        int sent;
        int received;
        int currentTime;
        int minTime;
        int maxTime;
    }

    public synchronized String checkConnection() {
        return "";
    }

    public synchronized EthHardware getEthhardware() {
        return new EthHardware(HARDWARE_VERSION);
    }

    public synchronized FirmwareVersions getFirmwareVersions() {
        return new FirmwareVersions((String[]) FIRMWARE_VERSIONS.clone());
    }

    /**
     * downloadProject(int crc) announces a project; the dynamic call of the same name brings it as attachment.
     */
    public synchronized String downloadProject(Object source) throws IOException {
        if (!(source instanceof DataHandler)) {
            log("downloadProject announced, CRC " + source);
            announcedCrc = source;
            return "";
        }
        project = readBytes((DataHandler) source);
        checkSum = Crc16Calculator.computeCrc(project, project.length, 0x0);
        readProject();
        log("project received, " + project.length + " bytes, CRC " + checkSum);
        return "";
    }

    public synchronized String downloadDriver(Object source) throws IOException {
        return keepFile("driver", source);
    }

    public synchronized String downloadFirmware(Object source) throws IOException {
        return keepFile("firmware", source);
    }

    public synchronized String downloadAndExecute(Object source) throws IOException {
        return keepFile("download and execute", source);
    }

    public synchronized int getCheckSum() {
        return checkSum;
    }

    public synchronized ErrorListInfo getErrorListInfo() {
        return errorListInfo;
    }

    public synchronized DataHandler uploadProject() throws IOException {
        if (project == null) {
            throw new IOException("no project on the card");
        }
        log("project uploaded");
        return text(project);
    }

    public synchronized DataHandler uploadGeneralLogFile() {
        return text(generalLog.toString().getBytes());
    }

    public synchronized DataHandler uploadEIPLogFile() {
        StringBuffer eipLog = new StringBuffer();
        for (int i = 0; i < jobs.size(); i++) {
            Job job = (Job) jobs.get(i);
            for (int j = 0; job.number == ethernetIpJobNumber && j < job.channels.size(); j++) {
                Channel channel = (Channel) job.channels.get(j);
                eipLog.append("EtherNet/IP connection " + channel.number + " to " + channel.ipAddress
                        + ": sent " + channel.sent + " bytes, received " + channel.received + " bytes\n");
            }
        }
        return text(eipLog.toString().getBytes());
    }

    public synchronized DataHandler uploadErrorStackFile() {
        StringBuffer stackLog = new StringBuffer();
        for (int i = 0; i < errorStack.size(); i++) {
            int[] entry = (int[]) errorStack.get(i);
            stackLog.append(entry[0] + "\t" + entry[1] + "\t" + entry[5] + "\t" + entry[7] + "\n");
        }
        return text(stackLog.toString().getBytes());
    }

    /**
     * Gives the entries noted since the last read; the configurator keeps the ones it has read.
     */
    public synchronized int[] getErrorStack() {
        int[] stack = new int[24 * (errorStack.size() - errorStackRead)];
        for (int i = errorStackRead; i < errorStack.size(); i++) {
            System.arraycopy((int[]) errorStack.get(i), 0, stack, 24 * (i - errorStackRead), 24);
        }
        errorStackRead = errorStack.size();
        return stack;
    }

    /**
     * Every poll moves the counters on by the lengths each connection sends and receives.
     */
    public synchronized JobAndConnectionStatus getJobAndConnectionStatus() {
        polls++;
        Status[] statusList = new Status[jobs.size()];
        for (int i = 0; i < jobs.size(); i++) {
            Job job = (Job) jobs.get(i);
            ConnectionStatus[] connectionStatus = new ConnectionStatus[job.channels.size()];
            int sent = 0;
            int received = 0;
            for (int j = 0; j < job.channels.size(); j++) {
                Channel channel = (Channel) job.channels.get(j);
                channel.sent += channel.sendLength;
                channel.received += channel.receiveLength;
                measure(channel, job.cycleTime);
                sent += channel.sent;
                received += channel.received;
                connectionStatus[j] = new ConnectionStatus(channel.jobNo, channel.number, channel.number, 1, 1,
                        channel.sent, channel.received, channel.protocol, channel.ipAddress, channel.port, channel.port);
            }
            statusList[i] = new Status(new JobStatus(job.number, job.channels.size(), 1, 1, sent, received),
                    connectionStatus);
        }
        return new JobAndConnectionStatus(statusList);
    }

    public synchronized ConnectionRtt[] getConnectionRtt(int connectionType) {
        List found = new ArrayList();
        for (int i = 0; i < jobs.size(); i++) {
            Job job = (Job) jobs.get(i);
            for (int j = 0; j < job.channels.size(); j++) {
                Channel channel = (Channel) job.channels.get(j);
                if (channel.number == connectionType) {
                    found.add(new ConnectionRtt(channel.number, channel.number, channel.currentTime,
                            channel.maxTime, channel.minTime));
                }
            }
        }
        return (ConnectionRtt[]) found.toArray(new ConnectionRtt[found.size()]);
    }

    public synchronized JobRtt[] getJobRtt(int jobNo) {
        List found = new ArrayList();
        for (int i = 0; i < jobs.size(); i++) {
            Job job = (Job) jobs.get(i);
            if (job.number == jobNo) {
                JobRtt jobRtt = new JobRtt(jobNo, 0, 0, 0);
                for (int j = 0; j < job.channels.size(); j++) {
                    Channel channel = (Channel) job.channels.get(j);
                    jobRtt.setCurrentTime(Math.max(jobRtt.getCurrentTime(), channel.currentTime));
                    jobRtt.setMaxTime(Math.max(jobRtt.getMaxTime(), channel.maxTime));
                    jobRtt.setMinTime(j == 0 ? channel.minTime : Math.min(jobRtt.getMinTime(), channel.minTime));
                }
                found.add(jobRtt);
            }
        }
        return (JobRtt[]) found.toArray(new JobRtt[found.size()]);
    }

    /**
     * @return connection state (3 established, 0 non-existent), general and extended status of an EtherNet/IP connection
     */
    public synchronized int[] getaddiConnectionDatas(int jobNumber, int connectionNumber, int connectionInstance) {
        for (int i = 0; i < jobs.size(); i++) {
            Job job = (Job) jobs.get(i);
            for (int j = 0; job.number == ethernetIpJobNumber && j < job.channels.size(); j++) {
                if (((Channel) job.channels.get(j)).number == connectionNumber) {
                    return new int[] { 3, 0, 0 };
                }
            }
        }
        return new int[] { 0, 0, 0 };
    }

    public synchronized void refreshRttMessure() {
        for (int i = 0; i < jobs.size(); i++) {
            Job job = (Job) jobs.get(i);
            for (int j = 0; j < job.channels.size(); j++) {
                Channel channel = (Channel) job.channels.get(j);
                channel.minTime = channel.currentTime;
                channel.maxTime = channel.currentTime;
            }
        }
    }

    /**
     * Restarts the card: the counters and round-trip times start again from zero.
     */
    public synchronized void resetCard() {
        for (int i = 0; i < jobs.size(); i++) {
            Job job = (Job) jobs.get(i);
            for (int j = 0; j < job.channels.size(); j++) {
                Channel channel = (Channel) job.channels.get(j);
                channel.sent = 0;
                channel.received = 0;
                channel.currentTime = 0;
                channel.minTime = 0;
                channel.maxTime = 0;
            }
        }
        polls = 0;
        pushError(STACK_CARD_RESET, 0);
        log("card reset");
    }

    public synchronized boolean lockConnection() {
        boolean wasFree = !locked;
        locked = true;
        return wasFree;
    }

    public synchronized boolean unlockConnection() {
        boolean wasLocked = locked;
        locked = false;
        return wasLocked;
    }

    private String keepFile(String kind, Object source) throws IOException {
        if (source instanceof DataHandler) {
            files.put(pendingFileName, readBytes((DataHandler) source));
            log(kind + " file " + pendingFileName + " received");
        }
        else {
            pendingFileName = String.valueOf(source);
        }
        return "";
    }

    /**
     * The round-trip time follows the job's cycle time and the poll count.
     */
    private void measure(Channel channel, int cycleTime) {
        channel.currentTime = cycleTime + polls % 3;
        channel.minTime = channel.minTime == 0 ? channel.currentTime : Math.min(channel.minTime, channel.currentTime);
        channel.maxTime = Math.max(channel.maxTime, channel.currentTime);
    }

    /**
     * Reads the jobs and connections of the downloaded project and lists the errors of a bad file.
     */
    private void readProject() {
        List errors = new ArrayList();
        jobs = new ArrayList();
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            Document document = builder.parse(new ByteArrayInputStream(project));
            Element info = child(document.getDocumentElement(), "ProjectInfo");
            NodeList nodes = info.getChildNodes();
            ethernetIpJobNumber = number(info, "NextAvailableJobNo");
            Job ethernetIp = new Job();
            ethernetIp.number = ethernetIpJobNumber;
            for (int i = 0; i < nodes.getLength(); i++) {
                if ("Job".equals(nodes.item(i).getNodeName())) {
                    jobs.add(readJob((Element) nodes.item(i), errors));
                }
                else if ("EthernetIPConnection".equals(nodes.item(i).getNodeName())) {
                    Element connection = (Element) nodes.item(i);
                    Channel channel = channel(connection, ethernetIpJobNumber, "EthernetIPConnectionNumber", 3, errors);
                    channel.port = 2222;
                    channel.sendLength = number(connection, "TargetOutDataSize");
                    channel.receiveLength = number(connection, "TargetInDataSize");
                    ethernetIp.cycleTime = number(connection, "OTDataRate");
                    ethernetIp.channels.add(channel);
                }
            }
            if (!ethernetIp.channels.isEmpty()) {
                jobs.add(ethernetIp);
            }
        }
        catch (Exception exception) {
            jobs = new ArrayList();
            errors.add(new ErrorList(0, 0, ERROR_PROJECT_UNREADABLE));
        }
        if (announcedCrc != null && !announcedCrc.equals(Integer.valueOf(checkSum))) {
            // the project did not arrive as announced
            errors.add(new ErrorList(0, 0, ERROR_CRC_MISMATCH));
        }
        errorListInfo = new ErrorListInfo(errors.isEmpty() ? null : (ErrorList[]) errors.toArray(new ErrorList[errors.size()]), null);
        if (!errors.isEmpty()) {
            pushError(STACK_PROJECT_REJECTED, errors.size());
        }
    }

    private Job readJob(Element element, List errors) {
        Job job = new Job();
        job.number = number(element, "JobNumber");
        String updateTime = text(element, "UpdateTime");
        job.cycleTime = updateTime.length() == 0 ? 0 : Math.round(Float.parseFloat(updateTime));
        NodeList nodes = element.getElementsByTagName("Connection");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element connection = (Element) nodes.item(i);
            Channel channel = channel(connection, job.number, "ConnectionNumber", number(connection, "ProtocolSelected"), errors);
            channel.port = number(connection, "Port");
            channel.sendLength = number(connection, "SendLength");
            channel.receiveLength = number(connection, "ReceiveLength");
            job.channels.add(channel);
        }
        return job;
    }

    private Channel channel(Element connection, int jobNo, String numberTag, int protocol, List errors) {
        Channel channel = new Channel();
        channel.jobNo = jobNo;
        channel.number = number(connection, numberTag);
        channel.protocol = protocol;
        channel.ipAddress = text(connection, "IPAddress");
        try {
            if (channel.ipAddress.length() > 0) {
                InetAddress.getByAddress(ipBytes(channel.ipAddress));
            }
        }
        catch (Exception exception) {
            errors.add(new ErrorList(jobNo, channel.number, ERROR_INVALID_IP_ADDRESS));
        }
        return channel;
    }

    private static byte[] ipBytes(String ipAddress) {
        String[] parts = ipAddress.split("\\.");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            int part = Integer.parseInt(parts[i]);
            if (part < 0 || part > 255) {
                throw new NumberFormatException(ipAddress);
            }
            bytes[i] = (byte) part;
        }
        return bytes;
    }

    private static Element child(Element parent, String tag) {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (tag.equals(node.getNodeName())) {
                return (Element) node;
            }
        }
        throw new IllegalArgumentException("no " + tag + " in " + parent.getNodeName());
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (tag.equals(nodes.item(i).getNodeName())) {
                return nodes.item(i).getTextContent().trim();
            }
        }
        return "";
    }

    private static int number(Element parent, String tag) {
        String text = text(parent, tag);
        return text.length() == 0 ? 0 : Integer.parseInt(text);
    }

    private void pushError(int errorNumber, int parameter) {
        int[] entry = new int[24];
        entry[0] = errorStack.size() + 1;
        entry[1] = (int) ((System.currentTimeMillis() - startTime) / 1000);
        entry[5] = errorNumber;
        entry[6] = 1;
        entry[7] = parameter;
        errorStack.add(entry);
    }

    private void log(String line) {
        generalLog.append((System.currentTimeMillis() - startTime) / 1000).append(" s: ").append(line).append('\n');
    }

    private static byte[] readBytes(DataHandler dataHandler) throws IOException {
        InputStream in = dataHandler.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** The configurator reads the attachments back as text. */
    private static DataHandler text(byte[] bytes) {
        return new DataHandler(new ByteArrayDataSource(bytes, "text/plain"));
    }
}
