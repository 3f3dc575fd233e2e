// Stand-in for the ICBC pay SDK's pay request (bank app): interface name, version, trade data, signature, certificate.
package com.icbc.paysdk.c;

public class b {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
}
