/*
 * STAND-IN for the native library "pcf" (pcf.dll), the Windows-only JNI library
 * behind com.dravera.ie.common.util.Util. Built by the Maven build with gcc into
 * target/native/libpcf.so, which is put on java.library.path.
 *
 * GetWinProLocation: the Windows DLL read the installation folder of PSS WIN-PRO
 *   from the registry. No PSS WIN-PRO is installed here, so it answers null; the
 *   licence check then runs and gives DEMO mode.
 * GetMacAddress: looks the IP address up in this machine's ARP table
 *   (/proc/net/arp) and answers its MAC address, or null when the table holds
 *   no complete entry for it.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

JNIEXPORT jstring JNICALL
Java_com_dravera_ie_common_util_Util_GetWinProLocation(JNIEnv *env, jclass cls)
{
    (void) env;
    (void) cls;
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_dravera_ie_common_util_Util_GetMacAddress(JNIEnv *env, jclass cls, jstring ip)
{
    const char *address;
    char line[512];
    char entryIp[64], hwType[32], flags[32], mac[64];
    jstring result = NULL;
    FILE *arp;

    (void) cls;
    if (ip == NULL) {
        return NULL;
    }
    address = (*env)->GetStringUTFChars(env, ip, NULL);
    if (address == NULL) {
        return NULL;
    }
    arp = fopen("/proc/net/arp", "r");
    if (arp != NULL) {
        /* first line: IP address  HW type  Flags  HW address  Mask  Device */
        if (fgets(line, sizeof line, arp) != NULL) {
            while (fgets(line, sizeof line, arp) != NULL) {
                if (sscanf(line, "%63s %31s %31s %63s", entryIp, hwType, flags, mac) == 4
                        && strcmp(entryIp, address) == 0
                        && strcmp(flags, "0x0") != 0) { /* 0x0: incomplete entry */
                    result = (*env)->NewStringUTF(env, mac);
                    break;
                }
            }
        }
        fclose(arp);
    }
    (*env)->ReleaseStringUTFChars(env, ip, address);
    return result;
}
