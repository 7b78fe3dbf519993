package com.dravera.ie.pssethernet.model.project;

/**
 * Class OptionsInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class OptionsInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _language.
     */
    private java.lang.String _language;

    /**
     * Field _rebroadCast.
     */
    private java.lang.String _rebroadCast;

    /**
     * Cached Class object for OptionsInfo
     */
    public static java.lang.Class class$com$pilz$ie$pssethernet$model$project$OptionsInfo;


      //----------------/
     //- Constructors -/
    //----------------/

    public OptionsInfo() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'language'.
     * 
     * @return the value of field 'Language'.
     */
    public java.lang.String getLanguage() {
        return this._language;
    }

    /**
     * Sets the value of field 'language'.
     * 
     * @param language the value of field 'language'.
     */
    public void setLanguage(final java.lang.String language) {
        this._language = language;
    }

    /**
     * Returns the value of field 'rebroadCast'.
     * 
     * @return the value of field 'RebroadCast'.
     */
    public java.lang.String getRebroadCast() {
        return this._rebroadCast;
    }

    /**
     * Sets the value of field 'rebroadCast'.
     * 
     * @param rebroadCast the value of field 'rebroadCast'.
     */
    public void setRebroadCast(final java.lang.String rebroadCast) {
        this._rebroadCast = rebroadCast;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.dravera.ie.pssethernet.model.project.OptionsInfo
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.dravera.ie.pssethernet.model.project.OptionsInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$OptionsInfo == null ? (class$com$pilz$ie$pssethernet$model$project$OptionsInfo = class$("com.dravera.ie.pssethernet.model.project.OptionsInfo")) : class$com$pilz$ie$pssethernet$model$project$OptionsInfo), reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
