/*
 * Wraps SOAP calls to a remote communications web service behind one lazily created shared
 * instance. setIpAddress stores an endpoint URL and asks the service locator for a port, and most
 * methods then call that port directly, so a successful setIpAddress has to come first. File
 * transfers go around the port: the upload methods and sendAttachment build a dynamic Axis Call
 * against the stored URL, register DataHandler serializer factories cached in static fields, and
 * force DIME attachments. Uploads write the returned attachment to a local path taken from
 * NetworkController or the user directory. getEthHardware and getFirmwareVersions rebuild the URL
 * from NetworkController, probe it with checkConnection, update ConnectionCounter and show SWT
 * message boxes on failure.
 */
package unnamed;

import com.dravera.ie.common.communications.ws.Communications_BindingStub;
import com.dravera.ie.common.communications.ws.Communications_Port;
import com.dravera.ie.common.communications.ws.Communications_Service;
import com.dravera.ie.common.communications.ws.Communications_ServiceLocator;
import com.dravera.ie.common.communications.ws.ConnectionRtt;
import com.dravera.ie.common.communications.ws.ErrorListInfo;
import com.dravera.ie.common.communications.ws.EthHardware;
import com.dravera.ie.common.communications.ws.FirmwareVersions;
import com.dravera.ie.common.communications.ws.JobAndConnectionStatus;
import com.dravera.ie.common.communications.ws.JobRtt;
import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.XMLType;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.attachments.AttachmentPart;
import org.apache.axis.client.Call;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;

/**
 * This class is the controller for all the <code>Communications</code> service calls.
 * 
 */
public class CommunicationsController {

	// ////////////////////////////////////////////////////////////////////////
	// / Constants
	// ////////////////////////////////////////////////////////////////////////
    private static final String	namespaceUri		= "urn:Communications";
    private static final String	filenameParam		= "filename";
    /**
     * Name of the single IN part that carries the file in sendAttachment.
     */
    private static final String	sourceParam			= "source";
    /**
     * Operation names handed to sendAttachment by the download methods, after the matching port
     * call has announced the transfer.
     */
    private static final String	downloadProjectOp	= "downloadProject";
    private static final String	downloadDriverOp	= "downloadDriver";
    private static final String	downloadFirmwareOp	= "downloadFirmware";
    private static final String	uploadProjectOp		= "uploadProject";
    private static final String	uploadFileOp		= "uploadFile";
    /**
     * These three upload operation names serve twice in their methods: as the operation called and
     * as the local part of the XML type bound to DataHandler.
     */
    private static final String uploadGeneralLogOp	= "uploadGeneralLogFile";
    private static final String uploadErrorStackOp	= "uploadErrorStackFile";
    private static final String uploadEipLogOp		= "uploadEIPLogFile";
    private static final String	downloadAndExecuteOp	= "downloadAndExecute";
    /**
     * Local part of the XML type that sendAttachment binds to DataHandler for the outgoing file.
     */
    private static final String	dataHandlerType		= "DataHandler";
    
    /**
     * Fallback file name for extracted attachments, joined to the user directory with a backslash
     * when NetworkController has no connection name.
     */
    private static final String uploadXmlFileName	= "upload.xml";
    
	// ////////////////////////////////////////////////////////////////////////
	// / Attributes
	// ////////////////////////////////////////////////////////////////////////

	// Attachments
    private byte[]				_buffer;
	// Singleton instance
    private static CommunicationsController	instance		= null;
	// IP Address
    public String				ipAdress		= null;
    /**
     * The locator is used two ways: getCommunications builds the typed port, and a cast to
     * javax.xml.rpc.Service gives createCall for the dynamic attachment calls.
     */
    public Communications_Service service	= null;
    /**
     * Null until setIpAddress succeeds; each port-based method below dereferences it, so they all
     * depend on that call having run first.
     */
    public Communications_Port port;
    public Communications_BindingStub binding;

    /**
     * Serializer and deserializer factory classes for DataHandler, loaded by the first attachment
     * call through loadClass and reused by all later calls; static, so they outlive any single
     * call.
     */
    public static Class serializerClass;
	public static Class deserializerClass;
	
	public int retryCount = 0;
    

	// ////////////////////////////////////////////////////////////////////////
	// / Constructors
	// ////////////////////////////////////////////////////////////////////////

	private CommunicationsController() {

		
		// Only the locator is made here; no endpoint exists until setIpAddress supplies a URL.
		service = new Communications_ServiceLocator();
		
		
	}

	// ////////////////////////////////////////////////////////////////////////
	// / Public Methods
	// ////////////////////////////////////////////////////////////////////////

	public static CommunicationsController getInstance() {

		// The first call creates the instance; every later call returns that same object, so
		// ipAdress and port are shared by all callers.
		if (instance == null) {
			instance = new CommunicationsController();
		}

		return (instance);

	}

	/**
	 * Asks the service for its connection check string; a RemoteException is logged and wrapped in
	 * a plain Exception, so callers catching Exception see any remote failure.
	 */
	public String checkConnection() throws Exception {

		byte[] buffer = null;
		
        try {

        	System.out.println("<CommsController> : checkConnection : comms is : " + port);
    		// Needs a port built by setIpAddress; only RemoteException is wrapped by the catch
    		// below.
    		return port.checkConnection();
    		
        }
        catch (RemoteException remoteException) {
        	remoteException.printStackTrace();
			throw new Exception(remoteException);
		}
        
	}

	/**
	 * Fetches the project from the card: a dynamic Call with no arguments declares an OUT part and
	 * return type of UploadProjectInfo bound to DataHandler, and extractProject then writes the
	 * response attachment to disk. The endpoint is whatever URL setIpAddress stored last.
	 */
	public void uploadProject() throws Exception {
		
		byte[] buffer = null;
		
		org.apache.axis.client.Call call = null;
		String wsUrl = getIpAddress();
		try {
			
			// Only the class of this handler is used, as the Java type bound to the XML type
			// below; the empty file name is never read.
			DataHandler dataHandlerAttachment = new DataHandler(new FileDataSource(""));
		    // The cast to the Axis Call is needed for setProperty and getMessageContext, which the
		    // plain JAX-RPC Call interface lacks.
		    call = (org.apache.axis.client.Call) ((Service) service).createCall();

			/* Create a URL for the call. */
			call.setTargetEndpointAddress(new URL(wsUrl));
			
			// Upload
			/* Set the function name that you want to call. */
			call.setOperationName(new QName(namespaceUri, uploadProjectOp));
			
		   /* The following sequence (...Mapping) register an attachment type, 
			* if the service accept an other "standard" type. These statement 
			* should be placed before the addParameter(...) sequences. 
		    */
			QName dataHandlerQName = new QName(namespaceUri, "UploadProjectInfo");
			// The ternaries load each factory class once and store it in the static field, so
			// later calls skip the class lookup.
			call.registerTypeMapping(dataHandlerAttachment.getClass(), 
					dataHandlerQName,
					serializerClass == null ? 
							(serializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : serializerClass, 
					deserializerClass == null ? 
							(deserializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : deserializerClass);
					
			// Force to sort multi-parts (DIME)
			call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
			
			// Declaring the OUT part and return type with the same XML type lets Axis read the
			// response part as a DataHandler.
			call.addParameter("m", dataHandlerQName, ParameterMode.OUT);	
			call.setReturnType(dataHandlerQName);
			
			/* Invoking the function without parameters. */
			
			call.invoke(new Object[]{});
			// After invoke the context's current message is the response, which is where the
			// attachments are.
			extractProject(call.getMessageContext().getCurrentMessage());
			                  
		} catch (Exception ex) {
			// When invoke fails but a Call exists, the response may still carry the attachment, so
			// extraction is tried on the current message; if no Call was created the exception
			// stops here and the method returns normally.
			if (call != null) {
				Message mes = call.getMessageContext().getCurrentMessage();
	                try {
	                	// Extract the file
	                	System.out.println("About to extract project.");
	                	// The original exception is not rethrown; the caller only sees a failure
	                	// from extraction, such as the plain Exception thrown when there is no
	                	// attachment.
	                	extractProject(mes);
		            }
		            catch(Exception exception )
		            {
		              throw exception;
		            }
	        }
		}
	}

    /**
     * Maps a numeric log type to one of the three log uploads; any value other than 20, 21 or 22
     * does nothing and throws nothing.
     */
    public void uploadLogByType(int logFileType) throws Exception {
        
        byte[] buffer = null;
        File file = null;
        String wsUrl = "";
        getIpAddress();
        
        // For example, uploadLogByType(21) runs uploadEipLog, which asks for the uploadEIPLogFile
        // operation.
        if (logFileType == 20) {
            uploadGeneralLog();
        }
        else if (logFileType == 21) {
            uploadEipLog();
        }
        else if (logFileType == 22) {
            uploadErrorStack();
        }
        
    }

    
    /**
     * Same flow as uploadProject with the general log operation, but the result is written by
     * extractFile.
     */
    public void uploadGeneralLog() throws Exception {
        
        byte[] buffer = null;
        
        org.apache.axis.client.Call call = null;
        String wsUrl = getIpAddress();
        try {
            
            DataHandler dataHandlerAttachment = new DataHandler(new FileDataSource(""));
            call = (org.apache.axis.client.Call) ((Service) service)
                    .createCall();

            /* Create a URL for the call. */
            call.setTargetEndpointAddress(new URL(wsUrl));
            
            // Upload
            /* Set the function name that you want to call. */
            call.setOperationName(new QName(namespaceUri, uploadGeneralLogOp));
            
           /* The following sequence (...Mapping) register an attachment type, 
            * if the service accept an other "standard" type. These statement 
            * should be placed before the addParameter(...) sequences. 
            */
            QName dataHandlerQName = new QName(namespaceUri, uploadGeneralLogOp);
            // Unlike uploadProject, the operation name itself is the local part of the XML type
            // bound to DataHandler.
            call.registerTypeMapping(dataHandlerAttachment.getClass(), 
                    dataHandlerQName,
                    serializerClass == null ? 
                            (serializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : serializerClass, 
                    deserializerClass == null ? 
                            (deserializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : deserializerClass);
                    
            // Force to sort multi-parts (DIME)
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            
            call.addParameter("m", dataHandlerQName, ParameterMode.OUT);    
            call.setReturnType(dataHandlerQName);
            
            /* Invoking the function without parameters. */
            
            call.invoke(new Object[]{});
            // extractFile uses the same destination rule as extractProject, so a log upload
            // replaces whatever file was last written at that path.
            extractFile(call.getMessageContext().getCurrentMessage());
                              
        } catch (Exception ex) {
            // As in uploadProject, a failed invoke still leads to extraction from the current
            // message, and a failure before the Call existed is dropped.
            if (call != null) {
                Message mes = call.getMessageContext().getCurrentMessage();
                    try {
                        // Extract the file
                        System.out.println("About to extract file.");
                        extractFile(mes);
                    }
                    catch(Exception exception )
                    {
                      throw exception;
                    }
            }
        }
    }
    
    
    /**
     * Same flow as uploadGeneralLog, asking for the EIP log operation and using that name as the
     * XML type as well.
     */
    public void uploadEipLog() throws Exception {
        
        byte[] buffer = null;
        
        org.apache.axis.client.Call call = null;
        String wsUrl = getIpAddress();
        try {
            
            DataHandler dataHandlerAttachment = new DataHandler(new FileDataSource(""));
            call = (org.apache.axis.client.Call) ((Service) service)
                    .createCall();

            /* Create a URL for the call. */
            call.setTargetEndpointAddress(new URL(wsUrl));
            
            // Upload
            /* Set the function name that you want to call. */
            call.setOperationName(new QName(namespaceUri, uploadEipLogOp));
            
           /* The following sequence (...Mapping) register an attachment type, 
            * if the service accept an other "standard" type. These statement 
            * should be placed before the addParameter(...) sequences. 
            */
            QName dataHandlerQName = new QName(namespaceUri, uploadEipLogOp);
            call.registerTypeMapping(dataHandlerAttachment.getClass(), 
                    dataHandlerQName,
                    serializerClass == null ? 
                            (serializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : serializerClass, 
                    deserializerClass == null ? 
                            (deserializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : deserializerClass);
                    
            // Force to sort multi-parts (DIME)
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            
            call.addParameter("m", dataHandlerQName, ParameterMode.OUT);    
            call.setReturnType(dataHandlerQName);
            
            /* Invoking the function without parameters. */
            
            call.invoke(new Object[]{});
            extractFile(call.getMessageContext().getCurrentMessage());
                              
        } catch (Exception ex) {
            if (call != null) {
                Message mes = call.getMessageContext().getCurrentMessage();
                    try {
                        // Extract the file
                        System.out.println("About to extract file.");
                        extractFile(mes);
                    }
                    catch(Exception exception )
                    {
                      throw exception;
                    }
            }
        }
    }

    
    /**
     * Same flow as uploadGeneralLog, asking for the error stack operation and using that name as
     * the XML type as well.
     */
    public void uploadErrorStack() throws Exception {
        
        byte[] buffer = null;
        
        org.apache.axis.client.Call call = null;
        String wsUrl = getIpAddress();
        try {
            
            DataHandler dataHandlerAttachment = new DataHandler(new FileDataSource(""));
            call = (org.apache.axis.client.Call) ((Service) service)
                    .createCall();

            /* Create a URL for the call. */
            call.setTargetEndpointAddress(new URL(wsUrl));
            
            // Upload
            /* Set the function name that you want to call. */
            call.setOperationName(new QName(namespaceUri, uploadErrorStackOp));
            
           /* The following sequence (...Mapping) register an attachment type, 
            * if the service accept an other "standard" type. These statement 
            * should be placed before the addParameter(...) sequences. 
            */
            QName dataHandlerQName = new QName(namespaceUri, uploadErrorStackOp);
            call.registerTypeMapping(dataHandlerAttachment.getClass(), 
                    dataHandlerQName,
                    serializerClass == null ? 
                            (serializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : serializerClass, 
                    deserializerClass == null ? 
                            (deserializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : deserializerClass);
                    
            // Force to sort multi-parts (DIME)
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            
            call.addParameter("m", dataHandlerQName, ParameterMode.OUT);    
            call.setReturnType(dataHandlerQName);
            
            /* Invoking the function without parameters. */
            
            call.invoke(new Object[]{});
            extractFile(call.getMessageContext().getCurrentMessage());
                              
        } catch (Exception ex) {
            if (call != null) {
                Message mes = call.getMessageContext().getCurrentMessage();
                    try {
                        // Extract the file
                        System.out.println("About to extract file.");
                        extractFile(mes);
                    }
                    catch(Exception exception )
                    {
                      throw exception;
                    }
            }
        }
    }

    
    
	/**
	 * Reads a number out of the raw SOAP text: it starts 9 characters after the first occurrence
	 * of crcType and stops at the first "</" plus crcType, then parses the digits in between.
	 */
	private int parseCrc(Message mes , String crcType) {
		
		int crc = 0;

		// The CRC value follows the tag name in the SOAP part text
		try {
		    String message = mes.getSOAPPartAsString();
		    int strtStdId = message.indexOf(crcType);
		    // Example: if crcType first occurs at index 100 and its closing tag at 113, the
		    // substring is characters 109 to 112.
		    int lastStdId = 9 + strtStdId;
		    
		    int EndStdId = message.indexOf("</" + crcType);
		    String crcVal = message.substring(lastStdId, EndStdId);

		    System.out.println("CRC : " + crcVal);
		    
		    // Only AxisFault is caught, giving 0; a bad substring range or non-numeric text throws
		    // out of the method instead.
		    crc = Integer.parseInt(crcVal);
		    
		    
		} catch (AxisFault f) { 
		    f.printStackTrace();
		}

		return crc;
	}

	
    /**
     * Writes every attachment of the message to one local path, the NetworkController connection
     * name or, when that is null, the user directory plus the fallback file name. A message
     * without attachments throws a plain Exception, which the upload methods pass to their
     * callers.
     */
    private void extractProject(Message soapMessage) throws Exception {
       
		String extractedFileName = "";
		System.out.println("Extracting...");
		
		extractedFileName = NetworkController.getInstance().getConnectionName();
		System.out.println("CommsController : filePath is : " + extractedFileName);
		
		if (null == extractedFileName) {
			
			extractedFileName = AppController.getInstance().getUserDir() + "\\" + uploadXmlFileName;
			
		}
	    
	    System.out.println("<CommsController> : soapMessage is : " + soapMessage);
	    
	    Iterator it = soapMessage.getAttachments();
	    System.out.println("1 ");
	    Object o = null;
	    DataHandler dh = null;
	    
	    System.out.println("<CommsController> : extractProject, it.hasNext() is : " + it.hasNext());

	    // The check comes before the loop so that an empty attachment list is reported as an
	    // exception rather than silently writing nothing.
	    if (it.hasNext()) {
	    	
	        while (it.hasNext()) {
	        	System.out.println("2 ");
		        // get the attached data 
		        AttachmentPart ap = (AttachmentPart)it.next();
		        dh = ap.getActivationDataHandler();
		        
		        try {
			          // store the attached data as a file
		        	System.out.println("<CommsController> : Extracting file : " + extractedFileName);
					
		        	// Each FileWriter truncates the file, so with several attachments only the
		        	// last one's content stays on disk.
		        	FileWriter fileWriter  = new FileWriter(extractedFileName);
		        	// The content is cast to String, so only text attachments can be written;
		        	// other content types raise ClassCastException, which is not caught here.
		        	fileWriter.write((String) dh.getContent());
		        	fileWriter.flush();
		        	fileWriter.close();
					
		        } catch (IOException ioe) {
					// A write error is only logged; the loop goes on and the caller is not told.
					System.out.println("There was an error reading attachments." + ioe);
		        }
		    }
	    } else { throw new Exception(); }
   }

    /**
     * Same logic as extractProject, used by the three log uploads; both write to the same
     * destination path.
     */
    private void extractFile(Message soapMessage) throws Exception {
       
        String extractedFileName = "";
        System.out.println("Extracting...");
        
        extractedFileName = NetworkController.getInstance().getConnectionName();
        System.out.println("CommsController : filePath is : " + extractedFileName);
        
        if (null == extractedFileName) {
            
            extractedFileName = AppController.getInstance().getUserDir() + "\\" + uploadXmlFileName;
            
        }
        
        System.out.println("<CommsController> : soapMessage is : " + soapMessage);
        
        // Attachments are read from the message as Axis delivered them, in the iterator's order.
        Iterator it = soapMessage.getAttachments();
        System.out.println("1 ");
        Object o = null;
        DataHandler dh = null;
        
        System.out.println("<CommsController> : extractFile, it.hasNext() is : " + it.hasNext());

        if (it.hasNext()) {
            
            while (it.hasNext()) {
                System.out.println("2 ");
                // get the attached data 
                AttachmentPart ap = (AttachmentPart)it.next();
                dh = ap.getActivationDataHandler();
                
                try {
                      // store the attached data as a file
                    System.out.println("<CommsController> : Extracting file : " + extractedFileName);
                    
                    FileWriter fileWriter  = new FileWriter(extractedFileName);
                    fileWriter.write((String) dh.getContent());
                    fileWriter.flush();
                    fileWriter.close();
                    
                } catch (IOException ioe) {
                    // As in extractProject, write errors are logged and not passed on.
                    System.out.println("There was an error reading attachments." + ioe);
                }
            }
        } else { throw new Exception(); }
   }
    
    
    /**
     * Performs a simple "getter" operation to get the status of all
     * connections plus the firmware status
     * @return the job and connection status
     * @throws RemoteException 
     */
    public JobAndConnectionStatus getJobAndConnectionStatus() throws RemoteException {
        
        JobAndConnectionStatus jobAndConnStatusRegister = null;
        
        try {

        	System.out.println("<CommsController> : Before _comms.getJobAndConnectionStatus()");
        	// Unlike several getters below, a RemoteException here is logged and rethrown, so
        	// callers must handle it.
        	jobAndConnStatusRegister = port.getJobAndConnectionStatus();
        	System.out.println("<CommsController> : After _comms.getJobAndConnectionStatus()");
        }
        catch(RemoteException remoteException) {
        	
        	System.out.println("<CommsController> : RemoteException caught about to throw it");
			remoteException.printStackTrace();
			throw remoteException;
		}
         
        return jobAndConnStatusRegister;
    }

    /**
     * Returns the first round-trip entry the service reports for the given connection type, after
     * printing every entry; it relies on the service returning at least one.
     */
    public ConnectionRtt getConnectionRtt(int connectionType) throws RemoteException {
    	
        ConnectionRtt [] connRtt = null;

        try {
        	
            connRtt = port.getConnectionRtt(connectionType);
            System.out.println("CommsController> : connRtt.length is : " + connRtt.length);
            for (int i = 0; i < connRtt.length; i++) {
            	System.out.println("CommsController> : connRtt[" + i + "].getConnectionInstance is : " + connRtt[i].getConnectionInstance());
            	System.out.println("CommsController> : connRtt[" + i + "].getConnectionNumber is : " + connRtt[i].getConnectionNumber());
            	System.out.println("CommsController> : connRtt[" + i + "].getCurrentTime is : " + connRtt[i].getCurrentTime());
            	System.out.println("CommsController> : connRtt[" + i + "].getMaxTime is : " + connRtt[i].getMaxTime());
            	System.out.println("CommsController> : connRtt[" + i + "].getMinTime is : " + connRtt[i].getMinTime());
            }
            
        }
        catch(RemoteException remoteException) {
        	
			remoteException.printStackTrace();
			throw remoteException;
		}
        
        // Only index 0 is returned; any further entries are logged above but not handed to the
        // caller.
        return connRtt[0];
    }
    

    /**
     * Returns the first job round-trip entry, or null when the call failed or the service returned
     * no array; RemoteException is logged and not rethrown.
     */
    public JobRtt getJobRtt(int jobNo) {
    	
        JobRtt [] jobRtt = null;
        
        try {
        	
            jobRtt = port.getJobRtt(jobNo);
            
        }
        catch(RemoteException remoteException) {
        	
        	remoteException.printStackTrace();
        
		}
        
        // A null array covers both a failed remote call and a null answer from the service.
        if (jobRtt != null)    
        	return jobRtt[0];
        
        else
        	return null;
    }

    /**
     * Get the on-line data for an EtherNet/IP connection
     * 
     * @param jobNumber the job number
     * @param connectionNumber the connection number
     * @param connectionInstance the connection instance
     * @return array of onLine data
     */
    public int[] getEthernetIpConnectionOnlineData(int jobNumber, int connectionNumber, int connectionInstance) throws RemoteException {
        
        int [] onlineEthIPConnData = null;
        
        try {
        	System.out.println("getEthernetIPConnectionOnlineData : jobNumber is : " + jobNumber);
        	System.out.println("getEthernetIPConnectionOnlineData : connectionNumber is : " + connectionNumber);
        	System.out.println("getEthernetIPConnectionOnlineData : connectionInstance is : " + connectionInstance);
        	// A RemoteException is logged and not rethrown despite the throws clause, so the
        	// method then returns null.
        	onlineEthIPConnData = port.getaddiConnectionDatas(jobNumber,  connectionNumber, connectionInstance);
        	System.out.println("<CommsController> : onlineEthIPConnData : " + onlineEthIPConnData);
        	
        	for (int i = 0; i < onlineEthIPConnData.length; i++)    	
        		System.out.println("<CommsController> : onlineEthIPConnData[" + i + "] is : " + onlineEthIPConnData[i]);
        	
        }
        catch(RemoteException remoteException) {
        	
			remoteException.printStackTrace();
		}
        
        
        return onlineEthIPConnData;
    }
    
    
    /**
     * Two-step download: the port call announces the project transfer with the source option, then
     * sendAttachment sends the file under the downloadProject operation. Any failure is logged and
     * swallowed, so the caller cannot tell it happened.
     */
    public void downloadProjectFile(int sourceOption, File attachmentFile) {
        try {
           port.downloadProject(sourceOption);
           if (sendAttachment(attachmentFile, downloadProjectOp))
           {
               System.out.println("Attachment sent and received ok!");
           }            
        }catch (Exception e) {
           e.printStackTrace();
        }
     }    
    
    
    /**
     * Same two steps as downloadProjectFile but failures are rethrown, then waits for the card to
     * come back and returns its error list. The worst-case wait is 20 s plus 10 probes with 1 s
     * sleeps, about 30 s before the error list is requested.
     */
    public ErrorListInfo downloadProjectAndGetErrors(int sourceOption, File attachmentFile) 
    															throws Exception {
        ErrorListInfo errorListInfo = null;
        
        try {
           port.downloadProject(sourceOption);
           if (sendAttachment(attachmentFile, downloadProjectOp))
           {
               System.out.println("Attachment sent and received ok!");
           }            
        }catch (Exception e) {
           e.printStackTrace();
           throw e;
        }
        
        // Introduce a pause to allow for the resetting of the firmware
        // after a download project 
        System.out.println("<CommsController.java> : About to sleep for 20 secs");
        // Fixed 20 s pause before polling begins; the comment above gives the reason.
        Thread.sleep(20000);
        
        System.out.println("<CommsController.java> : Sleep finished about to invoke getErrorListInfo()");
        int counter = 0;
        // Breaks on the first probe that succeeds; each failed probe sleeps 1 s. Example: success
        // on the third probe means two 1 s sleeps.
        while (counter < 10) {
			try {
				port.checkConnection();
				break;
			} catch (RemoteException e) {
				System.out.println("<CommsController.java> : Firmware still rebooting");
				
				// Sleep for 1 sec
				Thread.sleep(1000);
			}
			counter++;
		}
        System.out.println("<CommsController.java> : Firmware up getting error list");
        // Called even if all ten probes failed; getErrorListInfo2 then returns null when its own
        // call fails.
        errorListInfo = getErrorListInfo2();
        
        return errorListInfo;
     }
    
    /**
     * Driver download: the port call announces the transfer with the driver id, then the file goes
     * through sendAttachment; failures are logged and rethrown.
     */
    public void downloadDriverFile(String driverId, File attachmentFile) throws Exception {
        try {
           port.downloadDriver( driverId );
           if (sendAttachment(attachmentFile, downloadDriverOp))
           {
               System.out.println("Attachment sent and received ok!");
           }            
        }catch (Exception e) {
           e.printStackTrace();
           throw e;
        }
     }    

    /**
     * Firmware download with the same two steps as the driver download, keyed by the firmware id.
     */
    public void downloadFirmwareFile(String firmwareId, File attachmentFile) throws Exception {
        try {
           port.downloadFirmware(firmwareId);
           if (sendAttachment(attachmentFile, downloadFirmwareOp))
           {
               System.out.println("Attachment sent and received ok!");
           }            
           
        }catch (Exception e) {
           e.printStackTrace();
           throw e;
        }
     }    
    
    /**
     * Announces the file name to execute, then sends the file under the downloadAndExecute
     * operation; failures are rethrown.
     */
    public void downloadAndExecuteFile(String fileName, File attachmentFile) throws Exception {
        try {
           port.downloadAndExecute(fileName);
           if (sendAttachment(attachmentFile, downloadAndExecuteOp))
           {
               System.out.println("Attachment sent and received ok!");
           }            
           
        }catch (Exception e) {
           e.printStackTrace();
           throw e;
        }
     }    
    
    /**
     * Sends one file as a DIME attachment to the named operation at the stored URL. The only
     * return is true after invoke returns; every failure comes out as an exception, and the string
     * response is not inspected.
     */
    public boolean sendAttachment(File attachmentFile, String operation) throws Exception {
        
    	String wsUrl = getIpAddress();
        
    	String filename = attachmentFile.getName();
    	// Wraps the actual file, whose bytes are read when Axis serializes the attachment during
    	// invoke.
    	DataHandler dataHandlerAttachment = new DataHandler(new FileDataSource(attachmentFile));
       
    	org.apache.axis.client.Call call = (org.apache.axis.client.Call) ((Service) service).createCall();
		
        /* Create a URL for the call. */
        call.setTargetEndpointAddress(new URL(wsUrl));

		/* Set the function name that you want to call. */
        call.setOperationName(new QName(namespaceUri, operation));

		/* The following sequence (...Mapping) register an attachment type, 
		 * if the service accept an other "standard" type. These statement 
		 * should be placed before the addParameter(...) sequences. 
		 */
		QName dataHandlerQName = new QName(namespaceUri, dataHandlerType);
		// Same lazy factory loading as the upload methods; whichever attachment call runs first
		// fills the static fields.
		call.registerTypeMapping(dataHandlerAttachment.getClass(), 
				dataHandlerQName,
				serializerClass == null ? 
						(serializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : serializerClass, 
				deserializerClass == null ? 
						(deserializerClass = loadClass("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : deserializerClass);
		
		// The single IN part, named by sourceParam, carries the DataHandler passed to invoke
		// below.
		call.addParameter(sourceParam, 
						  dataHandlerQName
						  , ParameterMode.IN);

        // The response is declared as an xsd string but its value is dropped.
        call.setReturnType(XMLType.XSD_STRING);		
		
        // Force to sort multi-parts (DIME)
		call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");        

		/* Invoking the function with the attachment as the only parameter. */
		call.invoke(new Object[]{dataHandlerAttachment});
		
		return true;										    
}    	
    
    /**
     * Returns the card's checksum, or 0 when the call fails, which cannot be told apart from a
     * real checksum of 0.
     */
    public int getCheckSum() {
    	
    	int cRC = 0;
    	try {
			cRC = port.getCheckSum();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return cRC;
    }
    
    
    /**
     * Computes the CRC of the file.
     * 
     * @return CRC for the file specified
     */
    public int computeFileCrc(File file) {
        
        // Computes a CRC16 over the file's full contents, to compare with a card value through
        // matches.
        int crc = 0;
        byte[] fileBytes = null;
        int fileLen = 0;
        
        try {
            fileBytes = readFileBytes(file);
        }
        catch(IOException ioException) {
            
            ioException.printStackTrace();
        }
        
        // Uses every byte read, with 0x0 as the third argument to Crc16Calculator.
        crc = Crc16Calculator.computeCrc(fileBytes, fileBytes.length, 0x0);
        
        return crc;
    }

    /**
     * Reads all the bytes in the file into a byte array.
     * 
     * @param file
     * @return byte[] of file bytes
     * @throws IOException
     */
    public static byte[] readFileBytes(File file) throws IOException {
    	
        // Reads a whole file into an array sized from file.length(); a short read raises
        // IOException instead of returning a partly filled array.
        InputStream is = new FileInputStream(file);

        // Get the size of the file
        long length = file.length();

        // Create the byte array to hold the data
        byte[] buffer = new byte[(int)length];
        
        // Read in the bytes
        int offset = 0;
        int numRead = 0;
        
        // read returns -1 at end of stream, which ends the loop even if the buffer is not yet
        // full. Example: a 10-byte file read as 4 then 6 bytes moves offset 0 to 4 to 10 and the
        // loop ends.
        while (offset < buffer.length
               && (numRead=is.read(buffer, offset, buffer.length-offset)) >= 0) {
            offset += numRead;
        }

        // Ensure all the bytes have been read in
        if (offset < buffer.length) {
            throw new IOException("Could not completely read file "+file.getName());
        }

        // Close the input stream and return bytes
        is.close();
        return buffer;
    }

    /**
     * Returns whether the downloaded CRC equals the local CRC.
     */
    public boolean matches(int downCrc, int localCrc) {
        
        // Plain integer equality; any two equal values match, including two zeros from failed
        // reads.
        boolean bMatch = false;
        
        if (downCrc == localCrc) {
            
            bMatch = true;
        }
        
        return bMatch;
    }
    
    /**
     * Marks the connection as down whether or not the reset call succeeds.
     */
    public void resetCard() {
        try {
           
            port.resetCard();
            ConnectionCounter.getInstance().updateConnection(false);
        }
        catch(Exception exception) {
           
            ConnectionCounter.getInstance().updateConnection(false);
            exception.printStackTrace();
        }
     }    
    
    public void refreshRttMeasure() {
        try {
           
            // On failure the connection is marked as down with nothing logged; on success the
            // counter is left unchanged.
            port.refreshRttMessure();
        }
        catch(Exception exception) {
            
        	ConnectionCounter.getInstance().updateConnection(false);
        }
     }    
    
    /**
     * Returns the card's error stack, or null when the call fails.
     */
    public int[] getErrorStack() {
        
        int[] errorLog = null;
        
        try {
            
           errorLog = port.getErrorStack();
        }
        catch (Exception exception) {
           
           exception.printStackTrace();
        }
        return errorLog;
     }
    
    /**
     * Returns the card's error list, or null when the call fails; downloadProjectAndGetErrors
     * relies on this after a download.
     */
    public ErrorListInfo getErrorListInfo2() {
        
        ErrorListInfo errorLog = null;
        
        try {
            
        	errorLog = port.getErrorListInfo();
        }
        catch (Exception exception) {
           
           exception.printStackTrace();
        }
        return errorLog;
	}
    
    /**
     * false means either that the service refused the lock or that the call failed; the two are
     * not told apart.
     */
    public boolean lockConnection() {
        
        boolean connLock = false;
        
        try {
            
            connLock = port.lockConnection();
        }
        catch (Exception exception) {
           
            exception.printStackTrace();
        }
        return connLock;
     }
    

    
    /**
     * As with lockConnection, false covers both a refusal and a failed call.
     */
    public boolean unlockConnection() {
 
        boolean unLock = false;
        
        try {
            
           unLock = port.unlockConnection();
        }
        catch (Exception exception) {
           
           exception.printStackTrace();
        }
        return unLock;
     }

   
    /**
     * @return always null
     */
    public int[] getReservedData() {
        
        int[] resData = null;
        
        return resData;
    }

    
	/**
	 * Get the Ethernet hardware information from the card
	 * 
	 * @return the hardware information, or null on failure
	 */
	public EthHardware getEthHardware() {

        // Points the controller at the NetworkController host and port, probes it, then reads the
        // hardware record. Every failure path returns null after showing an error box: a
        // Retry/Cancel box when the probe fails, an OK box when the read fails.
        boolean failedConnect;
        org.eclipse.swt.widgets.MessageBox messageBox;

        EthHardware etHardware = null;
        
        failedConnect = false;
		MainFrame mainFrame = (MainFrame) MainFrame.getInstance();
        
    	// Update the ip address we're about to connect on
		try {
			
		    // Builds the endpoint URL from the HTTP_START resource, host, COLON resource and port;
		    // the boolean result of setIpAddress is not checked, and checkConnection is what
		    // detects a bad endpoint.
		    setIpAddress(PilzResourceManager.instance().getResourceString("HTTP_START") + 
                    NetworkController.getInstance().getHost() + 
                    PilzResourceManager.instance().getResourceString("COLON") + 
			        NetworkController.getInstance().getPort());   
		    checkConnection();		
	        // The connection counter is marked as up only after the probe has answered.
	        ConnectionCounter.getInstance().updateConnection(true);

		} catch (Exception ex) {

			ConnectionCounter.getInstance().updateConnection(false);
			failedConnect = true;
			
			// Set the cursor to arrow
			mainFrame.getShell().setCursor(null);

	        messageBox = new org.eclipse.swt.widgets.MessageBox(MainFrame.getInstance().getShell(), SWT.PRIMARY_MODAL | SWT.ICON_ERROR | SWT.RETRY | SWT.CANCEL);
		    messageBox.setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
		    messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		    
		    // The dialog is modal, so this waits for the user's choice.
		    int returnCode = messageBox.open();
		    switch (returnCode) {
		    
		    case SWT.RETRY:
		        // Retry starts a new hardware-version view through the main frame; this call still
		        // goes on to return null.
		        mainFrame.handleViewHardwareVersion();
		        break;
		    default:
		        break;
		        
		    }
			ex.printStackTrace();
		}
		if (!failedConnect) {
		    
        	try {
        	    // Reached only when the probe succeeded; a failure here marks the connection as
        	    // down and shows an OK-only error box.
        	    etHardware = (EthHardware)port.getEthhardware();
        	    System.out.println("<CommsController> : ethHardware is : " + etHardware);
        	}
        	catch (Exception ex) {
                
                ConnectionCounter.getInstance().updateConnection(false);

				// Set the cursor to arrow
				mainFrame.getShell().setCursor(null);

			    messageBox = new org.eclipse.swt.widgets.MessageBox(MainFrame.getInstance().getShell(), SWT.PRIMARY_MODAL | SWT.ICON_ERROR | SWT.OK );
			    messageBox.setMessage(PilzResourceManager.instance().getResourceString("HARDWAREVERSION_ERROR_MESSAGE"));
			    messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			    messageBox.open();        	    	
        	}
		}

		return etHardware;
	}
	
	/**
	 * Get firmware versions from the card
	 * 
	 * @return the firmware versions, or null if they could not be read
	 */
	public FirmwareVersions getFirmwareVersions() {

        // Same probe as getEthHardware, then reads firmware versions. Here Retry tries the read
        // once with the port as it stands, and the failed probe does not mark ConnectionCounter as
        // down.
        boolean failedConnect;
        org.eclipse.swt.widgets.MessageBox messageBox;

        FirmwareVersions firmVers = null;
        
        failedConnect = false;
		MainFrame mainFrame = (MainFrame) MainFrame.getInstance();
        
    	// Update the ip address we're about to connect on
		try {
			
		    setIpAddress(PilzResourceManager.instance().getResourceString("HTTP_START") + 
                    NetworkController.getInstance().getHost() + 
                    PilzResourceManager.instance().getResourceString("COLON") + 
			        NetworkController.getInstance().getPort());   
		    checkConnection();		
	        ConnectionCounter.getInstance().updateConnection(true);

		} catch (Exception ex) {

			// Unlike getEthHardware, the connection counter is not updated on this failure path.
			failedConnect = true;
			
			// Set the cursor to arrow
			mainFrame.getShell().setCursor(null);

	        messageBox = new org.eclipse.swt.widgets.MessageBox(MainFrame.getInstance().getShell(), SWT.PRIMARY_MODAL | SWT.ICON_ERROR | SWT.RETRY | SWT.CANCEL);
		    messageBox.setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
		    messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
		    
		    int returnCode = messageBox.open();
		    switch (returnCode) {
		    
		    case SWT.RETRY:
		    	try {
					
					// A successful read on Retry is returned as is; on RemoteException the
					// connection is marked as down and null is returned.
					firmVers = port.getFirmwareVersions();
				} catch (RemoteException remoteException) {
					ConnectionCounter.getInstance().updateConnection(false);

					// Set the cursor to arrow
					mainFrame.getShell().setCursor(null);
				}
		        break;
		    default:
		        break;
		        
		    }
			ex.printStackTrace();
		}
		System.out.println("<CommsController> : failedConnect is : " + failedConnect);
		// Only reached after a successful probe; Retry results from the failure path skip this
		// block.
		if (!failedConnect) {
		    
    		System.out.println("<CommsController> : Invoking _comms.getFirmwareVersions");
    		// Reads the firmware versions, stops on a failed call
    		while (null == firmVers) {
	        	// The call is repeated as long as the service answers null; only a RemoteException
	        	// ends the loop early, marking the connection as down and leaving null.
	        	try {
	    			firmVers = port.getFirmwareVersions();
	        	}
	        	catch (RemoteException ex) {
	                
	                ConnectionCounter.getInstance().updateConnection(false);

					// Set the cursor to arrow
					mainFrame.getShell().setCursor(null);
					break;
	        	}
    		}
		    
		}
        
		return firmVers;
	}
	
	/**
	 * Get the local IP prefix (Network section)
	 * 
	 * @return the local IP address without its last part
	 */
    public String getLocalIpPrefix() {

        // Returns the local host address with its last dot-separated part removed.
        InetAddress addr = null;
        String sLocalIpPrefix = null;
        String sLocalIpAddr = null;
        int periodCntr = 0;

        try {

            addr = InetAddress.getLocalHost();

        } catch (UnknownHostException uHostEx) {

            uHostEx.printStackTrace();

        }

        sLocalIpAddr = addr.getHostAddress();
        sLocalIpPrefix = sLocalIpAddr.substring(0, sLocalIpAddr.lastIndexOf("."));

        return (sLocalIpPrefix);
    }	
	
	
	/**
	 * Get the IP Adress.
	 * 
	 * @return ip Adress.
	 */
	public String getIpAddress() {

		// Returns the last string given to setIpAddress, even when that call returned false.
		return ipAdress;

	}

	
	/**
	 * Set the IP Adress, Creates a port service with the ip Adress.
	 * 
	 * @param ipAdressVal
	 *            the ip Adress String.
	 * @return true if the ip is valid, else false.
	 */
	public boolean setIpAddress(String ipAdressVal) {

		// Stored before it is checked, so an invalid string stays in place and is used by the
		// dynamic calls built from getIpAddress.
		this.ipAdress = ipAdressVal;

		try {
			
	        System.out.println("JSmith - CommsController.java - setIPAddress: " + ipAdress);
			
			// Builds a new port bound to this URL; if URL parsing or the locator fails, port keeps
			// its previous value and false is returned.
			port = service.getCommunications(new URL(ipAdress));

			return true;

		} catch (MalformedURLException murlE) {

			murlE.printStackTrace();

		} catch (ServiceException serEx) {

			serEx.printStackTrace();
		}

		return false;

	}

	/**
	 * Loads a class by name and turns a missing class into a NoClassDefFoundError that carries the
	 * original exception as its cause, so callers need no checked-exception handling.
	 */
	public static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
}
