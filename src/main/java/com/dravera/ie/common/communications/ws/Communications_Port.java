/**
 * Communications_Port.java
 *
 * This file was auto-generated from WSDL
 * by the Apache Axis 1.4 Apr 22, 2006 (06:55:48 PDT) WSDL2Java emitter.
 */

package com.dravera.ie.common.communications.ws;

/**
 * Remote interface for a SOAP service offering connection checks, status and round-trip-time
 * queries, error data, hardware and firmware information, several download operations, a card
 * reset and connection locking. Communications_ServiceLocator hands out a
 * Communications_BindingStub typed as this interface, so callers code against it and never build
 * the stub themselves. Every operation declares RemoteException, so any call, including the void
 * ones, can fail on transport or remote-side errors and the caller must handle that. Bean results
 * such as ConnectionRtt arrive as whole objects, and the arrays come back as returned by the
 * remote side.
 */
public interface Communications_Port extends java.rmi.Remote {
    public java.lang.String checkConnection() throws java.rmi.RemoteException;
    public com.dravera.ie.common.communications.ws.JobAndConnectionStatus getJobAndConnectionStatus() throws java.rmi.RemoteException;
    public com.dravera.ie.common.communications.ws.ConnectionRtt[] getConnectionRtt(int connectionType) throws java.rmi.RemoteException;
    public com.dravera.ie.common.communications.ws.JobRtt[] getJobRtt(int jobNo) throws java.rmi.RemoteException;
    public int[] getaddiConnectionDatas(int jobNumber, int connectionNumber, int connectionInstance) throws java.rmi.RemoteException;
    public void downloadProject(int crc) throws java.rmi.RemoteException;
    public void downloadDriver(java.lang.String driverId) throws java.rmi.RemoteException;
    public void downloadFirmware(java.lang.String firmwareId) throws java.rmi.RemoteException;
    public void downloadAndExecute(java.lang.String fileName) throws java.rmi.RemoteException;
    public int getCheckSum() throws java.rmi.RemoteException;
    public void resetCard() throws java.rmi.RemoteException;
    public void refreshRttMessure() throws java.rmi.RemoteException;
    public int[] getErrorStack() throws java.rmi.RemoteException;
    public com.dravera.ie.common.communications.ws.ErrorListInfo getErrorListInfo() throws java.rmi.RemoteException;
    public boolean lockConnection() throws java.rmi.RemoteException;
    public boolean unlockConnection() throws java.rmi.RemoteException;
    public com.dravera.ie.common.communications.ws.EthHardware getEthhardware() throws java.rmi.RemoteException;
    public com.dravera.ie.common.communications.ws.FirmwareVersions getFirmwareVersions() throws java.rmi.RemoteException;
}
