/*
 * STAND-IN for the native library "pcf" (pcf.dll), the Windows-only JNI library
 * behind com.dravera.ie.common.util.Util. Built by the Maven build with gcc into
 * target/native/libpcf.so, which is put on java.library.path.
 *
 * GetWinProLocation: the Windows DLL read the installation folder of PSS WIN-PRO
 *   from the registry. No PSS WIN-PRO is installed here, so it answers null; the
 *   licence check then runs and gives DEMO mode.
 * GetMacAddress: answers the MAC address of the interface for an address of
 *   this machine (as the ARP request of the Windows DLL does; the loopback
 *   addresses 127.x give the loopback interface's), else looks the IP address up
 *   in this machine's ARP table (/proc/net/arp), or null when the table holds no
 *   complete entry for it.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <ifaddrs.h>
#include <netinet/in.h>
#include <arpa/inet.h>

/* copies the MAC address of this machine's interface holding the IPv4 address into mac, 0 if none */
static int ownMacAddress(const char *address, char *mac, size_t size)
{
    struct in_addr wanted;
    struct ifaddrs *interfaces, *entry;
    char path[128];
    FILE *file;
    int found = 0;

    if (inet_pton(AF_INET, address, &wanted) != 1 || getifaddrs(&interfaces) != 0) {
        return 0;
    }
    for (entry = interfaces; entry != NULL && !found; entry = entry->ifa_next) {
        if (entry->ifa_addr == NULL || entry->ifa_addr->sa_family != AF_INET || entry->ifa_netmask == NULL) {
            continue;
        }
        struct in_addr own = ((struct sockaddr_in *) entry->ifa_addr)->sin_addr;
        struct in_addr mask = ((struct sockaddr_in *) entry->ifa_netmask)->sin_addr;
        /* the loopback interface holds its whole network (127.0.0.0/8), the others their own address */
        int loopback = (ntohl(own.s_addr) >> 24) == 127;
        if ((loopback && (own.s_addr & mask.s_addr) == (wanted.s_addr & mask.s_addr))
                || own.s_addr == wanted.s_addr) {
            snprintf(path, sizeof path, "/sys/class/net/%s/address", entry->ifa_name);
            file = fopen(path, "r");
            if (file != NULL) {
                if (fgets(mac, (int) size, file) != NULL) {
                    mac[strcspn(mac, "\n")] = '\0';
                    found = 1;
                }
                fclose(file);
            }
        }
    }
    freeifaddrs(interfaces);
    return found;
}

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
    if (ownMacAddress(address, mac, sizeof mac)) {
        result = (*env)->NewStringUTF(env, mac);
        (*env)->ReleaseStringUTFChars(env, ip, address);
        return result;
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
