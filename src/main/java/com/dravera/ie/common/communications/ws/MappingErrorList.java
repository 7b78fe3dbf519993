/**
 * MappingErrorList.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Holds a single record of three int values, not a collection, and is mapped by Axis to the
 * urn:Communications MappingErrorList XML type. Equality and hashing use all three fields.
 */
public class MappingErrorList  implements java.io.Serializable {
    /**
     * A primitive int like the other two fields, so it is 0 until set and maps to a non-nillable
     * xsd:int element.
     */
    private int protocollId;

    private int mappingEntryNumber;

    private int errorCode;

    /**
     * Used by the bean deserializer to create the instance before it sets each field; the three
     * values start at 0.
     */
    public MappingErrorList() {
    }

    /**
     * Stores the three values as given; no value is checked against any list of known codes.
     */
    public MappingErrorList(
           int protocollId,
           int mappingEntryNumber,
           int errorCode) {
           this.protocollId = protocollId;
           this.mappingEntryNumber = mappingEntryNumber;
           this.errorCode = errorCode;
    }


    /**
     * Gets the protocollId value for this MappingErrorList.
     * 
     * @return protocollId
     */
    public int getProtocollId() {
        return protocollId;
    }


    /**
     * Sets the protocollId value for this MappingErrorList.
     * 
     * @param protocollId
     */
    public void setProtocollId(int protocollId) {
        this.protocollId = protocollId;
    }

    /**
     * Gets the mappingEntryNumber value for this MappingErrorList.
     * 
     * @return mappingEntryNumber
     */
    public int getMappingEntryNumber() {
        return mappingEntryNumber;
    }


    /**
     * Sets the mappingEntryNumber value for this MappingErrorList.
     * 
     * @param mappingEntryNumber
     */
    public void setMappingEntryNumber(int mappingEntryNumber) {
        this.mappingEntryNumber = mappingEntryNumber;
    }

    /**
     * Gets the errorCode value for this MappingErrorList.
     * 
     * @return errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }


    /**
     * Sets the errorCode value for this MappingErrorList.
     * 
     * @param errorCode
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * While equals runs, holds the object being compared so that a nested equals call on this
     * instance returns true only for that same object; it is null again once equals returns.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * A null argument returns false through the instanceof test, before the cast; the lock on this
     * instance keeps the guard field to one thread at a time.
     */
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof MappingErrorList)) return false;
        MappingErrorList other = (MappingErrorList) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // All three ints must match; the comparison stops at the first one that differs.
        _equals = true && 
            this.protocollId == other.getProtocollId() && 
            this.mappingEntryNumber == other.getMappingEntryNumber() && 
            this.errorCode == other.getErrorCode();
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Marks a hashCode call in progress; a nested call returns 0 in the meantime.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash is 1 plus the three fields, so records that equals accepts hash alike. For
        // example, 4, 12 and 7 give 1+4+12+7 = 24, the same as 4, 7 and 12, since a sum ignores
        // which field holds which value.
        int _hashCode = 1;
        _hashCode += getProtocollId();
        _hashCode += getMappingEntryNumber();
        _hashCode += getErrorCode();
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(MappingErrorList.class, true);

    static {
        // Registers the XML type name and three xsd:int elements with empty namespaces; they are
        // not nillable because the fields are primitives.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:Communications", "MappingErrorList"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("protocollId");
        elemField.setXmlName(new javax.xml.namespace.QName("", "protocollId"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mappingEntryNumber");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mappingEntryNumber"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("errorCode");
        elemField.setXmlName(new javax.xml.namespace.QName("", "errorCode"));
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
        // Ignores mechType and returns a new BeanSerializer built on the shared static typeDesc.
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
        // Returns a new BeanDeserializer on the same static typeDesc; it relies on the no-arg
        // constructor and the setters to rebuild the record.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
