/**
 * JobStatus.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Plain bean of six int values that Axis maps to the urn:Communications JobStatus XML type. The
 * getters, setters, equals and hashCode all read and write the same six fields, and the static
 * typeDesc tells the bean serializer and deserializer how each field appears in XML.
 */
public class JobStatus  implements java.io.Serializable {
    /**
     * All six fields are primitive ints, so an instance built with the no-arg constructor holds
     * six zeros, and none of the fields can be absent or null in the XML mapping.
     */
    private int jobNumber;

    private int noOfConnections;

    private int datastatus;

    private int netstatus;

    private int noOfSentBytes;

    private int noOfReceivedBytes;

    /**
     * Needed by the bean deserializer, which first creates an empty instance and then sets each
     * element it reads; any element it does not set keeps the value 0.
     */
    public JobStatus() {
    }

    /**
     * Sets all six values at once; nothing is validated, so negative counts or byte totals are
     * stored exactly as given.
     */
    public JobStatus(
           int jobNumber,
           int noOfConnections,
           int datastatus,
           int netstatus,
           int noOfSentBytes,
           int noOfReceivedBytes) {
           this.jobNumber = jobNumber;
           this.noOfConnections = noOfConnections;
           this.datastatus = datastatus;
           this.netstatus = netstatus;
           this.noOfSentBytes = noOfSentBytes;
           this.noOfReceivedBytes = noOfReceivedBytes;
    }


    /**
     * Gets the jobNumber value for this JobStatus.
     * 
     * @return jobNumber
     */
    public int getJobNumber() {
        return jobNumber;
    }


    /**
     * Sets the jobNumber value for this JobStatus.
     * 
     * @param jobNumber
     */
    public void setJobNumber(int jobNumber) {
        this.jobNumber = jobNumber;
    }

    /**
     * Gets the noOfConnections value for this JobStatus.
     * 
     * @return noOfConnections
     */
    public int getNoOfConnections() {
        return noOfConnections;
    }


    /**
     * Sets the noOfConnections value for this JobStatus.
     * 
     * @param noOfConnections
     */
    public void setNoOfConnections(int noOfConnections) {
        // No check is made here, so the value may be negative or inconsistent with the byte
        // counts.
        this.noOfConnections = noOfConnections;
    }

    /**
     * Gets the datastatus value for this JobStatus.
     * 
     * @return datastatus
     */
    public int getDatastatus() {
        return datastatus;
    }


    /**
     * Sets the datastatus value for this JobStatus.
     * 
     * @param datastatus
     */
    public void setDatastatus(int datastatus) {
        this.datastatus = datastatus;
    }

    /**
     * Gets the netstatus value for this JobStatus.
     * 
     * @return netstatus
     */
    public int getNetstatus() {
        return netstatus;
    }


    /**
     * Sets the netstatus value for this JobStatus.
     * 
     * @param netstatus
     */
    public void setNetstatus(int netstatus) {
        this.netstatus = netstatus;
    }

    /**
     * Gets the noOfSentBytes value for this JobStatus.
     * 
     * @return noOfSentBytes
     */
    public int getNoOfSentBytes() {
        return noOfSentBytes;
    }


    /**
     * Sets the noOfSentBytes value for this JobStatus.
     * 
     * @param noOfSentBytes
     */
    public void setNoOfSentBytes(int noOfSentBytes) {
        this.noOfSentBytes = noOfSentBytes;
    }

    /**
     * Gets the noOfReceivedBytes value for this JobStatus.
     * 
     * @return noOfReceivedBytes
     */
    public int getNoOfReceivedBytes() {
        return noOfReceivedBytes;
    }


    /**
     * Sets the noOfReceivedBytes value for this JobStatus.
     * 
     * @param noOfReceivedBytes
     */
    public void setNoOfReceivedBytes(int noOfReceivedBytes) {
        this.noOfReceivedBytes = noOfReceivedBytes;
    }

    /**
     * Guard object for equals: while a comparison runs it holds the other object, so a nested call
     * on this instance returns an identity result instead of starting over. It is cleared before
     * equals returns.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * Synchronized so that only one thread at a time uses the guard field of this instance; a
     * nested call from the same thread still gets in because the monitor is reentrant.
     */
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof JobStatus)) return false;
        JobStatus other = (JobStatus) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A non-null guard means a comparison is already running on this thread, so the answer is
        // true only if obj is that same object.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Field-by-field comparison of all six ints; evaluation stops at the first pair that
        // differs, and the leading true only starts the chain.
        _equals = true && 
            this.jobNumber == other.getJobNumber() && 
            this.noOfConnections == other.getNoOfConnections() && 
            this.datastatus == other.getDatastatus() && 
            this.netstatus == other.getNetstatus() && 
            this.noOfSentBytes == other.getNoOfSentBytes() && 
            this.noOfReceivedBytes == other.getNoOfReceivedBytes();
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set while hashCode runs; a nested call on this instance during that time returns 0 instead
     * of computing the sum again.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each field, so equal objects always hash alike. For example, job 2
        // with 4 connections, statuses 1 and 0, and 100 bytes sent and 50 received gives
        // 1+2+4+1+0+100+50 = 158. Large byte counts can make the sum overflow and wrap, which is
        // harmless for a hash but means the value is not a usable total.
        int _hashCode = 1;
        _hashCode += getJobNumber();
        _hashCode += getNoOfConnections();
        _hashCode += getDatastatus();
        _hashCode += getNetstatus();
        _hashCode += getNoOfSentBytes();
        _hashCode += getNoOfReceivedBytes();
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(JobStatus.class, true);

    static {
        // Declares the XML type and one element descriptor per field in the same order as the
        // fields; every element has an empty namespace, uses xsd:int and is not nillable, matching
        // the primitive fields.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "JobStatus"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jobNumber");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jobNumber"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("noOfConnections");
        elemField.setXmlName(new javax.xml.namespace.QName("", "noOfConnections"));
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
        // The mechanism type is ignored; the serializer writes the bean's fields according to
        // typeDesc, and a new one is made on every call.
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
        // Returns a new BeanDeserializer on every call; it builds the bean through the no-arg
        // constructor and sets each field from the XML element registered for it in typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
