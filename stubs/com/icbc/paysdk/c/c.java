// Stand-in for the ICBC pay SDK's pay response: transaction code, message and order id.
package com.icbc.paysdk.c;

public class c {
    public String a;
    public String b;
    public String c;
}
