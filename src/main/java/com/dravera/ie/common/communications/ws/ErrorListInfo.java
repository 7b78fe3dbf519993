/**
 * ErrorListInfo.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Bean holding two arrays, ErrorList entries and MappingErrorList entries, which together form the
 * urn:Communications ErrorListInfo type; either array may be null.
 */
public class ErrorListInfo  implements java.io.Serializable {
    private com.dravera.ie.common.communications.ws.ErrorList[] errorList;

    private com.dravera.ie.common.communications.ws.MappingErrorList[] mappingErrorList;

    /**
     * Both arrays start as null, and Axis fills them through the setters while deserializing.
     */
    public ErrorListInfo() {
    }

    public ErrorListInfo(
           com.dravera.ie.common.communications.ws.ErrorList[] errorList,
           com.dravera.ie.common.communications.ws.MappingErrorList[] mappingErrorList) {
           // The arrays are stored as passed, without copying, so later changes the caller makes
           // to their elements show through the getters.
           this.errorList = errorList;
           this.mappingErrorList = mappingErrorList;
    }


    /**
     * Gets the errorList value for this ErrorListInfo.
     * 
     * @return errorList
     */
    public com.dravera.ie.common.communications.ws.ErrorList[] getErrorList() {
        return errorList;
    }


    /**
     * Sets the errorList value for this ErrorListInfo.
     * 
     * @param errorList
     */
    public void setErrorList(com.dravera.ie.common.communications.ws.ErrorList[] errorList) {
        this.errorList = errorList;
    }

    /**
     * Gets the mappingErrorList value for this ErrorListInfo.
     * 
     * @return mappingErrorList
     */
    public com.dravera.ie.common.communications.ws.MappingErrorList[] getMappingErrorList() {
        return mappingErrorList;
    }


    /**
     * Sets the mappingErrorList value for this ErrorListInfo.
     * 
     * @param mappingErrorList
     */
    public void setMappingErrorList(com.dravera.ie.common.communications.ws.MappingErrorList[] mappingErrorList) {
        this.mappingErrorList = mappingErrorList;
    }

    /**
     * Records the object being compared, so a nested equals call during the same comparison on
     * this thread returns an identity check instead of recursing; it is cleared before returning.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof ErrorListInfo)) return false;
        ErrorListInfo other = (ErrorListInfo) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each array matches when both are null, or when Arrays.equals finds the same length and
        // pairwise equal elements, calling each element's equals. A null array never equals an
        // empty one, and a non-null array against a null one gives false.
        _equals = true && 
            ((this.errorList==null && other.getErrorList()==null) || 
             (this.errorList!=null &&
              java.util.Arrays.equals(this.errorList, other.getErrorList()))) && 
            ((this.mappingErrorList==null && other.getMappingErrorList()==null) || 
             (this.mappingErrorList!=null &&
              java.util.Arrays.equals(this.mappingErrorList, other.getMappingErrorList())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Guards against re-entrant hashing by returning 0 while a hash of this instance is already
     * being computed.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash starts at 1 and adds the hash of every non-null element of both arrays, so
        // order inside each array does not change it. Null and empty arrays both add nothing; a
        // single ErrorList(3,1,7) entry gives 1+12 = 13.
        int _hashCode = 1;
        if (getErrorList() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getErrorList());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getErrorList(), i);
                // Null entries are skipped; the array test never matches here, because these
                // element types are not arrays.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getMappingErrorList() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getMappingErrorList());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getMappingErrorList(), i);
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
        new org.apache.axis.description.TypeDesc(ErrorListInfo.class, true);

    static {
        // Both fields are unqualified elements whose XML types are the ArrayOfErrorList and
        // ArrayOfMappingErrorList array types in urn:Communications; they are nillable, matching
        // fields that may be null.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "ErrorListInfo"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("errorList");
        elemField.setXmlName(new javax.xml.namespace.QName("", "errorList"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:Communications", "ArrayOfErrorList"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mappingErrorList");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mappingErrorList"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:Communications", "ArrayOfMappingErrorList"));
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
        // Ignores mechType and returns a new bean serializer driven by the shared typeDesc; the
        // deserializer below works the same way.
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
