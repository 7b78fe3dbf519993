package com.dravera.ie.pssethernet.model.project;

/**
 * 
 * Class JobType.
 */
@SuppressWarnings (
   {
      "unused",
      "unchecked",
      "rawtypes",
      "serial"
   })
public class JobType
   implements
   java.io.Serializable
{

   // ----------/
   // - Fields -/
   // ----------/

   private int _jobNumber;

   /**
    * keeps track of state for field: _jobNumber
    */
   private boolean _has_jobNumber;

   // The two string fields have no presence flag; null means unset.
   private java.lang.String _jobName;

   private java.lang.String _jobComment;

   // Each primitive field has a _has_ flag because its default (false or 0) can't be told apart
   // from an explicitly set value. The setter raises the flag, and nothing in this class lowers
   // it.
   private boolean _intiationType;

   /**
    * keeps track of state for field: _intiationType
    */
   private boolean _has_intiationType;

   private boolean _parameterLinkage;

   /**
    * keeps track of state for field: _parameterLinkage
    */
   private boolean _has_parameterLinkage;

   private boolean _activateScan;

   /**
    * keeps track of state for field: _activateScan
    */
   private boolean _has_activateScan;

   // Any int is stored; no range is checked in this class.
   private int _priority;

   /**
    * keeps track of state for field: _priority
    */
   private boolean _has_priority;

   private float _updateTime;

   /**
    * keeps track of state for field: _updateTime
    */
   private boolean _has_updateTime;

   private boolean _fieldBusMaster;

   /**
    * keeps track of state for field: _fieldBusMaster
    */
   private boolean _has_fieldBusMaster;



      //----------------/
     //- Constructors -/
    //----------------/


   public JobType() {
      super();
      // Created here and never reassigned, so the connection methods never see a null list.
      _connectionList = new java.util.Vector<Connection>();
   }

      //-----------/
     //- Methods -/
    //-----------/

   /**
    * 
    * 
    * @param vConnection
    * @throws java.lang.IndexOutOfBoundsException if the collection
    *            already holds 255 elements
    */
   public void addConnection(final Connection vConnection)
      throws java.lang.IndexOutOfBoundsException {
      // check maximum size
      if (_connectionList.size() >= 255) {
         // The add methods allow at most 255 entries. A list of 254 accepts one more and reaches
         // 255; at 255 this throws and the list is unchanged.
         throw new IndexOutOfBoundsException();
      }

      _connectionList.addElement(vConnection);
   }

   /**
    * 
    * 
    * @param index
    * @param vConnection
    * @throws java.lang.IndexOutOfBoundsException if the collection
    *            already holds 255 elements or the index is out of range
    */
   public void addConnection(final int index, final Connection vConnection)
      throws java.lang.IndexOutOfBoundsException {
      // check maximum size
      if (_connectionList.size() >= 255) {
         throw new IndexOutOfBoundsException();
      }

      // Vector itself rejects an index below 0 or above the size with
      // ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException. An index equal to
      // the size appends.
      _connectionList.insertElementAt(vConnection, index);
   }

   /**
    * Method enumerateConnection.
    * 
    * @return an Enumeration over all possible elements of this
    *         collection
    */
   public java.util.Enumeration enumerateConnection() {
      // The Enumeration reads the live list rather than a copy.
      return _connectionList.elements();
   }

   /**
    * Returns the value of field 'activateScan'.
    * 
    * @return the value of field 'ActivateScan'.
    */
   public boolean getActivateScan() {
      return _activateScan;
   }

   /**
    * Method getConnection.
    * 
    * @param index
    * @throws java.lang.IndexOutOfBoundsException if the index
    *            given is outside the bounds of the collection
    * @return the value of the Connection at the given index
    */
   public Connection getConnection(final int index)
      throws java.lang.IndexOutOfBoundsException {
      // check bounds for index
      if ((index < 0) || (index > _connectionList.size())) {
         throw new IndexOutOfBoundsException();
      }
      return (Connection) _connectionList.elementAt(index);
   }

   /**
    * Method getConnection. Returns the contents of the collection
    * in an Array.
    * 
    * @return this collection as an Array
    */
   public Connection[] getConnection() {
      // Returns a new array on every call. Changing the array leaves the list as is, but the
      // Connection objects themselves are shared.
      int size = _connectionList.size();
      Connection[] array = new Connection[size];
      for (int i = 0; i < size; i++) {
         array[i] = (Connection) _connectionList.elementAt(i);
      }
      return array;
   }

   /**
    * Method getConnectionCount.
    * 
    * @return the size of this collection
    */
   public int getConnectionCount() {
      return _connectionList.size();
   }

   /**
    * Returns the value of field 'fieldBusMaster'.
    * 
    * @return the value of field 'FieldBusMaster'.
    */
   public boolean getFieldBusMaster() {
      return _fieldBusMaster;
   }

   /**
    * Returns the value of field 'intiationType'.
    * 
    * @return the value of field 'IntiationType'.
    */
   public boolean getIntiationType() {
      return _intiationType;
   }

   /**
    * Returns the value of field 'jobComment'.
    * 
    * @return the value of field 'JobComment'.
    */
   public java.lang.String getJobComment() {
      return _jobComment;
   }

   /**
    * Returns the value of field 'jobName'.
    * 
    * @return the value of field 'JobName'.
    */
   public java.lang.String getJobName() {
      return _jobName;
   }

   /**
    * Returns the value of field 'jobNumber'.
    * 
    * @return the value of field 'JobNumber'.
    */
   public int getJobNumber() {
      return _jobNumber;
   }

   /**
    * Returns the value of field 'parameterLinkage'.
    * 
    * @return the value of field 'ParameterLinkage'.
    */
   public boolean getParameterLinkage() {
      return _parameterLinkage;
   }

   /**
    * Returns the value of field 'priority'.
    * 
    * @return the value of field 'Priority'.
    */
   public int getPriority() {
      return _priority;
   }

   /**
    * Returns the value of field 'updateTime'.
    * 
    * @return the value of field 'UpdateTime'.
    */
   public float getUpdateTime() {
      return _updateTime;
   }

   /**
    * Method hasActivateScan.
    * 
    * @return true if ActivateScan has been set
    */
   public boolean hasActivateScan() {
      return this._has_activateScan;
   }

   /**
    * Method hasFieldBusMaster.
    * 
    * @return true if FieldBusMaster has been set
    */
   public boolean hasFieldBusMaster() {
      return this._has_fieldBusMaster;
   }

   /**
    * Method hasIntiationType.
    * 
    * @return true if IntiationType has been set
    */
   public boolean hasIntiationType() {
      return this._has_intiationType;
   }

   /**
    * Method hasJobNumber.
    * 
    * @return true if JobNumber has been set
    */
   public boolean hasJobNumber() {
      return this._has_jobNumber;
   }

   /**
    * Method hasParameterLinkage.
    * 
    * @return true if ParameterLinkage has been set
    */
   public boolean hasParameterLinkage() {
      return this._has_parameterLinkage;
   }

   /**
    * Method hasPriority.
    * 
    * @return true if Priority has been set
    */
   public boolean hasPriority() {
      return this._has_priority;
   }

   /**
    * Method hasUpdateTime.
    * 
    * @return true if UpdateTime has been set
    */
   public boolean hasUpdateTime() {
      return this._has_updateTime;
   }

   /**
    * Method isValid.
    * 
    * @return true if this object is valid according to the schema
    */
   public boolean isValid() {
      // Any ValidationException is swallowed and its detail is lost. Call validate() directly to
      // see the reason.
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

   // Only empties the list; none of the _has_ flags change.
   public void removeAllConnection() {
      _connectionList.clear();
   }

   /**
    * Method removeConnection.
    * 
    * @param index
    * @return the element removed from the collection
    */
   public Connection removeConnection(final int index) {
      // Read before removal so the removed element can be returned. An index out of range throws
      // ArrayIndexOutOfBoundsException from Vector, and nothing is removed.
      java.lang.Object obj = _connectionList.elementAt(index);
      _connectionList.removeElementAt(index);
      return (Connection) obj;
   }

   /**
    * Sets the value of field 'activateScan'.
    * 
    * @param activateScan the value of field 'ActivateScan'.
    */
   public void setActivateScan(final boolean activateScan) {
      _activateScan = activateScan;
      // From here on, hasActivateScan returns true, even if false was passed.
      _has_activateScan = true;
   }

   /**
    * 
    * 
    * @param index
    * @param vConnection
    * @throws java.lang.IndexOutOfBoundsException if the index
    *            given is outside the bounds of the collection
    */
   public void setConnection(final int index, final Connection vConnection)
      throws java.lang.IndexOutOfBoundsException {
      // check bounds for index
      if ((index < 0) || (index > _connectionList.size())) {
         throw new IndexOutOfBoundsException();
      }
      // Indices from 255 up are rejected, in line with the 255-entry limit of the add methods.
      if (index >= 255) {
         throw new IndexOutOfBoundsException();
      }

      // Replaces an existing entry; the list does not grow.
      _connectionList.setElementAt(vConnection, index);
   }

   /**
    * 
    * 
    * @param vConnectionArray
    */
   public void setConnection(final Connection[] vConnectionArray) {
      // -- copy array
      _connectionList.clear();

      // The list is cleared before this loop, so a null array leaves it empty and then throws
      // NullPointerException.
      for (int i = 0; i < vConnectionArray.length; i++) {
         _connectionList.add(vConnectionArray[i]);
      }
   }

   /**
    * Sets the value of field 'fieldBusMaster'.
    * 
    * @param fieldBusMaster the value of field 'FieldBusMaster'.
    */
   public void setFieldBusMaster(final boolean fieldBusMaster) {
      _fieldBusMaster = fieldBusMaster;
      _has_fieldBusMaster = true;
   }

   /**
    * Sets the value of field 'intiationType'.
    * 
    * @param intiationType the value of field 'IntiationType'.
    */
   public void setIntiationType(final boolean intiationType) {
      _intiationType = intiationType;
      _has_intiationType = true;
   }

   /**
    * Sets the value of field 'jobComment'.
    * 
    * @param jobComment the value of field 'JobComment'.
    */
   public void setJobComment(final java.lang.String jobComment) {
      _jobComment = jobComment;
   }

   /**
    * Sets the value of field 'jobName'.
    * 
    * @param jobName the value of field 'JobName'.
    */
   public void setJobName(final java.lang.String jobName) {
      _jobName = jobName;
   }

   /**
    * Sets the value of field 'jobNumber'.
    * 
    * @param jobNumber the value of field 'JobNumber'.
    */
   public void setJobNumber(final int jobNumber) {
      _jobNumber = jobNumber;
      _has_jobNumber = true;
   }

   /**
    * Sets the value of field 'parameterLinkage'.
    * 
    * @param parameterLinkage the value of field
    *            'ParameterLinkage'.
    */
   public void setParameterLinkage(final boolean parameterLinkage) {
      _parameterLinkage = parameterLinkage;
      _has_parameterLinkage = true;
   }

   /**
    * Sets the value of field 'priority'.
    * 
    * @param priority the value of field 'Priority'.
    */
   public void setPriority(final int priority) {
      _priority = priority;
      _has_priority = true;
   }

   /**
    * Sets the value of field 'updateTime'.
    * 
    * @param updateTime the value of field 'UpdateTime'.
    */
   public void setUpdateTime(final float updateTime) {
      _updateTime = updateTime;
      _has_updateTime = true;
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
    *         com.dravera.ie.pssethernet.model.project.JobType
    */
   @SuppressWarnings ("deprecation")
   public static java.lang.Object unmarshal(final java.io.Reader reader)
      throws org.exolab.castor.xml.MarshalException,
      org.exolab.castor.xml.ValidationException {
      // The Class is cached in _jobTypeClass on first call, and Castor builds a JobType from the
      // reader.
      return (com.dravera.ie.pssethernet.model.project.JobType) org.exolab.castor.xml.Unmarshaller.unmarshal(_jobTypeClass == null
                                                                                                                         ? (_jobTypeClass = loadClass("com.dravera.ie.pssethernet.model.project.JobType"))
                                                                                                                         : _jobTypeClass,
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
         throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
      }
   }

   // A raw Vector; the getters cast each element to Connection on read.
   private java.util.Vector _connectionList;

   // Filled on the first unmarshal call and reused afterwards.
   private static java.lang.Class _jobTypeClass;
}
