package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

import java.util.Vector;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Castor XML data bean for a project's network and job settings. Optional primitive fields are
 * paired with _has_ flags, and String and object fields use null for "not set". The list fields
 * are Vectors with fixed caps enforced by the add and indexed set methods: 5 DNS servers, 128
 * Ethernet IP connections, 32 jobs, 20 router IP addresses and 20 router subnets.
 */
public class ProjectInfoType implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    // each _has_ flag records whether the matching optional value has been set
    private int _type;
    /**
     * Until setType is called this stays false and getType returns the int default 0, so callers
     * must check hasType to tell 0 from unset.
     */
    private boolean _has_type;
    /**
     * String fields have no _has_ flag; a null value is how "not set" is represented.
     */
    private java.lang.String _name;
    private java.lang.String _comment;
    /**
     * For booleans the flag is the only way to tell an explicit false from a value never set.
     */
    private boolean _enableDHCP;
    private boolean _has_enableDHCP;
    private java.lang.String _IPAddress;
    private java.lang.String _subnetMask;
    private boolean _acceptPSSIPAddress;
    private boolean _has_acceptPSSIPAddress;
    private int _cycleTimeForCommunication;
    private boolean _has_cycleTimeForCommunication;
    private int _portNumber;
    private boolean _has_portNumber;
    private int _PSSEthernetPortNumber;
    private boolean _has_PSSEthernetPortNumber;
    /**
     * Raw Vectors hold String elements for the address, subnet and DNS lists and model objects for
     * jobs and connections; the casts in the getters rely on the add and set methods only putting
     * those types in.
     */
    private Vector _routerIPAddressList;
    private Vector _routerSubnetList;
    private boolean _acceptRouterAddress;
    private boolean _has_acceptRouterAddress;
    private boolean _acceptDNSServer;
    private boolean _has_acceptDNSServer;
    private Vector _DNSServerList;
    private boolean _enablePGFunctionality;
    private boolean _has_enablePGFunctionality;
    private Vector _jobList;
    private Vector _ethernetIPConnectionList;
    /**
     * MacInfo and OptionsInfo are null until their setters are called; no default instance is
     * created.
     */
    private com.dravera.ie.pssethernet.model.projectVersion1_0_0.MacInfo _macInfo;
    private com.dravera.ie.pssethernet.model.projectVersion1_0_0.OptionsInfo _optionsInfo;


      //----------------/
     //- Constructors -/
    //----------------/

    public ProjectInfoType() {
        // Every list is created empty here, so the enumerate, count and array getters never see a
        // null list, while scalar fields keep their Java defaults.
        super();
        this._routerIPAddressList = new Vector();
        this._routerSubnetList = new Vector();
        this._DNSServerList = new Vector();
        this._jobList = new Vector();
        this._ethernetIPConnectionList = new Vector();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vDNSServer
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDNSServer(
            final java.lang.String vDNSServer)
    throws java.lang.IndexOutOfBoundsException {
        // The cap is checked before insertion. With 5 servers already present a sixth add throws
        // and leaves the list unchanged.
        if ((_DNSServerList.size() + 1) > 5) {
            throw new IndexOutOfBoundsException();
        }

        _DNSServerList.addElement(vDNSServer);
    }

    /**
     * 
     * 
     * @param index
     * @param vDNSServer
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDNSServer(
            final int index,
            final java.lang.String vDNSServer)
    throws java.lang.IndexOutOfBoundsException {
        if ((_DNSServerList.size() + 1) > 5) {
            throw new IndexOutOfBoundsException();
        }

        // The cap is checked first, so a full list throws even when the index is also invalid.
        // Vector itself throws ArrayIndexOutOfBoundsException for an index below 0 or above size.
        _DNSServerList.insertElementAt(vDNSServer, index);
    }

    /**
     * 
     * 
     * @param vEthernetIPConnection
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addEthernetIPConnection(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection vEthernetIPConnection)
    throws java.lang.IndexOutOfBoundsException {
        // The same cap rule as addDNSServer, with a limit of 128 connections.
        if ((_ethernetIPConnectionList.size() + 1) > 128) {
            throw new IndexOutOfBoundsException();
        }

        _ethernetIPConnectionList.addElement(vEthernetIPConnection);
    }

    /**
     * 
     * 
     * @param index
     * @param vEthernetIPConnection
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addEthernetIPConnection(
            final int index,
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection vEthernetIPConnection)
    throws java.lang.IndexOutOfBoundsException {
        // The cap is checked before the index, so a full list always fails here.
        if ((_ethernetIPConnectionList.size() + 1) > 128) {
            throw new IndexOutOfBoundsException();
        }

        _ethernetIPConnectionList.insertElementAt(vEthernetIPConnection, index);
    }

    /**
     * 
     * 
     * @param vJob
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addJob(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job vJob)
    throws java.lang.IndexOutOfBoundsException {
        // Jobs are capped at 32; adding the 33rd throws without changing the list.
        if ((_jobList.size() + 1) > 32) {
            throw new IndexOutOfBoundsException();
        }

        _jobList.addElement(vJob);
    }

    /**
     * 
     * 
     * @param index
     * @param vJob
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addJob(
            final int index,
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job vJob)
    throws java.lang.IndexOutOfBoundsException {
        // The cap is checked before Vector validates the insertion index.
        if ((_jobList.size() + 1) > 32) {
            throw new IndexOutOfBoundsException();
        }

        _jobList.insertElementAt(vJob, index);
    }

    /**
     * 
     * 
     * @param vRouterIPAddress
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRouterIPAddress(
            final java.lang.String vRouterIPAddress)
    throws java.lang.IndexOutOfBoundsException {
        // Router IP addresses are capped at 20, matching the separate router subnet list.
        if ((_routerIPAddressList.size() + 1) > 20) {
            throw new IndexOutOfBoundsException();
        }

        _routerIPAddressList.addElement(vRouterIPAddress);
    }

    /**
     * 
     * 
     * @param index
     * @param vRouterIPAddress
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRouterIPAddress(
            final int index,
            final java.lang.String vRouterIPAddress)
    throws java.lang.IndexOutOfBoundsException {
        // The cap is checked before Vector validates the insertion index.
        if ((_routerIPAddressList.size() + 1) > 20) {
            throw new IndexOutOfBoundsException();
        }

        _routerIPAddressList.insertElementAt(vRouterIPAddress, index);
    }

    /**
     * 
     * 
     * @param vRouterSubnet
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRouterSubnet(
            final java.lang.String vRouterSubnet)
    throws java.lang.IndexOutOfBoundsException {
        // Router subnets are capped at 20. This list is kept separately from the router IP address
        // list and is never resized to match it.
        if ((_routerSubnetList.size() + 1) > 20) {
            throw new IndexOutOfBoundsException();
        }

        _routerSubnetList.addElement(vRouterSubnet);
    }

    /**
     * 
     * 
     * @param index
     * @param vRouterSubnet
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRouterSubnet(
            final int index,
            final java.lang.String vRouterSubnet)
    throws java.lang.IndexOutOfBoundsException {
        // The cap is checked before Vector validates the insertion index.
        if ((_routerSubnetList.size() + 1) > 20) {
            throw new IndexOutOfBoundsException();
        }

        _routerSubnetList.insertElementAt(vRouterSubnet, index);
    }

    /**
     * Only the flag is cleared, so getPSSEthernetPortNumber still returns the last value set while
     * hasPSSEthernetPortNumber reports false.
     */
    public void deletePSSEthernetPortNumber() {
        this._has_PSSEthernetPortNumber= false;
    }

    /**
     * As with deletePSSEthernetPortNumber, the stored number is kept; only hasPortNumber changes.
     */
    public void deletePortNumber() {
        this._has_portNumber= false;
    }

    /**
     * Method enumerateDNSServer.
     * 
     * @return an Enumeration over all
     * java.lang.String
     * elements
     */
    public java.util.Enumeration enumerateDNSServer(
    ) {
        // The Enumeration reads the live Vector, so changes made to the list while it is being
        // consumed show up in it.
        return _DNSServerList.elements();
    }

    /**
     * Method enumerateEthernetIPConnection.
     * 
     * @return an Enumeration over all
     * com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection
     * elements
     */
    public java.util.Enumeration enumerateEthernetIPConnection(
    ) {
        return _ethernetIPConnectionList.elements();
    }

    /**
     * Method enumerateJob.
     * 
     * @return an Enumeration over all
     * com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job
     * elements
     */
    public java.util.Enumeration enumerateJob(
    ) {
        return _jobList.elements();
    }

    /**
     * Method enumerateRouterIPAddress.
     * 
     * @return an Enumeration over all
     * java.lang.String
     * elements
     */
    public java.util.Enumeration enumerateRouterIPAddress(
    ) {
        return _routerIPAddressList.elements();
    }

    /**
     * Method enumerateRouterSubnet.
     * 
     * @return an Enumeration over all
     * java.lang.String
     * elements
     */
    public java.util.Enumeration enumerateRouterSubnet(
    ) {
        return _routerSubnetList.elements();
    }

    /**
     * Returns the value of field 'acceptDNSServer'.
     * 
     * @return the value of field 'AcceptDNSServer'.
     */
    public boolean getAcceptDNSServer(
    ) {
        return this._acceptDNSServer;
    }

    /**
     * Returns the value of field 'acceptPSSIPAddress'.
     * 
     * @return the value of field 'AcceptPSSIPAddress'.
     */
    public boolean getAcceptPSSIPAddress(
    ) {
        return this._acceptPSSIPAddress;
    }

    /**
     * Returns the value of field 'acceptRouterAddress'.
     * 
     * @return the value of field 'AcceptRouterAddress'.
     */
    public boolean getAcceptRouterAddress(
    ) {
        return this._acceptRouterAddress;
    }

    /**
     * Returns the value of field 'comment'.
     * 
     * @return the value of field 'Comment'.
     */
    public java.lang.String getComment(
    ) {
        return this._comment;
    }

    /**
     * Returns the value of field 'cycleTimeForCommunication'.
     * 
     * @return the value of field 'CycleTimeForCommunication'.
     */
    public int getCycleTimeForCommunication(
    ) {
        return this._cycleTimeForCommunication;
    }

    /**
     * Method getDNSServer.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * java.lang.String at
     * the given index
     */
    public java.lang.String getDNSServer(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _DNSServerList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (java.lang.String) _DNSServerList.elementAt(index);
    }

    /**
     * Method getDNSServer.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public java.lang.String[] getDNSServer(
    ) {
        // Passing a zero-length array makes Vector allocate a new array of exactly the list's
        // size, so the caller gets a copy whose changes do not affect this object. An empty list
        // yields an empty array, not null.
        java.lang.String[] array = new java.lang.String[0];
        return (java.lang.String[]) this._DNSServerList.toArray(array);
    }

    /**
     * Method getDNSServerCount.
     * 
     * @return the size of this collection
     */
    public int getDNSServerCount(
    ) {
        return this._DNSServerList.size();
    }

    /**
     * Returns the value of field 'enableDHCP'.
     * 
     * @return the value of field 'EnableDHCP'.
     */
    public boolean getEnableDHCP(
    ) {
        return this._enableDHCP;
    }

    /**
     * Returns the value of field 'enablePGFunctionality'.
     * 
     * @return the value of field 'EnablePGFunctionality'.
     */
    public boolean getEnablePGFunctionality(
    ) {
        return this._enablePGFunctionality;
    }

    /**
     * Method getEthernetIPConnection.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection
     * at the given index
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection getEthernetIPConnection(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _ethernetIPConnectionList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection) _ethernetIPConnectionList.elementAt(index);
    }

    /**
     * Method getEthernetIPConnection.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection[] getEthernetIPConnection(
    ) {
        // The result is a new array, but its elements are the same EthernetIPConnection objects
        // held in the list.
        com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection[] array = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection[0];
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection[]) this._ethernetIPConnectionList.toArray(array);
    }

    /**
     * Method getEthernetIPConnectionCount.
     * 
     * @return the size of this collection
     */
    public int getEthernetIPConnectionCount(
    ) {
        return this._ethernetIPConnectionList.size();
    }

    /**
     * Returns the value of field 'IPAddress'.
     * 
     * @return the value of field 'IPAddress'.
     */
    public java.lang.String getIPAddress(
    ) {
        return this._IPAddress;
    }

    /**
     * Method getJob.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job at
     * the given index
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job getJob(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _jobList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job) _jobList.elementAt(index);
    }

    /**
     * Method getJob.Returns the contents of the collection in an
     * Array.
     * 
     * @return this collection as an Array
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job[] getJob(
    ) {
        // The result is a new array, but its elements are the same Job objects held in the list.
        com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job[] array = new com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job[0];
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job[]) this._jobList.toArray(array);
    }

    /**
     * Method getJobCount.
     * 
     * @return the size of this collection
     */
    public int getJobCount(
    ) {
        return this._jobList.size();
    }

    /**
     * Returns the value of field 'macInfo'.
     * 
     * @return the value of field 'MacInfo'.
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.MacInfo getMacInfo(
    ) {
        return this._macInfo;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName(
    ) {
        return this._name;
    }

    /**
     * Returns the value of field 'optionsInfo'.
     * 
     * @return the value of field 'OptionsInfo'.
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.OptionsInfo getOptionsInfo(
    ) {
        return this._optionsInfo;
    }

    /**
     * Returns the value of field 'PSSEthernetPortNumber'.
     * 
     * @return the value of field 'PSSEthernetPortNumber'.
     */
    public int getPSSEthernetPortNumber(
    ) {
        return this._PSSEthernetPortNumber;
    }

    /**
     * Returns the value of field 'portNumber'.
     * 
     * @return the value of field 'PortNumber'.
     */
    public int getPortNumber(
    ) {
        return this._portNumber;
    }

    /**
     * Method getRouterIPAddress.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * java.lang.String at
     * the given index
     */
    public java.lang.String getRouterIPAddress(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _routerIPAddressList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (java.lang.String) _routerIPAddressList.elementAt(index);
    }

    /**
     * Method getRouterIPAddress.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public java.lang.String[] getRouterIPAddress(
    ) {
        java.lang.String[] array = new java.lang.String[0];
        return (java.lang.String[]) this._routerIPAddressList.toArray(array);
    }

    /**
     * Method getRouterIPAddressCount.
     * 
     * @return the size of this collection
     */
    public int getRouterIPAddressCount(
    ) {
        return this._routerIPAddressList.size();
    }

    /**
     * Method getRouterSubnet.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * java.lang.String at
     * the given index
     */
    public java.lang.String getRouterSubnet(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _routerSubnetList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (java.lang.String) _routerSubnetList.elementAt(index);
    }

    /**
     * Method getRouterSubnet.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public java.lang.String[] getRouterSubnet(
    ) {
        java.lang.String[] array = new java.lang.String[0];
        return (java.lang.String[]) this._routerSubnetList.toArray(array);
    }

    /**
     * Method getRouterSubnetCount.
     * 
     * @return the size of this collection
     */
    public int getRouterSubnetCount(
    ) {
        return this._routerSubnetList.size();
    }

    /**
     * Returns the value of field 'subnetMask'.
     * 
     * @return the value of field 'SubnetMask'.
     */
    public java.lang.String getSubnetMask(
    ) {
        return this._subnetMask;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public int getType(
    ) {
        return this._type;
    }

    /**
     * Method hasAcceptDNSServer.
     * 
     * @return true if AcceptDNSServer has been set
     */
    public boolean hasAcceptDNSServer(
    ) {
        return this._has_acceptDNSServer;
    }

    /**
     * Method hasAcceptPSSIPAddress.
     * 
     * @return true if AcceptPSSIPAddress has been set
     */
    public boolean hasAcceptPSSIPAddress(
    ) {
        return this._has_acceptPSSIPAddress;
    }

    /**
     * Method hasAcceptRouterAddress.
     * 
     * @return true if AcceptRouterAddress has been set
     */
    public boolean hasAcceptRouterAddress(
    ) {
        return this._has_acceptRouterAddress;
    }

    /**
     * Method hasCycleTimeForCommunication.
     * 
     * @return true if CycleTimeForCommunication has been set
     */
    public boolean hasCycleTimeForCommunication(
    ) {
        return this._has_cycleTimeForCommunication;
    }

    /**
     * Method hasEnableDHCP.
     * 
     * @return true if EnableDHCP has been set
     */
    public boolean hasEnableDHCP(
    ) {
        return this._has_enableDHCP;
    }

    /**
     * Method hasEnablePGFunctionality.
     * 
     * @return true if EnablePGFunctionality has been set
     */
    public boolean hasEnablePGFunctionality(
    ) {
        return this._has_enablePGFunctionality;
    }

    /**
     * Method hasPSSEthernetPortNumber.
     * 
     * @return true if PSSEthernetPortNumber has been set
     */
    public boolean hasPSSEthernetPortNumber(
    ) {
        return this._has_PSSEthernetPortNumber;
    }

    /**
     * Method hasPortNumber.
     * 
     * @return true if PortNumber has been set
     */
    public boolean hasPortNumber(
    ) {
        return this._has_portNumber;
    }

    /**
     * Method hasType.
     * 
     * @return true if Type has been set
     */
    public boolean hasType(
    ) {
        return this._has_type;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // Only ValidationException is turned into false; any other exception from validate
        // propagates to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor marshals through this class's descriptor and may validate first, so an invalid
        // object can fail with ValidationException instead of writing output.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllDNSServer(
    ) {
        _DNSServerList.removeAllElements();
    }

    public void removeAllEthernetIPConnection(
    ) {
        _ethernetIPConnectionList.removeAllElements();
    }

    public void removeAllJob(
    ) {
        _jobList.removeAllElements();
    }

    public void removeAllRouterIPAddress(
    ) {
        _routerIPAddressList.removeAllElements();
    }

    public void removeAllRouterSubnet(
    ) {
        _routerSubnetList.removeAllElements();
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public java.lang.String removeDNSServer(
            final int index) {
        // The element is read before it is removed so it can be returned. A bad index throws from
        // Vector before anything is removed, and no lower limit on list size is enforced.
        java.lang.Object obj = _DNSServerList.elementAt(index);
        _DNSServerList.removeElementAt(index);
        return (java.lang.String) obj;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection removeEthernetIPConnection(
            final int index) {
        java.lang.Object obj = _ethernetIPConnectionList.elementAt(index);
        _ethernetIPConnectionList.removeElementAt(index);
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection) obj;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job removeJob(
            final int index) {
        java.lang.Object obj = _jobList.elementAt(index);
        _jobList.removeElementAt(index);
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job) obj;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public java.lang.String removeRouterIPAddress(
            final int index) {
        java.lang.Object obj = _routerIPAddressList.elementAt(index);
        _routerIPAddressList.removeElementAt(index);
        return (java.lang.String) obj;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public java.lang.String removeRouterSubnet(
            final int index) {
        java.lang.Object obj = _routerSubnetList.elementAt(index);
        _routerSubnetList.removeElementAt(index);
        return (java.lang.String) obj;
    }

    /**
     * Sets the value of field 'acceptDNSServer'.
     * 
     * @param acceptDNSServer the value of field 'acceptDNSServer'.
     */
    public void setAcceptDNSServer(
            final boolean acceptDNSServer) {
        // Every primitive setter also raises its _has_ flag, so hasX is true after any call,
        // including one that sets the default value.
        this._acceptDNSServer = acceptDNSServer;
        this._has_acceptDNSServer = true;
    }

    /**
     * Sets the value of field 'acceptPSSIPAddress'.
     * 
     * @param acceptPSSIPAddress the value of field
     * 'acceptPSSIPAddress'.
     */
    public void setAcceptPSSIPAddress(
            final boolean acceptPSSIPAddress) {
        this._acceptPSSIPAddress = acceptPSSIPAddress;
        this._has_acceptPSSIPAddress = true;
    }

    /**
     * Sets the value of field 'acceptRouterAddress'.
     * 
     * @param acceptRouterAddress the value of field
     * 'acceptRouterAddress'.
     */
    public void setAcceptRouterAddress(
            final boolean acceptRouterAddress) {
        this._acceptRouterAddress = acceptRouterAddress;
        this._has_acceptRouterAddress = true;
    }

    /**
     * Sets the value of field 'comment'.
     * 
     * @param comment the value of field 'comment'.
     */
    public void setComment(
            final java.lang.String comment) {
        // Calling this with null returns the comment to the unset state.
        this._comment = comment;
    }

    /**
     * Sets the value of field 'cycleTimeForCommunication'.
     * 
     * @param cycleTimeForCommunication the value of field
     * 'cycleTimeForCommunication'.
     */
    public void setCycleTimeForCommunication(
            final int cycleTimeForCommunication) {
        this._cycleTimeForCommunication = cycleTimeForCommunication;
        this._has_cycleTimeForCommunication = true;
    }

    /**
     * 
     * 
     * @param index
     * @param vDNSServer
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setDNSServer(
            final int index,
            final java.lang.String vDNSServer)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _DNSServerList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // This checks the index against the cap, so for DNS servers index 5 is rejected even if
        // the size check above let it pass.
        if ((index + 1) > 5) {
            throw new IndexOutOfBoundsException();
        }

        // setElementAt replaces an existing slot and never grows the list.
        _DNSServerList.setElementAt(vDNSServer, index);
    }

    /**
     * 
     * 
     * @param vDNSServerArray
     */
    public void setDNSServer(
            final java.lang.String[] vDNSServerArray) {
        //-- copy array
        _DNSServerList.removeAllElements();
        // The list is cleared before the array is read, so a null array throws
        // NullPointerException and leaves the list empty. Elements are copied by reference in
        // array order, and the cap used by the add methods is not applied here.
        for (int i = 0; i < vDNSServerArray.length; i++) {
            _DNSServerList.addElement(vDNSServerArray[i]);
        }
    }

    /**
     * Sets the value of field 'enableDHCP'.
     * 
     * @param enableDHCP the value of field 'enableDHCP'.
     */
    public void setEnableDHCP(
            final boolean enableDHCP) {
        this._enableDHCP = enableDHCP;
        this._has_enableDHCP = true;
    }

    /**
     * Sets the value of field 'enablePGFunctionality'.
     * 
     * @param enablePGFunctionality the value of field
     * 'enablePGFunctionality'.
     */
    public void setEnablePGFunctionality(
            final boolean enablePGFunctionality) {
        this._enablePGFunctionality = enablePGFunctionality;
        this._has_enablePGFunctionality = true;
    }

    /**
     * 
     * 
     * @param index
     * @param vEthernetIPConnection
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setEthernetIPConnection(
            final int index,
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection vEthernetIPConnection)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _ethernetIPConnectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // This checks the index against the cap of 128 connections.
        if ((index + 1) > 128) {
            throw new IndexOutOfBoundsException();
        }

        _ethernetIPConnectionList.setElementAt(vEthernetIPConnection, index);
    }

    /**
     * 
     * 
     * @param vEthernetIPConnectionArray
     */
    public void setEthernetIPConnection(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnection[] vEthernetIPConnectionArray) {
        //-- copy array
        _ethernetIPConnectionList.removeAllElements();
        // The list is cleared before copying, and the add methods' limit of 128 is not checked on
        // this path.
        for (int i = 0; i < vEthernetIPConnectionArray.length; i++) {
            _ethernetIPConnectionList.addElement(vEthernetIPConnectionArray[i]);
        }
    }

    /**
     * Sets the value of field 'IPAddress'.
     * 
     * @param IPAddress the value of field 'IPAddress'.
     */
    public void setIPAddress(
            final java.lang.String IPAddress) {
        this._IPAddress = IPAddress;
    }

    /**
     * 
     * 
     * @param index
     * @param vJob
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setJob(
            final int index,
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job vJob)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _jobList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // This checks the index against the cap of 32 jobs.
        if ((index + 1) > 32) {
            throw new IndexOutOfBoundsException();
        }

        _jobList.setElementAt(vJob, index);
    }

    /**
     * 
     * 
     * @param vJobArray
     */
    public void setJob(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.Job[] vJobArray) {
        //-- copy array
        _jobList.removeAllElements();
        // The list is cleared before copying, and the add methods' limit of 32 is not checked on
        // this path.
        for (int i = 0; i < vJobArray.length; i++) {
            _jobList.addElement(vJobArray[i]);
        }
    }

    /**
     * Sets the value of field 'macInfo'.
     * 
     * @param macInfo the value of field 'macInfo'.
     */
    public void setMacInfo(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.MacInfo macInfo) {
        // The reference is stored as given, so later changes to the MacInfo object are seen
        // through this bean.
        this._macInfo = macInfo;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        this._name = name;
    }

    /**
     * Sets the value of field 'optionsInfo'.
     * 
     * @param optionsInfo the value of field 'optionsInfo'.
     */
    public void setOptionsInfo(
            final com.dravera.ie.pssethernet.model.projectVersion1_0_0.OptionsInfo optionsInfo) {
        this._optionsInfo = optionsInfo;
    }

    /**
     * Sets the value of field 'PSSEthernetPortNumber'.
     * 
     * @param PSSEthernetPortNumber the value of field
     * 'PSSEthernetPortNumber'.
     */
    public void setPSSEthernetPortNumber(
            final int PSSEthernetPortNumber) {
        this._PSSEthernetPortNumber = PSSEthernetPortNumber;
        this._has_PSSEthernetPortNumber = true;
    }

    /**
     * Sets the value of field 'portNumber'.
     * 
     * @param portNumber the value of field 'portNumber'.
     */
    public void setPortNumber(
            final int portNumber) {
        this._portNumber = portNumber;
        this._has_portNumber = true;
    }

    /**
     * 
     * 
     * @param index
     * @param vRouterIPAddress
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setRouterIPAddress(
            final int index,
            final java.lang.String vRouterIPAddress)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _routerIPAddressList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // This checks the index against the cap of 20 router addresses.
        if ((index + 1) > 20) {
            throw new IndexOutOfBoundsException();
        }

        _routerIPAddressList.setElementAt(vRouterIPAddress, index);
    }

    /**
     * 
     * 
     * @param vRouterIPAddressArray
     */
    public void setRouterIPAddress(
            final java.lang.String[] vRouterIPAddressArray) {
        //-- copy array
        _routerIPAddressList.removeAllElements();
        // The list is cleared before copying, and the add methods' limit of 20 is not checked on
        // this path.
        for (int i = 0; i < vRouterIPAddressArray.length; i++) {
            _routerIPAddressList.addElement(vRouterIPAddressArray[i]);
        }
    }

    /**
     * 
     * 
     * @param index
     * @param vRouterSubnet
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setRouterSubnet(
            final int index,
            final java.lang.String vRouterSubnet)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _routerSubnetList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // This checks the index against the cap of 20 router subnets.
        if ((index + 1) > 20) {
            throw new IndexOutOfBoundsException();
        }

        _routerSubnetList.setElementAt(vRouterSubnet, index);
    }

    /**
     * 
     * 
     * @param vRouterSubnetArray
     */
    public void setRouterSubnet(
            final java.lang.String[] vRouterSubnetArray) {
        //-- copy array
        _routerSubnetList.removeAllElements();
        // The list is cleared before copying, and the add methods' limit of 20 is not checked on
        // this path.
        for (int i = 0; i < vRouterSubnetArray.length; i++) {
            _routerSubnetList.addElement(vRouterSubnetArray[i]);
        }
    }

    /**
     * Sets the value of field 'subnetMask'.
     * 
     * @param subnetMask the value of field 'subnetMask'.
     */
    public void setSubnetMask(
            final java.lang.String subnetMask) {
        this._subnetMask = subnetMask;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final int type) {
        this._type = type;
        this._has_type = true;
    }

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled
     * com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfoType
     */
    public static java.lang.Object unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Although the result is cast to ProjectInfoType, the declared return type is Object, so
        // callers must cast it again.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfoType) Unmarshaller.unmarshal(com.dravera.ie.pssethernet.model.projectVersion1_0_0.ProjectInfoType.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made on each call, so validate keeps no state between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
