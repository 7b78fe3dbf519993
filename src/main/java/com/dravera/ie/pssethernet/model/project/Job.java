package com.dravera.ie.pssethernet.model.project;

/**
 * 
 * Class Job.
 */
@SuppressWarnings (
   {
      "unused",
      "unchecked",
      "rawtypes",
      "serial"
   })
public class Job
   extends
   com.dravera.ie.pssethernet.model.project.JobType
   implements
   java.io.Serializable
{

   // ----------------/
   // - Constructors -/
   // ----------------/

   public Job() {
      // Adds no state to JobType. JobDescriptor maps this class to the element name "Job".
      super();
   }

   // -----------/
   // - Methods -/
   // -----------/

   /**
    * Method isValid.
    * 
    * @return true if this object is valid according to the schema
    */
   public boolean isValid() {
      // Any ValidationException is swallowed and its detail is lost. Call validate() directly to
      // learn why an object fails.
      try {
         validate();
      } catch (org.exolab.castor.xml.ValidationException vex) {
         return false;
      }
      return true;
   }

   /**
    * Method marshal.
    * 
    * @param out
    * @throws org.exolab.castor.xml.MarshalException if object is
    *            null or if any SAXException is thrown during
    *            marshaling
    * @throws org.exolab.castor.xml.ValidationException if this
    *            object is an invalid instance according to the
    *            schema
    */
   public void marshal(final java.io.Writer out)
      throws org.exolab.castor.xml.MarshalException,
      org.exolab.castor.xml.ValidationException {
      org.exolab.castor.xml.Marshaller.marshal(this, out);
   }

   /**
    * Method marshal.
    * 
    * @param handler
    * @throws java.io.IOException if an IOException occurs during
    *            marshaling
    * @throws org.exolab.castor.xml.ValidationException if this
    *            object is an invalid instance according to the
    *            schema
    * @throws org.exolab.castor.xml.MarshalException if object is
    *            null or if any SAXException is thrown during
    *            marshaling
    */
   public void marshal(final org.xml.sax.ContentHandler handler)
      throws java.io.IOException, org.exolab.castor.xml.MarshalException,
      org.exolab.castor.xml.ValidationException {
      org.exolab.castor.xml.Marshaller.marshal(this, handler);
   }

   /**
    * Method unmarshal.
    * 
    * @param reader
    * @throws org.exolab.castor.xml.MarshalException if object is
    *            null or if any SAXException is thrown during
    *            marshaling
    * @throws org.exolab.castor.xml.ValidationException if this
    *            object is an invalid instance according to the
    *            schema
    * @return the unmarshaled
    *         com.dravera.ie.pssethernet.model.project.Job
    */
   @SuppressWarnings ("deprecation")
   public static java.lang.Object unmarshal(final java.io.Reader reader)
      throws org.exolab.castor.xml.MarshalException,
      org.exolab.castor.xml.ValidationException {
      // The Class is cached in _jobClass on first call, and Castor builds a Job from the reader.
      // The declared return type stays Object, so callers still cast.
      return (com.dravera.ie.pssethernet.model.project.Job) org.exolab.castor.xml.Unmarshaller.unmarshal(_jobClass == null
                                                                                                                     ? (_jobClass = loadClass("com.dravera.ie.pssethernet.model.project.Job"))
                                                                                                                     : _jobClass,
                                                                                                                  reader);
   }

   /**
    * 
    * 
    * @throws org.exolab.castor.xml.ValidationException if this
    *            object is an invalid instance according to the
    *            schema
    */
   public void validate()
      throws org.exolab.castor.xml.ValidationException {
      org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
      // A new Validator is created on every call and checks this object against its registered
      // descriptors.
      validator.validate(this);
   }

   /**
    * Loads the named class, failing with a NoClassDefFoundError if
    * it cannot be found.
    */
   @SuppressWarnings ("rawtypes")
   public static java.lang.Class loadClass(final java.lang.String className) {
      try {
         return ((java.lang.Class) java.lang.Class.forName(className));
      } catch (java.lang.ClassNotFoundException e) {
         // Wraps ClassNotFoundException in an Error with the cause kept, so unmarshal needs no
         // extra throws clause.
         throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
      }
   }

   private static java.lang.Class _jobClass;
}
