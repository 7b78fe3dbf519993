/**
 * JobRtt.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Plain bean of four int values that Axis converts to and from the urn:Communications JobRtt XML
 * type through the static typeDesc below. The accessors, equals and hashCode all work on the same
 * four fields.
 */
public class JobRtt  implements java.io.Serializable {
    /**
     * Like the other three fields, this is a primitive int that stays 0 until it is set, so its
     * element is mapped as a non-nillable xsd:int.
     */
    private int jobNumber;

    private int currentTime;

    private int maxTime;

    private int minTime;

    /**
     * The bean deserializer uses this constructor to create an empty instance, then fills each
     * field through its setter; all four values start at 0.
     */
    public JobRtt() {
    }

    /**
     * Sets all four values in one step; no range or order between minTime, currentTime and maxTime
     * is checked or enforced.
     */
    public JobRtt(
           int jobNumber,
           int currentTime,
           int maxTime,
           int minTime) {
           this.jobNumber = jobNumber;
           this.currentTime = currentTime;
           this.maxTime = maxTime;
           this.minTime = minTime;
    }


    /**
     * Gets the jobNumber value for this JobRtt.
     * 
     * @return jobNumber
     */
    public int getJobNumber() {
        return jobNumber;
    }


    /**
     * Sets the jobNumber value for this JobRtt.
     * 
     * @param jobNumber
     */
    public void setJobNumber(int jobNumber) {
        this.jobNumber = jobNumber;
    }

    /**
     * Gets the currentTime value for this JobRtt.
     * 
     * @return currentTime
     */
    public int getCurrentTime() {
        return currentTime;
    }


    /**
     * Sets the currentTime value for this JobRtt.
     * 
     * @param currentTime
     */
    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Gets the maxTime value for this JobRtt.
     * 
     * @return maxTime
     */
    public int getMaxTime() {
        return maxTime;
    }


    /**
     * Sets the maxTime value for this JobRtt.
     * 
     * @param maxTime
     */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * Gets the minTime value for this JobRtt.
     * 
     * @return minTime
     */
    public int getMinTime() {
        return minTime;
    }


    /**
     * Sets the minTime value for this JobRtt.
     * 
     * @param minTime
     */
    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    /**
     * Holds the object being compared while equals runs, so that a nested equals call on this
     * instance from the same thread answers by identity instead of comparing again; it is set back
     * to null before equals returns.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * Synchronized on this instance so that another thread never sees the guard field half-set; a
     * null argument fails the instanceof test and returns false at once.
     */
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof JobRtt)) return false;
        JobRtt other = (JobRtt) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Only reached from a nested call during a running comparison: it returns true just when
        // obj is the very object already being compared.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Compares the four ints one by one; the leading true only anchors the chain, and the &&
        // chain stops at the first field that differs.
        _equals = true && 
            this.jobNumber == other.getJobNumber() && 
            this.currentTime == other.getCurrentTime() && 
            this.maxTime == other.getMaxTime() && 
            this.minTime == other.getMinTime();
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set while hashCode runs, so that a nested call on this instance returns 0 instead of
     * computing again.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash is 1 plus the sum of the four fields, so two objects that equals accepts get
        // the same hash. For example, job 3 with times 10, 20 and 5 gives 1+3+10+20+5 = 39; the
        // sum wraps on int overflow, and different values with the same sum get the same hash.
        int _hashCode = 1;
        _hashCode += getJobNumber();
        _hashCode += getCurrentTime();
        _hashCode += getMaxTime();
        _hashCode += getMinTime();
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(JobRtt.class, true);

    static {
        // Registers the XML type name and one element per field; each element has an empty
        // namespace and the xsd:int type, and is not nillable because an int cannot be null.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "JobRtt"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jobNumber");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jobNumber"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("currentTime");
        elemField.setXmlName(new javax.xml.namespace.QName("", "currentTime"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("maxTime");
        elemField.setXmlName(new javax.xml.namespace.QName("", "maxTime"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("minTime");
        elemField.setXmlName(new javax.xml.namespace.QName("", "minTime"));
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
        // mechType is not used; each call builds a new BeanSerializer that reads the static
        // typeDesc shared by all instances.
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
        // Same pattern as getSerializer: a fresh BeanDeserializer per call, driven by the one
        // static typeDesc, which creates the bean and fills it through its setters.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
