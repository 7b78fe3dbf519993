/*
 * Holds two string settings, a language and a rebroadcast value, as a Castor XML bean. Neither
 * field has a presence flag; null stands for not set. marshal and unmarshal pass the object to
 * Castor's static Marshaller and Unmarshaller. validate runs a new Castor Validator, and isValid
 * reports only whether that run threw a ValidationException.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class OptionsInfo.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes", "serial"})
public class OptionsInfo implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _language;

    // Null until setRebroadCast is called; OptionsInfoDescriptor marks it required, so validation
    // fails while it is null.
    private java.lang.String _rebroadCast;

    // Public static Class cache shared by all instances, null until unmarshal first fills it
    // through class$.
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

    public java.lang.String getLanguage() {
        return this._language;
    }

    public void setLanguage(final java.lang.String language) {
        // Passing null returns the language to the not-set state.
        this._language = language;
    }

    public java.lang.String getRebroadCast() {
        return this._rebroadCast;
    }

    public void setRebroadCast(final java.lang.String rebroadCast) {
        this._rebroadCast = rebroadCast;
    }

    public boolean isValid() {
        try {
            // Validation throws when either string is null, since both elements are required with
            // at least one occurrence.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The declared ValidationException lets Castor refuse to write an object whose required
        // strings are unset.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static java.lang.Object unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Loads and caches the Class by name on first use, then builds a new OptionsInfo from the
        // reader; callers must cast the Object result.
        return (com.dravera.ie.pssethernet.model.project.OptionsInfo) org.exolab.castor.xml.Unmarshaller.unmarshal((class$com$pilz$ie$pssethernet$model$project$OptionsInfo == null ? (class$com$pilz$ie$pssethernet$model$project$OptionsInfo = class$("com.dravera.ie.pssethernet.model.project.OptionsInfo")) : class$com$pilz$ie$pssethernet$model$project$OptionsInfo), reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Creates a new Validator per call, so no state is kept between calls.
        validator.validate(this);
    }

    public static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Converts a checked ClassNotFoundException into an unchecked NoClassDefFoundError
            // that keeps the original exception as its cause.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
