/**
 * Communications_BindingStub.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Client proxy that turns each Communications_Port method into a SOAP 1.1 RPC/encoded request sent
 * through Apache Axis and converts the reply back into a Java value. A static block builds 18
 * OperationDesc entries, and each public method selects its own entry by a fixed index. The
 * constructor fills four parallel vectors that pair XML type names with Java classes and
 * serializer factories. createCall copies the stub's cached settings into a fresh Call and
 * registers those pairs once, on the first call only. Each public method throws
 * NoEndPointException unless cachedEndpoint has been set, for example by the URL constructor.
 */
public class Communications_BindingStub extends org.apache.axis.client.Stub implements com.dravera.ie.common.communications.ws.Communications_Port {
    /**
     * The four vectors are parallel: index i in each one describes a single type mapping, so they
     * must always be appended together and in the same order, or createCall will pair a class with
     * the wrong QName or factory.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();

    /**
     * Static, so every stub instance shares the same operation descriptions; each public method
     * reads its own slot by a hard-coded index that must stay in step with the slot filled here.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // The size 18 covers slots 0 through 17; adding an operation means growing this array as
        // well as filling the new slot.
        _operations = new org.apache.axis.description.OperationDesc[18];
        // Each init method writes its own distinct slots, so their order does not matter, but both
        // must finish before any method reads _operations.
        _initOperationDesc1();
        _initOperationDesc2();
    }

    /**
     * Fills slots 0 to 9; each entry sets the wire name, the IN parameters with their XML Schema
     * and Java types, the return XML type, Java class and element name, and RPC style with encoded
     * use.
     */
    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("checkConnection");
        // An XML Schema string return is read back as java.lang.String, which is what
        // checkConnection casts to.
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        // The return element name has an empty namespace and the local name operation name plus
        // "Return"; every operation with a result follows this pattern.
        oper.setReturnQName(new javax.xml.namespace.QName("", "checkConnectionReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        // Slot 0 is read by checkConnection; moving this entry without changing that method would
        // send the wrong operation description.
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getJobAndConnectionStatus");
        // The return type sits in the urn:Communications namespace, so decoding it depends on the
        // bean mapping for JobAndConnectionStatus that the constructor registers.
        oper.setReturnType(new javax.xml.namespace.QName("urn:Communications", "JobAndConnectionStatus"));
        oper.setReturnClass(com.dravera.ie.common.communications.ws.JobAndConnectionStatus.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getJobAndConnectionStatusReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[1] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getConnectionRtt");
        // The ParameterDesc arguments are the element name, the IN mode, the XML Schema int type,
        // the Java int class, and two false flags for header placement; the name and position must
        // match the single Integer that getConnectionRtt passes to invoke.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "connectionType"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("urn:Communications", "ArrayOfConnectionRtt"));
        // An array return: ArrayOfConnectionRtt decodes through the array factories the
        // constructor registers for ConnectionRtt[].
        oper.setReturnClass(com.dravera.ie.common.communications.ws.ConnectionRtt[].class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getConnectionRttReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[2] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getJobRtt");
        // The single int parameter jobNo lines up with the one boxed Integer that getJobRtt passes
        // to invoke.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "jobNo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("urn:Communications", "ArrayOfJobRtt"));
        oper.setReturnClass(com.dravera.ie.common.communications.ws.JobRtt[].class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getJobRttReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[3] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        // This operation takes three int parameters in the order jobNumber, connectionNumber,
        // connectionInstance; getaddiConnectionDatas must put its Object[] arguments in the same
        // order, because encoded RPC matches them by position.
        oper.setName("getaddiConnectionDatas");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "jobNumber"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "connectionNumber"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "connectionInstance"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false);
        oper.addParameter(param);
        // ArrayOfint is mapped to int[] in the constructor, so the decoded value can be cast
        // straight to a primitive array.
        oper.setReturnType(new javax.xml.namespace.QName("urn:Communications", "ArrayOfint"));
        oper.setReturnClass(int[].class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getaddiConnectionDatasReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[4] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("downloadProject");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "crc"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false);
        oper.addParameter(param);
        // AXIS_VOID with no return class or element name marks a one-way result; downloadProject
        // discards whatever invoke returns unless it is a RemoteException.
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[5] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("downloadDriver");
        // A string parameter: downloadDriver passes its driverId argument to invoke exactly as it
        // receives it.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "driverId"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[6] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("downloadFirmware");
        // Same shape as downloadDriver: one string parameter and a void result, read from slot 7
        // by downloadFirmware.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "firmwareId"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[7] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("downloadAndExecute");
        // One string parameter named fileName and a void result; downloadAndExecute reads this
        // entry from slot 8.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "fileName"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[8] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getCheckSum");
        // An XML Schema int result reaches getCheckSum as a boxed Integer, which that method then
        // unboxes.
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        oper.setReturnClass(int.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getCheckSumReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[9] = oper;

    }

    /**
     * Fills slots 10 to 17 using the same pattern as _initOperationDesc1; none of these operations
     * takes parameters.
     */
    private static void _initOperationDesc2(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        // No parameters and a void result, so resetCard invokes with an empty argument array and
        // returns nothing.
        oper.setName("resetCard");
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[10] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        // Slot 11 is read by refreshRttMessure; the operation takes no input and returns nothing.
        oper.setName("refreshRttMessure");
        oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[11] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getErrorStack");
        // This reuses the ArrayOfint type also returned by getaddiConnectionDatas, so both methods
        // depend on the same int[] array mapping.
        oper.setReturnType(new javax.xml.namespace.QName("urn:Communications", "ArrayOfint"));
        oper.setReturnClass(int[].class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getErrorStackReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[12] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getErrorListInfo");
        // ErrorListInfo decodes through its bean mapping from the constructor.
        oper.setReturnType(new javax.xml.namespace.QName("urn:Communications", "ErrorListInfo"));
        oper.setReturnClass(com.dravera.ie.common.communications.ws.ErrorListInfo.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getErrorListInfoReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[13] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("lockConnection");
        // An XML Schema boolean result arrives as a boxed Boolean, which lockConnection and
        // unlockConnection unbox.
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
        oper.setReturnClass(boolean.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "lockConnectionReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[14] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("unlockConnection");
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
        oper.setReturnClass(boolean.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "unlockConnectionReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[15] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getEthhardware");
        // EthHardware is a bean type that uses the bean serializer factories registered in the
        // constructor.
        oper.setReturnType(new javax.xml.namespace.QName("urn:Communications", "EthHardware"));
        oper.setReturnClass(com.dravera.ie.common.communications.ws.EthHardware.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getEthhardwareReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[16] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getFirmwareVersions");
        // Slot 17 is the last one; it fills the final index of the 18-element array.
        oper.setReturnType(new javax.xml.namespace.QName("urn:Communications", "FirmwareVersions"));
        oper.setReturnClass(com.dravera.ie.common.communications.ws.FirmwareVersions.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getFirmwareVersionsReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[17] = oper;

    }

    /**
     * Delegates with a null service, so a new Axis Service is created; no endpoint is set here, so
     * every operation throws NoEndPointException until cachedEndpoint is assigned.
     */
    public Communications_BindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * this(service) must come first as Java requires, so the type mappings are queued before the
     * endpoint URL is stored for createCall and the null checks in each operation.
     */
    public Communications_BindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    /**
     * A null service is replaced with a new Axis Service. A non-null one is cast to
     * org.apache.axis.client.Service on the next line, so a different javax.xml.rpc.Service
     * implementation fails there with a ClassCastException.
     */
    public Communications_BindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
            java.lang.Class cls;
            javax.xml.namespace.QName qName;
            // The factories are stored as Class objects, not instances, which sends every entry
            // through the instanceof Class branch in createCall.
            java.lang.Class beansf = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
            java.lang.Class beandf = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
            java.lang.Class arraysf = org.apache.axis.encoding.ser.ArraySerializerFactory.class;
            java.lang.Class arraydf = org.apache.axis.encoding.ser.ArrayDeserializerFactory.class;
            // Array types such as ArrayOfConnectionRtt are paired with the array factories, and
            // bean types further down with the bean factories; each group adds one entry to each
            // of the four vectors.
            qName = new javax.xml.namespace.QName("urn:Communications", "ArrayOfConnectionRtt");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.ConnectionRtt[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            qName = new javax.xml.namespace.QName("urn:Communications", "ArrayOfConnectionStatus");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.ConnectionStatus[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            // ErrorList[] is registered even though no operation in _operations names
            // ArrayOfErrorList as a return type; the mapping is available for any such value
            // inside a message.
            qName = new javax.xml.namespace.QName("urn:Communications", "ArrayOfErrorList");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.ErrorList[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            qName = new javax.xml.namespace.QName("urn:Communications", "ArrayOfJobRtt");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.JobRtt[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            qName = new javax.xml.namespace.QName("urn:Communications", "ArrayOfMappingErrorList");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.MappingErrorList[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            qName = new javax.xml.namespace.QName("urn:Communications", "ArrayOfStatus");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.Status[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            // The element class here is the primitive int array, which is what
            // getaddiConnectionDatas and getErrorStack cast to.
            qName = new javax.xml.namespace.QName("urn:Communications", "ArrayOfint");
            cachedSerQNames.add(qName);
            cls = int[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            // String[] is registered for ArrayOfstring; no entry in _operations returns this type
            // directly.
            qName = new javax.xml.namespace.QName("urn:Communications", "ArrayOfstring");
            cachedSerQNames.add(qName);
            cls = java.lang.String[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            // Bean mappings start here; the bean factories map the fields of each class to and
            // from XML elements.
            qName = new javax.xml.namespace.QName("urn:Communications", "ConnectionRtt");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.ConnectionRtt.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("urn:Communications", "ConnectionStatus");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.ConnectionStatus.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("urn:Communications", "ErrorList");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.ErrorList.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("urn:Communications", "ErrorListInfo");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.ErrorListInfo.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("urn:Communications", "EthHardware");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.EthHardware.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("urn:Communications", "FirmwareVersions");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.FirmwareVersions.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("urn:Communications", "JobAndConnectionStatus");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.JobAndConnectionStatus.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("urn:Communications", "JobRtt");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.JobRtt.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            // JobStatus, like ConnectionStatus, MappingErrorList and Status, is not the declared
            // return type of any operation here, yet it still gets a mapping in case such a value
            // appears in a reply.
            qName = new javax.xml.namespace.QName("urn:Communications", "JobStatus");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.JobStatus.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("urn:Communications", "MappingErrorList");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.MappingErrorList.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("urn:Communications", "Status");
            cachedSerQNames.add(qName);
            cls = com.dravera.ie.common.communications.ws.Status.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

    }

    /**
     * Builds a fresh Call for each operation, copying every per-stub setting the base Stub has
     * cached, so changes made through the stub apply to later calls only.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            // The session flag is copied only when maintainSessionSet is true, so a stub that
            // never set it keeps the Call's default behaviour.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            // A null cachedEndpoint is skipped here, but the public methods reject that case
            // before they ever reach createCall.
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Each cached property is copied under its key; a key that is not a String throws a
            // ClassCastException, which the catch below wraps in an AxisFault.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // All the type mapping information is registered
            // when the first call is made.
            // The type mapping information is actually registered in
            // the TypeMappingRegistry of the service, which
            // is the reason why registration is only needed for the first call.
            synchronized (this) {
                // The lock on this makes the firstCall check and the registration loop happen
                // together, so two threads making their first call at the same moment cannot both
                // register the mappings.
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
                    // The loop runs to the size of cachedSerFactories and reads the same index
                    // from the other three vectors, so those vectors must be at least as long.
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        java.lang.Class cls = (java.lang.Class) cachedSerClasses.get(i);
                        javax.xml.namespace.QName qName =
                                (javax.xml.namespace.QName) cachedSerQNames.get(i);
                        java.lang.Object x = cachedSerFactories.get(i);
                        // Every entry the constructor adds is a Class, so this branch handles all
                        // the mappings shown; the else branch handles factories stored as
                        // instances.
                        if (x instanceof Class) {
                            java.lang.Class sf = (java.lang.Class)
                                 cachedSerFactories.get(i);
                            java.lang.Class df = (java.lang.Class)
                                 cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                        else if (x instanceof javax.xml.rpc.encoding.SerializerFactory) {
                            // The check above tests the javax.xml.rpc interface, but the casts
                            // here are to the Axis interfaces, so a factory that does not
                            // implement the Axis types fails with a ClassCastException, which ends
                            // up as an AxisFault.
                            org.apache.axis.encoding.SerializerFactory sf = (org.apache.axis.encoding.SerializerFactory)
                                 cachedSerFactories.get(i);
                            org.apache.axis.encoding.DeserializerFactory df = (org.apache.axis.encoding.DeserializerFactory)
                                 cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                    }
                }
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Any Throwable from the setup above, including ClassCastExceptions, is wrapped as an
            // AxisFault, so callers see only RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Every public method follows this sequence: check the endpoint, build the Call, attach its
     * operation description by index, set an empty SOAPAction and SOAP 1.1 encoding, name the
     * operation in urn:Communications, add headers and attachments, invoke, then turn the reply
     * into the return type.
     */
    public java.lang.String checkConnection() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Index 0 must match the checkConnection entry filled in _initOperationDesc1.
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        // With setUseSOAPAction(true) and an empty URI, the request carries an empty SOAPAction
        // header.
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "checkConnection"));

        // Headers and attachments cached on the stub are attached before invoke, since the request
        // is built from the Call's state at that moment.
        setRequestHeaders(_call);
        setAttachments(_call);
 // No parameters, so invoke gets an empty argument array.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        // invoke can return a RemoteException as a value instead of throwing it, so it is checked
        // and rethrown before any cast.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            // Response attachments are copied back to the stub only on success, before the result
            // is cast.
            extractAttachments(_call);
            try {
                // A null response passes the cast and is returned as null; a value of another type
                // throws a ClassCastException, which sends it to JavaUtils.convert.
                return (java.lang.String) _resp;
            } catch (java.lang.Exception _exception) {
                return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    public com.dravera.ie.common.communications.ws.JobAndConnectionStatus getJobAndConnectionStatus() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "getJobAndConnectionStatus"));

        setRequestHeaders(_call);
        setAttachments(_call);
 // No parameters; the result is cast to JobAndConnectionStatus, or converted through JavaUtils if
 // the cast fails.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (com.dravera.ie.common.communications.ws.JobAndConnectionStatus) _resp;
            } catch (java.lang.Exception _exception) {
                return (com.dravera.ie.common.communications.ws.JobAndConnectionStatus) org.apache.axis.utils.JavaUtils.convert(_resp, com.dravera.ie.common.communications.ws.JobAndConnectionStatus.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * The int argument is boxed into an Integer to fill the single connectionType parameter
     * described in slot 2.
     */
    public com.dravera.ie.common.communications.ws.ConnectionRtt[] getConnectionRtt(int connectionType) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[2]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "getConnectionRtt"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {new java.lang.Integer(connectionType)});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                // A ConnectionRtt[] produced by the registered array deserializer passes this
                // cast; JavaUtils.convert is tried for any other array or collection type.
                return (com.dravera.ie.common.communications.ws.ConnectionRtt[]) _resp;
            } catch (java.lang.Exception _exception) {
                return (com.dravera.ie.common.communications.ws.ConnectionRtt[]) org.apache.axis.utils.JavaUtils.convert(_resp, com.dravera.ie.common.communications.ws.ConnectionRtt[].class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    public com.dravera.ie.common.communications.ws.JobRtt[] getJobRtt(int jobNo) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[3]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "getJobRtt"));

        setRequestHeaders(_call);
        setAttachments(_call);
 // jobNo is boxed as the single argument, matching the one IN parameter in slot 3.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {new java.lang.Integer(jobNo)});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (com.dravera.ie.common.communications.ws.JobRtt[]) _resp;
            } catch (java.lang.Exception _exception) {
                return (com.dravera.ie.common.communications.ws.JobRtt[]) org.apache.axis.utils.JavaUtils.convert(_resp, com.dravera.ie.common.communications.ws.JobRtt[].class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    public int[] getaddiConnectionDatas(int jobNumber, int connectionNumber, int connectionInstance) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[4]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "getaddiConnectionDatas"));

        setRequestHeaders(_call);
        setAttachments(_call);
 // The three boxed ints must keep this order, because encoded RPC matches arguments to parameters
 // by position in slot 4.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {new java.lang.Integer(jobNumber), new java.lang.Integer(connectionNumber), new java.lang.Integer(connectionInstance)});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (int[]) _resp;
            } catch (java.lang.Exception _exception) {
                // Falls back to JavaUtils.convert when the decoded value is not already an int[].
                return (int[]) org.apache.axis.utils.JavaUtils.convert(_resp, int[].class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * A void operation: there is no else branch, and any non-exception response value is ignored
     * once its attachments have been read.
     */
    public void downloadProject(int crc) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[5]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "downloadProject"));

        setRequestHeaders(_call);
        setAttachments(_call);
 // crc is boxed into an Integer, matching the int parameter in slot 5.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {new java.lang.Integer(crc)});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * driverId goes into the argument array unchanged, so a null argument reaches invoke as null.
     */
    public void downloadDriver(java.lang.String driverId) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[6]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "downloadDriver"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {driverId});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * Same flow as downloadDriver, using slot 7 and a firmwareId string argument.
     */
    public void downloadFirmware(java.lang.String firmwareId) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[7]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "downloadFirmware"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {firmwareId});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * Same flow as downloadDriver, using slot 8 and a fileName string argument.
     */
    public void downloadAndExecute(java.lang.String fileName) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[8]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "downloadAndExecute"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {fileName});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * The reply is unboxed from Integer; the catch below handles any exception from that cast or
     * unboxing and retries through JavaUtils.convert.
     */
    public int getCheckSum() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[9]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "getCheckSum"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                // A null response fails here with a NullPointerException from intValue, which the
                // catch below also handles because it catches every Exception.
                return ((java.lang.Integer) _resp).intValue();
            } catch (java.lang.Exception _exception) {
                // convert is asked for int.class, and its result is then cast to Integer before
                // unboxing.
                return ((java.lang.Integer) org.apache.axis.utils.JavaUtils.convert(_resp, int.class)).intValue();
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * No arguments and a void result; only a RemoteException response or an AxisFault reaches the
     * caller.
     */
    public void resetCard() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[10]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "resetCard"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * Same void, no-argument flow as resetCard, using slot 11.
     */
    public void refreshRttMessure() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[11]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "refreshRttMessure"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * Returns the decoded int[] from slot 12, with JavaUtils.convert as the fallback when the cast
     * fails.
     */
    public int[] getErrorStack() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[12]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "getErrorStack"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (int[]) _resp;
            } catch (java.lang.Exception _exception) {
                return (int[]) org.apache.axis.utils.JavaUtils.convert(_resp, int[].class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * Casts the reply to ErrorListInfo, which depends on the bean mapping registered in the
     * constructor.
     */
    public com.dravera.ie.common.communications.ws.ErrorListInfo getErrorListInfo() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[13]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "getErrorListInfo"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (com.dravera.ie.common.communications.ws.ErrorListInfo) _resp;
            } catch (java.lang.Exception _exception) {
                return (com.dravera.ie.common.communications.ws.ErrorListInfo) org.apache.axis.utils.JavaUtils.convert(_resp, com.dravera.ie.common.communications.ws.ErrorListInfo.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * The boolean reply is unboxed from Boolean; a failed cast or unboxing falls through to
     * convert with boolean.class.
     */
    public boolean lockConnection() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[14]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "lockConnection"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                // A null response throws a NullPointerException here, which the catch turns into a
                // call to JavaUtils.convert.
                return ((java.lang.Boolean) _resp).booleanValue();
            } catch (java.lang.Exception _exception) {
                return ((java.lang.Boolean) org.apache.axis.utils.JavaUtils.convert(_resp, boolean.class)).booleanValue();
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * Same flow as lockConnection, but it reads slot 15 and sends the unlockConnection operation
     * name.
     */
    public boolean unlockConnection() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[15]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "unlockConnection"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return ((java.lang.Boolean) _resp).booleanValue();
            } catch (java.lang.Exception _exception) {
                return ((java.lang.Boolean) org.apache.axis.utils.JavaUtils.convert(_resp, boolean.class)).booleanValue();
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * Casts the reply to EthHardware, with JavaUtils.convert as the fallback; uses slot 16.
     */
    public com.dravera.ie.common.communications.ws.EthHardware getEthhardware() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[16]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "getEthhardware"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (com.dravera.ie.common.communications.ws.EthHardware) _resp;
            } catch (java.lang.Exception _exception) {
                return (com.dravera.ie.common.communications.ws.EthHardware) org.apache.axis.utils.JavaUtils.convert(_resp, com.dravera.ie.common.communications.ws.EthHardware.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    /**
     * Uses slot 17, the last entry filled in _initOperationDesc2, and returns FirmwareVersions in
     * the same way as the other bean-returning methods.
     */
    public com.dravera.ie.common.communications.ws.FirmwareVersions getFirmwareVersions() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[17]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("urn:Communications", "getFirmwareVersions"));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (com.dravera.ie.common.communications.ws.FirmwareVersions) _resp;
            } catch (java.lang.Exception _exception) {
                return (com.dravera.ie.common.communications.ws.FirmwareVersions) org.apache.axis.utils.JavaUtils.convert(_resp, com.dravera.ie.common.communications.ws.FirmwareVersions.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

}
