/*
 * Models one node of a tree view that carries a Job, a Connection, an EtherNet/IP connection, or
 * only a name and type code, linked to a parent and an ordered list of children. Static encoders
 * turn each model object into a length-prefixed byte layout built with DataOutputStream, and
 * matching decoders rebuild it with DataInputStream. The byte constructor uses those decoders to
 * rebuild a node by its type. A job's bytes embed each of its connections as a separately framed
 * blob from connectionToBytes. The listener callbacks copy this node to the edit clipboard through
 * JobNameTransfer, then paste the clipboard node back through TableTreeController according to its
 * type.
 */
package unnamed;

import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.EthernetIPConnection;
import com.dravera.ie.pssethernet.model.project.Job;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Image;

public class TreeNode implements UiStateListener{
	private Image icon;
	private String name;
	/**
	 * Set only by the constructors, since no setter exists; a top-level node built with a null
	 * parent keeps null here.
	 */
	private TreeNode parent;	
	private Connection connection; 
	private EthernetIPConnection ethIPConnection;
	private Job job;
	/**
	 * Raw list of child nodes in insertion order; getSubCategories returns this same list object,
	 * so callers that change it change the tree.
	 */
	private ArrayList children = new ArrayList();
	private int jobNumber;
	private int ethIPConnectionNumber;

	public int getEthIPConnectionNumber() {
		return ethIPConnectionNumber;
	}
	
	private int connectionNumber;
	private int spare;
	/**
	 * Selects which of job, connection or ethIPConnection carries the node's data. The byte
	 * constructor, addSubCategory and onStart all branch on it, and no setter changes it after
	 * construction.
	 */
	private int type;
	private String tag;
	private int sortOrder;

	
	private int instanceNumber;
	private int partnerPort;
	private int ownPort;
	private String ipAddress;
	private String protocol;
	private int receivedBytes;
	private int sentBytes;
	private int netStatus;
	private int dataStatus;
	private int offset;
	private int connectionCount;
	private int extraCount;
	
	public TreeNode[] childArray;
	
	// Node types: 6 = job, 7 = connection, 17 = EtherNet/IP connection.
	
	public TreeNode(int jobNumber, Job job, Image icon, TreeNode parent) {
		// The name is read from the job, so job must be non-null; connectionNumber stays 0 for a
		// job node.
		this.jobNumber = jobNumber;
		this.icon = icon;
		this.job = job;
		this.parent = parent;
		this.name = job.getJobName();
		type = 6;
	}
	
	/**
	 * Records both the owning job number and the connection number as passed by the caller;
	 * neither is read from the Connection object.
	 */
	public TreeNode(int jobNumber, int connectionNumber, Connection connection, Image icon, TreeNode parent) {
		this.jobNumber = jobNumber;
		this.connectionNumber = connectionNumber;
		this.icon = icon;
		this.connection = connection;		
		this.parent = parent;
		this.name = connection.getConnectionName();
		type = 7;
	}
	
	/**
	 * Leaves jobNumber and connectionNumber at 0.
	 */
	public TreeNode(Connection connection, Image icon, TreeNode parent) {		
		this.icon = icon;
		this.connection = connection;		
		this.parent = parent;
		this.name = connection.getConnectionName();
		type = 7;
	}
	
	/**
	 * The caller supplies the type, so this constructor does not force it to 17; the name is taken
	 * from the EtherNet/IP connection, which must be non-null.
	 */
	public TreeNode(int ethernetIpConnectionNumber, EthernetIPConnection ethIPConnection, Image icon, int type, TreeNode parent) {		
		this.ethIPConnectionNumber = ethernetIpConnectionNumber;
		this.icon = icon;
		this.ethIPConnection = ethIPConnection;		
		this.icon = icon;
		this.parent = parent;
		this.name = this.ethIPConnection.getName();
		this.type = type;
	}
		
	/** TreeTopLevel Node of the TableTree. */
	public TreeNode(String name, Image icon, TreeNode parent, int type) {		
		this.icon = icon;
		this.parent = parent;
		this.name = name;
		this.type = type;
	}
	
	/**
	 * Leaves every field at its default, including a null name and type 0.
	 */
	public TreeNode() {
	}
	
	/**
	 * Rebuilds a node from bytes made by the matching encoder for that type; any type other than
	 * 6, 7 or 17 leaves the name and every model reference null. For types 6, 7 and 17 the input
	 * must hold more than 20 bytes, because a shorter buffer decodes to null before its name is
	 * read.
	 */
	public TreeNode(byte[] object, int type) {		
		this.icon = null;
		this.type = type;
		
		if (type == 6) {
			this.job = bytesToJob(object);
			this.name = job.getJobName();
		} else if (type == 7) {
			this.connection = bytesToConnection(object);
			this.name = connection.getConnectionName();
		} else if (type == 17) {
			this.ethIPConnection = bytesToEthIPConnection(object);
			this.name = ethIPConnection.getName();
		}
	}
			
	/**
	 * Layout: job number, name length and bytes, comment length and bytes, three booleans,
	 * priority, update time, field-bus flag, connection count, then each connection's blob length
	 * and blob. For job 3 named "J1" with a null comment and no connections this gives
	 * 4+4+2+4+3+4+4+1+4 = 30 bytes. Returns null if an IOException occurs.
	 */
	public static byte[] jobToBytes(Job job) {
		ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
		DataOutputStream dataOutStream = new DataOutputStream(byteOutStream);
		byte[] byteArray = null;
		
		byte[] bStringVar;
		
		try {			
			//Write JobNumber to byte output stream
			dataOutStream.writeInt(job.getJobNumber());
			
			//Write JobNameSize as int to byte output stream
			//Write JobName as a byte[] to byte output stream
			bStringVar = job.getJobName().getBytes();
			// The length counts bytes in the platform default charset, not characters, and a zero
			// length is followed by no body.
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
						
			//Write JobComment as a int and byte[]
			if (job.getJobComment() != null) {
				System.out.println("job.getJobComment != null");								
				bStringVar = job.getJobComment().getBytes();
				dataOutStream.writeInt(bStringVar.length);
				if (bStringVar.length > 0) {				
					dataOutStream.write(bStringVar);				 
				}						
			} else {
				System.out.println("job.getJobComment == null : ");
				bStringVar = "".getBytes();
				dataOutStream.writeInt(bStringVar.length);
			}
			
			// Each boolean takes one byte, priority takes four and the float update time takes
			// four, so bytesToJob must read them in exactly this order.
			dataOutStream.writeBoolean(job.getIntiationType());
			dataOutStream.writeBoolean(job.getParameterLinkage());
			dataOutStream.writeBoolean(job.getActivateScan());
			dataOutStream.writeInt(job.getPriority());
			dataOutStream.writeFloat(job.getUpdateTime());
			System.out.println("<TableTreeInfo> : job.getUpdateTime()) : " + job.getUpdateTime());
			
			dataOutStream.writeBoolean(job.getFieldBusMaster());
			// Write out the number of Job Connections.
			dataOutStream.writeInt(job.getConnectionCount());
			
			// Each connection is framed by its own byte length, so the reader can pass exactly
			// that slice to bytesToConnection.
			if (job.getConnectionCount() > 0) {
				// Next write the Job's Connection info.
				for (int i = 0 ; i < job.getConnectionCount() ; i++ ) {
					Connection connection = job.getConnection(i);				
					byte[] connByteArray = connectionToBytes(connection);
					dataOutStream.writeInt(connByteArray.length);				
					dataOutStream.write(connByteArray);
				}
			}
			
			byteArray = byteOutStream.toByteArray();
		
			dataOutStream.close();
			
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		
		return byteArray;
	}
	
	/**
	 * Decodes fields in the order jobToBytes writes them, so any change to one must be mirrored in
	 * the other. The loop decodes records while more than 20 bytes remain and returns the last
	 * one; a buffer of 20 bytes or fewer yields null. Read errors are printed, and the partly
	 * filled job is returned.
	 */
	public static Job bytesToJob(byte[] bytes) {
		ByteArrayInputStream byteInStream = new ByteArrayInputStream(bytes);
		DataInputStream dataInStream = new DataInputStream(byteInStream);
		
		byte[] byteArray;		
		Job job = null;
		
		try {
			while (dataInStream.available() > 20) {
				//Read JobNumber from byte input stream				
				job = new Job();
				job.setJobNumber(dataInStream.readInt());
				int i = dataInStream.readInt();
				// Unlike the comment below, a zero-length name calls no setter.
				if (i > 0) {
					byteArray = new byte[i];					
					dataInStream.read(byteArray);
					String tempName = new String(byteArray);
					job.setJobName(tempName);
				}
				
				//Read JobComment as a int and byte[]
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];					
					dataInStream.read(byteArray);
					String tempComment = new String(byteArray);
					job.setJobComment(tempComment);
				} else {
					job.setJobComment("");
				}
				
				job.setIntiationType(dataInStream.readBoolean());
				job.setParameterLinkage(dataInStream.readBoolean());
				job.setActivateScan(dataInStream.readBoolean());
				job.setPriority(dataInStream.readInt());							
				job.setUpdateTime(dataInStream.readFloat());				
				job.setFieldBusMaster(dataInStream.readBoolean());								
				
				// Read the number of Job Connections.
				int connectionCount = dataInStream.readInt();
				
				// Next read the Job's Connection info.				
				if (connectionCount > 0) {
					// Each blob is read into an array of its stated length and decoded on its own,
					// so bytesToConnection's 20-byte check applies to each connection separately.
					for (int index = 0 ; index < connectionCount ; index++ ) {						
						int connByteArrayLength = dataInStream.readInt();
						byte[] connByteArray = new byte[connByteArrayLength];
						dataInStream.read(connByteArray);						
						job.addConnection(bytesToConnection(connByteArray));
					}
				}
			}			
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		return job;
	}
	
	/**
	 * Layout: job number, connection number, name, protocol, remote address range, send source,
	 * send length, send destination, receive source, receive length, receive destination, IP
	 * address, transport, port, TCP connection type, Modbus unit, timeout, and the byte-swapping
	 * and keep-alive flags. Each string is an int byte count followed by that many bytes; with
	 * every string empty the record is 70 bytes.
	 */
	public static byte[] connectionToBytes(Connection con) {
		ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
		DataOutputStream dataOutStream = new DataOutputStream(byteOutStream);
		byte[] byteArray = null;
		
		byte[] bStringVar;
		
		try {			
			//Write JobNumber to byte output stream
			dataOutStream.writeInt(con.getJobNumber());
			
			//Write Job ConnectionNumber to byte output stream
			dataOutStream.writeInt(con.getConnectionNumber());
			
			//Write ConnectionName Size as int to byte output stream
			//Write ConnectionName as a byte[] to byte output stream
			bStringVar = con.getConnectionName().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
						
			dataOutStream.writeInt(con.getProtocolSelected());
			dataOutStream.writeInt(con.getRemoteAddressRange());
						
			// A null PSS string is written as length 1 followed by a single zero byte, and
			// bytesToConnection then reads it as a one-character string.
			if (con.getPSSSendSource() != null) {
				bStringVar = con.getPSSSendSource().getBytes();
			} else {
				bStringVar = new byte[] {0};
			}
			
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			dataOutStream.writeInt(con.getSendLength());

			if (con.getPSSSendDestination() != null) {
				bStringVar = con.getPSSSendDestination().getBytes();
			} else {
				bStringVar = new byte[] {0};
			}
			
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {				
				dataOutStream.write(bStringVar);				 
			}
			
			if (con.getPSSReceiveSource() != null) {
				bStringVar = con.getPSSReceiveSource().getBytes();
			} else {
				bStringVar = new byte[] {0};
			}
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			dataOutStream.writeInt(con.getReceiveLength()); 
			
			if (con.getPSSReceiveDestination() != null) {
				bStringVar = con.getPSSReceiveDestination().getBytes();
			} else {
				bStringVar = new byte[] {0};
			}
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			// The name and IP address getters are called without a null check, so both must return
			// a value.
			bStringVar = con.getIPAddress().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			// These five ints and two booleans end the record and must stay in step with the last
			// seven reads in bytesToConnection.
			dataOutStream.writeInt(con.getTransportMechanism());			
			dataOutStream.writeInt(con.getPort());			                
			dataOutStream.writeInt(con.getTCPConnectionType());			
			dataOutStream.writeInt(con.getModbusUnit());			
			dataOutStream.writeInt(con.getTimeout());					
			dataOutStream.writeBoolean(con.getByteSwapping());			
			dataOutStream.writeBoolean(con.getEnableTCPKeepAlive());			

			byteArray = byteOutStream.toByteArray();
		
			dataOutStream.close();
			
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		
		return byteArray;
	}
	
	
	/**
	 * Reads fields in connectionToBytes order, and each string field sets an empty string when its
	 * length is zero. The loop returns the last record when the buffer holds several, and returns
	 * null when it holds 20 bytes or fewer. Read errors are printed, and the partly filled
	 * connection is returned.
	 */
	public static Connection bytesToConnection(byte[] bytes) {
		ByteArrayInputStream byteInStream = new ByteArrayInputStream(bytes);
		DataInputStream dataInStream = new DataInputStream(byteInStream);
		
		byte[] byteArray;		
		Connection con = null;
		
		try {
			while (dataInStream.available() > 20) {
				con = new Connection();
	
				con.setJobNumber(dataInStream.readInt());
	
				con.setConnectionNumber(dataInStream.readInt());
	
				int i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempName = new String(byteArray);
					con.setConnectionName(tempName);
				} else {
					con.setConnectionName("");
				}
	
				con.setProtocolSelected(dataInStream.readInt());
				con.setRemoteAddressRange(dataInStream.readInt());
	
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempName = new String(byteArray);
					con.setPSSSendSource(tempName);
				} else {
					con.setPSSSendSource("");
				}
	
				con.setSendLength(dataInStream.readInt());
	
				System.out.println("Reading pssRecieveSourceBuffer, size is : "
								+ i);
				// This length and the string after it become the send destination, which matches
				// the position where connectionToBytes writes that field.
				int pssRecvSourceLength = dataInStream.readInt();
				if (pssRecvSourceLength > 0) {
					byteArray = new byte[pssRecvSourceLength];
					dataInStream.read(byteArray);
					String tempName = new String(byteArray);
					con.setPSSSendDestination(tempName);
				} else {
					con.setPSSSendDestination("");
				}
	
				pssRecvSourceLength = dataInStream.readInt();
				System.out.println("Reading pssRecieveSourceBuffer, size is : "
								+ pssRecvSourceLength);
				if (pssRecvSourceLength > 0) {
					byteArray = new byte[pssRecvSourceLength];
					dataInStream.read(byteArray);
					System.out
									.println("About to invoke con.setPSSReceiveSource pssRecieveSourceBuffer is : "
													+ byteArray);
					String tempSource = new String(byteArray);
					con.setPSSReceiveSource(tempSource);
				} else {
					con.setPSSReceiveSource("");
				}
	
				con.setReceiveLength(dataInStream.readInt());
	
				int len = dataInStream.readInt();
				if (len > 0) {
					byteArray = new byte[len];
					dataInStream.read(byteArray);
					String temp = new String(byteArray);
					con.setPSSReceiveDestination(temp);
				} else {
					con.setPSSReceiveDestination("");
				}
	
	
				len = dataInStream.readInt();
				if (len > 0) {
					byteArray = new byte[len];
					dataInStream.read(byteArray);
					String temp = new String(byteArray);
					con.setIPAddress(temp);
				} else {
					con.setIPAddress("");
				}
	
				con.setTransportMechanism(dataInStream.readInt());
				con.setPort(dataInStream.readInt());
				con.setTCPConnectionType(dataInStream.readInt());
				con.setModbusUnit(dataInStream.readInt());				
				con.setTimeout(dataInStream.readInt());			
				con.setByteSwapping(dataInStream.readBoolean());		
				con.setEnableTCPKeepAlive(dataInStream.readBoolean());
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		}
		return con;
	}
	
	/**
	 * Layout: connection number, name, IP address, five assembly and size ints, two run/idle
	 * flags, and six rate and data-block ints. These are followed by the inhibit intervals and
	 * connection types in both directions, the transport trigger, the timeout multiplier, the
	 * priorities in both directions, and the configuration data. Each string is an int byte count
	 * followed by its bytes, and none of the string getters is null-checked.
	 */
	public static byte[] ethIPConnectionToBytes(EthernetIPConnection ethIPConn) {
		ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
		DataOutputStream dataOutStream = new DataOutputStream(byteOutStream);
		byte[] byteArray = null;
		
		byte[] bStringVar;
		System.out.println("convertEthIPConnectionToByteArray invoked : ");
		
		try {			
			//Write EthernetIPConnection Number to byte output stream
			System.out.println("Writing ethIPConn.getEthernetIPConnectionNumber() " +
					ethIPConn.getEthernetIPConnectionNumber() + "to the stream" );
			
			dataOutStream.writeInt(ethIPConn.getEthernetIPConnectionNumber());
			
			//Write DeviceName Size as int to byte output stream
			//Write DeviceName as a byte[] to byte output stream
			bStringVar = ethIPConn.getName().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
				
			// Write IPAddress as an int and a byte[]
			bStringVar = ethIPConn.getIPAddress().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			// The order of these ints and flags forms the contract with bytesToEthIPConnection,
			// which reads them back one for one.
			dataOutStream.writeInt(ethIPConn.getTargetOutAssembly());
			dataOutStream.writeInt(ethIPConn.getTargetInAssembly());
			dataOutStream.writeInt(ethIPConn.getTargetConfigAssembly());
			dataOutStream.writeInt(ethIPConn.getTargetOutDataSize());
			dataOutStream.writeInt(ethIPConn.getTargetInDataSize());
			dataOutStream.writeBoolean(ethIPConn.getTargetOutRunIdleHeader());
			dataOutStream.writeBoolean(ethIPConn.getTargetInRunIdleHeader());

			dataOutStream.writeInt(ethIPConn.getOTDataRate());
			dataOutStream.writeInt(ethIPConn.getTODataRate());
			dataOutStream.writeInt(ethIPConn.getInDataBlock()); 
			dataOutStream.writeInt(ethIPConn.getOutDataBlock());
			dataOutStream.writeInt(ethIPConn.getInDataBlockOffset());
			dataOutStream.writeInt(ethIPConn.getOutDataBlockOffset());
			
			
			bStringVar = ethIPConn.getOTInhibitInterval().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			bStringVar = ethIPConn.getTOInhibitInterval().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			bStringVar = ethIPConn.getOTConnectionType().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			bStringVar = ethIPConn.getTOConnectionType().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			bStringVar = ethIPConn.getTransportTrigger().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			
			// The timeout multiplier sits between the transport trigger and the priorities, and
			// the decoder reads it at the same point.
			dataOutStream.writeInt(ethIPConn.getTimeOutMultiplier());	
			
			bStringVar = ethIPConn.getOTPriority().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}

			bStringVar = ethIPConn.getTOPriority().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
							
			bStringVar = ethIPConn.getConfigData().getBytes();
			dataOutStream.writeInt(bStringVar.length);
			if (bStringVar.length > 0) {
				dataOutStream.write(bStringVar);
			}
			

			byteArray = byteOutStream.toByteArray();
		
			dataOutStream.close();
			
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		
		return byteArray;
	}
	
	/**
	 * Mirrors ethIPConnectionToBytes field by field, setting an empty string whenever a stored
	 * length is zero. Like the other decoders, it keeps only the last record when the buffer holds
	 * more than one.
	 */
	public static EthernetIPConnection bytesToEthIPConnection(byte[] bytes) {
		ByteArrayInputStream byteInStream = new ByteArrayInputStream(bytes);
		DataInputStream dataInStream = new DataInputStream(byteInStream);
		byte[] byteArray;		
		EthernetIPConnection ethIPConn = null;
		System.out.println("convertByteArrayToEthIPConnection called");
		try {
			
			while (dataInStream.available() > 20) {
				ethIPConn = new EthernetIPConnection();		
				
				//Read EthernetIPConnection Number from byte input stream				
				ethIPConn.setEthernetIPConnectionNumber(dataInStream.readInt());				
				int i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempName = new String(byteArray);
					ethIPConn.setName(tempName);
				} else {
					ethIPConn.setName("");
				}
		
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempIPAddress = new String(byteArray);
					ethIPConn.setIPAddress(tempIPAddress);
				} else {
					ethIPConn.setIPAddress("");
				}
					
				ethIPConn.setTargetOutAssembly(dataInStream.readInt());
				ethIPConn.setTargetInAssembly(dataInStream.readInt());
				ethIPConn.setTargetConfigAssembly(dataInStream.readInt());
				ethIPConn.setTargetOutDataSize(dataInStream.readInt());
				ethIPConn.setTargetInDataSize(dataInStream.readInt());					
				ethIPConn.setTargetOutRunIdleHeader(dataInStream.readBoolean());
				ethIPConn.setTargetInRunIdleHeader(dataInStream.readBoolean());
				
				ethIPConn.setOTDataRate(dataInStream.readInt());
				ethIPConn.setTODataRate(dataInStream.readInt());	
				ethIPConn.setInDataBlock(dataInStream.readInt());
				ethIPConn.setOutDataBlock(dataInStream.readInt());
				ethIPConn.setInDataBlockOffset(dataInStream.readInt());
				ethIPConn.setOutDataBlockOffset(dataInStream.readInt());
				
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempOtInhibitInterval = new String(byteArray);
					ethIPConn.setOTInhibitInterval(tempOtInhibitInterval);
				} else {
					ethIPConn.setOTInhibitInterval("");
				}
				
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempToInhibitInterval = new String(byteArray);
					ethIPConn.setTOInhibitInterval(tempToInhibitInterval);
				} else {
					ethIPConn.setTOInhibitInterval("");
				}
				
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempOtConnectionType = new String(byteArray);
					ethIPConn.setOTConnectionType(tempOtConnectionType);
				} else {
					ethIPConn.setOTConnectionType("");
				}
				
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempToConnectionType = new String(byteArray);
					ethIPConn.setTOConnectionType(tempToConnectionType);
				} else {
					ethIPConn.setTOConnectionType("");
				}
				
				
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempTransportTrigger = new String(byteArray);
					ethIPConn.setTransportTrigger(tempTransportTrigger);
				} else {
					ethIPConn.setTransportTrigger("");
				}
				
				ethIPConn.setTimeOutMultiplier(dataInStream.readInt());
				
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempOtPriority = new String(byteArray);
					ethIPConn.setOTPriority(tempOtPriority);
				} else {
					ethIPConn.setOTPriority("");
				}	
				
				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempToPriority = new String(byteArray);
					ethIPConn.setTOPriority(tempToPriority);
				} else {
					ethIPConn.setTOPriority("");
				}
				

				i = dataInStream.readInt();
				if (i > 0) {
					byteArray = new byte[i];
					dataInStream.read(byteArray);
					String tempConfigData = new String(byteArray);
					ethIPConn.setConfigData(tempConfigData);
				} else {
					ethIPConn.setConfigData("");
				}
			}			
		
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		}		
		System.out.println("ethIPConn returned from convertByteArrayToEthernetIPConnection is : " + ethIPConn);	
		System.out.println("ethIPConn returned from convertByteArrayToEthernetIPConnection.getName() is : " + ethIPConn.getName());
		return ethIPConn;
	}
	
	
	/** 
	 * Adds a TreeNode to a parent's sub category (children).
	 * 
	 * @param subCategory The child TreeNode.
	 * @see #children
	 */
	public void addSubCategory(TreeNode subCategory)
	{		
		// Every branch appends, so a child of any type, including 19 or an unlisted code, goes to
		// the end of children, and duplicates are not rejected.
		if (subCategory.type == 6) {
			children.add(subCategory);
		} else if (subCategory.type == 7) {
			children.add(subCategory);		
		} else if (subCategory.type == 17) {
			children.add(subCategory);	
		} else if (subCategory.type == 19) {
			children.add(subCategory);
		} else { 
			children.add(subCategory);
		}
	}

	/**
	 * TreeNode does not override equals, so this matches by identity and removes only the first
	 * occurrence; a node that is not present leaves the list unchanged.
	 */
	public void removeSubCategory(TreeNode subCategory) {
		System.out.println("<TableTreeInfo> : removeSubCategory : item exists : " +
				children.contains(subCategory));
		children.remove(subCategory);
	}
	
	/** Retrieves the sub categories (children) of the node. */	
	public ArrayList getSubCategories()
	{
		return children;
	}

	/** Determines if the node has sub categories. */	
	public boolean hasSubCategories()
	{
		return children.size() > 0;
	}
	
	/** 
	 * Retrieves an individual child node based on it's position within the hierarchy. 
	 * 
	 * @param index The index of the child node.
	 */
	public TreeNode getSubCategory(int index)
	{
		System.out.println("<TableTreeInfo> : getSubCategory, index is : " + index);
		// Throws IndexOutOfBoundsException for an index outside 0 to size minus 1; the cast relies
		// on the list holding only TreeNodes.
		return (TreeNode)children.get(index);
	}

	/** 
	 * Retrieves the parent node of a given category.
	 */
	public TreeNode getParent()
	{
		return parent;
	}
	
	/**
	 * Returns the icon associated with the data in the node.
	 * @return The icon for the node. 
	 */
	public Image getIcon()
	{
		return icon;
	}

	/**
	 * Retrieves String name that is associated with the data in the node.
	 * @return The String name of the node. 
	 */
	public String getName()
	{
		return name;
	}

	public Connection getConnection() {
		return connection;
	}
	
	public EthernetIPConnection getEthIPConnection() {
		return ethIPConnection;
	}

	public int getJobNumber() {
		return jobNumber;
	}
	
	public int getConnectionNumber() {
		return connectionNumber;
	}
	
		
	/**
	 * Retrieves the job held by the node.
	 * 
	 * @return The job of the node.
	 */
	
	public Job getJob() {
		return job;
	}
	
	/**
	 * Retrieves the node type.
	 */
	public int getType()
	{
		return this.type;
	}
	
	public void setConnection(Connection connection) {
		this.connection = connection;
	}
	
	public void setEthIPConnection(EthernetIPConnection ethIPConnection) {
		this.ethIPConnection = ethIPConnection;
	}
	
	public void setIcon(Image icon) {
		this.icon = icon;
	}

	public void setJob(Job job) {
		this.job = job;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setJobNumber(int jobNumber) {
		this.jobNumber = jobNumber;
	}
	
	public void setConnectionNumber(int connectionNumber) {
		this.connectionNumber = connectionNumber;
	}
	
	/**
	 * These accessors and the ones that follow only store per-row values; no other method in this
	 * class reads them, and connectionCount here is separate from the Job's own connection count.
	 */
	public void setExtraCount(int extraCount) {
		this.extraCount = extraCount;
	}
	
	public int getExtraCount() {
		return this.extraCount;
	}
	
	public void setConnectionCount(int connectionCount) {
		this.connectionCount = connectionCount;
	}
	
	public int getConnectionCount() {
		return this.connectionCount;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
	
	public int getOffset() {
		return this.offset;
	}
	
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	public int getSortOrder() {
		return this.sortOrder;
	}
	
	
	public void setInstanceNumber(int instanceNumber) {
		this.instanceNumber = instanceNumber;
	}
	public int getInstanceNumber() {
		return this.instanceNumber;
	}
	
	public void setDataStatus(int dataStatus) {
		this.dataStatus = dataStatus;
	}
	public int getDataStatus() {
		return this.dataStatus;
	}
	
	public void setNetStatus(int netStatus) {
		this.netStatus = netStatus;
	}
	public int getNetStatus() {
		return this.netStatus;
	}
	
	public void setSentBytes(int sentBytes) {
		this.sentBytes = sentBytes;
	}
	public int getSentBytes() {
		return this.sentBytes;
	}
	
	
	public void setReceivedBytes(int receivedBytes) {
		this.receivedBytes = receivedBytes;
	}
	public int getReceivedBytes() {
		return this.receivedBytes;
	}
	
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public String getProtocol() {
		return this.protocol;
	}
	
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getIpAddress() {
		return this.ipAddress;
	}
	
	
	public void setPlaceholder(int spare) {
	}
	
	public void setOwnPort(int ownPort) {
		this.ownPort = ownPort;
	}
	public int getOwnPort() {
		return this.ownPort;
	}
	
	public void setPartnerPort(int partnerPort) {
		this.partnerPort = partnerPort;
	}
	public int getPartnerPort() {
		return this.partnerPort;
	}
	
	/**
	 * Each of these state queries returns true unconditionally, whatever the node's contents.
	 */
	public boolean isReady() {
		return true;
	}
	
	public boolean isBusy() {
		return true;
	}
	
	public boolean isEnabled() {
		return true;
	}
	
	public boolean isVisible() {
		return true;
	}
	
	
	public Object getData() {
		return null;
	}
	
	/**
	 * Replaces the edit clipboard contents with this node alone under JobNameTransfer; onStart
	 * later reads it back with the same transfer.
	 */
	public void onRefresh() {
		JobNameTransfer jobNameTransfer = JobNameTransfer.getInstance();		
		Object[] jobNameArray = {this};
		System.out.println("CopyController.getInstance().getClipboard() : " + 
				EditActionManager.getInstance().getClipboard());
		EditActionManager.getInstance().getClipboard().setContents(jobNameArray, 
			 new Transfer[] {jobNameTransfer});
		
	}
	
	/**
	 * Performs the same clipboard copy as onRefresh.
	 */
	public void onReset(){
		JobNameTransfer jobNameTransfer = JobNameTransfer.getInstance();		
		Object[] jobNameArray = {this};
		System.out.println("CopyController.getInstance().getClipboard() : " + 
				EditActionManager.getInstance().getClipboard());
		EditActionManager.getInstance().getClipboard().setContents(jobNameArray, 
			 new Transfer[] {jobNameTransfer});
		
	}
	
	/**
	 * Pastes according to the clipboard node's type: a job is added whole, a connection goes into
	 * the selected job, and an EtherNet/IP connection is added through TableTreeController. Any
	 * other type does nothing. The clipboard must hold a node, because its type is read without a
	 * null check.
	 */
	public void onStart() {	
		TreeNode paste = (TreeNode)EditActionManager.getInstance().getClipboard().
		getContents(JobNameTransfer.getInstance());

		// Paste the clipboard node according to its type.
		if (paste.getType() == 6) {			
			System.out.println("info.getJob()getUpdateTime() : " + paste.getJob().getUpdateTime());
			TableTreeController.addJob(paste.getJob());
		
		} else if (paste.getType() == 7) {
			// getSelectedJobItem is dereferenced here, so a job row must be selected before a
			// connection can be pasted.
			TableTreeController.pasteConnection
				(TableTreeController.getSelectedJobItem().getJob(), paste.getConnection());
			
		} else if (paste.getType() == 17) {
			System.out.println("TableTreeController.getSelectedEthernetIPConnection() : " +
					TableTreeController.getSelectedEthIpConnection());
			System.out.println("TableTreeController.getSelectedEthIPConnection().getEthernetIPConnection() : " +
					TableTreeController.getSelectedEthIpConnection().getEthIPConnection());
			
			TableTreeController.addEthIpConnection(paste.getEthIPConnection());
			
		}

	}
	
	public void onStop() {
		// Placeholder --- does nothing;
	}
}
