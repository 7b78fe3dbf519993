/**
 * FirmwareVersions.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Bean wrapping a string array as the urn:Communications FirmwareVersions type; the array and its
 * entries may each be null.
 */
public class FirmwareVersions  implements java.io.Serializable {
    private java.lang.String[] firmwareVersions;

    public FirmwareVersions() {
    }

    public FirmwareVersions(
           java.lang.String[] firmwareVersions) {
           // The array is kept as passed, without copying, so the caller and this bean share its
           // contents.
           this.firmwareVersions = firmwareVersions;
    }


    /**
     * Gets the firmwareVersions value for this FirmwareVersions.
     * 
     * @return firmwareVersions
     */
    public java.lang.String[] getFirmwareVersions() {
        return firmwareVersions;
    }


    /**
     * Sets the firmwareVersions value for this FirmwareVersions.
     * 
     * @param firmwareVersions
     */
    public void setFirmwareVersions(java.lang.String[] firmwareVersions) {
        this.firmwareVersions = firmwareVersions;
    }

    /**
     * Holds the object under comparison, so a nested equals call on this thread returns an
     * identity check instead of recursing; it is cleared before returning.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof FirmwareVersions)) return false;
        FirmwareVersions other = (FirmwareVersions) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Arrays.equals compares lengths and then each pair of strings in order, with a null entry
        // equal only to a null entry. A null array matches only another null array, never an empty
        // one.
        _equals = true && 
            ((this.firmwareVersions==null && other.getFirmwareVersions()==null) || 
             (this.firmwareVersions!=null &&
              java.util.Arrays.equals(this.firmwareVersions, other.getFirmwareVersions())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * While set, a re-entrant hashCode call returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash is 1 plus the sum of the hashes of the non-null strings, so null entries add
        // nothing and reordering the array leaves the hash unchanged. A null array and an empty
        // array both hash to 1.
        int _hashCode = 1;
        if (getFirmwareVersions() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getFirmwareVersions());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getFirmwareVersions(), i);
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
        new org.apache.axis.description.TypeDesc(FirmwareVersions.class, true);

    static {
        // The field is an unqualified, nillable element whose XML type is ArrayOfstring in
        // urn:Communications, not a plain xsd:string.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "FirmwareVersions"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("firmwareVersions");
        elemField.setXmlName(new javax.xml.namespace.QName("", "firmwareVersions"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:Communications", "ArrayOfstring"));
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
        // deserializer factory below mirrors it.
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
