// Stand-in for the ICBC pay SDK's pay request (WeChat/Alipay): interface name, version, trade data, signature, certificate, client type.
package com.icbc.paysdk.c;

public class e {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
}
