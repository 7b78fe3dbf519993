/*
 * Builds the print pages of the open project as a sequence of label and value lines. print starts
 * a fresh page, then emits the project properties, the jobs with their connections, the
 * EtherNet/IP connections and the protocol settings, in that order. Every section goes through
 * printField, printHeading or printBlankLine, and all three end in addLine. addLine appends to the
 * page held in page and moves on to a new page when the current one overflows. The static helpers
 * turn resource keys, booleans and nullable values into text.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.EthernetIPConnection;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.ModbusInfo;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;
import com.dravera.ie.pssethernet.model.project.ProtocolInfo;
import com.dravera.ie.swt.printing.PrintManager;

import java.util.Vector;

/**
 * The printable form of the current project: lays out the project information, the jobs with their
 * connections, the EtherNet/IP connections and the protocol settings into the pages of the print book.
 * Each line is a PrintableFont holding the label (PrintableText2, left column) and the value
 * (PrintableText, right column, wrapped by TextWrapper).
 */
public class PrintableProject implements PrintCallback
{
	/** the page being filled */
	private FooterPage page;

	/**
	 * Lays out the pages when the print book has none; holds the book meanwhile, so that
	 * a PrintingThread started during the layout waits for the whole book.
	 */
	public void onNoPages()
	{
		// PrintBook's own methods synchronize on this same book, so the addPage calls made inside
		// print re-enter a monitor this thread already holds instead of blocking.
		synchronized (PrintManager.getInstance().getPrintBook())
		{
			print();
		}
	}

	/**
	 * Lays out the current project into the pages of the print book.
	 */
	public void print()
	{
		// The first page is added before the project check, so even with no project open the book
		// ends up holding one empty page.
		newPage();
		Project project = PSSEthernetModel.getSingleton().getProject();
		if (project == null)
			return;

		ProjectInfo info = project.getProjectInfo();
		printHeading("PROJECT_PROPERTIES_DIALOG_TITLE");
		printField("PROJECT_WIZARD_PAGE1_NAME", info.getName());
		printField("PROJECT_PROPERTIES_COMMENT", info.getComment());
		printField("PROJECT_WIZARD_PAGE2_DHCP", yesNo(info.getEnableDHCP()));
		printField("PROJECT_WIZARD_PAGE2_ADDRESS", info.getIPAddress());
		printField("PROJECT_PROPERTIES_SUBNET", info.getSubnetMask());
		// Only the first router line carries the caption; a second router prints just its address
		// / subnet value in the right column. DNS servers below follow the same rule.
		for (int i = 0; i < info.getRouterIPAddressCount(); i++)
			printField(i == 0 ? "PROJECT_WIZARD_PAGE2_ROUTER" : null,
					info.getRouterIPAddress(i) + " / " + text(info.getRouterSubnet(i)));
		for (int i = 0; i < info.getDNSServerCount(); i++)
			printField(i == 0 ? "PROJECT_WIZARD_PAGE2_DNS" : null, info.getDNSServer(i));
		printField("PROJECT_WIZARD_PAGE5_PORT", text(info.getPortNumber()));
		printField("PROJECT_WIZARD_PAGE5_PSSETHERNET_PORT", text(info.getPSSEthernetPortNumber()));
		printField("PROJECT_PROPERTIES_ACCEPT", yesNo(info.getAcceptPSSIPAddress()));
		printField("PROJECT_WIZARD_PAGE5_ALLOW", yesNo(info.getEnablePGFunctionality()));

		// The blank line and heading appear only when there is at least one job; the same holds
		// for the EtherNet/IP connections below.
		if (info.getJobCount() > 0)
		{
			printBlankLine();
			printHeading("JOBS_TREE_NODE");
		}
		for (int i = 0; i < info.getJobCount(); i++)
			printJob(info.getJob(i));

		if (info.getEthernetIPConnectionCount() > 0)
		{
			printBlankLine();
			printHeading("ETHERNET_IP_CONNS_TREE_NODE");
		}
		for (int i = 0; i < info.getEthernetIPConnectionCount(); i++)
			printEthernetIPConnection(info.getEthernetIPConnection(i));

		if (project.getProtocolInfo() != null)
			printProtocolInfo(project.getProtocolInfo());
	}

	/**
	 * @return the name of the current project, empty when no project is open
	 */
	public static String getProjectName()
	{
		// Static so that PrintingThread can name the print job without a PrintableProject
		// instance.
		Project project = PSSEthernetModel.getSingleton().getProject();
		if (project == null)
			return "";
		return text(project.getProjectInfo().getName());
	}

	private void printJob(Job job)
	{
		printBlankLine();
		printField("JOB_PROPERTIES_LABEL_NAME", job.getJobName());
		printField("JOB_PROPERTIES_LABEL_NUMBER", text(job.getJobNumber()));
		// Booleans and numbers map to resource texts: initiation true prints active, linkage true
		// prints static, priority 0 prints low and any other priority prints high.
		printField("JOB_PROPERTIES_LABEL_TYPE", resource(job.getIntiationType()
				? "JOB_PROPERTIES_INITIATION_ACTIVE" : "JOB_PROPERTIES_INITIATION_PASSIVE"));
		printField("JOB_PROPERTIES_LABEL_LINKAGE", resource(job.getParameterLinkage()
				? "JOB_PROPERTIES_LINKAGE_STATIC" : "JOB_PROPERTIES_LINKAGE_DYNAMIC"));
		printField("JOB_PROPERTIES_LABEL_PRIORITY", resource(job.getPriority() == 0
				? "JOB_PROPERTIES_PRIORITY_LOW" : "JOB_PROPERTIES_PRIORITY_HIGH"));
		printField("JOB_PROPERTIES_LABEL_COMMENT", job.getJobComment());
		printField("JOB_PROPERTIES_CHECK_FIELDBUS", yesNo(job.getFieldBusMaster()));
		printField("JOB_PROPERTIES_LABEL_SCAN", yesNo(job.getActivateScan()));
		// The PSS cycle time is listed only when scanning is activated, formatted by
		// Float.toString.
		if (job.getActivateScan())
			printField("JOB_PROPERTIES_LABEL_PSSCYCLE", Float.toString(job.getUpdateTime()));
		for (int i = 0; i < job.getConnectionCount(); i++)
			printConnection(job.getConnection(i));
	}

	private void printConnection(Connection connection)
	{
		printBlankLine();
		printField("CONNECTION_PROPERTIES_NAME", connection.getConnectionName());
		printField("CONNECTION_PROPERTIES_NUMBER", text(connection.getConnectionNumber()));
		printField("CONNECTION_PROPERTIES_IP", connection.getIPAddress());
		// Any protocol value other than 1 (TCP) or 2 (UDP), including 0, prints as Modbus. The TCP
		// mode below likewise falls back to client for values other than 1 and 2.
		String protocol = "CONNECTION_TEXT_MODBUS";
		if (connection.getProtocolSelected() == 1)
			protocol = "CONNECTION_TEXT_TCP";
		else if (connection.getProtocolSelected() == 2)
			protocol = "CONNECTION_TEXT_UDP";
		printField("CONNECTION_PROPERTIES_PROTOCOL", resource(protocol));
		printField("CONNECTION_PROPERTIES_PORT", text(connection.getPort()));
		String tcpMode = "CONNECTION_TEXT_CLIENT";
		if (connection.getTCPConnectionType() == 1)
			tcpMode = "CONNECTION_TEXT_SERVER";
		else if (connection.getTCPConnectionType() == 2)
			tcpMode = "CONNECTION_TEXT_SINGLE";
		printField("CONNECTION_PROPERTIES_TCP", resource(tcpMode));
		// Timeout and Modbus unit are printed only for protocol 0, the Modbus case.
		if (connection.getProtocolSelected() == 0)
		{
			printField("CONNECTION_PROPERTIES_TIMEOUT", text(connection.getTimeout()));
			printField("MODBUS_SETTINGS_LABEL_UNIT", text(connection.getModbusUnit()));
		}
		// The remote address range prints as yes for any non-zero value.
		printField("CONNECTION_PROPERTIES_REMOTE", yesNo(connection.getRemoteAddressRange() != 0));
		printField("CONNECTION_PROPERTIES_SEND_SOURCE", connection.getPSSSendSource());
		printField("CONNECTION_PROPERTIES_SEND_LEN", text(connection.getSendLength()));
		printField("CONNECTION_PROPERTIES_SEND_DEST", connection.getPSSSendDestination());
		printField("CONNECTION_PROPERTIES_RECEIVE_SOURCE", connection.getPSSReceiveSource());
		printField("CONNECTION_PROPERTIES_RECEIVE_DEST", connection.getPSSReceiveDestination());
		printField("CONNECTION_PROPERTIES_RECEIVE_LEN", text(connection.getReceiveLength()));
	}

	private void printEthernetIPConnection(EthernetIPConnection connection)
	{
		printBlankLine();
		printField("ETHIP_CONNECTION_PROPERTIES_NAME", connection.getName());
		printField("ETHIP_CONNECTION_PROPERTIES_NUMBER", text(connection.getEthernetIPConnectionNumber()));
		printField("ETHIP_CONNECTION_PROPERTIES_TARGET_IP", connection.getIPAddress());
		printField("ETHIP_CONNECTION_PROPERTIES_TRANSPORT_TRIGGER", connection.getTransportTrigger());
		printField("ETHIP_CONNECTION_PROPERTIES_TIMEOUT_MULTIPLIER", text(connection.getTimeOutMultiplier()));
		printField("ETHIP_CONNECTION_PROPERTIES_CONFIG_DATA", connection.getConfigData());
	}

	private void printProtocolInfo(ProtocolInfo protocolInfo)
	{
		printBlankLine();
		printHeading("PROTOCOL_TREE_NODE");
		ModbusInfo modbusInfo = protocolInfo.getModbusInfo();
		if (modbusInfo != null)
		{
			printHeading("CONNECTION_TEXT_MODBUS");
			printField("MODBUS_SETTINGS_CHECK_BYTE", yesNo(modbusInfo.getByteSwapping()));
			printField("MODBUS_SETTINGS_LABEL_UNIT", text(modbusInfo.getModbusUnit()));
			// Each mapped address prints without a caption as "pss -> modbus (length)", one line
			// per entry, in the ModbusInfo's order.
			for (int i = 0; i < modbusInfo.getMappedAddressesCount(); i++)
				printField(null, text(modbusInfo.getMappedAddresses(i).getPSSAddress()) + " -> "
						+ text(modbusInfo.getMappedAddresses(i).getModbusAddress()) + " ("
						+ text(modbusInfo.getMappedAddresses(i).getLength()) + ")");
		}
		if (protocolInfo.getTCPInfo() != null)
		{
			// The raw TCP and UDP sections reuse the byte-swapping caption of the Modbus settings.
			printHeading("RAW_TREE_NODE");
			printField("MODBUS_SETTINGS_CHECK_BYTE", yesNo(protocolInfo.getTCPInfo().getByteSwapping()));
		}
		if (protocolInfo.getUDPInfo() != null)
		{
			printHeading("UDP_TREE_NODE");
			printField("MODBUS_SETTINGS_CHECK_BYTE", yesNo(protocolInfo.getUDPInfo().getByteSwapping()));
		}
	}

	/**
	 * Prints a label in the left column and its value, wrapped, in the right column.
	 *
	 * @param labelKey the resource key of the label, null for none
	 * @param value the value
	 */
	private void printField(String labelKey, String value)
	{
		// text turns a null value into an empty string before wrapping. Each wrapped piece becomes
		// its own line and only the first gets the caption, so a value wrapped into three pieces
		// gives one captioned line and two value-only lines.
		Vector lines = TextWrapper.wrapText(text(value));
		for (int i = 0; i < lines.size(); i++)
		{
			PrintableFont line = new PrintableFont();
			if (i == 0 && labelKey != null)
				line.addChild(new PrintableText2(resource(labelKey)));
			line.addChild((PrintableText) lines.get(i));
			addLine(line);
		}
	}

	/**
	 * A heading is a caption with no value, drawn with the left-column text type.
	 */
	private void printHeading(String key)
	{
		PrintableFont line = new PrintableFont();
		line.addChild(new PrintableText2(resource(key)));
		addLine(line);
	}

	private void printBlankLine()
	{
		// Separates sections with a line that has no children.
		addLine(new PrintableFont());
	}

	/**
	 * Adds a line to the body of the current page; a line that no longer fits starts the next page.
	 */
	private void addLine(PrintableFont line)
	{
		((ChildPrintLayout) page.bodySection).addChild(line);
		// Overflow is detected after the fact: the line is added, and if the page then reports
		// dirty it is removed and placed on a fresh page. The new page is not checked again, so a
		// line too tall even for an empty page still lands there instead of paging forever.
		if (page.isDirty())
		{
			page.bodySection.children.remove(line);
			newPage();
			((ChildPrintLayout) page.bodySection).addChild(line);
		}
	}

	private void newPage()
	{
		// Each new page is appended to the shared print book at once, so already filled pages stay
		// in order.
		page = new FooterPage();
		PrintManager.getInstance().getPrintBook().addPage(page);
	}

	private static String resource(String key)
	{
		return PilzResourceManager.instance().getResourceString(key);
	}

	private static String yesNo(boolean value)
	{
		return resource(value ? "JOB_WIZARD_PAGE6_YES" : "JOB_WIZARD_PAGE6_NO");
	}

	/**
	 * Serves numbers and nullable strings alike: null becomes "", anything else its toString.
	 */
	private static String text(Object value)
	{
		return value == null ? "" : value.toString();
	}
}
