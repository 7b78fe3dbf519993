/**
 * EthHardware.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Bean wrapping one string, which may be null, as the urn:Communications EthHardware type.
 */
public class EthHardware  implements java.io.Serializable {
    private java.lang.String ethHardwareVersion;

    /**
     * The field stays null until a setter or the deserializer assigns it.
     */
    public EthHardware() {
    }

    public EthHardware(
           java.lang.String ethHardwareVersion) {
           this.ethHardwareVersion = ethHardwareVersion;
    }


    /**
     * Gets the ethHardwareVersion value for this EthHardware.
     * 
     * @return ethHardwareVersion
     */
    public java.lang.String getEthHardwareVersion() {
        return ethHardwareVersion;
    }


    /**
     * Sets the ethHardwareVersion value for this EthHardware.
     * 
     * @param ethHardwareVersion
     */
    public void setEthHardwareVersion(java.lang.String ethHardwareVersion) {
        this.ethHardwareVersion = ethHardwareVersion;
    }

    /**
     * Records the object under comparison, so a re-entrant equals on this thread returns an
     * identity check instead of recursing; it is cleared before returning.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof EthHardware)) return false;
        EthHardware other = (EthHardware) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Two instances are equal when both strings are null, or when this string is non-null and
        // String.equals finds the same text; String.equals returns false when the other string is
        // null.
        _equals = true && 
            ((this.ethHardwareVersion==null && other.getEthHardwareVersion()==null) || 
             (this.ethHardwareVersion!=null &&
              this.ethHardwareVersion.equals(other.getEthHardwareVersion())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * While set, a nested hashCode call returns 0 instead of recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash is 1 for a null string, otherwise 1 plus String.hashCode, so instances that are
        // equal always hash the same.
        int _hashCode = 1;
        if (getEthHardwareVersion() != null) {
            _hashCode += getEthHardwareVersion().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(EthHardware.class, true);

    static {
        // Registers the single field as an unqualified, nillable xsd:string element of the
        // EthHardware type.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "EthHardware"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("ethHardwareVersion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "ethHardwareVersion"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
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
        // Ignores mechType and builds a new bean serializer from the shared typeDesc; the
        // deserializer factory below does the same.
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
