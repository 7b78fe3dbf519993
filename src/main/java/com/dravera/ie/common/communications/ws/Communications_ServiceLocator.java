/**
 * Communications_ServiceLocator.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Builds client proxies for the Communications port by keeping an endpoint address and a port name
 * and creating a new Communications_BindingStub bound to that address and this service on each
 * getCommunications or getPort call. getPort(QName, Class) routes by the port name's local part
 * and otherwise falls back to the class-based lookup. setEndpointAddress accepts only the name
 * "Communications". The address and name are plain mutable fields read when each stub is built, so
 * a change reaches only stubs built after it.
 */
public class Communications_ServiceLocator extends org.apache.axis.client.Service implements com.dravera.ie.common.communications.ws.Communications_Service {

    /**
     * Uses the default Axis engine configuration; the address and port name keep the initial
     * values below until changed.
     */
    public Communications_ServiceLocator() {
    }


    /**
     * Lets the caller supply the Axis engine configuration; the endpoint address still starts at
     * the default below.
     */
    public Communications_ServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * Builds the service from a WSDL location and service QName in the Axis superclass, but the
     * stub factories below still connect to Communications_address.
     */
    public Communications_ServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for Communications
    private java.lang.String Communications_address = "http://127.0.0.1:18080";

    public java.lang.String getCommunicationsAddress() {
        return Communications_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String CommunicationsWSDDServiceName = "Communications";

    public java.lang.String getCommunicationsWSDDServiceName() {
        return CommunicationsWSDDServiceName;
    }

    /**
     * Affects only the port name set on stubs created after this call.
     */
    public void setCommunicationsWSDDServiceName(java.lang.String name) {
        CommunicationsWSDDServiceName = name;
    }

    /**
     * Parses the current address on every call, so a malformed address surfaces here as a
     * ServiceException wrapping the MalformedURLException, not when the address was set.
     */
    public com.dravera.ie.common.communications.ws.Communications_Port getCommunications() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(Communications_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getCommunications(endpoint);
    }

    /**
     * Returns a new stub each call; if the stub constructor throws AxisFault, the fault is dropped
     * and null is returned, so callers must check the result before use.
     */
    public com.dravera.ie.common.communications.ws.Communications_Port getCommunications(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.dravera.ie.common.communications.ws.Communications_BindingStub _stub = new com.dravera.ie.common.communications.ws.Communications_BindingStub(portAddress, this);
            _stub.setPortName(getCommunicationsWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Nothing is checked here; a bad string fails only when the next stub is built and the address
     * is parsed into a URL.
     */
    public void setCommunicationsEndpointAddress(java.lang.String address) {
        Communications_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // True when the requested type is Communications_Port or a subtype of it. A null class
            // throws inside this try and comes back as a ServiceException from the catch.
            if (com.dravera.ie.common.communications.ws.Communications_Port.class.isAssignableFrom(serviceEndpointInterface)) {
                com.dravera.ie.common.communications.ws.Communications_BindingStub _stub = new com.dravera.ie.common.communications.ws.Communications_BindingStub(new java.net.URL(Communications_address), this);
                _stub.setPortName(getCommunicationsWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Any failure, including a malformed stored address, reaches the caller only as a
            // ServiceException.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the requested interface is not Communications_Port or a subtype of it.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // With no port name, the interface alone decides.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace matches, and serviceEndpointInterface
        // is ignored on this path.
        if ("Communications".equals(inputPortName)) {
            return getCommunications();
        }
        else  {
            // For any other name the class lookup builds the stub and the given QName then
            // replaces its port name; an unserved interface throws in getPort before the cast is
            // reached.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("urn:Communications", "Communications");
    }

    private java.util.HashSet ports = null;

    /**
     * Builds the one-entry set on the first call and reuses it afterwards; the null check is not
     * synchronised.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("urn:Communications", "Communications"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Only this exact string matches; any other name, null included, ends in the exception below.
if ("Communications".equals(portName)) {
            setCommunicationsEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // getLocalPart is called directly, so a null QName throws NullPointerException rather than
        // ServiceException.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
