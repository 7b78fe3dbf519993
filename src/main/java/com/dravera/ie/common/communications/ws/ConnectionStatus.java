/**
 * ConnectionStatus.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Serializable Axis bean describing the status of one connection with ten int values (job,
 * connection and instance numbers, two status codes, sent and received byte counts, protocol and
 * two ports) and a nullable IP address string. The static block maps each field to an unqualified
 * element of the urn:Communications ConnectionStatus type, with connectedIpAddress as the only
 * nillable one, and the serializer factories hand that descriptor to the Axis bean serializer and
 * deserializer. equals and hashCode cover all eleven fields, with guard fields against re-entrant
 * calls and null-aware handling of the address.
 */
public class ConnectionStatus  implements java.io.Serializable {
    /**
     * The int fields default to 0 with the no-argument constructor, and nothing here checks their
     * ranges, so negative numbers pass through as given.
     */
    private int jobNo;

    private int connectionNo;

    private int instanceNo;

    private int datastatus;

    private int netstatus;

    /**
     * Both byte counters are signed 32-bit ints, so counts above 2147483647 cannot be held in this
     * bean.
     */
    private int noOfSentBytes;

    private int noOfReceivedBytes;

    /**
     * The TypeDesc below refers to this field by the name usedProtocoll, so renaming it here must
     * be mirrored there.
     */
    private int usedProtocoll;

    /**
     * The only reference field; it may be null, and equals, hashCode and the XML mapping each
     * allow for that.
     */
    private java.lang.String connectedIpAddress;

    /**
     * ownPort and partnerPort are plain ints without a range check, so values outside 0 to 65535
     * are kept as given.
     */
    private int ownPort;

    private int partnerPort;

    /**
     * Lets the object be created empty and filled field by field, as the Axis bean deserializer
     * does.
     */
    public ConnectionStatus() {
    }

    /**
     * Arguments follow field declaration order, with the address string ninth between
     * usedProtocoll and ownPort; a swapped pair of int arguments would still compile.
     */
    public ConnectionStatus(
           int jobNo,
           int connectionNo,
           int instanceNo,
           int datastatus,
           int netstatus,
           int noOfSentBytes,
           int noOfReceivedBytes,
           int usedProtocoll,
           java.lang.String connectedIpAddress,
           int ownPort,
           int partnerPort) {
           this.jobNo = jobNo;
           this.connectionNo = connectionNo;
           this.instanceNo = instanceNo;
           this.datastatus = datastatus;
           this.netstatus = netstatus;
           this.noOfSentBytes = noOfSentBytes;
           this.noOfReceivedBytes = noOfReceivedBytes;
           this.usedProtocoll = usedProtocoll;
           this.connectedIpAddress = connectedIpAddress;
           this.ownPort = ownPort;
           this.partnerPort = partnerPort;
    }


    /**
     * Gets the jobNo value for this ConnectionStatus.
     * 
     * @return jobNo
     */
    public int getJobNo() {
        return jobNo;
    }


    /**
     * Sets the jobNo value for this ConnectionStatus.
     * 
     * @param jobNo
     */
    public void setJobNo(int jobNo) {
        this.jobNo = jobNo;
    }

    /**
     * Gets the connectionNo value for this ConnectionStatus.
     * 
     * @return connectionNo
     */
    public int getConnectionNo() {
        return connectionNo;
    }


    /**
     * Sets the connectionNo value for this ConnectionStatus.
     * 
     * @param connectionNo
     */
    public void setConnectionNo(int connectionNo) {
        this.connectionNo = connectionNo;
    }

    /**
     * Gets the instanceNo value for this ConnectionStatus.
     * 
     * @return instanceNo
     */
    public int getInstanceNo() {
        return instanceNo;
    }


    /**
     * Sets the instanceNo value for this ConnectionStatus.
     * 
     * @param instanceNo
     */
    public void setInstanceNo(int instanceNo) {
        this.instanceNo = instanceNo;
    }

    /**
     * Gets the datastatus value for this ConnectionStatus.
     * 
     * @return datastatus
     */
    public int getDatastatus() {
        return datastatus;
    }


    /**
     * Sets the datastatus value for this ConnectionStatus.
     * 
     * @param datastatus
     */
    public void setDatastatus(int datastatus) {
        this.datastatus = datastatus;
    }

    /**
     * Gets the netstatus value for this ConnectionStatus.
     * 
     * @return netstatus
     */
    public int getNetstatus() {
        return netstatus;
    }


    /**
     * Sets the netstatus value for this ConnectionStatus.
     * 
     * @param netstatus
     */
    public void setNetstatus(int netstatus) {
        this.netstatus = netstatus;
    }

    /**
     * Gets the noOfSentBytes value for this ConnectionStatus.
     * 
     * @return noOfSentBytes
     */
    public int getNoOfSentBytes() {
        return noOfSentBytes;
    }


    /**
     * Sets the noOfSentBytes value for this ConnectionStatus.
     * 
     * @param noOfSentBytes
     */
    public void setNoOfSentBytes(int noOfSentBytes) {
        this.noOfSentBytes = noOfSentBytes;
    }

    /**
     * Gets the noOfReceivedBytes value for this ConnectionStatus.
     * 
     * @return noOfReceivedBytes
     */
    public int getNoOfReceivedBytes() {
        return noOfReceivedBytes;
    }


    /**
     * Sets the noOfReceivedBytes value for this ConnectionStatus.
     * 
     * @param noOfReceivedBytes
     */
    public void setNoOfReceivedBytes(int noOfReceivedBytes) {
        this.noOfReceivedBytes = noOfReceivedBytes;
    }

    /**
     * Gets the usedProtocoll value for this ConnectionStatus.
     * 
     * @return usedProtocoll
     */
    public int getUsedProtocoll() {
        return usedProtocoll;
    }


    /**
     * Sets the usedProtocoll value for this ConnectionStatus.
     * 
     * @param usedProtocoll
     */
    public void setUsedProtocoll(int usedProtocoll) {
        this.usedProtocoll = usedProtocoll;
    }

    /**
     * Gets the connectedIpAddress value for this ConnectionStatus.
     * 
     * @return connectedIpAddress
     */
    public java.lang.String getConnectedIpAddress() {
        return connectedIpAddress;
    }


    /**
     * Sets the connectedIpAddress value for this ConnectionStatus.
     * 
     * @param connectedIpAddress
     */
    public void setConnectedIpAddress(java.lang.String connectedIpAddress) {
        // Accepts null, which equals below treats as matching only another null address.
        this.connectedIpAddress = connectedIpAddress;
    }

    /**
     * Gets the ownPort value for this ConnectionStatus.
     * 
     * @return ownPort
     */
    public int getOwnPort() {
        return ownPort;
    }


    /**
     * Sets the ownPort value for this ConnectionStatus.
     * 
     * @param ownPort
     */
    public void setOwnPort(int ownPort) {
        this.ownPort = ownPort;
    }

    /**
     * Gets the partnerPort value for this ConnectionStatus.
     * 
     * @return partnerPort
     */
    public int getPartnerPort() {
        return partnerPort;
    }


    /**
     * Sets the partnerPort value for this ConnectionStatus.
     * 
     * @param partnerPort
     */
    public void setPartnerPort(int partnerPort) {
        this.partnerPort = partnerPort;
    }

    /**
     * Holds the object under comparison while equals runs; a re-entrant call on this instance
     * during that time answers by identity instead of recursing.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        // instanceof is false for null, so a null argument returns false at this first test.
        if (!(obj instanceof ConnectionStatus)) return false;
        ConnectionStatus other = (ConnectionStatus) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // All ten ints must match exactly and the address must match by String.equals, with two
        // nulls counting as equal; a null address on one side and a non-null one on the other
        // makes the result false.
        _equals = true && 
            this.jobNo == other.getJobNo() && 
            this.connectionNo == other.getConnectionNo() && 
            this.instanceNo == other.getInstanceNo() && 
            this.datastatus == other.getDatastatus() && 
            this.netstatus == other.getNetstatus() && 
            this.noOfSentBytes == other.getNoOfSentBytes() && 
            this.noOfReceivedBytes == other.getNoOfReceivedBytes() && 
            this.usedProtocoll == other.getUsedProtocoll() && 
            ((this.connectedIpAddress==null && other.getConnectedIpAddress()==null) || 
             (this.connectedIpAddress!=null &&
              this.connectedIpAddress.equals(other.getConnectedIpAddress()))) && 
            this.ownPort == other.getOwnPort() && 
            this.partnerPort == other.getPartnerPort();
        // Clearing the guard lets later equals calls compare fields normally again.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Marks a hashCode computation in progress; a re-entrant call sees it and returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each int in field order, plus the address hash when present; for
        // example jobNo 1, connectionNo 2, instance and both statuses 0, counts 100 and 50,
        // protocol 1, null address, ports 502 and 1024 give 1 + 1 + 2 + 100 + 50 + 1 + 502 + 1024
        // = 1681.
        int _hashCode = 1;
        _hashCode += getJobNo();
        _hashCode += getConnectionNo();
        _hashCode += getInstanceNo();
        _hashCode += getDatastatus();
        _hashCode += getNetstatus();
        _hashCode += getNoOfSentBytes();
        _hashCode += getNoOfReceivedBytes();
        _hashCode += getUsedProtocoll();
        // A null address adds nothing and raises no exception; equal objects still hash alike
        // because equals needs both addresses null or String-equal.
        if (getConnectedIpAddress() != null) {
            _hashCode += getConnectedIpAddress().hashCode();
        }
        _hashCode += getOwnPort();
        _hashCode += getPartnerPort();
        // Resets the guard so later calls compute normally; the running sum wraps silently on int
        // overflow.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ConnectionStatus.class, true);

    static {
        // Sets the XML type that these elements belong to; each following block adds one field in
        // declaration order with an empty namespace, so the elements are unqualified.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "ConnectionStatus"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jobNo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jobNo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        // Int elements are non-nillable because a primitive cannot hold null.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("connectionNo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "connectionNo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("instanceNo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "instanceNo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("datastatus");
        elemField.setXmlName(new javax.xml.namespace.QName("", "datastatus"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("netstatus");
        elemField.setXmlName(new javax.xml.namespace.QName("", "netstatus"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("noOfSentBytes");
        elemField.setXmlName(new javax.xml.namespace.QName("", "noOfSentBytes"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("noOfReceivedBytes");
        elemField.setXmlName(new javax.xml.namespace.QName("", "noOfReceivedBytes"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("usedProtocoll");
        elemField.setXmlName(new javax.xml.namespace.QName("", "usedProtocoll"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("connectedIpAddress");
        elemField.setXmlName(new javax.xml.namespace.QName("", "connectedIpAddress"));
        // Mapped as xsd:string and marked nillable, the only such element here, so a null address
        // is allowed in the XML form.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("ownPort");
        elemField.setXmlName(new javax.xml.namespace.QName("", "ownPort"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("partnerPort");
        elemField.setXmlName(new javax.xml.namespace.QName("", "partnerPort"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not consulted; each call creates a new BeanSerializer that shares the static
        // typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Mirrors getSerializer: a new BeanDeserializer on each call, driven by the same typeDesc
        // field list.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
