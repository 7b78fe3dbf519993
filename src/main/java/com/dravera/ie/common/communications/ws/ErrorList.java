/**
 * ErrorList.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Bean carrying three int numbers as one value of the urn:Communications ErrorList XML type; Axis
 * reads and writes it through the no-argument constructor, the getter and setter pairs and the
 * static typeDesc registered below.
 */
public class ErrorList  implements java.io.Serializable {
    private int jobNumber;

    private int connNumber;

    private int errorNumber;

    /**
     * The bean deserializer needs this constructor to create an empty instance before filling each
     * field through its setter; until then every field is 0.
     */
    public ErrorList() {
    }

    public ErrorList(
           int jobNumber,
           int connNumber,
           int errorNumber) {
           this.jobNumber = jobNumber;
           this.connNumber = connNumber;
           this.errorNumber = errorNumber;
    }


    /**
     * Gets the jobNumber value for this ErrorList.
     * 
     * @return jobNumber
     */
    public int getJobNumber() {
        return jobNumber;
    }


    /**
     * Sets the jobNumber value for this ErrorList.
     * 
     * @param jobNumber
     */
    public void setJobNumber(int jobNumber) {
        this.jobNumber = jobNumber;
    }

    /**
     * Gets the connNumber value for this ErrorList.
     * 
     * @return connNumber
     */
    public int getConnNumber() {
        return connNumber;
    }


    /**
     * Sets the connNumber value for this ErrorList.
     * 
     * @param connNumber
     */
    public void setConnNumber(int connNumber) {
        this.connNumber = connNumber;
    }

    /**
     * Gets the errorNumber value for this ErrorList.
     * 
     * @return errorNumber
     */
    public int getErrorNumber() {
        return errorNumber;
    }


    /**
     * Sets the errorNumber value for this ErrorList.
     * 
     * @param errorNumber
     */
    public void setErrorNumber(int errorNumber) {
        this.errorNumber = errorNumber;
    }

    /**
     * Holds the object whose comparison is in progress on this instance, so that a nested equals
     * call reached during that comparison answers by identity instead of recursing; it is reset to
     * null before equals returns.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof ErrorList)) return false;
        ErrorList other = (ErrorList) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Only a re-entrant call on the same thread can get here, because the method is
        // synchronized; it returns true only if the very same object is being compared again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // All three ints must match; the leading true lets every field add one uniform "&& ..."
        // term.
        _equals = true && 
            this.jobNumber == other.getJobNumber() && 
            this.connNumber == other.getConnNumber() && 
            this.errorNumber == other.getErrorNumber();
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set while hashCode runs, so a re-entrant call returns 0 instead of recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash is 1 plus the plain sum of the three fields in int arithmetic, which wraps on
        // overflow; for jobNumber 3, connNumber 1 and errorNumber 7 it is 1+3+1+7 = 12. Instances
        // that are equal have equal fields and therefore equal hashes.
        int _hashCode = 1;
        _hashCode += getJobNumber();
        _hashCode += getConnNumber();
        _hashCode += getErrorNumber();
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ErrorList.class, true);

    static {
        // Maps the class to ErrorList in the urn:Communications namespace; each field is an
        // unqualified xsd:int element marked not nillable, since a primitive int cannot be null.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "ErrorList"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jobNumber");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jobNumber"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("connNumber");
        elemField.setXmlName(new javax.xml.namespace.QName("", "connNumber"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("errorNumber");
        elemField.setXmlName(new javax.xml.namespace.QName("", "errorNumber"));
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
        // Both factories ignore mechType and build a new bean serializer or deserializer from the
        // shared typeDesc, so each registered field name must match a getter and setter pair of
        // this class.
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
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
