/*
 * Holds one EtherNet/IP connection's settings as a Castor XML-bound bean. Every int and boolean
 * field is paired with a _has_ flag, so a value never set can be told apart from a default of 0 or
 * false. Setters for these primitive fields store the value and raise the flag, and no method
 * lowers it again. String setters only store the value, so a string that was never set reads as
 * null. validate and isValid check the current state with Castor's Validator, the marshal methods
 * write it as XML, and the static unmarshal reads XML into a new instance, using the cached Class
 * object that class$ resolves.
 */
package com.dravera.ie.pssethernet.model.project;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class EthernetIPConnectionType implements Serializable {
    private int _ethernetIPConnectionNumber;
    /**
     * Becomes true only in setEthernetIPConnectionNumber and is false on a new instance, so a
     * getter result of 0 is ambiguous unless this flag is checked.
     */
    private boolean _has_ethernetIPConnectionNumber;
    private String _name;
    private String _IPAddress;
    private int _targetOutAssembly;
    private boolean _has_targetOutAssembly;
    private int _targetInAssembly;
    private boolean _has_targetInAssembly;
    private int _targetConfigAssembly;
    private boolean _has_targetConfigAssembly;
    private int _targetOutDataSize;
    private boolean _has_targetOutDataSize;
    private int _targetInDataSize;
    private boolean _has_targetInDataSize;
    /**
     * A primitive boolean starts as false, so only _has_targetOutRunIdleHeader shows whether false
     * was set on purpose.
     */
    private boolean _targetOutRunIdleHeader;
    private boolean _has_targetOutRunIdleHeader;
    private boolean _targetInRunIdleHeader;
    private boolean _has_targetInRunIdleHeader;
    private int _OTDataRate;
    private boolean _has_OTDataRate;
    private int _TODataRate;
    private boolean _has_TODataRate;
    private int _inDataBlock;
    private boolean _has_inDataBlock;
    private int _outDataBlock;
    private boolean _has_outDataBlock;
    private int _inDataBlockOffset;
    private boolean _has_inDataBlockOffset;
    private int _outDataBlockOffset;
    private boolean _has_outDataBlockOffset;
    /**
     * Inhibit intervals, connection types, the trigger and the priorities are kept as plain
     * strings with no parsing or checking here; null means never set.
     */
    private String _OTInhibitInterval;
    private String _TOInhibitInterval;
    private String _OTConnectionType;
    private String _TOConnectionType;
    private String _transportTrigger;
    private int _timeOutMultiplier;
    private boolean _has_timeOutMultiplier;
    private String _OTPriority;
    private String _TOPriority;
    private String _configData;
    /**
     * Static cache for this class's Class object, filled by unmarshal on its first call and reused
     * after that.
     */
    public static Class class$com$pilz$ie$pssethernet$model$project$EthernetIPConnectionType;

    public EthernetIPConnectionType() {
    }

    public String getConfigData() {
        return this._configData;
    }

    /**
     * Returns 0 when never set; check hasEthernetIPConnectionNumber to tell that case apart from a
     * stored 0.
     */
    public int getEthernetIPConnectionNumber() {
        return this._ethernetIPConnectionNumber;
    }

    public String getIPAddress() {
        return this._IPAddress;
    }

    public int getInDataBlock() {
        return this._inDataBlock;
    }

    public int getInDataBlockOffset() {
        return this._inDataBlockOffset;
    }

    public String getName() {
        return this._name;
    }

    public String getOTConnectionType() {
        return this._OTConnectionType;
    }

    public int getOTDataRate() {
        return this._OTDataRate;
    }

    public String getOTInhibitInterval() {
        return this._OTInhibitInterval;
    }

    public String getOTPriority() {
        return this._OTPriority;
    }

    public int getOutDataBlock() {
        return this._outDataBlock;
    }

    public int getOutDataBlockOffset() {
        return this._outDataBlockOffset;
    }

    public String getTOConnectionType() {
        return this._TOConnectionType;
    }

    public int getTODataRate() {
        return this._TODataRate;
    }

    public String getTOInhibitInterval() {
        return this._TOInhibitInterval;
    }

    public String getTOPriority() {
        return this._TOPriority;
    }

    public int getTargetConfigAssembly() {
        return this._targetConfigAssembly;
    }

    public int getTargetInAssembly() {
        return this._targetInAssembly;
    }

    public int getTargetInDataSize() {
        return this._targetInDataSize;
    }

    public boolean getTargetInRunIdleHeader() {
        return this._targetInRunIdleHeader;
    }

    public int getTargetOutAssembly() {
        return this._targetOutAssembly;
    }

    public int getTargetOutDataSize() {
        return this._targetOutDataSize;
    }

    public boolean getTargetOutRunIdleHeader() {
        return this._targetOutRunIdleHeader;
    }

    public int getTimeOutMultiplier() {
        return this._timeOutMultiplier;
    }

    public String getTransportTrigger() {
        return this._transportTrigger;
    }

    /**
     * True once setEthernetIPConnectionNumber has been called, even with 0; no method resets it.
     */
    public boolean hasEthernetIPConnectionNumber() {
        return this._has_ethernetIPConnectionNumber;
    }

    public boolean hasInDataBlock() {
        return this._has_inDataBlock;
    }

    public boolean hasInDataBlockOffset() {
        return this._has_inDataBlockOffset;
    }

    public boolean hasOTDataRate() {
        return this._has_OTDataRate;
    }

    public boolean hasOutDataBlock() {
        return this._has_outDataBlock;
    }

    public boolean hasOutDataBlockOffset() {
        return this._has_outDataBlockOffset;
    }

    public boolean hasTODataRate() {
        return this._has_TODataRate;
    }

    public boolean hasTargetConfigAssembly() {
        return this._has_targetConfigAssembly;
    }

    public boolean hasTargetInAssembly() {
        return this._has_targetInAssembly;
    }

    public boolean hasTargetInDataSize() {
        return this._has_targetInDataSize;
    }

    public boolean hasTargetInRunIdleHeader() {
        return this._has_targetInRunIdleHeader;
    }

    public boolean hasTargetOutAssembly() {
        return this._has_targetOutAssembly;
    }

    public boolean hasTargetOutDataSize() {
        return this._has_targetOutDataSize;
    }

    public boolean hasTargetOutRunIdleHeader() {
        return this._has_targetOutRunIdleHeader;
    }

    public boolean hasTimeOutMultiplier() {
        return this._has_timeOutMultiplier;
    }

    /**
     * Turns the ValidationException from validate into false, so the reason is lost; call validate
     * directly to get the message.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Castor's Marshaller writes this object as XML to out; the declared ValidationException
     * reports a state that does not meet the class's constraints.
     */
    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Same marshalling, but the XML goes out as SAX events to handler instead of as characters.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setConfigData(String configData) {
        this._configData = configData;
    }

    /**
     * Every primitive setter follows this pattern: store the value, then mark it present, so an
     * explicit 0 still counts as set.
     */
    public void setEthernetIPConnectionNumber(int ethernetIPConnectionNumber) {
        this._ethernetIPConnectionNumber = ethernetIPConnectionNumber;
        this._has_ethernetIPConnectionNumber = true;
    }

    /**
     * String setters keep no flag, so passing null makes the field read as unset again.
     */
    public void setIPAddress(String IPAddress) {
        this._IPAddress = IPAddress;
    }

    public void setInDataBlock(int inDataBlock) {
        this._inDataBlock = inDataBlock;
        this._has_inDataBlock = true;
    }

    public void setInDataBlockOffset(int inDataBlockOffset) {
        this._inDataBlockOffset = inDataBlockOffset;
        this._has_inDataBlockOffset = true;
    }

    public void setName(String name) {
        this._name = name;
    }

    public void setOTConnectionType(String OTConnectionType) {
        this._OTConnectionType = OTConnectionType;
    }

    public void setOTDataRate(int OTDataRate) {
        this._OTDataRate = OTDataRate;
        this._has_OTDataRate = true;
    }

    public void setOTInhibitInterval(String OTInhibitInterval) {
        this._OTInhibitInterval = OTInhibitInterval;
    }

    public void setOTPriority(String OTPriority) {
        this._OTPriority = OTPriority;
    }

    public void setOutDataBlock(int outDataBlock) {
        this._outDataBlock = outDataBlock;
        this._has_outDataBlock = true;
    }

    public void setOutDataBlockOffset(int outDataBlockOffset) {
        this._outDataBlockOffset = outDataBlockOffset;
        this._has_outDataBlockOffset = true;
    }

    public void setTOConnectionType(String TOConnectionType) {
        this._TOConnectionType = TOConnectionType;
    }

    public void setTODataRate(int TODataRate) {
        this._TODataRate = TODataRate;
        this._has_TODataRate = true;
    }

    public void setTOInhibitInterval(String TOInhibitInterval) {
        this._TOInhibitInterval = TOInhibitInterval;
    }

    public void setTOPriority(String TOPriority) {
        this._TOPriority = TOPriority;
    }

    public void setTargetConfigAssembly(int targetConfigAssembly) {
        this._targetConfigAssembly = targetConfigAssembly;
        this._has_targetConfigAssembly = true;
    }

    public void setTargetInAssembly(int targetInAssembly) {
        this._targetInAssembly = targetInAssembly;
        this._has_targetInAssembly = true;
    }

    public void setTargetInDataSize(int targetInDataSize) {
        this._targetInDataSize = targetInDataSize;
        this._has_targetInDataSize = true;
    }

    public void setTargetInRunIdleHeader(boolean targetInRunIdleHeader) {
        this._targetInRunIdleHeader = targetInRunIdleHeader;
        this._has_targetInRunIdleHeader = true;
    }

    public void setTargetOutAssembly(int targetOutAssembly) {
        this._targetOutAssembly = targetOutAssembly;
        this._has_targetOutAssembly = true;
    }

    public void setTargetOutDataSize(int targetOutDataSize) {
        this._targetOutDataSize = targetOutDataSize;
        this._has_targetOutDataSize = true;
    }

    public void setTargetOutRunIdleHeader(boolean targetOutRunIdleHeader) {
        this._targetOutRunIdleHeader = targetOutRunIdleHeader;
        this._has_targetOutRunIdleHeader = true;
    }

    public void setTimeOutMultiplier(int timeOutMultiplier) {
        this._timeOutMultiplier = timeOutMultiplier;
        this._has_timeOutMultiplier = true;
    }

    public void setTransportTrigger(String transportTrigger) {
        this._transportTrigger = transportTrigger;
    }

    /**
     * On the first call the cache field is null, so class$ loads the class by its fully qualified
     * name and stores it; later calls reuse it. Castor then builds the instance from the XML on
     * reader. The return type is Object, so callers must cast.
     */
    public static Object unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (EthernetIPConnectionType) Unmarshaller.unmarshal((Class)(class$com$pilz$ie$pssethernet$model$project$EthernetIPConnectionType == null ? (class$com$pilz$ie$pssethernet$model$project$EthernetIPConnectionType = EthernetIPConnectionType.class$("com.dravera.ie.pssethernet.model.project.EthernetIPConnectionType")) : class$com$pilz$ie$pssethernet$model$project$EthernetIPConnectionType), (Reader)reader);
    }

    /**
     * A new Validator on each call checks this object's current fields against the constraints
     * Castor has for the class.
     */
    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError and keeps the original as the cause, so
     * unmarshal need not declare the checked exception.
     */
    public static Class class$(String x0) {
        try {
            return Class.forName(x0);
        }
        catch (ClassNotFoundException x1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
        }
    }
}
