package com.dravera.ie.pssethernet.model.project;

/**
 * Class ProjectInfoType.
 */
public class ProjectInfoType implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field _type
	 */
	private int _type;

	/**
	 * keeps track of state for field: _type
	 */
	private boolean _has_type;

	/**
	 * Field _name
	 */
	private java.lang.String _name;

	/**
	 * Field _version
	 */
	private java.lang.String _version;

	/**
	 * Field _comment
	 */
	private java.lang.String _comment;

	/**
	 * Field _enableDHCP
	 */
	private boolean _enableDHCP;

	/**
	 * keeps track of state for field: _enableDHCP
	 */
	private boolean _has_enableDHCP;

	/**
	 * Field _IPAddress
	 */
	private java.lang.String _IPAddress;

	/**
	 * Field _subnetMask
	 */
	private java.lang.String _subnetMask;

	/**
	 * Field _acceptPSSIPAddress
	 */
	private boolean _acceptPSSIPAddress;

	/**
	 * keeps track of state for field: _acceptPSSIPAddress
	 */
	private boolean _has_acceptPSSIPAddress;

	/**
	 * Field _cycleTimeForCommunication
	 */
	private int _cycleTimeForCommunication;

	/**
	 * keeps track of state for field: _cycleTimeForCommunication
	 */
	private boolean _has_cycleTimeForCommunication;

	/**
	 * Field _portNumber
	 */
	private int _portNumber;

	/**
	 * keeps track of state for field: _portNumber
	 */
	private boolean _has_portNumber;

	/**
	 * Field _PSSEthernetPortNumber
	 */
	private int _PSSEthernetPortNumber;

	/**
	 * keeps track of state for field: _PSSEthernetPortNumber
	 */
	private boolean _has_PSSEthernetPortNumber;

	/**
	 * Field _routerIPAddressList
	 */
	private java.util.Vector _routerIPAddressList;

	/**
	 * Field _routerSubnetList
	 */
	private java.util.Vector _routerSubnetList;

	/**
	 * Field _acceptRouterAddress
	 */
	private boolean _acceptRouterAddress;

	/**
	 * keeps track of state for field: _acceptRouterAddress
	 */
	private boolean _has_acceptRouterAddress;

	/**
	 * Field _acceptDNSServer
	 */
	private boolean _acceptDNSServer;

	/**
	 * keeps track of state for field: _acceptDNSServer
	 */
	private boolean _has_acceptDNSServer;

	/**
	 * Field _DNSServerList
	 */
	private java.util.Vector _DNSServerList;

	/**
	 * Field _enablePGFunctionality
	 */
	private boolean _enablePGFunctionality;

	/**
	 * keeps track of state for field: _enablePGFunctionality
	 */
	private boolean _has_enablePGFunctionality;

	/**
	 * Field _jobList
	 */
	private java.util.Vector _jobList;

	/**
	 * Field _nextAvailableJobNo
	 */
	private int _nextAvailableJobNo;

	/**
	 * keeps track of state for field: _nextAvailableJobNo
	 */
	private boolean _has_nextAvailableJobNo;

	/**
	 * Field _ethernetIPConnectionList
	 */
	private java.util.Vector _ethernetIPConnectionList;

	/**
	 * Field _macInfo
	 */
	private com.dravera.ie.pssethernet.model.project.MacInfo _macInfo;

	/**
	 * Field _optionsInfo
	 */
	private com.dravera.ie.pssethernet.model.project.OptionsInfo _optionsInfo;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public ProjectInfoType() {
		// A new object has every _has_ flag false, every primitive at 0 or false, and every String
		// or object field at null.
		super();
		// All five lists are created here, so count, enumerate and array getters work on a new
		// object and report an empty list rather than failing on null.
		this._routerIPAddressList = new java.util.Vector();
		this._routerSubnetList = new java.util.Vector();
		this._DNSServerList = new java.util.Vector();
		this._jobList = new java.util.Vector();
		this._ethernetIPConnectionList = new java.util.Vector();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * 
	 * 
	 * @param vDNSServer
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addDNSServer(java.lang.String vDNSServer)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._DNSServerList.size() >= 5) {
			// With 5 DNS servers already stored, the sixth add throws here and leaves the list
			// unchanged.
			throw new IndexOutOfBoundsException();
		}

		// Appends at the end; Vector accepts null, so a null entry is stored as is.
		this._DNSServerList.addElement(vDNSServer);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vDNSServer
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addDNSServer(int index, java.lang.String vDNSServer)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._DNSServerList.size() >= 5) {
			// The size check runs before the index is looked at, so a full list rejects even an
			// index that would otherwise be valid.
			throw new IndexOutOfBoundsException();
		}

		// Entries at index and above move up one place; an index past the current size makes
		// Vector throw ArrayIndexOutOfBoundsException.
		this._DNSServerList.insertElementAt(vDNSServer, index);
	}

	/**
	 * 
	 * 
	 * @param vEthernetIPConnection
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addEthernetIPConnection(
			com.dravera.ie.pssethernet.model.project.EthernetIPConnection vEthernetIPConnection)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._ethernetIPConnectionList.size() >= 128) {
			// At most 128 EthernetIP connections; the 129th add throws and nothing is stored.
			throw new IndexOutOfBoundsException();
		}

		this._ethernetIPConnectionList.addElement(vEthernetIPConnection);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vEthernetIPConnection
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addEthernetIPConnection(int index,
			com.dravera.ie.pssethernet.model.project.EthernetIPConnection vEthernetIPConnection)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._ethernetIPConnectionList.size() >= 128) {
			// Same cap of 128 as the append form, checked before the insert position.
			throw new IndexOutOfBoundsException();
		}

		// Later connections move up one place, so any index a caller kept for them now points one
		// entry too early.
		this._ethernetIPConnectionList
				.insertElementAt(vEthernetIPConnection, index);
	}

	/**
	 * 
	 * 
	 * @param vJob
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addJob(com.dravera.ie.pssethernet.model.project.Job vJob)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._jobList.size() >= 32) {
			// At most 32 jobs; the 33rd add throws and the list is left as it was.
			throw new IndexOutOfBoundsException();
		}

		this._jobList.addElement(vJob);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vJob
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addJob(int index,
			com.dravera.ie.pssethernet.model.project.Job vJob)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._jobList.size() >= 32) {
			// Same cap of 32 as the append form, checked before the insert position.
			throw new IndexOutOfBoundsException();
		}

		// Jobs at index and after shift up by one; nextAvailableJobNo is not touched by adding
		// jobs.
		this._jobList.insertElementAt(vJob, index);
	}

	/**
	 * 
	 * 
	 * @param vRouterIPAddress
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addRouterIPAddress(java.lang.String vRouterIPAddress)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._routerIPAddressList.size() >= 20) {
			// At most 20 router addresses; this count is kept apart from the router subnet list,
			// which has its own cap.
			throw new IndexOutOfBoundsException();
		}

		this._routerIPAddressList.addElement(vRouterIPAddress);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vRouterIPAddress
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addRouterIPAddress(int index,
			java.lang.String vRouterIPAddress)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._routerIPAddressList.size() >= 20) {
			// Same cap of 20 as the append form, checked before the insert position.
			throw new IndexOutOfBoundsException();
		}

		this._routerIPAddressList.insertElementAt(vRouterIPAddress, index);
	}

	/**
	 * 
	 * 
	 * @param vRouterSubnet
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addRouterSubnet(java.lang.String vRouterSubnet)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._routerSubnetList.size() >= 20) {
			// At most 20 router subnets; nothing here ties its length to the router address list.
			throw new IndexOutOfBoundsException();
		}

		this._routerSubnetList.addElement(vRouterSubnet);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vRouterSubnet
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the collection already holds its maximum number of
	 *             entries
	 */
	public void addRouterSubnet(int index, java.lang.String vRouterSubnet)
			throws java.lang.IndexOutOfBoundsException {
		// check the maximum size
		if (this._routerSubnetList.size() >= 20) {
			// Same cap of 20 as the append form, checked before the insert position.
			throw new IndexOutOfBoundsException();
		}

		this._routerSubnetList.insertElementAt(vRouterSubnet, index);
	}

	/**
	 * Method deleteNextAvailableJobNo.
	 */
	public void deleteNextAvailableJobNo() {
		// Only the flag is cleared; the stored number stays, so getNextAvailableJobNo still
		// returns it and callers must check hasNextAvailableJobNo first.
		this._has_nextAvailableJobNo = false;
	}

	/**
	 * Method deletePSSEthernetPortNumber.
	 */
	public void deletePSSEthernetPortNumber() {
		// The old port value remains readable through the getter; only hasPSSEthernetPortNumber
		// changes to false.
		this._has_PSSEthernetPortNumber = false;
	}

	/**
	 * Method deletePortNumber.
	 */
	public void deletePortNumber() {
		// The old port value remains readable through the getter; only hasPortNumber changes to
		// false.
		this._has_portNumber = false;
	}

	/**
	 * 
	 * 
	 * @return Enumeration
	 */
	public java.util.Enumeration enumerateDNSServer() {
		// The enumeration runs over the live list, not a copy, so changes made while enumerating
		// show up in it.
		return this._DNSServerList.elements();
	}

	/**
	 * 
	 * 
	 * @return Enumeration
	 */
	public java.util.Enumeration enumerateEthernetIPConnection() {
		// Runs over the live connection list, not a snapshot.
		return this._ethernetIPConnectionList.elements();
	}

	/**
	 * 
	 * 
	 * @return Enumeration
	 */
	public java.util.Enumeration enumerateJob() {
		// Runs over the live job list, not a snapshot.
		return this._jobList.elements();
	}

	/**
	 * 
	 * 
	 * @return Enumeration
	 */
	public java.util.Enumeration enumerateRouterIPAddress() {
		return this._routerIPAddressList.elements();
	}

	/**
	 * 
	 * 
	 * @return Enumeration
	 */
	public java.util.Enumeration enumerateRouterSubnet() {
		return this._routerSubnetList.elements();
	}

	/**
	 * Returns the value of field 'acceptDNSServer'.
	 * 
	 * @return boolean
	 * @return the value of field 'AcceptDNSServer'.
	 */
	public boolean getAcceptDNSServer() {
		// Returns false both when never set and when set to false; hasAcceptDNSServer tells the
		// two apart.
		return this._acceptDNSServer;
	}

	/**
	 * Returns the value of field 'acceptPSSIPAddress'.
	 * 
	 * @return boolean
	 * @return the value of field 'AcceptPSSIPAddress'.
	 */
	public boolean getAcceptPSSIPAddress() {
		// False also when never set; hasAcceptPSSIPAddress tells the two apart.
		return this._acceptPSSIPAddress;
	}

	/**
	 * Returns the value of field 'acceptRouterAddress'.
	 * 
	 * @return boolean
	 * @return the value of field 'AcceptRouterAddress'.
	 */
	public boolean getAcceptRouterAddress() {
		return this._acceptRouterAddress;
	}

	/**
	 * Returns the value of field 'comment'.
	 * 
	 * @return String
	 * @return the value of field 'Comment'.
	 */
	public java.lang.String getComment() {
		return this._comment;
	}

	/**
	 * Returns the value of field 'cycleTimeForCommunication'.
	 * 
	 * @return int
	 * @return the value of field 'CycleTimeForCommunication'.
	 */
	public int getCycleTimeForCommunication() {
		// Returns 0 when never set; hasCycleTimeForCommunication tells that apart from a stored 0.
		return this._cycleTimeForCommunication;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 * @return String
	 */
	public java.lang.String getDNSServer(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._DNSServerList.size()) {
			throw new IndexOutOfBoundsException();
		}

		// The add and set methods accept only String, so this cast holds for entries put in
		// through this class.
		return (java.lang.String) _DNSServerList.elementAt(index);
	}

	/**
	 * Method getDNSServer.Returns the contents of the collection in an Array.
	 * 
	 * @return String[]
	 */
	public java.lang.String[] getDNSServer() {
		// The array is a fresh copy of the list at this moment; later adds or removes on the list
		// do not show in it.
		int size = this._DNSServerList.size();
		java.lang.String[] mArray = new java.lang.String[size];

		// For a list [a, b] this yields an array of length 2; an empty list yields a zero-length
		// array, never null.
		for (int index = 0; index < size; index++) {
			mArray[index] = (java.lang.String) _DNSServerList
					.elementAt(index);
		}

		return mArray;
	}

	/**
	 * Method getDNSServerCount.
	 * 
	 * @return int
	 */
	public int getDNSServerCount() {
		return this._DNSServerList.size();
	}

	/**
	 * Returns the value of field 'enableDHCP'.
	 * 
	 * @return boolean
	 * @return the value of field 'EnableDHCP'.
	 */
	public boolean getEnableDHCP() {
		return this._enableDHCP;
	}

	/**
	 * Returns the value of field 'enablePGFunctionality'.
	 * 
	 * @return boolean
	 * @return the value of field 'EnablePGFunctionality'.
	 */
	public boolean getEnablePGFunctionality() {
		return this._enablePGFunctionality;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 * @return EthernetIPConnection
	 */
	public com.dravera.ie.pssethernet.model.project.EthernetIPConnection getEthernetIPConnection(
			int index) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._ethernetIPConnectionList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (com.dravera.ie.pssethernet.model.project.EthernetIPConnection) _ethernetIPConnectionList
				.elementAt(index);
	}

	/**
	 * Method getEthernetIPConnection.Returns the contents of the collection in
	 * an Array.
	 * 
	 * @return EthernetIPConnection[]
	 */
	public com.dravera.ie.pssethernet.model.project.EthernetIPConnection[] getEthernetIPConnection() {
		// The array is new, but each element is the same connection object the list holds, so
		// changing one through the array changes the stored one.
		int size = this._ethernetIPConnectionList.size();
		com.dravera.ie.pssethernet.model.project.EthernetIPConnection[] mArray = new com.dravera.ie.pssethernet.model.project.EthernetIPConnection[size];

		for (int index = 0; index < size; index++) {
			mArray[index] = (com.dravera.ie.pssethernet.model.project.EthernetIPConnection) _ethernetIPConnectionList
					.elementAt(index);
		}

		return mArray;
	}

	/**
	 * Method getEthernetIPConnectionCount.
	 * 
	 * @return int
	 */
	public int getEthernetIPConnectionCount() {
		return this._ethernetIPConnectionList.size();
	}

	/**
	 * Returns the value of field 'IPAddress'.
	 * 
	 * @return String
	 * @return the value of field 'IPAddress'.
	 */
	public java.lang.String getIPAddress() {
		// String fields have no _has_ flag; null here means the address was never set.
		return this._IPAddress;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 * @return Job
	 */
	public com.dravera.ie.pssethernet.model.project.Job getJob(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._jobList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (com.dravera.ie.pssethernet.model.project.Job) _jobList
				.elementAt(index);
	}

	/**
	 * Method getJob.Returns the contents of the collection in an Array.
	 * 
	 * @return Job[]
	 */
	public com.dravera.ie.pssethernet.model.project.Job[] getJob() {
		int size = this._jobList.size();
		// The array is new but the Job objects are shared with the list.
		com.dravera.ie.pssethernet.model.project.Job[] mArray = new com.dravera.ie.pssethernet.model.project.Job[size];

		for (int index = 0; index < size; index++) {
			mArray[index] = (com.dravera.ie.pssethernet.model.project.Job) _jobList
					.elementAt(index);
		}

		return mArray;
	}

	/**
	 * Method getJobCount.
	 * 
	 * @return int
	 */
	public int getJobCount() {
		return this._jobList.size();
	}

	/**
	 * Returns the value of field 'macInfo'.
	 * 
	 * @return MacInfo
	 * @return the value of field 'MacInfo'.
	 */
	public com.dravera.ie.pssethernet.model.project.MacInfo getMacInfo() {
		// Null until setMacInfo is called.
		return this._macInfo;
	}

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return String
	 * @return the value of field 'Name'.
	 */
	public java.lang.String getName() {
		return this._name;
	}

	/**
	 * Returns the value of field 'nextAvailableJobNo'.
	 * 
	 * @return int
	 * @return the value of field 'NextAvailableJobNo'.
	 */
	public int getNextAvailableJobNo() {
		// Returns 0 when never set; check hasNextAvailableJobNo to tell that apart from a stored
		// 0.
		return this._nextAvailableJobNo;
	}

	/**
	 * Returns the value of field 'optionsInfo'.
	 * 
	 * @return OptionsInfo
	 * @return the value of field 'OptionsInfo'.
	 */
	public com.dravera.ie.pssethernet.model.project.OptionsInfo getOptionsInfo() {
		return this._optionsInfo;
	}

	/**
	 * Returns the value of field 'PSSEthernetPortNumber'.
	 * 
	 * @return int
	 * @return the value of field 'PSSEthernetPortNumber'.
	 */
	public int getPSSEthernetPortNumber() {
		// Returns 0 when never set; check hasPSSEthernetPortNumber first.
		return this._PSSEthernetPortNumber;
	}

	/**
	 * Returns the value of field 'portNumber'.
	 * 
	 * @return int
	 * @return the value of field 'PortNumber'.
	 */
	public int getPortNumber() {
		// Returns 0 when never set; check hasPortNumber first.
		return this._portNumber;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 * @return String
	 */
	public java.lang.String getRouterIPAddress(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._routerIPAddressList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (java.lang.String) _routerIPAddressList.elementAt(index);
	}

	/**
	 * Method getRouterIPAddress.Returns the contents of the collection in an
	 * Array.
	 * 
	 * @return String[]
	 */
	public java.lang.String[] getRouterIPAddress() {
		int size = this._routerIPAddressList.size();
		java.lang.String[] mArray = new java.lang.String[size];

		for (int index = 0; index < size; index++) {
			mArray[index] = (java.lang.String) _routerIPAddressList
					.elementAt(index);
		}

		return mArray;
	}

	/**
	 * Method getRouterIPAddressCount.
	 * 
	 * @return int
	 */
	public int getRouterIPAddressCount() {
		return this._routerIPAddressList.size();
	}

	/**
	 * 
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 * @return String
	 */
	public java.lang.String getRouterSubnet(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._routerSubnetList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (java.lang.String) _routerSubnetList.elementAt(index);
	}

	/**
	 * Method getRouterSubnet.Returns the contents of the collection in an
	 * Array.
	 * 
	 * @return String[]
	 */
	public java.lang.String[] getRouterSubnet() {
		int size = this._routerSubnetList.size();
		java.lang.String[] mArray = new java.lang.String[size];

		for (int index = 0; index < size; index++) {
			mArray[index] = (java.lang.String) _routerSubnetList
					.elementAt(index);
		}

		return mArray;
	}

	/**
	 * Method getRouterSubnetCount.
	 * 
	 * @return int
	 */
	public int getRouterSubnetCount() {
		return this._routerSubnetList.size();
	}

	/**
	 * Returns the value of field 'subnetMask'.
	 * 
	 * @return String
	 * @return the value of field 'SubnetMask'.
	 */
	public java.lang.String getSubnetMask() {
		return this._subnetMask;
	}

	/**
	 * Returns the value of field 'type'.
	 * 
	 * @return int
	 * @return the value of field 'Type'.
	 */
	public int getType() {
		// Returns 0 when never set; check hasType first.
		return this._type;
	}

	/**
	 * Returns the value of field 'version'.
	 * 
	 * @return String
	 * @return the value of field 'Version'.
	 */
	public java.lang.String getVersion() {
		return this._version;
	}

	/**
	 * Method hasAcceptDNSServer.
	 * 
	 * @return boolean
	 */
	public boolean hasAcceptDNSServer() {
		return this._has_acceptDNSServer;
	}

	/**
	 * Method hasAcceptPSSIPAddress.
	 * 
	 * @return boolean
	 */
	public boolean hasAcceptPSSIPAddress() {
		return this._has_acceptPSSIPAddress;
	}

	/**
	 * Method hasAcceptRouterAddress.
	 * 
	 * @return boolean
	 */
	public boolean hasAcceptRouterAddress() {
		return this._has_acceptRouterAddress;
	}

	/**
	 * Method hasCycleTimeForCommunication.
	 * 
	 * @return boolean
	 */
	public boolean hasCycleTimeForCommunication() {
		return this._has_cycleTimeForCommunication;
	}

	/**
	 * Method hasEnableDHCP.
	 * 
	 * @return boolean
	 */
	public boolean hasEnableDHCP() {
		return this._has_enableDHCP;
	}

	/**
	 * Method hasEnablePGFunctionality.
	 * 
	 * @return boolean
	 */
	public boolean hasEnablePGFunctionality() {
		return this._has_enablePGFunctionality;
	}

	/**
	 * Method hasNextAvailableJobNo.
	 * 
	 * @return boolean
	 */
	public boolean hasNextAvailableJobNo() {
		return this._has_nextAvailableJobNo;
	}

	/**
	 * Method hasPSSEthernetPortNumber.
	 * 
	 * @return boolean
	 */
	public boolean hasPSSEthernetPortNumber() {
		return this._has_PSSEthernetPortNumber;
	}

	/**
	 * Method hasPortNumber.
	 * 
	 * @return boolean
	 */
	public boolean hasPortNumber() {
		return this._has_portNumber;
	}

	/**
	 * Method hasType.
	 * 
	 * @return boolean
	 */
	public boolean hasType() {
		return this._has_type;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Only ValidationException is turned into false; any other exception thrown while
			// validating reaches the caller.
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// This method opens and closes nothing itself; the writer stays owned by the caller.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException
	 *             if an IOException occurs during marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Method removeAllDNSServer.
	 */
	public void removeAllDNSServer() {
		this._DNSServerList.removeAllElements();
	}

	/**
	 * Method removeAllEthernetIPConnection.
	 */
	public void removeAllEthernetIPConnection() {
		this._ethernetIPConnectionList.removeAllElements();
	}

	/**
	 * Method removeAllJob.
	 */
	public void removeAllJob() {
		// Clearing jobs leaves nextAvailableJobNo as it was.
		this._jobList.removeAllElements();
	}

	/**
	 * Method removeAllRouterIPAddress.
	 */
	public void removeAllRouterIPAddress() {
		this._routerIPAddressList.removeAllElements();
	}

	/**
	 * Method removeAllRouterSubnet.
	 */
	public void removeAllRouterSubnet() {
		this._routerSubnetList.removeAllElements();
	}

	/**
	 * 
	 * 
	 * @param index
	 * @return String
	 */
	public java.lang.String removeDNSServer(int index) {
		// The element is read before removal so it can be returned; an out-of-range index makes
		// elementAt throw before anything is removed.
		java.lang.Object obj = this._DNSServerList.elementAt(index);
		// Later entries shift down one: removing index 1 from [a, b, c] returns b and leaves [a,
		// c].
		this._DNSServerList.removeElementAt(index);
		return (java.lang.String) obj;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @return EthernetIPConnection
	 */
	public com.dravera.ie.pssethernet.model.project.EthernetIPConnection removeEthernetIPConnection(
			int index) {
		java.lang.Object obj = this._ethernetIPConnectionList
				.elementAt(index);
		// Connections after index shift down one, so indexes a caller kept for them now point one
		// entry too far.
		this._ethernetIPConnectionList.removeElementAt(index);
		return (com.dravera.ie.pssethernet.model.project.EthernetIPConnection) obj;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @return Job
	 */
	public com.dravera.ie.pssethernet.model.project.Job removeJob(int index) {
		java.lang.Object obj = this._jobList.elementAt(index);
		// Jobs after index shift down one; nextAvailableJobNo is not changed by the removal.
		this._jobList.removeElementAt(index);
		return (com.dravera.ie.pssethernet.model.project.Job) obj;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @return String
	 */
	public java.lang.String removeRouterIPAddress(int index) {
		java.lang.Object obj = this._routerIPAddressList.elementAt(index);
		this._routerIPAddressList.removeElementAt(index);
		return (java.lang.String) obj;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @return String
	 */
	public java.lang.String removeRouterSubnet(int index) {
		java.lang.Object obj = this._routerSubnetList.elementAt(index);
		this._routerSubnetList.removeElementAt(index);
		return (java.lang.String) obj;
	}

	/**
	 * Sets the value of field 'acceptDNSServer'.
	 * 
	 * @param acceptDNSServer
	 *            the value of field 'acceptDNSServer'.
	 */
	public void setAcceptDNSServer(boolean acceptDNSServer) {
		this._acceptDNSServer = acceptDNSServer;
		// The flag is set even when the value is false, so hasAcceptDNSServer is true after any
		// call.
		this._has_acceptDNSServer = true;
	}

	/**
	 * Sets the value of field 'acceptPSSIPAddress'.
	 * 
	 * @param acceptPSSIPAddress
	 *            the value of field 'acceptPSSIPAddress'.
	 */
	public void setAcceptPSSIPAddress(boolean acceptPSSIPAddress) {
		this._acceptPSSIPAddress = acceptPSSIPAddress;
		this._has_acceptPSSIPAddress = true;
	}

	/**
	 * Sets the value of field 'acceptRouterAddress'.
	 * 
	 * @param acceptRouterAddress
	 *            the value of field 'acceptRouterAddress'.
	 */
	public void setAcceptRouterAddress(boolean acceptRouterAddress) {
		this._acceptRouterAddress = acceptRouterAddress;
		this._has_acceptRouterAddress = true;
	}

	/**
	 * Sets the value of field 'comment'.
	 * 
	 * @param comment
	 *            the value of field 'comment'.
	 */
	public void setComment(java.lang.String comment) {
		this._comment = comment;
	}

	/**
	 * Sets the value of field 'cycleTimeForCommunication'.
	 * 
	 * @param cycleTimeForCommunication
	 *            the value of field 'cycleTimeForCommunication'.
	 */
	public void setCycleTimeForCommunication(int cycleTimeForCommunication) {
		this._cycleTimeForCommunication = cycleTimeForCommunication;
		// Any int is stored, including 0 and negatives; no range is checked here.
		this._has_cycleTimeForCommunication = true;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vDNSServer
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setDNSServer(int index, java.lang.String vDNSServer)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._DNSServerList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Positions run from 0 to 4, matching the cap of 5 in addDNSServer.
		if (index >= 5) {
			throw new IndexOutOfBoundsException();
		}

		// setElementAt replaces an existing entry and never grows the list.
		this._DNSServerList.setElementAt(vDNSServer, index);
	}

	/**
	 * 
	 * 
	 * @param vDNSServerArray
	 */
	public void setDNSServer(java.lang.String[] vDNSServerArray) {
		// -- copy array
		_DNSServerList.removeAllElements();
		// The list is cleared first, so a null array throws NullPointerException here after the
		// old entries are already gone.
		for (int i = 0; i < vDNSServerArray.length; i++) {
			// Only the references are copied; later changes to the array itself do not reach the
			// list.
			this._DNSServerList.addElement(vDNSServerArray[i]);
		}
	}

	/**
	 * Sets the value of field 'enableDHCP'.
	 * 
	 * @param enableDHCP
	 *            the value of field 'enableDHCP'.
	 */
	public void setEnableDHCP(boolean enableDHCP) {
		this._enableDHCP = enableDHCP;
		this._has_enableDHCP = true;
	}

	/**
	 * Sets the value of field 'enablePGFunctionality'.
	 * 
	 * @param enablePGFunctionality
	 *            the value of field 'enablePGFunctionality'.
	 */
	public void setEnablePGFunctionality(boolean enablePGFunctionality) {
		this._enablePGFunctionality = enablePGFunctionality;
		this._has_enablePGFunctionality = true;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vEthernetIPConnection
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setEthernetIPConnection(int index,
			com.dravera.ie.pssethernet.model.project.EthernetIPConnection vEthernetIPConnection)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._ethernetIPConnectionList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Positions run from 0 to 127, matching the cap of 128 in addEthernetIPConnection.
		if (index >= 128) {
			throw new IndexOutOfBoundsException();
		}

		// Replaces the connection in place; the list length does not change.
		this._ethernetIPConnectionList.setElementAt(vEthernetIPConnection,
				index);
	}

	/**
	 * 
	 * 
	 * @param vEthernetIPConnectionArray
	 */
	public void setEthernetIPConnection(
			com.dravera.ie.pssethernet.model.project.EthernetIPConnection[] vEthernetIPConnectionArray) {
		// -- copy array
		_ethernetIPConnectionList.removeAllElements();
		// The list is cleared first, so a null array throws NullPointerException here after the
		// old entries are already gone.
		for (int i = 0; i < vEthernetIPConnectionArray.length; i++) {
			this._ethernetIPConnectionList
					.addElement(vEthernetIPConnectionArray[i]);
		}
	}

	/**
	 * Sets the value of field 'IPAddress'.
	 * 
	 * @param IPAddress
	 *            the value of field 'IPAddress'.
	 */
	public void setIPAddress(java.lang.String IPAddress) {
		this._IPAddress = IPAddress;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vJob
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setJob(int index,
			com.dravera.ie.pssethernet.model.project.Job vJob)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._jobList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Positions run from 0 to 31, matching the cap of 32 in addJob.
		if (index >= 32) {
			throw new IndexOutOfBoundsException();
		}

		this._jobList.setElementAt(vJob, index);
	}

	/**
	 * 
	 * 
	 * @param vJobArray
	 */
	public void setJob(com.dravera.ie.pssethernet.model.project.Job[] vJobArray) {
		// -- copy array
		_jobList.removeAllElements();
		// The list is cleared first, so a null array throws NullPointerException here after the
		// old jobs are already gone.
		for (int i = 0; i < vJobArray.length; i++) {
			this._jobList.addElement(vJobArray[i]);
		}
	}

	/**
	 * Sets the value of field 'macInfo'.
	 * 
	 * @param macInfo
	 *            the value of field 'macInfo'.
	 */
	public void setMacInfo(
			com.dravera.ie.pssethernet.model.project.MacInfo macInfo) {
		this._macInfo = macInfo;
	}

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name
	 *            the value of field 'name'.
	 */
	public void setName(java.lang.String name) {
		this._name = name;
	}

	/**
	 * Sets the value of field 'nextAvailableJobNo'.
	 * 
	 * @param nextAvailableJobNo
	 *            the value of field 'nextAvailableJobNo'.
	 */
	public void setNextAvailableJobNo(int nextAvailableJobNo) {
		this._nextAvailableJobNo = nextAvailableJobNo;
		// Stored as given; nothing here compares it with the jobs already in the list.
		this._has_nextAvailableJobNo = true;
	}

	/**
	 * Sets the value of field 'optionsInfo'.
	 * 
	 * @param optionsInfo
	 *            the value of field 'optionsInfo'.
	 */
	public void setOptionsInfo(
			com.dravera.ie.pssethernet.model.project.OptionsInfo optionsInfo) {
		this._optionsInfo = optionsInfo;
	}

	/**
	 * Sets the value of field 'PSSEthernetPortNumber'.
	 * 
	 * @param PSSEthernetPortNumber
	 *            the value of field 'PSSEthernetPortNumber'.
	 */
	public void setPSSEthernetPortNumber(int PSSEthernetPortNumber) {
		this._PSSEthernetPortNumber = PSSEthernetPortNumber;
		// Any int is stored; no port range is checked here.
		this._has_PSSEthernetPortNumber = true;
	}

	/**
	 * Sets the value of field 'portNumber'.
	 * 
	 * @param portNumber
	 *            the value of field 'portNumber'.
	 */
	public void setPortNumber(int portNumber) {
		this._portNumber = portNumber;
		// Any int is stored; no port range is checked here.
		this._has_portNumber = true;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vRouterIPAddress
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setRouterIPAddress(int index,
			java.lang.String vRouterIPAddress)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._routerIPAddressList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Positions run from 0 to 19, matching the cap of 20 in addRouterIPAddress.
		if (index >= 20) {
			throw new IndexOutOfBoundsException();
		}

		this._routerIPAddressList.setElementAt(vRouterIPAddress, index);
	}

	/**
	 * 
	 * 
	 * @param vRouterIPAddressArray
	 */
	public void setRouterIPAddress(java.lang.String[] vRouterIPAddressArray) {
		// -- copy array
		_routerIPAddressList.removeAllElements();
		// The list is cleared first, so a null array throws NullPointerException here after the
		// old entries are already gone.
		for (int i = 0; i < vRouterIPAddressArray.length; i++) {
			this._routerIPAddressList.addElement(vRouterIPAddressArray[i]);
		}
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vRouterSubnet
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setRouterSubnet(int index, java.lang.String vRouterSubnet)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._routerSubnetList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Positions run from 0 to 19, matching the cap of 20 in addRouterSubnet.
		if (index >= 20) {
			throw new IndexOutOfBoundsException();
		}

		this._routerSubnetList.setElementAt(vRouterSubnet, index);
	}

	/**
	 * 
	 * 
	 * @param vRouterSubnetArray
	 */
	public void setRouterSubnet(java.lang.String[] vRouterSubnetArray) {
		// -- copy array
		_routerSubnetList.removeAllElements();
		// The list is cleared first, so a null array throws NullPointerException here after the
		// old entries are already gone.
		for (int i = 0; i < vRouterSubnetArray.length; i++) {
			this._routerSubnetList.addElement(vRouterSubnetArray[i]);
		}
	}

	/**
	 * Sets the value of field 'subnetMask'.
	 * 
	 * @param subnetMask
	 *            the value of field 'subnetMask'.
	 */
	public void setSubnetMask(java.lang.String subnetMask) {
		this._subnetMask = subnetMask;
	}

	/**
	 * Sets the value of field 'type'.
	 * 
	 * @param type
	 *            the value of field 'type'.
	 */
	public void setType(int type) {
		this._type = type;
		// Any int is stored as the type; no set of allowed values is checked here.
		this._has_type = true;
	}

	/**
	 * Sets the value of field 'version'.
	 * 
	 * @param version
	 *            the value of field 'version'.
	 */
	public void setVersion(java.lang.String version) {
		this._version = version;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @return ProjectInfoType
	 */
	public static java.lang.Object unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// The result is cast to ProjectInfoType but returned as Object, so callers must cast it
		// again.
		return (com.dravera.ie.pssethernet.model.project.ProjectInfoType) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.dravera.ie.pssethernet.model.project.ProjectInfoType.class, reader);
	}

	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		// A new Validator is made on every call, so no validator state is shared between objects
		// or threads.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
