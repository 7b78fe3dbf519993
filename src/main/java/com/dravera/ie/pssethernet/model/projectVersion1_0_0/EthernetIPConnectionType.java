package com.dravera.ie.pssethernet.model.projectVersion1_0_0;

/**
 * Class EthernetIPConnectionType.
 */
@SuppressWarnings("all")
public class EthernetIPConnectionType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _ethernetIPConnectionNumber.
     */
    private int _ethernetIPConnectionNumber;

    /**
     * keeps track of state for field: _ethernetIPConnectionNumber
     */
    private boolean _has_ethernetIPConnectionNumber;

    /**
     * Field _name.
     */
    private java.lang.String _name;

    /**
     * Field _IPAddress.
     */
    private java.lang.String _IPAddress;

    /**
     * Field _targetOutAssembly.
     */
    private int _targetOutAssembly;

    /**
     * keeps track of state for field: _targetOutAssembly
     */
    private boolean _has_targetOutAssembly;

    /**
     * Field _targetInAssembly.
     */
    private int _targetInAssembly;

    /**
     * keeps track of state for field: _targetInAssembly
     */
    private boolean _has_targetInAssembly;

    /**
     * Field _targetConfigAssembly.
     */
    private int _targetConfigAssembly;

    /**
     * keeps track of state for field: _targetConfigAssembly
     */
    private boolean _has_targetConfigAssembly;

    /**
     * Field _targetOutDataSize.
     */
    private int _targetOutDataSize;

    /**
     * keeps track of state for field: _targetOutDataSize
     */
    private boolean _has_targetOutDataSize;

    /**
     * Field _targetInDataSize.
     */
    private int _targetInDataSize;

    /**
     * keeps track of state for field: _targetInDataSize
     */
    private boolean _has_targetInDataSize;

    /**
     * Field _targetOutRunIdleHeader.
     */
    private boolean _targetOutRunIdleHeader;

    /**
     * keeps track of state for field: _targetOutRunIdleHeader
     */
    private boolean _has_targetOutRunIdleHeader;

    /**
     * Field _targetInRunIdleHeader.
     */
    private boolean _targetInRunIdleHeader;

    /**
     * keeps track of state for field: _targetInRunIdleHeader
     */
    private boolean _has_targetInRunIdleHeader;

    /**
     * Field _OTDataRate.
     */
    private int _OTDataRate;

    /**
     * keeps track of state for field: _OTDataRate
     */
    private boolean _has_OTDataRate;

    /**
     * Field _TODataRate.
     */
    private int _TODataRate;

    /**
     * keeps track of state for field: _TODataRate
     */
    private boolean _has_TODataRate;

    /**
     * Field _inDataBlock.
     */
    private int _inDataBlock;

    /**
     * keeps track of state for field: _inDataBlock
     */
    private boolean _has_inDataBlock;

    /**
     * Field _outDataBlock.
     */
    private int _outDataBlock;

    /**
     * keeps track of state for field: _outDataBlock
     */
    private boolean _has_outDataBlock;

    /**
     * Field _inDataBlockOffset.
     */
    private int _inDataBlockOffset;

    /**
     * keeps track of state for field: _inDataBlockOffset
     */
    private boolean _has_inDataBlockOffset;

    /**
     * Field _outDataBlockOffset.
     */
    private int _outDataBlockOffset;

    /**
     * keeps track of state for field: _outDataBlockOffset
     */
    private boolean _has_outDataBlockOffset;

    /**
     * Field _OTInhibitInterval.
     */
    private java.lang.String _OTInhibitInterval;

    /**
     * Field _TOInhibitInterval.
     */
    private java.lang.String _TOInhibitInterval;

    /**
     * Field _OTConnectionType.
     */
    private java.lang.String _OTConnectionType;

    /**
     * Field _TOConnectionType.
     */
    private java.lang.String _TOConnectionType;

    /**
     * Field _transportTrigger.
     */
    private java.lang.String _transportTrigger;

    /**
     * Field _timeOutMultiplier.
     */
    private int _timeOutMultiplier;

    /**
     * keeps track of state for field: _timeOutMultiplier
     */
    private boolean _has_timeOutMultiplier;

    /**
     * Field _OTPriority.
     */
    private java.lang.String _OTPriority;

    /**
     * Field _TOPriority.
     */
    private java.lang.String _TOPriority;

    /**
     * Field _configData.
     */
    private java.lang.String _configData;

    //----------------/
    //- Constructors -/
    //----------------/

    public EthernetIPConnectionType() {
        // Every int field starts at 0 and every boolean at false, with all has-flags false, so an
        // unset number reads as 0 until its has method says otherwise.
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'configData'.
     * 
     * @return the value of field 'ConfigData'.
     */
    public java.lang.String getConfigData(
    ) {
        // Null when never set; string fields carry no has-flag, so null is the only sign of
        // absence.
        return this._configData;
    }

    /**
     * Returns the value of field 'ethernetIPConnectionNumber'.
     * 
     * @return the value of field 'EthernetIPConnectionNumber'.
     */
    public int getEthernetIPConnectionNumber(
    ) {
        // Returns 0 when never set; check hasEthernetIPConnectionNumber to tell that apart from an
        // explicit 0.
        return this._ethernetIPConnectionNumber;
    }

    /**
     * Returns the value of field 'IPAddress'.
     * 
     * @return the value of field 'IPAddress'.
     */
    public java.lang.String getIPAddress(
    ) {
        // The address is held as plain text and is not parsed or checked here.
        return this._IPAddress;
    }

    /**
     * Returns the value of field 'inDataBlock'.
     * 
     * @return the value of field 'InDataBlock'.
     */
    public int getInDataBlock(
    ) {
        return this._inDataBlock;
    }

    /**
     * Returns the value of field 'inDataBlockOffset'.
     * 
     * @return the value of field 'InDataBlockOffset'.
     */
    public int getInDataBlockOffset(
    ) {
        return this._inDataBlockOffset;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName(
    ) {
        return this._name;
    }

    /**
     * Returns the value of field 'OTConnectionType'.
     * 
     * @return the value of field 'OTConnectionType'.
     */
    public java.lang.String getOTConnectionType(
    ) {
        return this._OTConnectionType;
    }

    /**
     * Returns the value of field 'OTDataRate'.
     * 
     * @return the value of field 'OTDataRate'.
     */
    public int getOTDataRate(
    ) {
        // Returns 0 when never set; hasOTDataRate tells that apart from a rate explicitly set to
        // 0.
        return this._OTDataRate;
    }

    /**
     * Returns the value of field 'OTInhibitInterval'.
     * 
     * @return the value of field 'OTInhibitInterval'.
     */
    public java.lang.String getOTInhibitInterval(
    ) {
        // Held as text; no parsing or range check is done here.
        return this._OTInhibitInterval;
    }

    /**
     * Returns the value of field 'OTPriority'.
     * 
     * @return the value of field 'OTPriority'.
     */
    public java.lang.String getOTPriority(
    ) {
        return this._OTPriority;
    }

    /**
     * Returns the value of field 'outDataBlock'.
     * 
     * @return the value of field 'OutDataBlock'.
     */
    public int getOutDataBlock(
    ) {
        return this._outDataBlock;
    }

    /**
     * Returns the value of field 'outDataBlockOffset'.
     * 
     * @return the value of field 'OutDataBlockOffset'.
     */
    public int getOutDataBlockOffset(
    ) {
        return this._outDataBlockOffset;
    }

    /**
     * Returns the value of field 'TOConnectionType'.
     * 
     * @return the value of field 'TOConnectionType'.
     */
    public java.lang.String getTOConnectionType(
    ) {
        return this._TOConnectionType;
    }

    /**
     * Returns the value of field 'TODataRate'.
     * 
     * @return the value of field 'TODataRate'.
     */
    public int getTODataRate(
    ) {
        return this._TODataRate;
    }

    /**
     * Returns the value of field 'TOInhibitInterval'.
     * 
     * @return the value of field 'TOInhibitInterval'.
     */
    public java.lang.String getTOInhibitInterval(
    ) {
        return this._TOInhibitInterval;
    }

    /**
     * Returns the value of field 'TOPriority'.
     * 
     * @return the value of field 'TOPriority'.
     */
    public java.lang.String getTOPriority(
    ) {
        return this._TOPriority;
    }

    /**
     * Returns the value of field 'targetConfigAssembly'.
     * 
     * @return the value of field 'TargetConfigAssembly'.
     */
    public int getTargetConfigAssembly(
    ) {
        return this._targetConfigAssembly;
    }

    /**
     * Returns the value of field 'targetInAssembly'.
     * 
     * @return the value of field 'TargetInAssembly'.
     */
    public int getTargetInAssembly(
    ) {
        return this._targetInAssembly;
    }

    /**
     * Returns the value of field 'targetInDataSize'.
     * 
     * @return the value of field 'TargetInDataSize'.
     */
    public int getTargetInDataSize(
    ) {
        return this._targetInDataSize;
    }

    /**
     * Returns the value of field 'targetInRunIdleHeader'.
     * 
     * @return the value of field 'TargetInRunIdleHeader'.
     */
    public boolean getTargetInRunIdleHeader(
    ) {
        // False both when never set and when set to false; only hasTargetInRunIdleHeader separates
        // the two.
        return this._targetInRunIdleHeader;
    }

    /**
     * Returns the value of field 'targetOutAssembly'.
     * 
     * @return the value of field 'TargetOutAssembly'.
     */
    public int getTargetOutAssembly(
    ) {
        return this._targetOutAssembly;
    }

    /**
     * Returns the value of field 'targetOutDataSize'.
     * 
     * @return the value of field 'TargetOutDataSize'.
     */
    public int getTargetOutDataSize(
    ) {
        return this._targetOutDataSize;
    }

    /**
     * Returns the value of field 'targetOutRunIdleHeader'.
     * 
     * @return the value of field 'TargetOutRunIdleHeader'.
     */
    public boolean getTargetOutRunIdleHeader(
    ) {
        return this._targetOutRunIdleHeader;
    }

    /**
     * Returns the value of field 'timeOutMultiplier'.
     * 
     * @return the value of field 'TimeOutMultiplier'.
     */
    public int getTimeOutMultiplier(
    ) {
        // Returns 0 when never set; use hasTimeOutMultiplier before treating 0 as a real value.
        return this._timeOutMultiplier;
    }

    /**
     * Returns the value of field 'transportTrigger'.
     * 
     * @return the value of field 'TransportTrigger'.
     */
    public java.lang.String getTransportTrigger(
    ) {
        return this._transportTrigger;
    }

    /**
     * Method hasEthernetIPConnectionNumber.
     * 
     * @return true if at least one EthernetIPConnectionNumber has
     * been added
     */
    public boolean hasEthernetIPConnectionNumber(
    ) {
        // Turns true on the first setEthernetIPConnectionNumber call and nothing in this class
        // turns it back to false.
        return this._has_ethernetIPConnectionNumber;
    }

    /**
     * Method hasInDataBlock.
     * 
     * @return true if at least one InDataBlock has been added
     */
    public boolean hasInDataBlock(
    ) {
        return this._has_inDataBlock;
    }

    /**
     * Method hasInDataBlockOffset.
     * 
     * @return true if at least one InDataBlockOffset has been
     * added
     */
    public boolean hasInDataBlockOffset(
    ) {
        return this._has_inDataBlockOffset;
    }

    /**
     * Method hasOTDataRate.
     * 
     * @return true if at least one OTDataRate has been added
     */
    public boolean hasOTDataRate(
    ) {
        return this._has_OTDataRate;
    }

    /**
     * Method hasOutDataBlock.
     * 
     * @return true if at least one OutDataBlock has been added
     */
    public boolean hasOutDataBlock(
    ) {
        return this._has_outDataBlock;
    }

    /**
     * Method hasOutDataBlockOffset.
     * 
     * @return true if at least one OutDataBlockOffset has been
     * added
     */
    public boolean hasOutDataBlockOffset(
    ) {
        return this._has_outDataBlockOffset;
    }

    /**
     * Method hasTODataRate.
     * 
     * @return true if at least one TODataRate has been added
     */
    public boolean hasTODataRate(
    ) {
        return this._has_TODataRate;
    }

    /**
     * Method hasTargetConfigAssembly.
     * 
     * @return true if at least one TargetConfigAssembly has been
     * added
     */
    public boolean hasTargetConfigAssembly(
    ) {
        return this._has_targetConfigAssembly;
    }

    /**
     * Method hasTargetInAssembly.
     * 
     * @return true if at least one TargetInAssembly has been added
     */
    public boolean hasTargetInAssembly(
    ) {
        return this._has_targetInAssembly;
    }

    /**
     * Method hasTargetInDataSize.
     * 
     * @return true if at least one TargetInDataSize has been added
     */
    public boolean hasTargetInDataSize(
    ) {
        return this._has_targetInDataSize;
    }

    /**
     * Method hasTargetInRunIdleHeader.
     * 
     * @return true if at least one TargetInRunIdleHeader has been
     * added
     */
    public boolean hasTargetInRunIdleHeader(
    ) {
        return this._has_targetInRunIdleHeader;
    }

    /**
     * Method hasTargetOutAssembly.
     * 
     * @return true if at least one TargetOutAssembly has been added
     */
    public boolean hasTargetOutAssembly(
    ) {
        return this._has_targetOutAssembly;
    }

    /**
     * Method hasTargetOutDataSize.
     * 
     * @return true if at least one TargetOutDataSize has been added
     */
    public boolean hasTargetOutDataSize(
    ) {
        return this._has_targetOutDataSize;
    }

    /**
     * Method hasTargetOutRunIdleHeader.
     * 
     * @return true if at least one TargetOutRunIdleHeader has been
     * added
     */
    public boolean hasTargetOutRunIdleHeader(
    ) {
        return this._has_targetOutRunIdleHeader;
    }

    /**
     * Method hasTimeOutMultiplier.
     * 
     * @return true if at least one TimeOutMultiplier has been
     * added
     */
    public boolean hasTimeOutMultiplier(
    ) {
        return this._has_timeOutMultiplier;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // validate throws on the first schema violation it finds.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Only ValidationException becomes false; other runtime exceptions still propagate to
            // the caller.
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor finds the descriptor for this class by its name and writes the fields it
        // describes.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'configData'.
     * 
     * @param configData the value of field 'configData'.
     */
    public void setConfigData(
            final java.lang.String configData) {
        // Stored as given; passing null makes the field absent again.
        this._configData = configData;
    }

    /**
     * Sets the value of field 'ethernetIPConnectionNumber'.
     * 
     * @param ethernetIPConnectionNumber the value of field
     * 'ethernetIPConnectionNumber'.
     */
    public void setEthernetIPConnectionNumber(
            final int ethernetIPConnectionNumber) {
        // Any int is accepted, negatives included; no range check is done here.
        this._ethernetIPConnectionNumber = ethernetIPConnectionNumber;
        // Set after the value, and never cleared in this class, so the field counts as present
        // from here on even if the value is 0.
        this._has_ethernetIPConnectionNumber = true;
    }

    /**
     * Sets the value of field 'IPAddress'.
     * 
     * @param IPAddress the value of field 'IPAddress'.
     */
    public void setIPAddress(
            final java.lang.String IPAddress) {
        // Stored as given; null makes the address absent again.
        this._IPAddress = IPAddress;
    }

    /**
     * Sets the value of field 'inDataBlock'.
     * 
     * @param inDataBlock the value of field 'inDataBlock'.
     */
    public void setInDataBlock(
            final int inDataBlock) {
        // Any int is accepted; no range check is done here.
        this._inDataBlock = inDataBlock;
        // Marks the field present; there is no way in this class to unmark it.
        this._has_inDataBlock = true;
    }

    /**
     * Sets the value of field 'inDataBlockOffset'.
     * 
     * @param inDataBlockOffset the value of field
     * 'inDataBlockOffset'.
     */
    public void setInDataBlockOffset(
            final int inDataBlockOffset) {
        this._inDataBlockOffset = inDataBlockOffset;
        this._has_inDataBlockOffset = true;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        // Unlike the int fields, passing null here makes the name absent again.
        this._name = name;
    }

    /**
     * Sets the value of field 'OTConnectionType'.
     * 
     * @param OTConnectionType the value of field 'OTConnectionType'
     */
    public void setOTConnectionType(
            final java.lang.String OTConnectionType) {
        this._OTConnectionType = OTConnectionType;
    }

    /**
     * Sets the value of field 'OTDataRate'.
     * 
     * @param OTDataRate the value of field 'OTDataRate'.
     */
    public void setOTDataRate(
            final int OTDataRate) {
        // The rate is stored as given, with no unit conversion or range check.
        this._OTDataRate = OTDataRate;
        // Marks the rate present, so an explicit 0 is kept apart from never set.
        this._has_OTDataRate = true;
    }

    /**
     * Sets the value of field 'OTInhibitInterval'.
     * 
     * @param OTInhibitInterval the value of field
     * 'OTInhibitInterval'.
     */
    public void setOTInhibitInterval(
            final java.lang.String OTInhibitInterval) {
        // Kept as text; callers must parse it themselves.
        this._OTInhibitInterval = OTInhibitInterval;
    }

    /**
     * Sets the value of field 'OTPriority'.
     * 
     * @param OTPriority the value of field 'OTPriority'.
     */
    public void setOTPriority(
            final java.lang.String OTPriority) {
        this._OTPriority = OTPriority;
    }

    /**
     * Sets the value of field 'outDataBlock'.
     * 
     * @param outDataBlock the value of field 'outDataBlock'.
     */
    public void setOutDataBlock(
            final int outDataBlock) {
        this._outDataBlock = outDataBlock;
        this._has_outDataBlock = true;
    }

    /**
     * Sets the value of field 'outDataBlockOffset'.
     * 
     * @param outDataBlockOffset the value of field
     * 'outDataBlockOffset'.
     */
    public void setOutDataBlockOffset(
            final int outDataBlockOffset) {
        this._outDataBlockOffset = outDataBlockOffset;
        this._has_outDataBlockOffset = true;
    }

    /**
     * Sets the value of field 'TOConnectionType'.
     * 
     * @param TOConnectionType the value of field 'TOConnectionType'
     */
    public void setTOConnectionType(
            final java.lang.String TOConnectionType) {
        this._TOConnectionType = TOConnectionType;
    }

    /**
     * Sets the value of field 'TODataRate'.
     * 
     * @param TODataRate the value of field 'TODataRate'.
     */
    public void setTODataRate(
            final int TODataRate) {
        this._TODataRate = TODataRate;
        this._has_TODataRate = true;
    }

    /**
     * Sets the value of field 'TOInhibitInterval'.
     * 
     * @param TOInhibitInterval the value of field
     * 'TOInhibitInterval'.
     */
    public void setTOInhibitInterval(
            final java.lang.String TOInhibitInterval) {
        this._TOInhibitInterval = TOInhibitInterval;
    }

    /**
     * Sets the value of field 'TOPriority'.
     * 
     * @param TOPriority the value of field 'TOPriority'.
     */
    public void setTOPriority(
            final java.lang.String TOPriority) {
        this._TOPriority = TOPriority;
    }

    /**
     * Sets the value of field 'targetConfigAssembly'.
     * 
     * @param targetConfigAssembly the value of field
     * 'targetConfigAssembly'.
     */
    public void setTargetConfigAssembly(
            final int targetConfigAssembly) {
        this._targetConfigAssembly = targetConfigAssembly;
        this._has_targetConfigAssembly = true;
    }

    /**
     * Sets the value of field 'targetInAssembly'.
     * 
     * @param targetInAssembly the value of field 'targetInAssembly'
     */
    public void setTargetInAssembly(
            final int targetInAssembly) {
        this._targetInAssembly = targetInAssembly;
        this._has_targetInAssembly = true;
    }

    /**
     * Sets the value of field 'targetInDataSize'.
     * 
     * @param targetInDataSize the value of field 'targetInDataSize'
     */
    public void setTargetInDataSize(
            final int targetInDataSize) {
        this._targetInDataSize = targetInDataSize;
        this._has_targetInDataSize = true;
    }

    /**
     * Sets the value of field 'targetInRunIdleHeader'.
     * 
     * @param targetInRunIdleHeader the value of field
     * 'targetInRunIdleHeader'.
     */
    public void setTargetInRunIdleHeader(
            final boolean targetInRunIdleHeader) {
        // Setting false still marks the field present, so an explicit false differs from never
        // set.
        this._targetInRunIdleHeader = targetInRunIdleHeader;
        this._has_targetInRunIdleHeader = true;
    }

    /**
     * Sets the value of field 'targetOutAssembly'.
     * 
     * @param targetOutAssembly the value of field 'targetOutAssembly'
     */
    public void setTargetOutAssembly(
            final int targetOutAssembly) {
        this._targetOutAssembly = targetOutAssembly;
        this._has_targetOutAssembly = true;
    }

    /**
     * Sets the value of field 'targetOutDataSize'.
     * 
     * @param targetOutDataSize the value of field
     * 'targetOutDataSize'.
     */
    public void setTargetOutDataSize(
            final int targetOutDataSize) {
        this._targetOutDataSize = targetOutDataSize;
        this._has_targetOutDataSize = true;
    }

    /**
     * Sets the value of field 'targetOutRunIdleHeader'.
     * 
     * @param targetOutRunIdleHeader the value of field
     * 'targetOutRunIdleHeader'.
     */
    public void setTargetOutRunIdleHeader(
            final boolean targetOutRunIdleHeader) {
        // Setting false still marks the field present, so an explicit false differs from never
        // set.
        this._targetOutRunIdleHeader = targetOutRunIdleHeader;
        this._has_targetOutRunIdleHeader = true;
    }

    /**
     * Sets the value of field 'timeOutMultiplier'.
     * 
     * @param timeOutMultiplier the value of field
     * 'timeOutMultiplier'.
     */
    public void setTimeOutMultiplier(
            final int timeOutMultiplier) {
        // Any int is accepted here, including 0 and negatives.
        this._timeOutMultiplier = timeOutMultiplier;
        // Marks the multiplier present; nothing in this class clears the flag again.
        this._has_timeOutMultiplier = true;
    }

    /**
     * Sets the value of field 'transportTrigger'.
     * 
     * @param transportTrigger the value of field 'transportTrigger'
     */
    public void setTransportTrigger(
            final java.lang.String transportTrigger) {
        this._transportTrigger = transportTrigger;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled EthernetIPConnectionType
     */
    public static java.lang.Object unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Binds the input to this class; the declared return type is Object, so callers must cast
        // the result.
        return (com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnectionType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.dravera.ie.pssethernet.model.projectVersion1_0_0.EthernetIPConnectionType.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A fresh Validator is used on each call and checks this object against its generated
        // descriptors.
        validator.validate(this);
    }

}
