/*
 * Describes to the Castor XML framework how an EthernetIPInfoType object maps to its
 * "EthernetIPInfoType" element. The constructor registers four child-element field descriptors in
 * a fixed sequence: two repeating mapping lists, then two single data-block elements. Each
 * descriptor gets an anonymous handler that casts the parent to EthernetIPInfoType and moves
 * values through its getters, adders or setters, plus a validator. Class references for the child
 * types are resolved once by name through loadClass and cached in static fields that every later
 * instance reuses.
 */
package com.dravera.ie.pssethernet.model.project;

/**
 * Class EthernetIPInfoTypeDescriptor.
 */
@SuppressWarnings (
   {
      "unused",
      "rawtypes"
   })
public class EthernetIPInfoTypeDescriptor
   extends
   org.exolab.castor.xml.util.XMLClassDescriptorImpl
{

   /** Field containing the namespace prefix of this element. */
   private java.lang.String nsPrefix;

   /** Field containing the namespace of this element. */
   private java.lang.String nsURI;

   /** Field containing the XML name of this element. */
   private java.lang.String xmlName;

   /** Field containing the identity field. */
   private org.exolab.castor.xml.XMLFieldDescriptor identity;

   /** Cached class reference for NetworkToPSSMapping. */
   private static java.lang.Class _networkToPSSMappingClass;

   // ------------------/
   // - Constructors -/
   // ------------------/

   /**
    * Class constructor for the class EthernetIPInfoTypeDescriptor.
    */
   public EthernetIPInfoTypeDescriptor() {
      // The superclass constructor must run before any field descriptor is added, since
      // addFieldDescriptor stores into state it sets up.
      super();
      xmlName = "EthernetIPInfoType";
      // Declaring a sequence compositor makes the order of the addFieldDescriptor calls below the
      // expected element order: NetworkToPSSMapping, PSSToNetworkMapping, OriginatorDataBlocks,
      // TargetDataBlocks. Reordering those blocks changes that order.
      this.setCompositorAsSequence();
      // These three locals are reused for each of the four fields, so each block must assign all
      // of them before use.
      org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
      org.exolab.castor.xml.XMLFieldHandler handler = null;
      org.exolab.castor.xml.FieldValidator fieldValidator = null;
      // -- initialize element descriptors

      // -- _networkToPSSMapping
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(_networkToPSSMappingClass ==
                                                                 null ? (_networkToPSSMappingClass = loadClass("com.dravera.ie.pssethernet.model.project.NetworkToPSSMapping"))
                                                                      : _networkToPSSMappingClass,
                                                              "_networkToPSSMappingList",
                                                              "NetworkToPSSMapping",
                                                              org.exolab.castor.xml.NodeType.Element);
      // During unmarshalling the framework calls newInstance to build each child, then setValue to
      // attach it; during marshalling it calls getValue.
      handler = new org.exolab.castor.xml.XMLFieldHandler() {

         @Override
         public java.lang.Object getValue(java.lang.Object object)
            throws java.lang.IllegalStateException {
            EthernetIPInfoType target = (EthernetIPInfoType) object;
            return target.getNetworkToPSSMapping();
         }

         @Override
         public void setValue(java.lang.Object object, java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               EthernetIPInfoType target = (EthernetIPInfoType) object;
               // Because the field is multivalued, setValue is called once per element read and
               // appends to the list rather than replacing it.
               target.addNetworkToPSSMapping((NetworkToPSSMapping) value);
            } catch (java.lang.Exception ex) {
               // Any failure, including a ClassCastException from a wrong parent or value type, is
               // rethrown as IllegalStateException carrying only the original exception's toString
               // text, not the exception itself.
               throw new java.lang.IllegalStateException(ex.toString());
            }
         }

         @Override
         public java.lang.Object newInstance(java.lang.Object parent) {
            return new NetworkToPSSMapping();
         }
      };
      desc.setHandler(handler);
      // Multivalued tells the framework to expect zero or more repeated NetworkToPSSMapping
      // elements and to use the adder for each.
      desc.setMultivalued(true);
      addFieldDescriptor(desc);

      // -- validation code for: _networkToPSSMapping
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      // A minimum of zero lets the list be absent or empty and still pass validation; no maximum
      // is set here.
      fieldValidator.setMinOccurs(0);
      // The validator is attached after addFieldDescriptor; this still takes effect because desc
      // refers to the same descriptor object that was registered.
      desc.setValidator(fieldValidator);
      // -- _PSSToNetworkMapping
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(_PSSToNetworkMappingClass ==
                                                                 null ? (_PSSToNetworkMappingClass = loadClass("com.dravera.ie.pssethernet.model.project.PSSToNetworkMapping"))
                                                                      : _PSSToNetworkMappingClass,
                                                              "_PSSToNetworkMappingList",
                                                              "PSSToNetworkMapping",
                                                              org.exolab.castor.xml.NodeType.Element);
      handler = new org.exolab.castor.xml.XMLFieldHandler() {

         @Override
         public java.lang.Object getValue(java.lang.Object object)
            throws java.lang.IllegalStateException {
            EthernetIPInfoType target = (EthernetIPInfoType) object;
            return target.getPSSToNetworkMapping();
         }

         @Override
         public void setValue(java.lang.Object object, java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               EthernetIPInfoType target = (EthernetIPInfoType) object;
               // Appends one PSSToNetworkMapping per element read, mirroring the
               // NetworkToPSSMapping handler above.
               target.addPSSToNetworkMapping((PSSToNetworkMapping) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         }

         @Override
         public java.lang.Object newInstance(java.lang.Object parent) {
            return new PSSToNetworkMapping();
         }
      };
      desc.setHandler(handler);
      // Also repeating, so this second list is handled exactly like the first; the two lists are
      // kept apart only by their XML names.
      desc.setMultivalued(true);
      addFieldDescriptor(desc);

      // -- validation code for: _PSSToNetworkMapping
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      fieldValidator.setMinOccurs(0);
      desc.setValidator(fieldValidator);
      // -- _originatorDataBlocks
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(_originatorDataBlocksClass ==
                                                                 null ? (_originatorDataBlocksClass = loadClass("com.dravera.ie.pssethernet.model.project.OriginatorDataBlocks"))
                                                                      : _originatorDataBlocksClass,
                                                              "_originatorDataBlocks",
                                                              "OriginatorDataBlocks",
                                                              org.exolab.castor.xml.NodeType.Element);
      handler = new org.exolab.castor.xml.XMLFieldHandler() {

         @Override
         public java.lang.Object getValue(java.lang.Object object)
            throws java.lang.IllegalStateException {
            EthernetIPInfoType target = (EthernetIPInfoType) object;
            return target.getOriginatorDataBlocks();
         }

         @Override
         public void setValue(java.lang.Object object, java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               EthernetIPInfoType target = (EthernetIPInfoType) object;
               // A single-valued field, so a second OriginatorDataBlocks element would overwrite
               // the value set from the first.
               target.setOriginatorDataBlocks((OriginatorDataBlocks) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         }

         @Override
         public java.lang.Object newInstance(java.lang.Object parent) {
            return new OriginatorDataBlocks();
         }
      };
      desc.setHandler(handler);
      // Single-valued means the setter, not an adder, receives the one child object.
      desc.setMultivalued(false);
      addFieldDescriptor(desc);

      // -- validation code for: _originatorDataBlocks
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      // No occurrence bounds are set on this validator, unlike the two list fields.
      desc.setValidator(fieldValidator);
      // -- _targetDataBlocks
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(_targetDataBlocksClass ==
                                                                 null ? (_targetDataBlocksClass = loadClass("com.dravera.ie.pssethernet.model.project.TargetDataBlocks"))
                                                                      : _targetDataBlocksClass,
                                                              "_targetDataBlocks",
                                                              "TargetDataBlocks",
                                                              org.exolab.castor.xml.NodeType.Element);
      handler = new org.exolab.castor.xml.XMLFieldHandler() {

         @Override
         public java.lang.Object getValue(java.lang.Object object)
            throws java.lang.IllegalStateException {
            EthernetIPInfoType target = (EthernetIPInfoType) object;
            return target.getTargetDataBlocks();
         }

         @Override
         public void setValue(java.lang.Object object, java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               EthernetIPInfoType target = (EthernetIPInfoType) object;
               // Replaces any earlier TargetDataBlocks value on the target object.
               target.setTargetDataBlocks((TargetDataBlocks) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         }

         @Override
         public java.lang.Object newInstance(java.lang.Object parent) {
            return new TargetDataBlocks();
         }
      };
      desc.setHandler(handler);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);

      // -- validation code for: _targetDataBlocks
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      // As with OriginatorDataBlocks, the validator is attached without explicit occurrence
      // bounds.
      desc.setValidator(fieldValidator);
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
      // Returns null, so no access mode is declared for this class.
      return null;
   }

   /**
    * Method getExtends.
    * 
    * @return the extends specified for this class.
    */
   @Override()
   public org.exolab.castor.mapping.ClassDescriptor getExtends() {
      // Null means this descriptor inherits field descriptors from no other class descriptor.
      return null;
   }

   /**
    * Method getIdentity.
    * 
    * @return the identity field, null if this class has no
    *         identity.
    */
   @Override()
   public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
      // identity is never assigned in this class, so this returns null and EthernetIPInfoType has
      // no identity field.
      return identity;
   }

   /**
    * Method getJavaClass.
    * 
    * @return the Java class represented by this descriptor.
    */
   @Override()
   public java.lang.Class getJavaClass() {
      // Ties this descriptor to EthernetIPInfoType; the handlers above cast to that same class.
      return com.dravera.ie.pssethernet.model.project.EthernetIPInfoType.class;
   }

   /**
    * Method getNameSpacePrefix.
    * 
    * @return the namespace prefix to use when marshaling as XML.
    */
   @Override()
   public java.lang.String getNameSpacePrefix() {
      // nsPrefix is never assigned in this class, so this returns null.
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
      // nsURI is likewise never assigned here, so this returns null.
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
      // The descriptor serves as its own type validator, so validation works through the field
      // validators registered in the constructor.
      return this;
   }

   /**
    * Method getXMLName.
    * 
    * @return the XML Name for the Class being described.
    */
   @Override()
   public java.lang.String getXMLName() {
      // Returns "EthernetIPInfoType", the name set in the constructor.
      return xmlName;
   }

   /**
    * Loads the named class, failing with a NoClassDefFoundError if
    * it cannot be found.
    */
   @SuppressWarnings ("unchecked")
   private static java.lang.Class loadClass(final java.lang.String className) {
      try {
         // Resolves the class by fully qualified name, using Class.forName with this class's
         // loader.
         return ((java.lang.Class<java.lang.Object>) java.lang.Class.forName(className));
      } catch (java.lang.ClassNotFoundException e) {
         // The checked ClassNotFoundException is turned into an unchecked NoClassDefFoundError
         // with the original as its cause, so the constructor can call this without declaring any
         // exception.
         throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
      }
   }

   // Like the other cached class fields, this starts null and is filled the first time any
   // instance is constructed; later constructions skip the lookup.
   private static java.lang.Class _originatorDataBlocksClass;

   private static java.lang.Class _PSSToNetworkMappingClass;

   private static java.lang.Class _targetDataBlocksClass;
}
