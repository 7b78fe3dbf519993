/**
 * Communications_Service.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Hands out Communications_Port proxies, either for the configured address or for an explicit URL.
 */
public interface Communications_Service extends javax.xml.rpc.Service {
    public java.lang.String getCommunicationsAddress();

    public com.dravera.ie.common.communications.ws.Communications_Port getCommunications() throws javax.xml.rpc.ServiceException;

    public com.dravera.ie.common.communications.ws.Communications_Port getCommunications(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
