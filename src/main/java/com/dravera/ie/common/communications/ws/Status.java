/**
 * Status.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Pairs one JobStatus with an array of ConnectionStatus values and is mapped by Axis to the
 * urn:Communications Status XML type. Both fields are references that may be null, and equals and
 * hashCode treat null as a value of its own.
 */
public class Status  implements java.io.Serializable {
    private com.dravera.ie.common.communications.ws.JobStatus jobStatus;

    /**
     * This array is stored and returned by reference, not copied, so a caller who changes an
     * element of the array changes this Status too.
     */
    private com.dravera.ie.common.communications.ws.ConnectionStatus[] connectionStatus;

    public Status() {
    }

    /**
     * Keeps the given references as they are; either argument may be null, and the array is not
     * cloned.
     */
    public Status(
           com.dravera.ie.common.communications.ws.JobStatus jobStatus,
           com.dravera.ie.common.communications.ws.ConnectionStatus[] connectionStatus) {
           this.jobStatus = jobStatus;
           this.connectionStatus = connectionStatus;
    }


    /**
     * Gets the jobStatus value for this Status.
     * 
     * @return jobStatus
     */
    public com.dravera.ie.common.communications.ws.JobStatus getJobStatus() {
        return jobStatus;
    }


    /**
     * Sets the jobStatus value for this Status.
     * 
     * @param jobStatus
     */
    public void setJobStatus(com.dravera.ie.common.communications.ws.JobStatus jobStatus) {
        this.jobStatus = jobStatus;
    }

    /**
     * Gets the connectionStatus value for this Status.
     * 
     * @return connectionStatus
     */
    public com.dravera.ie.common.communications.ws.ConnectionStatus[] getConnectionStatus() {
        return connectionStatus;
    }


    /**
     * Sets the connectionStatus value for this Status.
     * 
     * @param connectionStatus
     */
    public void setConnectionStatus(com.dravera.ie.common.communications.ws.ConnectionStatus[] connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    /**
     * Guard for nested equals calls on this instance: while set, such a call returns true only for
     * the object already being compared. It matters here because comparing jobStatus and the array
     * elements calls further equals methods.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof Status)) return false;
        Status other = (Status) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Fields match when both are null, or this side is non-null and equal. jobStatus uses
        // JobStatus.equals, and the array uses Arrays.equals, which compares length and then each
        // element pair with equals; a non-null array against a null one gives false.
        _equals = true && 
            ((this.jobStatus==null && other.getJobStatus()==null) || 
             (this.jobStatus!=null &&
              this.jobStatus.equals(other.getJobStatus()))) && 
            ((this.connectionStatus==null && other.getConnectionStatus()==null) || 
             (this.connectionStatus!=null &&
              java.util.Arrays.equals(this.connectionStatus, other.getConnectionStatus())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * While set, a nested hashCode call on this instance returns 0 instead of recursing through
     * the job status and connections.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash is 1 plus the job status hash plus the hash of each non-null, non-array
        // element. For example, a job status hashing to 39 and connections hashing to 7, 11 and a
        // null give 1+39+7+11 = 58; a null field adds nothing.
        int _hashCode = 1;
        if (getJobStatus() != null) {
            _hashCode += getJobStatus().hashCode();
        }
        if (getConnectionStatus() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getConnectionStatus());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getConnectionStatus(), i);
                // Null entries and entries that are themselves arrays are skipped, so an array of
                // nulls hashes the same as an empty array.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Status.class, true);

    static {
        // Both elements are nillable because the fields are object references. jobStatus uses the
        // JobStatus XML type, and the array uses the ArrayOfConnectionStatus type.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "Status"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jobStatus");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jobStatus"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:Communications", "JobStatus"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("connectionStatus");
        elemField.setXmlName(new javax.xml.namespace.QName("", "connectionStatus"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:Communications", "ArrayOfConnectionStatus"));
        elemField.setNillable(true);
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
        // mechType is not used; a new BeanSerializer is made per call, and it also writes the
        // nested JobStatus and array through their own registered XML types.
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
        // A new BeanDeserializer per call that creates the Status through the no-arg constructor
        // and sets both fields from the elements described in typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
