package unnamed;

import com.dravera.ie.common.communications.ws.ConnectionRtt;
import com.dravera.ie.common.communications.ws.ErrorList;
import com.dravera.ie.common.communications.ws.JobAndConnectionStatus;
import com.dravera.ie.common.communications.ws.JobRtt;
import com.dravera.ie.common.communications.ws.MappingErrorList;
import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Connection;
import com.dravera.ie.pssethernet.model.project.ConnectionType;
import com.dravera.ie.pssethernet.model.project.EthernetIPConnection;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.swt.SWTApplicationFrame;

import java.rmi.RemoteException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

public class TableTreeController
{
	private static JobTreeViewer treeHelper;
	private static JobTable jobTreeViewer;
	private static ConnectionTableViewer connectionTreeViewer;
	
	private static Display display;
	private static int selectedIndex;
	private static Job selectedJob;
	private static EthernetIPConnection selectedEthIpConnection;
	private static Connection selectedConnection;
	private static Project project;
	private static Project copiedProject;

	private static TreeNode  cutItem;
	private static TreeNode  copiedItem;
	private static TreeNode  selectedItem;
	private static TreeNode  rootItem;
	private static TreeNode  clipboardItem;
	private static TreeNode  lastItem; 

	private static TreeNode[]  selectedItems;
	private static TreeNode[]  copiedItems;

	private static int pendingCount = 0;
	private static int errorCount = 0;
	private static int maxConnectionNumber;
	private static int ethIpCount;

	private static MainFrame mainFrame;

	private static Image icon;

	private static boolean dataDisplayActive;
	private static boolean dataDisplayPaused;
	private static boolean stopping;
	private static boolean connectionFailed;
	
	
	private static JobAndConnectionStatus connectionStatus;

	private static boolean busy;

	public static void init()
	{
		// Get hold of the main window
		mainFrame = (MainFrame) MainFrame.getInstance();
		display = ((SWTApplicationFrame) mainFrame).getShell().getDisplay();
		// Get hold of the tree composite
		treeHelper = new JobTreeViewer(mainFrame.getTreeComposite());
		jobTreeViewer = treeHelper.getLocalJobTable();
		connectionTreeViewer = treeHelper.getLocalConnectionTable();		
	}

	// Obtain the job and connection status data through the communications controller
	public static JobAndConnectionStatus fetchConnectionStatus()
	{
		try
		{
			connectionStatus = CommunicationsController.getInstance().getJobAndConnectionStatus();
		}
		catch (java.rmi.RemoteException  re)
		{
			
			FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").setEnabled(false);
			setDataDisplayPaused(false);
			ConnectionCounter.getInstance().updateConnection(false);
			
			System.out.println("<TableTreeController> : DYNAMIC_DATA_DISPLAY : "+FeatureRegistry.getInstance().findEntry("DYNAMIC_DATA_DISPLAY").isEnabled());
			display.asyncExec(new Runnable()
			{
			  public void run()		
				{
				  disposeTree();
				  stopDynamicDisplay();
				  MessageBox msgbox = new MessageBox(MainFrame.getInstance().getShell(), SWT.PRIMARY_MODAL|SWT.ICON_ERROR|SWT.RETRY|SWT.CANCEL);
				  msgbox.setMessage(PilzResourceManager.instance().getResourceString("CONNECTION_FAILED_MESSAGE"));
				  msgbox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				  getMainFrame().handleStopDynamicDataDisplay();
					switch (msgbox.open())
					{
						case SWT.RETRY:
							getMainFrame().handleStartDynamicDataDisplay();
							break;
						case SWT.CANCEL:
							System.out.println("<TableTreeController> : SWT.CANCEL clicked on");	
							break;
					}
				}
			  });
							
		}
 	return connectionStatus;
	}	
	
	// Obtain the connection RTT through the communications controller
	public static ConnectionRtt fetchConnectionRtt(int connNumber)
	{
		ConnectionRtt _connectionRtt = null;
		try
		{
			_connectionRtt = CommunicationsController.getInstance().getConnectionRtt(connNumber);
		}
		catch (java.rmi.RemoteException re)
		{
			re.printStackTrace();
		}

		System.out.println("<TableTreeController> : _connectionRtt returned from CommsController : "+_connectionRtt);
	return _connectionRtt;		
	}

	// Obtain the job RTT through the communications controller
	public static JobRtt fetchJobRtt(int jobNumber)
	{
		JobRtt _jobRtt = null;
		_jobRtt = CommunicationsController.getInstance().getJobRtt(jobNumber);

		System.out.println("<TableTreeController> : _jobRtt returned from CommsController : "+_jobRtt);	
	return _jobRtt;		
	}

	// Obtain the Input and Output Data for an EthernetIp Connection from the controller
	public static int[] fetchConnectionData(TreeNode ethIpConn)
	{
		int[] _ethIpData = null;
        
		try
			{
					_ethIpData = CommunicationsController.getInstance().getEthernetIpConnectionOnlineData((ethIpConn.getExtraCount()), ethIpConn.getEthIPConnection().getEthernetIPConnectionNumber(), ethIpConn.getEthIPConnection().getEthernetIPConnectionNumber());
			}
		catch (RemoteException e)
		{
				e.printStackTrace();
		}
	return _ethIpData;
	}
	
	
	
	
	// Methods to set the various model items
	public static void setProject(Project project2)
	{
		project = project2;
		treeHelper.loadNewProject(project2);
	}
	
	public static void setCopiedProject(Project copiedProject2)
	{
		copiedProject = copiedProject2;
		treeHelper.loadOnlineProject(copiedProject2);
	}
	
	public static void setSelectedJob(Job job)
	{
		System.out.println("<TableTreeController> : setSelectedJob : "+job.getJobName());
		selectedJob = job;
	}

	public static void setSelectedEthIpConnection(EthernetIPConnection ethIpConnection)
	{
		selectedEthIpConnection = ethIpConnection;

	}
	
	public static void setSelectedConnection(Connection connection)
	{
		selectedConnection = connection;
	}
	
	public static void showLocalViews()
	{
		treeHelper.showLocalViews();
	}

	public static void refreshTree()
	{
		treeHelper.clearOnlineViews();
	}

	public static void stopDynamicDisplay()
	{
		if(treeHelper !=null)
		treeHelper.showOnlineViews();
	}

	public static void disposeTree()
	{
		if(treeHelper !=null)
		treeHelper.refreshTrees();
	}

	
	public static JobAndConnectionStatus getJobAndConnectionStatus()
	{
		return connectionStatus;
	}

	public static TreeNode getSelectedConnectionItem()
	{
		return treeHelper.getSelectedConnectionItem();
	}

	public static TreeNode getSelectedEthIpConnection()
	{
		return treeHelper.getSelectedEthIPConnection();
	}

	
	public static TreeNode getLocalEthIpConnections()
	{
		return treeHelper.getLocalEthIPConnections();
	}

	
	
	public static TreeNode getSelectedJobItem()
	{
		System.out.println("<TableTreeController> : _jobTreeViewer.getSelectedJob is : "+treeHelper.getSelectedJob());
		
		return treeHelper.getSelectedItem();
	}
	
	static public Project getProject()
	{
		return	project;	 
	}
	
	static public Project getCopiedProject()
	{
		return	copiedProject;	 
	}

	public static void setSelectedIndex(int i)
	{
		selectedIndex = i;
	}
	
	public static int getSelectedIndex()
	{
		return selectedIndex;
	}

	public static void addJob(Job job)
	{
		boolean connectionLimitSatisfied = true;
		
		int _totalNumberOfJobs = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJobCount();
		System.out.println("<TableTreeController> : addJob : jobCount is : "+_totalNumberOfJobs);
	
		if (_totalNumberOfJobs >= MainController.getInstance().getReadSize())
		{
			MessageBox msgbox = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR|SWT.OK);
			msgbox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_MAX_JOB"));
			msgbox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
			msgbox.open();
		}
		else
		{
			if (JobController.isJobNumberUsed(job.getJobNumber()))
			{
				System.out.println("<TableTreeController> : addJob, job number is taken assigning a new job number");
			
				int _nextJobNumber = JobController.getNextJobNumber();
				for (int i = 0; i < job.getConnectionCount(); i++)
				{
					if(!JobController.isConnectionLimitOk(i))
					{
						connectionLimitSatisfied = false;
						break;
					}
				
					if(ConnectionController.isConnectionNumberTaken(job.getConnection(i).getConnectionNumber(),job))
					{
						System.out.println("<TableTreeController> : Assigning a new connection number");
					
						int _nextAvailableConnectionNo = ConnectionController.getNextAvailableConnectionNumber(job);
						System.out.println("<TableTreeController> : nextAvailableConnectionNo is : "+_nextAvailableConnectionNo);
					
						job.getConnection(i).setConnectionNumber(_nextAvailableConnectionNo);
						job.getConnection(i).setJobNumber(_nextJobNumber);	
					}
				}	
					if(connectionLimitSatisfied)
					{
						job.setJobNumber(_nextJobNumber);
						treeHelper.addJob(job);			
					}
			}
			else
			{
				System.out.println("<TableTreeController> : Job being added from the wizard => job Number not taken");
			
					treeHelper.addJob(job);			
			}
	
		}
	}
	
	public static boolean isConnectionNumberTaken(int connectionNo, Job job)
{
	Connection[] _connections;
	Job[] _jobs;
		
	// Get the current list of jobs in the project
	_jobs = PSSEthernetModel.getSingleton().getProject().getProjectInfo().getJob();
	
	// append this job (passed in) to the list and get the connection
    // array for this Job list	
	Job[] _allJobs = new Job[_jobs.length+1]; 
	_allJobs[_jobs.length] = job;
	
	System.arraycopy(_jobs, 0, _allJobs, 0, _jobs.length);
	_jobs = _allJobs;
	
	// A connectionNo above the size limit counts as taken
	if(connectionNo > MainController.getInstance().getSizeLimit())
	{
		return true;		
	}
        
	System.out.println("jobsArray.length is : "+_jobs.length);
        
    	for (int i = 0; i < _jobs.length; i++)
    	{
    	    System.out.println("i is : "+i);
            _connections = _jobs[i].getConnection();
    	    for (int k = 0; k < _connections.length; k++)
    	    {
                ConnectionType connection = _connections[k];
            
                System.out.println("<TableTreeController> : isConnectionNumTaken : connection.getConnectionNumber is : "+connection.getConnectionNumber());
            
                if(maxConnectionNumber < connection.getConnectionNumber())
                    maxConnectionNumber = connection.getConnectionNumber();
    	   		if(connection.getConnectionNumber() == connectionNo)
    	    	{
                    return true;	     	           
	    	    }
    	    }    	
    	}   	
	return false;
}

		public static void undoAddJob(TreeNode treenode)
		{
			treeHelper.undoAddJob(treenode);
		}


		// Global copy, cut, paste, move up, move down etc methods		

		public static void undoDeleteJob(TreeNode target)
		{
			treeHelper.undoDeleteJob(target);
		}
	
		public static void deleteJobItem(TreeNode clone)
		{
			treeHelper.deleteJobItem(clone);
		}

		
		public static void insertJobItem(TreeNode target)
		{
			treeHelper.insertJobItem(target);
		}
		
		public static void removeJobItem(TreeNode target)
		{
			treeHelper.removeJobItem(target);
		}
		
		
		
		public static void updateJob(final Job job)
		{
			treeHelper.updateJob(job);
		}	
		
		public static void addConnection(final Job selectedJob, Connection connection)
		{
			treeHelper.addConnectionToJob(selectedJob, connection);
		}
			
		public static void pasteConnection(final Job selectedJob, Connection copiedConnection)
		{
			// Check the job of the connection first
			if(ConnectionController.canAddConnection(selectedJob.getJobNumber()))
			{
				if(ConnectionController.isConnectionNumberInUse(copiedConnection.getConnectionNumber()))
				{
					System.out.println("<TableTreeController> : <pasteConnection> : Connection Number is currently being used, getting next avaliable connection number which is : "+copiedConnection.getConnectionNumber());				
					copiedConnection.setConnectionNumber(ConnectionController.getNextAvailableConnectionNumber());
					treeHelper.pasteConnection(selectedJob, copiedConnection);
				
				}
				else
				{
					treeHelper.pasteConnection(selectedJob, copiedConnection);
				}
			
			}
		}
		
		
		public static void deleteConnection(TreeNode target)
		{
			treeHelper.deleteConnection(target);
		}
	
		public static void ignoreConnectionChange(TreeNode ethIpConn)
		{
			treeHelper.ignoreConnectionChange(ethIpConn);
		}

		public static void restoreConnection(TreeNode target)
		{
			treeHelper.restoreConnection(target);
		}
	
		public static void undoDeleteConnection(TreeNode target)
		{
			treeHelper.undoDeleteConnection(target);
		}

		public static void ignoreConnectionUpdate(TreeNode target)
		{
			treeHelper.ignoreConnectionUpdate(target);
		}
		
		
		
		public static void updateConnection(int ethIpNo, Connection newConnection)
		{
			treeHelper.replaceConnection(ethIpNo, newConnection);
		}

			
		public static void addEthIpConnection(EthernetIPConnection ethIPConnection)
		{
			if(PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnectionCount() == MainController.getInstance().getWriteSize())
			{
				MessageBox msgbox = new MessageBox(MainFrame.getInstance().getShell(), SWT.ICON_ERROR|SWT.OK);
				msgbox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_MAX_ETH_IP_CONNECTION"));
				msgbox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
				msgbox.open();
			}
			else
			{
				if (ConnectionController2.isConnectionNumberUsed(ethIPConnection.getEthernetIPConnectionNumber()))
				{
					System.out.println("<TableTreeController> : addEthernetIPConnection, EtherNet/IP connection number is taken assigning a new EtherNet/IP connection number");
				}
				ethIPConnection.setEthernetIPConnectionNumber(ConnectionController2.getNextAvailableConnectionNumber());
				
				treeHelper.addEthIPConnection(ethIPConnection);
			}
		}
			
		public static void updateEthIpConnection(final EthernetIPConnection ethIPConnection)
		{
				treeHelper.updateEthIPConnection(ethIPConnection);
		}
	
			public static void deleteEthIpConnectionItem(TreeNode ethIpConn)
		{
				treeHelper.deleteEthIPConnectionItem(ethIpConn);
		}	

		public static void undoAddEthIpConnection(TreeNode ethIPConnectionItem)
		{
				treeHelper.undoAddEthIPConnection(ethIPConnectionItem);
		}

		public static void redoAddEthIpConnection(TreeNode target)
		{
			treeHelper.redoAddEthIPConnection(target);
		}
	
		public static void insertEthIpConnectionItem(TreeNode ethIpConn)
		{
			treeHelper.insertEthIPConnectionItem(ethIpConn);
		}
		
		public static void redoDeleteEthIpConnection(TreeNode ethIpConn)
		{
			treeHelper.redoDeleteEthIPConnection(ethIpConn);
		}
		
		public static TreeNode getCopiedItem()
		{
			return(copiedItem);
		}

		public static TreeNode getLocalJobs()
		{
			return(treeHelper.getLocalJobs());
		}

		
		public static TreeNode getOnlineJobs()
		{
			return(treeHelper.getOnlineJobs());
		}

		public static TreeNode[] getSelectedItems()
		{
			return(selectedItems);
		}

		public static TreeNode[] getCopiedItems()
		{
			return(copiedItems);
		}

		public static JobTreeViewer getTreeHelper()
		{
			return(treeHelper);
		}

		public static JobTable getJobTreeViewer()
		{
			return (jobTreeViewer);
		}


		public static int getErrorCount()
		{
			return errorCount;
		}


		public static void renameLocalProject(String mesg)
		{
			treeHelper.renameLocalProject(mesg);
		}
		
		public static int getEthIpCount()
		{
			return ethIpCount;
		}
		
		public static void setEthIpCount(int _ethIpCount)
		{
			ethIpCount = _ethIpCount;
		}

		
		public static void setConnectionFailed(boolean _connectionFailed)
		{
			connectionFailed = _connectionFailed;
		}

		public static void setBusy(boolean _busy)
		{
			busy = _busy;
		}

		public static void setStopping(boolean _stopping)
		{
			stopping = _stopping;
		}

		public static void setDataDisplayActive(boolean _dataDisplayActive)
		{
			dataDisplayActive = _dataDisplayActive;
		}

		public static void setDataDisplayPaused(boolean _dataDisplayPaused)
		{
			dataDisplayPaused = _dataDisplayPaused;
		}

		public static boolean isDataDisplayActive()
		{
				return dataDisplayActive;
		}

		public static boolean isConnectionFailed()
		{
				return connectionFailed;
		}

		public static boolean isBusy()
		{
				return busy;
		}

		public static boolean isStopping()
		{
				return stopping;
		}

		/**
		 * Returns the type of the tree item held by the clipboard, 0 when it holds none.
		 */
		public static int getClipboardItemType()
		{
			if(EditActionManager.getInstance().getClipboard() == null)
			{
				return 0;
			}
			TreeNode item = (TreeNode)EditActionManager.getInstance().getClipboard().getContents(JobNameTransfer.getInstance());
			if(item == null)
			{
				return 0;
			}
			return item.getType();
		}

		public static boolean isDataDisplayPaused()
		{
				return dataDisplayPaused;
		}

		public static void updateTableTreeMenu()
		{
			treeHelper.updateTableTreeMenu();
		}

		public static void clearErrorList()
		{
			treeHelper.clearErrorList();
		}	
	
		public static void clearErrorStack()
		{
			treeHelper.clearErrorStack();
		}	
		
		
	
		
		public static void loadErrorStackResources()
		{
			treeHelper.loadErrorStackResources();
		}
	
		public static void redrawTree()
		{
			if(treeHelper !=null)
			treeHelper.clearOnlineConnectionItems();
		}

		
		
		
		public static MainFrame getMainFrame()
		{
			return mainFrame;		
		}
		
		public static void showErrors(ErrorList[] errorList)
		{
			ErrorInfo _errorInfo [] = new ErrorInfo [errorList.length];
			int i;	
			for (i = 0 ; i < errorList.length; i ++ )
			{
					_errorInfo[i] = new ErrorInfo(errorList[i]);	
			}
		treeHelper.setErrorListInfo(_errorInfo);
		}
	
	
		public static void showMappingErrors(MappingErrorList[] mappingErrorList)
		{
			ErrorInfo _errorInfo [] = new ErrorInfo [mappingErrorList.length];

			int i;	
			for (i = 0 ; i < mappingErrorList.length; i ++ )
			{
					System.out.println("mappingErrorList["+i+"] is : "+mappingErrorList[i]);	
					_errorInfo[i] = new ErrorInfo(mappingErrorList[i]);	
			}
		treeHelper.setErrorListInfo(_errorInfo);
		}


	
		public static void showAllErrors(ErrorList[] errorList, MappingErrorList[] mappingErrorList)
		{
			ErrorInfo _errorInfo [] = new ErrorInfo [errorList.length + mappingErrorList.length];

			int i;	
			for (i = 0 ; i < errorList.length; i ++ )
			{
					System.out.println("errorList["+i+"] is : "+errorList[i]);	
					_errorInfo[i] = new ErrorInfo(errorList[i]);	
			}
			
			for (int j = 0 ; j < mappingErrorList.length; j ++ )
			{
					System.out.println("MappingerrorList["+i+"] is : "+mappingErrorList[j]);	
					_errorInfo[i+j] = new ErrorInfo(mappingErrorList[j]);	
			}
		treeHelper.setErrorListInfo(_errorInfo);
		}


	
		public static void setErrorStack(int[] errorStack)
		{
			treeHelper.setErrorStack(errorStack);
		}
	}
