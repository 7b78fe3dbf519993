/*
 * Declares native lookups backed by the pcf library, which is loaded when the class initializes;
 * main prints the MAC address returned for two sample IP addresses.
 */
package com.dravera.ie.common.util;

public class Util
{
    public static native String GetWinProLocation();
    public static native String GetMacAddress(String IP);
    public static void main (String args[]) {
        String macAddress = Util.GetMacAddress("172.24.9.1");
        System.out.println("MAC is " + macAddress);
        macAddress = Util.GetMacAddress("172.24.9.18");
        System.out.println("MAC is " + macAddress);
    }
    static {
        System.loadLibrary("pcf");
    }
}
