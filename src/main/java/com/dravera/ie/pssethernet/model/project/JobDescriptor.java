package com.dravera.ie.pssethernet.model.project;

/**
 * Class JobDescriptor.
 */
@SuppressWarnings (
   {
      "unused",
      "rawtypes"
   })
public class JobDescriptor
   extends
   com.dravera.ie.pssethernet.model.project.JobTypeDescriptor
{

   /** Field containing the namespace prefix of this element. */
   private java.lang.String nsPrefix;

   /** Field containing the namespace of this element. */
   private java.lang.String nsURI;

   /** Field containing the XML name of this element. */
   private java.lang.String xmlName;

   /** Field containing the identity field. */
   private org.exolab.castor.xml.XMLFieldDescriptor identity;

   // ----------------/
   // - Constructors -/
   // ----------------/

   public JobDescriptor() {
      // super() runs the JobTypeDescriptor setup for this instance. setExtendsWithoutFlatten then
      // records a separate JobTypeDescriptor as the base type without merging its fields in, and
      // getExtends reports that base.
      super();
      setExtendsWithoutFlatten(new com.dravera.ie.pssethernet.model.project.JobTypeDescriptor());
      // This class's own xmlName field, which getXMLName returns.
      xmlName = "Job";
   }

   // -----------/
   // - Methods -/
   // -----------/

   /**
    * Method getAccessMode.
    * 
    * @return the access mode specified for this class.
    */
   @Override()
   public org.exolab.castor.mapping.AccessMode getAccessMode() {
      return null;
   }

   /**
    * Method getExtends.
    * 
    * @return the extends specified for this class.
    */
   @Override()
   public org.exolab.castor.mapping.ClassDescriptor getExtends() {
      return super.getExtends();
   }

   /**
    * Method getIdentity.
    * 
    * @return the identity field, null if this class has no
    *         identity.
    */
   @Override()
   public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
      // This class never assigns identity, so the inherited identity is always the one returned.
      return identity == null ? super.getIdentity() : identity;
   }

   /**
    * Method getJavaClass.
    * 
    * @return the Java class represented by this descriptor.
    */
   @Override()
   public java.lang.Class getJavaClass() {
      return com.dravera.ie.pssethernet.model.project.Job.class;
   }

   /**
    * Method getNameSpacePrefix.
    * 
    * @return the namespace prefix to use when marshaling as XML.
    */
   @Override()
   public java.lang.String getNameSpacePrefix() {
      // Returns this class's own nsPrefix, which is never assigned, so the result is null whatever
      // JobTypeDescriptor holds.
      return nsPrefix;
   }

   /**
    * Method getNameSpaceURI.
    * 
    * @return the namespace URI used when marshaling and
    *         unmarshaling as XML.
    */
   @Override()
   public java.lang.String getNameSpaceURI() {
      return nsURI;
   }

   /**
    * Method getValidator.
    * 
    * @return a specific validator for the class described by this
    *         ClassDescriptor.
    */
   @Override()
   public org.exolab.castor.xml.TypeValidator getValidator() {
      return this;
   }

   /**
    * Method getXMLName.
    * 
    * @return the XML Name for the Class being described.
    */
   @Override()
   public java.lang.String getXMLName() {
      return xmlName;
   }
}
