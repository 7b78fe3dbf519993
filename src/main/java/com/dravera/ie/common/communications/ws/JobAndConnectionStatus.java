/**
 * JobAndConnectionStatus.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Bean wrapping an array of Status entries as the urn:Communications JobAndConnectionStatus type;
 * the array may be null.
 */
public class JobAndConnectionStatus  implements java.io.Serializable {
    private com.dravera.ie.common.communications.ws.Status[] statusList;

    public JobAndConnectionStatus() {
    }

    public JobAndConnectionStatus(
           com.dravera.ie.common.communications.ws.Status[] statusList) {
           // The array is stored as passed, without copying, so the caller and this bean share its
           // elements.
           this.statusList = statusList;
    }


    /**
     * Gets the statusList value for this JobAndConnectionStatus.
     * 
     * @return statusList
     */
    public com.dravera.ie.common.communications.ws.Status[] getStatusList() {
        return statusList;
    }


    /**
     * Sets the statusList value for this JobAndConnectionStatus.
     * 
     * @param statusList
     */
    public void setStatusList(com.dravera.ie.common.communications.ws.Status[] statusList) {
        this.statusList = statusList;
    }

    /**
     * Records the object under comparison, so a re-entrant equals on this thread returns an
     * identity check instead of recursing; it is reset before returning.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof JobAndConnectionStatus)) return false;
        JobAndConnectionStatus other = (JobAndConnectionStatus) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // The lists match when both are null, or when Arrays.equals finds equal lengths and calls
        // each element's equals pairwise in order. A null list never equals an empty one.
        _equals = true && 
            ((this.statusList==null && other.getStatusList()==null) || 
             (this.statusList!=null &&
              java.util.Arrays.equals(this.statusList, other.getStatusList())));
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
        // The hash is 1 plus the sum of each non-null element's hashCode, so null entries are
        // skipped and element order does not change it. A null or empty list hashes to 1.
        int _hashCode = 1;
        if (getStatusList() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getStatusList());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getStatusList(), i);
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
        new org.apache.axis.description.TypeDesc(JobAndConnectionStatus.class, true);

    static {
        // Registers statusList as an unqualified, nillable element whose XML type is ArrayOfStatus
        // in urn:Communications.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "JobAndConnectionStatus"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("statusList");
        elemField.setXmlName(new javax.xml.namespace.QName("", "statusList"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:Communications", "ArrayOfStatus"));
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
